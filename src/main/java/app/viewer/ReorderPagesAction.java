/*
 * Starts a page-reorder run when invoked with a picked List, using the same gate order as the
 * rotate and extract actions: canStartOperation with "pdf.reorder", then trySavePages, then
 * isOperationBlocked. When all three pass, invoke fixes a PdfStampRevision from the current
 * handle, serial bytes, page range and installedPacks value. It then launches a ReorderPagesJob
 * that gets both that revision and the live states. Every field is a reference set once in the
 * constructor, and invoke reads the values behind them only at the moment it runs.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;

import com.cynevex.universalfileopener.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The invoke argument must be a List, because the first step casts it.
 */
public final class ReorderPagesAction implements Function1 {
    /**
     * pdfHandle is fixed at construction and passed to the job unchanged, while pdfHandleState is
     * read at invoke time. The two can hold different handles if the state changed after this
     * action was built.
     */
    public final PdfHandle pdfHandle;
    /**
     * sessionCreated and the page range reach both trySavePages and the revision, and the job also
     * gets startIndex and endIndex directly.
     */
    public final String sessionCreated;
    public final int startIndex;
    public final int endIndex;
    public final PdfOperationCoroutineScope scope;
    public final androidx.compose.runtime.MutableState session;
    public final androidx.compose.runtime.MutableState userTags;
    public final androidx.compose.runtime.MutableState isLoading;
    public final Context selectedDocument;
    public final ViewerIntent viewerIntent;
    public final SnapshotStateList items;
    public final androidx.compose.runtime.MutableState sessionSerial;
    public final androidx.compose.runtime.MutableState scrollTarget;
    public final androidx.compose.runtime.MutableState versionLabel;
    public final androidx.compose.runtime.MutableIntState appearance;
    public final Mutex mutex;
    public final androidx.compose.runtime.MutableState revealLabel;
    public final androidx.compose.runtime.MutableState cancelFlag;
    public final ArrayList pageRotations;
    public final Function1 onResult;
    public final EditorReplayBase replayBase;
    public final androidx.compose.runtime.MutableState thumbnails;
    public final androidx.compose.runtime.MutableState swapBufferA;
    public final androidx.compose.runtime.MutableIntState rotationFrames;
    public final androidx.compose.runtime.MutableState rotationCursor;
    public final androidx.compose.runtime.MutableState displayOrder;
    public final androidx.compose.runtime.MutableState freeTextProperty;
    public final androidx.compose.runtime.MutableIntState installedPacks;
    /**
     * pdfHandleState and scratchIndex are used only once the gates have passed; no gate helper
     * receives them.
     */
    public final androidx.compose.runtime.MutableState pdfHandleState;
    public final androidx.compose.runtime.MutableIntState scratchIndex;
    public final PdfSnapshotHistory snapshotHistory;
    public final ExactPdfSemanticSeed semanticSeed;
    public final androidx.compose.runtime.MutableState contrastMatrix;
    public final File outputFile;
    public final androidx.compose.runtime.MutableState swapBufferC;
    public final androidx.compose.runtime.MutableIntState pendingPreviewIndex;

    /**
     * The constructor only stores each argument and checks none of them.
     */
    public ReorderPagesAction(PdfHandle pdfHandle, String sessionCreated, int startIndex, int endIndex, PdfOperationCoroutineScope scope, androidx.compose.runtime.MutableState session, androidx.compose.runtime.MutableState userTags, androidx.compose.runtime.MutableState isLoading, Context selectedDocument, ViewerIntent viewerIntent, SnapshotStateList items, androidx.compose.runtime.MutableState sessionSerial, androidx.compose.runtime.MutableState scrollTarget, androidx.compose.runtime.MutableState versionLabel, androidx.compose.runtime.MutableIntState appearance, Mutex mutex, androidx.compose.runtime.MutableState revealLabel, androidx.compose.runtime.MutableState cancelFlag, ArrayList pageRotations, Function1 onResult, EditorReplayBase replayBase, androidx.compose.runtime.MutableState thumbnails, androidx.compose.runtime.MutableState swapBufferA, androidx.compose.runtime.MutableIntState rotationFrames, androidx.compose.runtime.MutableState rotationCursor, androidx.compose.runtime.MutableState displayOrder, androidx.compose.runtime.MutableState freeTextProperty, androidx.compose.runtime.MutableIntState installedPacks, androidx.compose.runtime.MutableState pdfHandleState, androidx.compose.runtime.MutableIntState scratchIndex, PdfSnapshotHistory snapshotHistory, ExactPdfSemanticSeed semanticSeed, androidx.compose.runtime.MutableState contrastMatrix, File outputFile, androidx.compose.runtime.MutableState swapBufferC, androidx.compose.runtime.MutableIntState pendingPreviewIndex) {
        this.pdfHandle = pdfHandle;
        this.sessionCreated = sessionCreated;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.scope = scope;
        this.session = session;
        this.userTags = userTags;
        this.isLoading = isLoading;
        this.selectedDocument = selectedDocument;
        this.viewerIntent = viewerIntent;
        this.items = items;
        this.sessionSerial = sessionSerial;
        this.scrollTarget = scrollTarget;
        this.versionLabel = versionLabel;
        this.appearance = appearance;
        this.mutex = mutex;
        this.revealLabel = revealLabel;
        this.cancelFlag = cancelFlag;
        this.pageRotations = pageRotations;
        this.onResult = onResult;
        this.replayBase = replayBase;
        this.thumbnails = thumbnails;
        this.swapBufferA = swapBufferA;
        this.rotationFrames = rotationFrames;
        this.rotationCursor = rotationCursor;
        this.displayOrder = displayOrder;
        this.freeTextProperty = freeTextProperty;
        this.installedPacks = installedPacks;
        this.pdfHandleState = pdfHandleState;
        this.scratchIndex = scratchIndex;
        this.snapshotHistory = snapshotHistory;
        this.semanticSeed = semanticSeed;
        this.contrastMatrix = contrastMatrix;
        this.outputFile = outputFile;
        this.swapBufferC = swapBufferC;
        this.pendingPreviewIndex = pendingPreviewIndex;
    }

