/*
 * A one-argument callback that writes into a MutableState, with its behaviour chosen by kind. Kind
 * 0 stores an ActionPair, kind 1 a Map and any other kind a List. When filtered is false, the
 * value is replaced by null, ld.w_2.h or ld.v_2.h respectively.
 */
package app.viewer3;

import java.util.List;
import java.util.Map;

import app.viewer4.ActionPair;

public final class ValueSetter implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean filtered;
    public final androidx.compose.runtime.MutableState valueState;

    public ValueSetter(int i2, androidx.compose.runtime.MutableState mutableState, boolean z2) {
        this.kind = i2;
        this.filtered = z2;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                ActionPair pair = (ActionPair) p;
                valueState.setValue(filtered ? pair : null);
                return kd.o_2.a;
            }
            case 1: {
                Map map = (Map) p;
                // A null map also falls back to ld.w_2.h, so this case never writes null into the
                // state.
                Map value = !filtered || map == null ? ld.w_2.h : map;
                valueState.setValue(value);
                return kd.o_2.a;
            }
            default: {
                List entries = (List) p;
                // entries goes through ae.l_2.g before filtered is checked, so that call runs even
                // when the list is then discarded.
                ae.l_2.g(entries, "entries");
                List value = !filtered ? ld.v_2.h : entries;
                valueState.setValue(value);
                return kd.o_2.a;
            }
        }
    }
}
