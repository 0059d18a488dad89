/*
 * Turns hardware key events into slider value changes and returns whether the event was consumed.
 * When disabled, or when there is no value callback, it returns false and calls nothing. For event
 * type 2, eight keys move the value by a step, by a coarser page jump, or to either end of
 * valueRange. For type 1, the same eight keys fire onKeyEventDone instead; all other events are
 * reported as unhandled.
 */
package app.ui;

import android.view.KeyEvent;

import app.input.b_2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderKeyHandler implements kotlin.jvm.functions.Function1 {

    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final ClosedFloatingPointRange<Float> valueRange;
    public final int steps;
    public final boolean reverseDirection;
    public final float currentValue;
    public final kotlin.jvm.functions.Function0 onKeyEventDone;

    public SliderKeyHandler(boolean enabled, kotlin.jvm.functions.Function1 onValueChange, ClosedFloatingPointRange<Float> valueRange,
                            int steps, boolean reverseDirection, float currentValue,
                            kotlin.jvm.functions.Function0 onKeyEventDone) {
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.valueRange = valueRange;
        this.steps = steps;
        this.reverseDirection = reverseDirection;
        this.currentValue = currentValue;
        this.onKeyEventDone = onKeyEventDone;
    }

    @Override
    public final Object invoke(Object wrapper) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) wrapper).getNativeKeyEvent();
        boolean handled = false;
        // Disabled sliders consume nothing, so the event can reach other handlers.
        if (!this.enabled) return Boolean.FALSE;

        kotlin.jvm.functions.Function1 onValueChange = this.onValueChange;
        if (onValueChange == null) {
            return Boolean.FALSE;
        }

        int type = n2.e_2.s(keyEvent);
        if (type == 2) {
            ClosedFloatingPointRange<Float> range = this.valueRange;
            float rangeSize = Math.abs(
                    ((Number) range.getEndInclusive()).floatValue() - ((Number) range.getStart()).floatValue());
            // Fixed steps give steps + 1 intervals and no steps gives 100; e.g. range 0 to 1 with
            // steps 4 gives stepSize 0.2, and with steps 0 gives 0.01.
            int stepCount = this.steps > 0 ? this.steps + 1 : 100;
            float stepSize = rangeSize / stepCount;
            // reverseDirection flips the sign only for the four single-step keys; the page and end
            // keys ignore it.
            int direction = this.reverseDirection ? -1 : 1;
            long key = n2.e_2.a(keyEvent.getKeyCode());

            // Keys e and h add one step and f and g subtract one; each new value goes through
            // o7.t_2.x with the range before reaching onValueChange.
            if (b_2.a(key, b_2.e)) {
                onValueChange.invoke(o7.t_2.x(this.currentValue + direction * stepSize, range));
                handled = true;
            } else if (b_2.a(key, b_2.f)) {
                onValueChange.invoke(o7.t_2.x(this.currentValue - direction * stepSize, range));
                handled = true;
            } else if (b_2.a(key, b_2.h)) {
                onValueChange.invoke(o7.t_2.x(this.currentValue + direction * stepSize, range));
                handled = true;
            } else if (b_2.a(key, b_2.g)) {
                onValueChange.invoke(o7.t_2.x(this.currentValue - direction * stepSize, range));
                handled = true;
            } else if (b_2.a(key, b_2.H)) {
                onValueChange.invoke(range.getStart());
                handled = true;
            } else if (b_2.a(key, b_2.I)) {
                onValueChange.invoke(range.getEndInclusive());
                handled = true;
            } else if (b_2.a(key, b_2.P)) {
                // Page size uses integer division, so stepCount 100 gives 10 and stepCount 5 gives
                // 0 before o7.t_2.t applies its bounds of 1 and 10.
                int step = o7.t_2.t(stepCount / 10, 1, 10);
                onValueChange.invoke(o7.t_2.x(this.currentValue - step * stepSize, range));
                handled = true;
            } else if (b_2.a(key, b_2.Q)) {
                int step = o7.t_2.t(stepCount / 10, 1, 10);
                onValueChange.invoke(o7.t_2.x(this.currentValue + step * stepSize, range));
                handled = true;
            }
        } else if (type == 1) {
            long key = n2.e_2.a(keyEvent.getKeyCode());
            // On type 1 the same eight keys report handled even when onKeyEventDone is null, so
            // their press and release are both consumed.
            if (b_2.a(key, b_2.e) || b_2.a(key, b_2.f) || b_2.a(key, b_2.h) ||
                    b_2.a(key, b_2.g) || b_2.a(key, b_2.H) || b_2.a(key, b_2.I) ||
                    b_2.a(key, b_2.P) || b_2.a(key, b_2.Q)) {
                kotlin.jvm.functions.Function0 onDone = this.onKeyEventDone;
                if (onDone != null) {
                    onDone.invoke();
                }
                handled = true;
            }
        }

        // Other event types and keys return false, leaving them to other handlers.
        return handled;
    }
}
