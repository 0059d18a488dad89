/*
 * Acts as one of three callbacks, chosen by variant. Variant 0 takes an Integer index, looks up an
 * item in items through vd.o_2.v0 and stores it in selectedState. Variant 1 runs item placement
 * inside a layout PlacementScope. Any other variant fills a LazyColumn with one row per element of
 * items. All three branches share the same items list and selectedState, and all return ud.o_2.a.
 */
package app.viewer;

import java.util.ArrayList;

public final class SelectionListLambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.runtime.MutableState selectedState;
    public final ArrayList items;

    /**
     * The two-argument form always builds the placement callback, because it fixes variant at 1.
     */
    public SelectionListLambda(androidx.compose.runtime.MutableState selectedState, ArrayList items) {
        this.variant = 1;
        this.selectedState = selectedState;
        this.items = items;
    }

    /**
     * Variant 0 selects an item, 1 places items, and any other value, such as 2, builds the
     * LazyColumn.
     */
    public SelectionListLambda(ArrayList items, androidx.compose.runtime.MutableState selectedState, int variant) {
        this.variant = variant;
        this.items = items;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                SelectableItem item = (SelectableItem) vd.o_2.v0((Integer) obj, this.items);
                // If the lookup gives null, the current selection is left unchanged rather than
                // cleared.
                if (item != null) {
                    this.selectedState.setValue(item);
                }
                return ud.o_2.a;
            case 1:
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                PlaceItemsLambda placeItems = new PlaceItemsLambda(3, this.items);
                // The flag g is true only while placeItems runs and is set back to false straight
                // after.
                placementScope.g = true;
                placeItems.invoke(placementScope);
                placementScope.g = false;
                this.selectedState.getValue();
                break;
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                le.k_2.g(lazyScope, "$this$LazyColumn");
                kc.d7_2 keySource = new kc.d7_2(29);
                ArrayList list = this.items;
                // The item count is taken from the list at this moment, so rows added later show
                // only after the lambda runs again.
                int size = list.size();
                ItemKeyLambda keys = new ItemKeyLambda(26, keySource, list);
                ListIndexAccessor contentTypes = new ListIndexAccessor(11, list);
                // Each row gets the same selectedState as variant 0, so tapping a row and
                // selecting by index change the same value.
                RowContent rowContent = new RowContent(list, this.selectedState, 2);
                lazyScope.s(size, keys, contentTypes, p1.ComposableLambdas.of(rowContent, true, 802480018));
                break;
        }
        return ud.o_2.a;
    }
}
