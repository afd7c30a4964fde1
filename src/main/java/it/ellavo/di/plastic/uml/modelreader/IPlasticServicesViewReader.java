/*
 * Declares a single getter returning the services view as Result.
 */
package it.ellavo.di.plastic.uml.modelreader;

public interface IPlasticServicesViewReader<Result> {
	public Result getServicesView();
}
