/*
 * Wraps ExportPaths.resolve(path, name, flag) as a suspending function of a CoroutineScope. Both
 * modes make the same call, and invoke returns whatever resolve gives, using a fresh instance from
 * create.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final boolean flag;
    public final String path;
    public final String name;

    public LoadCoroutine(boolean flag, String path, String name, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.flag = flag;
        this.path = path;
        this.name = name;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation continuation = (Continuation) o2;
        switch (mode) {
            case 0:return ((LoadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:return ((LoadCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object o1, Continuation continuation) {
        // create keeps mode 0 as 0 and turns every other value into 1, which behaves the same way.
        switch (mode) {
            case 0: {
                String name = this.name;
                return new LoadCoroutine(flag, path, name, continuation, 0);
            }
            default: {
                String name = this.name;
                return new LoadCoroutine(flag, path, name, continuation, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        int mode = this.mode;
        String name = this.name;
        String path = this.path;
        boolean flag = this.flag;
        switch (mode) {
            case 0:
                // The call is made directly in invokeSuspend with no suspension point, so the
                // result comes back in one step.
                o7.s_2.O(o1);
                return ExportPaths.resolve(path, name, flag);
            default:
                o7.s_2.O(o1);
                return ExportPaths.resolve(path, name, flag);
        }
    }
}
