/*
 * Immutable description of a text range, given by start and end offsets, with an optional
 * hyperlink target, tracked-insertion and editable flags, and optional display text. The full
 * constructor stores its values as given, and a mask-driven constructor substitutes defaults for
 * selected fields before delegating to it. The static copy rebuilds a range from an existing one.
 * Equality, hashing and the text form all cover the six fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import shared.reader.HashCombiner;

public final class ProtectedTextRange {
    public final int end;
    public final boolean editable;
    public final String hyperlinkTarget;
    public final int start;
    public final boolean trackedInsertion;
    public final String display;

    // Mask bits pick defaults: 4 no hyperlink, 8 not tracked, 16 not editable, 32 no display text.
    public ProtectedTextRange(int start, int end, int mask, String hyperlinkTarget, String display, boolean trackedInsertion) {
        // For example, mask 20 (4|16) sets hyperlinkTarget to null and editable to false, and
        // keeps trackedInsertion and display as passed. With mask 0, editable is true and every
        // argument is kept.
        this(start, end, (mask & 4) != 0 ? null : hyperlinkTarget, (mask & 8) != 0 ? false : trackedInsertion, (mask & 16) == 0, (mask & 32) != 0 ? null : display);
    }

    /**
     * end always comes from the argument. start and trackedInsertion come from the source range
     * only when mask bits 1 and 8 are set, and hyperlinkTarget, editable and display are always
     * copied from the source. So mask 9 changes only end, and other mask bits have no effect.
     */
    public static ProtectedTextRange copy(ProtectedTextRange protectedTextRange, int start, int end, boolean trackedInsertion, int mask) {
        if ((mask & 1) != 0) {
            start = protectedTextRange.start;
        }
        String hyperlinkTarget = protectedTextRange.hyperlinkTarget;
        if ((mask & 8) != 0) {
            trackedInsertion = protectedTextRange.trackedInsertion;
        }
        boolean editable = protectedTextRange.editable;
        String display = protectedTextRange.display;
        return new ProtectedTextRange(start, end, hyperlinkTarget, trackedInsertion, editable, display);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtectedTextRange)) {
            return false;
        }
        ProtectedTextRange protectedTextRange = (ProtectedTextRange) obj;
        if (this.start != protectedTextRange.start || this.end != protectedTextRange.end || !le.k_2.c(this.hyperlinkTarget, protectedTextRange.hyperlinkTarget) || this.trackedInsertion != protectedTextRange.trackedInsertion || this.editable != protectedTextRange.editable || !le.k_2.c(this.display, protectedTextRange.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in order start, end, hyperlinkTarget, trackedInsertion, editable, display.
        // Each null string contributes 0, and display is added last without another *31.
        int hash = HashUtil.combineInt(this.end, Integer.hashCode(this.start) * 31, 31);
        String hyperlinkTarget = this.hyperlinkTarget;
        int result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((hash + (hyperlinkTarget == null ? 0 : hyperlinkTarget.hashCode())) * 31, 31, this.trackedInsertion), 31, this.editable);
        String display = this.display;
        return result + (display != null ? display.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is DocxProtectedTextRange. The helper is given start, end and the label
        // fragments up to hyperlinkTarget=, so appending continues with that field.
        StringBuilder builder = HashCombiner.newBuilderWithInts(this.start, this.end, "DocxProtectedTextRange(start=", ", end=", ", hyperlinkTarget=");
        Helpers.appendStringAndBoolean(builder, this.hyperlinkTarget, ", trackedInsertion=", this.trackedInsertion, ", editable=");
        builder.append(this.editable);
        builder.append(", display=");
        builder.append(this.display);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores all six values as given; nothing here compares start with end or checks their sign.
     */
    public ProtectedTextRange(int start, int end, String hyperlinkTarget, boolean trackedInsertion, boolean editable, String display) {
        this.start = start;
        this.end = end;
        this.hyperlinkTarget = hyperlinkTarget;
        this.trackedInsertion = trackedInsertion;
        this.editable = editable;
        this.display = display;
    }
}
