package app.ui;

/**
 * Captures every argument of b1.p6_2.c so the call can be repeated with a new composer. The
 * constructor and the call use one order, and the field declarations use another.
 */
public final class PagerLambda implements ke.e_2 {
    public final ke.e_2 previous;
    public final ke.e_2 pageContent;
    public final p1.f_2 fling;
    public final ke.c_2 pageSize;
    public final ke.e_2 next;
    public final y.c2_2 contentPadding;
    public final c1.y0 spacing;
    public final b1.nb_2 state;
    public final ke.e_2 overlay;
    public final boolean userScrollEnabled;
    public final ke.e_2 header;
    public final ke.e_2 footer;
    public final ke.e_2 indicator;
    public final ke.f_2 pageCount;
    public final int changedFlags;
    public final int changedFlags2;

    public PagerLambda(
        ke.e_2 header,
        ke.f_2 pageCount,
        ke.e_2 indicator,
        ke.e_2 previous,
        ke.e_2 next,
        ke.e_2 overlay,
        ke.e_2 footer,
        boolean userScrollEnabled,
        b1.nb_2 state,
        c1.y0 spacing,
        ke.c_2 pageSize,
        p1.f_2 fling,
        ke.e_2 pageContent,
        y.c2_2 contentPadding,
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
    public final Object m(Object first, Object second) {
        f1.i0_2 composer = (f1.i0_2) first;
        
        // The call takes two flag words. Only the first has bit 0 forced on, and the second goes
        // to T as it was captured.
        int changed = f1.r_2.T(this.changedFlags | 1);
        int changed1 = f1.r_2.T(this.changedFlags2);
        
        // Keep this positional order exactly. header, indicator, previous, next, overlay and
        // footer are all ke.e_2, so swapping any two of them would still compile.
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
