package app.document2

import android.support.v4.media.session.b_2
import java.io.ByteArrayOutputStream
import kotlin.jvm.internal.Ref
import media.BoxRewriteState
import text.grapheme.ErrorAction
import textcodec.TextDecoder
import xmlsource.XmlSource

object FileParsers {

    fun rewriteBox(session: BoxRewriteState, bytes: ByteArray, mdatUpdatedSize: Long, durationByTrackId: LinkedHashMap<TrackInfo, Int>, box: Box3, containerOffset: Int): ByteArray {
        val reader = session.reader
        reader.countWork()
        // The track is matched by the start offset of its trak box, so only boxes from the same
        // parse match.
        val track = session.tracks.firstOrNull { it.trakBox.start == box.start }
        val headerSize = box.headerSize
        val offset = box.start
        if (box.type == "trak" && track != null) {
            val out = ArrayList<ByteArray>()
            readBoxes(bytes, box, reader, containerOffset, 0).forEach { child ->
                when {
                    // The original edit box is dropped, because a rebuilt one is emitted right
                    // after tkhd.
                    child.type == "edts" -> return@forEach
                    child.type == "tkhd" -> {
                        val updated = bytes.copyOfRange(child.start, child.end())
                        // The track duration covers both the lead-in and the shown part.
                        writeBoxSize(child.headerSize, track.cursor!!.wait + track.cursor!!.shown, true, updated)
                        out.add(updated)
                        val cursor = track.cursor!!
                        val initial = cursor.wait
                        // Edit list: an empty edit for the lead-in, then the media segment.
                        val elstPayload = ByteArrayOutputStream().apply {
                            // Version 1 with zero flags, so each entry carries 64-bit duration and
                            // media time.
                            writeBigEndian(this, 0x01000000L)
                            // Two entries when there is a lead-in, otherwise only the media
                            // segment.
                            writeBigEndian(this, if (initial > 0) 2L else 1L)
                            if (initial > 0) {
                                writeLong(this, initial)
                                // A media time of -1 marks an empty edit, which delays the media
                                // without showing any of it.
                                writeLong(this, -1L)
                                // A media rate of 1.0 in 16.16 fixed point.
                                writeBigEndian(this, 0x00010000L)
                            }
                            writeLong(this, cursor.shown)
                            writeLong(this, cursor.mediaStart)
                            writeBigEndian(this, 0x00010000L)
                        }.toByteArray()
                        out.add(buildContainer("edts", listOf(buildContainer("elst", listOf(elstPayload)))))
                    }
                    else -> out.add(rewriteBox(session, bytes, mdatUpdatedSize, durationByTrackId, child, containerOffset + 1))
                }
            }
            return buildContainer("trak", out)
        }
        if (box.type == "mvhd") {
            return bytes.copyOfRange(offset, box.end()).also {
                writeBoxSize(headerSize, mdatUpdatedSize, false, it)
            }
        }
        // This matches a track by its sample box or its offset box start. mdhd and stts are
        // replaced only for tracks marked ended.
        val mediaTrack = session.tracks.firstOrNull { it.sampleBox.start == offset || it.offsets.box.start == offset }
        when {
            mediaTrack != null && mediaTrack.ended && box.type == "mdhd" -> return bytes.copyOfRange(offset, box.end()).also {
                writeBoxSize(headerSize, mediaTrack.limit, false, it)
            }
            mediaTrack != null && mediaTrack.ended && box.type == "stts" -> {
                val runCount = durationByTrackId.getValue(mediaTrack)
                // The array is sized from the precomputed run count: a 16-byte header (size, type,
                // zeroed version and flags, entry count), then 8 bytes per run.
                val out = ByteArray(16 + runCount * 8).also {
                    writeBigEndianInt(it.size.toLong(), 0, it)
                    "stts".toByteArray(Charsets.UTF_8).copyInto(it, 4)
                    writeBigEndianInt(runCount.toLong(), 12, it)
                }
                var index = 16
                var runDuration = 0L
                var pendingCount = 0L
                var pendingDuration = -1L
                for (sample in 1L..mediaTrack.sampleCount) {
                    reader.countWork()
                    // Each sample is taken as 1024 units and converted from cumulative time, so
                    // rounding never builds up. With 44100 and 48000 the times are 941, 1882 and
                    // 2822, giving durations 941, 941 and 940.
                    val targetTime = scaleTimestamp(sample * 1024L, mediaTrack.timescale.toLong(), mediaTrack.heightPixels.toLong())
                    // Duration is the gap to the previous rounded end time, so consecutive
                    // durations may differ by one.
                    val sampleDuration = targetTime - runDuration
                    // A change in duration closes the pending run. The first sample always opens a
                    // run, because pendingDuration starts at -1.
                    if (sampleDuration != pendingDuration) {
                        if (pendingCount > 0) {
                            writeBigEndianInt(pendingCount, index, out)
                            writeBigEndianInt(pendingDuration, index + 4, out)
                            index += 8
                        }
                        pendingDuration = sampleDuration
                        pendingCount = 0
                    }
                    pendingCount++
                    runDuration = targetTime
                }
                if (pendingCount > 0) {
                    writeBigEndianInt(pendingCount, index, out)
                    writeBigEndianInt(pendingDuration, index + 4, out)
                    index += 8
                }
                // The written runs must fill the array exactly, or the precomputed count disagrees
                // with the samples.
                if (index != out.size) failWith(FailureReason2.Malformed)
                return out
            }
            // Container boxes are rebuilt from rewritten children, and every other box is copied
            // unchanged.
            box.type in setOf("moov", "mdia", "minf", "stbl") -> {
                val children = readBoxes(bytes, box, reader, containerOffset, 0)
                return buildContainer(box.type, children.map { rewriteBox(session, bytes, mdatUpdatedSize, durationByTrackId, it, containerOffset + 1) })
            }
            else -> return bytes.copyOfRange(offset, box.end())
        }
    }

