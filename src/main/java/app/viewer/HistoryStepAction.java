/*
 * Seeks to the previous or next entry in a list of Chapter3 items. It reads the current time from
 * tickSource, finds the current entry with MediaPlayerKt.findCurrentChapterIndex, and passes the
 * chosen entry's startMillis to onSelect. The constructor used sets the direction: the (Function0,
 * List, Function1) form gives kind 0 for previous, and the (Function1, List, Function0) form gives
 * kind 1 for next.
 */
package app.viewer;

import app.document2.Chapter3;
import app.navigation.ComposeUtilsKt;
import java.util.List;

public final class HistoryStepAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 tickSource;
    public final List history;
    public final kotlin.jvm.functions.Function1 onSelect;

    public HistoryStepAction(kotlin.jvm.functions.Function0 function0, List list, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.tickSource = function0;
        this.history = list;
        this.onSelect = function1;
    }

    public HistoryStepAction(kotlin.jvm.functions.Function1 function1, List list, kotlin.jvm.functions.Function0 function0) {
        this.kind = 1;
        this.onSelect = function1;
        this.history = list;
        this.tickSource = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long longValue = ((Number) this.tickSource.invoke()).longValue();
                List list = this.history;
                // The result is used with get directly, so the list is expected to be non-empty.
                int findCurrentChapterIndex = MediaPlayerKt.findCurrentChapterIndex(longValue, list);
                long longValue2 = longValue - ((Chapter3) list.get(findCurrentChapterIndex)).startMillis;
                // Within the first three seconds of an entry, step back to the previous one
                if (longValue2 <= 3000) {
                    findCurrentChapterIndex--;
                }
                // Stops at the first entry. At 2000 ms into entry 0 the index drops to -1 and is
                // raised back to 0, which restarts entry 0. At 10000 ms into entry 2 it stays 2
                // and restarts that entry.
                if (findCurrentChapterIndex < 0) {
                    findCurrentChapterIndex = 0;
                }
                this.onSelect.invoke(((Chapter3) list.get(findCurrentChapterIndex)).startMillis);
                return ud.o_2.a;
            default:
                long longValue3 = ((Number) this.tickSource.invoke()).longValue();
                List list2 = this.history;
                // The next entry is the current one plus one, capped at the last index. On the
                // last entry this seeks to that entry's own start.
                int findCurrentChapterIndex2 = MediaPlayerKt.findCurrentChapterIndex(longValue3, list2) + 1;
                int lastIndex = ComposeUtilsKt.lastIndexOf(list2);
                this.onSelect.invoke(((Chapter3) list2.get(findCurrentChapterIndex2 > lastIndex ? lastIndex : findCurrentChapterIndex2)).startMillis);
                return ud.o_2.a;
        }
    }
}
