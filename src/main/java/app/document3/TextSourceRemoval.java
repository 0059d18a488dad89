/*
 * Immutable edit record that replaces the text from start to end with a replacement string; value
 * equality, hashing and text form cover all three fields.
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

/**
 * A pending source-text removal: the range from `start` to `end` is replaced
 * with `replacement`.
 */
public final class TextSourceRemoval {
    public final int start;
    public final int end;
    public final String replacement;

    /**
     * Arguments come as start, replacement, end; only the replacement is null-checked, and start
     * and end are stored without any range check.
     */
    public TextSourceRemoval(int start, String replacement, int end) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        this.start = start;
        this.end = end;
        this.replacement = replacement;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSourceRemoval)) {
            return false;
        }
        TextSourceRemoval other = (TextSourceRemoval) o;
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (!Intrinsics.areEqual(replacement, other.replacement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(start) * 31;
        // Start times 31, mixed with end, plus the replacement hash.
        int mixed = StringUtils.mixHash(this.end, result, 31);
        return replacement.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        // Produces TextSourceRemoval(start=..., end=..., replacement=...).
        return StringUtils.appendAndClose(
                StringHelper.startPair(start, end, "TextSourceRemoval(start=", ", end=", ", replacement="),
                replacement, ")");
    }
}
