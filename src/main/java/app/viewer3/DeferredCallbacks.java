/*
 * Runs a callback at once when ready is true; otherwise appends it to pending, in call order, for
 * later. A null callback throws before either path is taken.
 */
package app.viewer3;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import geom.Intrinsics;

public final class DeferredCallbacks {
    public boolean ready;
    public final ArrayList pending = new ArrayList();

    public final void whenReady(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "callback");
        if (this.ready) {
            function0.invoke();
        } else {
            this.pending.add(function0);
        }
    }
}
