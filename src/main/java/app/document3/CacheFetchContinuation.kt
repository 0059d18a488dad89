package app.document3

import android.graphics.drawable.BitmapDrawable

import java.io.File
import java.io.IOException
import java.util.UUID

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import app.viewer4.CacheProbe
import app.viewer4.SuspendTask

/**
 * Checks the cached object and its source side by side. A cache that does not verify
 * is recovered from the source; otherwise the source check decides what is emitted.
 */
internal suspend fun CoroutineScope.verifySourceAndReplace(
    owner: CachedReopenManager,
    holder: DescriptorHolder,
    job: ke.c1_2,
) {
    // The descriptor and appearance are read under the verifier's lock, so both probes below work
    // on fixed values even if the holder is updated while they run.
    val descriptor = synchronized(owner.verifier) { holder.descriptor }
    val appearance = synchronized(owner.verifier) { holder.appearance }
    // Both checks start at once in this scope, but only the cache result is awaited first, because
    // it decides whether the source result is wanted at all.
    val verified = async(block = CacheProbe(holder, appearance, owner, null))
    val sourceCheck = async(block = SuspendTask(descriptor, owner, null, 24))

    val cacheState = verified.await()
    // Cancellation is checked again after each await, so a cancelled caller neither recovers nor
    // emits.
    currentCoroutineContext().ensureActive()
    if (cacheState !is CacheVerified) {
        // Once the cache fails, the pending source check is dropped, because recovery reads from
        // the source itself.
        sourceCheck.cancel(null)
        val error = when (cacheState) {
            CacheMissing -> WorkerState.CACHE_MISSING
            CacheMismatch -> WorkerState.CACHE_MISMATCH
            is CacheIoFailure -> WorkerState.CACHE_IO_FAILURE
            // This branch cannot be reached, since the enclosing if already excludes
            // CacheVerified.
            CacheVerified -> throw IllegalStateException("A verified cache does not need cache recovery")
            else -> throw NoWhenBranchMatchedException()
        }

        // Recovery receives the state that matches the failure. For example, a missing cache
        // passes CACHE_MISSING.
        owner.recoverFromSource(holder, job, descriptor, appearance, error)
        // Returning here keeps a source outcome from also being emitted after recovery.
        return
    }

    val source = sourceCheck.await()
    currentCoroutineContext().ensureActive()
    verifyOutcome(owner, holder, job, descriptor, appearance, source)
}

/** Apply the source check outcome to the generation that started it. */
private suspend fun verifyOutcome(
    owner: CachedReopenManager,
    holder: DescriptorHolder,
    job: ke.c1_2,
    descriptor: Descriptor,
    appearance: Appearance?,
    source: Any,
) {
    // Only a modified source discards the cache. Unchanged, touched and moved sources keep it and
    // differ only in which event is emitted.
    val plan: Any = when (source) {
        SourceUnchanged -> KeepCache
        SourceTouched -> RefreshCache
        is SourceMoved -> RelinkCache
        SourceModified -> ReplaceCache(WorkerState.SOURCE_CHANGED)
        else -> throw NoWhenBranchMatchedException()
    }

    when (plan) {
        KeepCache -> {
            // The keep, refresh and relink plans need an appearance and throw
            // IllegalArgumentException when it is null. The replace plan passes a null appearance
            // on to recovery.
            val current = requireNotNull(appearance)
            owner.emit(holder, job, CacheKept(descriptor, Snapshots.capture(current, descriptor)))
        }

        RefreshCache -> {
            val current = requireNotNull(appearance)
            owner.emit(holder, job, CacheRefreshed(descriptor, Snapshots.capture(current, descriptor)))
        }

        RelinkCache -> {
            val current = requireNotNull(appearance)
            // The cast holds because RelinkCache is produced only by the SourceMoved branch above.
            val moved = source as SourceMoved
            val snapshot = Snapshots.capture(current, descriptor)
            owner.emit(holder, job, CacheRelinked(descriptor, snapshot, moved.value))
        }

        is ReplaceCache -> owner.recoverFromSource(holder, job, descriptor, appearance, plan.reason)

        else -> throw NoWhenBranchMatchedException()
    }
}

