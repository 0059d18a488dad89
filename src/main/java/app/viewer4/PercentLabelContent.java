/*
 * A three-argument composable lambda that passes the stored fraction, converted to an int
 * percentage and followed by "%", to Button.Text. The receiver must be a RowScope.
 */
package app.viewer4;

import app.viewer3.Button;
import database.ValueHelpers;

public final class PercentLabelContent implements kotlin.jvm.functions.Function3 {
    public final double $percent;

    public PercentLabelContent(double percent) {
        this.$percent = percent;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) receiver;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ae.l_2.g(TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The int cast truncates toward zero: 0.755 gives 75.5 and then 75, and -0.019 gives
            // -1.9 and then -1.
            Button.Text(ValueHelpers.concat((int) (this.$percent * 100), "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
