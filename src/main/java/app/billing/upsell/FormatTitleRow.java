/*
 * Lays out a title and an optional subtitle pill as items of a flow row, for use as a
 * three-argument composable body. The title is drawn in semibold on the theme's secondary-text
 * style, using its own color. When a subtitle is present, it sits in a rounded Surface tinted with
 * a faint version of its color and is drawn by FormatDetailText kind 0.
 */
package app.billing.upsell;

import androidx.compose.ui.text.font.FontWeight;
import app.compose.graphics.Color3;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.FlowItemModifier;
import app.compose.layout.FlowRowScope;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.compose.material.SurfaceKt;
import app.ui.theme.ThemeColors;
import androidx.compose.runtime.Composer;
import app.compose.shape.RoundedCornerShape;
import app.compose.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;

public final class FormatTitleRow implements Function3 {
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;

    public FormatTitleRow(long titleColor, long subtitleColor, String title, String subtitle) {
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRow = (FlowRowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // If the caller did not say whether the flow-row scope changed, it is compared now and 4
        // or 2 is set so the skip check can use it.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(flowRow) ? 4 : 2;
        }
        // The body runs only when the composer says the inputs require it; otherwise the earlier
        // output is kept through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            TextStyle titleStyle = TextStyle.copy(((ThemeColors) composer.consume(LocalTheme.current)).textSecondary, 0L, 0L, FontWeight.SemiBold,
                    null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
            FlowItemModifier itemModifier = new FlowItemModifier();
            AlertDialog2.Text(this.title, itemModifier, this.titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 131064);
            String str = this.subtitle;
            // A null subtitle emits an empty replace group with its own key, so the pill's group
            // stays distinct when a subtitle appears or disappears.
            if (str == null) {
                composer.startReplaceGroup(-2058076018);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2058076017);
                RoundedCornerShape pillShape = RoundedCornerShapeKt.ofPercent(999);
                long j = this.subtitleColor;
                // The pill background is the subtitle color at 14 percent alpha, while the text
                // inside uses the full color.
                long withAlpha = Color3.withAlpha(0.14F, j);
                SurfaceKt.Surface(new FlowItemModifier(), pillShape, withAlpha, 0L, 0.0F, 0.0F, null,
                        ComposableLambdaFactory.create(-381964994, new FormatDetailText(0, j, str), composer), composer, 12582912, 120);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
