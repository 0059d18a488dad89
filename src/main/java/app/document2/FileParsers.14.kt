/*
 * Builds a 256-entry colour palette from scanned pixels, falling back to a fixed 6x6x6 cube when
 * there are too many colours. Also hashes the payloads of 'mdat' boxes, reads AIFF/AU audio
 * headers, and gathers HEIF dimensions and XMP/ICC items into an EntryCollector. It lists archive
 * contents, with a reduced report for encrypted archives. It also holds low-level readers for
 * bits, ISO boxes, tag-plus-length descriptors and big-endian integers. The box and bit readers
 * share caller-owned Ref.IntRef state: a bit cursor that readBits advances, and a box counter that
 * caps the total boxes read across nested readBoxes and findBox calls.
 */
package app.document2

import crypto.EncryptedArchiveException
import files.FileAccess
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import odf.NalUnit

// Palette building, audio, archive and HEIF probing, and the box and bit readers used by the parsers.
class FileParsers {
    companion object {
        @JvmField val INSTANCE: FileParsers = FileParsers()
        @JvmField val secondary: FileParsers = FileParsers()
        @JvmField val SEEKABLE: FileParsers = FileParsers()
        /**
         * Being lateinit, reading this before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var entries: Array<Pair<*, *>>
        lateinit var EMPTY: FileParsers
        /**
         * Makes rows*cols calls to pixelSource, and each call fills the first count slots of a
         * shared buffer with ARGB pixels. Pixels with alpha below 128 count as transparent and
         * reserve palette index 0. Opaque colours are keyed by the 24-bit value built from
         * blendChannel.
         */
        fun buildPalette(count: Int, cols: Int, rows: Int, cancelled: () -> Unit,
            pixelSource: (Int, Int, IntArray) -> Unit): PaletteModel {
            val pixels = IntArray(count)
            val colorsMap = LinkedHashMap<Int, Int>()
            var tooManyColors = false
            var hasTransparency = false
            for (y in 0..<rows) for (x in 0..<cols) {
                checkCancelled(cancelled)
                pixelSource(y, x, pixels)
                for (p in 0..<count) {
                    val argb = pixels[p]
                    val a = argb ushr 24
                    if (a < 128) {
                        // Catches the case where 256 opaque colours were collected before the
                        // first transparent pixel, since index 0 is then needed and only 255 slots
                        // remain.
                        if (colorsMap.size > 255) tooManyColors = true
                        hasTransparency = true
                    } else if (!tooManyColors) {
                        val key = (blendChannel(argb, a, 16) shl 16) or (blendChannel(argb, a, 8) shl 8) or blendChannel(argb, a, 0)
                        colorsMap[key] = 0
                        // The limit is 256 distinct opaque colours without transparency and 255
                        // with it. For example, once transparency has been seen, the 256th
                        // distinct colour makes the size 256 > 255, so the cube fallback is used.
                        if (colorsMap.size > 256 - if (hasTransparency) 1 else 0) tooManyColors = true
                    }
                }
            }
            if (tooManyColors) {
                // Too many colours: fall back to a fixed 6x6x6 colour cube.
                val null_palette = if (hasTransparency) 1 else 0
                val palette = IntArray(256)
                // The index is the transparency offset plus 36*ri+6*gi+bi, which uses at most 216
                // slots. Each channel step is 51, giving 0 to 255. For example, ri=5, gi=0, bi=2
                // fills index 182 (183 with transparency) with 0xFF0066.
                for (ri in 0..<6) for (gi in 0..<6) for (bi in 0..<6)
                    palette[null_palette + 36 * ri + 6 * gi + bi] =
                        ((ri * 51) shl 16) or ((gi * 51) shl 8) or (bi * 51)
                // No colour-to-index map is returned here; the final true marks the palette as the
                // fixed cube.
                return PaletteModel(palette, hasTransparency, emptyMap(), true)
            } else {
                // LinkedHashMap keeps first-seen order, so palette indices follow scan order
                // starting after the reserved transparent slot.
                val uniqueColors = colorsMap.keys.toList()
                val null_palette = if (hasTransparency) 1 else 0
                val palette = IntArray(256)
                val colorToIndex = HashMap<Int, Int>(uniqueColors.size)
                var idx = null_palette
                for (color in uniqueColors) {
                    if (idx >= 256) break
                    palette[idx] = color
                    colorToIndex[color] = idx
                    idx++
                }
                // With no transparent pixels and no opaque colours (for example, zero rows), index
                // 0 becomes white.
                if (null_palette == 0 && uniqueColors.isEmpty()) palette[0] = 0xFFFFFF
                return PaletteModel(palette, hasTransparency, colorToIndex, false)
            }
        }
        /**
         * For each top-level 'mdat' box, in list order, the digest takes the payload length as 8
         * big-endian bytes and then the payload, read in 64 KiB chunks. The result is the
         * lowercase hex SHA-256 string of 64 characters. Cancellation is checked before each box
         * and each chunk.
         */
        fun computeMdatHash(file: File, topBoxes: ArrayList<FileBox>, cancelToken: CancelToken): String {
            val digest = MessageDigest.getInstance("SHA-256")
            RandomAccessFile(file, "r").use { raf ->
                val buf = ByteArray(65536)
                val mdatBoxes = topBoxes.filter { it.type == "mdat" }
                for (mdat in mdatBoxes) {
                    cancelToken.throwIfCancelled()
                    val hdr = mdat.size - mdat.headerSize
                    // For example, a payload length of 300 feeds 00 00 00 00 00 00 01 2C.
                    for (shift in 56 downTo 0 step 8) digest.update(((hdr ushr shift).toInt() and 0xFF).toByte())
                    raf.seek(mdat.offset + mdat.headerSize)
                    var remaining = mdat.size - mdat.headerSize
                    while (remaining > 0) {
                        cancelToken.throwIfCancelled()
                        val toRead = minOf(buf.size.toLong(), remaining).toInt()
                        // readFully throws EOFException if the file is shorter than the box
                        // claims, and that exception propagates to the caller.
                        raf.readFully(buf, 0, toRead)
                        digest.update(buf, 0, toRead)
                        remaining -= toRead
                    }
                }
            }
            return digest.digest().joinToString("") { "%02x".format(it) }
        }
        /**
         * Reads the first 12 bytes and dispatches on the detected format. Any other exception,
         * including the size requirement failing, yields null.
         */
        fun readAudioInfo(file: File): AudioInfo2? {
            return try {
                FileAccess.openReadOnly(file).use { raf ->
                    val length = raf.length()
                    // Accepts 12 bytes up to 268435456 (256 MiB); outside that range require
                    // throws and the function returns null.
                    require(length in 12L..268435456L)
                    val header = ByteArray(12)
                    raf.readFully(header)
                    when (AudioFormats.detect(12, header)) {
                        "aiff", "aifc" -> readAiffHeader(raf, AudioFormats.detect(12, header)!!)
                        "au" -> readAuFile(raf)
                        else -> null
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown rather than swallowed, so a caller's cancel still stops
                // the work.
                throw e
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Always throws ParseException with code 1, so callers can use it in expression position.
         */
        fun fail(reason: ParseError) = throw ParseException(1, reason)
        /**
         * Returns the first entry with the name; later duplicates are ignored.
         */
        fun findByName(name: String, entries: ArrayList<ContentLine>): ContentLine? =
            entries.firstOrNull { it.name == name }
        /**
         * Primary dimensions are attempted only for inputs up to 33554432 bytes (32 MiB); a
         * HeifFormatException simply omits them. Metadata items are read only up to 64 MiB and
         * when a HEIF brand is detected.
         */
        fun readHeifMetadata(bytes: ByteArray, collector: EntryCollector) {
            val check: () -> Unit = collector::check
            check()
            val primarySize = if (bytes.size <= 33554432) {
                try {
                    HeifParser(bytes, BoxLimits(0, 65535, 0L), check, true).readPrimarySize()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: HeifFormatException) {
                    null
                }
            } else {
                null
            }
            if (primarySize != null) {
                addDimensions(collector, primarySize.first.toLong(), primarySize.second.toLong(),
                    MetadataSource("HEIF", "primary:ispe"))
            }
            var items: Iterable<HeifItem> = emptyList()
            if (bytes.size.toLong() <= 67108864L && HeifSupport.detectBrand(bytes, null) != HeifBrand.NotHeif) {
                try {
                    items = HeifParser(bytes, BoxLimits(0, 65535, 0L), collector::check, false).readMetadataItems()
                } catch (e: HeifFormatException) {
                    // Malformed metadata leaves the item list empty.
                }
            }
            for (item in items) {
                val source = MetadataSource("HEIF", item.name)
                val kind = try {
                    collector.check()
                    when (item.name) {
                        "XMP" -> readXmpMetadata(collector, MetadataSource("HEIF", "XMP"), item.data)
                        "ICC" -> readIccProfile(collector, MetadataSource("HEIF", "ICC"), item.data)
                    }
                    // Success skips addIssue. Items other than XMP and ICC also reach here and are
                    // ignored without an issue.
                    continue
                } catch (e: CancellationException) {
                    throw e
                } catch (e: LimitExceededException) {
                    // A limit breach is reported with its own issue kind, and any other failure as
                    // DamagedBlock, giving one issue per failing item.
                    e.kind
                } catch (e: Exception) {
                    IssueKind.DamagedBlock
                }
                collector.addIssue(kind, source)
            }
        }
        /**
         * Steps in order: the first gzip member goes into its own collector, whose result is kept
         * in result. Then archive properties are read, and the first two bytes are tested for the
         * "PK" signature. Non-ZIP files use the scanner listing; ZIP files read the central
         * directory. The cancel callback here is a no-op.
         */
        fun readArchive(file: File, displayName: String): MetadataDocument {
            val limits = MetadataLimits()
            val cancelled: () -> Unit = {}
            val collector = EntryCollector(limits, cancelled)
            val issues = collector.issues
            collector.check()
            var props = ArchiveProperties()
            val result = Ref.ObjectRef<MetadataDocument>()
            result.element = MetadataDocument(emptyList(), emptyList())
            // The successful paths return from inside the try, so error only ever holds a caught
            // exception.
            val error = try {
                val gzipCollector = EntryCollector(limits, cancelled)
                val gzipSource = MetadataSource("GZIP", "first member")
                ArchiveReaders.openGzip(file, gzipCollector, gzipSource)?.use { reader ->
                    reader.withSection(gzipSource) { readGzipMember(reader, gzipCollector, gzipSource) }
                }
                // If a failure happens before this line, result keeps the empty document set
                // above.
                result.element = gzipCollector.build()
                props = readArchiveProperties(file, collector)
                val isZip = ArchiveReaders.open(file, collector).use { reader ->
                    reader.length >= 4L && reader.readBytes(4, 0L).bytesToLatin1String(0, 2) == "PK"
                }
                if (!isZip) {
                    return buildMetadata(limits, cancelled, result,
                        readWithDefaults(ArchiveScanner.listEntries(file, displayName, null), file.length(), props, limits, cancelled, 4))
                }
                val entries = ArrayList<ArchiveEntry>()
                val intact = ArchiveReaders.open(file, collector).use { reader ->
                    val before = issues.size
                    reader.withSection(MetadataSource("ZIP", "central directory")) { readCentralDirectory(reader, entries) }
                    // The directory counts as intact only when reading it appended no new issues.
                    issues.size == before
                }
                val listing = listArchive(entries, file.length(), intact, props, limits, cancelled)
                return buildMetadata(limits, cancelled, result, listing.copy(issues = (issues + listing.issues).toList()))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e
            }
            // Failures unrelated to passwords or encryption give an empty, non-intact listing plus
            // a DamagedBlock issue. An IllegalArgumentException whose message contains "password"
            // or "encrypt" (ignoring case) is treated as an encryption failure.
            if (error !is PasswordRequiredException && error !is WrongPasswordException
                && error !is UnsupportedEncryptionException && error !is EncryptedArchiveException
                && (error !is IllegalArgumentException || error.message.let { message ->
                    message == null || !message.contains("password", ignoreCase = true)
                        && !message.contains("encrypt", ignoreCase = true)
                })) {
                val listing = listArchive(emptyList(), file.length(), false, props, limits, cancelled)
                val source = MetadataSource("archive", "entries")
                val kind = IssueKind.DamagedBlock
                return buildMetadata(limits, cancelled, result,
                    listing.copy(issues = (issues + Issue(kind, source) + listing.issues).toList()))
            }
            // Encrypted archives: report only what the archive properties reveal.
            val fallback = EntryCollector(limits, cancelled)
            val source = MetadataSource("archive", "listing")
            fallback.check()
            val length = file.length()
            val size = if (length < 0L) 0L else length
            fallback.add("archive_size", SizeValue(size), Category.File, source, null, Aggregation.Counted)
            props.multipart?.let { fallback.add("multipart", BooleanValue(it), Category.Technical, source) }
            props.headerEncrypted?.let { fallback.add("header_encrypted", BooleanValue(it), Category.Security, source) }
            props.solid?.let { fallback.add("solid", BooleanValue(it), Category.Technical, source) }
            fallback.addText("archive_comment", props.comment, source, Category.Overview)
            return buildMetadata(limits, cancelled, result, fallback.build())
        }
        /**
         * Reads count bits most significant first from the bit cursor pos, bounded by desc.end*8.
         * For example, pos=10 and count=3 read the 3rd, 4th and 5th bits from the top of byte 1
         * and leave pos at 13.
         */
        fun readBits(pos: Ref.IntRef, desc: Descriptor, bytes: ByteArray, count: Int): Int {
            if (count < 0 || pos.element + count > desc.end * 8) failWith(FailureReason2.Malformed)
            var v = 0
            repeat(count) {
                val bp = pos.element
                v = (v shl 1) or ((bytes[bp / 8].toInt() ushr 7 - bp % 8) and 1)
                pos.element++
            }
            return v
        }
        /**
         * A missing line, or a value that is empty after decoding and trimming, yields null.
         */
        fun getStringValue(name: String, entries: ArrayList<ContentLine>): String? {
            val line = findByName(name, entries)
            return line?.let { ByteReader2.decodeText(it.value).trim().toString().takeIf(String::isNotEmpty) }
        }
        /**
         * Consumes fields from nal without keeping them, so the reader ends past this structure.
         * The two leading flags decide which optional groups are present.
         */
        fun skipPacketData(nal: NalUnit, count: Int) {
            val hasOrderCount = nal.readBit(); val separateColourPlane = nal.readBit()
            var vuiPresent = false
            if (hasOrderCount || separateColourPlane) {
                vuiPresent = nal.readBit()
                if (vuiPresent) {
                    nal.skipBits(8)
                    nal.skipBits(5)
                    nal.readBit()
                    nal.skipBits(5)
                }
                nal.skipBits(4); nal.skipBits(4)
                if (vuiPresent) nal.skipBits(4)
                nal.skipBits(5); nal.skipBits(5); nal.skipBits(5)
            }
            // The range is inclusive, so count+1 entries are read; count 0 still reads one.
            for (i in 0..count) {
                // A second bit is read only when the first is zero. Two zero bits make a third bit
                // the lowDelay flag; otherwise an unsigned Exp-Golomb value is skipped and
                // lowDelay is false.
                val lowDelay = if (!nal.readBit() && !nal.readBit()) {
                    nal.readBit()
                } else {
                    nal.readUe(2147483646)
                    false
                }
                // entryCount is 1 when lowDelay is set, else 1 plus a value capped at 31, so at
                // most 32.
                val entryCount = if (lowDelay) 1 else 1 + nal.readUe(31)
                // Runs zero, one or two passes depending on the two leading flags.
                for (p in 0..<(if (hasOrderCount) 1 else 0) + (if (separateColourPlane) 1 else 0)) {
                    for (v in 0..<entryCount) {
                        nal.readUe(2147483646)
                        nal.readUe(2147483646)
                        if (vuiPresent) {
                            nal.readUe(2147483646)
                            nal.readUe(2147483646)
                        }
                        nal.readBit()
                    }
                }
            }
        }
        /**
         * Walks sibling boxes in [start, end) and records each payload range after its header.
         * counter is shared across calls and caps the total at 20000 boxes. Each require failure
         * throws IllegalArgumentException.
         */
        fun readBoxes(reader: RandomAccessReader, counter: Ref.IntRef, start: Long, end: Long): ArrayList<Box> {
            val list = ArrayList<Box>()
            require(end <= reader.source.getSize() && start >= 0 && start <= end)
            var offset = start
            while (offset < end) {
                require(++counter.element <= 20000)
                val length = end - offset
                require(length >= 8)
                reader.seek(offset)
                val size32 = reader.readInt().toLong() and 0xFFFFFFFFL
                val type = ByteArray(4).also { reader.readFully(it) }.bytesToLatin1String(0, 4)
                // A size of 1 means a 64-bit size follows; a size of 0 runs to the end.
                val headerSize: Int; var size: Long
                when (size32) {
                    // For example, at offset 100 with size32 1 and a 64-bit size of 40, the header
                    // is 16 bytes and the payload spans 116 to 140.
                    1L -> { headerSize = 16; size = reader.readLong() }
                    else -> { headerSize = 8; size = size32 }
                }
                if (size == 0L) size = length
                // A box must hold its own header and fit in what remains of the range.
                require(size >= headerSize && size <= length)
                val boxEnd = offset + size
                list += Box(offset + headerSize, boxEnd, type)
                offset = boxEnd
            }
            return list
        }
        /**
         * Returns (tag, payload start, payload end), where the payload bounds are checked against
         * to.
         */
        fun readVarint(reader: PdfReader, bytes: ByteArray, from: Int, to: Int): Descriptor {
            reader.checkLimits()
            if (from >= to) failWith(FailureReason2.Malformed)
            // Tag byte followed by up to four 7-bit length bytes.
            var result = 0
            var vPos = from + 1
            var complete = false
            for (i in 0..<4) {
                // After the terminating byte the remaining iterations do nothing, so at most four
                // length bytes are consumed.
                if (complete) continue
                if (vPos >= to) failWith(FailureReason2.Malformed)
                val b = bytes[vPos++]
                result = (result shl 7) or (b.toInt() and 0x7F)
                // A cleared high bit ends the length. For example, 0x81 0x05 gives (1 shl 7) or 5
                // = 133.
                if ((b.toInt() and 0x80) == 0) complete = true
            }
            // The declared length must fit between the payload start and to.
            if (!complete || result > to - vPos) failWith(FailureReason2.Malformed)
            return Descriptor(bytes[from].toInt() and 0xFF, vPos, vPos + result)
        }
        fun getStringByName(name: String, entries: ArrayList<ContentLine>): String? {
            val line = entries.firstOrNull { it.name == name }
            return line?.let { ByteReader2.decodeText(it.value).trim().toString().takeIf(String::isNotEmpty) }
        }
        /**
         * For example, 00 00 01 2C gives 300, and a first byte of 0x80 or above gives a negative
         * result.
         */
        fun readBigEndianInt(offset: Int, bytes: ByteArray): Int {
            checkRange(bytes, offset, 4)
            var r = 0
            for (i in 0..<4) r = (r shl 8) or (bytes[offset + i].toInt() and 0xFF)
            return r
        }
        /**
         * Reads every child of parent, each one counting toward counter. A box is returned only
         * when exactly one child has the type; none or duplicates give null.
         */
        fun findBox(reader: RandomAccessReader, counter: Ref.IntRef, parent: Box, type: String): Box? {
            var found: Box? = null
            var count = 0
            for (b in readBoxes(reader, counter, parent.start, parent.end)) if (b.type == type) {
                if (count++ == 0) found = b
            }
            return when {
                count == 1 -> found
                else -> null
            }
        }
    }
}
