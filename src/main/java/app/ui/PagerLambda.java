/*
 * Captures fourteen values and two flag words, and on invoke passes them, followed by the
 * Composer, to b1.p6_2.c in constructor order. The first flag word gets its lowest bit set before
 * going through f1.r_2.T, while the second goes through f1.r_2.T unchanged.
 */
package app.ui;

public final class PagerLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Field declaration order does not follow the call order. The constructor and invoke define
     * the order that matters, and both must change together with b1.p6_2.c's signature.
     */
    public final kotlin.jvm.functions.Function2 previous;
    public final kotlin.jvm.functions.Function2 pageContent;
    public final androidx.compose.runtime.internal.ComposableLambda fling;
    public final kotlin.jvm.functions.Function1 pageSize;
    public final kotlin.jvm.functions.Function2 next;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final c1.y0 spacing;
    public final b1.nb_2 state;
    public final kotlin.jvm.functions.Function2 overlay;
    public final boolean userScrollEnabled;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;
    public final kotlin.jvm.functions.Function2 indicator;
    /**
     * Typed as a three-argument function and passed as the second argument to b1.p6_2.c, right
     * after header.
     */
    public final kotlin.jvm.functions.Function3 pageCount;
    public final int changedFlags;
    public final int changedFlags2;

    public PagerLambda(
        kotlin.jvm.functions.Function2 header,
        kotlin.jvm.functions.Function3 pageCount,
        kotlin.jvm.functions.Function2 indicator,
        kotlin.jvm.functions.Function2 previous,
        kotlin.jvm.functions.Function2 next,
        kotlin.jvm.functions.Function2 overlay,
        kotlin.jvm.functions.Function2 footer,
        boolean userScrollEnabled,
        b1.nb_2 state,
        c1.y0 spacing,
        kotlin.jvm.functions.Function1 pageSize,
        androidx.compose.runtime.internal.ComposableLambda fling,
        kotlin.jvm.functions.Function2 pageContent,
        androidx.compose.foundation.layout.PaddingValues contentPadding,
        int changedFlags,
        int changedFlags2
    ) {
        this.header = header;
        this.pageCount = pageCount;
        this.indicator = indicator;
        this.previous = previous;
        this.next = next;
        this.overlay = overlay;
        this.footer = footer;
        this.userScrollEnabled = userScrollEnabled;
        this.state = state;
        this.spacing = spacing;
        this.pageSize = pageSize;
        this.fling = fling;
        this.pageContent = pageContent;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second invoke argument is ignored, and a first argument that is not a Composer
        // throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        
        int changed = f1.r_2.T(this.changedFlags | 1);
        // Unlike the first word, no bit is forced on here, so the captured value reaches b1.p6_2.c
        // changed only by the f1.r_2.T step.
        int changed1 = f1.r_2.T(this.changedFlags2);
        
        b1.p6_2.c(
            this.header,
            this.pageCount,
            this.indicator,
            this.previous,
            this.next,
            this.overlay,
            this.footer,
            this.userScrollEnabled,
            this.state,
            this.spacing,
            this.pageSize,
            this.fling,
            this.pageContent,
            this.contentPadding,
            composer,
            changed,
            changed1
        );
        
        return ud.o_2.a;
    }
}
