/*
 * Composable-call wrapper that, when invoked with a Composer and an Integer, forwards ten stored
 * settings and callbacks to DefaultStyles.composeMarkupOptions.
 */
package app.viewer;

import app.document2.Rgb;

public final class ToolbarActionInvoker implements kotlin.jvm.functions.Function2 {
    public final Rgb leftBounds;
    public final double mainAction;
    public final boolean diameter;
    public final boolean highlightColor;
    public final kotlin.jvm.functions.Function0 opacity;
    public final kotlin.jvm.functions.Function1 shape;
    public final kotlin.jvm.functions.Function1 radius;
    public final PanelRole color;
    public final Rgb strokeCap;
    public final kotlin.jvm.functions.Function1 onValueChange;

    /**
     * Arguments reach composeMarkupOptions in exactly this constructor's order, not in the fields'
     * declaration order.
     */
    public ToolbarActionInvoker(boolean diameter, kotlin.jvm.functions.Function0 opacity, Rgb leftBounds, Rgb strokeCap, PanelRole color, kotlin.jvm.functions.Function1 shape, kotlin.jvm.functions.Function1 radius, boolean highlightColor, double mainAction, kotlin.jvm.functions.Function1 onValueChange, int i) {
        this.diameter = diameter;
        this.opacity = opacity;
        this.leftBounds = leftBounds;
        this.strokeCap = strokeCap;
        this.color = color;
        this.shape = shape;
        this.radius = radius;
        this.highlightColor = highlightColor;
        this.mainAction = mainAction;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used. The Integer argument is unboxed and ignored and does not
        // affect the call.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The value sent to f1.r_2.T is a fixed constant, so every instance passes the same
        // converted value whatever fields it holds.
        int updateChangedFlags = f1.r_2.T(196657);
        DefaultStyles.composeMarkupOptions(diameter, opacity, leftBounds, strokeCap, color, shape, radius, highlightColor, mainAction, onValueChange, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
