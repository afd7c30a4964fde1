// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface Element extends EObject {
	default boolean isApplied(Stereotype stereotype) {
		return stereotype != null && UML2Metamodel.getList(this, "appliedStereotype").contains(stereotype);
	}

	/** Null when the stereotype is not applied; one value for an attribute of upper bound 1, else the list of values. */
	default Object getValue(Stereotype stereotype, String propertyName) {
		if (!isApplied(stereotype))
			return null;
		Property property = stereotype.getAttribute(propertyName);
		List<Object> values = new ArrayList<Object>();
		for (EObject taggedValue : UML2Metamodel.<EObject>getList(this, "taggedValue"))
			if (UML2Metamodel.get(taggedValue, "property") == property)
				values.addAll((List<?>) UML2Metamodel.get(taggedValue, "value"));
		if (property.getUpper() == 1)
			return values.isEmpty() ? null : values.get(0);
		return values;
	}
}
