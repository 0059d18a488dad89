/*
 * Opens a RAR archive for extraction one entry at a time, handling a single file and a chain of
 * split volumes differently. For a single file, the probing Archive stays open and writeEntry
 * extracts straight from it. For a split set, scanVolumes derives each next volume's name and
 * checks that entries continue cleanly across boundaries. It records each entry with its starting
 * volume and header position. Extraction then moves forward through a SequentialArchive and
 * restarts when an earlier entry is asked for, and limits on volumes, names, entries and sizes
 * hold throughout.
 */
package app.document3

import com.github.junrar.Archive
import com.github.junrar.rarfile.FileHeader
import com.github.junrar.volume.FileVolume
import kotlin.jvm.internal.Ref.LongRef
import kotlin.math.min
import postscript.PostScriptException
import rarblocks.ServiceBlock
import streams.LimitedOutputStream2
import volumes.SequentialVolumeManager
import java.io.Closeable
import java.io.File
import java.io.OutputStream
import java.util.IdentityHashMap
import java.util.Locale

/** Opens one file, validating split-volume continuity before extraction begins. */
internal class MultiVolumeArchive(
    private val file: File,
    private val volumeFactory: j9.e_2?,
    private val linkNames: Set<String>,
    var budget: Long,
) : Closeable {

    /**
     * Volume files in chain order. An entry's volumeIndex points into this list.
     */
    private val volumeFiles = ArrayList<File>()
    private val entries = ArrayList<StreamLimits>()
    /**
     * Keyed by object identity, so only the FileHeader instances handed out by getEntries resolve.
     * An equal but separate header makes writeEntry throw RarFormatException.
     */
    private val entryIndex = IdentityHashMap<FileHeader, Int>()
    private val isSplit: Boolean
    /**
     * When set, each entry before the requested one is decoded and discarded, as is done for solid
     * entries anyway.
     */
    private var fullScan = false
    private var currentVolume: Archive? = null
    /**
     * Position of the last entry extracted through currentVolume, or -1 when there is none.
     */
    private var currentIndex = -1
    var interrupted: () -> Boolean = LruCache(16)
    var readLimits = ArchiveExtractionLimits(7)
    var bytesRead = 0L

    init {
        val probe = Archive(FileVolume(file), volumeFactory)
        try {
            probe.validateRecord()
            isSplit = probe.hasProtection()
            if (!isSplit) {
                volumeFiles.add(file)
                probe.fileHeaders.forEachIndexed { headerIndex, entry -> entries.add(StreamLimits(0, headerIndex, entry)) }
                currentVolume = probe
            } else {
                scanVolumes(probe)
                probe.close()
            }
            entries.forEachIndexed { index, entry -> entryIndex[entry.entry] = index }
        } catch (error: Throwable) {
            // Any failure closes the probe. An error raised while closing is attached to the
            // original error rather than replacing it.
            try { probe.close() } catch (close: Throwable) { error.addSuppressed(close) }
            throw error
        }
    }

    fun checkInterrupted() {
        if (interrupted() || Thread.currentThread().isInterrupted) {
            throw ExtractionCancelledException()
        }
    }

    override fun close() {
        currentVolume?.close()
        currentVolume = null
    }

    fun writeEntry(entry: FileHeader, output: OutputStream) {
        if (entry.isUnsupported()) {
            throw PostScriptException(entry.fileName, 6)
        }
        val index = entryIndex[entry] ?: throw RarFormatException()
        if (!isSplit) {
            val volume = requireNotNull(currentVolume)
            volume.extractFile(entry, output)
            return
        }
        // Extraction only moves forward, so a repeated or earlier entry drops the open archive and
        // starts over with a fresh one, with bytesRead reset to 0.
        if (index <= currentIndex) {
            currentVolume?.close()
            currentVolume = null
            currentIndex = -1
            bytesRead = 0
        }
        val volume = currentVolume ?: SequentialArchive(SequentialVolumeManager(this), volumeFactory).also { currentVolume = it }
        if (fullScan || entry.isSolid()) {
            // Entries between the last position and the target are decoded into a discarding
            // stream, not skipped. Directories and unsupported entries are only stepped over.
            for (candidateIndex in (currentIndex + 1) until index) {
                val candidate = entries[candidateIndex].entry
                if (candidate.isDirectory() || candidate.isUnsupported()) {
                    currentIndex = candidateIndex
                    continue
                }
                if (candidate.isEncrypted() && volume.h0() == null) throw RarPasswordException()
                // Each decoded entry is capped at the smaller of 536,870,912 bytes and
                // maxSingleEntryBytes. For example, a 100,000,000-byte limit caps it at
                // 100,000,000.
                if (candidate.fullUnpackSize > min(536_870_912L, readLimits.maxSingleEntryBytes)) throw VolumeLimitException()
                val discarded = LongRef()
                extractEntry(volume, candidateIndex, LimitedOutputStream2(5, this, discarded))
                currentIndex = candidateIndex
            }
        }
        extractEntry(volume, index, output)
        currentIndex = index
    }

    private fun extractEntry(volume: Archive, index: Int, output: OutputStream) {
        checkInterrupted()
        val value = entries[index]
        val logical = value.entry
        val actual = volumeFiles[value.volumeIndex]
        // An entry is read from the volume it starts in, so the archive switches volumes when that
        // differs from the current one.
        if ((volume.volume as FileVolume).file != actual) {
            volume.fileHeaders
            volume.setVolume(FileVolume(actual))
        }
        volume.validateRecord()
        val current = (volume as SequentialArchive).readBaseHeaders()
        val header = current.getOrNull(value.entryIndex) ?: throw RarFormatException()
        // The header re-read at the recorded position must match the scanned one and must not be a
        // continuation.
        if (!sameFormat(logical, header) || header.isSplitBefore()) throw RarFormatException()
        val written = LongRef()
        volume.extractFile(header, LimitedOutputStream3(this, written, value, output))
        // Output that differs in length from the declared unpacked size counts as a format error.
        if (written.element != logical.fullUnpackSize) throw RarFormatException()
    }

    fun getEntries() = ArrayList(entries.map { it.entry })

    private fun FileHeader.isUnsupported() = D != null || fileName in linkNames

    private fun scanVolumes(first: Archive) {
        val mainHeader = first.mainHeader
        val serviceHeaders = first.headers.filterIsInstance<ServiceBlock>()
        val oldVolume = mainHeader == null || (mainHeader.d.toInt() and 0x10) != 0
        var volume = file
        val split = PART_PATTERN.find(volume.name)
        // For oldVolume, the start must be part 1. "x.part001.rar" passes because "001" parses to
        // 1, while "x.part2.rar" throws.
        if (oldVolume && (split == null || split.groupValues[2].toIntOrNull() != 1)) {
            throw MultiVolumeRarException(null, 2)
        }
        if ((oldVolume || volume.extension.equals("rar", ignoreCase = true)) && (mainHeader == null || (mainHeader.d.toInt() and 0x100) != 0)) {
            if (serviceHeaders.any { it.isSplitAfter() && (!it.isSplitAfter() || it.volumeNumber != 0L) }) {
                throw MultiVolumeRarException(null, 2)
            }
            fullScan = if (mainHeader != null && (mainHeader.d.toInt() and 8) != 0) true else serviceHeaders.any { (it.flags and 4L) != 0L }
            val firstVolume = first.A
            var previous: FileHeader? = null
            var names = 0L
            var nameBytes = 0L
            while (true) {
                checkInterrupted()
                if (volumeFiles.size >= 256) throw VolumeLimitException()
                val numberedVolume = volumeFiles.size
                volumeFiles.add(volume)
                first.validateRecord()
                // Each volume must keep the first volume's A value and still report hasProtection.
                // Split-after service blocks must carry this volume's zero-based number.
                if (first.A != firstVolume || !first.hasProtection()) throw RarFormatException()
                if (first.headers.filterIsInstance<ServiceBlock>().any { it.isSplitAfter() && it.volumeNumber != numberedVolume.toLong() }) {
                    throw RarFormatException()
                }
                val headers = first.fileHeaders
                // When the previous volume ended mid-entry, this one must open with that entry's
                // continuation in the same format.
                if (previous != null) {
                    if (
                        headers.isEmpty() ||
                        !headers.first().isSplitBefore() ||
                        !sameFormat(previous!!, headers.first())
                    ) {
                        throw RarFormatException()
                    }
                }
                headers.forEachIndexed { headerIndex, header ->
                    checkInterrupted()
                    // Counts add up across all volumes, allowing at most 60,000 names and
                    // 4,194,304 name characters. The check subtracts the length from the limit so
                    // the sum cannot overflow.
                    if (++names > 60_000) throw VolumeLimitException()
                    val nameLength = header.fileName.length.toLong()
                    if (nameBytes > 4_194_304L - nameLength) throw VolumeLimitException()
                    nameBytes += nameLength
                    val offset = header.d(first.V())
                    val volumeLength = volume.length()
                    // The packed data must lie inside the volume file. With length 1000 and offset
                    // 900, a pack size of 200 exceeds the remaining 100 and is rejected.
                    if (header.fullUnpackSize < 0 || header.fullPackSize < 0 || offset < 0 || offset > volumeLength ||
                        header.fullPackSize > volumeLength - offset
                    ) {
                        throw RarFormatException()
                    }
                    // Only the first header may be a continuation, and only when one is expected.
                    // Only the last header may continue into the next volume.
                    if (
                        header.isSplitBefore() != (headerIndex == 0 && previous != null) ||
                        (header.isSplitAfter() && headerIndex != headers.lastIndex)
                    ) {
                        throw RarFormatException()
                    }
                    // Continuations are not listed again, so an entry that spans volumes appears
                    // once, at the volume where it starts.
                    if (!header.isSplitBefore()) {
                        if (entries.size >= 20_000) {
                            // At 20,000 entries, this return leaves scanVolumes entirely. The
                            // entries found so far are kept and budget is set to -1.
                            budget = -1
                            return
                        }
                        entries.add(StreamLimits(numberedVolume, headerIndex, header))
                    }
                }
                previous = headers.lastOrNull()?.takeIf { it.isSplitAfter() }
                // With no entry continuing, the scan ends at this volume unless its headers pass
                // the test below. An empty header list also ends it.
                if (previous == null) {
                    val legacyEnd =
                        ArrayList(first.headers).takeIf { it.isNotEmpty() } ?: return
                    if (legacyEnd.none { it is o9.f_2 && (it.d.toInt() and 1) != 0 || it is ServiceBlock && it.isRecovery }) return
                }
                if (volumeFiles.size >= 256) throw VolumeLimitException()
                // Derive the next volume's file name from the current one.
                volume =
                    if (oldVolume) {
                        val rawMatch = PART_PATTERN.find(volume.name) ?: throw MultiVolumeRarException(null, 3)
                        val rawNumber = rawMatch.groupValues[2]
                        val width = rawNumber.length
                        // The incremented number keeps its zero padding, so part09 becomes part10
                        // and part99 becomes part100.
                        val incremented = (rawNumber.toLong() + 1).toString().padStart(width, '0')
                        File(
                            volume.absoluteFile.parentFile,
                            rawMatch.groupValues[1] + incremented + rawMatch.groupValues[3],
                        )
                    } else {
                        val lowerSuffix = volume.extension.lowercase(Locale.ROOT)
                        val nextSuffix =
                            when {
                                lowerSuffix == "rar" -> "r00"
                                lowerSuffix.length == 3 &&
                                    lowerSuffix[0] in 'r'..'z' &&
                                    lowerSuffix.substring(1).all { it.isDigit() } -> {
                                    // Suffixes run from r00 to r99 and then from s00. For r99 the
                                    // index is 100, so the next suffix is s00.
                                    val index = (lowerSuffix[0] - 'r') * 100 + lowerSuffix.substring(1).toInt() + 1
                                    "${'r' + index / 100}${(index % 100).toString().padStart(2, '0')}"
                                }
                                else -> throw RarFormatException()
                            }
                        // An all-uppercase extension stays uppercase, so ARCHIVE.RAR is followed
                        // by ARCHIVE.R00.
                        File(volume.absoluteFile.parentFile, "${volume.nameWithoutExtension}.${if (volume.extension == volume.extension.uppercase(Locale.ROOT)) nextSuffix.uppercase(Locale.ROOT) else nextSuffix}")
                    }.also(File::checkReadableFile)
                first.setVolume(FileVolume(volume))
            }
        }
        // Reached only when the start-of-set test above fails, since the loop exits only by return
        // or throw.
        throw MultiVolumeRarException(null, 2)
    }

    companion object {
        private val PART_PATTERN = Regex("^(.*\\.part)([0-9]+)(\\.rar)$", RegexOption.IGNORE_CASE)
    }
}
