/*
 * A two-argument callback that takes two Long values and only unboxes them. It checks the captured
 * coroutine context with ensureActive and returns Unit. Both class-id branches run the same check.
 */
package database;

import base.Unit;
import kotlin.coroutines.CoroutineContext;
import app.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;

public final class ResumeAction implements Function2 {
    public final int $r8$classId;
    public final CoroutineContext f$0;

    public ResumeAction(int i, CoroutineContext coroutineContext) {
        this.$r8$classId = i;
        this.f$0 = coroutineContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        ((Long) obj).longValue();
        ((Long) obj2).longValue();
        switch (classId) {
            case 0:
                BuildersKt.ensureActive(this.f$0);
                break;
            default:
                BuildersKt.ensureActive(this.f$0);
                break;
        }
        return Unit.INSTANCE;
    }
}
