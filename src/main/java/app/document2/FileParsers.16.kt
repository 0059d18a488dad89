/*
 * Validates MP4 media against caller-supplied evidence under fixed bounds, and pulls descriptive
 * metadata out of IPTC, WebP, FB2 and picture-block containers. parseTrackResult checks the budget
 * and evidence first and does no I/O until both pass. It then hashes the file, parses it through a
 * PdfReader work counter, checks each track's timing against the evidence and hashes the file
 * again. It returns a refusal, validated facts or a plan that replaces one byte range. The
 * metadata parsers feed an EntryCollector, which receives entries and issues and checks for
 * cancellation. Damage to a single block is usually recorded as an issue instead of ending the
 * parse.
 */
package app.document2

import android.support.v4.media.session.b_2
import app.core.MultiHolder
import app.docs.CommonUtils
import app.input.concatFour
import app.mp4.Mp4Structure
import app.zip.ArchiveEntry
import app.zip.FileByteSource
import app.zip.openRead
import app.ui.SwitchedSupplier
import ooxml.XmlParseLimits
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Bounded parsers for media evidence and embedded metadata.
 */
object FileParsers {
    val secondary = FileParsers

    /**
     * Failures raised through failWith arrive as ErrorException and keep their reason. IOException
     * and ArithmeticException from the helpers both become Malformed. The result is ValidatedFacts
     * when buildSampleTable returns null, and CorrectionRequired otherwise.
     */
    fun parseTrackResult(
        file: File,
        sourceId: SourceId,
        evidence: MediaEvidence,
        budget: ConversionBudget,
        task: SessionTask,
        countLimit: Long,
    ): TrackMetadataResult {
        task.throwIfCancelled()
        // maxOutputBytes must lie in 1..PREVIEW_IMAGE_LIMIT and maxWorkingBytes in 1..83_886_080,
        // so zero or negative budgets are refused before anything is read.
        if (budget.maxOutputBytes !in 1L..PREVIEW_IMAGE_LIMIT ||
            budget.maxWorkingBytes !in 1L..83_886_080L
        ) {
            return Refused(FailureReason2.InvalidBudget)
        }
        val audio = evidence.pcmAudio
        val rawEncodedAudio = evidence.encodedAudio
        val video = evidence.video
        val videoDurationMicros = video.durationUs
        val outputDuration = evidence.requestedDurationUs
        // The evidence must agree with itself before the file is opened. The video duration must
        // equal the requested duration, the codec must be one of the three listed sample-entry
        // types, and the frame count must match the duration rescaled by the frame rate. When PCM
        // audio is present, its frame count is tied to the output duration at SOURCE_AUDIO_RATE.
        if (
            outputDuration !in 1L..21_600_000_000L ||
            videoDurationMicros != outputDuration ||
            !ArchiveParser.isValidRate(video.frameRate) ||
            video.codec !in setOf("avc1", "hvc1", "hev1") ||
            evidence.muxTimestampShiftUs !in 0L..2_000_000L ||
            video.frameCount != ArchiveParser.rescaleTimestamp(videoDurationMicros, video.frameRate) ||
            video.frameCount > 1_296_000L ||
            (
                if (audio == null) {
                    rawEncodedAudio != null || NoPcmClock != NoPcmClock
                } else {
                    audio.frameCount !=
                        ArchiveParser.ceilMulDiv(outputDuration, SOURCE_AUDIO_RATE.toLong(), 1_000_000L)
                }
            )
        ) {
            return Refused(FailureReason2.InvalidEvidence)
        }
        // sizeBytes is at most maxOutputBytes past this check, which keeps the subtraction further
        // down from going negative.
        if (!ArchiveParser.isValidSha256Entry(sourceId) || sourceId.sizeBytes > budget.maxOutputBytes || !file.isFile) {
            return Refused(FailureReason2.UnsafeCandidate)
        }
        return try {
            // The same bounded hash is taken again after parsing. A file that changes while it is
            // being read therefore fails with SourceChanged instead of producing facts for
            // different bytes.
            if (ArchiveParser.computeSha256Bounded(file, budget.maxOutputBytes, task) != sourceId) {
                FileParsers.failWith(FailureReason2.SourceChanged)
            }
            val reader = PdfReader(budget, task, countLimit)
            reader.checkMetadataLimit(0L)
            val parsed = readMp4File(file, reader)
            val tracks = parsed.tableTemplates
            // singleOrNull returns null for zero tracks and for several matching tracks, so either
            // case is MissingTrack. An audio track must be present exactly when the evidence
            // carries PCM audio.
            val videoTrack = tracks.singleOrNull { it.enabled }
                ?: FileParsers.failWith(FailureReason2.MissingTrack)
            val audioTrack = tracks.singleOrNull { !it.enabled }
            if ((audioTrack != null) != (audio != null)) {
                FileParsers.failWith(FailureReason2.MissingTrack)
            }
            // Sample tables are checked against the real file length before any timing walk reads
            // sample entries.
            FileParsers.validateSampleTables(parsed, file.length())
            for (track in tracks) FileParsers.validateTiming(parsed, track)
            setTrackTiming(parsed, videoTrack, evidence)
            if (audioTrack != null) setAudioTrackTiming(parsed, audioTrack, evidence)
            val facts = buildStreamInfo(
                    templates = parsed, id = sourceId, track = videoTrack,
                    audioTrack = audioTrack, expected = evidence,
                    mdatHash = computeMdatHash(file, parsed.namedElements, task),
            )
            val table = buildSampleTable(parsed)
            if (ArchiveParser.computeSha256Bounded(file, budget.maxOutputBytes, task) != sourceId) {
                FileParsers.failWith(FailureReason2.SourceChanged)
            }
            if (table == null) return ValidatedFacts(facts)
            // This is written as a subtraction so that table size plus source size is never
            // computed directly, which could overflow.
            if (table.size > budget.maxOutputBytes - sourceId.sizeBytes)
                FileParsers.failWith(FailureReason2.OutputLimit)
            // The plan replaces the byte range at this location's offset and size with the rebuilt
            // table.
            val location = checkNotNull(parsed.fontFamilies)
            CorrectionRequired(
                plan = CorrectionPlan(
                    sourceId = sourceId, offset = location.offset, length = location.size,
                    replacement = table, evidence = evidence,
                    budget = budget, facts = facts,
                ),
                facts = facts,
            )
        } catch (error: ErrorException) {
            Refused(error.error)
        } catch (_: IOException) {
            Refused(FailureReason2.Malformed)
        } catch (_: ArithmeticException) {
            Refused(FailureReason2.Malformed)
        }
    }

