/*
 * Decodes codec and container metadata from raw byte arrays and records what it finds as entries
 * on tracks through the reader's collector. MPEG-4 descriptors and AMF values are walked
 * recursively, and each nested call adds one to a depth that is checked against the collector's
 * nesting limit. Offsets are shared with callers through IntRef cursors and bit positions, so each
 * read advances the caller's position. When the value is a track, video and audio tracks are
 * created lazily and cached in two ObjectRef slots. Other members check paths, file names, hashes
 * and ranges, group clip spans and guard muxer output size.
 */
package app.document3

import android.media.MediaCodec
import android.media.MediaMuxer
import app.util.IntRef
import app.util.ObjectRef
import format.FormatInfo
import java.io.File
import java.nio.ByteBuffer

/**
 * Helpers for parsing container and codec metadata: MPEG-4 descriptors, bit fields,
 * AMF values and track bookkeeping.
 */
object ContentParser {

    /**
     * Both checks must hold, so only values from 1 through 60 are accepted.
     */
    fun isValidTimescale(rate: Rate) = rate.value in 1..60000 && rate.value.toLong() in 1L..60L

    /**
     * Any kind other than "video" shares the audio slot, so repeated calls with one kind reuse one
     * track.
     */
    fun getOrCreateTrack(
        videoTrack: ObjectRef<ReferenceMissing?>,
        audioTrack: ObjectRef<ReferenceMissing?>,
        tracks: ArrayList<ReferenceMissing>,
        kind: String
    ): ReferenceMissing {
        videoTrack.value.takeIf { kind == "video" }?.let { return it }
        audioTrack.value.takeIf { kind != "video" }?.let { return it }
        // The id is one past the current count, so with two tracks already listed the new track
        // gets id "3".
        val track = ReferenceMissing((tracks.size + 1).toString())
        track.kind = kind
        tracks.add(track)
        if (kind == "video") videoTrack.value = track else audioTrack.value = track
        return track
    }

    /**
     * Little-endian: bytes 0x34, 0x12 give 0x1234; masking with 0xff stops sign extension of
     * negative bytes.
     */
    fun readUInt16LE(offset: Int, bytes: ByteArray): Int =
        (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8)

    /**
     * The result is a Long, so a high bit in the top byte yields a positive value.
     */
    fun readUInt32LE(offset: Int, bytes: ByteArray): Long =
        readUInt16LE(offset, bytes).toLong() or (readUInt16LE(offset + 2, bytes).toLong() shl 16)

    /**
     * Reads bits most significant first. byteLimit is an absolute end offset in bytes, not a
     * length, and the require rejects reads that would pass it.
     */
    fun readBits(byteLimit: Int, count: Int, bitPosition: IntRef, bytes: ByteArray): Int {
        require(count <= byteLimit * 8 - bitPosition.value)
        var result = 0
        repeat(count) {
            val b = BinaryDecoders.readUInt8(bitPosition.value ushr 3, bytes)
            // bitPosition 10 reads byte 1 and shifts it right by 5 to take its third-highest bit.
            result = (result shl 1) or ((b ushr (7 - (bitPosition.value and 7))) and 1)
            bitPosition.value++
        }
        return result
    }

    /**
     * Reads a 4-bit index into the table, so index 3 yields 48000.
     */
    fun readSampleRate(byteLimit: Int, bitPosition: IntRef, bytes: ByteArray): Int {
        val index = readBits(byteLimit, 4, bitPosition, bytes)
        val rates = intArrayOf(96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350)
        // Index 15 means the rate follows explicitly as 24 bits.
        if (index == 15) return readBits(byteLimit, 24, bitPosition, bytes)
        if (index in 0 until 13) return rates[index]
        // Indexes 13 and 14 have no table entry and give 0, which the caller's range checks then
        // skip.
        return 0
    }

    fun checkBounds(length: Int, cursor: IntRef, bytes: ByteArray) {
        // The length must be non-negative and must fit in the bytes remaining after the cursor.
        require(length in 0..bytes.size - cursor.value)
    }

    /**
     * Reordering runs only when the collector actually grew, so a rejected or skipped entry leaves
     * the order alone.
     */
    fun addTrackData(reader: BoundedFileReader, track: ReferenceMissing?, name: String, value: Marker4) {
        val collector = reader.budget
        val sizeBefore = collector.entries.size
        addEntry(reader, track, name, value, "esds", "MP4", CountMode.Declared)
        if (track != null && collector.entries.size > sizeBefore) {
            reorderEntries(collector, track, name)
        }
    }