    fun parseTlv(payload: ByteArray): CounterFormat {
        require(payload.size in 2..65536)
        return parseTlvElement(Ref.IntRef(), payload, 0, payload.size, 0)
    }

    fun scaleTimestamp(at: Long, timeoutMs: Long, bitDepthBits: Long): Long {
        // Negative inputs and zero divisors are rejected before any arithmetic.
        if (at < 0 || timeoutMs <= 0 || bitDepthBits <= 0) failWith(FailureReason2.TimingMismatch)
        // Throws ArithmeticException if the product overflows Long, rather than wrapping.
        val value = Math.multiplyExact(at, timeoutMs)
        // Divides with round-half-up. Example: 1024 * 44100 = 45158400, and / 48000 gives 940 with
        // remainder 38400, which is at least 24000, so the result is 941.
        return value / bitDepthBits + if (value % bitDepthBits >= (bitDepthBits + 1) / 2) 1L else 0L
    }

    fun encodeAnimation(width: Int, height: Int, frames: List<AnimationFrame>, loopCount: Int?, shouldContinue: () -> Boolean): ByteArray {
        require(width > 0 && height > 0) { "empty image" }
        // GIF stores dimensions and loop count in 16-bit fields.
        require(width <= 0xffff && height <= 0xffff) { "image too large" }
        require(frames.isNotEmpty()) { "no frames" }
        if (loopCount != null) {
            require(loopCount in 0..0xffff) { "loop count out of range" }
        }
        for (frame in frames) {
            require(frame.delayMs >= 0) { "negative frame delay" }
            // Pixels are read row-major as y * width + x, so the buffer needs at least width *
            // height entries.
            require(frame.pixels.size >= width * height) { "pixel buffer too small" }
        }
        return encodeAnimatedGif(
            width,
            height,
            frames.size,
            loopCount,
            { index: Int -> frames[index].delayMs },
            shouldContinue,
            { frameIndex: Int, x: Int, y: Int -> frames[frameIndex].pixels[y * width + x] },
        )
    }

