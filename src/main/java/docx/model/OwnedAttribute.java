/*
 * Immutable pair of a qualified attribute name and its value, compared and hashed on both.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class OwnedAttribute {
    public final String qualifiedName;
    public final String value;

    public OwnedAttribute(String qualifiedName, String value) {
        // Only qualifiedName is checked for null at construction.
        Intrinsics.checkNotNullParameter(qualifiedName, "qualifiedName");
        this.qualifiedName = qualifiedName;
        this.value = value;
    }

    public String toString() {
        return "OwnedAttribute(qualifiedName=" + this.qualifiedName + ", value=" + this.value + ")";
    }

    /**
     * The name hash times 31 plus the value hash; name "a" and value "b" give 97*31 + 98 = 3105.
     */
    public int hashCode() {
        return this.qualifiedName.hashCode() * 31 + this.value.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OwnedAttribute)) {
            return false;
        } else {
            OwnedAttribute candidate = (OwnedAttribute)other;
            if (!Intrinsics.areEqual(this.qualifiedName, candidate.qualifiedName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.value, candidate.value);
            }
        }
    }
}
