package app.document2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.media4.StorageException
import app.systembars.StorageObserver
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

/** A staged import: the cached file with its name, MIME type, size, identity and source. */
typealias ImportedFile = StagedFile

/** How a retained cache object checked out against its identity when it was finalized or verified. */
sealed interface CandidateFinalization

/** The bytes still match the identity; [handle] is the very handle that was checked. */
data class CacheVerified(val handle: FileHandle) : CandidateFinalization

/** The file is gone. */
data object CacheMissing : CandidateFinalization

/** The file is there, but its size or hash no longer matches the identity. */
data class CacheMismatch(val actual: app.data.FileIdentity) : CandidateFinalization

/** The file could not be read to check it. */
data class CacheVerificationFailed(val cause: Throwable) : CandidateFinalization

/** Free-space checks of cache imports. */
object CertFactory {
    private const val MAX_IMPORT_BYTES = 2_147_483_648L

    /**
     * Throws a [StorageException] with the [observer]'s message when [freeBytes] cannot hold
     * [requiredBytes] plus the staging reserve (8 MiB more than the file, kept between 16 and
     * 128 MiB). An unknown (negative) size checks only the 16 MiB minimum; unknown free space checks
     * nothing. Files over 2 GiB are rejected as too large.
     */
    fun checkFreeSpace(requiredBytes: Long, freeBytes: Long, observer: StorageObserver) {
        if (requiredBytes > MAX_IMPORT_BYTES) {
            throw StorageException(observer.format(StorageError.FileTooLarge, MAX_IMPORT_BYTES, requiredBytes))
        }
        val reserve = FileStagingPreflightLimits().clampStageReserve(requiredBytes)
        val needed = if (requiredBytes < 0L) reserve else reserve + requiredBytes
        if (freeBytes >= 0L && freeBytes < needed) {
            throw StorageException(observer.format(StorageError.NotEnoughFreeSpace, needed, freeBytes))
        }
    }

    /** During a copy: fails past 2 GiB, or when [freeBytes] is below the reserve for [copiedBytes]. */
    fun checkWhileCopying(copiedBytes: Long, freeBytes: () -> Long, observer: StorageObserver, checkSpace: Boolean) {
        if (copiedBytes > MAX_IMPORT_BYTES) {
            throw StorageException(observer.format(StorageError.FileTooLarge, MAX_IMPORT_BYTES, copiedBytes))
        }
        if (!checkSpace) return
        val reserve = FileStagingPreflightLimits().clampStageReserve(copiedBytes)
        val free = freeBytes()
        // A negative free-space reading is taken as unknown and does not fail the copy.
        if (free in 0L until reserve) {
            throw StorageException(observer.format(StorageError.NotEnoughFreeSpace, reserve, free))
        }
    }
}

/** File-name helpers of cache imports. */
object FileFormatUtils {
    private val EXTENSION = Regex("[A-Za-z0-9]{1,10}")

    /** The lower-case extension of [fileName], or null when it has none that names a format. */
    @JvmStatic
    fun detectExtension(fileName: String): String? {
        val name = fileName.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        // A leading dot (".profile") or a trailing one is no extension.
        if (dot <= 0 || dot == name.length - 1) return null
        val extension = name.substring(dot + 1)
        return if (EXTENSION.matches(extension)) extension.lowercase(Locale.ROOT) else null
    }
}

/**
 * Opens [uri] and runs [block] on its stream; null when the provider gives no stream. A
 * cancellation of [context]'s job closes the stream, so a read blocked in the provider ends.
 */
internal inline fun <T> openInputStream(
    resolver: ContentResolver,
    uri: Uri,
    context: CoroutineContext,
    block: (InputStream) -> T,
): T? {
    context.ensureActive()
    val input = resolver.openInputStream(uri) ?: return null
    val closer = context[Job]?.invokeOnCompletion { runCatching { input.close() } }
    try {
        return input.use { block(it) }
    } finally {
        closer?.dispose()
    }
}

/**
 * Copies [input] to [output], passing each chunk to [onChunk] and the running count to
 * [onProgress] (the total is unknown here, so it is -1). Past 2 GiB the copy fails; free space is
 * checked first at 32 MiB and then every 32 MiB, so a copy stops before it fills the storage.
 */
