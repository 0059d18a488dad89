/*
 * Value recording a rejection for a session descriptor, whether its stream was cancelled and an
 * optional cleanup error message. The two-argument constructor leaves cleanupError null.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class TrialRejected implements MarkerB {
    public final SessionDescriptor descriptor;
    public final boolean streamCancelled;

    /**
     * Null when no cleanup error was recorded; hashCode counts a null value as 0.
     */
    public final String cleanupError;


    public TrialRejected(SessionDescriptor descriptor, boolean streamCancelled) {
        this(descriptor, streamCancelled, null);
    }

    public TrialRejected(SessionDescriptor descriptor, boolean streamCancelled, String cleanupError) {
        le.k_2.g(descriptor, "descriptor");
        this.descriptor = descriptor;
        this.streamCancelled = streamCancelled;
        this.cleanupError = cleanupError;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TrialRejected)) return false;
            TrialRejected o = (TrialRejected) other;
            if (!le.k_2.c(this.descriptor, o.descriptor)) return false;
            if (this.streamCancelled != o.streamCancelled) return false;
            if (!le.k_2.c(this.cleanupError, o.cleanupError)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts with the descriptor hash times 31, then mixes in the cancelled flag, then adds
        // the hash of the cleanup message or 0.
        int result = this.descriptor.hashCode() * 31;
        result = HashCombiner.mixBoolean(result, 31, this.streamCancelled);
        result += this.cleanupError == null ? 0 : this.cleanupError.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder result = new StringBuilder("TrialRejected(descriptor=");
        result.append(this.descriptor);
        result.append(", streamCancelled=");
        result.append(this.streamCancelled);
        result.append(", cleanupError=");
        // The closing parenthesis is passed to HashUtil.appendOptional, whose result is returned
        // as the final string.
        return HashUtil.appendOptional(result, this.cleanupError, ")");
    }
}
