/*
 * Value record that pairs a session identifier with a render generation. It requires a non-null
 * session id and compares and hashes on both fields.
 */
package app.viewer3;

import kotlin.jvm.internal.Intrinsics;
import strings.StringConcat;

public final class ExactPdfBodyDrawReceipt {
    public final String sessionId;
    public final long renderGeneration;

    /**
     * The generation comes first in this constructor, ahead of the session id.
     */
    public ExactPdfBodyDrawReceipt(long renderGeneration, String str) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        this.sessionId = str;
        this.renderGeneration = renderGeneration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactPdfBodyDrawReceipt)) {
            return false;
        }
        ExactPdfBodyDrawReceipt other = (ExactPdfBodyDrawReceipt) obj;
        if (!Intrinsics.areEqual(this.sessionId, other.sessionId)) {
            return false;
        }
        return this.renderGeneration == other.renderGeneration;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the session id hash plus the generation hash; receipts that are
        // equal on both fields therefore hash alike.
        return Long.hashCode(this.renderGeneration) + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concatLong(this.renderGeneration, "ExactPdfBodyDrawReceipt(sessionId=", this.sessionId, ", renderGeneration=").append(")").toString();
    }
}
