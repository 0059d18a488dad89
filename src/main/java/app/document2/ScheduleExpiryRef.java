/*
 * Kotlin function reference to ArchiveEntryAuthorities.scheduleArchiveEntryExternalActionExpiry.
 * Invoking it wraps the given zero-argument function in a FunctionRunnable and hands it to the
 * shared scheduler, to run after a 60-second delay.
 */
package app.document2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.TimeUnit;

public final class ScheduleExpiryRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance; arity 1 matches the one Function0 argument.
     */
    public static final ScheduleExpiryRef INSTANCE = new ScheduleExpiryRef(1, ArchiveEntryAuthorities.class, "scheduleArchiveEntryExternalActionExpiry", "scheduleArchiveEntryExternalActionExpiry(Lkotlin/jvm/functions/Function0;)V", 1);

    public ScheduleExpiryRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 function0 = (Function0) obj;
        ArchiveEntryAuthorities.scheduler.schedule(new FunctionRunnable(0, function0), 60L, TimeUnit.SECONDS);
        return Unit.INSTANCE;
    }
}
