/*
 * Holds the result of decoding one page's contents: the decoded segments and two flags recording
 * whether decoding was incomplete or went over its budget. Equality, hashing and text form cover
 * all three fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.List;
import shared.reader.HashCombiner;

public final class DecodedPageContents {
    public final boolean budgetExceeded;
    public final boolean incomplete;
    /**
     * Declared as Object although the constructor only accepts a List. equals and hashCode
     * dereference it directly, so it must not be null.
     */
    public final Object segments;

    public DecodedPageContents(List segments, boolean incomplete, boolean budgetExceeded) {
        this.segments = segments;
        this.incomplete = incomplete;
        this.budgetExceeded = budgetExceeded;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedPageContents)) {
            return false;
        }
        DecodedPageContents decodedPageContents = (DecodedPageContents) obj;
        // The segment lists are compared with equals, so two results match only when they hold
        // equal segments in the same order and both flags agree.
        if (this.segments.equals(decodedPageContents.segments) && this.incomplete == decodedPageContents.incomplete && this.budgetExceeded == decodedPageContents.budgetExceeded) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // segments is hashed first, incomplete is mixed in next, and budgetExceeded's hash is
        // added last.
        return Boolean.hashCode(this.budgetExceeded) + HashCombiner.mixBoolean(this.segments.hashCode() * 31, 31, this.incomplete);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DecodedPageContents(segments=");
        sb.append(this.segments);
        sb.append(", incomplete=");
        sb.append(this.incomplete);
        sb.append(", budgetExceeded=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.budgetExceeded);
    }
}
