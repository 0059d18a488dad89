/*
 * Immutable result of handling a corrupt marker for one session at one revision: an optional
 * repair listener, whether the marker was deleted, and an optional message kept for a retry. All
 * five fields take part in equals, hashCode and toString. repair and retryableMessage may be null,
 * while hashCode reads sessionId directly.
 */
package app.document3;

import app.viewer4.ViewerUtils;
import hashing.HashMix;
import strings.StringConcat;

public final class CorruptMarkerRecovery {

    public final String sessionId;
    public final long revision;
    public final ListenerAdapter repair;
    public final boolean markerDeleted;
    public final String retryableMessage;

    /**
     * Same as passing null for the retryable message, which equals and hashCode both accept.
     */
    public CorruptMarkerRecovery(String sessionId, long revision, ListenerAdapter repair, boolean markerDeleted) {
        this(sessionId, revision, repair, markerDeleted, null);
    }

    public CorruptMarkerRecovery(String sessionId, long revision, ListenerAdapter repair, boolean markerDeleted, String retryableMessage) {
        ae.l_2.g(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.revision = revision;
        this.repair = repair;
        this.markerDeleted = markerDeleted;
        this.retryableMessage = retryableMessage;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CorruptMarkerRecovery) {
                CorruptMarkerRecovery corruptMarkerRecovery = (CorruptMarkerRecovery) obj;
                if (ae.l_2.c(this.sessionId, corruptMarkerRecovery.sessionId) && this.revision == corruptMarkerRecovery.revision && ae.l_2.c(this.repair, corruptMarkerRecovery.repair) && this.markerDeleted == corruptMarkerRecovery.markerDeleted && ae.l_2.c(this.retryableMessage, corruptMarkerRecovery.retryableMessage)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from sessionId times 31 and folds in revision. It then adds the repair listener's
        // hash or 0, multiplies by 31, folds in markerDeleted and adds the message's hash or 0.
        // Null fields therefore hash as 0 rather than throwing.
        int withRevision = HashMix.mixLong(this.sessionId.hashCode() * 31, 31, this.revision);
        ListenerAdapter listenerAdapter = this.repair;
        int withFlag = HashMix.mixBoolean((withRevision + (listenerAdapter == null ? 0 : listenerAdapter.hashCode())) * 31, 31, this.markerDeleted);
        String message = this.retryableMessage;
        return withFlag + (message != null ? message.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = StringConcat.startWithLong(this.revision, "CorruptMarkerRecovery(sessionId=", this.sessionId, ", revision=");
        builder.append(", repair=");
        builder.append(this.repair);
        builder.append(", markerDeleted=");
        builder.append(this.markerDeleted);
        return ViewerUtils.joinThree(", retryableMessage=", this.retryableMessage, ")", builder);
    }
}
