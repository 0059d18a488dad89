package app.document2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.DocumentsContract
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.min
import office.util.isOwnedMediaUri
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration

fun canWriteStagedSource(context: Context, stagedFile: File, sourceUri: String): Boolean {
    // Untitled documents are never reported writable.
    if (UntitledFiles.isUntitledUri(context, sourceUri)) return false
    val uri = Uri.parse(sourceUri)
    // A file URI naming the staged file is checked directly.
    if (uri.scheme == "file" && uri.path == stagedFile.absolutePath) return stagedFile.canWrite()
    return when (uri.scheme) {
        "file" -> uri.path?.let { File(it).canWrite() } == true
        "content" -> if (context.checkUriPermission(uri, Process.myPid(), Process.myUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Only a document that reports flags without write support counts as read-only; a failed query counts as writable.
            runCatching {
                if (!DocumentsContract.isDocumentUri(context, uri)) true
                else context.contentResolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null)?.use { cursor ->
                    val column = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_FLAGS)
                    !cursor.moveToFirst() || column < 0 || cursor.isNull(column) ||
                        cursor.getInt(column) and DocumentsContract.Document.FLAG_SUPPORTS_WRITE != 0
                } ?: true
            }.getOrDefault(true)
        } else {
            // Without a write grant, writability depends only on isOwnedMediaUri.
            isOwnedMediaUri(context, uri)
        }
        else -> false
    }
}

fun logTechnicalNotice(
    collector: EntryCollector,
    source: MetadataSource,
    message: String,
    size: Long
) {
    collector.add(message, Count(size), DocumentSection.Technical, source, sourceKind = PageCountSource.SavedByProducer)
}

fun detectContainerFormat(file: RandomAccessFile): ContainerFormat? {
    if (file.length() < 12) return null
    val header = ByteArray(12)
    file.seek(0)
    file.readFully(header)
    return when {
        // ISO base media files carry a box type at bytes 4 to 7.
        String(header, 4, 4, Charsets.UTF_8) in setOf("ftyp", "moov", "mdat", "free", "wide", "skip") -> ContainerFormat.IsoBaseMedia
        header[0] == 0x1A.toByte() && header[1] == 0x45.toByte() && header[2] == 0xDF.toByte() && header[3] == 0xA3.toByte() -> ContainerFormat.Matroska
        // AVI is a RIFF file whose form type at bytes 8 to 11 is "AVI ".
        String(header, 0, 4, Charsets.UTF_8) == "RIFF" && String(header, 8, 4, Charsets.UTF_8) == "AVI " -> ContainerFormat.Avi
        String(header, 0, 3, Charsets.UTF_8) == "FLV" -> ContainerFormat.Flv
        else -> null
    }
}

/**
 * RandomAccessFile reads big-endian; any other length returns null without reading.
 */
fun readFloatOrDouble(file: RandomAccessFile, length: Long): Double? = when (length) {
    4L -> Float.fromBits(file.readInt()).toDouble()
    8L -> Double.fromBits(file.readLong())
    else -> null
}

fun copyEntryWithTimes(
    entry: SevenZArchiveEntry,
    name: String,
    directory: Boolean,
    remainingMemory: Long
): SevenZArchiveEntry {
    return SevenZArchiveEntry().apply {
        this.name = name
        isDirectory = directory
        // A negative source size is stored as 0.
        if (!directory) size = entry.size.coerceAtLeast(0L)
        // Only timestamps and attributes the source has are copied, so absent ones stay unset.
        if (entry.hasLastModifiedDate) lastModifiedDate = entry.lastModifiedDate
        if (entry.hasAccessDate) accessDate = entry.accessDate
        if (entry.hasCreationDate) creationDate = entry.creationDate
        if (entry.hasWindowsAttributes) windowsAttributes = entry.windowsAttributes
        entry.contentMethods?.let { methods ->
            val remaining = remainingMemory - methods.totalDataSize()
            contentMethods = methods.map { method ->
                val options = method.createLzma2Options() ?: return@map method
                // A dictionary larger than the memory left after data sizes is shrunk to that
                // limit.
                if (options.dictSize > remaining) {
                    SevenZMethodConfiguration(method.method, options.clampToMemoryLimit(remaining))
                } else {
                    method
                }
            }
        }
    }
}

fun parseBoundedFile(file: File): TorrentManifest {
    // Accepts 1 byte to 8 MiB (8 × 1024 × 1024); an empty file is rejected too.
    if (file.sizeOf() !in 1..8_388_608L) throw TorrentException(ParseErrorKind.Limit)
    require(file.sizeOf() in 1..8_388_608L) { "This file exceeds the bounded reader limits or is empty." }
    val data = file.useFile { it.readBytesCapped(8_388_608L) }
    require(data.size <= 8_388_608) { "Failed requirement." }
    return data.parseTorrent(registerFingerprint = true)
}

