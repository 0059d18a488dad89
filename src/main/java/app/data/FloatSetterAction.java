package app.data;

/**
 * Writes one fixed float to a preference key. Mode 0 writes SPEECH_RATE_KEY; any other mode writes
 * TEXT_FONT_SCALE_KEY.
 */
public final class FloatSetterAction extends be.i_2 implements ke.e_2 {
    public Object target;
    public final int mode;
    public final float value;

    @Override
    public final Object m(Object first, Object second) {
        int currentMode = this.mode;
        u4.a_2 keyedValues = (u4.a_2) first;
        zd.c_2 continuation = (zd.c_2) second;
        // Both branches do the same thing. The mode only decides which key v writes.
        switch (currentMode) {
            case 0:
                FloatSetterAction floatSetterAction = (FloatSetterAction) s(keyedValues, continuation);
                ud.o_2 unit = ud.o_2.a;
                floatSetterAction.v(unit);
                return unit;
            default:
                FloatSetterAction floatSetterAction2 = (FloatSetterAction) s(keyedValues, continuation);
                ud.o_2 unit2 = ud.o_2.a;
                floatSetterAction2.v(unit2);
                return unit2;
        }
    }

    @Override
    public final zd.c_2 s(Object target, zd.c_2 continuation) {
        // Builds a new instance with the same value each time, so this instance's target is never
        // overwritten. Any nonzero mode is normalised to 1.
        switch (this.mode) {
            case 0:
                FloatSetterAction floatSetterAction = new FloatSetterAction(this.value, continuation, 0);
                floatSetterAction.target = target;
                return floatSetterAction;
            default:
                FloatSetterAction floatSetterAction2 = new FloatSetterAction(this.value, continuation, 1);
                floatSetterAction2.target = target;
                return floatSetterAction2;
        }
    }

    @Override
    public final Object v(Object result) {
        int currentMode = this.mode;
        ud.o_2 unit = ud.o_2.a;
        float floatValue = this.value;
        // The same boxed Float is written on every run, whatever the current stored value is.
        switch (currentMode) {
            case 0:
                u4.a_2 keyedValues = (u4.a_2) this.target;
                o7.s_2.O(result);
                keyedValues.e(AppPreferences.SPEECH_RATE_KEY, new Float(floatValue));
                return unit;
            default:
                u4.a_2 keyedValues2 = (u4.a_2) this.target;
                o7.s_2.O(result);
                keyedValues2.e(AppPreferences.TEXT_FONT_SCALE_KEY, new Float(floatValue));
                return unit;
        }
    }

    public FloatSetterAction(float value, zd.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
    }
}
