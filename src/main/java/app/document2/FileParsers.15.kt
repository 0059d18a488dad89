/*
 * Validates the structure and timing evidence of an MP4 movie (sample tables, track pieces, audio
 * edits and metadata boxes) and also provides bounded byte reading, inflation, text and UTF-8
 * decoding, palette colour mapping, free-space checks and audio-format and calendar-event checks.
 * Most validators report problems through FailureReason2.fail(), which returns Nothing, so the
 * first failed check ends the call. Loops over file data charge a shared work budget on each step.
 * setTrackTiming stores the audio edit on the track first and then calls validateTiming, so timing
 * checks run after the edit is placed.
 */
package app.document2

import app.viewer.PieceBuffer
import app.zip.FileByteSource
import boundedio.readByteArrayLimit
import fileinfo.stableFileLength
import mp4.Moov
import numeric.RoundingMath
import palette.IndexMath
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.CodingErrorAction
import java.time.ZoneId
import java.util.concurrent.CancellationException
import java.util.zip.InflaterInputStream

object MediaUtils {
    /**
     * Used as the microsecond scale, one million per second, both in timestamp rescaling and in
     * rounding the tolerance up.
     */
    private const val ExactLimit: Long = 1_000_000L

    /**
     * Checks the audio track's layout and timing against the measured and encoded evidence,
     * then stores the edit that places it on the movie timeline.
     */
    fun setTrackTiming(
        props: Moov,
        audioTrackInfo: TrackInfo2,
        evidence: Evidence,
    ) {
        val measural = evidence.audio ?: FailureReason2.MissingTrack.fail()
        val encoded = evidence.encodedAudio
        // The track must report widthPixels 2 and heightPixels 48000, or timing is treated as
        // mismatched.
        if (audioTrackInfo.widthPixels != 2 || audioTrackInfo.heightPixels != 48000)
            FailureReason2.TimingMismatch.fail()
        // Each encoded sample counts as 1024 PCM frames, so 100 samples expect 102400 frames;
        // multiplyExact throws instead of wrapping.
        val expectedPcmFrames = Math.multiplyExact(audioTrackInfo.sampleCount, 1024L)
        if (expectedPcmFrames < measural.frameCount) FailureReason2.ContentExtent.fail()
        // A measured count above the expected one fails just above, so this shortfall is never
        // negative.
        val truncationFrames = expectedPcmFrames - measural.frameCount
        val sampleRate = 48000L
        require(sampleRate > 0L)
        // Up to two seconds of PCM frames, rounded up.
        val tolerancePcm = Math.multiplyExact(2_000_000L, sampleRate)
        // Ceiling division: 2_000_000 × 48000 = 96_000_000_000, divided by 1_000_000 leaves no
        // remainder, so up to 96000 missing frames are accepted.
        val tolerance = tolerancePcm / ExactLimit + if (tolerancePcm % ExactLimit == 0L) 0 else 1
        if (truncationFrames > tolerance) FailureReason2.ContentExtent.fail()

        // Only a negative first timestamp becomes a skip: its magnitude is rescaled from
        // microseconds into the track timescale, and a missing or non-negative value gives 0.
        val sourceSkipPcm = encoded?.firstPtsUs?.takeIf { it < 0 }
            ?.let { scaleTimestamp(-it, audioTrackInfo.timescale, ExactLimit) } ?: 0L
        val maxSourceExtent = audioTrackInfo.limit - sourceSkipPcm
        // The remaining extent must hold the measured frames rescaled from 48000 per second into
        // the track timescale, allowing one tick less.
        if (maxSourceExtent < scaleTimestamp(
                measural.frameCount,
                audioTrackInfo.timescale,
                sampleRate,
            ) - 1
        ) FailureReason2.ContentExtent.fail()
        if (sourceSkipPcm < 0 || maxSourceExtent <= 0) FailureReason2.TimingMismatch.fail()
        // A positive first timestamp delays the track on the movie timeline, capped at two
        // seconds; a negative one has already become the skip.
        val requestedShiftUs = encoded?.firstPtsUs?.coerceAtLeast(0) ?: 0L
        if (requestedShiftUs > 2_000_000L) FailureReason2.TimingMismatch.fail()
        val requestedShift = scaleTimestamp(requestedShiftUs, props.elapsedTime, ExactLimit)
        val contained = scaleTimestamp(
            maxSourceExtent,
            props.elapsedTime,
            audioTrackInfo.timescale,
        )
        // The edit uses the delay and the extent in the movie timescale (props.elapsedTime) and
        // the skip in track ticks.
        audioTrackInfo.cursor = Edit(
            empty = requestedShift,
            media = sourceSkipPcm,
            contained = contained,
        )
        // selected = false makes validateTiming compare the encoded duration with track.limit.
        validateTiming(audioTrackInfo, evidence.encodedAudio, props, evidence.muxTimestampShiftUs, selected = false)
    }

