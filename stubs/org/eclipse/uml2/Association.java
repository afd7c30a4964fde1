// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;
import java.util.Vector;

public interface Association extends Classifier {
	default List<Property> getMemberEnds() {
		return UML2Metamodel.getList(this, "memberEnd");
	}

	default List<Type> getEndTypes() {
		List<Type> types = new Vector<Type>();
		for (Property end : getMemberEnds())
			types.add(end.getType());
		return types;
	}
}
