/*
 * Describes one message: the sender and receiver lifelines, the operation name, the applied
 * stereotype name, a sequence number and a readable flag. The no-argument constructor sets only
 * isReadable to true and leaves every other field null; the five-argument constructor leaves only
 * sequenceNumber null.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

import org.eclipse.uml2.Lifeline;

public class MessageInfo {
	/**
	 * These fields have package access, so classes in this package can read them without the
	 * getters.
	 */
	Lifeline from;
	Lifeline to;
	String operation;
	String appliedStereotype;
	String sequenceNumber;
	boolean isReadable;

	public MessageInfo()
	{
		isReadable = true;
	}
	public MessageInfo(Lifeline from, Lifeline to, String operation, boolean isReadable, String appliedStereotype) {
		this.from = from;
		this.to = to;
		this.operation = operation;
		this.isReadable = isReadable;
		this.appliedStereotype = appliedStereotype;
	}

	public Lifeline getFrom() {
		return from;
	}
	public void setFrom(Lifeline from) {
		this.from = from;
	}
	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	public String getSequenceNumber() {
		return sequenceNumber;
	}
	public boolean isReadable() {
		return isReadable;
	}
	public void setReadable(boolean isReadable) {
		this.isReadable = isReadable;
	}
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}
	public Lifeline getTo() {
		return to;
	}
	public void setTo(Lifeline to) {
		this.to = to;
	}
	
	/**
	 * getStereotype and setStereotype read and write the appliedStereotype field.
	 */
	public String getStereotype() {
		return appliedStereotype;
	}
	public void setStereotype(String appliedStereotype) {
		this.appliedStereotype = appliedStereotype;
	}
}
