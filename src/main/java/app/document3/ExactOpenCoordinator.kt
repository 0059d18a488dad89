/*
 * Manages exact-open sessions: each one copies a content URI, or adopts an already verified local
 * file, into a cache candidate and reports its progress through a per-session MutableStateFlow
 * that moves through OpenPending, OpenVerifying, OpenReady or OpenFailed. openSession and
 * openVerifiedLocal create sessions, ensureWorker runs runWorker for them, and commitReady
 * protects the artifact and persists checksummed records under the cache directory so restoreState
 * can rebuild a session later. The shared maps pendingOpens, workers and candidates are changed
 * under the coordinator's monitor. Each worker write first checks that both its flow and its job
 * are still the registered ones, so a superseded worker cannot overwrite newer state. takeReady
 * hands the staged file out, and release and discard retire a session by moving its directory to a
 * tombstone and releasing protection.
 */
package app.document3

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.system.Os
import android.system.OsConstants
import compat.DocumentTrees
import database.AppLocaleUtils
import database.Identity
import database.SourceVersion
import documents.querySourceVersion
import errors.ExpectedOpenException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog
import text.describeFailure
import util.AdmissionLimiter
import validation.isValidSessionId
import validation.requireSha256Hex
import validation.requireUtf8Length
import validation.requireValidIdentity
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext

/**
 * The stager performs copying, verification, protection and ownership transfer of staged files.
 * bootstrapGuard is only passed on to runGuarded when a session is discarded.
 */
