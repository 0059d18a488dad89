/*
 * Pairs an ordered map of replacements with an ordered set of removals as one value. Equality,
 * hashing and the text form all delegate to the two collections, so two mutations holding the same
 * entries are equal.
 */
package docx.model;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class Mutation {
	
	public final LinkedHashMap replacements;
	public final LinkedHashSet removals;
	
	public Mutation(LinkedHashMap replacements, LinkedHashSet removals){
	this.replacements=replacements;
	this.removals=removals;
	}
	
	public String toString() {
	return "Mutation(replacements=" + this.replacements + ", removals=" + this.removals + ")";
	}
	
	public int hashCode() {
	// Calls hashCode on both collections directly, so a null field would throw here. equals
	// dereferences them in the same way.
	return this.replacements.hashCode() * 31 + this.removals.hashCode();
	}
	
	public boolean equals(Object other) {
		if(this != other) {
			if(other instanceof Mutation) {
			Mutation mutation = (Mutation)other;
			if(this.replacements.equals(mutation.replacements)) {
				if(this.removals.equals(mutation.removals)) {
				return true;
				}
			}
			}
			
			return false;
			} else {
			return true;
			}
	}	
}
