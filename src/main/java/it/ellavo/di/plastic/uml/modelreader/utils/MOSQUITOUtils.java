/*
 * Offers static access to one shared ModelReader, turning its component, interaction and
 * requirement views into plain info objects and strings. loadModel or setReader must run first,
 * since every query dereferences the static reader field. getAllComponentsInfo maps component
 * specifications and their PAstep operations to ComponentInfo and InterfaceInfo, copying
 * stereotype tag values as text. getAllMessagesInfo maps interaction messages to MessageInfo with
 * sender, receiver, operation, sequence number and a formatted stereotype string. out prints only
 * while DEBUG is true, while err always prints.
 */
package it.ellavo.di.plastic.uml.modelreader.utils;

import it.ellavo.di.plastic.uml.modelreader.model.ModelReader;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.ComponentInfo;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.InterfaceInfo;
import it.ellavo.di.plastic.uml.modelreader.model.componentview.MessageInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.uml2.Association;
import org.eclipse.uml2.Component;
import org.eclipse.uml2.ConnectableElement;
import org.eclipse.uml2.EventOccurrence;
import org.eclipse.uml2.Interaction;
import org.eclipse.uml2.Lifeline;
import org.eclipse.uml2.Message;
import org.eclipse.uml2.MessageEnd;
import org.eclipse.uml2.NamedElement;
import org.eclipse.uml2.Operation;
import org.eclipse.uml2.Stereotype;

public class MOSQUITOUtils {

	/**
	 * Public and mutable; it starts true, so out prints until a caller sets it to false.
	 */
	public static boolean DEBUG=true;

	public static void out (String output){
		if(DEBUG==true)
			System.out.println(output);
	}

	public static void err(String error){
		System.err.println(error);
	}

	/**
	 * Shared by every query method; it stays null until loadModel or setReader assigns it, so the
	 * class works on one reader at a time.
	 */
	private static ModelReader reader;

	public static ModelReader getReader() {
		return reader;
	}

	public static void setReader(ModelReader newReader) {
		reader = newReader;
	}
	/**
	 * Replaces any previously loaded reader. Returns false when the model could not be loaded.
	 */
	public static boolean loadModel(String modelPath, String umlPluginPath, String umlResourcePath){

		reader=new ModelReader(modelPath, umlPluginPath,umlResourcePath);
		// The reader is assigned before this check, so a failed load still replaces the previous
		// reader.
		return reader.getModel() != null;
	}

	/**
	 * Names come in the order getAllComponentSpecifications returns them, and duplicate names are
	 * kept.
	 */
	public static Vector<String> getAllComponentsName(){
		Vector<String> res = new Vector<String>();
		Vector<Component> componentsSpecification = reader.componentsView.getAllComponentSpecifications();
		Iterator<Component> i = componentsSpecification.iterator();
		while(i.hasNext()){
			Component component = i.next();
			res.add(component.getName());
		}
		return res;
	}

	public static Vector<String> getAllPAhostName(){
		Vector<String> res = new Vector<String>();
		Vector<Component> paHosts= reader.componentsView.getAllPAhosts();
		Iterator<Component> i = paHosts.iterator();
		while(i.hasNext()){
			res.add(i.next().getName());
		}
		return res;
	}


