/*
 * Packages a list of named sources into one of four archive layouts chosen by NamingSpec, and
 * supplies the byte readers, SHA-256 hashing and header checks used around that work. writeArchive
 * opens the output file and passes the stream to writeZipArchive, writeTarArchive or an inline
 * DigestTracker loop. Each path names entries through uniqueNames, calls onEntry before copying,
 * and polls isCancelled before every entry and every buffer read. verifySourceUnchanged and
 * rewritePresentation both compare digestFile results with recorded digests.
 */
package app.document3

import android.util.Log
import app.codec.CodecEntry
import app.codec.CodecId
import app.codec.CodecOption
import app.codec.DigestTracker
import cancel.CancellationCheckpoint
import compress.ArchiveWriter
import tar.TarEntry
import tar.TarWriter
import zip.ZipEntry2
import zip.ZipOutput
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FilterOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.util.Collections
import java.util.LinkedList

object ContentParser : OutputSink {

    /**
     * The returned byte count is the total read from the sources, not the archive size. Streams
     * are opened with use, so the file closes even when cancellation throws midway.
     */
    fun writeArchive(
        entries: ArrayList<NamedValue>,
        format: NamingSpec,
        outputFile: File,
        stagingDirectory: File,
        isCancelled: () -> Boolean,
        onEntry: (Int, String) -> Unit
    ): ProcessingResult {
        return when (format) {
            NamingSpec.FOLDER -> BufferedOutputStream(outputFile.outputStream()).use { output ->
                writeZipArchive(entries, output, isCancelled, onEntry)
            }

            NamingSpec.ARCHIVE -> BufferedOutputStream(outputFile.outputStream()).use { output ->
                writeTarArchive(entries, output, stagingDirectory, isCancelled, onEntry)
            }

            // ArchiveWriter is closed by its use block before the buffered file stream is closed.
            NamingSpec.FILE -> BufferedOutputStream(outputFile.outputStream()).use { output ->
                ArchiveWriter(output).use { writer ->
                    writeTarArchive(entries, writer, stagingDirectory, isCancelled, onEntry)
                }
            }

            // Uses a single LZMA2 codec option; each entry is added as a non-directory item and
            // closed before the next, and finish runs once after the last.
            NamingSpec.ORIGINAL -> {
                // uniqueNames gives one name per entry in order, so entryNames[index] pairs with
                // entries[index].
                val entryNames = uniqueNames(entries)
                val buffer = ByteArray(64 * 1024)
                DigestTracker(outputFile).use { writer ->
                    writer.contentMethods = LinkedList(Collections.singletonList(CodecOption(CodecId.LZMA2, null)))
                    var bytesWritten = 0L
                    entries.forEachIndexed { index, entry ->
                        if (isCancelled()) throw ZipCreationCancelledException()
                        onEntry(index, entryNames[index])
                        writer.entries.add(CodecEntry().also { metadata ->
                            metadata.name = entryNames[index]
                            metadata.isDirectory = false
                        })
                        (entry.source() as InputStream).use { input ->
                            while (true) {
                                if (isCancelled()) throw ZipCreationCancelledException()
                                val count = input.read(buffer)
                                if (count < 0) break
                                writer.write(buffer, 0, count)
                                bytesWritten += count
                            }
                        }
                        writer.closeEntry()
                    }
                    writer.finish()
                    ProcessingResult(entries.size, bytesWritten)
                }
            }
        }
    }

    // Reads a 16-bit value stored little-endian and followed by its big-endian copy.
    fun readBothEndianShort(offset: Int, bytes: ByteArray): Int {
        // Example: bytes 34 12 12 34 give 0x1234 from both pairs; any mismatch calls
        // throwMalformed.
        val value = bytes[offset].toInt() and 0xff or ((bytes[offset + 1].toInt() and 0xff) shl 8)
        val high = (bytes[offset + 2].toInt() and 0xff) shl 8
        if (value != (bytes[offset + 3].toInt() and 0xff or high)) {
            throwMalformed()
        }
        return value
    }

    // Reads a 32-bit value stored little-endian and followed by its big-endian copy.
    fun readBothEndianInt(offset: Int, bytes: ByteArray): Long {
        // Example: bytes 78 56 34 12 12 34 56 78 build 0x12345678 both ways; returning Long keeps
        // values up to 0xFFFFFFFF positive.
        var littleEndian = 0L
        var bigEndian = 0L
        for (i in 0 until 4) {
            littleEndian = littleEndian or ((bytes[offset + i].toLong() and 0xff) shl i * 8)
            bigEndian = (bigEndian shl 8) or (bytes[4 + offset + i].toLong() and 0xff)
        }
        if (littleEndian != bigEndian) {
            throwMalformed()
        }
        return littleEndian
    }

