/*
 * Bundles an IndexOutcome with a map of spans and a flag for whether structure was discarded;
 * equals, hashCode and toString cover all three.
 */
package app.document2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import app.async.ConcurrentHelpers;

public final class IndexedResult {

    public final IndexOutcome result;

    public final Map spans;
    public final boolean discardedStructure;

    /**
     * Only spans is checked for null; result is stored as given.
     */
    public IndexedResult(IndexOutcome result, Map spans, boolean discardedStructure) {
        Intrinsics.checkNotNullParameter(spans, "spans");
        this.result = result;
        this.spans = spans;
        this.discardedStructure = discardedStructure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedResult)) {
            return false;
        }
        IndexedResult other = (IndexedResult) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spans, other.spans)) {
            return false;
        }
        return this.discardedStructure == other.discardedStructure;
    }

    @Override
    public final int hashCode() {
        // Passes result's hash times 31, the multiplier 31 and spans to
        // ConcurrentHelpers.combineHash, then adds the Boolean hash of the flag.
        int hash = ConcurrentHelpers.combineHash(this.result.hashCode() * 31, 31, this.spans);
        return Boolean.hashCode(this.discardedStructure) + hash;
    }

    @Override
    public final String toString() {
        // Builds the text up to "discardedStructure=", then hands the builder, the flag and the
        // closing ")" to finishWithBoolean.
        return ConcurrentHelpers.finishWithBoolean(")",
                new StringBuilder("Indexed(result=").append(this.result).append(", spans=").append(this.spans)
                .append(", discardedStructure="), this.discardedStructure);
    }
}
