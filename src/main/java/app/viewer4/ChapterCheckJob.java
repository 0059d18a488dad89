/*
 * Coroutine body that runs a callback when a file location has no stored web scroll percent.
 * invoke builds a fresh instance through create, carrying over the same location and action, then
 * calls invokeSuspend on it directly. Mode 0 fires the action for any non-null location whose
 * getWebScrollPercent is null. Other modes apply the same test but also skip locations whose kind
 * is "epub-chapter".
 */
package app.viewer4;

import database.FileLocation;

public final class ChapterCheckJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * create copies 0 as 0 and any other value as 1, so every instance made by create is in one of
     * those two modes.
     */
    public final int mode;
    public final FileLocation location;
    public final kotlin.jvm.functions.Function0 action;

    public ChapterCheckJob(FileLocation fileLocation, kotlin.jvm.functions.Function0 noArgFunction, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.location = fileLocation;
        this.action = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.mode) {
            case 0: {
                // Each call works on a new instance from create rather than on this one. The value
                // invokeSuspend returns is dropped, and invoke returns unit regardless.
                ChapterCheckJob job = (ChapterCheckJob) create(coroutineScope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            default: {
                ChapterCheckJob job2 = (ChapterCheckJob) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                job2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function0 noArgFunction = this.action;
                return new ChapterCheckJob(this.location, noArgFunction, continuation, 0);
            default:
                kotlin.jvm.functions.Function0 noArgFunction2 = this.action;
                return new ChapterCheckJob(this.location, noArgFunction2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                w7.u_2.u0(obj);
                // A null location never fires the action, and neither does a location that already
                // has a scroll percent.
                if (this.location != null && DocumentViewerKt.getWebScrollPercent(this.location) == null) {
                    this.action.invoke();
                }
                return kd.o_2.a;
            default:
                w7.u_2.u0(obj);
                // Example: a location of kind "epub-chapter" with no scroll percent is skipped
                // here, whereas mode 0 would fire the action for it.
                if (this.location != null && !ae.l_2.c(this.location.kind, "epub-chapter") && DocumentViewerKt.getWebScrollPercent(this.location) == null) {
                    this.action.invoke();
                }
                return kd.o_2.a;
        }
    }
}