/** Validate, protect, and publish one verified local object as pending work. */
internal suspend fun verifyLocalCache(
    eo: StagedSessionManager,
    artifact: StagedArtifact,
    candidateRef: Ref.ObjectRef<LocalCandidate?>,
    expectedKind: ExactOpenKind,
    sessionRef: Ref.ObjectRef<String?>,
    clientId: String,
): StreamSession {
    // The candidate is stored in candidateRef before validation, so the caller can see it even
    // when a later step throws.
    val candidate = openVerifiedCandidate(eo, artifact, candidateRef)

    val candidateKind = KindDetector.detect(candidate.file, artifact.mimeType, artifact.displayName)
    // The canonical location is the staging root, then the identity key, then the safe form of the
    // display name.
    val canonicalFile = File(
        File(eo.stager.stagingRoot(), artifact.identity.key),
        FileOps.safeName(artifact.displayName)
    )

    // The checks run in order and the first failure wins. Paths are made absolute and normalized
    // before comparison, so root/key/./a.pdf matches root/key/a.pdf.
    val mismatch = when {
        !ExactOpenSupport.isEnabled(expectedKind) ->
            "Verified-local exact opens support only enabled exact-open kinds"
        artifact.identity != candidate.identity ->
            "The verified local cache identity changed"
        artifact.file.toPath().toAbsolutePath().normalize() !=
            candidate.file.toPath().toAbsolutePath().normalize() ->
            "The verified local cache path does not match the asserted staged artifact"
        candidate.file.toPath().toAbsolutePath().normalize() !=
            canonicalFile.toPath().toAbsolutePath().normalize() ->
            "The verified local cache path is not the canonical named artifact"
        // Kinds are compared by reference, not by equals.
        candidateKind !== expectedKind ->
            "The verified local cache object does not match the expected exact-open renderer"
        else -> null
    }
    if (mismatch != null) {
        throw IOException(mismatch)
    }

    // A random id is reserved in the registry and handed to sessionRef before any directory
    // exists. The caller therefore knows the id even if a later step fails.
    val sessionId = UUID.randomUUID().toString()
    SessionIds.reserve(eo.registry, sessionId)
    sessionRef.element = sessionId

    val sessionDir = eo.sessionDirectory(sessionId)
    sessionDir.mkdirs()
    // The pending file is created empty if absent, and its absolute path becomes the session's
    // stream path.
    val pendingFile = File(sessionDir, "stream.pending")
    if (!pendingFile.exists()) {
        pendingFile.createNewFile()
    }

    val token = eo.sessionToken(
        sessionId,
        clientId,
        artifact.displayName,
        artifact.mimeType,
        artifact.size,
        artifact.identity,
        expectedKind,
        artifact.identity,
        false,
        true,
    )
    val descriptor = StreamSession(
        sessionId,
        clientId,
        pendingFile.absolutePath,
        artifact.displayName,
        artifact.mimeType,
        artifact.size,
        artifact.identity,
        expectedKind,
        artifact.identity,
        false,
        null,
        token,
        true,
    )
    // The reader points at the candidate's file. The checks above have already shown it normalizes
    // to the same path as artifact.file.
    val reader = StagedArtifact(
        candidate.file,
        artifact.displayName,
        artifact.mimeType,
        artifact.size,
        artifact.identity,
        artifact.sourceUri,
    )

    // Failure to discard the marker is swallowed and does not stop publication.
    try {
        eo.stager.fileOps.discard(candidate.markerFile())
    } catch (e: Exception) {
        // Best effort; publication goes on either way.
    }

    // Publication happens under the manager's lock. A retired id, or an id already present in
    // sessions or candidates, fails with IllegalStateException before anything is registered.
    synchronized(eo) {
        check(descriptor.activationReady)
        if (eo.retired.contains(descriptor.id)) {
            throw IllegalStateException("Verified-local session was retired before publication")
        }
        check(eo.sessions.get(descriptor.id) == null && eo.candidates.get(descriptor.id) == null)

        // The flag records whether protect returned true, so rollback releases only a protection
        // that was actually granted.
        var protectedAlias = false
        try {
            eo.prepare(descriptor)
            protectedAlias = eo.stager.protect(descriptor.id, descriptor.token, candidate)
            eo.attach(descriptor, reader)
            eo.candidates.put(descriptor.id, candidate)
            eo.sessions.put(descriptor.id, ne.h_2.b(PublishedSession(descriptor, reader)))
        } catch (failure: Throwable) {
            if (protectedAlias) {
                try {
                    // A release that returns false or throws is passed to sa.p_2.e together with
                    // the original failure. The original failure is still rethrown.
                    if (!eo.stager.release(reader.identity, descriptor.id)) {
                        sa.p_2.e(failure, IOException("Couldn't release the failed verified-local protection"))
                    }
                } catch (releaseFailure: Throwable) {
                    sa.p_2.e(failure, releaseFailure)
                }
            }
            throw failure
        }
    }

    // The candidate reference is cleared only on success. On any exception the caller still holds
    // the candidate.
    candidateRef.element = null
    return descriptor
}

