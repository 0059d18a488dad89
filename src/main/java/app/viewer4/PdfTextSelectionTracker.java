/*
 * Handles two kinds of input, chosen by mode, and gives the shared state fields a different role
 * in each. Mode 0 samples the pixel under a relative offset in the bitmap held by bitmapState and
 * stores it as a color. It goes to selectionState when modeState is DecorationSpec.Background;
 * otherwise it goes to colorState, and textStyleState is copied into styleOutState. Every other
 * mode takes a new TextFieldValue and moves the stored IntRange selection across the edit,
 * dropping it when it no longer fits. Then it stores the new value into bitmapState, which the
 * next call reads as the previous text.
 */
package app.viewer4;

import android.graphics.Bitmap;

import text.TextSelectionKt;

public final class PdfTextSelectionTracker implements kotlin.jvm.functions.Function1 {
    /**
     * 0 runs the pixel-sampling branch; every other value runs the text-edit branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState bitmapState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState colorState;
    public final androidx.compose.runtime.MutableState textStyleState;
    public final androidx.compose.runtime.MutableState styleOutState;

    public PdfTextSelectionTracker(androidx.compose.runtime.MutableState bitmapState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState colorState,
            androidx.compose.runtime.MutableState textStyleState, androidx.compose.runtime.MutableState styleOutState, int mode) {
        this.mode = mode;
        this.bitmapState = bitmapState;
        this.modeState = modeState;
        this.selectionState = selectionState;
        this.colorState = colorState;
        this.textStyleState = textStyleState;
        this.styleOutState = styleOutState;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kd.o_2.a;
        switch (mode) {
            case 0:
                {
                    // The offset packs the x float into the high 32 bits and the y float into the
                    // low 32 bits.
                    b2.b_2 offset = (b2.b_2) arg;
                    Bitmap bitmap = (Bitmap) bitmapState.getValue();
                    if (bitmap != null) {
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        // The offset is relative (0..1); scale it to a pixel inside the bitmap
                        int x = w7.u_2.A((int) (Float.intBitsToFloat((int) (offset.a >> 32)) * w), 0, w - 1);
                        int y = w7.u_2.A((int) (Float.intBitsToFloat((int) (offset.a & 0xffffffffL)) * h), 0, h - 1);
                        int pixel = bitmap.getPixel(x, y);
                        // OR-ing in 0xff000000 sets the alpha byte to 255, so the stored color is
                        // always opaque.
                        long color = c2.e0_2.c(pixel | 0xff000000);
                        if ((DecorationSpec) modeState.getValue() == DecorationSpec.Background) {
                            selectionState.setValue(new c2.v_2(color));
                        } else {
                            colorState.setValue(new c2.v_2(color));
                            styleOutState.setValue((DrawingTool) textStyleState.getValue());
                        }
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.ui.text.input.TextFieldValue next = (androidx.compose.ui.text.input.TextFieldValue) arg;
                    ae.l_2.g(next, "next");
                    String newText = next.getAnnotatedString().getText();
                    // The previous text comes from the value stored by the last call, since
                    // bitmapState is only overwritten at the end.
                    if (!ae.l_2.c(newText, l3.y_2.annotated(bitmapState.getValue()).getText())) {
                        modeState.setValue(null);
                    }
                    kotlin.ranges.IntRange selection = (kotlin.ranges.IntRange) selectionState.getValue();
                    if (selection != null && !ae.l_2.c(newText, l3.y_2.annotated(bitmapState.getValue()).getText())) {
                        String oldText = l3.y_2.annotated(bitmapState.getValue()).getText();
                        float[] table = TextSelectionKt.table;
                        ae.l_2.g(oldText, "oldText");
                        ae.l_2.g(newText, "newText");
                        // IntRange is inclusive, so end is the index of the last selected
                        // character.
                        int end = selection.getLast();
                        int start = selection.getFirst();
                        // Move the selection across the edit: keep it before the changed part,
                        // shift it after, clamp it inside
                        if (!selection.isEmpty() && start >= 0 && end < oldText.length()) {
                            if (!oldText.equals(newText)) {
                                if (newText.length() != 0) {
                                    int min = Math.min(oldText.length(), newText.length());
                                    int prefix;
                                    // Counts the matching leading characters, up to the shorter
                                    // length.
                                    for (prefix = 0; prefix < min && oldText.charAt(prefix) == newText.charAt(prefix); prefix++) {}
                                    int suffix;
                                    // The bound min - prefix stops the suffix from overlapping the
                                    // prefix in the shorter text.
                                    for (suffix = 0; suffix < Math.min(oldText.length(), newText.length()) - prefix
                                            && oldText.charAt(oldText.length() - 1 - suffix) == newText.charAt(newText.length() - 1 - suffix); suffix++) {}
                                    // The region oldText[prefix, oldChangedEnd) was replaced.
                                    // Positions at or after its end move by delta; positions
                                    // before prefix stay.
                                    int delta = newText.length() - oldText.length();
                                    int oldChangedEnd = oldText.length() - suffix;
                                    int newChangedLast = newText.length() - suffix - 1;
                                    // Example: old "abcdef", new "abXYcdef" gives prefix 2, suffix
                                    // 4, delta 2, oldChangedEnd 2. Selection [3,4] becomes [5,6],
                                    // still covering "de".
                                    if (start >= prefix) {
                                        if (start >= oldChangedEnd) {
                                            start += delta;
                                        } else {
                                            // A start inside the replaced region snaps to the
                                            // first changed index.
                                            start = prefix;
                                        }
                                    }
                                    if (end >= prefix) {
                                        if (end >= oldChangedEnd) {
                                            end += delta;
                                        } else {
                                            // An end inside the replaced region snaps to the last
                                            // changed index in the new text. For example, "abcdef"
                                            // to "abZef" turns [1,3] into [1,2].
                                            end = newChangedLast;
                                        }
                                    }
                                    if (start <= end) {
                                        // Both ends go through w7.u_2.A with bounds 0 and
                                        // newText.length() - 1.
                                        selection = new kotlin.ranges.IntRange(w7.u_2.A(start, 0, newText.length() - 1),
                                                w7.u_2.A(end, 0, newText.length() - 1));
                                    } else {
                                        selection = null;
                                    }
                                } else {
                                    // When the new text is empty, no index can hold a selection.
                                    selection = null;
                                }
                            }
                        } else {
                            // Reached when the old range is empty, negative or runs past the old
                            // text.
                            selection = null;
                        }
                        selectionState.setValue(selection);
                        if (selection == null) {
                            // Losing the selection also resets the color, the value 1.0F and the
                            // output style.
                            colorState.setValue(null);
                            textStyleState.setValue(1.0F);
                            styleOutState.setValue(null);
                        }
                    }
                    // Written on every text edit, even unchanged text, so the next call compares
                    // against this value.
                    bitmapState.setValue(next);
                    return unit;
                }
        }
    }
}
