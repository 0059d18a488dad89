/*
 * Records one cell edit as a value: the cell key with its text before and after the edit. Equality
 * compares all three fields through le.k_2.c, and hashCode combines the same three fields.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class OdsCellCommand {
    public final String after;
    public final String before;
    public final CellKey key;

    public OdsCellCommand(CellKey key, String before, String after) {
        // Only after is passed to le.k_2.g; key and before are stored without that call.
        le.k_2.g(after, "after");
        this.key = key;
        this.before = before;
        this.after = after;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OdsCellCommand)) {
            return false;
        }
        OdsCellCommand odsCellCommand = (OdsCellCommand) other;
        return le.k_2.c(this.key, odsCellCommand.key) && le.k_2.c(this.before, odsCellCommand.before) && le.k_2.c(this.after, odsCellCommand.after);
    }

    @Override
    public int hashCode() {
        // Multiplies the key's hash by 31, folds in before through HashUtils.combine, then adds
        // the hash of after.
        return this.after.hashCode() + HashUtils.combine(this.key.hashCode() * 31, 31, this.before);
    }

    @Override
    public String toString() {
        return HashUtil.appendLast(new StringBuilder("OdsCellCommand(key=").append(this.key).append(", before=").append(this.before).append(", after="), this.after, ")");
    }
}
