package app.ui5;

import database.Debouncer;

/**
 * Decides whether the feedback prompt is shown: only when it was not dismissed,
 * nothing is loading, no other prompt is active and the size thresholds are met.
 * It then tries to claim the shared prompt slot for the feedback prompt.
 */
public final class FeedbackSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5 {
    public boolean dismissed;
    public kotlin.Pair sizePair;
    public boolean loading;
    public PromptKind feedbackType;
    public final HomeViewModel owner;

    public FeedbackSuspendLambda(HomeViewModel owner, kotlin.coroutines.Continuation completion) {
        super(5, completion);

        this.owner = owner;
    }

    @Override
    public final Object invoke(Object dismissed, Object sizePair, Object loading, Object feedbackType, Object completion) {
        // Every invocation gets a fresh instance, so concurrent calls share no state. A null
        // Boolean argument throws during unboxing here.
        FeedbackSuspendLambda dc = new FeedbackSuspendLambda(owner, (kotlin.coroutines.Continuation) completion);
        dc.dismissed = (Boolean) dismissed;
        dc.sizePair = (kotlin.Pair) sizePair;
        dc.loading = (Boolean) loading;
        dc.feedbackType = (PromptKind) feedbackType;
        return dc.invokeSuspend(kd.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {

        // The fields are copied into locals before anything else runs, and the rest of the method
        // reads only these locals.
        final boolean dismissed = this.dismissed;
        final kotlin.Pair sizePair = this.sizePair;
        final boolean loading = this.loading;
        final PromptKind feedbackType = this.feedbackType;

        w7.u_2.u0($result);
        final int size = ((Number) sizePair.getFirst()).intValue();
        final int minClasses = ((Number) sizePair.getSecond()).intValue();
        final PromptKind feedback = PromptKind.Feedback;
        // z stays false whenever any condition fails. The size rule passes with size at least 10
        // or minClasses above 0. For example, 9 and 0 is rejected, while 9 and 1 or 10 and 0 is
        // accepted.
        boolean z = false;

        // Another active prompt blocks the feedback prompt; the slot is taken
        // only if it is free or already holds the feedback prompt.
        if (!dismissed && !loading
                && (feedbackType == null || feedbackType == feedback)
                && (size >= 10 || minClasses > 0)) {
            Debouncer debouncer = owner.debouncer;
            kotlinx.coroutines.flow.MutableStateFlow primary = (kotlinx.coroutines.flow.MutableStateFlow) debouncer.primary;
            // primary.getValue() is read only when primary.k(null, feedback) returns false. A slot
            // that already holds the feedback prompt still counts as claimed.
            if (primary.compareAndSet(null, feedback) || primary.getValue() == feedback) {
                z = true;
            }
        }
        return z;
    }
}
