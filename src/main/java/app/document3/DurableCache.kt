/*
 * Copies documents from content URIs into a private staging tree where each file sits at its
 * SHA-256 hex digest plus a sanitized name. Data flows from a URI into a uniquely named incoming
 * temp file while it is hashed, and is then moved into place by finalizeEntry. That step records a
 * size/mtime/fileKey fingerprint, so later checks can skip rehashing until those attributes
 * change. All instances for one data directory share a CacheState, guarded by its lock, that holds
 * fingerprints, in-flight temp paths, per-path open counts and queued archive-entry handoffs.
 * Durable owner records under noBackupFilesDir pin staged bytes through hard links, or copies,
 * plus a checksummed properties file.
 */
package app.document3

import android.content.ContentResolver
import app.document2.ViewerIntent
import android.content.Context
import android.net.Uri
import android.os.storage.StorageManager
import android.webkit.MimeTypeMap
import app.docx.ExtractionLambda
import app.ui.edge.HandoffRegistry
import database.AppLocaleUtils
import database.Identity
import errors.UserVisibleException
import np.NPFog
import app.viewer4.BackgroundTask
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Construct freely: state comes from the process-wide CACHES map, so every instance with the same
 * data directory shares one lock and one set of counters.
 */
class DurableCache(val context: Context) {
    val handoffs = HandoffRegistry(this)

    /**
     * computeIfAbsent on a ConcurrentHashMap creates at most one CacheState per path, even when
     * two threads build a DurableCache at the same time.
     */
    val state =
        CACHES.computeIfAbsent(File(context.applicationInfo.dataDir, "cache").absolutePath) {
            CacheState()
        }

    /**
     * Holds the DocumentVersionCache object itself; the durable-protection code calls it for fsync
     * and durable rename.
     */
    val fileOps = DocumentVersionCache

    /**
     * Checking is destructive: it takes the oldest queued handoff for this intent and closes it,
     * so a true result means one queued handoff was consumed.
     */
    fun hasHandoff(intent: ViewerIntent): Boolean =
        takeHandoff(intent)?.also { it.close() } != null

    /**
     * Handoffs are FIFO per key, and a drained queue is removed from history. Queues left in the
     * map therefore always have at least one element, which makes removeAt(0) valid. Returns null
     * for intents that parseArchiveEntry rejects or that have nothing queued.
     */
    fun takeHandoff(intent: ViewerIntent): FileHandle? {
        val key = parseArchiveEntry(intent) ?: return null
        synchronized(state.lock) {
            val queue = state.history[key] ?: return null
            val pending = queue.removeAt(0)
            if (queue.isEmpty()) {
                state.history.remove(key)
            }
            return pending.candidate
        }
    }

    /**
     * Queues an already published, verified staged file so a later takeHandoff for the same
     * archive-entry intent can reuse it. Throws IllegalArgumentException if the route is invalid
     * or the candidate no longer matches the intent's size and hash, its canonical path or its
     * recorded fingerprint.
     */
    fun handOffArchiveEntry(
        intent: ViewerIntent,
        candidate: FileHandle,
    ) {
        val key = parseArchiveEntry(intent) ?: throw IllegalArgumentException("Archive-entry handoff route is invalid")
        val pending: PendingArchiveEntryHandoff
        val stale: List<FileHandle>
        synchronized(state.lock) {
            require(candidate.identity == Identity(intent.sizeBytes, intent.hash)) {
                "Archive-entry handoff identity changed"
            }
            // The candidate must sit exactly at pathFor for its identity and the intent's display
            // name; a file elsewhere is refused even with the right bytes.
            val canonical = pathFor(candidate.identity, intent.displayName).absoluteFile
            require(candidate.file.absoluteFile == canonical) {
                "Archive-entry handoff path is not canonical"
            }
            require(isVerified(canonical, candidate.identity)) {
                "Archive-entry handoff bytes are no longer verified"
            }
            // The random id lets the expiry task remove exactly this entry later, even if newer
            // handoffs were queued for the same key.
            pending =
                PendingArchiveEntryHandoff(
                    id = UUID.randomUUID().toString(),
                    version = ++state.version,
                    candidate = candidate,
                )
            state.history.getOrPut(key) { ArrayList() }.add(pending)
            // pickCandidates decides under the lock which queued handles are evicted. They are
            // closed only after the lock is released, and closing releases their open counts
            // through forgetPath.
            stale = DocumentVersionCache.pickCandidates(state)
        }
        for (handle in stale) {
            handle.close()
        }
        // Identity comparison: if the new handoff was itself evicted, it is already closed and
        // there is nothing left to expire.
        if (stale.any { it === candidate }) {
            return
        }
        // If scheduling throws, for example because the executor rejects the task, the entry is
        // removed and closed at once. No handoff is left queued without an expiry.
        try {
            // Drops the handoff again if nobody picked it up in time.
            CLEANUP_EXECUTOR.schedule(
                Runnable {
                    val expired =
                        synchronized(state.lock) {
                            // removeCandidate returns null when takeHandoff already consumed this
                            // id, so the scheduled task then does nothing.
                            DocumentVersionCache.removeCandidate(state, key, pending.id)
                        }
                    expired?.close()
                },
                60L,
                TimeUnit.SECONDS,
            )
        } catch (error: Throwable) {
            val expired =
                synchronized(state.lock) {
                    DocumentVersionCache.removeCandidate(state, key, pending.id)
                }
            expired?.close()
            throw error
        }
    }