    fun mergeResults(
        limits: MetadataLimits,
        cancellation: () -> Unit,
        added: ObjectRef<MetadataResult>,
        base: MetadataResult,
    ): MetadataResult {
        val collector = EntryCollector(limits, cancellation)
        // Base entries are offered to the collector before the added ones, and the same order
        // holds for issues. The collector applies the limits and the cancellation callback.
        for ((key, label, value, category, source, rank) in base.entries + added.element.entries) {
            collector.addEntry(key, label, value, category, source, rank)
        }
        for ((kind, source) in base.issues + added.element.issues) {
            collector.addIssue(kind, source)
        }
        return collector.build()
    }

    /**
     * Each video sample's presentation time is its composition offset plus the running decode
     * time, minus the track start. It must land on a distinct frame slot of the evidence frame
     * rate, within one timescale tick.
     */
    fun setTrackTiming(parsed: Mp4Structure, track: Track, evidence: MediaEvidence) {
        val codec = track.codec
        val sampleCount = track.sampleCount
        val video = evidence.video
        val frameRate = video.frameRate
        if (codec != video.codec || sampleCount != video.frameCount) {
            FileParsers.failWith(FailureReason2.TimingMismatch)
        }
        val durations = SampleCursor(parsed, track.timeToSample, false)
        val offsets = track.compositionOffsets
        // A version byte of 1 on the composition-offset box marks the offsets as signed, so the
        // cursor reads them that way.
        val signedOffsets = offsets != null && parsed.buffer[offsets.box.versionOffset()].toInt() == 1
        val compositionCursor = SampleCursor(parsed, offsets, signedOffsets)
        // One bit per frame slot; every sample has to land on a distinct frame.
        val seen = ByteArray(((7 + sampleCount) / 8).toInt())
        var sample = 0L
        var decodeTime = 0L
        while (sample < sampleCount) {
            PdfReader.countWork(parsed.reader)
            val duration = durations.next()
            val presentationTime = compositionCursor.next() + decodeTime - track.startTime
            // Worked case, with mulDiv computing a × b / c and truncating: fps 30, timescale
            // 90_000 and presentationTime 6_000 give frame 2. The expected time is then 2_000_000
            // / 30 = 66_666 µs, which rescales to 5_999 ticks. That differs by 1 and is accepted.
            val frame = mulDiv(presentationTime, frameRate.fps.toLong(), track.timescale.toLong())
            // A frame outside 0 until sampleCount means a sample falls before the start or past
            // the last slot.
            if (frame < 0L || frame >= sampleCount) {
                FileParsers.failWith(FailureReason2.TimingMismatch)
            }
            val expectedTime = mulDiv(
                Math.multiplyExact(frame, 1_000_000L) / frameRate.fps, track.timescale.toLong(), 1_000_000L,
            )
            if (absDiff(presentationTime, expectedTime) > 1L) {
                FileParsers.failWith(FailureReason2.TimingMismatch)
            }
            // Frame 10 maps to byte 1, bit 1 shl 2 = 4. A second sample reaching the same bit is a
            // duplicate frame.
            val index = (frame / 8).toInt()
            val bit = 1 shl (frame % 8).toInt()
            val current = seen[index].toInt()
            if (current and bit != 0) {
                FileParsers.failWith(FailureReason2.TimingMismatch)
            }
            seen[index] = (bit or current).toByte()
            decodeTime += duration
            sample += 1L
        }
        validateInterleaving(track, evidence.encodedVideo, parsed, evidence.muxTimestampShiftUs, true)
        // The window end uses the movie timescale, while the extent check below uses the track's
        // own timescale.
        track.window = TrackWindow(0L, track.startTime, mulDiv(video.durationUs, parsed.timescale.toLong(), 1_000_000L))
        // The track's start-to-end span must cover the video duration, converted to track ticks,
        // less one tick of rounding.
        if (track.endTime - track.startTime < mulDiv(video.durationUs, track.timescale.toLong(), 1_000_000L) - 1L) {
            FileParsers.failWith(FailureReason2.ContentExtent)
        }
    }

