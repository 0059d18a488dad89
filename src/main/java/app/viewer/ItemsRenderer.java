/*
 * Renders one row of a lazily built diff list as a Compose item callback that receives the item
 * index, the composer and change flags. Each row is either a hidden-gap label showing how many
 * lines are collapsed, or a full DiffRow. Highlighting comes from two shared int states.
 * selectedIndex marks the selected row, and currentChange picks both the current change block and
 * its display row. syncScroll decides whether rows share one horizontal scroll state.
 */
package app.viewer;

import java.util.ArrayList;
import java.util.List;

public final class ItemsRenderer implements kotlin.jvm.functions.Function4 {
    public final List rows;
    public final int lineNumberWidth;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    public final CompareChangeNavigation navigation;
    public final ArrayList changeRows;
    public final androidx.compose.runtime.MutableState syncScroll;
    public final androidx.compose.runtime.MutableIntState currentChange;

    /**
     * All captured values are stored without copying, so the lists and states are read live at
     * each composition.
     */
    public ItemsRenderer(List list, int i, androidx.compose.foundation.ScrollState horizontalScrollState, androidx.compose.runtime.MutableIntState mutableIntState2, CompareChangeNavigation compareChangeNavigation, ArrayList arrayList, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState22) {
        this.rows = list;
        this.lineNumberWidth = i;
        this.scrollState = horizontalScrollState;
        this.selectedIndex = mutableIntState2;
        this.navigation = compareChangeNavigation;
        this.changeRows = arrayList;
        this.syncScroll = mutableState;
        this.currentChange = mutableIntState22;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$items, Object obj, Object obj2, Object obj3) {
        int index = ((Integer) obj).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // If the caller did not supply change information for the index, the code records it from
        // composer.changed: 32 when the index changed, 16 when it did not.
        if ((i & 48) == 0) {
            i |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the flags equal 144 under the 145 mask and the composer allows
        // skipping. Otherwise the previous output is kept via skipToGroupEnd.
        if (composer.shouldExecute((i & 145) != 144, i & 1)) {
            domain.DiffListItem item = (domain.DiffListItem) this.rows.get(index);
            if (item instanceof app.document2.HiddenGap) {
                // Distinct group keys for each branch let the composer tell a gap row from a line
                // row when the row at an index changes type.
                composer.startReplaceableGroup(1029559584);
                DiffPanels.LineNumberLabel(((app.document2.HiddenGap) item).hiddenLines, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (!(item instanceof app.document2.LineItem)) {
                    // Any list item that is neither a HiddenGap nor a LineItem raises an exception
                    // instead of rendering.
                    throw app.async.ConcurrentHelpers.configureAndCreate(1029557855, composer, false);
                }
                composer.startReplaceableGroup(1029563006);
                app.document2.DiffRow row = ((app.document2.LineItem) item).row;
                // With sync off, null is passed, so each row scrolls on its own.
                androidx.compose.foundation.ScrollState horizontalScrollState = ((Boolean) this.syncScroll.getValue()).booleanValue() ? this.scrollState : null;
                androidx.compose.runtime.MutableIntState mutableIntState2 = this.selectedIndex;
                int intValue = mutableIntState2.getIntValue();
                boolean zChangedInt = composer.changed(mutableIntState2);
                Object objRememberedValue = composer.rememberedValue();
                // The selection callback is rebuilt only when the selectedIndex state object
                // changes or nothing is remembered yet, keeping it stable across recompositions.
                if (zChangedInt || objRememberedValue == runtime.ComposerCompanion.EMPTY) {
                    objRememberedValue = new IntValueAction(mutableIntState2, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                // Maps this display row to its change block. A row with no entry gets null and is
                // never treated as part of the current block.
                Integer num = (Integer) this.navigation.blockByDisplayRow.get(index);
                androidx.compose.runtime.MutableIntState mutableIntState22 = this.currentChange;
                boolean inCurrentBlock = num != null && num.intValue() == mutableIntState22.getIntValue();
                // currentChange indexes changeRows. An out-of-range value gives null, so no row is
                // marked as the current change row.
                Integer changeRow = (Integer) constants.CollectionUtils.getOrNull(mutableIntState22.getIntValue(), this.changeRows);
                boolean isCurrentChangeRow = changeRow != null && changeRow.intValue() == index;
                // The shift moves the index change bits into the slot DiffRow expects; for
                // example, flags 32 become 4.
                DiffPanels.DiffRow(index, row, this.lineNumberWidth, horizontalScrollState, intValue, (kotlin.jvm.functions.Function1) objRememberedValue, inCurrentBlock, isCurrentChangeRow, composer, (i >> 3) & 14);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return geom2.Unit.INSTANCE;
    }
}
