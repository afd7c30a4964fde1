// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

public interface Property extends ConnectableElement {
	default Type getType() {
		return (Type) UML2Metamodel.get(this, "type");
	}

	default int getUpper() {
		return (Integer) UML2Metamodel.get(this, "upper");
	}
}
