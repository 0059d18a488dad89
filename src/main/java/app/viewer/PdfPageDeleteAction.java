/*
 * Deletes one page of an open PDF when invoked with that page's index, but only after
 * DocumentUtils.isActionAllowed permits the "pdf.delete" action. When the document has more than
 * one page, it first tries DocumentUtils.trySavePages with a StreamCopier built from the page
 * count and the index, and stops if that reports success. Otherwise it consults
 * DocumentUtils.validateBeforeSave, and only a false result launches a PdfSyncCoroutine carrying
 * the page index on the bound DelegatingScope. Every holder, the context and the helpers are
 * captured at construction and passed on unchanged.
 */
package app.viewer;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.cynevex.universalfileopener.R;

import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.sync.Mutex;
import le.j_2;

import java.io.File;
import java.util.ArrayList;

/**
 * As a one-argument function reference, it can be passed wherever an index-taking callback is
 * expected; the name and signature given to super describe the referenced function to Kotlin
 * reflection.
 */
public final class PdfPageDeleteAction extends FunctionReferenceImpl implements Function1 {
    /**
     * The scope on which the fallback PdfSyncCoroutine is launched; it is also passed to
     * trySavePages.
     */
    public final DelegatingScope $uiCounter;
    /**
     * isActionAllowed checks this holder together with $fileLock$delegate and $lifecycleRadius
     * before anything else runs; the latter two also reach both save paths.
     */
    public final MutableState $initialResourceScope;
    public final MutableState $fileLock$delegate;
    public final MutableState $lifecycleRadius;
    /**
     * Holds the current PdfHandle, or null when there is none; a null value makes invoke return
     * without doing anything.
     */
    public final MutableState $iterator$delegate;
    public final Context $context;
    /**
     * Despite its name this is a ViewerIntent, and it is passed to trySavePages and
     * validateBeforeSave.
     */
    public final ViewerIntent $file;
    public final SnapshotStateList $pageMapping;
    public final String $displayName;
    /**
     * This and $requiredPassword are ints copied at construction, so later changes at their source
     * are not seen by this action.
     */
    public final int $orderCounter;
    public final int $requiredPassword;
    public final MutableState $parserStatus$delegate;
    public final MutableState $pageDescriptionCache$delegate;
    public final MutableState $timeoutEpoch$delegate;
    public final MutableIntState $operationName;
    public final Mutex $lastPreviewRefreshEpoch;
    /**
     * This holder, $uiMode$delegate, $uniqueSignature and $features$delegate are passed only to
     * trySavePages.
     */
    public final MutableState $searchSnapshotReport$delegate;
    public final MutableState $uiMode$delegate;
    /**
     * The undo snapshot list is passed to trySavePages and not to the fallback coroutine.
     */
    public final ArrayList $undoSnapshots;
    public final Function1 $categoryAndMetadataUids;
    public final EditorReplayBase $next;
    public final MutableState $isLoading$delegate;
    public final MutableState $decodedImageCache$delegate;
    public final MutableIntState $uniqueSignature;
    public final MutableState $features$delegate;
    public final MutableState $annotationStatuses$delegate;
    public final MutableState $selectedIcons$delegate;
    public final MutableIntState $semanticOrDefaultProviders;
    /**
     * The fields from here through $uniquePageExpressionConstraint reach only the PdfSyncCoroutine
     * fallback and never trySavePages.
     */
    public final ByteArrayCache $blobArrayRecentEdits;
    public final ExactPdfSemanticSeed $pendingProtectContext;
    public final MutableState $textExtractionWarned$delegate;
    public final File $directory;
    public final MutableState $srcUidCurrentHolder;
    public final MutableIntState $uniquePageExpressionConstraint;

