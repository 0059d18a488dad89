/*
 * Immutable pairing of an odf Holder gate with a PendingInputOwner. equals compares both fields.
 * hashCode combines them as gate.hashCode() * 31 + owner.hashCode(), so a matching pair hashes
 * alike.
 */
package app.viewer3;

import odf.Holder;

public final class ViewerPendingInputScope {
    public final Holder gate;
    public final PendingInputOwner owner;

    public ViewerPendingInputScope(Holder gate, PendingInputOwner owner) {
        // The check is applied to gate only; owner is stored as given.
        le.k_2.g(gate, "gate");
        this.gate = gate;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerPendingInputScope)) {
            return false;
        }
        ViewerPendingInputScope viewerPendingInputScope = (ViewerPendingInputScope) obj;
        if (!le.k_2.c(this.gate, viewerPendingInputScope.gate)) {
            return false;
        }
        if (!le.k_2.c(this.owner, viewerPendingInputScope.owner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so hashing requires a non-null owner as well as a
        // non-null gate.
        return this.owner.hashCode() + (this.gate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ViewerPendingInputScope(gate=" + this.gate + ", owner=" + this.owner + ')';
    }
}