fun toCutoutArray(
    width: Int,
    height: Int,
    points: ArrayList<RasterPoint>,
    shouldStop: () -> Unit
): Array<RasterPoint> {
    require(points.size <= 4096) { "Too many cutout points" }
    return Array(points.size) { index ->
        if (index and 63 == 0) shouldStop()
        val point = points[index]
        // Bounds are inclusive, so a point exactly on the right or bottom edge is accepted.
        require(
            point.x.isFinite() && point.y.isFinite() && point.x in 0.0..width.toDouble() &&
                point.y in 0.0..height.toDouble()
        ) { "Cutout points must be finite and inside the image boundary" }
        point
    }
}

fun RandomAccessFile.readQuickTimeMetadata(shouldStop: () -> Boolean): MediaInfo {
    val duration = Ref.ObjectRef<Long?>()
    val container = Ref.ObjectRef<String?>()
    // The default applies when no top-level ftyp box names a brand.
    container.element = "QuickTime"
    val width = Ref.ObjectRef<Int?>()
    val height = Ref.ObjectRef<Int?>()
    val codecs = LinkedHashSet<String>()
    val boxCount = Ref.IntRef()
    val incomplete = Ref.BooleanRef()
    val sampleRate = Ref.ObjectRef<Int?>()
    val channels = Ref.ObjectRef<Int?>()
    try {
        parseMp4Boxes(
            incomplete, boxCount, shouldStop, this,
            container, codecs, duration,
            width, height,
            sampleRate, channels,
            0, length(), 0
        )
    } catch (exception: IOException) {
        // A read error keeps whatever was parsed so far and only marks it incomplete.
        incomplete.element = true
    }
    if (boxCount.element >= 20_000) incomplete.element = true
    return MediaInfo(
        container.element, duration.element, width.element, height.element, codecs.toList(),
        if (incomplete.element) "Some media headers are missing or exceed the reading limits." else null,
        sampleRate.element, channels.element
    )
}

fun decodeBlockCompressed(
    data: ByteArray,
    off: Int,
    size: Int,
    width: Int,
    height: Int,
    mode: String
): IntArray {
    val pixels = checkedPixelCount(width, height)
    require(mode in setOf("BC1", "BC2", "BC3", "BC4", "BC5", "BC4S", "BC5S")) { "Failed requirement." }
    // BC1 and BC4 blocks are 8 bytes per 4×4 tile; the others are 16.
    val blockSize = if (mode in setOf("BC1", "BC4", "BC4S")) 8 else 16
    // Partial tiles round up; a width of 5 needs 2 blocks.
    val blocksWide = (width + 3) / 4
    val blocksHigh = (height + 3) / 4
    // A 10×6 BC3 image needs 3 × 2 × 16 = 96 bytes.
    val required = blocksWide.toLong() * blocksHigh * blockSize
    // Sums use Long so an offset near Int.MAX_VALUE cannot wrap.
    require(off in 0..data.size && size >= 0 && off + size.toLong() <= data.size && required <= size) {
        "Failed requirement."
    }
    val input = ByteReader3(off, off + size, 2, false, data)
    val image = IntArray(pixels)
    val values = IntArray(16)
    val alpha = IntArray(16)
    val secondAlpha = IntArray(16)
    for (by in 0 until blocksHigh) {
        for (bx in 0 until blocksWide) {
            when (mode) {
                "BC1" -> input.decodeColorBlock(values, allowTransparency = true)
                "BC2" -> {
                    repeat(8) { i ->
                        val byte = input.readByte()
                        // The low nibble belongs to the first pixel of each pair.
                        alpha[i * 2] = byte and 15
                        alpha[i * 2 + 1] = byte ushr 4
                    }
                    // Multiplying by 17 maps 4-bit alpha 0..15 onto 0..255, since 15 × 17 = 255.
                    alpha[0] *= 17; alpha[1] *= 17; alpha[2] *= 17; alpha[3] *= 17
                    alpha[4] *= 17; alpha[5] *= 17; alpha[6] *= 17; alpha[7] *= 17
                    alpha[8] *= 17; alpha[9] *= 17; alpha[10] *= 17; alpha[11] *= 17
                    alpha[12] *= 17; alpha[13] *= 17; alpha[14] *= 17; alpha[15] *= 17
                    input.decodeColorBlock(values, allowTransparency = false)
                }
                "BC3" -> {
                    input.decodeAlphaBlock(alpha, bc4 = false)
                    input.decodeColorBlock(values, allowTransparency = false)
                }

                else -> {
                    // A trailing S selects the signed variant.
                    input.decodeAlphaBlock(alpha, bc4 = mode.endsWith("S"))
                    if (mode.startsWith("BC5")) {
                        input.decodeAlphaBlock(secondAlpha, bc4 = mode.endsWith("S"))
                    }
                }
            }
            repeat(16) { coord ->
                val sourceX = bx * 4 + coord % 4
                val sourceY = by * 4 + coord / 4
                // Padding pixels of partial edge tiles are dropped.
                if (sourceX < width && sourceY < height) {
                    image[sourceY * width + sourceX] = when (mode) {
                        "BC1" -> values[coord]
                        "BC2", "BC3" -> values[coord] and 0x00FFFFFF or (alpha[coord] shl 24)
                        "BC4", "BC4S" -> packArgb(alpha[coord], alpha[coord], alpha[coord], 255)
                        else -> packArgb(alpha[coord], secondAlpha[coord], 0, 255)
                    }
                }
            }
        }
    }
    return image
}

