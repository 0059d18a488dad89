/*
 * Bundles three callbacks for a workbook sheet viewer into one no-argument function object. The
 * constructor used fixes caseId, and invoke() dispatches on it. Every constructor captures the
 * same Compose state holders, the two pending-edit maps, the context, the coroutine scope, the
 * files, the workbook session and the controller, but in a different parameter order. The same
 * field can hold a different kind of value depending on the case. Case 0 applies the selected
 * option through SheetActions.applyChoice and then resets the secondary state to false. Case 1
 * passes a message and callbacks to SheetActions.confirmAction. Case 2 starts a ReplaceFileTask on
 * the scope, or shows a toast when unsaved edits exist.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import model.SheetItem;
import np.NPFog;
import app.ui.ToastHolder;
import viewer.WorkbookSession;

public final class FileReplaceAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged callbacks this instance runs.
    public final int caseId;
    /**
     * Holds a List of numbers for caseId 0, is handed to a StateCallback for caseId 1, and holds
     * the String that caseId 2 requires to be non-empty before replacing.
     */
    public final androidx.compose.runtime.MutableState primaryState;
    /**
     * Set to false after caseId 0 runs, read as Resources for caseId 1, and read as a second
     * String passed to ReplaceFileTask for caseId 2.
     */
    public final androidx.compose.runtime.MutableState secondaryState;
    /**
     * caseId 2 unboxes this as a Boolean and passes its negation to ReplaceFileTask; the other
     * cases only pass the holder on.
     */
    public final androidx.compose.runtime.MutableState flagState;
    /**
     * Any entry here or in pendingChanges makes caseId 2 skip the replacement and show a toast
     * instead.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Read as Resources by caseId 2 to build the toast message; the other cases pass it on unread.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Read by caseId 2 as a List of SheetItem, whose non-empty labels are handed to
     * ReplaceFileTask.
     */
    public final androidx.compose.runtime.MutableState sheetsState;
    public final kotlin.jvm.functions.Function1 onComplete;
    public final kotlin.jvm.functions.Function1 onError;
    public final boolean saveInPlace;
    public final File sourceFile;
    public final File targetFile;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState statusState;
    public final WorkbookSession workbook;
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Index into the primaryState list for caseId 0.
     */
    public final androidx.compose.runtime.MutableIntState selectedIndex;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableIntState sheetIndex;
    public final SheetController controller;
    public final String mimeType;
    public final androidx.compose.runtime.MutableState extraState;

    /**
     * Builds the caseId 2 instance, the only overload that takes extraState as a plain
     * MutableState. The overloads differ only in parameter types and order, so the argument order
     * a caller uses decides which callback runs.
     */
    public FileReplaceAction(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState sheetsState,
            kotlin.jvm.functions.Function1 onComplete, kotlin.jvm.functions.Function1 onError, boolean saveInPlace, File sourceFile, File targetFile,
            androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState statusState, WorkbookSession workbook, androidx.compose.runtime.MutableState errorState,
            androidx.compose.runtime.MutableIntState selectedIndex, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableIntState sheetIndex, SheetController controller,
            String mimeType, androidx.compose.runtime.MutableState extraState) {
        caseId = 2;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.flagState = flagState;
        this.pendingEdits = pendingEdits;
        this.pendingChanges = pendingChanges;
        this.context = context;
        this.scope = scope;
        this.resourcesState = resourcesState;
        this.sheetsState = sheetsState;
        this.onComplete = onComplete;
        this.onError = onError;
        this.saveInPlace = saveInPlace;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.progressState = progressState;
        this.statusState = statusState;
        this.workbook = workbook;
        this.errorState = errorState;
        this.selectedIndex = selectedIndex;
        this.messageState = messageState;
        this.sheetIndex = sheetIndex;
        this.controller = controller;
        this.mimeType = mimeType;
        this.extraState = extraState;
    }

    /**
     * Builds the caseId 1 instance; extraState must be a MutableIntState here because invoke casts
     * it.
     */
    public FileReplaceAction(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableIntState selectedIndex, kotlin.jvm.functions.Function1 onComplete, kotlin.jvm.functions.Function1 onError, boolean saveInPlace, File sourceFile,
            File targetFile, androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableState progressState, WorkbookSession workbook,
            androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableIntState sheetIndex, androidx.compose.runtime.MutableIntState extraState, SheetController controller,
            String mimeType, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState messageState) {
        caseId = 1;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.pendingEdits = pendingEdits;
        this.pendingChanges = pendingChanges;
        this.context = context;
        this.scope = scope;
        this.flagState = flagState;
        this.resourcesState = resourcesState;
        this.selectedIndex = selectedIndex;
        this.onComplete = onComplete;
        this.onError = onError;
        this.saveInPlace = saveInPlace;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.sheetsState = sheetsState;
        this.progressState = progressState;
        this.workbook = workbook;
        this.statusState = statusState;
        this.sheetIndex = sheetIndex;
        this.extraState = extraState;
        this.controller = controller;
        this.mimeType = mimeType;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    /**
     * Builds the caseId 0 instance; the MutableIntState in second position is what sets this
     * overload apart from the caseId 1 one.
     */
    public FileReplaceAction(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableIntState selectedIndex, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits,
            androidx.compose.runtime.snapshots.SnapshotStateMap pendingChanges, Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState secondaryState, androidx.compose.runtime.MutableState flagState,
            kotlin.jvm.functions.Function1 onComplete, kotlin.jvm.functions.Function1 onError, boolean saveInPlace, File sourceFile, File targetFile,
            androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.MutableState sheetsState, WorkbookSession workbook, androidx.compose.runtime.MutableState progressState,
            androidx.compose.runtime.MutableIntState sheetIndex, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableIntState extraState, SheetController controller,
            String mimeType, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState messageState) {
        caseId = 0;
        this.primaryState = primaryState;
        this.selectedIndex = selectedIndex;
        this.pendingEdits = pendingEdits;
        this.pendingChanges = pendingChanges;
        this.context = context;
        this.scope = scope;
        this.secondaryState = secondaryState;
        this.flagState = flagState;
        this.onComplete = onComplete;
        this.onError = onError;
        this.saveInPlace = saveInPlace;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.resourcesState = resourcesState;
        this.sheetsState = sheetsState;
        this.workbook = workbook;
        this.progressState = progressState;
        this.sheetIndex = sheetIndex;
        this.statusState = statusState;
        this.extraState = extraState;
        this.controller = controller;
        this.mimeType = mimeType;
        this.errorState = errorState;
        this.messageState = messageState;
    }

    /**
     * Runs the callback chosen by caseId; every path returns the same ud.o_2.a value, so callers
     * cannot tell from the result which branch ran.
     */
    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                {
                    // This cast is only reached for caseId 0 and 1, whose constructors take
                    // extraState as androidx.compose.runtime.MutableIntState. The caseId 2 constructor takes it as androidx.compose.runtime.MutableState, so that
                    // branch must never cast it.
                    androidx.compose.runtime.MutableIntState extraIndex = (androidx.compose.runtime.MutableIntState) extraState;
                    List options = (List) primaryState.getValue();
                    androidx.compose.runtime.MutableIntState selectedIndex = this.selectedIndex;
                    // Looks up the option at the selected index. For example, options [3, 8, 12]
                    // with index 1 give 8, which becomes IndexedCallback(8, 5). A null from the
                    // helper skips applyChoice.
                    Number number = ListHelpers.getOrNull(selectedIndex.getIntValue(), options);
                    if (number != null) {
                        int choice = number.intValue();
                        IndexedCallback callback = new IndexedCallback(choice, 5);
                        SheetActions.applyChoice(pendingEdits, pendingChanges, this.context, scope, flagState,
                                onComplete, onError, this.saveInPlace, sourceFile, targetFile, resourcesState,
                                sheetsState, workbook, progressState, this.sheetIndex, selectedIndex, statusState,
                                extraIndex, controller, mimeType, errorState, messageState, true, null, callback);
                    }
                    // Runs whether or not a choice was applied, so this branch always leaves the
                    // secondary state at false.
                    Boolean hidden = Boolean.FALSE;
                    this.secondaryState.setValue(hidden);
                    break;
                }
            case 1:
                {
                    androidx.compose.runtime.MutableIntState extraIndex = (androidx.compose.runtime.MutableIntState) extraState;
                    StateCallback callback = new StateCallback(17, primaryState);
                    androidx.compose.runtime.State resources = this.secondaryState;
                    // secondaryState must hold a non-null Resources here, since getString is
                    // called on the cast value directly; the resulting string becomes the message
                    // for confirmAction.
                    String message = ((Resources) resources.getValue()).getString(NPFog.d(2132457462));
                    SimpleCallback onCancel = new SimpleCallback(7);
                    SheetActions.confirmAction(pendingEdits, pendingChanges, this.context, scope, resources,
                            flagState, resourcesState, this.selectedIndex, onComplete, onError, this.saveInPlace,
                            sourceFile, targetFile, sheetsState, progressState, workbook, statusState,
                            this.sheetIndex, extraIndex, controller, mimeType, errorState, messageState, message,
                            callback, onCancel);
                    break;
                }
            default:
                {
                    String text = (String) primaryState.getValue();
                    String secondText = (String) this.secondaryState.getValue();
                    // Unboxing throws NullPointerException if flagState holds null; the negated
                    // value is what ReplaceFileTask receives.
                    boolean flagCleared = !(Boolean) flagState.getValue();
                    // An empty text does nothing but return; text must be non-null because
                    // length() is called on it.
                    if (text.length() != 0) {
                        boolean noEdits = pendingEdits.isEmpty();
                        Context context = this.context;
                        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
                        // Replacement starts only when both pending maps are empty; otherwise the
                        // user is told to save or discard edits first, and the file is left alone.
                        if (noEdits && pendingChanges.isEmpty()) {
                            List sheets = (List) sheetsState.getValue();
                            ArrayList labels = new ArrayList<>();
                            // Keep only the non-empty labels.
                            for (Object sheet : sheets) {
                                // For sheets labelled "Sheet1", "" and "Data", the list becomes
                                // ["Sheet1", "Data"]; a null label would throw on length().
                                String label = ((SheetItem) sheet).label;
                                if (label.length() > 0) {
                                    labels.add(label);
                                }
                            }
                            // extraState goes to the task uncast, matching the plain MutableState
                            // this instance was built with; the last argument is null.
                            ReplaceFileTask task = new ReplaceFileTask(context, text, onComplete, secondText, onError,
                                    labels, flagCleared, this.saveInPlace, sourceFile, targetFile, progressState,
                                    statusState, resourcesState, workbook, errorState, this.selectedIndex,
                                    messageState, this.sheetIndex, controller, mimeType, extraState, null);
                            // The task is handed to we.z_2.w together with the scope; nothing
                            // later in invoke reads its outcome.
                            we.z_2.w(scope, null, null, task, 3);
                        } else {
                            // The save-or-discard message is built from the Resources held in
                            // resourcesState together with the context.
                            String message = n2.a_2.j((Resources) resourcesState.getValue(),
                                    R.string.xlsx_msg_save_or_discard_your_edits_before_replacing, "getString(...)",
                                    context, "context");
                            // Replace any toast that is still showing.
                            Reference previous = ToastHolder.lastToast;
                            // The holder keeps only a weak reference, so the earlier toast may
                            // already be collected; get() then returns null and nothing is
                            // cancelled.
                            if (previous != null) {
                                Toast shown = (Toast) previous.get();
                                if (shown != null) {
                                    shown.cancel();
                                }
                            }
                            Toast toast = Toast.makeText(context.getApplicationContext(), message,
                                    Toast.LENGTH_SHORT);
                            // The new toast is stored before it is shown so the next call can
                            // cancel it, which keeps repeated taps from queueing several toasts.
                            ToastHolder.lastToast = new WeakReference<>(toast);
                            toast.show();
                        }
                    }
                    // Returned whether the task was started, a toast was shown, or the text was
                    // empty.
                    return ud.o_2.a;
                }
        }
        // Reached by caseId 0 and 1 after their break.
        return ud.o_2.a;
    }
}
