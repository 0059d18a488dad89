/*
 * Immutable result of an attribute lookup: the value found, which may be null, and a flag marking
 * the result as ambiguous; equality and hashing cover both fields.
 */
package docx.model;

import geom.Intrinsics;

public final class AttributeLookup {
	public final String value;
    public final boolean ambiguous;

    public AttributeLookup(String value, boolean ambiguous) {
        this.value = value;
        this.ambiguous = ambiguous;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AttributeLookup) {
                AttributeLookup that = (AttributeLookup)other;
                return Intrinsics.areEqual(this.value, that.value) && this.ambiguous == that.ambiguous;
            }
            return false;
        }
        return true;
    }
	
    @Override
    public int hashCode() {
        // A null value hashes as 0 before the flag is folded in, so (null, false) and (null, true)
        // still differ, because Boolean.hashCode gives 1237 and 1231.
        int hash = value == null ? 0 : value.hashCode();
        return 31 * hash + Boolean.hashCode(ambiguous);
    }
	
	@Override
    public String toString() {
        return "WordAttributeLookup(value=" + this.value + ", ambiguous=" + this.ambiguous + ")";
    }
}
