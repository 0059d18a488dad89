/*
 * Bundles six small operations, and score chooses one of them on each call. The two ints
 * maxDimension and readRequests act as parameters whose meaning changes with the case. Cases 0 and
 * 1 take a Bitmap, case 2 maps an Integer to a hex string, and case 3 remaps an Integer index.
 * Case 4 passes an equality test to d3.b0_2.z for a semantics receiver, and the default case works
 * on text around the selection.
 */
package app.viewer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several small callbacks sharing one class; score selects which one runs.
public final class ImageEditFunction implements Function1 {
    public final int maxDimension;
    public final int readRequests;
    public final int score;

    public ImageEditFunction(int i, int i2, int i3) {
        this.score = i3;
        this.maxDimension = i;
        this.readRequests = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.score) {
            case 0:
                // Pads the bitmap on every side with the given color.
                Bitmap it = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // A border below 1 is raised to 1, so maxDimension 0 still adds one pixel per
                // side. A 100x50 input with maxDimension 4 becomes 108x58, with the source drawn
                // at (4, 4).
                int iCoerceAtLeast = Math.max(this.maxDimension, 1);
                int width = it.getWidth();
                int height = it.getHeight();
                int i = 2 * iCoerceAtLeast;
                // The padded size is checked before anything is allocated. A non-null message from
                // checkSize is thrown as IllegalArgumentException, and no bitmap is created.
                String sizeError = ImageSizeLimits.checkSize(width + i, height + i);
                if (sizeError != null) {
                    throw new IllegalArgumentException(sizeError.toString());
                }
                int iMax = Math.max(iCoerceAtLeast, 1);
                int width2 = it.getWidth() + (iMax * 2);
                int height2 = it.getHeight() + (iMax * 2);
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                try {
                    // readRequests is the fill color. If erasing or drawing fails, the new bitmap
                    // is recycled before the error is rethrown, and the input bitmap is left
                    // untouched.
                    bitmapCreateBitmap.eraseColor(this.readRequests);
                    new Canvas(bitmapCreateBitmap).drawBitmap(it, iMax, iMax, (Paint) null);
                    return bitmapCreateBitmap;
                } catch (Throwable th) {
                    if (!bitmapCreateBitmap.isRecycled()) {
                        bitmapCreateBitmap.recycle();
                    }
                    throw th;
                }
            case 1:
                Bitmap it2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                int i2 = this.maxDimension;
                int i3 = this.readRequests;
                return BitmapUtils.downscaleTo(it2, i2, i3);
            case 2:
                // Two-digit hex channel value, clamped to 0..255.
                int iRoundToInt = ne.b_2.Z(((((Integer) obj).intValue() * this.maxDimension) / 100000.0d) + ((this.readRequests * 255) / 100000.0d));
                int iCoerceIn = o7.t_2.t(iRoundToInt, 0, 255);
                o7.r_2.Q(16);
                String string = Integer.toString(iCoerceIn, 16);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return te.n_2.Z0('0', 2, string);
            case 3:
                // New position of an index after moving the item at maxDimension to readRequests.
                int iIntValue = ((Integer) obj).intValue();
                int i4 = this.maxDimension;
                int i5 = this.readRequests;
                // Moving item 2 to 5: index 2 maps to 5, indices 3 to 5 shift down by one, and
                // indices 0, 1 and 6 onward stay the same. Moving 5 to 2 sends 5 to 2 and shifts
                // indices 2 to 4 up by one.
                if (iIntValue == i4) {
                    return Integer.valueOf(i5);
                }
                if (i4 < i5 && i4 + 1 <= iIntValue && iIntValue <= i5) {
                    return Integer.valueOf(iIntValue - 1);
                }
                if (i4 > i5 && i5 <= iIntValue && iIntValue < i4) {
                    return Integer.valueOf(iIntValue + 1);
                }
                return Integer.valueOf(iIntValue);
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // The flag passed is true only when the two ints are equal.
                d3.b0_2.z(semantics, this.maxDimension == this.readRequests);
                return unit;
            default:
                // Deletes text around the selection, counted in code points.
                q0.a_2 editOperation = (q0.a_2) obj;
                int i6 = this.maxDimension;
                int i7 = this.readRequests;
                if (i6 < 0 || i7 < 0) {
                    x.a_2.a("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i6 + " and " + i7 + " respectively.");
                }
                // Counts chars before g3.o0_2.g(editOperation.k). Each step adds one, plus one
                // more when the chars just crossed form a high and low surrogate pair, and the
                // count is capped at that position. For example, one code point before position 3
                // of "a" followed by an emoji pair yields 2.
                int i8 = 0;
                for (int i9 = 0; i9 < i6; i9++) {
                    i8++;
                    long j = editOperation.k;
                    r0.h0_2 textBuffer = editOperation.i;
                    if (g3.o0_2.g(j) <= i8) {
                        i8 = g3.o0_2.g(editOperation.k);
                        break;
                    } else if (Character.isHighSurrogate(textBuffer.charAt((g3.o0_2.g(editOperation.k) - i8) - 1)) && Character.isLowSurrogate(textBuffer.charAt(g3.o0_2.g(editOperation.k) - i8))) {
                        i8++;
                    }
                }
                int i10 = 0;
                for (int i11 = 0; i11 < i7; i11++) {
                    i10++;
                    long j2 = editOperation.k;
                    r0.h0_2 textBuffer2 = editOperation.i;
                    // The same walk runs forward from g3.o0_2.f(editOperation.k), capped so that
                    // the range ends at the buffer length.
                    if (g3.o0_2.f(j2) + i10 >= textBuffer2.length()) {
                        i10 = textBuffer2.length() - g3.o0_2.f(editOperation.k);
                        break;
                    } else if (Character.isHighSurrogate(textBuffer2.charAt((g3.o0_2.f(editOperation.k) + i10) - 1)) && Character.isLowSurrogate(textBuffer2.charAt(g3.o0_2.f(editOperation.k) + i10))) {
                        i10++;
                    }
                }
                int iEnd = g3.o0_2.f(editOperation.k);
                // The range after f(k) is passed before the range ending at g(k). Both counts are
                // fixed before either call, and the offsets are read again from editOperation.k
                // each time.
                r0.c0_2.u(editOperation, iEnd, g3.o0_2.f(editOperation.k) + i10);
                r0.c0_2.u(editOperation, g3.o0_2.g(editOperation.k) - i8, g3.o0_2.g(editOperation.k));
                return unit;
        }
    }
}
