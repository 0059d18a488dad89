/*
 * Combines four flow values (a flag, a pair of counts, a search flag and the current dialog kind)
 * into a boolean that says whether the Feedback dialog is now shown. It claims the shared dialog
 * state for Feedback only when the conditions hold. invoke copies its inputs into a fresh instance
 * and runs invokeSuspend at once, so each emission is judged by itself.
 */
package app.home;

import app.data.KeyedLockPool;

/**
 * Switches the dialog state to Feedback once the counters reach their threshold, as long as
 * neither flag is set and no other dialog is showing.
 */
public final class FeedbackVisibilityFlow extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public boolean feedbackEnabled;
    public kotlin.Pair gridSize;
    public boolean isSearching;
    public DocumentKind screen;
    public final HomeViewModel owner;

    public FeedbackVisibilityFlow(HomeViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o5, Object o6) {
        boolean booleanValue = (Boolean) o1;
        kotlin.Pair pair = (kotlin.Pair) o2;
        boolean booleanValue1 = (Boolean) o3;
        DocumentKind kind = (DocumentKind) o5;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o6;
        // A new instance per call means one evaluation's inputs never overwrite another's. The
        // receiver only acts as a factory.
        FeedbackVisibilityFlow flow = new FeedbackVisibilityFlow(owner, continuation);
        flow.feedbackEnabled = booleanValue;
        flow.gridSize = pair;
        flow.isSearching = booleanValue1;
        flow.screen = kind;
        return flow.invokeSuspend(ud.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o1) {
        boolean feedbackEnabled = this.feedbackEnabled;
        kotlin.Pair gridSize = this.gridSize;
        boolean isSearching = this.isSearching;
        DocumentKind screen = this.screen;
        o7.s_2.O(o1);
        int intValue = ((Number) gridSize.getFirst()).intValue();
        int intValue1 = ((Number) gridSize.getSecond()).intValue();
        DocumentKind feedback = DocumentKind.Feedback;
        boolean shown = false;
        // Example: counts (10, 0) pass the count test, as do (0, 1); counts (9, 0) fail it. A null
        // screen and Feedback itself both count as no other dialog showing.
        if (!feedbackEnabled && !isSearching && !(screen != null && screen != feedback) && (intValue >= 10 || intValue1 > 0)) {
            KeyedLockPool dialogs = owner.dialogs;
            dialogs.getClass();
            kotlinx.coroutines.flow.MutableStateFlow state = (kotlinx.coroutines.flow.MutableStateFlow) dialogs.flow;
            // The result is true when the call on the state succeeds or the state already holds
            // Feedback, so repeated emissions keep reporting true. If another dialog holds the
            // state, false is returned even though the conditions held.
            if (state.k(null, feedback) || state.getValue() == feedback) {
                shown = true;
            }
        }
        return shown;
    }
}
