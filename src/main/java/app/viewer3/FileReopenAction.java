/*
 * Bundles two Compose click callbacks into one Function0, chosen by the state field that each
 * constructor fixes. Mode 0 reads the view model's current ready state and checks that the owned
 * file passport has the expected owner and already records the requested save option. It then
 * reopens the document from its source, fills four states for an image reopen, or shows an info
 * toast. Mode 1 finds a picture in a document part by index and order and passes its shape id and
 * part path to DocumentViewerKt.launchTask, or shows an error toast when either is missing.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document2.FileKind2;
import app.document3.MutexBlockRunner;
import app.document3.PassportEntry;
import app.document3.SaveOption;
import app.encoding.ToastHelper;
import kotlin.jvm.functions.Function0;
import app.opener.StringHelper;
import app.viewer4.DimenUtils;
import app.viewer4.DispatchAction;
import app.viewer4.DocumentPart;
import app.viewer4.DocumentViewerKt;
import app.viewer4.ResetAction;
import app.viewer4.ViewerSnapshot;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import pptx.Picture;

/**
 * The generic fields change type by mode: target is a SaveOption in mode 0 but a File in mode 1,
 * and modeState holds Resources in mode 0 but a MutableLongState in mode 1, so invoke casts each
 * one back according to state.
 */
public final class FileReopenAction implements Function0 {
    /**
     * Either 0 or 1, set by the constructor; invoke runs case 0 for 0 and the default branch for
     * anything else.
     */
    public final int state;
    public final Object viewModel;
    public final Object params;
    public final Object target;
    public final Context context;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState uriState;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState formatState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState modeState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final Object fileState;
    public final Object documentState;
    public final Object sessionState;
    public final Object sourceState;
    public final Object cursorState;

    /**
     * Mode 0 constructor. Arguments are not stored in field order: the ninth state goes to
     * sizeState and the fifteenth to modeState, which invoke reads as the Resources for the toast
     * text, so callers must keep their argument order matched to these assignments.
     */
    public FileReopenAction(ViewerViewModel documentSource, OwnedFilePassport ownedFilePassport, SaveOption saveOption, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12, androidx.compose.runtime.MutableState mutableState13, androidx.compose.runtime.MutableState mutableState14, androidx.compose.runtime.MutableState mutableState15) {
        this.state = 0;
        this.viewModel = documentSource;
        this.params = ownedFilePassport;
        this.target = saveOption;
        this.context = context;
        this.loadingState = mutableState;
        this.resultState = mutableState2;
        this.uriState = mutableState3;
        this.titleState = mutableState4;
        this.formatState = mutableState5;
        this.errorState = mutableState6;
        this.pageState = mutableState7;
        this.flagState = mutableState8;
        this.sizeState = mutableState9;
        this.fileState = mutableState10;
        this.documentState = mutableState11;
        this.sessionState = mutableState12;
        this.sourceState = mutableState13;
        this.cursorState = mutableState14;
        this.modeState = mutableState15;
    }

