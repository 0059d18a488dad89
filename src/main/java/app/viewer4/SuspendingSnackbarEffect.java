/*
 * Coroutine body that acts once on the current UI state. If enabled and completedState is true, it
 * may invoke the stored completion action and then stops. Otherwise, when enabled, it either
 * reports an interruption through ArtifactRecovery with the retry action or hands onFailure a
 * RenderFailure, depending on two flag states. When disabled it does nothing. State is read from
 * MutableState holders when the body runs, not when the effect is built.
 */
package app.viewer4;

import app.viewer3.ArtifactRecovery;
import app.viewer3.RenderFailure;

import java.util.LinkedHashSet;

public final class SuspendingSnackbarEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final boolean runOnComplete;
    public final kotlin.jvm.functions.Function1 onFailure;
    public final String source;
    public final androidx.compose.runtime.MutableState completedState;
    public final androidx.compose.runtime.MutableState completionActionState;
    public final androidx.compose.runtime.MutableState firstFlagState;
    public final androidx.compose.runtime.MutableState secondFlagState;
    public final androidx.compose.runtime.MutableState retryActionState;

    public SuspendingSnackbarEffect(boolean enabled, boolean runOnComplete, kotlin.jvm.functions.Function1 onFailure, String source, androidx.compose.runtime.MutableState completedState, androidx.compose.runtime.MutableState completionActionState, androidx.compose.runtime.MutableState firstFlagState, androidx.compose.runtime.MutableState secondFlagState, androidx.compose.runtime.MutableState retryActionState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.runOnComplete = runOnComplete;
        this.onFailure = onFailure;
        this.source = source;
        this.completedState = completedState;
        this.completionActionState = completionActionState;
        this.firstFlagState = firstFlagState;
        this.secondFlagState = secondFlagState;
        this.retryActionState = retryActionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body directly. The
        // result of invokeSuspend is discarded and Unit is returned.
        SuspendingSnackbarEffect effect = (SuspendingSnackbarEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kd.o_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is ignored; only the continuation differs from this instance.
        return new SuspendingSnackbarEffect(this.enabled, this.runOnComplete, this.onFailure, this.source, this.completedState, this.completionActionState, this.firstFlagState, this.secondFlagState, this.retryActionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w7.u_2.u0(obj);
        boolean enabled = this.enabled;
        if (enabled) {
            LinkedHashSet linkedHashSet = BitmapUtils.excludedExtensions;
            // When this is true, the failure paths below are not reached, even if runOnComplete is
            // false.
            if ((Boolean) this.completedState.getValue()) {
                if (this.runOnComplete) {
                    ((kotlin.jvm.functions.Function0) this.completionActionState.getValue()).invoke();
                }
                return kd.o_2.a;
            }
        }
        if (enabled) {
            LinkedHashSet linkedHashSet2 = BitmapUtils.excludedExtensions;
            boolean firstFlag = (Boolean) this.firstFlagState.getValue();
            kotlin.jvm.functions.Function1 onFailure = this.onFailure;
            String str = this.source;
            // secondFlagState is read only when firstFlag is false. Example: both flags false lead
            // to reportInterruption; either flag true leads to RenderFailure(source, null, true).
            if (!firstFlag && !(Boolean) this.secondFlagState.getValue()) {
                // source may be null at construction but must be set by the time either path runs,
                // else IllegalArgumentException is thrown.
                if (str == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ArtifactRecovery.reportInterruption(str, (kotlin.jvm.functions.Function0) this.retryActionState.getValue(), onFailure);
            } else {
                if (str == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                onFailure.invoke(new RenderFailure(str, null, true));
            }
        }
        return kd.o_2.a;
    }
}
