package app.document2

import app.viewer.CapturedTask
import app.docs.DocUtils
import app.files.FileSizes
import app.office.OfficeDocumentUtils
import app.vector.ContextException
import text.grapheme.GraphemeUtils
import app.viewer3.ConstantProvider
import java.io.File
import java.io.RandomAccessFile
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.CancellationException

object AdmissionDigests {

    fun scanInvisibleChars(text: String): ArrayList<Category> {
        val map = HashMap<CharClass, Accumulator>()
        val length = text.length
        var i = 0
        var line = 1
        var column = 1
        while (true) {
            var charClass: CharClass? = null
            if (i >= length) {
                break
            }
            val ch = text[i]
            if (ch == '\n') {
                line++
                column = 1
            } else if (!Character.isLowSurrogate(ch)) {
                var skip = false
                // A zero-width joiner between emoji belongs to an emoji sequence and is not reported.
                if (ch == '\u200d' && i != 0) {
                    val next = i + 1
                    if (next < text.length) {
                        val previous = OfficeDocumentUtils.codePointBefore(text, i)
                        val pattern = GraphemeUtils.graphemePattern
                        val nextCodePoint = Character.codePointAt(text, next)
                        // The joiner is kept silent only when an emoji follows and the previous
                        // code point is an emoji, 127995..127999 or 65039.
                        if ((isEmojiCodePoint(previous) || previous in 127995 until 128000 || previous == 65039) &&
                            isEmojiCodePoint(nextCodePoint)
                        ) {
                            skip = true
                        }
                    }
                }
                if (!skip) {
                    if (ch in '\u202a'..'\u202e' || ch in '\u2066'..'\u2069') {
                        charClass = CharClass.BidiControl
                    } else {
                        val invisible = CharClass.Invisible
                        if (ch != '\u200b' && ch != '\u200c' && ch != '\u200d' && ch != '\u200e' &&
                            ch != '\u200f' && ch != '\u2060' && ch != '\u00ad'
                        ) {
                            if (ch != '\ufeff') {
                                if (ch in '\u0000'..'\u0008' || ch == '\u000b' || ch == '\u000c' ||
                                    ch in '\u000e'..'\u001f' || ch == '\u007f' ||
                                    ch in '\u0080'..'\u009f' || ch == '\u2028' || ch == '\u2029'
                                ) {
                                    charClass = CharClass.Control
                                } else if (ch == '\u00a0' || ch == '\u1680' ||
                                    ch in '\u2000'..'\u200a' || ch == '\u202f' ||
                                    ch == '\u205f' || ch == '\u3000'
                                ) {
                                    charClass = CharClass.UnusualSpace
                                }
                            } else if (i != 0) {
                                charClass = invisible
                            }
                        } else {
                            charClass = invisible
                        }
                    }
                }
                if (charClass == null) {
                    // A leading byte order mark also takes no column, so the first visible
                    // character stays at column 1.
                    if (i != 0 || ch != '\ufeff') {
                        column++
                    }
                } else {
                    val acc = map.getOrPut(charClass) { Accumulator() }
                    val pending = acc.pending
                    val seen = acc.seen
                    var count = acc.count
                    if (count == 0) {
                        // total holds the line of the first hit for this class, not a count.
                        acc.total = line
                    }
                    count++
                    acc.count = count
                    val hex = ch.code.toString(16).uppercase(Locale.ROOT)
                    val label = "U+" + hex.padStart(4, '0')
                    // Up to 5 labels and 12 positions are kept per class, while count keeps rising
                    // for every hit.
                    if (seen.size < 5) {
                        seen.add(label)
                    }
                    if (pending.size < 12) {
                        pending.add(CodePointEntry(line, column, label))
                    }
                    column++
                }
            }
            i++
        }
        val result = ArrayList<Category>()
        // Output follows CharClass declaration order; classes with no hits are left out.
        for (charClass in CharClass.entries) {
            val acc = map[charClass]
            val category = if (acc != null) {
                Category(charClass, acc.count, acc.total, acc.seen.toList(), acc.pending.toList())
            } else {
                null
            }
            if (category != null) {
                result.add(category)
            }
        }
        return result
    }

    fun probe(file: File): MediaInfo {
        return probeWithLimits(file, MetadataLimits(31), ConstantProvider(15))
    }

