/*
 * Looks up the deployment view package by its fixed name once, at construction, and returns that
 * same package on every later get call.
 */
package it.ellavo.di.plastic.uml.modelreader.model.deploymentview;

import it.ellavo.di.plastic.uml.modelreader.IPlasticDeploymentsViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.utils.EclipseUML2Util;

public class DeploymentsViewReader implements IPlasticDeploymentsViewReader {

	private org.eclipse.uml2.Package deploymentsView = null;
	@SuppressWarnings("unused")
	private ModelReader ownerModelReader;
	public static final String VIEW_NAME="005.Deployment View";
	public DeploymentsViewReader(ModelReader ownerModelReader){
		this.ownerModelReader=ownerModelReader;
		// The lookup runs only here, so later changes to the model are not reflected until a new
		// reader is built.
		deploymentsView=EclipseUML2Util.getPackageByName(VIEW_NAME);
	}
	public org.eclipse.uml2.Package getDeploymentsView() {
		return deploymentsView;
	}


}
