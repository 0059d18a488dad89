/*
 * Moves a shared page index by one step with wraparound: backward for variant 0, forward for any
 * other variant. It then launches a PageLoader3 coroutine in the given scope, passing the list
 * state, the pages, the new index and the direction.
 */
package app.viewer;

import java.util.ArrayList;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import androidx.compose.runtime.MutableIntState;

public final class PageStepper implements Function0 {
    public final int variant;
    public final ArrayList pages;
    public final CoroutineScope scope;
    public final MutableIntState pageIndex;
    public final LazyListState navigation;

    public PageStepper(ArrayList pages, CoroutineScope scope, MutableIntState pageIndex, LazyListState navigation, int variant) {
        this.variant = variant;
        this.pages = pages;
        this.scope = scope;
        this.pageIndex = pageIndex;
        this.navigation = navigation;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ArrayList pages = this.pages;
                    // Without this guard, an empty list would make the modulo below divide by
                    // zero.
                    if (!pages.isEmpty()) {
                        MutableIntState pageIndex = this.pageIndex;
                        int previous = pageIndex.getIntValue() - 1;
                        // Adding the size first keeps the result non-negative. With 5 pages and
                        // index 0, (5 + -1) % 5 gives 4, the last page.
                        int newIndex = (pages.size() + previous) % pages.size();
                        pageIndex.setIntValue(newIndex);
                        PageLoader3 state = new PageLoader3(navigation, pages, newIndex, 0);
                        Coroutines.launch(this.scope, null, null, state, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ArrayList pages = this.pages;
                    if (!pages.isEmpty()) {
                        MutableIntState pageIndex = this.pageIndex;
                        // Forward steps wrap to the start. With 5 pages and index 4, (4 + 1) % 5
                        // gives 0.
                        int next = (pageIndex.getIntValue() + 1) % pages.size();
                        pageIndex.setIntValue(next);
                        PageLoader3 state = new PageLoader3(navigation, pages, next, 1);
                        Coroutines.launch(this.scope, null, null, state, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
