/*
 * Stores the arguments of one CellSpan.slider call and repeats that call whenever invoke receives
 * a Composer. The eight stored values are passed back in constructor order. The Integer argument
 * to invoke is only type-checked, and its value plays no part in the call.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import sizing.RowScope;
import text.TextStyle2;

public final class SliderComposable implements Function2 {
    public final ComposableLambda trackColor;
    public final androidx.compose.ui.text.TextStyle range;
    public final long startValue;
    public final Function2 onValueChange;
    public final long endValue;
    public final long steps;
    public final float thumbSize;
    public final RowScope modifier;

    public SliderComposable(ComposableLambda trackColor, androidx.compose.ui.text.TextStyle range, long startValue, Function2 onValueChange,
                            long endValue, long steps, float thumbSize, RowScope modifier, int changedFlags) {
        this.trackColor = trackColor;
        this.range = range;
        this.startValue = startValue;
        this.onValueChange = onValueChange;
        this.endValue = endValue;
        this.steps = steps;
        this.thumbSize = thumbSize;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // The flags come from the fixed constant 24577 rather than from a stored field. Every
        // replay therefore sends CellSpan.slider the same updateChangedFlags result, whatever
        // flags the original call carried.
        int $changed = ComposerKt.updateChangedFlags(24577);
        CellSpan.slider(this.trackColor, this.range, this.startValue, this.onValueChange, this.endValue,
                this.steps, this.thumbSize, this.modifier, c, $changed);
        return Unit.INSTANCE;
    }
}
