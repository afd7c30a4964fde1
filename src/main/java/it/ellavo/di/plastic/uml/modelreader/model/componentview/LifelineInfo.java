/*
 * Holds a lifeline's id and name together with three message lists: all messages, incoming
 * messages and outgoing messages. The constructor starts every field empty rather than null.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

import java.util.Vector;

public class LifelineInfo {
	private String id;
	private String name;
	/**
	 * Nothing here keeps allMessageInfo equal to the in and out lists combined; each list is set
	 * and filled on its own.
	 */
	private Vector<MessageInfo> allMessageInfo;
	private Vector<MessageInfo> inMessagesInfo;
	private Vector<MessageInfo> outMessagesInfo;
	
	public LifelineInfo() {
		id = "";
		name = "";
		allMessageInfo = new Vector<MessageInfo>();
		inMessagesInfo = new Vector<MessageInfo>();
		outMessagesInfo = new Vector<MessageInfo>();
	}

	public Vector<MessageInfo> getAllMessageInfo() {
		return allMessageInfo;
	}

	public void setAllMessageInfo(Vector<MessageInfo> allMessageInfo) {
		this.allMessageInfo = allMessageInfo;
	}
	public Vector<MessageInfo> getInMessagesInfo() {
		return inMessagesInfo;
	}
	public void setInMessagesInfo(Vector<MessageInfo> inMessagesInfo) {
		this.inMessagesInfo = inMessagesInfo;
	}
	public Vector<MessageInfo> getOutMessagesInfo() {
		return outMessagesInfo;
	}
	public void setOutMessagesInfo(Vector<MessageInfo> outMessagesInfo) {
		this.outMessagesInfo = outMessagesInfo;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	
}
