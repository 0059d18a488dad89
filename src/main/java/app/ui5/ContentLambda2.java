/*
 * Packs two callbacks into one two-argument function, chosen by tag. Tag 0 re-renders a composable
 * label from a stored string, float and modifier. Tag 1 handles a drag: it adds each drag delta to
 * a running total held in the payload object. It then turns the total into a fraction of maxValue
 * and passes the converted value to a callback read from mutable state.
 */
package app.ui5;

import java.io.Serializable;

import app.viewer4.ViewerComposablesKt;

public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructor used: 0 for the label, 1 for the drag handler.
     */
    public final int tag;
    public final Serializable payload;
    public final float maxValue;
    public final int changedFlags;
    public final Object state;

    public ContentLambda2(String message, float light, androidx.compose.ui.Modifier shape, int changedFlags) {
        tag = 0;
        this.payload = message;
        this.maxValue = light;
        this.state = shape;
        this.changedFlags = changedFlags;
    }

    public ContentLambda2(ae.u_2 floatRef, float maxValue, int steps, androidx.compose.runtime.MutableState mutableState) {
        tag = 1;
        this.payload = floatRef;
        this.maxValue = maxValue;
        this.changedFlags = steps;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (tag) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before forwarding them.
                int flags = f1.t_2.T(changedFlags | 1);
                AboutContentKt.label((String) payload, maxValue, (androidx.compose.ui.Modifier) state, composer, flags);
                break;
            default:
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                float delta = (Float) obj2;
                ae.l_2.g(change, "change");
                // Consumes the change so it counts as handled.
                change.consume();
                ae.u_2 progress = (ae.u_2) payload;
                float max = maxValue;
                // The total persists in the shared object across calls, not in this lambda.
                progress.h += delta;
                androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.state;
                // A max of zero or less yields 0 instead of dividing; for example, h 30 with max
                // 120 gives 0.25.
                float sizeUnit = max > 0.0f ? progress.h / max : 0.0f;
                ((kotlin.jvm.functions.Function1) state.getValue()).invoke(ViewerComposablesKt.fractionToValue(sizeUnit, changedFlags));
        }
        return kd.o_2.a;
    }
}
