// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface InteractionFragment extends NamedElement {
	default List<Lifeline> getCovereds() {
		return UML2Metamodel.getList(this, "covered");
	}
}
