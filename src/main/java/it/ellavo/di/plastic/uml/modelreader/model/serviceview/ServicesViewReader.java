/*
 * Holds the service view package, resolved once by the fixed VIEW_NAME when the reader is
 * constructed for its owning ModelReader; the setter overrides that lookup and the getter returns
 * the current value.
 */
package it.ellavo.di.plastic.uml.modelreader.model.serviceview;

import it.ellavo.di.plastic.uml.modelreader.IPlasticServicesViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.utils.EclipseUML2Util;

public class ServicesViewReader implements IPlasticServicesViewReader {

	private org.eclipse.uml2.Package servicesView = null;
	private ModelReader ownerModelReader =null;
	public static final String VIEW_NAME ="002.Service View";


	public  ServicesViewReader (ModelReader ownerModelReader){
		this.ownerModelReader=ownerModelReader;
		servicesView=EclipseUML2Util.getPackageByName(VIEW_NAME);
	}


	public org.eclipse.uml2.Package getServicesView() {
		return servicesView;
	}
	/**
	 * No name check is made on the replacement package.
	 */
	public void setServicesView(org.eclipse.uml2.Package servicesView) {
		this.servicesView = servicesView;
	}

}
