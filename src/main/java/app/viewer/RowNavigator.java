/*
 * Performs a page jump each time it is invoked. It hands rows, the coroutine scope, the pager
 * controller and the list state to ArchiveExportUtils.scrollToPageIndex, together with a target
 * index derived from step and caseIndex. caseIndex 0 targets step itself, 1 targets the index
 * before it, and any other value the index after it. One class therefore serves go-to, back and
 * forward actions.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import viewer.layout.PagerScrollController;

public final class RowNavigator implements Function0 {
    public final int caseIndex;
    public final int step;
    public final ArrayList rows;
    public final CoroutineScope context;
    public final PagerScrollController selection;
    public final LazyListState scroll;

    /**
     * step comes first and caseIndex last among the parameters, the reverse of the field
     * declaration order.
     */
    public RowNavigator(int n, ArrayList arrayList, CoroutineScope coroutineScope, PagerScrollController pagerScrollController, LazyListState counterState, int n2) {
        this.caseIndex = n2;
        this.step = n;
        this.rows = arrayList;
        this.context = coroutineScope;
        this.selection = pagerScrollController;
        this.scroll = counterState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Worked case for step 4: caseIndex 0 targets 4, 1 targets 3, and any other value such
            // as 2 targets 5. The derived index is passed on unadjusted, so step 0 with caseIndex
            // 1 hands -1 to scrollToPageIndex.
            default: {
                ArrayList arrayList = this.rows;
                CoroutineScope coroutineScope = this.context;
                PagerScrollController pagerScrollController = this.selection;
                LazyListState counterState = this.scroll;
                int n = this.step + 1;
                ArchiveExportUtils.scrollToPageIndex(arrayList, coroutineScope, pagerScrollController, counterState, n);
                break;
            }
            case 1: {
                ArrayList arrayList = this.rows;
                CoroutineScope coroutineScope = this.context;
                PagerScrollController pagerScrollController = this.selection;
                LazyListState counterState = this.scroll;
                int n = this.step - 1;
                ArchiveExportUtils.scrollToPageIndex(arrayList, coroutineScope, pagerScrollController, counterState, n);
                break;
            }
            case 0: {
                ArchiveExportUtils.scrollToPageIndex(this.rows, this.context, this.selection, this.scroll, this.step);
            }
        }
        return Unit.INSTANCE;
    }
}
