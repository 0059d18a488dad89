/*
 * Writes one float into a DataStore MutablePreferences, packaged as a Kotlin suspend lambda that
 * takes the preferences and a continuation. invoke builds a fresh instance through create, which
 * copies value and mode and stores the preferences in target, then runs invokeSuspend on that
 * copy. Mode 0 writes the speech rate key, and any other mode writes the text font scale key.
 */
package app.data;

public final class FloatSetterAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only create assigns this, on the new copy. invokeSuspend casts it to MutablePreferences, so
     * it must be set before that call.
     */
    public Object target;
    /**
     * A value of 0 selects the speech rate key, and every other value selects the text font scale
     * key.
     */
    public final int mode;
    public final float value;

    @Override
    public final Object invoke(Object first, Object second) {
        // Both branches are identical, so the mode only matters later, in create and
        // invokeSuspend.
        int currentMode = this.mode;
        androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) first;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
        switch (currentMode) {
            case 0:
                // invoke does not run this instance. It runs a new copy, so the same instance can
                // be invoked again for each preferences edit.
                FloatSetterAction floatSetterAction = (FloatSetterAction) create(keyedValues, continuation);
                kotlin.Unit unit = ud.o_2.a;
                floatSetterAction.invokeSuspend(unit);
                return unit;
            default:
                FloatSetterAction floatSetterAction2 = (FloatSetterAction) create(keyedValues, continuation);
                kotlin.Unit unit2 = ud.o_2.a;
                floatSetterAction2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object target, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                FloatSetterAction floatSetterAction = new FloatSetterAction(this.value, continuation, 0);
                floatSetterAction.target = target;
                return floatSetterAction;
            default:
                // Any non-zero mode becomes 1 in the copy. For example, mode 5 copies as 1 and
                // still picks the font scale key.
                FloatSetterAction floatSetterAction2 = new FloatSetterAction(this.value, continuation, 1);
                floatSetterAction2.target = target;
                return floatSetterAction2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentMode = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        float floatValue = this.value;
        switch (currentMode) {
            case 0:
                androidx.datastore.preferences.core.MutablePreferences keyedValues = (androidx.datastore.preferences.core.MutablePreferences) this.target;
                o7.s_2.O(result);
                keyedValues.set(AppPreferences.SPEECH_RATE_KEY, new Float(floatValue));
                return unit;
            default:
                androidx.datastore.preferences.core.MutablePreferences keyedValues2 = (androidx.datastore.preferences.core.MutablePreferences) this.target;
                o7.s_2.O(result);
                keyedValues2.set(AppPreferences.TEXT_FONT_SCALE_KEY, new Float(floatValue));
                return unit;
        }
    }

    public FloatSetterAction(float value, kotlin.coroutines.Continuation continuation, int mode) {
        // The 2 is the lambda's arity, matching the two arguments invoke accepts.
        super(2, continuation);
        this.mode = mode;
        this.value = value;
    }
}
