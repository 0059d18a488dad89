/*
 * Coroutine body that reports a page position once, as an office-page FileLocation passed to
 * onEvent, and does nothing when notify is false. resumeLabel picks one of two variants: label 0
 * reports pageIndex + 1, and any other label reports pageIndex unchanged. invoke builds a fresh
 * copy through create with the given continuation and runs invokeSuspend straight away. The body
 * never suspends, so it returns Unit at once.
 */
package app.viewer4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.kotlin.result.ResultUtils;
import kotlin.coroutines.Continuation;
import database.FileLocation;

public final class PageEventEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not a suspension state: it stays fixed for the instance and only chooses the variant, and
     * create maps 0 to 0 and every other value to 1.
     */
    public final int resumeLabel;
    public final boolean notify;
    public final Function1 onEvent;
    public final int pageIndex;
    public final String tag;

    public PageEventEmitter(boolean notify, Function1 onEvent, int pageIndex, String tag, Continuation continuation, int resumeLabel) {
        super(2, continuation);
        this.resumeLabel = resumeLabel;
        this.notify = notify;
        this.onEvent = onEvent;
        this.pageIndex = pageIndex;
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.resumeLabel) {
            case 0:
                return ((PageEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PageEventEmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.resumeLabel) {
            case 0:
                return new PageEventEmitter(this.notify, this.onEvent, this.pageIndex, this.tag, continuation, 0);
            default:
                return new PageEventEmitter(this.notify, this.onEvent, this.pageIndex, this.tag, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int resumeLabel = this.resumeLabel;
        kotlin.Unit unit = Unit.INSTANCE;
        String tag = this.tag;
        int pageIndex = this.pageIndex;
        Function1 onEvent = this.onEvent;
        boolean notify = this.notify;
        switch (resumeLabel) {
            case 0:
                // Rethrows if the incoming result is a failure, before any event is sent.
                ResultUtils.throwOnFailure(obj);
                // pageIndex 0 is reported as "1", and 4 as "5".
                int nextPage = pageIndex + 1;
                if (notify) {
                    onEvent.invoke(new FileLocation("office-page", String.valueOf(nextPage), tag));
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                if (notify) {
                    onEvent.invoke(new FileLocation("office-page", String.valueOf(pageIndex), tag));
                }
                return unit;
        }
    }
}
