/*
 * Immutable snapshot of a text value with a selection range given by start and end offsets,
 * compared and hashed by all three fields.
 */
package app.document3;

import concat.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutMath;
import util.StringUtils;

public final class TextSnapshot {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    /**
     * Only text is null-checked; the offsets are not validated, so start may exceed end or lie
     * outside the text.
     */
    public TextSnapshot(String text, int selectionStart, int selectionEnd) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextSnapshot)) return false;
        TextSnapshot snapshot = (TextSnapshot) other;
        if (!Intrinsics.areEqual(this.text, snapshot.text)) return false;
        if (this.selectionStart != snapshot.selectionStart) return false;
        return this.selectionEnd == snapshot.selectionEnd;
    }

    @Override
    public final int hashCode() {
        // text is hashed directly, which the constructor's non-null check allows; the offsets are
        // folded in after it, start before end.
        int result = this.text.hashCode() * 31;
        result = StringUtils.mixInt(this.selectionStart, result, 31);
        return Integer.hashCode(this.selectionEnd) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = LayoutMath.builderWithStringAndInt(selectionStart, "Snapshot(text=", text,
                ", selectionStart=", ", selectionEnd=");
        return StringConcat.appendIntAndBuild(builder, selectionEnd, ")");
    }
}
