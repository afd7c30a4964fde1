// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface CombinedFragment extends InteractionFragment {
	default List<InteractionOperand> getOperands() {
		return UML2Metamodel.contents(this, InteractionOperand.class);
	}
}
