/*
 * Holds a page index, a list state, a scope and a session, and on invoke calls
 * SlideViewer.scrollToSlide with an index derived from stepKind, returning kd.o_2.a in every
 * branch. All of this state is fixed at construction, so one instance always targets the same
 * slide.
 */
package app.viewer4;

public final class PageIndexStep implements kotlin.jvm.functions.Function0 {
    public final int stepKind;
    public final int $pageIndex;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.foundation.lazy.LazyListState $store;
    public final mb.s0_2 $session;
    
    // kind 0 scrolls to the index itself, kind 1 to the previous slide, any other kind to the next one
    @Override
    public final Object invoke() {
        switch (this.stepKind) {
            default: {
                // With $pageIndex 4, this branch passes 5 and case 1 passes 3.
                SlideViewer.scrollToSlide(this.$scope, this.$store, this.$session, this.$pageIndex + 1);
                return kd.o_2.a;
            }
            case 1: {
                SlideViewer.scrollToSlide(this.$scope, this.$store, this.$session, this.$pageIndex - 1);
                return kd.o_2.a;
            }
            case 0: {
                SlideViewer.scrollToSlide(this.$scope, this.$store, this.$session, this.$pageIndex);
                return kd.o_2.a;
            }
        }
    }
    
    /**
     * stepKind comes last here, unlike the field order.
     */
    public PageIndexStep(final int $pageIndex, final kotlinx.coroutines.CoroutineScope $scope, final androidx.compose.foundation.lazy.LazyListState $store, final mb.s0_2 $session, final int stepKind) {
        this.stepKind = stepKind;
        this.$pageIndex = $pageIndex;
        this.$scope = $scope;
        this.$store = $store;
        this.$session = $session;
    }
}