    fun parseIptc(
        b: ByteArray, s: Int, e: Int, c: EntryCollector, z: MetadataSource,
    ) {
        // Each dataset has a 5-byte header: marker 28, record number, dataset id and a 2-byte
        // length. The loop runs only while a full header fits before e.
        var cursor = s
        var parsed = 0
        var utf8 = false

        while (cursor <= e - 5) {
            c.checkCancelled(); parsed += 1
            if (parsed > 20_000) throw ReportException(ParseLimitKind.CountLimit)
            require(DocumentUtils2.readUnsignedByte(cursor, b) == 28)
            val record = DocumentUtils2.readUnsignedByte(cursor + 1, b)
            val id = DocumentUtils2.readUnsignedByte(cursor + 2, b)
            val len = DocumentUtils2.readUnsignedShort(b, cursor + 3, false)
            // A length with the high bit set, or one running past e, fails require. The
            // IllegalArgumentException that results reaches the caller.
            cursor += 5; require(len < 0x8000 && len <= e - cursor)
            if (record == 1 && id == 90)
                // Dataset 1:90 sets the character set used for later record-2 text. Only the
                // three-byte escape shown selects UTF-8, and anything else falls back to
                // ISO-8859-1.
                utf8 = len == 3 && b.bytesToLatin1String(cursor, len) == "\u001B%G"
            if (record == 2) {
                val name = mapOf(5 to "title", 25 to "keywords", 80 to "artist", 116 to "copyright", 120 to "description")[id]
                // The text is cut to 16_384 bytes, but the cursor still skips the full length. For
                // example, a 20-byte dataset whose header starts at 100 has its value at 105 and
                // the next header at 125.
                if (name != null) c.addText(
                    name, String(b, cursor, minOf(len, 16_384), if (utf8) Charsets.UTF_8 else Charsets.ISO_8859_1),
                    MetadataSource(4, "IPTC", z.block), categoryOf(name),
                )
            }
            cursor += len
        }
    }

