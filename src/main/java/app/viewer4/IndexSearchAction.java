/*
 * Chooses an entry from a list of integer indices relative to the current position and passes it
 * to BooleanUtils.scrollToIndex together with the stored coroutine scope, list states and the
 * chosen value. The constructor stores every argument unchanged, and invoke runs one of two scans
 * that differ only in direction. If no entry passes the scan, a value taken from the whole list by
 * a helper is used instead, and nothing is scrolled when that value is null.
 */
package app.viewer4;

import app.docx.ListState;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class IndexSearchAction implements kotlin.jvm.functions.Function0 {
    public final List indices;
    public final LazyListState scope;
    public final int position;
    public final ListState listState;
    public final kotlinx.coroutines.CoroutineScope scrollState;
    /**
     * A value of 0 selects the backward scan; any other value selects the forward scan.
     */
    public final int kind;

    public IndexSearchAction(List indices, int position, kotlinx.coroutines.CoroutineScope scrollState, LazyListState scope, ListState listState, int kind) {
        this.kind = kind;
        this.indices = indices;
        this.position = position;
        this.scrollState = scrollState;
        this.scope = scope;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Search backwards for the nearest index before the current position
                List list = this.indices;
                // Starting the iterator at size() makes the first previous() call return the last
                // element.
                ListIterator listIterator = list.listIterator(list.size());
                Object found;
                do {
                    if (!listIterator.hasPrevious()) {
                        found = null;
                        break;
                    }
                    found = listIterator.previous();
                } while (((Number) found).intValue() >= this.position - 1);
                Integer target = (Integer) found;
                if (target != null) {
                    BooleanUtils.scrollToIndex(this.scrollState, this.scope, this.listState, target.intValue());
                } else {
                    // Reached when no element qualifies, which includes an empty list.
                    Integer fallback = (Integer) ld.o_2.l1(list);
                    if (fallback != null) {
                        BooleanUtils.scrollToIndex(this.scrollState, this.scope, this.listState, fallback.intValue());
                    }
                }
                return kd.o_2.a;
            }
            default: {
                // Search forwards for the nearest index after the current position
                List list = this.indices;
                Iterator iterator = list.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((Number) found).intValue() <= this.position - 1);
                Integer target = (Integer) found;
                if (target != null) {
                    BooleanUtils.scrollToIndex(this.scrollState, this.scope, this.listState, target.intValue());
                } else {
                    // This branch uses b1 where the backward branch uses l1.
                    Integer fallback = (Integer) ld.o_2.b1(list);
                    if (fallback != null) {
                        BooleanUtils.scrollToIndex(this.scrollState, this.scope, this.listState, fallback.intValue());
                    }
                }
                return kd.o_2.a;
            }
        }
    }
}
