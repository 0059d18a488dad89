/*
 * Builds suspend coroutine bodies for two viewer jobs: saving a draft snapshot of the open
 * document, and releasing a failed renderer and then recording the outcome in the view model. Each
 * save gets a fresh clock generation. A release result is applied only while the same path is
 * still shown, and for a ready document only while its generation and file also match.
 */
package app.viewer

import android.content.Context
import app.document2.ClockSync
import app.document2.EditorReplayBase
import app.document2.FileFormats
import app.document2.ReleaseOptions
import app.document2.RendererHandle
import app.document2.ViewerIntent
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.text.Messages
import app.viewer3.ViewerViewModel
import app.viewer3.DocumentReadyState
import app.viewer3.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.io.File

internal fun renderJob2(
    enabled: Boolean,
    clock: ClockSync,
    items: SnapshotStateList<Any?>,
    intent: ViewerIntent,
    context: Context,
    replay: EditorReplayBase,
    cacheDir: File,
): suspend CoroutineScope.() -> Unit = {
    if (enabled) {
        // The generation is taken at launch, before the 750 ms wait, and is passed both to
        // saveDraftSnapshot and to its task.
        val generation = clock.advance()
        if (items.isEmpty()) {
            // Without pages only a recovery intent gets a snapshot.
            if (intent.isRecoveryIntent()) {
                FileFormats.saveDraftSnapshot(
                    context, intent.displayName, intent.sourceUri,
                    clock, generation,
                    DraftExportTask(clock, generation, replay, context, cacheDir, intent, null, 1),
                )
            }
        } else {
            // The page list is read after the wait, not at launch.
            delay(750L)
            val pages = items.snapshot().pages
            FileFormats.saveDraftSnapshot(
                context, intent.displayName, intent.sourceUri,
                clock, generation,
                PageExportTask(clock, generation, pages, replay, context, cacheDir, intent, null, 0),
            )
        }
    }
}

internal fun loadDocument2(
    app: ViewerViewModel,
    path: String,
    generation: Long,
    filePath: String,
    markReleased: Boolean,
    renderer: RendererHandle,
    releaseKey: String?,
): suspend CoroutineScope.() -> Unit = {
    val result = runCatching {
        // runCatching turns a thrown error into a failed result instead of letting it escape.
        // Without a releaseKey no ReleaseOptions are sent, so markReleased never reaches the
        // manager.
        app.rendererManager.release(
            renderer,
            if (releaseKey != null) ReleaseOptions(releaseKey, markReleased) else null,
        )
    }
    // Results for a document that is no longer shown are dropped.
    if (app.currentPath == path) {
        val ready = app.uiState.value as? DocumentReadyState
        // && binds tighter than ||, so any state other than DocumentReadyState passes, while a
        // ready state must match both values; for example, generation 4 against a ready state at 5
        // is ignored.
        if (ready == null || ready.generation == generation && ready.file.absolutePath == filePath) {
            val error = result.exceptionOrNull()
            if (error != null) {
                app.showRendererError(
                    path,
                    Messages.withCause("The failed renderer could not be released safely. Tap to retry.", error),
                )
            } else if (result.getOrDefault(false)) {
                if (markReleased && app.currentPath == path) {
                    app.rendererReleased = true
                    // The flag is copied only into a failed DocumentReadyState for this path or a
                    // failed ErrorState; any other state is written back unchanged.
                    var state = app.uiState.value
                    if (state is DocumentReadyState) {
                        if (state.rendererFailed && state.source.path == path) {
                            state = state.copy(rendererReleased = true)
                        }
                    } else if (state is ErrorState) {
                        if (state.rendererFailed) {
                            state = state.copy(rendererReleased = true)
                        }
                    }
                    app.uiState.value = state
                }
            } else {
                // Reached when release returned false without throwing; the message matches the
                // error branch but carries no cause.
                app.showRendererError(path, "The failed renderer could not be released safely. Tap to retry.")
            }
        }
    }
}