    fun parseFb2Book(name: String, bytes: ByteArray): BookResources {
        val entries = LinkedHashMap<String, ByteArray>()
        val binaries = LinkedHashMap<String, String>()
        val capturedPage = ArrayList<EpubChapter>()
        val tocEntries = ArrayList<EpubContentsEntry>()
        val sectionDepth = ArrayList<Int>()
        val skippedTags = setOf("genre", "keywords", "date", "publisher", "isbn", "annotation", "id", "version", "src-url")
        val annotation = Ref.ObjectRef<String>()
        annotation.element = ""
        val metadata = LinkedHashMap<String, String>()
        val noteChapterIds = HashSet<Int>()
        val skip = Ref.IntRef()
        val listDepth = ArrayList<Int>()
        val tag = Ref.ObjectRef<String?>()
        val noteDepth = Ref.IntRef()
        val sectionLevel = Ref.IntRef()
        val title = Ref.ObjectRef<String?>()
        val authors = Ref.ObjectRef<String>()
        authors.element = ""
        val language = Ref.ObjectRef<String>()
        language.element = ""
        val coverId = Ref.ObjectRef<String?>()
        val noteBookId = Ref.ObjectRef<String?>()
        val style = StringBuilder()
        val anchors = LinkedHashMap<String, String>()
        val tagStack = ArrayList<String>()
        val textBuilder = StringBuilder()
        val authorBuilder = StringBuilder()
        val source = Ref.ObjectRef<String?>()
        val directive = Ref.ObjectRef<String?>()
        val bodyIndex = Ref.IntRef()
        val totalBytes = Ref.LongRef()
        val elementTags = mapOf(
            "section" to "section",
            "title" to "h2",
            "subtitle" to "h3",
            "p" to "p",
            "emphasis" to "em",
            "strong" to "strong",
            "strikethrough" to "s",
            "sub" to "sub",
            "sup" to "sup",
            "epigraph" to "blockquote",
            "cite" to "blockquote",
            "poem" to "blockquote",
            "stanza" to "p",
            "v" to "div",
            "text-author" to "p",
            "code" to "code",
            "table" to "table",
            "tr" to "tr",
            "td" to "td",
            "th" to "th",
            "a" to "a",
        )
        b_2.U(
            XmlSource.of(bytes),
            Fb2Handler(
                bodyIndex, tagStack, sectionLevel, elementTags, skippedTags, authorBuilder, coverId, sectionDepth,
                source, directive, capturedPage, textBuilder, style, noteBookId, noteChapterIds, tocEntries, anchors,
                skip, listDepth, tag, noteDepth, metadata, annotation, title, authors, language, binaries, totalBytes,
                entries
            )
        )
        if (capturedPage.isEmpty()) throw IllegalArgumentException("FB2 has no readable body.")
        for (chapter in capturedPage) {
            val path = chapter.path
            val raw = requireNotNull(entries[path])
            val input = TextDecoder.decode(raw, "UTF-8", ErrorAction.Replace, 0, raw.size)
            // Fragment links are redirected to the chapter anchor recorded for that id. Unknown
            // ids stay unchanged.
            val linked = Regex("href=\"#([^\"]*)\"").replace(input) { match ->
                anchors[match.groupValues[1]]?.let { "href=\"$it\"" } ?: match.value
            }
            val withImages = Regex("src=\"([^\"]*)\"").replace(linked) { match ->
                binaries[match.groupValues[1]]?.let { "src=\"$it\"" } ?: match.value
            }
            // This strips image tags left with no attributes.
            val filtered = Regex("<img[ \\t\\n\\u000B\\f\\r]*/>").replace(withImages, "").encodeToByteArray()
            require(filtered.size <= 4 * 1024 * 1024)
            // Only the size change is added, because the raw chapter size was already counted. The
            // caps are 4 MiB per chapter and 24 MiB in total.
            totalBytes.element += filtered.size - requireNotNull(entries[path]).size
            require(totalBytes.element <= 24 * 1024 * 1024)
            entries[path] = filtered
        }
        // A blank or "unknown" title falls back to the file name: "book.fb2.zip" becomes "book"
        // and "novel.fb2" becomes "novel". The result is capped at 4096 characters.
        title.element = title.element?.trim()?.takeUnless { it.isEmpty() || it.equals("unknown", ignoreCase = true) }
            ?: (if (name.endsWith(".fb2.zip", ignoreCase = true)) name.dropLast(8) else name.substringBeforeLast('.', name)).take(4096)
        val escapedTitle = escapeHtml(title.element)
        val escapedAuthor = escapeHtml(authors.element.trim())
        val escapedAnnotation = escapeHtml(annotation.element)
        val coverHtml = coverId.element?.let { binaries[it] }?.let { "<img src=\"${escapeHtml(it)}\"/>" } ?: ""
        val front = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>$escapedTitle</h1><p>$escapedAuthor</p><p>$escapedAnnotation</p>$coverHtml</body></html>"
        val hasFront = !(title.element.isNullOrBlank() && authors.element.isBlank() && annotation.element.isBlank() &&
            coverId.element?.let { binaries[it] } == null)
        if (hasFront) entries["front.xhtml"] = front.encodeToByteArray()
        val frontOffset = if (hasFront) 1 else 0
        // Note sections go after the main text.
        val ordered = capturedPage.filter { it.index !in noteChapterIds } + capturedPage.filter { it.index in noteChapterIds }
        // Maps each old chapter index to its new position, shifted by one when the front page
        // occupies index 0.
        val readable = ordered.mapIndexed { index, chapter -> chapter.index to index + frontOffset }.toMap()
        val orderedEntries = tocEntries.filter { it.chapterIndex !in noteChapterIds } + tocEntries.filter { it.chapterIndex in noteChapterIds }
        val chapters = if (!hasFront) {
            ordered.mapIndexed { index, chapter -> chapter.copy(index = index) }
        } else {
            listOf(EpubChapter(0, "front.xhtml", "application/xhtml+xml")) + ordered.map { it.copy(index = readable.getValue(it.index)) }
        }
        val frontEntries = if (hasFront) listOf(EpubContentsEntry(0, 0, requireNotNull(title.element), null)) else emptyList()
        // Contents entries whose chapter is not in the reordered list get a null chapter index.
        val contents = frontEntries + orderedEntries.map { it.copy(chapterIndex = readable[it.chapterIndex]) }
        metadata["language"] = language.element
        metadata["authors"] = authors.element.trim()
        coverId.element?.let { binaries[it] }?.let { metadata["cover-path"] = it }
        return BookResources(
            null,
            chapters,
            contents,
            title.element,
            { path: String -> entries[path] },
            null,
            entries::containsKey,
            metadata,
            null,
            false,
            false
        )
    }

