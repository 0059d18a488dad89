/*
 * Immutable DiffResult describing a failed write through four flags: destinationDeleted,
 * previousContentsPreserved, recoveryRetained and storageExhausted. The mask constructor fills the
 * common combination, and equality and hashing compare all four flags.
 */
package app.media4;

public final class WriteFailed implements DiffResult {

    public final boolean destinationDeleted;
    public final boolean previousContentsPreserved;
    public final boolean recoveryRetained;
    /**
     * storageExhausted has no getter; callers read the public field.
     */
    public final boolean storageExhausted;

    // Bit 8 of the mask selects the default (false) for storageExhausted.
    public WriteFailed(int mask, boolean storageExhausted) {
        // Example: new WriteFailed(8, true) gives false, true, false, false, ignoring the passed
        // true; new WriteFailed(0, true) gives false, true, false, true.
        this(false, true, false, (mask & 8) != 0 ? false : storageExhausted);
    }

    public WriteFailed(boolean destinationDeleted, boolean previousContentsPreserved, boolean recoveryRetained, boolean storageExhausted) {
        this.destinationDeleted = destinationDeleted;
        this.previousContentsPreserved = previousContentsPreserved;
        this.recoveryRetained = recoveryRetained;
        this.storageExhausted = storageExhausted;
    }

    public final boolean isDestinationDeleted() {
        return this.destinationDeleted;
    }

    public final boolean isPreviousContentsPreserved() {
        return this.previousContentsPreserved;
    }

    public final boolean isRecoveryRetained() {
        return this.recoveryRetained;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WriteFailed)) {
            return false;
        } else {
            WriteFailed failure = (WriteFailed)other;
            if (this.destinationDeleted != failure.destinationDeleted) {
                return false;
            } else if (this.previousContentsPreserved != failure.previousContentsPreserved) {
                return false;
            } else if (this.recoveryRetained != failure.recoveryRetained) {
                return false;
            } else {
                // All four flags must match, so two failures differing only in storageExhausted
                // are unequal.
                return this.storageExhausted == failure.storageExhausted;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: the default flags false, true, false, false hash to
        // ((1237*31+1231)*31+1237)*31+1237 = 38074042.
        return ((Boolean.hashCode(this.destinationDeleted) * 31 + Boolean.hashCode(this.previousContentsPreserved)) * 31 + Boolean.hashCode(this.recoveryRetained)) * 31 + Boolean.hashCode(this.storageExhausted);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WriteFailed(destinationDeleted=");
        builder.append(this.destinationDeleted);
        builder.append(", previousContentsPreserved=");
        builder.append(this.previousContentsPreserved);
        builder.append(", recoveryRetained=");
        builder.append(this.recoveryRetained);
        builder.append(", storageExhausted=");
        return builder.append(this.storageExhausted).append(")").toString();
    }
}
