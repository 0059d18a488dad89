/*
 * A no-argument callback bound to a CellSpan: kind 0 selects the span, and any other kind cancels
 * it. Each call returns Unit.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;
import app.lang.Unit;

public final class CallbackLambda implements Function0 {
    public final int kind;
    public final CellSpan target;

    public CallbackLambda(CellSpan cellSpan, int i) {
        this.kind = i;
        this.target = cellSpan;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.select();
                break;
            default:
                this.target.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
