package it.ellavo.di.plastic.uml.modelreader.model.componentview;

import java.util.HashMap;

/**
 * Summary of one interface, e.g. an operation that a component provides: name, stereotype name
 * and name/value properties.
 */
public class InterfaceInfo {
	private String name;
	private String stereotypeName;
	private HashMap<String, String> properties;
	private ComponentInfo owner;

	/**
	 * owner is the component that provides the interface; the other fields start empty.
	 */
	public InterfaceInfo(ComponentInfo owner) {
		name = "";
		stereotypeName = "";
		properties = new HashMap<String, String>();
		this.owner = owner;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStereotypeName() {
		return stereotypeName;
	}

	public void setStereotypeName(String stereotypeName) {
		this.stereotypeName = stereotypeName;
	}

	public HashMap<String, String> getProperties() {
		return properties;
	}

	public ComponentInfo getOwner() {
		return owner;
	}
}
