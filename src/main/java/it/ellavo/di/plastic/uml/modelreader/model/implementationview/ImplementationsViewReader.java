/*
 * Holds the implementation view package of the model: the constructor resolves it by the fixed
 * VIEW_NAME through EclipseUML2Util, and the setter can later replace it, so
 * getImplementationsView returns whichever package was assigned last.
 */
package it.ellavo.di.plastic.uml.modelreader.model.implementationview;

import it.ellavo.di.plastic.uml.modelreader.IPlasticImplementationsViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.utils.EclipseUML2Util;

public class ImplementationsViewReader implements IPlasticImplementationsViewReader {

	private org.eclipse.uml2.Package implementationsView = null;
	private ModelReader ownerModelReader =null;
	public static final String VIEW_NAME = "004.Implementation View";
	public  ImplementationsViewReader(ModelReader ownerModelReader){
		this.ownerModelReader=ownerModelReader;
		implementationsView = EclipseUML2Util.getPackageByName(VIEW_NAME);
	}

	public org.eclipse.uml2.Package getImplementationsView() {
		return implementationsView;
	}
	/**
	 * Accepts any package, null included, with no check against VIEW_NAME.
	 */
	public void setImplementationsView(org.eclipse.uml2.Package implementationsView) {
		this.implementationsView = implementationsView;
	}
}