    fun parseFb2(b: FileByteSource, files: MultiHolder, c: EntryCollector, source: Boolean) {
        val limits = c.limits
        val metadataSource = MetadataSource(4, "FB2", "description")
        // With source false, the whole byte source is read up to maxReadBytes and parsed directly.
        // Errors go to the reader's guard as issues.
        if (!source) {
            val entry = BoxReader2(b, c, SwitchedSupplier(14))
            val body = entry.guard
            try {
                parseFb2Description(
                    c, metadataSource,
                    entry.readBytes(
                        minOf(entry.size, limits.maxReadBytes).toInt(), 0L,
                    ),
                )
            } catch (error: CancellationException) {
                // Cancellation is rethrown so that it is not recorded as a damaged block.
                throw error
            } catch (error: ReportException) {
                body.addIssue(error.report, metadataSource)
            } catch (_: Exception) {
                body.addIssue(ParseLimitKind.DamagedBlock, metadataSource)
            }
            return
        }
        files.first.invoke(256)
        // The archive must hold exactly one entry ending in .fb2, compared case-insensitively,
        // within the first 256 entries. A second match, a missing match or too many entries fails
        // require outside the try, so those cases throw to the caller.
        files.second.open().use { archiveReader ->
            var entries = 0
            var file: ArchiveEntry? = null
            for (entry in archiveReader.entries()) {
                c.checkCancelled(); entries += 1; require(entries <= 256)
                if (entry.name.endsWith(".fb2", true)) { require(file == null); file = entry }
            }
            val stream = archiveReader.openRead(requireNotNull(file))
            // The read is capped at 16_777_216 bytes or maxReadBytes, whichever is smaller. A null
            // from readBounded throws here.
            val data = requireNotNull(readBounded(minOf(limits.maxReadBytes, 16_777_216L), stream))
            try {
                parseFb2Description(c, metadataSource, data)
            } catch (error: CancellationException) {
                throw error
            } catch (_: Exception) {
                c.addIssue(ParseLimitKind.DamagedBlock, metadataSource)
            }
        }
    }

    /**
     * Reads one length-prefixed parameter-set unit at pos and checks its header byte, then
     * advances pos past it. Any mismatch is Malformed.
     */
    fun validateAvcConfig(
        c: PdfReader, box: Box3, pos: IntRef, b: ByteArray, expectedId: Int,
    ) {
        PdfReader.countWork(c)
        if (box.size() - pos.element < 2) FileParsers.failWith(FailureReason2.Malformed)
        val length = readUInt16(pos.element, b); pos.element += 2
        if (length <= 0 || length > box.size() - pos.element) FileParsers.failWith(FailureReason2.Malformed)
        val header = b[pos.element].toInt() and 0xFF
        // The top bit of the header is the forbidden-zero bit of the NAL header.
        if (header and 0x80 != 0) FileParsers.failWith(FailureReason2.Malformed)
        if (box.type == "avcC") {
            if (header and 0x1F != expectedId) FileParsers.failWith(FailureReason2.Malformed)
        } else {
            // For the non-avcC layout the NAL type sits in bits 1..6, so a header of 0x40 gives
            // type 32. The low bit must be zero, and the second byte must keep its upper five bits
            // clear while having a nonzero low three bits.
            if (length < 2 || ((header ushr 1) and 0x3F) != expectedId || header and 1 != 0) {
                FileParsers.failWith(FailureReason2.Malformed)
            }
            val extension = b[pos.element + 1].toInt()
            if (extension and 0xF8 != 0 || extension and 7 == 0) FileParsers.failWith(FailureReason2.Malformed)
        }
        pos.element += length
    }

