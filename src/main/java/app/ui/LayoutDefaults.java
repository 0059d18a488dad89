/*
 * Builds style specs from a float, a color and an enabled flag, sharing two cached instances
 * whenever the float is NaN and the color is unspecified. Otherwise create returns a new spec.
 */
package app.ui;

import androidx.compose.runtime.State;
import app.motion.FloatValue;
import style.Color3;

public abstract class LayoutDefaults {
    public static final State defaultEnabled;
    public static final FloatLongBoolSpec defaultEnabledStyle;
    public static final FloatLongBoolSpec defaultDisabledStyle;

    static {
        SwitchProvider switchProvider = new SwitchProvider(6);
        defaultEnabled = new ComposeValue(switchProvider);
        long color = Color3.unspecified;
        defaultEnabledStyle = new FloatLongBoolSpec(Float.NaN, color, true);
        defaultDisabledStyle = new FloatLongBoolSpec(Float.NaN, color, false);
    }

    /**
     * Example: create(1f, 2, Color3.unspecified, false). Bit 2 makes value NaN, bit 1 is clear so
     * enabled stays false, and the shared defaultDisabledStyle is returned.
     */
    public static FloatLongBoolSpec create(float floatScale, int flags, long color, boolean enabled) {
        boolean result = enabled;
        long modulatedColor = color;
        float value = floatScale;
        // Each set bit in flags replaces the matching argument with its default.
        if((flags & 1) != 0) {
            result = true;
        }
        if((flags & 2) != 0) {
            value = Float.NaN;
        }
        if((flags & 4) != 0) {
            modulatedColor = Color3.unspecified;
        }
        // The NaN test goes through FloatValue.areEqual, because a plain == between two NaN floats
        // is always false.
        if(FloatValue.areEqual(value, Float.NaN) && Color3.areEqual(modulatedColor, Color3.unspecified)) {
            if(result) {
                return defaultEnabledStyle;
            }
            return defaultDisabledStyle;
        }
        return new FloatLongBoolSpec(value, modulatedColor, result);
    }
}
