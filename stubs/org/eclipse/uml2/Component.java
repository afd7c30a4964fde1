// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface Component extends Classifier {
	default List<Operation> getOwnedOperations() {
		return UML2Metamodel.contents(this, Operation.class);
	}
}
