// Stand-in for the Eclipse UML2 1.x library, which no reachable registry serves.
package org.eclipse.uml2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Builds the UML2 metaclasses as a dynamic EPackage whose factory creates objects of the
 * interfaces of this package, so that XMI files load into them.
 */
public class UML2Metamodel {

	public static final String NS_URI = "http://www.eclipse.org/uml2/1.0.0/UML";

	static class PackageImpl extends DynamicEObjectImpl implements Package {}
	static class ProfileImpl extends DynamicEObjectImpl implements Profile {}
	static class StereotypeImpl extends DynamicEObjectImpl implements Stereotype {}
	static class ComponentImpl extends DynamicEObjectImpl implements Component {}
	static class ActorImpl extends DynamicEObjectImpl implements Actor {}
	static class UseCaseImpl extends DynamicEObjectImpl implements UseCase {}
	static class CollaborationImpl extends DynamicEObjectImpl implements Collaboration {}
	static class AssociationImpl extends DynamicEObjectImpl implements Association {}
	static class PropertyImpl extends DynamicEObjectImpl implements Property {}
	static class OperationImpl extends DynamicEObjectImpl implements Operation {}
	static class ActionImpl extends DynamicEObjectImpl implements Action {}
	static class DependencyImpl extends DynamicEObjectImpl implements Dependency {}
	static class InteractionImpl extends DynamicEObjectImpl implements Interaction {}
	static class LifelineImpl extends DynamicEObjectImpl implements Lifeline {}
	static class MessageImpl extends DynamicEObjectImpl implements Message {}
	static class EventOccurrenceImpl extends DynamicEObjectImpl implements EventOccurrence {}
	static class CombinedFragmentImpl extends DynamicEObjectImpl implements CombinedFragment {}
	static class InteractionOperandImpl extends DynamicEObjectImpl implements InteractionOperand {}

	private static final HashMap<EClass, Supplier<DynamicEObjectImpl>> impls = new HashMap<EClass, Supplier<DynamicEObjectImpl>>();
	private static final EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();

	public static final EPackage eINSTANCE = build();

	private static EPackage build() {
		ePackage.setName("uml");
		ePackage.setNsPrefix("uml");
		ePackage.setNsURI(NS_URI);
		// In the UML2 library each metaclass has its own generated implementation class; here
		// every object is a dynamic EObject typed by a metaclass built below, and it has only the
		// few features this method declares, far fewer than the UML2 metamodel defines.
		ePackage.setEFactoryInstance(new EFactoryImpl() {
			public EObject create(EClass eClass) {
				Supplier<DynamicEObjectImpl> impl = impls.get(eClass);
				DynamicEObjectImpl object = impl == null ? new DynamicEObjectImpl() : impl.get();
				object.eSetClass(eClass);
				return object;
			}
		});
		EClass element = eClass("Element", null);
		EClass named = eClass("NamedElement", null, element);
		EClass namespace = eClass("Namespace", null, named);
		EClass pkg = eClass("Package", PackageImpl::new, namespace);
		EClass profile = eClass("Profile", ProfileImpl::new, pkg);
		EClass type = eClass("Type", null, named);
		EClass classifier = eClass("Classifier", null, namespace, type);
		EClass stereotype = eClass("Stereotype", StereotypeImpl::new, classifier);
		eClass("Component", ComponentImpl::new, classifier);
		eClass("Actor", ActorImpl::new, classifier);
		eClass("UseCase", UseCaseImpl::new, classifier);
		eClass("Collaboration", CollaborationImpl::new, classifier);
		EClass association = eClass("Association", AssociationImpl::new, classifier);
		EClass connectable = eClass("ConnectableElement", null, named);
		EClass property = eClass("Property", PropertyImpl::new, connectable);
		eClass("Operation", OperationImpl::new, namespace);
		eClass("Action", ActionImpl::new, named);
		EClass dependency = eClass("Dependency", DependencyImpl::new, named);
		eClass("Interaction", InteractionImpl::new, classifier);
		EClass lifeline = eClass("Lifeline", LifelineImpl::new, named);
		EClass messageEnd = eClass("MessageEnd", null, named);
		EClass message = eClass("Message", MessageImpl::new, named);
		EClass fragment = eClass("InteractionFragment", null, named);
		eClass("EventOccurrence", EventOccurrenceImpl::new, fragment, messageEnd);
		eClass("CombinedFragment", CombinedFragmentImpl::new, fragment);
		eClass("InteractionOperand", InteractionOperandImpl::new, fragment, namespace);
		EClass taggedValue = eClass("TaggedValue", DynamicEObjectImpl::new);

		reference(element, "ownedMember", element, true, true);
		reference(element, "appliedStereotype", stereotype, true, false);
		reference(element, "taggedValue", taggedValue, true, true);
		reference(taggedValue, "property", property, false, false);
		attribute(taggedValue, "value", EcorePackage.Literals.ESTRING, true);
		attribute(named, "name", EcorePackage.Literals.ESTRING, false);
		reference(pkg, "appliedProfile", profile, true, false);
		reference(association, "memberEnd", property, true, false);
		reference(property, "type", type, false, false);
		attribute(property, "upper", EcorePackage.Literals.EINT, false).setDefaultValueLiteral("1");
		reference(dependency, "client", named, true, false);
		reference(dependency, "supplier", named, true, false);
		reference(lifeline, "represents", connectable, false, false);
		reference(message, "sendEvent", messageEnd, false, false);
		reference(message, "receiveEvent", messageEnd, false, false);
		reference(message, "signature", named, false, false);
		reference(fragment, "covered", lifeline, true, false);
		return ePackage;
	}

	/** A metaclass; abstract when it has no implementation class. */
	private static EClass eClass(String name, Supplier<DynamicEObjectImpl> impl, EClass... superTypes) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eClass.setAbstract(impl == null);
		for (EClass superType : superTypes)
			eClass.getESuperTypes().add(superType);
		ePackage.getEClassifiers().add(eClass);
		if (impl != null)
			impls.put(eClass, impl);
		return eClass;
	}

	private static void reference(EClass owner, String name, EClass type, boolean many, boolean containment) {
		EReference reference = EcoreFactory.eINSTANCE.createEReference();
		reference.setName(name);
		reference.setEType(type);
		reference.setUpperBound(many ? -1 : 1);
		reference.setContainment(containment);
		owner.getEStructuralFeatures().add(reference);
	}

	private static EAttribute attribute(EClass owner, String name, EDataType type, boolean many) {
		EAttribute attribute = EcoreFactory.eINSTANCE.createEAttribute();
		attribute.setName(name);
		attribute.setEType(type);
		attribute.setUpperBound(many ? -1 : 1);
		owner.getEStructuralFeatures().add(attribute);
		return attribute;
	}

	static Object get(EObject object, String feature) {
		return object.eGet(object.eClass().getEStructuralFeature(feature));
	}

	@SuppressWarnings("unchecked")
	static <T> List<T> getList(EObject object, String feature) {
		return (List<T>) get(object, feature);
	}

	/** The direct contents that are of the given type, in model order. */
	static <T> List<T> contents(EObject object, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (EObject content : object.eContents())
			if (type.isInstance(content))
				result.add(type.cast(content));
		return result;
	}
}
