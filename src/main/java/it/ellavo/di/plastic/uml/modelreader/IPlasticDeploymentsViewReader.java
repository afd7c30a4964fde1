/*
 * Declares a single getter returning the deployments view as Result.
 */
package it.ellavo.di.plastic.uml.modelreader;

public interface IPlasticDeploymentsViewReader<Result> {
	public Result getDeploymentsView();
}
