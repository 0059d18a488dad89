/*
 * Serves as a two-argument callback for one of two PDF session operations, chosen by the
 * constructor: a form field batch (kind 0) or a page label change (kind 1). invoke takes the
 * request and a Boolean callback, then checks a permission key, the busy and pending flags and
 * that a document handle is present. It reports false through the callback as soon as a check
 * fails. When every check passes, it captures the current handle, bytes and revision in a
 * StampRevision and launches ImportCheckJob or OrganizePdfJob through
 * ScopeDelegate.launchDelegate. In that case it passes the callback on rather than calling it.
 * Most state holders are only forwarded to those jobs.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.document3.DocumentSource;
import app.document3.FormField2;
import app.document3.PageLabelSpec;
import app.document3.PdfUtils;
import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfSessionOperation extends ae.j_2 implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the form field batch and 1 the page labels; invoke treats every value other than 0
     * as page labels.
     */
    public final int operationKind;
    public final String documentPath;
    public final int pageIndex;
    public final int pageCount;
    public final ScopeDelegate scope;
    /**
     * gateState, resourcesState and messageState feed ActionUtils.checkPermission. resourcesState
     * must hold Resources, which are read whenever a message string is set.
     */
    public final androidx.compose.runtime.MutableState gateState;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState messageState;
    /**
     * busyState and pendingState must hold non-null Booleans, because invoke unboxes both and
     * refuses to start while either one is true.
     */
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState pendingState;
    /**
     * Its role depends on the kind: in kind 0 it holds the PdfHandle, while in kind 1 it goes to
     * ActionUtils.canEditPages and then on to the job.
     */
    public final androidx.compose.runtime.MutableState draftState;
    /**
     * Kind 0 reads the current bytes from it, while kind 1 reads the PdfHandle from it, because
     * the second constructor binds its arguments in a different order.
     */
    public final androidx.compose.runtime.MutableState pdfBytesState;
    /**
     * Kind 0 reads the revision number from it; kind 1 passes it to canEditPages instead.
     */
    public final androidx.compose.runtime.MutableIntState editRevisionState;
    public final kotlinx.coroutines.sync.Mutex snapshotHistory;
    /**
     * Kind 1 reads the current bytes from it; kind 0 only forwards it to ImportCheckJob.
     */
    public final androidx.compose.runtime.MutableState snapshotState;
    public final androidx.compose.runtime.MutableState seedState;
    public final Context context;
    public final DocumentSource fileRepository;
    public final ByteCache draftReplay;
    public final ExactPdfSemanticSeed lockMutex;
    /**
     * onResult, context, fileRepository and most other holders are not read by invoke; they are
     * forwarded to whichever job it launches.
     */
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState selectionState;
    public final File outputFile;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Kind 1 reads the revision number from it; kind 0 only forwards it.
     */
    public final androidx.compose.runtime.MutableIntState dirtyCounter;
    public final androidx.compose.runtime.MutableState formState;
    public final androidx.compose.runtime.MutableState labelState;
    public final androidx.compose.runtime.MutableIntState tickCounter;
    public final androidx.compose.runtime.MutableState operationState;
    /**
     * operationPayload and operationExtra are MutableState holders in kind 0, and a ViewerIntent
     * and a SnapshotStateList in kind 1; invoke casts them to match.
     */
    public final Object operationPayload;
    public final Object operationExtra;

    /**
     * Kind 0 constructor. Its arguments map to the fields one to one in declaration order, and the
     * arity given to super matches the two arguments invoke receives.
     */
    public PdfSessionOperation(
            String documentPath, int pageIndex, int pageCount, ScopeDelegate scope, androidx.compose.runtime.MutableState gateState, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState draftState,
            androidx.compose.runtime.MutableState pdfBytesState, androidx.compose.runtime.MutableIntState editRevisionState, kotlinx.coroutines.sync.Mutex snapshotHistory,
            androidx.compose.runtime.MutableState snapshotState, androidx.compose.runtime.MutableState seedState, Context context,
            DocumentSource fileRepository, ByteCache draftReplay,
            ExactPdfSemanticSeed lockMutex, kotlin.jvm.functions.Function1 onResult,
            androidx.compose.runtime.MutableState selectionState, File outputFile,
            androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableIntState dirtyCounter,
            androidx.compose.runtime.MutableState formState, androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableIntState tickCounter,
            androidx.compose.runtime.MutableState operationState, androidx.compose.runtime.MutableState operationPayload, androidx.compose.runtime.MutableState operationExtra
    ) {
        super(2, ae.k_2.class, "applyFormFieldBatch",
                "PdfViewerSession$applyFormFieldBatch(Ljava/lang/String;IILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroid/content/Context;Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfFormFieldBatch;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.operationKind = 0;
        this.documentPath = documentPath;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.scope = scope;
        this.gateState = gateState;
        this.resourcesState = resourcesState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.pendingState = pendingState;
        this.draftState = draftState;
        this.pdfBytesState = pdfBytesState;
        this.editRevisionState = editRevisionState;
        this.snapshotHistory = snapshotHistory;
        this.snapshotState = snapshotState;
        this.seedState = seedState;
        this.context = context;
        this.fileRepository = fileRepository;
        this.draftReplay = draftReplay;
        this.lockMutex = lockMutex;
        this.onResult = onResult;
        this.selectionState = selectionState;
        this.outputFile = outputFile;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dirtyCounter = dirtyCounter;
        this.formState = formState;
        this.labelState = labelState;
        this.tickCounter = tickCounter;
        this.operationState = operationState;
        this.operationPayload = operationPayload;
        this.operationExtra = operationExtra;
    }

    /**
     * Kind 1 constructor. Its parameter order differs from the kind 0 one; for example,
     * pdfBytesState comes after editRevisionState and viewerIntent takes the payload slot. invoke
     * relies on this binding when it reads the handle, bytes and revision from different fields.
     */
    public PdfSessionOperation(
            String documentPath, int pageIndex, int pageCount, ScopeDelegate scope, androidx.compose.runtime.MutableState gateState, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState pendingState,
            ViewerIntent viewerIntent, androidx.compose.runtime.snapshots.SnapshotStateList snapshotStateList, androidx.compose.runtime.MutableState draftState,
            androidx.compose.runtime.MutableIntState editRevisionState, androidx.compose.runtime.MutableState pdfBytesState, androidx.compose.runtime.MutableState snapshotState,
            androidx.compose.runtime.MutableIntState dirtyCounter, kotlinx.coroutines.sync.Mutex snapshotHistory, androidx.compose.runtime.MutableState seedState,
            androidx.compose.runtime.MutableState selectionState, Context context, DocumentSource fileRepository,
            ByteCache draftReplay, ExactPdfSemanticSeed lockMutex, kotlin.jvm.functions.Function1 onResult,
            androidx.compose.runtime.MutableState loadingState, File outputFile,
            androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState formState, androidx.compose.runtime.MutableIntState tickCounter,
            androidx.compose.runtime.MutableState labelState, androidx.compose.runtime.MutableState operationState
    ) {
        super(2, ae.k_2.class, "setPageLabelsOp",
                "PdfViewerSession$setPageLabelsOp(Ljava/lang/String;IILcom/example/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroid/content/Context;Lcom/example/universalfileopener/viewer/DraftReplayBase;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/example/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Lcom/example/universalfileopener/viewer/PdfPageEditor$PageLabelSpec;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.operationKind = 1;
        this.documentPath = documentPath;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.scope = scope;
        this.gateState = gateState;
        this.resourcesState = resourcesState;
        this.messageState = messageState;
        this.busyState = busyState;
        this.pendingState = pendingState;
        this.operationPayload = viewerIntent;
        this.operationExtra = snapshotStateList;
        this.draftState = draftState;
        this.editRevisionState = editRevisionState;
        this.pdfBytesState = pdfBytesState;
        this.snapshotState = snapshotState;
        this.dirtyCounter = dirtyCounter;
        this.snapshotHistory = snapshotHistory;
        this.seedState = seedState;
        this.selectionState = selectionState;
        this.context = context;
        this.fileRepository = fileRepository;
        this.draftReplay = draftReplay;
        this.lockMutex = lockMutex;
        this.onResult = onResult;
        this.loadingState = loadingState;
        this.outputFile = outputFile;
        this.errorState = errorState;
        this.formState = formState;
        this.tickCounter = tickCounter;
        this.labelState = labelState;
        this.operationState = operationState;
    }

    @Override
    public final Object invoke(Object input, Object callback) {
        int kind = this.operationKind;
        // The same unit is returned on every path, so success or refusal is reported only through
        // the callback.
        kotlin.Unit unit = kd.o_2.a;

        Object extra = this.operationExtra;
        Object payload = this.operationPayload;
        // Named stateS locally but bound to pendingState; both kinds check it together with
        // busyState.
        androidx.compose.runtime.State stateS = this.pendingState;
        ScopeDelegate scopeDelegate = this.scope;
        switch (kind) {
            case 0:
                PdfFormFieldBatch pdfFormFieldBatch = (PdfFormFieldBatch)input;
                kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1)callback;
                ae.l_2.g(pdfFormFieldBatch, "p0");
                List edits = pdfFormFieldBatch.edits;
                ae.l_2.g(onDone, "p1");

                // Only cast here and forwarded to ImportCheckJob.
                androidx.compose.runtime.MutableState payloadState = (androidx.compose.runtime.MutableState)payload;
                androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState)extra;
                // Permission is checked first, so a refused permission reports false even for an
                // empty batch.
                if (!ActionUtils.checkPermission(this.gateState, this.resourcesState, this.messageState, "pdf.fillform")) {
                    onDone.invoke(Boolean.FALSE);
                } else {

                    // Only TextReference edits are prechecked; edits of other types go straight to
                    // the job.
                    ArrayList textEdits = new ArrayList();
                    for (Object edit : edits) {
                        if (edit instanceof TextReference) textEdits.add(edit);
                    }
                    if (!textEdits.isEmpty()) {
                        // The cast is unchecked, but every element was added only after an
                        // instanceof TextReference test.
                        for (TextReference textEdit : (ArrayList<TextReference>)textEdits) {

                            // Each text edit is checked against the original field with the same object number.
                            List<FormField2> originalFields = pdfFormFieldBatch.originalFields;
                            // A linear scan that keeps the first match. With original object
                            // numbers [5, 12, 12] and an edit for 12, the field at index 1 is
                            // used.
                            Object fieldMatch = null;
                            Iterator iterator = originalFields.iterator();
                            while (true) {
                                if (!iterator.hasNext()) break;
                                Object next = iterator.next();
                                if (((FormField2)next).objectNumber == textEdit.objectNumber) {
                                    fieldMatch = next;
                                    break;
                                }
                            }
                            FormField2 formField2 = (FormField2)fieldMatch;
                            // An edit with no matching original field is not checked and does not
                            // block the batch.
                            if (formField2 != null) {
                                PdfUtils pdfUtils = PdfUtils.INSTANCE;
                                // Multiline fields accept any value. For a single-line field, a
                                // value that PdfUtils.isPrintableText rejects stops the whole
                                // batch with the unsupported-appearance message.
                                if (!PdfUtils.isMultiline2(formField2) &&
                                        !PdfUtils.isPrintableText(textEdit.value)) {
                                    ViewerUtils.setStringResource((Resources)this.resourcesState.getValue(),
                                            R.string.pdf_form_appearance_unsupported, "getString(...)", this.messageState);
                                    onDone.invoke(Boolean.FALSE);
                                    // Returning here skips the busy check and the launch, and the
                                    // callback has already been given false.
                                    return unit;
                                }
                            }
                        }
                    }
                    // An empty batch succeeds at once, without launching a job or touching the
                    // document. The text checks only iterate edits, so an empty list always
                    // reaches this point once permission passes.
                    if (edits.isEmpty()) {
                        onDone.invoke(Boolean.TRUE);
                    } else {
                        androidx.compose.runtime.MutableState busy = this.busyState;
                        // A busy or pending session refuses here without a message, unlike kind 1,
                        // which also posts one.
                        if ((Boolean)busy.getValue() || (Boolean)stateS.getValue()) {
                            onDone.invoke(Boolean.FALSE);
                        } else {

                            androidx.compose.runtime.MutableState draft = this.draftState;
                            PdfHandle pdfHandle = (PdfHandle)draft.getValue();
                            // Without a document handle in draftState there is nothing to edit, so
                            // the batch is refused.
                            if (pdfHandle == null) {
                                onDone.invoke(Boolean.FALSE);
                            } else {

                                androidx.compose.runtime.MutableState bytesState = this.pdfBytesState;
                                // The bytes may be null; only the handle is required before
                                // launching.
                                byte[] data = (byte[])bytesState.getValue();
                                androidx.compose.runtime.MutableIntState revisionCounter = this.editRevisionState;
                                int revision = revisionCounter.getIntValue();
                                // Captures the path, handle, bytes, page index, page count and
                                // revision as read at launch; later changes to these state holders
                                // do not alter the values it holds.
                                StampRevision stampRevision = new StampRevision(
                                        this.documentPath, pdfHandle, data, this.pageIndex, this.pageCount, revision);
                                // onDone is passed to ImportCheckJob and is not invoked by invoke
                                // itself on this path.
                                ScopeDelegate.launchDelegate(scopeDelegate, new ImportCheckJob(
                                        this.snapshotHistory, onDone, busy, stampRevision,
                                        pdfFormFieldBatch, this.snapshotState, this.seedState, this.context,
                                        draft, bytesState, revisionCounter, this.fileRepository,
                                        this.draftReplay, this.lockMutex, this.onResult, this.gateState,
                                        this.selectionState, this.outputFile, this.loadingState, this.errorState,
                                        this.dirtyCounter, this.formState, this.labelState, this.tickCounter,
                                        this.operationState, payloadState, extraState, this.resourcesState,
                                        this.messageState, null), 1);
                            }
                        }
                    }
                }
                return unit;

            default:
                PageLabelSpec spec = (PageLabelSpec)input;
                kotlin.jvm.functions.Function1 onLabelsDone = (kotlin.jvm.functions.Function1)callback;
                ae.l_2.g(spec, "p0");
                ae.l_2.g(onLabelsDone, "p1");

                // Used only for the canEditPages check and for forwarding to OrganizePdfJob.
                ViewerIntent viewerIntent = (ViewerIntent)payload;
                androidx.compose.runtime.snapshots.SnapshotStateList stateList = (androidx.compose.runtime.snapshots.SnapshotStateList)extra;
                // Uses the pdf.pagelabels key, separate from the pdf.fillform key of kind 0.
                if (!ActionUtils.checkPermission(this.gateState, this.resourcesState, this.messageState, "pdf.pagelabels")) {
                    onLabelsDone.invoke(Boolean.FALSE);
                } else {

                    androidx.compose.runtime.MutableState labelBusy = this.busyState;
                    // Refusing while busy or pending posts viewer_action_preparing to messageState
                    // before reporting false.
                    if ((Boolean)labelBusy.getValue() || (Boolean)stateS.getValue()) {
                        ViewerUtils.setStringResource(
                                (Resources)this.resourcesState.getValue(),
                                R.string.viewer_action_preparing, "getString(...)", this.messageState);
                        onLabelsDone.invoke(Boolean.FALSE);
                    } else if (ActionUtils.canEditPages(
                            viewerIntent, stateList, this.resourcesState, this.messageState,
                            this.draftState, this.editRevisionState)) {
                        // A true result from ActionUtils.canEditPages ends the request with false;
                        // only a false result lets it continue to the handle check.
                        onLabelsDone.invoke(Boolean.FALSE);
                    } else {

                        androidx.compose.runtime.MutableState labelDraftState = this.pdfBytesState;
                        // In kind 1 the handle comes from pdfBytesState, the bytes from
                        // snapshotState and the revision from dirtyCounter, matching the binding
                        // of the second constructor.
                        PdfHandle pdfHandle2 = (PdfHandle)labelDraftState.getValue();
                        if (pdfHandle2 == null) {
                            onLabelsDone.invoke(Boolean.FALSE);
                        } else {
                            androidx.compose.runtime.MutableState labelBytesState = this.snapshotState;
                            byte[] data2 = (byte[])labelBytesState.getValue();
                            androidx.compose.runtime.MutableIntState labelRevisionCounter = this.dirtyCounter;
                            int revision2 = labelRevisionCounter.getIntValue();
                            // Built the same way as in kind 0, but from the kind 1 field roles.
                            StampRevision stampRevision2 = new StampRevision(
                                    this.documentPath, pdfHandle2, data2, this.pageIndex, this.pageCount, revision2);
                            // The spec and onLabelsDone are handed to OrganizePdfJob along with
                            // viewerIntent and stateList; invoke does not call onLabelsDone on
                            // this path.
                            ScopeDelegate.launchDelegate(scopeDelegate, new OrganizePdfJob(
                                    this.snapshotHistory, onLabelsDone, labelBusy, stampRevision2,
                                    this.seedState, this.selectionState, this.context, viewerIntent, stateList,
                                    this.resourcesState, this.messageState, this.draftState, this.editRevisionState,
                                    labelDraftState, labelBytesState, labelRevisionCounter, this.fileRepository,
                                    spec, this.draftReplay, this.lockMutex, this.onResult,
                                    this.gateState, this.loadingState, this.outputFile, this.errorState,
                                    this.formState, this.tickCounter, this.labelState, this.operationState, null), 1);
                        }
                    }
                }
                return unit;
        }
    }
}
