/*
 * Checks and dispatches a batch of PDF form-field edits as a two-argument function that receives a
 * PdfFormFieldBatch and a Function1 callback, and tells that callback TRUE or FALSE. The feature
 * gate, the text-appearance check and the editability checks run at once, and they answer the
 * callback straight away when they refuse or when the batch is empty. Otherwise one of two
 * coroutine jobs is launched on the shared PdfOperationCoroutineScope. A file-backed job runs when
 * no document bytes are in memory and either a file is recorded or a low-memory message applies.
 * In every other case an in-memory job runs, built around a PdfStampRevision snapshot. All state
 * lives in Compose state holders captured at construction and handed on to those jobs.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import app.async.ConcurrentHelpers;
import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import app.document2.FormField2;
import app.document2.PdfObjectParser;
import app.document2.ViewerIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no logic besides invoke; each field is a captured value that invoke reads or forwards to
 * the job it launches.
 */
public final class ApplyFormFieldBatchAction extends le.i_2 implements kotlin.jvm.functions.Function2 {
    public final Context context;
    /**
     * Only its sizeBytes is read, to ask ArchiveParser whether a low-memory message applies to
     * this document.
     */
    public final ViewerIntent intentState;
    public final String sourcePath;
    /**
     * Width and height are forwarded as the page size, boxed into a Pair for the file-backed job
     * or stored in the PdfStampRevision for the in-memory job.
     */
    public final int width;
    public final int height;
    public final PdfOperationCoroutineScope scope;
    /**
     * Read by the feature gate together with resourcesState and errorMessage, and also forwarded
     * to the in-memory job.
     */
    public final androidx.compose.runtime.MutableState fillFormEnabled;
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Receives user-facing error text, such as the unsupported-appearance message set during
     * validation.
     */
    public final androidx.compose.runtime.MutableState errorMessage;
    /**
     * When its value is true, invoke refuses the batch; the holder is also passed to both jobs.
     */
    public final androidx.compose.runtime.MutableState formDisabled;
    /**
     * Read only through DocumentUtils.getFlag in the editability check and never forwarded.
     */
    public final androidx.compose.runtime.MutableState readOnly;
    /**
     * Holds the PdfHandle; a null value makes invoke refuse the batch.
     */
    public final androidx.compose.runtime.MutableState documentState;
    /**
     * A null byte array here is one of the conditions for choosing the file-backed path.
     */
    public final androidx.compose.runtime.MutableState documentBytes;
    public final androidx.compose.runtime.MutableState fileState;
    /**
     * The same Mutex instance is passed to whichever job is launched.
     */
    public final kotlinx.coroutines.sync.Mutex mutex;
    /**
     * Forwarded only to the file-backed job.
     */
    public final ArrayList batchItems;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState draftState;
    public final androidx.compose.runtime.MutableState currentDraft;
    public final EditorReplayBase draftBase;
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState fileLoadRequested;
    /**
     * This field and retryInput are forwarded only to the file-backed job.
     */
    public final androidx.compose.runtime.MutableIntState draftRetry;
    public final androidx.compose.runtime.MutableState retryInput;
    public final androidx.compose.runtime.MutableState placementState;
    public final androidx.compose.runtime.MutableState rotationState;
    /**
     * Its int value becomes the page count stored in the PdfStampRevision, while the holder itself
     * goes to both jobs.
     */
    public final androidx.compose.runtime.MutableIntState pagesState;
    public final androidx.compose.runtime.MutableIntState batchState;
    public final androidx.compose.runtime.MutableState confirmState;
    public final androidx.compose.runtime.MutableState saveState;
    public final androidx.compose.runtime.MutableState revisionState;
    /**
     * This field and semanticSeed, selectionState, workingFile, outputFile and flagState are
     * forwarded only to the in-memory job.
     */
    public final PdfSnapshotHistory snapshotHistory;
    public final ExactPdfSemanticSeed semanticSeed;
    public final androidx.compose.runtime.MutableState selectionState;
    public final File workingFile;
    public final androidx.compose.runtime.MutableState outputFile;
    public final androidx.compose.runtime.MutableIntState flagState;

