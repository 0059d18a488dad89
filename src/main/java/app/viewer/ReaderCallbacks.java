/*
 * Bundles the event callbacks a reader view uses into one object with final fields. These cover
 * page turns, links, scroll percent, initial scroll readiness, restored return positions and
 * consumed fragments. They also cover control events, view readiness, selection changes, user
 * scrolls, first-page readiness and render process loss. Once built, the set of callbacks cannot
 * be swapped.
 */
package app.viewer;

public final class ReaderCallbacks {
    /**
     * Function1 fields receive one argument per event, while the Function0 fields take none.
     */
    public final kotlin.jvm.functions.Function1 onPageTurn;
    public final kotlin.jvm.functions.Function1 onLink;
    public final kotlin.jvm.functions.Function1 onScrollPercent;
    public final kotlin.jvm.functions.Function1 onInitialScrollReady;
    public final kotlin.jvm.functions.Function1 onReturnRestored;
    public final kotlin.jvm.functions.Function0 onFragmentConsumed;
    public final kotlin.jvm.functions.Function1 onControl;
    public final kotlin.jvm.functions.Function1 onViewReady;
    public final kotlin.jvm.functions.Function1 onSelectionChanged;
    public final kotlin.jvm.functions.Function0 onUserScroll;
    public final kotlin.jvm.functions.Function0 onFirstPageReady;
    public final kotlin.jvm.functions.Function0 onRenderProcessLost;

    /**
     * Each parameter is handed with its own name to le.k_2.g before any field is written.
     */
    public ReaderCallbacks(kotlin.jvm.functions.Function1 onPageTurn, kotlin.jvm.functions.Function1 onLink, kotlin.jvm.functions.Function1 onScrollPercent, kotlin.jvm.functions.Function1 onInitialScrollReady, kotlin.jvm.functions.Function1 onReturnRestored, kotlin.jvm.functions.Function0 onFragmentConsumed, kotlin.jvm.functions.Function1 onControl, kotlin.jvm.functions.Function1 onViewReady, kotlin.jvm.functions.Function1 onSelectionChanged, kotlin.jvm.functions.Function0 onUserScroll, kotlin.jvm.functions.Function0 onFirstPageReady, kotlin.jvm.functions.Function0 onRenderProcessLost, kotlin.jvm.functions.Function0 onMiddleTap, kotlin.jvm.functions.Function2 onFindResult) {
        le.k_2.g(onPageTurn, "onPageTurn");
        le.k_2.g(onLink, "onLink");
        le.k_2.g(onScrollPercent, "onScrollPercent");
        le.k_2.g(onInitialScrollReady, "onInitialScrollReady");
        le.k_2.g(onReturnRestored, "onReturnRestored");
        le.k_2.g(onFragmentConsumed, "onFragmentConsumed");
        le.k_2.g(onControl, "onControl");
        le.k_2.g(onViewReady, "onViewReady");
        le.k_2.g(onSelectionChanged, "onSelectionChanged");
        le.k_2.g(onUserScroll, "onUserScroll");
        le.k_2.g(onFirstPageReady, "onFirstPageReady");
        le.k_2.g(onRenderProcessLost, "onRenderProcessLost");
        le.k_2.g(onMiddleTap, "onMiddleTap");
        le.k_2.g(onFindResult, "onFindResult");
        // Fields are assigned only after all fourteen le.k_2.g calls have returned.
        this.onPageTurn = onPageTurn;
        this.onLink = onLink;
        this.onScrollPercent = onScrollPercent;
        this.onInitialScrollReady = onInitialScrollReady;
        this.onReturnRestored = onReturnRestored;
        this.onFragmentConsumed = onFragmentConsumed;
        this.onControl = onControl;
        this.onViewReady = onViewReady;
        this.onSelectionChanged = onSelectionChanged;
        this.onUserScroll = onUserScroll;
        this.onFirstPageReady = onFirstPageReady;
        this.onRenderProcessLost = onRenderProcessLost;
    }
}
