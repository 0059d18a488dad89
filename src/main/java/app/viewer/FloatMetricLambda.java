/*
 * Reads a ScrollState on every invoke and returns its maximum or its current scroll value, chosen
 * by variant; nothing is cached, so each call reflects the state at that moment.
 */
package app.viewer;

import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class FloatMetricLambda implements Function0 {
    public final int variant;
    public final androidx.compose.foundation.ScrollState $this_asFloatState;

    public FloatMetricLambda(androidx.compose.foundation.ScrollState horizontalScrollState, int variant) {
        this.variant = variant;
        this.$this_asFloatState = horizontalScrollState;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 2 return getMaxValue as a boxed Integer, variants 3, 5 and 7 return it as
        // a Float, and variants 4, 6 and any other value return getValue as a Float.
        switch (this.variant) {
            case 0:
                return this.$this_asFloatState.getMaxValue();
            case 1:
                return this.$this_asFloatState.getMaxValue();
            case 2:
                return this.$this_asFloatState.getMaxValue();
            case 3:
                return Float.valueOf((float) this.$this_asFloatState.getMaxValue());
            case 4:
                return Float.valueOf((float) this.$this_asFloatState.getValue());
            case 5:
                return Float.valueOf((float) this.$this_asFloatState.getMaxValue());
            case 6:
                return Float.valueOf((float) this.$this_asFloatState.getValue());
            case 7:
                return Float.valueOf((float) this.$this_asFloatState.getMaxValue());
            default:
                return Float.valueOf((float) this.$this_asFloatState.getValue());
        }
    }
}
