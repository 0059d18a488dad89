/*
 * Pairs a SessionDescriptor with an optional FileIdentity as a MarkerB value; two instances are
 * equal only when both parts match.
 */
package app.document2;

import app.data.FileIdentity;

public final class ArmedIdentity implements MarkerB {
    public final SessionDescriptor descriptor;
    public final FileIdentity exactIdentity;

    public ArmedIdentity(SessionDescriptor sessionDescriptor, FileIdentity fileIdentity) {
        le.k_2.g(sessionDescriptor, "descriptor");
        this.descriptor = sessionDescriptor;
        // exactIdentity is stored as given and may be null; only the descriptor is passed to
        // le.k_2.g.
        this.exactIdentity = fileIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArmedIdentity)) {
            return false;
        }
        ArmedIdentity armedIdentity = (ArmedIdentity) obj;
        return le.k_2.c(this.descriptor, armedIdentity.descriptor) && le.k_2.c(this.exactIdentity, armedIdentity.exactIdentity);
    }

    @Override
    public final int hashCode() {
        // The hash is the descriptor hash times 31 plus the identity hash, or plus 0 when the
        // identity is null, so an unset identity still hashes.
        int result = this.descriptor.hashCode() * 31;
        FileIdentity fileIdentity = this.exactIdentity;
        return result + (fileIdentity == null ? 0 : fileIdentity.hashCode());
    }

    @Override
    public final String toString() {
        return "Armed(descriptor=" + this.descriptor + ", exactIdentity=" + this.exactIdentity + ")";
    }
}
