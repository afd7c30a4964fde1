/*
 * Forms a tree of combined fragments, each described by a type string. Each node lists its
 * children and points to its father, which stays null for a root. setFather and the child list are
 * independent: setting one does not update the other, so callers must keep both links in step.
 */
package it.ellavo.di.plastic.uml.modelreader.model.componentview;

import java.util.Vector;

public class CombinedFragmentInfo{
	private String type;
	private Vector combinedFragments;
	private CombinedFragmentInfo father;
	
	public CombinedFragmentInfo(String type)
	{
		setType(type);
		combinedFragments = new Vector();
		father = null;
	}
	
	public Vector getCombinedFragments() {
		return combinedFragments;
	}
	public void setCombinedFragments(Vector combinedFragments) {
		this.combinedFragments = combinedFragments;
	}
	public CombinedFragmentInfo getFather() {
		return father;
	}
	public void setFather(CombinedFragmentInfo father) {
		this.father = father;
	}
	
	public String getType() {
		return type;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	

}
