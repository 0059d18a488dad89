/*
 * Produces a new FloatValue on each call by passing Bounds.MIN, Bounds.MAX and the source's
 * current value to Continuation.lerp, so the result follows the source at the moment of the call.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import app.math.Continuation;
import app.motion.FloatValue;
import app.ui.editor.Bounds;
import app.ui.editor.FloatSource;

public final class ValueProvider implements Function0 {
    public final int variant;
    public final FloatSource source;

    public ValueProvider(FloatSource floatSource, int variant) {
        this.variant = variant;
        this.source = floatSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants interpolate between the same bounds.
        switch (this.variant) {
            case 0:
                return new FloatValue(Continuation.lerp(Bounds.MIN, Bounds.MAX, this.source.value()));
            default:
                return new FloatValue(Continuation.lerp(Bounds.MIN, Bounds.MAX, this.source.value()));
        }
    }
}
