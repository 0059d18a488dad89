/*
 * Drives opening a URI into a viewer state. It first runs a streaming probe on the IO dispatcher.
 * If that probe returns nothing, it uses a stream descriptor, either exact or plain. Without a
 * descriptor, it imports the file locally with progress and awaits verification. The outcome
 * becomes Loaded, Cancelled, a streaming fallback, or Failed. The probe callback and the
 * descriptor lookup share the knownHash and rangeSession locals with the failure handler.
 */
package app.opener

import android.content.Intent
import android.net.Uri
import app.errors.safeErrorMessage
import codec.StagingError
import codec.StagingException
import codec.ViewerDocument
import codec.toFailureCause
import database.localizedResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import np.NPFog

private suspend fun CoroutineScope.stagedOpen(
    viewer: OpenFileViewModel,
    isExternal: Boolean,
    uri: Uri,
    startWith: Intent?,
) {
    // Kept so cancellation marks the state Cancelled only if this job is still the viewer's
    // current one.
    val job = this.coroutineContext[Job]
    viewer.state.value = Ready.Working(localizedResources(viewer.context).getString(NPFog.d(2143489560)))
    // Filled by the probe callback; once set, a FileTooLarge staging error turns into a streaming
    // state instead of a failure.
    var knownHash: String? = null
    // Holds the descriptor's session until a document path is chosen, so a failure before then
    // abandons it.
    var rangeSession: String? = null
    // A non-null result of the IO probe becomes the state and ends the open; other failures fall through.
    val streaming = try {
        withContext(Dispatchers.IO) {
            streamingCandidate(isExternal, uri, viewer, { knownHash = it }, startWith)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (streaming != null) {
        viewer.state.value = streaming
        return
    }
    runCatching {
        val descriptor = viewer.streamOpens.describe(uri, null)
        rangeSession = descriptor?.sessionId
        // An exact-capable descriptor is armed on the viewer before its document is built.
        val exact = descriptor?.takeIf { supportsExactOpen(it) }
        if (exact != null) {
            rangeSession = null
            viewer.armExactOpen(exact)
            return@runCatching viewerDocumentFor(exact, true)
        }
        if (descriptor != null) {
            rangeSession = null
            return@runCatching viewerDocumentFor(descriptor, true)
        }
        // No stream descriptor: stage the file locally and verify it.
        viewer.state.value = Ready.Working(localizedResources(viewer.context).getString(NPFog.d(2143489567)))
        val staged = viewer.stager.importUri(uri, onProgress = { viewer.onImportProgress(it) })
        val pending: suspend (Any?) -> Unit = {}
        val beginLocal = viewer.streamOpens::beginVerifiedLocal
        val armExact = viewer::armExactOpen
        // Verification yields either an exact descriptor or a locally staged file plus its
        // verification result.
        when (val verified = awaitVerifiedOpen(staged) { stagedFile, kind ->
            openVerifiedLocal(stagedFile, kind, pending, armExact, beginLocal)
        }) {
            is OpenOutcome.Exact -> viewerDocumentFor(verified.descriptor, false)
            is OpenOutcome.Local -> ViewerDocument(
                verified.staged.file.absolutePath,
                verified.staged.source.toString(),
                verified.staged.displayName,
                verified.staged.mimeType,
                verified.staged.size,
                verified.staged.kind.id,
                verified.verification,
            )
        }
    }
        .onSuccess { document ->
            viewer.state.value = Ready.Loaded(document, isExternal, startWith)
        }
        .onFailure { err ->
            rangeSession?.let(viewer.streamOpens::abandonSession)
            if (err is CancellationException) {
                if (viewer.job === job) viewer.state.value = Ready.Cancelled
                return@onFailure
            }
            // knownHash is a captured var, so it is not smart-cast and is checked again with
            // requireNotNull.
            if (knownHash != null && err is StagingException && err.kind == StagingError.FileTooLarge) {
                viewer.state.value = Ready.StreamingMedia(uri.toString(), requireNotNull(knownHash), startWith)
                return@onFailure
            }
            val r = localizedResources(viewer.context)
            // A recognised cause gets its own localized message and the true flag; anything else
            // gets a generic message.
            val cached = err.toFailureCause()
            viewer.state.value = if (cached != null)
                Ready.Failed(r.getString(cached.messageResId), true)
            else Ready.Failed(safeErrorMessage(r.getString(NPFog.d(2143488213)), err))
        }
}
