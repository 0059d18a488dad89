/*
 * Reads up to the first 8 MiB of a text file and reports its encoding, byte order mark, decoding
 * loss, line-ending counts and a language guess from the file extension. Also decodes audio for
 * grouped timeline spans and records where each group ends, and walks an ISO 9660 image's
 * directories breadth-first into a flat list of file nodes. Each function builds its own collector
 * or image reader, so calls share no state and can run in any order. Long loops poll for
 * cancellation: analyzeText through thread interruption and the collector, readIsoDirectory
 * through the passed callback.
 */
package app.document3

import app.encoding.CharsetDetector
import kotlin.jvm.functions.Function0
import app.ui.TransformFunction
import app.viewer3.DefaultValueProvider
import app.viewer4.ExportHandler
import hwpx.DelegatingAction
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.CancellationException

object ContentParser : OutputSink {

    fun analyzeText(file: File): MetadataDocument {
        val limit = 8 * 1024 * 1024
        val provider = DefaultValueProvider(6)
        val list = ArrayList<MetadataValue>()
        val set = LinkedHashSet<ErrorCode>()
        if (Thread.currentThread().isInterrupted) throw CancellationException()

        // Each read asks for no more than the bytes left under the 8 MiB limit, so the array never
        // goes past it; the interrupt check before each read lets cancellation stop a slow stream.
        val bytes = FileInputStream(file).use { stream ->
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (out.size() < limit) {
                if (Thread.currentThread().isInterrupted) throw CancellationException()
                val read = stream.read(buffer, 0, minOf(buffer.size, limit - out.size()))
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            out.toByteArray()
        }

        val fallback = CharsetDetector.fallbackCharset
        val charset = CharsetDetector.detectCharset(bytes.size, bytes)
        val bom = CharsetDetector.detectBom(bytes.size, bytes)
        val bomLength = bom?.second ?: 0
        // Reading fewer bytes than the file holds means the decoder is told input may continue, so
        // a multibyte sequence cut off at the 8 MiB edge is left undecoded rather than reported as
        // malformed.
        val completeBytes = bytes.size.toLong() == file.length()
        val decoder = charset.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT)
        // One spare char beyond the byte count gives the strict decode its output room.
        val decoded = CharBuffer.allocate(bytes.size + 1)
        val result = decoder.decode(
            ByteBuffer.wrap(bytes, bomLength, bytes.size - bomLength),
            decoded,
            completeBytes
        )
        val lossy = result.isError
        // On a strict-decoding error the bytes are decoded again with the String constructor,
        // which substitutes bad input instead of failing, so some text always comes back and the
        // loss is reported through the decoding_loss entry.
        val text = if (lossy) String(bytes, bomLength, bytes.size - bomLength, charset) else decoded.flip().toString()
        val bomPresent = bomLength > 0
        val extension = file.extension
        val core = ContentCollector(MetadataLimits(), provider)
        val boxContext = BoxContext(4, "text", "decoded window")
        val scanLimit = kotlin.math.min(text.length, 32 * 1024 * 1024)
        // The preview counts as a prefix when the file had more than the 8 MiB read, or when the
        // text is longer than the 32M-char scan limit.
        val stoppedEarly = !completeBytes || text.length > 32 * 1024 * 1024
        val textMode = if (stoppedEarly) PreviewMode.InspectedPrefix else PreviewMode.WholeFile
        var lf = 0L
        var crlf = 0L
        var cr = 0L
        var index = 0
        // A CR directly followed by LF counts once as CRLF and skips the LF, so "a\r\nb\nc" gives
        // crlf 1, lf 1, cr 0.
        while (index < scanLimit) {
            // Cancellation is polled once every 4096 chars, not on every char.
            if (index % 4096 == 0) core.checkCancelled()
            when (text[index]) {
                '\n' -> lf++
                '\r' -> if (index + 1 < scanLimit && text[index + 1] == '\n') { crlf++; index++ } else cr++
            }
            index++
        }
        addCountedEntry(core, boxContext, textMode, "encoding", TextValue(charset.name()))
        addCountedEntry(core, boxContext, textMode, "bom", FormatEntry(bomPresent))
        addCountedEntry(core, boxContext, textMode, "decoding_loss", FormatEntry(lossy))
        addCountedEntry(core, boxContext, textMode, "crlf", CountedList(crlf))
        addCountedEntry(core, boxContext, textMode, "lf", CountedList(lf))
        addCountedEntry(core, boxContext, textMode, "cr", CountedList(cr))
        // One kind of ending gives its name; two or more give "mixed", for example crlf 2 and cr
        // 1; none gives "none".
        val endings = listOf(("CRLF" to crlf), "LF" to lf, "CR" to cr)
            .filter { it.second > 0 }
        addCountedEntry(core, boxContext, textMode, "line_endings", TextValue(endings.singleOrNull()?.first ?: if (endings.size > 1) "mixed" else "none"))
        // The final line counts only when the text does not end in CR or LF: "a\r\nb\nc" gives 3
        // lines, "a\n" gives 1 and empty text gives 0.
        addCountedEntry(core, boxContext, textMode, "lines", CountedList(if (scanLimit == 0) 0L else crlf + lf + cr + if (text[scanLimit - 1] in "\r\n") 0 else 1))
        // The lookup uses the lowercased extension, so "KT" matches too; an unknown extension
        // gives null and no language_guess entry is added.
        val language = mapOf("kt" to "Kotlin", "kts" to "Kotlin", "py" to "Python", "js" to "JavaScript", "ts" to "TypeScript", "json" to "JSON", "xml" to "XML", "html" to "HTML", "css" to "CSS", "java" to "Java", "md" to "Markdown", "sh" to "Shell", "c" to "C", "cpp" to "C++", "rs" to "Rust", "go" to "Go", "yaml" to "YAML", "yml" to "YAML")[extension.lowercase()]
        language?.let { core.addEntry("language_guess", TextValue(it), FieldKind.Technical, boxContext, textMode, CountMode.Calculated) }
        if (stoppedEarly) core.addIssue(ErrorCode.ByteLimit, boxContext)
        return core.toResult()
    }

