/*
 * Suspend lambda that looks up the recovery file for a Recovery's session through
 * SessionFiles.resolveRecoveryFile, using the view model's context. The variant chosen at
 * construction decides how the outcome is reported: variants 0 and 2 return the outcome or null,
 * and variant 1 returns whether the lookup succeeded. create copies the view model, recovery and
 * variant into a fresh instance for each run, and invoke runs that instance at once.
 */
package app.viewer3;

import app.document2.Recovery;
import app.document2.SessionFiles;

public final class ViewerRenderLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    /**
     * Fixed per instance and copied into every instance create makes, so a run always keeps the
     * behaviour it started with.
     */
    public final int variant;
    public final ViewerViewModel viewModel;
    public final Recovery recovery;

    public ViewerRenderLambda(ViewerViewModel viewModel, Recovery recovery, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = viewModel;
        this.recovery = recovery;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each branch builds a new instance with the same variant and stores the incoming value as
        // scope; only the literal variant differs.
        switch (this.variant) {
            case 0:
                ViewerRenderLambda lambda = new ViewerRenderLambda(this.viewModel, this.recovery, continuation, 0);
                lambda.scope = value;
                return lambda;
            case 1:
                ViewerRenderLambda lambda2 = new ViewerRenderLambda(this.viewModel, this.recovery, continuation, 1);
                lambda2.scope = value;
                return lambda2;
            default:
                ViewerRenderLambda lambda3 = new ViewerRenderLambda(this.viewModel, this.recovery, continuation, 2);
                lambda3.scope = value;
                return lambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope and the second to Continuation, then starts a
        // new instance rather than reusing this one.
        switch (this.variant) {
            case 0:
                return ((ViewerRenderLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((ViewerRenderLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((ViewerRenderLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object outcome = null;
        switch (this.variant) {
            case 0:
                // Called on the incoming result before any work is done, in all three branches.
                o7.s_2.O($result);
                Recovery recovery = this.recovery;
                try {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    outcome = SessionFiles.resolveRecoveryFile(this.viewModel.context, recovery.sessionId);
                } catch (Throwable th) {
                    outcome = o7.s_2.h(th);
                }
                // A Result.Failure outcome becomes null; any other outcome is returned unchanged.
                return outcome instanceof kotlin.Result.Failure ? null : outcome;
            case 1:
                o7.s_2.O($result);
                Recovery recovery2 = this.recovery;
                try {
                    SessionFiles sessionFiles2 = SessionFiles.INSTANCE;
                    outcome = SessionFiles.resolveRecoveryFile(this.viewModel.context, recovery2.sessionId);
                } catch (Throwable th2) {
                    outcome = o7.s_2.h(th2);
                }
                // Variant 1 reports only success: true unless the outcome is a Result.Failure.
                return Boolean.valueOf(!(outcome instanceof kotlin.Result.Failure));
            default:
                o7.s_2.O($result);
                Recovery recovery3 = this.recovery;
                try {
                    SessionFiles sessionFiles3 = SessionFiles.INSTANCE;
                    outcome = SessionFiles.resolveRecoveryFile(this.viewModel.context, recovery3.sessionId);
                } catch (Throwable th3) {
                    outcome = o7.s_2.h(th3);
                }
                // Same handling as variant 0; any variant other than 0 or 1 lands here.
                return outcome instanceof kotlin.Result.Failure ? null : outcome;
        }
    }
}
