// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

public interface Message extends NamedElement {
	default MessageEnd getSendEvent() {
		return (MessageEnd) UML2Metamodel.get(this, "sendEvent");
	}

	default MessageEnd getReceiveEvent() {
		return (MessageEnd) UML2Metamodel.get(this, "receiveEvent");
	}

	default NamedElement getSignature() {
		return (NamedElement) UML2Metamodel.get(this, "signature");
	}
}
