/*
 * Value holding a parse outcome: a list of entries, a list of links and an unsigned flag, compared
 * by value.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;

public final class ParseResult {

    public final ArrayList entries;

    public final ArrayList links;

    public final boolean unsigned;

    public ParseResult(ArrayList entries, ArrayList links, boolean unsigned) {
        this.entries = entries;
        this.links = links;
        this.unsigned = unsigned;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParseResult)) {
            return false;
        }
        ParseResult value = (ParseResult) obj;
        // ArrayList.equals compares the elements pairwise in order, so the same entries in a
        // different order are not equal.
        return this.entries.equals(value.entries) && this.links.equals(value.links) && this.unsigned == value.unsigned;
    }

    public final int hashCode() {
        // Mixes the entries hash, then the links, then adds the flag's hash, in the same order as
        // equals.
        return Boolean.hashCode(this.unsigned) + ConcurrentHelpers.listHashMix(this.links, this.entries.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text form is labeled Result rather than ParseResult.
        StringBuilder sb = new StringBuilder("Result(entries=");
        sb.append(this.entries);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", unsigned=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.unsigned);
    }
}
