/*
 * Pairs an attribute's qualified name with its value, compared on both.
 */
package ooxml;

import geom.Intrinsics;

public final class OfficeXmlAttribute {
    public final String qualifiedName;
    public final String value;

    /**
     * Neither argument is checked. hashCode dereferences both, so each must be non-null before the
     * object is hashed.
     */
    public OfficeXmlAttribute(String qualifiedName, String value) {
        this.qualifiedName = qualifiedName;
        this.value = value;
    }

    @Override
    public final String toString() {
        return "OfficeXmlAttribute(qualifiedName=" + this.qualifiedName + ", value=" + this.value + ")";
    }

    @Override
    public final int hashCode() {
        int n = this.qualifiedName.hashCode();
        return n * 31 + this.value.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OfficeXmlAttribute)) {
            return false;
        }
        OfficeXmlAttribute officeXmlAttribute = (OfficeXmlAttribute) object;
        if (!Intrinsics.areEqual(this.qualifiedName, officeXmlAttribute.qualifiedName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, officeXmlAttribute.value)) {
            return false;
        }
        return true;
    }
}
