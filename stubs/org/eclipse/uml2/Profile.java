// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface Profile extends Package {
	default List<Stereotype> getOwnedStereotypes() {
		return UML2Metamodel.contents(this, Stereotype.class);
	}
}
