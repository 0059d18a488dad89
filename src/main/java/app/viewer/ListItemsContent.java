/*
 * Draws one row of a lazily built tree list. The position passed in is mapped through items to an
 * index into the page data, and that entry is drawn by TreeViewKt.TreeNodeRow with selected,
 * search-match and focus flags. Two click callbacks are remembered per row: an
 * ApplySelectionAction built from the entry, the selection set, onClick, key, title and both
 * states, and a ScopedTask built from onClick, path and the page data. All inputs are fixed at
 * construction and read on each recomposition.
 */
package app.viewer;

import java.util.List;
import java.util.Set;

import app.async.AnimPair;
import constants.EmptySet;
import app.document2.PageResult;
import app.document2.Palette;
import app.document2.ReviewState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class ListItemsContent implements Function4 {

    /**
     * Holds data indices rather than rows: entry i is the index into data.items shown at list
     * position i. Each entry must be a Number.
     */
    public final List items;

    public final PageResult data;

    public final Set selected;

    public final JsonTreeSearchResult selection;

    public final Integer focusedIndex;

    public final Palette style;

    public final float spacing;

    public final String title;

    public final MutableState query;

    public final MutableState filter;

    public final Function2 onClick;

    public final String key;

    public final String path;

    public ListItemsContent(List list, PageResult pageResult, Set set, JsonTreeSearchResult jsonSearchRes, Integer num, Palette document2, float f, String str, MutableState mutableState, MutableState mutableState2, Function2 function2, String str2, String str3) {
        this.items = list;
        this.data = pageResult;
        this.selected = set;
        this.selection = jsonSearchRes;
        this.focusedIndex = num;
        this.style = document2;
        this.spacing = f;
        this.title = str;
        this.query = mutableState;
        this.filter = mutableState2;
        this.onClick = function2;
        this.key = str2;
        this.path = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int iIntValue;
        Set set;
        boolean zContains;
        AnimPair animPair = (AnimPair) obj;
        int iIntValue2 = ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue3 = ((Integer) obj4).intValue();
        Intrinsics.g(animPair, "$this$items");
        // When the caller left the index bits of the mask empty, 32 is added if the index changed
        // and 16 if not. Mask 0 with an unchanged index therefore becomes 16.
        if ((iIntValue3 & 48) == 0) {
            iIntValue = iIntValue3 | (composer.changed(iIntValue2) ? 32 : 16);
        } else {
            iIntValue = iIntValue3;
        }
        // The first argument is false only when bits 128 and 16 are set and bit 0 is clear. Mask
        // 144 gives false, while 16 gives 16 & 145 = 16 and so true.
        if (composer.shouldExecute((iIntValue & 145) != 144, iIntValue & 1)) {
            // Example: items [4, 7] at position 1 yields data index 7, which is used for the
            // entry, the selected check, the match check and the focus check.
            int iIntValue4 = ((Number) this.items.get(iIntValue2)).intValue();
            ReviewState reviewState = (ReviewState) this.data.items.get(iIntValue4);
            Set set2 = this.selected;
            boolean zContains2 = set2.contains(Integer.valueOf(iIntValue4));
            JsonTreeSearchResult jsonTreeSearchResult = this.selection;
            // The match flag comes from the search result's match set. With no search result, or a
            // null set, EmptySet.g is consulted instead.
            if (jsonTreeSearchResult != null && (set = jsonTreeSearchResult.matchSet) != null) {
                zContains = set.contains(Integer.valueOf(iIntValue4));
            } else {
                zContains = EmptySet.g.contains(Integer.valueOf(iIntValue4));
            }
            Integer num = this.focusedIndex;
            // The row is focused only when focusedIndex is non-null and equals the data index, not
            // the list position.
            boolean z = num != null && iIntValue4 == num.intValue();
            boolean zH = composer.changed(reviewState) | composer.changed(this.title);
            MutableState mutableState = this.query;
            boolean zH2 = zH | composer.changed(mutableState);
            MutableState mutableState2 = this.filter;
            // changedInstance compares the set by identity, so passing a new set object rebuilds
            // the selection callback even when its contents are equal.
            boolean zF = zH2 | composer.changed(mutableState2) | composer.changedInstance(set2) | composer.changed(iIntValue4);
            Function2 function2 = this.onClick;
            boolean zH3 = zF | composer.changed(function2);
            String str = this.key;
            boolean zH4 = zH3 | composer.changed(str);
            Object objT = composer.rememberedValue();
            Object empty = ComposerCompanion.a;
            if (zH4 || objT == empty) {
                objT = new ApplySelectionAction(reviewState, set2, iIntValue4, function2, str, this.title, mutableState, mutableState2);
                composer.updateRememberedValue(objT);
            }
            Function0 function0 = (Function0) objT;
            // The ScopedTask is rebuilt when onClick, path, the page data instance or the data
            // index changes.
            boolean zH5 = composer.changed(this.onClick) | composer.changed(this.path) | composer.changedInstance(this.data) | composer.changed(iIntValue4);
            Object objT2 = composer.rememberedValue();
            if (zH5 || objT2 == empty) {
                objT2 = new ScopedTask(this.onClick, this.path, this.data, iIntValue4);
                composer.updateRememberedValue(objT2);
            }
            TreeViewKt.TreeNodeRow(reviewState, zContains2, zContains, z, this.style, this.spacing, function0, (Function0) objT2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
