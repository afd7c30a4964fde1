// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import org.eclipse.emf.ecore.EObject;

public interface NamedElement extends Element {
	default String getName() {
		return (String) UML2Metamodel.get(this, "name");
	}

	default void setName(String name) {
		eSet(eClass().getEStructuralFeature("name"), name);
	}

	/** The names of the enclosing named elements and its own, joined by "::". */
	default String getQualifiedName() {
		String name = getName();
		for (EObject owner = eContainer(); owner instanceof NamedElement; owner = owner.eContainer())
			name = ((NamedElement) owner).getName() + "::" + name;
		return name;
	}
}
