/*
 * Builds a suspend coroutine body that starts a page refresh when the viewer is active and a new
 * page is requested. It hands busyGuard.decode a RefreshTask that carries every passed state
 * holder, callback and file unchanged. That task, not this body, does the refresh work with them.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.document2.BusyGuard
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.TileCache
import app.document2.ViewerIntent
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.sync.RenderGate
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal fun screenRefresher(
    active: Boolean,
    requestedPage: Int,
    busyGuard: BusyGuard,
    shownPage: MutableIntState,
    clock: ClockSync,
    items: SnapshotStateList<Any?>,
    intent: ViewerIntent,
    pageCache: TileCache,
    onStart: Function0<*>,
    replay: EditorReplayBase,
    onStop: Function1<*, *>,
    onExit: Function1<*, *>,
    onFinish: Function0<*>,
    editor: MutableState<*>,
    pageCount: MutableIntState,
    capabilities: MutableState<*>,
    renderGate: RenderGate,
    context: Context,
    cacheDir: File,
    outputFile: File,
    quickMode: MutableState<*>,
    selectedIndex: MutableIntState,
    editInBackground: MutableState<*>,
    requestedViewIntent: MutableState<*>,
    refreshPending: MutableState<*>,
): suspend CoroutineScope.() -> Unit = {
    if (active) {
        // A requestedPage of 0 never starts a refresh, whatever shownPage holds.
        if (requestedPage != 0) {
            // Refresh only when the requested page differs from the shown one.
            if (requestedPage != shownPage.intValue) {
                // shownPage is updated before the task is handed off, so a rerun with the same
                // request is skipped: with shownPage 3 and requestedPage 5, shownPage becomes 5
                // and one task starts, and a second run with 5 starts none.
                shownPage.intValue = requestedPage
                busyGuard.decode(
                    RefreshTask(
                        clock,
                        items,
                        intent,
                        pageCache,
                        onStart,
                        replay,
                        onStop,
                        onExit,
                        onFinish,
                        editor,
                        pageCount,
                        capabilities,
                        renderGate,
                        context,
                        cacheDir,
                        outputFile,
                        quickMode,
                        selectedIndex,
                        editInBackground,
                        requestedViewIntent,
                        refreshPending,
                        null,
                    ),
                )
            }
        }
    }
}
