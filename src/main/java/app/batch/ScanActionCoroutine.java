/*
 * Runs one of two coroutine bodies, chosen by the variant set in its constructor: a batch tool
 * action that checks shared Compose UI state and then starts, picks inputs for, or refuses a tool,
 * or a document preview render. Both bodies read their arguments from the same captured fields,
 * which each constructor fills in its own layout. The create method copies those fields back
 * through the matching constructor, with the same casts, so a fresh instance keeps the variant.
 * The invoke method builds that fresh instance and runs invokeSuspend on it. In the action body,
 * busy checks come first; the code then dispatches on the tool's ordinal, and every refusal goes
 * to the failure state.
 */
package app.batch;

import android.content.Context;

import app.billing.upsell.ActivityLauncher;
import app.export.html.Resources2;
import app.opener.ReopenViewModel;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentPreview;
import app.preview.DocumentType;
import app.tools.FormatRegistry;
import app.tools.StateUpdateCallback;
import app.ui2.Dispatcher;
import app.util3.BatchActions;
import app.viewer3.ActionRunner;
import app.viewer3.PrepareGate;
import app.viewer4.ViewerOptions;
import app.document2.ViewerIntent;
import iwork.IworkLabels;
import java.io.File;
import java.util.List;
import java.util.Set;
import odf.OdfPackagePreviewLabels;
import pptx.Theme;

/*
 * Two coroutine bodies share this class and are told apart by variant: 0 runs a batch tool action,
 * 1 renders a document preview. The preview variant reuses the same capture slots for its own arguments,
 * so the field names describe the tool-action variant.
 */
