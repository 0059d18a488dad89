/*
 * Given a markup, checks the "pdf.sign" permission through ActionUtils.checkPermission using
 * signState, context and pending, and does nothing more if that check fails. If the file exceeds
 * the size limit, it writes a localized "unavailable" message into pending. Otherwise it gives the
 * markup a fresh id from idCounter, records that id in markupIds and a tag in markupKeys, appends
 * the markup to markups and reports the change through onChanged. UpdateMarkupAction keeps the
 * same id and tag bookkeeping when a markup is replaced.
 */
package app.viewer4;

import android.content.res.Resources;
import app.document3.PdfPageEditor;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import java.util.IdentityHashMap;
import java.util.WeakHashMap;

public final class AddSignatureMarkupAction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public final ViewerIntent intent;
    public final WeakHashMap markupIds;
    public final IdentityHashMap markupKeys;
    public final androidx.compose.runtime.snapshots.SnapshotStateList markups;
    public final kotlin.jvm.functions.Function1 onChanged;
    public final androidx.compose.runtime.MutableState signState;
    public final androidx.compose.runtime.MutableState context;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState idCounter;

    public AddSignatureMarkupAction(ViewerIntent intent, WeakHashMap markupIds, IdentityHashMap markupKeys, androidx.compose.runtime.snapshots.SnapshotStateList markups, kotlin.jvm.functions.Function1 onChanged, androidx.compose.runtime.MutableState signState, androidx.compose.runtime.MutableState context, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState idCounter) {
        // The arity 1 passed to the superclass matches the single markup argument that invoke
        // accepts.
        super(1, ae.k_2.class, "addSignatureMarkup", "PdfViewerSession$addSignatureMarkup(Lcom/example/universalfileopener/viewer/ViewerIntent;Ljava/util/WeakHashMap;Ljava/util/IdentityHashMap;Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/PdfPageEditor$Markup;)V", 0);
        this.intent = intent;
        this.markupIds = markupIds;
        this.markupKeys = markupKeys;
        this.markups = markups;
        this.onChanged = onChanged;
        this.signState = signState;
        this.context = context;
        this.pending = pending;
        this.idCounter = idCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        PdfPageEditor.Markup p0 = (PdfPageEditor.Markup) obj;
        ae.l_2.g(p0, "p0");
        androidx.compose.runtime.MutableState mutableState = signState;
        // When the permission check returns false, the method falls through and returns Unit
        // without touching any of the markup collections.
        if (ActionUtils.checkPermission(mutableState, context, pending, "pdf.sign")) {
            // Interactive markup is refused for files larger than 32 MiB.
            if (intent.sizeBytes > 33554432) {
                androidx.compose.runtime.MutableState mutableState2 = pending;
                // The message text comes from the Resources held in the context state and replaces
                // whatever pending held; the markup is not stored anywhere.
                ViewerUtils.setStringResource((Resources) context.getValue(), R.string.pdf_interactive_unavailable, "getString(...)", mutableState2);
            } else {
                androidx.compose.runtime.MutableState mutableState3 = idCounter;
                // The counter is incremented before it is read, so ids start one past the stored
                // value: a counter at 0 gives this markup id 1.
                mutableState3.setValue(Long.valueOf(ActionUtils.getLongState(mutableState3) + 1));
                long longValue = ((Number) mutableState3.getValue()).longValue();
                // WeakHashMap holds its keys weakly, so an id entry can disappear once the markup
                // is no longer strongly referenced elsewhere.
                markupIds.put(p0, Long.valueOf(longValue));
                String markupTag = PdfHelpersKt.markupTag(p0);
                // IdentityHashMap compares keys by reference, so two markups that are equal but
                // distinct objects each keep their own tag.
                markupKeys.put(p0, markupTag);
                // Both maps are filled before the list add, so once markups contains the item, its
                // id and tag are already recorded.
                markups.add(p0);
                Boolean bool = Boolean.TRUE;
                onChanged.invoke(bool);
            }
        }
        return kd.o_2.a;
    }
}
