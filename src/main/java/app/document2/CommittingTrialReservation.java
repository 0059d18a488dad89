/*
 * Holds a session descriptor and an exact file identity as one immutable value tagged with
 * MarkerB. Its equality, hash and text form are all built from those two fields.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;

public final class CommittingTrialReservation implements MarkerB {
    public final SessionDescriptor descriptor;
    public final FileIdentity exactIdentity;

    public CommittingTrialReservation(SessionDescriptor descriptor, FileIdentity exactIdentity) {
        // A null descriptor throws here, naming the parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.exactIdentity = exactIdentity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommittingTrialReservation)) return false;

        CommittingTrialReservation obj = (CommittingTrialReservation) other;

        // Uses null-tolerant comparison field by field, and both fields must match. This matches
        // the fields that hashCode combines, so equal instances hash alike.
        if (!Intrinsics.areEqual(this.descriptor, obj.descriptor)) return false;
        if (!Intrinsics.areEqual(this.exactIdentity, obj.exactIdentity)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Weights the descriptor hash by 31 before adding the identity hash, which makes the
        // combination depend on field order.
        int result = this.descriptor.hashCode() * 31;
        return this.exactIdentity.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommittingTrialReservation(descriptor=");
        sb.append(this.descriptor);
        sb.append(", exactIdentity=");
        sb.append(this.exactIdentity);
        sb.append(")");
        return sb.toString();
    }
}
