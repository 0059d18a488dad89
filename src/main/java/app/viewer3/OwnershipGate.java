package app.viewer3;

import app.util.Intrinsics;

public final class OwnershipGate {
    public long generation;
    public StateOwner owner;

    /**
     * Each call hands out a fresh token and takes ownership from any earlier holder, whose isOwner
     * checks return false from then on.
     */
    public final synchronized StateOwner acquire(String stateKey) {
        StateOwner convertMode;
        Intrinsics.checkNotNullParameter(stateKey, "stateKey");
        long current = this.generation;
        // The generation counter wraps back to 1 instead of overflowing.
        this.generation = current == Long.MAX_VALUE ? 1L : current + 1;
        convertMode = new StateOwner();
        this.owner = convertMode;
        return convertMode;
    }

    /**
     * Compares by identity, so only the exact token from the latest acquire matches.
     */
    public final synchronized boolean isOwner(StateOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this.owner == owner;
    }

    /** Returns the current owner if it is set and differs from the given one. */
    public final synchronized StateOwner competingOwner(StateOwner owner) {
        StateOwner current;
        Intrinsics.checkNotNullParameter(owner, "owner");
        current = this.owner;
        if (current == null) {
            current = null;
        } else if (current == owner) {
            current = null;
        }
        return current;
    }
}
