// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface Dependency extends NamedElement {
	default List<NamedElement> getClients() {
		return UML2Metamodel.getList(this, "client");
	}

	default List<NamedElement> getSuppliers() {
		return UML2Metamodel.getList(this, "supplier");
	}
}
