/*
 * A StreamSource whose open() hands back the descriptor it was built with, paired with a message;
 * equality and hashing cover both fields.
 */
package app.document2;

public final class Failed implements StreamSource {
    public final SessionInfo descriptor;
    public final String message;

    @Override
    public final SessionInfo open() {
        // Nothing is opened here; every call returns the same descriptor object.
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        int descriptorHash = this.descriptor.hashCode();
        // Calls hashCode on both fields, so both must be non-null for hashing.
        return descriptorHash * 31 + this.message.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failed)) {
            return false;
        } else {
            Failed failed = (Failed) other;
            if (!le.k_2.c(this.descriptor, failed.descriptor)) {
                return false;
            } else {
                return le.k_2.c(this.message, failed.message);
            }
        }
    }

    @Override
    public final String toString() {
        return "Failed(descriptor=" + this.descriptor + ", message=" + this.message + ")";
    }

    public Failed(SessionInfo descriptor, String message) {
        le.k_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.message = message;
    }
}
