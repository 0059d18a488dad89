/*
 * Holds a result of entries, links and an unsigned flag as an immutable value whose fields are set
 * once by the constructor. equals compares all three fields, and hashCode and toString use the
 * same three, so equal results hash and print alike; the list parts go through LayoutMath helpers.
 */
package app.document3;

import java.util.ArrayList;

import app.layout.LayoutMath;

public final class EntryListResult {
    public final ArrayList entries;
    public final ArrayList links;
    public final boolean unsigned;

    public EntryListResult(ArrayList entries, ArrayList links, boolean unsigned) {
        this.entries = entries;
        this.links = links;
        this.unsigned = unsigned;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EntryListResult)) {
            return false;
        } else {
            EntryListResult entryListResult = (EntryListResult) other;
            return this.entries.equals(entryListResult.entries) && this.links.equals(entryListResult.links) && this.unsigned == entryListResult.unsigned;
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the link-list hash with the entries hash times 31, then adds the flag's Boolean
        // hash.
        return Boolean.hashCode(this.unsigned) + LayoutMath.hashListScaled(this.links, this.entries.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return LayoutMath.appendBoolAndTrim(")", new StringBuilder("Result(entries=").append(this.entries).append(", links=").append(this.links).append(", unsigned="), this.unsigned);
    }
}
