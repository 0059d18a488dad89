/*
 * Starts a page sync by passing every constructor value on to a new PageSyncJob. The loader reads
 * none of these states itself. run hands scope.execute the value false, an empty lambda and a
 * block, and that block builds the job and calls its run.
 */
package app.viewer

import android.content.Context
import app.document2.ByteChunkBuffer
import app.document2.EditorReplayBase
import app.document2.ViewerIntent
import java.io.File
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * The constructor names differ from the PageSyncJob parameters they feed, so the mapping in run
 * decides what each value becomes.
 */
class XlsxViewerLoader(
    private val scope: DraftReplay,
    private val kind: MutableState<*>,
    private val paths: MutableState<*>,
    private val uis: MutableState<*>,
    private val debugUi: Function1<*, *>,
    private val persistedUi: MutableState<*>,
    private val visibleRows: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    private val media: androidx.compose.runtime.snapshots.SnapshotStateList<*>,
    private val documentState: ViewerIntent,
    private val intent: Function0<*>,
    private val documentIntegrityManager: File,
    private val scrollRequestKind: MutableState<*>,
    private val extraUis: MutableState<*>,
    private val resolvedTheme: EditorReplayBase,
    private val snapshot: Context,
    private val interaction: File,
    private val memoryTrimmer: MutableState<*>,
    private val apkPath: ReaderConfig,
    private val parser: ByteChunkBuffer,
    private val fetchStringFile: Function1<*, *>,
    private val loadedState: MutableIntState,
    private val dragScroll: MutableIntState,
    private val layoutChecker: ImageLoader,
    private val onInteraction: MutableIntState
) {
    /**
     * Each call builds a fresh PageSyncJob, so no job state carries over from one run to the next.
     */
    suspend fun run() {
        // Runs the page sync job through the scope without the blocking overlay.
        scope.execute(false, {}) {
            // Several values are renamed here, for example kind becomes viewerState, visibleRows
            // becomes paging, and the File documentIntegrityManager becomes visibleRows. Any edit
            // must follow the PageSyncJob names, not this class's names.
            PageSyncJob(
                viewerState = kind,
                uiState = paths,
                bookmarks = uis,
                debugUi = debugUi,
                navState = persistedUi,
                paging = visibleRows,
                refresh = media,
                documentState = documentState,
                intent = intent,
                visibleRows = documentIntegrityManager,
                scrollRequestKind = scrollRequestKind,
                extraUis = extraUis,
                floatingNavButtonsState = resolvedTheme,
                snapshot = snapshot,
                interaction = interaction,
                memoryTrimmer = memoryTrimmer,
                apkPath = apkPath,
                parser = parser,
                fetchStringFile = fetchStringFile,
                loadedState = loadedState,
                dragScroll = dragScroll,
                layoutChecker = layoutChecker,
                onInteraction = onInteraction,
            ).run()
        }
    }
}
