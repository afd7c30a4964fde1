// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

public interface Lifeline extends NamedElement {
	default ConnectableElement getRepresents() {
		return (ConnectableElement) UML2Metamodel.get(this, "represents");
	}
}
