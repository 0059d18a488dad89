/*
 * Wraps an int adjustment as a no-argument action: invoke works out a new value from the stored
 * value and hands it to the stored int callback, then returns Unit. The variant chosen at
 * construction picks the rule. Variants 3 and 9 subtract 25 with a floor of 50, variants 4 and 10
 * add 25 with a ceiling of 1000, variant 11 subtracts 80 with a floor of 0, and variant 12 adds 80
 * with no clamp. Every other variant, including the default branch, passes the value through
 * unchanged.
 */
package app.ui4;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.viewer4.DocumentUtils;
import java.util.Set;

public final class AdjustValueAction implements Function0 {
    /**
     * Selects the adjustment rule in invoke. Values with no case of their own fall to the default
     * branch, which forwards the value as is.
     */
    public final int variant;
    public final Function1 callback;
    /**
     * Base value fixed at construction. Each invoke works from this same number, so repeated calls
     * send the same result rather than stepping further each time.
     */
    public final int value;

    public AdjustValueAction(int value, int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int newValue;
        Set entries;
        switch (this.variant) {
            case 0:
                // Pass-through branch: the callback receives the stored value unchanged.
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 2:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 3:
                entries = DocumentUtils.ENTRIES;
                // Step down by 25, not below 50
                newValue = this.value + (-25);
                // Floor check: 100 gives 75 and is sent as is, while 60 gives 35 and is raised to
                // 50.
                if (newValue < 50) {
                    newValue = 50;
                }
                this.callback.invoke(Integer.valueOf(newValue));
                break;
            case 4:
                entries = DocumentUtils.ENTRIES;
                // Step up by 25, not above 1000
                newValue = this.value + 25;
                // Ceiling check: 900 gives 925 and is sent as is, while 990 gives 1015 and is cut
                // to 1000.
                if (newValue > 1000) {
                    newValue = 1000;
                }
                this.callback.invoke(Integer.valueOf(newValue));
                break;
            case 5:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 6:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 7:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 8:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 9:
                entries = DocumentUtils.ENTRIES;
                // Same rule as variant 3: 70 becomes 45 and is raised to 50.
                newValue = this.value + (-25);
                if (newValue < 50) {
                    newValue = 50;
                }
                this.callback.invoke(Integer.valueOf(newValue));
                break;
            case 10:
                entries = DocumentUtils.ENTRIES;
                newValue = this.value + 25;
                // Same rule as variant 4: 1000 becomes 1025 and is cut back to 1000.
                if (newValue > 1000) {
                    newValue = 1000;
                }
                this.callback.invoke(Integer.valueOf(newValue));
                break;
            case 11:
                // Steps down by 80 with a floor of 0: 200 gives 120, and 50 gives -30, which is
                // raised to 0.
                newValue = this.value - 80;
                if (newValue < 0) {
                    newValue = 0;
                }
                this.callback.invoke(Integer.valueOf(newValue));
                break;
            case 12:
                // Steps up by 80 with no ceiling, unlike the 25 steps: 1000 is sent as 1080.
                this.callback.invoke(Integer.valueOf(this.value + 80));
                break;
            case 13:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 14:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            case 15:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                break;
        }
        // Every branch ends here, so the action's own result is Unit whatever the variant.
        return Unit.INSTANCE;
    }
}
