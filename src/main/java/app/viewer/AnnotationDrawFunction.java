/*
 * Adapts a three-argument call into one call to DragUtils.trySelectAt, passing fourteen values
 * captured at construction and then three floats taken from the arguments, and returns whatever
 * that call returns. The first argument must be a b2.b_2 whose long field a packs two floats: its
 * high 32 bits and its low 32 bits are each turned back into a float with Float.intBitsToFloat.
 * The second and third arguments are unboxed as floats.
 */
package app.viewer;

import java.util.List;
import app.strings.LocalizedStrings2;

public final class AnnotationDrawFunction implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final List items;
    public final float width;
    public final float height;
    public final androidx.compose.runtime.MutableState boundsState;
    public final androidx.compose.runtime.MutableState valueState;
    public final AppContext toolState;
    public final LocalizedStrings2 resources;
    public final kotlin.jvm.functions.Function0 onChange;
    public final androidx.compose.runtime.MutableState fillState;
    public final androidx.compose.runtime.MutableState strokeState;
    public final androidx.compose.runtime.MutableState alphaState;
    public final androidx.compose.runtime.MutableState dashState;
    public final kotlin.jvm.functions.Function2 action;

    /**
     * Stores every argument unchanged in a final field, so each invocation of one instance
     * forwards the same captured states, callbacks and sizes.
     */
    public AnnotationDrawFunction(final boolean enabled, final List items, final float width, final float height, final androidx.compose.runtime.MutableState boundsState, final androidx.compose.runtime.MutableState valueState, final AppContext toolState, final LocalizedStrings2 resources, final kotlin.jvm.functions.Function0 onChange, final androidx.compose.runtime.MutableState fillState, final androidx.compose.runtime.MutableState strokeState, final androidx.compose.runtime.MutableState alphaState, final androidx.compose.runtime.MutableState dashState, final kotlin.jvm.functions.Function2 action) {
        this.enabled = enabled;
        this.items = items;
        this.width = width;
        this.height = height;
        this.boundsState = boundsState;
        this.valueState = valueState;
        this.toolState = toolState;
        this.resources = resources;
        this.onChange = onChange;
        this.fillState = fillState;
        this.strokeState = strokeState;
        this.alphaState = alphaState;
        this.dashState = dashState;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Example: an a of 0x3F80000040000000L gives 1.0f from the high word and 2.0f from the low
        // word. Casting o2 and o3 to float unboxes them, so a null or non-Float argument throws
        // before trySelectAt is reached.
        return DragUtils.trySelectAt(this.enabled,
            this.items,
            this.width,
            this.height,
            this.boundsState,
            this.valueState,
            this.toolState,
            this.resources,
            this.onChange,
            this.fillState,
            this.strokeState,
            this.alphaState,
            this.dashState,
            this.action,
            Float.intBitsToFloat((int) (((b2.b_2) o).a >> 32)),
            Float.intBitsToFloat((int) (((b2.b_2) o).a & 0xffffffffL)),
            (float) o2,
            (float) o3);
    }
}