    fun addExact(x: Long, y: Long): Long {
        // With a non-negative y, a sum above Long.MAX_VALUE fails require with
        // IllegalArgumentException.
        require(x <= Long.MAX_VALUE - y); return x + y
    }

    fun multiplyExact(x: Long, y: Long): Long {
        // Checking x == 0 first avoids dividing by zero. For example, x = 4 with y =
        // Long.MAX_VALUE / 4 + 1 is rejected.
        require(x == 0L || y <= Long.MAX_VALUE / x); return x * y
    }

    fun parseFb2Description(c: EntryCollector, z: MetadataSource, data: ByteArray) {
        // These references are shared with the handler so that element state, author text, binary
        // data and counters survive across parse callbacks.
        val attributes = IntRef()
        val nodes = IntRef()
        val state = ObjectRef<String>()
        state.element = ""
        val authorState = ObjectRef<String>()
        authorState.element = "authors"
        val binary = ObjectRef<Any?>()
        val binarySize = IntRef()
        val authors = StringBuilder()
        val listLength = ArrayList<Any>()
        val bytes = data
        try {
            val document = CommonUtils.toByteString(bytes)
            val handler = Fb2MetadataHandler(
                c, nodes, attributes, state, listLength, authorState, z, binary, binarySize, authors,
            )
            b_2.U(
                document,
                handler, XmlParseLimits(12, 20_000, 12, false), 8,
            )
        } catch (_: LimitExceededException) {
            // Reaching the parse limit keeps whatever was collected so far.
        }
    }

    /**
     * This is the upper bound accepted for maxOutputBytes by parseTrackResult.
     */
    private val PREVIEW_IMAGE_LIMIT = 256L * 1_048_576L

    fun describeAutoCadVersion(code: String): String {
        // Unknown codes return unchanged through the early return. A known code such as "AC1015"
        // becomes the release name followed by the code in parentheses.
        val name = when (code) {
            "AC1006" -> "AutoCAD R10"; "AC1009" -> "AutoCAD R11 / R12"; "AC1012" -> "AutoCAD R13"
            "AC1014" -> "AutoCAD R14"; "AC1015" -> "AutoCAD 2000"; "AC1018" -> "AutoCAD 2004"
            "AC1021" -> "AutoCAD 2007"; "AC1024" -> "AutoCAD 2010"; "AC1027" -> "AutoCAD 2013"
            "AC1032" -> "AutoCAD 2018"; else -> return code
        }
        return concatFour(name, " (", code, ")")
    }

