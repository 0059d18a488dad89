/*
 * Renders one of three composable pieces, chosen by the mode stored in id, all built from the same
 * percentage and three Function0 values. Mode 0 wraps a mode 2 copy of itself in p1.l_2.d and
 * passes it, with a value read from EditorComposablesKt.localEditorHost, to f1.t_2.a. Mode 1 emits
 * a row holding a zoom-out button, a percentage label, a zoom-in button and a reset button. Any
 * other mode, including 2, delegates to ZoomControls.ZoomBar.
 */
package app.viewer4;

import app.viewer3.Button;
import app.viewer3.EditorComposablesKt;
import database.ValueHelpers;

public final class ProgressContent implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final int completed;
    public final kotlin.jvm.functions.Function0 total;
    public final kotlin.jvm.functions.Function0 message;
    public final kotlin.jvm.functions.Function0 state;

    /**
     * Parameters are stored under other names: mode goes to id, progress to completed, remaining
     * to total, error to message and emptyState to state.
     */
    public ProgressContent(int progress, kotlin.jvm.functions.Function0 remaining, kotlin.jvm.functions.Function0 error, kotlin.jvm.functions.Function0 emptyState, int mode) {
        this.id = mode;
        this.completed = progress;
        this.total = remaining;
        this.message = error;
        this.state = emptyState;
    }

    @Override
    public final Object invoke(Object parameter, Object change) {
        switch (id) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) parameter;
                int changedValue = (Integer) change;
                // When the low two bits of change equal 2 the composer may skip, and
                // skipToGroupEnd keeps the slot table in step instead of emitting content.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    // The nested lambda is created with mode 2, so its body takes the default
                    // branch and draws ZoomBar.
                    f1.t_2.a(EditorComposablesKt.localEditorHost.a(null),
                            p1.l_2.d(1082808684, new ProgressContent(this.completed, total, message, state, 2), composer),
                            composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) parameter;
                int changedValue = (Integer) change;
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    float spacing = 2;
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.Modifier rowModifier = y.x1_2.x(modifier, 4, spacing);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.h(spacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, rowModifier);
                    v2.g_2 factory = v2.h_2.b;
                    // A row node opens here: it is created only while the composer is inserting
                    // and reused otherwise, its policy, locals, key and modifier are set first,
                    // and everything emitted before endNode becomes its child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, compositeKey, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    int completed = this.completed;
                    // Zoom-out is enabled only above 50, so at exactly 50 it is disabled.
                    boolean canDecrease = completed > 50;
                    float iconSize = 36;
                    androidx.compose.ui.Modifier decreaseModifier = y.n2_2.o(modifier, iconSize);
                    androidx.compose.runtime.internal.ComposableLambda decreaseIcon = ViewerLambdas.zoomOutIcon;
                    // The Function0 in total goes into this call with the zoom-out icon and
                    // canDecrease; message and state fill the same slot in the next two calls.
                    w7.u_2.b(total, decreaseModifier, canDecrease, null, null, decreaseIcon, composer, 1572912, 56);
                    String text = ValueHelpers.concat(completed, "%");
                    androidx.compose.ui.Modifier textModifier = y.n2_2.s(modifier, 48);
                    androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).n, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0L,
                            null, null, null, 0, 0L, null, null, 0, 16777211);
                    Button.label(text, textModifier, ((b1.z1_2) composer.consume(b1.b2_2.a)).q, 0L, null, null, null, 0L, null, new r3.k_2(3),
                            0L, 0, false, 1, 0, null, textStyle, composer, 48, 3072, 56824);
                    // At 100 both step buttons are on and reset is off; at 1000 zoom-in is off
                    // while zoom-out and reset stay on.
                    boolean canIncrease = completed < 1000;
                    androidx.compose.ui.Modifier increaseModifier = y.n2_2.o(modifier, iconSize);
                    androidx.compose.runtime.internal.ComposableLambda increaseIcon = ViewerLambdas.zoomInIcon;
                    w7.u_2.b(message, increaseModifier, canIncrease, null, null, increaseIcon, composer, 1572912, 56);
                    boolean canReset = completed != 100;
                    androidx.compose.ui.Modifier resetModifier = y.n2_2.o(modifier, iconSize);
                    androidx.compose.runtime.internal.ComposableLambda resetIcon = ViewerLambdas.resetZoomIcon;
                    w7.u_2.b(state, resetModifier, canReset, null, null, resetIcon, composer, 1572912, 56);
                    // Closes the row opened by startReusableNode; the two calls must stay paired.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            // Reached for mode 2, which is what mode 0 creates, and for any other mode value.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) parameter;
                int changedValue = (Integer) change;
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    ZoomControls.ZoomBar(this.completed, total, message, state, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