    /**
     * Stores every argument unchanged; the constructor body checks nothing, so these values are
     * inspected only where invoke reads them.
     */
    public ApplyFormFieldBatchAction(Context context, ViewerIntent intentState, String sourcePath, int width,
            int height, PdfOperationCoroutineScope scope, androidx.compose.runtime.MutableState fillFormEnabled, androidx.compose.runtime.MutableState resourcesState,
            androidx.compose.runtime.MutableState errorMessage, androidx.compose.runtime.MutableState formDisabled, androidx.compose.runtime.MutableState readOnly, androidx.compose.runtime.MutableState documentState,
            androidx.compose.runtime.MutableState documentBytes, androidx.compose.runtime.MutableState fileState, kotlinx.coroutines.sync.Mutex mutex, ArrayList batchItems, kotlin.jvm.functions.Function1 onResult,
            androidx.compose.runtime.MutableState draftState, androidx.compose.runtime.MutableState currentDraft, EditorReplayBase draftBase, androidx.compose.runtime.MutableState pendingState,
            androidx.compose.runtime.MutableState fileLoadRequested, androidx.compose.runtime.MutableIntState draftRetry, androidx.compose.runtime.MutableState retryInput, androidx.compose.runtime.MutableState placementState,
            androidx.compose.runtime.MutableState rotationState, androidx.compose.runtime.MutableIntState pagesState, androidx.compose.runtime.MutableIntState batchState, androidx.compose.runtime.MutableState confirmState, androidx.compose.runtime.MutableState saveState,
            androidx.compose.runtime.MutableState revisionState, PdfSnapshotHistory snapshotHistory, ExactPdfSemanticSeed semanticSeed,
            androidx.compose.runtime.MutableState selectionState, File workingFile, androidx.compose.runtime.MutableState outputFile, androidx.compose.runtime.MutableIntState flagState) {
        // The arity 2 matches the two arguments invoke accepts as a Function2; the name and
        // descriptor strings are passed to the superclass as they stand.
        super(2, le.j_2.class, "applyFormFieldBatch",
                "PdfViewerSession$applyFormFieldBatch(Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Ljava/lang/String;IILcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/sync/Mutex;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfFormFieldBatch;Lkotlin/jvm/functions/Function1;)V",
                0);
        this.context = context;
        this.intentState = intentState;
        this.sourcePath = sourcePath;
        this.width = width;
        this.height = height;
        this.scope = scope;
        this.fillFormEnabled = fillFormEnabled;
        this.resourcesState = resourcesState;
        this.errorMessage = errorMessage;
        this.formDisabled = formDisabled;
        this.readOnly = readOnly;
        this.documentState = documentState;
        this.documentBytes = documentBytes;
        this.fileState = fileState;
        this.mutex = mutex;
        this.batchItems = batchItems;
        this.onResult = onResult;
        this.draftState = draftState;
        this.currentDraft = currentDraft;
        this.draftBase = draftBase;
        this.pendingState = pendingState;
        this.fileLoadRequested = fileLoadRequested;
        this.draftRetry = draftRetry;
        this.retryInput = retryInput;
        this.placementState = placementState;
        this.rotationState = rotationState;
        this.pagesState = pagesState;
        this.batchState = batchState;
        this.confirmState = confirmState;
        this.saveState = saveState;
        this.revisionState = revisionState;
        this.snapshotHistory = snapshotHistory;
        this.semanticSeed = semanticSeed;
        this.selectionState = selectionState;
        this.workingFile = workingFile;
        this.outputFile = outputFile;
        this.flagState = flagState;
    }

