/*
 * Stores a label choice for one page. The chosen string's position in `labels` picks the item at
 * the same position in a fixed list, and the shared state's map gets that item under `pageIndex`.
 * When `kind` is 0 the list is Summary.items, and for any other value it is AspectOption.options.
 */
package app.viewer;

import constants.MapUtils;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.MutableState;
import xlsx.AspectOption;
import xlsx.Summary;

public final class LabelSelectionHandler implements Function1 {
    public final int kind;
    public final int pageIndex;
    public final ArrayList labels;
    public final MutableState state;

    /**
     * The argument order differs from the field order: `pageIndex` comes first and `kind` comes
     * last.
     */
    public LabelSelectionHandler(int i, ArrayList arrayList, MutableState mutableState, int i2) {
        this.kind = i2;
        this.pageIndex = i;
        this.labels = arrayList;
        this.state = mutableState;
    }

    /**
     * The labels must line up index for index with Summary.items, so the third label picks the
     * third item. If `str` is not in `labels`, indexOf returns -1 and list.get throws.
     */
    private final Object selectSummaryItem(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        MutableState mutableState = this.state;
        Map map = (Map) mutableState.getValue();
        Integer numValueOf = Integer.valueOf(this.pageIndex);
        List list = Summary.items;
        // The state is set to the map that MapUtils.plus returns for the current map and the new
        // pair, so an earlier choice for the same page is not kept separately.
        mutableState.setValue(MapUtils.plus(map, new kotlin.Pair(numValueOf, list.get(this.labels.indexOf(str)))));
        return Unit.INSTANCE;
    }

    private final Object selectAspectOption(String str) {
        Intrinsics.checkNotNullParameter(str, "label");
        MutableState mutableState = this.state;
        Map map = (Map) mutableState.getValue();
        Integer numValueOf = Integer.valueOf(this.pageIndex);
        List list = AspectOption.options;
        mutableState.setValue(MapUtils.plus(map, new kotlin.Pair(numValueOf, list.get(this.labels.indexOf(str)))));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 selects a summary item; every other kind falls through to the aspect options.
        switch (this.kind) {
            case 0:
                return selectSummaryItem((String) obj);
            default:
                return selectAspectOption((String) obj);
        }
    }
}
