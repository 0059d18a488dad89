/*
 * A MatchKey identified only by an UploadDescriptor. Two keys are equal when ae.l_2.c accepts
 * their descriptors, and the hash is the descriptor's own.
 */
package app.opener;

import app.document3.UploadDescriptor;

public final class ExactMatchKey implements MatchKey {
    public final UploadDescriptor descriptor;

    public ExactMatchKey(UploadDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ExactMatchKey)) {
            return false;
        } else {
            ExactMatchKey exactMatchKey = (ExactMatchKey) obj;
            return !ae.l_2.c(this.descriptor, exactMatchKey.descriptor) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a key built with a null descriptor, which the
        // constructor accepts.
        return this.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        return "Exact(descriptor=" + this.descriptor + ")";
    }
}
