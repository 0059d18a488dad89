/*
 * A callback that receives a replacement string. It puts that string into a list built from items
 * at the captured index. It then writes the list under the field's id into the inner map of the
 * group chosen by selectedIndex, and stores the rebuilt outer map back into the groups state.
 */
package app.docx;

import app.document3.FormField;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Replaces one value in a field's value list and stores the new list in the
// edits of the currently selected group.
public final class ListItemReplacer implements kotlin.jvm.functions.Function1 {

    public final List items;

    public final FormField field;

    public final int index;

    public final androidx.compose.runtime.MutableState groups;

    public final androidx.compose.runtime.MutableState selectedIndex;

    public ListItemReplacer(final List items, final FormField field, final int index, final androidx.compose.runtime.MutableState groups, final androidx.compose.runtime.MutableState selectedIndex) {
        super();
        this.items = items;
        this.field = field;
        this.index = index;
        this.groups = groups;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to String, so any other type throws ClassCastException.
        String it = (String) obj;
        ae.l_2.g(it, "replacement");
        List itemList = this.items;
        FormField field = this.field;
        int position = this.index;
        androidx.compose.runtime.MutableState groupState = this.groups;
        androidx.compose.runtime.MutableState selectionState = this.selectedIndex;
        // set is called on the ArrayList returned here, not on items itself. An index outside 0 to
        // size minus 1 throws IndexOutOfBoundsException.
        ArrayList copy = ld.o_2.X1(itemList);
        copy.set(position, it);
        // The selected index is read from selectedIndex at the moment of the call. If groups has
        // no entry for it, ld.w_2.h is used as the inner map. Example: with selected index 2 and
        // no entry yet, the pair (field.id, copy) is combined with ld.w_2.h, and that result is
        // paired with key 2 and combined with the outer map before setValue.
        groupState.setValue(ld.b0_2.E0((Map) groupState.getValue(), new kotlin.Pair(Integer.valueOf(((Number) selectionState.getValue()).intValue()), ld.b0_2.E0((Map) (((Map) groupState.getValue()).get(Integer.valueOf(((Number) selectionState.getValue()).intValue())) == null ? ld.w_2.h : ((Map) groupState.getValue()).get(Integer.valueOf(((Number) selectionState.getValue()).intValue()))), new kotlin.Pair(field.id, copy)))));
        return kd.o_2.a;
    }
}
