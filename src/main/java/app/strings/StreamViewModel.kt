/*
 * Opens archive items and direct video URIs for playback and publishes the result as one
 * observable state that is idle, ready or failed. Each public open call cancels the previous work
 * through cancelAll and launches one coroutine, whose Job is stored in reopenJob; only the job
 * still stored there may publish a failure or the idle state after its cancellation. openItem
 * chooses among archive-entry caches, an exact open, a streamed cached session, a recent copy and
 * fresh staging. Two SessionTracker instances and the sweeper are reset together on every cancel,
 * reset or clear path.
 */
package app.strings

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.FileEntryRepository
import app.data.HistoryRepository
import app.data.LocaleResources
import app.data.ReadyToPlay
import app.data.RecentCopied
import app.data.RecentFailed
import app.data.RecentStale
import app.data.SourceStamp
import app.data.TrialRepository
import app.ledger.ArchiveItem
import app.document2.ArchiveCache
import app.document2.ArchiveEntryUris
import app.document2.ArchiveOutcome
import app.document2.CachedSessionManager
import app.document2.ExactOpenCoordinator
import app.document2.ExactOpenResult
import app.document2.OpenOutcome
import app.document2.PlaybackItem
import app.document2.RenderAuthority
import app.document2.SourceRequest
import app.document2.StreamLedgerManager
import app.document2.Thumbnail
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreamViewModel(
    internal val stager: ArchiveCache,
    val directVideoHistory: HistoryRepository,
    trial: TrialRepository,
    internal val files: FileEntryRepository,
    private val streamOpens: ExactOpenCoordinator,
    private val streamLedgers: StreamLedgerManager,
    private val cachedReopens: CachedSessionManager,
    private val context: Context,
) : ViewModel() {
    /**
     * The job of the latest open request; handleFailure compares against it by identity, so late
     * results from replaced jobs are dropped.
     */
    private var reopenJob: Job? = null
    /**
     * Typed as Any because it holds StreamIdle, a ReadyState or whatever StreamFailure.describe
     * returns.
     */
    private val state = MutableStateFlow<Any>(StreamIdle)

    val current: StateFlow<Any> = state.asStateFlow()

    private val sessionCompleter = SessionTracker(cachedReopens::complete)
    private val sessionDetacher = SessionTracker(streamLedgers::detachEventually)
    private val sweeper = ReadyToPlay(4)
    private val cleared = AtomicBoolean(false)

    /**
     * A cancelled current job returns the state to idle, while a cancelled stale job leaves it
     * alone. Any other error is turned into a failure description on the IO dispatcher before
     * being published.
     */
    private suspend fun handleFailure(error: Throwable, job: Job, item: ArchiveItem) {
        if (error is CancellationException) {
            if (reopenJob === job) {
                state.value = StreamIdle
            }
            return
        }
        val resources = LocaleResources.forContext(context)
        val failure = withContext(Dispatchers.IO) {
            StreamFailure.describe(item, error, resources, files)
        }
        // Only the job that is still current may publish its failure.
        if (reopenJob === job) {
            state.value = failure
        }
    }

    /**
     * Resolution order: an archive-entry URI is served from the cached entry, or else from a
     * previously extracted copy, which must already exist. Otherwise an exact open is tried when
     * shouldOpenExact allows it. Streaming requests then go to stream; non-streaming ones try a
     * recent copy first and only stage the source when copyRecent reports neither success,
     * staleness nor failure.
     */
    private suspend fun openItem(item: ArchiveItem, streaming: Boolean): PlaybackItem {
        val uri = Uri.parse(item.uri)
        val entry = ArchiveEntryUris.parse(uri)
        if (entry != null) {
            val entryPath = entry.entryPath
            // The playback name is the last path segment, so an entryPath "a/b/clip.mp4" yields
            // "clip.mp4".
            val name = entryPath.substringAfterLast('/')
            val cached = withContext(Dispatchers.IO) { files.cachedEntry(item, name) }
            if (cached == null) {
                val extracted = withContext(Dispatchers.IO) { stager.extracted(entry) }
                    ?: throw IllegalStateException("Reopen the original archive to access this item.")
                return withContext(Dispatchers.IO) { stager.describe(extracted, entry, name) }
            }
            val thumbnail = withContext(Dispatchers.IO) { Thumbnail.from(cached, name) }
            return PlaybackItem(
                cached.absolutePath,
                item.uri,
                name,
                item.mimeType,
                item.size,
                item.contentKey,
                thumbnail,
                format = RenderAuthority.ARCHIVE_ENTRY_V1,
            )
        }
        // The archive probe touches the source, so it only runs for streaming requests;
        // non-streaming requests pass false.
        val isArchive = if (streaming) withContext(Dispatchers.IO) { stager.isArchive(uri) } else false
        if (shouldOpenExact(streaming, item.displayName, item.mimeType, isArchive, entry != null)) {
            val opened = streamOpens.openExact(uri, SourceStamp(item.size, item.contentKey))
            if (opened != null) {
                // Only results that need a ledger get one bound, but every non-null exact open is
                // returned as the playback item.
                if (needsLedger(opened)) {
                    attach(opened)
                }
                return toPlaybackItem(opened, true)
            }
        }
        if (streaming) {
            return stream(item)
        }
        // copyRecent returns both the copied file, which may be null, and a result tag; success
        // requires both a RecentCopied tag and a file.
        val (copy, result) = withContext(Dispatchers.IO) { files.copyRecent(item, uri) }
        if (result is RecentCopied && copy != null) {
            val thumbnail = withContext(Dispatchers.IO) { Thumbnail.from(copy, item.displayName) }
            return PlaybackItem(
                copy.absolutePath,
                item.uri,
                item.displayName,
                item.mimeType,
                item.size,
                item.contentKey,
                thumbnail,
            )
        }
        // A stale or failed refresh still plays the earlier copy when one exists, marked
        // fromCache. Without a copy, a RecentFailed rethrows its own error and a RecentStale gets
        // a generic IOException.
        if (result is RecentStale || result is RecentFailed) {
            if (copy != null) {
                val thumbnail = withContext(Dispatchers.IO) { Thumbnail.from(copy, item.displayName) }
                return PlaybackItem(
                    copy.absolutePath,
                    item.uri,
                    item.displayName,
                    item.mimeType,
                    item.size,
                    item.contentKey,
                    thumbnail,
                    fromCache = true,
                )
            }
            if (result is RecentFailed) {
                throw result.error
            }
            throw IOException("The recent source is unavailable")
        }
        val staged = stager.stage(uri)
        val thumbnail = withContext(Dispatchers.IO) { Thumbnail.from(staged.file, staged.displayName) }
        // When staging produces a different content token than the stored item, the new stamp is
        // written back so later opens compare against it; the returned item carries the staged
        // values either way.
        if (staged.stamp.token != item.contentKey) {
            withContext(Dispatchers.IO) { files.updateStamp(item, staged.stamp) }
        }
        return PlaybackItem(
            staged.file.absolutePath,
            staged.uri.toString(),
            staged.displayName,
            staged.mimeType,
            staged.size,
            staged.stamp.token,
            thumbnail,
        )
    }

    /**
     * The URI is recorded in history inside the coroutine, before the try, and the recorded item
     * is what openItem receives.
     */
    fun openDirectVideo(uri: Uri, allowEmptyExtension: Boolean = false, intent: Intent? = null) {
        cancelAll()
        reopenJob = viewModelScope.launch {
            val job = coroutineContext.job
            val item = directVideoHistory.record(uri, intent, allowEmptyExtension)
            try {
                state.value = ReadyState(item, openItem(item, false))
            } catch (error: Throwable) {
                handleFailure(error, job, item)
            }
        }
    }

    /**
     * Compares by identity, so a caller holding an older ReadyState cannot clear a newer one;
     * returns whether it cleared.
     */
    fun clearIfCurrent(expected: ReadyState): Boolean {
        if (state.value as? ReadyState !== expected) {
            return false
        }
        sweeper.reset()
        state.value = StreamIdle
        return true
    }

    /**
     * Same as a non-streaming open, but the ReadyState also carries the origin.
     */
    fun refresh(item: ArchiveItem, origin: OpenOrigin) {
        cancelAll()
        reopenJob = viewModelScope.launch {
            val job = coroutineContext.job
            try {
                state.value = ReadyState(item, openItem(item, false), origin)
            } catch (error: Throwable) {
                handleFailure(error, job, item)
            }
        }
    }

    /**
     * Binds a ledger for the exact-open session, handing bindLedger callbacks into this view model
     * and the ledger and open managers rather than letting it reach into them directly.
     */
    private suspend fun attach(opened: ExactOpenResult) {
        bindLedger(
            opened,
            { resetState() },
            { cancelAll() },
            sessionDetacher::track,
            { sessionId -> streamLedgers.attach(sessionId) },
            { cleared.get() },
            streamLedgers::release,
            streamOpens::close,
        )
    }

    /**
     * Cancels the running job but leaves the published state unchanged; that job's cancellation
     * handling sets idle only if it is still current.
     */
    fun cancelAll() {
        reopenJob?.cancel()
        sessionCompleter.track(null)
        sessionDetacher.track(null)
        sweeper.reset()
    }

    /**
     * Sets idle without cancelling reopenJob, unlike cancelAll.
     */
    fun resetState() {
        sessionCompleter.track(null)
        sessionDetacher.track(null)
        sweeper.reset()
        state.value = StreamIdle
    }

    /**
     * Identity check, like clearIfCurrent.
     */
    fun isCurrent(candidate: StreamLoading): Boolean = state.value === candidate

    /**
     * Must run on the main thread; it forces the streaming branch of openItem.
     */
    fun forceStreaming(item: ArchiveItem) {
        checkMainThread()
        cancelAll()
        reopenJob = viewModelScope.launch {
            val job = coroutineContext.job
            try {
                state.value = ReadyState(item, openItem(item, true))
            } catch (error: Throwable) {
                handleFailure(error, job, item)
            }
        }
    }

    /**
     * Acquires a cached session and switches the completer to it; the id must not be blank.
     */
    private suspend fun stream(item: ArchiveItem): PlaybackItem {
        val session = cachedReopens.acquire(
            SourceRequest(item.uri, item.displayName, item.mimeType, SourceStamp(item.size, item.contentKey)),
        )
        val sessionId = session.handle.sessionId
        require(sessionId.isNotBlank())
        // Switching to a new session completes the one tracked before it.
        val previous: String? = synchronized(sessionCompleter.lock) {
            if (sessionCompleter.current == sessionId) {
                null
            } else {
                val old = sessionCompleter.current
                sessionCompleter.current = sessionId
                old
            }
        }
        if (previous != null) {
            sessionCompleter.onRelease.invoke(previous)
        }
        try {
            // The first resolve prefers the archive form when the name or MIME type suggests it.
            // If needsRefresh rejects the archive thumbnail, the session is resolved again without
            // that preference and the thumbnail is discarded.
            var outcome = resolveSession(session, prefersArchive(item.displayName, item.mimeType))
            val archive = outcome as? ArchiveOutcome
            var thumbnail: Thumbnail? = null
            if (archive != null) {
                val archiveThumbnail = withContext(Dispatchers.IO) { archive.thumbnail() }
                if (needsRefresh(archive, archiveThumbnail)) {
                    outcome = resolveSession(session, false)
                } else {
                    thumbnail = archiveThumbnail
                }
            }
            return try {
                buildPlaybackItem(outcome, item.contentKey, thumbnail)
            } catch (error: Throwable) {
                // Cancellation and failures of non-archive outcomes propagate unchanged.
                if (error is CancellationException) {
                    throw error
                }
                if (outcome !is ArchiveOutcome) {
                    throw error
                }
                // An archive outcome that fails is retried once without preferring the archive.
                buildPlaybackItem(resolveSession(session, false), item.contentKey, null)
            }
        } catch (error: Throwable) {
            // Any failure, including cancellation, hands this session's id to the completer's
            // tracker before rethrowing.
            sessionCompleter.track(session.handle.sessionId)
            throw error
        }
    }

    /**
     * A null thumbnail is generated from the prepared file. Size and key come from the prepared
     * stamp, while ledgerKey keeps the caller's original content key, so the two keys can differ.
     */
    private suspend fun buildPlaybackItem(outcome: OpenOutcome, key: String, thumbnail: Thumbnail?): PlaybackItem {
        val prepared = prepare(outcome)
        val resolvedThumbnail = thumbnail
            ?: withContext(Dispatchers.IO) { Thumbnail.from(prepared.file, prepared.displayName) }
        return PlaybackItem(
            prepared.file.absolutePath,
            prepared.uri,
            prepared.displayName,
            prepared.mimeType,
            prepared.stamp.length,
            prepared.stamp.token,
            resolvedThumbnail,
            fromCache = prepared.fromCache,
            sessionId = outcome.handle.sessionId,
            ledgerKey = key,
        )
    }

    /**
     * Does the same cleanup as cancelAll when the view model is destroyed.
     */
    override fun onCleared() {
        reopenJob?.cancel()
        sessionCompleter.track(null)
        sessionDetacher.track(null)
        sweeper.reset()
    }
}
