/*
 * Deferred call that hands a stored LicenseTier and one-argument block to the owner's
 * runWithRequest, then returns Unit. The label picks a branch, but both branches make the same
 * call with the same fields, so every label behaves alike.
 */
package app.viewer3;

import kd.Unit;
import app.document3.LicenseTier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedWriteAction implements Function0 {
    public final int label;
    public final LicenseTier request;
    public final Function1 block;
    public final ViewerViewModel owner;

    public ScopedWriteAction(ViewerViewModel documentSource, LicenseTier licenseTier, Function1 oneArgFunction, int i) {
        this.label = i;
        this.owner = documentSource;
        this.request = licenseTier;
        this.block = oneArgFunction;
    }

    /**
     * Runs synchronously on each invoke; calling it twice calls runWithRequest twice.
     */
    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                LicenseTier licenseTier = this.request;
                Function1 oneArgFunction = this.block;
                this.owner.runWithRequest(licenseTier, oneArgFunction);
                break;
            default:
                LicenseTier licenseTier2 = this.request;
                Function1 oneArgFunction2 = this.block;
                this.owner.runWithRequest(licenseTier2, oneArgFunction2);
                break;
        }
        return Unit.INSTANCE;
    }
}
