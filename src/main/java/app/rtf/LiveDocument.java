/*
 * Value holding a document id, a map of offsets and a recovered flag; it is compared, hashed and
 * printed over all three.
 */
package app.rtf;

import java.util.Map;

import app.async.ConcurrentHelpers;
import le.k_2;

public final class LiveDocument {
    public final int documentId;
    public final Map offsets;
    public final boolean recovered;

    public LiveDocument(int documentId, Map offsets, boolean recovered) {
        this.documentId = documentId;
        this.offsets = offsets;
        this.recovered = recovered;
    }

    public final boolean equals(Object other) {
        LiveDocument liveDocument;
        if (this != other) {
            liveDocument = other instanceof LiveDocument ? (LiveDocument) other : null;
            if (liveDocument == null || this.documentId != liveDocument.documentId || !k_2.c(this.offsets, liveDocument.offsets) || this.recovered != liveDocument.recovered) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with documentId*31, the offsets map is mixed in by the helper with
        // multiplier 31, and recovered then adds 1231 if true or 1237 if false.
        return Boolean.hashCode(this.recovered) + ConcurrentHelpers.hashMix(Integer.hashCode(this.documentId) * 31, 31, this.offsets);
    }

    public final String toString() {
        // Writes the id, the offsets and the recovered label directly, then passes the flag and
        // the closing ) to the helper to finish the string.
        return ConcurrentHelpers.appendBooleanAndString(")", new StringBuilder("Live(documentId=").append(this.documentId).append(", offsets=").append(this.offsets).append(", recovered="), this.recovered);
    }
}
