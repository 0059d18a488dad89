/*
 * A no-argument action that rewrites a Compose state holding a set, using the ids of a fixed list
 * of SavedPasswordLabel items. invoke reads the current set, copies each label's id into a new
 * list in list order, and writes back the result of combining the set with that list. Variant 0
 * combines them with g0_2.S0; any other variant first passes the id list through o_2.t1 and
 * combines with g0_2.Q0.
 */
package app.viewer2;

import app.passwords.SavedPasswordLabel;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Set;

import vd.g0_2;
import vd.o_2;
import vd.p_2;

public final class SelectionUpdater implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final ArrayList $items;
    public final MutableState $selectionState;

    public SelectionUpdater(ArrayList arrayList, MutableState mutableState, int variant) {
        this.variant = variant;
        this.$items = arrayList;
        this.$selectionState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    MutableState selectionState = this.$selectionState;
                    Set selected = (Set) selectionState.getValue();
                    ArrayList items;
                    // The id list is presized from p_2.R over the items; the loop below fills it.
                    ArrayList ids = new ArrayList<>(p_2.R(items = this.$items, 10));
                    int size = items.size();
                    int index = 0;
                    // The size is read once and every element is cast to SavedPasswordLabel, so an
                    // element of another type throws ClassCastException. An empty list gives an
                    // empty id list, and the state is still rewritten.
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        ids.add(((SavedPasswordLabel) item).id);
                    }
                    // A new value is set on the state rather than the set being changed in place,
                    // so readers of the state see the write.
                    selectionState.setValue(g0_2.S0(selected, ids));
                    break;
                }
            default:
                {
                    MutableState selectionState = this.$selectionState;
                    Set selected = (Set) selectionState.getValue();
                    ArrayList items;
                    ArrayList ids = new ArrayList<>(p_2.R(items = this.$items, 10));
                    int size = items.size();
                    int index = 0;
                    while (index < size) {
                        Object item = items.get(index);
                        index++;
                        ids.add(((SavedPasswordLabel) item).id);
                    }
                    selectionState.setValue(g0_2.Q0(selected, (Iterable) o_2.t1(ids)));
                    break;
                }
        }
        return ud.o_2.a;
    }
}
