/*
 * Serves as one Function1 for four different callbacks, chosen by the mode given at construction
 * and sharing one list and one MutableState. Modes 0 and 2 are DisposableEffect bodies that pass
 * the list to a callback held in the state. Mode 1 stores into the state the Place that a lookup
 * returns for the given number. Any other mode formats a page label, using a Resources object held
 * in the state. What the state must hold therefore depends on the mode.
 */
package app.viewer4;

import android.content.res.Resources;

import java.util.List;

import np.NPFog;
import app.opener.StateReleaseAction;

public final class PagerCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final List items;
    public final androidx.compose.runtime.MutableState state;

    public PagerCallback(List list, androidx.compose.runtime.MutableState stateHolder, int mode) {
        this.mode = mode;
        this.items = list;
        this.state = stateHolder;
    }

    // The mode picks which of the shared callbacks this instance performs.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.DisposableEffectScope DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(DisposableEffect, "$this$DisposableEffect");
                androidx.compose.runtime.MutableState state = this.state;
                // The state is read when the effect runs, not when this object is built, so a
                // callback set later is still used; a null value skips the call but still returns
                // a disposal result.
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) state.getValue();
                if (callback != null) {
                    callback.invoke(this.items);
                }
                // The returned object becomes the effect's disposal result, and it carries the
                // same state; modes 0 and 2 differ only in the number passed here.
                return new StateReleaseAction(1, state);
            case 1:
                Integer num = (Integer) obj;
                // The state is written only when the lookup yields a non-null Place, so a number
                // with no Place leaves the current value unchanged.
                Place place = (Place) ld.o_2.c1(num, this.items);
                if (place != null) {
                    this.state.setValue(place);
                }
                return kd.o_2.a;
            case 2:
                androidx.compose.runtime.DisposableEffectScope DisposableEffect2 = (androidx.compose.runtime.DisposableEffectScope) obj;
                ae.l_2.g(DisposableEffect2, "$this$DisposableEffect");
                androidx.compose.runtime.MutableState state2 = this.state;
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) state2.getValue();
                if (callback2 != null) {
                    callback2.invoke(this.items);
                }
                return new StateReleaseAction(3, state2);
            default:
                // The argument must be a Float here, and the state must hold Resources; any other
                // type fails the cast.
                float floatValue = ((Float) obj).floatValue();
                int size = this.items.size();
                // The index from fractionToIndex is shifted up by one before formatting, so an
                // index of 0 appears as 1 in the label.
                String string = ((Resources) this.state.getValue()).getString(NPFog.d(2143488979), Integer.valueOf(ViewerComposablesKt.fractionToIndex(floatValue, size) + 1));
                ae.l_2.f(string, "getString(...)");
                return string;
        }
    }
}
