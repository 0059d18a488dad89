package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.viewer3.Button;

/**
 * Two-argument composable body. Kind 0 draws the archive sort icon with its label. Any other kind
 * draws a Button titled by mode.titleRes.
 */
public final class ArchiveSortRow implements zd.e_2 {
    public final int kind;
    public final SegmentType mode;

    public ArchiveSortRow(SegmentType segmentType, int i7) {
        this.kind = i7;
        this.mode = segmentType;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The second argument is tested on its low two bits. For example, 2 gives false as
                // the second value and 3 gives true. When the check fails, Z is called and nothing
                // is drawn.
                if (composer.W(iIntValue & 1, (iIntValue & 3) != 2)) {
                    i2.f_2 icon = pb.r8_2.w();
                    String label = b4.d_2.k0(R.string.archive_sort, composer);
                    v1.r_2 modifier = y.n2_2.o(v1.o_2.h, 20);
                    long tint;
                    // Only SegmentType.Name takes a tint derived from palette field o with factor
                    // 0.62. Every other mode uses palette field a unchanged.
                    if (this.mode != SegmentType.Name) {
                        // Each branch has its own numeric key and ends with r(false). Keep the
                        // keys distinct and the pairs matched.
                        composer.f0(1018001338);
                        tint = ((b1.z1_2) composer.l(b1.b2_2.a)).a;
                        composer.r(false);
                    } else {
                        composer.f0(1018080481);
                        tint = c2.v_2.c(0.62f, ((b1.z1_2) composer.l(b1.b2_2.a)).o);
                        composer.r(false);
                    }
                    b1.m3_2.b(icon, label, modifier, tint, composer, 384, 0);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                f1.l0_2 composer2 = (f1.l0_2) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.W(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    Button.render(b4.d_2.k0(this.mode.titleRes, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
