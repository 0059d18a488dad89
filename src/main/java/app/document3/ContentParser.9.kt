/*
 * Runs an export task on the IO dispatcher and deletes its output file when the task fails, and
 * acts as an OutputSink whose entries all open a new SinkOutputStream. Its companion holds static
 * parsing helpers. One walks Matroska elements, reading an id and a size per element and handing
 * each span to a guarded ReferenceFound handler. Others read fixed-width big-endian numbers and
 * strings, read bits MSB-first with Exp-Golomb codes, check MediaFormat video properties and
 * record metadata fields. parseContactData unfolds vCard or iCalendar lines and checks how the
 * components nest.
 */
package app.document3

import android.content.Context

import app.document2.FileKind2
import android.media.MediaFormat
import android.net.Uri
import editable.EditablePart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import model.Document
import model.SinkOutputStream
import part.Part
import java.io.File
import java.io.OutputStream
import java.nio.ByteBuffer
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ContentParser : OutputSink {

    /**
     * Runs the block on Dispatchers.IO and keeps its result in created through also. Any
     * Throwable, cancellation included, deletes that recorded output before being rethrown. If the
     * block itself throws, created is still null and nothing is deleted.
     */
    suspend fun executeSuspend(block: suspend CoroutineScope.() -> AboutContentKt?): AboutContentKt? {
        var created: AboutContentKt? = null
        try {
            val result = withContext(Dispatchers.IO) {
                block().also { created = it }
            }
            // Cleared before returning, so a value that has already been handed back can never be
            // deleted by the catch path.
            created = null
            return result
        } catch (e: Throwable) {
            // A result produced before the failure is cleaned up even if the caller was cancelled
            created?.let { output ->
                withContext(NonCancellable + Dispatchers.IO) { output.delete() }
            }
            throw e
        }
    }

    override fun complete() {}

    /**
     * Wraps FileImportTask.execute in executeSuspend, so a failed import removes its partial
     * output. A null result from the task makes requireNotNull throw IllegalArgumentException, and
     * nothing is deleted in that case.
     */
    suspend fun exportDocument(
        context: Context,
        source: Uri,
        name: String,
        file: File,
        mutations: List<MetadataMutation>,
        outputName: String,
    ): AboutContentKt {
        val result = executeSuspend {
            FileImportTask(mutations, name, file, context, outputName, source).execute()
        }
        return requireNotNull(result)
    }

    override fun beginEntry(name: String) {}

    /**
     * The path is ignored, and each call gets a fresh SinkOutputStream.
     */
    override fun openEntry(path: String): OutputStream = SinkOutputStream(1)

    companion object {
        // Scans sibling elements from start to end, one per loop pass, and recursion depth past 12
        // fails with LimitException. For example, with start 0 and end 100, an id field of 4 bytes
        // and a size field of 1 byte holding 20 give offset 5 and dataEnd 25, so the next element
        // starts at 25.
        @JvmStatic
        fun parseElements(
            reader: BoundedFileReader,
            tracks: ArrayList<Any>,
            state: ArrayList<Any>,
            globalEntries: Ref.IntRef,
            tag: ArrayList<Any>,
            chapterRef: Ref.LongRef,
            languageRef: Ref.ObjectRef<Any?>,
            start: Long,
            end: Long,
            depth: Int,
            r: ReferenceMissing? = null,
            chapter: Chapter4? = null,
            trackProgress: CommitResult? = null,
            chapterProgress: Tag3? = null,
            attachmentProgress: ContentStreamScanner? = null,
        ) {
            if (depth > 12) {
                throw LimitException(ErrorCode.DepthLimit)
            }
            var position = start
            while (position < end) {
                // Counted once per element, before any of its bytes are read.
                reader.countOperation()
                // The id is read with the flag true and the size with false. Each Pair holds the
                // value first and the field's byte length second.
                val idField = readVint(reader, position, true)
                val id = idField.first
                var offset = position + idField.second
                val size = readVint(reader, offset, false)
                val declaredSize = size.first
                offset += size.second
                // A Segment of unknown size runs to the end of its parent
                val dataPosition = if (declaredSize == -1L && id == 0x18538067L) end - offset else declaredSize
                // The payload must fit inside the parent. An unknown size (-1) on anything but a
                // Segment fails here. For a Segment it becomes the rest of the parent, for example
                // 88 bytes when offset is 12 and end is 100.
                require(dataPosition in 0L..end - offset)
                val dataStart = offset
                val dataEnd = offset + dataPosition
                // The id is rendered as lowercase hex with no prefix. The same context labels both
                // the guard and the handler.
                val boxContext = BoxContext("Matroska", id.toString(16), r?.codecId)
                reader.runGuarded(
                    boxContext,
                    ReferenceFound(
                        id, dataStart, dataEnd, depth, r, chapter,
                        trackProgress, chapterProgress, attachmentProgress, tracks, reader, boxContext,
                        state, dataPosition, globalEntries, tag, chapterRef, languageRef,
                    ),
                )
                // Moving to dataEnd, not to wherever the handler stopped reading, keeps sibling
                // positions fixed by the declared sizes.
                position = dataEnd
            }
        }

        @JvmStatic
        fun failUnsupportedLayout() {
            throw FormatException(FormatError.UnsupportedLayout)
        }

        @JvmStatic
        fun isDateString(s: String): Boolean {
            val vcardProps = ICalendarParser.vcardProps
            return runCatching {
                when (s.length) {
                    8 -> LocalDate.parse(s, ICalendarParser.dateFormatter)
                    15, 16 -> {
                        require(s.length == 15 || s.endsWith('Z'))
                        LocalDateTime.parse(s.removeSuffix("Z"), ICalendarParser.dateTimeFormatter)
                    }
                    else -> throw IllegalArgumentException()
                }
            }.isSuccess
        }

        @JvmStatic
        fun readFloatValue(l: Long, reader: BoundedFileReader, l1: Long): Double {
            require(l == 4L || l == 8L)
            val buffer = ByteBuffer.wrap(reader.readBytes(l.toInt(), l1))
            val value = if (l == 4L) buffer.getFloat().toDouble() else buffer.getDouble()
            require(abs(value) <= Double.MAX_VALUE)
            return value
        }

        @JvmStatic
        fun checkEditable(document: Document) {
            val parts: Collection<Part> = document.parts
            // The password check runs first, so an encrypted document without a password reports
            // that instead of being unsupported.
            if (document.isEncrypted() && document.password() == null) {
                throw PasswordRequiredException()
            }
            // Editable only with no pending edits and no unsupported part, plus either a
            // replacement or at least one EditablePart. An empty part list passes the first test
            // but still needs a replacement.
            if (document.pendingEdits.isEmpty() && !parts.stream().anyMatch { it.isUnsupported }) {
                if (document.replacement != null) {
                    return
                }
                if (ArrayList(parts).any { it is EditablePart }) {
                    return
                }
            }
            throw UnsupportedDocumentException()
        }

        @JvmStatic
        fun addMatroskaField(
            reader: BoundedFileReader,
            track: ReferenceMissing?,
            context: BoxContext,
            key: String,
            value: FieldValue,
        ) {
            // A context without an id fails with NullPointerException here.
            val boxId = context.id!!
            addField(reader, track, key, value, boxId, "Matroska")
        }

        @JvmStatic
        fun addField(
            reader: BoundedFileReader,
            track: ReferenceMissing?,
            key: String,
            value: FieldValue,
            id: String,
            container: String,
            mode: CountMode = CountMode.Declared,
        ) {
            // Records one field in the reader's budget. Only the key "location" is classed as
            // Location, and a null track means the field previews the whole file.
            val budget = reader.budget
            val entries = budget.entries
            val size = entries.size
            budget.addEntry(
                key,
                value,
                if (key == "location") FieldKind.Location else FieldKind.Technical,
                BoxContext(container, id, track?.codecId),
                if (track == null) PreviewMode.WholeFile else PreviewMode.Track,
                mode,
            )
            // Compares against the size taken before addEntry. When addEntry adds nothing, the
            // track gets nothing. When it grows the list, the last entry is mirrored into the
            // track's own entries.
            if (track != null && entries.size > size) {
                track.entries.add(entries.last())
            }
        }

        @JvmStatic
        fun readStringValue(l: Long, reader: BoundedFileReader, l1: Long): String {
            require(l <= 16_384)
            return String(
                reader.readBytes(l.toInt(), l1),
                Charsets.UTF_8,
            ).trimEnd('\u0000')
        }

        @JvmStatic
        fun readUnsignedLong(l: Long, reader: BoundedFileReader, l1: Long): Long {
            require(l in 1..8)
            var value = 0L
            for (byte in reader.readBytes(l.toInt(), l1)) {
                value = (value shl 8) or (byte.toLong() and 0xFF)
            }
            require(value >= 0L)
            return value
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun validateVideoFormat(format: MediaFormat, width: Int, height: Int) {
            // A missing pixel aspect key counts as 1, so a format without these keys passes the
            // aspect test.
            val sarWidth = if (format.containsKey(MediaFormat.KEY_PIXEL_ASPECT_RATIO_WIDTH)) format.getInteger(MediaFormat.KEY_PIXEL_ASPECT_RATIO_WIDTH) else 1
            val sarHeight = if (format.containsKey(MediaFormat.KEY_PIXEL_ASPECT_RATIO_HEIGHT)) format.getInteger(MediaFormat.KEY_PIXEL_ASPECT_RATIO_HEIGHT) else 1
            val sw1 = ErrorCode2.UnsupportedVideo
            // Fails when either part is not positive, or when the two differ by more than 1/2000
            // of the smaller. So 1000:1001 is rejected (2000 > 1000), while 4000:4001 passes (2000
            // ≤ 4000).
            if (sarWidth <= 0 || sarHeight <= 0 || abs(sarWidth.toLong() - sarHeight) * 2000L > minOf(sarWidth, sarHeight)) fail(sw1)
            // Missing crop keys default to the full frame, 0 to width-1 and 0 to height-1. Any
            // crop that differs from the full frame fails.
            if (
                (if (format.containsKey(MediaFormat.KEY_CROP_LEFT)) format.getInteger(MediaFormat.KEY_CROP_LEFT) else 0) != 0 ||
                (if (format.containsKey(MediaFormat.KEY_CROP_TOP)) format.getInteger(MediaFormat.KEY_CROP_TOP) else 0) != 0 ||
                (if (format.containsKey(MediaFormat.KEY_CROP_RIGHT)) format.getInteger(MediaFormat.KEY_CROP_RIGHT) else width - 1) != width - 1 ||
                (if (format.containsKey(MediaFormat.KEY_CROP_BOTTOM)) format.getInteger(MediaFormat.KEY_CROP_BOTTOM) else height - 1) != height - 1
            ) {
                fail(sw1)
            }
            // A missing color key defaults to 0, which each allowed set contains. A present value
            // outside its set fails.
            if (
                (if (format.containsKey(MediaFormat.KEY_COLOR_STANDARD)) format.getInteger(MediaFormat.KEY_COLOR_STANDARD) else 0) !in intArrayOf(0, 1, 2, 4) ||
                (if (format.containsKey(MediaFormat.KEY_COLOR_TRANSFER)) format.getInteger(MediaFormat.KEY_COLOR_TRANSFER) else 0) !in intArrayOf(0, 3) ||
                (if (format.containsKey(MediaFormat.KEY_COLOR_RANGE)) format.getInteger(MediaFormat.KEY_COLOR_RANGE) else 0) !in intArrayOf(0, 1, 2)
            ) {
                fail(sw1)
            }
        }

        @JvmStatic
        fun readBits(count: Int, target: Ref.IntRef, payload: ByteArray): Int {
            require(count in 0..31 && target.element + count <= payload.size * 8)
            var result = 0
            repeat(count) {
                val current = getUnsignedByte(target.element ushr 3, payload)
                result = (result shl 1) or ((current ushr (7 - (target.element and 7))) and 1)
                ++target.element
            }
            return result
        }

        @JvmStatic
        fun readBitsRaw(count: Int, target: Ref.IntRef, payload: ByteArray): Int {
            require(count in 0..31 && target.element + count <= payload.size * 8)
            var result = 0
            repeat(count) {
                val current = getUnsignedByte(target.element ushr 3, payload)
                result = (result shl 1) or ((current ushr (7 - (target.element and 7))) and 1)
                ++target.element
            }
            return result
        }

        @JvmStatic
        fun expectSetBit(target: Ref.IntRef, payload: ByteArray) {
            require(readBits(1, target, payload) == 1)
        }

        @JvmStatic
        fun readSignedExpGolomb(target: Ref.IntRef, payload: ByteArray): Int {
            val code = readExpGolomb(target, payload)
            return if ((code and 1) == 0) -(code / 2) else (code + 1) / 2
        }

        @JvmStatic
        fun createFileEntry(
            kind: FileKind2,
            displayName: String,
            isHidden: Boolean = false,
            decodable: Boolean = PathUtils.decoderFor(kind) != DecoderKind.None,
            mimeType: String? = null,
            declaredExt: String? = null,
            origin: String? = null,
            contentLength: Long? = null,
        ): ActionContext {
            // The text after the last dot, lowercased, is empty when there is no dot. ".nomedia"
            // yields "nomedia".
            val extension = displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
            return ActionContext(
                kind,
                extension,
                declaredExt?.lowercase(Locale.ROOT),
                mimeType,
                decodable,
                kind == FileKind2.Archive || extension in ActionContext.archiveExtensions,
                isHidden,
                origin,
                displayName.equals(".nomedia", ignoreCase = true) && contentLength == 0L,
            )
        }

        @JvmStatic
        fun readExpGolomb(target: Ref.IntRef, payload: ByteArray): Int {
            var zeros = 0
            while (readBitsRaw(1, target, payload) == 0) {
                ++zeros
                require(zeros <= 20)
            }
            return ((1 shl zeros) - 1) + readBitsRaw(zeros, target, payload)
        }

        @JvmStatic
        fun parseContactData(bytes: ByteArray, isEvent: Boolean): ICalendarParser {
            if (bytes.size > 16 * 1024 * 1024) throw IllegalArgumentException("Source exceeds the 16 MiB editing limit.")
            val safeBytes = bytes.copyOf()
            require(safeBytes.size <= 16 * 1024 * 1024) { "Source exceeds the editing limit." }
            // ISO-8859-1 keeps one char per byte, so a UTF-8 BOM appears as three chars
            val text = safeBytes.toString(Charsets.ISO_8859_1)
            val segments = ArrayList<SpannedText>()
            var offset = if (text.startsWith("\u00ef\u00bb\u00bf")) 3 else 0
            // These refs and the unfolded buffer are handed to flushProperty for the property
            // being flushed. They are reset only when a new property starts.
            val lineStart = Ref.IntRef().apply { element = offset }; val lineEnd = Ref.IntRef().apply { element = offset }; val ending = Ref.ObjectRef<String>().apply { element = "\r\n" }
            val unfolded = StringBuilder(); var lines = 0
            var canJoinQuoted = false
            while (offset < text.length) {
                require(++lines <= 200_000) { "Too many physical lines." }
                val lfIndex = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
                // A CR is dropped only when it comes just before LF. A CR anywhere else fails the
                // next require.
                val contentEnd = if (lfIndex > offset && text[lfIndex - 1] == '\r') lfIndex - 1 else lfIndex
                val line = text.substring(offset, contentEnd)
                require('\r' !in line && line.length <= 4 * 1024 * 1024) { "Invalid or oversized content line." }
                val nextStart = if (lfIndex < text.length) lfIndex + 1 else lfIndex
                val continuation = line.isNotEmpty() && (line[0] == ' ' || line[0] == '\t')
                // A blank line flushes the pending property.
                if (line.isEmpty()) {
                    PathUtils.flushProperty(unfolded, segments, lineStart, lineEnd, ending)
                } else if (continuation && unfolded.isNotEmpty()) {
                    unfolded.appendRange(line, 1, line.length); lineEnd.element = nextStart
                } else if (!isEvent && canJoinQuoted && unfolded.endsWith("=")) {
                    unfolded.setLength(unfolded.length - 1); unfolded.append(line); lineEnd.element = nextStart
                } else {
                    require(!continuation) { "Orphan folded content line." }
                    PathUtils.flushProperty(unfolded, segments, lineStart, lineEnd, ending)
                    lineStart.element = offset; lineEnd.element = nextStart
                    // The line ending is taken from the property's first physical line: "" when it
                    // ends the text without LF, "\r\n" after CRLF, otherwise "\n".
                    ending.element = when { lfIndex == text.length -> ""; contentEnd < lfIndex -> "\r\n"; else -> "\n" }
                    unfolded.append(line)
                    // Only the part before the first ':' is checked, so a value containing that
                    // word does not enable joining.
                    canJoinQuoted = line.substringBefore(':').contains("QUOTED-PRINTABLE", ignoreCase = true)
                }
                require(unfolded.length <= 4 * 1024 * 1024) { "Unfolded property exceeds the editing limit." }
                offset = nextStart
            }
            // Flushes the last property, which no blank line or new property has closed.
            PathUtils.flushProperty(unfolded, segments, lineStart, lineEnd, ending)
            val components = ArrayList<String>(); val topCalendars = mutableListOf<Int>()
            val blocks = ArrayList<PropertyBlock>(); var pendingLineIndices = ArrayList<Int>(); var pendingCalendar = -1
            // Component names are stacked uppercased, and END must match the top ignoring case.
            // Properties are added to a block only while the editable component is innermost, so
            // the properties of its subcomponents are left out.
            segments.forEachIndexed { index, segment ->
                val property = segment.property
                when {
                    property.name == "BEGIN" -> {
                        val value = property.value.uppercase(Locale.ROOT)
                        require(components.size < 32) { "Component nesting exceeds the editing limit." }
                        require(!isEvent || components.isNotEmpty() || value == "VCALENDAR") { "Calendar components must be inside VCALENDAR." }
                        // Events allow one VCALENDAR, and only at the top level.
                        if (isEvent && value == "VCALENDAR") { require(components.isEmpty() && topCalendars.isEmpty()); topCalendars += index }
                        if (value == if (isEvent) "VEVENT" else "VCARD") {
                            // An editable component must sit directly in VCALENDAR for events, or
                            // at the top level for vCards.
                            require(pendingCalendar < 0 && if (isEvent) components == listOf("VCALENDAR") else components.isEmpty()) { "Nested editable components are unsupported." }
                            pendingLineIndices = ArrayList(); pendingCalendar = index
                        }
                        require(isEvent || value == "VCARD") { "Nested vCard components are unsupported." }
                        components += value
                    }
                    property.name == "END" -> {
                        require(components.isNotEmpty() && components.last().equals(property.value, ignoreCase = true)) { "Mismatched component boundary." }
                        if (property.value.equals(if (isEvent) "VEVENT" else "VCARD", ignoreCase = true)) {
                            require(pendingCalendar >= 0 && blocks.size < 5000) { "Too many editable records." }
                            blocks += PropertyBlock(pendingLineIndices, pendingCalendar, index); pendingCalendar = -1
                        }
                        components.removeAt(components.lastIndex)
                    }
                    else -> {
                        require(components.isNotEmpty()) { "Property outside a component." }
                        if (pendingCalendar >= 0 && components.last() == if (isEvent) "VEVENT" else "VCARD") pendingLineIndices += index
                    }
                }
            }
            // Every component must be closed. Events need exactly one VCALENDAR, though it may
            // hold no VEVENT, and vCard input needs at least one VCARD block.
            require(components.isEmpty() && if (isEvent) topCalendars.size == 1 else blocks.isNotEmpty()) { "Incomplete contact or calendar file." }
            return ICalendarParser(safeBytes, isEvent, segments, blocks)
        }
    }

}