/** Find the staged candidate for the artifact and have the stager validate it. */
private suspend fun openVerifiedCandidate(
    eo: StagedSessionManager,
    artifact: StagedArtifact,
    candidateRef: Ref.ObjectRef<LocalCandidate?>,
): LocalCandidate {
    // The lookup uses the identity and display name, and a missing candidate becomes an
    // IOException.
    val candidate = eo.stager.findCandidate(artifact.identity, artifact.displayName)
        ?: throw IOException("The verified local cache object is unavailable")
    candidateRef.element = candidate

    // Verification must return the very same instance, otherwise IllegalStateException is thrown.
    // Each other outcome maps to its own IOException, and a failed check keeps its cause.
    when (val opened = eo.stager.verify(candidate)) {
        is CandidateVerified -> check(opened.candidate === candidate) { "FileStager verified a different local candidate" }
        CandidateMissing -> throw IOException("The verified local cache object disappeared during validation")
        is CandidateHashMismatch -> throw IOException("The verified local cache object failed exact hash validation")
        is CandidateCheckFailed -> throw IOException("The verified local cache object could not be validated", opened.cause)
        else -> throw NoWhenBranchMatchedException()
    }

    return candidate
}

/** Runs the image execution step with the values currently held by the references. */
internal suspend fun executeWithComponents(
    interceptor: x8.f_2,
    sourceRef: Ref.ObjectRef<w8.m_2>,
    registryRef: Ref.ObjectRef<r8.b_2>,
    request: c9.i_2,
    data: Any?,
    optionsRef: Ref.ObjectRef<c9.m_2>,
    eventListener: r8.c_2,
) = x8.f_2.a(
    interceptor,
    sourceRef.element,
    registryRef.element,
    request,
    data,
    optionsRef.element,
    eventListener,
)

/**
 * Executes the image request, registers the memory callbacks, writes the bitmap to the
 * memory cache when allowed and builds the success result.
 */
internal suspend fun executeAndCache(
    interceptor: x8.f_2,
    request: c9.i_2,
    data: Any?,
    options: c9.m_2,
    eventListener: r8.c_2,
    cacheKey: a9.c_2?,
    chain: v5.o_2?,
): c9.p_2 {
    val result = x8.f_2.b(interceptor, request, data, options, eventListener)

    val callbacks = interceptor.b
    // The check and the registration happen under one lock, so two concurrent requests cannot both
    // register.
    synchronized(callbacks) {
        val loader = callbacks.h.get() as r8.h_2?
        if (loader != null) {
            // The stored context acts as a marker. Registration with it happens only while none is
            // stored, so later requests skip it.
            if (callbacks.i == null) {
                val context = loader.a
                callbacks.i = context
                context.registerComponentCallbacks(callbacks)
            }
        } else {
            callbacks.b()
        }
    }

    val cacheService = interceptor.d
    var cached = false
    // A memory-cache write needs four things: the request flag set, a memory cache present, a
    // non-null key, and a result that is a BitmapDrawable with a bitmap. Any other drawable is
    // left uncached.
    if (request.o.i) {
        val memoryCache = (cacheService.h as r8.h_2).c.value as a9.e_2?
        if (memoryCache != null && cacheKey != null) {
            val bitmap = (result.a as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                // The sampled flag is always recorded, while the disk cache key is added only when
                // the result has one.
                val extras = LinkedHashMap<String, Any>()
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val store = memoryCache.a
                // The stored key is rebuilt from the given key's parts rather than reusing the
                // instance.
                val keyExtras = fa.a_2.w0(cacheKey.i)
                val key = cacheKey.h
                store.m(a9.c_2(key, keyExtras), bitmap, fa.a_2.w0(extras))
                cached = true
            }
        }
    }

    // The cache key is returned only when an entry was written, otherwise null. The last argument
    // is false whenever chain is null.
    return c9.p_2(
        result.a,
        request,
        result.c,
        if (cached) cacheKey else null,
        result.d,
        result.b,
        chain != null && chain.b,
    )
}
