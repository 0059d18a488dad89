/*
 * Callback over a LazyListState and a target index, with two behaviours chosen by kind. Kind 0
 * returns a Boolean: the result of counter.j.a(), or else whether the map in visibilityState has
 * target as a key. Any other kind scans the items of counter.h().k and sets visibilityState to
 * true at the first item whose a field equals target.
 */
package app.viewer;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityCheck implements Function0 {
    public final int kind;
    public final androidx.compose.foundation.lazy.LazyListState counter;
    public final int target;
    public final androidx.compose.runtime.MutableState visibilityState;

    public VisibilityCheck(androidx.compose.foundation.lazy.LazyListState counter, int target, androidx.compose.runtime.MutableState visibilityState, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.target = target;
        this.visibilityState = visibilityState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects visibilityState to hold a Map, while the other kind writes
                // Boolean.TRUE into it, so the two kinds need different states.
                return this.counter.j.a() || ((Map) this.visibilityState.getValue()).containsKey(this.target);
            default:
                Object stateItems = this.counter.h().k;
                if (!((Collection) stateItems).isEmpty()) {
                    Iterator iterator = ((Iterable) stateItems).iterator();
                    while (iterator.hasNext()) {
                        // The state is only ever set to true here, and the break stops at the
                        // first match, so repeated matches do not write again.
                        if (((a0.z_2) iterator.next()).a == this.target) {
                            this.visibilityState.setValue(Boolean.TRUE);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