    public PdfPageDeleteAction(DelegatingScope uiCounter, MutableState initialResourceScope, MutableState fileLock, MutableState lifecycleRadius, MutableState iterator, Context context, ViewerIntent file, SnapshotStateList pageMapping, String displayName, int orderCounter, int requiredPassword, MutableState parserStatus, MutableState pageDescriptionCache, MutableState timeoutEpoch, MutableIntState operationName, Mutex lastPreviewRefreshEpoch, MutableState searchSnapshotReport, MutableState uiMode, ArrayList undoSnapshots, Function1 categoryAndMetadataUids, EditorReplayBase next, MutableState isLoading, MutableState decodedImageCache, MutableIntState uniqueSignature, MutableState features, MutableState annotationStatuses, MutableState selectedIcons, MutableIntState semanticOrDefaultProviders, ByteArrayCache blobArrayRecentEdits, ExactPdfSemanticSeed pendingProtectContext, MutableState textExtractionWarned, File directory, MutableState srcUidCurrentHolder, MutableIntState uniquePageExpressionConstraint) {
        // Arity 1, because the page index is the only argument.
        super(1, j_2.class, "deleteCurrentPage", "PdfViewerSession$deleteCurrentPage(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfOperationCoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Lcom/cynevex/universalfileopener/viewer/ViewerIntent;Landroidx/compose/runtime/snapshots/SnapshotStateList;Ljava/lang/String;IILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lkotlinx/coroutines/sync/Mutex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Ljava/util/ArrayList;Lkotlin/jvm/functions/Function1;Lcom/cynevex/universalfileopener/viewer/DraftReplayBase;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfSnapshotHistory;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ExactPdfSemanticSeed;Landroidx/compose/runtime/MutableState;Ljava/io/File;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;I)V", 0);
        this.$uiCounter = uiCounter;
        this.$initialResourceScope = initialResourceScope;
        this.$fileLock$delegate = fileLock;
        this.$lifecycleRadius = lifecycleRadius;
        this.$iterator$delegate = iterator;
        this.$context = context;
        this.$file = file;
        this.$pageMapping = pageMapping;
        this.$displayName = displayName;
        this.$orderCounter = orderCounter;
        this.$requiredPassword = requiredPassword;
        this.$parserStatus$delegate = parserStatus;
        this.$pageDescriptionCache$delegate = pageDescriptionCache;
        this.$timeoutEpoch$delegate = timeoutEpoch;
        this.$operationName = operationName;
        this.$lastPreviewRefreshEpoch = lastPreviewRefreshEpoch;
        this.$searchSnapshotReport$delegate = searchSnapshotReport;
        this.$uiMode$delegate = uiMode;
        this.$undoSnapshots = undoSnapshots;
        this.$categoryAndMetadataUids = categoryAndMetadataUids;
        this.$next = next;
        this.$isLoading$delegate = isLoading;
        this.$decodedImageCache$delegate = decodedImageCache;
        this.$uniqueSignature = uniqueSignature;
        this.$features$delegate = features;
        this.$annotationStatuses$delegate = annotationStatuses;
        this.$selectedIcons$delegate = selectedIcons;
        this.$semanticOrDefaultProviders = semanticOrDefaultProviders;
        this.$blobArrayRecentEdits = blobArrayRecentEdits;
        this.$pendingProtectContext = pendingProtectContext;
        this.$textExtractionWarned$delegate = textExtractionWarned;
        this.$directory = directory;
        this.$srcUidCurrentHolder = srcUidCurrentHolder;
        this.$uniquePageExpressionConstraint = uniquePageExpressionConstraint;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, and its int value is the page index used by both paths;
        // any other type fails with ClassCastException.
        int pageIndex = ((Number) obj).intValue();
        // When the action check fails, nothing else runs and Unit is returned.
        if (DocumentUtils.isActionAllowed(this.$initialResourceScope, this.$fileLock$delegate, this.$lifecycleRadius, "pdf.delete")) {
            PdfHandle pdfHandle = (PdfHandle) this.$iterator$delegate.getValue();
            if (pdfHandle != null) {
                // For example, deleting index 1 of a three-page document gives pageCount 3, which
                // enables the range path; with a single page that path is skipped and control goes
                // straight to validateBeforeSave.
                int pageCount = pdfHandle.pageCount;
                // With more than one page, try the page-range save path first.
                if (pageCount > 1) {
                    // The range object receives the page count, the page index and a third
                    // argument of 0.
                    StreamCopier range = new StreamCopier(pageCount, pageIndex, 0);
                    // A true result means the range save handled the delete, so the fallback is
                    // skipped; false falls through to validateBeforeSave.
                    if (DocumentUtils.trySavePages(this.$context, this.$file, this.$pageMapping, this.$displayName, this.$orderCounter, this.$requiredPassword, this.$uiCounter, this.$parserStatus$delegate, this.$pageDescriptionCache$delegate, this.$timeoutEpoch$delegate, this.$fileLock$delegate, this.$lifecycleRadius, this.$operationName, this.$lastPreviewRefreshEpoch, this.$searchSnapshotReport$delegate, this.$uiMode$delegate, this.$undoSnapshots, this.$categoryAndMetadataUids, this.$next, this.$isLoading$delegate, this.$decodedImageCache$delegate, this.$uniqueSignature, this.$features$delegate, this.$annotationStatuses$delegate, this.$selectedIcons$delegate, this.$semanticOrDefaultProviders, "pdf.delete", R.string.pdf_msg_couldn_t_delete_this_page, range)) {
                        return Unit.INSTANCE;
                    }
                }
                // This check runs whether the range path was skipped or returned false; a true
                // result ends the call with no further work.
                if (!DocumentUtils.validateBeforeSave(this.$context, this.$file, this.$parserStatus$delegate, this.$lifecycleRadius, this.$pageMapping, this.$timeoutEpoch$delegate, this.$fileLock$delegate, this.$operationName)) {
                    // The coroutine is launched on $uiCounter through launchUndispatched$default,
                    // and invoke returns without waiting for it to finish.
                    DelegatingScope.launchUndispatched$default(this.$uiCounter, new PdfSyncCoroutine(this.$lastPreviewRefreshEpoch, this.$context, this.$parserStatus$delegate, this.$next, this.$pageDescriptionCache$delegate, this.$isLoading$delegate, pageIndex, this.$fileLock$delegate, this.$blobArrayRecentEdits, this.$pendingProtectContext, this.$categoryAndMetadataUids, this.$initialResourceScope, this.$textExtractionWarned$delegate, this.$directory, this.$decodedImageCache$delegate, this.$srcUidCurrentHolder, this.$uniquePageExpressionConstraint, this.$semanticOrDefaultProviders, this.$annotationStatuses$delegate, this.$selectedIcons$delegate, null, 1), 3);
                }
            }
        }
        // Unit is returned on every path, early exits included, so the result does not say whether
        // a page was removed.
        return Unit.INSTANCE;
    }
}
