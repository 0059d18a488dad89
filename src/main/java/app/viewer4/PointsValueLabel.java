/*
 * Composable content that shows a points value as a whole number inside a Button. Kind 0 places
 * the number into the xlsx_fmt_points_value format string, and every other kind shows the bare
 * number. Both cut off the fraction with an int cast, which truncates toward zero: 12.9 becomes 12
 * and -3.7 becomes -3. Values beyond the int range clamp to the int limits.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.viewer.ViewerUtils;
import app.viewer3.Button;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import lang.Unit;

public final class PointsValueLabel implements Function2 {
    public final int kind;
    public final double points;

    public PointsValueLabel(double points, int kind) {
        this.kind = kind;
        this.points = points;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // Renders only when the changed bits say the inputs changed or skipping is not
                // allowed. Otherwise the group is skipped.
                if ($composer.shouldExecute(2 != ($changed & 3), 1 & $changed)) {
        Object[] formatArgs = new Object[1];
        formatArgs[0] = Integer.valueOf((int) this.points);
        // The formatted string is resolved through the composer.
        String label = ViewerUtils.getFormattedString(R.string.xlsx_fmt_points_value, formatArgs, $composer);
        Button.show(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
        $composer.skipToGroupEnd();
        return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                if ($composer2.shouldExecute(2 != ($changed2 & 3), 1 & $changed2)) {
        // Uses plain String.valueOf, with no resource lookup, for any kind other than 0.
        Button.show(String.valueOf((int) this.points), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 131070);
        return Unit.INSTANCE;
    }
        $composer2.skipToGroupEnd();
        return Unit.INSTANCE;
        }
    }
}
