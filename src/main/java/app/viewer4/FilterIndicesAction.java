/*
 * Collects every index from 0 up to count minus one whose entry in the selection map equals true,
 * in ascending order, and passes that list to the action callback. The two branches chosen by kind
 * run the same filtering loop, so any value of kind gives the same result.
 */
package app.viewer4;

import java.util.ArrayList;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.result.ResultUtils;
import app.util.Intrinsics;

public final class FilterIndicesAction implements Function0 {
    public final Function1 action;
    public final int count;
    public final SnapshotStateMap selection;
    public final int kind;

    public FilterIndicesAction(Function1 action, int count, SnapshotStateMap selection, int kind) {
        this.kind = kind;
        this.action = action;
        this.count = count;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            Iterable indices = ResultUtils.until(0, this.count);
            SnapshotStateMap selection = this.selection;
            ArrayList selected = new ArrayList();
            for (Object element : indices) {
                int index = ((Number) element).intValue();
                // An index missing from the map yields null, which is not equal to true, so only
                // indices explicitly marked true are kept. For example, count 3 and selection {0:
                // true, 2: false} produce [0].
                if (Intrinsics.areEqual(selection.get(Integer.valueOf(index)), true)) {
                    selected.add(element);
                }
            }
            // The callback always runs, even with an empty list when nothing is selected; the
            // boxed index elements themselves are collected, not new objects.
            this.action.invoke(selected);
            return Unit.INSTANCE;
        }
        Iterable indices = ResultUtils.until(0, this.count);
        SnapshotStateMap selection = this.selection;
        ArrayList selected = new ArrayList();
        for (Object element : indices) {
            int index = ((Number) element).intValue();
            if (Intrinsics.areEqual(selection.get(Integer.valueOf(index)), true)) {
                selected.add(element);
            }
        }
        this.action.invoke(selected);
        return Unit.INSTANCE;
    }
}
