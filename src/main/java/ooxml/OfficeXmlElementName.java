/*
 * Value holding an XML element's namespace URI, local name and qualified name. Equality requires
 * all three to match. hashCode folds the three hashes with multiplier 31 in the same order, so
 * equal names hash alike.
 */
package ooxml;

import geom.Intrinsics;

public final class OfficeXmlElementName {
    public final String namespaceUri;
    public final String localName;
    public final String qualifiedName;

    public OfficeXmlElementName(String namespaceUri, String localName, String qualifiedName) {
        this.namespaceUri = namespaceUri;
        this.localName = localName;
        this.qualifiedName = qualifiedName;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OfficeXmlElementName)) return false;
        OfficeXmlElementName other = (OfficeXmlElementName) obj;
        if (!Intrinsics.areEqual(namespaceUri, other.namespaceUri)) return false;
        if (!Intrinsics.areEqual(localName, other.localName)) return false;
        if (!Intrinsics.areEqual(qualifiedName, other.qualifiedName)) return false;
        return true;
    }

    /**
     * For parts with hashes a, b and c, the result is 31 * (31 * a + b) + c.
     */
    public int hashCode() {
        int result = namespaceUri.hashCode();
        result = 31 * result + localName.hashCode();
        result = 31 * result + qualifiedName.hashCode();
        return result;
    }

    /**
     * Prints all three parts in field order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OfficeXmlElementName(namespaceUri=");
        sb.append(namespaceUri);
        sb.append(", localName=");
        sb.append(localName);
        sb.append(", qualifiedName=");
        sb.append(qualifiedName);
        sb.append(")");
        return sb.toString();
    }
}
