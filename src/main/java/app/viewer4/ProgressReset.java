/*
 * Holds a zoom scale and an offset state and, per variant, either resets both or steps the zoom
 * out.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ProgressReset implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final MutableState offset;

    public ProgressReset(androidx.compose.runtime.MutableFloatState scale, MutableState offset, int variant) {
        this.variant = variant;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.scale.setFloatValue(1.0f);
                // Writes the scale directly and replaces the offset with a new b2.b_2 built from
                // 0L.
                this.offset.setValue(new b2.b_2(0L));
                return Unit.INSTANCE;
            }
            case 1: {
                // Steps the scale down by 1.5x, never below 1.
                androidx.compose.runtime.MutableFloatState scale = this.scale;
                float f2 = scale.getFloatValue() / 1.5f;
                ScaleStateHelpers.setFloatState(scale, f2 < 1.0f ? 1.0f : f2);
                // The offset is reset only when the value read back is exactly 1.0. From 2.0 the
                // scale becomes about 1.33 and the offset stays. From 1.2, the 0.8 is raised to
                // 1.0 and the offset resets; 1.5 divides to exactly 1.0 and also resets it.
                if (scale.getFloatValue() == 1.0f) {
                    ScaleStateHelpers.setLongState(0L, this.offset);
                }
                // Variants 1 and 2 return Boolean.TRUE; the others return Unit.
                return Boolean.TRUE;
            }
            case 2: {
                ScaleStateHelpers.setFloatState(this.scale, 1.0f);
                ScaleStateHelpers.setLongState(0L, this.offset);
                return Boolean.TRUE;
            }
            case 3: {
                // Variant 3 and the default do the same work through FormFieldMessages helpers.
                FormFieldMessages.applyZoom(this.scale, 1.0f);
                FormFieldMessages.applyColorState(0L, this.offset);
                return Unit.INSTANCE;
            }
            default: {
                FormFieldMessages.applyZoom(this.scale, 1.0f);
                FormFieldMessages.applyColorState(0L, this.offset);
                return Unit.INSTANCE;
            }
        }
    }
}
