/*
 * Small actions on one shared int state, chosen by an id fixed at construction. Depending on the
 * id, invoke does one of these: steps the value down with a floor of 0, steps it up, or cycles it
 * through an option count. Other ids move a zoom percentage within 50..1000 in steps of 25 or
 * reset it to 100. The rest add 1 through HashMix or return the current value.
 */
package app.viewer4;

import counters.HashMix;
import kotlin.jvm.functions.Function0;
import lang.Unit;
import androidx.compose.runtime.MutableIntState;
import sync.Lock;

/**
 * Every branch reads or writes $mean$1; ids without their own case fall to the default, which adds
 * 1.
 */
public final class ZoomAndPageActions implements Function0 {
    public final int $id;
    public final MutableIntState $mean$1;

    /**
     * Note the argument order: the state comes first, then the id.
     */
    public ZoomAndPageActions(MutableIntState result, int id) {
        this.$id = id;
        this.$mean$1 = result;
    }

    @Override
    public final Object invoke() {
        int id = this.$id;
        int i = 1;
        int result;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableIntState entry = this.$mean$1;

        switch (id) {
            case 0:
                {
                    int result1 = entry.getIntValue() - 1;
                    // A value of 0 would become -1, so it is held at 0. The write goes through
                    // PreviewUtils.setIndex rather than setIntValue.
                    PreviewUtils.setIndex(entry, result1 >= 0 ? result1 : 0);
                    return unit;
                }
            case 1:
                DocumentInsertKt.setSelectedIndex(entry, entry.getIntValue() + 1);
                return unit;

            case 2:
                {
                    // Advance to the next option, wrapping around at the end
                    int result1 = entry.getIntValue() + 1;
                    int length = PlaybackSpeedSlider.options.length;
                    // Adding length before the second modulo keeps the result non-negative: with
                    // length 4, a value of 3 becomes 0 and -2 becomes 3. options must be
                    // non-empty, because a length of 0 throws ArithmeticException.
                    entry.setIntValue((result1 % length + length) % length);
                    return unit;
                }

            case 3:
                {
                    int result1 = entry.getIntValue() - 1;
                    DimenUtils.setPosition(entry, result1 >= 0 ? result1 : 0);
                    return unit;
                }
            case 4:
                ActionUtils.recompose(entry, entry.getIntValue() + 1);
                return unit;

            case 5:
                HashMix.add(entry, i);
                return unit;

            case 6:
                HashMix.add(entry, i);
                return unit;

            case 7:
                HashMix.add(entry, i);
                return unit;

            case 8:
                HashMix.add(entry, i);
                return unit;

            case 9:
                HashMix.add(entry, i);
                return unit;

            case 10:
                HashMix.add(entry, i);
                return unit;

            case 11:
                HashMix.add(entry, i);
                return unit;

            case 12:
                HashMix.add(entry, i);
                return unit;

            case 13:
                {
                    int result1 = entry.getIntValue() - 25;
                    // For example, 60 minus 25 is 35, which is below the floor, so zoom becomes
                    // 50.
                    ZoomUtils.setZoom(entry, result1 < 50 ? 50 : result1);
                    return unit;
                }
            case 14:
                {
                    int result1 = entry.getIntValue() + 25;
                    // For example, 990 plus 25 is 1015, so zoom caps at 1000.
                    ZoomUtils.setZoom(entry, result1 > 1000 ? 1000 : result1);
                    return unit;
                }
            case 15:
                {
                    int result1 = 100;
                    ZoomUtils.setZoom(entry, result1);
                    return unit;
                }

            case 16:
                HashMix.add(entry, i);
                return unit;

            case 17:
                HashMix.add(entry, i);
                return unit;

            case 18:
                {
                    Lock lock = AppGlobals.lock;
                    result = entry.getIntValue();
                    // Ids 18 and 19 return the current value as a boxed Integer instead of Unit,
                    // so callers of invoke can receive either result type.
                    return result;
                }
            case 19:
                {
                    Lock lock = AppGlobals.lock;
                    result = entry.getIntValue();
                    return result;
                }

            default:
                HashMix.add(entry, i);
                return unit;
        }
    }
}
