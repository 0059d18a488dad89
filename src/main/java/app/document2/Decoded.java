/*
 * Holds one decoded XML string; two instances are equal exactly when their strings compare equal,
 * and the hash comes from the string alone.
 */
package app.document2;

import le.k_2;

public final class Decoded implements EditorMarker {
    public final String xml;

    public Decoded(String str) {
        this.xml = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Decoded)) {
            return false;
        }
        Decoded decoded = (Decoded) obj;
        if (k_2.c(this.xml, decoded.xml)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // xml must be non-null for hashing, since its hashCode is called directly with no null
        // branch.
        return this.xml.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Decoded(xml=");
        sb.append(this.xml);
        sb.append(")");
        return sb.toString();
    }
}