    /**
     * Parses descriptors between from and to. objectType is shared so that a tag 5 descriptor sees
     * the object type set by an earlier tag 4.
     */
    fun parseDescriptors(
        reader: BoundedFileReader,
        bytes: ByteArray,
        objectType: IntRef,
        track: ReferenceMissing?,
        from: Int,
        to: Int,
        depth: Int
    ) {
        if (depth > reader.budget.limits.maxNestingDepth) throw LimitException(ErrorCode.DepthLimit)
        var position = from

        while (position < to) {
            reader.countOperation()
            require(position < to)
            val tag = BinaryDecoders.readUInt8(position, bytes)
            var payloadSize = 0
            var lengthBytes = 0
            var cursor = position + 1

            // The payload size is stored in up to four bytes of seven bits each.
            while (true) {
                // Allows at most four size bytes and never reads past the region end.
                require(cursor < to && ++lengthBytes <= 4)
                val sizeByte = BinaryDecoders.readUInt8(cursor++, bytes)
                // Bytes 0x81 0x10 give (1 shl 7) or 0x10 = 144; a clear high bit ends the size.
                payloadSize = (payloadSize shl 7) or (sizeByte and 0x7F)
                if (sizeByte and 0x80 == 0) break
            }

            require(payloadSize <= to - cursor)
            // The next position is set before the tag is handled, so unknown tags are skipped
            // whole and child parsing is bounded by this descriptor's end.
            position = cursor + payloadSize

            when (tag) {
                3 -> {
                    require(payloadSize >= 3)
                    // The flags byte sits two bytes into the payload; the three bits below decide
                    // which optional fields come before the children.
                    val flags = BinaryDecoders.readUInt8(cursor + 2, bytes)
                    var childStart = cursor + 3
                    if (flags and 0x80 != 0) childStart += 2

                    if (flags and 0x40 != 0) {
                        require(childStart < position)
                        // Skips a field whose first byte holds the length of the bytes that
                        // follow.
                        childStart += BinaryDecoders.readUInt8(childStart, bytes) + 1
                    }

                    if (flags and 0x20 != 0) childStart += 2
                    require(childStart <= position)
                    parseDescriptors(reader, bytes, objectType, track, childStart, position, depth + 1)
                }

                4 -> {
                    require(payloadSize >= 13)
                    // The object type is stored for later tag 5 descriptors as well as used here.
                    objectType.value = BinaryDecoders.readUInt8(cursor, bytes)
                    val codecs = mapOf(0x66 to "AAC", 0x67 to "AAC", 0x68 to "AAC", 0x69 to "MP3", 0x6b to "MP3", 0xa5 to "AC-3", 0xa6 to "E-AC-3")
                    codecs[objectType.value]?.let { addTrackData(reader, track, "codec", TextValue(it)) }
                    val bitrate = BinaryDecoders.readUInt32Ordered(cursor + 9, false, bytes)
                    bitrate.takeIf { it > 0 }?.let { addTrackData(reader, track, "bitrate", Bitrate(it)) }
                    // Children start after the fixed 13-byte header.
                    parseDescriptors(reader, bytes, objectType, track, cursor + 13, position, depth + 1)
                }

                // Decoded only when the last object type was 64 and the payload has at least two
                // bytes.
                5 -> if (objectType.value == 64 && payloadSize >= 2) {
                    val bitPosition = IntRef(0).apply { value = cursor * 8 }
                    // Bit reads are limited to this descriptor's end offset.
                    var audioObjectType = readBits(position, 5, bitPosition, bytes)
                    // The 5-bit value 31 escapes to six more bits plus 32, so a 6-bit 4 gives 36.
                    if (audioObjectType == 31) audioObjectType = readBits(position, 6, bitPosition, bytes) + 32
                    var sampleRate = readSampleRate(position, bitPosition, bytes)
                    var channelConfig = readBits(position, 4, bitPosition, bytes)

                    // Types 5 and 29 carry a second sample rate, which replaces the first, and a
                    // second object type, which is read and dropped.
                    if (audioObjectType in listOf(5, 29)) {
                        sampleRate = readSampleRate(position, bitPosition, bytes)
                        if (readBits(position, 5, bitPosition, bytes) == 31) readBits(position, 6, bitPosition, bytes)
                        if (audioObjectType == 29) channelConfig = 2
                    }

                    addTrackData(reader, track, "codec", TextValue(if (audioObjectType == 36) "ALS" else "AAC"))
                    if (sampleRate in 1..768000) addTrackData(reader, track, "sample_rate", FormatChanges(sampleRate))
                    // Configuration 7 is recorded as 8 channels; 0 and values above 7 record
                    // nothing.
                    if (channelConfig in 1..7) addTrackData(reader, track, "channels", CountedList(if (channelConfig == 7) 8L else channelConfig.toLong()))
                }
            }
        }
    }