// Walks the ISO base media boxes between start and end, descending into container boxes.
fun parseMp4Boxes(
    incomplete: Ref.BooleanRef,
    boxCount: Ref.IntRef,
    shouldStop: () -> Boolean,
    file: RandomAccessFile,
    container: Ref.ObjectRef<String?>,
    codecs: LinkedHashSet<String>,
    duration: Ref.ObjectRef<Long?>,
    width: Ref.ObjectRef<Int?>,
    height: Ref.ObjectRef<Int?>,
    sampleRate: Ref.ObjectRef<Int?>,
    channels: Ref.ObjectRef<Int?>,
    start: Long,
    end: Long,
    depth: Int
) {
    // Nesting deeper than 8 levels is not read.
    if (depth > 8) { incomplete.element = true; return }
    var position = start
    // The box count is shared across all depths and grows even on the check that fails, so after
    // 20,000 boxes every level stops and the caller flags the result as incomplete.
    while (position <= end - 8 && boxCount.element++ < 20_000) {
        // CancellationException is not an IOException, so it passes through the caller's catch
        // instead of being reported as incomplete.
        if (shouldStop() || Thread.currentThread().isInterrupted) throw CancellationException()
        file.seek(position)
        val header = ByteArray(8)
        if (file.read(header) != 8) return
        var size = bytesToUnsignedInt(header)
        val type = String(header, 4, 4, Charsets.UTF_8)
        var dataStart = position + 8
        // A size of 1 means a 64-bit big-endian size follows the 8-byte header, so the payload
        // starts 16 bytes in.
        if (size == 1L) {
            val extended = ByteArray(8)
            if (file.read(extended) != 8) return
            var value = 0L
            extended.forEach { value = (value shl 8) or (it.toLong() and 0xFF) }
            size = value
            dataStart += 8
        }
        // A size of 0 means the box runs to the end of the enclosing range.
        if (size == 0L) size = end - position
        if (type == "ftyp" && depth == 0) {
            var title = "MP4 (ISO base media)"
            // The brand is read only if both the box and the range hold four bytes past the
            // header; otherwise the generic MP4 title stays.
            if (size >= dataStart - position + 4 && end - dataStart >= 4) {
                val data = ByteArray(4)
                file.seek(dataStart)
                file.readFully(data)
                title = when (val brand = String(data, Charsets.UTF_8)) {
                    "qt  " -> "QuickTime"
                    "M4A " -> "MPEG-4 audio"
                    "M4B " -> "MPEG-4 audiobook"
                    else -> if (brand.startsWith("3g")) "3GPP" else title
                }
            }
            container.element = title
        }
        // A box must cover its own header and fit inside its parent; otherwise walking stops at
        // this level with the result marked incomplete.
        if (size < dataStart - position || size > end - position) { incomplete.element = true; return }
        val next = position + size
        when (type) {
            "moov", "trak", "mdia", "minf", "stbl" ->
                parseMp4Boxes(incomplete, boxCount, shouldStop, file, container, codecs, duration, width, height, sampleRate, channels, dataStart, next, depth + 1)
            "mvhd" -> {
                if (next - dataStart >= 20) {
                    file.seek(dataStart)
                    val version = file.read()
                    // Version 1 uses 64-bit creation, modification and duration fields: 4
                    // version/flags + 16 + 4 timescale + 8 duration = 32 bytes; version 0 needs 4
                    // + 8 + 4 + 4 = 20.
                    val movieDuration = if (version in 0..1 && next - dataStart >= if (version == 1) 32 else 20) run {
                        file.skipBytes(3)
                        val timeScale: Long
                        val durationUnits: Long
                        if (version == 1) {
                            file.skipBytes(16)
                            timeScale = readUnsignedInt(file) ?: return@run null
                            val longData = ByteArray(8)
                            if (file.read(longData) != 8) return@run null
                            durationUnits = longData.fold(0L) { value, byte ->
                                (value shl 8) or (byte.toLong() and 0xFF)
                            }
                        } else {
                            file.skipBytes(8)
                            timeScale = readUnsignedInt(file) ?: return@run null
                            durationUnits = readUnsignedInt(file) ?: return@run null
                        }
                        if (timeScale > 0 && durationUnits > 0) {
                            // For example, 90,000 units at a timescale of 600 give 150,000 ms.
                            val milliseconds = durationUnits.toDouble() * 1000 / timeScale
                            // Keeps the result positive and within the Long range before
                            // converting.
                            if (milliseconds.isFinite() && milliseconds > 0.0 && milliseconds <= 9.223372036854776E18) {
                                milliseconds.toLong()
                            } else null
                        } else null
                    } else null
                    movieDuration?.let { duration.element = it }
                }
            }
            "tkhd" -> {
                if (next - dataStart >= 84) {
                    file.seek(dataStart)
                    val version = file.read()
                    // Version 0 needs 4 version/flags + 20 time and id fields + 52 reserved,
                    // layer, volume and matrix bytes + 8 for width and height = 84; version 1
                    // widens the time fields to 32, giving 96.
                    val minimumTrackBox = if (version == 1) 96 else 84
                    val trackSize = if (version in 0..1 && next - dataStart >= minimumTrackBox) run {
                        file.skipBytes(3)
                        if (version == 1) file.skipBytes(32) else file.skipBytes(20)
                        file.skipBytes(52)
                        val trackWidth = readUnsignedInt(file) ?: return@run null
                        val trackHeight = readUnsignedInt(file) ?: return@run null
                        (trackWidth shr 16).toInt() to (trackHeight shr 16).toInt()
                    } else null
                    // Only the widest track with a nonzero size is kept, so zero-sized tracks
                    // never replace a real picture size.
                    if (trackSize != null && trackSize.first > 0 && trackSize.second > 0 &&
                        width.element.let { it == null || trackSize.first > it }
                    ) { width.element = trackSize.first; height.element = trackSize.second }
                }
            }
            "stsd" -> {
                if (next - dataStart >= 8) {
                    file.seek(dataStart)
                    // Skips version and flags; the entry count follows, and the entries start 8
                    // bytes into the payload.
                    file.skipBytes(4)
                    val entries = readUnsignedInt(file)
                    val names = if (entries == null || entries <= 0) emptyList<String>() else buildList {
                        var entryPosition = dataStart + 8
                        // At most 64 sample entries are read, however many the count claims.
                        for (index in 0 until min(entries, 64L).toInt()) {
                            if (entryPosition + 8 > next) break
                            file.seek(entryPosition)
                            val entryHeader = ByteArray(8)
                            if (file.read(entryHeader) != 8) break
                            val entrySize = bytesToUnsignedInt(entryHeader)
                            val code = String(entryHeader, 4, 4, Charsets.UTF_8)
                            // The code is recorded before its size is checked, so the entry that
                            // ends the walk can still be listed.
                            if (code.all { it.isLetterOrDigit() || it == '.' || it == '-' }) add(code)
                            if (entrySize < 8 || entrySize > next - entryPosition) break
                            if (code in setOf("mp4a", "alac", "sowt", "twos", "lpcm", "ac-3", "ec-3", "Opus", "fLaC") && entrySize >= 36) {
                                // In an audio sample entry the channel count sits at offset 24,
                                // after the 8-byte header, 6 reserved bytes, a 2-byte reference
                                // index and 8 reserved bytes.
                                file.seek(entryPosition + 24)
                                val entryChannels = file.readUnsignedShort()
                                file.seek(entryPosition + 32)
                                // The sample rate at offset 32 is 16.16 fixed point; 44100 shl 16
                                // yields 44,100.
                                val entrySampleRate = (file.readInt().toLong() and 0xFFFFFFFFL) ushr 16
                                // A later valid audio entry overwrites values from an earlier one.
                                if (entryChannels in 1..256 && entrySampleRate in 1L..768_000L) {
                                    sampleRate.element = entrySampleRate.toInt()
                                    channels.element = entryChannels
                                }
                            }
                            entryPosition += entrySize
                        }
                    }
                    names.forEach(codecs::add)
                }
            }
        }
        position = next
    }
}
