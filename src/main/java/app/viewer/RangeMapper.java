/*
 * Maps a TextLayout to a collapsed Selection at the layout offset of the captured position. It
 * returns null when the layout has no offset for that position. Both variants behave the same way.
 */
package app.viewer;

import app.shortcut.ActionBar;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import text.Selection;

public final class RangeMapper implements Function1 {
    public final int variant;
    public final TextPosition position;

    public RangeMapper(TextPosition textPosition, int i) {
        this.variant = i;
        this.position = textPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        TextLayout textLayout = (TextLayout) obj;
        switch (this.variant) {
            case 0:
                // The layout must not be null; the check reports it under the name "next".
                Intrinsics.checkNotNullParameter(textLayout, "next");
                Number numberOffsetOf = textLayout.offsetOf(this.position);
                // A null offset means the position does not fall in this layout, so no selection
                // is produced.
                if (numberOffsetOf != null) {
                    int iIntValue = numberOffsetOf.intValue();
                    // Packing the same value as start and end gives a zero-length range. For
                    // example, offset 7 packs to the range 7..7, which is a caret.
                    return new Selection(ActionBar.packRange(iIntValue, iIntValue));
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(textLayout, "next");
                Number numberOffsetOf2 = textLayout.offsetOf(this.position);
                if (numberOffsetOf2 != null) {
                    int iIntValue2 = numberOffsetOf2.intValue();
                    return new Selection(ActionBar.packRange(iIntValue2, iIntValue2));
                }
                return null;
        }
    }
}
