/*
 * Replaces the markup at a given list index with a new one. It does this only when the index is
 * below the list size and not below pageIndex. The new markup inherits the old one's tag in
 * markupKeys, falling back to markupTag of the old markup when no tag was stored. It receives a
 * fresh id from idCounter in markupIds. The list slot is then overwritten and onUpdate is called
 * with true.
 */
package app.viewer4;

import app.document3.PdfPageEditor;
import java.util.IdentityHashMap;
import java.util.WeakHashMap;

public final class UpdateMarkupAction extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList markups;
    public final IdentityHashMap markupKeys;
    public final WeakHashMap markupIds;
    public final kotlin.jvm.functions.Function1 onUpdate;
    public final androidx.compose.runtime.MutableIntState pageIndex;
    public final androidx.compose.runtime.MutableState idCounter;

    public UpdateMarkupAction(androidx.compose.runtime.snapshots.SnapshotStateList itemList, IdentityHashMap identityHashMap, WeakHashMap weakHashMap, kotlin.jvm.functions.Function1 oneArgFunction, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState) {
        // The arity 2 passed to the superclass matches invoke's index and markup arguments.
        super(2, ae.k_2.class, "updateMarkup", "PdfViewerSession$updateMarkup(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/util/IdentityHashMap;Ljava/util/WeakHashMap;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;ILcom/example/universalfileopener/viewer/PdfPageEditor$Markup;)V", 0);
        markups = itemList;
        markupKeys = identityHashMap;
        markupIds = weakHashMap;
        onUpdate = oneArgFunction;
        pageIndex = mutableIntState;
        idCounter = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        PdfPageEditor.Markup p12 = (PdfPageEditor.Markup) obj2;
        ae.l_2.g(p12, "p1");
        int intValue2 = pageIndex.getIntValue();
        androidx.compose.runtime.snapshots.SnapshotStateList itemList = markups;
        // For example, with pageIndex 2 and five markups, index 1 and index 5 are ignored, while
        // index 3 is replaced.
        if (intValue < itemList.size() && intValue2 <= intValue) {
            PdfPageEditor.Markup remove = (PdfPageEditor.Markup) itemList.get(intValue);
            IdentityHashMap identityHashMap = markupKeys;
            // The old markup's tag is removed before the new entry is put, so the tag moves to the
            // new object instead of being duplicated.
            String str = (String) identityHashMap.remove(remove);
            identityHashMap.put(p12, str == null ? PdfHelpersKt.markupTag(remove) : str);
            androidx.compose.runtime.MutableState mutableState = idCounter;
            // The new markup gets a fresh id rather than the old markup's id; the old markup's
            // entry in markupIds is not removed here.
            mutableState.setValue(Long.valueOf(ActionUtils.getLongState(mutableState) + 1));
            long longValue = ((Number) mutableState.getValue()).longValue();
            markupIds.put(p12, Long.valueOf(longValue));
            // The list slot is overwritten only after both maps hold the new markup, so the list
            // never holds an entry that lacks a tag or an id.
            itemList.set(intValue, p12);
            Boolean bool = Boolean.TRUE;
            onUpdate.invoke(bool);
        }
        return kd.o_2.a;
    }
}
