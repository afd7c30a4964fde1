// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface Namespace extends NamedElement {
	default List<NamedElement> getOwnedMembers() {
		return UML2Metamodel.contents(this, NamedElement.class);
	}
}
