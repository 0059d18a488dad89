/*
 * Immutable value of four int fields (type, options, start, end), with equality, hashing and text
 * form all built from those same four fields.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class TextSpan {
    public final int end;
    public final int options;
    public final int start;
    public final int type;

    public TextSpan(int type, int options, int start, int end) {
        this.type = type;
        this.options = options;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSpan)) {
            return false;
        }
        TextSpan textSpan = (TextSpan) other;
        if (this.type != textSpan.type) {
            return false;
        }
        if (this.options != textSpan.options) {
            return false;
        }
        if (this.start != textSpan.start) {
            return false;
        }
        return this.end == textSpan.end;
    }

    @Override
    public final int hashCode() {
        // Folds type, options and start through hashStep with multiplier 31, then adds end, so
        // every field that equals compares also feeds the hash.
        return Integer.hashCode(this.end) + StringUtils.hashStep(this.start, StringUtils.hashStep(this.options, Integer.hashCode(this.type) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the text in two helper calls, type and options first, then start and end.
        return StringHelper.appendInts(StringHelper.concatInts(this.type, this.options, "Span(type=", ", options=", ", start="), this.start, ", end=", this.end, ")");
    }
}
