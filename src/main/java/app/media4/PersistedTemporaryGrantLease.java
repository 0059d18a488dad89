/*
 * Immutable stored record of a temporary grant lease: URI, modes, physical modes, lease state and
 * creation time. The three-argument constructor starts an ACTIVE lease stamped with the current
 * time, and copy derives a variant that by default moves it to PENDING_RELEASE with new physical
 * modes. Equality and hashing cover all five fields.
 */
package app.media4;

public final class PersistedTemporaryGrantLease {

    public final String uri;
    public final int modes;
    public final int physicalModes;
    public final LeaseState state;
    public final long createdAt;

    /**
     * The full constructor makes no calls on its arguments, unlike copy, which passes uri and
     * state to le.k_2.g first.
     */
    public PersistedTemporaryGrantLease(String uri, int modes, int physicalModes, LeaseState state, long createdAt) {
        this.uri = uri;
        this.modes = modes;
        this.physicalModes = physicalModes;
        this.state = state;
        this.createdAt = createdAt;
    }

    public PersistedTemporaryGrantLease(String uri, int modes, int physicalModes) {
        // createdAt comes from System.currentTimeMillis, so two leases built with the same
        // arguments are equal only when created in the same millisecond.
        this(uri, modes, physicalModes, LeaseState.ACTIVE, System.currentTimeMillis());
    }

    // Bit 4 of the mask keeps the current physicalModes; bit 8 keeps the current state instead of PENDING_RELEASE.
    public static PersistedTemporaryGrantLease copy(PersistedTemporaryGrantLease lease, int physicalModes, int mask) {
        // uri, modes and createdAt always carry over, so only physicalModes and state can change.
        String uri = lease.uri;
        int modes = lease.modes;
        // Example: copy(lease, 3, 0) yields physicalModes 3 and state PENDING_RELEASE, while
        // copy(lease, 3, 0xC) keeps both, giving a copy equal to the original.
        int newPhysicalModes = (mask & 4) != 0 ? lease.physicalModes : physicalModes;
        LeaseState state = (mask & 8) != 0 ? lease.state : LeaseState.PENDING_RELEASE;
        long createdAt = lease.createdAt;
        le.k_2.g(uri, "uri");
        le.k_2.g(state, "state");
        return new PersistedTemporaryGrantLease(uri, modes, newPhysicalModes, state, createdAt);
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

    public final String getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PersistedTemporaryGrantLease)) {
            return false;
        } else {
            PersistedTemporaryGrantLease lease = (PersistedTemporaryGrantLease)other;
            if (!le.k_2.c(this.uri, lease.uri)) {
                return false;
            } else if (this.modes != lease.modes) {
                return false;
            } else if (this.physicalModes != lease.physicalModes) {
                return false;
            } else if (this.state != lease.state) {
                return false;
            } else {
                return this.createdAt == lease.createdAt;
            }
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order uri, modes, physicalModes, state, createdAt with
        // multiplier 31, matching the fields equals compares.
        return (((this.uri.hashCode() * 31 + Integer.hashCode(this.modes)) * 31 + Integer.hashCode(this.physicalModes)) * 31 + this.state.hashCode()) * 31 + Long.hashCode(this.createdAt);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PersistedTemporaryGrantLease(uri=");
        builder.append(this.uri);
        builder.append(", modes=");
        builder.append(this.modes);
        builder.append(", physicalModes=");
        builder.append(this.physicalModes);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(")");
        return builder.toString();
    }
}
