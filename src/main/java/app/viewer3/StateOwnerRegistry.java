/*
 * Tracks a single current StateOwner behind one lock: newOwner replaces the current owner with a
 * fresh one and advances the counter, while the other two methods compare owners by identity.
 */
package app.viewer3;

import internal.Intrinsics;

public final class StateOwnerRegistry {
    public long counter;
    public StateOwner owner;

    public final synchronized StateOwner newOwner(String stateKey) {
        StateOwner stateOwner;
        Intrinsics.checkNotNullParameter(stateKey, "stateKey");
        // The counter wraps back to 1 instead of overflowing
        this.counter = this.counter == Long.MAX_VALUE ? 1L : this.counter + 1;
        stateOwner = new StateOwner();
        this.owner = stateOwner;
        return stateOwner;
    }

    public final synchronized boolean isCurrentOwner(StateOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        return this.owner == owner;
    }

    /**
     * Returns the current owner only when one exists and is a different object from owner;
     * otherwise returns null.
     */
    public final synchronized StateOwner otherOwner(StateOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        StateOwner stateOwner = this.owner;
        if (stateOwner == null || stateOwner == owner) {
            return null;
        }
        return stateOwner;
    }
}