	//////////////////
	///component////////
	/////////////////////
	public static Vector<ComponentInfo> getAllComponentsInfo(){
		// Works in two passes over the same components. The first builds every ComponentInfo and
		// indexes each provided InterfaceInfo by its operation's qualified name. The second
		// resolves required operations against that index, so a component can require an operation
		// of a component listed after it.
		Vector<Component> componentsSpecification = reader.componentsView.getAllComponentSpecifications();
		HashMap<String, InterfaceInfo> allInterfacesInfo = new HashMap<String, InterfaceInfo>();
		HashMap<String, ComponentInfo> allComponentsInfo = new HashMap<String, ComponentInfo>();
		Iterator<Component> i = componentsSpecification.iterator();
		while(i.hasNext()){
			Component component = i.next();
			ComponentInfo componentInfo = new ComponentInfo();
			componentInfo.setName(component.getName());
			// Only the PAhost stereotype is recognised at component level; its PAschdPolicy tag is
			// copied as text when the value is non-null.
			if(component.isApplied(reader.componentsView.applicableStereotypes.get("PAhost"))){
				Stereotype _PAhost = reader.componentsView.applicableStereotypes.get("PAhost");
				componentInfo.setStereotypeName("<<PAhost>>");
				Object _PAschdPolicy = EclipseUML2Util.getStereotypePropertyValue(component,_PAhost, _PAhost.getAttribute("PAschdPolicy"));
				if (_PAschdPolicy != null)
					componentInfo.getProperties().put("PAschdPolicy", _PAschdPolicy.toString());

			}
			//adding operations provided by component
			Vector<Operation> operations = reader.componentsView.getAllPAsteps(component);
			if(!operations.isEmpty()) {
				Iterator<Operation> j = operations.iterator();				
				while(j.hasNext()){
					Operation operation = j.next();
					// Each operation gets its own InterfaceInfo owned by the component, whether or
					// not PAstep is applied; only the stereotype name and tags depend on it.
					InterfaceInfo providedInterface = new InterfaceInfo(componentInfo);
					providedInterface.setName(operation.getName());
					if(operation.isApplied(reader.componentsView.applicableStereotypes.get("PAstep"))){
						Stereotype _PAstep = reader.componentsView.applicableStereotypes.get("PAstep");
                    	providedInterface.setStereotypeName("<<PAstep>>");

						Object _PAdemand = EclipseUML2Util.getStereotypePropertyValue(operation,_PAstep, _PAstep.getAttribute("PAdemand"));
						Object _PAdelay = EclipseUML2Util.getStereotypePropertyValue(operation,_PAstep, _PAstep.getAttribute("PAdelay"));
						if (_PAdemand != null) 
							providedInterface.getProperties().put("PAdemand", _PAdemand.toString());
						if (_PAdelay != null)
							providedInterface.getProperties().put("PAdelay", _PAdelay.toString());
					}
					// A repeated qualified name overwrites the earlier map entry, though both
					// interfaces stay in the provided list.
					allInterfacesInfo.put(operation.getQualifiedName(), providedInterface);
					componentInfo.getProvidedInterfacesInfo().add(providedInterface);
				}
			}	
			// Components sharing a qualified name collapse to the last one, which the second pass
			// then looks up.
			allComponentsInfo.put(component.getQualifiedName(), componentInfo);

		}
		Iterator<Component> requiredComponentIterator = componentsSpecification.iterator();
		while(requiredComponentIterator.hasNext()){
			Component component = requiredComponentIterator.next();
			ComponentInfo componentInfo = allComponentsInfo.get(component.getQualifiedName());
			//adding operation required by component
			Vector<Operation> usedOperations = reader.componentsView.getUsedOperation(component);
			for(Operation op :usedOperations){
				// An operation not collected in the first pass is absent from the map, so get
				// returns null and that null is added to the required list.
				InterfaceInfo requiredInterfaceInfo = allInterfacesInfo.get(op.getQualifiedName());
				componentInfo.getRequiredInterfacesInfo().add(requiredInterfaceInfo);
			}
		}


		// The order follows HashMap iteration, not the model order of the specifications.
		Vector<ComponentInfo> result = new Vector<ComponentInfo>(allComponentsInfo.values());
		return result;
	}

	////////////////
	//scenario/////
	///////////////////////

	public static Vector<Interaction> getAllInteractions(){
		return reader.componentsView.getAllComponentInteration();
	}

	public static Vector<MessageInfo> getAllMessagesInfo (Interaction interaction){
		Vector<MessageInfo> allMessageInfo = new Vector<MessageInfo>();
		Vector<Message> messages = reader.componentsView.getAllMessages(interaction);
		// Numbering starts at 1 and advances for every message, so the third message gets "3"
		// whatever happened to the earlier ones.
		int counter=1;
		for(Message msg:messages){
			MessageInfo msgInfo = new MessageInfo();

			// *Adding lifeline "from" to message 
			MessageEnd sendMessageEnd=msg.getSendEvent();
			MessageEnd receiveMessageEnd=msg.getReceiveEvent();

			//adding stereotype
			String stereotype = getAppliedStereotypeForSapOne(msg);
			msgInfo.setStereotype(stereotype);

			if(sendMessageEnd instanceof EventOccurrence){
				EventOccurrence event=(EventOccurrence) sendMessageEnd;
				// Each covered lifeline is renamed in the model to the name of the element it
				// represents; with several covered lifelines, the last one set becomes the sender.
				Vector<Lifeline> coveredLifelines= new Vector<Lifeline>(event.getCovereds());
				for(Lifeline coveredLifeline:coveredLifelines){
					ConnectableElement coveredElement= coveredLifeline.getRepresents();
					coveredLifeline.setName(coveredElement.getName());
					msgInfo.setFrom(coveredLifeline);
				}
			}
			// *Adding lifeline "to" to message 
			if(receiveMessageEnd instanceof EventOccurrence){
				EventOccurrence event=(EventOccurrence) receiveMessageEnd;
				Vector<Lifeline> coveredLifelines= new Vector<Lifeline>(event.getCovereds());
				// The same renaming applies on the receiving side, and the last covered lifeline
				// becomes the receiver.
				for(Lifeline coveredLifeline:coveredLifelines){
					ConnectableElement coveredElement= coveredLifeline.getRepresents();
					coveredLifeline.setName(coveredElement.getName());
					msgInfo.setTo(coveredLifeline);
				}
			}
			//Adding operation to message
			NamedElement signature =msg.getSignature();
			// A message without a signature is marked unreadable with an empty operation. A
			// signature that is not an Operation leaves operation and sequence number unset,
			// though the counter still advances.
			if(signature==null){
				msgInfo.setReadable(false);
				msgInfo.setOperation("");
				msgInfo.setSequenceNumber(Integer.toString(counter));
			}
			else if(signature instanceof Operation){
				Operation op=(Operation)signature;
				msgInfo.setOperation(op.getName());
				msgInfo.setSequenceNumber(Integer.toString(counter));
			}
			counter++;


			allMessageInfo.add(msgInfo);
		}
		return allMessageInfo;
	}


