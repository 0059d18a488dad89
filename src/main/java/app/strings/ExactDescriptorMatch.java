/*
 * Wraps a single ExactOpenSession as a Converter value whose equality, hash and text form all come
 * from that one descriptor.
 */
package app.strings;

import document.ExactOpenSession;

public final class ExactDescriptorMatch implements Converter {
    public final ExactOpenSession descriptor;

    public ExactDescriptorMatch(ExactOpenSession exactOpenSession) {
        this.descriptor = exactOpenSession;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactDescriptorMatch)) {
            return false;
        }
        ExactDescriptorMatch exactDescriptorMatch = (ExactDescriptorMatch) obj;
        // Descriptor comparison is handed to le.k_2.c.
        if (!le.k_2.c(this.descriptor, exactDescriptorMatch.descriptor)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws NullPointerException if descriptor is null.
        return this.descriptor.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Exact(descriptor=" + this.descriptor + ")";
    }
}
