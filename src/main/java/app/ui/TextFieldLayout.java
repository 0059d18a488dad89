/*
 * Replays a call to CommentCollector.render with the captured density, callbacks, modifier, state,
 * colors, padding lambdas and shape, using the composer from param1. The incoming int is unboxed
 * and discarded, so the flag words depend only on the captured minWidth and maxWidth.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import fe.FloatRange;
import kd.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import w.TaskContext;

public final class TextFieldLayout implements Function2 {
    public final float density;
    public final Function1 onValueChange;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final Function0 content;
    public final RevisionDecision state;
    public final TaskContext colors;
    public final int flags;
    public final ComposableLambda startPadding;
    public final ComposableLambda endPadding;
    public final FloatRange shape;
    public final int minWidth;
    public final int maxWidth;

    public TextFieldLayout(float density, Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, Function0 content, RevisionDecision state, TaskContext colors, int flags, ComposableLambda startPadding, ComposableLambda endPadding, FloatRange shape, int minWidth, int maxWidth) {
        this.density = density;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
        this.colors = colors;
        this.flags = flags;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.shape = shape;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer c = (Composer)param1;
        ((Number)param2).intValue();
        // Only minWidth gets the low bit from | 1, the bit read as i & 1 by shouldExecute
        // elsewhere in this package; maxWidth goes through updateChangedFlags without it, and both
        // go to render as its final two arguments.
        int i = ComposerKt.updateChangedFlags((minWidth | 1));
        int i2 = ComposerKt.updateChangedFlags(maxWidth);
        // onValueChange is already a Function1, so the cast changes nothing; flags is passed as an
        // ordinary argument, separate from the two flag words.
        CommentCollector.render(density, (Function1)onValueChange, modifier, enabled, content, state, colors, flags, startPadding, endPadding, shape, c, i, i2);
        return Unit.INSTANCE;
    }
}
