package document.render;

import app.document2.DecodedPayload;
import app.document2.Track2;
import app.viewer.ImageEditFunction;
import app.viewer.TaskAction;

import java.util.ArrayList;
import java.util.Map;

/**
 * Emits one menu entry per element of items.values, in list order. Each entry's click and select
 * actions are kept across passes and rebuilt only when their inputs change.
 */
public final class DropdownItemsContent implements ke.f_2 {

    public final Map itemTags;
    public final f1.d1_2 expandedState;

    public DropdownItemsContent(DecodedPayload items, int selectedIndex, a2.m_2 menuColors, SelectionHistory onSelect, Map itemTags, f1.d1_2 expandedState) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.menuColors = menuColors;
        this.onSelect = onSelect;
        this.itemTags = itemTags;
        this.expandedState = expandedState;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        final f1.i0_2 $composer = (f1.i0_2) o2;
        int $changed = (Integer) o3;
        if ($composer.W($changed & 1, ($changed & 0x11) != 16)) {
            ArrayList values = this.items.values;
            int size = values.size();
            int i = 0;
            int index = 0;
            while (i < size) {
                Object track = values.get(i);
                i++;
                // index can only turn negative after int overflow, past Integer.MAX_VALUE
                // elements.
                int index2 = index + 1;
                if (index < 0) {
                    o7.s_2.N();
                }
                Track2 item = (Track2) track;
                boolean invalid$iv = $composer.f(index);
                int selectedIndex = this.selectedIndex;
                boolean changed$iv = invalid$iv | $composer.f(selectedIndex);
                Object value$iv = $composer.T();
                f1.w0_2 empty = f1.l_2.a;
                // The click function is rebuilt when index or selectedIndex changed or nothing was
                // stored yet; otherwise the stored one is reused.
                if (changed$iv || value$iv == empty) {
                    value$iv = new ImageEditFunction(index, selectedIndex, 4);
                    $composer.q0(value$iv);
                }
                ke.c_2 it = (ke.c_2) value$iv;
                v1.r_2 modifierClickable = d3.s_2.b(v1.o_2.g, false, it);
                p1.f_2 content$iv = p1.k_2.d(-1825415921, new a0.m_2(index, this.itemTags, 6), $composer);
                a2.m_2 menuColors = this.menuColors;
                // The select action also depends on menuColors and onSelect, so a change in any of
                // these four inputs rebuilds it.
                boolean invalid$iv2 = $composer.j(menuColors) | $composer.f(index) | $composer.f(selectedIndex);
                SelectionHistory onSelect = this.onSelect;
                boolean changed$iv2 = invalid$iv2 | $composer.j(onSelect);
                Object value$iv2 = $composer.T();
                if (changed$iv2 || value$iv2 == empty) {
                    TaskAction action = new TaskAction(menuColors, index, selectedIndex, onSelect, this.expandedState);
                    $composer.q0(action);
                    value$iv2 = action;
                }
                b1.r_2.b(content$iv, (ke.a_2) value$iv2, modifierClickable, null, null, false, null, null, $composer, 6, 504);
                index = index2;
            }
        } else {
            $composer.Z();
        }
        return ud.o_2.a;
    }
    public final DecodedPayload items;
    public final int selectedIndex;
    public final a2.m_2 menuColors;
    public final SelectionHistory onSelect;
}
