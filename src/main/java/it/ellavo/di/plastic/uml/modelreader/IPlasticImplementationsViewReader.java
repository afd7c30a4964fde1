/*
 * Declares a single getter returning the implementations view as Result.
 */
package it.ellavo.di.plastic.uml.modelreader;

public interface IPlasticImplementationsViewReader<Result> {
	public Result getImplementationsView();
}
