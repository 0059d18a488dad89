/*
 * Immutable value of a part name, a paragraph number and an occurrence count, with equality,
 * hashing and the text form over all three.
 */
package docx.model;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class Unreplaced {

    public final String part;
    public final int paragraph;
    public final int occurrences;

    public Unreplaced(String part, int paragraph, int occurrences) {
        this.part = part;
        this.paragraph = paragraph;
        this.occurrences = occurrences;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unreplaced)) {
            return false;
        }
        Unreplaced options = (Unreplaced) other;
        if (!le.k_2.c(this.part, options.part)) {
            return false;
        }
        if (this.paragraph != options.paragraph) {
            return false;
        }
        // Fields are checked in declaration order, and the checks stop at the first difference.
        return this.occurrences == options.occurrences;
    }

    public int hashCode() {
        // Combines the part hash times 31 with the paragraph number, then adds the occurrence
        // count, following the same field order that equals checks.
        return Integer.hashCode(this.occurrences) + HashUtil.combine(this.paragraph, this.part.hashCode() * 31, 31);
    }

    public String toString() {
        // ConcurrentHelpers.buildString receives the paragraph value before the labels, and
        // HashUtils.appendTail then adds the occurrence count and the closing ')'.
        StringBuilder stringBuilder = ConcurrentHelpers.buildString(this.paragraph, "Unreplaced(part=", this.part, ", paragraph=", ", occurrences=");
        return HashUtils.appendTail(this.occurrences, ")", stringBuilder);
    }
}
