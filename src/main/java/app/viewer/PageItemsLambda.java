/*
 * Renders one row of a lazy list of paragraph results. Given the list scope, a row index, the
 * composer and a flags word, it looks up the ParagraphResult at that index and keys every lookup
 * by the result's (name, number) pair. It then passes the resolved formats, the selection flags
 * and a remembered callback to OfficeFormatControls.DocumentPageItem. The three snapshot maps and
 * three mutable states are owned by the caller and shared by every row built from this instance.
 */
package app.viewer;

import java.util.List;

import app.office2.OfficeFamily;
import ooxml.FileOpener;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;

public final class PageItemsLambda implements kotlin.jvm.functions.Function4 {
    /**
     * ParagraphResult entries indexed by the row index passed to invoke; despite the name it is a
     * List, and get throws for an index outside it.
     */
    public final List alignMap;
    /**
     * A row is flagged as contained when its (name, number) key is present here; only key presence
     * is read, never the stored value.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap selectedKeys;
    /**
     * Per-key RunFormat overrides, read twice per row: once merged with the paragraph's
     * ooxmlComments and once passed through unresolved.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sizeMap;
    /**
     * Per-key ParagraphFormat overrides, merged with the paragraph's numbered value before
     * display.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap onItemAction;
    public final OfficeFamily checkedState;
    public final androidx.compose.runtime.MutableState layoutMode;
    public final androidx.compose.runtime.MutableState expandedState;
    /**
     * Holds the currently selected (name, number) pair; a row counts as selected when its key
     * equals this value.
     */
    public final androidx.compose.runtime.MutableState selectedState;

    public PageItemsLambda(List list, androidx.compose.runtime.snapshots.SnapshotStateMap itemList, androidx.compose.runtime.snapshots.SnapshotStateMap itemList2, androidx.compose.runtime.snapshots.SnapshotStateMap itemList3, OfficeFamily officeFamily, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.alignMap = list;
        this.selectedKeys = itemList;
        this.sizeMap = itemList2;
        this.onItemAction = itemList3;
        this.checkedState = officeFamily;
        this.layoutMode = mutableState;
        this.expandedState = mutableState2;
        this.selectedState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int iIntValue2 = (Integer) obj4;
        le.k_2.g(itemScope, "$this$items");
        // When neither bit of mask 48 is set, records 32 if the index changed since the last
        // composition and 16 otherwise, so the check below can tell whether this row's input
        // moved.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // Passes whether (flags & 145) differs from 144, plus the lowest bit; e.g. flags 16 gives
        // 16, which is not 144, so true is passed, while flags 144 passes false. When
        // shouldExecute refuses, the previous output is kept via skipToGroupEnd.
        if (composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
            ParagraphResult paragraphResult = (ParagraphResult) this.alignMap.get(iIntValue);
            String name = paragraphResult.name;
            Integer number = paragraphResult.number;
            // Two results with equal name and number share one key, so they also share selection,
            // containment and stored formats.
            kotlin.Pair pair = new kotlin.Pair(name, number);
            boolean zContainsKey = this.selectedKeys.containsKey(pair);
            androidx.compose.runtime.MutableState selectedState = this.selectedState;
            boolean zC = le.k_2.c((kotlin.Pair) selectedState.getValue(), pair);
            androidx.compose.runtime.snapshots.SnapshotStateMap sizeMap = this.sizeMap;
            RunFormat runFormat = FileOpener.resolveRunFormat((RunFormat) sizeMap.get(pair), paragraphResult.ooxmlComments);
            ParagraphFormat paragraphFormat = FileOpener.resolveParagraphFormat((ParagraphFormat) this.onItemAction.get(pair), paragraphResult.numbered);
            // Unlike runFormat above, this is the raw map entry, which is null when the key has no
            // stored override.
            RunFormat storedRunFormat = (RunFormat) sizeMap.get(pair);
            boolean zJ = composer.changedInstance(paragraphResult);
            OfficeFamily checkedState = this.checkedState;
            // The callback is rebuilt when the result instance, the family ordinal, any of the
            // three states or the key changes; otherwise the remembered instance is reused across
            // recompositions.
            boolean z = zJ | composer.changed(checkedState.ordinal());
            androidx.compose.runtime.MutableState layoutMode = this.layoutMode;
            boolean z1 = z | composer.changed(layoutMode);
            androidx.compose.runtime.MutableState expandedState = this.expandedState;
            boolean z2 = z1 | composer.changed(expandedState) | composer.changed(selectedState) | composer.changed(pair);
            Object objT = composer.rememberedValue();
            if (z2 || objT == f1.l_2.a) {
                objT = new CapturedTask(6, layoutMode, expandedState, selectedState, paragraphResult, checkedState, pair);
                composer.updateRememberedValue(objT);
            }
            OfficeFormatControls.DocumentPageItem(paragraphResult, zContainsKey, zC, runFormat, paragraphFormat, storedRunFormat, (kotlin.jvm.functions.Function0) objT, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