class ExactOpenCoordinator(
    val context: Context,
    val stager: FileStager,
    val bootstrapGuard: BootstrapGuard
) {
    /**
     * SupervisorJob keeps one failing session worker from cancelling the others that share this
     * scope, and Dispatchers.IO suits their blocking file and provider work.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One state flow per session id. The flow's object identity acts as the session's generation:
     * callbacks compare it with === so that a flow replaced by restore or discard silently drops
     * late updates.
     */
    val pendingOpens = ConcurrentHashMap<String, MutableStateFlow<ExactOpenState>>()
    /**
     * The job currently running runWorker for each session. It is compared by identity together
     * with the flow, so a cancelled or replaced worker can no longer commit or fail the session.
     */
    val workers = ConcurrentHashMap<String, Job>()
    /**
     * Open cache candidates owned by the coordinator, keyed by session id. Whenever an entry is
     * replaced, the previous candidate is closed through put(...)?.close(), so each session holds
     * at most one open candidate.
     */
    val candidates = LinkedHashMap<String, CacheCandidate>()
    /**
     * Once release retires a session id here, observe, restoreState and currentState return null
     * for that id, even while its directory is still being discarded in the background.
     */
    val admissionLimiter = AdmissionLimiter(5)
    val fileOps = ArtifactFileOps

    /**
     * Returns false when the flow has been superseded or the request file cannot be written, and
     * awaitSettled turns that into a failure. An existing materialize.properties means a request
     * was already issued, so only a worker is ensured. Otherwise the request is persisted and the
     * session restarts from Pending with a fresh worker.
     */
    private fun requestMaterialization(session: ExactOpenSession, flow: MutableStateFlow<ExactOpenState>): Boolean {
        synchronized(this) {
            if (pendingOpens[session.sessionId] !== flow) return false
            // A session that is already Ready needs no work, so the call counts as a success.
            if (flow.value is OpenReady) return true
            if (File(sessionDir(session.sessionId), "materialize.properties").isFile) {
                ensureWorker(session)
                return true
            }
            // The write happens under the monitor. awaitSettled calls this from Dispatchers.IO for
            // that reason.
            val written = runCatching { writeMaterializeRequest(session) }
            if (written.isFailure) return false
            // The old job is cancelled before the state reset. Its identity then no longer matches
            // workers, so any commit it still attempts is rejected.
            workers.remove(session.sessionId)?.cancel()
            flow.value = OpenPending(session)
            ensureWorker(session)
            return true
        }
    }

    /**
     * Derives a hex SHA-256 over a length-prefixed binary encoding of every session field that
     * shapes the artifact. The length prefixes from writeString keep field boundaries unambiguous:
     * "ab" followed by "c" encodes differently from "a" followed by "bc". Nullable fields are
     * preceded by a presence boolean, so a missing value cannot collide with a present one.
     */
    private fun computeFingerprint(
        sessionId: String,
        sourceUri: String,
        displayName: String,
        mimeType: String?,
        reportedSize: Long,
        provisionalIdentity: Identity,
        kind: ExactOpenKind,
        knownIdentity: Identity?,
        persistedReadGrant: Boolean,
        verifiedLocalOnly: Boolean
    ): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = ByteArrayOutputStream().use { buffer ->
            DataOutputStream(buffer).use { out ->
                writeString(out, sessionId)
                writeString(out, sourceUri)
                writeString(out, displayName)
                // The presence flag is written first, so the decoded layout differs depending on
                // whether mimeType exists.
                out.writeBoolean(mimeType != null)
                if (mimeType != null) {
                    writeString(out, mimeType)
                }
                out.writeLong(reportedSize)
                writeString(out, provisionalIdentity.hash)
                out.writeLong(provisionalIdentity.size)
                writeString(out, kind.name)
                // The known identity is encoded as flag, hash, then size, mirroring the
                // provisional identity that comes before it.
                out.writeBoolean(knownIdentity != null)
                if (knownIdentity != null) {
                    writeString(out, knownIdentity.hash)
                    out.writeLong(knownIdentity.size)
                }
                out.writeBoolean(persistedReadGrant)
                out.writeBoolean(verifiedLocalOnly)
            }
            buffer.toByteArray()
        }
        // Java's formatter renders a negative Byte as unsigned, so -1 becomes "ff". The 32 digest
        // bytes therefore yield 64 lowercase hex characters, which is what requireSha256Hex
        // accepts elsewhere.
        return digest.digest(bytes).joinToString("") { "%02x".format(it) }
    }

    /**
     * Publishes OpenFailed only when both the flow and the worker are still current, so an error
     * from a superseded worker is dropped.
     */
    private fun failWorker(
        session: ExactOpenSession,
        flow: MutableStateFlow<ExactOpenState>,
        worker: Job?,
        error: Throwable
    ) {
        synchronized(this) {
            if (pendingOpens[session.sessionId] !== flow || workers[session.sessionId] !== worker) {
                return
            }
            // If userMessageFor maps the error, its resource is read through the app-locale
            // context and the failure is marked expected. Otherwise the generic string resource is
            // combined with the error by describeFailure.
            val userMessage = userMessageFor(error)
            val localized = if (userMessage != null) {
                AppLocaleUtils.localizedContext(context).getString(userMessage.resId)
            } else {
                null
            }
            val message = localized ?: describeFailure(context.getString(NPFog.d(2143493227)), error)
            // A failure counts as expected when it had a mapped user message or is an
            // ExpectedOpenException. Anything else is reported as unexpected.
            val expected = localized != null || error is ExpectedOpenException
            flow.value = OpenFailed(session, message, expected, failureReasonOf(error))
        }
    }

    /**
     * Works in three stages. It reuses a candidate restored into OpenVerifying, then reopens a
     * protected artifact, and only then copies from the source URI. A rejected reuse clears the
     * ready state and falls through to the next stage. A superseded worker returns without
     * publishing anything.
     */
    private suspend fun runWorker(session: ExactOpenSession, flow: MutableStateFlow<ExactOpenState>) {
        // A staged source exists only when restoreState published OpenVerifying. A fresh or
        // retried session starts in OpenPending and skips this stage.
        val staged = (flow.value as? OpenVerifying)?.staged
        val retained = synchronized(this) { candidates[session.sessionId] }
        if (staged != null && retained != null) {
            when (val outcome = reuseCandidate(session, flow, staged, retained)) {
                ReuseAccepted -> {
                    // A null candidate makes commitReady use the candidate already held in the
                    // candidates map.
                    commitReady(session, flow, coroutineContext[Job], staged, null, session.sourceVersion)
                    return
                }
                is ReuseFailed -> throw outcome.error
                ReuseRejected -> {
                    // invalidateReady returns false when this worker has been superseded or the
                    // ready marker cannot be deleted. In both cases the worker stops without
                    // touching the flow.
                    if (!invalidateReady(session, flow, coroutineContext[Job])) {
                        return
                    }
                    flow.value = OpenPending(session)
                }
            }
        }
        // There is nothing restored to reuse, but the stager still holds a protected artifact with
        // an identity for this session, so it is reopened instead of copying from the source
        // again.
        if (staged == null && stager.protectedArtifactOf(session.sessionId)?.identity != null) {
            val candidate = withContext(Dispatchers.IO) { stager.openProtectedCandidate(session.sessionId) }
            if (candidate != null) {
                val restored = try {
                    StagedSource(
                        candidate.file,
                        session.displayName,
                        session.mimeType,
                        candidate.identity.size,
                        candidate.identity,
                        Uri.parse(session.sourceUri)
                    )
                } catch (e: Throwable) {
                    // The candidate is not yet in the candidates map, so a failure while building
                    // the StagedSource must close it here or the handle would leak.
                    candidate.close()
                    throw e
                }
                val tracked = try {
                    // markVerifying stores the candidate in the map only if this worker is still
                    // current. The catch covers a throw before that handover.
                    markVerifying(session, flow, coroutineContext[Job], restored, candidate)
                } catch (e: Throwable) {
                    candidate.close()
                    throw e
                }
                if (tracked) {
                    // The candidate is owned by the candidates map from here on.
                    when (val outcome = reuseCandidate(session, flow, restored, candidate)) {
                        ReuseAccepted -> {
                            commitReady(session, flow, coroutineContext[Job], restored, null, session.sourceVersion)
                            return
                        }
                        is ReuseFailed -> throw outcome.error
                        ReuseRejected -> {
                            if (!invalidateReady(session, flow, coroutineContext[Job])) {
                                return
                            }
                            flow.value = OpenPending(session)
                        }
                    }
                } else {
                    // markVerifying refused the candidate because the session was superseded, so
                    // this worker still owns it and closes it.
                    candidate.close()
                }
            }
        }
        // A verified-local session is served only from its protected artifact. Reaching this point
        // means that path produced no Ready state, so the worker fails instead of copying from the
        // source URI.
        if (session.verifiedLocalOnly) {
            throw IOException("The verified local artifact failed closed during restoration")
        }
        val worker = coroutineContext[Job]
        // Progress updates go through the same flow-and-worker identity check, so a superseded
        // copy cannot overwrite a newer state.
        val onProgress: (Long, Long) -> Unit = { copied, total ->
            synchronized(this) {
                if (pendingOpens[session.sessionId] === flow && workers[session.sessionId] === worker) {
                    flow.value = OpenPending(session, copied, total)
                }
            }
        }
        val result = copyFromSource(session, onProgress)
        val copy = result.copy
        val committed = try {
            // Cancellation is checked after the copy returns, so a cancelled worker never commits
            // a finished copy.
            coroutineContext.ensureActive()
            requireNotNull(copy)
            val candidate = copy.candidate
            try {
                // Touching the candidate file is best effort. Any exception is ignored so that it
                // cannot block the commit.
                stager.fileOps.touch(candidate.file)
            } catch (e: Exception) {
            }
            // If the commit succeeds, copy.candidate moves into the candidates map and the
            // coordinator owns it from then on.
            commitReady(session, flow, coroutineContext[Job], copy.staged, copy.candidate, result.sourceVersion)
        } catch (e: Throwable) {
            // Every failure between copying and committing closes the copy, including a failed
            // commit or a cancellation.
            copy?.close()
            throw e
        }
        // A false result means a newer worker or flow replaced this one, so the copy was never
        // handed over and is closed.
        if (!committed) {
            copy?.close()
        }
    }

    /**
     * Builds the Ready session from the staged metadata and re-detects its kind. It then protects
     * the retained candidate and persists the descriptor and the ready marker before publishing
     * OpenReady. It returns false when the session is superseded or there is no candidate to
     * retain.
     */
    @Synchronized
    fun commitReady(
        session: ExactOpenSession,
        flow: MutableStateFlow<ExactOpenState>,
        worker: Job?,
        staged: StagedSource,
        candidate: CacheCandidate?,
        sourceVersion: SourceVersion?
    ): Boolean {
        if (pendingOpens[session.sessionId] === flow && workers[session.sessionId] === worker) {
            // The staged mime type wins when present, otherwise the session's own value is kept.
            // Either choice also feeds detectKind.
            val ready = session.copy(
                displayName = staged.displayName,
                mimeType = staged.mimeType ?: session.mimeType,
                reportedSize = staged.size,
                kind = detectKind(staged.file, staged.mimeType ?: session.mimeType, staged.displayName),
                sourceVersion = sourceVersion
            )
            // A null candidate argument falls back to the retained map entry. If neither exists,
            // nothing can be protected and the commit is refused.
            val retained = candidate ?: candidates[session.sessionId] ?: return false
            // protectedNow decides rollback. Protection is released on a write failure only when
            // this call reported that it set the protection.
            val protectedNow = stager.protectArtifact(session.sessionId, session.producerBindingFingerprint, retained)
            try {
                // The descriptor is written before the marker because restoreState rejects a
                // marker whose displayName, mimeType or sourceUri differ from the descriptor.
                // Rewriting the descriptor from the ready session first keeps the two consistent.
                writeDescriptor(ready)
                writeReadyMarker(ready, staged)
            } catch (e: Throwable) {
                if (protectedNow) {
                    val releaseError = runCatching {
                        stager.releaseProtection(staged.identity, session.sessionId)
                    }.exceptionOrNull()
                    if (releaseError != null) {
                        // A failure to release protection is attached to the original write error
                        // as a suppressed exception rather than replacing it.
                        e.addSuppressed(releaseError)
                    }
                }
                throw e
            }
            if (candidate != null) {
                // Only a newly supplied candidate is stored here. Any different candidate
                // previously held for the session is closed by the put.
                candidates.put(session.sessionId, candidate)?.close()
            }
            flow.value = OpenReady(ready, staged)
            return true
        }
        return false
    }

    /**
     * Rebuilds a session from its persisted descriptor when no flow is held in memory. Any parse
     * or validation failure returns null. A mismatched protected artifact or an unrecoverable
     * verified-local session yields a stored OpenFailed flow. Otherwise the method publishes
     * Verifying or Pending and starts a worker.
     */
    fun restoreState(sessionId: String): MutableStateFlow<ExactOpenState>? {
        if (admissionLimiter.isRetired(sessionId)) {
            return null
        }
        pendingOpens[sessionId]?.let { return it }
        val session = runCatching {
            require(isValidSessionId(sessionId))
            val properties = readRecord(File(sessionDir(sessionId), "descriptor.properties"))
            // These keys must all be present, and any key outside the required and optional sets
            // is rejected. A descriptor with an extra "foo" entry therefore makes restoreState
            // return null.
            val required = setOf(
                "sessionId", "sourceUri", "placeholderPath", "displayName", "reportedSize",
                "provisionalHash", "provisionalSize", "kind", "persistedReadGrant", "producerBindingFingerprint"
            )
            val optional = setOf(
                "mimeType", "knownHash", "knownSize", "verifiedLocalOnly",
                "sourceVersionSize", "sourceVersionLastModified", "sourceVersionDocumentId"
            )
            require(properties.stringPropertyNames().containsAll(required))
            for (name in properties.stringPropertyNames()) {
                require(name in required || name in optional)
            }
            val sourceUri = requireNotNull(properties.getProperty("sourceUri"))
            requireUtf8Length(8192, sourceUri)
            require(!Uri.parse(sourceUri).scheme.isNullOrBlank())
            val knownHash = properties.getProperty("knownHash")
            val storedSessionId = requireNotNull(properties.getProperty("sessionId"))
            // The stored id must equal the requested one, so a descriptor copied into another
            // session's directory is refused.
            require(storedSessionId == sessionId && isValidSessionId(storedSessionId))
            val placeholderPath = requireNotNull(properties.getProperty("placeholderPath"))
            // The placeholder path must be exactly the one derived from this session's directory.
            require(placeholderPath == File(sessionDir(sessionId), "stream.pending").absolutePath)
            val displayName = requireNotNull(properties.getProperty("displayName"))
            requireUtf8Length(1024, displayName)
            val mimeType = properties.getProperty("mimeType")
            if (mimeType != null) {
                requireUtf8Length(256, mimeType)
            }
            val reportedSize = requireNotNull(properties.getProperty("reportedSize")).toLong()
            // -1 is the smallest reported size accepted, both here and in validate.
            require(reportedSize >= -1L)
            val provisionalHash = requireNotNull(properties.getProperty("provisionalHash"))
            val provisionalSize = requireNotNull(properties.getProperty("provisionalSize")).toLong()
            val provisionalIdentity = Identity(provisionalSize, provisionalHash)
            requireValidIdentity(provisionalIdentity)
            val knownIdentity = if (knownHash != null) {
                val knownSize = requireNotNull(properties.getProperty("knownSize")).toLong()
                Identity(knownSize, knownHash).also { requireValidIdentity(it) }
            } else {
                null
            }
            // knownHash and knownSize must appear together or not at all. A size without a hash
            // would otherwise be silently ignored.
            require((knownHash == null) == (properties.getProperty("knownSize") == null))
            val versionSize = properties.getProperty("sourceVersionSize")?.toLong()?.also { require(it >= 0L) }
            val versionLastModified =
                properties.getProperty("sourceVersionLastModified")?.toLong()?.also { require(it > 0L) }
            val versionDocumentId = properties.getProperty("sourceVersionDocumentId")
            if (versionDocumentId != null) {
                requireUtf8Length(2048, versionDocumentId)
            }
            // A null version is restored only when all three version keys are absent, mirroring
            // writeDescriptor, which omits null fields.
            val sourceVersion = if (versionSize == null && versionLastModified == null && versionDocumentId == null) {
                null
            } else {
                SourceVersion(versionSize, versionLastModified, versionDocumentId)
            }
            val fingerprint = requireNotNull(properties.getProperty("producerBindingFingerprint"))
            requireSha256Hex(fingerprint)
            // An absent flag means false for older descriptors. Any value other than exactly
            // "true" or "false" rejects the record.
            val verifiedLocalOnly = when (properties.getProperty("verifiedLocalOnly")) {
                null -> false
                "true" -> true
                "false" -> false
                else -> throw IllegalStateException("Verified-local-only flag is invalid")
            }
            val kind = ExactOpenKind.valueOf(requireNotNull(properties.getProperty("kind")))
            // toBooleanStrictOrNull accepts only "true" and "false". Its null result covers both a
            // missing key and malformed text.
            val persistedReadGrant = properties.getProperty("persistedReadGrant")?.toBooleanStrictOrNull()
                ?: throw IllegalStateException("Persisted-read-grant flag is missing or invalid")
            ExactOpenSession(
                storedSessionId, sourceUri, placeholderPath, displayName, mimeType, reportedSize,
                provisionalIdentity, kind, knownIdentity, persistedReadGrant, sourceVersion, fingerprint,
                verifiedLocalOnly
            ).also { validate(it) }
        }.getOrNull() ?: return null

        val artifact = stager.protectedArtifactOf(session.sessionId)
        // A protected artifact bound to a different producer fingerprint, or a verified-local
        // artifact whose identity differs from the known one, is not reused. The stored failed
        // flow makes later observers see the same result.
        if (artifact != null && (artifact.fingerprint != session.producerBindingFingerprint ||
                session.verifiedLocalOnly && artifact.identity != session.knownIdentity)
        ) {
            val failed = MutableStateFlow<ExactOpenState>(
                OpenFailed(session, "The protected exact artifact does not match this session")
            )
            pendingOpens[sessionId] = failed
            return failed
        }

        // With a ready marker present, the marker is validated strictly against the descriptor and
        // the candidate is reopened by identity. Without one, the latest staged entry for this
        // owner is opened. Any exception closes whatever candidate was opened and yields null.
        val restored: RestoredCandidate? = run {
            var candidate: CacheCandidate? = null
            try {
                val readyFile = File(sessionDir(session.sessionId), "ready.properties")
                if (readyFile.exists()) {
                    val properties = readRecord(readyFile)
                    // The exact key set is enforced. A marker with a mime type must hold 5 names,
                    // and one without must hold 4.
                    val expectedNames = mutableSetOf("displayName", "size", "hash", "sourceUri")
                    if (properties.getProperty("mimeType") != null) {
                        expectedNames.add("mimeType")
                    }
                    require(properties.stringPropertyNames() == expectedNames)
                    val hash = requireNotNull(properties.getProperty("hash"))
                    val size = requireNotNull(properties.getProperty("size")).toLong()
                    val identity = Identity(size, hash)
                    requireValidIdentity(identity)
                    val displayName = requireNotNull(properties.getProperty("displayName"))
                    requireUtf8Length(1024, displayName)
                    require(displayName == session.displayName)
                    val mimeType = properties.getProperty("mimeType")
                    if (mimeType != null) {
                        requireUtf8Length(256, mimeType)
                    }
                    require(mimeType == session.mimeType)
                    val sourceUri = requireNotNull(properties.getProperty("sourceUri"))
                    require(sourceUri == session.sourceUri)
                    candidate = stager.reopenCandidate(identity, session.sessionId, displayName)
                    val current = candidate ?: return@run null
                    RestoredCandidate(
                        StagedSource(current.file, displayName, mimeType, identity.size, identity, Uri.parse(sourceUri)),
                        current
                    )
                } else {
                    val ownerId = session.sessionId
                    // The registry lock is held so that listing the entries and opening the latest
                    // one see the same registry state.
                    candidate = synchronized(stager.registry.lock) {
                        FileStager.requireValidOwner(ownerId)
                        val entry = FileStager.latestEntry(stager.entriesFor(ownerId))
                        if (entry == null) null else stager.openCandidate(entry)
                    }
                    val current = candidate ?: return@run null
                    RestoredCandidate(
                        StagedSource(
                            current.file,
                            session.displayName,
                            session.mimeType,
                            current.identity.size,
                            current.identity,
                            Uri.parse(session.sourceUri)
                        ),
                        current
                    )
                }
            } catch (e: Throwable) {
                candidate?.close()
                null
            }
        }

        // No candidate could be restored, so stale ready state must be cleared before the session
        // can start over from Pending.
        if (restored == null) {
            val hasProtectedArtifact = artifact != null
            // A verified-local session has no source to copy from. Without its protected artifact
            // it can only fail, after its marker and protection are cleared.
            if (session.verifiedLocalOnly && !hasProtectedArtifact) {
                val message = try {
                    val ownerId = session.sessionId
                    deleteReadyMarker(ownerId)
                    stager.releaseProtection(null, ownerId)
                    "The verified local artifact is no longer available"
                } catch (e: Throwable) {
                    describeFailure(context.getString(NPFog.d(2143493225)), e)
                }
                val failed = MutableStateFlow<ExactOpenState>(OpenFailed(session, message))
                pendingOpens[sessionId] = failed
                return failed
            }
            try {
                // When a protected artifact exists, only the marker is dropped and the protection
                // is kept, because runWorker can still reopen that artifact.
                if (hasProtectedArtifact) {
                    deleteReadyMarker(session.sessionId)
                } else {
                    val ownerId = session.sessionId
                    deleteReadyMarker(ownerId)
                    stager.releaseProtection(null, ownerId)
                }
            } catch (e: Throwable) {
                val message = describeFailure("Couldn't recover the prepared source", e)
                val failed = MutableStateFlow<ExactOpenState>(OpenFailed(session, message))
                pendingOpens[sessionId] = failed
                return failed
            }
        }
        val state: ExactOpenState = if (restored != null) {
            // The restored candidate now belongs to the map. Publishing OpenVerifying lets
            // runWorker re-verify it before declaring the session Ready.
            candidates.put(sessionId, restored.candidate)?.close()
            OpenVerifying(session, restored.staged)
        } else {
            OpenPending(session)
        }
        val flow = MutableStateFlow(state)
        pendingOpens[sessionId] = flow
        ensureWorker(session)
        return flow
    }

    /**
     * Atomically renames the session directory to a uniquely named tombstone next to it, then
     * syncs the parent directory so the removal survives a crash. A filesystem without atomic
     * rename is refused. If the directory is already gone but tombstones remain, the parent is
     * synced again so an earlier rename becomes durable.
     */
    fun retireSessionDirectory(sessionId: String) {
        val dir = sessionDir(sessionId)
        val root = dir.parentFile ?: throw IllegalStateException("Exact-open session root is missing")
        val exists = dir.exists()
        val ops = fileOps
        if (exists) {
            val tombstone = File(root, ".deleted-$sessionId-${UUID.randomUUID()}")
            try {
                Files.move(dir.toPath(), tombstone.toPath(), StandardCopyOption.ATOMIC_MOVE)
            } catch (e: AtomicMoveNotSupportedException) {
                throw IOException("Exact-open session deletion requires an atomic rename", e)
            }
            // After the rename, the original path must be gone and the tombstone must exist.
            // Anything else means the session namespace was not released.
            if (dir.exists() || !tombstone.exists()) {
                throw IllegalStateException("Exact-open session rename did not remove namespace authority")
            }
            ops.syncDirectory(root)
            return
        }
        if (tombstones(sessionId).isNotEmpty()) {
            ops.syncDirectory(root)
        }
    }

    /**
     * Lists tombstones for this session only. For session "abc", ".deleted-abc-<uuid>" matches but
     * ".deleted-abcd-<uuid>" does not, because the prefix ends with a dash. An unreadable
     * directory yields an empty list.
     */
    fun tombstones(sessionId: String): List<File> {
        val root = sessionDir(sessionId).parentFile ?: return emptyList()
        val prefix = ".deleted-$sessionId-"
        val files = root.listFiles() ?: emptyArray()
        val result = ArrayList<File>()
        for (file in files) {
            if (file.name.startsWith(prefix) && file.name.length > prefix.length) {
                result.add(file)
            }
        }
        return result
    }

    /**
     * Restarts a failed or stalled session with a fresh worker. An id not held in memory is
     * restored through observe first, which is reentrant on the same monitor. Invalid ids, unknown
     * sessions and Ready sessions are left unchanged.
     */
    @Synchronized
    fun retry(sessionId: String) {
        if (!isValidSessionId(sessionId)) {
            return
        }
        val flow = pendingOpens[sessionId]
            ?: (if (observe(sessionId) != null) pendingOpens[sessionId] else null)
            ?: return
        val state = flow.value
        if (state is OpenReady) {
            return
        }
        val session = sessionOf(state)
        workers.remove(sessionId)?.cancel()
        flow.value = OpenPending(session)
        ensureWorker(session)
    }

    /**
     * The id is not validated here. Callers check isValidSessionId before building paths from
     * external ids.
     */
    fun sessionDir(sessionId: String): File = File(context.cacheDir, "open-handles/$sessionId")

    /**
     * Makes at most two copy attempts and queries the source version before and after each one. A
     * copy is accepted when either version is unknown or differsFrom is not true, so a null
     * comparison counts as unchanged. A source that changes during the second attempt fails the
     * open.
     */
    suspend fun copyFromSource(session: ExactOpenSession, onProgress: (Long, Long) -> Unit): CopyResult {
        val uri = Uri.parse(session.sourceUri)
        val attempts = 2
        var attempt = 0
        while (attempt < attempts) {
            var before = querySourceVersion(context.contentResolver, uri)
            val copy = stager.copyToCache(uri, null, onProgress)
            try {
                coroutineContext.ensureActive()
                val after = querySourceVersion(context.contentResolver, uri)
                // Reaching the code past this block requires both versions to be non-null and
                // reported as different.
                if (before == null || after == null || before.differsFrom(after) != true) {
                    if (after != null) {
                        before = after
                    }
                    // Keep only the version fields that can be persisted.
                    val version = if (before != null) {
                        val size = before.size?.takeIf { it >= 0L }
                        val lastModified = before.lastModified?.takeIf { it > 0L }
                        var documentId = before.documentId
                        if (documentId != null && !documentId.isBlank()) {
                            if (documentId.toByteArray(Charsets.UTF_8).size > 2048) {
                                documentId = null
                            }
                        } else {
                            documentId = null
                        }
                        if (size != null || lastModified != null || documentId != null) {
                            SourceVersion(size, lastModified, documentId)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    return CopyResult(copy, version)
                }
                if (attempt == 1) {
                    throw IllegalStateException("The source kept changing while it was being copied")
                }
                // Progress is reset to zero before the retry, with the total taken from the newer
                // size or else the reported size. The stale copy is closed below.
                onProgress(0L, after.size ?: session.reportedSize)
            } catch (e: Throwable) {
                copy.close()
                throw e
            }
            copy.close()
            attempt++
        }
        throw IllegalStateException("Couldn't prepare a local copy")
    }

    /**
     * Checks every persisted invariant before a session is written or accepted. It checks field
     * lengths, that the URI has a scheme, that the URI is not an archive entry, that the kind is
     * enabled, and that the placeholder path matches this session's directory.
     */
    fun validate(session: ExactOpenSession) {
        require(isValidSessionId(session.sessionId))
        requireUtf8Length(8192, session.sourceUri)
        require(!Uri.parse(session.sourceUri).scheme.isNullOrBlank())
        require(!ArchiveUris.isArchiveEntry(session.sourceUri))
        require(ExactOpenKinds.isEnabled(session.kind))
        require(session.placeholderPath == File(sessionDir(session.sessionId), "stream.pending").absolutePath)
        requireUtf8Length(1024, session.displayName)
        val mimeType = session.mimeType
        if (mimeType != null) {
            requireUtf8Length(256, mimeType)
        }
        require(session.reportedSize >= -1L)
        requireValidIdentity(session.provisionalIdentity)
        val knownIdentity = session.knownIdentity
        if (knownIdentity != null) {
            requireValidIdentity(knownIdentity)
        }
        requireSha256Hex(session.producerBindingFingerprint)
        // A verified-local session must be self-consistent. Its known and provisional identities
        // are equal, its reported size equals the identity size, and it carries no persisted read
        // grant or source version.
        if (session.verifiedLocalOnly) {
            require(session.knownIdentity == session.provisionalIdentity)
            require(session.reportedSize == session.provisionalIdentity.size)
            require(!session.persistedReadGrant)
            require(session.sourceVersion == null)
        }
        val version = session.sourceVersion
        if (version != null) {
            val size = version.size
            val lastModified = version.lastModified
            val documentId = version.documentId
            // A version object with no fields is invalid. The absence of a version is expressed
            // only by sourceVersion being null.
            require(size != null || lastModified != null || documentId != null)
            require(size == null || size >= 0L)
            require(lastModified == null || lastModified > 0L)
            if (documentId != null) {
                requireUtf8Length(2048, documentId)
            }
        }
    }

    /**
     * Asks the stager to verify the candidate and maps the result to an outcome. A missing or
     * mismatching candidate is Rejected, and a verification error becomes Failed, which runWorker
     * rethrows. Success becomes Accepted only if this worker is still current, and in that case it
     * publishes full progress.
     */
    suspend fun reuseCandidate(
        session: ExactOpenSession,
        flow: MutableStateFlow<ExactOpenState>,
        staged: StagedSource,
        candidate: CacheCandidate
    ): ReuseOutcome {
        return when (val result = stager.verify(candidate)) {
            is VerifiedCandidate -> {
                // The verification must refer to the same object that the caller owns. A different
                // instance would leave ownership ambiguous.
                if (result.candidate !== candidate) {
                    throw IllegalStateException("FileStager verified a different cache-candidate instance")
                }
                val worker = coroutineContext[Job]
                synchronized(this) {
                    if (pendingOpens[session.sessionId] !== flow || workers[session.sessionId] !== worker) {
                        return ReuseRejected
                    }
                    // Reporting size out of size signals that verification covered the whole file
                    // before commitReady runs.
                    flow.value = OpenVerifying(session, staged, staged.size, staged.size)
                }
                ReuseAccepted
            }
            CandidateMissing, is CandidateMismatch -> ReuseRejected
            is VerificationFailed -> ReuseFailed(result.error)
        }
    }

    /**
     * Hands a Ready staged file to the caller when the identity matches exactly. The candidate is
     * removed from the map, the file's ownership is transferred through the stager, and the handle
     * is closed. A second call returns null because the candidate is already gone, even though the
     * flow still shows OpenReady.
     */
    @Synchronized
    fun takeReady(identity: Identity?, sessionId: String): StagedSource? {
        if (!isValidSessionId(sessionId)) {
            return null
        }
        val ready = pendingOpens[sessionId]?.value as? OpenReady ?: return null
        if (ready.staged.identity != identity) {
            return null
        }
        val candidate = candidates.remove(sessionId) ?: return null
        stager.transferOwnership(ready.staged.file.absolutePath)
        candidate.close()
        return ready.staged
    }

    /**
     * Creates a session for a content URI. It describes the source, records whether any persisted
     * read permission covers the URI, computes the fingerprint with verifiedLocalOnly false and
     * persists the descriptor. Only then does it register a Pending flow and start its worker. On
     * any failure the new session is discarded, and cleanup errors are added as suppressed
     * exceptions.
     */
    suspend fun openSession(uri: Uri, knownIdentity: Identity?): ExactOpenSession {
        var createdSessionId: String? = null
        try {
            return withContext(Dispatchers.IO) {
                val sessionId = UUID.randomUUID().toString()
                // The id is recorded before any step that can throw, so the catch block knows
                // which directory to discard.
                createdSessionId = sessionId
                val description = SourceDescriptions.describe(context.contentResolver, uri)
                val sourceUri = uri.toString()
                val persistedReadGrant = context.contentResolver.persistedUriPermissions.any {
                    it.isReadPermission && isWithinTree(it.uri, uri)
                }
                val fingerprint = computeFingerprint(
                    sessionId, sourceUri, description.displayName, description.mimeType, description.size,
                    description.provisionalIdentity, description.kind, knownIdentity, persistedReadGrant, false
                )
                val session = ExactOpenSession(
                    sessionId, sourceUri, File(sessionDir(sessionId), "stream.pending").absolutePath,
                    description.displayName, description.mimeType, description.size,
                    description.provisionalIdentity, description.kind, knownIdentity, persistedReadGrant,
                    description.sourceVersion, fingerprint, false
                )
                // The descriptor is persisted before the flow is registered, so a session visible
                // to observers can always be restored after a restart.
                writeDescriptor(session)
                synchronized(this@ExactOpenCoordinator) {
                    pendingOpens[sessionId] = MutableStateFlow<ExactOpenState>(OpenPending(session))
                    ensureWorker(session)
                }
                session
            }
        } catch (e: Throwable) {
            val sessionId = createdSessionId
            if (sessionId != null) {
                val cleanupError = runCatching { discard(sessionId) }.exceptionOrNull()
                if (cleanupError != null) {
                    e.addSuppressed(cleanupError)
                }
            }
            throw e
        }
    }

    /**
     * Registers an already staged and verified file as a Ready session without starting a worker.
     * The inputs are checked up front against the same limits validate enforces. The stager then
     * adopts the file, and the descriptor, protection and ready marker are written in that order,
     * so an existing marker implies the earlier steps succeeded.
     */
    suspend fun openVerifiedLocal(staged: StagedSource, kind: ExactOpenKind): ExactOpenSession {
        if (!ExactOpenKinds.isEnabled(kind)) {
            throw IllegalArgumentException("Verified-local exact opens support only enabled exact-open kinds")
        }
        requireValidIdentity(staged.identity)
        if (staged.size != staged.identity.size) {
            throw IllegalArgumentException("Verified-local staged size does not match its identity")
        }
        requireUtf8Length(1024, staged.displayName)
        val mimeType = staged.mimeType
        if (mimeType != null) {
            requireUtf8Length(256, mimeType)
        }
        val sourceUri = staged.sourceUri.toString()
        requireUtf8Length(8192, sourceUri)
        if (staged.sourceUri.scheme.isNullOrBlank()) {
            throw IllegalArgumentException("Verified-local source URI has no scheme")
        }
        if (ArchiveUris.isArchiveEntry(sourceUri)) {
            throw IllegalArgumentException("Archive entries cannot enter the durable exact-open coordinator")
        }
        var adoptedCandidate: CacheCandidate? = null
        var createdSessionId: String? = null
        try {
            return withContext(Dispatchers.IO) {
                val sessionId = UUID.randomUUID().toString()
                createdSessionId = sessionId
                val candidate = stager.adoptStaged(staged, sessionId)
                adoptedCandidate = candidate
                val fingerprint = computeFingerprint(
                    sessionId, sourceUri, staged.displayName, staged.mimeType, staged.size,
                    staged.identity, kind, staged.identity, false, true
                )
                val session = ExactOpenSession(
                    sessionId, sourceUri, File(sessionDir(sessionId), "stream.pending").absolutePath,
                    staged.displayName, staged.mimeType, staged.size, staged.identity, kind, staged.identity,
                    false, null, fingerprint, true
                )
                writeDescriptor(session)
                stager.protectArtifact(sessionId, fingerprint, candidate)
                writeReadyMarker(session, staged)
                synchronized(this@ExactOpenCoordinator) {
                    candidates[sessionId] = candidate
                    // Clearing adoptedCandidate records that the map now owns the candidate, so
                    // the catch block will not close a handle the coordinator keeps.
                    adoptedCandidate = null
                    pendingOpens[sessionId] = MutableStateFlow<ExactOpenState>(OpenReady(session, staged))
                }
                session
            }
        } catch (e: Throwable) {
            adoptedCandidate?.close()
            val sessionId = createdSessionId
            if (sessionId != null) {
                try {
                    discard(sessionId)
                    // Even when discard returns normally, a leftover directory or stager owner
                    // entry is reported as a suppressed IOException on the original error.
                    if (sessionDir(sessionId).exists() || stager.ownerIds().contains(sessionId)) {
                        e.addSuppressed(IOException("Verified-local session cleanup did not finish"))
                    }
                } catch (cleanupError: Throwable) {
                    e.addSuppressed(cleanupError)
                }
            }
            throw e
        }
    }

    /**
     * Deletion is best effort. Each tombstone's failure is ignored, and any that remain are found
     * again by the next call.
     */
    fun purgeTombstones(sessionId: String) {
        for (file in tombstones(sessionId)) {
            runCatching { file.deleteRecursively() }
        }
    }

    /**
     * Clears a session's Ready state for the current worker. It deletes the ready marker, syncs
     * the directory, releases protection and closes the retained candidate. It returns false
     * without changing anything if the worker is superseded or the marker cannot be deleted.
     */
    @Synchronized
    fun invalidateReady(session: ExactOpenSession, flow: MutableStateFlow<ExactOpenState>, worker: Job?): Boolean {
        if (pendingOpens[session.sessionId] === flow && workers[session.sessionId] === worker) {
            val readyFile = File(sessionDir(session.sessionId), "ready.properties")
            if (readyFile.exists() && !readyFile.delete()) {
                return false
            }
            // The directory is synced even when no marker existed, so an earlier unsynced deletion
            // also becomes durable.
            fsync(readyFile.parentFile)
            stager.releaseProtection(null, session.sessionId)
            candidates.remove(session.sessionId)?.close()
            return true
        }
        return false
    }

    /**
     * Invalid ids are ignored. Valid ones are discarded through runGuarded with the bootstrap
     * guard.
     */
    fun discard(sessionId: String) {
        if (!isValidSessionId(sessionId)) {
            return
        }
        runGuarded(this, bootstrapGuard, sessionId) { discardNow(sessionId) }
    }

    /**
     * Proceeds only when the limiter reports that this call retired the id. The in-memory state is
     * detached under the monitor, while closing the candidate and discarding the files run later
     * on the coordinator scope.
     */
    fun release(sessionId: String) {
        if (isValidSessionId(sessionId) && admissionLimiter.retire(sessionId)) {
            val candidate = synchronized(this) {
                workers.remove(sessionId)?.cancel()
                pendingOpens.remove(sessionId)
                candidates.remove(sessionId)
            }
            scope.launch {
                candidate?.close()
                discard(sessionId)
            }
        }
    }

    /**
     * Cancels the worker and returns early only when the session is unknown in memory, has no
     * directory and has no protected artifact with an identity. Otherwise it tombstones the
     * directory, releases protection, purges tombstones and drops the state and the candidate, in
     * that order.
     */
    fun discardNow(sessionId: String) {
        workers.remove(sessionId)?.cancel()
        val states = pendingOpens
        val known = states.containsKey(sessionId)
        val stager = stager
        if (!known && !sessionDir(sessionId).exists()) {
            if (stager.protectedArtifactOf(sessionId)?.identity == null) {
                return
            }
        }
        retireSessionDirectory(sessionId)
        stager.releaseProtection(null, sessionId)
        purgeTombstones(sessionId)
        states.remove(sessionId)
        candidates.remove(sessionId)?.close()
    }

    /**
     * A marker path that exists but is not a regular file, or that cannot be deleted, raises
     * IOException. A successful delete is made durable with a directory sync.
     */
    fun deleteReadyMarker(sessionId: String) {
        val readyFile = File(sessionDir(sessionId), "ready.properties")
        if (readyFile.exists()) {
            if (!readyFile.isFile || !readyFile.delete()) {
                throw IOException("Couldn't discard an invalid Ready marker")
            }
            fsync(readyFile.parentFile)
        }
    }

    /**
     * Keeps an active worker as it is. Otherwise it replaces any finished job with a new one,
     * provided the session still has a flow.
     */
    @Synchronized
    fun ensureWorker(session: ExactOpenSession) {
        val current = workers[session.sessionId]
        if (current != null && current.isActive) {
            return
        }
        val flow = pendingOpens[session.sessionId] ?: return
        workers.remove(session.sessionId)?.cancel()
        lateinit var worker: Job
        // LAZY start ensures that both the local worker variable and the workers entry are set
        // before the body runs. Without it, runWorker's identity checks or failWorker could see
        // the previous job and drop this worker's updates.
        worker = scope.launch(start = CoroutineStart.LAZY) {
            try {
                runWorker(session, flow)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                failWorker(session, flow, worker, e)
            }
        }
        workers[session.sessionId] = worker
        worker.start()
    }

    /**
     * When the worker is current, ownership of the candidate moves into the map, closing any older
     * candidate, and OpenVerifying is published. It returns false when superseded, leaving the
     * candidate with the caller.
     */
    @Synchronized
    fun markVerifying(
        session: ExactOpenSession,
        flow: MutableStateFlow<ExactOpenState>,
        worker: Job?,
        staged: StagedSource,
        candidate: CacheCandidate
    ): Boolean {
        if (pendingOpens[session.sessionId] === flow && workers[session.sessionId] === worker) {
            candidates.put(session.sessionId, candidate)?.close()
            flow.value = OpenVerifying(session, staged)
            return true
        }
        return false
    }

    /**
     * Returns a Ready state immediately. Otherwise it persists a materialization request and
     * suspends until the flow reaches Ready or Failed. If the request cannot be made, it returns
     * an OpenFailed value that is not stored in the flow. An invalid, retired or unrestorable id
     * returns null.
     */
    suspend fun awaitSettled(sessionId: String): ExactOpenState? {
        val observed = observe(sessionId) ?: return null
        val current = observed.value
        if (current is OpenReady) {
            return current
        }
        val requested = withContext(Dispatchers.IO) {
            val flow = synchronized(this@ExactOpenCoordinator) { pendingOpens[sessionId] }
            flow != null && requestMaterialization(sessionOf(flow.value), flow)
        }
        if (!requested) {
            val session = sessionOf(observed.value)
            return OpenFailed(session, context.getString(NPFog.d(2143488787)))
        }
        return observed.first { it is OpenReady || it is OpenFailed }
    }

    @Synchronized
    fun observe(sessionId: String): StateFlow<ExactOpenState>? {
        if (!isValidSessionId(sessionId)) {
            return null
        }
        if (admissionLimiter.isRetired(sessionId)) {
            return null
        }
        val flow = pendingOpens[sessionId]
        if (flow != null) {
            return flow.asStateFlow()
        }
        return restoreState(sessionId)?.asStateFlow()
    }

    /**
     * Never restores from disk. A retired id returns null even if a flow for it is still
     * registered.
     */
    fun currentState(sessionId: String): ExactOpenState? {
        val flow = pendingOpens[sessionId] ?: return null
        val value = flow.value
        return if (!admissionLimiter.isRetired(sessionId)) value else null
    }

    /**
     * validate runs first so that an invalid session is never persisted. Null fields are left out,
     * matching the optional keys restoreState accepts, while verifiedLocalOnly is always written.
     */
    fun writeDescriptor(session: ExactOpenSession) {
        validate(session)
        val properties = Properties()
        properties.setProperty("sessionId", session.sessionId)
        properties.setProperty("sourceUri", session.sourceUri)
        properties.setProperty("placeholderPath", session.placeholderPath)
        properties.setProperty("displayName", session.displayName)
        val mimeType = session.mimeType
        if (mimeType != null) {
            properties.setProperty("mimeType", mimeType)
        }
        properties.setProperty("reportedSize", session.reportedSize.toString())
        properties.setProperty("provisionalHash", session.provisionalIdentity.hash)
        properties.setProperty("provisionalSize", session.provisionalIdentity.size.toString())
        properties.setProperty("kind", session.kind.name)
        properties.setProperty("persistedReadGrant", session.persistedReadGrant.toString())
        properties.setProperty("verifiedLocalOnly", session.verifiedLocalOnly.toString())
        properties.setProperty("producerBindingFingerprint", session.producerBindingFingerprint)
        val knownIdentity = session.knownIdentity
        if (knownIdentity != null) {
            properties.setProperty("knownHash", knownIdentity.hash)
            properties.setProperty("knownSize", knownIdentity.size.toString())
        }
        val version = session.sourceVersion
        if (version != null) {
            val size = version.size
            if (size != null) {
                properties.setProperty("sourceVersionSize", size.toString())
            }
            val lastModified = version.lastModified
            if (lastModified != null) {
                properties.setProperty("sourceVersionLastModified", lastModified.toString())
            }
            val documentId = version.documentId
            if (documentId != null) {
                properties.setProperty("sourceVersionDocumentId", documentId)
            }
        }
        writeRecord(File(sessionDir(session.sessionId), "descriptor.properties"), properties)
    }

    /**
     * Only the file's presence is checked by requestMaterialization, and the single entry just
     * makes the record non-empty.
     */
    fun writeMaterializeRequest(session: ExactOpenSession) {
        val file = File(sessionDir(session.sessionId), "materialize.properties")
        val properties = Properties()
        properties.setProperty("requested", "true")
        writeRecord(file, properties)
    }

    /**
     * The same agreements restoreState later checks are enforced here, so a marker that passes
     * this method will be accepted on restore: a valid identity whose size matches, and the same
     * displayName and sourceUri as the session.
     */
    fun writeReadyMarker(session: ExactOpenSession, staged: StagedSource) {
        validate(session)
        requireValidIdentity(staged.identity)
        require(staged.identity.size == staged.size)
        require(staged.displayName == session.displayName)
        require(staged.sourceUri.toString() == session.sourceUri)
        val properties = Properties()
        properties.setProperty("displayName", session.displayName)
        val mimeType = session.mimeType
        if (mimeType != null) {
            properties.setProperty("mimeType", mimeType)
        }
        properties.setProperty("size", staged.size.toString())
        properties.setProperty("hash", staged.identity.hash)
        properties.setProperty("sourceUri", session.sourceUri)
        writeRecord(File(sessionDir(session.sessionId), "ready.properties"), properties)
    }

    /**
     * Decides whether a permission URI covers a document. An exact match always does. Beyond that,
     * only a tree URI from the same authority can cover a document, through the same document id,
     * the child query on API 29 and above, a document id under "<treeId>/", or a URI string
     * prefix. Every provider call failure counts as not matching.
     */
    fun isWithinTree(treeUri: Uri, documentUri: Uri): Boolean {
        if (treeUri == documentUri) {
            return true
        }
        val isTree = runCatching { DocumentsContract.isTreeUri(treeUri) }.getOrDefault(false)
        if (treeUri.authority == documentUri.authority && isTree) {
            val treeDocumentId = runCatching { DocumentsContract.getTreeDocumentId(treeUri) }.getOrNull()
            if (treeDocumentId != null) {
                val documentId = runCatching { DocumentsContract.getDocumentId(documentUri) }.getOrNull()
                if (documentId == treeDocumentId) {
                    return true
                }
                val treeRoot = runCatching {
                    DocumentsContract.buildDocumentUriUsingTree(treeUri, treeDocumentId)
                }.getOrNull()
                if (treeRoot != null && Build.VERSION.SDK_INT >= 29) {
                    val isChild = runCatching {
                        DocumentTrees.isChildDocument(context.contentResolver, treeRoot, documentUri)
                    }.getOrDefault(false)
                    if (isChild) {
                        return true
                    }
                }
                // For example, tree document id "root:Docs" covers document id "root:Docs/a.pdf",
                // but not "root:Docs2".
                if (documentId != null && documentId.startsWith("$treeDocumentId/")) {
                    return true
                }
                val prefix = treeUri.toString().trimEnd('/') + "/"
                return documentUri.toString().startsWith(prefix)
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun readProducerFingerprint(sessionDir: File): String? =
            runCatching {
                val fingerprint = requireNotNull(
                    readRecord(File(sessionDir, "descriptor.properties")).getProperty("producerBindingFingerprint")
                )
                requireSha256Hex(fingerprint)
                fingerprint
            }.getOrNull()

        @JvmStatic
        fun fsync(file: File?) {
            requireNotNull(file)
            val descriptor = Os.open(file.absolutePath, OsConstants.O_RDONLY, 0)
            try {
                Os.fsync(descriptor)
            } finally {
                Os.close(descriptor)
            }
        }

        @JvmStatic
        fun writeString(out: DataOutputStream, value: String) {
            val bytes = value.toByteArray(Charsets.UTF_8)
            out.writeInt(bytes.size)
            out.write(bytes)
        }

        // Writes a checksummed record through a temp file and an atomic rename.
        @JvmStatic
        fun writeRecord(file: File, properties: Properties) {
            // The two metadata keys are reserved for this codec, and a caller supplying them is
            // rejected.
            require(properties.getProperty("recordChecksum") == null)
            require(properties.getProperty("recordCodecVersion") == null)
            val record = Properties()
            record.putAll(properties)
            // The codec version is set before the checksum is computed, so the checksum also
            // covers the version.
            record.setProperty("recordCodecVersion", "1")
            record.setProperty("recordChecksum", recordChecksum(record))
            file.parentFile?.mkdirs()
            val temp = File(file.parentFile, ".${file.name}.${UUID.randomUUID()}.tmp")
            try {
                FileOutputStream(temp).use { out ->
                    record.store(out, null)
                    // The temp file's contents are synced before the rename, so the final name
                    // never points at unsynced data.
                    out.fd.sync()
                }
                try {
                    Files.move(
                        temp.toPath(),
                        file.toPath(),
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING
                    )
                } catch (e: AtomicMoveNotSupportedException) {
                    // Without atomic rename support, a plain replacing move is used instead.
                    Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING)
                }
                val length = file.length()
                // This is the same 1 to 65536 byte bound that readRecord enforces.
                require(length in 1L until 65537L)
                fsync(file.parentFile)
            } catch (e: Throwable) {
                temp.delete()
                throw e
            }
            temp.delete()
        }

        @JvmStatic
        fun sessionOf(state: ExactOpenState): ExactOpenSession = when (state) {
            is OpenPending -> state.session
            is OpenVerifying -> state.session
            is OpenReady -> state.session
            is OpenFailed -> state.session
        }

        @JvmStatic
        fun readRecord(file: File): Properties {
            require(Files.isRegularFile(file.toPath(), LinkOption.NOFOLLOW_LINKS))
            val length = file.length()
            require(length in 1L until 65537L)
            val properties = Properties()
            FileInputStream(file).use { properties.load(it) }
            val checksum = requireNotNull(properties.getProperty("recordChecksum"))
            requireSha256Hex(checksum)
            require(properties.getProperty("recordCodecVersion") == "1")
            val expected = recordChecksum(properties)
            if (!MessageDigest.isEqual(
                    checksum.toByteArray(Charsets.US_ASCII),
                    expected.toByteArray(Charsets.US_ASCII)
                )
            ) {
                throw IllegalArgumentException("Coordinator record checksum mismatch")
            }
            properties.remove("recordChecksum")
            properties.remove("recordCodecVersion")
            return properties
        }

        // SHA-256 over the sorted name/value pairs, excluding the checksum itself.
        @JvmStatic
        fun recordChecksum(properties: Properties): String {
            val bytes = ByteArrayOutputStream().use { buffer ->
                DataOutputStream(buffer).use { out ->
                    val names = properties.stringPropertyNames().filter { it != "recordChecksum" }
                    for (name in names.sorted()) {
                        writeString(out, name)
                        writeString(out, requireNotNull(properties.getProperty(name)))
                    }
                }
                buffer.toByteArray()
            }
            return MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        }
    }
}