    fun throwDamaged(): Nothing {
        throw RequirementException("This RPM package is damaged or has an unsupported payload.", 0)
    }

    fun probeWithLimits(file: File, limits: MetadataLimits, cancelled: () -> Boolean): MediaInfo {
        val empty = emptyList<Nothing>()
        // Checked before the file is opened so a cancelled scan does no I/O.
        if (cancelled() || Thread.currentThread().isInterrupted) {
            throw CancellationException()
        }
        val header: MediaInfo = try {
            RandomAccessFile(file, "r").use { raf ->
                when (detectContainerFormat(raf)?.ordinal) {
                    null -> {
                        val extension = file.extension.uppercase(Locale.ROOT)
                        val name = if (extension.isBlank()) "Video" else extension
                        MediaInfo(name, null, null, null, empty, "This file's container could not be recognized.")
                    }
                    0 -> readQuickTimeMetadata(raf, cancelled)
                    1 -> parseMatroska(raf, cancelled)
                    2 -> MediaInfo("AVI", null, null, null, empty, "Some AVI stream details are unavailable.")
                    3 -> MediaInfo("FLV", null, null, null, empty, "Some FLV stream details are unavailable.")
                    else -> throw ContextException(0)
                }
            }
        } catch (ex: CancellationException) {
            // Rethrown before the general catch so cancellation is never reported as a damaged
            // header.
            throw ex
        } catch (ex: Exception) {
            // Any other read failure still returns a result, named after the file extension or
            // "Video" when there is none.
            val extension = file.extension.uppercase(Locale.ROOT)
            val name = if (extension.isBlank()) "Video" else extension
            MediaInfo(name, null, null, null, empty, "The media header is damaged or unavailable.")
        }
        var container = header.container
        val collector = EntryCollector(limits, cancelled)
        val rawTracks = ArrayList<TrackedItem>()
        val extras = ArrayList<Any>()
        val chapters = ArrayList<Any>()
        val session = DocumentUtils.openSafely(file, collector, MetadataSource(6, "video", null))
        if (session != null) {
            session.use {
                it.runGuarded(
                    MetadataSource(6, "video", null),
                    CapturedTask(it, rawTracks, extras, chapters, collector, file, 22)
                )
            }
        }
        for (track in rawTracks) {
            val title = track.title ?: continue
            val before = collector.entries.size
            collector.add(
                "stream_type", PlainText(title), DocumentSection.Technical,
                MetadataSource("media", "track", track.key), ScanScope.Track
            )
            // add can leave the list unchanged, so the entry is attached to the track only when
            // one was appended.
            if (collector.entries.size > before) {
                track.items.add(collector.entries.last())
            }
        }
        val trackNames = rawTracks.associateBy({ it.key }, { it.name })
        val collected = collector.build()
        val fields = collected.fields.map { it.copy(source = ArchiveParser.remapCategory(trackNames, it.source)) }
        val issues = collected.issues.map { it.withSource(ArchiveParser.remapCategory(trackNames, it.source)) }
        val tracks = rawTracks.map { track ->
            val trackFields = track.items.map { it.copy(source = ArchiveParser.remapCategory(trackNames, it.source)) }
            val matchingIssues = collector.issues.filter { it.source.trackId == track.key }
            val trackIssues = matchingIssues.map { it.withSource(ArchiveParser.remapCategory(trackNames, it.source)) }
            VideoMetadataTrack(ResultPair(trackFields, trackIssues), track.name, track.title)
        }
        val mp4Result: MetadataResult
        // Only these containers get a second pass for MP4 tags; its fields and issues are merged
        // after the general ones.
        if (listOf("MP4 (ISO base media)", "QuickTime", "MPEG-4 audio", "MPEG-4 audiobook", "3GPP").contains(container)) {
            val mp4Collector = EntryCollector(limits, cancelled)
            val mp4Session = DocumentUtils.openSafely(file, mp4Collector, MetadataSource(4, "MP4", "tags"))
            if (mp4Session != null) {
                mp4Result = mp4Session.use { AudioMetadataReader.readMp4Metadata(it.source, limits, cancelled) }
            } else {
                mp4Result = MetadataResult(mp4Collector.build())
            }
        } else {
            mp4Result = MetadataResult(ResultPair(empty, empty))
        }
        val mp4Metadata = mp4Result.metadata
        val merged = EntryCollector(limits, cancelled)
        // Entries are added again into a fresh collector so the merged set is built under the same
        // limits.
        for (field in fields + mp4Metadata.fields) {
            merged.add(field.id, field.value, field.group, field.source, field.scope, field.basis)
        }
        for (issue in issues + mp4Metadata.issues) {
            merged.addIssue(issue.code, issue.source)
        }
        val metadata = merged.build()
        val video = tracks.firstOrNull { it.kind == "video" }
        val dimensionsField = video?.metadata?.findFieldById("dimensions")
        val dimensionsValue = dimensionsField?.value
        val dimensions = dimensionsValue as? Dimensions
        val audio = tracks.firstOrNull { it.kind == "audio" }
        val audioMetadata = audio?.metadata
        if (video != null) {
            val videoFields = video.metadata.fields
            if (videoFields.any { it.source.container == "MPEG-4 Visual" }) {
                container = "MPEG-4 Visual"
            }
        }
        val width: Int? = if (dimensions != null) {
            // Dimensions above Int.MAX_VALUE fall back to the header value instead of overflowing.
            dimensions.width.takeIf { it <= Int.MAX_VALUE }?.toInt() ?: header.widthPx
        } else {
            header.widthPx
        }
        val height: Int? = if (dimensions != null) {
            dimensions.height.takeIf { it <= Int.MAX_VALUE }?.toInt() ?: header.heightPx
        } else {
            header.heightPx
        }
        var durationMillis = header.durationMillis
        if (durationMillis == null) {
            // Only a whole-file duration is used; track durations are ignored here.
            val durationField = fields.firstOrNull { it.id == "duration" && it.scope == ScanScope.WholeFile }
            durationMillis = (durationField?.value as? Duration2)?.millis
        }
        val codecFields = tracks.flatMap { track -> track.metadata.fields.filter { it.id == "codec" } }
        val codecs = codecFields.mapNotNull { (it.value as? PlainText)?.text }
        // Track codecs come first; duplicates from the header are dropped.
        val allCodecs = (codecs + header.codecs).distinct()
        // Any collector issue wins over the header note, and the header note shows only when no
        // tracks were found.
        val note = when {
            metadata.issues.isNotEmpty() -> "Some media details are missing or exceed the reading limits."
            tracks.isNotEmpty() -> null
            else -> header.note
        }
        // At most 8 chapters, general ones before MP4 ones.
        val chapterList = (chapters + mp4Result.chapters).take(8)
        val sampleRateValue = audioMetadata?.findFieldById("sample_rate")?.value
        val sampleRate: Int? = (sampleRateValue as? Hertz)?.hertz?.toInt() ?: header.sampleRate
        val channelsValue = audioMetadata?.findFieldById("channels")?.value
        val channels: Int? = (channelsValue as? Count)?.count?.toInt() ?: header.channels
        return MediaInfo(
            container, durationMillis, width, height, allCodecs, note, sampleRate, channels,
            tracks, metadata, extras, chapterList
        )
    }

