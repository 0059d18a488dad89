/*
 * Immutable value holding line, row and character counts, a SHA-256 string and two flags, with
 * field-by-field equality, a matching hash and a text form. The constructor takes a bitmask that
 * picks which fields get default values.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Progress2 {
    public final int lines;
    public final long rows;
    public final long characters;
    public final boolean complete;
    public final String sha256;
    public final boolean limited;

    // Set bits in defaults replace arguments with defaults; complete and limited are true unless their bit is set.
    public Progress2(int lines, int defaults, long rows, long characters, String sha256) {
        // Example: defaults = 5 sets bits 1 and 4, so lines and characters become 0, rows and
        // sha256 keep their arguments, and both flags stay true.
        lines = (defaults & 1) != 0 ? 0 : lines;
        long rowCount = (defaults & 2) != 0 ? 0L : rows;
        characters = (defaults & 4) != 0 ? 0L : characters;
        // Unlike the other bits, bits 8 and 32 yield no argument; they only turn a flag to false.
        boolean complete = (defaults & 8) == 0;
        sha256 = (defaults & 16) != 0 ? null : sha256;
        boolean limited = (defaults & 32) == 0;
        this.lines = lines;
        this.rows = rowCount;
        this.characters = characters;
        this.complete = complete;
        this.sha256 = sha256;
        this.limited = limited;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Progress2)) {
            return false;
        }
        Progress2 progress2 = (Progress2) obj;
        // All six fields must match for equality, so hashCode below has to combine the same six.
        return this.lines == progress2.lines && this.rows == progress2.rows && this.characters == progress2.characters && this.complete == progress2.complete && le.k_2.c(this.sha256, progress2.sha256) && this.limited == progress2.limited;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null sha256 adds 0.
        int i = HashCombiner.combineBoolean(HashCombiner.combineLong(HashCombiner.combineLong(Integer.hashCode(this.lines) * 31, 31, this.rows), 31, this.characters), 31, this.complete);
        String str = this.sha256;
        return Boolean.hashCode(this.limited) + ((i + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // The text form prints rows before lines, not in field order.
        StringBuilder builder = new StringBuilder("Progress(rows=").append(this.rows).append(", lines=").append(this.lines);
        HashUtils.appendLong(this.characters, ", characters=", ", complete=", builder);
        Helpers.appendBooleanThenString(builder, this.complete, ", sha256=", this.sha256, ", limited=");
        return ConcurrentHelpers.appendBooleanAndClose(")", builder, this.limited);
    }
}
