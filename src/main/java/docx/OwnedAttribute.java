/*
 * Immutable attribute record holding a qualified name and its value, with equality and hashing
 * over both strings.
 */
package docx;

import app.ripple.StringUtils;

public final class OwnedAttribute {
    public final String qualifiedName;
    public final String value;

    /**
     * The first argument is the qualified name and the second is the value.
     */
    public OwnedAttribute(String str, String str2) {
        this.qualifiedName = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedAttribute)) {
            return false;
        }
        OwnedAttribute ownedAttribute = (OwnedAttribute) obj;
        return ae.l_2.c(this.qualifiedName, ownedAttribute.qualifiedName) && ae.l_2.c(this.value, ownedAttribute.value);
    }

    @Override
    public final int hashCode() {
        // Example: name "a" and value "b" hash to 98 + 97*31 = 3105.
        return this.value.hashCode() + (this.qualifiedName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.formatLabeledPair("OwnedAttribute(qualifiedName=", this.qualifiedName, ", value=", this.value, ")");
    }
}
