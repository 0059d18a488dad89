package app.viewer4;

import app.viewer3.Button;
import database.ValueHelpers;

/**
 * Text for a button that shows a fraction as a whole percent.
 */
public final class PercentLabelContent implements zd.f_2 {
    public final double $percent;

    public PercentLabelContent(double percent) {
        this.$percent = percent;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        y.k2_2 TextButton = (y.k2_2) receiver;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        ae.l_2.g(TextButton, "$this$TextButton");
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            // The cast truncates rather than rounds. 0.456 shows as "45%", and 0.29 * 100 is
            // 28.999999999999996 in double, so it shows as "28%".
            Button.Text(ValueHelpers.concat((int) (this.$percent * 100), "%"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
