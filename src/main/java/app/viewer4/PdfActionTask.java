/*
 * Turns one prepared PDF action into UI state, as the body of a coroutine. It asks
 * FormatHelpers.prepare for an action and a target token for the current document and page, moves
 * the viewer to that token, then branches on the action. Most branches set one Compose state flag
 * to open a dialog, call a callback, or post a string resource through onMessage. A few hand the
 * shared job, editMode, textInput, errorCode and undoState to BooleanUtils.runTool or a new
 * PdfTextCheckTask. The caller owns all of this state and passes it in, so create must carry every
 * field into each new run.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.ocr.ContentSource;
import app.ui5.FileEntry;
import app.viewer3.SelectionInfo;
import app.document3.ActionId;
import app.document3.FormField2;
import app.document3.PdfUtils;
import com.cynevex.universalfileopener.R;
import docx.AtomicCasUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Each run reads currentPage when invokeSuspend starts, so the page used is the one current at
 * launch, not the one current at construction.
 */
public final class PdfActionTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onCombine;
    public final kotlin.jvm.functions.Function0 onCompress;
    public final kotlin.jvm.functions.Function0 onCancelled;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    public final kotlin.jvm.functions.Function1 onMessage;
    public final androidx.compose.runtime.MutableIntState currentPage;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorCode;
    public final androidx.compose.runtime.MutableState canPerform;
    /**
     * Shared job slot: case 15 launches a PdfTextCheckTask only while this holds null, and case 14
     * passes it on to runTool.
     */
    public final androidx.compose.runtime.MutableState job;
    public final androidx.compose.runtime.MutableState resourcesRef;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState editMode;
    public final androidx.compose.runtime.MutableState textInput;
    public final androidx.compose.runtime.MutableState showPasswordPrompt;
    public final androidx.compose.runtime.MutableState passwordInput;
    public final androidx.compose.runtime.MutableState showPasswordDialog;
    public final androidx.compose.runtime.MutableState showExtractDialog;
    public final androidx.compose.runtime.MutableState showCombineDialog;
    public final androidx.compose.runtime.MutableState showCompressDialog;
    public final androidx.compose.runtime.MutableState showPageNumbersDialog;
    public final androidx.compose.runtime.MutableState showWatermarkDialog;
    public final androidx.compose.runtime.MutableState showFillSignDialog;
    public final androidx.compose.runtime.MutableState showEditTextDialog;
    public final androidx.compose.runtime.MutableState showRedactDialog;
    public final androidx.compose.runtime.MutableState toolMode;
    /**
     * Counter bumped only when a markup route asks for the signature picker; each new value
     * differs from the one before it.
     */
    public final androidx.compose.runtime.MutableIntState sequence;
    public final boolean hasPermission;
    public final List pages;
    public final String password;
    public final HostView repository;
    public final File file;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int documentId;
    /**
     * May be null; its token is compared with the prepared token, and only a matching entry marked
     * Protected or Encrypted sends case 2 to the password prompt.
     */
    public final SelectionInfo selection;
    public final ExportOptions2 exportOptions;
    /**
     * May be null; case 15 treats null as not cancelled.
     */
    public final ContentSource cancellation;
    public final boolean readOnly;

    /**
     * Only stores its arguments, and their order differs from the field order, so create must pass
     * the values in exactly this parameter order.
     */
    public PdfActionTask(String password, int documentId, boolean readOnly, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onPageSelected, kotlin.jvm.functions.Function1 onMessage, SelectionInfo selection, kotlin.jvm.functions.Function0 onCombine, kotlin.jvm.functions.Function0 onCompress, boolean hasPermission, List pages, androidx.compose.runtime.MutableIntState currentPage, androidx.compose.runtime.MutableState resourcesRef, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState showPasswordPrompt, androidx.compose.runtime.MutableState passwordInput, androidx.compose.runtime.MutableState showPasswordDialog, androidx.compose.runtime.MutableState showRedactDialog, androidx.compose.runtime.MutableState showEditTextDialog, androidx.compose.runtime.MutableState showFillSignDialog, androidx.compose.runtime.MutableState showWatermarkDialog, androidx.compose.runtime.MutableState showPageNumbersDialog, androidx.compose.runtime.MutableState showCompressDialog, androidx.compose.runtime.MutableState showCombineDialog, androidx.compose.runtime.MutableState showExtractDialog, androidx.compose.runtime.MutableState errorCode, androidx.compose.runtime.MutableState canPerform, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState job, Context context, HostView repository, File file, ExportOptions2 exportOptions, androidx.compose.runtime.MutableState editMode, androidx.compose.runtime.MutableState textInput, androidx.compose.runtime.MutableState undoState, ContentSource cancellation, kotlin.jvm.functions.Function0 onCancelled, androidx.compose.runtime.MutableState toolMode, androidx.compose.runtime.MutableIntState sequence, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.password = password;
        this.documentId = documentId;
        this.readOnly = readOnly;
        this.onCancel = onCancel;
        this.onPageSelected = onPageSelected;
        this.onMessage = onMessage;
        this.selection = selection;
        this.onCombine = onCombine;
        this.onCompress = onCompress;
        this.hasPermission = hasPermission;
        this.pages = pages;
        this.currentPage = currentPage;
        this.resourcesRef = resourcesRef;
        this.loadingState = loadingState;
        this.showPasswordPrompt = showPasswordPrompt;
        this.passwordInput = passwordInput;
        this.showPasswordDialog = showPasswordDialog;
        this.showRedactDialog = showRedactDialog;
        this.showEditTextDialog = showEditTextDialog;
        this.showFillSignDialog = showFillSignDialog;
        this.showWatermarkDialog = showWatermarkDialog;
        this.showPageNumbersDialog = showPageNumbersDialog;
        this.showCompressDialog = showCompressDialog;
        this.showCombineDialog = showCombineDialog;
        this.showExtractDialog = showExtractDialog;
        this.errorCode = errorCode;
        this.canPerform = canPerform;
        this.scope = scope;
        this.job = job;
        this.context = context;
        this.repository = repository;
        this.file = file;
        this.exportOptions = exportOptions;
        this.editMode = editMode;
        this.textInput = textInput;
        this.undoState = undoState;
        this.cancellation = cancellation;
        this.onCancelled = onCancelled;
        this.toolMode = toolMode;
        this.sequence = sequence;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // create builds a fresh copy bound to the given continuation, and invokeSuspend then runs
        // on that copy, not on this instance.
        return ((PdfActionTask) create((kotlinx.coroutines.CoroutineScope) receiver, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        // toolMode and sequence go into locals first but are passed like the other fields, so the
        // copy shares the same state objects as this instance.
        androidx.compose.runtime.MutableState toolState = this.toolMode;
        androidx.compose.runtime.MutableIntState sequenceState = this.sequence;
        return new PdfActionTask(this.password, this.documentId, this.readOnly, this.onCancel, this.onPageSelected, this.onMessage, this.selection, this.onCombine, this.onCompress, this.hasPermission, this.pages, this.currentPage, this.resourcesRef, this.loadingState, this.showPasswordPrompt, this.passwordInput, this.showPasswordDialog, this.showRedactDialog, this.showEditTextDialog, this.showFillSignDialog, this.showWatermarkDialog, this.showPageNumbersDialog, this.showCompressDialog, this.showCombineDialog, this.showExtractDialog, this.errorCode, this.canPerform, this.scope, this.job, this.context, this.repository, this.file, this.exportOptions, this.editMode, this.textInput, this.undoState, this.cancellation, this.onCancelled, toolState, sequenceState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // fillable holds 1 or 0 and is read as a flag by the markup branch, which is also the only
        // place that sets nextSequence.
        int fillable;
        int nextSequence;
        w7.u_2.u0(result);
        androidx.compose.runtime.MutableIntState currentPage = this.currentPage;
        int page = currentPage.getIntValue();
        // The prepared result supplies both the action to run and the token the viewer moves to; a
        // null result ends the run with no state changed.
        ExportResult prepared = FormatHelpers.prepare(this.documentId, this.password, page);
        kotlin.Unit unit = kd.o_2.a;
        if (prepared == null) {
            return unit;
        }
        ActionId action = prepared.action;
        int token = prepared.token;
        // editAction is computed from the nine editing ActionIds and the prepared action, and it
        // only matters together with readOnly below.
        boolean editAction = ld.o_2.S0((Iterable) ld.m_2.n1(new ActionId[]{ActionId.PdfExtract, ActionId.PdfRotate, ActionId.PdfCombine, ActionId.PdfCompress, ActionId.PdfWatermark, ActionId.PdfPageNumbers, ActionId.PdfFillSign, ActionId.PdfRedact, ActionId.PdfEditText}), action);
        kotlin.jvm.functions.Function1 onPageSelected = this.onPageSelected;
        androidx.compose.runtime.MutableState resourcesRef = this.resourcesRef;
        kotlin.jvm.functions.Function1 onMessage = this.onMessage;
        // When editAction holds and readOnly is false, the run ends here: a non-null onCancel
        // replaces everything else; otherwise the page still moves to token and onMessage gets the
        // cannot-be-edited string.
        if (editAction && !this.readOnly) {
            kotlin.jvm.functions.Function0 onCancel = this.onCancel;
            if (onCancel != null) {
                onCancel.invoke();
                return unit;
            }
            currentPage.setIntValue(token);
            onPageSelected.invoke(new Integer(token));
            AtomicCasUtils.showMessage((Resources) resourcesRef.getValue(), R.string.pdf_msg_this_pdf_can_t_be_edited_here, "getString(...)", onMessage);
            return unit;
        }
        // Every path that reaches the switch moves to token first, writing currentPage before
        // calling onPageSelected, so the new value is already in place when the callback runs.
        currentPage.setIntValue(token);
        onPageSelected.invoke(new Integer(token));
        // A null action gives -1, which, like any index outside 1 to 18, falls to default and
        // posts the not-available message.
        int index = action == null ? -1 : JobTypeIndexMap.$SwitchMap$codec$ActionId[action.ordinal()];
        ExportOptions2 exportOptions = this.exportOptions;
        PdfMarkupActionRoute route = null;
        androidx.compose.runtime.MutableState canPerform = this.canPerform;
        // mode is never reassigned, so a form route with no fillable field requests a null tool.
        SelectMode mode = null;
        switch (index) {
            case 1:
                this.loadingState.setValue(Boolean.TRUE);
                return unit;
            case 2: {
                SelectionInfo selection = this.selection;
                // For example, a selection with the same token and entry Encrypted shows the
                // prompt; a different token, a null selection, or any other entry falls through to
                // the password dialog.
                if (selection != null && selection.token == token) {
                    FileEntry entry = selection.entry;
                    if (entry == FileEntry.Protected || entry == FileEntry.Encrypted) {
                        this.showPasswordPrompt.setValue(Boolean.TRUE);
                        return unit;
                    }
                }
                // Clearing passwordInput before showing the dialog means it never opens with text
                // left from an earlier attempt.
                this.passwordInput.setValue("");
                this.showPasswordDialog.setValue(Boolean.TRUE);
                return unit;
            }
            case 3:
                this.onCombine.invoke();
                return unit;
            case 4:
                this.onCompress.invoke();
                return unit;
            case 5:
                this.showRedactDialog.setValue(Boolean.TRUE);
                return unit;
            case 6:
                this.showEditTextDialog.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.showFillSignDialog.setValue(Boolean.TRUE);
                return unit;
            case 8:
                this.showWatermarkDialog.setValue(Boolean.TRUE);
                return unit;
            case 9:
                this.showPageNumbersDialog.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.showCompressDialog.setValue(Boolean.TRUE);
                return unit;
            case 11:
                this.showCombineDialog.setValue(Boolean.TRUE);
                return unit;
            case 12:
                this.showExtractDialog.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // Without hasPermission the permission-denied message wins; with it, a non-null
                // errorCode blocks the action with the not-available message, and only a null
                // errorCode sets canPerform.
                if (this.hasPermission) {
                    if (this.errorCode.getValue() != null) {
                        AtomicCasUtils.showMessage((Resources) resourcesRef.getValue(), R.string.pdf_msg_that_action_isn_t_available_for_this_pdf, "getString(...)", onMessage);
                        return unit;
                    }
                    canPerform.setValue(Boolean.TRUE);
                    return unit;
                }
                AtomicCasUtils.showMessage((Resources) resourcesRef.getValue(), R.string.pdf_permission_denied, "getString(...)", onMessage);
                return unit;
            case 14:
                // Case 14 passes all the shared editing state to BooleanUtils.runTool and returns
                // right after the call.
                BooleanUtils.runTool(this.scope, this.job, this.onMessage, this.hasPermission, this.context, this.repository, this.file, exportOptions, this.editMode, this.textInput, this.errorCode, canPerform, resourcesRef, this.undoState);
                return unit;
            case 15: {
                ContentSource cancellation = this.cancellation;
                boolean cancelled = cancellation != null && cancellation.isCancelled();
                kotlin.jvm.functions.Function0 onCancelled = this.onCancelled;
                // A cancelled source only invokes onCancelled; the job check below is skipped.
                if (cancelled) {
                    onCancelled.invoke();
                    return unit;
                }
                androidx.compose.runtime.MutableState job = this.job;
                // The check task is launched in scope only when job is null; if job holds a value,
                // the action does nothing.
                if (job.getValue() == null) {
                    ke.a0_2.w(this.scope, null, null, new PdfTextCheckTask(true, this.onMessage, this.hasPermission, this.context, this.repository, this.file, exportOptions, this.editMode, this.textInput, this.errorCode, canPerform, resourcesRef, this.undoState, null), 3);
                    return unit;
                }
                return unit;
            }
            case 16:
            case 17:
            case 18: {
                List pages = this.pages;
                // A non-empty list is scanned until the first FormField2 that isFillableField
                // accepts, so [plain, fillable, plain] gives 1 after two checks; an empty list
                // gives 0 without iterating.
                if (pages == null || !pages.isEmpty()) {
                    Iterator iterator = pages.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            FormField2 field = (FormField2) iterator.next();
                            if (PdfUtils.isFillableField(field)) {
                                fillable = 1;
                                break;
                            }
                        } else {
                            fillable = 0;
                            break;
                        }
                    }
                } else {
                    fillable = 0;
                }
                // Picks the markup tool from the action's enum ordinal
                switch (action.ordinal()) {
                    // Ordinal 23 selects Form only if a fillable field was found, otherwise the
                    // null mode, and it is the only route built with the signature-picker flag
                    // set.
                    case 23:
                        route = new PdfMarkupActionRoute(fillable != 0 ? SelectMode.Form : mode, true);
                        break;
                    case 24:
                        route = new PdfMarkupActionRoute(SelectMode.Redact, false);
                        break;
                    case 27:
                        route = new PdfMarkupActionRoute(SelectMode.EditText, false);
                        break;
                }
                // An ordinal other than 23, 24 or 27 leaves route null here and throws instead of
                // picking a tool.
                if (route == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                SelectMode selectMode = route.requestedTool;
                androidx.compose.runtime.MutableState toolMode = this.toolMode;
                // toolMode is set before the picker check, so every route changes the tool,
                // whether or not it asks for the picker.
                toolMode.setValue(selectMode);
                if (!route.openSignaturePicker) {
                    return unit;
                }
                // Bumps the request counter, starting over at 1 when unset or at the limit
                androidx.compose.runtime.MutableIntState sequence = this.sequence;
                int current = sequence.getIntValue();
                // For example, 0 or -3 gives 1 and 5 gives 6, while Integer.MAX_VALUE wraps to 1
                // so current + 1 never overflows and the value stays between 1 and
                // Integer.MAX_VALUE.
                if (current <= 0 || current == Integer.MAX_VALUE) {
                    nextSequence = 1;
                } else {
                    nextSequence = current + 1;
                }
                sequence.setIntValue(nextSequence);
                return unit;
            }
            default:
                // Reached for a null action or any index without its own case.
                AtomicCasUtils.showMessage((Resources) resourcesRef.getValue(), R.string.pdf_msg_that_action_isn_t_available_for_this_pdf, "getString(...)", onMessage);
                return unit;
        }
    }
}
