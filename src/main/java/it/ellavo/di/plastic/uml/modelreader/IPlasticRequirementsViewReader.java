/*
 * Declares a single getter returning the requirements view as Result.
 */
package it.ellavo.di.plastic.uml.modelreader;

public interface IPlasticRequirementsViewReader<Result> {
	public Result getRequirementsView();
}
