/*
 * Packs three unrelated callbacks into one class, and the constructor used fixes mode and what
 * each shared field holds. In mode 0 it receives a recovery target and, if the stored passport
 * still matches the current document, acts on it. It may move to a line or row, launch an export
 * in the coroutine scope, open a PDF panel or publish image details into states; otherwise it
 * shows a toast. In mode 1 it forwards a progress value and every field to
 * ViewerComposablesKt.runExport. In mode 2 it registers three toolbar actions and returns a
 * ClearActions.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.util.l_2;
import b3.e_2;
import app.billing2.ExportTask;
import app.reach.ValueCallback;
import database.FileLocation;
import androidx.compose.runtime.State;
import app.compose.runtime.d0_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import app.opener.StringHelper;
import kd.o_2;
import app.coroutines.a0_2;
import kotlinx.coroutines.CoroutineScope;
import app.cache3.r_2;
import app.cache3.u_2;
import app.viewer4.ClearActions;
import app.viewer4.DimenUtils;
import app.viewer4.OdpEditTarget;
import app.viewer4.SheetContents;
import app.viewer4.ToolbarAction3;
import app.viewer4.ViewerComposablesKt;
import app.encoding.ToastHelper;
import app.document3.ActionId;
import app.document3.EmbeddedPart;
import app.document3.ExportPart;
import app.document2.FileKind2;
import app.document3.MutexBlockRunner;
import app.document3.RecoveryOutcome;
import app.document3.ReopenTarget;
import app.document3.TextLine2;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;

public final class FileReopenAction2 implements kotlin.jvm.functions.Function1 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and chooses the branch in invoke; the same field
     * can hold a different type in each mode.
     */
    public final int mode;

    public final Context context;
    public final Object owner;
    public final Object state;
    public final MutableState busyState;
    public final MutableState resourcesState;
    public final MutableState lineState;
    public final Object options;
    public final MutableState zoomState;
    public final MutableState scrollState;
    public final MutableState selectionState;
    public final Object docState;
    public final Object labelState;
    public final MutableState pdfState;
    public final CoroutineScope scope;
    public final MutableState flagState;
    public final Object callback;
    public final MutableState mediaState;
    public final Object file;

    /**
     * Mode 1 layout: owner holds an OdpEditTarget, state a SheetContents, options the pending
     * edits, and docState and labelState the two r_2 lists. pdfState holds a MutableLongState, and
     * the mode-1 branch casts these back to exactly these types.
     */
    public FileReopenAction2(Context context, OdpEditTarget odpEditTarget, SheetContents sheetContents, MutableState busyState, MutableState resourcesState, MutableState lineState, u_2 pendingEdits, MutableState zoomState, MutableState scrollState, MutableState selectionState, r_2 itemList, r_2 labelList, File file, CoroutineScope coroutineScope, MutableState flagRef, MutexBlockRunner mutexBlockRunner, MutableState mediaRef, MutableLongState cacheSizeSource) {
        this.mode = 1;
        this.context = context;
        this.owner = odpEditTarget;
        this.state = sheetContents;
        this.busyState = busyState;
        this.resourcesState = resourcesState;
        this.lineState = lineState;
        this.options = pendingEdits;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.docState = itemList;
        this.labelState = labelList;
        this.pdfState = cacheSizeSource;
        this.scope = coroutineScope;
        this.flagState = flagRef;
        this.callback = mutexBlockRunner;
        this.mediaState = mediaRef;
        this.file = file;
    }

    /**
     * Mode 0 layout: invoke takes a RecoveryOutcome target. Here callback is the c_2 handed to
     * ExportTask and pdfState is the MutableIntState used for PDF panels.
     */
    public FileReopenAction2(ViewerViewModel documentSource, OwnedFilePassport ownedPassport, Context context, CoroutineScope viewModelScope, MutableState busyState, MutableState resources, MutableState showDialog, kotlin.jvm.functions.Function1 onReopenEpub, MutableState zoomScale, MutableState contentWidthPx, MutableState scrollState, MutableState searchState, MutableIntState errorState, MutableState parsedRows, MutableState onCopy, MutableState startFuture, MutableState pdfLayers, MutableState pdfAttachments) {
        this.mode = 0;
        this.owner = documentSource;
        this.state = ownedPassport;
        this.context = context;
        this.scope = viewModelScope;
        this.busyState = busyState;
        this.resourcesState = resources;
        this.lineState = showDialog;
        this.callback = onReopenEpub;
        this.zoomState = zoomScale;
        this.scrollState = contentWidthPx;
        this.selectionState = scrollState;
        this.flagState = searchState;
        this.pdfState = errorState;
        this.mediaState = parsedRows;
        this.options = onCopy;
        this.docState = startFuture;
        this.labelState = pdfLayers;
        this.file = pdfAttachments;
    }

    /**
     * Mode 2 layout, where several fields hold values whose names don't match. state holds the
     * pending edits, docState the File, labelState the MutexBlockRunner, file and callback the two
     * r_2 values, pdfState a MutableLongState and options the pdfComments state. The default
     * branch of invoke casts them back in this arrangement.
     */
    public FileReopenAction2(ActionFlows actionFlows, Context context, MutableState busyState, MutableState resources, MutableState showDialog, u_2 pendingEdits, File file, CoroutineScope viewModelScope, MutableState zoomScale, MutexBlockRunner mutexBlockRunner, MutableState contentWidthPx, MutableState scrollState, MutableState fileFlag, r_2 originalData, r_2 pdfLayers, MutableState pdfAttachments, MutableLongState pdfErrorRepo, MutableState pdfComments) {
        this.mode = 2;
        this.owner = actionFlows;
        this.context = context;
        this.busyState = busyState;
        this.resourcesState = resources;
        this.lineState = showDialog;
        this.state = pendingEdits;
        this.docState = file;
        this.scope = viewModelScope;
        this.zoomState = zoomScale;
        this.labelState = mutexBlockRunner;
        this.scrollState = contentWidthPx;
        this.selectionState = scrollState;
        this.flagState = fileFlag;
        this.file = originalData;
        this.callback = pdfLayers;
        this.mediaState = pdfAttachments;
        this.pdfState = pdfErrorRepo;
        this.options = pdfComments;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                RecoveryOutcome target = (RecoveryOutcome) obj;
                l_2.g(target, "target");
                // Busy is cleared before any branching, so it is reset even on the toast,
                // early-return and exception paths.
                this.busyState.setValue(Boolean.FALSE);
                ViewerViewModel documentSource = (ViewerViewModel) this.owner;
                Object value = documentSource.session.state.getValue();
                // Any session state other than ReadyState2 leaves readyState null, so owner stays
                // null as well.
                ReadyState2 readyState = value instanceof ReadyState2 ? (ReadyState2) value : null;
                boolean fingerprinted = false;
                if (readyState != null) {
                    fingerprinted = DocumentActionsKt.implies(readyState.ledgerManaged, readyState.contentAdmissionGranted);
                }
                PassportInspectionOwner owner = null;
                if (readyState != null) {
                    owner = DocumentActionsKt.buildEntry(readyState, fingerprinted, ShareUtilsKt.shouldShowPrompt(readyState));
                }
                Context context = this.context;
                State resources = this.resourcesState;
                OwnedFilePassport ownedPassport = (OwnedFilePassport) this.state;
                // The target is acted on only when the stored passport's owner equals the entry
                // rebuilt from the current document. A missing passport or owner falls to the
                // toast below.
                if (ownedPassport != null && ownedPassport.owner != null && ownedPassport.owner.equals(owner)) {
                    if (target instanceof TextLine2) {
                        String lineText = String.valueOf(((TextLine2) target).line);
                        FileKind2 fileKind = readyState == null ? null : readyState.effectiveKind;
                        int kindCase = fileKind == null ? -1 : FileKindSwitch.$SwitchMap$wc$vi[fileKind.ordinal()];
                        if (kindCase == 7) {
                            documentSource.setViewKind(FileKind2.Text);
                            this.lineState.setValue(new FileLocation("text-line", lineText, lineText));
                        } else if (kindCase == 8) {
                            this.lineState.setValue(new FileLocation("sheet-row", lineText, lineText));
                        } else {
                            this.lineState.setValue(new FileLocation("text-line", lineText, lineText));
                        }
                    } else if (target instanceof EmbeddedPart) {
                        if (readyState != null) {
                            // The export task is launched only when a ready document exists;
                            // without one this branch does nothing and shows no toast.
                            a0_2.w(this.scope, null, null, new ExportTask((kotlin.jvm.functions.Function1) this.callback, context, readyState, target, resources, null, 15), 3);
                        }
                    } else if (target instanceof ExportPart) {
                        // Ordinals 0, 1 and 2 map to comments, attachments and layers; any other
                        // ordinal throws e_2(0).
                        int ordinal = ((ExportPart) target).ordinal();
                        ActionId id;
                        if (ordinal == 0) {
                            id = ActionId.PdfComments;
                        } else if (ordinal == 1) {
                            id = ActionId.PdfAttachments;
                        } else if (ordinal == 2) {
                            id = ActionId.PdfLayers;
                        } else {
                            throw new e_2(0);
                        }
                        // pdfState is cast to MutableIntState here, matching what the mode 0
                        // constructor stores in it.
                        SaveFlow.openPdfPanel(this.zoomState, this.scrollState, this.selectionState, this.flagState, (MutableIntState) this.pdfState, id);
                    } else if (target.equals(ReopenTarget.INSTANCE)) {
                        // Images whose extension has been resolved are handled in place without a
                        // toast. The lowercased extension must also give a non-null result from
                        // normalizeMetaCharset; a null extension is passed through as null.
                        if (readyState != null && readyState.effectiveKind == FileKind2.Image) {
                            MutableState extensionState = this.mediaState;
                            if (((ExtensionResolution) extensionState.getValue()).resolved) {
                                String extension = ((ExtensionResolution) extensionState.getValue()).extension;
                                String normalized = null;
                                if (extension != null) {
                                    // Locale.ROOT keeps the lowercasing free of locale-specific
                                    // rules such as the Turkish dotless i.
                                    normalized = extension.toLowerCase(Locale.ROOT);
                                    l_2.f(normalized, "toLowerCase(...)");
                                }
                                if (DimenUtils.normalizeMetaCharset(normalized) != null) {
                                    ((MutableState) this.options).setValue(readyState.intent.uri);
                                    ((MutableState) this.docState).setValue(((ExtensionResolution) extensionState.getValue()).extension);
                                    ((MutableState) this.labelState).setValue(ShareUtilsKt.toSnapshot(readyState));
                                    ((MutableState) this.file).setValue(readyState.file);
                                    // This early return skips the toast that every other
                                    // ReopenTarget case ends with.
                                    return o_2.a;
                                }
                            }
                        }
                        String resourceString = StringHelper.getResourceString((Resources) resources.getValue(), R.string.viewer_file_changed_reopen_info, "getString(...)", context, "context");
                        // The toast shown last is held only through a weak reference and is
                        // cancelled before a new one is shown, so toasts replace each other
                        // instead of queueing.
                        Reference reference = ToastHelper.lastToast;
                        Toast toast = reference == null ? null : (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                        // The application context is used, and duration 0 is Toast.LENGTH_SHORT.
                        Toast makeText = Toast.makeText(context.getApplicationContext(), resourceString, 0);
                        ToastHelper.lastToast = new WeakReference(makeText);
                        makeText.show();
                    } else {
                        // A target of any other type throws rather than being ignored.
                        throw new e_2(0);
                    }
                } else {
                    // The same reopen-info toast as above, shown when the passport no longer
                    // matches the current document.
                    String resourceString = StringHelper.getResourceString((Resources) resources.getValue(), R.string.viewer_file_changed_reopen_info, "getString(...)", context, "context");
                    Reference reference = ToastHelper.lastToast;
                    Toast toast = reference == null ? null : (Toast) reference.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast makeText = Toast.makeText(context.getApplicationContext(), resourceString, 0);
                    ToastHelper.lastToast = new WeakReference(makeText);
                    makeText.show();
                }
                return o_2.a;
            }
            case 1: {
                // In mode 1 the argument must be a Double; it reaches runExport wrapped in a
                // ValueCallback.
                double progress = ((Double) obj).doubleValue();
                ViewerComposablesKt.runExport(this.context, (OdpEditTarget) this.owner, (SheetContents) this.state, this.busyState, this.resourcesState, this.lineState, (u_2) this.options, this.zoomState, this.scrollState, this.selectionState, (r_2) this.docState, (r_2) this.labelState, (File) this.file, this.scope, this.flagState, (MutexBlockRunner) this.callback, this.mediaState, (MutableLongState) this.pdfState, new ValueCallback(progress, 5));
                return o_2.a;
            }
            default:
                // In mode 2 this object is the body of a DisposableEffect and receives the effect
                // scope as its argument.
                d0_2 disposableEffect = (d0_2) obj;
                l_2.g(disposableEffect, "$this$DisposableEffect");
                ActionFlows actionFlows = (ActionFlows) this.owner;
                if (actionFlows != null) {
                    // The three registered actions get identical arguments and differ only in
                    // their final value: 16, 17 and 18.
                    actionFlows.setPrimaryAction(new ToolbarAction3(this.context, this.busyState, this.resourcesState, this.lineState, (u_2) this.state, (File) this.docState, this.scope, this.zoomState, (MutexBlockRunner) this.labelState, this.scrollState, this.selectionState, this.flagState, (r_2) this.file, (r_2) this.callback, this.mediaState, (MutableLongState) this.pdfState, (MutableState) this.options, 16));
                }
                if (actionFlows != null) {
                    actionFlows.setSecondaryAction(new ToolbarAction3(this.context, this.busyState, this.resourcesState, this.lineState, (u_2) this.state, (File) this.docState, this.scope, this.zoomState, (MutexBlockRunner) this.labelState, this.scrollState, this.selectionState, this.flagState, (r_2) this.file, (r_2) this.callback, this.mediaState, (MutableLongState) this.pdfState, (MutableState) this.options, 17));
                }
                if (actionFlows != null) {
                    actionFlows.setTertiaryAction(new ToolbarAction3(this.context, this.busyState, this.resourcesState, this.lineState, (u_2) this.state, (File) this.docState, this.scope, this.zoomState, (MutexBlockRunner) this.labelState, this.scrollState, this.selectionState, this.flagState, (r_2) this.file, (r_2) this.callback, this.mediaState, (MutableLongState) this.pdfState, (MutableState) this.options, 18));
                }
                // This value is returned as the effect's result even when actionFlows is null and
                // nothing was registered.
                return new ClearActions(actionFlows, 9);
        }
    }
}
