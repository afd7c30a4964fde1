/*
 * Holds a component's name, the name of its stereotype, a String-to-String property map, and the
 * interfaces it provides and requires. A new instance starts with empty strings and empty
 * collections, so no field is null until a setter passes null.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

import java.util.HashMap;
import java.util.Vector;

public class ComponentInfo {
	private String name;
	private String stereotypeName;
	private HashMap<String, String> properties;
	private Vector<InterfaceInfo> providedInterfacesInfo;
	private Vector<InterfaceInfo> requiredInterfacesInfo;
	
	public ComponentInfo() {
		name = "";
		stereotypeName = "";
		properties = new HashMap<String, String>();
		providedInterfacesInfo = new Vector<InterfaceInfo>();
		requiredInterfacesInfo = new Vector<InterfaceInfo>();
	}
	
	/**
	 * Runs the no-argument constructor first, so the collections exist before the name is set.
	 */
	public ComponentInfo(String name) {
		this();
		this.name = name;
	}

	/**
	 * The getters return the stored collections themselves, so adding to a returned collection
	 * changes this object.
	 */
	public Vector<InterfaceInfo> getProvidedInterfacesInfo() {
		return providedInterfacesInfo;
	}
	public void setProvidedInterfacesInfo(Vector<InterfaceInfo> interfaces) {
		this.providedInterfacesInfo = interfaces;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public HashMap<String, String> getProperties() {
		return properties;
	}

	public void setProperties(HashMap<String, String> properties) {
		this.properties = properties;
	}

	public String getStereotypeName() {
		return stereotypeName;
	}

	public void setStereotypeName(String stereotypeName) {
		this.stereotypeName = stereotypeName;
	}

	public Vector<InterfaceInfo> getRequiredInterfacesInfo() {
		return requiredInterfacesInfo;
	}

	public void setRequiredInterfacesInfo(Vector<InterfaceInfo> requiredInterface) {
		this.requiredInterfacesInfo = requiredInterface;
	}
}
