package app.viewer4;

import java.util.ArrayList;

public final class PageStepper2 implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final androidx.compose.foundation.lazy.LazyListState documentLoader;
    /**
     * 0 steps backward; any other value steps forward.
     */
    public final int direction;
    public final ArrayList pages;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PageStepper2(ArrayList arrayList, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.foundation.lazy.LazyListState documentLoader, int i) {
        this.direction = i;
        this.pages = arrayList;
        this.scope = coroutineScope;
        this.pagerState = mutableIntState;
        this.documentLoader = documentLoader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                // The empty check avoids dividing by a zero list size in the modulo.
                if (!this.pages.isEmpty()) {
                    androidx.compose.runtime.MutableIntState mutableIntState = this.pagerState;
                    // Adding the size before the modulo keeps the result non-negative: with 5
                    // pages, index 0 becomes (0 - 1 + 5) % 5 = 4.
                    int previousIndex = ((mutableIntState.getIntValue() - 1) + this.pages.size()) % this.pages.size();
                    mutableIntState.setIntValue(previousIndex);
                    ke.a0_2.w(this.scope, null, null, new HeaderFooter(this.documentLoader, this.pages, previousIndex, null, 0), 3);
                }
                return kd.o_2.a;
            default:
                if (!this.pages.isEmpty()) {
                    androidx.compose.runtime.MutableIntState mutableIntState2 = this.pagerState;
                    // With 5 pages, index 4 wraps to (4 + 1) % 5 = 0.
                    int nextIndex = (mutableIntState2.getIntValue() + 1) % this.pages.size();
                    mutableIntState2.setIntValue(nextIndex);
                    ke.a0_2.w(this.scope, null, null, new HeaderFooter(this.documentLoader, this.pages, nextIndex, null, 1), 3);
                }
                return kd.o_2.a;
        }
    }
}
