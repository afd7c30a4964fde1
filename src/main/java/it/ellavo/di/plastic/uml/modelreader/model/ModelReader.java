/*
 * Loads a UML2 model file and builds one reader per model view around it, so callers reach the
 * model and its five views through one object. Each view reader receives this instance and reads
 * the loaded model while it is being constructed, so loading has to finish first. The view getters
 * only delegate to the current reader objects, which the setters can replace.
 */
package it.ellavo.di.plastic.uml.modelreader.model;

import it.ellavo.di.plastic.uml.modelreader.IPlasticModelReader;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.ComponentViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.deploymentview.DeploymentsViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.implementationview.ImplementationsViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.requirementview.RequirementsViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.serviceview.ServicesViewReader;
import it.ellavo.di.plastic.uml.modelreader.utils.EclipseUML2Util;

import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.uml2.Package;

public class ModelReader implements IPlasticModelReader {

	/**
	 * Path of the model file; loadPlasticModel prefixes it with file:/ to form modelURI.
	 */
	public String filepath;
	public String umlPluginPath;
	public String umlResourcePath;
	
	public Package model;
	public RequirementsViewReader requirementsView;
	public ServicesViewReader servicesView;
	public ComponentViewReader componentsView;
	public ImplementationsViewReader implementationsView;
	public DeploymentsViewReader deploymentsView;
	public URI modelURI;
	
	public ModelReader(String filepath, String umlPluginPath, String umlResourcePath) {
		this.filepath = filepath;
		this.umlPluginPath = umlPluginPath;
		this.umlResourcePath = umlResourcePath;
		
		// Must run before the view readers are built, because their constructors read the loaded
		// model, e.g. its applied profiles; without a model they stay null.
		if (!loadPlasticModel())
			return;
		
		requirementsView = new RequirementsViewReader(this);
		servicesView = new ServicesViewReader(this);
		componentsView = new ComponentViewReader(this);
		implementationsView = new ImplementationsViewReader(this);
		deploymentsView = new DeploymentsViewReader(this);
	}

	/**
	 * Returns true when a model was loaded; modelURI is set either way, and model becomes null on
	 * failure.
	 */
	public boolean loadPlasticModel(){
		// For umlPluginPath lib/a.jar, this gives jar:file:/lib/a.jar!/, which is the root inside
		// that jar.
		URI uri = URI.createURI("jar:file:/" + umlPluginPath + "!/");
		modelURI = URI.createURI("file:/" + filepath);
		// init receives the plugin jar URI before load runs, and this happens again on every call
		// of this method.
		EclipseUML2Util.init(uri);
		model = EclipseUML2Util.load(modelURI);
		
		if (model != null)
			return true;
		else 
			return false;
	}
	
	/**
	 * The order is fixed: requirements, services, components, implementations, deployments, so
	 * index 2 is always the components view.
	 */
	public Vector<Package> getViews() {
		Vector<Package> views = new Vector<Package>();
		views.add(getRequirementsView());
		views.add(getServicesView());
		views.add(getComponentsView());
		views.add(getImplementationsView());
		views.add(getDeploymentsView());
		return views;
	}
	
	public Package getRequirementsView() {
		return requirementsView.getRequirementsView();
	}
	
	public Package getServicesView() {
		return servicesView.getServicesView();
	}
	
	public Package getComponentsView() {
		return componentsView.getComponentsView();
	}
	
	public Package getImplementationsView() {
		return implementationsView.getImplementationsView();
	}
	
	public Package getDeploymentsView() {
		return deploymentsView.getDeploymentsView();
	}
	
	public Package getModel() {
		return model;
	}

	/**
	 * Replaces only the model reference; a ComponentViewReader built earlier keeps the packages
	 * and stereotypes it looked up when it was constructed.
	 */
	public void setModel(Package model) {
		this.model = model;
	}


	/**
	 * The view getters delegate to whichever reader was set last.
	 */
	public void setComponentsView(ComponentViewReader componentsView) {
		this.componentsView = componentsView;
	}


	public void setDeploymentsView(DeploymentsViewReader deploymentsView) {
		this.deploymentsView = deploymentsView;
	}


	public void setImplementationsView(ImplementationsViewReader implementationsView) {
		this.implementationsView = implementationsView;
	}


	public void setRequirementsView(RequirementsViewReader requirementsView) {
		this.requirementsView = requirementsView;
	}


	public void setServicesView(ServicesViewReader servicesView) {
		this.servicesView = servicesView;
	}


	public URI getModelURI() {
		return modelURI;
	}


	public void setModelURI(URI modelURI) {
		this.modelURI = modelURI;
	}

}
