/*
 * Immutable record of a required session id, a cancelled flag and an optional retryable message;
 * equality, hashing and text use all three fields.
 */
package app.document3;

import app.util.Intrinsics;
import database.ValueHelpers;
import hashing.HashMix;
import app.ripple.StringUtils;

public final class ProducerOrphanRecovery {
    public final boolean cancelled;
    public final String retryableMessage;
    public final String sessionId;

    /**
     * Shorthand for a cancelled record with no message.
     */
    public ProducerOrphanRecovery(String sessionId) {
        this(sessionId, null, true);
    }

    public ProducerOrphanRecovery(String sessionId, String retryableMessage, boolean cancelled) {
        // hashCode calls sessionId.hashCode() directly, so sessionId is expected to be non-null.
        Intrinsics.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.cancelled = cancelled;
        this.retryableMessage = retryableMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProducerOrphanRecovery) {
                ProducerOrphanRecovery producerOrphanRecovery = (ProducerOrphanRecovery) obj;
                return Intrinsics.c(this.sessionId, producerOrphanRecovery.sessionId) && this.cancelled == producerOrphanRecovery.cancelled && Intrinsics.c(this.retryableMessage, producerOrphanRecovery.retryableMessage);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the session id hash with the flag through HashMix.mix, then adds the message hash,
        // using 0 for a null message.
        int hash = HashMix.mix(this.sessionId.hashCode() * 31, 31, this.cancelled);
        String message = this.retryableMessage;
        return hash + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.appendAndBuild2(ValueHelpers.newBuilderWithBoolean("ProducerOrphanRecovery(sessionId=", this.sessionId, ", cancelled=", ", retryableMessage=", this.cancelled), this.retryableMessage, ")");
    }
}
