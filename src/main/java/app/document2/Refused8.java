/*
 * Immutable value that holds the TrimRejection reason for a refusal, exposed as an Opaque whose
 * equality, hash and text depend only on that reason.
 */
package app.document2;

import app.document3.TrimRejection;
import geom.Intrinsics;

public final class Refused8 implements Opaque {
    public final TrimRejection reason;

    public Refused8(TrimRejection reason) {
        // Rejects a null reason at construction, so hashCode never dereferences null.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Refused8)) {
            return false;
        }
        // Compares reasons by reference, so two instances are equal only when they share the same
        // reason object.
        return this.reason == ((Refused8) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
