/*
 * Wraps two two-argument operations in one function object, picked by the kind field that each
 * constructor sets. Kind 0 replaces a markup at a list index, but only at or past a first-editable
 * boundary; it moves the old markup's key to the new one, bumps a shared version counter, records
 * that version for the new markup and then calls a change callback with true. Kind 1 passes a page
 * number and continuation, together with the captured editor state, to PdfUtils.modelSelectAllText
 * and returns its result. The fields hold different types in each mode, so the casts in invoke
 * depend on kind.
 */
package app.viewer;

import android.content.Context;

import app.document2.EditorReplayBase;
import app.document2.Markup;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Fields are typed Object so both constructors can store unrelated values in them; each field's
 * meaning depends on kind.
 */
public final class PdfSessionAdapter extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object subject;
    public final Object keyMap;
    public final androidx.compose.runtime.MutableState counterState;
    public final Object versionMap;
    public final Object handler;
    public final Object holder;

    /**
     * Kind 1 stores firstState in counterState, and invoke passes it as the first MutableState
     * argument of modelSelectAllText.
     */
    public PdfSessionAdapter(EditorReplayBase replayBase, PdfSelectionModelCache selectionCache, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, Context context) {
        super(2, le.j_2.class, "modelSelectAllText",
                "PdfViewerSession$modelSelectAllText(Lcom/examplevendor/universalfileopener/viewer/DraftReplayBase;Lcom/examplevendor/universalfileopener/ui/screens/viewer/viewers/PdfSelectionModelCache;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0);
        kind = 1;
        subject = replayBase;
        keyMap = selectionCache;
        counterState = firstState;
        versionMap = secondState;
        handler = thirdState;
        holder = context;
    }

    /**
     * Kind 0 stores versionCounter in counterState and the first-editable index holder in holder.
     */
    public PdfSessionAdapter(androidx.compose.runtime.snapshots.SnapshotStateList markups, IdentityHashMap keys, WeakHashMap versions, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableIntState firstEditableState, androidx.compose.runtime.MutableState versionCounter) {
        super(2, le.j_2.class, "updateMarkup",
                "PdfViewerSession$updateMarkup(Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/util/IdentityHashMap;Ljava/util/WeakHashMap;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;ILcom/examplevendor/universalfileopener/viewer/PdfPageEditor$Markup;)V",
                0);
        kind = 0;
        subject = markups;
        keyMap = keys;
        versionMap = versions;
        handler = onChanged;
        holder = firstEditableState;
        counterState = versionCounter;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any kind other than 0 falls to the default branch.
        switch (kind) {
            case 0:
                {
                    int index = ((Number) first).intValue();
                    Markup markup = (Markup) second;
                    le.k_2.g(markup, "p1");
                    androidx.compose.runtime.snapshots.SnapshotStateList markups = (androidx.compose.runtime.snapshots.SnapshotStateList) this.subject;
                    IdentityHashMap keys = (IdentityHashMap) this.keyMap;
                    Map versions = (WeakHashMap) this.versionMap;
                    kotlin.jvm.functions.Function1 onChanged = (kotlin.jvm.functions.Function1) this.handler;
                    int firstEditable = ((androidx.compose.runtime.MutableIntState) this.holder).getIntValue();
                    // Replace an editable markup, carrying over its key and bumping the version counter.
                    if (index < markups.size() && firstEditable <= index) {
                        Markup previous = (Markup) markups.get(index);
                        // The old key is removed by identity before the new markup is stored, so
                        // the old object no longer maps to it; if none was stored,
                        // MarkupKeys.keyOf derives one from the old markup.
                        String key = (String) keys.remove(previous);
                        keys.put(markup, key == null ? MarkupKeys.keyOf(previous) : key);
                        androidx.compose.runtime.MutableState counter = counterState;
                        // The counter is incremented before it is read back, so a counter of 7
                        // gives the new markup version 8.
                        counter.setValue(PdfUtils.readLong(counter) + 1L);
                        versions.put(markup, ((Number) counter.getValue()).longValue());
                        // The list slot is written only after the key and version are recorded,
                        // and the callback runs last.
                        markups.set(index, markup);
                        onChanged.invoke(Boolean.TRUE);
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    int page = ((Number) first).intValue();
                    kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) second;
                    EditorReplayBase replayBase = (EditorReplayBase) this.subject;
                    PdfSelectionModelCache selectionCache = (PdfSelectionModelCache) this.keyMap;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.versionMap;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.handler;
                    Context context = (Context) this.holder;
                    // The result of modelSelectAllText is returned unchanged.
                    return PdfUtils.modelSelectAllText(replayBase, selectionCache, counterState, secondState, thirdState, context, page, continuation);
                }
        }
    }
}
