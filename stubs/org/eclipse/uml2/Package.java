// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public interface Package extends Namespace {
	/** Its own applied profiles, then those of its enclosing packages. */
	default List<Profile> getAllAppliedProfiles() {
		List<Profile> profiles = new ArrayList<Profile>();
		for (EObject pkg = this; pkg instanceof Package; pkg = pkg.eContainer())
			profiles.addAll(UML2Metamodel.<Profile>getList(pkg, "appliedProfile"));
		return profiles;
	}
}
