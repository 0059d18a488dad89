/*
 * Extracts one named entry from a container file into a staged target and resolves the parent
 * archives that entries come from. importArchive runs on the IO dispatcher and hands
 * CompletionTracker.stage a lambda that calls extractContainerEntry to write the entry into the
 * staged file. It then wraps the result in a StagedArchiveEntry. extractContainerEntry picks one
 * route from the file's leading signature or the entry-name prefix, and otherwise falls back to
 * ArchiveSupport.extract. openParentArchive finds a parent by its 64-character hash identity and
 * returns a handle only after verifyCacheObject confirms that exact cache object.
 */
package app.document2

import android.content.Context
import app.document3.MailboxPaths
import android.net.Uri
import app.data.FileIdentity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.util.Arrays

internal object ArchiveEntries2 {
    /**
     * Matches exactly 64 lowercase hex characters, so an identity written in uppercase hex is
     * rejected.
     */
    private val HASH_PATTERN = Regex("^[0-9a-f]{64}$")

    fun parseEntryUri(sourceUri: String): ArchiveEntryRef? = ArchiveEntryUris.parseEntryUri(sourceUri)

    fun parseUri(uri: Uri): ArchiveEntryRef? = parseEntryUri(uri.toString())

    /**
     * The file type is detected from the staged file and the display name, with null for the
     * second argument, and every item is tagged ARCHIVE_ENTRY_V1.
     */
    fun createEntryItem(
        stagedFile: File,
        sourceUri: String,
        displayName: String,
        fileIdentity: FileIdentity
    ): ViewerIntent = ViewerIntent(
        path = stagedFile.absolutePath,
        sourceUri = sourceUri,
        name = displayName,
        fileSize = fileIdentity.size,
        fileHash = fileIdentity.hash,
        fileType = FileParsers.detectArchiveType(stagedFile, null, displayName),
        archiveVersion = ArchiveVersion.ARCHIVE_ENTRY_V1
    )

    fun buildEntryUri(archiveHash: String, entryName: String): String = ArchiveEntryUris.buildEntryUri(archiveHash, entryName)

    suspend fun importArchive(
        context: Context,
        file: File,
        archiveName: String,
        archiveHash: String,
        entryName: String,
        mimeType: String? = null,
        password: String? = null
    ): StagedArchiveEntry {
        return withContext(Dispatchers.IO) {
            // The lambda writes the extracted entry into output.file; size, hash and creation time
            // are then taken from the returned result.
            val result = CompletionTracker.stage(context, archiveHash, archiveName) { output ->
                extractContainerEntry(file, archiveName, entryName, output.file, password)
            }
            // Only the display name goes through ArchiveSupport.safeName; the source URI is built
            // from the raw entry name.
            StagedArchiveEntry(
                stagedFile = result.stagedFile,
                sourceUri = buildEntryUri(archiveHash, entryName),
                displayName = ArchiveSupport.safeName(entryName),
                fileSize = result.fileIdentity.size,
                fileHash = result.fileIdentity.hash,
                mimeType = mimeType,
                elapsedRealtimeNanos = result.createdAtElapsedRealtimeNanos
            )
        }
    }

    suspend fun openParentArchive(
        cache: ArchiveCache,
        identity: String,
        expectedFile: File?
    ): FileHandle {
        // The identity is checked before the cache or any file is touched.
        require(HASH_PATTERN.matches(identity)) { "Archive parent identity is invalid" }
        // A caller-supplied file takes priority over a cache lookup by identity.
        val source = expectedFile ?: cache.findCachedFile(identity, null)
            ?: throw IOException("The exact parent archive is no longer available")
        // The identity pairs the source's current length with the given hash.
        val fileIdentity = FileIdentity(source.length(), identity)
        var opened = cache.openByIdentity(fileIdentity, source.name)
        // Comparing canonical files treats different paths that resolve to the same file as equal;
        // a null handle with a supplied file also takes this branch.
        if (expectedFile != null &&
            opened?.file?.canonicalFile != expectedFile.canonicalFile
        ) {
            // The cached copy is not the expected file, so stage the expected file itself
            opened?.close()
            val staged = cache.importUri(Uri.fromFile(expectedFile), fileIdentity)
            opened = staged.handle
        }
        val file = opened ?: throw IOException("The exact parent archive is no longer available")
        // On any verification failure the handle is closed before rethrowing, so the caller never
        // gets an unverified handle.
        try {
            verifyCacheObject(cache, file, "parent archive")
            return file
        } catch (error: Throwable) {
            file.close()
            throw error
        }
    }