    /**
     * Every exit returns ud.o_2.a, so the boolean outcome reaches the caller only through the
     * callback, either here or from the launched job.
     */
    @Override
    public final Object invoke(Object batchArg, Object callbackArg) {
        PdfFormFieldBatch batch = (PdfFormFieldBatch) batchArg;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) callbackArg;
        le.k_2.g(batch, "p0");
        List edits = batch.edits;
        le.k_2.g(callback, "p1");
        androidx.compose.runtime.MutableState fillFormEnabled = this.fillFormEnabled;
        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
        androidx.compose.runtime.MutableState errorMessage = this.errorMessage;
        // The feature gate comes first, so a locked feature refuses even an empty batch;
        // isFeatureUnlocked is given errorMessage and the "pdf.fillform" key.
        if (!DocumentUtils.isFeatureUnlocked(fillFormEnabled, resourcesState, errorMessage, "pdf.fillform")) {
            callback.invoke(Boolean.FALSE);
        } else {
            // Only PdfTextObjectRef edits carry text that must be checked against a field's
            // appearance; other kinds of edit skip validation entirely.
            ArrayList textEdits = new ArrayList<>();
            for (Object edit : edits) {
                if (edit instanceof PdfTextObjectRef) {
                    textEdits.add(edit);
                }
            }
            if (!textEdits.isEmpty()) {
                int size = textEdits.size();
                int i = 0;
                // Index loop over the collected text edits; the first edit that fails ends invoke
                // at once, so later edits are never checked.
                while (i < size) {
                    Object edit = textEdits.get(i);
                    i++;
                    PdfTextObjectRef textEdit = (PdfTextObjectRef) edit;
                    // Linear search for the first original field whose objectNumber equals the
                    // edit's; if two fields share a number, only the earlier one is checked.
                    Iterator iterator = batch.originalFields.iterator();
                    Object match;
                    do {
                        // Running out of fields leaves match null, which the null check below
                        // treats as nothing to validate.
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (((FormField2) match).objectNumber != textEdit.objectNumber);
                    FormField2 formField = (FormField2) match;
                    // An edit whose object number matches no original field is let through without
                    // a check.
                    if (formField != null) {
                        // Example: a single-line field given text that isValidText rejects fails
                        // here, while the same text on a multiline field passes because the first
                        // operand short-circuits.
                        PdfObjectParser parser = PdfObjectParser.INSTANCE;
                        // Refuse the whole batch when a field's appearance cannot show the new text
                        if (!PdfObjectParser.isMultiline2(formField) && !PdfObjectParser.isValidText(textEdit.value)) {
                            // The message is looked up from the Resources held in resourcesState
                            // and written into errorMessage before the callback hears FALSE.
                            ConcurrentHelpers.setResourceString((Resources) resourcesState.getValue(),
                                    com.cynevex.universalfileopener.R.string.pdf_form_appearance_unsupported,
                                    "getString(...)", errorMessage);
                            callback.invoke(Boolean.FALSE);
                            return ud.o_2.a;
                        }
                    }
                }
            }
            // A batch with no edits succeeds without touching the document; such a batch also had
            // no text edits to validate above.
            if (edits.isEmpty()) {
                callback.invoke(Boolean.TRUE);
            } else {
                androidx.compose.runtime.MutableState formDisabled = this.formDisabled;
                // Editing goes ahead only when formDisabled holds false and the readOnly flag is
                // off; either one refuses the batch.
                if (!(Boolean) formDisabled.getValue() && !DocumentUtils.getFlag(readOnly)) {
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    PdfHandle pdfHandle = (PdfHandle) documentState.getValue();
                    // Without an open PdfHandle there is nothing to apply the edits to, so the
                    // batch is refused.
                    if (pdfHandle == null) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        androidx.compose.runtime.MutableState documentBytes = this.documentBytes;
                        // This value chooses the path below; it is read once here, and the
                        // in-memory branch reads documentBytes again when it builds the revision.
                        byte[] bytes = (byte[]) documentBytes.getValue();
                        Context context = this.context;
                        String sourcePath = this.sourcePath;
                        int width = this.width;
                        int height = this.height;
                        PdfOperationCoroutineScope scope = this.scope;
                        androidx.compose.runtime.MutableState fileState = this.fileState;
                        kotlinx.coroutines.sync.Mutex mutex = this.mutex;
                        kotlin.jvm.functions.Function1 onResult = this.onResult;
                        androidx.compose.runtime.MutableState draftState = this.draftState;
                        androidx.compose.runtime.MutableState currentDraft = this.currentDraft;
                        EditorReplayBase draftBase = this.draftBase;
                        androidx.compose.runtime.MutableState pendingState = this.pendingState;
                        androidx.compose.runtime.MutableState fileLoadRequested = this.fileLoadRequested;
                        androidx.compose.runtime.MutableState placementState = this.placementState;
                        androidx.compose.runtime.MutableState rotationState = this.rotationState;
                        androidx.compose.runtime.MutableIntState pagesState = this.pagesState;
                        androidx.compose.runtime.MutableIntState batchState = this.batchState;
                        androidx.compose.runtime.MutableState confirmState = this.confirmState;
                        androidx.compose.runtime.MutableState saveState = this.saveState;
                        androidx.compose.runtime.MutableState revisionState = this.revisionState;
                        // The file-backed path is taken only when no bytes are in memory and
                        // either fileState holds a file or ArchiveParser returns a low-memory
                        // message for the document size. For example, null bytes with a recorded
                        // file go here, while bytes held in memory always go to the else branch.
                        if (bytes == null && ((File) fileState.getValue() != null
                                || ArchiveParser.buildLowMemoryMessage(context, intentState.sizeBytes) != null)) {
                            Integer boxedWidth = width;
                            Integer boxedHeight = height;
                            // The page size travels as a Pair of boxed values, with width first
                            // and height second.
                            kotlin.Pair pageSize = new kotlin.Pair(boxedWidth, boxedHeight);
                            // The file-backed job receives the batch, the callback and batchItems;
                            // the final null argument is passed as it stands.
                            SignBitmapMapperImpl batchJob = new SignBitmapMapperImpl(mutex, callback, formDisabled,
                                    batchItems, onResult, context, draftState, sourcePath, currentDraft, pageSize,
                                    documentBytes, draftBase, fileState, pendingState, batch, fileLoadRequested,
                                    draftRetry, retryInput, placementState, rotationState, pagesState, batchState,
                                    confirmState, saveState, revisionState, resourcesState, errorMessage, null);
                            // Launching hands the callback to the job, so invoke returns on this
                            // path without answering it.
                            PdfOperationCoroutineScope.launch(scope, batchJob, 1);
                        } else {
                            // The revision captures the source path, the handle, the current
                            // bytes, the page size and the page count read now as an int, so later
                            // changes to pagesState cannot alter that count.
                            PdfStampRevision pdfStampRevision = new PdfStampRevision(sourcePath, pdfHandle,
                                    (byte[]) documentBytes.getValue(), width, height, pagesState.getIntValue());
                            // Unlike the file-backed job, the in-memory job also gets
                            // documentState, snapshotHistory, semanticSeed and the output-file
                            // states; here too the callback is left to the job.
                            PdfOperationCoroutineScope.launch(scope, new SignPdfPlacementLoader(mutex, callback,
                                    formDisabled, pdfStampRevision, batch, currentDraft, draftState, context,
                                    documentState, documentBytes, pagesState, draftBase, fileState, pendingState,
                                    snapshotHistory, semanticSeed, onResult, fillFormEnabled, selectionState,
                                    workingFile, fileLoadRequested, outputFile, flagState, placementState,
                                    rotationState, batchState, confirmState, saveState, revisionState, resourcesState,
                                    errorMessage, null), 1);
                        }
                    }
                } else {
                    // Reached when the form is disabled or read-only; the batch is refused without
                    // any error text being set here.
                    callback.invoke(Boolean.FALSE);
                }
            }
        }
        // Shared exit for every path that does not return early.
        return ud.o_2.a;
    }
}