public final class ScanActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 for the tool action, 1 for the preview. create and invokeSuspend branch
     * on it, and any value other than 0 takes the preview path.
     */
    public final int variant;
    public final Object tool;
    public final Object onStart;
    public final Object prepareGate;
    public final Object inputs;
    /**
     * These four states keep the MutableState type in both variants. The tool action reads them as
     * pages, message, progress and notice, and the preview reads the first as viewer options.
     */
    public final androidx.compose.runtime.MutableState pagesState;
    public final androidx.compose.runtime.MutableState messageState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState noticeState;
    public final Object operationState;
    public final Object queueState;
    public final Object promptState;
    public final Object failureState;
    public final Object selectionState;
    public final Object targetState;
    /**
     * Shared by both layouts: the tool action passes it only to the document action, and the
     * preview passes it to render.
     */
    public final String primaryLabel;
    public final Object context;
    public final String secondaryLabel;
    public final Object onResult;
    public final Object actionRunner;
    public final Object reopenViewModel;
    public final Object resultState;
    public final Object detailState;
    public final Object statusState;
    public final Object scope;
    public final Object jobState;
    public final String extraLabel;
    /**
     * In the preview variant this holds the document file that is rendered.
     */
    public final File workDir;
    public final Object folderState;
    public final Object outputFile;
    public final Object scanState;
    /**
     * In the preview variant this slot holds the Theme passed to render, not a Dispatcher.
     */
    public final Object dispatcher;
    public final Object launcher;

    /**
     * Builds the tool-action variant. Each argument is stored in the field of the same name, and
     * the continuation goes to the SuspendLambda superclass with arity 2.
     */
    public ScanActionCoroutine(ToolKind tool, kotlin.jvm.functions.Function0 onStart, PrepareGate prepareGate, List inputs, androidx.compose.runtime.MutableState pagesState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState noticeState, androidx.compose.runtime.MutableState operationState, androidx.compose.runtime.MutableState queueState, androidx.compose.runtime.MutableState promptState, androidx.compose.runtime.MutableState failureState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState targetState, String primaryLabel, Context context, String secondaryLabel, kotlin.jvm.functions.Function1 onResult, ActionRunner actionRunner, ReopenViewModel reopenViewModel, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState detailState, androidx.compose.runtime.MutableState statusState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState jobState, String extraLabel, File workDir, androidx.compose.runtime.MutableState folderState, File outputFile, androidx.compose.runtime.MutableState scanState, Dispatcher dispatcher, ActivityLauncher launcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.tool = tool;
        this.onStart = onStart;
        this.prepareGate = prepareGate;
        this.inputs = inputs;
        this.pagesState = pagesState;
        this.messageState = messageState;
        this.progressState = progressState;
        this.noticeState = noticeState;
        this.operationState = operationState;
        this.queueState = queueState;
        this.promptState = promptState;
        this.failureState = failureState;
        this.selectionState = selectionState;
        this.targetState = targetState;
        this.primaryLabel = primaryLabel;
        this.context = context;
        this.secondaryLabel = secondaryLabel;
        this.onResult = onResult;
        this.actionRunner = actionRunner;
        this.reopenViewModel = reopenViewModel;
        this.resultState = resultState;
        this.detailState = detailState;
        this.statusState = statusState;
        this.scope = scope;
        this.jobState = jobState;
        this.extraLabel = extraLabel;
        this.workDir = workDir;
        this.folderState = folderState;
        this.outputFile = outputFile;
        this.scanState = scanState;
        this.dispatcher = dispatcher;
        this.launcher = launcher;
    }

    /**
     * Builds the preview variant. The viewer intent, document type and format holder go into the
     * tool, onStart and prepareGate slots, and most of the label strings go into fields named
     * after tool-action states. create and invokeSuspend must read them back with these same
     * casts.
     */
    public ScanActionCoroutine(ViewerIntent viewerIntent, DocumentType documentType, DocumentFormatHolder formatHolder, File file, String primaryLabel, String secondaryLabel, OdfPackagePreviewLabels odfLabels, IworkLabels iworkLabels, String extraLabel, String queueText, String promptText, String failureText, String selectionText, String targetText, Resources2 resources, String detailText, String statusText, String jobText, String folderText, String scanText, String contextText, String callbackText, String runnerText, String reopenText, String scopeText, String outputText, Theme theme, String launcherText, androidx.compose.runtime.MutableState pagesState, androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState noticeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.tool = viewerIntent;
        this.onStart = documentType;
        this.prepareGate = formatHolder;
        this.workDir = file;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.inputs = odfLabels;
        this.operationState = iworkLabels;
        this.extraLabel = extraLabel;
        this.queueState = queueText;
        this.promptState = promptText;
        this.failureState = failureText;
        this.selectionState = selectionText;
        this.targetState = targetText;
        this.resultState = resources;
        this.detailState = detailText;
        this.statusState = statusText;
        this.jobState = jobText;
        this.folderState = folderText;
        this.scanState = scanText;
        this.context = contextText;
        this.onResult = callbackText;
        this.actionRunner = runnerText;
        this.reopenViewModel = reopenText;
        this.scope = scopeText;
        this.outputFile = outputText;
        this.dispatcher = theme;
        this.launcher = launcherText;
        this.pagesState = pagesState;
        this.messageState = messageState;
        this.progressState = progressState;
        this.noticeState = noticeState;
    }

    /**
     * Always runs on a fresh instance built by create. In variant 0 the result of invokeSuspend is
     * dropped and the Unit value is returned. Any other variant returns what invokeSuspend
     * returns, which is the render result.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        switch (variant) {
            case 0: {
                ScanActionCoroutine coroutine = (ScanActionCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((ScanActionCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    /**
     * Rebuilds the instance through the constructor that matches the variant and casts each field
     * back to the type it was stored with. The value argument is not used, and the new
     * continuation is the only thing that changes.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ScanActionCoroutine((ToolKind) this.tool, (kotlin.jvm.functions.Function0) this.onStart, (PrepareGate) this.prepareGate, (List) this.inputs, this.pagesState, this.messageState, this.progressState, this.noticeState, (androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.queueState, (androidx.compose.runtime.MutableState) this.promptState, (androidx.compose.runtime.MutableState) this.failureState, (androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) this.targetState, this.primaryLabel, (Context) this.context, this.secondaryLabel, (kotlin.jvm.functions.Function1) this.onResult, (ActionRunner) this.actionRunner, (ReopenViewModel) this.reopenViewModel, (androidx.compose.runtime.MutableState) this.resultState, (androidx.compose.runtime.MutableState) this.detailState, (androidx.compose.runtime.MutableState) this.statusState, (kotlinx.coroutines.CoroutineScope) this.scope, (androidx.compose.runtime.MutableState) this.jobState, this.extraLabel, this.workDir, (androidx.compose.runtime.MutableState) this.folderState, (File) this.outputFile, (androidx.compose.runtime.MutableState) this.scanState, (Dispatcher) this.dispatcher, (ActivityLauncher) this.launcher, continuation);
            default:
                return new ScanActionCoroutine((ViewerIntent) this.tool, (DocumentType) this.onStart, (DocumentFormatHolder) this.prepareGate, this.workDir, this.primaryLabel, this.secondaryLabel, (OdfPackagePreviewLabels) this.inputs, (IworkLabels) this.operationState, this.extraLabel, (String) this.queueState, (String) this.promptState, (String) this.failureState, (String) this.selectionState, (String) this.targetState, (Resources2) this.resultState, (String) this.detailState, (String) this.statusState, (String) this.jobState, (String) this.folderState, (String) this.scanState, (String) this.context, (String) this.onResult, (String) this.actionRunner, (String) this.reopenViewModel, (String) this.scope, (String) this.outputFile, (Theme) this.dispatcher, (String) this.launcher, this.pagesState, this.messageState, this.progressState, this.noticeState, continuation);
        }
    }

    /**
     * Variant 0 finishes synchronously and returns the Unit value. Any other variant returns the
     * value produced by DocumentPreview.render.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // The failure and prompt states and the gate are pulled into locals because most
                // of the branches below use them.
                androidx.compose.runtime.MutableState failure = (androidx.compose.runtime.MutableState) this.failureState;
                androidx.compose.runtime.MutableState prompt = (androidx.compose.runtime.MutableState) this.promptState;
                PrepareGate gate = (PrepareGate) this.prepareGate;
                w7.u_2.u0(result);
                ToolKind kind = (ToolKind) this.tool;
                // A null tool kind skips everything, so onStart is not called and no failure is
                // recorded.
                if (kind != null) {
                    ((kotlin.jvm.functions.Function0) this.onStart).invoke();
                    ToolKind scanToPdf = ToolKind.ScanToPdf;
                    // Scan-to-PDF may still proceed with pages already collected while other checks pass
                    boolean scanReady = kind == scanToPdf && !((List) this.pagesState.getValue()).isEmpty() && (String) this.messageState.getValue() == null && (ActionProgress) this.progressState.getValue() == null && !gate.isBusyNow() && (String) this.noticeState.getValue() == null;
                    // Any operation already recorded in operationState blocks the normal path.
                    // Only the scan-ready shortcut can get past it.
                    CreateOperation running = BatchActions.runningOperation((androidx.compose.runtime.MutableState) this.operationState);
                    PdfActionError busy = PdfActionError.AnotherActionRunning;
                    // Because && binds tighter than ||, this reads as (everything idle) ||
                    // scanReady. For example, ScanToPdf with two collected pages and a running
                    // operation still passes, as long as there is no message, no progress, no
                    // notice and the gate is idle. A non-empty queue or a raised prompt blocks
                    // other tools but not that case.
                    if (running == null && (String) this.messageState.getValue() == null && (ActionProgress) this.progressState.getValue() == null && !gate.isBusyNow() && ((List) ((androidx.compose.runtime.MutableState) this.queueState).getValue()).isEmpty() && (String) this.noticeState.getValue() == null && !(Boolean) prompt.getValue() || scanReady) {
                        // Inputs are already chosen, so an operation is opened and the tool runs
                        // on them. With no inputs, or for ScanToPdf, control goes to the else
                        // branch, which picks inputs or scans.
                        if (!((List) this.inputs).isEmpty() && kind != scanToPdf) {
                            // Registers the operation in the Building phase against the selection,
                            // notice and target states. Its id is passed to the tool runner so
                            // results can be tied to this operation.
                            CreateOperation operation = BatchActions.beginOperation((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.selectionState, this.noticeState, (androidx.compose.runtime.MutableState) this.targetState, kind, CreateOperationPhase.Building);
                            if (operation == null) {
                                // A null operation means it could not be opened. This is reported
                                // as the same AnotherActionRunning failure used when the busy
                                // checks fail, with 0 as the second argument.
                                failure.setValue(new CreateFailure(busy, 0L));
                            } else {
                                // Dispatch by ordinal: 1 runs the document action, 2 the image
                                // action, 3 the labeled image action, 4 the image-file action and
                                // 5 the video action. An ordinal above 5 throws. For example, a
                                // kind with ordinal 3 and two inputs calls runLabeledImageAction
                                // with the new operation id.
                                int ordinal = kind.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    if (ordinal != 5) {
                                                        // Reached only for an ordinal above 5, which has no
                                                        // runner here.
                                                        throw new b3.e_2(0);
                                                    }
                                                    // Only the video runner takes outputFile, and it
                                                    // uses statusState but not detailState.
                                                    BatchActions.runVideoAction((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.targetState, failure, this.progressState, (File) this.outputFile, (Context) this.context, this.secondaryLabel, (kotlin.jvm.functions.Function1) this.onResult, (ActionRunner) this.actionRunner, gate, (ReopenViewModel) this.reopenViewModel, (androidx.compose.runtime.MutableState) this.resultState, (androidx.compose.runtime.MutableState) this.statusState, this.workDir, (kotlinx.coroutines.CoroutineScope) this.scope, (androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) this.jobState, this.pagesState, prompt, operation.id, (List) this.inputs);
                                                } else {
                                                    // The image-file runner is the only one that
                                                    // receives the queue and folder states. It gets no
                                                    // callback, runner or reopen view model.
                                                    BatchActions.runImageFileAction((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.targetState, failure, this.progressState, (Context) this.context, this.workDir, (androidx.compose.runtime.MutableState) this.queueState, (androidx.compose.runtime.MutableState) this.folderState, (kotlinx.coroutines.CoroutineScope) this.scope, (androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) this.jobState, this.pagesState, prompt, operation.id, (List) this.inputs);
                                                }
                                            } else {
                                                // Differs from the document runner in taking
                                                // extraLabel instead of primaryLabel.
                                                BatchActions.runLabeledImageAction((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.targetState, failure, this.progressState, this.extraLabel, (Context) this.context, this.secondaryLabel, (kotlin.jvm.functions.Function1) this.onResult, (ActionRunner) this.actionRunner, gate, (ReopenViewModel) this.reopenViewModel, (androidx.compose.runtime.MutableState) this.resultState, this.pagesState, prompt, (androidx.compose.runtime.MutableState) this.detailState, (androidx.compose.runtime.MutableState) this.statusState, (kotlinx.coroutines.CoroutineScope) this.scope, (androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) this.jobState, operation.id, (List) this.inputs);
                                            }
                                        } else {
                                            BatchActions.runImageAction((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.targetState, this.progressState, this.secondaryLabel, (Context) this.context, (kotlin.jvm.functions.Function1) this.onResult, (ActionRunner) this.actionRunner, gate, (ReopenViewModel) this.reopenViewModel, failure, (androidx.compose.runtime.MutableState) this.resultState, this.pagesState, prompt, (androidx.compose.runtime.MutableState) this.detailState, (androidx.compose.runtime.MutableState) this.statusState, (kotlinx.coroutines.CoroutineScope) this.scope, (androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) this.jobState, operation.id, (List) this.inputs);
                                        }
                                    } else {
                                        BatchActions.runDocumentAction((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.targetState, failure, this.progressState, this.primaryLabel, (Context) this.context, this.secondaryLabel, (kotlin.jvm.functions.Function1) this.onResult, (ActionRunner) this.actionRunner, gate, (ReopenViewModel) this.reopenViewModel, (androidx.compose.runtime.MutableState) this.resultState, this.pagesState, prompt, (androidx.compose.runtime.MutableState) this.detailState, (androidx.compose.runtime.MutableState) this.statusState, (kotlinx.coroutines.CoroutineScope) this.scope, (androidx.compose.runtime.MutableState) this.selectionState, (androidx.compose.runtime.MutableState) this.jobState, operation.id, (List) this.inputs);
                                    }
                                }
                            }
                        } else {
                            // With no inputs yet, the ordinal picks what to do. Ordinal 0 scans or
                            // prompts, 1 picks PDFs or images, 2 to 4 pick images, and 5 picks
                            // video. Any other ordinal throws.
                            int ordinal = kind.ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new b3.e_2(0);
                                        }
                                        // The MIME filter is handed to pickInputs together with
                                        // the launcher, so the picker offers only video for
                                        // ordinal 5.
                                        String[] mimeTypes = {"video/*"};
                                        BatchActions.pickInputs((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.selectionState, this.noticeState, (androidx.compose.runtime.MutableState) this.targetState, failure, (ActivityLauncher) this.launcher, kind, mimeTypes);
                                    } else {
                                        String[] mimeTypes = {"image/*"};
                                        BatchActions.pickInputs((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.selectionState, this.noticeState, (androidx.compose.runtime.MutableState) this.targetState, failure, (ActivityLauncher) this.launcher, kind, mimeTypes);
                                    }
                                } else {
                                    // Ordinal 1 accepts both PDFs and images, so two MIME types
                                    // are passed.
                                    String[] mimeTypes = {"application/pdf", "image/*"};
                                    BatchActions.pickInputs((androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.selectionState, this.noticeState, (androidx.compose.runtime.MutableState) this.targetState, failure, (ActivityLauncher) this.launcher, kind, mimeTypes);
                                }
                            } else if (!((List) this.pagesState.getValue()).isEmpty()) {
                                // Pages are already collected, so the prompt flag is raised
                                // instead of starting a new scan. While this flag is true, the
                                // idle check above refuses the other tools.
                                BatchActions.setFlag(prompt, true);
                            } else {
                                // With no collected pages, a scan starts through the gate in the
                                // given scope and dispatcher. It writes into the message,
                                // progress, pages and scan states and uses workDir for its files.
                                BatchActions.startScan(gate, (kotlinx.coroutines.CoroutineScope) this.scope, this.messageState, this.progressState, failure, (androidx.compose.runtime.MutableState) this.operationState, (androidx.compose.runtime.MutableState) this.selectionState, this.noticeState, (androidx.compose.runtime.MutableState) this.targetState, (Context) this.context, (androidx.compose.runtime.MutableState) this.scanState, prompt, (Dispatcher) this.dispatcher, this.pagesState, this.workDir);
                            }
                        }
                    } else {
                        // Refusal when the idle check and scanReady both fail: the failure state
                        // gets AnotherActionRunning with 0 as the second argument, and no
                        // operation is opened.
                        failure.setValue(new CreateFailure(busy, 0L));
                    }
                }
                // Every variant 0 path ends here, including refusals and thrown-free dispatches.
                // Outcomes are reported only through the state objects.
                return kd.o_2.a;
            }
            default: {
                w7.u_2.u0(result);
                // The coroutine context from the inherited field is read here. It is then passed
                // into the StateUpdateCallback given to render below.
                kotlin.coroutines.CoroutineContext coroutineContext = this.i;
                ae.l_2.d(coroutineContext);
                // Only the path is taken from the viewer intent. The file itself comes from
                // workDir.
                String path = ((ViewerIntent) this.tool).path;
                Set formats = FormatRegistry.formats;
                // In this variant pagesState carries the current ViewerOptions, so render sees
                // whatever value it holds when the coroutine resumes.
                ViewerOptions options = (ViewerOptions) this.pagesState.getValue();
                // The format holder is passed only when a document type was supplied. For example,
                // a null document type gives a null format even when the holder is set.
                DocumentFormatHolder format = (DocumentType) this.onStart != null ? (DocumentFormatHolder) this.prepareGate : null;
                // Each preview field is cast back to the type the preview constructor stored. The
                // message, progress and notice states go inside the StateUpdateCallback together
                // with the coroutine context. The render result becomes the coroutine's result,
                // and invoke returns it to the caller.
                return DocumentPreview.render(this.workDir, path, this.primaryLabel, this.secondaryLabel, options, format, (OdfPackagePreviewLabels) this.inputs, (IworkLabels) this.operationState, this.extraLabel, (String) this.queueState, (String) this.promptState, (String) this.failureState, (String) this.selectionState, (String) this.targetState, (Resources2) this.resultState, (String) this.detailState, (String) this.statusState, (String) this.jobState, (String) this.folderState, (String) this.scanState, (String) this.context, (String) this.onResult, (String) this.actionRunner, (String) this.reopenViewModel, (String) this.scope, new StateUpdateCallback((Object) coroutineContext, this.messageState, (Object) this.progressState, (Object) this.noticeState, 16), (String) this.outputFile, (Theme) this.dispatcher, (String) this.launcher, 128);
            }
        }
    }
}