    /**
     * Fails with SourceChanged when the length differs from the recorded size or rehashing that
     * many bytes gives a different digest; a null from digestFile, such as for a file changing
     * during reading, also fails.
     */
    fun verifySourceUnchanged(admitted: Admitted, checkCancelled: () -> Unit) {
        val length = admitted.input.file.length()
        val accepted = admitted.timeline.sha256
        val acceptedSize = accepted.size
        if (length != acceptedSize || digestFile(admitted.input.file, acceptedSize, checkCancelled) != accepted) {
            fail(ErrorCode2.SourceChanged)
        }
    }

    /**
     * Uses the highest cap digestFile accepts, 268,435,456 bytes (256 MiB).
     */
    fun digestFileLimited(file: File, checkCancelled: () -> Unit): ClipboardContent? =
        digestFile(file, 268_435_456L, checkCancelled)

    /**
     * Returns null rather than throwing for a non-regular file, an empty file, one over maxBytes,
     * or one whose length changes while read. The hex digest is lowercase, two characters per
     * byte.
     */
    fun digestFile(file: File, maxBytes: Long, checkCancelled: () -> Unit): ClipboardContent? {
        require(maxBytes in 1..268_435_456L)
        checkCancelled()
        val size = file.length()
        if (!file.isFile || size !in 1..maxBytes) return null
        val digest = MessageDigest.getInstance("SHA-256")
        var read_ = 0L
        file.inputStream().use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                checkCancelled()
                val count = input.read(buffer)
                if (count < 0) break
                if (count == 0) continue
                val next = count.toLong()
                // Written as a subtraction so the check cannot overflow.
                if (next > maxBytes - read_) return null
                digest.update(buffer, 0, count)
                read_ += next
            }
        }
        checkCancelled()
        // Catches a file truncated or extended during hashing.
        if (read_ != size || file.length() != size) return null
        return ClipboardContent(size, digest.digest().joinToString("") { "%02x".format(it) })
    }

    fun isChmFile(file: File, name: String): Boolean {
        // With no dot, substringAfterLast returns the whole name, so a file named just chm also
        // matches.
        return isChmHeader(file) || name.substringAfterLast('.', name).equals("chm", ignoreCase = true)
    }

    /**
     * A short file reads -1 and fails the test; any exception gives false.
     */
    fun isChmHeader(file: File): Boolean {
        return try {
            file.inputStream().use { input ->
                input.read() == 'I'.code && input.read() == 'T'.code &&
                    input.read() == 'S'.code && input.read() == 'F'.code
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Throws ExtractionCancelledException, unlike the archive writers.
     */
    fun throwIfCancelled(isCancelled: () -> Boolean) {
        if (isCancelled()) {
            throw ExtractionCancelledException()
        }
    }

    fun writeZipArchiveDefault(
        entries: List<NamedValue>,
        output: OutputStream
    ) {
        writeZipArchive(entries, output, { false }, { _, _ -> })
    }

    /**
     * Ends with finish and never closes output; closing stays with the caller, as writeArchive
     * does through use.
     */
    fun writeZipArchive(
        entries: List<NamedValue>,
        output: OutputStream,
        isCancelled: () -> Boolean,
        onEntry: (Int, String) -> Unit
    ): ProcessingResult {
        val entryNames = uniqueNames(entries)
        var bytesWritten = 0L
        val zip = ZipOutput(output)
        zip.compressionLevel = 3
        val buffer = ByteArray(64 * 1024)
        entries.forEachIndexed { index, entry ->
            if (isCancelled()) throw ZipCreationCancelledException()
            onEntry(index, entryNames[index])
            val zipEntry = ZipEntry2(entryNames[index])
            zipEntry.method = java.util.zip.ZipEntry.DEFLATED
            zip.putNextEntry(zipEntry, false)
            (entry.source() as InputStream).use { input ->
                while (true) {
                    if (isCancelled()) throw ZipCreationCancelledException()
                    val count = input.read(buffer)
                    if (count < 0) break
                    zip.write(buffer, 0, count)
                    bytesWritten += count
                }
            }
            zip.closeEntry()
        }
        zip.finish()
        return ProcessingResult(entries.size, bytesWritten)
    }

    /**
     * A TAR header needs the size first, so when declaredSize is null the source is copied to a
     * temporary file in stagingDirectory to learn its length. That copy is deleted on staging
     * failure and after the entry, whether or not writing succeeds.
     */
    fun writeTarArchive(
        entries: ArrayList<NamedValue>,
        output: FilterOutputStream,
        stagingDirectory: File,
        isCancelled: () -> Boolean,
        onEntry: (Int, String) -> Unit
    ): ProcessingResult {
        val entryNames = uniqueNames(entries)
        var bytesWritten = 0L
        val tar = TarWriter(output, null)
        tar.longFileMode = 3
        tar.bigNumberMode = 2
        val buffer = ByteArray(64 * 1024)
        entries.forEachIndexed { index, entry ->
            if (isCancelled()) throw ZipCreationCancelledException()
            onEntry(index, entryNames[index])
            var staged: File? = null
            val outputSize = try {
                entry.declaredSize ?: run {
                    staged = File.createTempFile("tar-entry-", ".bin", stagingDirectory)
                    staged.outputStream().buffered().use { output ->
                        (entry.source() as InputStream).use { input ->
                            while (true) {
                                if (isCancelled()) throw ZipCreationCancelledException()
                                val count = input.read(buffer)
                                if (count < 0) break
                                output.write(buffer, 0, count)
                            }
                        }
                    }
                    staged.length()
                }
            } catch (error: Throwable) {
                staged?.delete()
                throw error
            }
            try {
                tar.putEntry(TarEntry(entryNames[index], 0).also { metadata -> metadata.setSize(outputSize) })
                // With a declaredSize, source is called here for the first time.
                val source = staged?.let { file -> { FileInputStream(file) } } ?: entry.source
                var written = 0L
                (source() as InputStream).use { input ->
                    while (written < outputSize) {
                        if (isCancelled()) throw ZipCreationCancelledException()
                        // Reads never ask for more than is still owed: with declaredSize 100 the
                        // first read requests 100, not 65,536.
                        val count = input.read(buffer, 0, minOf(buffer.size.toLong(), outputSize - written).toInt())
                        if (count < 0) break
                        val accepted = minOf(count.toLong(), outputSize - written).toInt()
                        tar.write(buffer, 0, accepted)
                        written += accepted
                        bytesWritten += accepted
                    }
                    // Both a source that ends early and one with bytes left over throw here,
                    // before closeEntry.
                    if (written != outputSize || input.read() != -1) {
                        throw IOException("Source ${entryNames[index]} ended before its declared size")
                    }
                }
                tar.closeEntry()
            } finally {
                staged?.delete()
            }
        }
        tar.finish()
        return ProcessingResult(entries.size, bytesWritten)
    }

    /**
     * fail returns Nothing, so each rejection ends the call; the result is the duration
     * HeaderParser reports for the final file.
     */
    fun rewritePresentation(
        candidate: File,
        clip: ClipSpec,
        video: VideoEvidence,
        audio: TrimInfo?,
        checkpoint: CancellationCheckpoint
    ): Long {
        val sourceLimit = clip.maxOutputBytes
        checkpoint()
        if (!candidate.isFile || candidate.length() !in 1..sourceLimit) {
            fail(ErrorCode2.OutputLimit)
        }
        val runtime = Runtime.getRuntime()
        // Example: maxMemory 256 MiB with 200 MiB in use gives 256 − 200 − 8 = 48 MiB; the cap is
        // 80 MiB and under 16 MiB is refused.
        val totalMemoryBudget = minOf(
            16 * 1024 * 1024L * 5,
            runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory()) - 8L * 1024 * 1024
        )
        if (totalMemoryBudget < 16 * 1024 * 1024L) fail(ErrorCode2.UnsafeDimensions)
        val resourceBudget = ResourceBudget(sourceLimit, totalMemoryBudget)
        val source = digestFile(candidate, 268_435_456L, checkpoint) ?:
            fail(ErrorCode2.Presentation)
        // Audio timing spans end − start and its offset is start; without audio both are null and
        // the offset is 0.
        val targetTracks = MediaTrack(
            clip.videoTrack.format,
            clip.videoSamples,
            clip.duration
        ).let { track ->
            TrackSpec(clip.duration, track, audio?.let { TrackHeader(clip.audioTrack) }, EncodedTrackTiming(video.packets,
                video.firstPts, video.lastPts, clip.duration), audio?.let {
                EncodedTrackTiming(it.packets, it.firstPts, it.lastPts, it.end - it.start)
            }, audio?.start ?: 0L)
        }
        var correction: File? = null
        return try {
            val authorization = HeaderParser.validateAndParse(candidate, source, targetTracks, resourceBudget,
                checkpoint, 0L)
            val verified = when (authorization) {
                is Accepted -> authorization.facts
                is Refused -> {
                    Log.w("UfoVideoEdit", "presentation refused: ${authorization.reason}")
                    fail(ErrorCode2.Presentation)
                }
                is CorrectionRequired -> {
                    // Placed in the candidate's directory so Files.move can replace the candidate.
                    correction = File.createTempFile("ufo-video-edit-presentation-", ".mp4", candidate.parentFile)
                    when (val corrected = HeaderParser.writeCleanCopy(candidate, authorization.plan, correction,
                        checkpoint)) {
                        is Written -> {
                            checkpoint()
                            // After the move the temporary path is gone, so the finally delete
                            // only removes a copy left by a failed correction.
                            Files.move(correction.toPath(), candidate.toPath(), StandardCopyOption.REPLACE_EXISTING)
                            corrected.facts
                        }
                        else -> fail(ErrorCode2.Presentation)
                    }
                }
            }
            checkpoint()
            // Rehashes the file now on disk so the returned duration matches the exact bytes left
            // in candidate.
            if (digestFile(candidate, 268_435_456L, checkpoint) != verified.candidate) {
                fail(ErrorCode2.Presentation)
            }
            verified.actualPresentationDurationUs
        } finally {
            correction?.delete()
        }
    }

}
