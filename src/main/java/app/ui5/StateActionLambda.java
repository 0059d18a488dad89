/*
 * Click handlers that read and write Compose MutableState cells. Each holds an enabled flag, a
 * busy cell, a requested cell and a third cell, and uses them as its variant picks. Variant 0 runs
 * only while disabled and resets the cells. The others run only while enabled and not busy, mark
 * the request and call the function held in the third cell.
 */
package app.ui5;

import androidx.compose.runtime.MutableState;
import kd.o_2;
import app.viewer4.ViewerComposablesKt;
import kotlin.jvm.functions.Function0;

/** Click handlers over a busy flag and a request flag; {@code variant} selects which one. */
public final class StateActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Read as a non-null Boolean in variants 1, 2 and default, so a null value there throws on
     * unboxing.
     */
    public final MutableState $busy$delegate;
    public final boolean $enabled;
    /**
     * Variant 0 writes Boolean.TRUE into this cell, while the other variants read it as a
     * Function0 and invoke it.
     */
    public final MutableState $onTap$delegate;
    public final MutableState $requested$delegate;
    public final int variant;

    public StateActionLambda(boolean enabled, MutableState busy, MutableState requested, MutableState onTap, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$busy$delegate = busy;
        this.$requested$delegate = requested;
        this.$onTap$delegate = onTap;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = o_2.a;
        switch (this.variant) {
            // Acts only when disabled: clears busy, sets requested to null and writes TRUE into
            // the third cell.
            case 0:
                if (!this.$enabled) {
                    this.$busy$delegate.setValue(Boolean.FALSE);
                    this.$requested$delegate.setValue(null);
                    this.$onTap$delegate.setValue(Boolean.TRUE);
                }
                return unit;
            // Fires on every tap while not busy, with no check of requested, so repeated taps call
            // the function each time.
            case 1:
                MutableState mutableState = this.$busy$delegate;
                if (this.$enabled && !((Boolean) mutableState.getValue()).booleanValue()) {
                    this.$requested$delegate.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) this.$onTap$delegate.getValue()).invoke();
                }
                return unit;
            // Variants 2 and 3 also require requested to be false. Setting it to TRUE before the
            // call means a second tap, or a re-entrant call, does nothing until something resets
            // it.
            case 2:
                if (this.$enabled && !((Boolean) this.$busy$delegate.getValue()).booleanValue()) {
                    MutableState mutableState2 = this.$requested$delegate;
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        mutableState2.setValue(Boolean.TRUE);
                        ((kotlin.jvm.functions.Function0) this.$onTap$delegate.getValue()).invoke();
                    }
                }
                return unit;
            case 3:
                // Tests busy through ViewerComposablesKt.isFlagSet instead of unboxing it
                // directly.
                if (this.$enabled && !ViewerComposablesKt.isFlagSet(this.$busy$delegate)) {
                    MutableState mutableState3 = this.$requested$delegate;
                    if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                        mutableState3.setValue(Boolean.TRUE);
                        ((kotlin.jvm.functions.Function0) this.$onTap$delegate.getValue()).invoke();
                    }
                }
                return unit;
            // Same behaviour as variant 1, so any variant above 3 or below 0 acts like variant 1.
            default:
                if (this.$enabled && !((Boolean) this.$busy$delegate.getValue()).booleanValue()) {
                    this.$requested$delegate.setValue(Boolean.TRUE);
                    ((kotlin.jvm.functions.Function0) this.$onTap$delegate.getValue()).invoke();
                }
                return unit;
        }
    }
}
