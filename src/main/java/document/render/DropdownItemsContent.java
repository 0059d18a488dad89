/*
 * Emits one dropdown menu entry for each element of the decoded payload's values list, in list
 * order. For each entry it builds a click modifier from a remembered function of the entry index
 * and the selected index. It also builds a composable label keyed on the index and the tag map,
 * and a remembered click action that captures the menu colors, index, selected index, selection
 * callback and expanded state. It then hands these to b1.r_2.b. Remembered values are rebuilt only
 * when the composer reports that one of their inputs changed.
 */
package document.render;

import app.document2.DecodedPayload;
import app.document2.Track2;
import app.viewer.ImageEditFunction;
import app.viewer.TaskAction;

import java.util.ArrayList;
import java.util.Map;

public final class DropdownItemsContent implements kotlin.jvm.functions.Function3 {

    /**
     * Tag map handed to every entry's label lambda together with the entry index.
     */
    public final Map itemTags;
    /**
     * State object captured by every click action so a selection can act on the menu's expanded
     * flag.
     */
    public final androidx.compose.runtime.MutableState expandedState;

    public DropdownItemsContent(DecodedPayload items, int selectedIndex, androidx.compose.ui.focus.FocusManager menuColors, SelectionHistory onSelect, Map itemTags, androidx.compose.runtime.MutableState expandedState) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.menuColors = menuColors;
        this.onSelect = onSelect;
        this.itemTags = itemTags;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o2;
        int $changed = (Integer) o3;
        // The body runs unless the change flags masked with 0x11 equal 16; in that case the whole
        // group is skipped and the previous output stays in place.
        if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
            ArrayList values = this.items.values;
            int size = values.size();
            int i = 0;
            int index = 0;
            while (i < size) {
                Object track = values.get(i);
                i++;
                int index2 = index + 1;
                // The index starts at 0 and grows by one per element, so this branch is reached
                // only if the counter overflows past Integer.MAX_VALUE.
                if (index < 0) {
                    o7.s_2.N();
                }
                Track2 item = (Track2) track;
                boolean invalid$iv = $composer.changed(index);
                int selectedIndex = this.selectedIndex;
                boolean changed$iv = invalid$iv | $composer.changed(selectedIndex);
                Object value$iv = $composer.rememberedValue();
                Object empty = f1.l_2.a;
                // The click function is rebuilt when the index or the selected index changed, or
                // when no value was remembered yet in this slot.
                if (changed$iv || value$iv == empty) {
                    value$iv = new ImageEditFunction(index, selectedIndex, 4);
                    $composer.updateRememberedValue(value$iv);
                }
                kotlin.jvm.functions.Function1 it = (kotlin.jvm.functions.Function1) value$iv;
                androidx.compose.ui.Modifier modifierClickable = d3.s_2.b(v1.o_2.g, false, it);
                androidx.compose.runtime.internal.ComposableLambda content$iv = p1.k_2.d(-1825415921, new a0.m_2(index, this.itemTags, 6), $composer);
                androidx.compose.ui.focus.FocusManager menuColors = this.menuColors;
                // The menu colors and the selection callback are compared by instance, so passing
                // a new object on recomposition recreates the action even if it is equal in
                // content.
                boolean invalid$iv2 = $composer.changedInstance(menuColors) | $composer.changed(index) | $composer.changed(selectedIndex);
                SelectionHistory onSelect = this.onSelect;
                boolean changed$iv2 = invalid$iv2 | $composer.changedInstance(onSelect);
                Object value$iv2 = $composer.rememberedValue();
                if (changed$iv2 || value$iv2 == empty) {
                    TaskAction action = new TaskAction(menuColors, index, selectedIndex, onSelect, this.expandedState);
                    $composer.updateRememberedValue(action);
                    value$iv2 = action;
                }
                // The label lambda, the remembered action and the click modifier are passed in
                // that order; the action is cast to Function0 because that is what TaskAction is
                // used as here.
                b1.r_2.b(content$iv, (kotlin.jvm.functions.Function0) value$iv2, modifierClickable, null, null, false, null, null, $composer, 6, 504);
                index = index2;
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
    /**
     * Holder whose values list supplies one entry per element; each element is cast to Track2.
     */
    public final DecodedPayload items;
    public final int selectedIndex;
    public final androidx.compose.ui.focus.FocusManager menuColors;
    public final SelectionHistory onSelect;
}
