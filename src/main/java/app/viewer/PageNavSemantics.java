/*
 * Fills in accessibility semantics for a paged view. It sets the content description and offers
 * custom previous and next actions only where a neighbouring page exists, each built as a
 * StepAction that reports the new page through onPageChange.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;

public final class PageNavSemantics implements kotlin.jvm.functions.Function1 {
    public final String description;
    public final int pageIndex;
    public final String previousLabel;
    public final int pageCount;
    public final String nextLabel;
    public final kotlin.jvm.functions.Function1 onPageChange;

    public PageNavSemantics(String description, int pageIndex, String previousLabel, int pageCount, String nextLabel,
            kotlin.jvm.functions.Function1 onPageChange) {
        this.description = description;
        this.pageIndex = pageIndex;
        this.previousLabel = previousLabel;
        this.pageCount = pageCount;
        this.nextLabel = nextLabel;
        this.onPageChange = onPageChange;
    }

    @Override
    public final Object invoke(Object arg) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
        le.k_2.g(receiver, "$this$semantics");
        d3.b0_2.o(receiver, this.description);
        java.util.List actions = ComposeUtilsKt.newDefaultBuilder();
        int pageIndex = this.pageIndex;
        int pageCount = this.pageCount;
        kotlin.jvm.functions.Function1 onPageChange = this.onPageChange;
        // With pageIndex 0 of 3 only "next" is added, with pageIndex 2 of 3 only "previous", and
        // with a single page neither.
        if (pageIndex > 0) {
            StepAction previous = new StepAction(pageIndex, pageCount, 0, onPageChange);
            actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.previousLabel, previous));
        }
        if (pageIndex + 1 < pageCount) {
            StepAction next = new StepAction(pageIndex, pageCount, 1, onPageChange);
            actions.add(new androidx.compose.ui.semantics.CustomAccessibilityAction(this.nextLabel, next));
        }
        // The action list goes through ComposeUtilsKt.simplifyList before it is set on the
        // receiver.
        d3.b0_2.q(receiver, ComposeUtilsKt.simplifyList(actions));
        return ud.o_2.a;
    }
}