	/**
	 * A null from getAppliedStereotype becomes an empty string, and then all square brackets are
	 * removed, so a tag printed as "[5]" ends up as "5".
	 */
	public static String getAppliedStereotypeForSapOne(Message msg){
		String app =getAppliedStereotype(msg);
		if(app==null)
			app="";
		app = app.replace("[","");
		app= app.replace("]", "");
		return app;
	}

	/**
	 * PAstep is checked first: its tags are tried in the order PAdelay, PAdemand, PAprob, and only
	 * the first whose printed value is not "[]" is reported. If PAstep is absent or all three tags
	 * are empty, PAclosedLoad is tried; it needs both PApopulation and PAextDelay non-empty.
	 * Otherwise null is returned.
	 */
	public static String getAppliedStereotype(Message msg){
		Stereotype _PAstep = reader.componentsView.applicableStereotypes.get("PAstep");
		Stereotype _PAclosedLoad = reader.componentsView.applicableStereotypes.get("PAclosedLoad");
		if(msg.isApplied(_PAstep)){
			String paStep="<<PAstep>>\n";
			Object _PAdelay=EclipseUML2Util.getStereotypePropertyValue(msg, _PAstep , _PAstep.getAttribute("PAdelay"));
			if(!_PAdelay.toString().equals("[]")){
				paStep+="{PAdelay="+_PAdelay.toString()+"}";
				return paStep;
			}
			Object _PAdemand=EclipseUML2Util.getStereotypePropertyValue(msg,_PAstep , _PAstep.getAttribute("PAdemand"));
			if(!_PAdemand.toString().equals("[]")){
				paStep+="{PAdemand="+_PAdemand.toString()+"}";
				return paStep;
			}
			Object _PAprob=EclipseUML2Util.getStereotypePropertyValue(msg, _PAstep , _PAstep.getAttribute("PAprob"));
			if(!_PAprob.toString().equals("[]")){
				paStep+="{PAprob="+_PAprob.toString()+"}";
				return paStep;
			}
		}
		if(msg.isApplied(_PAclosedLoad)){
			Object _PApopulation=EclipseUML2Util.getStereotypePropertyValue(msg, _PAclosedLoad ,_PAclosedLoad.getAttribute("PApopulation"));
			Object _PAextDelay=EclipseUML2Util.getStereotypePropertyValue(msg, _PAclosedLoad ,_PAclosedLoad.getAttribute("PAextDelay"));
			String paClosedLoad="<<PAclosedLoad>>\n";
			// With population printed as [10] and delay as [2], this yields
			// "<<PAclosedLoad>>\n{PApopulation=[10],PAextDelay=[2]}".
			if(!_PApopulation.toString().equals("[]") && !_PAextDelay.toString().equals("[]")){
				paClosedLoad +=	"{PApopulation=";
				return paClosedLoad+_PApopulation.toString()+",PAextDelay="+_PAextDelay.toString()+"}";
			}
		}
		return null;	
	}

	/////////////////
	//*****Requirements*****///////
	/////////////////
	public static Vector getAllActor(){
		// The three requirement queries delegate straight to the reader's requirementsView and
		// return raw Vectors.
		return reader.requirementsView.getAllActor();
	}

	public static Vector getAllAssociation (){
		return reader.requirementsView.getAllAssociation();
	}

	public static Vector getMembersOfAssociation(Association assoc){
		return reader.requirementsView.getMembersOfAssociation(assoc);
	}

	/////////////////
	//*****Utils*****///////
	/////////////////

	public static String getAppliedStereotype(NamedElement _element,String stereotype,String propertis){
		Stereotype _Stereotype = reader.componentsView.applicableStereotypes.get(stereotype);
		if(_element.isApplied(_Stereotype)){
			Object tagValue= EclipseUML2Util.getStereotypePropertyValue(_element, _Stereotype, _Stereotype.getAttribute(propertis));
			return tagValue.toString();
		}
		return "";
	}

}
