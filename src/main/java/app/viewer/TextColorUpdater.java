/*
 * Holds two unrelated callbacks that share one class, and the int passed to the constructor picks
 * which one invoke runs. Value 0 handles a tap offset: it reads the tapped pixel from a bitmap
 * state and stores it as an opaque color in one of two color states, chosen by the current
 * CropTab. Any other value handles a text edit: it receives the new Resolver and clears a state
 * when the text changed. It then moves a stored character selection so it still covers the same
 * characters, or clears it and related states when that is not possible. The six states mean
 * different things in each branch.
 */
package app.viewer;

import android.graphics.Bitmap;
import app.document2.TextStyleUtils;
import app.navigation.MathUtils;
import color.Color;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.ui.geometry.Offset;
import points.FloatPoint;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import textinput.Resolver;

public final class TextColorUpdater implements Function1 {
    /**
     * Zero selects the tap-to-pick-color branch, and every other value selects the text-update
     * branch.
     */
    public final int value;
    /**
     * This state holds a Bitmap in branch 0 and the current Resolver in the other branch.
     */
    public final MutableState title;
    public final MutableState mode;
    public final MutableState request;
    public final MutableState name;
    public final MutableState setValue;
    public final MutableState sort;

    public TextColorUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int n) {
        value = n;
        title = mutableState;
        mode = mutableState2;
        request = mutableState3;
        name = mutableState4;
        setValue = mutableState5;
        sort = mutableState6;
    }

    @Override
    public final Object invoke(Object object) {
        int n3 = value;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = sort;
        MutableState mutableState2 = setValue;
        MutableState mutableState3 = name;
        MutableState mutableState4 = request;
        MutableState mutableState5 = mode;
        MutableState mutableState6 = title;
        switch (n3) {
            case 0: {
                Offset offset = (Offset) object;
                Bitmap bitmap = (Bitmap) mutableState6.getValue();
                if (bitmap != null) {
                    // Point coordinates are multiplied by the bitmap size and clamped to
                    // 0..size-1, so x = 1.0 on a 200-pixel-wide bitmap reads column 199 instead of
                    // going out of range. OR-ing 0xff000000 sets the alpha byte to full.
                    FloatPoint point = ViewerUtilsKt.toOffset(offset.getPackedValue());
                    // Pick the tapped pixel as an opaque color
                    long color = ColorKt.Color(bitmap.getPixel(MathUtils.clamp((int) (point.x * bitmap.getWidth()), 0, bitmap.getWidth() - 1),
                            MathUtils.clamp((int) (point.y * bitmap.getHeight()), 0, bitmap.getHeight() - 1)) | 0xff000000);
                    // On the Background tab the color goes only to request. Otherwise it goes to
                    // name, and the tool held in setValue is copied into sort.
                    if ((CropTab) mutableState5.getValue() == CropTab.Background) {
                        mutableState4.setValue(new Color(color));
                    } else {
                        mutableState3.setValue(new Color(color));
                        mutableState.setValue((PaintTool) mutableState2.getValue());
                    }
                }
                return unit;
            }
            default: {
                Resolver next = (Resolver) object;
                Intrinsics.checkNotNullParameter(next, "next");
                String string2 = next.content.text;
                // Both this check and the one below compare against the Resolver that is still
                // stored. The new one is written only at the end, so moving that write earlier
                // would make every edit look like no change.
                if (!Intrinsics.areEqual(string2, ((Resolver) mutableState6.getValue()).content.text)) {
                    mutableState5.setValue(null);
                }
                // In this branch, request holds the selected character range as an inclusive
                // IntRange, or null.
                IntRange selection = (IntRange) mutableState4.getValue();
                if (selection != null && !Intrinsics.areEqual(string2, ((Resolver) mutableState6.getValue()).content.text)) {
                    String string = ((Resolver) mutableState6.getValue()).content.text;
                    float[] fontScales = TextStyleUtils.fontScales;
                    Intrinsics.checkNotNullParameter(string, "oldText");
                    Intrinsics.checkNotNullParameter(string2, "newText");
                    int last = selection.getLast();
                    int first = selection.getFirst();
                    // Move the selection so it keeps covering the same text after the edit
                    if (!selection.isEmpty() && first >= 0 && last < string.length()) {
                        if (!string.equals(string2)) {
                            if (string2.length() != 0) {
                                // The common prefix and the common suffix bound the edited span.
                                // The suffix loop is capped at min length minus prefix, so the two
                                // never overlap when one text is a prefix of the other.
                                int min = Math.min(string.length(), string2.length());
                                int prefix;
                                for (prefix = 0; prefix < min && string.charAt(prefix) == string2.charAt(prefix); prefix++) {
                                }
                                int suffix;
                                for (suffix = 0; suffix < Math.min(string.length(), string2.length()) - prefix
                                        && string.charAt(string.length() - 1 - suffix) == string2.charAt(string2.length() - 1 - suffix); suffix++) {
                                }
                                // Changing "hello world" to "hello brave world" gives prefix 6,
                                // suffix 5, delta 6, oldChangeEnd 6 and newChangeEnd 11. A
                                // selection of 6..10 ("world") moves to 12..16, which is "world"
                                // again.
                                int delta = string2.length() - string.length();
                                int oldChangeEnd = string.length() - suffix;
                                int newChangeEnd = string2.length() - suffix - 1;
                                // Ends before the edit stay put and ends after it shift by delta.
                                // An end inside the changed span snaps to the start or the end of
                                // the replaced text.
                                if (first >= prefix) {
                                    if (first >= oldChangeEnd) {
                                        first += delta;
                                    } else {
                                        first = prefix;
                                    }
                                }
                                if (last >= prefix) {
                                    if (last >= oldChangeEnd) {
                                        last += delta;
                                    } else {
                                        last = newChangeEnd;
                                    }
                                }
                                // An inverted range drops the selection. A valid one is clamped
                                // into the new text's index range with step 1.
                                if (first <= last) {
                                    selection = new IntRange(MathUtils.clamp(first, 0, string2.length() - 1),
                                            MathUtils.clamp(last, 0, string2.length() - 1), 1);
                                } else {
                                    selection = null;
                                }
                            } else {
                                // An empty new text cannot hold any selection.
                                selection = null;
                            }
                        }
                    } else {
                        // An empty range or one reaching past the old text is discarded instead of
                        // remapped.
                        selection = null;
                    }
                    mutableState4.setValue(selection);
                    // Without a selection, name and sort are cleared and setValue goes back to
                    // 1.0F.
                    if (selection == null) {
                        mutableState3.setValue(null);
                        mutableState2.setValue(1.0F);
                        mutableState.setValue(null);
                    }
                }
                // Storing the new Resolver last makes it the baseline for the next edit's
                // comparisons.
                mutableState6.setValue(next);
                return unit;
            }
        }
    }
}
