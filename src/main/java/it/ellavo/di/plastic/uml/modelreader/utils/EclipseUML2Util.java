package it.ellavo.di.plastic.uml.modelreader.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.uml2.Component;
import org.eclipse.uml2.Dependency;
import org.eclipse.uml2.Element;
import org.eclipse.uml2.NamedElement;
import org.eclipse.uml2.Package;
import org.eclipse.uml2.Profile;
import org.eclipse.uml2.Property;
import org.eclipse.uml2.Stereotype;
import org.eclipse.uml2.UML2Metamodel;

/**
 * Loads UML2 model files and searches the loaded model; init has to run before load.
 */
public class EclipseUML2Util {

	private static ResourceSet resourceSet;
	private static Package model;

	/**
	 * umlPluginURI is the root of the UML2 plugin jar, where the pathmap libraries, metamodels
	 * and profiles lie.
	 */
	public static void init(URI umlPluginURI) {
		resourceSet = new ResourceSetImpl();
		resourceSet.getPackageRegistry().put(UML2Metamodel.NS_URI, UML2Metamodel.eINSTANCE);
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("uml2", new XMIResourceFactoryImpl());
		String[] folders = {"LIBRARIES", "METAMODELS", "PROFILES"};
		for (String folder : folders)
			resourceSet.getURIConverter().getURIMap().put(URI.createURI("pathmap://UML2_" + folder + "/"), URI.createURI(umlPluginURI + folder.toLowerCase() + "/"));
	}

	/**
	 * Returns the root package of the file, or null when it can't be read.
	 */
	public static Package load(URI uri) {
		model = null;
		try {
			model = (Package) resourceSet.getResource(uri, true).getContents().get(0);
		} catch (Exception e) {
			MOSQUITOUtils.err("Impossibile caricare il modello " + uri + ": " + e.getMessage());
		}
		return model;
	}

	public static Package getPackageByName(String name) {
		return getPackageByName(model, name);
	}

	/**
	 * The first package of that name anywhere below pkg, or null.
	 */
	public static Package getPackageByName(Package pkg, String name) {
		for (Iterator<EObject> i = pkg.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			if (e instanceof Package && name.equals(((Package) e).getName()))
				return (Package) e;
		}
		return null;
	}

	public static HashMap<String, Stereotype> getAllApplicableStereotypes(List<Profile> profiles, String[] names) {
		HashMap<String, Stereotype> stereotypes = new HashMap<String, Stereotype>();
		for (Profile profile : profiles)
			for (Stereotype stereotype : profile.getOwnedStereotypes())
				for (String name : names)
					if (name.equals(stereotype.getName()))
						stereotypes.put(name, stereotype);
		return stereotypes;
	}

	/**
	 * The components anywhere below pkg with the stereotype applied, in model order.
	 */
	public static Vector<Component> getComponentsByStereotype(Package pkg, Stereotype stereotype) {
		Vector<Component> components = new Vector<Component>();
		for (Iterator<EObject> i = pkg.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			if (e instanceof Component && ((Component) e).isApplied(stereotype))
				components.add((Component) e);
		}
		return components;
	}

	public static Object getStereotypePropertyValue(Element element, Stereotype stereotype, Property property) {
		return element.getValue(stereotype, property.getName());
	}

	/**
	 * The dependencies of the loaded model that have client among their clients, in model order.
	 */
	public static Vector<Dependency> getDependencies(NamedElement client) {
		Vector<Dependency> dependencies = new Vector<Dependency>();
		for (Iterator<EObject> i = model.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			if (e instanceof Dependency && ((Dependency) e).getClients().contains(client))
				dependencies.add((Dependency) e);
		}
		return dependencies;
	}
}