    fun collectEntries(
        clips: ArrayList<Admitted>,
        timeline: ClipSpec,
        domain: File,
        exportName: Extent,
        context: DelegatingAction,
        callback: TransformFunction
    ): TrimInfo {
        // The collector is closed in the finally block even when grouping, decoding or source
        // checks throw, and build runs before that close.
        val collector = EntryCollector(timeline, domain, context, callback)
        try {
            groupAdjacent(timeline).forEach { spans ->
                val clip = clips.first { it.timeline.sourceId == spans.first().sourceId }
                // The source is checked before decoding and, for clips with audio, again after, so
                // a file changed while decoding is detected.
                verifySourceUnchanged(clip, context)
                val audioTrack = clip.audio
                if (audioTrack == null) {
                    val last = spans.last()
                    collector.addSpan(
                        Math.addExact(last.outputStartUs, Math.subtractExact(last.source.end, last.source.start)),
                        0,
                        0
                    )
                } else {
                    decodeAudio(
                        clip,
                        audioTrack,
                        exportName,
                        context,
                        ExportHandler(clip, spans, context, collector, 1)
                    )
                    val last = spans.last()
                    collector.addSpan(
                        Math.addExact(last.outputStartUs, Math.subtractExact(last.source.end, last.source.start)),
                        0,
                        0
                    )
                    verifySourceUnchanged(clip, context)
                }
            }
            return collector.build()
        } finally {
            collector.close()
        }
    }

