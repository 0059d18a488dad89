package app.viewer3;

import app.util.Intrinsics;

public final class OwnershipGate {
    public long generation;
    public ConvertMode owner;

    /**
     * Each call hands out a fresh token and takes ownership from any earlier holder, whose isOwner
     * checks return false from then on.
     */
    public final synchronized ConvertMode acquire(String stateKey) {
        ConvertMode convertMode;
        Intrinsics.checkNotNullParameter(stateKey, "stateKey");
        long current = this.generation;
        // The generation counter wraps back to 1 instead of overflowing.
        this.generation = current == Long.MAX_VALUE ? 1L : current + 1;
        convertMode = new ConvertMode();
        this.owner = convertMode;
        return convertMode;
    }

    /**
     * Compares by identity, so only the exact token from the latest acquire matches.
     */
    public final synchronized boolean isOwner(ConvertMode owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this.owner == owner;
    }

    /** Returns the current owner if it is set and differs from the given one. */
    public final synchronized ConvertMode competingOwner(ConvertMode owner) {
        ConvertMode current;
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
