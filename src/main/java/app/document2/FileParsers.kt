package app.document2

import app.viewer.ByteStream
import java.io.ByteArrayOutputStream
import java.io.File
import odf.StyleCatalog

object FileParsers {

    val entries = arrayOf(
        0 to 8,
        4 to 8,
        2 to 4,
        1 to 2
    )

    fun readBoxes(
        bytes: ByteArray,
        container: Box3,
        parseEntries: PdfReader,
        rootIndex: Int,
        startOffset: Int = 0
    ): ArrayList<Box3> {
        val end = container.bodyStart + startOffset

        if (end > container.end) {
            failWith(FailureReason2.Malformed)
        }

        val boxes = ArrayList<Box3>()
        var offset = end

        while (offset < container.end) {
            parseEntries.enterNesting(rootIndex)

            if (container.end - offset < 8) {
                failWith(FailureReason2.Malformed)
            }

            var size = charWindowPositions(offset, bytes)
            val type = readFourCc(offset + 4, bytes)
            var headerSize = 8

            // A size of 1 means an extended header of 16 bytes. The remaining-length check comes
            // before the extra read.
            if (size == 1L) {
                if (container.end - offset < 16) {
                    failWith(FailureReason2.Malformed)
                }
                size = readUnsignedShort(offset + 8, bytes)
                headerSize = 16
            }

            // A size of 0 makes the box extend to the end of the container.
            if (size == 0.toLong()) {
                size = (container.end - offset).toLong()
            }

            // Sizes below the header length or beyond the container are rejected. Because of this,
            // the toInt below always fits and offset always advances.
            if (size < headerSize.toLong() || size > (container.end - offset).toLong()) {
                failWith(FailureReason2.Malformed)
            }

            val length = size.toInt()
            boxes.add(
                Box3(
                    start = offset,
                    size = length,
                    headerSize = headerSize,
                    type = type
                )
            )
            offset += length
        }

        return boxes
    }

    fun isValidFile(file: File): Boolean {
        // Any exception, such as a missing or unreadable file, yields false.
        return runCatching {
            file.inputStream().use { stream ->
                val buffer = ByteArray(2048)
                var count = 0
                // read may return fewer bytes than asked for, so reading repeats until 2048 bytes
                // or end of stream. Only the count bytes filled are passed on.
                while (count < buffer.size) {
                    val n = stream.read(buffer, count, buffer.size - count)
                    if (n <= 0) break
                    count += n
                }
                ImageTypeDetector.isSupported(count, buffer)
            }
        }.getOrElse { false }
    }

