/*
 * Handles slider events for one SliderState, with the kind fixed by type at construction. Type 0
 * splits a packed size into the thumb width and height. Type 1 clamps the requested value into the
 * range and, when steps is positive, snaps it to the nearest evenly spaced tick. It then either
 * hands the value to onValueChange or writes the offset itself, calls onValueChangeFinished and
 * returns whether anything changed. Other types reset the drag and run the animation callback.
 */
package app.ui;

import app.navigation.MathUtils;
import app.range.ClosedFloatRange;
import app.units.Size;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;

/**
 * Callbacks of a {@link SliderState}, selected by {@link #type}: 0 stores the
 * measured size, 1 snaps a new value to the steps and applies it, any other
 * type resets the drag and runs the animation callback.
 */
public final class SliderEventHandler implements Function1 {

    public final int type;
    public final SliderState owner;

    public SliderEventHandler(SliderState owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.type) {
            case 0: {
                long intSize = ((Size) arg).packedValue;
                // Width is in the high 32 bits and height in the low 32 bits, so (200 << 32) | 48
                // yields width 200 and height 48.
                int w = (int) (intSize >> 32);
                owner.thumbWidth.setValue(w);
                int h = (int) (intSize & 0xFFFFFFFFL);
                owner.thumbHeight.setValue(h);
                return Unit.INSTANCE;
            }

            case 1: {
                MutableIntState offset = owner.offset;
                float x = ((Float) arg).floatValue();
                ClosedFloatRange valueRange = owner.valueRange;
                float clampedX = MathUtils.clamp(x,
                        ((Number) valueRange.getStart()).floatValue(),
                        ((Number) valueRange.getEndInclusive()).floatValue());
                float newValue;
                int steps = owner.steps;
                if (steps > 0) {
                    // Ticks sit at fractions i/numTicks for i from 0 through numTicks, giving
                    // steps + 2 positions that include both ends. For example, range 0..10 with
                    // steps 1 gives ticks 0, 5 and 10.
                    int numTicks = steps + 1;
                    if (numTicks >= 0) {
                        int i = 0;
                        float minDist = clampedX;
                        float bestTick = minDist;
                        while (true) {
                            float fraction = i / (float) numTicks;
                            float startValue = ((Number) valueRange.getStart()).floatValue();
                            float endValue = ((Number) valueRange.getEndInclusive()).floatValue();
                            float tickValue = MathUtils.lerp(startValue, endValue, fraction);
                            float dist = Math.abs(tickValue - clampedX);
                            // Using <= means a later tick wins a tie. With ticks 0, 5 and 10, x =
                            // 6.2 picks 5 (distance 1.2), and x = 2.5 also picks 5.
                            if (dist <= minDist) {
                                minDist = dist;
                                bestTick = tickValue;
                            }
                            if (i == numTicks) {
                                break;
                            }
                            i++;
                        }
                        newValue = bestTick;
                    } else {
                        newValue = clampedX;
                    }
                } else {
                    newValue = clampedX;
                }
                // If the snapped value equals the current offset, no callback fires and false is
                // returned.
                boolean unchanged = (Float) newValue == offset.getValue();
                if (!unchanged) {
                    boolean changed = (Float) newValue != offset.getValue();
                    if (changed) {
                        Function1 onValueChange = owner.onValueChange;
                        // A listener, when present, takes the new value instead of the offset
                        // being written here.
                        if (onValueChange != null) {
                            onValueChange.invoke(Float.valueOf(newValue));
                        } else {
                            owner.setOffset((Float) newValue);
                        }
                    }
                    // onValueChangeFinished runs after any actual change, whether the listener
                    // handled it or the offset was set directly.
                    Function0 cb = owner.onValueChangeFinished;
                    if (cb != null) {
                        cb.invoke();
                    }
                }
                return !unchanged;
            }

            default: {
                // reset the drag offset, then run the animation callback
                owner.dragBy(0.0f);
                owner.animation.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
