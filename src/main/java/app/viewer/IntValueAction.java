/*
 * One-argument callback that writes an int into a Compose MutableIntState, with the mode fixed at
 * construction choosing how the incoming value is converted, bounded or filtered before the write.
 * Several modes repeat the same conversion, and each call returns Unit.
 */
package app.viewer;

import app.navigation.MathUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntValueAction implements Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState target;

    /**
     * mode picks the branch in invoke; values above 20 fall to the default branch.
     */
    public IntValueAction(androidx.compose.runtime.MutableIntState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The argument type depends on mode: Integer for 0, 1, 3 and 5 to 11, Float for 2, 4 and 19,
     * and s3.l_2 for 12 to 18 and 20 and above; any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        androidx.compose.runtime.MutableIntState target = this.target;
        switch (this.mode) {
            case 0: {
                int value = (Integer) obj;
                // Only raises the stored value, e.g. stored 5 with input 3 keeps 5, while input 8
                // stores 8.
                if (value > target.getIntValue()) {
                    target.setIntValue(value);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int value = (Integer) obj;
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                // The float is turned into an int by ne.b_2.a0 and then bounded by MathUtils.clamp
                // with 20 and 95 before the write.
                int clamped = MathUtils.clamp(ne.b_2.a0((Float) obj), 20, 95);
                target.setIntValue(clamped);
                return Unit.INSTANCE;
            }
            case 3: {
                int value = (Integer) obj;
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 4: {
                // Same as mode 2, but the upper bound passed to MathUtils.clamp is 100.
                int clamped = MathUtils.clamp(ne.b_2.a0((Float) obj), 20, 100);
                target.setIntValue(clamped);
                return Unit.INSTANCE;
            }
            case 5:
                // Modes 5 to 9 do not write directly but hand the state and value to
                // DocumentViewerKt.setPageIndex.
                DocumentViewerKt.setPageIndex(target, (Integer) obj);
                return Unit.INSTANCE;
            case 6:
                DocumentViewerKt.setPageIndex(target, (Integer) obj);
                return Unit.INSTANCE;
            case 7:
                DocumentViewerKt.setPageIndex(target, (Integer) obj);
                return Unit.INSTANCE;
            case 8:
                DocumentViewerKt.setPageIndex(target, (Integer) obj);
                return Unit.INSTANCE;
            case 9:
                DocumentViewerKt.setPageIndex(target, (Integer) obj);
                return Unit.INSTANCE;
            case 10:
                target.setIntValue((Integer) obj);
                return Unit.INSTANCE;
            case 11: {
                int selected = (Integer) obj;
                // Example: stored 3 and selected 3 stores 0; stored 3 and selected 4 stores 3
                // again; selected 0 never clears.
                int current = target.getIntValue();
                // Choosing the current value again clears it; otherwise the current value is written back.
                if (selected > 0 && current == selected) {
                    current = 0;
                }
                target.setIntValue(current);
                return Unit.INSTANCE;
            }
            case 12: {
                // Low 32 bits of the packed value.
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                // E.g. a packed value whose high half is 5 and low half is 7 stores 7.
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 13: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 14: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 15: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 16: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 17: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 18: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 19: {
                // The cast truncates toward zero, so 2.9 stores 2 and -1.5 stores -1.
                int value = (int) ((Float) obj).floatValue();
                target.setIntValue(value);
                return Unit.INSTANCE;
            }
            case 20: {
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                // Zero and negative results are ignored, and a low half with its top bit set
                // becomes negative here, so it is ignored too.
                if (value > 0) {
                    target.setIntValue(value);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every mode above 20 behaves like mode 20.
                int value = (int) (((s3.l_2) obj).a & 4294967295L);
                if (value > 0) {
                    target.setIntValue(value);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
