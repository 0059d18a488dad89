/*
 * Wraps four captured settings, a duration in milliseconds, an action and two flags, as a
 * two-argument function that a composer calls; each call forwards them to MapLambda.content and
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;

public final class ActionInvoker implements Function2 {
    public final Function0 action;
    public final boolean dismissible;
    public final long durationMillis;
    public final boolean withDismissAction;

    public ActionInvoker(long durationMillis, Function0 action, boolean dismissible, boolean withDismissAction, int changed) {
        this.durationMillis = durationMillis;
        this.action = action;
        this.dismissible = dismissible;
        this.withDismissAction = withDismissAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming integer is only unboxed, so a second argument that is not a Number fails
        // with a ClassCastException; the flags passed on always come from updateChangedFlags(1),
        // whatever that integer held.
        int flags = ComposerKt.updateChangedFlags(1);
        MapLambda.content(this.durationMillis, this.action, this.dismissible, this.withDismissAction, composer, flags);
        return Unit.INSTANCE;
    }
}