    /**
     * Copies the URI with keepAlive=true, so the result always carries an open handle, which
     * requireNotNull relies on.
     */
    suspend fun importUri(
        uri: Uri,
        expectedIdentity: Identity? = null,
        onProgress: ((Long, Long) -> Unit)? = null,
    ): StagedHandle {
        // pending is set inside the IO block, so if cancellation or a later step throws after the
        // copy finished, the handle is still closed. It is cleared once StagedHandle owns it.
        var pending: FileHandle? = null
        try {
            val entry =
                withContext(Dispatchers.IO) {
                    copyFromUri(uri, expectedIdentity, onProgress, keepAlive = true).also { pending = it.candidate }
                }
            val staged = StagedHandle(entry.staged, requireNotNull(entry.candidate))
            pending = null
            return staged
        } catch (error: Throwable) {
            pending?.close()
            throw error
        }
    }

    /**
     * Publishes an already-written generation file under identity and displayName without copying
     * or hashing it. Only an existing destination is verified, in finalizeEntry.
     */
    suspend fun stageFromUri(
        generation: File,
        identity: Identity,
        displayName: String,
        sourceText: String,
        sourceUri: Uri,
    ): StagedHandle {
        var pending: FileHandle? = null
        try {
            val entry =
                withContext(Dispatchers.IO) {
                    val published = finalizeEntry(generation, identity, displayName, keepAlive = true)
                    // Captured before StagedEntryResult is built, so the catch below closes the
                    // handle if anything after publishing fails.
                    pending = published.handle
                    StagedEntryResult(
                        StagedEntry(published.file, displayName, sourceText, identity.size, identity, sourceUri),
                        published.handle,
                    )
                }
            val staged = StagedHandle(entry.staged, requireNotNull(entry.candidate))
            pending = null
            return staged
        } catch (error: Throwable) {
            pending?.close()
            throw error
        }
    }

    /**
     * keepAlive=false: the returned entry holds no open count on its file.
     */
    suspend fun stageUri(uri: Uri): StagedEntry =
        withContext(Dispatchers.IO) {
            copyFromUri(uri, null, null, keepAlive = false).staged
        }

    suspend fun pruneStaging() {
        withContext(Dispatchers.IO) {
            // Paths pinned by durable owner records are passed in so prune can treat them as in
            // use.
            DocumentVersionCache.prune(stagingDir(), state, protectedCachePaths())
        }
    }

