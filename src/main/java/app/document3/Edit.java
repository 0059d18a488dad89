/*
 * Immutable text with a selection start and end, compared and hashed over all three fields. Only
 * text is checked on construction; selStart and selEnd are stored as given, with no ordering or
 * range test against the text.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import strings.StringConcat;

public final class Edit {

    public final String text;

    public final int selStart;

    public final int selEnd;

    public Edit(String text, int selStart, int selEnd) {
        ae.l_2.g(text, "text");
        this.text = text;
        this.selStart = selStart;
        this.selEnd = selEnd;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Edit)) {
            return false;
        }
        Edit edit = (Edit) obj;
        if (!ae.l_2.c(this.text, edit.text) || this.selStart != edit.selStart || this.selEnd != edit.selEnd) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Text hash times 31, with selStart folded in by multiplier 31, then selEnd added.
        return Integer.hashCode(this.selEnd) + StringUtils.mixInt(this.selStart, this.text.hashCode() * 31, 31);
    }

    public final String toString() {
        return StringConcat.finishWithInt(LayoutMath.buildStringBuilder(this.selStart, "Edit(text=", this.text, ", selStart=", ", selEnd="), this.selEnd, ")");
    }
}