    @Override
    public final Object invoke(Object o1) {
        // A non-List argument throws ClassCastException here, before any gate runs.
        List list = (List) o1;
        // When this first gate fails, invoke returns Unit without building the IncomingFilesAction
        // or the revision.
        if (DocumentUtils.canStartOperation(this.session, this.userTags, this.isLoading, "pdf.reorder")) {
            // Code 3 distinguishes this request from the rotate and extract ones, which use 2 and
            // 4. The object is given only to trySavePages.
            IncomingFilesAction onSourceFilesPicked = new IncomingFilesAction(list, 3);
            // The operation runs only when it was neither deferred nor blocked.
            if (!DocumentUtils.trySavePages(this.selectedDocument, this.viewerIntent, this.items, this.sessionCreated, this.startIndex, this.endIndex, this.scope, this.sessionSerial, this.scrollTarget, this.versionLabel, this.userTags, this.isLoading, this.appearance, this.mutex, this.revealLabel, this.cancelFlag, this.pageRotations, this.onResult, this.replayBase, this.thumbnails, this.swapBufferA, this.rotationFrames, this.rotationCursor, this.displayOrder, this.freeTextProperty, this.installedPacks, "pdf.reorder", R.string.pdf_msg_couldn_t_reorder_these_pages, onSourceFilesPicked)
                    && !DocumentUtils.isOperationBlocked(this.selectedDocument, this.viewerIntent, this.sessionSerial, this.isLoading, this.items, this.versionLabel, this.userTags, this.appearance)) {
                // The state is read once into the revision, and the same state object also goes to
                // the job, so the job can see later changes that the revision keeps out.
                androidx.compose.runtime.MutableState pdfHandleState = this.pdfHandleState;
                // The revision takes the current handle, the serial bytes, the page range and
                // installedPacks.getIntValue() at this moment, before the job starts. Later changes to those
                // states do not alter it.
                PdfStampRevision revision = new PdfStampRevision(this.sessionCreated, (PdfHandle) pdfHandleState.getValue(), (byte[]) this.sessionSerial.getValue(), this.startIndex, this.endIndex, this.installedPacks.getIntValue());
                // Unlike the rotate and extract jobs, this one gets revealLabel and the page range
                // directly. It receives both the fixed pdfHandle and the live pdfHandleState, and
                // it is launched with the same value 3 and a trailing null.
                PdfOperationCoroutineScope.launchUndispatched$default(this.scope, new ReorderPagesJob(this.mutex, this.pdfHandle, revision, this.revealLabel, this.startIndex, this.endIndex, this.selectedDocument, pdfHandleState, this.scratchIndex, this.installedPacks, this.sessionSerial, this.userTags, this.isLoading, this.replayBase, this.scrollTarget, this.thumbnails, list, this.snapshotHistory, this.semanticSeed, this.onResult, this.session, this.contrastMatrix, this.outputFile, this.swapBufferA, this.swapBufferC, this.pendingPreviewIndex, this.displayOrder, this.freeTextProperty, null), 3);
            }
        }
        // Unit is returned whether or not the job was launched.
        return Unit.INSTANCE;
    }
}