    /**
     * Stages a URI and returns the entry with an optional open handle. Limits are checked first,
     * then the display name is resolved and given an extension if needed. Without
     * expectedIdentity, the content is hashed while copied. With one, fetchEntry may reuse a
     * verified file or check the copy against that identity.
     */
    suspend fun copyFromUri(
        uri: Uri,
        expectedIdentity: Identity?,
        onProgress: ((Long, Long) -> Unit)?,
        keepAlive: Boolean,
    ): StagedEntryResult {
        val resolver = context.contentResolver
        // The caller's coroutine context is passed to every stream copy, because the copies run
        // inside this function's own frames.
        val callerContext = coroutineContext
        // Limits are in UTF-8 bytes, not characters.
        requireWithinLimit(uri.toString(), 8192)
        // A provider that throws or reports a blank type is treated as having no type.
        val reportedType = runCatching { resolver.getType(uri) }.getOrNull()?.takeUnless { it.isBlank() }
        // The name comes from the file path for file: URIs, otherwise from the provider's
        // _display_name column. If neither works, it falls back to the last path segment, then to
        // the literal "file".
        var displayName =
            (
                if (uri.scheme == "file") {
                    uri.path?.let { File(it).name }
                } else {
                    runCatching {
                        resolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                            val column = cursor.getColumnIndex("_display_name")
                            if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                                cursor.getString(column)
                            } else {
                                null
                            }
                        }
                    }.getOrNull()
                }
            ) ?: uri.lastPathSegment?.substringAfterLast('/') ?: "file"
        requireWithinLimit(displayName, 512)
        if (reportedType != null) {
            requireWithinLimit(reportedType, 256)
        }
        val mimeType = normalizeMimeType(reportedType)
        // Names without a known type get an extension from the content, else from the MIME type.
        if (FileTypes.fromName(displayName) == null) {
            val mimeExtension =
                if (mimeType != null && !mimeType.isBlank()) {
                    MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType.substringBefore(';').trim())
                } else {
                    null
                }
            val extension =
                PathUtils.copyStream(resolver, uri, callerContext) { input -> FileTypes.sniffExtension(input) }
                    ?: mimeExtension
            if (extension != null) {
                displayName = "$displayName.$extension"
            }
        }
        val name = limitName(displayName)
        val (identity, published) =
            if (expectedIdentity == null) {
                // -1 means the size is unknown, whether unreadable or not reported; it is passed
                // both to the free-space check and to the copy sink.
                val expectedSize =
                    if (uri.scheme == "file") {
                        uri.path?.let { File(it).length() } ?: -1L
                    } else {
                        runCatching {
                            resolver.query(uri, arrayOf("_size"), null, null, null)?.use { cursor ->
                                val column = cursor.getColumnIndex("_size")
                                if (column >= 0 && cursor.moveToFirst() && !cursor.isNull(column)) {
                                    cursor.getLong(column)
                                } else {
                                    -1L
                                }
                            } ?: -1L
                        }.getOrDefault(-1L)
                    }
                HeaderParser.checkFreeSpace(expectedSize, availableBytes(), handoffs)
                // The nanoTime prefix keeps concurrent imports of the same name from sharing one
                // temp file.
                val partial =
                    File(
                        stagingDir(),
                        "incoming/${System.nanoTime()}-${DocumentVersionCache.sanitizeFileName(name)}.tmp",
                    )
                // The temp path stays listed in activeKeys while the copy runs and is removed in
                // the finally block, both under the lock.
                synchronized(state.lock) {
                    state.activeKeys.add(partial.absolutePath)
                    partial.parentFile?.mkdirs()
                }
                try {
                    val sha256 = MessageDigest.getInstance("SHA-256")
                    val copied = Ref.LongRef()
                    try {
                        val copyResult =
                            PathUtils.copyStream(
                                resolver,
                                uri,
                                callerContext,
                                UriCopySink(partial, copied, sha256, expectedSize, this, onProgress, callerContext),
                            )
                        if (copyResult == null) {
                            throw IllegalStateException(
                                "Couldn't read this file from its app. The providing app may be offline or the access may have expired.",
                            )
                        }
                    } catch (error: Throwable) {
                        // Deletes the partial file early on failure; the finally block below
                        // deletes again, which is harmless, and after a successful move there is
                        // nothing left to delete.
                        partial.deleteFileAndEmptyParent()
                        throw error
                    }
                    // Lowercase two-digit hex per byte yields the 64-character form that
                    // HASH_PATTERN accepts.
                    val hash = sha256.digest().joinToString("") { "%02x".format(it) }
                    // The identity size is the number of bytes actually copied, not the provider's
                    // reported size.
                    val identity = Identity(copied.element, hash).withSource(uri.toString())
                    identity to finalizeEntry(partial, identity, name, keepAlive)
                } finally {
                    synchronized(state.lock) {
                        state.activeKeys.remove(partial.absolutePath)
                        partial.deleteFileAndEmptyParent()
                    }
                }
            } else {
                // The caller's identity is trusted as the key; fetchEntry checks the copied size
                // and hash against it.
                expectedIdentity to fetchEntry(resolver, uri, name, expectedIdentity, onProgress, keepAlive)
            }
        // If building the result throws, the handle opened by publishing is closed so its open
        // count is not leaked.
        try {
            return StagedEntryResult(
                StagedEntry(published.file, name, mimeType, identity.size, identity, uri),
                published.handle,
            )
        } catch (error: Throwable) {
            published.handle?.close()
            throw error
        }
    }

    /**
     * Measures UTF-8 bytes: 300 two-byte characters are 600 bytes and fail a 512-byte limit. The
     * error is a localized UserVisibleException.
     */
    fun requireWithinLimit(
        value: String,
        maxBytes: Int,
    ) {
        if (value.toByteArray().size > maxBytes) {
            throw UserVisibleException(AppLocaleUtils.localizedContext(context).getString(NPFog.d(2143488444)))
        }
    }

    /**
     * Calls mkdirs on every access, so callers can assume the directory exists.
     */
    fun stagingDir(): File =
        File(context.cacheDir, "staged").apply { mkdirs() }

    /**
     * Returns null when the owner has no record or the record fails any check in
     * readProtectionFile; an invalid owner id throws instead.
     */
    fun readDurableProtection(ownerId: String): DurableOwnerBinding? =
        synchronized(state.lock) {
            requireValidOwner(ownerId)
            readProtectionFile(protectionFile(ownerId))?.let { record ->
                DurableOwnerBinding(Identity(record.size, record.hash), record.ownerBindingFingerprint)
            }
        }

    /**
     * Opens the staged copy, not the owner's linked copy, and only when the file found has exactly
     * the recorded name. It raises the path's open count; findOwnedEntry calls it while holding
     * the lock.
     */
    fun openDurableProtection(record: DurableProtectionRecord): FileHandle? {
        val identity = Identity(record.size, record.hash)
        val candidate =
            DocumentVersionCache.findAnyCandidate(stagingDir(), identity, record.fileName)
                ?.takeIf { it.file.name == record.fileName }
                ?: return null
        val key = canonicalPathOf(candidate.file)
        state.sessions.merge(key, 1) { previous, _ -> previous + 1 }
        return FileHandle(candidate.file, candidate.identity) { forgetPath(key) }
    }

    /**
     * Dot-prefixed directories are the .pending- and .deleted- temporaries, so they are skipped.
     * Owners with unreadable records or no matching staged file add nothing to the set.
     */
    fun protectedCachePaths(): Set<String> =
        protectionRoot().listFiles().orEmpty()
            .mapNotNull { dir ->
                if (!dir.isDirectory || dir.name.startsWith('.')) return@mapNotNull null
                val record = readProtectionFile(File(dir, "protection.properties")) ?: return@mapNotNull null
                val identity = runCatching { Identity(record.size, record.hash) }.getOrNull() ?: return@mapNotNull null
                val candidate =
                    DocumentVersionCache.findAnyCandidate(stagingDir(), identity, record.fileName)
                        ?.takeIf { it.file.name == record.fileName }
                        ?: return@mapNotNull null
                canonicalPathOf(candidate.file)
            }.toSet()

    /**
     * Builds the complete owner directory under a hidden temporary name, syncing the payload, its
     * directory and the properties file. It then renames the directory into place, so a reader
     * sees either no owner or a full one.
     */
    fun writeDurableProtection(
        ownerId: String,
        record: DurableProtectionRecord,
        sourceFile: File,
    ) {
        val root = protectionRoot()
        if (!root.exists()) {
            check(root.mkdirs()) { "Couldn't create durable artifact protection root" }
            // A new root directory entry is made durable by syncing its parent.
            fileOps.fsyncPath(context.noBackupFilesDir)
        }

        val temporary = File(root, ".pending-$ownerId-${UUID.randomUUID()}")
        try {
            val payload = File(temporary, "${record.hash}/${record.fileName}")
            check(requireNotNull(payload.parentFile).mkdirs()) { "Couldn't create a durable artifact owner" }
            try {
                // A hard link shares bytes with the staged file without copying. If linking fails,
                // for example across file systems, a full copy is made instead.
                Files.createLink(payload.toPath(), sourceFile.toPath())
            } catch (error: Throwable) {
                sourceFile.copyTo(payload)
            }
            require(payload.length() == record.size) { "Durable artifact copy has the wrong size" }
            fileOps.fsyncPath(payload)
            fileOps.fsyncPath(requireNotNull(payload.parentFile))
            // Exactly six properties are written, matching the count that readProtectionFile
            // requires.
            FileOutputStream(File(temporary, "protection.properties")).use { output ->
                Properties().apply {
                    setProperty("version", "2")
                    setProperty("hash", record.hash)
                    setProperty("size", record.size.toString())
                    setProperty("fileName", record.fileName)
                    setProperty("ownerBindingFingerprint", record.ownerBindingFingerprint)
                    setProperty(
                        "checksum",
                        checksum(
                            record.size,
                            record.hash,
                            record.fileName,
                            record.ownerBindingFingerprint,
                        ),
                    )
                }.store(output, null)
                output.fd.sync()
            }
            fileOps.fsyncPath(temporary)
            fileOps.renameDurably(temporary, ownerDir(ownerId))
            fileOps.fsyncPath(root)
        } finally {
            // After a successful rename the temporary path no longer exists, so this only cleans
            // up after a failure.
            temporary.deleteRecursively()
        }
    }

    /**
     * Cheap check with no hashing: true only if this path has a recorded fingerprint and its
     * current size, mtime and fileKey still match it and the identity size.
     */
    fun isVerified(
        file: File,
        identity: Identity,
    ): Boolean {
        val key = canonicalPathOf(file)
        val verified = state.pending[key] ?: return false
        val attributes = runCatching { DocumentVersionCache.readFileAttributes(file) }.getOrNull() ?: return false
        return attributes.size == identity.size && fingerprintOf(attributes) == verified
    }

    /**
     * Returns true when a new record was written and false when the same record already exists
     * with its payload intact. Throws if the owner is bound to different content or if its
     * directory exists without a readable record.
     */
    fun bindDurableOwner(
        ownerId: String,
        ownerBindingFingerprint: String,
        candidate: FileHandle,
    ): Boolean {
        synchronized(state.lock) {
            requireValidOwner(ownerId)
            require(HASH_PATTERN.matches(ownerBindingFingerprint)) {
                "Durable artifact owner binding is invalid"
            }
            // verifyCandidatePlacement is called for its checks alone and its result is not used.
            DocumentVersionCache.verifyCandidatePlacement(stagingDir(), candidate.identity, candidate.file)
            require(candidate.file.length() == candidate.identity.size) {
                "Durably protected cache candidate has the wrong size"
            }
            val record =
                DurableProtectionRecord(
                    size = candidate.identity.size,
                    hash = candidate.identity.hash,
                    fileName = candidate.file.name,
                    ownerBindingFingerprint = ownerBindingFingerprint,
                )
            val existing = readProtectionFile(protectionFile(ownerId))
            if (existing != null) {
                // Data-class equality: size, hash, file name and fingerprint must all match the
                // existing record.
                require(existing == record) {
                    "Durable artifact owner is already bound to another cache object"
                }
                val payload = ownerFile(ownerId, existing)
                DocumentVersionCache.verifyCandidatePlacement(ownerDir(ownerId), candidate.identity, payload)
                require(payload.isFile && payload.length() == existing.size) {
                    "Durable artifact protection lost its immutable bytes"
                }
                return false
            }
            if (ownerDir(ownerId).exists()) {
                throw IOException("Durable artifact protection is corrupt")
            }
            // The staged file and its directories are synced before the payload is linked to them.
            fileOps.fsyncPath(candidate.file)
            fileOps.fsyncPath(requireNotNull(candidate.file.parentFile))
            fileOps.fsyncPath(stagingDir())
            writeDurableProtection(ownerId, record, candidate.file)
            return true
        }
    }

    /**
     * With expected null the owner is removed unconditionally. Otherwise it returns false if the
     * record is unreadable or differs in hash or size.
     */
    fun removeDurableProtection(
        expected: Identity?,
        ownerId: String,
    ): Boolean =
        synchronized(state.lock) {
            requireValidOwner(ownerId)
            val owner = ownerDir(ownerId)
            val protection = protectionFile(ownerId)
            if (!owner.exists()) return@synchronized false
            if (expected != null) {
                val record = readProtectionFile(protection) ?: return@synchronized false
                if (record.hash != expected.hash || record.size != expected.size) return@synchronized false
            }

            val root = protectionRoot().also { it.mkdirs() }
            val deleting = File(root, ".deleted-$ownerId-${UUID.randomUUID()}")
            // Renaming to a dot-prefixed name first takes the owner out of every listing even if
            // deleteRecursively stops partway.
            fileOps.renameDurably(owner, deleting)
            fileOps.fsyncPath(root)
            deleting.deleteRecursively()
            true
        }

    /**
     * ID_PATTERN does not allow '.', so half-written or half-deleted temporaries never appear as
     * owners.
     */
    fun listDurableOwnerIds(): Set<String> =
        synchronized(state.lock) {
            protectionRoot().listFiles().orEmpty()
                .mapNotNull { file ->
                    file.name.takeIf { file.isDirectory && ID_PATTERN.matches(it) }
                }.toSet()
        }

    /**
     * Moves the file aside under a millisecond-prefixed name and falls back to deleting it. In
     * both cases its fingerprint is dropped so it no longer counts as verified. verifyFile calls
     * this while holding the lock.
     */
    fun quarantineFile(file: File) {
        val quarantine = File(stagingDir(), "quarantine/${System.currentTimeMillis()}-${file.name}")
        quarantine.parentFile?.mkdirs()
        if (!file.renameTo(quarantine)) {
            file.delete()
        }
        state.pending.remove(canonicalPathOf(file))
        file.parentFile?.let { entryDir ->
            if (entryDir.listFiles()?.isEmpty() == true) {
                entryDir.delete()
            }
        }
    }

    /**
     * The path's open count is raised before BackgroundTask is built and lowered in finally,
     * whether it succeeds or throws.
     */
    suspend fun useEntry(candidate: FileHandle): OpenResult {
        val path = candidate.file.absolutePath
        retainPath(path)
        return try {
            withContext(Dispatchers.IO) { BackgroundTask(this@DurableCache, candidate) }
        } finally {
            forgetPath(path)
        }
    }

    /**
     * Looks up and counts the candidate under the lock, so no other locked step can run between
     * finding the file and raising its count.
     */
    fun openEntry(
        identity: Identity,
        displayName: String,
    ): FileHandle? =
        synchronized(state.lock) {
            val candidate =
                DocumentVersionCache.findAnyCandidate(stagingDir(), identity, displayName)
                    ?: return@synchronized null
            val key = canonicalPathOf(candidate.file)
            state.sessions.merge(key, 1) { previous, _ -> previous + 1 }
            FileHandle(candidate.file, candidate.identity) { forgetPath(key) }
        }

    /**
     * The display name is sanitized before comparing, so it must match the stored name exactly as
     * pathFor would write it.
     */
    fun findOwnedEntry(
        identity: Identity,
        ownerId: String,
        expectedDisplayName: String,
    ): FileHandle? =
        synchronized(state.lock) {
            requireValidOwner(ownerId)
            val record = readProtectionFile(protectionFile(ownerId)) ?: return@synchronized null
            if (
                record.hash == identity.hash &&
                record.size == identity.size &&
                record.fileName == DocumentVersionCache.sanitizeFileName(expectedDisplayName)
            ) {
                openDurableProtection(record)
            } else {
                null
            }
        }

    /**
     * Only files that pass verifyFile count, and verifyFile may quarantine mismatching ones as it
     * goes. A sanitized displayName match is preferred; otherwise the first verified file in
     * listFiles order is returned, and that order is not specified.
     */
    fun findCachedFile(
        hash: String,
        displayName: String?,
    ): File? {
        if (!HASH_PATTERN.matches(hash)) return null
        val entryDir = File(stagingDir(), hash)
        if (!entryDir.isDirectory) return null
        val files = entryDir.listFiles() ?: return null
        val verified =
            files.filter { it.isFile && verifyFile(it, hash) }
                .takeIf { it.isNotEmpty() }
                ?: return null
        if (displayName != null) {
            val name = DocumentVersionCache.sanitizeFileName(displayName)
            verified.firstOrNull { it.name == name }?.let { return it }
        }
        return verified.first()
    }

    /**
     * Allocatable bytes from StorageManager is tried first; any failure falls back to the cache
     * directory's usable space.
     */
    fun availableBytes(): Long =
        runCatching {
            val storage = context.getSystemService(StorageManager::class.java)
            storage.getAllocatableBytes(storage.getUuidForPath(context.cacheDir))
        }.getOrElse { context.cacheDir.usableSpace }

    /**
     * Without keepAlive no handle is made and no count is taken. Otherwise the count for the
     * canonical path rises by one, and the handle's callback lowers it through forgetPath.
     */
    fun protectFile(
        file: File,
        identity: Identity,
        keepAlive: Boolean,
    ): FileHandle? {
        if (!keepAlive) {
            return null
        }
        val key = canonicalPathOf(file)
        state.sessions.merge(key, 1) { previous, _ -> previous + 1 }
        return FileHandle(file, identity) { forgetPath(key) }
    }

    /**
     * The same content under two display names gives two files in one hash directory.
     */
    fun pathFor(
        identity: Identity,
        displayName: String,
    ): File = File(stagingDir(), "${identity.hash}/${DocumentVersionCache.sanitizeFileName(displayName)}")

    suspend fun fetchEntry(
        resolver: ContentResolver,
        uri: Uri,
        displayName: String,
        identity: Identity,
        onProgress: ((Long, Long) -> Unit)?,
        keepAlive: Boolean,
    ): PublishedCache {
        val expectedPath = pathFor(identity, displayName)

        // Fast path: an existing destination that verifies and is still fingerprint-verified under
        // the lock is reused without reading the URI.
        if (expectedPath.matchesIdentity(identity)) {
            synchronized(state.lock) {
                if (isVerified(expectedPath, identity)) {
                    return PublishedCache(expectedPath, protectFile(expectedPath, identity, keepAlive))
                }
            }
        }
        HeaderParser.checkFreeSpace(identity.size, availableBytes(), handoffs)
        expectedPath.parentFile?.mkdirs()
        val callerContext = coroutineContext
        val partial =
            File(
                stagingDir(),
                "incoming/${System.nanoTime()}-${DocumentVersionCache.sanitizeFileName(displayName)}.tmp",
            )
        synchronized(state.lock) {
            state.activeKeys.add(partial.absolutePath)
            partial.parentFile?.mkdirs()
        }
        try {
            val copied = Ref.LongRef()
            val sha256 = MessageDigest.getInstance("SHA-256")
            try {
                val copyResult =
                    PathUtils.copyStream(
                        resolver,
                        uri,
                        callerContext,
                        ExtractionLambda(
                            destination = partial,
                            copied = copied,
                            sha256 = sha256,
                            expectedIdentity = identity,
                            cache = this,
                            onProgress = onProgress,
                            coroutineContext = callerContext,
                        ),
                    )
                if (copyResult == null) {
                    throw IllegalStateException(
                        "Couldn't read this file from its app. The providing app may be offline or the access may have expired.",
                    )
                }
                // The size is checked before the hash, so a truncated or grown source fails with a
                // byte count.
                check(copied.element == identity.size) {
                    "Copied ${copied.element} bytes for $uri, expected ${identity.size}"
                }
                val actualHash = sha256.digest().joinToString("") { "%02x".format(it) }
                // A zero-byte identity skips the hash compare, so any hash string is accepted for
                // empty content.
                check(identity.size == 0L || actualHash == identity.hash) {
                    "Source changed while it was being copied"
                }
                return finalizeEntry(partial, identity, displayName, keepAlive)
            } catch (error: Throwable) {
                partial.deleteFileAndEmptyParent()
                throw error
            }
        } finally {
            synchronized(state.lock) {
                state.activeKeys.remove(partial.absolutePath)
                partial.deleteFileAndEmptyParent()
            }
        }
    }

    /**
     * Moves partial into its content-addressed place unless a matching file is already there. It
     * records the new fingerprint and returns the file with an optional handle. If the destination
     * already matched, partial is left in place; copyFromUri and fetchEntry delete theirs in
     * finally.
     */
    fun finalizeEntry(
        partial: File,
        identity: Identity,
        displayName: String,
        keepAlive: Boolean,
    ): PublishedCache {
        val destination = pathFor(identity, displayName)
        // The result is ignored: the call hashes outside the lock and records a fingerprint, so
        // the check inside the lock can usually take verifyFile's fast path instead of hashing
        // while the lock is held.
        destination.matchesIdentity(identity)
        destination.parentFile?.mkdirs()
        val published =
            synchronized(state.lock) {
                if (!destination.matchesIdentity(identity)) {
                    // REPLACE_EXISTING overwrites a destination that exists but failed
                    // verification.
                    Files.move(partial.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING)
                    state.pending[canonicalPathOf(destination)] =
                        fingerprintOf(DocumentVersionCache.readFileAttributes(destination))
                }
                val file = destination
                file to protectFile(file, identity, keepAlive)
            }
        // Removes the temp file's directory, such as incoming, once it is empty.
        partial.parentFile?.let { entryDir ->
            if (entryDir.listFiles()?.isEmpty() == true) {
                entryDir.delete()
            }
        }
        return PublishedCache(published.first, published.second)
    }

    /**
     * True only if the file hashes to expectedHash, or is empty, and sits where
     * verifyCandidatePlacement accepts it. On success its fingerprint is recorded; a wrong hash
     * gets it quarantined. Attribute changes during hashing return false without quarantine.
     */
    fun verifyFile(
        file: File,
        expectedHash: String,
    ): Boolean {
        if (!HASH_PATTERN.matches(expectedHash)) return false
        val firstAttributes =
            runCatching { DocumentVersionCache.readFileAttributes(file) }.getOrNull()
                ?: return false
        val expected = fingerprintOf(firstAttributes)
        val key = canonicalPathOf(file)
        // Already verified with these attributes: only recheck placement.
        if (state.pending[key] == expected) {
            return synchronized(state.lock) {
                val current =
                    runCatching {
                        DocumentVersionCache.verifyCandidatePlacement(
                            stagingDir(),
                            Identity(firstAttributes.size, expectedHash),
                            file,
                        )
                        DocumentVersionCache.readFileAttributes(file)
                    }.getOrNull()
                current != null && current == firstAttributes && state.pending[key] == fingerprintOf(current)
            }
        }
        val computed =
            runCatching { DocumentVersionCache.computeIdentity(file) { } }.getOrNull()
                ?: return false
        val secondAttributes =
            runCatching { DocumentVersionCache.readFileAttributes(file) }.getOrNull()
                ?: return false
        // Attributes are read before and after hashing. Example: if mtime changes while a 10-byte
        // file is hashed, the two reads differ and the result is false, because the hash may mix
        // old and new bytes.
        if (firstAttributes != secondAttributes || computed.size != firstAttributes.size) {
            return false
        }
        val verified = firstAttributes.size == 0L || computed.hash == expectedHash
        return synchronized(state.lock) {
            val current =
                runCatching {
                    DocumentVersionCache.verifyCandidatePlacement(
                        stagingDir(),
                        Identity(secondAttributes.size, expectedHash),
                        file,
                    )
                    DocumentVersionCache.readFileAttributes(file)
                }.getOrNull()
            // A change between hashing and taking the lock also returns false, with the
            // fingerprint left untouched.
            if (current == null || current != secondAttributes) return@synchronized false
            state.pending.remove(key)
            if (verified) {
                state.pending[key] = fingerprintOf(current)
                true
            } else {
                quarantineFile(file)
                false
            }
        }
    }

    /**
     * The exists and length checks are cheap and run before verifyFile, which may read the whole
     * file.
     */
    fun File.matchesIdentity(identity: Identity): Boolean =
        exists() && length() == identity.size &&
            verifyFile(this, identity.hash)

    fun protectionRoot(): File =
        File(context.noBackupFilesDir, "open-artifact-protections")

    fun ownerDir(ownerId: String): File =
        File(protectionRoot(), ownerId)

    fun protectionFile(ownerId: String): File =
        File(ownerDir(ownerId), "protection.properties")

    fun ownerFile(
        ownerId: String,
        record: DurableProtectionRecord,
    ): File =
        File(ownerDir(ownerId), "${record.hash}/${record.fileName}")

    /**
     * Each call must be matched by one forgetPath on the same path; both map through
     * canonicalPathOf, so paths that resolve to the same file share one count.
     */
    fun retainPath(path: String) {
        val key = canonicalPathOf(File(path))
        synchronized(state.lock) {
            state.sessions.merge(key, 1) { previous, _ -> previous + 1 }
        }
    }

    /**
     * The count drops by one, and the key is removed when it reaches zero. Example: 2 becomes 1,
     * then the entry is removed; forgetting a path with no entry leaves no entry.
     */
    fun forgetPath(path: String) {
        val key = canonicalPathOf(File(path))
        state.sessions.compute(key) { _, value ->
            val remaining = (value ?: 0) - 1
            if (remaining > 0) remaining else null
        }
    }

    /**
     * Used for temp files, so the incoming directory is removed once no copy is using it.
     */
    fun File.deleteFileAndEmptyParent() {
        delete()
        parentFile?.let { parent ->
            if (parent.listFiles()?.isEmpty() == true) {
                parent.delete()
            }
        }
    }

    companion object {
        /**
         * Accepts only 64 lowercase hex characters, which is exactly the digest format produced in
         * this class.
         */
        val HASH_PATTERN = Regex("^[0-9a-f]{64}$")
        val ID_PATTERN = Regex("^[A-Za-z0-9_-]{1,128}$")
        val CACHES = ConcurrentHashMap<String, CacheState>()
        /**
         * A single thread runs every handoff expiry for all instances.
         */
        val CLEANUP_EXECUTOR: ScheduledExecutorService =
            Executors.newSingleThreadScheduledExecutor(ExpiryThreadFactory())

        fun requireValidOwner(ownerId: String) {
            require(ownerId.matches(ID_PATTERN)) {
                "Durable artifact owner is invalid"
            }
        }

        /**
         * Any missing, extra or malformed field, a symbolic link, or a checksum mismatch gives
         * null, because every failure inside runCatching is caught. The checksum is compared with
         * MessageDigest.isEqual.
         */
        fun readProtectionFile(file: File): DurableProtectionRecord? =
            runCatching {
                if (!file.isFile || Files.isSymbolicLink(file.toPath())) return null
                val properties = Properties()
                FileInputStream(file).use(properties::load)
                require(properties.size == 6)
                require(properties.getProperty("version") == "2")
                val hash = properties.getProperty("hash")
                val sizeValue = properties.getProperty("size")
                val storedFileName = properties.getProperty("fileName")
                val operationFingerprint = properties.getProperty("ownerBindingFingerprint")
                val checksum = properties.getProperty("checksum")
                requireNotNull(hash)
                val size = requireNotNull(sizeValue).toLong()
                val fileName = requireNotNull(storedFileName)
                val ownerBindingFingerprint = requireNotNull(operationFingerprint)
                require(HASH_PATTERN.matches(hash) && size >= 0)
                // The stored name must already be in sanitized form, so it cannot name a path that
                // pathFor would not produce.
                require(fileName == DocumentVersionCache.sanitizeFileName(fileName) && fileName.isNotEmpty())
                requireNotNull(checksum)
                require(HASH_PATTERN.matches(checksum))
                require(HASH_PATTERN.matches(ownerBindingFingerprint))
                val expected =
                    checksum(
                        size,
                        hash,
                        fileName,
                        ownerBindingFingerprint,
                    )
                require(
                    MessageDigest.isEqual(
                        checksum.toByteArray(Charsets.US_ASCII),
                        expected.toByteArray(Charsets.US_ASCII),
                    ),
                )
                DurableProtectionRecord(size, hash, fileName, ownerBindingFingerprint)
            }.getOrNull()

        /**
         * Fields are joined with NUL characters in the order version "2", hash, size, name and
         * fingerprint, which is not the parameter order. Example: "2", hash, "42", "a.pdf",
         * fingerprint.
         */
        fun checksum(
            size: Long,
            hash: String,
            fileName: String,
            ownerBindingFingerprint: String,
        ): String =
            listOf("2", hash, size.toString(), fileName, ownerBindingFingerprint)
                .joinToString("\u0000")
                .toByteArray()
                .let { bytes ->
                    MessageDigest.getInstance("SHA-256").digest(bytes)
                        .joinToString("") { "%02x".format(it) }
                }

        /**
         * Resolves symbolic links when possible. If canonicalization throws, it falls back to the
         * normalized absolute path, and then two links to one file count separately.
         */
        fun canonicalPathOf(file: File): String =
            runCatching { file.canonicalFile.absolutePath }
                .getOrElse { file.absoluteFile.toPath().normalize().toString() }

        /**
         * Verification holds only while size, mtime and fileKey all stay the same; a change in any
         * of them forces a rehash.
         */
        fun fingerprintOf(attributes: FileAttributes): FileFingerprint =
            FileFingerprint(attributes.size, attributes.modifiedTime, attributes.fileKey)

        /**
         * Accepts only read-only archive-entry intents that carry no URI, path, owner or MIME type
         * and a well-formed hash. The route must rebuild to itself, and the display name must
         * equal the entry's last path segment; for example entryPath "docs/a.pdf" requires
         * "a.pdf".
         */
        fun parseArchiveEntry(intent: ViewerIntent): ArchiveEntryKey? {
            if (
                intent.sourceKind == ViewerSourceKind.ARCHIVE_ENTRY_V1 &&
                !intent.isEditable &&
                intent.sourceUri == null &&
                intent.sourcePath == null &&
                intent.durableOwnerId == null &&
                intent.mimeType == null &&
                intent.sizeBytes >= 0L &&
                HASH_PATTERN.matches(intent.hash)
            ) {
                val ref = ArchiveEntryRoutes.parse(intent.route)
                if (
                    ref != null &&
                    ref.entryPath.substringAfterLast('/') == intent.displayName &&
                    intent.route == ArchiveEntryRoutes.build(ref.archiveId, ref.entryPath)
                ) {
                    return ArchiveEntryKey(
                        Identity(intent.sizeBytes, intent.hash),
                        intent.route,
                        intent.displayName,
                    )
                }
            }
            return null
        }
    }
}
