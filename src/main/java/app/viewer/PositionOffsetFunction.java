/*
 * Holds one of several small lambdas picked by kind, sharing two float fields. Every kind except 5
 * casts its argument to Density, checks it is non-null and returns a boxed packed offset built
 * only from the fields. Kind 5 instead takes a Rect3 and returns a Boolean telling whether the
 * rectangle reaches into a horizontal span. A wrong argument type for the chosen kind fails with a
 * ClassCastException.
 */
package app.viewer;

import app.document2.Rect3;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import androidx.compose.ui.unit.Density;
import layout.PackedOffset;
import progress.StringResources;

public final class PositionOffsetFunction
        implements Function1 {
    public final int kind; // selects which of the bodies below runs
    public final float offsetX;
    public final float offsetY;

    public PositionOffsetFunction(float offsetX, float offsetY, int kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    // Offsets are packed with x in the high and y in the low 32 bits.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object offset) {
        switch(this.kind){
            case 0:
                Density offset1 = (Density) offset;
                Intrinsics.checkParameterNotNull(offset1, "$this$offset");
            {
                // Kind 0 fixes x at zero and puts the rounded product of the two fields in y; with
                // 2.0 and 3.4 the product 6.8 rounds to 7, giving the packed value 7.
                long j = 0;
                return PackedOffset.box(j << 32 |
                        StringResources.roundToInt(this.offsetX * this.offsetY) & 0xFFFFFFFFL);
            }
            case 1:
                Density offset2 = (Density) offset;
                Intrinsics.checkParameterNotNull(offset2, "$this$offset");
            {
                long j = StringResources.roundToInt(this.offsetX);
                // Masking keeps a negative y from sign-extending into the high half: y = -1 widens
                // to all ones, and without the mask it would overwrite x.
                return PackedOffset.box(j << 32 | (StringResources.roundToInt(this.offsetY) & 0xFFFFFFFFL));
            }
            case 2:
                Density offset3 = (Density) offset;
                Intrinsics.checkParameterNotNull(offset3, "$this$offset");
            {
                // Kind 2 shifts both coordinates by two before rounding; offsetX 5.3 becomes 3.3,
                // which rounds to 3.
                long j = (long) StringResources.roundToInt(this.offsetX - 2.0f) << 32;
                long j2 = StringResources.roundToInt(this.offsetY - 2.0f);
                return PackedOffset.box(j2 & 0xFFFFFFFFL | j);
            }
            case 3:
                Density density = (Density) offset;
                Intrinsics.checkParameterNotNull(density, "$this$offset");
            {
                // Kinds 1, 3, 4 and the default all pack the rounded fields unchanged.
                long j = (long) StringResources.roundToInt(this.offsetX) << 32;
                long j2 = StringResources.roundToInt(this.offsetY);
                return PackedOffset.box(j2 & 0xFFFFFFFFL | j);
            }
            case 4:
                Density density2 = (Density) offset;
                Intrinsics.checkParameterNotNull(density2, "$this$offset");
            {
                long j = (long) StringResources.roundToInt(this.offsetX) << 32;
                long j2 = StringResources.roundToInt(this.offsetY);
                return PackedOffset.box(j2 & 0xFFFFFFFFL | j);
            }
            case 5:
                Rect3 rectf = (Rect3) offset;
                Intrinsics.checkParameterNotNull(rectf, "it");
                // Here offsetX is the span start and offsetY its length; with 10 and 100 a
                // rectangle counts only if right > 10.5 and left < 109.5, so it must overlap the
                // span by more than half a unit.
                return (rectf.right > this.offsetX + 0.5f)
                        && (rectf.left < (this.offsetX + this.offsetY) - 0.5f);
            default:
                Density offset4 = (Density) offset;
                Intrinsics.checkParameterNotNull(offset4, "$this$offset");
            {
                long j = (long) StringResources.roundToInt(this.offsetX) << 32;
                long j2 = StringResources.roundToInt(this.offsetY);
                return PackedOffset.box(j2 & 0xFFFFFFFFL | j);
            }
        }
    }
}