    fun addUniqueTag(reader: BoundedFileReader, track: ReferenceMissing?, name: String, value: Marker4, source: String) {
        // A null track never matches, so the entry is always added for it.
        if (track?.entries?.any { it.name == name } == true) return
        addDeclaredEntry(reader, track, name, value, source, "FLV")
    }

    fun addTagEntry(reader: BoundedFileReader, track: ReferenceMissing?, name: String, value: Marker4) {
        addUniqueTag(reader, track, name, value, "tag")
    }

    fun addTechnicalEntry(collector: ContentCollector, origin: EntryOrigin, previewMode: PreviewMode, name: String, value: Marker4) {
        collector.add(name, value, EntryCategory.Technical, origin, previewMode, CountMode.Counted)
    }

    /**
     * Room is checked against the expected size before writing, and the real file length is
     * checked after, since the muxer may write more than info.size.
     */
    fun writeSampleChecked(muxer: MediaMuxer, trackIndex: Int, buffer: ByteBuffer, info: MediaCodec.BufferInfo, file: File, maxBytes: Long) {
        OutputSizeGuard.ensureRoom(file.length(), info.size, maxBytes)
        muxer.writeSampleData(trackIndex, buffer, info)
        if (file.length() > maxBytes) {
            throw OutputSizeExceededException()
        }
    }

    fun readAmfString(cursor: IntRef, bytes: ByteArray): String {
        checkBounds(2, cursor, bytes)
        // Two length bytes come first, then that many bytes decoded as UTF-8.
        val length = BinaryDecoders.readUInt16Ordered(cursor.value, false, bytes)
        cursor.value += 2
        checkBounds(length, cursor, bytes)
        require(length <= 16384)
        val text = String(bytes, cursor.value, length, Charsets.UTF_8)
        cursor.value += length
        return text
    }

    /**
     * Reads one typed value at cursor; key is the property name it belongs to and picks which
     * entry, if any, is recorded.
     */
    fun parseAmfValue(
        reader: BoundedFileReader,
        bytes: ByteArray,
        cursor: IntRef,
        videoTrack: ObjectRef<ReferenceMissing?>,
        audioTrack: ObjectRef<ReferenceMissing?>,
        tracks: ArrayList<ReferenceMissing>,
        depth: Int,
        key: String
    ) {
        reader.countOperation()
        if (depth > reader.budget.limits.maxNestingDepth) throw LimitException(ErrorCode.DepthLimit)
        checkBounds(1, cursor, bytes)
        val type = BinaryDecoders.readUInt8(cursor.value++, bytes)

        when (type) {
            0 -> {
                checkBounds(8, cursor, bytes)
                // ByteBuffer reads big-endian by default.
                val number = ByteBuffer.wrap(bytes, cursor.value, 8).double
                cursor.value += 8
                // Only finite positive numbers are recorded, and each key also has its own upper
                // bound.
                if (!java.lang.Double.isInfinite(number) && !number.isNaN() && number > 0.0) when (key) {
                    "audiosamplerate" -> if (number <= 768000.0) addTagEntry(
                        reader,
                        getOrCreateTrack(videoTrack, audioTrack, tracks, "audio"),
                        "sample_rate",
                        FormatChanges(number)
                    )
                    "audiodatarate", "videodatarate" -> if (number < 9.223372036854776E15) addUniqueTag(
                        reader,
                        getOrCreateTrack(videoTrack, audioTrack, tracks, if (key == "videodatarate") "video" else "audio"),
                        "bitrate",
                        Bitrate((number * 1000).toLong()),
                        "onMetaData"
                    )
                    "videoframerate", "framerate" -> if (number <= 1000.0) addTagEntry(
                        reader,
                        getOrCreateTrack(videoTrack, audioTrack, tracks, "video"),
                        "frame_rate",
                        SheetImage(number, "fps")
                    )
                    "width", "height" -> if (number <= Integer.MAX_VALUE.toDouble()) addTagEntry(
                        reader,
                        getOrCreateTrack(videoTrack, audioTrack, tracks, "video"),
                        key,
                        CountedList(number.toLong())
                    )
                    "duration" -> if (number < 9.223372036854776E15) addDeclaredEntry(
                        reader,
                        null,
                        "duration",
                        Duration2((number * 1000).toLong()),
                        "onMetaData",
                        "FLV"
                    )
                }
            }

            1 -> {
                checkBounds(1, cursor, bytes)
                val flag = BinaryDecoders.readUInt8(cursor.value++, bytes) != 0
                if (key == "stereo") addTagEntry(
                    reader,
                    getOrCreateTrack(videoTrack, audioTrack, tracks, "audio"),
                    "channels",
                    CountedList(if (flag) 2L else 1L)
                )
            }

            2 -> {
                val text = readAmfString(cursor, bytes)
                // Strings under other keys are still read so the cursor moves past them.
                if (key in listOf("title", "artist", "album", "encoder")) addDeclaredEntry(reader, null, key, TextValue(text), "onMetaData", "FLV")
            }

            3 -> {
                if (BinaryDecoders.readUInt8(cursor.value - 1, bytes) == 8) {
                    checkBounds(4, cursor, bytes)
                    cursor.value += 4
                }

                // Properties run until the empty-name object end marker.
                while (true) {
                    checkBounds(3, cursor, bytes)
                    // The end marker is a zero name length followed by byte 9.
                    if (BinaryDecoders.readUInt16Ordered(cursor.value, false, bytes) == 0 && BinaryDecoders.readUInt8(cursor.value + 2, bytes) == 9) {
                        cursor.value += 3
                        break
                    }
                    val name = readAmfString(cursor, bytes)
                    parseAmfValue(reader, bytes, cursor, videoTrack, audioTrack, tracks, depth + 1, name)
                }
            }

            8 -> {
                checkBounds(4, cursor, bytes)
                // The four count bytes are skipped; the loop ends only at the end marker.
                cursor.value += 4

                while (true) {
                    checkBounds(3, cursor, bytes)
                    if (BinaryDecoders.readUInt16Ordered(cursor.value, false, bytes) == 0 && BinaryDecoders.readUInt8(cursor.value + 2, bytes) == 9) {
                        cursor.value += 3
                        break
                    }
                    val name = readAmfString(cursor, bytes)
                    parseAmfValue(reader, bytes, cursor, videoTrack, audioTrack, tracks, depth + 1, name)
                }
            }

            10 -> {
                checkBounds(4, cursor, bytes)
                val count = BinaryDecoders.readUInt32Ordered(cursor.value, false, bytes)
                cursor.value += 4
                var index = 0L
                // Elements get an empty key, so they are parsed to advance the cursor but never
                // match a recorded key.
                while (index++ < count) parseAmfValue(reader, bytes, cursor, videoTrack, audioTrack, tracks, depth + 1, "")
            }

            11 -> {
                checkBounds(10, cursor, bytes)
                // Skipped whole as ten bytes.
                cursor.value += 10
            }
            // These types have no payload bytes.
            5, 6 -> Unit
            else -> throw IllegalArgumentException("Unsupported AMF value")
        }
    }

