/*
 * Single-argument function whose action is chosen by selector, with firstArg and secondArg as its
 * two parameters. Selector 0 remaps an Integer index after a move. Selector 1 deletes text on both
 * sides of a q0.a_2 edit state's offsets. Selector 2 hands a Bitmap to ImageUtils.downscaleTo.
 * Selector 3 pads a Bitmap with a solid border. Any other value turns an Integer into a
 * hexadecimal channel string.
 */
package xlsx;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.List;

import app.viewer4.ImageUtils;

public final class TaskFunction implements kotlin.jvm.functions.Function1 {
    public final int selector;
    public final int firstArg;
    public final int secondArg;

    /**
     * The parameter order is first, second, selector, which differs from the field order.
     */
    public TaskFunction(int first, int second, int selector) {
        this.selector = selector;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int second = this.secondArg;
        int first = this.firstArg;
        switch (this.selector) {
            case 0:
                // Maps an index to its place after the item at firstArg moved to secondArg.
                int newIndex = (Integer) arg;
                // An index equal to firstArg is the moved item itself, so it returns secondArg
                // unchanged.
                if (newIndex != first) {
                    // Items between the two positions shift one step toward the vacated slot.
                    // Moving 2 to 5 maps 4 to 3 and leaves 7 as 7, while moving 5 to 2 maps 3 to
                    // 4.
                    if (first < second && first + 1 <= newIndex && newIndex <= second) {
                        second = newIndex - 1;
                    } else if (first > second && second <= newIndex && newIndex < first) {
                        second = newIndex + 1;
                    } else {
                        second = newIndex;
                    }
                }
                return second;
            case 1:
                // Deletes text around the selection without splitting surrogate pairs.
                q0.a_2 editState = (q0.a_2) arg;
                // Negative lengths are passed to x.a_2.a with a message naming both values.
                if (first < 0 || second < 0) {
                    x.a_2.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + first + " and " + second + " respectively.");
                }
                int before = 0;
                // Counts the chars to remove before the offset from g3.r0_2.g. Each step adds one
                // char, or two when a high surrogate sits directly before a low surrogate.
                for (int step = 0; step < first; step++) {
                    int previous = before + 1;
                    // Once a step would pass the buffer start, before becomes the whole offset, so
                    // the range never starts below zero.
                    if (g3.r0_2.g(editState.l) <= previous) {
                        before = g3.r0_2.g(editState.l);
                        break;
                    }
                    r0.j0_2 textBuffer = editState.j;
                    char charAt = textBuffer.charAt(g3.r0_2.g(editState.l) - previous - 1);
                    if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(textBuffer.charAt(g3.r0_2.g(editState.l) - previous))) {
                        before += 2;
                    } else {
                        before = previous;
                    }
                }
                int after = 0;
                for (int step = 0; step < second; step++) {
                    int next = after + 1;
                    // Mirrors the first loop after the offset from g3.r0_2.f, capping after so the
                    // range ends at the buffer length.
                    if (g3.r0_2.f(editState.l) + next >= editState.j.length()) {
                        after = editState.j.length() - g3.r0_2.f(editState.l);
                        break;
                    }
                    r0.j0_2 textBuffer = editState.j;
                    char charAt = textBuffer.charAt(g3.r0_2.f(editState.l) + next - 1);
                    if (Character.isHighSurrogate(charAt) && Character.isLowSurrogate(textBuffer.charAt(g3.r0_2.f(editState.l) + next))) {
                        after += 2;
                    } else {
                        after = next;
                    }
                }
                // The range after the offset is handed to r0.e0_2.u first; the second call reads
                // its offset from g3.r0_2.g again.
                r0.e0_2.u(editState, g3.r0_2.f(editState.l), g3.r0_2.f(editState.l) + after);
                r0.e0_2.u(editState, g3.r0_2.g(editState.l) - before, g3.r0_2.g(editState.l));
                return kd.o_2.a;
            case 2:
                Bitmap it = (Bitmap) arg;
                ae.l_2.g(it, "it");
                return ImageUtils.downscaleTo(it, first, second);
            case 3:
                Bitmap source = (Bitmap) arg;
                ae.l_2.g(source, "it");
                List list = ImageUtils.FILTERS;
                // The border is at least one pixel wide, even when firstArg is zero or negative.
                int px = first >= 1 ? first : 1;
                // The border is added on both sides: a 100 by 50 source with firstArg 3 is checked
                // as 106 by 56. A non-null message aborts with IllegalArgumentException.
                String dimensionErrorMessage = ImageUtils.dimensionErrorMessage(source.getWidth() + (px * 2), source.getHeight() + (px * 2));
                if (dimensionErrorMessage != null) {
                    throw new IllegalArgumentException(dimensionErrorMessage.toString());
                }
                Bitmap padded = Bitmap.createBitmap(source.getWidth() + (px * 2), source.getHeight() + (px * 2), Bitmap.Config.ARGB_8888);
                ae.l_2.f(padded, "createBitmap(...)");
                // secondArg serves as the ARGB colour that fills the border.
                padded.eraseColor(second);
                Canvas canvas = new Canvas(padded);
                float offset = px;
                canvas.drawBitmap(source, offset, offset, null);
                return padded;
            default:
                // The sum secondArg*255/100000 + arg*firstArg/100000 is computed in doubles. For
                // example, firstArg 50000, secondArg 100000 and arg 100 give 255 + 50 = 305.0
                // before ce.b_2.K and w7.u_2.A.
                int rounded = ce.b_2.K(((second * 255) / 100000.0d) + ((Integer) arg).intValue() * first / 100000.0d);
                int clamp = w7.u_2.A(rounded, 0, 255);
                ce.b_2.m(16);
                // The value is written in base 16 with lower-case digits, then passed to ie.m_2.A1
                // with width 2 and '0'.
                String hex = Integer.toString(clamp, 16);
                ae.l_2.f(hex, "toString(...)");
                return ie.m_2.A1(hex, 2, '0');
        }
    }
}