    fun readIsoDirectory(file: RandomAccessFile, cancellation: Function0<Any?>): ArrayList<FileNode> {
        val image = IsoImage(file)
        var primary: ByteArray? = null
        var joliet: ByteArray? = null
        // Volume descriptors start at sector 16; type 255 terminates the set.
        for (sector in 16 until 80) {
            throwIfCancelled(cancellation)
            val descriptor = image.readAt(2048, sector * 2048L)
            // Every descriptor in the scanned range must carry the CD001 tag and version 1;
            // anything else rejects the image before the terminator is reached.
            if (descriptor.copyOfRange(1, 6).toString(Charsets.US_ASCII) != "CD001" || (descriptor[6].toInt() and 0xff) != 1) throwUnsupportedLayout()
            when (descriptor[0].toInt() and 0xff) {
                1 -> if (primary == null) primary = descriptor
                // A supplementary descriptor becomes joliet only if its bytes 88 to 90 match the
                // accepted escape values; if several match, the last one wins.
                2 -> if (descriptor[88].toInt() == 0x25 && descriptor[89].toInt() == 0x2f && (descriptor[90].toInt() and 0xff) in setOf(0x40, 0x43, 0x45)) joliet = descriptor
                0xff -> {
                    // With no primary descriptor before the terminator, break leaves the sector
                    // loop and the final throwUnsupportedLayout runs.
                    val metadata = primary ?: break
                    var total = 0L
                    var count = 0
                    var nameCharacters = 0L
                    val best = joliet ?: metadata
                    // The 2048 check matches the sector size used for every read; the other fields
                    // must each equal 1.
                    if (readCheckedInt(128, best) != 2048 || readCheckedInt(120, best) != 1 || readCheckedInt(124, best) != 1 || (best[881].toInt() and 0xff) != 1) throwUnsupportedLayout()
                    val blocks = readCheckedLong(80, best)
                    image.limit = blocks * 2048L
                    // The image must reach at least sector 18, the first sector after the
                    // descriptor at 16 and the terminator at 17.
                    if (image.limit > image.length || image.limit < 18 * 2048L) throwDamaged()
                    // Bytes 156 to 190 give 34 bytes, the same minimum record size enforced for
                    // directory entries below.
                    val root = image.parseRecord(best.copyOfRange(156, 190), "", joliet != null, true)
                    if (!root.header.isDirectory) throwDamaged()
                    val pending = ArrayDeque<Directory>().also { it.addLast(Directory(0, root.offset, root.header.size, "")) }
                    val seen = HashSet<Long>()
                    val names = HashSet<String>()
                    val records = ArrayList<ParsedRecord>()
                    directories@ while (pending.isNotEmpty()) {
                        throwIfCancelled(cancellation)
                        val directory = pending.removeFirst()
                        // Revisiting an offset or going deeper than 128 levels is treated as
                        // damage, which stops cyclic directory trees.
                        if (!seen.add(directory.offset) || directory.depth > 128) throwDamaged()
                        // The total is compared as 64 MiB minus this directory's size, so the
                        // check cannot overflow before the addition.
                        if (directory.bytes > 16L * 1024 * 1024 || total > 64L * 1024 * 1024 - directory.bytes) throwUnsupportedLayout()
                        total += directory.bytes
                        var copied = 0L
                        while (copied < directory.bytes) {
                            throwIfCancelled(cancellation)
                            val block = image.readAt(minOf(2048L, directory.bytes - copied).toInt(), directory.offset + copied)
                            var position = 0
                            while (position < block.size) {
                                val size = block[position].toInt() and 0xff
                                // A zero length byte ends the records in this block; reading
                                // resumes at the next 2048-byte block.
                                if (size == 0) break
                                if (size < 34 || position + size > block.size) throwDamaged()
                                // The 60000 cap counts every record, including the skipped ones.
                                if (++count > 60000) throwUnsupportedLayout()
                                val entry = block.copyOfRange(position, position + size)
                                val flags = entry[32].toInt() and 0xff
                                // The value at byte 32 must fit inside the record after the
                                // 33-byte header.
                                if (33 + flags > entry.size) throwDamaged()
                                // Skips the "." and ".." records.
                                if (flags != 1 || (entry[33].toInt() and 0xff) !in 0..1) {
                                    val item = image.parseRecord(entry, directory.path, joliet != null, false)
                                    val name = item.header.name
                                    // When 20000 records are reached, the first record's
                                    // directorySequence is set to -1 and the rest to 0, then the
                                    // whole traversal stops and the records collected so far are
                                    // returned.
                                    if (records.size >= 20000) {
                                        val capped = records.mapIndexed { index, value ->
                                            ParsedRecord(value.header.copy(directorySequence = if (index == 0) -1L else 0L), value.offset)
                                        }
                                        records.clear()
                                        records.addAll(capped)
                                        break@directories
                                    }
                                    // Names must be unique across the whole walk, and their total
                                    // length stays under 4M chars, checked by subtraction so the
                                    // sum cannot overflow.
                                    if (!names.add(name) || nameCharacters > 4L * 1024 * 1024 - name.length) throwUnsupportedLayout()
                                    nameCharacters += name.length
                                    records += item
                                    if (item.header.isDirectory) {
                                        // Subdirectories join the back of the queue, so
                                        // directories are read level by level.
                                        pending.addLast(Directory(directory.depth + 1, item.offset, item.header.size, item.header.name))
                                    }
                                }
                                position += size
                            }
                            copied += block.size
                        }
                    }
                    return records.mapTo(ArrayList<FileNode>(records.size)) { item ->
                        val blocks = if (item.header.isDirectory || item.header.size == 0L) emptyList() else listOf(CabBlock(item.offset, item.header.size))
                        FileNode(item.header, blocks)
                    }
                }
            }
        }
        // Reached when all 64 scanned sectors pass without a terminator, or when the terminator
        // comes before any primary descriptor.
        throwUnsupportedLayout()
    }
}
