/*
 * Stages content from URIs into a cache directory where each object sits at
 * staged/<sha256>/<sanitized name>. Bytes are first copied through a temp file under
 * staged/incoming, and the copy is hashed and size-checked before the file is moved into place. A
 * registry shared per data directory holds the lock, in-flight temp paths, recorded stat
 * fingerprints, per-path claim counts and handoff reservations. Returned handles add a claim that
 * their close callback removes, and pruning skips claimed, pending and durably protected paths.
 * Durable protections are owner directories under the no-backup directory, each with linked or
 * copied bytes and a checksummed properties file, published by atomic rename.
 */
package app.document2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.storage.StorageManager
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import app.data.FileIdentity
import database.AppLocaleUtils
import app.media4.StorageException
import app.systembars.StorageObserver
import np.NPFog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Content-addressed cache of staged files, keyed by the SHA-256 of their bytes,
 * with durable owner protections kept under the no-backup files directory.
 *
 * Registry state is shared by every instance that uses the same data directory
 * and is guarded by its lock. Retained files are counted per canonical path
 * until their [FileHandle] is closed.
 */
class ArchiveCache(private val context: Context) {

    /**
     * Handed to CertFactory.checkFreeSpace and to copyVerified on every copy this cache performs.
     */
    private val observer = StorageObserver(this)
    /**
     * Supplies the atomic moves used both to publish cache objects and to publish or retire owner
     * protection directories.
     */
    private val storage = CacheFileOps.DURABLE_INSTANCE

    /**
     * mkdirs runs on every call, so callers get an existing root even if the system cleared the
     * cache directory between calls; its result is ignored.
     */
    fun stagingDir(): File = File(context.cacheDir, "staged").also { it.mkdirs() }

    /**
     * computeIfAbsent makes every ArchiveCache built for the same data directory share one lock,
     * claim map and fingerprint map, so a claim taken through one instance is honored by pruning
     * through another.
     */
    private val registry = cachesByPath.computeIfAbsent(
        File(context.applicationInfo.dataDir, "cache").absolutePath,
    ) { PendingHandoffs() }

    /**
     * Import path for a caller that already knows the expected size and hash; a verified cache hit
     * returns without copying.
     */
    private suspend fun importFresh(
        resolver: ContentResolver,
        uri: Uri,
        filename: String,
        identity: FileIdentity,
        onProgress: ((bytesRead: Long, total: Long) -> Unit)?,
        held: Boolean,
    ): PublishedCacheObject {
        // The destination depends only on the expected hash and the sanitized name, so repeated
        // imports of the same bytes under the same name target the same file.
        val dest = cacheFileFor(identity, filename)
        // Verify outside the lock, then confirm the recorded fingerprint under it.
        val preCheckHit: PublishedCacheObject? = if (isCompleteFile(dest, identity)) {
            synchronized(registry.lock) {
                // isVerified compares the recorded fingerprint with a fresh stat, so a file
                // replaced between the unlocked check and taking the lock is not handed out.
                if (isVerified(dest, identity))
                    PublishedCacheObject(dest, retainFile(dest, identity, held))
                else
                    null
            }
        } else {
            null
        }
        preCheckHit?.let { return it }
        // Free space is checked against the expected size before any bytes are written.
        CertFactory.checkFreeSpace(identity.size, availableBytes(), observer)
        dest.parentFile?.mkdirs()
        // The caller's coroutine context is captured here and handed to openInputStream.
        val coroutineContext = kotlin.coroutines.coroutineContext
        // The nanoTime prefix keeps concurrent imports of the same name apart, and the incoming
        // directory is not a 64-hex bucket, so pruneStaging never scans temp files.
        val temp = File(
            stagingDir(),
            "incoming/${System.nanoTime()}-${CacheFileOps.sanitizeFileName(filename)}.tmp",
        ).also {
            synchronized(registry.lock) {
                // The temp path stays in pending for the whole copy; the outer finally removes it
                // and deletes the file under the same lock.
                registry.pending.add(it.absolutePath)
                it.parentFile?.mkdirs()
            }
        }
        try {
            var bytesCopied = 0L
            val digest = MessageDigest.getInstance("SHA-256")
            try {
                // A null result from openInputStream becomes an error whose message is meant to be
                // shown to the user.
                openInputStream(resolver, uri, coroutineContext) {
                    temp.outputStream().use { output ->
                        copyVerified(
                            input = it,
                            output = output,
                            onProgress = onProgress,
                            available = ::availableBytes,
                            observer = observer,
                        ) { chunk, read ->
                            bytesCopied += read
                            // Every chunk feeds both the byte counter and the SHA-256, so the hash
                            // covers exactly the bytes written to the temp file.
                            digest.update(chunk, 0, read)
                        }
                    }
                } ?: error("Couldn't read this file from its app. The providing app may be offline or the access may have expired.")
                // Size is checked before the hash: an expected size of 1000 with 998 bytes copied
                // fails here, and the inner catch deletes the temp file.
                check(bytesCopied == identity.size) {
                    "Copied $bytesCopied bytes for $uri, expected ${identity.size}"
                }
                // Each digest byte becomes two lowercase hex characters, giving the 64-character
                // form that HASH_PATTERN accepts.
                val hash = digest.digest().joinToString("") { "%02x".format(it) }
                // An empty source skips the hash comparison, so an identity of size 0 passes
                // whatever hash it carries.
                check(identity.size == 0L || hash == identity.hash) {
                    "Source changed while it was being copied"
                }
                // On success finishCopy has moved the temp file away, and the delete in the
                // finally block finds nothing to remove.
                return finishCopy(temp, identity, filename, held)
            } catch (error: Throwable) {
                deleteWithEmptyParent(temp)
                throw error
            }
        } finally {
            synchronized(registry.lock) {
                registry.pending.remove(temp.absolutePath)
                deleteWithEmptyParent(temp)
            }
        }
    }

