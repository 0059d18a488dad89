/*
 * Wraps a single SessionDescriptor as a MarkerB value, with equality, hashing and text form all
 * driven by that descriptor alone.
 */
package app.document2;

import le.k_2;

public final class AdmittingTrial implements MarkerB {
    public final SessionDescriptor descriptor;

    /**
     * The descriptor is passed to k_2.g before it is stored, and hashCode dereferences it, so it
     * must not be null.
     */
    public AdmittingTrial(SessionDescriptor descriptor) {
        k_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AdmittingTrial)) {
            return false;
        }

        AdmittingTrial otherTrial = (AdmittingTrial) other;

        if (!k_2.c(this.descriptor, otherTrial.descriptor)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only the descriptor, so equal trials give equal hashes.
        return this.descriptor.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("AdmittingTrial(descriptor=");
        resultStringBuilder.append(this.descriptor);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
