/*
 * Immutable lease record for a temporary grant: URI string, requested modes, physical modes,
 * LeaseState and creation time. LeaseIndex maps lease ids to these records. commitPendingExport
 * accepts one only when it is ACTIVE and its modes equal the requested read/write bits.
 */
package app.encoding;

public final class PersistedTemporaryGrantLease {
    public final String uri;
    public final int modes;
    public final int physicalModes;
    public final LeaseState state;
    public final long createdAt;

    public PersistedTemporaryGrantLease(String uri, int modes, int physicalModes) {
        // A new lease starts ACTIVE and is stamped with the current wall-clock time.
        this(uri, modes, physicalModes, LeaseState.ACTIVE, System.currentTimeMillis());
    }

    public PersistedTemporaryGrantLease(String uri, int modes, int physicalModes, LeaseState state, long createdAt) {
        this.uri = uri;
        this.modes = modes;
        this.physicalModes = physicalModes;
        this.state = state;
        this.createdAt = createdAt;
    }

    // Bit 0x4 keeps the current physicalModes, bit 0x8 keeps the current state instead of PENDING_RELEASE.
    public static PersistedTemporaryGrantLease copy(PersistedTemporaryGrantLease target, int physicalModes, int defaultMarker) {
        // uri, modes and createdAt are always kept. Example: copy(l, 0, 4) keeps l's physicalModes
        // and sets PENDING_RELEASE, while copy(l, 0, 0x0C) returns a lease equal to l.
        return new PersistedTemporaryGrantLease(
                target.uri, target.modes,
                (defaultMarker & 4) != 0 ? target.physicalModes : physicalModes,
                (defaultMarker & 8) != 0 ? target.state : LeaseState.PENDING_RELEASE,
                target.createdAt);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getModes() {
        return this.modes;
    }

    public final int getPhysicalModes() {
        return this.physicalModes;
    }

    public final LeaseState getState() {
        return this.state;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersistedTemporaryGrantLease)) return false;
        PersistedTemporaryGrantLease rhs = (PersistedTemporaryGrantLease) other;
        return app.util.Intrinsics.c(this.uri, rhs.uri)
                && this.modes == rhs.modes && this.physicalModes == rhs.physicalModes
                && this.state == rhs.state && this.createdAt == rhs.createdAt;
    }

    public final String getUri() {
        return this.uri;
    }

    public final int hashCode() {
        int hash = this.uri.hashCode() * 31;
        // Folds uri, modes, physicalModes, state and createdAt, the fields equals compares; uri is
        // dereferenced here.
        return Long.hashCode(this.createdAt) + ((this.state.hashCode() + app.ripple.StringUtils.mixInt(this.physicalModes, app.ripple.StringUtils.mixInt(this.modes, hash, 31), 31)) * 31);
    }

    public final String toString() {
        return "PersistedTemporaryGrantLease(uri=" + this.uri + ", modes=" + this.modes + ", physicalModes=" + this.physicalModes + ", state=" + this.state + ", createdAt=" + this.createdAt + ")";
    }
}
