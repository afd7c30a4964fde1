/*
 * Loads a UML2 model through MOSQUITOUtils and, when loading succeeds, queries its associations.
 * The other static methods print parts of a given Package to the console. Each one walks
 * eAllContents, which visits every element contained below the package at any depth, and prints
 * the names of the elements of one UML type. printInteractions also prints, for each Interaction,
 * its lifelines, its context, its numbered messages, and its combined fragments with their
 * operands. The print methods share no state and can be called in any order.
 */
package it.ellavo.di.plastic.uml.modelreader;

import it.ellavo.di.plastic.uml.modelreader.utils.MOSQUITOUtils;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.uml2.Action;
import org.eclipse.uml2.CombinedFragment;
import org.eclipse.uml2.Interaction;
import org.eclipse.uml2.InteractionFragment;
import org.eclipse.uml2.InteractionOperand;
import org.eclipse.uml2.Lifeline;
import org.eclipse.uml2.Message;
import org.eclipse.uml2.Package;

public class Main {
	
	/**
	 * Loads the model file given as first argument, else one fixed file, with the UML2 jars under
	 * lib, then queries its associations through MOSQUITOUtils.
	 */
	public static void main(String[] args){
		String filepath = "C:\\Copia di esempio\\esempiSviluppoMario\\ex1\\export1\\eHealth_Scenario.uml2";
		// Only the first argument is read; any further arguments are ignored.
		if (args.length > 0) filepath = args[0];
		String umlPluginPath = "lib/org.eclipse.uml2_1.1.1.jar";
		String umlResourcePath = "lib/org.eclipse.uml2.resources_1.1.0.jar";
		
		// The association query runs only when loadModel returns true; on false, main ends without
		// querying.
		if (MOSQUITOUtils.loadModel(filepath, umlPluginPath, umlResourcePath))
			MOSQUITOUtils.getAllAssociation();
	}
	
	public static void printPackages(Package model){
		// eAllContents does not include the receiver itself, so the model package's own name is
		// not printed, while nested packages at every depth are.
		for (Iterator<EObject> i = model.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			
			if (e instanceof Package) {
				Package pkg = (Package) e;
				System.out.println(pkg.getName());
			}
		}
	}
	
	public static void printMessages(Package model) {
		for (Iterator<EObject> i = model.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			
			if (e instanceof Message) {
				Message msg = (Message) e;
				System.out.println(msg.getName());
			}
		}
	}

	public static void printActions(Package model) {
		for (Iterator<EObject> i = model.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			
			if (e instanceof Action) {
				Action act = (Action) e;
				System.out.println(act.getName());
			}
		}
	}

	
	public static void printInteractions(Package model){
		for (Iterator<EObject> i = model.eAllContents(); i.hasNext();) {
			EObject e = i.next();
			
			if (e instanceof Interaction) {
				Interaction in = (Interaction) e;
				System.out.println("INTERACTION:" + in.getQualifiedName()); 
				for(Iterator<Lifeline> j = in.getLifelines().iterator(); j.hasNext(); ){
					Lifeline lifeline = j.next();
					System.out.println("INTERACTION->LIFELINE:" + lifeline.getQualifiedName());
				}
				
				System.out.println(in.getContext().getName());
				
				int counter = 0;
				for(Iterator<Message> j = in.getMessages().iterator(); j.hasNext(); ){
					Message message = j.next();
					// Messages are numbered from 1 in the order getMessages returns them.
					System.out.println("INTERACTION->MESSAGE:" + "(" + (++counter) + ")" + message.getName());
				}
				
				// Reset so that fragment numbering starts again at 1, independent of how many
				// messages were printed.
				counter = 0;
				for(Iterator<InteractionFragment> j = in.getFragments().iterator(); j.hasNext(); ){
					InteractionFragment fragment = j.next();
					
					// Only direct fragments that are CombinedFragments are printed and counted, so
					// for fragments [plain, A, B] the output is (1)A then (2)B; fragments nested
					// inside operands are not listed by this loop.
					if(fragment instanceof CombinedFragment){
						CombinedFragment combined = (CombinedFragment)fragment;
						System.out.println("INTERACTION->FRAGMENT:" + "(" + (++counter) + ")" + combined.getName());
						for(Iterator<InteractionOperand> k = combined.getOperands().iterator(); k.hasNext(); ){
							InteractionOperand operand = k.next();
							System.out.println("INTERACTION->FRAGMENT->OPERAND:" + operand.getName());
						}
					}
						
				}
			}
				
		}
	}

}
