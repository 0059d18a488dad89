/*
 * Applies a set of checked filter values to the worksheet currently shown, but only once no cell
 * edits are waiting. invoke first lets SheetEditUtils.showFinishPendingToast end the call. With no
 * pending edits or deletes, it looks up the sheet at the index held in documentsState, works out
 * whether every offered value is checked, and launches LoadSettingsCoroutine with that flag, the
 * worksheet path and the chosen set. If edits or deletes remain, it shows a short toast asking the
 * user to save or discard them instead.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.input.InputUtilsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.media4.ToastHelper;
import constants.CollectionUtils;
import app.document2.ByteChunkBuffer;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import model2.Coroutines;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import xlsx.XlsxSheet;

public final class SelectionActionHandler implements Function1 {
    /**
     * Supplies the value lists and the hidden count used for the all-selected test.
     */
    public final XlsxFilterDialogState config;
    public final MutableState selected;
    public final SnapshotStateList pendingEdits;
    public final SnapshotStateList pendingDeletes;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState resources;
    public final MutableState documents;
    public final MutableIntState documentsState;
    public final Function1 onSave;
    public final Function1 onDiscard;
    public final boolean readOnly;
    public final File cacheDir;
    public final File exportDir;
    public final MutableState uriState;
    public final MutableState titleState;
    public final ByteChunkBuffer saver;
    public final MutableState dirtyState;
    public final MutableIntState errorState;
    public final MutableState pageState;
    public final MutableIntState loadingState;
    public final DraftReplay mode;
    public final String tag;
    public final MutableState selectionState;
    public final MutableState fileNameState;

    public SelectionActionHandler(XlsxFilterDialogState config, MutableState selected, SnapshotStateList pendingEdits, SnapshotStateList pendingDeletes,
            Context context, CoroutineScope scope, MutableState resources, MutableState documents, MutableIntState documentsState, Function1 onSave,
            Function1 onDiscard, boolean readOnly, File cacheDir, File exportDir, MutableState uriState, MutableState titleState, ByteChunkBuffer saver, MutableState dirtyState, MutableIntState errorState, MutableState pageState,
            MutableIntState loadingState, DraftReplay mode, String tag, MutableState selectionState, MutableState fileNameState) {
        this.config = config;
        this.selected = selected;
        this.pendingEdits = pendingEdits;
        this.pendingDeletes = pendingDeletes;
        this.context = context;
        this.scope = scope;
        this.resources = resources;
        this.documents = documents;
        this.documentsState = documentsState;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.readOnly = readOnly;
        this.cacheDir = cacheDir;
        this.exportDir = exportDir;
        this.uriState = uriState;
        this.titleState = titleState;
        this.saver = saver;
        this.dirtyState = dirtyState;
        this.errorState = errorState;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.mode = mode;
        this.tag = tag;
        this.selectionState = selectionState;
        this.fileNameState = fileNameState;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Set. A null argument throws from the parameter check before any
        // work is done.
        Set checked = (Set) value;
        Intrinsics.checkNotNullParameter(checked, "checked");
        // Built over the selected state and handed to the coroutine, which receives it as one of
        // its arguments.
        FlagResetAction resetAction = new FlagResetAction(5, selected);
        Context context = this.context;
        MutableState fileName = this.fileNameState;
        MutableState resources = this.resources;
        // A true result ends the call with nothing else done.
        if (!SheetEditUtils.showFinishPendingToast(context, fileName, resources)) {
            boolean editsEmpty = pendingEdits.isEmpty();
            // Serves only as the false outcome of the all-selected expression below.
            boolean flag = false;
            // The selection is only applied when there are no unsaved cell edits
            if (editsEmpty && pendingDeletes.isEmpty()) {
                List items = (List) documents.getValue();
                // A null result ends the call silently, with no toast and no coroutine.
                XlsxSheet sheet = (XlsxSheet) CollectionUtils.getOrNull(documentsState.getIntValue(), items);
                if (sheet != null) {
                    String worksheetPath = sheet.worksheetPath;
                    // An empty path is treated like no path, so a sheet without a worksheet path
                    // launches nothing.
                    if (worksheetPath.length() <= 0) {
                        worksheetPath = null;
                    }
                    if (worksheetPath != null) {
                        int size = checked.size();
                        int size1 = config.values.size();
                        // True only if the checked count covers both value lists and nothing is
                        // hidden. For example, 5 values plus 3 overflow values with 8 checked and
                        // 0 hidden gives true; with 2 hidden it gives false.
                        boolean selectedAll = size >= config.overflowValues.size() + size1 && config.overflowHiddenCount == 0 ? true : flag;
                        LoadSettingsCoroutine coroutine;
                        coroutine = new LoadSettingsCoroutine(context, onSave, onDiscard, resetAction, selectedAll, config, worksheetPath, checked,
                                readOnly, cacheDir, exportDir, uriState, titleState, resources, saver, dirtyState, errorState, pageState, loadingState, mode, tag, selectionState,
                                null);
                        // UNDISPATCHED runs the coroutine on the current thread up to its first
                        // suspension point before invoke returns.
                        Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, coroutine, 1);
                    }
                }
            } else {
                String message = InputUtilsKt.getStringChecked((Resources) resources.getValue(), R.string.xlsx_msg_save_or_discard_your_edits_first,
                        "getString(...)", context, "context");
                // Cancel the toast that is still showing before a new one is shown
                Reference previous = ToastHelper.currentToast;
                if (previous != null) {
                    Toast toast = (Toast) previous.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // A duration of 0 is Toast.LENGTH_SHORT. The application context is used, so the
                // toast holds no reference to the given context.
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                // The weak reference keeps the static slot from keeping the toast alive. The next
                // call cancels this toast through that slot.
                ToastHelper.currentToast = new WeakReference<>(toast);
                toast.show();
            }
        }
        return Unit.INSTANCE;
    }
}
