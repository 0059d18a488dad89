/*
 * Replays a call to ArrowHead.render with the captured slots, padding values, scale and shape,
 * using the composer from param1. The incoming int is unboxed and discarded, so the flag words
 * come only from the captured fields.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import c2.ShapeSpec;
import kd.Unit;
import androidx.compose.ui.Modifier;

public final class TextFieldDecorator implements Function2 {
    public final Function0 leadingIcon;
    public final Function2 prefix;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 suffix;
    public final Function2 placeholder;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final ShapeSpec textStyle;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final long bottomPadding;
    public final float scale;
    public final w3.ScaffoldConfig shape;
    public final int minLines;
    public final int maxLines;

    public TextFieldDecorator(Function0 leadingIcon, Function2 prefix, androidx.compose.ui.Modifier modifier, Function2 suffix, Function2 placeholder, Function2 label, Function2 trailingIcon, ShapeSpec textStyle, long startPadding, long endPadding, long topPadding, long bottomPadding, float scale, w3.ScaffoldConfig shape, int minLines, int maxLines) {
        this.leadingIcon = leadingIcon;
        this.prefix = prefix;
        this.modifier = modifier;
        this.suffix = suffix;
        this.placeholder = placeholder;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.scale = scale;
        this.shape = shape;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        ((Number)param2).intValue();
        // OR-ing in 1 sets the low bit that the shouldExecute calls in this package read as i & 1;
        // maxLines gets no such bit, and both words pass through updateChangedFlags before
        // reaching render.
        int i = ComposerKt.updateChangedFlags((minLines | 1));
        int i2 = ComposerKt.updateChangedFlags(maxLines);
        // minLines and maxLines reach render only as these two flag words, not as separate
        // arguments.
        ArrowHead.render(leadingIcon, prefix, modifier, suffix, placeholder, label, trailingIcon, textStyle, startPadding, endPadding, topPadding, bottomPadding, scale, shape, c, i, i2);
        return Unit.INSTANCE;
    }
}
