/*
 * Guards an edit against a document that changed after the edit was prepared: when invoked with an
 * integer, it compares the revision, the count and the ordered entry refs captured at construction
 * with the live session state. If all three still match, it hands the whole set of Compose states
 * to DocumentViewerKt.tryApplyAndReset together with the integer, and clears pendingEdit if that
 * call reports success. On any mismatch it does not apply anything and instead shows a short toast
 * that the document changed, replacing any toast this helper showed before.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document3.MutexBlockRunner;
import app.encoding.ToastHelper;
import androidx.compose.foundation.lazy.LazyListState;
import app.opener.StringHelper;
import com.cynevex.universalfileopener.R;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class DocumentChangedHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Captured when the handler is built; a revision of 3 here against a live revisionState of 4
     * sends the call to the toast path without applying anything.
     */
    public final int expectedRevision;
    public final int expectedCount;
    /**
     * Ordered snapshot of the session entries' refs, compared element by element with the live
     * list on each call.
     */
    public final List expectedRefs;
    public final ViewerSnapshot session;
    public final Context context;
    public final androidx.compose.runtime.MutableIntState revisionState;
    public final androidx.compose.runtime.MutableIntState countState;
    public final androidx.compose.runtime.MutableState documentState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState flag;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap settings;
    public final androidx.compose.runtime.MutableState cancelled;
    public final androidx.compose.runtime.MutableState attached;
    public final File cacheFile;
    public final MutexBlockRunner document;
    public final androidx.compose.runtime.MutableState editorState;
    public final androidx.compose.runtime.MutableState viewState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final androidx.compose.runtime.snapshots.SnapshotStateList selectedItems;
    public final androidx.compose.runtime.MutableState ribbonState;
    public final androidx.compose.runtime.MutableLongState cacheSize;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState focusState;
    public final LazyListState loader;
    /**
     * Cleared only after a successful apply, so a rejected or failed apply leaves the pending edit
     * in place.
     */
    public final androidx.compose.runtime.MutableState pendingEdit;

    public DocumentChangedHandler(int expectedRevision, int expectedCount, List expectedRefs, ViewerSnapshot session, Context context, androidx.compose.runtime.MutableIntState revisionState, androidx.compose.runtime.MutableIntState countState, androidx.compose.runtime.MutableState documentState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState flag, androidx.compose.runtime.snapshots.SnapshotStateMap settings, androidx.compose.runtime.MutableState cancelled, androidx.compose.runtime.MutableState attached, File cacheFile, MutexBlockRunner document, androidx.compose.runtime.MutableState editorState, androidx.compose.runtime.MutableState viewState, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.snapshots.SnapshotStateList selectedItems, androidx.compose.runtime.MutableState ribbonState, androidx.compose.runtime.MutableLongState cacheSize, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState focusState, LazyListState loader, androidx.compose.runtime.MutableState pendingEdit) {
        this.expectedRevision = expectedRevision;
        this.expectedCount = expectedCount;
        this.expectedRefs = expectedRefs;
        this.session = session;
        this.context = context;
        this.revisionState = revisionState;
        this.countState = countState;
        this.documentState = documentState;
        this.scope = scope;
        this.flag = flag;
        this.settings = settings;
        this.cancelled = cancelled;
        this.attached = attached;
        this.cacheFile = cacheFile;
        this.document = document;
        this.editorState = editorState;
        this.viewState = viewState;
        this.modeState = modeState;
        this.items = items;
        this.selectedItems = selectedItems;
        this.ribbonState = ribbonState;
        this.cacheSize = cacheSize;
        this.dialogState = dialogState;
        this.focusState = focusState;
        this.loader = loader;
        this.pendingEdit = pendingEdit;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a boxed Integer; anything else throws ClassCastException and null
        // throws NullPointerException during unboxing.
        int intValue = (Integer) obj;
        int revValue = this.revisionState.getIntValue();
        // Revision is checked first, then count, then refs, so the cheaper integer checks skip
        // building the ref list when they already differ.
        if (this.expectedRevision == revValue) {
            int countValue = this.countState.getIntValue();
            if (this.expectedCount == countValue) {
                ArrayList entries = this.session.entries;
                // Rebuilds the refs in the same order as session.entries so the list comparison
                // below reflects entry order.
                ArrayList refs = new ArrayList<>(ld.p_2.y0(entries, 10));
                for (SnapshotEntry entry : (ArrayList<SnapshotEntry>) entries) {
                    refs.add(entry.ref);
                }
                // List equality is order-sensitive: the same refs in a different order count as a
                // changed document and fall through to the toast.
                if (this.expectedRefs.equals(refs)) {
                    // The integer argument is passed through unchanged; whether the edit actually
                    // applied is decided by the boolean result.
                    if (DocumentViewerKt.tryApplyAndReset(this.session, this.scope, this.flag, this.settings, this.context, this.cancelled, this.attached, this.cacheFile, this.document, this.editorState, this.viewState, this.documentState, this.modeState, this.items, this.selectedItems, this.ribbonState, this.cacheSize, this.dialogState, this.focusState, this.loader, intValue)) {
                        this.pendingEdit.setValue(null);
                    }
                    // Returned whether or not the apply succeeded, so a failed apply shows no
                    // toast here.
                    return kd.o_2.a;
                }
            }
        }
        // Reached on any mismatch; the message text is looked up through the Resources object held
        // in documentState.
        String toast = StringHelper.getResourceString((Resources) this.documentState.getValue(), R.string.office_confirm_document_changed, "getString(...)", this.context, "context");
        Reference lastRef = ToastHelper.lastToast;
        // Cancelling the previous toast keeps repeated rejections from queuing up; the weak
        // reference may already be cleared, hence both null checks.
        if (lastRef != null) {
            Toast lastToast = (Toast) lastRef.get();
            if (lastToast != null) {
                lastToast.cancel();
            }
        }
        // The application context is used so the toast does not hold on to the caller's context.
        Context appCtx = this.context.getApplicationContext();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast newToast = Toast.makeText(appCtx, toast, 0);
        // Stored for the next call so this toast can be cancelled in turn.
        ToastHelper.lastToast = new WeakReference(newToast);
        newToast.show();
        return kd.o_2.a;
    }
}