    fun readFileBytes2(
        file: File,
    ): ByteArray {
        // Reading stops at one byte past 8 MiB, so a file that grew after its length was measured
        // is caught by the size check after reading.
        val size = stableFileLength(file)
        require(size in 1..8_388_608L) { "This file exceeds the bounded reader limits or is empty." }
        val bytes = FileByteSource(file).use { it.readByteArrayLimit(8_388_608 + 1) }
        require(bytes.size <= 8_388_608)
        return bytes
    }

    fun readBigEndianLong(
        o: Int,
        b: ByteArray,
    ): Long {
        b.checkRange(o, 8)
        var v = 0L
        // Masking with 0xFF stops sign extension, so byte -1 adds 255; bytes 00 00 00 00 00 00 01
        // 00 give 256.
        for (i in 0 until 8) v = (v shl 8) or (b[o + i].toLong() and 0xFF)
        return v
    }

    fun readByteRange(
        reader: RandomAccessReader,
        b: Box,
    ): ByteArray {
        // Caps the range at 128 KiB, which also keeps the Int conversion below in range.
        require(b.end - b.start <= 131072)
        reader.seek(b.start)
        return ByteArray((b.end - b.start).toInt()).also {
            // readFully fills the whole array, so the result always has exactly end - start bytes.
            reader.readFully(it)
        }
    }

    fun validateSampleTables(
        parser: Moov,
        movieDuration: Long,
    ) {
        val boxes = parser.boxes
        val bytes = parser.bytes
        val tracks = parser.tracks
        val work = parser.work
        // mdat boxes are kept in their listed order; the piece walk below assumes both boxes and
        // pieces ascend.
        val media = boxes
            .filter { it.type == "mdat" }
        for (t in tracks) {
            val chunks = t.chunks
            val totalSamples = t.sampleCount
            val keys = t.keys
            val chunkCount = chunks.count
            val keyCount = keys.count
            if (chunkCount < 1 || keyCount < 1) FailureReason2.Malformed.fail()
            var previousOffset = 0L
            // Each 12-byte entry: chunk number, first sample, description index (must be 1).
            for (i in 0 until chunkCount) {
                work.countWork()
                // Entries start 8 bytes into the payload. The first entry must have number 1,
                // numbers must strictly increase and stay at most keyCount, each first sample must
                // lie in 1..totalSamples, and each description index must be 1.
                val entryBase = i * 12 + (chunks.box.payloadStart + 8)
                val chunkNumber = readUnsignedInt(entryBase, bytes)
                if ((i != 0 || chunkNumber == 1L) && chunkNumber > previousOffset && chunkNumber <= keyCount &&
                    readUnsignedInt(entryBase + 4, bytes) in 1..totalSamples &&
                    readUnsignedInt(entryBase + 8, bytes) == 1L
                ) previousOffset = chunkNumber else FailureReason2.Malformed.fail()
            }
            val samplesPerChunk = t.sampleToChunk
            if (samplesPerChunk != null) {
                val segmentCount = samplesPerChunk.count
                var previousStart = 0L
                for (i in 0 until segmentCount) {
                    work.countWork()
                    // Entries are 4 bytes each. Starts must strictly increase, stay within
                    // totalSamples and begin at 1, so a table beginning 1, 3, 7 passes and 1, 1
                    // fails.
                    val startChunk = readUnsignedInt(i * 4 + (samplesPerChunk.box.payloadStart + 8), bytes)
                    if (startChunk > previousStart && startChunk <= totalSamples) previousStart = startChunk else FailureReason2.Malformed.fail()
                    if (i == 0 && startChunk != 1L) FailureReason2.Malformed.fail()
                }
                // This check applies only when the table exists; an enabled track whose table has
                // no entries fails.
                if (t.enabled && segmentCount == 0) FailureReason2.ContentExtent.fail()
            }
            val buffer = PieceBuffer(parser, t)
            var sourceIndex = 0
            // Every piece must lie inside the payload of an mdat box and end before the limit.
            while (true) {
                val piece = buffer.nextPiece() ?: break
                val pieceEnd = piece.end
                val pieceStart = piece.start
                work.countWork()
                // The mdat cursor only moves forward, skipping boxes that end at or before the
                // piece start, so the walk stays linear in pieces plus boxes.
                while (sourceIndex < media.size && pieceStart >= media[sourceIndex].offset + media[sourceIndex].size) {
                    work.countWork()
                    sourceIndex++
                }
                val source = media.getOrNull(sourceIndex)
                // A piece passes when it ends before movieDuration and lies inside the payload,
                // after the header. Its end must be strictly below the box end.
                if (pieceEnd < movieDuration && source != null &&
                    pieceStart >= source.headerSize + source.offset && pieceEnd < source.offset + source.size
                ) continue
                FailureReason2.ContentExtent.fail()
            }
        }
        // The overlap check runs only when there are exactly two tracks.
        if (tracks.size != 2) return
        val a = PieceBuffer(parser, tracks[0])
        val b = PieceBuffer(parser, tracks[1])
        var left = a.nextPiece()
        var right = b.nextPiece()
        while (left != null && right != null) {
            work.countWork()
            // Pieces of the two tracks must not overlap.
            if (left.start <= right.end && right.start <= left.end)
                FailureReason2.ContentExtent.fail()
            // Advances whichever piece ends first, merging the two ascending piece lists in one
            // pass.
            if (left.end < right.start) left = a.nextPiece() else right = b.nextPiece()
        }
    }

