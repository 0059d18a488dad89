/*
 * Function0 task whose work is picked by kind: kind 0 marks the offer preferences as started and
 * returns Unit, and any other kind returns the result of Continuation.schedule for the stored
 * context.
 */
package app.billing2;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import app.result.ResultUtils;

public final class BillingCleanupTask implements Function0 {
    public final Context context;
    public final int kind;

    public BillingCleanupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                try {
                    new OfferPreferences(context).markStarted();
                } catch (Throwable th) {
                    ResultUtils.reportFailure(th);
                }
                return Unit.INSTANCE;
            default:
                return app.coroutines.base.Continuation.schedule(this.context);
        }
    }
}
