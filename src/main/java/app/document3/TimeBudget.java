/*
 * Zero-argument function object whose every call passes budgetMs to ArchiveTextUtil.checkDeadline
 * and returns Unit.
 */
package app.document3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TimeBudget extends FunctionReferenceImpl implements Function0 {
    public final long budgetMs;

    public TimeBudget(long budgetMs) {
        // The super call only supplies reference metadata: arity 0, the name checkWork and a
        // signature string; invoke does not read them.
        super(0, Intrinsics.Kotlin.class, "checkWork", "decodeModernTiff$checkWork(J)V", 0);
        this.budgetMs = budgetMs;
    }

    @Override
    public final Object invoke() {
        ArchiveTextUtil.checkDeadline(this.budgetMs);
        return Unit.INSTANCE;
    }
}
