/*
 * A coroutine body that, when both saveEnabled and notifyEnabled are true, calls onChanged once
 * with the previous and current visibility flags. invoke builds a fresh copy through create and
 * runs its body at once, so each call is a single synchronous pass with nothing to resume.
 */
package app.viewer;

public final class ChangeNotifier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean saveEnabled;
    public final boolean notifyEnabled;
    public final kotlin.jvm.functions.Function2 onChanged;
    public final boolean wasVisible;
    public final boolean isVisible;

    public ChangeNotifier(boolean saveEnabled, boolean notifyEnabled, kotlin.jvm.functions.Function2 onChanged, boolean wasVisible, boolean isVisible, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.saveEnabled = saveEnabled;
        this.notifyEnabled = notifyEnabled;
        this.onChanged = onChanged;
        this.wasVisible = wasVisible;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        // Both flags must be set; otherwise the callback is skipped and the body just returns.
        if (this.saveEnabled && this.notifyEnabled) {
            Boolean valueOf = this.wasVisible;
            Boolean valueOf2 = this.isVisible;
            kotlin.jvm.functions.Function2 function2 = this.onChanged;
            function2.invoke(valueOf, valueOf2);
        }
        return ud.o_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Copies every captured value, so each started coroutine gets its own instance bound to
        // the new completion.
        return new ChangeNotifier(this.saveEnabled, this.notifyEnabled, this.onChanged, this.wasVisible, this.isVisible, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChangeNotifier p = (ChangeNotifier) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = ud.o_2.a;
        p.invokeSuspend(unit);
        return unit;
    }
}