    /**
     * One leading slash is removed before splitting, so a trailing slash or a double slash yields
     * an empty segment and is rejected.
     */
    fun isSafePath(path: String) = path.length in 1..4096 && path.none { it.code < 32 || it == '\\' } && path.removePrefix("/").split('/').let {
        // A colon is allowed only when the whole segment is exactly "::DataSpace".
        it.count() <= 128 && it.none { segment -> segment.isEmpty() || segment in listOf(".", "..") || (':' in segment && segment !in listOf("::DataSpace")) }
    }

    /**
     * "../x" becomes ".._x" and then "_x" after trimming dots; null, or a name left empty, becomes
     * "file".
     */
    fun sanitizeFileName(name: String?): String = name?.replace("[/\\\\]|\\p{Cntrl}".toRegex(), "_")?.trim('.').orEmpty().ifEmpty { "file" }

    /**
     * Equal only when all six fields match.
     */
    fun sameFormat(first: FormatInfo, second: FormatInfo) = first.run { mime == second.mime && channels == second.channels && sampleRate == second.sampleRate && bitDepth == second.bitDepth && width == second.width && height == second.height }

    fun groupAdjacent(spec: ClipSpec): ArrayList<MutableList<Span2>> =
        ArrayList<MutableList<Span2>>().apply {
            // Each span is compared only with the last span of the last group, so order is kept
            // and a break starts a new group.
            for (span in spec.spans) {
                val previous = lastOrNull()?.lastOrNull()
                // Joins only when the key matches and the source does not start before the
                // previous span ends.
                if (previous != null && previous.key == span.key && previous.source.end <= span.source.start) {
                    last().add(span)
                } else {
                    add(mutableListOf(span))
                }
            }
        }

    /**
     * Gives null if the name is absent or its first entry is not a CountedList.
     */
    fun getLongMeta(track: ReferenceMissing, name: String) = track.entries.firstOrNull { entry -> entry.name == name }?.value.let { value -> (value as? CountedList)?.value }

    /**
     * Needs a non-empty range inside 0 to limit, with end equal to limit allowed.
     */
    fun isInRange(range: TimeRange, limit: Long) = range.start >= 0L && range.end > range.start && range.end <= limit

    /**
     * Needs exactly 64 lowercase hex characters and a positive size; uppercase letters fail.
     */
    fun isHexHash(content: ClipboardContent) = content.hash.run { content.size > 0L && length == 64 && all { it in '0'..'9' || it in 'a'..'f' } }
}