    fun isValidEvent(
        event: CalendarEvent,
        displayZone: ZoneId,
        zoneExists: (String) -> Boolean,
    ): Boolean = event.handoffSupported &&
        event.start?.let { it.toEpochMillis(displayZone, zoneExists) } != null &&
        (event.end?.let { it.toEpochMillis(displayZone, zoneExists) != null } ?: true) &&
        (event.recurrence?.let { !it.isBlank() && it.length <= 2000 } ?: true)

    fun decodeColor(
        p: Int,
        c: PaletteModel,
    ): Int {
        val alpha = p ushr 24
        // Pixels with alpha below 128 map to index 0, the same index returned for an exact colour
        // with no entry.
        if (alpha < 128) return 0
        // Channels are blended over white according to alpha.
        val r = blendChannel(p, alpha, 16)
        val g = blendChannel(p, alpha, 8)
        val c2 = blendChannel(p, alpha, 0) or ((r shl 16) or (g shl 8))
        if (c.quantized) {
            // In quantized mode each channel is reduced with the same RoundingMath.mulAddDiv
            // factors. The three results are combined by IndexMath.composeIndex, with the red term
            // shifted by one when the palette has transparency.
            val ri = RoundingMath.mulAddDiv(c2 ushr 16 and 0xFF, 5, 127, 255)
            val gi = RoundingMath.mulAddDiv(c2 ushr 8 and 0xFF, 5, 127, 255)
            val bi = RoundingMath.mulAddDiv(c2 and 0xFF, 5, 127, 255)
            return IndexMath.composeIndex(gi, 6, ri * 36 + (if (c.hasTransparency) 1 else 0), bi)
        }
        // Exact mode looks up the blended RGB value with alpha cleared; a colour with no entry
        // becomes 0.
        return c.exactIndexes[c2] ?: 0
    }

