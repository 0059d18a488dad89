package app.viewer;

/**
 * Groups the reader's event callbacks into final fields set once at construction.
 */
public final class ReaderCallbacks {
    public final ke.c_2 onPageTurn;
    public final ke.c_2 onLink;
    public final ke.c_2 onScrollPercent;
    public final ke.c_2 onInitialScrollReady;
    public final ke.c_2 onReturnRestored;
    public final ke.a_2 onFragmentConsumed;
    public final ke.c_2 onControl;
    public final ke.c_2 onViewReady;
    public final ke.c_2 onSelectionChanged;
    public final ke.a_2 onUserScroll;
    public final ke.a_2 onFirstPageReady;
    public final ke.a_2 onRenderProcessLost;

    /**
     * onMiddleTap and onFindResult go through g like the rest but are not kept in any field. Every
     * check runs before any field is assigned.
     */
    public ReaderCallbacks(ke.c_2 onPageTurn, ke.c_2 onLink, ke.c_2 onScrollPercent, ke.c_2 onInitialScrollReady, ke.c_2 onReturnRestored, ke.a_2 onFragmentConsumed, ke.c_2 onControl, ke.c_2 onViewReady, ke.c_2 onSelectionChanged, ke.a_2 onUserScroll, ke.a_2 onFirstPageReady, ke.a_2 onRenderProcessLost, ke.a_2 onMiddleTap, ke.e_2 onFindResult) {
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
