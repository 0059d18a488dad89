/*
 * Bundles thirty-two pieces of screen state and, when invoked, passes them to a freshly built
 * UndoDocumentJob that runs under scope.runWithBusyFlag. No work happens in this class itself; it
 * only forwards. Each MutableState and snapshot collection is handed over as the same instance,
 * not as its current value, so writes made through them land in the state the caller observes.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.document2.BusyGuard
import app.document2.ByteChunkBuffer
import app.document2.EditorScratch
import app.office2.OfficeFamily

// hands the document job to the busy guard and suspends until the guard returns
class ImagePrefetchCoroutine(
    val scope: BusyGuard,
    val srcUri: ByteChunkBuffer,
    val tiltDeg: (Any?) -> Unit,
    val pagesCache: SnapshotStateList<Any?>,
    val thumbHandle: SnapshotStateList<Any?>,
    val thumbsPerPage: OfficeFamily,
    val thumbCount: (Any?) -> Unit,
    val appCtx: Context,
    val thumbsDir: EditorScratch,
    val renderQuality: MutableState<Any?>,
    val showGrid: MutableState<Any?>,
    val onLinkClick: MutableIntState,
    val exportPdf: MutableState<Any?>,
    val onNavAction: Animator,
    val showWatermarkDialog: MutableState<Any?>,
    val isSplitting: MutableState<Any?>,
    val isSplittingProgress: MutableState<Any?>,
    val isSplittingTotal: MutableState<Any?>,
    val splitProgressTarget: MutableState<Any?>,
    val splitOutputName: MutableState<Any?>,
    val splitSeparateFiles: MutableState<Any?>,
    val splitRangesInput: MutableState<Any?>,
    val showSplitDialog: MutableState<Any?>,
    val scaleFactor: MutableState<Any?>,
    val providerListener: MutableState<Any?>,
    val onUnlockSuccess: MutableState<Any?>,
    val selectedFont: MutableState<Any?>,
    val pendingLink: MutableState<Any?>,
    val pendingNav: MutableState<Any?>,
    val loadMoreRequested: MutableState<Any?>,
    val onPageThumbnails: SnapshotStateMap<Any?, Any?>,
    val onLoadMore: SnapshotStateMap<Any?, Any?>,
    val thumbnailCache: SnapshotStateMap<Any?, Any?>,
) {
    /**
     * Declared as operator invoke, so an instance is called like a function. Each call builds a
     * new job from the held references.
     */
    suspend operator fun invoke() {
        // Arguments are positional and many share the type MutableState<Any?>, so swapping two of
        // them still compiles; keep this list in constructor order. The trailing null fills the
        // job's last parameter.
        scope.runWithBusyFlag(
            UndoDocumentJob(
                srcUri, tiltDeg, pagesCache, thumbHandle, thumbsPerPage, thumbCount, appCtx, thumbsDir,
                renderQuality, showGrid, onLinkClick, exportPdf, onNavAction, showWatermarkDialog, isSplitting,
                isSplittingProgress, isSplittingTotal, splitProgressTarget, splitOutputName, splitSeparateFiles,
                splitRangesInput, showSplitDialog, scaleFactor, providerListener, onUnlockSuccess, selectedFont,
                pendingLink, pendingNav, loadMoreRequested, onPageThumbnails, onLoadMore, thumbnailCache, null,
            )
        )
    }
}
