/*
 * Composable content lambda that shows a double as whole-number text, either on its own or inside
 * the localized valueFormat string, depending on variant. Like any Compose content lambda it is
 * invoked with the Composer and the changed flags, and it skips drawing when the composer reports
 * nothing changed.
 */
package app.viewer;

import app.strings.FormatStrings;
import app.strings.LocalizedStrings;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import app.viewer3.ViewerUiKt;

public final class TextLambda implements Function2 {
    public final int variant;
    /**
     * Shown after a cast to int, which truncates toward zero: 3.9 shows as 3 and -2.7 shows as -2.
     */
    public final double value;

    public TextLambda(double value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    // Variant 0 shows the plain number, any other variant formats it with a localized string
    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Skips only when the low two bits of changed equal 2, meaning no change and
                    // skipping allowed, and the composer agrees to skip.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ViewerUiKt.ViewerText(String.valueOf((int) value), null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The truncated int is the single format argument, so the resource string
                        // decides the text around the number.
                        ViewerUiKt.ViewerText(
                                LocalizedStrings.stringResource(FormatStrings.valueFormat, new Object[]{(int) value}, composer),
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
