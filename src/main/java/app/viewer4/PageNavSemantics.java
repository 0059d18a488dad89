/*
 * Sets a page's accessibility description and attaches custom actions that step to the previous or
 * next page. The previous action is added only when index is above 0, and the next action only
 * when index + 1 is below count. Each action is a PageStepAction built from index, count and
 * onNavigate, with direction 0 for previous and 1 for next.
 */
package app.viewer4;

/**
 * Semantics block for a page: sets its description and adds previous/next
 * custom accessibility actions where such a page exists.
 */
public final class PageNavSemantics implements kotlin.jvm.functions.Function1 {
    public final String description;
    public final int index;
    public final String previousLabel;
    public final int count;
    public final String nextLabel;
    public final kotlin.jvm.functions.Function1 onNavigate;

    public PageNavSemantics(String description, int index, String previousLabel, int count, String nextLabel,
            kotlin.jvm.functions.Function1 onNavigate) {
        this.description = description;
        this.index = index;
        this.previousLabel = previousLabel;
        this.count = count;
        this.nextLabel = nextLabel;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object o1) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) o1;
        d3.b0_2.n(receiver, description);
        // The action list is built afresh on each run and is set even when empty. For example,
        // index 0 with count 1 gives no actions, and index 2 with count 5 gives both.
        java.util.List actions = w7.u_2.N();
        int index = this.index;
        int count = this.count;
        kotlin.jvm.functions.Function1 onNavigate = this.onNavigate;
        if (index > 0) {
            PageStepAction action = new PageStepAction(index, count, onNavigate, 0);
            String previousLabel = this.previousLabel;
            actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(previousLabel, action));
        }
        // Comparing index + 1 with count treats index as zero-based, so the last page (index count
        // - 1) gets no next action.
        if (index + 1 < count) {
            PageStepAction action = new PageStepAction(index, count, onNavigate, 1);
            String nextLabel = this.nextLabel;
            actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(nextLabel, action));
        }
        d3.b0_2.p(receiver, w7.u_2.p(actions));
        return kd.Unit.INSTANCE;
    }
}
