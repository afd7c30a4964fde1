/*
 * Declares read access to a model's component view, generic over the returned element type Result
 * and the argument type Param; the two lookups that can yield several elements return a Vector of
 * Result.
 */
package it.ellavo.di.plastic.uml.modelreader;

import java.util.Vector;

public interface IPlasticComponentsViewReader<Result, Param> {
	public Result getComponentsView();
	public Result getBehavioralView();
	public Result getStructuralView();
	public Result getCommonComponentsPackage();
	public Result getComponentsPackageByService(Param serviceSpecPkg);	
	public Result getAllComponentSpecifications();
	public Vector<Result> getRealizingComponents(Param ownerCollaboration);
	public Result getDeviceContextsPackage();	
	public Result getComponentOperationSpecifications(Param component);
	public Vector<Result> getPerformanceInformation(Param component);
}