    /**
     * Mode 1 constructor. pair2 holds the part index first and the picture order second,
     * loadingState must hold the Resources for the error text, and the MutableLongState is stored
     * in modeState.
     */
    public FileReopenAction(ViewerSnapshot viewerSnapshot, kotlin.Pair pair2, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState3, MutexBlockRunner mutexBlockRunner, SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, SnapshotStateList items, SnapshotStateList items2, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableLongState cacheSizeSource, androidx.compose.runtime.MutableState mutableState9) {
        this.state = 1;
        this.viewModel = viewerSnapshot;
        this.params = pair2;
        this.context = context;
        this.loadingState = mutableState;
        this.resultState = mutableState2;
        this.target = file;
        this.fileState = coroutineScope;
        this.uriState = mutableState3;
        this.documentState = mutexBlockRunner;
        this.sessionState = pendingEdits;
        this.titleState = mutableState4;
        this.formatState = mutableState5;
        this.errorState = mutableState6;
        this.pageState = mutableState7;
        this.sourceState = items;
        this.cursorState = items2;
        this.flagState = mutableState8;
        this.modeState = cacheSizeSource;
        this.sizeState = mutableState9;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Unit value returned on every path.
        kotlin.Unit unit = kd.o_2.a;
        int i = this.state;
        // Fields are read into locals once and cast inside each branch, because their types depend
        // on state.
        androidx.compose.runtime.State mutableState = this.modeState;
        Object obj = this.cursorState;
        Object obj2 = this.sourceState;
        Object obj3 = this.sessionState;
        Object obj4 = this.documentState;
        Object obj5 = this.fileState;
        Object obj6 = this.target;
        Object obj7 = this.params;
        Object obj8 = this.viewModel;
        switch (i) {
            case 0:
                ViewerViewModel documentSource = (ViewerViewModel) obj8;
                OwnedFilePassport ownedFilePassport = (OwnedFilePassport) obj7;
                SaveOption saveOption = (SaveOption) obj6;
                androidx.compose.runtime.State mutableState2 = (androidx.compose.runtime.MutableState) obj5;
                androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) obj4;
                androidx.compose.runtime.MutableState mutableState4 = (androidx.compose.runtime.MutableState) obj3;
                androidx.compose.runtime.MutableState mutableState5 = (androidx.compose.runtime.MutableState) obj2;
                androidx.compose.runtime.MutableState mutableState6 = (androidx.compose.runtime.MutableState) obj;
                // Any viewer state other than ReadyState2 leaves readyState2 null, which sends
                // control to the info toast at the end of case 0.
                Object viewerState = documentSource.viewerState.source.getValue();
                ReadyState2 readyState2 = viewerState instanceof ReadyState2 ? (ReadyState2) viewerState : null;
                // z is false when there is no ready state; otherwise it comes from
                // DocumentActionsKt.implies on the two flags, and together with the prompt check
                // it feeds buildEntry, which yields the owner expected for the current document.
                boolean z = readyState2 != null && DocumentActionsKt.implies(readyState2.ledgerManaged, readyState2.contentAdmissionGranted);
                PassportInspectionOwner passportInspectionOwnerBuildEntry = readyState2 != null ? DocumentActionsKt.buildEntry(readyState2, z, ShareUtilsKt.shouldShowPrompt(readyState2)) : null;
                // Cleared before any branching, so every outcome of case 0, early returns
                // included, leaves loading off.
                this.loadingState.setValue(Boolean.FALSE);
                // Only a saveOption that passes the check against this two-element array reaches
                // the passport lookup; any other option falls through to the toast below.
                SaveOption[] his_intent = {SaveOption.CleanCopy, SaveOption.RemoveMetadata};
                Context context = this.context;
                boolean z2 = false;
                if (readyState2 != null && ownedFilePassport != null) {
                    Iterable listAsList = (Iterable) ld.m_2.n1(his_intent);
                    if (ld.o_2.S0(listAsList, saveOption)) {
                        PassportInspectionOwner passportInspectionOwnerE = ownedFilePassport.owner;
                        Set effect = DocumentActionsKt.QUICK_ACTIONS;
                        // The passport counts only when its owner equals the freshly built entry;
                        // a null or different owner leaves z2 false.
                        if (passportInspectionOwnerE != null && passportInspectionOwnerE.equals(passportInspectionOwnerBuildEntry)) {
                            List listC = ownedFilePassport.passport.entries;
                            // z2 becomes true at the first entry whose option is identical to
                            // saveOption; an empty list or no match keeps it false.
                            if (!listC.isEmpty()) {
                                Iterator it = listC.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        if (((PassportEntry) it.next()).option == saveOption) {
                                            z2 = true;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            }
                        }
                        if (z2) {
                            // A null saveOption maps to -1. Only switch values 1 and 2 act; any
                            // other value returns without a toast.
                            int iOrdinal = saveOption != null ? SaveOptionSwitchMap.CASES[saveOption.ordinal()] : -1;
                            if (iOrdinal == 1) {
                                // Reopens from the source through SaveFlow, handing over the
                                // result, uri, title, format, error, page, flag and size states
                                // along with the ready state.
                                SaveFlow.reopenFromSource(documentSource, this.resultState, this.uriState, this.titleState, this.formatState, this.errorState, this.pageState, this.flagState, this.sizeState, readyState2);
                                return unit;
                            }
                            if (iOrdinal != 2) {
                                return unit;
                            }
                            // The image path needs an image kind, a resolved extension and a MIME
                            // type for it. For example, an extension of "PNG" is lowercased with
                            // Locale.ROOT, so the device locale cannot change the lookup.
                            ExtensionResolution extensionResolution = (ExtensionResolution) mutableState2.getValue();
                            String extension = extensionResolution.extension;
                            if (readyState2.effectiveKind == FileKind2.Image && ((ExtensionResolution) mutableState2.getValue()).resolved) {
                                String strLowercase = extension != null ? extension.toLowerCase(Locale.ROOT) : null;
                                if (DimenUtils.mimeTypeOrNull(strLowercase) != null) {
                                    // Writes the display name, the extension, the snapshot and the
                                    // file into the four states, then returns without a toast.
                                    mutableState3.setValue(readyState2.intent.displayName);
                                    mutableState4.setValue(extension);
                                    mutableState5.setValue(ShareUtilsKt.toSnapshot(readyState2));
                                    mutableState6.setValue(readyState2.file);
                                    return unit;
                                }
                            }
                            // Reached when any image condition fails; the reopen-info text is
                            // resolved from the Resources held in modeState.
                            String message = StringHelper.getResourceString((Resources) mutableState.getValue(), R.string.viewer_file_changed_reopen_info, "getString(...)", context, "context");
                            Reference lastToast = ToastHelper.lastToast;
                            // Cancels the last toast that is still held so toasts do not queue up;
                            // the WeakReference lets a finished toast be collected.
                            if (lastToast != null) {
                                Toast previous = (Toast) lastToast.get();
                                if (previous != null) {
                                    previous.cancel();
                                }
                            }
                            // Duration 0 is Toast.LENGTH_SHORT. The application context keeps the
                            // toast from holding the caller's context.
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            return unit;
                        }
                    }
                }
                // Fallback for no ready state, no passport, an option that fails the array check,
                // an owner mismatch or no matching passport entry.
                String message = StringHelper.getResourceString((Resources) mutableState.getValue(), R.string.viewer_file_changed_reopen_info, "getString(...)", context, "context");
                Reference lastToast = ToastHelper.lastToast;
                if (lastToast != null) {
                    Toast previous = (Toast) lastToast.get();
                    if (previous != null) {
                        previous.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHelper.lastToast = new WeakReference<>(toast);
                toast.show();
                return unit;
            default:
                ViewerSnapshot viewerSnapshot = (ViewerSnapshot) obj8;
                kotlin.Pair pair2 = (kotlin.Pair) obj7;
                File file = (File) obj6;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj5;
                MutexBlockRunner mutexBlockRunner = (MutexBlockRunner) obj4;
                SnapshotStateMap pendingEdits = (SnapshotStateMap) obj3;
                SnapshotStateList items = (SnapshotStateList) obj2;
                SnapshotStateList items2 = (SnapshotStateList) obj;
                androidx.compose.runtime.MutableLongState cacheSizeSource = (androidx.compose.runtime.MutableLongState) mutableState;
                ArrayList listC2 = viewerSnapshot.items;
                // Example: pair2 (2, 3) selects the part at index 2 and, in it, the picture whose
                // order is 3; that picture's shapeId and the part's partPath go into the
                // DispatchAction.
                int iIntValue = ((Number) pair2.getFirst()).intValue();
                DocumentPart partAt = (DocumentPart) ld.o_2.c1(iIntValue, listC2);
                Iterable listQ;
                Picture pictureI;
                // A missing part or a null element list yields no picture.
                if (partAt == null || (listQ = partAt.cellFormat.elements) == null) {
                    pictureI = null;
                } else {
                    // Keeps only Picture elements, then takes the first whose order equals the
                    // pair's second value; with no match pictureI stays null.
                    ArrayList arrayList = new ArrayList();
                    Iterator it2 = listQ.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        if (next instanceof Picture) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it3 = arrayList.iterator();
                    Object next2;
                    while (true) {
                        if (!it3.hasNext()) {
                            next2 = null;
                            break;
                        }
                        next2 = it3.next();
                        if (((Picture) next2).order == ((Number) pair2.getSecond()).intValue()) {
                            break;
                        }
                    }
                    pictureI = (Picture) next2;
                }
                // Both the shape id and the part path must be present; the part is looked up a
                // second time to get its path.
                Integer numValueOf = pictureI != null ? pictureI.shapeId : null;
                DocumentPart partAt2 = (DocumentPart) ld.o_2.c1(iIntValue, listC2);
                String partPath = partAt2 != null ? partAt2.partPath : null;
                Context context2 = this.context;
                androidx.compose.runtime.State mutableState7 = this.loadingState;
                if (numValueOf == null || partPath == null) {
                    // In this mode the error text comes from the Resources held in loadingState.
                    String message2 = StringHelper.getResourceString((Resources) mutableState7.getValue(), R.string.pptx_msg_couldn_t_apply_that_formatting_here, "getString(...)", context2, "context");
                    Reference lastToast2 = ToastHelper.lastToast;
                    if (lastToast2 != null) {
                        Toast previous2 = (Toast) lastToast2.get();
                        if (previous2 != null) {
                            previous2.cancel();
                        }
                    }
                    Toast toast2 = Toast.makeText(context2.getApplicationContext(), message2, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast2);
                    toast2.show();
                } else {
                    androidx.compose.runtime.MutableState mutableState8 = this.resultState;
                    // Passes the scope, mutex runner, pending edits, lists and states to
                    // launchTask, with a ResetAction bound to the result state and a
                    // DispatchAction carrying the file, part path and shape id.
                    DocumentViewerKt.launchTask(coroutineScope, this.uriState, mutexBlockRunner, pendingEdits, context2, this.titleState, this.formatState, this.errorState, mutableState8, file, mutableState7, this.pageState, items, items2, this.flagState, cacheSizeSource, this.sizeState, new ResetAction(14, mutableState8), new DispatchAction(file, partPath, numValueOf, 8), 262144);
                }
                return unit;
        }
    }
}