    fun readLongTable(
        offsets: LinkedHashMap<String, Box>,
        reader: RandomAccessReader,
        type: String,
        width: Int,
    ): ArrayList<ArrayList<Long>> {
        // A missing box type throws IllegalArgumentException rather than using FailureReason2.
        val boxs = offsets[type] ?: throw IllegalArgumentException("Required value was null.")

        val s = boxs.start
        val total = boxs.end - s

        require(total >= 8L)

        reader.seek(s)

        // The whole first word, version plus flags, must be zero.
        val version = reader.readInt().toLong()

        require(version == 0L)

        val entryCount = reader.readInt().toLong() and 0xFFFFFFFFL

        // Each row has width 4-byte values, so width 2 with 3 entries needs exactly 8 + 24 = 32
        // bytes; at most 4096 rows are read.
        require(entryCount <= 4096 && total == 8 + width * entryCount * 4)

        val out = ArrayList<ArrayList<Long>>()

        for (i in 0 until entryCount.toInt()) {
            val row = ArrayList<Long>(width)
            for (j in (0 until width))
                // Values are read as unsigned 32-bit numbers, so 0xFFFFFFFF becomes 4294967295
                // rather than -1.
                row.add(reader.readInt().toLong() and 0xFFFFFFFFL)
            out.add(row)
        }

        return out
    }

    fun validateTiming(
        track: TrackInfo2,
        audio: EncodedTrackTiming?,
        props: Moov,
        muxShiftUs: Long,
        selected: Boolean,
    ) {
        // Without encoded evidence there is nothing to compare, so the track is accepted.
        audio ?: return
        val count = audio.sampleCount
        val first = audio.firstPtsUs
        val last = audio.lastPtsUs
        val end = audio.endPtsUs
        // 21_600_000_000 µs is six hours. The first timestamp may start up to two seconds early,
        // and the end may run two seconds past six hours.
        if (count !in 1L..3_000_000L ||
            first !in -2_000_000L..21_600_000_000L ||
            last < first || last > 21_600_000_000L ||
            end <= last || end > 21_602_000_000L
        ) FailureReason2.InvalidEvidence.fail()
        if (count != track.sampleCount) FailureReason2.TimingMismatch.fail()

        // Allowed drift: one source tick in microseconds, at least 2.
        val sourceSlack = Math.max(2L, scaleTimestamp(1L, ExactLimit, track.timescale) + 1L)
        val sampleSpan = scaleTimestamp(track.maxTimestamp - track.minTimestamp, ExactLimit, track.timescale)
        if (absDifference(last - first, sampleSpan) > sourceSlack) FailureReason2.TimingMismatch.fail()
        // selected = true measures from the first timestamp to endTimestamp; otherwise the track's
        // limit is used as the duration.
        val logicalDuration = if (selected) track.endTimestamp - track.minTimestamp else track.limit
        val truth = scaleTimestamp(logicalDuration, ExactLimit, track.timescale)
        if (absDifference(end - first, truth) > sourceSlack) FailureReason2.TimingMismatch.fail()
        // The mux shift must bring the first timestamp to zero or later.
        if (first + muxShiftUs < 0) {
            FailureReason2.InvalidEvidence.fail()
        }
    }

    fun checkAnimationActive(isActive: () -> Boolean) {
        // Throwing CancellationException lets callers in coroutine code unwind as a normal
        // cancellation.
        if (!isActive()) throw CancellationException("animation cancelled")
    }

    fun inflateBounded(
        bytes: ByteArray,
        start: Int,
        end: Int,
        budget: DecodeBudget,
    ): ByteArray {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        InflaterInputStream(ByteArrayInputStream(bytes, start, end - start)).use { input ->
            while (true) {
                // The budget is checked before every read, so a long inflate can be stopped
                // between 4 KiB chunks.
                budget.checkpoint()
                val read = input.read(buffer)
                if (read < 0) break
                // The cap is the smaller of the budget's maxBytes and 4 MiB, checked before
                // writing. With 4_192_000 bytes already out, a 4096-byte read exceeds the 2304
                // left and throws.
                if (read > Math.min(budget.limits.maxBytes, 4_194_304) - out.size()) {
                    throw DecodeLimitException(DecodeLimit.ByteLimit)
                }
                out.write(buffer, 0, read)
            }
        }
        return out.toByteArray()
    }

    fun decodeText(bytes: ByteArray): String {
        val text = if (bytes.size >= 2) {
            val first = bytes[0].toInt()
            // A byte order mark selects UTF-16, otherwise the text is UTF-8.
            if (first == -2 && bytes[1].toInt() == -1 || first == -1 && bytes[1].toInt() == -2) {
                String(bytes, 0, bytes.size, Charsets.UTF_16)
            } else {
                bytes.decodeToString()
            }
        } else {
            bytes.decodeToString()
        }
        // Embedded NUL characters become spaces, so padded fields trim down to their text.
        return text.replace('\u0000', ' ').trim()
    }

