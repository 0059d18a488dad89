/*
 * Runs one of two near-identical actions, chosen by variant, that hand the newest entry of pending
 * to DocumentPreviewKt.processMatch while recording the current state in done. Neither action does
 * anything while saving is true or pending is empty. When an entry is taken, the current state
 * from DocumentPreviewKt.takeSnapshot is appended to done before the entry is processed. When no
 * BufferSnapshot comes out, the action falls back on $checkedStore. If DocumentPreviewKt reports
 * unsaved edits it shows a short toast asking to save or discard them; otherwise it launches a job
 * in the $weight scope, ExportRecoveryJob for variant 0 and ImagePrefetchCoroutine for any other,
 * and hands it the captured state.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.document2.BusyGuard;
import app.document2.ByteChunkBuffer;
import app.document2.EditorScratch;
import app.office2.OfficeFamily;

public final class OpenFileAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the body in invoke(): 0 runs invoke$1 and every other value runs invoke$2.
     */
    public final int variant;
    /**
     * Read by both actions; an entry is removed only after the current state has been added to
     * done.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList pending;
    /**
     * Gains one takeSnapshot result for each entry taken from pending.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList done;
    /**
     * Its chunks (variant 0) or hasSpare() (variant 1) decide whether the fallback branch runs,
     * and it is also passed to the launched job.
     */
    public final ByteChunkBuffer $checkedStore;
    /**
     * Supplies the application context for the toast and is passed to the launched job.
     */
    public final Context $context;
    /**
     * Coroutine scope in which the fallback job is launched.
     */
    public final kotlinx.coroutines.CoroutineScope $weight;
    /**
     * While this holds true, both actions return without reading or changing anything else.
     */
    public final androidx.compose.runtime.MutableState saving;
    /**
     * These four maps feed takeSnapshot and processMatch; $indent is the one of them that
     * hasUnsavedEdits does not receive.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $inputClipboard;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $indent;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $scope;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $fileRepository;
    public final androidx.compose.runtime.MutableState $loaded$delegate;
    public final androidx.compose.runtime.MutableState $navigating$delegate;
    public final androidx.compose.runtime.MutableState $isLoading$delegate;
    public final androidx.compose.runtime.MutableIntState $state;
    public final androidx.compose.runtime.MutableState $strings$delegate;
    public final BusyGuard $parentHandler;
    public final kotlin.jvm.functions.Function1 $fop;
    public final OfficeFamily $dispatcher;
    public final kotlin.jvm.functions.Function1 $scheduler;
    public final EditorScratch $editorScratch;
    public final androidx.compose.runtime.MutableState $showRegex$delegate;
    public final androidx.compose.runtime.MutableState $recoveredFromTrash$delegate;
    public final androidx.compose.runtime.MutableIntState $included;
    public final FileStore $fileStore;
    public final androidx.compose.runtime.MutableState $workerJob$delegate;
    public final androidx.compose.runtime.MutableState $skip$delegate;
    public final androidx.compose.runtime.MutableState $waiting$delegate;
    public final androidx.compose.runtime.MutableState $isRestoring$delegate;
    public final androidx.compose.runtime.MutableState $loadFailed$delegate;
    public final androidx.compose.runtime.MutableState $drawOverlay;
    public final androidx.compose.runtime.MutableState $sidebarVisible$delegate;
    public final androidx.compose.runtime.MutableState $placements;
    public final androidx.compose.runtime.MutableState $includePrinted;
    public final androidx.compose.runtime.MutableState $earlySlot;
    public final androidx.compose.runtime.MutableState $intent$delegate;
    public final androidx.compose.runtime.MutableState $expanded$delegate;
    public final androidx.compose.runtime.MutableState $failed$delegate;

    /**
     * Stores each argument as given and never reassigns it; the launched jobs receive these same
     * state objects as constructor arguments.
     */
    public OpenFileAction(androidx.compose.runtime.snapshots.SnapshotStateList pending, androidx.compose.runtime.snapshots.SnapshotStateList done, ByteChunkBuffer checkedStore, Context context, kotlinx.coroutines.CoroutineScope weight,
            androidx.compose.runtime.MutableState saving, androidx.compose.runtime.snapshots.SnapshotStateMap inputClipboard, androidx.compose.runtime.snapshots.SnapshotStateMap indent, androidx.compose.runtime.snapshots.SnapshotStateMap scope, androidx.compose.runtime.snapshots.SnapshotStateMap fileRepository,
            androidx.compose.runtime.MutableState loaded, androidx.compose.runtime.MutableState navigating, androidx.compose.runtime.MutableState isLoading, androidx.compose.runtime.MutableIntState state, androidx.compose.runtime.MutableState strings,
            BusyGuard parentHandler, kotlin.jvm.functions.Function1 fop, OfficeFamily dispatcher, kotlin.jvm.functions.Function1 scheduler,
            EditorScratch editorScratch, androidx.compose.runtime.MutableState showRegex, androidx.compose.runtime.MutableState recoveredFromTrash, androidx.compose.runtime.MutableIntState included,
            FileStore fileStore, androidx.compose.runtime.MutableState workerJob, androidx.compose.runtime.MutableState skip, androidx.compose.runtime.MutableState waiting, androidx.compose.runtime.MutableState isRestoring,
            androidx.compose.runtime.MutableState loadFailed, androidx.compose.runtime.MutableState drawOverlay, androidx.compose.runtime.MutableState sidebarVisible, androidx.compose.runtime.MutableState placements,
            androidx.compose.runtime.MutableState includePrinted, androidx.compose.runtime.MutableState earlySlot, androidx.compose.runtime.MutableState intent, androidx.compose.runtime.MutableState expanded, androidx.compose.runtime.MutableState failed,
            int variant) {
        this.variant = variant;
        this.pending = pending;
        this.done = done;
        this.$checkedStore = checkedStore;
        this.$context = context;
        this.$weight = weight;
        this.saving = saving;
        this.$inputClipboard = inputClipboard;
        this.$indent = indent;
        this.$scope = scope;
        this.$fileRepository = fileRepository;
        this.$loaded$delegate = loaded;
        this.$navigating$delegate = navigating;
        this.$isLoading$delegate = isLoading;
        this.$state = state;
        this.$strings$delegate = strings;
        this.$parentHandler = parentHandler;
        this.$fop = fop;
        this.$dispatcher = dispatcher;
        this.$scheduler = scheduler;
        this.$editorScratch = editorScratch;
        this.$showRegex$delegate = showRegex;
        this.$recoveredFromTrash$delegate = recoveredFromTrash;
        this.$included = included;
        this.$fileStore = fileStore;
        this.$workerJob$delegate = workerJob;
        this.$skip$delegate = skip;
        this.$waiting$delegate = waiting;
        this.$isRestoring$delegate = isRestoring;
        this.$loadFailed$delegate = loadFailed;
        this.$drawOverlay = drawOverlay;
        this.$sidebarVisible$delegate = sidebarVisible;
        this.$placements = placements;
        this.$includePrinted = includePrinted;
        this.$earlySlot = earlySlot;
        this.$intent$delegate = intent;
        this.$expanded$delegate = expanded;
        this.$failed$delegate = failed;
    }

    private final Object invoke$1() {
        androidx.compose.runtime.State savingState = this.saving;
        if (!(Boolean) savingState.getValue() && !this.pending.isEmpty()) {
            // Move the newest pending snapshot over, recording the current state in its place
            Object last = vd.o_2.E0(this.pending);
            // A null from vd.o_2.E0 leaves both lists untouched and drops through to the
            // $checkedStore branch below.
            if (last != null) {
                // The snapshot is taken before processMatch is called, so done records the state
                // as it stood before this entry was handed over.
                this.done.add(DocumentPreviewKt.takeSnapshot(this.$inputClipboard, this.$indent, this.$scope, this.$fileRepository, this.$loaded$delegate, this.$navigating$delegate));
                this.pending.remove(o7.s_2.u(this.pending));
            }
            // A non-null entry that is not a BufferSnapshot makes this cast throw
            // ClassCastException after done has already grown; a null entry takes the
            // $checkedStore branch.
            BufferSnapshot snapshot = (BufferSnapshot) last;
            if (snapshot != null) {
                DocumentPreviewKt.processMatch(this.$inputClipboard, this.$indent, this.$scope, this.$fileRepository, this.$loaded$delegate, this.$navigating$delegate, this.$isLoading$delegate, this.$state, snapshot);
            } else if (!this.$checkedStore.chunks.isEmpty()) {
                // Checks the same three maps that are later passed at the end of the
                // ExportRecoveryJob arguments.
                boolean hasUnsavedEdits = DocumentPreviewKt.hasUnsavedEdits(this.$inputClipboard, this.$scope, this.$fileRepository);
                Context context = this.$context;
                if (hasUnsavedEdits) {
                    String message = InputUtilsKt.getStringChecked((Resources) this.$strings$delegate.getValue(), R.string.office_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    // A toast from an earlier call that is still referenced is cancelled first, so
                    // repeated taps replace the message rather than stacking toasts; the weak
                    // reference lets a finished toast be collected.
                    Reference<Toast> weakReference = ToastHelper.currentToast;
                    if (weakReference != null) {
                        Toast toast = weakReference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; the toast is built on the application
                    // context and recorded in ToastHelper.currentToast so the next call can cancel
                    // it.
                    Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference<>(toastMakeText);
                    toastMakeText.show();
                } else if (!(Boolean) savingState.getValue()) {
                    // The three maps $inputClipboard, $scope and $fileRepository at the end of
                    // these arguments are not given to the variant 1 job; null is passed as the
                    // last argument.
                    we.z_2.w(this.$weight, null, we.y_2.UNDISPATCHED, new ExportRecoveryJob(this.$parentHandler, this.$checkedStore, this.$fop, this.pending, this.done, this.$dispatcher, this.$scheduler, context, this.$editorScratch, this.$showRegex$delegate, this.$recoveredFromTrash$delegate, this.$included, this.$strings$delegate, this.$fileStore, this.$loaded$delegate, this.$workerJob$delegate, this.$navigating$delegate, this.$isLoading$delegate, this.$skip$delegate, this.$waiting$delegate, this.$isRestoring$delegate, this.$loadFailed$delegate, this.$drawOverlay, this.$sidebarVisible$delegate, this.$placements, this.$includePrinted, this.$earlySlot, this.$intent$delegate, this.$expanded$delegate, this.$failed$delegate, this.$inputClipboard, this.$scope, this.$fileRepository, null), 1);
                }
            }
        }
        return ud.o_2.a;
    }

    private final Object invoke$2() {
        androidx.compose.runtime.State savingState = this.saving;
        // Same guard as invoke$1: nothing happens while saving is true or pending is empty.
        if (!(Boolean) savingState.getValue() && !this.pending.isEmpty()) {
            // Move the newest pending snapshot over, recording the current state in its place
            Object last = vd.o_2.E0(this.pending);
            if (last != null) {
                // As in invoke$1, the current state is recorded in done before processMatch sees
                // the entry.
                this.done.add(DocumentPreviewKt.takeSnapshot(this.$inputClipboard, this.$indent, this.$scope, this.$fileRepository, this.$loaded$delegate, this.$navigating$delegate));
                this.pending.remove(o7.s_2.u(this.pending));
            }
            BufferSnapshot snapshot = (BufferSnapshot) last;
            if (snapshot != null) {
                DocumentPreviewKt.processMatch(this.$inputClipboard, this.$indent, this.$scope, this.$fileRepository, this.$loaded$delegate, this.$navigating$delegate, this.$isLoading$delegate, this.$state, snapshot);
            } else if (this.$checkedStore.hasSpare()) {
                boolean hasUnsavedEdits = DocumentPreviewKt.hasUnsavedEdits(this.$inputClipboard, this.$scope, this.$fileRepository);
                Context context = this.$context;
                // With unsaved edits, the same save-or-discard toast as in invoke$1 is shown and
                // no job starts.
                if (hasUnsavedEdits) {
                    String message = InputUtilsKt.getStringChecked((Resources) this.$strings$delegate.getValue(), R.string.office_msg_save_or_discard_your_edits_first, "getString(...)", context, "context");
                    Reference<Toast> weakReference = ToastHelper.currentToast;
                    if (weakReference != null) {
                        Toast toast = weakReference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toastMakeText = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference<>(toastMakeText);
                    toastMakeText.show();
                } else if (!(Boolean) savingState.getValue()) {
                    // ImagePrefetchCoroutine gets the same arguments as ExportRecoveryJob in
                    // invoke$1, except the three state maps at the end.
                    we.z_2.w(this.$weight, null, we.y_2.UNDISPATCHED, new ImagePrefetchCoroutine(this.$parentHandler, this.$checkedStore, this.$fop, this.pending, this.done, this.$dispatcher, this.$scheduler, context, this.$editorScratch, this.$showRegex$delegate, this.$recoveredFromTrash$delegate, this.$included, this.$strings$delegate, this.$fileStore, this.$loaded$delegate, this.$workerJob$delegate, this.$navigating$delegate, this.$isLoading$delegate, this.$skip$delegate, this.$waiting$delegate, this.$isRestoring$delegate, this.$loadFailed$delegate, this.$drawOverlay, this.$sidebarVisible$delegate, this.$placements, this.$includePrinted, this.$earlySlot, this.$intent$delegate, this.$expanded$delegate, this.$failed$delegate, null), 1);
                }
            }
        }
        return ud.o_2.a;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return invoke$1();
            default:
                return invoke$2();
        }
    }
}
