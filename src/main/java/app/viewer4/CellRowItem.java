/*
 * Renders one row of a JSON tree list inside a Compose lazy list. The list calls invoke once per
 * visible position, and invoke maps that position through indices to a node in workbook.nodes. It
 * then works out whether the node is selected, is a search match or is the active node, and passes
 * these flags with the style and width to JsonTreeViewKt.JsonTreeRow. Two callbacks, a
 * SlideSelectionToggle and an ActionTask, are kept with composer.rememberedValue and rebuilt only
 * when one of their inputs reports a change.
 */
package app.viewer4;

import android.content.Context;

import app.document3.JsonNode;
import app.document3.JsonTreeState;
import codec.RowStyle;
import java.util.List;
import java.util.Set;
import postscript.ActionTask;

public final class CellRowItem implements kotlin.jvm.functions.Function4 {
    /**
     * Maps a lazy-list position to an index into workbook.nodes, so the list can show a filtered
     * or reordered subset of nodes.
     */
    public final List indices;
    public final JsonTreeState workbook;
    public final Set selected;
    /**
     * May be null; when it is, the fallback set ld.x_2.h is used as the match set instead of
     * matchSet.
     */
    public final TreeSearchResult selection;
    public final Integer activeIndex;
    public final RowStyle style;
    public final float width;
    public final String title;
    public final androidx.compose.runtime.MutableState leadingSlot;
    public final androidx.compose.runtime.MutableState trailingSlot;
    public final Context context;
    public final String tag;
    public final String key;

    public CellRowItem(List indices, JsonTreeState workbook, Set selected, TreeSearchResult selection, Integer activeIndex, RowStyle style, float width, String title, androidx.compose.runtime.MutableState leadingSlot, androidx.compose.runtime.MutableState trailingSlot, Context context, String tag, String key) {
        this.indices = indices;
        this.workbook = workbook;
        this.selected = selected;
        this.selection = selection;
        this.activeIndex = activeIndex;
        this.style = style;
        this.width = width;
        this.title = title;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.context = context;
        this.tag = tag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int i2 = (Integer) obj4;
        ae.l_2.g(items2, "$this$items");
        // If neither bit 16 nor bit 32 is set in the flags, one of them is filled in from
        // composer.changed(i): 32 when it returns true, 16 otherwise.
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The first argument is true unless, of the bits in mask 145 (1, 16 and 128), exactly 16
        // and 128 are set; if the composer declines, skipToGroupEnd below reuses the previous
        // output for this row.
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            // The integer passed in is the list position, not the node index; for example, with
            // indices [4, 9], position 1 shows node 9.
            int intValue = ((Number) this.indices.get(i)).intValue();
            JsonNode rowNode = (JsonNode)this.workbook.nodes.get(intValue);
            boolean contains = this.selected.contains(intValue);
            TreeSearchResult searchResult = this.selection;
            Set set = searchResult != null ? searchResult.matchSet : null;
            if (set == null) {
                set = ld.x_2.h;
            }
            boolean contains2 = set.contains(intValue);
            Integer num = this.activeIndex;
            boolean z = num != null && intValue == num.intValue();
            float f = this.width;
            // The change flags are OR-ed so that a change to any input of the toggle, including a
            // different node index or a new selected set, forces the remembered toggle to be
            // rebuilt.
            boolean h = composer.changed(rowNode);
            String title = this.title;
            boolean h2 = h | composer.changed(title);
            androidx.compose.runtime.MutableState mutableState = this.leadingSlot;
            boolean h3 = h2 | composer.changed(mutableState);
            androidx.compose.runtime.MutableState mutableState2 = this.trailingSlot;
            boolean h4 = h3 | composer.changed(mutableState2) | composer.changedInstance(this.selected) | composer.changed(intValue);
            Context context = this.context;
            boolean j = h4 | composer.changedInstance(context);
            String tag = this.tag;
            boolean h5 = j | composer.changed(tag);
            Object rememberedToggle = composer.rememberedValue();
            // The remembered slot is also rebuilt when it still holds f1.m_2.a. The two
            // rememberedValue calls must stay in this order on every run, because Compose matches
            // remembered slots by call order.
            if (h5 || rememberedToggle == f1.m_2.a) {
                Context ctx;
                Set<Integer> selectedSet = this.selected;
                String title2 = title;
                rememberedToggle = new SlideSelectionToggle(rowNode, selectedSet, intValue, ctx = context, tag, title2, mutableState, mutableState2);
                context = ctx;
                composer.updateRememberedValue(rememberedToggle);
            }
            kotlin.jvm.functions.Function0 nodeContent = (kotlin.jvm.functions.Function0) rememberedToggle;
            // The action has its own key set (context, key, workbook and node index), so a change
            // to the title or slots rebuilds only the toggle, not the action.
            boolean j2 = composer.changedInstance(context) | composer.changed(this.key) | composer.changedInstance(this.workbook) | composer.changed(intValue);
            Object rememberedAction = composer.rememberedValue();
            if (j2 || rememberedAction == f1.m_2.a) {
                rememberedAction = new ActionTask(context, this.key, this.workbook, intValue);
                composer.updateRememberedValue(rememberedAction);
            }
            // Width and style go straight to the row and are not remembered, so changing them
            // never rebuilds either callback.
            JsonTreeViewKt.JsonTreeRow(rowNode, contains, contains2, z, this.style, f, nodeContent, (kotlin.jvm.functions.Function0)rememberedAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