    fun validateMetadataBox(
        bytes: ByteArray,
        box: Atom,
        work: WorkBudget,
        depth: Int,
    ) {
        // udta may contain only meta, free and Xtra boxes, with each Xtra payload at most 64 KiB.
        // Each meta is validated recursively one level deeper.
        if (box.type == "udta") {
            val children = childBoxes(bytes, box, work, depth, 0)
            if (children.any { it.type !in listOf("meta", "free", "Xtra") }) FailureReason2.Unsupported.fail()
            if (children.any { it.type == "Xtra" && it.payloadEnd - it.payloadStart > 65536L }) {
                FailureReason2.MetadataLimit.fail()
            }
            for (meta in children.filter { it.type == "meta" }) {
                validateMetadataBox(bytes, meta, work, depth + 1)
            }
            return
        }
        requirePayload(box, 4)
        // A full box header (version and flags) may precede the children.
        val headerSkip = if (readUnsignedInt(box.payloadStart, bytes) == 0L) {
            checkFullBox(bytes, box, false, 12)
            4
        } else {
            requirePayload(box, 8)
            if (readFourCc(box.payloadStart + 4, bytes) != "hdlr") FailureReason2.Unsupported.fail()
            0
        }
        val children = childBoxes(bytes, box, work, depth, headerSkip)
        if (children.any { it.type !in listOf("hdlr", "keys", "ilst", "free") }) FailureReason2.Unsupported.fail()
        val handler = findBox("hdlr", children)
        checkFullBox(bytes, handler, false, 12)
        requirePayload(handler, 24)
        // The handler type sits 8 bytes into the hdlr payload, after version/flags and a 4-byte
        // field. An mdir handler must have no keys box and an empty ilst.
        if (readFourCc(handler.payloadStart + 8, bytes) == "mdir") {
            if (children.any { it.type == "keys" }) FailureReason2.Unsupported.fail()
            if (childBoxes(bytes, findBox("ilst", children), work, depth + 1, 0).isNotEmpty()) {
                FailureReason2.Unsupported.fail()
            }
            return
        }
        if (readFourCc(handler.payloadStart + 8, bytes) != "mdta") FailureReason2.Unsupported.fail()
        val keys = findBox("keys", children)
        checkFullBox(bytes, keys, false, 12)
        requirePayload(keys, 8)
        // The key count is stored after the 4-byte version/flags. Child entries start after both,
        // which is the skip of 8.
        val keyCount = readUnsignedInt(keys.payloadStart + 4, bytes)
        if (keyCount > 256L) FailureReason2.MetadataLimit.fail()
        val childDepth = depth + 1
        val keyEntries = childBoxes(bytes, keys, work, childDepth, 8)
        if (keyEntries.size.toLong() != keyCount) FailureReason2.Malformed.fail()
        for (entry in keyEntries) {
            if (entry.type == "mdta") {
                val length = entry.payloadEnd - entry.payloadStart
                // Each key must be an mdta box with 1 to 1024 bytes of valid UTF-8.
                if (length in 1..1024) {
                    validateUtf8(bytes, entry.payloadStart, entry.payloadEnd)
                    continue
                }
            }
            FailureReason2.Unsupported.fail()
        }
        val items = childBoxes(bytes, findBox("ilst", children), work, childDepth, 0)
        val seenKeys = HashSet<Long>()
        for (item in items) {
            // In an mdta item list the box type holds the 1-based key index.
            val keyIndex = readUnsignedInt(item.offset + 4, bytes)
            // Indexes must lie in 1..keyCount and may not repeat, so two items for key 2 fail.
            if (keyIndex !in 1..keyCount || !seenKeys.add(keyIndex)) FailureReason2.Malformed.fail()
            val data = childBoxes(bytes, item, work, depth + 2, 0).singleOrNull()
                ?: FailureReason2.Malformed.fail()
            if (data.type == "data") {
                val length = data.payloadEnd - data.payloadStart
                // The data payload is an 8-byte header (type word, then a second word that must be
                // zero) plus at most 4096 value bytes.
                if (length in 8..4104 && readUnsignedInt(data.payloadStart + 4, bytes) == 0L) {
                    val dataType = readUnsignedInt(data.payloadStart, bytes)
                    if (dataType == 1L) {
                        validateUtf8(bytes, data.payloadStart + 8, data.payloadEnd)
                        continue
                    }
                    if (dataType != 21L && dataType != 22L) FailureReason2.Unsupported.fail()
                    // Payload lengths 9, 10, 12 and 16 allow 1, 2, 4 or 8 value bytes after the
                    // header.
                    if (data.payloadEnd - data.payloadStart !in listOf(9, 10, 12, 16)) FailureReason2.Unsupported.fail()
                    continue
                }
            }
            FailureReason2.Unsupported.fail()
        }
    }