    /** Returns the front cover when present, otherwise the first bounded embedded image. */
    fun findAttachedPicture(stream: FileByteSource): MimeContent? {
        val reader = RandomAccessReader(stream, 1)
        // Skips the 4-byte stream marker that comes before the first metadata block.
        reader.seek(4L)
        var selected: MimeContent? = null
        var selectedPriority = -1
        var frames = 0
        // At most 64 block headers are examined.
        while (frames++ < 64) {
            val header = ByteArray(4)
            if (reader.read(header, 0, 4) != 4) break
            val last = header[0].toInt() and 0x80 != 0
            val type = header[0].toInt() and 0x7F
            // The header byte holds a last-block bit and a 7-bit type, and the next three bytes
            // give a 24-bit size. For example, 0x86 00 01 00 means last block, type 6, size 256.
            val size = ((header[1].toInt() and 0xFF) shl 16) or
                ((header[2].toInt() and 0xFF) shl 8) or (header[3].toInt() and 0xFF)
            val next = reader.position + size
            if (type == 6 && size <= 16 * 1024 * 1024 + 1024) {
                val payload = ByteArray(size)
                reader.readFully(payload)
                // Each picture payload holds a type, a length-prefixed MIME string and a
                // length-prefixed description that is skipped. Four 32-bit fields follow and are
                // ignored, then the data length and the data. Any parse failure drops only that
                // block.
                runCatching {
                    val cursor = IntRef()
                    val picture = readInt32(cursor, payload)
                    val mimeSize = readInt32(cursor, payload)
                    val mime = payload.bytesToLatin1String(cursor.element, mimeSize)
                    cursor.element += mimeSize
                    val descriptionSize = readInt32(cursor, payload)
                    cursor.element += descriptionSize
                    repeat(4) { readInt32(cursor, payload) }
                    val dataSize = readInt32(cursor, payload)
                    require(
                        dataSize > 0 &&
                            dataSize <= 16 * 1024 * 1024 &&
                            cursor.element + dataSize <= size
                    )
                    picture to MimeContent(
                        mime,
                        payload.copyOfRange(cursor.element, cursor.element + dataSize),
                    )
                }
                    .getOrNull()?.let { (priority, image) ->
                        if (selected == null || (priority == 3 && selectedPriority != 3)) {
                            selected = image; selectedPriority = priority
                        }
                    }
            }
            // Seeking to next skips blocks that were not read, such as non-picture or oversized
            // ones. A size running past the source ends the scan.
            if (last || next > reader.source.size) break
            reader.seek(next)
        }
        return selected
    }

    fun parseWebpChunks(b: ByteArray, c: EntryCollector) {
        // Parsing starts after the 12-byte RIFF header. Each chunk is a 4-character type and a
        // 4-byte size, followed by a payload padded to even length.
        var position = 12
        var chunk = 0

        while (position + 8 <= b.size) {
            c.checkCancelled(); chunk++
            if (chunk > 20_000) throw ReportException(ParseLimitKind.CountLimit)
            val declaredSize = DocumentUtils2.readUnsignedInt(b, position + 4, true)
            val start = position + 8
            // A declared size beyond the buffer fails require outside the try, so it throws to the
            // caller instead of becoming an issue.
            require(declaredSize <= b.size - start)
            val size = declaredSize.toInt()
            val end = start + size
            val type = b.bytesToLatin1String(position, 4)
            val zTemp = MetadataSource(4, "WebP", type)
            try {
                c.checkCancelled()
                when (type) {
                    "ICCP" -> readIccProfile(c, zTemp, b.copyOfRange(start, end))
                    "XMP " -> readXmpMetadata(c, zTemp, b.copyOfRange(start, end))
                    "VP8X" -> {
                        require(size >= 10)
                        // The VP8X payload stores the canvas width and height as 24-bit values
                        // minus one, at payload offsets 4 and 7.
                        val width = readUInt24LE(position + 12, b) + 1
                        val height = readUInt24LE(position + 15, b) + 1
                        addDimensions(c, width, height, zTemp)
                    }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: ReportException) {
                c.addIssue(error.report, zTemp)
            } catch (_: Exception) {
                c.addIssue(ParseLimitKind.DamagedBlock, zTemp)
            }
            // The odd-size padding byte is skipped. For example, size 9 at position 12 gives start
            // 20, end 29 and a next chunk at 30.
            position = end + (size and 1)
        }
    }

    /**
     * java.io.File.length returns 0 for a path that does not exist.
     */
    fun fileLength(path: String): Long = File(path).length()

    /**
     * Returns the entries only when the declared count is within the limit and exactly that many
     * entries were parsed. Otherwise it returns null.
     */
    fun readCheckedEntries(limit: Int, data: ByteArray): List<*>? {
        val count = readEntryCount(data)
        if (count != null && count <= limit) {
            val entries = readEntries(1_000_000L, limit, data)
            if (entries != null && entries.size == count) return entries
        }
        return null
    }

    /**
     * This is the PCM frames-per-second rate used to derive the expected audio frame count from
     * the output duration.
     */
    private val SOURCE_AUDIO_RATE = 48_000
}
