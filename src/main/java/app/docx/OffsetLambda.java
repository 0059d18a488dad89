/*
 * Serves as an offset function for a composable or as a bounds test, chosen by mode. Modes 0 to 4
 * round their inputs with ce.b_2.L and pack them into one long, x in the high 32 bits and y in the
 * low 32. Any other mode treats offsetX as a start and offsetY as a width and reports whether a
 * text box overlaps that interval.
 */
package app.docx;

import app.document3.TextBounds;

public final class OffsetLambda implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final float offsetX;
    public final float offsetY;

    public OffsetLambda(float f, float f2, int i) {
        this.mode = i;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                s3.c_2 offset = (s3.c_2) obj;
                ae.l_2.g(offset, "$this$offset");
                int i = ce.b_2.L(this.offsetX);
                int i2 = ce.b_2.L(this.offsetY);
                // Masking each part keeps a negative y from filling the x bits with its sign; x =
                // -1 and y = 3 pack to 0xFFFFFFFF00000003.
                long pack = ((i & 4294967295L) << 32) | (i2 & 4294967295L);
                return new s3.j_2(pack);
            case 1:
                s3.c_2 offset2 = (s3.c_2) obj;
                ae.l_2.g(offset2, "$this$offset");
                // The vertical offset is the product of the two inputs, e.g. 4 and 1.5 give 6
                // before rounding.
                int i3 = ce.b_2.L(this.offsetX * this.offsetY);
                // horizontal part is zero
                long pack2 = i3 & 4294967295L;
                return new s3.j_2(pack2);
            case 2:
                s3.c_2 offset3 = (s3.c_2) obj;
                ae.l_2.g(offset3, "$this$offset");
                // Both coordinates are moved back by 2 before rounding, e.g. 10 and 5 become 8 and
                // 3.
                int i5 = ce.b_2.L(this.offsetX - 2.0f);
                int i6 = ce.b_2.L(this.offsetY - 2.0f);
                long pack3 = ((i5 & 4294967295L) << 32) | (i6 & 4294967295L);
                return new s3.j_2(pack3);
            case 3:
                s3.c_2 offset4 = (s3.c_2) obj;
                ae.l_2.g(offset4, "$this$offset");
                int i7 = ce.b_2.L(this.offsetX);
                int i8 = ce.b_2.L(this.offsetY);
                long pack4 = ((i7 & 4294967295L) << 32) | (i8 & 4294967295L);
                return new s3.j_2(pack4);
            case 4:
                s3.c_2 offset5 = (s3.c_2) obj;
                ae.l_2.g(offset5, "$this$offset");
                int i9 = ce.b_2.L(this.offsetX);
                int i10 = ce.b_2.L(this.offsetY);
                long pack5 = ((i9 & 4294967295L) << 32) | (i10 & 4294967295L);
                return new s3.j_2(pack5);
            default:
                TextBounds it = (TextBounds) obj;
                ae.l_2.g(it, "it");
                float f6 = it.right;
                float f7 = this.offsetX;
                // A 0.5 margin on each side ignores a touch at the edges: with start 10 and width
                // 20, a box from 5 to 10.4 does not count, but one from 5 to 11 does.
                return Boolean.valueOf(f6 > f7 + 0.5f && it.left < (f7 + this.offsetY) - 0.5f);
        }
    }
}