    fun checkFreeSpace(
        requiredBytes: Long,
        freeBytes: Long,
        messages: StorageMessages,
    ) {
        val kind = StorageError.NotEnoughFreeSpace
        if (requiredBytes < 0L) {
            // With a negative requirement the reserve is MinManagedFreeSpaceBytes, and only a
            // non-negative free count below it fails.
            val reserve = if (requiredBytes >= 0L) {
                (requiredBytes + 8_388_608L).coerceIn(MinManagedFreeSpaceBytes, MaxManagedReserveBytes)
            } else {
                MinManagedFreeSpaceBytes
            }
            if (freeBytes in 0L until reserve) {
                throw ProcessingException(messages.describe(kind, reserve, freeBytes), kind)
            }
        } else {
            if (requiredBytes > 2_147_483_648L) {
                val tooLarge = StorageError.FileTooLarge
                throw ProcessingException(messages.describe(tooLarge, 2_147_483_648L, requiredBytes), tooLarge)
            }
            // The reserve is required + 8 MiB clamped to 16–128 MiB, and then the requirement is
            // added. 1 MiB needs 17 MiB, 100 MiB needs 208 MiB, and 200 MiB needs 328 MiB.
            val needed = (
                if (requiredBytes >= 0L) {
                    (requiredBytes + 8_388_608L).coerceIn(MinManagedFreeSpaceBytes, MaxManagedReserveBytes)
                } else {
                    MinManagedFreeSpaceBytes
                }
                ) + requiredBytes
            // A negative free count skips the check.
            if (freeBytes >= 0L && freeBytes < needed) {
                throw ProcessingException(messages.describe(kind, needed, freeBytes), kind)
            }
        }
    }

    fun readUInt32(reader: RandomAccessReader): Long = reader.readInt().toLong() and 0xFFFFFFFFL

    fun validateUtf8(
        bytes: ByteArray,
        start: Int,
        end: Int,
    ) {
        try {
            // REPORT makes decode throw on malformed or unmappable bytes instead of substituting,
            // so any bad sequence in [start, end) ends as Malformed.
            val action = CodingErrorAction.REPORT
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(action)
                .onUnmappableCharacter(action)
                .decode(ByteBuffer.wrap(bytes, start, end - start))
        } catch (e: CharacterCodingException) {
            FailureReason2.Malformed.fail()
        }
    }

    fun validateAudioFormat(
        format: AudioStreamInfo,
        availableBytes: Long,
    ) {
        val sampleRate = format.sampleRate
        val frameCount = format.frameCount
        val encoding = format.encoding
        val channels = format.channelCount
        val bits = format.bitsPerSample
        // Only whole-byte sizes are accepted, and PCM may not use 64 bits.
        require(sampleRate in 1..384_000 && channels in 1..8 && bits in listOf(8, 16, 24, 32, 64))
        require(!(encoding == "pcm" && bits > 32))
        // Non-PCM encodings are sized as 16-bit samples.
        require(frameCount >= 0L && frameCount <= 134_217_728L / ((if (encoding == "pcm") bits else 16) / 8 * channels))
        // The frames must also fit in availableBytes at the declared bit depth, even for non-PCM
        // encodings.
        require(frameCount <= availableBytes / (bits / 8 * channels))
    }
}

/**
 * Floor of the free-space reserve in checkFreeSpace, also used alone when the requirement is
 * negative.
 */
private const val MinManagedFreeSpaceBytes = 16L * 1024 * 1024
/**
 * Ceiling applied to the computed reserve before the requirement is added.
 */
private const val MaxManagedReserveBytes = 128L * 1024 * 1024
