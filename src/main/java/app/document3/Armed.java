/*
 * Pairs a Descriptor2 with an Identity as a BoundedByteStreamMarker value, and equality, hashing
 * and text all use both fields.
 */
package app.document3;

import database.Identity;

public final class Armed implements BoundedByteStreamMarker {
    public final Descriptor2 descriptor;
    public final Identity exactIdentity;

    public Armed(Descriptor2 descriptor, Identity exactIdentity) {
        ae.l_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        // exactIdentity is stored without the call made for descriptor, and hashCode maps a null
        // exactIdentity to 0.
        this.exactIdentity = exactIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Armed)) {
            return false;
        }
        Armed p = (Armed) other;
        return ae.l_2.c(this.descriptor, p.descriptor)
                && ae.l_2.c(this.exactIdentity, p.exactIdentity);
    }

    @Override
    public final int hashCode() {
        // Example: a descriptor hash of 5 with a null identity gives 5 * 31 + 0 = 155.
        return this.descriptor.hashCode() * 31 + (this.exactIdentity == null ? 0 : this.exactIdentity.hashCode());
    }

    @Override
    public final String toString() {
        return "Armed(descriptor=" + this.descriptor + ", exactIdentity=" + this.exactIdentity + ")";
    }
}