internal inline fun copyVerified(
    input: InputStream,
    output: OutputStream,
    noinline onProgress: ((bytesRead: Long, total: Long) -> Unit)?,
    noinline available: () -> Long,
    observer: StorageObserver,
    onChunk: (chunk: ByteArray, read: Int) -> Unit,
): Long {
    val buffer = ByteArray(64 * 1024)
    var total = 0L
    var nextSpaceCheck = 32L * 1024 * 1024
    while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        onChunk(buffer, read)
        output.write(buffer, 0, read)
        total += read
        val checkSpace = total >= nextSpaceCheck
        if (checkSpace) nextSpaceCheck = total + 32L * 1024 * 1024
        CertFactory.checkWhileCopying(total, available, observer, checkSpace)
        onProgress?.invoke(total, -1L)
    }
    output.flush()
    return total
}

/** Reads [candidate]'s file again and compares its size and SHA-256 with the identity it was stored under. */
internal fun finalizeCandidateBytes(cache: ArchiveCache, candidate: FileHandle): CandidateFinalization {
    val file = candidate.file
    if (!file.isFile) return CacheMissing
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        var size = 0L
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
                size += read
            }
        }
        val hash = digest.digest().joinToString("") { "%02x".format(it) }
        val expected = candidate.identity
        // An empty file has no hash to compare, as on import.
        if (size == expected.size && (size == 0L || hash == expected.hash)) {
            CacheVerified(candidate)
        } else {
            CacheMismatch(app.data.FileIdentity(size, hash))
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: IOException) {
        if (!file.exists()) CacheMissing else CacheVerificationFailed(error)
    }
}

/** The MIME type without parameters, in lower case; null for none, a malformed one or the generic binary type. */
internal fun normalizeMimeType(mimeType: String?): String? = mimeType
    ?.substringBefore(';')
    ?.trim()
    ?.lowercase(Locale.ROOT)
    ?.takeIf { it.isNotEmpty() && it != "application/octet-stream" && MIME_TYPE.matches(it) }

private val MIME_TYPE = Regex("[a-z0-9][a-z0-9!#$&^_.+-]*/[a-z0-9][a-z0-9!#$&^_.+-]*")

/**
 * The extension that the first bytes of [uri] show (PDF, ZIP, images, RAR, 7z, RTF, gzip); null
 * when the stream cannot be read or the bytes name no known format.
 */
internal fun sniffExtension(context: Context, resolver: ContentResolver, uri: Uri, coroutineContext: CoroutineContext): String? {
    val header = try {
        openInputStream(resolver, uri, coroutineContext) { input ->
            val bytes = ByteArray(16)
            var read = 0
            while (read < bytes.size) {
                val n = input.read(bytes, read, bytes.size - read)
                if (n < 0) break
                read += n
            }
            bytes.copyOf(read)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        null
    } ?: return null
    fun startsWith(vararg prefix: Int) = header.size >= prefix.size && prefix.indices.all { header[it].toInt() and 0xFF == prefix[it] }
    return when {
        startsWith(0x25, 0x50, 0x44, 0x46) -> "pdf"
        startsWith(0x50, 0x4B, 0x03, 0x04) -> "zip"
        startsWith(0x89, 0x50, 0x4E, 0x47) -> "png"
        startsWith(0xFF, 0xD8, 0xFF) -> "jpg"
        startsWith(0x47, 0x49, 0x46, 0x38) -> "gif"
        startsWith(0x52, 0x61, 0x72, 0x21) -> "rar"
        startsWith(0x37, 0x7A, 0xBC, 0xAF, 0x27, 0x1C) -> "7z"
        startsWith(0x7B, 0x5C, 0x72, 0x74, 0x66) -> "rtf"
        startsWith(0x1F, 0x8B) -> "gz"
        startsWith(0x42, 0x4D) && header.size >= 14 -> "bmp"
        header.size >= 12 && startsWith(0x52, 0x49, 0x46, 0x46) &&
            String(header, 8, 4, Charsets.US_ASCII) == "WEBP" -> "webp"
        else -> null
    }
}

/** Cuts [fileName] to at most 255 UTF-8 bytes, keeping its extension whole where it fits. */
internal fun truncateFileName(fileName: String): String {
    val maxBytes = 255
    if (fileName.toByteArray(Charsets.UTF_8).size <= maxBytes) return fileName
    val dot = fileName.lastIndexOf('.')
    val extension = if (dot > 0 && fileName.length - dot <= 16) fileName.substring(dot) else ""
    val base = if (extension.isEmpty()) fileName else fileName.substring(0, dot)
    val budget = maxBytes - extension.toByteArray(Charsets.UTF_8).size
    val cut = StringBuilder()
    var used = 0
    var index = 0
    while (index < base.length) {
        val codePoint = base.codePointAt(index)
        val chars = String(Character.toChars(codePoint))
        val size = chars.toByteArray(Charsets.UTF_8).size
        if (used + size > budget) break
        cut.append(chars)
        used += size
        index += Character.charCount(codePoint)
    }
    return cut.toString() + extension
}
