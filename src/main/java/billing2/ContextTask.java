/*
 * Zero-argument task whose behaviour depends on kind. Kind 0 marks the offer preferences as
 * started and returns Unit; any Throwable is caught and handed to createFailure, whose result is
 * not used. Every other kind returns MathUtils.fromContext for the stored context.
 */
package billing2;

import android.content.Context;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class ContextTask implements Function0 {
    public final int kind;
    public final Context appContext;

    public ContextTask(Context appContext, int kind) {
        this.kind = kind;
        this.appContext = appContext;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context appContext = this.appContext;
                try {
                    new OfferPreferences(appContext).markStarted();
                } catch (Throwable e) {
                    ComposeUtilsKt.createFailure(e);
                }
                return Unit.INSTANCE;
            }
            default:
                return MathUtils.fromContext(appContext);
        }
    }
}
