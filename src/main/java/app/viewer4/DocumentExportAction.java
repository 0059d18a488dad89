/*
 * Gathers the Compose states, launchers, files and callbacks that an edit flow needs into one
 * no-argument callback, and the constructor used decides which flow it starts. The constructor
 * taking a Double sets mode 0: invoke looks up a localized string and passes everything to
 * DocumentSessionKt.handleEditRequest, with a sheet task built from that number. The constructor
 * taking an extra MutableState sets mode 1: invoke reads text from sourceState and calls
 * DocumentSessionKt.saveOrDiscardThenRun with an edit action built from that text. Within each
 * mode, primaryVariant chooses the resource string, the reset code and the task or action kind.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.util.Intrinsics;
import app.document3.DocumentSession;
import docx.DocxEditAction;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.io.File;
import java.util.List;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;

public final class DocumentExportAction implements kotlin.jvm.functions.Function0 {
    /**
     * Only the constructors set this: 1 for the MutableState payload and 0 for the Double payload.
     * invoke handles any value other than 0 as mode 1.
     */
    public final int mode;
    public final boolean primaryVariant;
    /**
     * Its value is cast to Resources in mode 0 and to String in mode 1, so the caller must store
     * the type that matches the constructor it uses.
     */
    public final MutableState sourceState;
    /**
     * invoke never reads this directly. It is wrapped in a ToggleResetAction whose code is 14, 15,
     * 16 or 18, depending on mode and primaryVariant.
     */
    public final MutableState toggleState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap firstLauncher;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap secondLauncher;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState itemsState;
    /**
     * In mode 1 with primaryVariant false, its value picks an entry of itemsState through
     * DimenUtils.lookupNumber.
     */
    public final MutableIntState selectedIndexState;
    public final MutableState resultState;
    public final kotlin.jvm.functions.Function1 onResult;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean overwrite;
    public final File sourceFile;
    public final File targetFile;
    public final MutableState progressState;
    public final MutableState busyState;
    public final DocumentSession session;
    public final MutableIntState pageIndexState;
    public final MutableState dialogState;
    public final MutableIntState scrollIndexState;
    public final MutexGuard guard;
    public final MutableState pendingState;
    // Holds a MutableState in mode 1 and a Double in mode 0.
    public final Object payload;

    public DocumentExportAction(Context context, MutableState sourceState, MutableState toggleState, MutableState itemsState, MutableState resultState, MutableState progressState, MutableState busyState, MutableState dialogState, MutableState pendingState, MutableState payloadState, MutableIntState selectedIndexState, MutableIntState pageIndexState, MutableIntState scrollIndexState, File sourceFile, File targetFile, CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap firstLauncher, androidx.compose.runtime.snapshots.SnapshotStateMap secondLauncher, MutexGuard guard, DocumentSession session, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onDismiss, boolean primaryVariant, boolean overwrite) {
        // Mode 1 keeps payloadState in payload, which is why the MutableState cast in invoke's
        // default branch holds.
        this.mode = 1;
        this.primaryVariant = primaryVariant;
        this.sourceState = sourceState;
        this.toggleState = toggleState;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.context = context;
        this.scope = scope;
        this.itemsState = itemsState;
        this.selectedIndexState = selectedIndexState;
        this.resultState = resultState;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.overwrite = overwrite;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.progressState = progressState;
        this.busyState = busyState;
        this.session = session;
        this.pageIndexState = pageIndexState;
        this.dialogState = dialogState;
        this.scrollIndexState = scrollIndexState;
        this.guard = guard;
        this.pendingState = pendingState;
        this.payload = payloadState;
    }

    public DocumentExportAction(Context context, MutableState sourceState, MutableState toggleState, MutableState itemsState, MutableState resultState, MutableState progressState, MutableState busyState, MutableState dialogState, MutableState pendingState, MutableIntState selectedIndexState, MutableIntState pageIndexState, MutableIntState scrollIndexState, File sourceFile, File targetFile, Double value, CoroutineScope scope, androidx.compose.runtime.snapshots.SnapshotStateMap firstLauncher, androidx.compose.runtime.snapshots.SnapshotStateMap secondLauncher, MutexGuard guard, DocumentSession session, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onDismiss, boolean primaryVariant, boolean overwrite) {
        // Mode 0 stores a Double that may be null. When it is null, invoke starts nothing.
        this.mode = 0;
        this.payload = value;
        this.primaryVariant = primaryVariant;
        this.sourceState = sourceState;
        this.toggleState = toggleState;
        this.firstLauncher = firstLauncher;
        this.secondLauncher = secondLauncher;
        this.context = context;
        this.scope = scope;
        this.itemsState = itemsState;
        this.resultState = resultState;
        this.selectedIndexState = selectedIndexState;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.overwrite = overwrite;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.progressState = progressState;
        this.busyState = busyState;
        this.session = session;
        this.pageIndexState = pageIndexState;
        this.scrollIndexState = scrollIndexState;
        this.guard = guard;
        this.dialogState = dialogState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Double d = (Double) this.payload;
                // A null number skips the request entirely, and the callback still returns Unit.
                if (d != null) {
                    if (this.primaryVariant) {
                        // sourceState must hold a Resources object here. Each variant uses its own
                        // string id, and the resulting text is passed to handleEditRequest as a
                        // label argument.
                        String string = ((Resources) this.sourceState.getValue()).getString(NPFog.d(2143493213));
                        Intrinsics.f(string, "getString(...)");
                        // The primary variant pairs reset code 16 with sheet task kind 0. The
                        // other branch uses code 18 and kind 1, and both carry the same number d.
                        DocumentSessionKt.handleEditRequest(this.firstLauncher, this.secondLauncher, this.context, this.scope, this.sourceState, this.itemsState, this.resultState, this.selectedIndexState, this.onResult, this.onDismiss, this.overwrite, this.sourceFile, this.targetFile, this.progressState, this.busyState, this.session, this.pageIndexState, this.scrollIndexState, this.guard, this.dialogState, this.pendingState, string, new ToggleResetAction(16, this.toggleState), new ExcelSheetTask(0, d));
                    } else {
                        String string2 = ((Resources) this.sourceState.getValue()).getString(NPFog.d(2143493212));
                        Intrinsics.f(string2, "getString(...)");
                        DocumentSessionKt.handleEditRequest(this.firstLauncher, this.secondLauncher, this.context, this.scope, this.sourceState, this.itemsState, this.resultState, this.selectedIndexState, this.onResult, this.onDismiss, this.overwrite, this.sourceFile, this.targetFile, this.progressState, this.busyState, this.session, this.pageIndexState, this.scrollIndexState, this.guard, this.dialogState, this.pendingState, string2, new ToggleResetAction(18, this.toggleState), new ExcelSheetTask(1, d));
                    }
                }
                return Unit.INSTANCE;
            default:
                // In mode 1 the payload is the MutableState given to the first constructor, and it
                // is passed on unchanged to saveOrDiscardThenRun.
                MutableState mutableState = (MutableState) this.payload;
                // In this mode sourceState must hold a String, and that string becomes the text of
                // the edit action.
                String text = (String) this.sourceState.getValue();
                if (this.primaryVariant) {
                    // The primary variant always passes false and reset code 14, and wraps the
                    // text in a SheetEditAction of kind 29.
                    DocumentSessionKt.saveOrDiscardThenRun(this.firstLauncher, this.secondLauncher, this.context, this.scope, this.resultState, this.onResult, this.onDismiss, this.overwrite, this.sourceFile, this.targetFile, this.progressState, this.busyState, this.session, this.pageIndexState, this.selectedIndexState, this.dialogState, this.scrollIndexState, this.guard, this.pendingState, mutableState, false, new ToggleResetAction(14, this.toggleState), new SheetEditAction(text, 29));
                } else {
                    List list = (List) this.itemsState.getValue();
                    // If lookupNumber returns null for the selected index, nothing is run and the
                    // callback just returns Unit.
                    Number number = DimenUtils.lookupNumber(this.selectedIndexState.getIntValue(), list);
                    if (number != null) {
                        int index = number.intValue();
                        // The number found becomes the index of a DocxEditAction of kind 5 with
                        // the text, paired with reset code 15.
                        DocumentSessionKt.saveOrDiscardThenRun(this.firstLauncher, this.secondLauncher, this.context, this.scope, this.resultState, this.onResult, this.onDismiss, this.overwrite, this.sourceFile, this.targetFile, this.progressState, this.busyState, this.session, this.pageIndexState, this.selectedIndexState, this.dialogState, this.scrollIndexState, this.guard, this.pendingState, mutableState, false, new ToggleResetAction(15, this.toggleState), new DocxEditAction(index, text, 5));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
