/*
 * Marker value wrapping one ArrayList, equal to another ValueList when the lists hold equal
 * elements in the same order.
 */
package app.document2;

import java.util.ArrayList;

public final class ValueList implements Marker {
	public final ArrayList values;

	public ValueList(ArrayList arrayList) {
		this.values = arrayList;
	}

	public final boolean equals(Object object) {
		if (this != object) {
			if (object instanceof ValueList) {
				object = (ValueList)object;
				if (this.values.equals((Object)((ValueList)object).values)) return true;
				return false;
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// The hash is the list's own hash, which matches equals comparing the lists element by
		// element.
		return this.values.hashCode();
	}

	public final String toString() {
		return "Values(values=" + this.values + ")";
	}
}
