// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.List;

public interface Interaction extends Classifier {
	default List<Lifeline> getLifelines() {
		return UML2Metamodel.contents(this, Lifeline.class);
	}

	default List<Message> getMessages() {
		return UML2Metamodel.contents(this, Message.class);
	}

	default List<InteractionFragment> getFragments() {
		return UML2Metamodel.contents(this, InteractionFragment.class);
	}

	/** The enclosing classifier, e.g. its collaboration. */
	default Classifier getContext() {
		return eContainer() instanceof Classifier ? (Classifier) eContainer() : null;
	}
}
