package app.ui5;

import app.compose.runtime.h1_2;
import kd.o_2;
import app.viewer4.ViewerComposablesKt;
import app.functions.a_2;

/** Click handlers over a busy flag and a request flag; {@code variant} selects which one. */
public final class StateActionLambda implements a_2 {
    public final h1_2 $busy$delegate;
    public final boolean $enabled;
    public final h1_2 $onTap$delegate;
    public final h1_2 $requested$delegate;
    public final int variant;

    /**
     * busy and requested are read as Booleans in the click cases, and onTap as an a_2 to invoke. A
     * null Boolean or a non-a_2 value makes that unboxing or cast throw.
     */
    public StateActionLambda(boolean enabled, h1_2 busy, h1_2 requested, h1_2 onTap, int variant) {
        this.variant = variant;
        this.$enabled = enabled;
        this.$busy$delegate = busy;
        this.$requested$delegate = requested;
        this.$onTap$delegate = onTap;
    }

    @Override
    public final Object a() {
        o_2 unit = o_2.a;
        switch (this.variant) {
            case 0:
                // Case 0 acts only when disabled: it clears busy, empties requested and stores
                // TRUE in onTap, invoking nothing.
                if (!this.$enabled) {
                    this.$busy$delegate.setValue(Boolean.FALSE);
                    this.$requested$delegate.setValue(null);
                    this.$onTap$delegate.setValue(Boolean.TRUE);
                }
                return unit;
            case 1:
                h1_2 mutableState = this.$busy$delegate;
                if (this.$enabled && !((Boolean) mutableState.getValue()).booleanValue()) {
                    this.$requested$delegate.setValue(Boolean.TRUE);
                    ((a_2) this.$onTap$delegate.getValue()).a();
                }
                return unit;
            case 2:
                if (this.$enabled && !((Boolean) this.$busy$delegate.getValue()).booleanValue()) {
                    h1_2 mutableState2 = this.$requested$delegate;
                    if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                        // Setting requested before invoking makes further taps no-ops until
                        // requested is cleared. Case 1 and the default set it and invoke on every
                        // tap while not busy.
                        mutableState2.setValue(Boolean.TRUE);
                        ((a_2) this.$onTap$delegate.getValue()).a();
                    }
                }
                return unit;
            case 3:
                if (this.$enabled && !ViewerComposablesKt.isFlagSet(this.$busy$delegate)) {
                    h1_2 mutableState3 = this.$requested$delegate;
                    if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                        mutableState3.setValue(Boolean.TRUE);
                        ((a_2) this.$onTap$delegate.getValue()).a();
                    }
                }
                return unit;
            default:
                if (this.$enabled && !((Boolean) this.$busy$delegate.getValue()).booleanValue()) {
                    this.$requested$delegate.setValue(Boolean.TRUE);
                    ((a_2) this.$onTap$delegate.getValue()).a();
                }
                return unit;
        }
    }
}
