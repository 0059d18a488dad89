/*
 * Wraps a RAR archive so members can be listed and extracted one at a time, whether it is one file
 * or a chain of volumes. The constructor either keeps a single open archive or walks every volume
 * once, recording each member with the index of the volume where it starts. In the multi-volume
 * case, extraction reuses one reader and the index of the last member it reached. A request for an
 * earlier or repeated member closes that reader and starts over. Solid archives replay every
 * member in between before the requested one.
 */
package app.document2

import app.viewer.RenderException
import app.document3.ArchiveExtractionLimits
import blocks.FileBlockHeader
import com.github.junrar.volume.FileVolume
import headers.ArchiveHeader
import headers.FileHeader
import rar.RarArchive
import rar.VolumeCallback
import java.io.Closeable
import java.io.File
import java.io.OutputStream
import java.util.IdentityHashMap
import kotlin.jvm.internal.Ref

/**
 * A RAR archive that is either a single file or a volume set named
 * name.partN.rar or name.rar, name.r00, ... The volume list is found by
 * scanning headers without decompressing; extraction switches to the volume
 * that holds each member.
 */
internal class VolumeArchive(
    private val file: File,
    private val volumeCallback: VolumeCallback?,
    private val linkNames: Set<String>,
    var sizeLimit: Long
) : Closeable {

    companion object {
        /**
         * Group 1 is the prefix through ".part", group 2 the digits and group 3 the ".rar" suffix.
         */
        private val PART_PATTERN = Regex("""^(.*\.part)([0-9]+)(\.rar)$""", RegexOption.IGNORE_CASE)
    }

    private var multiVolume = false
    private var solidArchive = false

    /** Reset to zero whenever sequential extraction restarts. */
    var unpackedOffset = 0L

    val volumeFiles = ArrayList<File>()
    private val entries = ArrayList<ArchiveMember>()
    /**
     * Lookups go by object identity, so extractFile only accepts the header instances stored here,
     * which getFileHeaders hands out; an equal copy is rejected as corrupt.
     */
    private val indexByHeader = IdentityHashMap<FileHeader, Int>()

    /** Last logical member reached while reading the current extraction stream. */
    private var currentIndex = -1

    /** Cooperative cancellation check. */
    private var cancelCheck: () -> Boolean = { false }

    // Limits for members decoded only to advance a solid stream.
    private val memoryLimits = ArchiveExtractionLimits()

    /**
     * Holds the single open archive, or the multi-volume reader created lazily on the first
     * extraction.
     */
    private var currentReader: RarArchive? = null

    init {
        val archive = RarArchive(FileVolume(file), volumeCallback)
        // If anything fails, the archive is closed and any failure from closing is attached to the
        // original exception as suppressed.
        try {
            PdfRepairer.checkSaveable(archive)
            multiVolume = PdfRepairer.hasBlockingFeatures(archive)
            if (!multiVolume) {
                // Single volume: keep the open archive for extraction.
                volumeFiles.add(file)
                archive.fileHeaders.forEachIndexed { i, h -> entries.add(ArchiveMember(0, i, h)) }
                currentReader = archive
            } else {
                scanVolumes(archive)
                archive.close()
            }
            entries.forEachIndexed { i, m -> indexByHeader[m.header] = i }
        } catch (e: Throwable) {
            try {
                archive.close()
            } catch (suppressed: Throwable) {
                e.addSuppressed(suppressed)
            }
            throw e
        }
    }

    /** Throws when extraction was cancelled or the thread was interrupted. */
    fun checkNotCancelled() {
        // isInterrupted only reads the thread's flag without clearing it, so later checks keep
        // throwing.
        if (cancelCheck() || Thread.currentThread().isInterrupted) {
            throw ArchiveExtractionCancelledException()
        }
    }

    override fun close() {
        // Closes the reader kept open between extractions.
        currentReader?.close()
        // After close, a single-volume extractFile fails in requireNotNull.
        currentReader = null
    }

    /** Extracts [header] to [target] always from the volume where it belongs. */
    fun extractFile(header: FileHeader, target: OutputStream) {
        if (isSkipped(header)) throw RenderException(header.fileName, 3)
        val entryIndex = indexByHeader[header] ?: throw CorruptRarException()
        if (!multiVolume) {
            // Single volume: decode directly from the open archive.
            requireNotNull(currentReader).extractFile(header, target)
            return
        }
        // The stream can only move forward, so a repeated or earlier member restarts it; with
        // currentIndex 5 and a request for 3, the reader is rebuilt and members 0 to 2 are
        // replayed if the archive is solid.
        if (entryIndex <= currentIndex) {
            currentReader?.close()
            currentReader = null
            currentIndex = -1
            unpackedOffset = 0
        }
        val reader = currentReader ?: VolumeFileList(VolumeSetManager(this), volumeCallback).also {
            currentReader = it
        }

        // Each member between the last one read and the target is decoded into a separate stream
        // with its own counter, not into target. Inside this loop, header means the member being
        // replayed.
        if (solidArchive || header.isSolid) {
            for (sequenceIndex in currentIndex + 1 until entryIndex) {
                val header = entries[sequenceIndex].header
                // Directories and skipped members only move currentIndex forward.
                if (header.isDirectory || isSkipped(header)) {
                    currentIndex = sequenceIndex
                    continue
                }
                if (header.isEncrypted && reader.getPassword() == null) throw RarPasswordRequiredException()
                // Each replayed member is capped at the smaller of the fixed limit and the
                // extraction limit.
                if (header.unpackedSize > minOf(
                        536870912L,
                        memoryLimits.maxSingleEntryBytes
                    )
                ) throw DecodingLimitException()
                extractEntry(reader, sequenceIndex, SwitchingOutputStream(this, Ref.LongRef()))
                currentIndex = sequenceIndex
            }
        }

        extractEntry(reader, entryIndex, target)
        currentIndex = entryIndex
    }

    private fun extractEntry(
        reader: RarArchive,
        entryIndex: Int,
        target: OutputStream
    ) {
        checkNotCancelled()
        val member = entries[entryIndex]
        val header = member.header
        val file = volumeFiles[member.volume]
        val vol = reader.getVolume() as FileVolume
        // File equality compares paths, so the volume is switched only when the member starts in a
        // different file.
        if (vol.file != file) {
            // Switch to the volume that holds the member.
            reader.fileHeaders
            reader.setVolume(FileVolume(file))
        }
        PdfRepairer.checkSaveable(reader)
        val freshHeaders = (reader as VolumeFileList).readBaseVolumes()
        // Headers are read again and matched by the member's position within its volume. The fresh
        // header must match the scanned one and must start in this volume.
        val fresh = freshHeaders.getOrNull(member.ordinal)
            ?: throw CorruptRarException()
        if (!PdfRepairer.sameStyle(header, fresh) || fresh.isSplitBefore) {
            throw CorruptRarException()
        }
        val written = Ref.LongRef()
        reader.extractFile(
            fresh,
            LimitedOutputStream(this, written, member, target)
        )
        // The byte count gathered by LimitedOutputStream must equal the declared unpacked size,
        // otherwise the member is treated as corrupt.
        if (written.element != header.unpackedSize) {
            throw CorruptRarException()
        }
    }

    /**
     * Returns a new list holding the same header instances, which extractFile's identity lookup
     * needs.
     */
    fun getFileHeaders(): ArrayList<FileHeader> = ArrayList(entries.map { it.header })

    /**
     * Walks the volume set from the first part, checking each volume's headers
     * and collecting its members, then derives the name of the next volume.
     */
    private fun scanVolumes(firstReader: RarArchive) {
        val mainHeader = firstReader.mainHeader
        val headers = ArrayList(firstReader.headers)
        val fileHeaders = headers.filterIsInstance<FileBlockHeader>()
        // When there is no main header or flag 0x10 is set, volumes must follow the partN naming.
        val fileNamed = mainHeader == null || (mainHeader.flags and 0x10) != 0
        var volume = file
        val partNumber = PART_PATTERN.matchEntire(volume.name)
        if (fileNamed) {
            val first = partNumber?.groupValues?.get(2)?.toIntOrNull()
            // The first volume must be part 1; "x.part01.rar" passes because "01" parses to 1.
            if (partNumber == null || first != 1) throw RarPartMissingException(null, 2)
        }
        if (!(fileNamed || volume.extension.equals("rar", ignoreCase = true)) ||
            (mainHeader != null && (mainHeader.flags and 0x100) == 0) ||
            fileHeaders.any { it.isSplit && it.volumeNumber != 0L }) {
            throw RarPartMissingException(null, 2)
        }
        // The archive is treated as solid if the main header has flag 0x8 or any file block has
        // flag 0x4.
        solidArchive = mainHeader?.let { (it.flags and 0x8) != 0 } ?: false ||
            fileHeaders.any { (it.flags and 0x4L) != 0L }

        val baseVolumeOrdinal = firstReader.volumeIndex
        var carry: FileHeader? = null
        // These totals run across all volumes, capping the member headers at 60000 and the total
        // name length at 4194304 characters.
        var objectNameBytes = 0L
        var objectCount = 0
        while (true) {
            checkNotCancelled()
            if (volumeFiles.size >= 256) {
                throw DecodingLimitException()
            }
            // A volume's position in volumeFiles is its index, stored in each ArchiveMember and
            // compared with the volumeNumber of its split blocks.
            val volumeIndex = volumeFiles.size
            volumeFiles.add(volume)
            // Every volume must belong to the same set and carry split blocks for its own index.
            PdfRepairer.checkSaveable(firstReader)
            if (firstReader.volumeIndex != baseVolumeOrdinal ||
                !PdfRepairer.hasBlockingFeatures(firstReader)
            ) {
                throw CorruptRarException()
            }
            val blockHeaders = firstReader.headers.filterIsInstance<FileBlockHeader>()
            if (blockHeaders.any { it.isSplit && it.volumeNumber != volumeIndex.toLong() }) {
                throw CorruptRarException()
            }
            val fileHeaders = firstReader.fileHeaders
            // A member split at the end of the previous volume must continue as this volume's
            // first header, in the same style.
            carry?.let { previous ->
                if (fileHeaders.isEmpty() || !fileHeaders[0].isSplitBefore ||
                    !PdfRepairer.sameStyle(previous, fileHeaders[0])) throw CorruptRarException()
            }
            fileHeaders.forEachIndexed { ordinal, header ->
                checkNotCancelled()
                if (++objectCount > 60000) {
                    throw DecodingLimitException()
                }
                val nameLength = header.fileName.length.toLong()
                // Comparing against the limit minus the name length keeps the sum from
                // overflowing.
                if (objectNameBytes > 4194304L - nameLength) {
                    throw DecodingLimitException()
                }
                objectNameBytes += nameLength
                val offset = header.dataOffset(firstReader.archiveStartOffset())
                val length = volume.length()
                // Data must lie within the volume file. Only the first header may continue a
                // carried member, and only the last may split onward.
                if (header.unpackedSize < 0 || header.packedSize < 0 || offset < 0 ||
                    offset > length || header.packedSize > length - offset ||
                    header.isSplitBefore != (ordinal == 0 && carry != null) ||
                    (header.isSplitAfter && ordinal != fileHeaders.lastIndex)) {
                    throw CorruptRarException()
                }
                // Continuation headers are not new members; each member stays recorded at the
                // volume where it starts.
                if (header.isSplitBefore) return@forEachIndexed
                if (entries.size >= 20000) {
                    // Too many members: report it through sizeLimit and stop listing.
                    sizeLimit = -1L
                    // This return leaves scanVolumes entirely, since forEachIndexed is inline, so
                    // no further volumes are read.
                    return
                }
                entries.add(ArchiveMember(volumeIndex, ordinal, header))
            }
            carry = fileHeaders.lastOrNull()?.takeIf { it.isSplitAfter }

            // Scanning moves to the next volume only while a member is carried over or some header
            // is an ArchiveHeader with flag 0x1 or a FileBlockHeader marked isLast.
            if (carry == null && (firstReader.headers.isEmpty() ||
                    !firstReader.headers.any { (it is ArchiveHeader && (it.flags and 0x1) != 0) ||
                        (it is FileBlockHeader && it.isLast) })) return
            if (volumeFiles.size >= 256) {
                throw DecodingLimitException()
            }
            val next = if (fileNamed) {
                val match = PART_PATTERN.matchEntire(volume.name)
                    ?: throw RarPartMissingException(null, 3)
                val digits = match.groupValues[2]
                // The number is incremented with its width kept: "07" becomes "08", and "9"
                // becomes "10".
                val number = (digits.toLong() + 1L).toString().padStart(digits.length, '0')
                match.groupValues[1] + number + match.groupValues[3]
            } else {
                val extension = volume.extension.lowercase()
                val nextExtension = when {
                    extension == "rar" -> "r00"
                    // Extensions count r00 to r99, then s00 and so on; "r99" gives 0 * 100 + 99 +
                    // 1 = 100, which becomes "s00".
                    extension.length == 3 && extension[0] in 'r'..'z' &&
                        extension.substring(1).all(Char::isDigit) -> ((extension[0].code - 'r'.code) * 100 +
                            extension.substring(1).toInt() + 1).let {
                            "${('r'.code + it / 100).toChar()}${(it % 100).toString().padStart(2, '0')}"
                        }
                    else -> throw CorruptRarException()
                }
                // An all-uppercase extension keeps the next one uppercase, so R05 is followed by
                // R06.
                val extSuffix = if (volume.extension == volume.extension.uppercase()) {
                    nextExtension.uppercase() } else nextExtension
                "${volume.nameWithoutExtension}.$extSuffix"
            }
            // The next volume is looked up in the same directory as the current one.
            volume = File(volume.absoluteFile.parentFile, next)
            PdfRepairer.requireReadableFile(volume)
            // Switching the volume of the first reader lets the loop read the next volume's
            // headers.
            firstReader.setVolume(FileVolume(volume))
        }
    }

    private fun isSkipped(header: FileHeader): Boolean {
        // Members with a redirect or with a name listed in linkNames are neither replayed nor
        // extracted.
        return header.redirect != null || header.fileName in linkNames
    }
}
