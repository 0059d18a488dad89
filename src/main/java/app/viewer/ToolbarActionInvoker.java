package app.viewer;

import app.document2.Rgb;

/**
 * Replays composeMarkupOptions with the captured arguments. Parameters are stored by position, so
 * the constructor order must match the call in m.
 */
public final class ToolbarActionInvoker implements ke.e_2 {
    public final Rgb leftBounds;
    public final double mainAction;
    public final boolean diameter;
    public final boolean highlightColor;
    public final ke.a_2 opacity;
    public final ke.c_2 shape;
    public final ke.c_2 radius;
    public final PanelRole color;
    public final Rgb strokeCap;
    public final ke.c_2 onValueChange;

    public ToolbarActionInvoker(boolean diameter, ke.a_2 opacity, Rgb leftBounds, Rgb strokeCap, PanelRole color, ke.c_2 shape, ke.c_2 radius, boolean highlightColor, double mainAction, ke.c_2 onValueChange, int i) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).intValue();
        // The flags come from a fixed constant. The trailing constructor int i is not used for
        // them.
        int updateChangedFlags = f1.r_2.T(196657);
        DefaultStyles.composeMarkupOptions(diameter, opacity, leftBounds, strokeCap, color, shape, radius, highlightColor, mainAction, onValueChange, composer, updateChangedFlags);
        return ud.o_2.a;
    }
}
