/*
 * Composable TextButton content that shows a speed formatted by MediaUtils.formatSpeed from
 * $secondaryLabel, followed by $primaryLabel between " (" and ")" when it is not null.
 */
package app.viewer4;

public final class TextButtonContent4 implements kotlin.jvm.functions.Function3 {
    public final String $primaryLabel;
    public final float $secondaryLabel;

    public TextButtonContent4(float f, String str) {
        this.$secondaryLabel = f;
        this.$primaryLabel = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(TextButton, "$this$TextButton");
        // Skipped with skipToGroupEnd when the change bits allow it.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String strFormatSpeed = MediaUtils.formatSpeed(this.$secondaryLabel);
            String str = this.$primaryLabel;
            // A null $primaryLabel gives an empty suffix.
            String strK = str != null ? q.w_2.k(" (", str, ")") : "";
            sc.x_2.a(pb.g8_2.j(strFormatSpeed, strK), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
