/*
 * Composable content with three variants, chosen by the constructor that built it. Each variant
 * calls a different composable with the same icon, label, modifier, click callback and flags
 * value. The three constructors take the same argument types in different orders, so the argument
 * order at the call site alone picks the variant.
 */
package app.viewer3;

import app.viewer4.BitmapUtils;
import app.viewer4.ViewerComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarActionContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier host;
    public final int index;
    public final String label;
    public final Function0 onClick;
    public final androidx.compose.ui.graphics.vector.ImageVector style;

    /**
     * The order ImageVector, String, Modifier, Function0 sets variant 2, which invoke routes to
     * ViewerComposablesKt.ShowTextNotice.
     */
    public ToolbarActionContent(androidx.compose.ui.graphics.vector.ImageVector matrixFn, String text, androidx.compose.ui.Modifier modifier, Function0 onClick, int changed) {
        this.variant = 2;
        this.style = matrixFn;
        this.label = text;
        this.host = modifier;
        this.onClick = onClick;
        this.index = changed;
    }

    /**
     * The order ImageVector, String, Function0, Modifier sets variant 1, routed to
     * BitmapUtils.ImagePlaceholder.
     */
    public ToolbarActionContent(androidx.compose.ui.graphics.vector.ImageVector matrixFn, String text, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 1;
        this.style = matrixFn;
        this.label = text;
        this.onClick = onClick;
        this.host = modifier;
        this.index = changed;
    }

    /**
     * A String first sets variant 0, routed to ToolbarComposablesKt.InfoCard.
     */
    public ToolbarActionContent(String text, androidx.compose.ui.graphics.vector.ImageVector matrixFn, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.variant = 0;
        this.label = text;
        this.style = matrixFn;
        this.onClick = onClick;
        this.host = modifier;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and its value discarded. Each call instead
        // receives the stored index with its lowest bit set, passed through f1.t_2.T; for example,
        // an index of 6 becomes 7 before that call.
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ToolbarComposablesKt.InfoCard(f1.t_2.T(this.index | 1), composer, this.style, this.label, this.host, this.onClick);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                BitmapUtils.ImagePlaceholder(f1.t_2.T(this.index | 1), composer2, this.style, this.label, this.host, this.onClick);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ViewerComposablesKt.ShowTextNotice(f1.t_2.T(this.index | 1), composer3, this.style, this.label, this.host, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
