/*
 * Records a failed outcome as a message, a readable flag and an optional SaveError constraint.
 * Equality and hashing cover all three fields, and toString labels the value Failed. All fields
 * are final, so the outcome cannot change after construction.
 */
package app.document3;

import database.ValueHelpers;
import hashing.HashMix;

public final class FailedOutcome implements Marker11 {
    public final SaveError constraint;
    public final String message;
    public final boolean readable;

    /**
     * Parameters arrive as message, constraint, readable, which is not the field order, so
     * positional callers must follow this order.
     */
    public FailedOutcome(String message, SaveError saveError, boolean readable) {
        this.message = message;
        this.readable = readable;
        this.constraint = saveError;
    }

    public final SaveError getConstraint() {
        return this.constraint;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getReadable() {
        return this.readable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailedOutcome)) {
            return false;
        }
        FailedOutcome failedOutcome = (FailedOutcome) obj;
        // constraint is compared by reference, so two outcomes match only when they hold the same
        // SaveError object or both hold null.
        return ae.l_2.c(this.message, failedOutcome.message) && this.readable == failedOutcome.readable && this.constraint == failedOutcome.constraint;
    }

    public int hashCode() {
        // message must be non-null because its hashCode is called directly, while a null
        // constraint below adds 0 to the hash.
        int hash = HashMix.mixBoolean(this.message.hashCode() * 31, 31, this.readable);
        SaveError saveError = this.constraint;
        return hash + (saveError == null ? 0 : saveError.hashCode());
    }

    public String toString() {
        return ValueHelpers.appendPair("Failed(message=", this.message, ", readable=", ", constraint=", this.readable).append(this.constraint).append(")").toString();
    }
}
