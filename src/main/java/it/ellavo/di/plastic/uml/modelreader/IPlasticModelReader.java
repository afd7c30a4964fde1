/*
 * Declares access to the loaded model, a Vector of its views, and each of five named views, all
 * typed as Result.
 */
package it.ellavo.di.plastic.uml.modelreader;

import java.util.Vector;

public interface IPlasticModelReader<Result> {
	public Result getModel();
	public Vector<Result> getViews();
	public Result getRequirementsView();
	public Result getServicesView();
	public Result getComponentsView();
	public Result getImplementationsView();
	public Result getDeploymentsView();
}
