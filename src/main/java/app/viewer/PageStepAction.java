/*
 * Click action that moves a page index by one step within pageCount and hands the result to
 * TreeViewKt.collapseSubtree, along with the renderer, the document and the three states.
 * pageState is only read here and is passed on to that call, which receives the new index
 * separately. When pageCount is 0 or less, the index passed is always 0.
 */
package app.viewer;

import app.document2.PageResult;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Page step: mode 0 goes back (wrapping to the last page), other modes go forward
 * (wrapping to the first page).
 */
public final class PageStepAction implements Function0 {
    public final int mode;
    public final int pageCount;
    public final MutableIntState pageState;
    public final JsonTreeSearchResult renderer;
    public final PageResult document;
    public final MutableState errorState;
    public final MutableIntState totalPagesState;

    public PageStepAction(int pageCount, MutableIntState pageState, JsonTreeSearchResult renderer, PageResult document, MutableState errorState, MutableIntState totalPagesState, int mode) {
        this.mode = mode;
        this.pageCount = pageCount;
        this.pageState = pageState;
        this.renderer = renderer;
        this.document = document;
        this.errorState = errorState;
        this.totalPagesState = totalPagesState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Back step with count 5: current 0 or below gives 4, current 3 gives 2, and
                // current 7 gives 6, which is clamped down to 4.
                int current = this.pageState.getIntValue();
                int count = this.pageCount;
                int index = 0;
                if (count > 0) {
                    if (current > 0) {
                        index = current - 1;
                        if (index > count - 1) {
                            index = count - 1;
                        }
                    } else {
                        index = count - 1;
                    }
                }
                TreeViewKt.collapseSubtree(this.renderer, this.document, this.errorState, this.pageState, this.totalPagesState, index);
                return Unit.INSTANCE;
            }
            default: {
                int current2 = this.pageState.getIntValue();
                int count2 = this.pageCount;
                int index2 = 0;
                if (count2 > 0) {
                    // Forward step with count 5: current 4 or more wraps to 0, and current 2 gives
                    // 3. A negative next value, from a current below -1, falls back to 0.
                    if (current2 >= count2 - 1) {
                        index2 = 0;
                    } else {
                        int next = current2 + 1;
                        if (next >= 0) {
                            index2 = next;
                        }
                    }
                }
                TreeViewKt.collapseSubtree(this.renderer, this.document, this.errorState, this.pageState, this.totalPagesState, index2);
                return Unit.INSTANCE;
            }
        }
    }
}
