/*
 * Click handler for spreadsheet edits whose action depends on which of three constructors built
 * it. Variant 0 looks up a sheet number in sheetsState at the index from indexState. When one is
 * found, it hands the editing context and a RowFilterFunction to
 * EditSessionKt.saveOrDiscardThenRun, and it clears textState either way. Variant 1 passes a
 * resource string, a ToggleResetAction and an ExcelRewriteTask to EditSessionKt.handleEditRequest.
 * Variant 2 launches a BulkTaskRunner in scope with the non-empty link targets, or shows a toast
 * while edits are pending or failed. The state objects are shared with the caller and only read or
 * set here.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.Unit;
import app.ledger.RowFilterFunction;
import app.opener.StringHelper;
import app.ui4.ExcelRewriteTask;
import app.util.Intrinsics;
import app.document3.DocumentSession;
import np.NPFog;
import xlsx.LinkItem;

public final class SheetImportAction implements Function0 {
    // Selects which action invoke() performs; set by the constructor used.
    public final int stateIndex;
    /**
     * Read as a List in variant 0 and as a String in variant 2; variant 1 only passes it to
     * ToggleResetAction.
     */
    public final MutableState sheetsState;
    /**
     * Set to false in variant 0, read as Resources in variant 1 and read as a String in variant 2.
     */
    public final MutableState textState;
    public final MutableState enabledState;
    /**
     * Together with failedFiles, must be empty for variant 2 to start a replacement; variants 0
     * and 1 only pass them on.
     */
    public final SnapshotStateMap pendingFiles;
    public final SnapshotStateMap failedFiles;
    /**
     * Used for the toast in variant 2 and forwarded to every helper.
     */
    public final Context context;
    /**
     * Variant 2 launches its runner in this scope; the other variants pass it to EditSessionKt.
     */
    public final CoroutineScope scope;
    public final MutableState resources;
    public final MutableState sheetList;
    public final Function1 onSelected;
    public final Function1 onCancel;
    /**
     * Forwarded to every helper; invoke never branches on it itself.
     */
    public final boolean isReadOnly;
    /**
     * targetFile and tempFile are only forwarded; no variant reads or writes them here.
     */
    public final File targetFile;
    public final File tempFile;
    public final MutableState dialogState;
    public final MutableState pickerState;
    public final DocumentSession sheetSource;
    public final MutableIntState indexState;
    public final MutableState pageState;
    public final MutableIntState countState;
    /**
     * Passed unchanged to whichever session helper or runner the variant calls.
     */
    public final MutexGuard options;
    public final MutableState selectedState;

    /**
     * Builds variant 0; selectedState must be a MutableIntState because invoke casts it back.
     */
    public SheetImportAction(
            MutableState sheetsState,
            MutableIntState indexState,
            SnapshotStateMap pendingFiles,
            SnapshotStateMap failedFiles,
            Context context,
            CoroutineScope scope,
            MutableState textState,
            MutableState enabledState,
            Function1 onSelected,
            Function1 onCancel,
            boolean isReadOnly,
            File targetFile,
            File tempFile,
            MutableState resources,
            MutableState sheetList,
            DocumentSession sheetSource,
            MutableIntState countState,
            MutableState dialogState,
            MutableIntState selectedState,
            MutexGuard options,
            MutableState pickerState,
            MutableState pageState) {
        this.stateIndex = 0;
        this.sheetsState = sheetsState;
        this.indexState = indexState;
        this.pendingFiles = pendingFiles;
        this.failedFiles = failedFiles;
        this.context = context;
        this.scope = scope;
        this.textState = textState;
        this.enabledState = enabledState;
        this.onSelected = onSelected;
        this.onCancel = onCancel;
        this.isReadOnly = isReadOnly;
        this.targetFile = targetFile;
        this.tempFile = tempFile;
        this.resources = resources;
        this.sheetList = sheetList;
        this.sheetSource = sheetSource;
        this.countState = countState;
        this.dialogState = dialogState;
        this.selectedState = selectedState;
        this.options = options;
        this.pickerState = pickerState;
        this.pageState = pageState;
    }

    /**
     * Builds variant 2; selectedState may be any MutableState because that branch passes it on
     * without a cast.
     */
    public SheetImportAction(
            MutableState sheetsState,
            MutableState textState,
            MutableState enabledState,
            SnapshotStateMap pendingFiles,
            SnapshotStateMap failedFiles,
            Context context,
            CoroutineScope scope,
            MutableState resources,
            MutableState sheetList,
            Function1 onSelected,
            Function1 onCancel,
            boolean isReadOnly,
            File targetFile,
            File tempFile,
            MutableState dialogState,
            MutableState pickerState,
            DocumentSession sheetSource,
            MutableIntState indexState,
            MutableState pageState,
            MutableIntState countState,
            MutexGuard options,
            MutableState selectedState) {
        this.stateIndex = 2;
        this.sheetsState = sheetsState;
        this.textState = textState;
        this.enabledState = enabledState;
        this.pendingFiles = pendingFiles;
        this.failedFiles = failedFiles;
        this.context = context;
        this.scope = scope;
        this.resources = resources;
        this.sheetList = sheetList;
        this.onSelected = onSelected;
        this.onCancel = onCancel;
        this.isReadOnly = isReadOnly;
        this.targetFile = targetFile;
        this.tempFile = tempFile;
        this.dialogState = dialogState;
        this.pickerState = pickerState;
        this.sheetSource = sheetSource;
        this.indexState = indexState;
        this.pageState = pageState;
        this.countState = countState;
        this.options = options;
        this.selectedState = selectedState;
    }

    /**
     * Builds variant 1; as in variant 0, invoke casts selectedState back to MutableIntState, and
     * textState must hold Resources.
     */
    public SheetImportAction(
            MutableState sheetsState,
            MutableState textState,
            SnapshotStateMap pendingFiles,
            SnapshotStateMap failedFiles,
            Context context,
            CoroutineScope scope,
            MutableState enabledState,
            MutableState resources,
            MutableIntState indexState,
            Function1 onSelected,
            Function1 onCancel,
            boolean isReadOnly,
            File targetFile,
            File tempFile,
            MutableState sheetList,
            MutableState dialogState,
            DocumentSession sheetSource,
            MutableIntState countState,
            MutableIntState selectedState,
            MutexGuard options,
            MutableState pickerState,
            MutableState pageState) {
        this.stateIndex = 1;
        this.sheetsState = sheetsState;
        this.textState = textState;
        this.pendingFiles = pendingFiles;
        this.failedFiles = failedFiles;
        this.context = context;
        this.scope = scope;
        this.enabledState = enabledState;
        this.resources = resources;
        this.indexState = indexState;
        this.onSelected = onSelected;
        this.onCancel = onCancel;
        this.isReadOnly = isReadOnly;
        this.targetFile = targetFile;
        this.tempFile = tempFile;
        this.sheetList = sheetList;
        this.dialogState = dialogState;
        this.sheetSource = sheetSource;
        this.countState = countState;
        this.selectedState = selectedState;
        this.options = options;
        this.pickerState = pickerState;
        this.pageState = pageState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.stateIndex) {
            case 0:
                // The cast holds because stateIndex is 0 only when the constructor taking a
                // MutableIntState was used.
                MutableIntState selectedIndex = (MutableIntState) this.selectedState;
                List sheets = (List) this.sheetsState.getValue();
                MutableIntState indexState = this.indexState;
                // DimenUtils.getOrNull yields a Number or null for the current index; on null, no
                // session call is made.
                Number sheetNumber = DimenUtils.getOrNull(indexState.getIntValue(), sheets);
                if (sheetNumber != null) {
                    int sheetIndex = sheetNumber.intValue();
                    // The looked-up value, not the index itself, goes to RowFilterFunction.
                    RowFilterFunction rowFilterFunction = new RowFilterFunction(sheetIndex, 10);
                    EditSessionKt.saveOrDiscardThenRun(this.pendingFiles, this.failedFiles, this.context, this.scope, this.enabledState, this.onSelected, this.onCancel, this.isReadOnly, this.targetFile, this.tempFile, this.resources, this.sheetList, this.sheetSource, this.countState, indexState, this.dialogState, selectedIndex, this.options, this.pickerState, this.pageState, true, null, rowFilterFunction);
                }
                // Runs whether or not a sheet was found, so textState always ends as false after
                // this variant.
                this.textState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Cast as in variant 0 before being forwarded.
                MutableIntState selectedCount = (MutableIntState) this.selectedState;
                // ToggleResetAction wraps sheetsState, which this variant never reads itself.
                ToggleResetAction toggleResetAction = new ToggleResetAction(11, this.sheetsState);
                // The same textState is also passed on to handleEditRequest as a State.
                final State state = this.textState;
                // textState must hold a Resources object in this variant, since its value is cast
                // before the lookup.
                String string = ((Resources) state.getValue()).getString(NPFog.d(2143489981));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ExcelRewriteTask excelRewriteTask = new ExcelRewriteTask(7);
                EditSessionKt.handleEditRequest(this.pendingFiles, this.failedFiles, this.context, this.scope, state, this.enabledState, this.resources, this.indexState, this.onSelected, this.onCancel, this.isReadOnly, this.targetFile, this.tempFile, this.sheetList, this.dialogState, this.sheetSource, this.countState, selectedCount, this.options, this.pickerState, this.pageState, string, toggleResetAction, excelRewriteTask);
                return Unit.INSTANCE;
            default:
                String sourceText = (String) this.sheetsState.getValue();
                String selectionText = (String) this.textState.getValue();
                // disabled is the inverse of enabledState, so a true value there gives
                // BulkTaskRunner a false flag.
                boolean disabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                // An empty source text makes this variant do nothing at all, not even show a
                // toast.
                if (sourceText.length() != 0) {
                    // Replacing starts only when no file is pending and none has failed; otherwise
                    // the user is told to save or discard edits first.
                    if (this.pendingFiles.isEmpty() && this.failedFiles.isEmpty()) {
                        List links = (List) this.sheetList.getValue();
                        ArrayList targets = new ArrayList();
                        // Collects link targets in list order and skips empty ones, so targets
                        // "a", "" and "b" give ["a", "b"].
                        Iterator it = links.iterator();
                        while (it.hasNext()) {
                            String target = ((LinkItem) it.next()).target;
                            if (!(!target.isEmpty())) {
                                target = null;
                            }
                            if (target != null) {
                                targets.add(target);
                            }
                        }
                        // The runner gets the source text, selection text, collected targets and
                        // the inverted flag along with the shared editing state, plus null as its
                        // last argument.
                        BulkTaskRunner bulkTaskRunner = new BulkTaskRunner(this.context, sourceText, this.onSelected, selectionText, this.onCancel, targets, disabled, this.isReadOnly, this.targetFile, this.tempFile, this.dialogState, this.pickerState, this.resources, this.sheetSource, this.indexState, this.pageState, this.countState, this.options, this.selectedState, null);
                        // invoke returns without waiting for the launched runner.
                        BuildersKt.launch(this.scope, null, null, bulkTaskRunner, 3);
                    } else {
                        Context context = this.context;
                        // The message is read from the Resources held in resources, not from
                        // context.
                        String message = StringHelper.getResourceString((Resources) this.resources.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_before_replacing, "getString(...)", context, "context");
                        // Cancel the previously shown toast before showing a new one.
                        Reference previousReference = ToastHelper.lastToast;
                        if (previousReference != null) {
                            Toast previousToast = (Toast) previousReference.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        // The toast is built on the application context and then stored weakly, so
                        // a later call can cancel it without keeping it alive.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                }
                // Reached after either path, and also when the source text is empty.
                return Unit.INSTANCE;
        }
    }
}
