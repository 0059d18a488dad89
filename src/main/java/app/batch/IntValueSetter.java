/*
 * One-argument callback that writes a converted input into a MutableIntState, with the mode
 * choosing both the conversion and the guard. Float inputs are truncated or clamped. Integer
 * inputs are written directly, kept only as a rising maximum, or used to reset. Other inputs
 * supply the low 32 bits of their long field a.
 */
package app.batch;

import app.viewer4.DocumentUtils;
import results.ResultUtils;

public final class IntValueSetter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState target;

    public IntValueSetter(androidx.compose.runtime.MutableIntState target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The int cast truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
                this.target.setIntValue((int) ((Float) obj).floatValue());
                break;
            case 1: {
                // Masking keeps the low 32 bits. When bit 31 is set the cast yields a negative
                // number, for example 0xFFFFFFFF becomes -1, and the positive check then ignores
                // it, just as it ignores zero.
                int height = (int) (((s3.l_2) obj).a & 4294967295L);
                if (height > 0) {
                    this.target.setIntValue(height);
                }
                break;
            }
            case 2: {
                int height = (int) (((s3.l_2) obj).a & 4294967295L);
                if (height > 0) {
                    this.target.setIntValue(height);
                }
                break;
            }
            case 3: {
                // The state only ever rises here: with current 7, input 9 writes 9 and input 4
                // leaves 7. Unboxing a null input throws NullPointerException.
                int value = (Integer) obj;
                androidx.compose.runtime.MutableIntState state = this.target;
                if (value > state.getIntValue()) {
                    state.setIntValue(value);
                }
                break;
            }
            case 4:
                // The result goes through ResultUtils.clamp with bounds 20 and 100; mode 5 uses 95
                // as its upper bound instead.
                this.target.setIntValue(ResultUtils.clamp(ce.b_2.L((Float) obj), 20, 100));
                break;
            case 5:
                this.target.setIntValue(ResultUtils.clamp(ce.b_2.L((Float) obj), 20, 95));
                break;
            case 6:
                this.target.setIntValue((Integer) obj);
                break;
            case 7:
                DocumentUtils.setIntState(this.target, (Integer) obj);
                break;
            case 8:
                DocumentUtils.setIntState(this.target, (Integer) obj);
                break;
            case 9:
                DocumentUtils.setIntState(this.target, (Integer) obj);
                break;
            case 10:
                DocumentUtils.setIntState(this.target, (Integer) obj);
                break;
            case 11:
                DocumentUtils.setIntState(this.target, (Integer) obj);
                break;
            case 12:
                this.target.setIntValue((Integer) obj);
                break;
            case 13: {
                int value = (Integer) obj;
                androidx.compose.runtime.MutableIntState state = this.target;
                int current = state.getIntValue();
                // The state is cleared to 0 when a positive input equals the current value;
                // otherwise the current value is written back. With current 3, input 3 gives 0 and
                // input 2 keeps 3.
                state.setIntValue(value > 0 && current == value ? 0 : current);
                break;
            }
            case 14:
                // Unlike modes 1 and 2, this writes the low 32 bits without a positivity check, so
                // zero or negative results reach the state. The default branch does the same for
                // any unlisted mode.
                this.target.setIntValue((int) (((s3.l_2) obj).a & 4294967295L));
                break;
            case 15:
                this.target.setIntValue((int) (((s3.l_2) obj).a & 4294967295L));
                break;
            case 16:
                this.target.setIntValue((int) (((s3.l_2) obj).a & 4294967295L));
                break;
            case 17:
                this.target.setIntValue((int) (((s3.l_2) obj).a & 4294967295L));
                break;
            default:
                this.target.setIntValue((int) (((s3.l_2) obj).a & 4294967295L));
                break;
        }
        return kd.o_2.a;
    }
}
