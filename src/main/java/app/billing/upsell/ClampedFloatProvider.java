/*
 * Supplies a stored Float, clamped to the range 0 to 1 in modes 0 and 1 and returned unchanged in
 * every other mode.
 */
package app.billing.upsell;

import kotlin.jvm.functions.Function0;
import app.result.ResultUtils;

public final class ClampedFloatProvider implements Function0 {
    public final Float value;
    public final int mode;

    public ClampedFloatProvider(final Float value, final int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // For example, 1.4 yields 1.0, -0.2 yields 0.0 and 0.5 is returned as is.
                return ResultUtils.coerceIn(this.value, 0.0f, 1.0f);
            }
            case 1: {
                return ResultUtils.coerceIn(this.value, 0.0f, 1.0f);
            }
            case 2: {
                return this.value;
            }
            default: {
                return this.value;
            }
        }
    }
}