    fun extractContainerEntry(
        file: File,
        displayName: String,
        entryName: String,
        target: File,
        password: String?
    ): Boolean {
        // A read that returns fewer than 8 bytes counts as no signature.
        val hasVolumeSignature = FileInputStream(file).use { input ->
            val header = ByteArray(8)
            input.read(header) == 8 && Arrays.equals(header, VOLUME_SIGNATURE)
        }
        if (hasVolumeSignature) {
            val tempParent = target.parentFile
            // The temporary directory is created inside the target's parent directory, so that
            // parent must exist.
            val outputDirectory = Files.createTempDirectory(tempParent.toPath(), "volumes-").toFile()
            return try {
                extractNamedEntry(file, outputDirectory, entryName, target, password)
            } finally {
                // Only plain files at the top level are deleted before the directory itself.
                outputDirectory.listFiles()?.filter { it.isFile }?.forEach { it.delete() }
                outputDirectory.delete()
            }
        }
        if (entryName.startsWith("email-attachments/") &&
            FileParsers.detectArchiveType(file, null, displayName) == FileKind.Email
        ) {
            // The index comes from the last path segment, e.g. "email-attachments/x/3" gives 3; a
            // negative or non-numeric segment returns false.
            val attachmentIndex = entryName.removePrefix("email-attachments/")
                .substringAfterLast('/')
                .toIntOrNull()
                ?.takeIf { it >= 0 } ?: return false
            // Large messages are read by streaming instead of being loaded into memory
            if (file.length() > 24L * 1024 * 1024) {
                // If streaming cannot open the message, control falls through to the in-memory
                // path below.
                val opened = Decoder.readMessage(file)
                if (opened != null) {
                    val attachment = opened.primary.attachments.getOrNull(attachmentIndex)
                    // The rebuilt entry name must equal the requested one, so a name with the
                    // right index but a different suffix is rejected.
                    if (attachment == null ||
                        attachment.unavailable ||
                        attachmentEntryName(attachmentIndex, attachment) != entryName
                    ) return false
                    // CREATE_NEW makes the write fail if the target already exists; the result is
                    // whatever writeAttachment returns.
                    return Files.newOutputStream(
                        target.toPath(),
                        StandardOpenOption.CREATE_NEW,
                        StandardOpenOption.WRITE
                    ).use { output ->
                        Decoder.writeAttachment(file, attachmentIndex, output)
                    }
                }
            }
            val bytes = file.inputStream().use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(64 * 1024)
                // At most 24 MiB is kept, and each read asks only for the room left; with 10 KiB
                // left, the next read requests 10 KiB.
                while (output.size() < 24 * 1024 * 1024) {
                    val count = input.read(
                        buffer,
                        0,
                        minOf(buffer.size, 24 * 1024 * 1024 - output.size())
                    )
                    if (count < 0) break
                    output.write(buffer, 0, count)
                }
                output.toByteArray()
            }
            // complete is false when the file is larger than the cap, which marks the bytes as
            // truncated.
            val message = MailParser.parseMessage(bytes, complete = file.length() <= 24L * 1024 * 1024)
            val attachment = message?.attachments?.getOrNull(attachmentIndex) ?: return false
            if (attachment.unavailable ||
                attachmentEntryName(attachmentIndex, attachment) != entryName
            ) return false
            // The write's Unit result is replaced by true once the stream closes.
            return Files.newOutputStream(
                target.toPath(),
                StandardOpenOption.CREATE_NEW,
                StandardOpenOption.WRITE
            ).use { it.write(attachment.bytes) }.let { true }
        }
        if (entryName.startsWith("pst-messages/") && isMediaFile(file)) {
            // The node id is the last path segment parsed as a Long; anything else returns false.
            val nodeId = entryName.removePrefix("pst-messages/")
                .substringAfterLast('/').toLongOrNull() ?: return false
            // The early returns inside this lambda leave the whole function, but use still closes
            // the archive.
            return openArchive(file).use { archive ->
                val entry = archive.readIndex().entries.asSequence()
                    .flatMap { it.messages }
                    .firstOrNull { it.nodeId == nodeId } ?: return false
                // A null or blank sanitized subject falls back to the node id, e.g. node 42 gives
                // "pst-messages/42/42.eml".
                val subject = entry.subject?.let(MailboxPaths::sanitizeSubject)
                    ?.takeIf(String::isNotBlank) ?: entry.nodeId.toString()
                val expectedName = "pst-messages/${entry.nodeId}/$subject.eml"
                if (expectedName != entryName) return false
                val message = archive.readEntry(nodeId)
                require(!message.incomplete)
                require(!message.incomplete) { "The Outlook message cannot be exported in full." }
                // A missing subject is replaced with an empty string before the EML is built.
                val eml = MailFiles.buildEml(message.copy(subject = message.subject ?: ""))
                Files.newOutputStream(
                    target.toPath(),
                    StandardOpenOption.CREATE_NEW,
                    StandardOpenOption.WRITE
                ).use { it.write(eml) }
                true
            }
        }
        if (entryName.startsWith("mailbox-messages/") && FileParsers.isValidFile(file)) {
            // Only indices 0 through 999 are accepted.
            val messageIndex = entryName.removePrefix("mailbox-messages/")
                .substringAfterLast('/')
                .toIntOrNull()
                ?.takeIf { it in 0 until 1000 } ?: return false
            // readBook is asked for one more than the index, e.g. 5 for index 4.
            val book = FileParsers.readBook(file, messageIndex + 1) ?: return false
            val entry = book.entries?.getOrNull(messageIndex) ?: return false
            // The entry's computed path must match the requested name exactly.
            if (MailboxPaths.messagePath(entry) != entryName) return false
            return Files.newOutputStream(
                target.toPath(),
                StandardOpenOption.CREATE_NEW,
                StandardOpenOption.WRITE
            ).use { output ->
                FileParsers.unescapeMboxFrom(file, entry, output)
            }.let { true }
        }
        // Every other entry, including ones whose prefix matched but whose file check failed, goes
        // to the general extractor.
        return ArchiveSupport.extract(file, displayName, entryName, target, password)
    }

    // Runs the blocking action on the IO dispatcher, then the completion callback, and returns the action's result
    suspend fun runOnIoThen(action: () -> Boolean, onComplete: suspend () -> Unit): Boolean {
        // runInterruptible lets coroutine cancellation interrupt the blocking action, and
        // onComplete runs only if the action returns normally.
        val result = runInterruptible(Dispatchers.IO) { action() }
        onComplete()
        return result
    }

    /**
     * Every outcome other than CacheVerified throws an IOException whose message includes the
     * label.
     */
    suspend fun verifyCacheObject(cache: ArchiveCache, handle: FileHandle, label: String) {
        when (val verification = cache.verify(handle)) {
            is CacheVerified -> {
                // This is a reference check: an equal but different handle object still fails.
                if (verification.handle !== handle) {
                    throw IOException("Verification returned another $label cache object")
                }
            }
            CacheMissing -> throw IOException("The exact $label is no longer available")
            is CacheMismatch -> throw IOException("The exact $label bytes no longer match their identity")
            is CacheVerificationFailed ->
                throw IOException("The exact $label could not be verified safely", verification.cause)
        }
    }
}
