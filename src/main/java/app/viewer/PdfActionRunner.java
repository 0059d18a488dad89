/*
 * Coroutine body that takes one pending viewer action for an open PDF and turns it into state
 * changes, callbacks or background jobs. GifInspector.createImage looks the request up from the
 * activity id, the stored token and the file name; a null request changes nothing. Edit actions
 * are gated first. The token is then stored in preferences, reported through fileHandle, and the
 * action dispatched. Most cases set one MutableState flag to true, while fill, text-check and
 * edit-mode cases first check permissions, running jobs or form fields. create copies every
 * captured field unchanged.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.async.ConcurrentHelpers;
import app.document2.ActionId;
import app.document2.FormField2;
import app.document2.FormFieldExtensionsKt;
import app.home.Task;
import app.navigation.ComposeUtilsKt;
import app.viewer3.HomeTaskViewerRequest;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import ocr.OcrLayer;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PdfActionRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String fileName;
    /**
     * Passed to createImage together with the stored token and the file name to find the pending
     * request.
     */
    public final int activity;
    public final boolean isLoading;
    /**
     * When non-null, a gated edit action is handed to this callback and the token is left
     * unstored; when null, the error message is shown instead.
     */
    public final Function0 file;
    public final Function1 fileHandle;
    public final Function1 onError;
    public final HomeTaskViewerRequest onCancel;
    public final Function0 onSize;
    public final Function0 onProgress;
    public final boolean hasEditPermission;
    /**
     * Scanned in the edit-mode branch for any fillable FormField2 to decide whether Form mode is
     * offered.
     */
    public final List attemptCount;
    /**
     * Holds the last handled token. It is read for the lookup and then overwritten with the new
     * request's token once the request passes the edit gate or is refused without a file callback.
     */
    public final MutableIntState preferences;
    public final MutableState resourcesState;
    public final MutableState loadingVisible;
    public final MutableState showPasswordDialog;
    public final MutableState passwordInput;
    public final MutableState passwordRequired;
    public final MutableState savingVisible;
    public final MutableState formFieldListVisible;
    public final MutableState annotationToolVisible;
    public final MutableState drawAnnotationVisible;
    public final MutableState drawDisposeVisible;
    public final MutableState redactedRegionVisible;
    public final MutableState redactedRegionListVisible;
    public final MutableState signatureEditVisible;
    /**
     * A non-null value makes the fill action show the not-available message; it is also passed on
     * to the fill and text-check jobs.
     */
    public final MutableState disabledBy;
    public final MutableState fillRequested;
    /**
     * Scope on which the text-check job is launched; it is also handed to startFillJob.
     */
    public final CoroutineScope pageBitmapCache;
    /**
     * While this holds a value, a text-check request launches nothing.
     */
    public final MutableState activeJob;
    public final Context context;
    public final PdfDocumentHandle documentHandle;
    public final File pdfFile;
    public final PdfRenderBudget pageHandler;
    public final MutableState isLoaded;
    public final MutableState outputName;
    public final MutableState pageCacheReady;
    /**
     * When this has content, the text-check action calls onCanceled instead of launching a job.
     */
    public final OcrLayer cancelSignal;
    public final Function0 onCanceled;
    public final MutableState editMode;
    public final MutableIntState changeCount;

    public PdfActionRunner(String fileName, int activity, boolean isLoading, Function0 file, Function1 fileHandle, Function1 onError, HomeTaskViewerRequest onCancel, Function0 onSize, Function0 onProgress, boolean hasEditPermission, List attemptCount, MutableIntState preferences, MutableState resourcesState, MutableState loadingVisible, MutableState showPasswordDialog, MutableState passwordInput, MutableState passwordRequired, MutableState savingVisible, MutableState formFieldListVisible, MutableState annotationToolVisible, MutableState drawAnnotationVisible, MutableState drawDisposeVisible, MutableState redactedRegionVisible, MutableState redactedRegionListVisible, MutableState signatureEditVisible, MutableState disabledBy, MutableState fillRequested, CoroutineScope pageBitmapCache, MutableState activeJob, Context context, PdfDocumentHandle documentHandle, File pdfFile, PdfRenderBudget pageHandler, MutableState isLoaded, MutableState outputName, MutableState pageCacheReady, OcrLayer cancelSignal, Function0 onCanceled, MutableState editMode, MutableIntState changeCount, Continuation continuation) {
        super(2, continuation);
        this.fileName = fileName;
        this.activity = activity;
        this.isLoading = isLoading;
        this.file = file;
        this.fileHandle = fileHandle;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onSize = onSize;
        this.onProgress = onProgress;
        this.hasEditPermission = hasEditPermission;
        this.attemptCount = attemptCount;
        this.preferences = preferences;
        this.resourcesState = resourcesState;
        this.loadingVisible = loadingVisible;
        this.showPasswordDialog = showPasswordDialog;
        this.passwordInput = passwordInput;
        this.passwordRequired = passwordRequired;
        this.savingVisible = savingVisible;
        this.formFieldListVisible = formFieldListVisible;
        this.annotationToolVisible = annotationToolVisible;
        this.drawAnnotationVisible = drawAnnotationVisible;
        this.drawDisposeVisible = drawDisposeVisible;
        this.redactedRegionVisible = redactedRegionVisible;
        this.redactedRegionListVisible = redactedRegionListVisible;
        this.signatureEditVisible = signatureEditVisible;
        this.disabledBy = disabledBy;
        this.fillRequested = fillRequested;
        this.pageBitmapCache = pageBitmapCache;
        this.activeJob = activeJob;
        this.context = context;
        this.documentHandle = documentHandle;
        this.pdfFile = pdfFile;
        this.pageHandler = pageHandler;
        this.isLoaded = isLoaded;
        this.outputName = outputName;
        this.pageCacheReady = pageCacheReady;
        this.cancelSignal = cancelSignal;
        this.onCanceled = onCanceled;
        this.editMode = editMode;
        this.changeCount = changeCount;
    }

    /**
     * Runs the body on a fresh copy from create and returns Unit; exceptions from the body still
     * propagate.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfActionRunner pdfActionRunner = (PdfActionRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfActionRunner.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured field onto a new instance bound to the given continuation; the scope
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfActionRunner(this.fileName, this.activity, this.isLoading, this.file, this.fileHandle, this.onError, this.onCancel, this.onSize, this.onProgress, this.hasEditPermission, this.attemptCount, this.preferences, this.resourcesState, this.loadingVisible, this.showPasswordDialog, this.passwordInput, this.passwordRequired, this.savingVisible, this.formFieldListVisible, this.annotationToolVisible, this.drawAnnotationVisible, this.drawDisposeVisible, this.redactedRegionVisible, this.redactedRegionListVisible, this.signatureEditVisible, this.disabledBy, this.fillRequested, this.pageBitmapCache, this.activeJob, this.context, this.documentHandle, this.pdfFile, this.pageHandler, this.isLoaded, this.outputName, this.pageCacheReady, this.cancelSignal, this.onCanceled, this.editMode, this.changeCount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumption value is checked with throwIfFailure before any state is read.
        ComposeUtilsKt.throwIfFailure(obj);
        MutableIntState preferences = this.preferences;
        // A null result skips every branch below and returns Unit with no state change.
        PendingViewerActionRequest pendingViewerActionRequestCreateImage = GifInspector.createImage(this.activity, preferences.getIntValue(), this.fileName);
        Unit unit = Unit.INSTANCE;
        if (pendingViewerActionRequestCreateImage != null) {
            ActionId actionId = pendingViewerActionRequestCreateImage.action;
            int i = pendingViewerActionRequestCreateImage.token;
            // The nine PDF editing actions listed here are checked against isLoading before
            // anything else.
            boolean isEditAction = CollectionUtils.contains((Iterable) ArrayUtils.asList(new ActionId[]{ActionId.PdfExtract, ActionId.PdfRotate, ActionId.PdfCombine, ActionId.PdfCompress, ActionId.PdfWatermark, ActionId.PdfPageNumbers, ActionId.PdfFillSign, ActionId.PdfRedact, ActionId.PdfEditText}), actionId);
            // A blocked edit with a file callback is delegated and stops before the token is
            // stored. Without a callback, the token is still stored and reported, and the
            // can't-be-edited message is shown.
            if (isEditAction && !this.isLoading) {
                Function0 file = this.file;
                if (file != null) {
                    file.invoke();
                    return unit;
                }
                preferences.setIntValue(i);
                this.fileHandle.invoke(Integer.valueOf(i));
                ConcurrentHelpers.invokeResourceString((Resources) this.resourcesState.getValue(), R.string.pdf_msg_this_pdf_can_t_be_edited_here, "getString(...)", this.onError);
                return unit;
            }
            preferences.setIntValue(i);
            this.fileHandle.invoke(Integer.valueOf(i));
            // A null action maps to -1 and reaches the default error branch. Otherwise
            // WhenMappings turns the enum ordinal into the case numbers below.
            switch (actionId == null ? -1 : WhenMappings.$EnumSwitchMapping$0[actionId.ordinal()]) {
                case 1:
                    this.loadingVisible.setValue(Boolean.TRUE);
                    return unit;
                case 2:
                    HomeTaskViewerRequest homeTaskViewerRequest = this.onCancel;
                    // The password dialog opens only when the home task request has the same token
                    // and asks to unlock a PDF or remove its password. Otherwise the typed input
                    // is cleared and the password-required flag is raised.
                    if (homeTaskViewerRequest != null && homeTaskViewerRequest.token == i) {
                        Task task = homeTaskViewerRequest.task;
                        if (task == Task.UnlockPdf || task == Task.RemovePdfPassword) {
                            this.showPasswordDialog.setValue(Boolean.TRUE);
                            return unit;
                        }
                    }
                    this.passwordInput.setValue("");
                    this.passwordRequired.setValue(Boolean.TRUE);
                    return unit;
                case 3:
                    this.onSize.invoke();
                    return unit;
                case 4:
                    this.onProgress.invoke();
                    return unit;
                case 5:
                    this.savingVisible.setValue(Boolean.TRUE);
                    return unit;
                case 6:
                    this.formFieldListVisible.setValue(Boolean.TRUE);
                    return unit;
                case 7:
                    this.annotationToolVisible.setValue(Boolean.TRUE);
                    return unit;
                case 8:
                    this.drawAnnotationVisible.setValue(Boolean.TRUE);
                    return unit;
                case 9:
                    this.drawDisposeVisible.setValue(Boolean.TRUE);
                    return unit;
                case 10:
                    this.redactedRegionVisible.setValue(Boolean.TRUE);
                    return unit;
                case 11:
                    this.redactedRegionListVisible.setValue(Boolean.TRUE);
                    return unit;
                case 12:
                    this.signatureEditVisible.setValue(Boolean.TRUE);
                    return unit;
                case 13:
                    // Fill is refused first for missing edit permission, then for a non-null
                    // disabledBy, each with its own message. Only when both checks pass is
                    // fillRequested set.
                    if (!this.hasEditPermission) {
                        ConcurrentHelpers.invokeResourceString((Resources) this.resourcesState.getValue(), R.string.pdf_permission_denied, "getString(...)", this.onError);
                        return unit;
                    }
                    if (this.disabledBy.getValue() != null) {
                        ConcurrentHelpers.invokeResourceString((Resources) this.resourcesState.getValue(), R.string.pdf_msg_that_action_isn_t_available_for_this_pdf, "getString(...)", this.onError);
                        return unit;
                    }
                    this.fillRequested.setValue(Boolean.TRUE);
                    return unit;
                case 14:
                    // Hands the fill work to DocumentViewKt.startFillJob together with the shared
                    // scope, the job holder and the document state it needs.
                    DocumentViewKt.startFillJob(this.pageBitmapCache, this.activeJob, this.onError, this.hasEditPermission, this.context, this.documentHandle, this.pdfFile, this.pageHandler, this.isLoaded, this.outputName, this.disabledBy, this.fillRequested, this.resourcesState, this.pageCacheReady);
                    return unit;
                case 15:
                    // A cancel signal with content takes priority over starting the text check.
                    OcrLayer ocrLayer = this.cancelSignal;
                    if (ocrLayer != null && ocrLayer.hasContent()) {
                        this.onCanceled.invoke();
                        return unit;
                    }
                    // Only one job at a time
                    if (this.activeJob.getValue() != null) {
                        break;
                    }
                    // The text check is launched on pageBitmapCache. Because of the break above, a
                    // running job turns this request into a no-op apart from the token already
                    // stored.
                    SelectableTextChecker selectableTextChecker = new SelectableTextChecker(true, this.onError, this.hasEditPermission, this.context, this.documentHandle, this.pdfFile, this.pageHandler, this.isLoaded, this.outputName, this.disabledBy, this.fillRequested, this.resourcesState, this.pageCacheReady, null);
                    Coroutines.launch$default(this.pageBitmapCache, null, null, selectableTextChecker, 3);
                    return unit;
                case 16:
                case 17:
                case 18:
                    List list = this.attemptCount;
                    boolean hasFillableField = false;
                    // Stops at the first fillable field; an empty list leaves hasFillableField
                    // false.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            FormField2 formField = (FormField2) iterator.next();
                            Intrinsics.checkNotNullParameter(formField, "<this>");
                            if (FormFieldExtensionsKt.isFillable(formField)) {
                                hasFillableField = true;
                                break;
                            }
                        }
                    }
                    Intrinsics.checkNotNullParameter(actionId, "action");
                    EditModeRequest editModeRequest = null;
                    // Raw ordinals select the mode. Ordinal 23 gives Form mode if a fillable field
                    // exists, otherwise a null mode, and bumps the change count. Ordinal 24 gives
                    // Redact and 27 gives EditText, neither with a bump. Any other ordinal
                    // reaching here throws IllegalStateException.
                    int ordinal = actionId.ordinal();
                    if (ordinal == 23) {
                        editModeRequest = new EditModeRequest(hasFillableField ? EditMode.Form : null, true);
                    } else if (ordinal == 24) {
                        editModeRequest = new EditModeRequest(EditMode.Redact, false);
                    } else if (ordinal == 27) {
                        editModeRequest = new EditModeRequest(EditMode.EditText, false);
                    }
                    if (editModeRequest == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    this.editMode.setValue(editModeRequest.mode);
                    if (editModeRequest.bumpsChangeCount) {
                        MutableIntState changeCount = this.changeCount;
                        int count = changeCount.getIntValue();
                        // Restarts at 1 when unset or about to overflow
                        changeCount.setIntValue(count > 0 && count != Integer.MAX_VALUE ? count + 1 : 1);
                        return unit;
                    }
                    // Redact and EditText requests only set the mode and fall through to return
                    // Unit.
                    break;
                default:
                    // Any action without its own case shows the not-available message through
                    // onError.
                    ConcurrentHelpers.invokeResourceString((Resources) this.resourcesState.getValue(), R.string.pdf_msg_that_action_isn_t_available_for_this_pdf, "getString(...)", this.onError);
                    return unit;
            }
        }
        return unit;
    }
}
