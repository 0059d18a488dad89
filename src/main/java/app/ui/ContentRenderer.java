/*
 * Holds sixteen values for one call of ContentNode.render and repeats that call each time it is
 * invoked as a two-argument function, taking the Composer from the first argument. All fields are
 * final and set once by the constructor, so every invocation forwards the same values and only the
 * Composer can differ between calls.
 */
package app.ui;

import dialogs.DialogOptions;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ContentRenderer implements Function2 {
    public final int flags;
    public final androidx.compose.ui.Modifier modifier;
    public final DialogOptions sheetState;
    public final Function2 body;
    public final Function0 header;
    public final Function2 footer;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 fab;
    public final long contentColor;
    public final long background;
    public final long borderColor;
    public final long borderWidth;
    public final float elevation;
    public final androidx.compose.ui.graphics.Shape shape;
    public final int padding;

    /**
     * Parameters arrive in a different order from the fields. The Function0 comes first and lands
     * in header, the first Function2 goes to body, and the DialogOptions and two ints come last,
     * so callers must follow this order rather than the field order.
     */
    public ContentRenderer(Function0 nullaryFunction, Function2 pVar, androidx.compose.ui.Modifier modifier, Function2 pVar2, Function2 pVar3, Function2 pVar4, Function2 pVar5, androidx.compose.ui.graphics.Shape shape, long backgroundLong, long contentColorLongValue, long borderColorLongValue, long borderWidthLongValue, float elevation, DialogOptions sheetState2, int flags, int padding) {
        this.header = nullaryFunction;
        this.body = pVar;
        this.modifier = modifier;
        this.footer = pVar2;
        this.leading = pVar3;
        this.trailing = pVar4;
        this.fab = pVar5;
        this.shape = shape;
        this.background = backgroundLong;
        this.contentColor = contentColorLongValue;
        this.borderColor = borderColorLongValue;
        this.borderWidth = borderWidthLongValue;
        this.elevation = elevation;
        this.sheetState = sheetState2;
        this.flags = flags;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws ClassCastException. The second
        // is only unboxed, so its value is ignored and a null throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();

        // flags is forwarded with its lowest bit forced on (a stored 6 is sent as 7), and both
        // ints pass through f1.r_2.T before reaching render.
        ContentNode.render(this.header, this.body, this.modifier, this.footer, this.leading,
                this.trailing, this.fab, this.shape, this.background, this.contentColor,
                this.borderColor, this.borderWidth, this.elevation, this.sheetState, composer, f1.r_2.T(this.flags | 1), f1.r_2.T(this.padding));

        // The same value comes back on every call, whatever render did.
        return ud.o_2.a;
    }
}
