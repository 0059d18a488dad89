/*
 * Runs one of two suspend jobs, picked by the constructor used. The first releases a session's
 * renderer and then, only while the same document key, revision and file are still showing, either
 * reports a failed release or moves the state to force close in progress. The second schedules a
 * draft save: it takes a fresh revision from the generation counter and passes it to
 * PathUtils.runIfCurrent. With no pending edits it starts a CachePrefetchTask, and only for
 * editable sources. Otherwise it waits and then starts a MediaScanCoroutine on a snapshot of the
 * edits. invoke ignores its scope argument.
 */
package app.viewer3

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import document.DocumentSource
import document.DraftStore
import app.document3.PathUtils
import app.document3.RenderFailure
import document.SaveGeneration
import app.document3.SessionHandle
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ledger.MediaScanCoroutine
import app.viewer4.CachePrefetchTask
import docx.DocumentHelpers

class RendererReleaseTask private constructor(
    private val kind: Int,
    private val owner: ViewerModel?,
    private val key: String?,
    private val revision: Long,
    private val path: String?,
    private val force: Boolean,
    private val session: SessionHandle?,
    private val tag: String?,
    private val generation: SaveGeneration?,
    private val pendingEdits: SnapshotStateList<*>?,
    private val request: DocumentSource?,
    private val context: Context?,
    private val source: DraftStore?,
    private val file: File?,
) {
    /**
     * Kind 0, renderer release; all draft fields stay null.
     */
    constructor(
        owner: ViewerModel,
        key: String,
        revision: Long,
        path: String?,
        force: Boolean,
        session: SessionHandle,
        tag: String?,
    ) : this(0, owner, key, revision, path, force, session, tag, null, null, null, null, null, null)

    /**
     * Kind 1, draft save; owner, key, path, session and tag stay null.
     */
    constructor(
        force: Boolean,
        generation: SaveGeneration,
        pendingEdits: SnapshotStateList<*>,
        request: DocumentSource,
        context: Context,
        source: DraftStore,
        file: File,
    ) : this(1, null, null, 0L, null, force, null, null, generation, pendingEdits, request, context, source, file)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> release()
            else -> scheduleSave()
        }
    }

    private suspend fun release() {
        val owner = owner!!
        // runCatching captures both a thrown error and a false return. The release is always
        // attempted, and its outcome is checked only after the key and revision checks below.
        val closeAttempt =
            runCatching {
                owner.rendererRegistry().releaseRenderer(
                    session!!,
                    tag?.let { RenderFailure(it, force) },
                )
            }
        val started = key!!
        val states = owner.state
        // If another document key is active, the outcome is dropped without any report.
        if (started != owner.activeDocumentKey) {
            return
        }
        // Ignore the outcome once another revision or file is showing.
        val current = states.value as? ReadyState
        // A state that is not a ReadyState passes this check. For example, a release started at
        // revision 5 is ignored once a ReadyState shows revision 6.
        if (current != null && (current.revision != revision || current.file.absolutePath != path)) {
            return
        }
        val releaseError = closeAttempt.exceptionOrNull()
        // A thrown error is reported with its cause attached, and a false return is reported
        // without one; both use the same message.
        if (releaseError != null) {
            ViewerModel.reportRendererError(
                owner,
                started,
                DocumentHelpers.withCause(RENDER_ENGINE_CLOSE_ERROR, releaseError),
            )
            return
        }
        if (!closeAttempt.getOrDefault(false)) {
            ViewerModel.reportRendererError(owner, started, RENDER_ENGINE_CLOSE_ERROR)
            return
        }
        // Only a forced release goes on to change the state.
        if (!force || owner.activeDocumentKey != started) {
            return
        }
        // The flag is set even when the state below is left unchanged.
        owner.rendererReleased = true
        // Only a ReadyState with close requested and a matching document key, or an ExportError
        // with close requested, changes; the ReadyState also clears save cancellation. Every other
        // state is written back as it was.
        states.value =
            when (val value = states.value) {
                is ReadyState ->
                    if (value.closeRequested && value.document.key == started) {
                        value.copy(
                            isSaveCancellationInProgress = false,
                            isForceCloseInProgress = true,
                        )
                    } else {
                        value
                    }
                is ExportError ->
                    if (value.closeRequested) value.copy(forceCloseInProgress = true) else value
                else -> value
            }
    }

    private suspend fun scheduleSave() {
        // Without force nothing happens, and no revision is taken.
        if (!force) {
            return
        }
        val generation = generation!!
        val request = request!!
        val context = context!!
        // The revision is taken before the empty check and the delay, so it follows the order of
        // calls rather than the order in which they finish.
        val revision = generation.counter.incrementAndGet()
        if (pendingEdits!!.isEmpty()) {
            if (!request.isEditable()) {
                return
            }
            PathUtils.runIfCurrent(
                context,
                request.location,
                request.fingerprint,
                generation,
                revision,
                CachePrefetchTask(generation, revision, source, context, file, request, null, 1),
            )
            return
        }
        // Let further edits arrive before saving.
        delay(750L)
        // The snapshot is taken after the wait, so edits added during those 750 ms are included,
        // and later changes to pendingEdits do not reach the list passed on.
        val edits = pendingEdits.toList()
        PathUtils.runIfCurrent(
            context,
            request.location,
            request.fingerprint,
            generation,
            revision,
            MediaScanCoroutine(generation, revision, edits, source, context, file, request, null, 2),
        )
    }

    private companion object {
        /**
         * Shown for both failure cases in release.
         */
        const val RENDER_ENGINE_CLOSE_ERROR: String =
            "The failed renderer could not be released safely. Tap to retry."
    }
}
