package it.ellavo.di.plastic.uml.modelreader.model.requirementview;

import it.ellavo.di.plastic.uml.modelreader.IPlasticRequirementsViewReader;
import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.utils.EclipseUML2Util;
import it.ellavo.di.plastic.uml.modelreader.utils.MOSQUITOUtils;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.Actor;
import org.eclipse.uml2.Association;
import org.eclipse.uml2.Type;

/**
 * Exposes the requirement package of a loaded model, found by its fixed name at construction, and
 * its actors and associations.
 */
public class RequirementsViewReader implements IPlasticRequirementsViewReader {

	private org.eclipse.uml2.Package requirementsView = null;
	private ModelReader ownerModelReader = null;
	/**
	 * Must match the package name in the model exactly, including the numeric prefix.
	 */
	public static final String VIEW_NAME = "001.Requirement View";

	public RequirementsViewReader(ModelReader ownerModelReader) {
		this.ownerModelReader = ownerModelReader;
		requirementsView = EclipseUML2Util.getPackageByName(VIEW_NAME);
	}

	public org.eclipse.uml2.Package getRequirementsView() {
		return requirementsView;
	}

	/**
	 * The actors anywhere in the view, in model order; each is printed.
	 */
	public Vector<Actor> getAllActor() {
		Vector<Actor> actors = new Vector<Actor>();
		for (Iterator<EObject> i = requirementsView.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			if (e instanceof Actor) {
				Actor actor = (Actor) e;
				MOSQUITOUtils.out("ACTOR:" + actor.getQualifiedName());
				actors.add(actor);
			}
		}
		return actors;
	}

	/**
	 * The associations anywhere in the view, in model order; each is printed with its members.
	 */
	public Vector<Association> getAllAssociation() {
		Vector<Association> associations = new Vector<Association>();
		for (Iterator<EObject> i = requirementsView.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			if (e instanceof Association) {
				Association association = (Association) e;
				MOSQUITOUtils.out("ASSOCIATION:" + association.getQualifiedName());
				for (Type member : getMembersOfAssociation(association))
					MOSQUITOUtils.out("ASSOCIATION->MEMBER:" + member.getName());
				associations.add(association);
			}
		}
		return associations;
	}

	/**
	 * The types at the association's member ends, in end order.
	 */
	public Vector<Type> getMembersOfAssociation(Association association) {
		return new Vector<Type>(association.getEndTypes());
	}
}
