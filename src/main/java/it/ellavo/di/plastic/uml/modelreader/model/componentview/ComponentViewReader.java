/*
 * Finds the component view of a loaded model and answers queries over it: components and
 * operations carrying given stereotypes, and the chain of behavioral packages, collaborations and
 * interactions, with their messages, lifelines, event occurrences and properties. The constructor
 * resolves, once, the stereotypes named in applicableStereotypeNames from the model's applied
 * profiles, and also the four view packages. Every later method works from those cached values.
 * The behavioral queries build on one another: first the dynamics packages, then the
 * collaborations in them, then the interactions in those collaborations.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.utils.EclipseUML2Util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.Collaboration;
import org.eclipse.uml2.Component;
import org.eclipse.uml2.Dependency;
import org.eclipse.uml2.EventOccurrence;
import org.eclipse.uml2.Interaction;
import org.eclipse.uml2.Lifeline;
import org.eclipse.uml2.Message;
import org.eclipse.uml2.NamedElement;
import org.eclipse.uml2.Operation;
import org.eclipse.uml2.Package;
import org.eclipse.uml2.Property;
import org.eclipse.uml2.Stereotype;

public class ComponentViewReader {

	public static final String VIEW_NAME = "003.Component View";
	public static final String BEHAVIORAL_VIEW = "Behavioral View";
	public static final String STRUCTURAL_VIEW = "Structural View";
	public static final String COMMON_COMPONENTS = "Common Components Specification";
	/**
	 * These names are looked up in the applied profiles, and the same strings are the keys passed
	 * to applicableStereotypes.get below.
	 */
	public static final String[] applicableStereotypeNames = {
		"ComponentSpecification",
		"ComponentOperationSpecification",
		"PAhost",
		"PAstep",
		"PAclosedLoad",
		"InteractionOperand",
		"REserviceUsage",
		"REuser"
	};
	
	private ModelReader ownerModelReader;
	private Package componentsView;
	private Package behavioralView;
	private Package structuralView;
	private Package commonComponents;
	private Stereotype componentSpecification;
	/**
	 * get returns null for any name without an entry; the component lookups below turn that into a
	 * null result.
	 */
	public HashMap<String, Stereotype> applicableStereotypes;
	private  Vector<NamedElement> allComponentSpecification;
	
	public ComponentViewReader(ModelReader ownerModelReader) {
		this.ownerModelReader = ownerModelReader;
		
		this.applicableStereotypes = EclipseUML2Util.getAllApplicableStereotypes(this.ownerModelReader.getModel().getAllAppliedProfiles(), applicableStereotypeNames);
	
		// A differing count only prints a warning; construction goes on with whatever stereotypes
		// were found.
		if (applicableStereotypeNames.length != applicableStereotypes.size())
			System.out.println("Non tutti gli stereotipi applicabili alla Component View sono stati individuati.");
		
		// The view is found by name alone, while each of the next three lookups searches inside a
		// package found before it, so this order must hold; for example, commonComponents is
		// searched inside structuralView.
		componentsView = EclipseUML2Util.getPackageByName(VIEW_NAME);
		behavioralView = EclipseUML2Util.getPackageByName(componentsView, BEHAVIORAL_VIEW);
		structuralView = EclipseUML2Util.getPackageByName(componentsView, STRUCTURAL_VIEW);
		commonComponents = EclipseUML2Util.getPackageByName(structuralView, COMMON_COMPONENTS);
	}

	public Package getBehavioralView() {
		return behavioralView;
	}
	
	public Package getStructuralView() {
		return structuralView;
	}
	
	public Package getCommonComponentsPackage() {
		return commonComponents;
	}


	public Vector<Component> getAllComponentSpecifications() {
		Stereotype _ComponentSpecification = applicableStereotypes.get("ComponentSpecification");
		
		// Returns null rather than an empty Vector when the ComponentSpecification stereotype has
		// no entry, so callers must check for null separately.
		if(_ComponentSpecification !=null){
			return EclipseUML2Util.getComponentsByStereotype(structuralView, _ComponentSpecification);
		}
		
		return null;
	}

	/**
	 * Follows the same null contract as getAllComponentSpecifications, but for the PAhost
	 * stereotype.
	 */
	public Vector<Component> getAllPAhosts() {
		Stereotype _PAhost = applicableStereotypes.get("PAhost");
		
		if(_PAhost !=null){
			return EclipseUML2Util.getComponentsByStereotype(structuralView, _PAhost);
		}
		
		return null;
	}


	/**
	 * Reads the PAdemand attribute of the PAstep stereotype as applied to the given operation;
	 * both the stereotype and the attribute are looked up again on each call.
	 */
	public Object getPAdemand(Operation PAstep) {
		Stereotype _PAstep = applicableStereotypes.get("PAstep");
		return EclipseUML2Util.getStereotypePropertyValue(PAstep, _PAstep, _PAstep.getAttribute("PAdemand"));
	}

	/**
	 * Works like getPAdemand, but reads the PAdelay attribute.
	 */
	public Object getPAdelay(Operation PAstep) {
		Stereotype _PAstep = applicableStereotypes.get("PAstep");
		return EclipseUML2Util.getStereotypePropertyValue(PAstep, _PAstep, _PAstep.getAttribute("PAdelay"));
	}

	public Vector<Operation> getAllPAsteps(Component componentSpecification) {
		Stereotype _PAstep = applicableStereotypes.get("PAstep");	
		Vector<Operation> paSteps = new Vector<Operation>();
		Operation paStep;
		// Only operations owned directly by the component are checked, and they are kept in their
		// owned order.
		for (Iterator<Operation> i = componentSpecification.getOwnedOperations().iterator(); i.hasNext();) {
			paStep = i.next();
			if(paStep.isApplied(_PAstep))
				paSteps.add(paStep);
		}
		
		return paSteps;
	}
	
	public Vector<Operation> getUsedOperation(Component client) {
		Vector<Operation> operations=new Vector<Operation>();
		Vector<Dependency> dependencies=EclipseUML2Util.getDependencies(client);
		// Suppliers that are not Operations are skipped; an operation that supplies several
		// dependencies appears once per dependency.
		for(Dependency d:dependencies){
			Vector<NamedElement> elements=new Vector(d.getSuppliers());
			for(NamedElement ne:elements){
				if(ne instanceof Operation){
					operations.add((Operation) ne);
				}
			}
		}
		return operations;
		
	}
	//estrae il "dynamics specification" level
	public Vector<Package> getAllDynamicsSpecification() {
		Vector<Package> packages=new Vector<Package>();
		Vector<NamedElement> elements=new Vector(behavioralView.getOwnedMembers());		
		Package pkg;
		// Only direct members of the behavioral view are checked, so packages nested deeper are
		// not returned.
		for(NamedElement ne:elements){
			if(ne instanceof org.eclipse.uml2.Package) {
				pkg = (Package)ne;
				packages.add(pkg);
			}
		}
		return packages;
	}
	//estrae i collaboration per ogni dynamics specification
	public Vector<Collaboration> getAllComponentCollaboration() {
		Vector<Collaboration> collaborations=new Vector<Collaboration>();
		Vector<Package> dynamicsPkgs;
		Vector<NamedElement> elements;
		Collaboration c;
		dynamicsPkgs=getAllDynamicsSpecification();
		// Collaborations come out grouped by dynamics package, in package order, and only those
		// owned directly by each package are included.
		for(Package pkg: dynamicsPkgs){
			elements = new Vector(pkg.getOwnedMembers());
			for(NamedElement ne:elements){
				if(ne instanceof Collaboration){
					c=(Collaboration)ne;
					collaborations.add(c);
				}
			}
		}
		return collaborations;
	}
	//estrae le interactions per ogni collaboration
	public Vector<Interaction> getAllComponentInteration() {
		Vector<Interaction> interactions=new Vector<Interaction>();
		Vector<Collaboration> collaborations;
		Vector<NamedElement> elements;
		Interaction i;
		collaborations=getAllComponentCollaboration();
		// Only interactions owned directly by a collaboration are collected.
		for(Collaboration collaboration: collaborations){
			elements = new Vector(collaboration.getOwnedMembers());
			for(NamedElement ne:elements){
				if(ne instanceof Interaction){
					i=(Interaction)ne;
					interactions.add(i);
				}
			}
		}
		return interactions;
	}

	//estrae i messaggi di un'interaction
	public Vector<Message> getAllMessages(Interaction interaction) {
		Vector<Message> messages=new Vector<Message>();
		Vector<NamedElement> elements;
		Message msg;
		// Messages are taken from the interaction's owned members, keeping their order.
		elements = new Vector(interaction.getOwnedMembers());
		for(NamedElement ne:elements){
			if(ne instanceof Message){
				msg=(Message)ne;
				messages.add(msg);
			}
		}
		return messages;
	}
	//estrae le lifeline di un'interaction
		public Vector<Lifeline> getAllLifelines(Interaction interaction) {
			// Returns a new Vector, so changing it does not change the interaction's lifelines.
			return new Vector<Lifeline>(interaction.getLifelines());
		}
	
	//estrae gli EventOccurrence di un'interaction
	public Vector<EventOccurrence> getAllEventOccurrence(Interaction interaction) {
		Vector<EventOccurrence> eventsOccurrence = new Vector<EventOccurrence>();
		// eContents gives only the direct containment children of the interaction, so occurrences
		// held inside fragments or operands are not included; each match also prints a line to the
		// console.
		Vector<EObject> elements = new Vector(interaction.eContents());
		for(EObject e : elements){
			if(e instanceof EventOccurrence){
				System.out.println("EVENT OCCURRENCE");
				eventsOccurrence.add((EventOccurrence)e);
			}
		}
		return eventsOccurrence;
			
	}

	// restituisce il component view principale
	public Package getComponentsView() {
		return componentsView;
	}
		
	//restituisce i properties di una interaction
	public Vector<Property> getAllProperties(Interaction interaction) {
		// Copies the interaction's attributes into a new Vector.
		return new Vector<Property>(interaction.getAttributes());
	}
}
