package app.viewer4;

/**
 * Does nothing when disabled. Otherwise it sets showState to false first and then passes value to
 * onValue.
 */
public final class ResetFlagAction2 implements zd.a_2 {
    public final boolean enabled;
    public final zd.c_2 onValue;
    public final double value;
    public final f1.h1_2 showState;

    public ResetFlagAction2(boolean enabled, zd.c_2 onValue, double value, f1.h1_2 showState) {
        this.enabled = enabled;
        this.onValue = onValue;
        this.value = value;
        this.showState = showState;
    }

    @Override
    public final Object a() {
        if (this.enabled) {
            this.showState.setValue(Boolean.FALSE);
            this.onValue.invoke(Double.valueOf(this.value));
        }
        return kd.o_2.a;
    }
}
