/*
 * Value of four integers (type, options, start and end), compared, hashed and printed field by
 * field.
 */
package app.rtf;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class TextSpan {
    public final int end;
    public final int options;
    public final int start;
    public final int type;

    /**
     * Parameter order is type, options, start, end, which differs from the field declaration
     * order.
     */
    public TextSpan(int type, int options, int start, int end) {
        this.type = type;
        this.options = options;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object other) {
        TextSpan textSpan;
        if (this != other) {
            textSpan = other instanceof TextSpan ? (TextSpan) other : null;
            if (textSpan == null || this.type != textSpan.type || this.options != textSpan.options || this.start != textSpan.start || this.end != textSpan.end) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is seeded with type*31, options and then start are mixed in with multiplier 31,
        // and end is added unmultiplied.
        return Integer.hashCode(this.end) + HashUtil.mixInt(this.start, HashUtil.mixInt(this.options, Integer.hashCode(this.type) * 31, 31), 31);
    }

    public final String toString() {
        // Each call ends with the label of the next field, so start's label comes from the first
        // call and end's label from the second.
        StringBuilder builder = HashCombiner.startIntPairBuilder(this.type, this.options, "Span(type=", ", options=", ", start=");
        return BuilderAppender.appendIntPairAndFinish2(builder, this.start, ", end=", this.end, ")");
    }
}
