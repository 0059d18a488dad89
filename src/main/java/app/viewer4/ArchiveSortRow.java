/*
 * Supplies two composable bodies as a Function2 that takes a Composer and an Integer of changed
 * flags, and kind chooses which body runs. Kind 0 draws the archive sort icon with its string
 * label, passes 20 to the modifier helper, and picks a tint by whether mode is SegmentType.Name.
 * Any other kind renders a Button titled from mode.titleRes. Both bodies skip their work when
 * Compose reports that nothing changed.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.viewer3.Button;

public final class ArchiveSortRow implements kotlin.jvm.functions.Function2 {
    /**
     * Zero selects the icon body, and every other value selects the Button body.
     */
    public final int kind;
    public final SegmentType mode;

    public ArchiveSortRow(SegmentType segmentType, int i7) {
        this.kind = i7;
        this.mode = segmentType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // With flags 2, (2 & 3) != 2 is false, so the composer may skip and the else
                // branch calls skipToGroupEnd. With flags 3 the test is true and the icon is
                // drawn.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = pb.r8_2.w();
                    String label = b4.d_2.k0(R.string.archive_sort, composer);
                    androidx.compose.ui.Modifier modifier = y.n2_2.o(v1.o_2.h, 20);
                    long tint;
                    if (this.mode != SegmentType.Name) {
                        // Each tint branch opens a replace group under its own key, so switching
                        // mode between Name and any other value swaps groups instead of reusing
                        // one slot.
                        composer.startReplaceGroup(1018001338);
                        tint = ((b1.z1_2) composer.consume(b1.b2_2.a)).a;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1018080481);
                        tint = c2.v_2.c(0.62f, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                        composer.endReplaceGroup();
                    }
                    b1.m3_2.b(icon, label, modifier, tint, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    Button.render(b4.d_2.k0(this.mode.titleRes, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
