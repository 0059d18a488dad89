/*
 * Function reference that schedules a block. invoke casts its argument to Function0, wraps it in
 * an ActionRunner tagged 5 and submits it to LinkState.scheduler to run 60 seconds later. It
 * returns Unit at once without waiting for the block.
 */
package app.document3;

import app.opener.ActionRunner;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Invoker for the external-action expiry scheduler. */
public final class ScheduleExpiryRef extends FunctionReferenceImpl implements Function1 {
    public static final ScheduleExpiryRef INSTANCE = new ScheduleExpiryRef(1, LinkState.class, "scheduleArchiveEntryExternalActionExpiry", "scheduleArchiveEntryExternalActionExpiry(Lkotlin/jvm/functions/Function0;)V", 1);

    public ScheduleExpiryRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        Function0 block = (Function0) p1;
        LinkState.scheduler.schedule(new ActionRunner(5, block), 60L, TimeUnit.SECONDS);
        return Unit.INSTANCE;
    }
}