    fun trackDuration(input: ByteArray, frame: Box3): Long {
        val version = parseNalUnit(input, frame, true, 4)
        val durationRangeStart = if (frame.type == "mvhd") if (version == 1) 112 else 100 else if (version == 1) 36 else 24
        requireBytes(frame, durationRangeStart)
        // Version 1 headers hold 64-bit times, which moves the duration field from 12 to 20 bytes
        // into the payload.
        val duration = readUnsignedInt(frame.payloadStart() + if (version == 1) 20 else 12, input)
        // Zero durations and durations above 10,000,000 are refused.
        if (duration !in 1..10_000_000L) failWith(FailureReason2.Unsupported)
        return duration
    }

    fun encodeAnimationUninterruptible(width: Int, height: Int, frames: java.util.AbstractList<AnimationFrame>, loopCount: Int?): ByteArray {
        // Never cancels the encoding.
        return encodeAnimation(width, height, frames, loopCount) { true }
    }

    fun parseTlvElement(nodeBudget: Ref.IntRef, payload: ByteArray, start: Int, limit: Int, depth: Int): CounterFormat {
        // This caps nodes at 2048 and nesting below 24, and needs at least a tag byte and a length
        // byte.
        require(++nodeBudget.element <= 2048 && depth < 24 && start >= 0 && start <= limit - 2)
        val rawTagClass = payload[start].toInt() and 0xff
        // A zero tag and multi-byte tag numbers (low five bits all set) are rejected.
        require(rawTagClass != 0 && rawTagClass and 0x1f != 0x1f)
        val tagClass = rawTagClass and 255
        val base = start + 1
        val rawTagNumber = payload[base].toInt() and 0xff
        // Below 0x80 the byte is the length itself. Otherwise its low bits count the length bytes
        // that follow, so 0x82 0x01 0x00 means 256.
        val tagNumber = if (rawTagNumber < 0x80) 0 else rawTagNumber and 0x7f
        var bodyStart = base + 1
        // 0x80, the indefinite length, is rejected, as are more than four length bytes or length
        // bytes past the limit.
        require(rawTagNumber != 0x80 && tagNumber <= 4 && tagNumber <= limit - bodyStart)
        var bodyLength = if (tagNumber == 0) rawTagNumber.toLong() else 0L
        repeat(tagNumber) {
            bodyLength = (bodyLength shl 8) or (payload[bodyStart++].toLong() and 0xffL)
        }
        // The body must fit inside the parent's bounds, so children never read past their
        // container.
        require(bodyLength <= limit - bodyStart)
        val bodyEnd = bodyStart + bodyLength.toInt()
        val children = ArrayList<CounterFormat>()
        // Constructed elements hold nested elements.
        if (((tagClass shr 5) and 1) != 0) {
            var cursor = bodyStart
            while (cursor < bodyEnd) {
                val child = parseTlvElement(nodeBudget, payload, cursor, bodyEnd, depth + 1)
                children.add(child)
                cursor = child.endExclusive
            }
        }
        return CounterFormat(payload, tagClass, start, bodyStart, bodyEnd, children)
    }
}
