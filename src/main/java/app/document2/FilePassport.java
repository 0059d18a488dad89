/*
 * Immutable value holding a required display name, an optional headline and a raw list of
 * PassportFact items. findPreferredEntry selects one fact from that list, and equals, hashCode and
 * toString cover all three fields.
 */
package app.document2;

import java.util.Iterator;
import java.util.List;

public final class FilePassport {
	public final String displayName;
	
	public final String headline;

	public final List facts;
	
	public FilePassport(String displayName, String headline, List facts) {
		le.k_2.g(displayName, "displayName");
		this.displayName = displayName;
		this.headline = headline;
		this.facts = facts;
	}

	/**
	 * Walks facts in list order and returns the first whose action is CleanCopy or RemoveMetadata,
	 * or null when none matches or the list is empty. For actions [X, RemoveMetadata, CleanCopy],
	 * where X is any other mode, the second fact is returned. A non-PassportFact element makes the
	 * cast throw ClassCastException.
	 */
	public final PassportFact findPreferredEntry() {
		Iterator entryIterator = this.facts.iterator();
		Object entry;
		while (true) {
			if (entryIterator.hasNext()) {
				entry = entryIterator.next();
				SanitizeMode action = ((PassportFact) entry).action;
				if (action != SanitizeMode.CleanCopy && action != SanitizeMode.RemoveMetadata) {
					continue;
				} else {
					break;
				}
			} else {
				entry = null;
				break;
			}
		}
		return (PassportFact) entry;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof FilePassport)) return false;
		FilePassport filePassport = (FilePassport) obj;
		if (!le.k_2.c(this.displayName, filePassport.displayName)) return false;
		if (!le.k_2.c(this.headline, filePassport.headline)) return false;
		if (!le.k_2.c(this.facts, filePassport.facts)) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int hashCode = this.displayName.hashCode();
		
		// A null headline adds 0; facts has no null guard, so a null list makes hashCode throw
		// NullPointerException.
		int result = hashCode * 31 + (this.headline == null ? 0 : this.headline.hashCode());
		
		return result * 31 + this.facts.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("FilePassport(displayName=");
		sb.append(this.displayName);
		sb.append(", headline=");
		sb.append(this.headline);
		sb.append(", facts=");
		sb.append(this.facts);
		sb.append(")");
		return sb.toString();
	}
}
