package app.viewer4;

import java.util.ArrayList;

/**
 * Moves the page index by one with wraparound. Direction 0 goes back; any other value goes
 * forward.
 */
public final class PageStepper2 implements zd.a_2 {
    public final f1.n1_2 pagerState;
    public final a0.n0_2 documentLoader;
    public final int direction;
    public final ArrayList pages;
    public final ke.x_2 scope;

    public PageStepper2(ArrayList arrayList, ke.x_2 coroutineScope, f1.n1_2 mutableIntState, a0.n0_2 documentLoader, int i) {
        this.direction = i;
        this.pages = arrayList;
        this.scope = coroutineScope;
        this.pagerState = mutableIntState;
        this.documentLoader = documentLoader;
    }

    @Override // zd.a_2
    public final Object a() {
        switch (this.direction) {
            case 0:
                // An empty list is a no-op, which also avoids a modulo by zero.
                if (!this.pages.isEmpty()) {
                    f1.n1_2 mutableIntState = this.pagerState;
                    // Adding size before % keeps the result non-negative. With 5 pages, index 0
                    // goes to (0 - 1 + 5) % 5 = 4.
                    int previousIndex = ((mutableIntState.h() - 1) + this.pages.size()) % this.pages.size();
                    mutableIntState.i(previousIndex);
                    // The index is stored before the load is launched, so state and task see the
                    // same page.
                    ke.a0_2.w(this.scope, null, null, new HeaderFooter(this.documentLoader, this.pages, previousIndex, null, 0), 3);
                }
                return kd.o_2.a;
            default:
                if (!this.pages.isEmpty()) {
                    f1.n1_2 mutableIntState2 = this.pagerState;
                    // With 5 pages, index 4 wraps to (4 + 1) % 5 = 0.
                    int nextIndex = (mutableIntState2.h() + 1) % this.pages.size();
                    mutableIntState2.i(nextIndex);
                    ke.a0_2.w(this.scope, null, null, new HeaderFooter(this.documentLoader, this.pages, nextIndex, null, 1), 3);
                }
                return kd.o_2.a;
        }
    }
}
