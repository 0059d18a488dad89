/*
 * Callback that writes its argument into a MutableState only when flag is true, and otherwise
 * writes a fallback. The fallback is null for type 0, vd.w_2.g for type 1 and vd.v_2.g for any
 * other type.
 */
package app.viewer3;

import app.viewer.CoroutinePair;

import java.util.List;
import java.util.Map;

public final class ValueFilter implements kotlin.jvm.functions.Function1 {

    public final int type;

    public final boolean flag;

    public final androidx.compose.runtime.MutableState state;

    public ValueFilter(boolean z, androidx.compose.runtime.MutableState mutableState, int i) {

        this.type = i;

        this.flag = z;

        this.state = mutableState;

    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.type) {

            case 0: {

                CoroutinePair coroutinePair = (CoroutinePair) obj;

                if (!this.flag) {

                    coroutinePair = null;

                }

                this.state.setValue(coroutinePair);

                return ud.o_2.a;

            }

            case 1: {

                Map map = (Map) obj;

                boolean z = this.flag;

                java.util.Map emptyMap = vd.w_2.g;

                androidx.compose.runtime.MutableState mutableState = this.state;

                // A null map also gets the fallback, so with flag true and a null map the state
                // still receives vd.w_2.g.
                if (!z || map == null) {

                    map = emptyMap;

                }

                mutableState.setValue(map);

                return ud.o_2.a;

            }
            default: {

                List list = (List) obj;

                // Unlike the map branch, the list is passed to le.k_2.g before flag is checked.
                le.k_2.g(list, "entries");

                boolean z2 = this.flag;

                List emptyLists = vd.v_2.g;

                androidx.compose.runtime.MutableState mutableState2 = this.state;

                if (z2) {

                    emptyLists = list;

                }

                mutableState2.setValue(emptyLists);

                return ud.o_2.a;

            }

        }

    }

}