    fun bomFor(charset: Charset): ByteArray {
        val name = charset.name()
        return when {
            // Matched by charset name; EF BB BF for UTF-8, and an empty array for charsets with no
            // mark listed here.
            name == Charsets.UTF_8.name() -> byteArrayOf(-17, -69, -65)
            name == Charsets.UTF_16LE.name() -> byteArrayOf(-1, -2)
            name == Charsets.UTF_16BE.name() -> byteArrayOf(-2, -1)
            name == "UTF-32LE" -> byteArrayOf(-1, -2, 0, 0)
            name == "UTF-32BE" -> byteArrayOf(0, 0, -2, -1)
            else -> ByteArray(0)
        }
    }

    fun validateFileBounds(file: File) {
        val size = FileSizes.sizeOf(file)
        val limit = ParseErrorKind.Limit
        // 8388608 bytes is 8 MiB, the upper bound used for every check below.
        if (size > 8388608L) {
            throw TorrentException(limit)
        }
        val sizeAgain = FileSizes.sizeOf(file)
        val damaged = ParseErrorKind.Damaged
        // An empty file is reported as damaged, not as over the limit.
        if (sizeAgain == 0L) {
            throw TorrentException(damaged)
        }
        val checkedSize = FileSizes.sizeOf(file)
        if (1L > checkedSize || checkedSize > 8388608) {
            throw IllegalArgumentException("This file exceeds the bounded reader limits or is empty.")
        }
        val bytes = DocUtils.useFile(file, ProbeFunction(1)) as ByteArray
        // The size is checked again on the bytes actually read, since the file can change after it
        // was measured.
        if (bytes.size > 8388608) {
            throw IllegalArgumentException("Failed requirement.")
        }
        try {
            if (bytes.size > 8388608) {
                throw TorrentException(limit)
            }
            parseTorrent(bytes, false)
            return
        } catch (ex: TorrentException) {
            throw ex
        } catch (ex: IllegalArgumentException) {
            throw TorrentException(damaged)
        } catch (ex: IllegalStateException) {
            throw TorrentException(damaged)
        } catch (ex: CharacterCodingException) {
            throw TorrentException(damaged)
        }
    }

