/*
 * Runs a coroutine body that calls onSave once, and only when enabled is true and the list state
 * reports a scroll in progress at that moment. invoke has create build a fresh copy bound to the
 * given continuation, then runs that copy's invokeSuspend at once with Unit and returns Unit. Both
 * caseId branches take the same steps in all three methods.
 */
package app.viewer4;

import base.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

public final class AutoSaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final boolean enabled;
    public final LazyListState settings;
    public final Function0 onSave;

    public AutoSaveEffect(boolean enabled, LazyListState settings, Function0 onSave, Continuation completion, int caseId) {
        // Arity 2 matches the Function2 contract: the lambda receives a coroutine scope and a
        // continuation.
        super(2, completion);
        this.caseId = caseId;
        this.enabled = enabled;
        this.settings = settings;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.caseId) {
            case 0: {
                // Each call runs on a new instance tied to the caller's continuation, so the
                // captured flag, list state and callback are reused while this instance stays
                // unchanged.
                AutoSaveEffect effect = (AutoSaveEffect) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                AutoSaveEffect effect = (AutoSaveEffect) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0: {
                Function0 onSave = this.onSave;
                // The copy keeps caseId 0 here; any other caseId becomes 1 in the copy, and that
                // branch takes the same steps.
                return new AutoSaveEffect(this.enabled, this.settings, onSave, completion, 0);
            }
            default: {
                Function0 onSave = this.onSave;
                return new AutoSaveEffect(this.enabled, this.settings, onSave, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseId) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // The body has no suspension point, so this check happens exactly once per run: if
                // enabled is false or nothing is scrolling right then, the run returns without
                // saving.
                if (this.enabled && this.settings.isScrollInProgress()) {
                    this.onSave.invoke();
                }
                return Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(result);
                if (this.enabled && this.settings.isScrollInProgress()) {
                    this.onSave.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
