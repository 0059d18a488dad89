package app.viewer

import android.content.Context
import app.document2.ByteChunkBuffer
import app.document2.EditorReplayBase
import app.document2.ViewerIntent
import java.io.File

/**
 * Starts the page sync job. It holds no state of its own and passes every constructor value
 * straight through.
 */
class XlsxViewerLoader(
    private val scope: DraftReplay,
    private val kind: f1.d1_2<*>,
    private val paths: f1.d1_2<*>,
    private val uis: f1.d1_2<*>,
    private val debugUi: Function1<*, *>,
    private val persistedUi: f1.d1_2<*>,
    private val visibleRows: t1.u_2<*>,
    private val media: t1.u_2<*>,
    private val documentState: ViewerIntent,
    private val intent: Function0<*>,
    private val documentIntegrityManager: File,
    private val scrollRequestKind: f1.d1_2<*>,
    private val extraUis: f1.d1_2<*>,
    private val resolvedTheme: EditorReplayBase,
    private val snapshot: Context,
    private val interaction: File,
    private val memoryTrimmer: f1.d1_2<*>,
    private val apkPath: ReaderConfig,
    private val parser: ByteChunkBuffer,
    private val fetchStringFile: Function1<*, *>,
    private val loadedState: f1.j1_2,
    private val dragScroll: f1.j1_2,
    private val layoutChecker: ImageLoader,
    private val onInteraction: f1.j1_2
) {
    suspend fun run() {
        // Runs the page sync job through the scope without the blocking overlay.
        scope.execute(false, {}) {
            // PageSyncJob's parameter names differ from the ones here, for example kind goes to
            // viewerState and documentIntegrityManager goes to visibleRows. Match arguments by
            // name, not position.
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