    /**
     * Publishes source at the content-addressed path for sourceIdentity and filename, and retains
     * a handle when held is true. If a verified copy already sits there, source is left untouched
     * for the caller to remove.
     */
    private fun finishCopy(
        source: File,
        sourceIdentity: FileIdentity,
        filename: String,
        held: Boolean,
    ): PublishedCacheObject {
        val dest = cacheFileFor(sourceIdentity, filename)
        // Runs verification, which may record a fingerprint for or quarantine [dest].
        isCompleteFile(dest, sourceIdentity)
        dest.parentFile?.mkdirs()
        // The move runs only when dest is not already verified; after it, the new file's stat
        // fingerprint is recorded so later isVerified checks accept it without rehashing.
        val prepare = {
            if (!isVerified(dest, sourceIdentity)) {
                storage.moveAtomically(source, dest)
                registry.fingerprints[canonicalPath(dest)] = CacheFileOps.readFingerprint(dest).fingerprint()
            }
            dest
        }
        val publish = { file: File -> retainFile(file, sourceIdentity, held) }
        // Moving, recording the fingerprint and adding the claim share one lock section, so
        // pruning cannot delete the file between publication and retention.
        val outcome = synchronized(registry.lock) {
            val staged = prepare()
            Pair(staged, publish(staged))
        }
        // Removes the source's directory when it is now empty; for imports that is incoming, and
        // for resourceForFile it is the directory of the caller's file.
        source.parentFile?.takeIf { it.listFiles()?.isEmpty() == true }?.delete()
        return PublishedCacheObject(outcome.first, outcome.second)
    }

    /**
     * Imports with held set to true and returns a StagedResource that owns the resulting claim.
     */
    suspend fun copyFromUri(
        uri: Uri,
        identity: FileIdentity? = null,
        onProgress: ((bytesRead: Long, total: Long) -> Unit)? = null,
    ): StagedResource {
        // held tracks the handle until ownership passes to StagedResource, so any failure in
        // between, including cancellation as withContext returns, releases the claim in the catch.
        var held: FileHandle? = null
        try {
            val result = withContext(Dispatchers.IO) {
                importUri(uri, identity, onProgress, true).also { held = it.candidate }
            }
            // With held set to true, both the early-hit path and finishCopy retain through
            // retainFile, so a handle is expected here.
            val candidate = requireNotNull(result.candidate)
            val staged = StagedResource(result.staged, candidate)
            held = null
            return staged
        } catch (error: Throwable) {
            held?.close()
            throw error
        }
    }

    /** Imports [uri] on the IO dispatcher without retaining a handle. */
    suspend fun importUnheld(uri: Uri): StageResult =
        withContext(Dispatchers.IO) { importUri(uri, null, null, false) }

    /** Runs the finalization of [candidate] while its path stays claimed. */
    suspend fun finalizeCandidate(candidate: FileHandle): CandidateFinalization {
        val path = candidate.file.absolutePath
        // The claim keeps pruneStaging from deleting the file while finalizeCandidateBytes reads
        // it, and the finally releases it even on failure or cancellation.
        claimPath(path)
        try {
            return withContext(Dispatchers.IO) {
                finalizeCandidateBytes(this@ArchiveCache, candidate)
            }
        } finally {
            releaseClaim(path)
        }
    }

    /** Checks that [handle]'s bytes still match its identity, as [finalizeCandidate] does. */
    suspend fun verify(handle: FileHandle): CandidateFinalization = finalizeCandidate(handle)

    /** Deletes staged cache objects that are neither protected, claimed nor pending. */
    suspend fun pruneStaging() {
        withContext(Dispatchers.IO) {
            // Protected paths are read once from the protection records before the buckets are
            // scanned.
            val protectedPaths = listCachedKeys()
            val buckets = stagingDir().listFiles().orEmpty()
                .filter { it.isDirectory && HASH_PATTERN.matches(it.name) }
            for (file in buckets.flatMap { it.listFiles().orEmpty().asList() }) {
                val key = canonicalPath(file)
                // Each delete decision is made under the lock, so a claim added by retainFile or
                // claimPath before this point keeps the file.
                synchronized(registry.lock) {
                    if (key !in protectedPaths &&
                        registry.counts[key] == null &&
                        file.absolutePath !in registry.pending
                    ) {
                        // Dropping the fingerprint makes any later file at this path go through a
                        // full rehash in verifyAndRepair.
                        registry.fingerprints.remove(key)
                        deleteWithEmptyParent(file)
                    }
                }
            }
        }
    }

