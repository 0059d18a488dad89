/*
 * Zero-argument function that, when invoked, applies the stored one-argument block to the stored
 * FileBookmark and returns Unit, so a call with a fixed argument can be passed around and run
 * later. Both switch branches do the same thing, so caseId never changes the outcome.
 */
package app.viewer3;

import database.FileBookmark;
import kd.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
    public final int caseId;
    public final Function1 block;
    public final FileBookmark source;

    public DeferredInvocation(Function1 oneArgFunction, FileBookmark fileBookmark, int caseId) {
        this.caseId = caseId;
        this.block = oneArgFunction;
        this.source = fileBookmark;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.block.invoke(this.source);
                return Unit.INSTANCE;
            default:
                this.block.invoke(this.source);
                return Unit.INSTANCE;
        }
    }
}