    fun readGifLoopCount(bytes: ByteArray): Int? {
        return runCatching {
            val s = ByteStream(bytes, 5)
            when (s.readBytes(6).asciiBytesToString()) {
                "GIF87a", "GIF89a" -> {
                    // skip logical screen descriptor (7 bytes)
                    s.skipBytes(4)  // canvas width + height
                    val packed = s.readUnsignedByte()
                    s.skipBytes(2)  // background color index + pixel aspect ratio
                    if (packed and 0x80 != 0) {
                        s.skipBytes(colorTableSize(packed) * 3)
                    }
                    while (!s.isEof) {
                        when (s.readUnsignedByte()) {
                            0x3B -> break
                            0x21 -> {
                                val label = s.readUnsignedByte()
                                var loop: Int? = null
                                if (label == 0xFF) {
                                    val idSize = s.readUnsignedByte()
                                    val id = s.readBytes(idSize).asciiBytesToString()
                                    while (true) {
                                        val blockSize = s.readUnsignedByte()
                                        if (blockSize == 0) break
                                        val block = s.readBytes(blockSize)
                                        if ((id == "NETSCAPE2.0" || id == "ANIMEXTS1.0") &&
                                            block.size >= 3 && block[0].toInt() == 0x01
                                        ) {
                                            // The loop count is a little-endian 16-bit value after
                                            // sub-block ID 0x01, e.g. bytes 01 05 00 give 5. The
                                            // first application extension that yields a count
                                            // wins.
                                            loop = (block[1].toInt() and 0xFF) or
                                                ((block[2].toInt() and 0xFF) shl 8)
                                        }
                                    }
                                } else {
                                    s.skipSubBlocks()
                                }
                                if (loop != null) return@runCatching loop
                            }
                            0x2C -> {
                                s.skipBytes(8) // left + top + width + height
                                val packed = s.readUnsignedByte()
                                if (packed and 0x80 != 0) {
                                    s.skipBytes(colorTableSize(packed) * 3)
                                }
                                s.skipBytes(1) // LZW minimum code size
                                s.skipSubBlocks()
                            }
                            else -> break
                        }
                    }
                    null
                }
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Little-endian, e.g. bytes 01 02 03 give 0x030201 = 197121.
     */
    fun readUInt24LE(offset: Int, bytes: ByteArray): Long {
        return (readUnsignedByte(offset, bytes).toLong()) or
            (readUnsignedByte(offset + 1, bytes).toLong() shl 8) or
            (readUnsignedByte(offset + 2, bytes).toLong() shl 16)
    }

    /**
     * The low 3 bits N give 2^(N+1) entries, e.g. packed 0xF7 gives 256 entries and 768 table
     * bytes.
     */
    fun colorTableSize(packedFields: Int) = 1 shl ((packedFields and 0x07) + 1)

    // Each byte becomes the char with the same code (0..255)
    fun bytesToLatin1String(bytes: ByteArray): String {
        val chars = CharArray(bytes.size)
        for (i in bytes.indices) {
            chars[i] = (bytes[i].toInt() and 0xFF).toChar()
        }
        return String(chars)
    }

    fun readMp4File(file: java.io.File, reader: PdfReader): StyleCatalog {
        return java.io.RandomAccessFile(file, "r").use { raf ->

            val length = raf.length()

            val maxFileSize = (reader.source as Budget3).maxInputBytes
            if (length < 8 || length > maxFileSize) {
                failWith(
                    FailureReason2.OutputLimit
                )
            }

            val topLevelBoxes = mutableListOf<FileBox>()
            var offset = 0L

            while (offset < length) {
                reader.enterNesting(0)

                if (length - offset < 8) {
                    failWith(FailureReason2.Malformed)
                }

                raf.seek(offset)
                // Masking keeps the 32-bit size unsigned, so 0xFFFFFFFF reads as 4294967295, not
                // -1.
                val size32 = raf.readInt().toLong() and 0xffffffffL

                val typeBytes = ByteArray(4)
                raf.readFully(typeBytes)
                val type = String(typeBytes, te.b_2.f)

                var size: Long
                val headerSize: Int

                // A size of 1 means a 64-bit size follows the type, which makes the header 16
                // bytes.
                if (size32 == 1L) {
                    if (length - offset >= 16) {
                        size = raf.readLong()
                        headerSize = 16
                    } else {
                        failWith(FailureReason2.Malformed)
                    }
                } else {
                    size = size32
                    headerSize = 8
                }

                // A size of 0 means the box runs to the end of the file. That is refused for mdat
                // and accepted for any other type.
                if (size == 0L) {
                    if (type == "mdat") {
                        failWith(
                            FailureReason2.Unsupported
                        )
                    }

                    size = length - offset
                }

                // Rejects a size smaller than its own header, which could otherwise stop the
                // offset from advancing, and any box that runs past the end of the file.
                if (size < headerSize || size > length - offset) {
                    failWith(FailureReason2.Malformed)
                }

                val supportedHeader = type in arrayOf(
                    "ftyp",
                    "moov",
                    "mdat",
                    "free",
                    "skip",
                    "wide",
                    "uuid"
                )

                if (!supportedHeader) {
                    failWith(
                        FailureReason2.Unsupported
                    )
                }

                // uuid boxes are limited to 64 KiB.
                if (type == "uuid" && size > 65536L) {
                    failWith(
                        FailureReason2.MetadataLimit
                    )
                }

                topLevelBoxes.add(
                    FileBox(
                        offset = offset,
                        size = size,
                        type = type,
                        headerSize = headerSize
                    )
                )

                offset += size
            }

            val ftypCount = topLevelBoxes.count { it.type == "ftyp" }
            if (ftypCount != 1) {
                failWith(FailureReason2.Malformed)
            }

            val hasMdat = topLevelBoxes.any { it.type == "mdat" }
            if (!hasMdat) {
                failWith(FailureReason2.Malformed)
            }

            val ftyp = topLevelBoxes.first { it.type == "ftyp" }
            val ftypBodyCheck = ftyp.size - ftyp.headerSize
            // The ftyp body must be 8 to 4096 bytes in whole 4-byte slots, e.g. 16 bytes = major
            // brand, minor version and two compatible brands.
            if (ftypBodyCheck !in 8..4096 || ftypBodyCheck % 4 != 0L) {
                failWith(FailureReason2.Malformed)
            }

            raf.seek(ftyp.offset + ftyp.headerSize)
            val ftypBytes = ByteArray((ftyp.size - ftyp.headerSize).toInt())
            raf.readFully(ftypBytes)

            val allowedBrands = setOf(
                "isom",
                "iso2",
                "iso4",
                "iso5",
                "iso6",
                "mp41",
                "mp42",
                "avc1",
                "hvc1",
                "M4V ",
                "MSNV"
            )

            // offset 4 holds the minor version; every other 4-byte slot is a brand
            for (i in 0 until ftypBytes.size step 4) {
                // The major brand at offset 0 is checked against the same list as the compatible
                // brands.
                if (i != 4) {
                    reader.countWork()
                    if (readFourCc(i, ftypBytes) !in allowedBrands) {
                        failWith(
                            FailureReason2.Unsupported
                        )
                    }
                }
            }

            val moov = topLevelBoxes.filter { it.type == "moov" }
                .singleOrNull()
                ?: failWith(FailureReason2.Malformed)

            // moov is limited to 16 MiB before the whole box is read into memory.
            if (moov.size > 16_777_216L) {
                failWith(FailureReason2.MetadataLimit)
            }

            reader.checkMetadataLimit(moov.size)

            raf.seek(moov.offset)
            val moovBytes = ByteArray(moov.size.toInt())
            raf.readFully(moovBytes)

            (reader.task as DispatchingTask).check()

            // moovBytes begins at the moov header, so this box starts at 0 and spans the whole
            // array.
            val moovBinary = Box3(
                start = 0,
                size = moovBytes.size,
                type = "moov",
                headerSize = moov.headerSize
            )

            val moovChildren = readBoxes(moovBytes, moovBinary, reader, 1)
            run {
                val metadataOnly = moovChildren.filter { item ->
                    item.type == "udta" || item.type == "meta"
                }
                for (mb in metadataOnly) {
                    parseMetadata(moovBytes, mb, reader, 2)
                }
            }

            val mvhd = findEntryByName("mvhd", moovChildren)
            val duration = readDuration(moovBytes, mvhd)

            val tracks = moovChildren
                .filter { it.type == "trak" }

            if (tracks.size !in 1..2) {
                failWith(FailureReason2.MissingTrack)
            }

            val trackInfos = tracks.map { readTrack(moovBytes, it, reader) }

            if (trackInfos.size !in 1..2) {
                failWith(FailureReason2.MissingTrack)
            }

            // Exactly one enabled track is allowed, and together with the check below, at most one
            // disabled track.
            val enabledTracks = trackInfos.count { it.enabled }
            if (enabledTracks != 1) {
                failWith(FailureReason2.MissingTrack)
            }

            val disabledTracks = trackInfos.count { !it.enabled }
            if (disabledTracks > 1) {
                failWith(FailureReason2.MissingTrack)
            }

            val trackIds = trackInfos.map { it.trackId }
            // Track IDs must be unique.
            if (trackIds.distinct().size != trackInfos.size) {
                failWith(FailureReason2.MissingTrack)
            }

            val totalSamples = trackInfos.sumOf { it.sampleCount }
            // Sample counts are summed across all tracks and capped at three million.
            val maxTotalSamples = 3_000_000L
            if (totalSamples > maxTotalSamples) {
                failWith(
                    FailureReason2.SampleLimit
                )
            }

            val allowedMoovChildren =
                setOf(
                    "mvhd",
                    "trak",
                    "udta",
                    "meta",
                    "free"
                )

            val hasUnsupportedMoovChild =
                moovChildren.any { child ->
                    child.type !in allowedMoovChildren
                }

            if (hasUnsupportedMoovChild) {
                failWith(FailureReason2.Unsupported)
            }

            StyleCatalog(moovBytes, topLevelBoxes, moov, moovBinary, mvhd, duration, trackInfos, reader)
        }
    }

    /**
     * The box counts as extended when its first byte is 1. The size is written 16 bytes past
     * boxStart for a normal box and 24 for an extended one, plus 4 more when writeTrailingZero is
     * set.
     */
    fun writeBoxSize(boxStart: Int, size: Long, writeTrailingZero: Boolean, output: ByteArray) {
        val extended = output[boxStart] == (1).toByte()
        val needed = boxStart + if (extended) {
            if (writeTrailingZero) 28 else 24
        } else {
            if (writeTrailingZero) 20 else 16
        }
        if (extended) {
            output.checkRange(needed, 8)
            for (i in 0 until 8) {
                // Writes the 64-bit size most significant byte first: i = 0 shifts by 56 and i = 7
                // shifts by 0.
                output[needed + i] = (size ushr (8 * (7 - i))).toByte()
            }
        } else {
            // A normal box has only a 32-bit size field, so sizes above 0xFFFFFFFF are rejected
            // instead of being truncated.
            if (size > 0xFFFF_FFFFL) {
                failWith(FailureReason2.Unsupported)
            }
            writeBigEndianInt(size, needed, output)
        }
    }

    fun readGifFrameCount(bytes: ByteArray): Int? {
        return runCatching {
            val s = ByteStream(bytes, 5)
            when (s.readBytes(6).asciiBytesToString()) {
                "GIF87a", "GIF89a" -> {
                    s.readUnsignedShortLe() // logical screen width
                    s.readUnsignedShortLe() // logical screen height
                    val packed = s.readUnsignedByte()
                    s.readUnsignedByte()    // background color index
                    s.skipBytes(1)          // pixel aspect ratio
                    if (packed and 0x80 != 0) {
                        s.skipBytes(colorTableSize(packed) * 3)
                    }
                    var frameCount = 0
                    while (!s.isEof) {
                        when (s.readUnsignedByte()) {
                            // A trailer with no image descriptors before it gives null, not 0.
                            0x3B -> return@runCatching if (frameCount > 0) frameCount else null
                            0x21 -> {
                                // Any plain text extension makes the whole result null.
                                if (s.readUnsignedByte() == 0x01) return@runCatching null // plain text extension: no count
                                s.skipSubBlocks()
                            }
                            0x2C -> {
                                s.skipBytes(8) // left + top + width + height
                                val p = s.readUnsignedByte()
                                if (p and 0x80 != 0) s.skipBytes(colorTableSize(p) * 3)
                                s.readUnsignedByte() // LZW minimum code size
                                s.skipSubBlocks()    // image data
                                frameCount++
                            }
                            else -> break
                        }
                    }
                    // Reaching the end of the data without a trailer also gives null.
                    null
                }
                else -> null
            }
        }.getOrNull()
    }

    fun findMatchingValue(items: ArrayList<MetadataNode>, meta: MetadataNode, prop: String): String? {
        val targetId = meta.id ?: return null
        // Refinements point at their target as "#" followed by its id. A node without an id has
        // none, and the first match wins.
        return items.firstOrNull { it.refines == "#$targetId" && it.property == prop }?.value
    }

    fun writeBigEndian(stream: ByteArrayOutputStream, value: Long) {
        // Only the low 32 bits are written, most significant first, e.g. 0x01020304 gives 01 02 03
        // 04. Higher bits are dropped.
        for (shift in 24 downTo 0 step 8) {
            stream.write(((value ushr shift) and 0xFFL).toInt())
        }
    }

    fun addMetadataFields(collector: EntryCollector, entry: MetadataNode, source: MetadataSource) {
        val mapping = mapOf(
            "title" to "title",
            "creator" to "authors",
            "contributor" to "contributors",
            "language" to "language",
            "publisher" to "publisher",
            "identifier" to "identifier",
            "date" to "date",
            "subject" to "subjects",
            "description" to "description",
            "rights" to "copyright"
        )

        val name = entry.name
        val value = entry.value
        // Names not in the mapping are dropped.
        val key = mapping[name] ?: return

        // Runs of space, tab, LF, VT, FF or CR collapse to one space. The role and scheme entries
        // below use the raw value.
        collector.addText(
            key = key,
            value = java.util.regex.Pattern
                .compile("[ \\t\\n\\u000B\\f\\r]+")
                .matcher(value)
                .replaceAll(" "),
            source = source,
            section = if (key in listOf(
                    "authors",
                    "contributors",
                    "publisher",
                    "copyright"
                )
            ) {
                DocumentSection.Authorship
            } else {
                DocumentSection.Overview
            }
        )

        entry.role?.let { role ->
            collector.addText(
                key = "author_role",
                value = "$value: $role",
                source = source,
                section = DocumentSection.Authorship
            )
        }

        entry.scheme?.let { scheme ->
            collector.addText(
                key = "identifier_scheme",
                value = "$scheme: $value",
                source = source,
                section = DocumentSection.Overview
            )
        }
    }

}
