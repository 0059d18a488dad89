/*
 * Composable lambdas driven by one float. Kind 0 passes it to Widgets.Gap, kind 1 scales it by 100
 * for the image_zoom_reset string, and any other kind passes it to MediaUtils.formatSpeed. Only
 * kinds 1 and above read a changed mask and may skip the group.
 */
package app.ui4;

import app.viewer4.MediaUtils;
import com.cynevex.universalfileopener.R;

public final class ZoomContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float zoom;

    /**
     * Always kind 0; the int is ignored.
     */
    public ZoomContent(float zoom, int unused) {
        this.kind = 0;
        this.zoom = zoom;
    }

    /**
     * The byte only picks this overload; kind is stored as passed.
     */
    public ZoomContent(float zoom, int kind, byte marker) {
        this.kind = kind;
        this.zoom = zoom;
    }

    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        kotlin.Unit unit = kd.o_2.a;
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // The second argument is not a mask here: a null p1 throws NullPointerException,
                // and changed is fixed at f1.t_2.T(1).
                p1.getClass();
                int changed = f1.t_2.T(1);
                Widgets.Gap(this.zoom, composer, changed);
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                int intValue2 = (Integer) p1;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // zoom is multiplied by 100 before ce.b_2.L, so 1.5 becomes 150.0 and 0.25
                    // becomes 25.0.
                    String label = b4.d_2.l0(R.string.image_zoom_reset, new Object[]{ce.b_2.L(this.zoom * (float) 100)}, composer2);
                    androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer2.consume(b1.jc_2.a)).n;
                    sc.x_2.a(label, y.x1_2.x(v1.o_2.h, 12, 6), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer2, 48, 0, 65532);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                int intValue3 = (Integer) p1;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The same field is read as a speed here and passed straight to
                    // MediaUtils.formatSpeed.
                    String format = MediaUtils.formatSpeed(this.zoom);
                    sc.x_2.a(format, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
