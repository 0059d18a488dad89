/*
 * One-argument callback that receives a list index and scrolls to the captured entry through
 * HomeScreenKt.scrollToEntry. When $r8$classId is 0 it passes the "fav-" prefix, and any other
 * value passes "recent-"; the prefix is the only difference between the two branches.
 */
package app.home;

import app.coroutine2.ListScrollState;
import app.data.RecentEntry;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class EntryIndexCallback implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ List entries;
    public final /* synthetic */ RecentEntry entry;
    public final /* synthetic */ Map extras;
    public final /* synthetic */ ListScrollState sortState;
    public final /* synthetic */ CoroutineScope scope;

    /**
     * All captured values are stored as given. $r8$classId picks the branch and, being final,
     * stays fixed for the callback's lifetime.
     */
    public /* synthetic */ EntryIndexCallback(List list, RecentEntry recentEntry, ListScrollState listScrollState, CoroutineScope coroutineScope, Map map, int classId) {
        this.$r8$classId = classId;
        this.entries = list;
        this.entry = recentEntry;
        this.sortState = listScrollState;
        this.scope = coroutineScope;
        this.extras = map;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The argument must be a Number, or the cast throws ClassCastException. Its int
                // value is forwarded unchanged as the index.
                int i = ((Number) obj).intValue();
                List list = this.entries;
                RecentEntry recentEntry = this.entry;
                HomeScreenKt.scrollToEntry(this.sortState, this.scope, this.extras, "fav-", list, recentEntry, i);
                return Unit.INSTANCE;
            default:
                int i2 = ((Number) obj).intValue();
                List list2 = this.entries;
                RecentEntry recentEntry2 = this.entry;
                HomeScreenKt.scrollToEntry(this.sortState, this.scope, this.extras, "recent-", list2, recentEntry2, i2);
                return Unit.INSTANCE;
        }
    }
}