    fun canEncode2(charset: Charset, text: String): Boolean {
        // Any failure, including a charset whose newEncoder throws, yields false.
        return runCatching { charset.newEncoder().canEncode(text) }.getOrDefault(false)
    }

    fun readTagTable(file: RandomAccessFile, includeStrings: Boolean): HashMap<Int, String> {
        // Header: magic, reserved word, index entry count and data store size.
        if (file.filePointer > file.length() - 16 || file.readInt() != -1901205503 || file.readInt() != 0) {
            throwDamaged()
        }
        val entryCount = file.readInt()
        val dataSize = file.readInt()
        // Counts outside 0..65536 entries or 0..16777216 data bytes fall through to
        // DecodingLimitException rather than the damaged error.
        if (entryCount in 0 until 65537 && dataSize in 0 until 16777217) {
            val position = file.filePointer
            val length = file.length()
            // Each index entry is 16 bytes, so 100 entries need 1600 bytes; index plus data store
            // must fit between here and the end of the file.
            val indexSize = entryCount * 16L
            val dataLength = dataSize.toLong()
            if (position <= length - indexSize - dataLength) {
                val indexStart = file.filePointer
                val dataStart = indexSize + indexStart
                val result = HashMap<Int, String>()
                for (i in 0 until entryCount) {
                    file.seek(i * 16L + indexStart)
                    val tag = file.readInt()
                    val type = file.readInt()
                    val offset = file.readInt()
                    val valueCount = file.readInt()
                    // Offsets may equal dataSize, which leaves zero bytes for the value; the size
                    // check below and the string cap both treat that as no room.
                    if (offset < 0 || offset > dataSize || valueCount < 0 || valueCount > 1000000 ||
                        type < 0 || type >= 10
                    ) {
                        throwDamaged()
                    }
                    val elementSize = when (type) {
                        1, 2, 6, 7, 8, 9 -> 1
                        3 -> 2
                        4 -> 4
                        5 -> 8
                        else -> 0
                    }
                    // Example: type 4 with valueCount 3 needs 12 bytes, which must fit in dataSize
                    // - offset; types with no size here skip this check.
                    if (elementSize > 0 && valueCount.toLong() * elementSize > dataSize - offset) {
                        throwDamaged()
                    }
                    if (includeStrings && listOf(1000, 1001, 1002, 1004).contains(tag) &&
                        listOf(6, 8, 9).contains(type)
                    ) {
                        file.seek(dataStart + offset)
                        val buffer = ChunkedOutputStream(0.toByte(), 1)
                        while (true) {
                            // Strings end at a NUL byte, and are capped at 4096 bytes or the rest
                            // of the data store, whichever is smaller; hitting the cap first
                            // counts as damage.
                            if (buffer.count >= minOf(4096, dataSize - offset)) {
                                throwDamaged()
                            }
                            val read = file.read()
                            if (read < 0) {
                                throwDamaged()
                            }
                            if (read == 0) {
                                // Decoded as UTF-8; a repeated tag overwrites the earlier value.
                                result[tag] = buffer.toByteArray().decodeToString()
                                break
                            }
                            buffer.write(read)
                        }
                    }
                }
                // Leaves the pointer just past the data store, so the caller continues at the next
                // structure even when no strings were read.
                file.seek(dataStart + dataLength)
                return result
            }
        }
        throw DecodingLimitException()
    }
}
