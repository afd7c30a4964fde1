// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface Classifier extends Namespace, Type {
	default List<Property> getAttributes() {
		return UML2Metamodel.contents(this, Property.class);
	}

	default Property getAttribute(String name) {
		for (Property property : getAttributes())
			if (property.getName().equals(name))
				return property;
		return null;
	}
}
