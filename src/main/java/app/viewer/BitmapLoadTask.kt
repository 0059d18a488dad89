/*
 * Guards a document load behind a key check and, when the key is new, bundles the viewer's states,
 * panels and services into a TaskAction for the runner. maxSize holds the last key handed off and
 * is shared with whoever else reads or writes that state.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.coroutine.jobs.ClockSource
import app.document.DocumentFetcher
import app.document.DocumentSettings
import app.document.TaskRunner
import app.document.ViewerEvents
import app.document2.ViewerIntent
import app.ui.PanelState
import app.viewer.RangeMapper
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Hands the document task to the runner each time a new non-zero key arrives. */
internal class BitmapLoadTask(
    private val label: Int,
    private val runner: TaskRunner,
    private val maxSize: MutableIntState,
    private val options: ViewerIntent,
    private val sizeHolder: () -> Unit,
    private val store: (Any?) -> Unit,
    private val fetcher: DocumentFetcher,
    private val callback: ViewerEvents,
    private val session: RangeMapper,
    private val transform: RangeMapper,
    private val handler: (Any?) -> Unit,
    private val firstPanel: PanelState,
    private val secondPanel: PanelState,
    private val thirdPanel: PanelState,
    private val countState: MutableState<Any?>,
    private val loadedState: MutableState<Any?>,
    private val totalState: MutableState<Any?>,
    private val settings: DocumentSettings,
    private val clock: ClockSource,
    private val fourthPanel: PanelState,
    private val statusState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val appContext: Context,
    private val cacheFile: File,
    private val pageCounter: MutableIntState,
    private val indexCounter: MutableIntState,
) {
    /**
     * Returns with no side effects for a zero label or a label equal to the one stored in maxSize;
     * otherwise it records the label and passes the runner a TaskAction built from the given scope
     * and the stored fields.
     */
    suspend fun run(scope: CoroutineScope) {
        // Zero means no key, so nothing is stored and the previous key stays in place.
        if (label == 0) return
        // Duplicate guard: a label of 5 after an earlier 5 returns here, but any different key
        // goes through, even one seen before that.
        if (label == maxSize.intValue) return
        // Recorded before the suspending runner call, so a second run with the same label is
        // already skipped while this one is still inside runner.run.
        maxSize.intValue = label
        // The scope argument is the only input not taken from the constructor; every other field
        // is forwarded in this order.
        runner.run(
            TaskAction(
                options, sizeHolder, store, scope, fetcher, callback, session, transform, handler,
                firstPanel, secondPanel, thirdPanel, countState, loadedState, totalState, settings,
                clock, fourthPanel, statusState, errorState, appContext, cacheFile, pageCounter,
                indexCounter,
            ),
        )
    }
}
