/*
 * Lazy-list item content that draws a selectable label with a check-box glyph. The glyph is
 * checked when the set in the selected state contains the current value of the index state, and
 * the text is the resolved "select" resource. Its click action is a PickerActions built from the
 * same two states and kept in the composer's remembered slot, so it is rebuilt only when either
 * state object changes.
 */
package app.docx;

import app.cache.OfficeDocumentUtils;
import app.viewer2.PickerActions;
import java.util.Map;
import java.util.Set;

public final class CheckboxItemContent implements kotlin.jvm.functions.Function3 {
    public final long checkedColor;
    public final androidx.compose.runtime.MutableState index;
    public final Map resources;
    public final androidx.compose.runtime.MutableState selected;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long uncheckedColor;

    public CheckboxItemContent(androidx.compose.runtime.MutableState selected, androidx.compose.runtime.MutableState index, Map resources, long checkedColor, long uncheckedColor, androidx.compose.ui.text.TextStyle textStyle) {
        this.selected = selected;
        this.index = index;
        this.resources = resources;
        this.checkedColor = checkedColor;
        this.uncheckedColor = uncheckedColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p02, Object composer, Object p2) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) p02;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int intValue = ((Integer) p2).intValue();
        ae.l_2.g(item, "$this$item");
        // When the composer reports that no work is needed, the else branch skips the group
        // instead of drawing.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            androidx.compose.runtime.MutableState mutableState = this.selected;
            Set set = (Set) mutableState.getValue();
            androidx.compose.runtime.MutableState mutableState2 = this.index;
            // Example: selected holds {2, 5} and index holds 5, giving the prefix "☑ "; with index
            // 3 the prefix is "☐ ". Boxing the index lets Set.contains match the stored Integer
            // values.
            String concat = (set.contains(Integer.valueOf(((Number) mutableState2.getValue()).intValue())) ? "☑ " : "☐ ").concat(OfficeDocumentUtils.resolveMapped("select", this.resources));
            boolean h = composer2.changed(mutableState) | composer2.changed(mutableState2);
            Object T2 = composer2.rememberedValue();
            // The action is rebuilt when either state changed or the slot holds f1.m_2.a;
            // otherwise the cached one is reused.
            if (h || T2 == f1.m_2.a) {
                T2 = new PickerActions(4, mutableState, mutableState2);
                composer2.updateRememberedValue(T2);
            }
            OfficeDocumentUtils.renderTextLabel(this.checkedColor, this.uncheckedColor, this.textStyle, concat, false, (kotlin.jvm.functions.Function0) T2, composer2, 0, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
