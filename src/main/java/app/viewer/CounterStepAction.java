/*
 * Applies one fixed change, chosen by kind, to a shared MutableIntState each time it is invoked.
 * Most kinds add 1 through InputUtilsKt.incrementBy. The others compute a bounded or reset value
 * and write it through a setter helper from another class. Every branch except 17 and 18 returns
 * Unit after writing. Those two leave the state unchanged and return the boxed current value, so
 * the caller gets Unit or an Integer depending on kind.
 */
package app.viewer;

import app.input.InputUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logging.LogTag;
import androidx.compose.runtime.MutableIntState;

/**
 * Steps, clamps, wraps or resets an int state depending on {@code kind}.
 * Kinds 17 and 18 only return the current value.
 */
public final class CounterStepAction implements Function0 {
    public final int kind;
    public final MutableIntState counter;

    public CounterStepAction(MutableIntState counter, int kind) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        Unit unitOut = Unit.INSTANCE;
        MutableIntState state = counter;
        switch (kind) {
            case 0:
                BitmapDecoder.invalidate(state, state.getIntValue() + 1);
                return unitOut;
            case 1: {
                // Wraps around the track type list.
                int next = state.getIntValue() + 1;
                // Java % keeps the sign of the dividend, so a negative remainder is shifted up.
                // With size 3 and value -2, next is -1, -1 % 3 is -1, and 2 is stored. Value 2
                // gives 3 % 3 = 0. An empty trackTypes makes % throw ArithmeticException.
                int size = MediaPlayerKt.trackTypes.length;
                int wrapped = next % size;
                if (wrapped < 0) {
                    wrapped += size;
                }
                state.setIntValue(wrapped);
                return unitOut;
            }
            case 2: {
                // Steps down with a floor of 0: 0 becomes -1, which is clamped to 0.
                int next = state.getIntValue() - 1;
                if (next < 0) {
                    next = 0;
                }
                AppUtilsKt.setSelectedIndex(state, next);
                return unitOut;
            }
            case 3:
                ArchiveExportUtils.updateScope(state, state.getIntValue() + 1);
                return unitOut;
            case 4:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 5:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 6:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 7:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 8:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 9:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 10:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 11:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 12: {
                // Steps down by 25 with a floor of 50: 60 gives 35, which is stored as 50.
                int next = state.getIntValue() - 25;
                if (next < 50) {
                    next = 50;
                }
                DocumentViewerKt.setPageIndex(state, next);
                return unitOut;
            }
            case 13: {
                // Steps up by 25 with a ceiling of 1000: 990 gives 1015, which is stored as 1000.
                int next = state.getIntValue() + 25;
                if (next > 1000) {
                    next = 1000;
                }
                DocumentViewerKt.setPageIndex(state, next);
                return unitOut;
            }
            case 14:
                // Resets the value to 100, whatever it was before.
                DocumentViewerKt.setPageIndex(state, 100);
                return unitOut;
            case 15:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 16:
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
            case 17: {
                LogTag lt = CellEditor.defaultTextStyle;
                // Reads the value without writing it, and the result is an Integer, not Unit.
                return Integer.valueOf(state.getIntValue());
            }
            case 18: {
                LogTag lt = CellEditor.defaultTextStyle;
                return Integer.valueOf(state.getIntValue());
            }
            default:
                // Kinds outside 0 to 18 also add 1.
                InputUtilsKt.incrementBy(state, 1);
                return unitOut;
        }
    }
}