    /**
     * Copies [uri] into the cache. Without an expected identity the identity is
     * derived from the copied bytes; otherwise the bytes must match it.
     */
    private suspend fun importUri(
        uri: Uri,
        expectedIdentity: FileIdentity?,
        onProgress: ((bytesRead: Long, total: Long) -> Unit)?,
        mutableWhileHeld: Boolean,
    ): StageResult {
        val resolver = context.contentResolver
        val coroutineContext = kotlin.coroutines.coroutineContext
        val uriName = uri.toString()
        // The URI string is limited to 8192 UTF-8 bytes; longer ones raise StorageException with a
        // localized message.
        checkNameLength(uriName, 8192)
        // A failing getType call and a blank type are both treated as no MIME type.
        val mimeType = runCatching { resolver.getType(uri) }.getOrNull()?.takeIf { it.isNotBlank() }
        // File URIs take the name from their path; other schemes ask the provider for
        // DISPLAY_NAME, and any exception from the query yields null.
        val missingName = if (uri.scheme == ContentResolver.SCHEME_FILE) {
            uri.path?.let(::File)?.name
        } else {
            runCatching {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor ->
                        val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        // getColumnIndex returns -1 when the provider lacks the column, and an
                        // empty cursor or a null cell also gives no name.
                        if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                            cursor.getString(column)
                        } else {
                            null
                        }
                    }
            }.getOrNull()
        }
        // Falls back from display name to last path segment to "file"; a decoded segment "a/b.pdf"
        // becomes "b.pdf" after substringAfterLast.
        val filename = missingName
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "file"
        // The chosen name is limited to 512 UTF-8 bytes and the MIME type to 256.
        checkNameLength(filename, 512)
        mimeType?.let { checkNameLength(it, 256) }
        val normalizedMimeType = normalizeMimeType(mimeType)
        // Kept as a lambda so content sniffing runs only when the name has no recognized
        // extension.
        val contentExtension = { sniffExtension(context, resolver, uri, coroutineContext) }
        // For a name without an extension, the sniffed extension is preferred over the MIME
        // mapping: "scan" with type "application/pdf; charset=x" and no sniff result maps
        // "application/pdf" to pdf, giving "scan.pdf".
        val preferredFilename = when (FileFormatUtils.detectExtension(filename)) {
            null -> {
                val mimeExtension = if (!normalizedMimeType.isNullOrBlank()) {
                    MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(normalizedMimeType.substringBefore(';').trim())
                } else {
                    null
                }
                val extension = contentExtension() ?: mimeExtension
                if (extension == null) filename else "$filename.$extension"
            }
            else -> filename
        }.let(::truncateFileName)
        // With an expected identity the bytes must match it; without one the identity is derived
        // from what was copied.
        val (identity, outcome) = expectedIdentity?.let {
            it to importFresh(resolver, uri, preferredFilename, it, onProgress, mutableWhileHeld)
        } ?: run {
            // The size estimate is the file length for file URIs and the SIZE column otherwise,
            // with -1 meaning unknown, and it is only used for the free-space check.
            val size = when (uri.scheme) {
                ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).length() } ?: -1L
                else -> runCatching {
                    resolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                        ?.use { cursor ->
                            val column = cursor.getColumnIndex(OpenableColumns.SIZE)
                            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                                cursor.getLong(column)
                            } else {
                                -1L
                            }
                        }
                        ?: -1L
                }.getOrNull() ?: -1L
            }
            CertFactory.checkFreeSpace(size, availableBytes(), observer)
            val temp = File(
                stagingDir(),
                "incoming/${System.nanoTime()}-${CacheFileOps.sanitizeFileName(preferredFilename)}.tmp",
            ).also {
                synchronized(registry.lock) {
                    registry.pending.add(it.absolutePath)
                    it.parentFile?.mkdirs()
                }
            }
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                var bytesCopied = 0L
                // This catch covers only the copy; a failure in finishCopy falls through to the
                // finally, which also deletes the temp file.
                try {
                    openInputStream(resolver, uri, coroutineContext) {
                        temp.outputStream().use { output ->
                            copyVerified(
                                input = it,
                                output = output,
                                onProgress = onProgress,
                                available = ::availableBytes,
                                observer = observer,
                            ) { chunk, read ->
                                bytesCopied += read
                                digest.update(chunk, 0, read)
                            }
                        }
                    } ?: error("Couldn't read this file from its app. The providing app may be offline or the access may have expired.")
                } catch (error: Throwable) {
                    deleteWithEmptyParent(temp)
                    throw error
                }
                val hash = digest.digest().joinToString("") { "%02x".format(it) }
                // No size or hash is checked here, and finishCopy files the bytes under whatever
                // identity hashWithSource returns for this URI.
                val imported = FileIdentity(bytesCopied, hash).hashWithSource(uri.toString())
                imported to finishCopy(temp, imported, preferredFilename, mutableWhileHeld)
            } finally {
                synchronized(registry.lock) {
                    registry.pending.remove(temp.absolutePath)
                    deleteWithEmptyParent(temp)
                }
            }
        }
        // If building the result fails, the retained handle is closed so its claim does not leak.
        try {
            val staged = ImportedFile(
                outcome.file,
                preferredFilename,
                normalizedMimeType,
                identity.size,
                identity,
                uri,
            )
            return StageResult(staged, outcome.candidate)
        } catch (error: Throwable) {
            outcome.candidate?.close()
            throw error
        }
    }

    /** Publishes [file] into the cache and returns it with a retained handle. */
    suspend fun resourceForFile(
        file: File,
        identity: FileIdentity,
        displayName: String,
        mimeType: String?,
        originalUri: Uri,
    ): StagedResource {
        var held: FileHandle? = null
        try {
            val result = withContext(Dispatchers.IO) {
                // The caller's file is moved into the cache unless a verified copy already exists
                // there, and displayName becomes the sanitized cache file name.
                val published = finishCopy(file, identity, displayName, true)
                held = published.candidate
                StageResult(
                    ImportedFile(published.file, displayName, mimeType, identity.size, identity, originalUri),
                    published.candidate,
                )
            }
            val candidate = requireNotNull(result.candidate)
            val staged = StagedResource(result.staged, candidate)
            held = null
            return staged
        } catch (error: Throwable) {
            held?.close()
            throw error
        }
    }

    /**
     * Reserves [candidate] for the archive-entry handoff described by [intent].
     * The reservation expires after 60 seconds unless taken first.
     */
    fun reserveHandoff(
        intent: ViewerIntent,
        candidate: FileHandle,
    ) {
        // Only a plain archive-entry intent with a canonical route yields a key; any other intent
        // is rejected.
        val key = handoffKeyOrNull(intent)
            ?: throw IllegalArgumentException("Archive-entry handoff route is invalid")
        val (reservation, deletions) = synchronized(registry.lock) {
            // The handle must carry exactly the size and hash the intent names.
            if (candidate.identity != FileIdentity(intent.sizeBytes, intent.hash)) {
                throw IllegalArgumentException("Archive-entry handoff identity changed")
            }
            // The handle must sit at the content-addressed path for the intent's display name, so
            // a handle opened elsewhere cannot be reserved.
            val expected = cacheFileFor(candidate.identity, intent.displayName).absoluteFile
            if (candidate.file.absoluteFile != expected) {
                throw IllegalArgumentException("Archive-entry handoff path is not canonical")
            }
            // The bytes must still match their recorded stat fingerprint at reservation time.
            require(isVerified(expected, candidate.identity)) {
                "Archive-entry handoff bytes are no longer verified"
            }
            // Each reservation gets a random entry id, used to find it on expiry, and the next
            // value of the registry's sequence counter.
            val reservation = PendingArchiveEntryHandoff(
                UUID.randomUUID().toString(),
                ++registry.handoffSeq,
                candidate,
            )
            // Reservations for one key are kept in a list in insertion order.
            registry.byKey.getOrPut(key) { ArrayList() }.add(reservation)
            // Eviction candidates are chosen under the same lock, and their handles are closed
            // only after it is released.
            Pair(reservation, CacheFileOps.selectEvictionCandidates(registry))
        }
        for (deletion in deletions) deletion.close()
        // An evicted candidate is not scheduled for expiry.
        if (deletions.any { it === candidate }) return
        try {
            // The expiry task looks up the reservation by entry id and closes the handle only when
            // removePending returns one.
            scheduler.schedule(
                Runnable {
                    synchronized(registry.lock) {
                        CacheFileOps.removePending(registry, key, reservation.entryId)
                    }?.close()
                },
                60L,
                TimeUnit.SECONDS,
            )
        } catch (error: Throwable) {
            // If scheduling throws, the reservation is withdrawn at once so it cannot remain
            // without an expiry.
            synchronized(registry.lock) {
                CacheFileOps.removePending(registry, key, reservation.entryId)
            }?.close()
            throw error
        }
    }

    /**
     * Atomically remove and return the exact handoff reservation for this intent.
     */
    fun takeHandoff(intent: ViewerIntent): FileHandle? {
        // Intents that do not form a valid key never match a reservation.
        val key = handoffKeyOrNull(intent) ?: return null
        synchronized(registry.lock) {
        val reservations = registry.byKey[key] ?: return null
        // Takes the earliest reservation for the key, and the key is dropped when its list
        // empties; the caller then owns the handle and must close it.
        val reservation = reservations.removeAt(0)
        if (reservations.isEmpty()) registry.byKey.remove(key)
        return reservation.candidate
        }
    }

    /**
     * Takes and closes the handoff reservation for [intent].
     */
    fun releaseIntent(intent: ViewerIntent): Boolean {
        val candidate = takeHandoff(intent) ?: return false
        candidate.close()
        return true
    }

    /**
     * Durably binds [ownerId] to the cache object of [candidate]. Returns false
     * when the owner is already bound to the same object.
     */
    fun protectObject(
        candidate: FileHandle,
        ownerId: String,
        ownerBindingFingerprint: String,
    ): Boolean {
        // The whole check-and-write runs under the registry lock, so two binds for one owner
        // cannot both find no existing record.
        synchronized(registry.lock) {
        requireOwnerId(ownerId)
        require(HASH_PATTERN.matches(ownerBindingFingerprint)) {
            "Durable artifact owner binding is invalid"
        }
        // The candidate must resolve inside the staging directory at the place expected for its
        // identity before anything is recorded.
        CacheFileOps.verifyContainment(stagingDir(), candidate.identity, candidate.file)
        require(candidate.file.length() == candidate.identity.size) {
            "Durably protected cache candidate has the wrong size"
        }
        val record = DurableProtectionRecord(
            candidate.identity.size,
            candidate.identity.hash,
            candidate.file.name,
            ownerBindingFingerprint,
        )
        // Rebinding an owner to an identical record returns false after confirming the protected
        // copy still exists with the recorded size.
        val existing = readProtection(protectionPropertiesFor(ownerId))
        if (existing != null) {
            require(existing == record) {
                "Durable artifact owner is already bound to another cache object"
            }
            val protectedFile = protectedFileFor(ownerId, existing)
            CacheFileOps.verifyContainment(
                ownerDirFor(ownerId),
                candidate.identity,
                protectedFile,
            )
            require(protectedFile.isFile && protectedFile.length() == existing.size) {
                "Durable artifact protection lost its immutable bytes"
            }
            return false
        }
        // An owner directory without a readable record is left alone and reported as corrupt
        // instead of being overwritten.
        if (ownerDirFor(ownerId).exists()) {
            throw IOException("Durable artifact protection is corrupt")
        }
        // The cache file, its bucket and the staging root are synced before the protection that
        // refers to them is written.
        CacheFileOps.syncPath(candidate.file)
        CacheFileOps.syncPath(requireNotNull(candidate.file.parentFile))
        CacheFileOps.syncPath(stagingDir())
        writeProtection(ownerId, record, candidate.file)
        return true
        }
    }

    /**
     * Removes the protection for ownerId, returning false when none exists or when
     * expectedIdentity is given and the record's size or hash differs; a null identity removes it
     * unconditionally.
     */
    fun removeProtection(
        expectedIdentity: FileIdentity?,
        ownerId: String,
    ): Boolean {
        synchronized(registry.lock) {
        requireOwnerId(ownerId)
        val owner = ownerDirFor(ownerId)
        val properties = protectionPropertiesFor(ownerId)
        if (!owner.exists()) return false
        if (expectedIdentity != null) {
            val record = readProtection(properties) ?: return false
            if (
                record.hash != expectedIdentity.hash ||
                record.size != expectedIdentity.size
            ) {
                return false
            }
        }
        // The owner directory is first renamed to a dot-prefixed name, which listCachedKeys and
        // listOwnerIds skip, so a crash during recursive deletion leaves no live protection
        // behind.
        val root = protectionRoot().also(File::mkdirs)
        val retiredOwner = File(root, ".deleted-$ownerId-${UUID.randomUUID()}")
        storage.moveAtomically(owner, retiredOwner)
        CacheFileOps.syncPath(root)
        retiredOwner.deleteRecursively()
        return true
        }
    }

    /** Canonical paths of cache objects that back a durable protection. */
    private fun listCachedKeys(): Set<String> {
        val root = protectionRoot()
        return root.listFiles().orEmpty().mapNotNull { directory ->
            if (!directory.isDirectory || directory.name.startsWith('.')) {
                return@mapNotNull null
            }
            val protection = readProtection(File(directory, "protection.properties"))
                ?: return@mapNotNull null
            // A record whose values FileIdentity rejects is skipped instead of failing the whole
            // listing.
            val identity = runCatching { FileIdentity(protection.size, protection.hash) }.getOrNull()
                ?: return@mapNotNull null
            // Only a staging entry whose file name matches the record exactly counts as protected.
            CacheFileOps.listEntries(
                stagingDir(),
                identity,
                protection.fileName,
            )
                ?.takeIf { it.file.name == protection.fileName }
                ?.let { canonicalPath(it.file) }
        }.toSet()
    }

    /**
     * Opens the staging copy behind ownerId's protection with a claim, or returns null when the
     * record's size, hash or sanitized name differs from the request.
     */
    fun openOwned(
        expectedIdentity: FileIdentity,
        ownerId: String,
        displayName: String,
    ): FileHandle? {
        synchronized(registry.lock) {
        requireOwnerId(ownerId)
        val protection = readProtection(protectionPropertiesFor(ownerId)) ?: return null
        if (
            protection.hash != expectedIdentity.hash ||
            protection.size != expectedIdentity.size ||
            protection.fileName != CacheFileOps.sanitizeFileName(displayName)
        ) {
            return null
        }
        return retainProtected(protection)
        }
    }

    /**
     * Reads the protected identity and binding fingerprint recorded for [ownerId].
     */
    fun readOwnerIdentity(ownerId: String): DurableProtectionInfo? {
        synchronized(registry.lock) {
        requireOwnerId(ownerId)
        val record = readProtection(protectionPropertiesFor(ownerId)) ?: return null
        return DurableProtectionInfo(
            FileIdentity(record.size, record.hash), record.ownerBindingFingerprint,
        )
        }
    }

    /** Enumerate owner IDs that have a protection directory. */
    fun listOwnerIds(): Set<String> =
        synchronized(registry.lock) {
        // Only names matching OWNER_ID_PATTERN are returned, so dot-prefixed pending or retired
        // directories are excluded.
        protectionRoot().listFiles().orEmpty().mapNotNull { directory ->
            directory.name.takeIf { directory.isDirectory && it.matches(OWNER_ID_PATTERN) }
        }.toSet()
    }

    /**
     * Check whether a verified cache copy already exists for this hash.
     *
     * A file named like [preferredFilename] is returned when present; otherwise
     * any verified copy with the requested bytes is returned.
     */
    fun findCachedFile(
        hash: String,
        preferredFilename: String?,
    ): File? {
        // Hashes outside the 64-lowercase-hex form never name a bucket.
        if (!hash.matches(HASH_PATTERN)) return null
        val bucket = File(stagingDir(), hash)
        if (!bucket.isDirectory) return null
        // Each file goes through verifyAndRepair, so this lookup can record fingerprints or
        // quarantine mismatched files as a side effect.
        val candidates = bucket.listFiles()
            ?.filter { it.isFile && verifyAndRepair(it, hash) }
            .orEmpty()
        if (candidates.isEmpty()) return null
        preferredFilename?.let { preferred ->
            val safe = CacheFileOps.sanitizeFileName(preferred)
            candidates.firstOrNull { it.name == safe }?.let { return it }
        }
        // Without a name match, the first verified file in directory listing order is returned; no
        // claim is taken, so pruning can still remove it.
        return candidates.first()
    }

    /**
     * Checks that [dest] exists with the expected size and passes
     * [verifyAndRepair]. Callers confirm with [isVerified] under the lock
     * before returning a handle.
     */
    private fun isCompleteFile(dest: File, identity: FileIdentity): Boolean =
        dest.exists() && dest.length() == identity.size && verifyAndRepair(dest, identity.hash)

    /**
     * Cheap stat check with no rehash: true only when a fingerprint is recorded and the current
     * size, modification time and file key match it. Callers hold the registry lock.
     */
    private fun isVerified(dest: File, identity: FileIdentity): Boolean {
        val expected = registry.fingerprints[canonicalPath(dest)] ?: return false
        val current = readSnapshotOrNull(dest) ?: return false
        return current.size == identity.size && current.fingerprint() == expected
    }

    /**
     * Layout is staged/<hash>/<sanitized name>; the name is sanitized before it becomes a path
     * element.
     */
    private fun cacheFileFor(identity: FileIdentity, filename: String): File {
        return File(stagingDir(), "${identity.hash}/${CacheFileOps.sanitizeFileName(filename)}")
    }

    /**
     * Mirrors the staging layout inside the owner directory.
     */
    private fun protectedFileFor(
        ownerId: String,
        record: DurableProtectionRecord,
    ): File = File(ownerDirFor(ownerId), "${record.hash}/${record.fileName}")

    /**
     * Protections live under the no-backup directory, so they are kept apart from the cache
     * directory that holds the staged bytes.
     */
    private fun protectionRoot(): File =
        File(context.noBackupFilesDir, "open-artifact-protections")

    private fun ownerDirFor(ownerId: String): File = File(protectionRoot(), ownerId)

    private fun protectionPropertiesFor(ownerId: String): File =
        File(ownerDirFor(ownerId), "protection.properties")

    /**
     * Builds the owner directory under a dot-prefixed temporary name, syncs it, and moves it into
     * place, so readers see either no owner directory or a complete one.
     */
    private fun writeProtection(
        ownerId: String,
        record: DurableProtectionRecord,
        source: File,
    ) {
        val root = protectionRoot()
        if (!root.exists()) {
            check(root.mkdirs()) { "Couldn't create durable artifact protection root" }
            CacheFileOps.syncPath(context.noBackupFilesDir)
        }
        val temporary = File(root, ".pending-$ownerId-${UUID.randomUUID()}")
        try {
            val protectedBytes = File(temporary, "${record.hash}/${record.fileName}")
            check(requireNotNull(protectedBytes.parentFile).mkdirs()) {
                "Couldn't create a durable artifact owner"
            }
            runCatching {
                // A hard link shares the cache file's bytes; when linking throws, a full copy is
                // made instead and never overwrites an existing file.
                Files.createLink(protectedBytes.toPath(), source.toPath())
            }.getOrElse { source.copyTo(protectedBytes, overwrite = false) }
            check(protectedBytes.length() == record.size) {
                "Durable artifact copy has the wrong size"
            }
            CacheFileOps.syncPath(protectedBytes)
            CacheFileOps.syncPath(requireNotNull(protectedBytes.parentFile))
            FileOutputStream(File(temporary, "protection.properties")).use { output ->
                val properties = Properties().apply {
                    // Exactly six keys are written, matching the property count readProtection
                    // requires.
                    setProperty("version", "2")
                    setProperty("hash", record.hash)
                    setProperty("size", record.size.toString())
                    setProperty("fileName", record.fileName)
                    setProperty("ownerBindingFingerprint", record.ownerBindingFingerprint)
                    setProperty(
                        "checksum",
                        computeChecksum(
                            record.size,
                            record.hash,
                            record.fileName,
                            record.ownerBindingFingerprint,
                        ),
                    )
                }
                properties.store(output, null)
                // Syncing the descriptor before the rename puts the record on disk before the
                // directory becomes visible under the owner id.
                output.fd.sync()
            }
            CacheFileOps.syncPath(temporary)
            storage.moveAtomically(temporary, ownerDirFor(ownerId))
            CacheFileOps.syncPath(root)
        } catch (error: Throwable) {
            temporary.deleteRecursively()
            throw error
        }
        // Cleans up whatever is left at the temporary path once the move has succeeded.
        temporary.deleteRecursively()
    }

    /**
     * Claims the staging copy named by the record, not the owner's own copy, and returns null when
     * that staging copy is gone.
     */
    private fun retainProtected(record: DurableProtectionRecord): FileHandle? {
        val bytes = CacheFileOps.listEntries(
            stagingDir(),
            FileIdentity(record.size, record.hash),
            record.fileName,
        )?.takeIf { it.file.name == record.fileName } ?: return null
        val key = canonicalPath(bytes.file)
        registry.counts.merge(key, 1, Int::plus)
        return FileHandle(bytes.file, bytes.identity) {
            releaseClaim(key)
        }
    }

    /**
     * When held is false no claim is added and no handle is returned.
     */
    private fun retainFile(file: File, identity: FileIdentity, held: Boolean): FileHandle? {
        if (!held) return null
        val key = canonicalPath(file)
        registry.counts.merge(key, 1, Int::plus)
        return FileHandle(file, identity) { releaseClaim(key) }
    }

    /**
     * Uses the allocatable bytes of the volume holding cacheDir and falls back to usableSpace when
     * any step throws.
     */
    private fun availableBytes(): Long = runCatching {
        val storage = context.getSystemService(StorageManager::class.java)!!
        storage.getAllocatableBytes(storage.getUuidForPath(context.cacheDir))
    }.getOrElse { context.cacheDir.usableSpace }

    private fun handoffKeyOrNull(
        intent: ViewerIntent,
    ): ArchiveEntryHandoffKey? {
        // Rejects intents with another authority, snapshot, stream or reopen fields, a negative
        // size, or a malformed hash.
        if (
            intent.localRenderAuthority != LocalRenderAuthority.ARCHIVE_ENTRY_V1 ||
            intent.isCachedSnapshot ||
            intent.streamSessionId != null ||
            intent.streamProducerBinding != null ||
            intent.cachedReopenSessionId != null ||
            intent.cachedReopenExpectedHash != null ||
            intent.sizeBytes < 0L ||
            !HASH_PATTERN.matches(intent.hash)
        ) {
            return null
        }
        val route = ArchiveEntryUris.parseEntryUri(intent.sourceUri) ?: return null
        // The display name must equal the entry name's last segment, so an entry "dir/a.txt" needs
        // "a.txt", and rebuilding the URI from the route must reproduce it exactly.
        if (
            route.entryName.substringAfterLast('/') != intent.displayName ||
            intent.sourceUri != ArchiveEntryUris.buildEntryUri(route.archiveHash, route.entryName)
        ) {
            return null
        }
        return ArchiveEntryHandoffKey(
            FileIdentity(intent.sizeBytes, intent.hash),
            intent.sourceUri,
            intent.displayName,
        )
    }

    /**
     * Unlike openOwned, this only looks up the entry and claims it, with no fingerprint check.
     */
    fun openByIdentity(identity: FileIdentity, displayName: String): FileHandle? {
        synchronized(registry.lock) {
        val bytes = CacheFileOps.listEntries(stagingDir(), identity, displayName) ?: return null
        val key = canonicalPath(bytes.file)
        registry.counts.merge(key, 1, Int::plus)
        return FileHandle(bytes.file, bytes.identity) { releaseClaim(key) }
        }
    }

    /**
     * Returns whether dest holds bytes hashing to expectedHash. A recorded fingerprint that
     * matches the current stat is accepted after a locked recheck; otherwise the file is hashed in
     * full. Matching bytes get their fingerprint recorded, and mismatching ones are quarantined,
     * but only when the file stayed unchanged throughout.
     */
    private fun verifyAndRepair(dest: File, expectedHash: String): Boolean {
        if (!expectedHash.matches(HASH_PATTERN)) return false
        val current = readSnapshotOrNull(dest) ?: return false
        val key = canonicalPath(dest)
        val cached = registry.fingerprints[key]

        // A matching recorded fingerprint is re-read and compared under the lock.
        if (cached == current.fingerprint()) {
            return synchronized(registry.lock) {
                val afterLock = try {
                    CacheFileOps.verifyContainment(stagingDir(), FileIdentity(current.size, expectedHash), dest)
                    readSnapshotOrNull(dest)
                } catch (_: Throwable) { null }
                // If the file changed since the first stat, the fast path returns false without
                // falling back to a rehash.
                if (afterLock != null && afterLock == current && registry.fingerprints[key] == afterLock.fingerprint()) {
                    true
                } else {
                    false
                }
            }
        }

        val identity = try { CacheFileOps.computeIdentity(dest) { } }
                       catch (_: Throwable) { null } ?: return false
        // Only record the result if the file did not change while it was hashed.
        val afterRead = readSnapshotOrNull(dest) ?: return false
        if (current != afterRead || identity.size != current.size) return false
        // Empty files are valid whatever hash is expected, consistent with importFresh skipping
        // the hash check for size 0.
        val valid = !(current.size != 0L && identity.hash != expectedHash)
        return synchronized(registry.lock) {
            val beforeRepair = try {
                CacheFileOps.verifyContainment(stagingDir(), FileIdentity(afterRead.size, expectedHash), dest)
                readSnapshotOrNull(dest)
            } catch (_: Throwable) { null }
            // The file is re-stated under the lock, so a stale fingerprint is never recorded and a
            // changed file is never quarantined.
            if (beforeRepair != null && beforeRepair == afterRead) {
                registry.fingerprints.remove(key)
                if (valid) {
                    registry.fingerprints.put(key, beforeRepair.fingerprint())
                    true
                } else {
                    quarantine(dest)
                    false
                }
            } else {
                false
            }
        }
    }

    private fun readSnapshotOrNull(dest: File): FileSnapshot? =
        runCatching { CacheFileOps.readFingerprint(dest) }.getOrNull()

    private fun quarantine(dest: File) {
        // The millisecond prefix keeps repeated quarantines of the same name apart; if the rename
        // fails, the file is deleted instead.
        val quarantineDir = File(stagingDir(), "quarantine/${System.currentTimeMillis()}-${dest.name}")
        quarantineDir.parentFile?.mkdirs()
        if (!dest.renameTo(quarantineDir)) dest.delete()
        registry.fingerprints.remove(canonicalPath(dest))
        // The hash bucket is removed when this was its last file.
        dest.parentFile?.takeIf { it.listFiles()?.isEmpty() == true }?.delete()
    }

    /** Adds one claim on [path]. */
    fun claimPath(path: String) {
        // Claims are keyed by canonical path, so different spellings of one file share a single
        // count.
        val key = canonicalPath(File(path))
        synchronized(registry.lock) {
            registry.counts.merge(key, 1, Int::plus)
        }
    }

    /** Releases one claim on [path]. */
    fun releaseClaim(path: String) {
        // A count of 1 removes the entry, so counts never holds zero, and releasing an unclaimed
        // path does nothing.
        registry.counts.compute(canonicalPath(File(path))) { _, count ->
            if (count == null || count <= 1) null else count - 1
        }
    }

    private fun checkNameLength(value: String, maxBytes: Int) {
        // The limit is on UTF-8 bytes, not characters: 200 three-byte characters make 600 bytes
        // and exceed a 512 limit.
        if (value.toByteArray(Charsets.UTF_8).size > maxBytes) {
            throw StorageException(
                AppLocaleUtils.getLocalizedResources(context).getString(NPFog.d(2132456947))
            )
        }
    }

    private companion object {
        /**
         * Only lowercase hex passes, so an uppercase hash never matches a bucket or a protection
         * record.
         */
        @JvmField val HASH_PATTERN = Regex("^[0-9a-f]{64}$")
        /**
         * Owner ids allow no dot or slash, so each owner directory is a direct child of the root
         * and cannot collide with dot-prefixed temporary ones.
         */
        private val OWNER_ID_PATTERN = Regex("^[A-Za-z0-9_-]{1,128}$")

        /** Registries shared by every cache that uses the same data directory. */
        private val cachesByPath = ConcurrentHashMap<String, PendingHandoffs>()

        /**
         * A single daemon thread runs every expiry task in order and does not keep the process
         * alive.
         */
        private val scheduler: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor { runnable ->
                Thread(runnable).apply { isDaemon = true }
            }

        private fun requireOwnerId(ownerId: String) {
            require(ownerId.matches(OWNER_ID_PATTERN)) {
                "Durable artifact owner is invalid"
            }
        }

        private fun FileSnapshot.fingerprint(): CacheFingerprint =
            CacheFingerprint(size, modified, fileKey)

        /**
         * Resolves symlinks where possible and falls back to a normalized absolute path when
         * canonicalization throws; every registry key is built through this.
         */
        private fun canonicalPath(file: File): String =
            runCatching { file.canonicalFile.absolutePath }
                .getOrElse { file.absoluteFile.toPath().normalize().toString() }

        /** Deletes [file] and then its parent directory if that is left empty. */
        private fun deleteWithEmptyParent(file: File) {
            file.delete()
            file.parentFile?.takeIf { it.listFiles()?.isEmpty() == true }?.delete()
        }

        /**
         * Joins the version, hash, size, file name and binding fingerprint with NUL separators and
         * hashes them, so a field that changes or shifts between fields alters the checksum.
         */
        private fun computeChecksum(
            size: Long,
            hash: String,
            fileName: String,
            ownerBindingFingerprint: String,
        ): String {
            val bytes = listOf(
                "2",
                hash,
                size.toString(),
                fileName,
                ownerBindingFingerprint,
            ).joinToString("\u0000")
                .toByteArray(Charsets.UTF_8)
            return MessageDigest.getInstance("SHA-256")
                .digest(bytes)
                .joinToString(separator = "") { "%02x".format(it) }
        }

        private fun readProtection(
            propertiesFile: File,
        ): DurableProtectionRecord? {
            return runCatching {
                // Missing or symlinked record files read as no protection, and any parse or
                // validation failure below also yields null.
                if (!propertiesFile.isFile || Files.isSymbolicLink(propertiesFile.toPath())) {
                    return null
                }
                val properties = Properties()
                propertiesFile.inputStream().use(properties::load)
                // Exactly six keys are required, so a record with extra or missing properties is
                // rejected.
                require(properties.size == 6)
                require(properties.getProperty("version") == "2")
                val hash = requireNotNull(properties.getProperty("hash"))
                val size = requireNotNull(properties.getProperty("size")).toLong()
                val fileName = requireNotNull(properties.getProperty("fileName"))
                val checksum = requireNotNull(properties.getProperty("checksum"))
                val fingerprint = requireNotNull(properties.getProperty("ownerBindingFingerprint"))
                require(hash.matches(HASH_PATTERN) && size >= 0L)
                // A file name that sanitizing would change is rejected, so it cannot add path
                // elements to protectedFileFor.
                require(fileName == CacheFileOps.sanitizeFileName(fileName) && fileName.isNotEmpty())
                require(checksum.matches(HASH_PATTERN))
                require(fingerprint.matches(HASH_PATTERN))
                val expected = computeChecksum(size, hash, fileName, fingerprint)
                // The stored and recomputed checksums are compared with MessageDigest.isEqual.
                require(
                    MessageDigest.isEqual(
                        checksum.toByteArray(Charsets.US_ASCII),
                        expected.toByteArray(Charsets.US_ASCII),
                    )
                )
                DurableProtectionRecord(size, hash, fileName, fingerprint)
            }.getOrNull()
        }
    }
}
