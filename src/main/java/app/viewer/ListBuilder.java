/*
 * Groups page indices according to the current selection mode and hands the groups to a callback
 * whenever this no-argument function is invoked. The mode is read from observable state at each
 * call, and the groups are delivered through onResult instead of being returned; the return value
 * is always Unit.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListBuilder implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onResult;
    public final Integer splitIndex;
    public final boolean splitEnabled;
    public final androidx.compose.runtime.MutableState selectionMode;
    public final List selectedPages;
    public final int pageCount;

    /**
     * The arguments arrive in the order split index, selected pages, page count, callback, mode
     * state, split flag, which differs from the field declaration order.
     */
    public ListBuilder(Integer num, List list, int i, kotlin.jvm.functions.Function1 function1, androidx.compose.runtime.MutableState mutableState, boolean z) {
        this.splitIndex = num;
        this.selectedPages = list;
        this.pageCount = i;
        this.onResult = function1;
        this.selectionMode = mutableState;
        this.splitEnabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list;
        int i = this.pageCount;
        // The mode is read when invoke runs, so a change to the state between calls changes which
        // grouping the next call produces.
        switch (((PageSelectionMode) this.selectionMode.getValue()).ordinal()) {
            case 0:
                // Two groups: the pages before the split index and the rest
                Number number = this.splitIndex;
                // With no split index or with splitting disabled, list stays null and the callback
                // is skipped.
                if (number != null && this.splitEnabled) {
                    int iIntValue = number.intValue();
                    list = app.navigation.ComposeUtilsKt.listOfElements(new List[]{constants.CollectionUtils.toList(app.navigation.MathUtils.until(0, iIntValue)), constants.CollectionUtils.toList(app.navigation.MathUtils.until(iIntValue, i))});
                    break;
                } else {
                    list = null;
                    break;
                }
            case 1:
                // The selected pages go to the callback as they are, without checks against
                // pageCount.
                list = this.selectedPages;
                break;
            case 2:
                // One group per page
                kotlin.ranges.IntRange intRange = app.navigation.MathUtils.until(0, i);
                ArrayList arrayList = new ArrayList(constants.CollectionUtils2.sizeHint(intRange, 10));
                Iterator<Integer> it = intRange.iterator();
                while (((kotlin.collections.IntIterator) it).hasNext()) {
                    arrayList.add(app.navigation.ComposeUtilsKt.singletonListOf(Integer.valueOf(((kotlin.collections.IntIterator) it).nextInt())));
                }
                list = arrayList;
                break;
            default:
                // Any mode ordinal beyond the three handled cases throws instead of producing
                // groups.
                throw new app.vector.ContextException(0);
        }
        // Only the split mode can leave list null here.
        if (list != null) {
            this.onResult.invoke(list);
        }
        return geom2.Unit.INSTANCE;
    }
}
