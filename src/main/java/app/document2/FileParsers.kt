package app.document2

import app.viewer.ByteStream
import java.io.ByteArrayOutputStream
import java.io.File
import odf.StyleCatalog
import android.support.v4.media.session.DocumentUtils
import app.zip.ArchiveReader
import app.zip.FileByteSource
import kotlin.jvm.internal.Ref
import ooxml.XmlCallback
import ooxml.XmlParseLimits
import xmlinput.XmlSources
import java.io.IOException
import android.content.Context
import app.document2.function.LazyValue
import app.document2.geom2.Pair2
import app.media3.BitStreamReader
import app.navigation.MathUtils
import app.viewer.TaskResultLambda
import app.zip.ColumnNames
import document.render.DocxXmlUtils
import spelling.sanitizeWords
import java.io.BufferedOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.channels.Channels
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import kotlin.math.abs
import app.docs.CommonUtils
import app.navigation.listOfElements
import constants.ArrayUtils
import constants.BitmapPool
import constants.CollectionUtils
import geom.IntRef
import java.util.ArrayList
import pairs.addPair
import text3.StringUtils
import app.navigation.throwCountOverflow
import app.office.format.CivilDates
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import java.time.ZoneId
import android.support.v4.media.session.b_2
import media.BoxRewriteState
import text.grapheme.ErrorAction
import textcodec.TextDecoder
import xmlsource.XmlSource
import app.docs.DocUtils
import odf.NalUnit
import java.util.Locale
import javax.security.auth.x500.X500Principal
import java.time.Instant
import android.system.ErrnoException
import app.docs2.HashAlgorithm
import app.coroutine.jobs.HashUtil
import app.viewer.MemoryBudget2
import icons.DateFormatter
import icons.LocaleUtils
import java.io.BufferedInputStream
import java.io.EOFException
import java.security.MessageDigest
import bitstream.RbspReader
import java.util.concurrent.CancellationException
import app.core.MultiHolder
import app.viewer.DataFileTask
import app.ui.SwitchedSupplier
import java.util.Arrays
import app.input.concatFour
import app.mp4.Mp4Structure
import app.zip.openRead
import android.graphics.Bitmap
import app.viewer.MultiSource
import java.nio.file.AtomicMoveNotSupportedException
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import kotlin.math.absoluteValue
import kotlin.math.pow
import app.zip.SeekableByteSource
import app.navigation.wrapFailure
import app.viewer.ActionDispatcher4
import constants.CollectionUtils2
import constants.MapUtils
import geom.LongRef
import geom2.Failure
import geom2.Unit
import odf.ChainedComparator
import office.util.parseXml
import text3.StringUtils2
import java.security.cert.CertificateFactory
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * Keeps no per-call state in fields: every parse passes its cursors, counters and budgets through
 * parameters and Ref holders, so parallel parses share only the tables and limits declared here,
 * which no shown code writes.
 */
object FileParsers {

    val entries = arrayOf(
        0 to 8,
        4 to 8,
        2 to 4,
        1 to 2
    )

    /**
     * Splits the body of container into consecutive child box descriptors without copying any
     * bytes. Each child has a 32-bit big-endian size at its start and a four-character type at +4.
     * The returned Box3 values hold absolute offsets into bytes, so callers can feed any child
     * straight back in to walk one level deeper. rootIndex is passed to parseEntries.enterNesting
     * before every child, and callers raise it by one per level (1 for moov children, 2 inside
     * trak and so on).
     */
    fun readBoxes(
        bytes: ByteArray,
        container: Box3,
        parseEntries: PdfReader,
        rootIndex: Int,
        startOffset: Int = 0
    ): ArrayList<Box3> {
        // startOffset skips fields that sit inside the body before the first child, such as the 8
        // bytes ahead of dref and stsd entries or the 0x4E bytes of a video sample entry in
        // readTrack; a start past the container end is malformed.
        val end = container.bodyStart + startOffset

        if (end > container.end) {
            failWith(FailureReason2.Malformed)
        }

        val boxes = ArrayList<Box3>()
        var offset = end

        // Loop invariant: offset is always the start of the next child and never passes
        // container.end, because each accepted box fits in what is left.
        while (offset < container.end) {
            parseEntries.enterNesting(rootIndex)

            // Fewer than 8 remaining bytes cannot hold a size and a type, so trailing garbage
            // shorter than a header fails instead of being ignored.
            if (container.end - offset < 8) {
                failWith(FailureReason2.Malformed)
            }

            var size = charWindowPositions(offset, bytes)
            val type = readFourCc(offset + 4, bytes)
            var headerSize = 8

            // A size field of 1 announces a 16-byte header that carries the real size at offset +
            // 8, so the container must still hold 16 bytes from this offset.
            if (size == 1L) {
                if (container.end - offset < 16) {
                    failWith(FailureReason2.Malformed)
                }
                size = readUnsignedShort(offset + 8, bytes)
                headerSize = 16
            }

            // A size of 0 means the box runs to the container end; for example container end 100,
            // offset 40 and size 0 give a 60-byte box, after which the loop stops.
            if (size == 0.toLong()) {
                size = (container.end - offset).toLong()
            }

            // Every box must hold at least its own header and must fit in what is left, so
            // children tile the body exactly and each step advances by at least 8 bytes, which
            // rules out an endless loop.
            if (size < headerSize.toLong() || size > (container.end - offset).toLong()) {
                failWith(FailureReason2.Malformed)
            }

            // The size is at most container.end - offset at this point, so narrowing it to Int
            // cannot lose bits.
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

    /**
     * Tells whether a file's first 2 KiB look like a supported image type; any exception,
     * including a missing or unreadable file, gives false instead of propagating.
     */
    @JvmStatic
    fun isValidFile(file: File): Boolean {
        return runCatching {
            file.inputStream().use { stream ->
                val buffer = ByteArray(2048)
                var count = 0
                // InputStream.read may return fewer bytes than asked for, so this loops until the
                // buffer is full or the stream ends; a 300-byte file hands a count of 300 and a
                // partly filled buffer to the detector.
                while (count < buffer.size) {
                    val n = stream.read(buffer, count, buffer.size - count)
                    if (n <= 0) break
                    count += n
                }
                // The detector gets the real byte count, so zeros left at the end of a short
                // buffer are not mistaken for file content.
                ImageTypeDetector.isSupported(count, buffer)
            }
        }.getOrElse { false }
    }

    /**
     * Returns the loop count stored in a GIF application extension, or null when the data is not
     * GIF, carries no such extension, or is cut short. Blocks are walked in file order and the
     * first extension that yields a count ends the search, so a count stored after the first image
     * is still found.
     */
    fun readGifLoopCount(bytes: ByteArray): Int? {
        return runCatching {
            val s = ByteStream(bytes, 5)
            // Only the two GIF signatures are accepted; anything else returns null without reading
            // further.
            when (s.readBytes(6).asciiBytesToString()) {
                "GIF87a", "GIF89a" -> {
                    // skip logical screen descriptor (7 bytes)
                    s.skipBytes(4)  // canvas width + height
                    val packed = s.readUnsignedByte()
                    s.skipBytes(2)  // background color index + pixel aspect ratio
                    // Bit 7 of the packed byte flags a global colour table of
                    // colorTableSize(packed) entries of three bytes each, which has to be skipped
                    // to reach the first block.
                    if (packed and 0x80 != 0) {
                        s.skipBytes(colorTableSize(packed) * 3)
                    }
                    while (!s.isEof) {
                        // Block introducers: 0x3B is the trailer, 0x21 an extension and 0x2C an
                        // image descriptor; any other byte means the structure is not understood
                        // and the scan stops.
                        when (s.readUnsignedByte()) {
                            0x3B -> break
                            0x21 -> {
                                val label = s.readUnsignedByte()
                                var loop: Int? = null
                                // Label 0xFF marks an application extension: an identifier block
                                // is followed by data sub-blocks that end at a zero-length block,
                                // and all of them are consumed even after a count is found.
                                if (label == 0xFF) {
                                    val idSize = s.readUnsignedByte()
                                    val id = s.readBytes(idSize).asciiBytesToString()
                                    while (true) {
                                        val blockSize = s.readUnsignedByte()
                                        if (blockSize == 0) break
                                        val block = s.readBytes(blockSize)
                                        // Only the two recognised identifiers count. A sub-block
                                        // whose first byte is 1 holds a little-endian 16-bit count
                                        // in bytes 1 and 2, so 01 05 00 gives 5 and 01 00 00 gives
                                        // 0.
                                        if ((id == "NETSCAPE2.0" || id == "ANIMEXTS1.0") &&
                                            block.size >= 3 && block[0].toInt() == 0x01
                                        ) {
                                            loop = (block[1].toInt() and 0xFF) or
                                                ((block[2].toInt() and 0xFF) shl 8)
                                        }
                                    }
                                } else {
                                    s.skipSubBlocks()
                                }
                                // The method returns only after the extension's sub-blocks were
                                // read to their terminator; an extension without a count lets the
                                // scan go on.
                                if (loop != null) return@runCatching loop
                            }
                            // An image descriptor has four 16-bit fields, a packed byte, an
                            // optional local colour table, one code-size byte and LZW sub-blocks,
                            // and all of it is skipped here.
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
                    // Reaching the trailer, an unknown block or the end of data without a count
                    // gives null; reads past the end throw inside runCatching and also end as
                    // null.
                    null
                }
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Assembles three bytes least significant first; bytes 10 20 30 give 0x302010. Used by
     * parseWebpChunks for canvas sizes.
     */
    fun readUInt24LE(offset: Int, bytes: ByteArray): Long {
        return (readUnsignedByte(offset, bytes).toLong()) or
            (readUnsignedByte(offset + 1, bytes).toLong() shl 8) or
            (readUnsignedByte(offset + 2, bytes).toLong() shl 16)
    }

    /**
     * The low three bits n of a GIF packed byte give 2^(n+1) colour entries: 0x80 gives 2, 0xF7
     * gives 256.
     */
    fun colorTableSize(packedFields: Int) = 1 shl ((packedFields and 0x07) + 1)

    // Each byte becomes the char with the same code (0..255)
    fun bytesToLatin1String(bytes: ByteArray): String {
        val chars = CharArray(bytes.size)
        for (i in bytes.indices) {
            // Masking with 0xFF keeps negative byte values from turning into chars above 0xFF.
            chars[i] = (bytes[i].toInt() and 0xFF).toChar()
        }
        return String(chars)
    }

    /**
     * Reads an MP4 file into a StyleCatalog after strict structural checks. Top-level boxes are
     * walked by seeking through the file, so mdat payloads are never loaded. Only the moov box,
     * capped at 16 MiB, is read into memory. Its children are split with readBoxes, and every trak
     * goes through readTrack. Any violation throws through failWith; the file is closed by use on
     * every path.
     */
    fun readMp4File(file: java.io.File, reader: PdfReader): StyleCatalog {
        return java.io.RandomAccessFile(file, "r").use { raf ->

            val length = raf.length()

            // The upper bound comes from the reader's budget; files under 8 bytes cannot hold even
            // one box header.
            val maxFileSize = (reader.source as Budget3).maxInputBytes
            if (length < 8 || length > maxFileSize) {
                failWith(
                    FailureReason2.OutputLimit
                )
            }

            val topLevelBoxes = mutableListOf<FileBox>()
            var offset = 0L

            while (offset < length) {
                // Each top-level box is reported to the reader at nesting level 0 before its
                // header is read.
                reader.enterNesting(0)

                if (length - offset < 8) {
                    failWith(FailureReason2.Malformed)
                }

                raf.seek(offset)
                // Masking keeps the 32-bit size unsigned, so a field of 0xFFFFFFF0 stays
                // 4294967280 instead of becoming negative.
                val size32 = raf.readInt().toLong() and 0xffffffffL

                val typeBytes = ByteArray(4)
                raf.readFully(typeBytes)
                val type = String(typeBytes, te.b_2.f)

                var size: Long
                val headerSize: Int

                // A size field of 1 means a 64-bit size follows the type, making a 16-byte header;
                // when fewer than 16 bytes remain the box is malformed.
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
                // (Unsupported) and accepted for the other allowed types.
                if (size == 0L) {
                    if (type == "mdat") {
                        failWith(
                            FailureReason2.Unsupported
                        )
                    }

                    size = length - offset
                }

                // A box smaller than its header or running past the end of the file is malformed.
                if (size < headerSize || size > length - offset) {
                    failWith(FailureReason2.Malformed)
                }

                // Only this fixed set of top-level types is accepted; any other type is
                // Unsupported.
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

                // uuid boxes are capped at 64 KiB.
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

                // size is at least headerSize and therefore at least 8, so the loop always moves
                // forward and ends exactly at the file length.
                offset += size
            }

            // Exactly one ftyp is required; zero or two are malformed.
            val ftypCount = topLevelBoxes.count { it.type == "ftyp" }
            if (ftypCount != 1) {
                failWith(FailureReason2.Malformed)
            }

            // A file without any mdat box has no media data and is malformed.
            val hasMdat = topLevelBoxes.any { it.type == "mdat" }
            if (!hasMdat) {
                failWith(FailureReason2.Malformed)
            }

            val ftyp = topLevelBoxes.first { it.type == "ftyp" }
            // The ftyp body must be 8 to 4096 bytes long and a whole number of four-byte slots; a
            // 16-byte body holds four slots, three of which are checked as brands.
            val ftypBodyCheck = ftyp.size - ftyp.headerSize
            if (ftypBodyCheck !in 8..4096 || ftypBodyCheck % 4 != 0L) {
                failWith(FailureReason2.Malformed)
            }

            // Seeks past the ftyp header so that ftypBytes starts at the first brand slot.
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
                if (i != 4) {
                    // Each brand check counts as one unit of work on the reader, and any brand
                    // outside allowedBrands makes the whole file Unsupported, even when the major
                    // brand is allowed.
                    reader.countWork()
                    if (readFourCc(i, ftypBytes) !in allowedBrands) {
                        failWith(
                            FailureReason2.Unsupported
                        )
                    }
                }
            }

            // singleOrNull over the filtered list fails for both a missing moov and a repeated
            // one.
            val moov = topLevelBoxes.filter { it.type == "moov" }
                .singleOrNull()
                ?: failWith(FailureReason2.Malformed)

            // The 16 MiB cap is checked before the reader's own metadata budget is charged with
            // the moov size.
            if (moov.size > 16_777_216L) {
                failWith(FailureReason2.MetadataLimit)
            }

            reader.checkMetadataLimit(moov.size)

            // The whole moov box, header included, is copied into memory, so offset 0 of moovBytes
            // is the start of the moov header.
            raf.seek(moov.offset)
            val moovBytes = ByteArray(moov.size.toInt())
            raf.readFully(moovBytes)

            (reader.task as DispatchingTask).check()

            // The descriptor for the moov copy starts at 0, so every child offset found later
            // indexes moovBytes directly.
            val moovBinary = Box3(
                start = 0,
                size = moovBytes.size,
                type = "moov",
                headerSize = moov.headerSize
            )

            // moov children are read at nesting level 1.
            val moovChildren = readBoxes(moovBytes, moovBinary, reader, 1)
            run {
                // udta and meta children are parsed for metadata at level 2 before tracks are
                // checked, so their entries are collected even when a later check fails.
                val metadataOnly = moovChildren.filter { item ->
                    item.type == "udta" || item.type == "meta"
                }
                for (mb in metadataOnly) {
                    parseMetadata(moovBytes, mb, reader, 2)
                }
            }

            // findEntryByName fails with Malformed when mvhd is missing or repeated; its duration
            // is read before any track is parsed.
            val mvhd = findEntryByName("mvhd", moovChildren)
            val duration = readDuration(moovBytes, mvhd)

            val tracks = moovChildren
                .filter { it.type == "trak" }

            // One or two trak boxes are allowed; none or more than two fail with MissingTrack
            // before any track is parsed.
            if (tracks.size !in 1..2) {
                failWith(FailureReason2.MissingTrack)
            }

            // readTrack validates each track in full and throws on the first problem it finds.
            val trackInfos = tracks.map { readTrack(moovBytes, it, reader) }

            if (trackInfos.size !in 1..2) {
                failWith(FailureReason2.MissingTrack)
            }

            // Together with the next check this allows either a single enabled track, or one
            // enabled track plus one that is not enabled.
            val enabledTracks = trackInfos.count { it.enabled }
            if (enabledTracks != 1) {
                failWith(FailureReason2.MissingTrack)
            }

            val disabledTracks = trackInfos.count { !it.enabled }
            if (disabledTracks > 1) {
                failWith(FailureReason2.MissingTrack)
            }

            // Track ids must be distinct; two traks with the same id fail with MissingTrack.
            val trackIds = trackInfos.map { it.trackId }
            if (trackIds.distinct().size != trackInfos.size) {
                failWith(FailureReason2.MissingTrack)
            }

            // The sample counts of all tracks together may not exceed 3,000,000.
            val totalSamples = trackInfos.sumOf { it.sampleCount }
            val maxTotalSamples = 3_000_000L
            if (totalSamples > maxTotalSamples) {
                failWith(
                    FailureReason2.SampleLimit
                )
            }

            // Whitelist for moov children. It is checked only after the tracks were parsed, so a
            // file with an unknown child and a bad track reports the track failure.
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

            // The catalog keeps the moov bytes, the top-level box list, both moov descriptors,
            // mvhd with its duration and the track infos together with the reader, for later
            // validation and rewriting.
            StyleCatalog(moovBytes, topLevelBoxes, moov, moovBinary, mvhd, duration, trackInfos, reader)
        }
    }

    /**
     * Patches a duration field inside a copied full box. boxStart is the offset of the box's
     * version byte; version 1 selects 64-bit times. The field lies 20 bytes past it (24 for
     * version 1) when writeTrailingZero is true, the tkhd layout, and 16 (or 24) bytes past it
     * otherwise, the mvhd and mdhd layout. For example, a tkhd copy with an 8-byte header passes
     * boxStart 8, and its version 0 duration is written at bytes 28 to 31.
     */
    fun writeBoxSize(boxStart: Int, size: Long, writeTrailingZero: Boolean, output: ByteArray) {
        val extended = output[boxStart] == (1).toByte()
        // The offsets include the four version-and-flags bytes: tkhd version 0 has creation,
        // modification, track id and one more four-byte field before its duration, so 4 + 16 = 20
        // bytes.
        val needed = boxStart + if (extended) {
            if (writeTrailingZero) 28 else 24
        } else {
            if (writeTrailingZero) 20 else 16
        }
        // Version 1 boxes get eight big-endian bytes, the most significant first.
        if (extended) {
            output.checkRange(needed, 8)
            for (i in 0 until 8) {
                output[needed + i] = (size ushr (8 * (7 - i))).toByte()
            }
        } else {
            // A version 0 box has only four bytes, so a duration above 0xFFFF_FFFF cannot be
            // written and is Unsupported.
            if (size > 0xFFFF_FFFFL) {
                failWith(FailureReason2.Unsupported)
            }
            writeBigEndianInt(size, needed, output)
        }
    }

    /**
     * Counts the image descriptors of a GIF up to its trailer. It returns null when the data is
     * not GIF, ends before the trailer, contains an unknown block, contains no image or is cut
     * short (the runCatching turns exceptions into null).
     */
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
                    // The global colour table, three bytes per entry, has to be skipped before the
                    // first block can be read.
                    if (packed and 0x80 != 0) {
                        s.skipBytes(colorTableSize(packed) * 3)
                    }
                    var frameCount = 0
                    while (!s.isEof) {
                        when (s.readUnsignedByte()) {
                            // Only a trailer after at least one image makes the count valid; an
                            // image-free GIF gives null, not 0.
                            0x3B -> return@runCatching if (frameCount > 0) frameCount else null
                            0x21 -> {
                                if (s.readUnsignedByte() == 0x01) return@runCatching null // plain text extension: no count
                                // Every other extension, graphic control included, is skipped
                                // sub-block by sub-block until its zero-length terminator.
                                s.skipSubBlocks()
                            }
                            0x2C -> {
                                s.skipBytes(8) // left + top + width + height
                                val p = s.readUnsignedByte()
                                // A local colour table flagged in the descriptor's packed byte
                                // sits between the descriptor and the LZW data.
                                if (p and 0x80 != 0) s.skipBytes(colorTableSize(p) * 3)
                                s.readUnsignedByte() // LZW minimum code size
                                s.skipSubBlocks()    // image data
                                frameCount++
                            }
                            else -> break
                        }
                    }
                    // Running out of data without a trailer lands here and gives null, even after
                    // frames were counted.
                    null
                }
                else -> null
            }
        }.getOrNull()
    }

    /**
     * Resolves a metadata refinement: finds the first node whose refines is "#" followed by
     * meta.id and whose property equals prop, and returns its value. For a title with id t1 and a
     * node refines="#t1" property="title-type", the call with "title-type" returns that node's
     * value. A meta without an id returns null at once.
     */
    fun findMatchingValue(items: ArrayList<MetadataNode>, meta: MetadataNode, prop: String): String? {
        val targetId = meta.id ?: return null
        return items.firstOrNull { it.refines == "#$targetId" && it.property == prop }?.value
    }

    /**
     * Writes the low 32 bits of value as four big-endian bytes, dropping any higher bits;
     * 0x01000000 gives 01 00 00 00. rewriteBox uses it for the elst version-and-flags word, the
     * entry count and the rate field.
     */
    fun writeBigEndian(stream: ByteArrayOutputStream, value: Long) {
        for (shift in 24 downTo 0 step 8) {
            stream.write(((value ushr shift) and 0xFFL).toInt())
        }
    }

    @JvmStatic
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
        // Elements outside the mapping return here without touching the collector.
        val key = mapping[name] ?: return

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
                MetadataLevel.Authorship
            } else {
                MetadataLevel.Overview
            }
        )

        // A role adds an author_role entry shaped "value: role", which keeps the name and role
        // together for display.
        entry.role?.let { role ->
            collector.addText(
                key = "author_role",
                value = "$value: $role",
                source = source,
                section = MetadataLevel.Authorship
            )
        }

        // A scheme adds an identifier_scheme entry shaped "scheme: value".
        entry.scheme?.let { scheme ->
            collector.addText(
                key = "identifier_scheme",
                value = "$scheme: $value",
                source = source,
                section = MetadataLevel.Overview
            )
        }
    }


    // ---- Archive listing ----

    /** Lists at most [maxEntries] entries of [file]; null when the listing cannot be read. */
    @JvmStatic
    fun listArchive(file: File, maxEntries: Int = 1000, checkpoint: () -> Unit = {}): ArchiveContents? {
        // The byte source is closed by use on both outcomes; only the path, sizes, time and the
        // directory and encryption flags of each entry are copied, and the truncated flag from the
        // directory read is passed through.
        return FileByteSource(file).use { source ->
            val listing = ZipDirectory.read(source, maxEntries, checkpoint)
            if (listing != null) {
                val entries = listing.entries.map {
                    ArchiveEntry(it.path, it.size, it.packedSize, it.modifiedTime, it.isDirectory, it.isEncrypted)
                }
                ArchiveContents(entries, listing.truncated)
            } else {
                null
            }
        }
    }

    // ---- EPUB ----

    @JvmStatic
    @Throws(IOException::class)
    fun readEpub(zip: ArchiveReader): CoverResult = readEpubFromZip(zip, MediaTrackList(ParseOptions(), {}))

    /**
     * Reads EPUB metadata from an open archive. container.xml names the OPF package, the OPF is
     * parsed into meta nodes, manifest items, a cover id, a guide cover href and a document count,
     * and these are then turned into fields on tracks: a combined title, filtered author roles,
     * series data, modification date and reading document count. The cover path is resolved last.
     * Every entry read here shares one byte budget, so a large container.xml leaves less room for
     * the OPF.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readEpubFromZip(zip: ArchiveReader, tracks: MediaTrackList): CoverResult {
        // Cumulative byte budget shared by every entry read from this container.
        val budget = Ref.LongRef()
        // container.xml is read first and charged to the shared budget before the OPF path is
        // known.
        val containerBytes = readBoundedEntry(tracks, zip, budget, "META-INF/container.xml")
        val opfPaths = ArrayList<String>()
        // The container is parsed with the same XmlParseLimits as the OPF below; its callback
        // collects rootfile paths into opfPaths.
        DocumentUtils.parseXml(
            XmlSources.fromBytes(containerBytes),
            XmlCallback(2, tracks, opfPaths),
            XmlParseLimits(12, 20000, 12, false),
        )
        // Only the first rootfile is used; a container that lists none fails here with
        // IllegalArgumentException.
        val opfPath = requireNotNull(opfPaths.firstOrNull())
        val opfBytes = readBoundedEntry(tracks, zip, budget, opfPath)
        val probe = ProbeContext(4, "EPUB", "OPF")
        val metaNodes = ArrayList<MetadataNode>()
        val manifestItems = ArrayList<Triple<String, String, String>>()
        val coverId = Ref.ObjectRef<String?>()
        val guideCoverHref = Ref.ObjectRef<String?>()
        val documentCount = Ref.LongRef()
        val openIndex = Ref.IntRef()
        openIndex.element = -1
        val depth = Ref.IntRef()
        val currentElement = Ref.ObjectRef<Any?>()
        val sb = StringBuilder()
        val opfSource = XmlSources.fromBytes(opfBytes)
        val opfProcessor = OpfProcessor(
            tracks, depth, openIndex, currentElement, sb, coverId,
            documentCount, guideCoverHref, manifestItems, probe, metaNodes,
        )
        val fields = tracks.fields
        // opfProcessor fills metaNodes, manifestItems, coverId, guideCoverHref and documentCount
        // as it parses, and everything after this call works from those holders.
        DocumentUtils.parseXml(opfSource, opfProcessor, XmlParseLimits(12, 20000, 12, false))

        // A main title with a subtitle replaces the title field by "main: subtitle".
        val titles = metaNodes.filter {
            it.namespace == "http://purl.org/dc/elements/1.1/" && it.localName == "title" && !it.text.isBlank()
        }
        // The main title is the one refined with title-type main, else the first non-blank Dublin
        // Core title; a subtitle needs an explicit subtitle refinement. Titles A (main) and B
        // (subtitle) give "A: B", with whitespace collapsed and the result cut to 16384
        // characters.
        val mainTitle = titles.firstOrNull { findMatchingValue(metaNodes, it, "title-type") == "main" }
            ?: titles.firstOrNull()
        val subtitle = titles.firstOrNull { findMatchingValue(metaNodes, it, "title-type") == "subtitle" }
        if (mainTitle != null && subtitle != null) {
            val idx = fields.indexOfFirst { it.key == "title" }
            // Only an already collected title field is replaced; when no title field exists,
            // nothing is added here.
            if (idx >= 0) {
                val titleField = fields[idx]
                val combined = "${mainTitle.text}: ${subtitle.text}"
                val compacted = Regex("[ \\t\\n\\u000B\\f\\r]+").replace(combined, " ")
                val truncated = compacted.take(16384)
                fields[idx] = titleField.copy(value = PlainText(truncated))
            }
        }

        for (meta in metaNodes) {
            val content = meta.content
            val text = meta.text
            val name = meta.name
            val refines = meta.refines
            val namespace = meta.namespace
            val localName = meta.localName
            val property = meta.property
            val id = meta.id
            // For a Dublin Core creator, the role comes from a refinement first and from the
            // node's own attribute second. A role other than aut makes the authors field whose
            // text equals this creator's text get a null key.
            if (namespace == "http://purl.org/dc/elements/1.1/" && localName == "creator") {
                val role = findMatchingValue(metaNodes, meta, "role") ?: meta.role
                if (role != null && role != "aut") {
                    val authorIdx = fields.indexOfFirst {
                        it.key == "authors" && (it.value as? PlainText)?.text == text
                    }
                    if (authorIdx >= 0) {
                        fields[authorIdx] = fields[authorIdx].copy(key = null)
                    }
                }
            }
            // Any node named creator with an id, whatever its namespace, gets one author_role
            // entry "name: role" for each refining role node, including aut.
            if (localName == "creator" && id != null) {
                val creatorRoleEntries = metaNodes.filter { it.refines == "#$id" && it.property == "role" }
                for (roleEntry in creatorRoleEntries) {
                    tracks.addText("author_role", "$text: ${roleEntry.text}", probe, Std2Category.Authorship)
                }
            }
            if (namespace == "http://www.idpf.org/2007/opf" && localName == "meta") {
                val category = Std2Category.Overview
                // A modified property with no refinement is parsed as a date and added under the
                // overview category.
                if (refines == null && property == "dcterms:modified") {
                    tracks.addWithDefaults("modified", Decoder.parseDate(text), category, probe)
                } else if (refines == null && property in listOf(
                        "dc:title", "dcterms:title",
                        "dc:creator", "dcterms:creator",
                        "dc:publisher",
                        "dc:date"
                    )
                ) {
                    // The prefix is dropped, so dcterms:title becomes title and dc:creator becomes
                    // creator, which is then mapped to authors before the duplicate check.
                    val key = property!!.substringAfter(':')
                    val normalizedKey = mapOf("creator" to "authors")[key] ?: key
                    // A field that is already present is not derived again.
                    if (fields.any { it.key == normalizedKey }) continue
                    // The node is passed on under its unprefixed name.
                    addMetadataFields(tracks, meta.copy(key, null), probe)
                } else if (name == "calibre:series") {
                    // The name-attribute series pair adds series and series_index straight from
                    // the content attribute.
                    tracks.addText("series", content, probe, category)
                } else if (name == "calibre:series_index") {
                    tracks.addText("series_index", content, probe, category)
                } else if (property == "belongs-to-collection" && metaNodes.any {
                        it.refines == "#$id" && it.property == "collection-type" && it.text == "series"
                    }
                ) {
                    tracks.addText("series", text, probe, category)
                    for (pos in metaNodes.filter { it.refines == "#$id" && it.property == "group-position" }) {
                        tracks.addText("series_index", pos.text, probe, category)
                    }
                }
            }
        }
        val documents = documentCount.element
        val category = Std2Category.Contents
        // The document count is reported only when the OPF processor counted at least one
        // document.
        if (documents > 0L) {
            tracks.addWithDefaults(
                "reading_documents", Count(documents), category, probe,
                aggregation = JvmAggregationMethod.Counted,
            )
        }
        // Cover: the manifest item named by the cover id, else the guide's cover href when it is an image.
        var coverItem = manifestItems.firstOrNull { it.first == coverId.element }
        if (coverItem == null) {
            coverItem = manifestItems.firstOrNull {
                it.second == guideCoverHref.element && it.third.startsWith("image/")
            }
        }
        var coverPath: String? = null
        if (coverItem != null) {
            // The href is resolved against the OPF's directory; an OPF at the archive root gives
            // "" through the default of substringBeforeLast. A result that fails isSafeEntryName
            // leaves coverPath null.
            val resolved = EpubParser.resolveHref(opfPath.substringBeforeLast('/', ""), coverItem.second)
            if (resolved != null && resolved.isSafeEntryName()) coverPath = resolved
        }
        if (coverPath != null) {
            tracks.addText("cover_path", coverPath, probe, category)
        }
        val doc = tracks.build()
        return CoverResult(doc, coverPath, coverItem?.third)
    }

    // ---- Byte helpers ----

    /** Writes [v] as eight big-endian bytes. */
    @JvmStatic
    fun writeLong(stream: ByteArrayOutputStream, v: Long) {
        // Emits all eight bytes of v, most significant first; 1 becomes 00 00 00 00 00 00 00 01.
        // rewriteBox uses it for the 64-bit elst entry fields.
        for (shift in 56 downTo 0 step 8) {
            stream.write(((v ushr shift) and 0xFF).toInt())
        }
    }

    // ---- Binary plist ----

    @JvmStatic
    fun parseBinaryPlist(bytes: ByteArray, limits: Limits, checkpoint: () -> Unit): EditorMarker =
        if (!hasBplistHeader(bytes)) NotBinaryPlist
        else if (bytes.size < 8 || !bytes.copyOf(8).contentEquals("bplist00".encodeToByteArray())) RefusedResult2(ParseFailure.UnsupportedVersion)
        else if (bytes.size > limits.inputBytes) RefusedResult2(ParseFailure.InputLimit)
        else try {
            // The checks run in order: no bplist prefix gives NotBinaryPlist, a prefix whose first
            // eight bytes are not "bplist00" gives UnsupportedVersion, input over
            // limits.inputBytes gives InputLimit, and only then is the plist converted, with a
            // ReasonedArgumentException turned into a refusal that carries its reason.
            Decoded(BinaryPlistToXml(bytes, limits, checkpoint).toXml())
        } catch (budget: ReasonedArgumentException) {
            RefusedResult2(budget.reason)
        }

    // ---- LZW ----

    /**
     * Decodes LSB-first, variable-width LZW codes (up to 12 bits) into at most [outputSize] values.
     * Returns null on malformed input; with [allowPartial] a non-empty short result is returned instead.
     */
    @JvmStatic
    fun decodeLzw(minCodeSize: Int, outputSize: Int, allowPartial: Boolean, input: ByteArray): IntArray? {
        // Code sizes outside 2..8 are rejected before any table is built.
        if (minCodeSize !in 2..8) return null
        // For minCodeSize 2 the clear code is 4, the end code is 5, the first free table slot is
        // 6, and codes start 3 bits wide.
        val clearCode = 1 shl minCodeSize
        val endCode = clearCode + 1
        val table = arrayOfNulls<IntArray>(4096)
        // The root entries each decode to their own single value; entries from clearCode up stay
        // null until the decoder creates them.
        for (i in 0 until clearCode) table[i] = intArrayOf(i)
        var codeSize = minCodeSize + 1
        var nextCode = clearCode + 2
        val output = IntTable()
        output.data = IntArray(if (outputSize >= 1) outputSize else 1)
        var bitPos = 0
        var prev: IntArray? = null
        var sawClear = false
        // Decoding stops when outputSize values are produced or when fewer bits remain than one
        // code needs.
        while (output.size < outputSize && bitPos + codeSize <= input.size * 8) {
            var code = 0
            for (i in 0 until codeSize) {
                val bit = bitPos + i
                // Codes are packed least significant bit first: bit i of the code comes from bit
                // (bitPos + i) % 8 of byte (bitPos + i) / 8, so codes may straddle byte
                // boundaries.
                code = code or (((input[bit / 8].toInt() and 255) ushr (bit % 8) and 1) shl i)
            }
            bitPos += codeSize
            if (code == clearCode) {
                // A clear code drops every learned entry, restores the starting width and forgets
                // the previous string, so the next code must be a root.
                for (i in clearCode + 2 until 4096) table[i] = null
                codeSize = minCodeSize + 1
                nextCode = clearCode + 2
                prev = null
                sawClear = true
                continue
            }
            // The stream must start with a clear code.
            if (!sawClear) return null
            if (code == endCode) break
            // A known code decodes to its stored string; the one code not yet in the table,
            // nextCode, is the case where the string is the previous one plus its own first value;
            // any other code is malformed.
            val cur: IntArray = when {
                code < 4096 && table[code] != null -> table[code]!!
                code == nextCode && prev != null -> prev.copyOf(prev.size + 1).also { it[it.size - 1] = prev[0] }
                else -> if (allowPartial) break else return null
            }
            val neededSize = output.size + cur.size
            // The buffer doubles until the decoded string fits, so the last string may push
            // output.size past outputSize; the surplus is cut off at the end.
            if (neededSize > output.data.size) output.data = output.data.copyOf(output.data.size.let { var c = it; while (c < neededSize) c *= 2; c })
            cur.copyInto(output.data, output.size)
            output.size += cur.size
            // Each new entry is the previous string plus the first value of the current one. The
            // width grows when nextCode reaches 2^codeSize, capped at 12 bits; for example
            // codeSize 3 becomes 4 once nextCode hits 8.
            if (prev != null && nextCode < 4096) {
                table[nextCode++] = prev.copyOf(prev.size + 1).also { it[it.size - 1] = cur[0] }
                if (nextCode == 1 shl codeSize) codeSize = minOf(12, codeSize + 1)
            }
            prev = cur
        }
        // A short result is only accepted when partial output is allowed and something was decoded.
        if (output.size < outputSize && (!allowPartial || output.size <= 0)) return null
        val result = output.data
        // The result is trimmed to min(output.size, outputSize); the buffer is returned as is only
        // when it already has exactly that length.
        return if (minOf(output.size, outputSize) == result.size) result else result.copyOf(minOf(output.size, outputSize))
    }

    // --- range preserving copy and verification ---

    /**
     * Copies [source] into the existing empty file [output]. The four bytes at the request offset are replaced by
     * the unsigned big endian `free` atom size and the next four by the `free` type; the request header is appended
     * after the copied range. The source is checked against its identity before and after copying, and the output
     * is parsed again before it is reported as written. On a failure after the copy has started the output is deleted.
     */
    fun copyWithSealedHeader(
        source: File,
        request: SealRequest,
        output: File,
        task: DispatchingTask,
    ): FinalizationOutcome {
        val budget = request.budget
        task.checkCancelled()
        // Works only on an existing empty regular file that is not the source itself after
        // resolving both to canonical files; anything else is refused with UnsafeDestination at
        // the end.
        if (output.isFile && output.length() == 0L && source.canonicalFile != output.canonicalFile) {
            val maximumRead = budget.maxOutputBytes
            val header = request.header
            val sourceIdentity = request.source
            val length = sourceIdentity.sizeBytes
            // The source is hashed and compared with the request's identity before the output is
            // opened, so a changed source is refused without writing anything.
            val sourceDigest = ArchiveParser.computeSha256Bounded(source, maximumRead, task)
            if (sourceDigest != sourceIdentity) {
                return FinalizationOutcome.Refused(FailureReason2.SourceChanged)
            }
            return try {
                FileInputStream(source).use { input ->
                    FileOutputStream(output).use { sink ->
                        val buffer = ByteArray(65536)
                        var copied = 0L
                        while (copied < length) {
                            task.checkCancelled()
                            // Each read asks for at most the bytes still owed, so the copy stops
                            // exactly at the identity's length; a read that ends early means the
                            // source shrank.
                            val read = input.read(buffer, 0, minOf(65536L, length - copied).toInt())
                            if (read <= 0) failWith(FailureReason2.SourceChanged)
                            for (index in 0..<read) {
                                // inHeader is the byte's position relative to request.offset
                                // counted across the whole copy, so the patch works even when the
                                // eight header bytes straddle two 64 KiB buffers.
                                val inHeader = copied + index - request.offset
                                if (inHeader in 0L..<4L) {
                                    val freeSize = request.freeAtomSize
                                    if (freeSize <= 0xffff_ffffL) {
                                        // Byte k of the size goes out big-endian through a shift
                                        // of (3 - k) * 8, so 0x1234 becomes 00 00 12 34; a size
                                        // above 0xFFFF_FFFF leaves those four bytes as copied.
                                        buffer[index] = (freeSize ushr (3 - inHeader.toInt()) * 8).toByte()
                                    }
                                }
                                if (inHeader in 4L..<8L) {
                                    buffer[index] = "free"[(inHeader - 4).toInt()].code.toByte()
                                }
                            }
                            sink.write(buffer, 0, read)
                            copied += read.toLong()
                        }
                        // A byte past the expected length means the source grew during the copy.
                        if (input.read() != -1) failWith(FailureReason2.SourceChanged)
                        task.checkCancelled()
                        sink.write(header)
                    }
                }
                // The source is hashed again after copying and the output is then hashed and
                // parsed in full; its mdat hash must equal the one in request.facts before the
                // output is reported as written.
                val postCopySource = ArchiveParser.computeSha256Bounded(source, maximumRead, task)
                if (postCopySource != sourceIdentity) failWith(FailureReason2.SourceChanged)
                val digest = ArchiveParser.computeSha256Bounded(output, maximumRead, task)
                    ?: failWith(FailureReason2.OutputLimit)
                val result = parseTrackResult(
                    file = output,
                    id = digest,
                    evidence = request.evidence,
                    budget = budget,
                    cancel = task,
                    startLimit = header.size + 4096L,
                )
                val facts = (result as? ValidatedFacts
                    ?: failWith((result as? Refused)?.reason ?: FailureReason2.TimingMismatch)).facts
                if (facts.mdatSha256 != request.facts.mdatSha256) {
                    failWith(FailureReason2.ContentExtent)
                }
                task.checkCancelled()
                FinalizationOutcome.Written(facts = facts)
            } catch (failure: SealerFailure) {
                output.delete()
                FinalizationOutcome.Refused(failure.reason)
            } catch (error: Throwable) {
                output.delete()
                throw error
            }
        }
        return FinalizationOutcome.Refused(FailureReason2.UnsafeDestination)
    }

    // --- LZW compression ---

    // Emits every byte as a literal LZW code 9 to 12 bits wide, starting with a clear code, widening the code
    // as the table grows, clearing again before it fills and ending with the end-of-information code.
    fun compressLzw(cancellation: LazyValue, bs: ByteArray): ByteArray {
        val writer = BitStreamReader(3)
        val initialBits = 9
        var bits = initialBits
        // Codes 256 and 257 are the clear and end codes, so the first table slot a decoder will
        // fill is 258.
        var nextCode = 258
        writer.writeBits(256, bits)
        var hasEntry = false
        for (i in bs.indices) {
            val b = bs[i]
            // Cancellation is checked once every 65,536 input bytes.
            if ((i and 0xFFFF) == 0) checkCancelled(cancellation)
            writer.writeBits(b.toInt() and 0xFF, bits)
            // The first literal after a clear adds no table entry; each later literal stands for
            // one entry a decoder will create, so nextCode advances in step with the decoder's.
            if (!hasEntry) {
                hasEntry = true
            } else {
                nextCode++
                if (nextCode == 1 shl bits && bits < 12) {
                    bits++
                } else if (nextCode >= 4096) {
                    writer.writeBits(256, bits)
                    bits = initialBits
                    nextCode = 258
                    hasEntry = false
                }
            }
        }
        // The end code is written at the current width, as the decoder expects.
        writer.writeBits(257, bits)
        val out = writer.source as ByteBuilder
        // When writer.count is nonzero, the low byte of writer.cursor is appended as the last
        // output byte.
        if (writer.count > 0) out.writeByte(writer.cursor and 0xFF)
        return out.toByteArray()
    }

    // --- shared parser helpers ---

    /**
     * Reads one archive entry in 8 KiB chunks, up to 4 MiB or the remaining input budget, whichever is smaller.
     * The buffer grows on demand, and the bytes read are charged to [consumed]. An entry longer than that limit is
     * truncated and reported as a byte-limit issue; an exhausted budget throws before anything is read.
     */
    @Throws(IOException::class)
    fun readBoundedEntry(
        collector: EntryCollector,
        archive: ArchiveReader,
        consumed: Ref.LongRef,
        name: String,
    ): ByteArray {
        collector.checkCancelled()
        // The name must pass isSafeEntryName and the entry must exist; either failure throws
        // IllegalArgumentException.
        require(ArchivePaths.isSafeEntryName(name))
        val entry = requireNotNull(archive.getEntry(name))
        val maxEntry = 4_194_304L
        // The cap is the smaller of 4 MiB and what is left of the input budget; for example a 10
        // MiB budget with 8 MiB already consumed allows 2 MiB.
        val remaining = collector.limits.inputBytes - consumed.element
        val limit = minOf(maxEntry, remaining)
        if (limit <= 0L) throw ReportException(ParseLimitKind.ByteLimit)
        // The buffer starts at 64 bytes and doubles on demand, so small entries stay small.
        var data = ByteArray(maxOf(64, 16))
        var len = 0
        ColumnNames.openStream(
            archive = archive,
            entry = entry,
        ).use { stream ->
            val buf = ByteArray(8192)
            while (len.toLong() < limit) {
                collector.checkCancelled()
                // Each read asks for at most the bytes still allowed under limit, so len never
                // exceeds it.
                val n = stream.read(buf, 0, minOf(buf.size.toLong(), limit - len.toLong()).toInt())
                if (n < 0) break
                val needed = len + n
                if (needed > data.size) {
                    val grown = maxOf(data.size * 2, needed)
                    data = data.copyOf(grown)
                }
                buf.copyInto(data, len, 0, n)
                len = needed
            }
            // An entry that fills the limit exactly is probed for one more byte; if there is one,
            // the entry is reported as cut at the byte limit and the probed byte is dropped.
            if (len.toLong() == limit && stream.read() >= 0) {
                collector.addIssue(
                    limit = ParseLimitKind.ByteLimit,
                    location = MetadataSource(
                        format = 4,
                        root = "EPUB",
                        entry = name,
                    )
                )
            }
        }
        val out = data.copyOf(len)
        // Only the bytes kept are charged to the shared budget.
        consumed.element += out.size.toLong()
        return out
    }

    fun failInvalidSyntax() {
        throwSyntaxError(ParseError.InvalidSyntax)
    }

    /**
     * Writes the low 16 bits least significant byte first; 0x1234 gives 34 12 and higher bits are
     * ignored.
     */
    fun writeLittleEndianShort(builder: ByteBuilder, value: Int) {
        builder.writeByte(value and 0xFF)
        builder.writeByte((value ushr 8) and 0xFF)
    }

    // Builds an ISOBMFF-style box: a 32-bit big-endian size, the type name, and the concatenated children.
    fun buildContainer(name: String, list: List<ByteArray>): ByteArray {
        // The size counts the 8-byte header plus all children; anything over 16 MiB fails with
        // MetadataLimit before allocating.
        val size = list.sumOf { it.size.toLong() } + 8
        if (size > 16_777_216) failWith(FailureReason2.MetadataLimit)
        val output = ByteArray(size.toInt())
        writeBigEndianInt(
            value = size,
            offset = 0,
            buffer = output
        )
        // Type characters are encoded as ISO-8859-1, one byte each. For example
        // buildContainer("elst", a 20-byte payload) gives a 28-byte array starting 00 00 00 1C
        // followed by the four type bytes.
        val typeBytes = name.toByteArray(Charsets.ISO_8859_1)
        typeBytes.copyInto(output, 4)
        var offset = 8
        list.forEach { blob ->
            blob.copyInto(output, offset)
            offset += blob.size
        }
        return output
    }

    /**
     * Loads the personal spelling word set from private shared preferences. The whole set is
     * rejected as invalid when sanitizeWords drops or merges any entry. It is rejected when it
     * holds more than 4096 words, and any exception marks it unreadable. A refused set returns an
     * empty word set with available false.
     */
    fun loadPersonalDictionary(context: Context): PersonalRead {
        val empty = emptySet<String>()
        return try {
            val stored = context.getSharedPreferences("personal_spelling_dictionary", 0)
                .getStringSet("words", empty)
                ?.toSet()
                ?: empty
            val sanitized = sanitizeWords(stored)
            when {
                // Comparing sizes detects any word that sanitizing removed or merged; a single bad
                // word disables the whole dictionary.
                sanitized.size != stored.size -> PersonalRead(
                    words = empty,
                    available = false,
                    failure = DictionaryFailure.DictionaryInvalidEntry
                )

                sanitized.size > 4096 -> PersonalRead(
                    words = empty,
                    available = false,
                    failure = DictionaryFailure.DictionaryOverLimit
                )

                else -> PersonalRead(words = sanitized, available = true, failure = null)
            }
        } catch (_: Exception) {
            PersonalRead(
                words = empty,
                available = false,
                failure = DictionaryFailure.DictionaryUnreadable
            )
        }
    }

    /**
     * Stream one mbox entry, writing it to [stream] with the `>From ` escaping undone. mboxrd stores a body line
     * `From ` as `>From `, and one more leading `>` for every level already escaped; this removes one `>` from such
     * lines while reading the entry in 64 KiB chunks.
     * Detection is a byte-at-a-time state machine confined to line starts: while at a line start we count leading
     * `>`s, and once the next byte is not another `>` we compare it to the remaining prefix of `From `. Any
     * divergence flushes the pending `>`s and the matched prefix back verbatim; a full match restores the decoded
     * line. Bytes outside line starts are copied untouched.
     */
    @Throws(IOException::class)
    fun unescapeMboxFrom(file: File, entry: IndexEntry2, stream: OutputStream) {
        val prefix = "From ".toByteArray(Charsets.US_ASCII)
        val out = BufferedOutputStream(stream, 64 * 1024)
        RandomAccessFile(file, "r").use { raf ->
            val input = Channels.newInputStream(raf.channel.position(entry.offset))
            val buf = ByteArray(64 * 1024)
            var remaining = entry.length
            var atLineStart = true
            var pendingGt = 0
            var matched = 0
            // Writes the held '>' characters and any matched part of the prefix back unchanged,
            // then clears both counters.
            fun flushPending() {
                repeat(pendingGt) { out.write('>'.code) }
                out.write(prefix, 0, matched)
                pendingGt = 0
                matched = 0
            }
            while (remaining > 0) {
                val read = input.read(buf, 0, minOf(buf.size.toLong(), remaining).toInt())
                if (read <= 0) break
                remaining -= read
                for (k in 0..<read) {
                    val b = buf[k].toInt()
                    when {
                        !atLineStart -> {
                            out.write(b)
                            if (b == '\n'.code) atLineStart = true
                        }

                        // A '>' is only held while no prefix letter has matched yet, so ">F>"
                        // gives up at the second '>'.
                        matched == 0 && b == '>'.code -> pendingGt++

                        pendingGt > 0 && b == prefix[matched].toInt() -> {
                            matched++
                            if (matched == prefix.size) {
                                // Full "From " recovered: drop one '>' level and emit the rest literally.
                                for (e in 0..<pendingGt - 1) out.write('>'.code)
                                out.write(prefix, 0, matched)
                                atLineStart = false
                                pendingGt = 0
                                matched = 0
                            }
                        }

                        else -> {
                            // The byte that broke the match is written after the pending bytes; if
                            // it is a line feed the next byte starts a new line.
                            flushPending()
                            out.write(b)
                            atLineStart = b == '\n'.code
                        }
                    }
                }
            }
            // Data that ends in the middle of a possible match is flushed unchanged.
            flushPending()
        }
        // Only the buffering wrapper is flushed; the caller's stream is left open.
        out.flush()
    }

    fun throwSyntaxError(reason: ParseError): Nothing {
        // The position argument is always 0, so these errors carry no location.
        throw ParseException(0, reason)
    }

    // --- low-level readers ---

    // Reads up to `limit` bytes; when a read returns no bytes, one byte is read from the underlying file instead.
    @Throws(IOException::class)
    fun readBytesBounded(
        input: RandomAccessFileStream,
        limit: Int,
        cancellation: LazyValue,
    ): ByteArray {
        val output = ChunkedOutputStream(
            chunkBytes = minOf(limit, 8192),
            headroom = 1
        )
        val buffer = ByteArray(minOf(limit, 8192))
        while (output.count < limit) {
            cancellation.check()
            // Each read asks for at most what is still missing, so the result never exceeds limit;
            // a limit of 0 returns an empty array without reading.
            val read = input.read(buffer, 0, minOf(buffer.size, limit - output.count))
            if (read < 0) break
            // A read returning 0 bytes falls back to a single-byte read on input.file, so the loop
            // cannot spin without progress; -1 from either read ends it.
            if (read != 0) {
                output.write(buffer, 0, read)
            } else {
                val single = input.file.read()
                if (single < 0) break
                output.write(single)
            }
        }
        return output.toByteArray()
    }

    // Converts AIFF or AU audio to a RIFF/WAVE file without resampling or channel remapping. PCM samples keep their
    // width; float, A-law and mu-law samples are written as 16-bit little-endian PCM. The target file is deleted
    // when the conversion fails after it was created.
    fun convertAudioToWav(source: File, file: File, task: TaskResultLambda) {
        // Size and modification time are taken before probing and compared again after probing and
        // at the end of writing; a change throws, and the second check also deletes the output.
        val preflight = source.length()
        val modifiedAtPreflight = source.lastModified()
        val info = probeAudioFormat(
            file = source
        )
        // The probed format is copied into an AudioInfo, whose dataSize() and bitDepth() drive the
        // header values; an unreadable source throws before the target is created.
        val wav = info?.let { s ->
            AudioInfo(
                container = s.container,
                sampleRate = s.sampleRate,
                channels = s.channels,
                bits = s.bits,
                frames = s.frames,
                offset = s.offset,
                encoding = s.encoding,
                littleEndian = s.littleEndian,
                tags = s.tags
            )
        }
            ?: throw IllegalArgumentException("Unsupported or damaged AIFF or AU audio")
        if (source.length() != preflight || source.lastModified() != modifiedAtPreflight) {
            throw IllegalArgumentException("Audio changed during conversion")
        }
        // CREATE_NEW fails when the target already exists, before either try block, so an existing
        // file is never overwritten or deleted here.
        val stream = Files.newOutputStream(file.toPath(), StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)
        val output = try {
            stream.buffered()
        } catch (error: Throwable) {
            file.delete()
            throw error
        }
        try {
            output.use {
                output.write("RIFF".toByteArray())
                // The RIFF size is 36 header bytes plus the data plus one pad byte when the data
                // length is odd; 1001 data bytes give 36 + 1001 + 1 = 1038.
                output.writeLittleEndian((36L + wav.dataSize() + (wav.dataSize() and 1L)), 4)
                output.write("WAVEfmt ".toByteArray())
                output.writeLittleEndian(16L, 4)
                // A 16-byte fmt chunk with format tag 1, integer PCM, which is why float and
                // companded input is turned into 16-bit integers.
                output.writeLittleEndian(1L, 2)
                output.writeLittleEndian(wav.channels.toLong(), 2)
                output.writeLittleEndian(wav.sampleRate.toLong(), 4)
                // Byte rate is rate × channels × bits / 8; 48,000 Hz stereo at 16 bits gives
                // 192,000 bytes per second.
                output.writeLittleEndian(
                    value = wav.sampleRate.toLong() * wav.channels.toLong() * wav.bitDepth() / 8L,
                    size = 4,
                )
                output.writeLittleEndian(
                    value = wav.channels * wav.bitDepth() / 8L,
                    size = 2
                )
                output.writeLittleEndian(wav.bitDepth().toLong(), 2)
                output.write("data".toByteArray())
                output.writeLittleEndian(wav.dataSize(), 4)
                RandomAccessFile(source, "r").use { input ->
                    input.seek(wav.offset)
                    // Each source sample is bits / 8 bytes; A-law and mu-law sources use one byte
                    // per sample.
                    val sample = ByteArray(wav.bits / 8)
                    var count = 0
                    // frames × channels samples are read one by one, checking cancellation every
                    // 8192 samples.
                    val expectedSamples = (wav.frames * wav.channels.toLong()).toInt()
                    while (count < expectedSamples) {
                        if (count % 8192 == 0) task.checkCancelled()
                        input.readFully(sample)
                        if (wav.encoding == "pcm") {
                            // 8-bit PCM flips the top bit, because WAV 8-bit samples are unsigned:
                            // 0x00 becomes 0x80. Other widths are copied as is when little-endian
                            // and byte-reversed otherwise.
                            if (wav.bits == 8) output.write((sample[0].toInt() and 0xff) xor 0x80)
                            else if (wav.littleEndian) output.write(sample)
                            else for (k in sample.indices.reversed()) output.write(sample[k].toInt() and 0xff)
                        } else if (wav.encoding == "float") {
                            var bits = 0L
                            // Float samples are assembled most significant byte first, then read
                            // as a 32-bit float or a 64-bit double.
                            for (k in sample) bits = (bits shl 8) or (k.toLong() and 0xffL)
                            val value = if (wav.bits == 32) {
                                Float.fromBits(bits.toInt()).toDouble()
                            } else {
                                Double.fromBits(bits)
                            }
                            // NaN fails this check too, since abs(NaN) <= MAX_VALUE is false, and
                            // so do infinities.
                            require(abs(value) <= Double.MAX_VALUE) { "Invalid floating point audio sample" }
                            // Samples are clamped to [-1, 1] and scaled by 32767, so 0.5 becomes
                            // 16383 and 2.0 becomes 32767.
                            val signed = (MathUtils.clamp(
                                value = value,
                                min = -1.0,
                                max = 1.0
                            ) * Short.MAX_VALUE).toInt()
                            output.writeLittleEndian((signed).toLong(), 2)
                        } else {
                            val compressed = sample[0].toInt() and 0xff
                            var value = 0
                            if (wav.encoding == "alaw") {
                                // A-law expansion: toggle the even bits, split exponent and
                                // mantissa, and add the bias; 0xD5 becomes 0x80, exponent 0,
                                // giving +8.
                                val aLaw = compressed xor 0x55
                                val exponent = (aLaw ushr 4) and 7
                                value = ((aLaw and 0x0f) shl 4) + if (exponent == 0) 8 else 0x108
                                if (exponent > 1) value = value shl (exponent - 1)
                                if ((aLaw and 0x80) == 0) value = -value
                            } else {
                                // mu-law expansion: invert the byte, shift (mantissa × 8 + 0x84)
                                // by the exponent and take off 0x84; 0xFF decodes to 0 and 0x00 to
                                // -32124.
                                val mu = compressed xor 0xff
                                value =
                                    (((mu and 0x0f) shl 3) + 0x84 shl ((mu ushr 4) and 7)) - 0x84
                                if ((mu and 0x80) != 0) value = -value
                            }
                            output.writeLittleEndian(value.toLong(), 2)
                        }
                        count++
                    }
                }
                // A RIFF chunk with odd length needs one pad byte, which the RIFF size above
                // already counts.
                if ((wav.dataSize() and 1L) != 0L) output.write(0)
                if (source.length() != preflight || source.lastModified() != modifiedAtPreflight) {
                    throw IllegalArgumentException("Audio changed during conversion")
                }
            }
        } catch (error: Throwable) {
            file.delete()
            throw error
        }
    }

    /**
     * Adds DSA key rows. The key size is the bit length of the first element. With z the
     * fingerprint is taken over a DER SEQUENCE of the first four elements and is labelled as the
     * key fingerprint. Without z only the first three are used and it is labelled as a parameters
     * fingerprint. Fewer than three elements throw IllegalArgumentException.
     */
    fun addKeyInfo(list: ArrayList<Pair2>, list1: List<Any>, z: Boolean) {
        require(list1.size >= 3)
        list.add(Pair2(first = "Public key", second = "DSA"))
        DocxXmlUtils.addPair(
            key = "Key size",
            value = bitLength2(list1[0] as CounterFormat).toString(),
            pairs = list
        )
        DocxXmlUtils.addPair(
            key = if (z) "SHA-256 fingerprint" else "SHA-256 parameters fingerprint", value = digestHex(
                algorithm = "SHA-256",
                bytes = encodeSequence(list1.take(if (z) 4 else 3))
            ), pairs = list
        )
    }

    // Reads a sequence parameter set (NAL type 33) bit by bit and rejects
    // anything outside the supported profiles, chroma formats and extensions.
    internal fun parseHeader(
        layerIdPlusOne: ByteArray,
        startByte2: Long,
        nuhTemporalIdPlusOne: LazyValue
    ): HevcSpec {
        if (readNalType(layerIdPlusOne) != 33) {
            throwSyntaxError(ParseError.InvalidHeader)
        }

        // The cancellation check is passed through to the unescaper, and false means a 03 byte
        // ending the data is a syntax error instead of being dropped.
        val unescapeNal = unescapeNal(nuhTemporalIdPlusOne, false, layerIdPlusOne)
        val bi = unescapeNal.readBits(4)
        // nuhTid is read as the three-bit sub-layer count minus one: values above 6 are invalid,
        // and 0 requires the nesting flag to be set.
        val nuhTid = unescapeNal.readBits(3)
        val temporalIdNesting = unescapeNal.readFlag()
        if (nuhTid > 6 || (nuhTid == 0 && !temporalIdNesting)) {
            failInvalidSyntax()
        }

        // readHeaderFlags consumes the profile-tier-level block and returns the profile idc, 1 to
        // 4; sub-layer data is sized by nuhTid.
        val readHeaderFlags = readHeaderFlags(unescapeNal, nuhTid)
        val parameterSetId = unescapeNal.readUe(15)
        val chromaFormat = unescapeNal.readUe(3)
        val networkConfig = listOfElements(0, 1, 3)
        val parseError = ParseError.UnsupportedChroma

        // Chroma formats 0, 1 and 3 are accepted and 2 is rejected; format 3 with its
        // separate-colour-plane flag set is rejected as well.
        if (!networkConfig.contains(chromaFormat)) {
            fail(parseError)
        }
        if (chromaFormat == 3 && unescapeNal.readFlag()) {
            fail(parseError)
        }

        // startLen and scale are used below as the picture width and height in luma samples; zero
        // is invalid syntax.
        val startLen = unescapeNal.readUe(2147483646)
        val scale = unescapeNal.readUe(2147483646)
        if (startLen == 0 || scale == 0) {
            failInvalidSyntax()
        }
        // 4:2:0 pictures must have even dimensions, so a width of 1921 is refused as an
        // unsupported chroma layout.
        if (chromaFormat == 1 && ((startLen and 1) != 0 || (scale and 1) != 0)) {
            fail(parseError)
        }
        // Each dimension is capped at 32768 and the product at startByte2 pixels; both overflow
        // into a ParseException with code 2.
        if (startLen > 32768 || scale > 32768) {
            throw ParseException(2, ParseError.Bound)
        }
        if (startLen.toLong() * scale > startByte2) {
            throw ParseException(2, ParseError.Pixels)
        }

        // Cropping offsets are counted in chroma samples for 4:2:0.
        val offsetUnit = if (chromaFormat == 1) 2 else 1

        val leftOffset: Int
        val rightOffset: Int
        val topOffset: Int
        val bottomOffset: Int
        if (unescapeNal.readFlag()) {
            // Cropping offsets are scaled by offsetUnit: a 4:2:0 right offset of 4 removes 8 luma
            // columns, so a width of 1928 crops to 1920.
            leftOffset = unescapeNal.readUe(16384) * offsetUnit
            rightOffset = unescapeNal.readUe(16384) * offsetUnit
            topOffset = unescapeNal.readUe(16384) * offsetUnit
            bottomOffset = unescapeNal.readUe(16384) * offsetUnit
        } else {
            bottomOffset = 0
            leftOffset = 0
            rightOffset = 0
            topOffset = 0
        }

        val localstat = startLen - leftOffset - rightOffset
        val croppedHeight = scale - topOffset - bottomOffset
        if (localstat <= 0 || croppedHeight <= 0) {
            failInvalidSyntax()
        }

        val blockIter = unescapeNal.readUe(8) + 8
        val produceRgba1 = unescapeNal.readUe(8) + 8
        // Luma and chroma bit depths must match and be 8 or 10. 10-bit requires profile 2 or 4,
        // and formats other than 4:2:0 require profile 4.
        if (blockIter != produceRgba1 || !listOfElements(8, 10).contains(blockIter) || (!listOfElements(2, 4).contains(readHeaderFlags) && blockIter != 8) || (chromaFormat != 1 && readHeaderFlags != 4)) {
            fail(ParseError.UnsupportedProfile)
        }

        // The picture-order-count LSB width is read as a value plus 4 and is needed later to size
        // each long-term reference entry.
        val pocLsbBits = unescapeNal.readUe(12) + 4
        // When the ordering-info flag is set every sub-layer from 0 is listed, else only the
        // highest. In each entry the reorder count must stay below buffering, and the largest
        // buffering is kept.
        var subLayer = if (unescapeNal.readFlag()) 0 else nuhTid
        var maxBuffering = 1
        if (subLayer <= nuhTid) {
            while (true) {
                val buffering = unescapeNal.readUe(15) + 1
                if (unescapeNal.readUe(15) >= buffering) {
                    failInvalidSyntax()
                }
                unescapeNal.readUe(2147483646)
                maxBuffering = Math.max(maxBuffering, buffering)
                if (subLayer == nuhTid) {
                    break
                }
                subLayer++
            }
        }

        // Block sizes are read as log2 values: the largest coding block must be 16 to 64 samples,
        // a transform block may not exceed the coding block or 32 samples, and the smallest
        // transform may not exceed the smallest coding block. ctbMaxLog2 6 gives the CTB size 64
        // that is returned.
        val ctbMinLog2 = unescapeNal.readUe(3) + 3
        val ctbMaxLog2 = unescapeNal.readUe(3) + ctbMinLog2
        val transformMinLog2 = unescapeNal.readUe(3) + 2
        val transformMaxLog2 = unescapeNal.readUe(3) + transformMinLog2
        if (4 > ctbMaxLog2 || ctbMaxLog2 >= 7 || transformMinLog2 > ctbMinLog2 || transformMaxLog2 > ctbMaxLog2 || transformMaxLog2 > 5) {
            failInvalidSyntax()
        }

        // The two transform hierarchy depths are read only to advance the reader.
        unescapeNal.readUe(5)
        unescapeNal.readUe(5)
        // When scaling lists are enabled and their data is present, writePadding parses that data.
        if (unescapeNal.readFlag() && unescapeNal.readFlag()) {
            writePadding(unescapeNal)
        }

        unescapeNal.readFlag()
        unescapeNal.readFlag()
        // PCM sample bit depths may not exceed the picture's bit depths, and the largest PCM block
        // may not exceed the coding block.
        if (unescapeNal.readFlag()) {
            if (unescapeNal.readBits(4) + 1 > blockIter || unescapeNal.readBits(4) + 1 > produceRgba1) {
                failInvalidSyntax()
            }

            val pcmMinLog2 = unescapeNal.readUe(3) + 3
            if (unescapeNal.readUe(3) + pcmMinLog2 > ctbMaxLog2) {
                failInvalidSyntax()
            }
            unescapeNal.readFlag()
        }

        // Up to 64 short-term reference sets; refSetCounts keeps each set's entry count because a
        // predicted set loops over the previous set's entries.
        val setCount = unescapeNal.readUe(64)
        val refSetCounts = IntArray(setCount)
        for (index in 0 until setCount) {
            nuhTemporalIdPlusOne.check()
            if (index > 0 && unescapeNal.readFlag()) {
                // Predicted from the previous set: one entry per previous entry plus one.
                unescapeNal.readFlag()
                unescapeNal.readUe(32767)
                val previous = refSetCounts[index - 1]
                var total = 0
                if (previous >= 0) {
                    var used = 0
                    var position = 0
                    while (true) {
                        // The short-circuit || reads the second flag only when the first is zero,
                        // which matches how that flag is present in the bitstream; the loop runs
                        // previous + 1 times.
                        if (unescapeNal.readFlag() || unescapeNal.readFlag()) {
                            used++
                        }
                        if (position == previous) {
                            total = used
                            break
                        }
                        position++
                    }
                }
                if (total > 64) {
                    throw ParseException(2, ParseError.Bound)
                }
                refSetCounts[index] = total
            } else {
                // An explicit set lists negative and positive entries; together they may not
                // exceed 64, and each entry's delta and used flag are skipped.
                val negativeCount = unescapeNal.readUe(64)
                val total = unescapeNal.readUe(64) + negativeCount
                if (total > 64) {
                    throw ParseException(2, ParseError.Bound)
                }
                refSetCounts[index] = total
                for (entry in 0 until total) {
                    unescapeNal.readUe(32767)
                    unescapeNal.readFlag()
                }
            }
        }

        // Long-term pictures: up to 32 entries, each an LSB value of pocLsbBits bits and a flag.
        if (unescapeNal.readFlag()) {
            val longTermCount = unescapeNal.readUe(32)
            for (entry in 0 until longTermCount) {
                unescapeNal.readBits(pocLsbBits)
                unescapeNal.readFlag()
            }
        }

        // Temporal motion-vector prediction and strong intra smoothing flags are read and dropped.
        unescapeNal.readFlag()
        unescapeNal.readFlag()

        val flag_clip = unescapeNal.readFlag()
        val extensionError = ParseError.UnsupportedExtension
        var colourData: Colour?

        if (flag_clip) {
            // Aspect ratio idc 0 and 1 pass. 255 carries an explicit ratio that must be square and
            // nonzero. Values 2 to 16 are unsupported, and values above 16 are invalid syntax.
            if (unescapeNal.readFlag()) {
                val aspectRatio = unescapeNal.readBits(8)
                if (aspectRatio != 0 && aspectRatio != 1) {
                    if (aspectRatio != 255) {
                        if (aspectRatio > 16) {
                            failInvalidSyntax()
                        }
                        fail(extensionError)
                    }
                    val sarWidth = unescapeNal.readBits(16)
                    val sarHeight = unescapeNal.readBits(16)
                    if (sarWidth == 0 || sarWidth != sarHeight) {
                        fail(extensionError)
                    }
                }
            }

            if (unescapeNal.readFlag()) {
                unescapeNal.readFlag()
            }

            // With a video signal type present, Colour records the full-range flag and either the
            // three 8-bit colour codes from the bitstream or the fixed codes used when they are
            // absent.
            if (unescapeNal.readFlag()) {
                unescapeNal.readBits(3)
                val fullRange = unescapeNal.readFlag()
                colourData = if (unescapeNal.readFlag()) {
                    Colour(fullRange, unescapeNal.readBits(8), unescapeNal.readBits(8), unescapeNal.readBits(8), 0)
                } else {
                    Colour(fullRange, 2, 2, 2, 0)
                }
            } else {
                colourData = null
            }

            if (unescapeNal.readFlag()) {
                // The top and bottom chroma locations must be equal and at most 1, and they need
                // colour data from the signal type to attach to.
                val chromaLocation = unescapeNal.readUe(5)
                if (chromaLocation != unescapeNal.readUe(5) || chromaLocation > 1) {
                    fail(parseError)
                }
                if (colourData == null) {
                    fail(ParseError.UnsupportedColour)
                }
                colourData = Colour.copy(colourData, false, chromaLocation, 15)
            }

            unescapeNal.readFlag()
            // Field-coded content and frame-field information are unsupported, as is a default
            // display window with any nonzero offset.
            if (unescapeNal.readFlag() || unescapeNal.readFlag()) {
                fail(extensionError)
            }
            if (unescapeNal.readFlag() && (unescapeNal.readUe(2147483646) != 0 || unescapeNal.readUe(2147483646) != 0 || unescapeNal.readUe(2147483646) != 0 || unescapeNal.readUe(2147483646) != 0)) {
                fail(extensionError)
            }

            // Timing info: the 32-bit tick unit and time scale are each read as two 16-bit halves,
            // and either one being zero is invalid.
            if (unescapeNal.readFlag()) {
                val unitsHigh = unescapeNal.readBits(16)
                val unitsLow = unescapeNal.readBits(16)
                val timeScaleHigh = unescapeNal.readBits(16)
                val timeScaleLow = unescapeNal.readBits(16)
                if ((unitsHigh == 0 && unitsLow == 0) || (timeScaleHigh == 0 && timeScaleLow == 0)) {
                    failInvalidSyntax()
                }
                if (unescapeNal.readFlag()) {
                    unescapeNal.readUe(2147483646)
                }
                if (unescapeNal.readFlag()) {
                    skipPacketData(unescapeNal, nuhTid)
                }
            }

            // Bitstream restriction flags and limits are read only to advance the reader.
            if (unescapeNal.readFlag()) {
                unescapeNal.readFlag()
                unescapeNal.readFlag()
                unescapeNal.readFlag()
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
                unescapeNal.readUe(2147483646)
            }
        } else {
            colourData = null
        }

        // The SPS extension flags must all be clear; any range, multilayer or other extension is
        // unsupported.
        if (unescapeNal.readFlag()) {
            val rangeExtension = unescapeNal.readFlag()
            val multilayerExtension = unescapeNal.readFlag()
            val z2 = unescapeNal.readFlag()
            val z3 = unescapeNal.readFlag()
            val b0 = unescapeNal.readBits(4)
            if (rangeExtension || multilayerExtension || z2 || z3 || b0 != 0) {
                fail(extensionError)
            }
        }

        unescapeNal.readTrailingBits()
        // The spec returns cropped and uncropped sizes, bit depth, CTB size, buffering, colour
        // data and profile, with nuhTid + 1 as the sub-layer count.
        return HevcSpec(
            startLen, scale,
            leftOffset, topOffset,
            localstat, croppedHeight,
            blockIter, 1 shl ctbMaxLog2,
            maxBuffering, colourData,
            parameterSetId, bi,
            readHeaderFlags, nuhTid + 1,
            ctbMinLog2, chromaFormat
        )
    }

    // Writes the low byteCount bytes of value, least significant byte first.
    @Throws(IOException::class)
    internal fun writeLittleEndian(stream: BufferedOutputStream, value: Long, byteCount: Int) {
        // Writes byteCount bytes of value, least significant first; value 0x0102 with byteCount 4
        // gives 02 01 00 00.
        for (index in 0 until byteCount) {
            stream.write((value ushr index * 8).toInt() and 0xff)
        }
    }

    /**
     * Reads a public key structure: a SEQUENCE (tag 48) of an algorithm identifier and a BIT
     * STRING (tag 3). The algorithm name is always added. RSA adds the modulus size when the bit
     * string starts with a zero unused-bits byte and holds a two-element sequence. DSA adds the
     * size of the first domain parameter, and other algorithms add only their name.
     */
    internal fun addPublicKeyInfo(formatterName: ArrayList<Pair2>, format: CounterFormat) {
        val layerId = format.tag
        val parent = format.children
        if (layerId != 48 || parent.size != 2 || parent[1].tag != 3) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val boxValue = keyAlgorithmName(parent[0])
        formatterName.add(Pair2("Public key", boxValue))
        val data = parent[1]
        if (boxValue == "RSA") {
            val end = data.end
            val start = data.start
            if (end - start > 1) {
                val keyBytes = data.bytes
                // The bit string starts with a zero "unused bits" byte before the key sequence.
                if (keyBytes[start].toInt() == 0) {
                    // The key bytes after the unused-bits byte are parsed again as DER; their
                    // first element, the modulus, sets the key size.
                    val root = parseTlv(ArrayUtils.copyOfRange(keyBytes, start + 1, end)).children
                    if (root.size != 2) {
                        throw IllegalArgumentException("Failed requirement.")
                    }
                    val wrapperMap = bitLength2(root[0]).toString()
                    addPair.perform("Key size", wrapperMap, formatterName)
                    return
                }
            }
        }
        // An RSA key that fails the checks above falls through to here and returns with only its
        // algorithm row.
        if (boxValue != "DSA") {
            return
        }
        // DSA parameters are the second child of the algorithm identifier; missing parameters end
        // the method quietly with no key size.
        val parameters = CollectionUtils.getOrNull(1, parent[0].children) as CounterFormat? ?: return
        val prime = CollectionUtils.firstOrNull(parameters.children) as CounterFormat? ?: return
        addPair.perform("Key size", bitLength2(prime).toString(), formatterName)
    }

    // Returns the NAL unit type after checking the reserved bits of the two-byte header.
    internal fun readNalType(nal: ByteArray): Int {
        // Header bytes 0x42 0x01 give type (0x42 >> 1) & 63 = 33. The forbidden top bit must be 0,
        // the six layer-id bits spanning both bytes must be 0, and the low three bits of the
        // second byte must not be 0.
        if (nal.size < 2) {
            throwSyntaxError(ParseError.Truncated)
        }
        val header = nal[0].toInt() and 255
        val second = nal[1].toInt() and 255
        if ((nal[0].toInt() and 128) != 0 || (((nal[0].toInt() and 1) shl 5) or (second ushr 3)) != 0 || (second and 7) == 0) {
            throwSyntaxError(ParseError.InvalidHeader)
        }
        return (header ushr 1) and 63
    }

    /**
     * Walks every sample of a track and checks its timing. Durations come from the reader over
     * sample.offsets and composition offsets from the reader over sample.sizes. Each sample gets a
     * decode time (the running sum of durations) and a composition time (decode time plus offset).
     * Overflow throws ArithmeticException through addExact. The results are stored back on sample:
     * min and max composition times, the largest end time, timeBase and, for tracks that are not
     * enabled, the grid end.
     */
    internal fun validateTiming(catalog: StyleCatalog, sample: TrackInfo2) {
        val boxValue = sample.offsets
        val sampleSliceTitle = sample.sampleCount

        val boxNode = SequenceReader(catalog, boxValue, false)
        val childCount = catalog.masterPages as PdfReader
        val box = sample.sizes
        // The second reader reads signed values when the byte at box.box.index() in the catalog
        // bytes is 1.
        val boolean = box != null && (catalog.styleElements as ByteArray)[box.box.index()] == 1.toByte()
        val boxNode_ = SequenceReader(catalog, box, boolean)
        var sampleSliceTitle2 = 0L
        var childCount2 = 0L
        var boxLeft = 0L
        while (true) {
            // After the last sample both readers must be exhausted as validate requires. The total
            // decode time must be within one tick of sample.creationTime, and the latest end time
            // may not exceed 6 hours 2 seconds (21,602,000,000 µs).
            if (boxLeft >= sampleSliceTitle) {
                boxNode.validate(sampleSliceTitle)
                boxNode_.validate(sampleSliceTitle)
                sample.timeBase = sampleSliceTitle2
                if (safeDifference(sample.creationTime, sampleSliceTitle2) > 1) {
                    failWith(FailureReason2.TimingMismatch)
                }
                if (scaleTimestamp(Math.max(sample.position, sampleSliceTitle2), 1000000L, sample.timescale) > 21602000000L) {
                    failWith(FailureReason2.TimingMismatch)
                }
                return
            }
            PdfReader.countWork(childCount)
            val boxNode_2 = boxNode.nextValue()
            val boxNode_3 = boxNode_.nextValue()
            // Every duration must be positive and no longer than 6 hours 2 seconds converted into
            // track ticks.
            if (boxNode_2 <= 0 || boxNode_2 > scaleTimestamp(21602000000L, sample.timescale, 1000000L)) {
                failWith(FailureReason2.TimingMismatch)
            }
            val boxNode_w = Math.addExact(sampleSliceTitle2, boxNode_3)
            val endTime = Math.addExact(boxNode_w, boxNode_2)
            // A composition time may not be negative and a sample may not end at or before 0.
            if (boxNode_w < 0 || endTime <= 0) {
                failWith(FailureReason2.TimingMismatch)
            }
            sample.minTimestamp = Math.min(sample.minTimestamp, boxNode_w)
            sample.maxTimestamp = Math.max(sample.maxTimestamp, boxNode_w)
            sample.position = Math.max(sample.position, endTime)
            sampleSliceTitle2 = Math.addExact(sampleSliceTitle2, boxNode_2)
            // For tracks that are not enabled, the decode end after sample i must stay within one
            // tick of round(i × 1024 × timescale / heightPixels); with timescale 48000 and
            // heightPixels 48000 every sample lasts exactly 1024 ticks.
            if (!sample.enabled) {
                val boxNode_i2 = boxLeft + 1
                val boxNode_index = Math.multiplyExact(boxNode_i2, 1024L)
                val boxNode_length = sample.heightPixels
                val expectedEnd = scaleTimestamp(boxNode_index, sample.timescale, boxNode_length.toLong())
                if (boxNode_i2 < sampleSliceTitle && safeDifference(sampleSliceTitle2, expectedEnd) > 1) {
                    failWith(FailureReason2.TimingMismatch)
                }
                // The last sample may end short of the grid but not beyond it by more than one
                // tick, and must end after the previous one; minTimeBase gets the grid end and
                // ensureISO records whether the track ended short.
                if (boxNode_i2 == sampleSliceTitle) {
                    if (sampleSliceTitle2 > expectedEnd + 1 || sampleSliceTitle2 <= childCount2) {
                        failWith(FailureReason2.TimingMismatch)
                    }
                    sample.minTimeBase = expectedEnd
                    sample.ensureISO = sampleSliceTitle2 < expectedEnd
                }
                childCount2 = sampleSliceTitle2
            }
            boxLeft += 1
        }
    }

    @JvmStatic
    internal fun decodeBytes(flags: Int, bytes: ByteArray): Xml2 {
        val angle = if ((flags and 8) != 0) 32 else 128
        if (bytes.size > 8 * 1024 * 1024) {
            throw IllegalArgumentException("Failed requirement.")
        }
        val bookmarkInfo = BitmapPool()
        val result = ObjectRef(0)
        val depth = IntRef(0)
        val checkUTF8Input2 = IntRef(0)
        val pixelBufferHandle = XmlTreeHandler(bookmarkInfo, angle, depth, checkUTF8Input2, result)
        DocumentUtils.parseSecureXmlDefault(CommonUtils.toByteString(bytes), pixelBufferHandle, null, 12)
        val xml2 = result.element
        if (xml2 == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        return xml2 as Xml2
    }

    internal fun addRsaKeyInfo(pairs: ArrayList<Pair2>, elements: ArrayList<CounterFormat>, skipFirst: Boolean) {
        val keyParts = elements.subList(if (skipFirst) 1 else 0, (if (skipFirst) 1 else 0) + 2)
        pairs.add(Pair2("Public key", "RSA"))
        val keySize = bitLength2(keyParts[0]).toString()
        pairs.add(Pair2("Key size", keySize))
        addPair.perform("SHA-256 fingerprint", digestHex("SHA-256", encodeSequence(keyParts)), pairs)
    }

    // Joins the children of a sequence and keeps at most 4096 characters.
    internal fun formatSequence(format: CounterFormat): String {
        if (format.tag != 48) {
            throw IllegalArgumentException("Failed requirement.")
        }
        return StringUtils.take(4096, CollectionUtils.joinToString(format.children, ", ", null, null, ElementFormatter(6), 30))
    }

    /**
     * Parses and validates one trak box against a narrow profile. There is one tkhd, mdia with
     * mdhd, hdlr and minf, and a data reference that points at the file itself. The sample table
     * holds exactly one sample entry: a video entry of avc1, hvc1 or hev1 type whose dimensions
     * match tkhd, or an mp4a audio entry at 48 kHz with one or two channels. The sample, time,
     * chunk and edit tables are size-checked. Any deviation throws Unsupported, Malformed,
     * ContentExtent or SampleLimit, so a returned TrackInfo2 describes a track every later stage
     * can rely on.
     */
    fun readTrack(file: ByteArray, boxes: Box3, reader: PdfReader): TrackInfo2 {
        // trak children are read at nesting level 2, and udta boxes among them are parsed for
        // metadata at level 3 before the whitelist below is checked.
        val params = readBoxes(file, boxes, reader, 0x2, 0)
        val arr = ArrayList<Box3>()
        for (box in params) {
            if (box.type == "udta") {
                arr.add(box)
            }
        }
        for (box in arr) {
            parseMetadata(file, box, reader, 0x3)
        }
        // Only tkhd, mdia, edts, udta and free may appear in trak; the same pattern repeats at
        // every level below with its own whitelist.
        if (params.isNotEmpty()) {
            for (e in params) {
                if (!ArrayUtils.asList(arrayOf("tkhd", "mdia", "edts", "udta", "free")).contains(e.type)) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        val track = findEntryByName("tkhd", params)
        // readVersionField returns the tkhd version; version 1 uses 64-bit times, which moves
        // later fields and needs 0x60 instead of 0x54 bytes.
        val ver = readVersionField(file, track, true, true)
        requireBytes(track, if (ver == 0x1) 0x60 else 0x54)
        // The four bytes at 0x14 (version 1) or 0xC (version 0) from start() must not be 0;
        // readMp4File later requires these values to differ between tracks.
        val length = readUnsignedInt(track.start() + if (ver == 0x1) 0x14 else 0xC, file)
        if (length == 0L) {
            failWith(FailureReason2.Malformed)
        }
        val mdia = findEntryByName("mdia", params)
        val arr0 = readBoxes(file, mdia, reader, 0x3, 0)
        if (arr0.isNotEmpty()) {
            for (box in arr0) {
                if (!ArrayUtils.asList(arrayOf("mdhd", "hdlr", "minf", "free")).contains(box.type)) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        val mdia_mdhd = findEntryByName("mdhd", arr0)
        val duration = readDuration(file, mdia_mdhd)
        // The media timescale from mdhd is what every sample-table time of this track is counted
        // in.
        val timescale = readTimescale(file, mdia_mdhd)
        val mdia_hdlr = findEntryByName("hdlr", arr0)
        parseNalUnit(file, mdia_hdlr, false, 0xC)
        requireBytes(mdia_hdlr, 0x18)
        // The handler type at hdlr start + 8 decides the track kind: vide or soun, anything else
        // is Unsupported.
        val handler = readFourCc(0x8 + mdia_hdlr.start(), file)
        if (!ArrayUtils.asList(arrayOf("vide", "soun")).contains(handler)) {
            failWith(FailureReason2.Unsupported)
        }
        val isVideo = handler == "vide"
        val arr1 = readBoxes(file, findEntryByName("minf", arr0), reader, 0x4, 0)
        if (arr1.isNotEmpty()) {
            for (box in arr1) {
                if (!ArrayUtils.asList(arrayOf("vmhd", "smhd", "dinf", "stbl", "free")).contains(box.type)) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        // The media header has to match the kind, vmhd for video and smhd for audio;
        // findEntryByName only checks that it is there exactly once.
        val arr2 = if (isVideo) "vmhd" else "smhd"
        findEntryByName(arr2, arr1)
        val arr3 = readBoxes(file, findEntryByName("dinf", arr1), reader, 0x5, 0)
        val arr4 = findEntryByName("dref", arr3)
        // dinf must contain only dref.
        if (arr3.size != 0x1) {
            failWith(FailureReason2.Unsupported)
        }
        parseNalUnit(file, arr4, false, 0xC)
        requireBytes(arr4, 0x8)
        // dref must hold exactly one entry, checked both by its count field and by splitting the
        // entries after its 8 bytes of fields.
        val fs = readUnsignedInt(0x4 + arr4.start(), file)
        if (fs != 0x1L) {
            failWith(FailureReason2.Unsupported)
        }
        val readBoxes = readBoxes(file, arr4, reader, 0x6, 0x8)
        val arr5 = CollectionUtils.singleOrNull(readBoxes) ?: run {
            failWith(FailureReason2.Malformed)
        }
        if (arr5.type != "url ") {
            failWith(FailureReason2.Unsupported)
        }
        // The url entry must be just four bytes of fields with the value 1, meaning the media is
        // in this same file and no location string follows.
        if (arr5.end() - arr5.start() != 0x4 || readUnsignedInt(arr5.start(), file) != 0x1L) {
            failWith(FailureReason2.Unsupported)
        }
        val arr6 = findEntryByName("stbl", arr1)
        val arr7 = readBoxes(file, arr6, reader, 0x5, 0)
        if (arr7.isNotEmpty()) {
            for (box in arr7) {
                if (!ArrayUtils.asList(
                        arrayOf(
                            "stsd",
                            "stts",
                            "ctts",
                            "stsz",
                            "stsc",
                            "stco",
                            "co64",
                            "stss",
                            "sdtp",
                            "free"
                        )
                    ).contains(box.type)
                ) {
                    failWith(FailureReason2.Unsupported)
                }
            }
        }
        // stsd must declare exactly one sample entry, and splitting after its 8 bytes of fields
        // must produce exactly one box.
        val arr8 = findEntryByName("stsd", arr7)
        parseNalUnit(file, arr8, false, 0xC)
        requireBytes(arr8, 0x8)
        val ff = readUnsignedInt(0x4 + arr8.start(), file)
        if (ff != 0x1L) {
            failWith(FailureReason2.Unsupported)
        }
        val arr9 = CollectionUtils.singleOrNull(readBoxes(file, arr8, reader, 0x6, 0x8)) ?: run {
            failWith(FailureReason2.Malformed)
        }
        val type = arr9.type
        requireBytes(arr9, 0x8)
        // The sample entry must point at the first data reference
        if (readUInt16(0x6 + arr9.start(), file) != 0x1) {
            failWith(FailureReason2.Unsupported)
        }
        var samplesTableRef: TableRef? = null
        var width: Int
        var height: Int
        var channelCount: Int
        var sampleRate: Int
        if (isVideo) {
            if (!ArrayUtils.asList(arrayOf("avc1", "hvc1", "hev1")).contains(type)) {
                failWith(FailureReason2.Unsupported)
            }
            // A video sample entry needs 0x4E bytes: the fixed fields before any child boxes,
            // including width and height at 0x18 and 0x1A.
            requireBytes(arr9, 0x4E)
            width = readUInt16(0x18 + arr9.start(), file)
            height = readUInt16(0x1a + arr9.start(), file)
            // Width and height must each lie in 16..1920 (0x781 is 1921).
            if (!(0x10 <= width && width < 0x781) || !(0x10 <= height && height < 0x781)) {
                failWith(FailureReason2.ContentExtent)
            }
            // The track header's 16.16 width and height must match the sample entry
            val dimen = 0x4C + if (ver == 0x1) 0xC else 0x0
            // A width of 1280 must appear in tkhd as 0x05000000; version 1 moves the fields 12
            // bytes further because of the longer time fields.
            if (readUnsignedInt(dimen + track.start(), file) != (width shl 0x10).toLong()) {
                failWith(FailureReason2.ContentExtent)
            }
            if (readUnsignedInt(0x4 + dimen + track.start(), file) != (height shl 0x10).toLong()) {
                failWith(FailureReason2.ContentExtent)
            }


            channelCount = 0x0
            sampleRate = 0x0
            // Children of the sample entry start after its 0x4E fixed bytes; avc1 needs an avcC
            // box and the HEVC types an hvcC box.
            val arr10 = readBoxes(file, arr9, reader, 0x7, 0x4E)
            val configType = if (type == "avc1") "avcC" else "hvcC"
            val arr11 = findEntryByName(configType, arr10)
            val min = if (type == "avc1") 0x7 else 0x17
            requireBytes(arr11, min)
            // The configuration box is capped at 64 KiB and must start with configuration version
            // 1.
            if (arr11.end() - arr11.start() > 0x10000 || file[arr11.start()] != 0x1.toByte()) {
                failWith(FailureReason2.Unsupported)
            }
            val ref = IntRef(0x0)
            ref.value = arr11.start()
            if (arr11.type == "avcC") {
                // In avcC, byte 4 must be 0xFF, and byte 5's low five bits give the SPS count,
                // which must be at least 1.
                if (file[0x4 + arr11.start()].toInt() and 0xFF != 0xFF) {
                    failWith(FailureReason2.Unsupported)
                }
                ref.value = 0x6 + arr11.start()
                val n = file[0x5 + arr11.start()].toInt() and 0x1F
                if (n == 0x0) {
                    failWith(FailureReason2.Malformed)
                }
                // Each parameter set is checked by validateAvcConfig, which advances ref past it;
                // SPS entries must be NAL type 7 and PPS entries type 8.
                repeat(n) {
                    validateAvcConfig(reader, arr11, ref, file, 0x7)
                }
                if (ref.value >= arr11.end()) {
                    failWith(FailureReason2.Malformed)
                }
                // The PPS count byte follows the last SPS; reading it past the box end is
                // malformed.
                val n0 = file[ref.value++].toInt() and 0xFF
                if (n0 == 0x0) {
                    failWith(FailureReason2.Malformed)
                }
                repeat(n0) {
                    validateAvcConfig(reader, arr11, ref, file, 0x8)
                }
                // The parameter sets must use up the box exactly, and the profile byte at offset 1
                // must be 0x42 or 0x4D.
                if (ref.value != arr11.end() || !ArrayUtils.asList(arrayOf(0x42, 0x4d)).contains(
                        file[0x1 + arr11.start()].toInt() and 0xFF
                    )
                ) {
                    failWith(FailureReason2.Unsupported)
                }
            } else {
                // In hvcC the low two bits of byte 21 must both be set, and byte 22 gives the
                // number of NAL arrays that follow from offset 23.
                if (file[0x15 + arr11.start()].toInt() and 0x3 != 0x3) {
                    failWith(FailureReason2.Unsupported)
                }
                ref.value = 0x17 + arr11.start()
                val n = file[0x16 + arr11.start()].toInt() and 0xFF
                // Each of the VPS, SPS and PPS arrays (types 32..34) has to be present
                var bits = 0x0
                repeat(n) {
                    PdfReader.readPdfNode(reader)
                    if (arr11.end() - ref.value < 0x3) {
                        failWith(FailureReason2.Malformed)
                    }
                    val i2 = ref.value
                    ref.value = i2 + 0x1
                    val i0 = file[i2].toInt()
                    val n = i0 and 0x3F
                    val n0 = readUInt16(ref.value, file)
                    ref.value = ref.value + 0x2
                    // Each array header is one type byte (low six bits must be 32, 33 or 34) and a
                    // 16-bit count that must not be 0.
                    if (n !in arrayOf(0x20, 0x21, 0x22) || n0 == 0x0) {
                        failWith(FailureReason2.Unsupported)
                    }
                    // bits records which of the three types were seen: type 32 sets bit 0, 33 bit
                    // 1 and 34 bit 2, so all three give 7.
                    bits = bits or (1 shl n - 0x20)
                    repeat(n0) {
                        validateAvcConfig(reader, arr11, ref, file, n)
                    }
                }
                // The arrays must use up the box exactly, and all three parameter-set types must
                // be present.
                if (ref.value != arr11.end() || bits != 0x7) {
                    failWith(FailureReason2.Malformed)
                }
            }
            // Besides its configuration box a video entry may only carry pasp, colr, btrt and
            // clap, and clap is then refused separately.
            if (arr10.isNotEmpty()) {
                for (box in arr10) {
                    if (!ArrayUtils.asList(
                            arrayOf(
                                arr11.type,
                                "pasp",
                                "colr",
                                "btrt",
                                "clap"
                            )
                        ).contains(box.type)
                    ) {
                        failWith(FailureReason2.Unsupported)
                    }
                }
            }
            if (arr10.isNotEmpty()) {
                for (e in arr10) {
                    if (e.type == "clap") {
                        failWith(FailureReason2.Unsupported)
                    }
                }
            }
            val pasp = findBox("pasp", arr10)
            // A pixel aspect box must be exactly 8 bytes and hold 1 and 1, so only square pixels
            // pass.
            if (pasp != null && (pasp.end() - pasp.start() != 0x8 || readUnsignedInt(
                    0x0 + pasp.start(),
                    file
                ) != 0x1L || readUnsignedInt(
                    0x4 + pasp.start(),
                    file
                ) != 0x1L)
            ) {
                failWith(FailureReason2.Unsupported)
            }
            val colr = findBox("colr", arr10)
            if (colr != null) {
                val str = readFourCc(0x0 + colr.start(), file)
                // nclx must be 11 bytes and nclc 10; any other colour type is Unsupported.
                if (str == "nclx" && colr.end() - colr.start() != 0xb || str == "nclc" && colr.end() - colr.start() != 0xa) {
                    failWith(FailureReason2.Unsupported)
                }
                if (!ArrayUtils.asList(arrayOf("nclx", "nclc")).contains(str)) {
                    failWith(FailureReason2.Unsupported)
                }
                // The code at +4 must be 1, the one at +6 must be 1, 6 or 13, and the one at +8
                // must be 1, 5 or 6; for nclx the low seven bits of the last byte must be 0 while
                // its top bit is free.
                if (readUInt16(0x4 + colr.start(), file) != 0x1 || !ArrayUtils.asList(
                        arrayOf(
                            0x1,
                            0x6,
                            0xd
                        )
                    ).contains(readUInt16(0x6 + colr.start(), file)) || !ArrayUtils.asList(
                        arrayOf(
                            0x1,
                            0x5,
                            0x6
                        )
                    ).contains(readUInt16(0x8 + colr.start(), file)) || str == "nclx" && (file[0xa + colr.start()].toInt() and 0x7f != 0x0)
                ) {
                    failWith(FailureReason2.Unsupported)
                }
            }
            val btrt = findBox("btrt", arr10)
            // A bitrate box must be exactly 12 bytes.
            if (btrt != null && btrt.end() - btrt.start() != 0xc) {
                failWith(FailureReason2.Malformed)
            }
        } else {
            if (type != "mp4a") {
                failWith(FailureReason2.Unsupported)
            }
            requireBytes(arr9, 0x1c)
            // The 16-bit field at +8 of the audio entry must be 0; the channel count sits at +0x10
            // and the rate at +0x18.
            if (readUInt16(0x8 + arr9.start(), file) != 0x0) {
                failWith(FailureReason2.Unsupported)
            }
            channelCount = readUInt16(0x10 + arr9.start(), file)
            val rateField = readUnsignedInt(0x18 + arr9.start(), file)
            // The rate is 16.16 fixed point, so 48,000 Hz is stored as 0xBB800000 and the integer
            // part is what is compared.
            sampleRate = (rateField / 0x10000L).toInt()
            // One or two channels at exactly 48,000 Hz (0xbb80) are accepted.
            if (!(0x1 <= channelCount && channelCount < 0x3) || sampleRate != 0xbb80) {
                failWith(FailureReason2.Unsupported)
            }
            // Audio entry children start after its 0x1c fixed bytes and may only be esds and btrt.
            val arr10 = readBoxes(file, arr9, reader, 0x7, 0x1c)
            val esds = findEntryByName("esds", arr10)
            if (arr10.isNotEmpty()) {
                for (box in arr10) {
                    if (!ArrayUtils.asList(arrayOf("esds", "btrt")).contains(box.type)) {
                        failWith(FailureReason2.Unsupported)
                    }
                }
            }
            val btrt = findBox("btrt", arr10)
            if (btrt != null && btrt.end() - btrt.start() != 0xc) {
                failWith(FailureReason2.Malformed)
            }
            parseNalUnit(file, esds, false, 0xC)
            val esdsSize = esds.end() - esds.start()
            // The esds box must be between 6 bytes and 64 KiB.
            if (6 > esdsSize || esdsSize >= 0x10001) {
                failWith(FailureReason2.Unsupported)
            }
            // ES descriptor (tag 3) holding the decoder config (tag 4) and SL config (tag 6)
            val esdsDesc = readVarint(reader, file, 0x4 + esds.start(), esds.end())
            val se2 = esdsDesc.end
            // The ES descriptor (tag 3) read after the four version-and-flags bytes must end
            // exactly at the end of esds.
            if (esdsDesc.tag != 0x3 || se2 != esds.end()) {
                failWith(FailureReason2.Unsupported)
            }
            val sh1 = esdsDesc.start
            if (se2 - sh1 < 0x3) {
                failWith(FailureReason2.Unsupported)
            }
            // After the two-byte ES id, the flags byte must be 0, so no dependency, URL or
            // clock-reference fields follow.
            if (file[sh1 + 0x2].toInt() and 0xff != 0x0) {
                failWith(FailureReason2.Unsupported)
            }
            val descDesc = readVarint(reader, file, 0x3 + sh1, se2)
            val de2 = descDesc.end
            // The decoder config descriptor (tag 4) needs at least 13 bytes of fixed fields before
            // its nested descriptors.
            if (descDesc.tag != 0x4) {
                failWith(FailureReason2.Unsupported)
            }
            val dd1 = descDesc.start
            if (de2 - dd1 < 0xd) {
                failWith(FailureReason2.Unsupported)
            }
            // Its first byte must be 0x40, and the top six bits of the next byte must equal those
            // of 0x14.
            if (file[dd1].toInt() and 0xff != 0x40) {
                failWith(FailureReason2.Unsupported)
            }
            if (file[dd1 + 0x1].toInt() and 0xfc != 0x14) {
                failWith(FailureReason2.Unsupported)
            }
            // The audio specific config (tag 5) starts after those 13 bytes, must end where the
            // decoder config ends, and must be 2 to 8 bytes long.
            val asc = readVarint(reader, file, 0xd + dd1, de2)
            val ascEnd = asc.end
            if (asc.tag != 0x5 || ascEnd != de2) {
                failWith(FailureReason2.Unsupported)
            }
            val ascStart = asc.start
            val ascDiff = ascEnd - ascStart
            if (2 > ascDiff || ascDiff >= 0x9) {
                failWith(FailureReason2.Unsupported)
            }
            val intRef = IntRef(0x0)
            // intRef is a bit cursor, so the byte offset is multiplied by 8 before readBits walks
            // the config.
            intRef.value = ascStart * 0x8
            // The five-bit audio object type must be 2.
            if (readBits(intRef, asc, file, 0x5) != 0x2) {
                failWith(FailureReason2.Unsupported)
            }
            val bits = readBits(intRef, asc, file, 0x4)
            val intArray = intArrayOf(
                96000,
                88200,
                64000,
                48000,
                44100,
                32000,
                24000,
                22050,
                16000,
                12000,
                11025,
                8000,
                7350
            )
            // Index 15 means the sample rate follows as an explicit 24-bit value
            val rate0 = if (bits == 0xf) {
                readBits(intRef, asc, file, 0x18)
            } else {
                ArrayUtils.getOrNull(bits, intArray)
                    ?: run {
                        failWith(FailureReason2.Unsupported)
                    }
            }
            // The sample rate from the config must equal the entry's 48,000 Hz, the four-bit
            // channel configuration must equal its channel count, and the next three bits must be
            // 0.
            if (rate0 != sampleRate || readBits(intRef, asc, file, 0x4) != channelCount || readBits(
                    intRef, asc, file, 0x3
                ) != 0x0
            ) {
                failWith(FailureReason2.Unsupported)
            }
            val str = ascEnd * 0x8
            // All remaining bits up to the end of the config must be 0.
            while (intRef.value < str) {
                if (readBits(intRef, asc, file, 0x1) != 0x0) {
                    failWith(FailureReason2.Unsupported)
                }
            }
            // The SL config descriptor (tag 6) follows the decoder config, must end at the ES
            // descriptor's end, and holds one byte with the value 2.
            val slc = readVarint(reader, file, de2, se2)
            if (slc.tag != 0x6) {
                failWith(FailureReason2.Unsupported)
            }
            val sle = slc.end
            if (sle != se2) {
                failWith(FailureReason2.Unsupported)
            }
            val sls = slc.start
            if (sle - sls != 0x1) {
                failWith(FailureReason2.Unsupported)
            }
            if (file[sls].toInt() != 0x2) {
                failWith(FailureReason2.Unsupported)
            }
        }
        val stsz = findEntryByName("stsz", arr7)
        parseNalUnit(file, stsz, false, 0xC)
        requireBytes(stsz, 0xC)
        // v is the fixed sample size field and size the sample count, which must be 1..3,000,000
        // (0x2dc6c0).
        val v = readUnsignedInt(0x4 + stsz.start(), file)
        val size = readUnsignedInt(0x8 + stsz.start(), file)
        if (!(0x1L <= size && size <= 0x2dc6c0)) {
            failWith(FailureReason2.SampleLimit)
        }
        // A per-sample size table is present only when no fixed sample size is given
        if ((stsz.end() - stsz.start()).toLong() != 0xcL + when (v) {
                // With no fixed size, each sample has a four-byte entry: 10 samples give 12 + 40 =
                // 52 bytes of payload, while a fixed size allows just the 12 bytes of fields.
                0x0L -> 0x4 * size
                else -> 0L
            }
        ) {
            failWith(FailureReason2.Malformed)
        }
        val arr12 = TableRef(stsz, size.toInt())
        // Time-to-sample entries are 8 bytes each (count, duration); composition offsets use the
        // same size and are read with strict true.
        val arr13 = readSampleTable(data = file, box = findEntryByName("stts", arr7), 0x8, reader, false)
        val ctts = findBox("ctts", arr7)
        if (ctts != null) {
            samplesTableRef = readSampleTable(file, ctts, 0x8, reader, true)
        }
        // For audio, a composition offset table with only zero offsets is ignored
        val cttsTable = samplesTableRef
        // For audio a composition table whose offsets, at byte 4 of each 8-byte entry, are all
        // zero is dropped; any nonzero offset makes audio Unsupported below.
        if (cttsTable != null && !isVideo) {
            if (!MathUtils.range(0x0, cttsTable.count).any {
                    PdfReader.readPdfNode(reader)
                    readUnsignedInt(0x8 + cttsTable.box.start() + 0x8 * it + 0x4, file) != 0x0L
                }) {
                samplesTableRef = null
            }
        }
        if (!isVideo && samplesTableRef != null) {
            failWith(FailureReason2.Unsupported)
        }
        // stco is preferred and co64 is the fallback; having neither is malformed.
        var stcoStco = findBox("stco", arr7)
        if (stcoStco == null) {
            stcoStco = findBox("co64", arr7) ?: run {
                failWith(FailureReason2.Malformed)
            }
        }

        // Exactly one chunk offset table is allowed
        var i3 = 0x0
        if (arr7.isNotEmpty()) {
            for (box in arr7) {
                if ((box.type == "stco" || box.type == "co64") && ++i3 < 0x0) {
                    throwCountOverflow()
                }
            }
        }
        // Exactly one chunk offset table may be present, so a file with both stco and co64 is
        // malformed.
        if (i3 != 0x1) {
            failWith(FailureReason2.Malformed)
        }
        // Chunk offsets are 4 bytes for stco and 8 for co64; sample-to-chunk entries are 12 bytes
        // and sync-sample entries 4.
        val arr14 = readSampleTable(file, stcoStco, if (stcoStco.type == "co64") 0x8 else 0x4, reader, false)
        val arr15 = readSampleTable(file, findEntryByName("stsc", arr7), 0xc, reader, false)
        val arr16 = findBox("stss", arr7)?.run {
            readSampleTable(file, this, 0x4, reader, false)
        }
        val sdtp = findBox("sdtp", arr7)
        if (sdtp != null) {
            parseNalUnit(file, sdtp, false, 0xc)
            // sdtp carries one byte per sample after its four version-and-flags bytes.
            if (sdtp.end() - sdtp.start() != 0x4 + size.toInt()) {
                failWith(FailureReason2.Malformed)
            }
        }
        val edts = findBox("edts", params)
        var edits: Edit? = null
        if (edts != null) {
            val edtsB = readBoxes(file, edts, reader, 0x3, 0x0)
            val arr = CollectionUtils.singleOrNull(edtsB) ?: run {
                failWith(FailureReason2.Malformed)
            }
            if (arr.type != "elst") {
                failWith(FailureReason2.Unsupported)
            }
            // The value returned here is used as the elst version: 1 selects 64-bit duration and
            // media time, so an entry takes 20 bytes instead of 12.
            val i2 = parseNalUnit(file, arr, true, 0x4)
            requireBytes(arr, 0x8)
            val v0 = readUnsignedInt(0x4 + arr.start(), file)
            val check3 = 0xC + if (i2 == 0x1) 0x8 else 0x0
            // One or two entries, and the payload must be 8 + count × entry size: two version 0
            // entries give 32 bytes.
            if (!(0x1L <= v0 && v0 < 0x3) || (arr.end() - arr.start()).toLong() != check3 * v0 + 0x8) {
                failWith(FailureReason2.Unsupported)
            }
            // Only an optional leading empty edit followed by one normal-rate edit is accepted
            var mf = 0L
            var mt = 0L
            var mp = 0L
            for (i in 0 until v0.toInt()) {
                PdfReader.readPdfNode(reader)
                val start = 0x8 + arr.start() + i * check3
                val m =
                    if (i2 == 0x1) readNonNegativeLong(start, file) else readUnsignedInt(start, file)
                val n =
                    if (i2 == 0x1) readBigEndianLong(0x8 + start, file) else readBigEndianInt(
                        0x4 + start,
                        file
                    ).toLong()
                // Every entry must play at rate 1.0 (0x10000) and have a positive duration.
                if (readBigEndianInt(
                        if (i2 == 0x1) 0x10 + start else 0x8 + start,
                        file
                    ) != 0x10000 || m <= 0L
                ) {
                    failWith(FailureReason2.Unsupported)
                }
                // An empty edit (media time -1) is accepted only as the first of two entries; the
                // other entry must be the last one and have a media time of at least 0.
                if (n == -1L && i == 0x0 && v0 == 0x2L) {
                    mf = m
                } else {
                    if (n < 0L || i != v0.toInt() - 0x1) {
                        failWith(FailureReason2.Unsupported)
                    }
                    mt = n
                    mp = m
                }
            }
            // Edit holds the empty lead-in duration (0 without one), the media time and the
            // segment duration; entries (1000, -1) and (90000, 0) give Edit(1000, 0, 90000).
            edits = Edit(mf, mt, mp)
        }
        // Only table references and header values are kept; the tables themselves are read again
        // from the moov bytes during timing checks.
        return TrackInfo2(
            boxes,
            track,
            mdia_mdhd,
            arr6,
            length,
            isVideo,
            type,
            duration,
            timescale,
            edits,
            arr12,
            v,
            size,
            arr13,
            samplesTableRef,
            arr14,
            stcoStco.type == "co64",
            arr15,
            arr16,
            channelCount,
            sampleRate,
        )
    }

    /** Interlaced row passes as (first row, row step). */
    @JvmField
    val secondary = arrayOf(
        Pair(0, 8), Pair(4, 8), Pair(2, 4), Pair(1, 2)
    )

    /**
     * Returns the only box of the given type, or null when there is none; a repeated type fails
     * with Malformed. findEntryByName differs in that it also fails when nothing matches.
     */
    @JvmStatic
    fun findBox(type: String, boxes: ArrayList<Box3>): Box3? {
        val matches = boxes.filter {
            it.type == type
        }
        if (matches.size > 1) failWith(FailureReason2.Malformed)
        return matches.firstOrNull()
    }

    /**
     * An optional group that did not match is an empty string and counts as 0.
     */
    @JvmStatic
    fun parseLongGroup(match: MatchResult, index: Int): Long {
        val str = match.groupValues[index]
        return if (str.isEmpty()) "0".toLong() else str.toLong()
    }

    /**
     * Adds an ISO 8601 duration to a calendar stamp. Only non-negative durations are accepted, and
     * weeks cannot be mixed with other parts. With a resolvable zone on a stamp that is neither
     * UTC nor date-only, the day part is added in local wall-clock time and the time part in
     * absolute seconds, and the result becomes a UTC stamp with no zone id. Any overflow,
     * unparsable duration or unresolvable zone gives null.
     */
    @JvmStatic
    fun parseIsoDateTime(stamp: Stamp?, duration: String?): Stamp? {
        val zoneResolver = resolveCalendarTimeZone
        if (stamp == null || duration == null) return null
        val tzid = stamp.tzid
        val utc = stamp.utc
        val dateOnly = stamp.dateOnly
        return runCatching {
            val match = Regex("\\+?P(?:([0-9]+)W|(?:([0-9]+)D)?(?:T(?:([0-9]+)H)?(?:([0-9]+)M)?(?:([0-9]+)S)?)?)").matchEntire(duration) ?: return null
            val groups = match.groupValues.drop(1)
            // A bare "P" or "PT" matches the pattern with every group empty and is rejected.
            if (groups.isEmpty() || groups.all { it.isEmpty() }) {
                return null
            }
            // Weeks count as seven days; addExact and multiplyExact throw on overflow, which
            // runCatching turns into null.
            val dayCount = addExact(
                multiplyExact(parseLongGroup(match, 1), 7),
                parseLongGroup(match, 2)
            )
            val timeSeconds = addExact(
                addExact(
                    multiplyExact(parseLongGroup(match, 3), 3600),
                    multiplyExact(parseLongGroup(match, 4), 60)
                ),
                parseLongGroup(match, 5)
            )
            // A date-only stamp accepts whole days only, so "PT1H" on it gives null.
            if (dateOnly && timeSeconds != 0L) return null
            val epochDay = CivilDates.toEpochDay2(stamp.year, stamp.month, stamp.day)
            val hours = stamp.hour.toLong()
            val minutes = stamp.minute.toLong()
            val seconds = stamp.second.toLong()
            val epochSecond = (epochDay * 86400) + (hours * 3600) + (minutes * 60) + seconds
            val zone = if (!utc && !dateOnly && tzid != null) {
                // A zone id is tried as is first, then through the resolver after trimming and
                // removing quotes; failing both gives null.
                parseZoneId(tzid) ?: zoneResolver(tzid.trim().removeSurrounding("\"")) ?: return null
            } else null
            // With a zone, the day shift is applied in local time and converted back through the zone's rules.
            val shifted = zone != null && !dateOnly
            val daySeconds = multiplyExact(dayCount, 86400)
            // Floating and UTC stamps add everything in plain seconds, so 10:00 plus PT30M becomes
            // 10:30 and P1W moves the day by seven.
            val total = if (zone == null || !shifted) {
                addExact(addExact(epochSecond, daySeconds), timeSeconds)
            } else {
                val start = FontParsing.localToEpochSecond(zone, epochSecond, null)
                addExact(
                    FontParsing.localToEpochSecond(zone, addExact(epochSecond, daySeconds), FontParsing.offsetAt(zone, start)),
                    timeSeconds
                )
            }
            // Floor division, so times before the epoch land on the right day: total -1 gives
            // epoch day -1 and second 86,399, i.e. 23:59:59 of the day before.
            val epochDays = (total / 86400).let {
                if ((total xor 86400L) < 0 && it * 86400 != total) it - 1 else it
            }
            // The epoch day must stay within the range the civil-date conversion supports; outside
            // it require throws and the result is null.
            require(epochDays in -365243219162L until 365241780472L)
            val civil = CivilDates.civilFromEpochDay(epochDays)
            val secOfDay = (total - (epochDays * 86400)).toInt()
            stamp.copy(
                year = civil.year, month = civil.month, day = civil.day,
                hour = secOfDay / 3600, minute = secOfDay / 60 % 60,
                utc = if (shifted) true else utc, tzid = if (shifted) null else tzid,
                second = secOfDay % 60
            )
        }.getOrNull()
    }

    @JvmStatic
    fun failWith(reason: FailureReason2): Nothing = throw MediaParseException(reason)

    @JvmStatic
    fun failMalformedArchive(): Nothing = throw ArchiveException(ArchiveError.Malformed)

    /**
     * Opens a PKCS12 keystore with the given password and lists its aliases and certificates. The
     * file is read under the size limit of readFileBytes and checked as ASN.1 before the keystore
     * is loaded. At most 64 aliases and 64 certificates, each up to 64 KiB, are accepted, and more
     * throw InvalidArgumentError. Certificates are deduplicated by SHA-256 fingerprint, keeping
     * the first.
     */
    @JvmStatic
    @Throws(KeyStoreException::class, CertificateEncodingException::class)
    fun readCertificateChain(file: File, password: CharArray?): DuplicatePolicy {
        var result: DuplicatePolicy = UnreadableKeystore
        val bytes = readFileBytes(file)
        try {
            Asn1Reader.validate(bytes)
        } catch (e: Asn1Exception) {
            throw InvalidArgumentError()
        }
        val keyStore = KeyStore.getInstance("PKCS12")
        try {
            ByteArrayInputStream(bytes).use {
                keyStore.load(it, password)
            }
        } catch (e: IOException) {
            // A wrong password shows up as a wrapped UnrecoverableKeyException or a message naming it.
            if (e.cause !is UnrecoverableKeyException) {
                val message = e.message
                if (message == null || !message.contains("password", ignoreCase = true)) return result
            }
            result = WrongPassword
            return result
        } catch (e: Exception) {
            return result
        }
        val aliases = keyStore.aliases()
        val certificates = ArrayList<X509Certificate>()
        val entryPreviews = ArrayList<Pkcs12Entry>()
        var scanned = 0
        var hasPrivateKey = false
        while (aliases.hasMoreElements()) {
            val alias = aliases.nextElement()
            if (++scanned > 64) throw InvalidArgumentError()
            if (keyStore.isKeyEntry(alias)) hasPrivateKey = true
            // An alias without a chain falls back to its single certificate, or to an empty list
            // when it has none.
            val chain = keyStore.getCertificateChain(alias)?.toList()
                ?: listOfNotNull(keyStore.getCertificate(alias))
            val entry = Pkcs12Entry(
                alias = alias.take(4096),
                hasPrivateKey = keyStore.isKeyEntry(alias),
                chainLength = chain.size
            )
            entryPreviews += entry
            chain.filterIsInstance<X509Certificate>().forEach { x509 ->
                if (certificates.size >= 64 || x509.encoded.size > 64 * 1024) throw InvalidArgumentError()
                certificates += x509
            }
        }
        // distinctBy keeps the first certificate with each fingerprint, so one certificate in
        // several chains is listed once.
        return ListView(scanned, certificates.distinctBy { certificateFingerprint("SHA-256", it) }, entryPreviews, hasPrivateKey)
    }

    @JvmStatic
    fun parseZoneId(id: String): ZoneId? {
        // Trims the id and removes surrounding quotes before it is tried as a zone id.
        val message = id.trim().removeSurrounding("\"")
        return runCatching {
            ZoneId.of(message)
        }.getOrNull() ?: run {
            // Fall back to the trailing two or three path segments, e.g. a zone id at the end of a longer path.
            val last = message.lastIndexOf('/')
            val previous = if (last > 0) message.lastIndexOf('/', last - 1) else -1
            if (previous < 0) return null
            // The three-segment tail is tried before the two-segment tail: for
            // "/custom/prefix/America/New_York" the candidates are "prefix/America/New_York" and
            // then "America/New_York", which matches. An id with fewer than two slashes returns
            // null.
            for (slash in listOf(if (previous > 0) message.lastIndexOf('/', previous - 1) else -1, previous)) {
                if (slash < 0) continue
                val substring = message.substring(slash + 1)
                if (substring in ZoneId.getAvailableZoneIds()) return runCatching {
                    ZoneId.of(substring)
                }.getOrNull()
            }
            null
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readZeroTerminatedString(file: RandomAccessFile, isUtf8: Boolean): String =
        ByteArrayOutputStream().run {
            while (true) {
                // readUnsignedByte throws EOFException when the file ends before the terminating
                // zero.
                val next = file.readUnsignedByte()
                if (next == 0) break
                // The check runs before each write, so at most 4096 bytes are kept and the 4097th
                // non-zero byte throws.
                if (this.size() >= 4096) throw DecodingLimitException()
                write(next)
            }
            return@run (if (isUtf8) String(toByteArray(), Charsets.UTF_8)
            else toByteArray().let {
                // Names with any byte at or above 0x80 that are not flagged as UTF-8 are decoded
                // with the named double-byte charset; when that charset is unavailable the archive
                // cannot be read. Pure 7-bit names are ASCII.
                if (it.any { byte -> byte.toInt() and 0x80 != 0 }) {
                    val charset = try {
                        Charset.forName("windows-31j")
                    } catch (e: UnsupportedCharsetException) {
                        throw ArchiveEncodingException("This archive needs a character encoding that is unavailable here.", e)
                    }
                    String(it, charset)
                } else {
                    String(it, Charsets.US_ASCII)
                }
            }).replace('\\', '/')
        }

    @JvmStatic
    fun buildSampleTable(catalog: StyleCatalog): ByteArray? {
        val bytes = catalog.styleElements
        val budget = catalog.resolvedCache
        val tracks = catalog.tableTemplates
        val mediaDurationMismatch = tracks.any { track ->
            if (track.ended) return@any true
            val cursor = track.cursor!!
            val expected = track.expectedCursor
            // Without an expected cursor, a track with no lead-in and no media start must show
            // exactly its position, converted from track ticks to the movie timescale held in
            // catalog.elapsedTime.
            val matches = if (expected != null) {
                expected == cursor
            } else if (cursor.wait == 0L && cursor.mediaStart == 0L) {
                cursor.shown == scaleTimestamp(track.position, catalog.elapsedTime, track.timescale)
            } else {
                false
            }
            !matches || readBoxDuration(bytes, track.headerBox) != cursor.wait + cursor.shown
        }
        // The movie duration is the longest track's wait plus shown time.
        val currentDuration = tracks.maxOf { it.cursor!!.wait + it.cursor!!.shown }
        if (!mediaDurationMismatch && readBoxDuration(
                bytes, catalog.declarations
            ) == currentDuration
        ) return null
        // For each ended track, the run count of a new time-to-sample table is worked out on a
        // grid of 1024 × timescale / heightPixels ticks per sample. With timescale 44100 and
        // heightPixels 48000, deltas alternate between 940 and 941, so runs grow with the sample
        // count; equal timescales give one run.
        val targetCounts = tracks.filter { it.ended }.associateWith { track ->
            val sampleCount = track.sampleCount
            var count = 0
            var previous = -1L
            var index = 0L
            var previousTime = 0L
            while (index < sampleCount) {
                ProgressGuard.checkpoint(budget)
                index += 1
                val time = scaleTimestamp(
                    index * 1024L, track.timescale, track.heightPixels.toLong()
                )
                val delta = time - previousTime
                // Each delta must be positive and fit the 32-bit duration field of a
                // time-to-sample entry.
                if (delta <= 0 || delta > UInt.MAX_VALUE.toLong()) failWith(FailureReason2.TimingMismatch)
                if (delta != previous) {
                    previous = delta
                    count++
                }
                previousTime = time
                // A table of count runs takes count × 8 + 16 bytes and may not pass 16 MiB.
                if (count * 8L + 16L > 16777216) failWith(FailureReason2.MetadataLimit)
            }
            count
        }
        // The projection allows 64 bytes per track plus the current moov size, plus for each
        // rewritten table whatever it grows beyond its current size; a shrinking table is counted
        // as 0.
        var projectedMetadataBytes = tracks.size * 64L + bytes.size
        for ((track, count) in targetCounts) {
            projectedMetadataBytes += maxOf(0L, count * 8L + 16L - track.sampleTable.timingBox.size)
        }
        if (projectedMetadataBytes > 16777216) failWith(FailureReason2.MetadataLimit)
        // The reservation covers the larger of the old and the projected moov before any bytes are
        // built.
        budget.reserve(maxOf(bytes.size.toLong(), projectedMetadataBytes))
        return rewriteBox(
            catalog, bytes, currentDuration, targetCounts, catalog.containerBox, 1
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun RandomAccessFile.readUShortLE(): Int = readUnsignedByte() or (
            readUnsignedByte() shl 8)

    @JvmStatic
    @Throws(IOException::class)
    fun RandomAccessFile.readUIntLE(): Long = readUShortLE().toLong() or (
            readUShortLE().toLong() shl 16)

    @JvmStatic
    fun readBoxDuration(data: ByteArray, box: Box3): Long {
        val version = readVersionField(data, box, box.type == "tkhd", true)
        val offset = box.contentStart() + if (box.type == "tkhd") {
            if (version == 1) 28 else 20
        } else {
            if (version == 1) 24 else 16
        }
        if (offset + (if (version == 1) 8 else 4) > box.end()) {
            failWith(FailureReason2.Malformed)
        }
        // Version 1 durations must not be negative when read as signed 64-bit; version 0 durations
        // are unsigned 32-bit.
        return if (version == 1) readNonNegativeLong(offset, data) else readUnsignedInt(offset, data)
    }

    @JvmStatic
    fun fillSamples(
        target: IntArray, width: Int, height: Int,
        x0: Int, y0: Int, blockW: Int, blockH: Int, interlaced: Boolean,
        indices: IntArray, palette: IntArray, skip: Int?
    ) {
        val cursor = Ref.IntRef()
        if (!interlaced) for (row in 0 until blockH) {
            fillBlock(blockW, cursor, indices, x0, y0, skip, width, height, target, palette, row)
        } else for (pass in 0 until 4) {
            val (vStart, vStep) = secondary[pass]
            for (row in vStart until blockH step vStep) {
                fillBlock(blockW, cursor, indices, x0, y0, skip, width, height, target, palette, row)
            }
        }
    }

    @JvmStatic
    fun fillBlock(
        blockW: Int, cursor: Ref.IntRef, indices: IntArray, x0: Int, y0: Int, skip: Int?,
        width: Int, height: Int, target: IntArray, palette: IntArray, row: Int
    ) {
        for (column in 0 until blockW) {
            if (cursor.element >= indices.size) break
            val value = indices[cursor.element++]
            val x = x0 + column
            val y = y0 + row
            if ((skip != null && value == skip) || x !in 0 until width || y !in 0 until height) continue
            target[y * width + x] = palette.getOrNull(value) ?: 0
        }
    }

    /**
     * Rebuilds a moov subtree with new timing. For a trak that belongs to a known track, edts is
     * dropped, tkhd gets its new duration and a fresh edts follows it. mvhd gets the duration
     * passed as mdatUpdatedSize, which buildSampleTable sets to the movie duration. Ended tracks
     * get a new mdhd duration and a regenerated stts. moov, mdia, minf and stbl are rebuilt around
     * rewritten children, and every other box is copied byte for byte. buildContainer recomputes
     * every size, so changed children resize their parents.
     */
    fun rewriteBox(session: BoxRewriteState, bytes: ByteArray, mdatUpdatedSize: Long, durationByTrackId: LinkedHashMap<TrackInfo, Int>, box: Box3, containerOffset: Int): ByteArray {
        val reader = session.reader
        reader.countWork()
        // Tracks are matched to boxes by start offset, so box offsets must come from the same
        // bytes the session was built from.
        val track = session.tracks.firstOrNull { it.trakBox.start == box.start }
        val headerSize = box.headerSize
        val offset = box.start
        if (box.type == "trak" && track != null) {
            val out = ArrayList<ByteArray>()
            readBoxes(bytes, box, reader, containerOffset, 0).forEach { child ->
                when {
                    // The old edit list is dropped here; a new one is always added right after
                    // tkhd.
                    child.type == "edts" -> return@forEach
                    child.type == "tkhd" -> {
                        val updated = bytes.copyOfRange(child.start, child.end())
                        // child.headerSize doubles as the offset of the version byte in the copied
                        // tkhd, the layout writeBoxSize expects; with an 8-byte header and version
                        // 0 the duration lands at bytes 28 to 31.
                        writeBoxSize(child.headerSize, track.cursor!!.wait + track.cursor!!.shown, true, updated)
                        out.add(updated)
                        val cursor = track.cursor!!
                        val initial = cursor.wait
                        // Edit list: an empty edit for the lead-in, then the media segment.
                        val elstPayload = ByteArrayOutputStream().apply {
                            // elst version 1 with flags 0, so each entry has a 64-bit duration and
                            // media time followed by a 32-bit rate of 1.0 (0x00010000).
                            writeBigEndian(this, 0x01000000L)
                            writeBigEndian(this, if (initial > 0) 2L else 1L)
                            // A lead-in (wait > 0) becomes an empty edit with media time -1 before
                            // the media segment. Without a lead-in the payload is 4 + 4 + 20 = 28
                            // bytes, so elst is 36 bytes and edts 44.
                            if (initial > 0) {
                                writeLong(this, initial)
                                writeLong(this, -1L)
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
        // mvhd gets the new movie duration in its 32- or 64-bit field; the rest of the box is
        // copied unchanged.
        if (box.type == "mvhd") {
            return bytes.copyOfRange(offset, box.end()).also {
                writeBoxSize(headerSize, mdatUpdatedSize, false, it)
            }
        }
        // The box is matched against the track's sample-box start or its offsets-box start.
        val mediaTrack = session.tracks.firstOrNull { it.sampleBox.start == offset || it.offsets.box.start == offset }
        when {
            // mdhd of an ended track gets track.limit as its duration.
            mediaTrack != null && mediaTrack.ended && box.type == "mdhd" -> return bytes.copyOfRange(offset, box.end()).also {
                writeBoxSize(headerSize, mediaTrack.limit, false, it)
            }
            mediaTrack != null && mediaTrack.ended && box.type == "stts" -> {
                val runCount = durationByTrackId.getValue(mediaTrack)
                // The new stts is 16 bytes of header and fields plus 8 per run; bytes 8 to 11 stay
                // zero, giving version 0 and no flags.
                val out = ByteArray(16 + runCount * 8).also {
                    writeBigEndianInt(it.size.toLong(), 0, it)
                    "stts".toByteArray(Charsets.UTF_8).copyInto(it, 4)
                    writeBigEndianInt(runCount.toLong(), 12, it)
                }
                var index = 16
                var runDuration = 0L
                var pendingCount = 0L
                var pendingDuration = -1L
                // Samples are walked again on the same 1024-per-sample grid buildSampleTable
                // counted, and each change in duration closes a run: with a steady 1024 ticks and
                // 100 samples the single entry is (100, 1024).
                for (sample in 1L..mediaTrack.sampleCount) {
                    reader.countWork()
                    val targetTime = scaleTimestamp(sample * 1024L, mediaTrack.timescale.toLong(), mediaTrack.heightPixels.toLong())
                    val sampleDuration = targetTime - runDuration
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
                // The written size must match the run count buildSampleTable reserved, or the box
                // would keep unwritten entries.
                if (index != out.size) failWith(FailureReason2.Malformed)
                return out
            }
            // These containers are rebuilt from rewritten children at the next depth, so edits
            // deep inside stbl reach moov through the size recomputation.
            box.type in setOf("moov", "mdia", "minf", "stbl") -> {
                val children = readBoxes(bytes, box, reader, containerOffset, 0)
                return buildContainer(box.type, children.map { rewriteBox(session, bytes, mdatUpdatedSize, durationByTrackId, it, containerOffset + 1) })
            }
            else -> return bytes.copyOfRange(offset, box.end())
        }
    }

    fun parseTlv(payload: ByteArray): CounterFormat {
        // Parses a DER element of 2 to 64 KiB; the shared budget allows 2048 nodes and a depth
        // below 24.
        require(payload.size in 2..65536)
        return parseTlvElement(Ref.IntRef(), payload, 0, payload.size, 0)
    }

    /**
     * Returns at × timeoutMs / bitDepthBits rounded half up; 1024 × 44100 / 48000 = 940.8 gives
     * 941. A negative time or a non-positive scale fails with TimingMismatch, and
     * Math.multiplyExact throws ArithmeticException on overflow.
     */
    fun scaleTimestamp(at: Long, timeoutMs: Long, bitDepthBits: Long): Long {
        if (at < 0 || timeoutMs <= 0 || bitDepthBits <= 0) failWith(FailureReason2.TimingMismatch)
        val value = Math.multiplyExact(at, timeoutMs)
        return value / bitDepthBits + if (value % bitDepthBits >= (bitDepthBits + 1) / 2) 1L else 0L
    }

    @JvmStatic
    fun encodeAnimation(width: Int, height: Int, frames: List<AnimationFrame>, loopCount: Int?, shouldContinue: () -> Boolean): ByteArray {
        // All checks run before anything is encoded, so bad input throws IllegalArgumentException
        // without partial output.
        require(width > 0 && height > 0) { "empty image" }
        require(width <= 0xffff && height <= 0xffff) { "image too large" }
        require(frames.isNotEmpty()) { "no frames" }
        if (loopCount != null) {
            require(loopCount in 0..0xffff) { "loop count out of range" }
        }
        for (frame in frames) {
            require(frame.delayMs >= 0) { "negative frame delay" }
            // Each frame must cover at least width × height pixels.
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
        // Converts an FB2 book into XHTML chapters and a contents list. Fb2Handler fills the many
        // holders below while the XML is parsed. Each chapter then has in-book links and image
        // sources rewritten through the anchors and binaries maps and leftover empty img tags
        // removed. A front page with title, author, annotation and cover is added when any of them
        // is known, and note chapters move after the main text.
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
        // FB2 element names mapped to the XHTML tags written into chapters; titles become h2 and
        // subtitles h3, so h1 is left for the front page.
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
        // A book whose handler captured no chapter is refused.
        if (capturedPage.isEmpty()) throw IllegalArgumentException("FB2 has no readable body.")
        for (chapter in capturedPage) {
            val path = chapter.path
            val raw = requireNotNull(entries[path])
            // Chapter bytes are decoded as UTF-8 with replacement, so invalid sequences cannot
            // stop the rewrite.
            val input = TextDecoder.decode(raw, "UTF-8", ErrorAction.Replace, 0, raw.size)
            // href="#id" links are pointed at the path stored for that id; unknown ids are left as
            // written.
            val linked = Regex("href=\"#([^\"]*)\"").replace(input) { match ->
                anchors[match.groupValues[1]]?.let { "href=\"$it\"" } ?: match.value
            }
            val withImages = Regex("src=\"([^\"]*)\"").replace(linked) { match ->
                binaries[match.groupValues[1]]?.let { "src=\"$it\"" } ?: match.value
            }
            // Images whose src was not rewritten, and other empty img tags, are removed after the
            // rewrites.
            val filtered = Regex("<img[ \\t\\n\\u000B\\f\\r]*/>").replace(withImages, "").encodeToByteArray()
            require(filtered.size <= 4 * 1024 * 1024)
            // totalBytes grows by the chapter's change in size; each chapter may hold 4 MiB and
            // the whole book 24 MiB.
            totalBytes.element += filtered.size - requireNotNull(entries[path]).size
            require(totalBytes.element <= 24 * 1024 * 1024)
            entries[path] = filtered
        }
        // A blank title or "unknown" falls back to the file name without its extension, ".fb2.zip"
        // counting as one; at most 4096 characters are kept.
        title.element = title.element?.trim()?.takeUnless { it.isEmpty() || it.equals("unknown", ignoreCase = true) }
            ?: (if (name.endsWith(".fb2.zip", ignoreCase = true)) name.dropLast(8) else name.substringBeforeLast('.', name)).take(4096)
        val escapedTitle = escapeHtml(title.element)
        val escapedAuthor = escapeHtml(authors.element.trim())
        val escapedAnnotation = escapeHtml(annotation.element)
        val coverHtml = coverId.element?.let { binaries[it] }?.let { "<img src=\"${escapeHtml(it)}\"/>" } ?: ""
        val front = "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>$escapedTitle</h1><p>$escapedAuthor</p><p>$escapedAnnotation</p>$coverHtml</body></html>"
        // The title was just filled from the file name, so the front page is left out only when
        // that name is blank and author, annotation and cover are all missing too.
        val hasFront = !(title.element.isNullOrBlank() && authors.element.isBlank() && annotation.element.isBlank() &&
            coverId.element?.let { binaries[it] } == null)
        if (hasFront) entries["front.xhtml"] = front.encodeToByteArray()
        val frontOffset = if (hasFront) 1 else 0
        // Note sections go after the main text.
        val ordered = capturedPage.filter { it.index !in noteChapterIds } + capturedPage.filter { it.index in noteChapterIds }
        // readable maps each captured chapter index to its new position after the front page;
        // contents entries are looked up through it and get null for an index not in the map.
        val readable = ordered.mapIndexed { index, chapter -> chapter.index to index + frontOffset }.toMap()
        val orderedEntries = tocEntries.filter { it.chapterIndex !in noteChapterIds } + tocEntries.filter { it.chapterIndex in noteChapterIds }
        val chapters = if (!hasFront) {
            ordered.mapIndexed { index, chapter -> chapter.copy(index = index) }
        } else {
            listOf(EpubChapter(0, "front.xhtml", "application/xhtml+xml")) + ordered.map { it.copy(index = readable.getValue(it.index)) }
        }
        val frontEntries = if (hasFront) listOf(EpubContentsEntry(0, 0, requireNotNull(title.element), null)) else emptyList()
        val contents = frontEntries + orderedEntries.map { it.copy(chapterIndex = readable[it.chapterIndex]) }
        // language and authors are always stored, even as empty strings; cover-path only when the
        // cover id names a stored binary.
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

    /**
     * Reads a 32-bit value at payloadStart + 12, or + 20 for version 1, after requiring the
     * minimum box size (100 or 112 bytes for mvhd, 24 or 36 otherwise); values outside
     * 1..10,000,000 are Unsupported.
     */
    fun trackDuration(input: ByteArray, frame: Box3): Long {
        val version = parseNalUnit(input, frame, true, 4)
        val durationRangeStart = if (frame.type == "mvhd") if (version == 1) 112 else 100 else if (version == 1) 36 else 24
        requireBytes(frame, durationRangeStart)
        val duration = readUnsignedInt(frame.payloadStart() + if (version == 1) 20 else 12, input)
        if (duration !in 1..10_000_000L) failWith(FailureReason2.Unsupported)
        return duration
    }

    fun encodeAnimationUninterruptible(width: Int, height: Int, frames: java.util.AbstractList<AnimationFrame>, loopCount: Int?): ByteArray {
        // The continuation check always returns true, so this encode cannot be stopped once
        // started.
        return encodeAnimation(width, height, frames, loopCount) { true }
    }

    fun parseTlvElement(nodeBudget: Ref.IntRef, payload: ByteArray, start: Int, limit: Int, depth: Int): CounterFormat {
        // Each call spends one node of the shared budget. Depth stays below 24, and two bytes for
        // tag and length must fit before limit.
        require(++nodeBudget.element <= 2048 && depth < 24 && start >= 0 && start <= limit - 2)
        val rawTagClass = payload[start].toInt() and 0xff
        // A zero tag byte and high-tag-number form (low five bits all ones) are rejected.
        require(rawTagClass != 0 && rawTagClass and 0x1f != 0x1f)
        val tagClass = rawTagClass and 255
        val base = start + 1
        val rawTagNumber = payload[base].toInt() and 0xff
        // A length byte below 0x80 is the length itself; 0x81 to 0x84 say that 1 to 4 length bytes
        // follow, and 0x80, the indefinite form, is rejected.
        val tagNumber = if (rawTagNumber < 0x80) 0 else rawTagNumber and 0x7f
        var bodyStart = base + 1
        require(rawTagNumber != 0x80 && tagNumber <= 4 && tagNumber <= limit - bodyStart)
        var bodyLength = if (tagNumber == 0) rawTagNumber.toLong() else 0L
        repeat(tagNumber) {
            bodyLength = (bodyLength shl 8) or (payload[bodyStart++].toLong() and 0xffL)
        }
        // The body must fit inside the parent's limit, so a child can never reach past its parent.
        require(bodyLength <= limit - bodyStart)
        val bodyEnd = bodyStart + bodyLength.toInt()
        val children = ArrayList<CounterFormat>()
        // Constructed elements hold nested elements.
        if (((tagClass shr 5) and 1) != 0) {
            // Bit 0x20 of the tag marks a constructed element, whose body is parsed as children
            // laid end to end: 30 03 02 01 05 gives a SEQUENCE with one INTEGER child whose body
            // is 05.
            var cursor = bodyStart
            while (cursor < bodyEnd) {
                val child = parseTlvElement(nodeBudget, payload, cursor, bodyEnd, depth + 1)
                children.add(child)
                cursor = child.endExclusive
            }
        }
        return CounterFormat(payload, tagClass, start, bodyStart, bodyEnd, children)
    }

    @JvmStatic
    fun encodeStaticGif(width: Int, height: Int, readRow: (y: Int, out: IntArray) -> Unit): ByteArray {
        require(width > 0 && height > 0) { "empty image" }
        require(width <= 0xFFFF && height <= 0xFFFF) { "image too large" }

        val palette = buildPalette(width, height, 1, { true }, { _, y, out -> readRow.invoke(y, out) })

        val pixels = ByteArray(width * height)
        val row = IntArray(width)
        var p = 0
        for (y in 0 until height) {
            readRow(y, row)
            for (x in 0 until width) {
                pixels[p++] = decodeColor(row[x], palette).toByte()
            }
        }

        val out = ByteBuilder()
        out.writeBytes("GIF89a".encodeToByteArray())
        out.writeLittleEndianShort(width)
        out.writeLittleEndianShort(height)
        // The packed byte announces a 256-entry global colour table (colorTableSize gives 256 for
        // it), written right after the background index and aspect bytes.
        out.writeByte(0xF7)
        out.writeByte(0)
        out.writeByte(0)
        val colors = palette.palette
        for (index in 0 until 256) {
            val color = colors[index]
            out.writeByte((color ushr 16) and 0xFF)
            out.writeByte((color ushr 8) and 0xFF)
            out.writeByte(color and 0xFF)
        }
        if (palette.hasTransparency) {
            // Graphic control extension marking palette index 0 as transparent.
            out.writeBytes(
                byteArrayOf(
                    0x21,
                    0xF9.toByte(),
                    0x04,
                    0x01,
                    0,
                    0,
                    0,
                    0
                )
            )
        }
        // The image descriptor covers the whole canvas from (0, 0) with no local table, and the
        // LZW minimum code size is 8 to match 256 palette entries.
        out.writeByte(','.code)
        out.writeLittleEndianShort(0)
        out.writeLittleEndianShort(0)
        out.writeLittleEndianShort(width)
        out.writeLittleEndianShort(height)
        out.writeByte(0)
        out.writeByte(8)
        val compressed = compressLzw({ true }, pixels)
        // Image data is split into sub-blocks of at most 255 bytes.
        var offset = 0
        while (offset < compressed.size) {
            val length = minOf(255, compressed.size - offset)
            out.writeByte(length)
            out.writeBytesRange(compressed, offset, length)
            offset += length
        }
        // A zero-length sub-block ends the image data, and ';' is the trailer.
        out.writeByte(0)
        out.writeByte(';'.code)
        return out.toByteArray()
    }

    /**
     * Encodes several frames sharing one palette built from every frame. Each frame gets a graphic
     * control extension with its delay and an image descriptor over the whole canvas. A loop
     * extension is written when loopCount is given. readPixel is called once per frame and row
     * while the palette is built and again while pixels are mapped, and shouldContinue is checked
     * per frame and per row.
     */
    fun encodeAnimatedGif(
        width: Int,
        height: Int,
        frameCount: Int,
        loopCount: Int?,
        frameDelayMs: (Int) -> Number,
        shouldContinue: (() -> Boolean),
        readPixel: ((index: Int, y: Int, out: IntArray) -> Unit),
    ): ByteArray {
        require(width > 0 && height > 0) { "empty image" }
        require(width <= 0xFFFF && height <= 0xFFFF) { "image too large" }
        require(frameCount > 0) { "no frames" }
        require(loopCount == null || loopCount in 0..0xFFFF) { "loop count out of range" }

        shouldContinue.checkCancelled()
        val palette = buildPalette(width, height, frameCount, shouldContinue, readPixel)
        val out = ByteBuilder()
        out.writeBytes("GIF89a".encodeToByteArray())
        out.writeLittleEndianShort(width)
        out.writeLittleEndianShort(height)
        out.writeByte(0xF7)
        out.writeByte(0)
        out.writeByte(0)
        val colors = palette.palette
        for (index in 0 until 256) {
            val color = colors[index]
            out.writeByte((color ushr 16) and 0xFF)
            out.writeByte((color ushr 8) and 0xFF)
            out.writeByte(color and 0xFF)
        }
        // The application extension holds the 16-bit little-endian loop count; 0 is written as 0.
        if (loopCount != null) {
            // NETSCAPE2.0 application extension holding the loop count.
            out.writeByte(0x21)
            out.writeByte(0xFF)
            out.writeByte(0x0B)
            out.writeBytes("NETSCAPE2.0".encodeToByteArray())
            out.writeByte(0x03)
            out.writeByte(0x01)
            out.writeLittleEndianShort(loopCount)
            out.writeByte(0)
        }

        for (frame in 0 until frameCount) {
            shouldContinue.checkCancelled()
            val delay = frameDelayMs(frame).toInt()
            require(delay >= 0) { "negative frame delay" }
            // Every frame is a full-canvas image, so no frame depends on the one before it.
            val pixels = ByteArray(width * height)
            val row = IntArray(width)
            var p = 0
            for (y in 0 until height) {
                shouldContinue.checkCancelled()
                readPixel(frame, y, row)
                for (x in 0 until width) {
                    pixels[p++] = decodeColor(row[x], palette).toByte()
                }
            }

            val transparent = if (palette.hasTransparency) 0x01 else 0x00
            // Delays up to 655,350 ms fit, because (655,350 + 5) / 10 = 65,535 is the largest
            // 16-bit value.
            require(delay in 0 until 655351) { "GIF hold exceeds the representable duration" }
            // Milliseconds rounded to hundredths of a second.
            val hundredths = (delay + 5) / 10
            out.writeByte(0x21)
            out.writeByte(0xF9)
            out.writeByte(0x04)
            // 0x08 sets disposal method 2, the field decodeFrames reads with ushr 2 and 7; the
            // transparent bit is added when the palette has a transparent entry at index 0.
            out.writeByte(0x08 or transparent)
            out.writeLittleEndianShort(hundredths)
            out.writeByte(0)
            out.writeByte(0)
            out.writeByte(','.code)
            out.writeLittleEndianShort(0)
            out.writeLittleEndianShort(0)
            out.writeLittleEndianShort(width)
            out.writeLittleEndianShort(height)
            out.writeByte(0)
            out.writeByte(8)
            val compressed = compressLzw(shouldContinue, pixels)
            var offset = 0
            while (offset < compressed.size) {
                val length = minOf(255, compressed.size - offset)
                out.writeByte(length)
                out.writeBytesRange(compressed, offset, length)
                offset += length
            }
            out.writeByte(0)
        }
        out.writeByte(';'.code)
        return out.toByteArray()
    }

    /**
     * Parses HEVC scaling list data; nothing is written. Size ids 0 to 2 have six matrices and
     * size id 3 only matrices 0 and 3. A matrix that is not coded explicitly has a delta that may
     * not exceed its own id. A coded one has an extra DC value for size ids 2 and 3, plus min(64,
     * 2^(4 + 2 × size id)) coefficients, which gives 16, 64, 64 and 64.
     */
    fun writePadding(writer: NalUnit) {
        for (iteration in 0..3) {
            val step = if (iteration == 3) 3 else 1
            for (matrix in 0 until 6 step step) {
                if (!writer.readFlag()) {
                    if (writer.readUnsigned(5) > matrix) failInvalidSyntax()
                } else {
                    if (iteration > 1) writer.readSigned(0xFF)
                    val total = (1 shl (4 + 2 * iteration)).coerceAtMost(64)
                    repeat(total) { writer.readSigned(0xFF) }
                }
            }
        }
    }

    @JvmStatic
    fun parseAttachedPicture(bytes: ByteArray): Pair<Int, PictureData>? {
        if (bytes.size < 4) return null
        val encoding = bytes[0].toInt() and 0xFF
        var zeroIndex = -1
        for (index in 1 until bytes.size) {
            if (bytes[index].toInt() == 0) {
                zeroIndex = index
                break
            }
        }
        // The MIME type runs from byte 1 to the first zero; a frame without that zero is not
        // parsed.
        val mimeEnd = zeroIndex.takeIf({ it >= 0 }) ?: return null
        val mime = ByteStrings.decode(bytes, 1, mimeEnd - 1)
        var position = mimeEnd + 1
        if (position >= bytes.size) return null
        val type = bytes[position].toInt() and 0xFF
        position++
        if (encoding == 1 || encoding == 2) {
            // Two-byte encodings end with a double zero terminator.
            while (position + 1 < bytes.size && (bytes[position].toInt() != 0 || bytes[position + 1].toInt() != 0)) {
                position += 2
            }
            position += 2
        } else {
            var terminator = -1
            for (index in position until bytes.size) {
                if (bytes[index].toInt() == 0) {
                    terminator = index
                    break
                }
            }
            position = terminator.takeIf({ it >= 0 })?.plus(1) ?: return null
        }
        // At least one image byte must follow the description, and a blank MIME type defaults to
        // image/jpeg.
        if (position >= bytes.size || bytes.size - position > 16 * 1024 * 1024) return null
        return Pair(type, PictureData(mime.ifBlank { "image/jpeg" }, bytes.copyOfRange(position, bytes.size)))
    }

    fun bytesToString2(bytes: ByteArray): String =
        MagicSignatures.bytesToString(bytes.size, bytes)

    /**
     * Wraps already encoded elements in a DER SEQUENCE: bodies under 128 bytes use a one-byte
     * length, up to 255 bytes 0x81 and one byte, and longer ones 0x82 and two bytes, so a 300-byte
     * body starts 30 82 01 2C.
     */
    fun encodeSequence(encodedChildren: List<CounterFormat>): ByteArray {
        val body = encodedChildren
            .flatMap { it.bytes.copyOfRange(it.start, it.end).asIterable() }
            .toByteArray()
        val length = when {
            body.size < 0x80 -> byteArrayOf(body.size.toByte())
            body.size <= 0xFF -> byteArrayOf(
                0x81.toByte(),
                body.size.toByte()
            )

            else -> byteArrayOf(
                0x82.toByte(),
                (body.size ushr 8).toByte(),
                body.size.toByte()
            )
        }
        return byteArrayOf(0x30) + length + body
    }

    /**
     * Reads a big-endian 32-bit value at the cursor and advances it by 4; fewer than four
     * remaining bytes throw IndexOutOfBoundsException without moving the cursor.
     */
    fun readInt32(position: Ref.IntRef, bytes: ByteArray): Int {
        val offset = position.element
        val end = offset + 4
        if (end > bytes.size) {
            throw IndexOutOfBoundsException()
        }
        val value = ((bytes[offset].toInt() and 0xFF) shl 24) or
            ((bytes[offset + 1].toInt() and 0xFF) shl 16) or
            ((bytes[offset + 2].toInt() and 0xFF) shl 8) or
            (bytes[offset + 3].toInt() and 0xFF)
        position.element = end
        return value
    }

    fun readFileBytes(file: File): ByteArray =
        try {
            // Reads at most 1 MiB; an unreadable file and a null result both become
            // UnreadableFileException.
            FileReading.readLimited(file, 1048576L, 0L) ?: throw ReadException()
        } catch (e: ReadException) {
            throw UnreadableFileException()
        }

    fun formatOrganizer(line: ContentLine): String? {
        // The first non-blank CN parameter is the name, and the value without either case of the
        // mailto: prefix is the mail part. Both are joined as "name <mail>" unless they are equal
        // ignoring case, and if only one exists it is returned alone.
        val name = line.params["CN"]?.firstOrNull()?.takeUnless { it.isBlank() }
        val email = line.value.removePrefix("mailto:").removePrefix("MAILTO:").trim()
        return when {
            name != null && email.isNotEmpty() && !name.equals(email, ignoreCase = true) -> "$name <$email>"
            name != null -> name
            email.isNotEmpty() -> email
            else -> null
        }
    }

    fun parseDateValue(line: ContentLine): Stamp? {
        val raw = line.value.trim()
        // VALUE=DATE, or a bare eight-digit value, makes the stamp date-only; anything else must
        // be a basic date-time with an optional trailing Z.
        val dateOnly = line.params["VALUE"]?.any { it.equals("DATE", true) } == true ||
            (raw.length == 8 && raw.all { it.isDigit() })
        val pattern = if (dateOnly) {
            Regex("[0-9]{8}")
        } else {
            Regex("[0-9]{8}T[0-9]{6}Z?", RegexOption.IGNORE_CASE)
        }
        if (!pattern.matches(raw)) return null
        val year = raw.substring(0, 4).toInt()
        val month = raw.substring(4, 6).toInt()
        val day = raw.substring(6, 8).toInt()
        // An impossible day such as month 13 fails the epoch-day conversion and returns null.
        runCatching { CivilDates.toEpochDay2(year, month, day) }.getOrElse { return null }
        val hour = if (dateOnly) 0 else raw.substring(9, 11).toInt()
        val minute = if (dateOnly) 0 else raw.substring(11, 13).toInt()
        val second = if (dateOnly) 0 else raw.substring(13, 15).toInt()
        // A leap second (60) is rejected along with any hour over 23 and minute over 59.
        if (hour > 23 || minute > 59 || second > 59) return null
        return Stamp(
            year, month, day, hour, minute, dateOnly, raw.endsWith("Z", ignoreCase = true),
            line.params["TZID"]?.firstOrNull(), second
        )
    }

    fun wrapText(width: Int, text: String): String {
        // Wraps each line at width characters, breaking at the last space inside the window when
        // one lies after the line start, else in the middle of a word. The space used for a break
        // is dropped, so width 5 turns "abc def ghi" into "abc\ndef\nghi". Existing line breaks
        // are kept.
        val out = StringBuilder()
        text.lineSequence().forEachIndexed { lineIndex, line ->
            if (lineIndex > 0) out.append('\n')
            var start = 0
            while (line.length - start > width) {
                var breakAt = (start + width).coerceAtMost(line.length)
                breakAt = line.lastIndexOf(' ', breakAt).takeIf({ it > start }) ?: breakAt
                out.append(line, start, breakAt).append('\n')
                start = if (breakAt < line.length && line[breakAt] == ' ') breakAt + 1 else breakAt
            }
            out.append(line, start, line.length)
        }
        return out.toString()
    }

    @JvmStatic
    fun appendLimited(text: String, out: StringBuilder) {
        // Refuses to grow the output past 8 Mi characters, throwing IllegalArgumentException
        // before appending.
        require(out.length.toLong() + text.length <= 8L * 1024 * 1024)
        out.append(text)
    }

    /**
     * Closes one field as a span from start.element to end with its quote state; fields after the
     * 4096th in a row are dropped without notice. start is left for the caller to move past the
     * delimiter.
     */
    fun addSegment(
        fields: Ref.ObjectRef<ArrayList<FieldSpan>>,
        start: Ref.IntRef,
        quoted: Ref.BooleanRef,
        hasChars: Ref.BooleanRef,
        end: Int,
    ) {
        if (fields.element.size < 4096) {
            fields.element.add(FieldSpan(start.element, end, quoted.element))
        }
        hasChars.element = false
        quoted.element = false
    }

    /**
     * & is replaced first so the entities added afterwards are not escaped again; single quotes
     * are left alone.
     */
    fun escapeHtml(value: String): String =
        value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")

    /**
     * Splits delimited text into rows of field spans without copying. With option bit 4 quotes are
     * honoured unless the delimiter is a tab, otherwise regions decides. Bit 8 reads every row,
     * otherwise one row plus one extra. A field is quoted only when the quote is its first
     * character. Inside quotes, doubled quotes, delimiters and line breaks belong to the field.
     * CR, LF and CRLF each end a row, and spans index text with the quotes included.
     */
    fun splitRecords(
        delimiter: Char,
        options: Int,
        text: String,
        regions: Boolean,
    ): ArrayList<RowSpan> {
        val quotes = if (options and 4 != 0) {
            delimiter != '\t'
        } else {
            regions
        }
        val maxRows = if (options and 8 != 0) Int.MAX_VALUE else 1
        val rows = ArrayList<RowSpan>()
        val fields = Ref.ObjectRef<ArrayList<FieldSpan>>()
        fields.element = ArrayList()
        val fieldStart = Ref.IntRef()
        val hasChars = Ref.BooleanRef()
        val quoted = Ref.BooleanRef()
        // One row beyond the limit is read so callers can tell the text was cut.
        val rowLimit = if (maxRows != Int.MAX_VALUE) maxRows + 1 else Int.MAX_VALUE
        var consumedQuote = false
        var rowStart = 0
        var index = 0
        while (index < text.length && rows.size < rowLimit) {
            val ch = text[index]
            when {
                // Inside a quoted field a doubled quote is skipped as an escaped quote and a
                // single quote closes the field; "a,\"b,c\"\nd" gives two rows, the first holding
                // a and the quoted "b,c".
                consumedQuote -> {
                    if (ch == '"' && index + 1 < text.length && text[index + 1] == '"') {
                        index++
                    } else if (ch == '"') {
                        consumedQuote = false
                    }
                }

                quotes && ch == '"' && !hasChars.element -> {
                    quoted.element = true
                    hasChars.element = true
                    consumedQuote = true
                }

                ch == delimiter -> {
                    addSegment(fields, fieldStart, quoted, hasChars, index)
                    fieldStart.element = index + 1
                }

                ch == '\r' -> {
                    addSegment(fields, fieldStart, quoted, hasChars, index)
                    // CRLF counts as one break: index moves past the LF too, so the next row
                    // starts after it.
                    val consumed = if (index + 1 < text.length && text[index + 1] == '\n') 1 else 0
                    rows.add(RowSpan(rowStart, index, fields.element))
                    fields.element = ArrayList()
                    index += consumed
                    rowStart = index + 1
                    fieldStart.element = rowStart
                }

                ch == '\n' -> {
                    addSegment(fields, fieldStart, quoted, hasChars, index)
                    rows.add(RowSpan(rowStart, index, fields.element))
                    fields.element = ArrayList()
                    rowStart = index + 1
                    fieldStart.element = rowStart
                }

                else -> hasChars.element = true
            }
            index++
        }
        // A final row without a line break is added when it has text, earlier fields or an
        // unclosed quote, so "a\n" gives one row and "a\nb" gives two.
        if (rows.size < rowLimit && (hasChars.element || fields.element.isNotEmpty() || consumedQuote)) {
            addSegment(fields, fieldStart, quoted, hasChars, text.length)
            rows.add(RowSpan(rowStart, text.length, fields.element))
        }
        return rows
    }

    fun detectMimeType(file: File): String? {
        DocUtils.openReadOnly(file).use { input ->
            val length = minOf(input.length(), 4096L).toInt()
            val header = ByteArray(length)
            input.readFully(header)
            var type = MagicSignatures.detect(length, header)
            // With no signature match, the dxf extension is the only name-based fallback; any
            // other extension gives null.
            if (type == null) {
                type = DocUtils.fileName(file).substringAfterLast('.', "").lowercase(Locale.ROOT)
                if (type != "dxf") {
                    type = null
                }
            }
            return type
        }
    }

    fun parseDistinguishedName(name: X500Principal): ArrayList<CertField> {
        // The keyword map is tried first, then plain RFC 2253 output, then the default form, so a
        // principal that cannot be rendered one way still yields a name.
        val distinguished = runCatching { name.getName(X500Principal.RFC2253, DistinguishedNames.keywords) }
            .getOrNull() ?: runCatching { name.getName(X500Principal.RFC2253) }
            .getOrNull() ?: name.getName()
        val fields = ArrayList<Pair<String, String>>()
        for (part in DistinguishedNames.split(distinguished, ',')) {
            for (component in DistinguishedNames.split(part, '+')) {
                val separator = component.indexOf('=')
                // Components without a type before '=' are skipped, as are values that end up
                // empty after unescaping.
                if (separator <= 0) {
                    continue
                }
                var type = component.substring(0, separator).uppercase(Locale.ROOT)
                var value = component.substring(separator + 1).trim()
                if (value.contains('\\')) {
                    // A backslash escapes the character that follows it.
                    val builder = StringBuilder(value.length)
                    var index = 0
                    while (index < value.length) {
                        val ch = value[index]
                        if (ch == '\\' && index + 1 < value.length) {
                            builder.append(value[index + 1])
                            index += 2
                            continue
                        }
                        builder.append(ch)
                        index++
                    }
                    value = builder.toString()
                }
                if (value.isEmpty()) {
                    continue
                }
                // Types are uppercased before lookup, so "cn" and "CN" get the same label; unknown
                // types keep their uppercase name.
                val label = DistinguishedNames.labels[type]
                if (label != null) {
                    type = label
                }
                fields.add(type to value)
            }
        }
        return fields.mapTo(ArrayList(fields.size)) { (type, value) -> CertField(type, value) }
    }

    /**
     * Strips formatting codes from drawing text. Braces are dropped. Caret codes give '^', a tab
     * of four spaces or a line break. %%d, %%p and %%c give the degree, plus-minus and diameter
     * signs. Backslash codes either give a character or a line break, or are skipped up to their
     * ';'. Stacked text keeps its parts joined with '/', so "\S1^2;" becomes "1/2" and
     * "\fSans|b0;Hi\PThere" becomes "Hi\nThere".
     */
    fun unescapeMarkup(text: String): String {
        val sb = StringBuilder()
        var i = 0
        while (i < text.length) {
            val c = text[i++]
            if (c == '{' || c == '}') continue
            // Only the four listed caret codes are handled; any other '^' falls through and is
            // copied.
            if (c == '^' && i < text.length) {
                val next = text[i]
                when (next) {
                    ' ' -> {
                        sb.append('^')
                        i++
                        continue
                    }
                    'M' -> {
                        i++
                        continue
                    }
                    'I' -> {
                        sb.append("    ")
                        i++
                        continue
                    }
                    'J' -> {
                        sb.append('\n')
                        i++
                        continue
                    }
                }
            }
            // The letter after %% is matched case-insensitively; %%o and %%u toggle overline and
            // underline and produce nothing, and unknown letters leave the text unchanged.
            if (c == '%' && i + 1 < text.length && text[i] == '%') {
                val repl = when (text[i + 1].lowercaseChar()) {
                    'd' -> "°"
                    'p' -> "±"
                    'c' -> "Ø"
                    'o' -> ""
                    'u' -> ""
                    else -> null
                }
                if (repl != null) {
                    sb.append(repl)
                    i += 2
                    continue
                }
            }
            if (c == '\\' && i < text.length) {
                when (val next = text[i++]) {
                    '\\', '{', '}' -> sb.append(next)
                    '~' -> sb.append(' ')
                    'Q', 'q', 'F', 'f', 'H', 'h', 'T', 't', 'W', 'w', 'A', 'C', 'c', 'p', 'S' -> {
                        val end = text.indexOf(';', i)
                        // A formatting code without a closing ';' swallows nothing: the rest of
                        // the text is appended as is and the loop ends.
                        if (end < 0) {
                            sb.append(text, i, text.length)
                            break
                        }
                        if (next == 'S') sb.append(text.substring(i, end).replace('^', '/').replace('#', '/').replace("\\/", "/"))
                        i = end + 1
                    }
                    'N', 'X', 'P' -> sb.append('\n')
                    'L', 'l', 'O', 'o', 'K', 'k' -> {}
                    'U' -> if (
                        i + 5 <= text.length && text[i] == '+'
                    ) {
                        val code = text.substring(i + 1, i + 5).toIntOrNull(16)
                        if (code != null) {
                            sb.append(code.toChar())
                            i += 5
                        } else sb.append("\\U")
                    } else sb.append("\\U")
                    else -> sb.append('\\').append(next)
                }
                continue
            }
            sb.append(c)
        }
        return sb.toString()
    }

    @JvmStatic
    fun readWithDefaults(
        entries: List<app.document2.IndexEntry2>,
        totalUncompressedSize: Long,
        properties: app.document2.ArchiveProperties = app.document2.ArchiveProperties(),
        limits: app.document2.MetadataLimits = app.document2.MetadataLimits(),
        cancelled: () -> Unit = {},
    ): app.document2.MetadataDocument =
        listArchive(entries, totalUncompressedSize, true, properties, limits, cancelled)

    /**
     * Maps a key algorithm OID to a short name; unknown OIDs are returned as the dotted string,
     * and an identifier with no children throws NoSuchElementException.
     */
    fun keyAlgorithmName(info: CounterFormat): String =
        when (val oid = (info.children.first() as CounterFormat).oid()) {
            "1.2.840.113549.1.1.1" -> "RSA"
            "1.2.840.10045.2.1" -> "EC"
            "1.2.840.10040.4.1" -> "DSA"
            "1.3.101.112" -> "Ed25519"
            "1.3.101.113" -> "Ed448"
            "1.3.101.110" -> "X25519"
            else -> oid
        }

    fun certificateFingerprint(name: String, cert: X509Certificate): String =
        MessageDigest.getInstance(name).digest(cert.encoded).joinToString(":") { "%02X".format(it.toInt() and 0xff) }

    @Throws(IOException::class)
    fun readGzipByte(
        remaining: Ref.IntRef,
        input: BufferedInputStream,
    ): Int {
        // Counts every header byte; more than 128 KiB of header throws DecodingLimitException, and
        // the end of data throws EOFException.
        if (++remaining.element > 128 * 1024) throw app.document2.DecodingLimitException()
        val value = input.read()
        if (value < 0) throw EOFException("Truncated gzip header")
        return value
    }

    /**
     * Adds a string only when it is new, charging its length in characters; more than 20,000
     * distinct strings or 4 Mi characters in total throw a count-limit ReportException.
     */
    fun addStringWithinLimit(entries: HashSet<String>, limits: app.document2.MetadataLimits, entryBytes: Ref.LongRef, value: String) {
        if (!entries.contains(value)) {
            if (entries.size >= 20_000 || value.length > 4_194_304 - entryBytes.element)
                throw app.document2.ReportException(app.document2.ParseLimitKind.CountLimit)
            entries.add(value)
            entryBytes.element += value.length
        }
    }

    /**
     * Applies cell edits to delimited text and refuses the whole batch on the first bad edit,
     * leaving the text unchanged. It refuses negative or repeated cells, columns from 4096 on,
     * rows past the end, and values the dialect cannot hold. All replacements are resolved against
     * the original offsets first and then applied from the end backwards.
     */
    fun applyCellEdits(text: String, delim: Char, edits: ArrayList<CellEdit>): OutcomeMarker {
        val tsv = delim == '\t'
        if (edits.isEmpty()) return Edited(text)
        // Option 8 reads every row; quotes are honoured for every delimiter except tab.
        val rows = splitRecords(delim, 8, text, !tsv)
        val resolved = ArrayList<Triple<Int, Int, String>>()
        val seen = HashSet<Pair<Int, Int>>()
        for (edit in edits) {
            val row = edit.rowIndex
            val col = edit.colIndex
            if (row < 0 || col < 0) return ReasonRefusal("That cell is outside the file.")
            if (!seen.add(Pair(row, col))) return ReasonRefusal("The same cell was edited twice.")
            if (col >= 4096) return ReasonRefusal("Columns past 4,096 cannot be edited.")
            val rowSpan = rows.getOrNull(row)
                ?: return ReasonRefusal("Row ${row + 1} is past the end of the file; rows are not added here.")
            val rowEnd = rowSpan.end
            val fields = rowSpan.fields
            val existing = fields.getOrNull(col)
            val value = edit.text
            val existingQuoted = existing?.quoted == true
            val mustQuote = value.indexOf(delim) >= 0 || value.indexOf('"') >= 0 || value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0
            // TSV cannot hold a tab, CR or LF and has no quoting, so a value with only a quote is
            // written as is. CSV quotes a value that needs it, or whose cell was quoted before,
            // and doubles inner quotes: a"b becomes "a""b".
            val encoded: String? = if (tsv) {
                if (mustQuote && (value.indexOf(delim) >= 0 || value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0)) null else value
            } else when {
                mustQuote || existingQuoted -> "\"" + value.replace("\"", "\"\"") + "\""
                else -> value
            }
            if (encoded == null) return ReasonRefusal(
                if (delim == '\t') "A TSV cell cannot hold a tab or a line break; nothing was changed."
                else "This cell value cannot be written in the file's dialect; nothing was changed."
            )
            val span = if (existing != null) Triple(existing.start, existing.end, encoded)
            else {
                // pad with delimiters up to the new column at the row end
                val pad = delim.toString().repeat(col - fields.size + 1)
                Triple(rowEnd, rowEnd, pad + encoded)
            }
            resolved.add(span)
        }
        // apply from the end so earlier offsets stay valid
        val out = StringBuilder(text)
        for (cell in resolved.sortedByDescending { it.first }) out.replace(cell.first, cell.second, cell.third)
        return Edited(out.toString())
    }

    /**
     * Only the exact name "SHA-1" selects SHA-1; every other name hashes with SHA-256.
     */
    fun digestHex(algorithm: String, data: ByteArray): String =
        Hex.encode(HashUtil.digest(if (algorithm == "SHA-1") HashAlgorithm.SHA1 else HashAlgorithm.SHA256, data))

    /**
     * Reads colour-profile metadata: the signature at 36 must be "acsp", byte 16 gives the colour
     * space and the tag table starts at 132 with 12-byte entries. Only desc tags are read. A
     * desc-type tag gives one text, an mluc-type tag one UTF-16BE text per record, with the
     * record's four code bytes added to the source position. Texts are capped at 16 KiB and the
     * tag and record counts are bounded.
     */
    fun readIccProfile(output: EntryCollector, source: MetadataSource, data: ByteArray) {
        require(data.size >= 132 && bytesToLatin1String(data, 36, 4) == "acsp")
        val tagCount = DocumentUtils2.readUInt32(data, 128, false)
        // The tag count may not exceed 512 or the number of 12-byte entries that fit after the
        // header.
        require(tagCount <= 512 && tagCount <= ((data.size - 132) / 12).toLong())
        output.addText("colour_space", bytesToLatin1String(data, 16, 4).trim(),
            source, MetadataLevel.Technical)
        repeat(tagCount.toInt()) { index ->
            output.checkCancelled()
            val entry = 132 + index * 12
            if (bytesToLatin1String(data, entry, 4) != "desc") return@repeat
            val offset = DocumentUtils2.readUInt32(data, entry + 4, false)
            val size = DocumentUtils2.readUInt32(data, entry + 8, false)
            // A tag's data must lie inside the profile and be at least 12 bytes long.
            require(offset <= data.size && size <= data.size - offset && size >= 12)
            val start = offset.toInt()
            val end = (offset + size).toInt()
            when (bytesToLatin1String(data, start, 4)) {
                "desc" -> {
                    val length = DocumentUtils2.readUInt32(data, start + 8, false)
                    // The text length at +8 must fit after the 12 bytes of fields; trailing zero
                    // characters are trimmed.
                    require(length <= end - start - 12)
                    output.addText("icc_profile",
                        bytesToLatin1String(data, start + 12, minOf(length, 16L * 1024).toInt())
                            .trimEnd('\u0000'), source, MetadataLevel.Technical)
                }
                "mluc" -> {
                    require(size >= 16)
                    val count = DocumentUtils2.readUInt32(data, start + 8, false)
                    val recordSize = DocumentUtils2.readUInt32(data, start + 12, false)
                    // At most 64 records of 12 to 1024 bytes, all inside the tag after its 16
                    // bytes of fields; each record's text must be inside the tag and an even
                    // number of bytes long.
                    require(count <= 64 && recordSize >= 12 && recordSize <= 1024 &&
                            count * recordSize <= size - 16)
                    repeat(count.toInt()) { recordIndex ->
                        val record = start + 16 + (recordIndex * recordSize).toInt()
                        val recordLength = DocumentUtils2.readUInt32(data, record + 4, false)
                        val recordOffset = DocumentUtils2.readUInt32(data, record + 8, false)
                        require(recordOffset <= size && recordLength <= size - recordOffset &&
                            recordLength % 2 == 0L)
                        output.addText("icc_profile", String(
                            data, start + recordOffset.toInt(),
                            minOf(recordLength, 16L * 1024).toInt(), charset = Charsets.UTF_16BE),
                            MetadataSource(source.group, source.position + ":" +
                                bytesToLatin1String(data, record, 4)),
                            MetadataLevel.Technical)
                    }
                }
            }
        }
    }

    @Throws(ErrnoException::class)
    @JvmStatic
    fun syncFile(file: File) {
        // Opens the file read-only just to flush it to storage; the descriptor is closed even when
        // fsync throws ErrnoException.
        val descriptor = android.system.Os.open(
            file.absolutePath,
            android.system.OsConstants.O_RDONLY,
            0,
        )
        try {
            android.system.Os.fsync(descriptor)
        } finally {
            android.system.Os.close(descriptor)
        }
    }

    fun readFourCc(offset: Int, data: ByteArray): String {
        // ISO-8859-1 maps each byte to one character, so any four bytes give a four-character type
        // after the range check.
        checkRange(data, offset, 4)
        return String(data, offset, 4, Charsets.ISO_8859_1)
    }

    /**
     * Blends one channel over white, rounded to nearest: alpha 255 keeps the channel, alpha 0
     * gives 255, and alpha 128 over 0 gives (127 × 255 + 127) / 255 = 127.
     */
    fun blendChannel(color: Int, alpha: Int, shift: Int): Int {
        val channel = color ushr shift and 0xff
        val inverseAlpha = 255 - alpha
        return (alpha * channel + inverseAlpha * 255 + 127) / 255
    }

    // Reads the profile, tier and level fields and returns the profile idc.
    fun readHeaderFlags(nal: NalUnit, arrayCount: Int): Int {
        // The two-bit profile space must be 0; the tier flag is read and ignored.
        if (nal.readBits(2) != 0) fail(ParseError.UnsupportedProfile)
        /*general_tier_flag*/ nal.readFlag()
        val profileIdc = nal.readBits(5)
        // Skips the 32 profile compatibility flags and 48 bits of constraint flags, then reads and
        // ignores the 8-bit level.
        nal.skipBits(32)
        nal.skipBits(48)
        nal.readBits(8)
        if (profileIdc !in 1..4) fail(ParseError.UnsupportedProfile)
        val presentFlags = BooleanArray(arrayCount)
        val profileFlags = BooleanArray(arrayCount)
        // arrayCount is the sub-layer count minus one; each sub-layer has a profile-present and a
        // level-present flag.
        repeat(arrayCount) { index ->
            presentFlags[index] = nal.readFlag()
            profileFlags[index] = nal.readFlag()
        }
        // When any sub-layers exist the flags are padded to eight pairs, and each padding pair
        // must be 0.
        if (arrayCount > 0) repeat(8 - arrayCount) {
            // reserved bits must be zero
            if (nal.readBits(2) != 0) failInvalidSyntax()
        }
        // Present sub-layer data is skipped: 88 bits for a profile and 8 for a level.
        repeat(arrayCount) { index ->
            if (presentFlags[index]) nal.skipBits(88) // profile-tier-level body
            if (profileFlags[index]) nal.skipBits(8)
        }
        return profileIdc
    }

    fun readArchiveProperties(file: File, collector: EntryCollector): ArchiveProperties {
        var output = ArchiveProperties()
        DocumentUtils.createDocumentSource(file, collector).use { source ->
            source.runGuarded(MetadataSource("archive", "properties")) {
                output = inspectArchive(source, collector)
            }
        }
        return output
    }

    /**
     * Validates a sample table box of fixed-size entries and returns its reference with the entry
     * count. Version 0 is required unless strictValidationRequested is true, which the
     * composition-offset table passes to allow its signed variant. Counts above 3,000,000 hit
     * SampleLimit. The payload must be exactly 8 + count × entrySize, so two 8-byte entries need
     * 24 bytes.
     */
    fun readSampleTable(freeFrames: ByteArray, trex: app.document2.Box3, entrySize: Int, callback: app.document2.PdfReader, strictValidationRequested: Boolean): app.document2.TableRef {
        val version = parseNalUnit(freeFrames, trex, strictValidationRequested, 4)
        if (version != 0 && !strictValidationRequested) {
            failWith(app.document2.FailureReason2.Unsupported)
        }
        requireBytes(trex, 8)
        val sampleCount = readUnsignedInt(trex.start() + 4, freeFrames)
        if (sampleCount > 3_000_000L) failWith(app.document2.FailureReason2.SampleLimit)
        if ((trex.end() - trex.start()).toLong() != entrySize * sampleCount + 8) {
            failWith(app.document2.FailureReason2.Malformed)
        }
        return app.document2.TableRef(trex, sampleCount.toInt())
    }

    /**
     * Formats a stamp's date. The undetermined locale gives an ISO-style form with a four-digit
     * year, a "+" before years over 9999 and a "-" before negative ones. Other locales give the
     * pattern "EEE, d MMM" followed by the zero-padded year. An impossible date gives an empty
     * string.
     */
    @JvmStatic
    fun formatDate(s: app.document2.Stamp, locale: Locale = LocaleUtils.create("", "")): String {
        val day = s.day
        val month = s.month
        val year = s.year
        return runCatching {
            val epochDay = CivilDates.toEpochDay(year, month, day)
            val invariantLocale = LocaleUtils.languageTag(locale) == "und"
            if (invariantLocale) {
                val date = CivilDates.fromEpochDay(epochDay)
                val dateYear = date.year
                (if (dateYear >= 0 && dateYear < 10000) dateYear.toString().padStart(4, '0')
                else if (dateYear > 9999) "+$dateYear"
                else "-" + (-dateYear).toString().padStart(4, '0')) +
                    "-" + date.month.toString().padStart(2, '0') +
                    "-" + date.day.toString().padStart(2, '0')
            } else {
                val yearText = year.toString().padStart(4, '0')
                val dayText = DateFormatter.formatDateTime(
                    "EEE, d MMM",
                    MemoryBudget2(CivilDates.toEpochDay(year, month, day), 0L, 0),
                    locale,
                    utc = false,
                ) ?: throw IllegalStateException("pattern")
                "$dayText $yearText"
            }
        }.getOrElse { "" }
    }

    @Throws(IOException::class)
    @JvmStatic
    fun readMessageText(file: File, limit: Int, stopOnTruncation: Boolean = false, cancelled: () -> Unit = { }): Pair<String, Boolean>? {
        val listing = readBook(file, cancelled = cancelled) ?: return null
        var complete = !listing.more
        val output = StringBuilder()
        for (entry in listing.entries) {
            if (stopOnTruncation && !complete) break
            cancelled()
            // Only the first 24 MiB of a message are read, and rawComplete tells the parser when
            // that cut anything off.
            val readable = minOf(entry.length, 24L * 1024 * 1024).toInt()
            val raw = ByteArray(readable)
            RandomAccessFile(file, "r").use { input ->
                input.seek(entry.offset)
                input.readFully(raw)
            }
            val bytes = DocumentUtils.unescapeMboxLines(raw)
            val rawComplete = entry.length <= 24L * 1024 * 1024
            // A message that starts with a blank line has no headers, so a placeholder header line
            // is prepended for the parser to find an empty header block.
            val hasBody = bytes.firstOrNull() == '\n'.code.toByte() || bytes.size >= 2 && bytes[0] == '\r'.code.toByte() && bytes[1] == '\n'.code.toByte()
            val parsed = MailParser.parseMessage(
                if (hasBody) "From: \n".encodeToByteArray() + bytes else bytes,
                rawComplete,
            )
            if (parsed == null || parsed.incomplete) complete = false
            if (parsed != null) {
                if (output.isNotEmpty()) output.append("\n\n")
                output.append(MailParser.buildPlainText(parsed))
                // The joined text is cut to exactly limit characters and reading stops.
                if (output.length > limit) {
                    output.setLength(limit)
                    complete = false
                    break
                }
            }
        }
        return output.toString() to complete
    }

    @JvmStatic
    fun readPublicKeyPem(file: File): ByteArray? = runCatching {
        val certificate = readCertificates(file).firstOrNull() ?: return@runCatching null
        val encoded = Base64Codec.encode(certificate.publicKey.encoded)
        ("-----BEGIN PUBLIC KEY-----\n" + encoded.chunked(64).joinToString("\n") +
            "\n-----END PUBLIC KEY-----\n").encodeToByteArray()
    }.getOrNull()

    // ---------- mobi / fb2 / epub ------------------------------------------

    @JvmStatic
    fun readBook(
        source: FileByteSource, displayName: String, limits: MetadataLimits,
        cancelled: () -> Boolean, loaders: MultiHolder,
    ): CoverResult {
        // Reads book metadata. MOBI is detected by the eight type bytes at offset 60 of the
        // header. FB2 is recognised by file name or by the word FictionBook in the first 80 bytes,
        // and anything else is read as EPUB. Cancellation always propagates, a ReportException
        // becomes an issue with its own kind and other exceptions a damaged-block issue, so a
        // result is returned in every other case.
        val tracks = MediaTrackList(limits, cancelled)
        var coverFile: String? = null
        var coverType: String? = null
        tracks.checkCancelled()
        try {
            val reader = BoxReader(source, tracks, ExtractedText.defaultTokenSupplier())
            val header = reader.readBytes(minOf(source.length, 80L).toInt(), 0L)
            val isMobi = header.size >= 68 && bytesToLatin1String(header, 60, 8) in setOf("BOOKMOBI", "TEXtREAd")
            if (isMobi) {
                val mobiReader = BoxReader(source, tracks, ExtractedText.defaultTokenSupplier())
                mobiReader.runGuarded(
                    MetadataSource(
                        4,
                        "MOBI",
                        "header"
                    ), PagedChunk(mobiReader, 2)
                )
            } else if (displayName.endsWith(
                    ".fb2",
                    ignoreCase = true
                ) || displayName.endsWith(
                    ".fb2.zip",
                    ignoreCase = true
                ) ||
                DataReader.decode(header, "UTF-8", ErrorAction.Replace, 0, header.size).contains("FictionBook")
            ) {
                parseFb2(
                    source,
                    loaders,
                    tracks,
                    header.size >= 2 && bytesToLatin1String(header, 0, 2) == "PK"
                )
            } else {
                (loaders.first() as DataFileTask).invoke(20_000)
                tracks.checkCancelled()
                ((loaders.second() as SwitchedSupplier).get() as AutoCloseable).use { zip ->
                    val result = readEpubFromZip(zip as ArchiveReader, tracks)
                    coverFile = result.coverPath
                    coverType = result.coverType
                }
                tracks.checkCancelled()
                val opened = (loaders.third() as SwitchedSupplier).get() as OpenResult
                // A chapter count is added only when the third loader opens the book; the book is
                // closed after counting.
                if (opened is Opened) {
                    opened.book.use { book ->
                        tracks.addWithDefaults(
                            "chapters", Count(
                                book.chapters.size
                            ), MetadataLevel.Contents, MetadataSource(
                                4, "EPUB", "table of contents"
                            ),
                            style = CountStyle.Counted
                        )
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ReportException) {
            tracks.addIssue(e.report, MetadataSource(6, "EPUB", null))
        } catch (e: Exception) {
            tracks.addIssue(
                ParseLimitKind.DamagedBlock,
                MetadataSource(6, "EPUB", null)
            )
        }
        return CoverResult(tracks.build(), coverFile, coverType)
    }

    @JvmStatic
    fun readUInt32(offset: Int, bytes: ByteArray): Long =
        readInt32(offset, bytes).toLong() and 0xffffffffL

    fun checkBounds(bytes: ByteArray, offset: Int, length: Int) {
        // offset > size - length avoids the overflow that offset + length could hit; offset
        // Int.MAX_VALUE with length 10 is caught instead of wrapping negative.
        if (offset < 0 || length < 0 || offset > bytes.size - length) {
            fail(ParseFailure.Malformed)
        }
    }

    /**
     * Files each metadata key under a display category; unknown keys are technical.
     */
    fun categoryOf(key: String): MetadataLevel =
        when (key) {
            "creator", "artist" -> MetadataLevel.Authorship
            "date" -> MetadataLevel.Overview
            "location" -> MetadataLevel.Location
            "description", "title", "keywords", "rating" -> MetadataLevel.Overview
            "rights", "copyright", "body_serial", "lens_serial" -> MetadataLevel.Authorship
            else -> MetadataLevel.Technical
        }

    // ---------- dxf ----------------------------------------------------------

    fun parseDxf(file: File): CadDrawing {
        // The 32 MiB limit is checked on the file size, again while reading, and once more on the
        // bytes read, since the file may change between the checks.
        if (fileSize(file) > 32 shl 20) throw IllegalArgumentException(
            "DXF exceeds the 32 MiB source limit."
        )
        val bytes = FileFormats.readFileBounded(file, 32L shl 20, 1L)

            ?: throw IllegalArgumentException(
                "DXF source is unreadable or exceeds the 32 MiB source limit."
            )

        if (bytes.size > 32 shl 20) throw IllegalArgumentException(
            "DXF exceeds the 32 MiB source limit."
        )

        val kind = ImageTypeDetector.detect(bytes.size, bytes)

        // A file detected as the native binary drawing format is refused before parsing.
        if (kind == "dwg") throw IllegalArgumentException(
            "This drawing cannot be opened safely."
        )

        val dxf = DxfConverter(bytes)
        val codes = ArrayList<CodedValue>()
        // Binary drawing files start with a fixed 22-byte sentinel; everything else is read as
        // text.
        if (Arrays.copyOf(
                bytes,
                minOf(22, bytes.size)
            ).contentEquals(ImageTypeDetector.dwgMagic)
        ) {
            val stream = ByteStream(bytes, 2, 0)
            val buffer = stream.buffer
            // A zero second byte means group codes are stored as 16-bit values
            val wideCodes =
                bytes.size - 22 >= 2 && bytes[23] == 0.toByte()
            try {
                // Group codes are read until the data ends, 500,000 codes are collected or the
                // converter's budget runs out.
                while (stream.position < buffer.size && codes.size < 500_000 && dxf.checkBudget()) {
                    val code =
                        if (wideCodes) {
                            stream.readLittleEndian(2).toShort().toInt() and 0xFFFF
                        } else {
                            (stream.readByte().toInt() and 0xFF).let {
                                // In one-byte mode, 0xFF escapes to a two-byte code.
                                if (it == 0xFF) stream.readLittleEndian(2).toShort().toInt() and 0xFFFF else it
                            }
                        }
                    // The group code decides the value's binary form: strings, 8-byte doubles,
                    // 16-bit, 32-bit or 64-bit integers, one byte, or a length-prefixed binary
                    // chunk that is skipped. An unknown code throws, and the catch keeps the codes
                    // read so far with a Malformed warning.
                    val value = when (code) {
                        in 0..9, 100, 102, 105, in 300..309, in 320..369,
                        in 390..399, in 410..419, in 430..439, in 470..481,
                        999, in 1000..1003, 1005 -> DxfConverter.readBinaryString(stream, dxf)

                        in 10..59, in 110..149, in 210..239,
                        in 460..469, in 1010..1059 -> java.lang.Double.longBitsToDouble(stream.readLittleEndian(8)).toString()

                        in 60..79, in 170..179, in 270..289,
                        in 370..389, in 400..409, in 1060..1070 -> stream.readLittleEndian(2).toShort().toString()

                        in 90..99, in 420..429, in 440..459, 1071 -> stream.readLittleEndian(4).toInt().toString()

                        in 160..169 -> stream.readLittleEndian(8).toString()
                        in 290..299 -> (stream.readByte().toInt() and 0xFF).toString()
                        in 310..319, 1004 -> {
                            val n = stream.readByte().toInt() and 0xFF
                            require(n <= buffer.size - stream.position)
                            stream.position = stream.position + n
                            ""
                        }

                        else -> error("Unsupported binary DXF group")
                    }
                    codes.add(CodedValue(code, value))
                    if (code == 0 && value == "EOF") break
                }
            } catch (e: Exception) {
                dxf.warnings.add(DegradationKind.Malformed)
            }
            if (codes.size == 500_000) dxf.warnings.add(DegradationKind.Limit)
        } else {
            // Text files are decoded with the converter's charset, a leading byte-order mark is
            // removed, and lines are read as code and value pairs.
            val lines = DataReader.decode(bytes, dxf.charsetName, ErrorAction.Replace, 0, bytes.size)
                .removePrefix("\ufeff")
                .trimEnd()
                .lineSequence()
                .iterator()

            while (lines.hasNext() && codes.size < 500_000 && dxf.checkBudget()) {
                val code = lines.next().trim().toIntOrNull()

                // A code line that is not an integer in 0..1071, or that has no value line after
                // it, ends reading with a Malformed warning.
                if (code == null || !lines.hasNext() || code !in 0 until 1072) {
                    dxf.warnings.add(
                        DegradationKind.Malformed
                    ); break
                }
                var value = lines.next().trimEnd('\r')
                // Group codes 1 and 3 keep their surrounding whitespace
                if (code !in setOf(1, 3)) value = value.trim()

                // Values longer than 16,384 characters are cut and flagged with a Limit warning.
                if (value.length > 16_384) dxf.warnings.add(DegradationKind.Limit)

                codes.add(
                    CodedValue(
                        code, value.take(16_384)
                    )
                )

                if (code == 0 && value == "EOF") break
            }

            if (codes.size == 500_000) dxf.warnings.add(DegradationKind.Limit)
        }

        // A file yielding no group codes is refused; one without an EOF record is still used, with
        // a warning.
        if (codes.isEmpty()) throw IllegalArgumentException(
            "This drawing cannot be opened safely."
        )

        if (codes.none { it.code == 0 && it.value == "EOF" })
            dxf.warnings.add(DegradationKind.Malformed)


        var cur = ""
        var curBlock: Block? = null
        var ti = 0

        while (ti < codes.size && dxf.checkBudget()) {
            val next = ti + 1
            val t = codes[ti]
            val code = t.code
            val value = t.value
            // HEADER variables come as a code 9 name followed by its value group; only the
            // version, the units value and the line type scale are used, the scale only within
            // 1e-3 to 1e3 with 1.0 as fallback.
            if (code == 9 && cur == "HEADER") {
                if (next < codes.size) {
                    val headerValue = codes[next].value
                    when (value) {
                        "\$ACADVER" -> dxf.dxfVersion = headerValue.take(32)

                        "\$INSUNITS" -> dxf.pointCount = headerValue.toIntOrNull() ?: 0

                        "\$LTSCALE" -> dxf.scale = headerValue.toDoubleOrNull()
                            ?.takeIf { abs(it) <= Double.MAX_VALUE && 1e-3 <= it && it <= 1e3 } ?: 1.0
                    }
                }
                ti = next
                continue
            }
            // An ENTITIES name outside any section is taken as the start of that section, with a
            // Malformed warning.
            if (code == 2 && value == "ENTITIES" && cur.isEmpty()) {
                dxf.warnings.add(DegradationKind.Malformed); cur = value
            }
            if (code != 0) {
                ti = next
                continue
            }
            if (value == "EOF") break
            // A record followed by a name group outside any section is taken as a section start
            if (value == "SECTION" || (cur.isEmpty() && codes.getOrNull(next)?.code == 2)) {
                if (value != "SECTION") dxf.warnings.add(DegradationKind.Malformed)
                cur = codes.getOrNull(next)?.takeIf { it.code == 2 }?.value ?: ""
                curBlock = null
                ti = next
                continue
            }
            if (value == "ENDSEC") {
                cur = ""
                curBlock = null
                ti = next
                continue
            }

            // A record's fields are the groups up to the next code 0, and ti then jumps past them.
            var end = next
            while (end < codes.size && codes[end].code != 0) end++
            val fields = codes.subList(next, end)
            val entity = Entity(value, fields)
            when (cur) {
                "TABLES" -> when (value) {
                    "LAYER" -> {
                        // A layer is off when its colour (62) is negative or bit 1 of its flags
                        // (70) is set; the line weight (370) is clamped to 0..211 and divided by
                        // 100. At most 4096 layers are kept.
                        if (dxf.layers.size < 4096) {
                            val name =
                                entity.readStringOr(2, "").take(255)
                            val color = DxfConverter.colorOf(entity, 0xFFFFFF)
                            val off = entity.readIntOr(62, 7) < 0 || (entity.readIntOr(
                                70,
                                0
                            ) and 1) != 0
                            dxf.layers[name] = CadLayer(name, !off, color)
                            dxf.layerLinetypes[name] =
                                entity.readStringOr(6, "")
                            val w = entity.readDoubleOr(0.0, 370).coerceIn(0.0, 211.0)
                            dxf.layerLineweights[name] = w / 100
                        } else dxf.warnings.add(DegradationKind.Limit)
                    }

                    "LTYPE" -> if (dxf.linetypes.size < 4096)
                        // A line type keeps up to 32 dash lengths from its code 49 groups, with
                        // 0.0 for values that do not parse.
                        dxf.linetypes[entity.readStringOr(
                            2,
                            ""
                        )] = fields.asSequence()
                            .filter { it.code == 49 }
                            .take(32)
                            .map { it.value.toDoubleOrNull() ?: 0.0 }
                            .toList()

                    "STYLE" -> if (dxf.textStyles.size < 4096)
                        // A text style is mapped to a generic family from its font file name (code
                        // 3): names containing rom or times give serif, mono or txt give
                        // monospace, and anything else sans-serif.
                        dxf.textStyles[entity.readStringOr(
                            2,
                            ""
                        )] =
                            when {
                                entity.readStringOr(
                                    3,
                                    ""
                                ).contains("rom", true) || entity.readStringOr(
                                    3,
                                    ""
                                ).contains("times", true) -> "serif"

                                entity.readStringOr(
                                    3,
                                    ""
                                ).contains("mono", true) || entity.readStringOr(
                                    3,
                                    ""
                                ).contains("txt", true) -> "monospace"

                                else -> "sans-serif"
                            }

                }

                "BLOCKS" -> when (value) {
                    "BLOCK" -> {
                        // Entities between BLOCK and ENDBLK go into the current block; after 4096
                        // blocks curBlock is null and their entities are dropped.
                        curBlock =
                            if (dxf.blocks.size < 4096) {
                                Block(entity.readBounds(10)).also {
                                    dxf.blocks[entity.readStringOr(
                                        2,
                                        ""
                                    )] = it
                                }
                            } else null
                    }

                    "ENDBLK" -> curBlock = null
                    else -> curBlock?.entities?.add(entity)
                }

                "OBJECTS" -> when {
                    value == "LAYOUT" && dxf.layoutNames.size < 256 ->
                        dxf.layoutNames.add(
                            entity.readStringOr(1, "").take(255)
                        )

                    value == "SPATIAL_FILTER" ->
                        dxf.warnings.add(DegradationKind.Unsupported)
                }

                "ENTITIES" -> if (dxf.pendingPaths.size < 100_000)
                    dxf.pendingPaths.add(
                        entity
                    ) else dxf.warnings.add(DegradationKind.Limit)

            }
            ti = end
        }

        for (entity in dxf.pendingPaths) {
            val type = entity.type
            // Entity counts are kept per layout, skipping helper records. At most 256 layouts are
            // tracked, and a layout collects at most 128 type names before new types count as
            // OTHER.
            if (type !in setOf("VERTEX", "SEQEND", "ATTRIB")) {
                val layout = DxfConverter.layoutOf(entity, "Model")
                var counts: MutableMap<String, Int> = dxf.styleCounts
                if (layout != "Model") {
                    if (dxf.styles.size >= 256 && !dxf.styles.containsKey(layout)) continue
                    counts = dxf.styles.getOrPut(layout) { LinkedHashMap() }
                }
                val key = if (!counts.containsKey(type) && counts.size >= 128) "OTHER" else type.take(64)
                counts[key] = (counts[key] ?: 0) + 1
            }
        }
        // Entities start with the identity transform, layer "0", white and the model layout.
        val y9 = EditorState2(1.0, 0.0, 0.0, 1.0, 0.0, 0.0)
        dxf.processEntities(
            dxf.pendingPaths,
            y9,
            "0",
            0xFFFFFF,
            0,
            emptySet(),
            emptySet(),
            emptyList(),
            0.0,
            "Model"
        )
        val layoutShapes = dxf.shapes.filter { it.layout != "Model" }
        val byLayout = layoutShapes.groupBy { it.layout }
        val layers = dxf.layers.values.toList()
        // Each paper layout gets its own drawing holding only its shapes and counts, while the
        // returned drawing keeps the model shapes.
        val indexedByLayout = byLayout.mapValues { (layoutName, shapes) ->
            CadDrawing(
                dxfVersion = dxf.dxfVersion,
                pointCount = dxf.pointCount,
                layers = layers,
                layoutNames = emptyList(),
                shapes = shapes,
                warnings = dxf.warnings.toSet(),
                styleCounts = dxf.styles[layoutName] ?: emptyMap(),
                styleTable = dxf.blockRecords[layoutName],
                layouts = emptyMap()
            )
        }
        return CadDrawing(
            dxfVersion = dxf.dxfVersion,
            pointCount = dxf.pointCount,
            layers = dxf.layers.values.toList(),
            layoutNames = (dxf.layoutNames + byLayout.keys).take(256),
            shapes = dxf.shapes.filter { it.layout == "Model" },
            warnings = dxf.warnings + DegradationKind.LayoutViewports,
            styleCounts = dxf.styleCounts,
            styleTable = dxf.styleTable,
            layouts = indexedByLayout
        ).also {
            // Build the lazy indexes up front
            it.primitiveIndex.value.size
            it.layoutIndex.value.size
        }
    }

    fun readNonNegativeInt64(offset: Int, bytes: ByteArray): Long {
        // Reads a signed 64-bit value and fails with Malformed when it is negative.
        val value = readInt64(offset, bytes)
        if (value < 0L) {
            fail(ParseFailure.Malformed)
        }
        return value
    }

    /**
     * Validates an MP4 against the evidence submitted with it and reports whether it can be used
     * as is. The budget and evidence are checked first. The file's hash must match sourceId both
     * before parsing and after all checks, so a file changed mid-way is refused. readMp4File, the
     * sample-table, timing and track checks then run. When buildSampleTable asks for a new moov, a
     * correction plan replaces the moov range with the new bytes, provided the grown file still
     * fits the output budget.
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
        // Output may be 1 byte to 256 MiB and working memory 1 byte to 80 MiB (83,886,080 bytes).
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
        // Requested duration 1 µs to 6 hours, equal to the video duration. An allowed codec, a mux
        // shift of at most 2 s, a frame count matching duration and rate and at most 1,296,000
        // frames are required. PCM audio must hold exactly ceil(duration × 48000 / 1,000,000)
        // frames: 10 s gives 480,000.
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
        if (!ArchiveParser.isValidSha256Entry(sourceId) || sourceId.sizeBytes > budget.maxOutputBytes || !file.isFile) {
            return Refused(FailureReason2.UnsafeCandidate)
        }
        return try {
            if (ArchiveParser.computeSha256Bounded(file, budget.maxOutputBytes, task) != sourceId) {
                FileParsers.failWith(FailureReason2.SourceChanged)
            }
            // The reader carries the budget, the task for cancellation and countLimit for the work
            // counting done throughout parsing.
            val reader = PdfReader(budget, task, countLimit)
            reader.checkMetadataLimit(0L)
            val parsed = readMp4File(file, reader)
            val tracks = parsed.tableTemplates
            // The single enabled track is the video track; the optional other track is audio, and
            // it must exist exactly when the evidence includes audio.
            val videoTrack = tracks.singleOrNull { it.enabled }
                ?: FileParsers.failWith(FailureReason2.MissingTrack)
            val audioTrack = tracks.singleOrNull { !it.enabled }
            if ((audioTrack != null) != (audio != null)) {
                FileParsers.failWith(FailureReason2.MissingTrack)
            }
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
            // The new moov may grow the file by at most the output budget minus the source size.
            if (table.size > budget.maxOutputBytes - sourceId.sizeBytes)
                FileParsers.failWith(FailureReason2.OutputLimit)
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
            // Parse failures, I/O errors and arithmetic overflow all become refusals instead of
            // propagating.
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
        // A new collector applies the limits afresh, and base entries and issues are added before
        // the added ones, so base wins wherever the collector keeps the first of two.
        val collector = EntryCollector(limits, cancellation)
        for ((key, label, value, category, source, rank) in base.entries + added.element.entries) {
            collector.addEntry(key, label, value, category, source, rank)
        }
        for ((kind, source) in base.issues + added.element.issues) {
            collector.addIssue(kind, source)
        }
        return collector.build()
    }

    /**
     * Checks that every video sample lands on its own frame slot. Each presentation time
     * (composition offset + decode time - startTime) is converted to a frame index at the evidence
     * frame rate. The index must lie inside the frame count, sit within one tick of that frame's
     * exact time and not be taken by another sample. The track window and end are then checked
     * against the video duration.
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
            // At 30 fps and timescale 90,000, a presentation time of 6000 gives frame 2.
            val frame = mulDiv(presentationTime, frameRate.fps.toLong(), track.timescale.toLong())
            if (frame < 0L || frame >= sampleCount) {
                FileParsers.failWith(FailureReason2.TimingMismatch)
            }
            val expectedTime = mulDiv(
                Math.multiplyExact(frame, 1_000_000L) / frameRate.fps, track.timescale.toLong(), 1_000_000L,
            )
            if (absDiff(presentationTime, expectedTime) > 1L) {
                FileParsers.failWith(FailureReason2.TimingMismatch)
            }
            val index = (frame / 8).toInt()
            // seen is a bitset, one bit per frame slot; 10 samples need 2 bytes and a repeated
            // slot fails.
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
        track.window = TrackWindow(0L, track.startTime, mulDiv(video.durationUs, parsed.timescale.toLong(), 1_000_000L))
        // The track must cover the video duration to within one tick.
        if (track.endTime - track.startTime < mulDiv(video.durationUs, track.timescale.toLong(), 1_000_000L) - 1L) {
            FileParsers.failWith(FailureReason2.ContentExtent)
        }
    }

    fun parseIptc(
        b: ByteArray, s: Int, e: Int, c: EntryCollector, z: MetadataSource,
    ) {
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
            // Lengths with the top bit set, the extended form, are rejected, and every value must
            // fit before the end.
            cursor += 5; require(len < 0x8000 && len <= e - cursor)
            if (record == 1 && id == 90)
                utf8 = len == 3 && b.bytesToLatin1String(cursor, len) == "\u001B%G"
            if (record == 2) {
                val name = mapOf(5 to "title", 25 to "keywords", 80 to "artist", 116 to "copyright", 120 to "description")[id]
                if (name != null) c.addText(
                    name, String(b, cursor, minOf(len, 16_384), if (utf8) Charsets.UTF_8 else Charsets.ISO_8859_1),
                    MetadataSource(4, "IPTC", z.block), categoryOf(name),
                )
            }
            cursor += len
        }
    }

    /**
     * Reads FB2 description metadata. A plain FB2 file is read from its start up to maxReadBytes,
     * and a failure is recorded as an issue on the entry's guard. A zipped FB2 may have at most
     * 256 entries with exactly one .fb2 entry, which is read up to the smaller of maxReadBytes and
     * 16 MiB.
     */
    fun parseFb2(b: FileByteSource, files: MultiHolder, c: EntryCollector, source: Boolean) {
        val limits = c.limits
        val metadataSource = MetadataSource(4, "FB2", "description")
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
                throw error
            } catch (error: ReportException) {
                body.addIssue(error.report, metadataSource)
            } catch (_: Exception) {
                body.addIssue(ParseLimitKind.DamagedBlock, metadataSource)
            }
            return
        }
        files.first.invoke(256)
        files.second.open().use { archiveReader ->
            var entries = 0
            var file: ArchiveEntry? = null
            for (entry in archiveReader.entries()) {
                // A second .fb2 entry, or more than 256 entries, fails require here, outside the
                // try below, so the exception reaches the caller.
                c.checkCancelled(); entries += 1; require(entries <= 256)
                if (entry.name.endsWith(".fb2", true)) { require(file == null); file = entry }
            }
            val stream = archiveReader.openRead(requireNotNull(file))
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
     * Checks one length-prefixed parameter-set NAL inside an avcC or hvcC box and moves pos past
     * it. The length must be nonzero and fit, and the forbidden top bit must be clear. For avcC
     * the five-bit type must equal expectedId. For hvcC the six-bit type must match, the layer id
     * must be 0 and the temporal id must not be 0.
     */
    fun validateAvcConfig(
        c: PdfReader, box: Box3, pos: IntRef, b: ByteArray, expectedId: Int,
    ) {
        PdfReader.countWork(c)
        if (box.size() - pos.element < 2) FileParsers.failWith(FailureReason2.Malformed)
        val length = readUInt16(pos.element, b); pos.element += 2
        if (length <= 0 || length > box.size() - pos.element) FileParsers.failWith(FailureReason2.Malformed)
        val header = b[pos.element].toInt() and 0xFF
        if (header and 0x80 != 0) FileParsers.failWith(FailureReason2.Malformed)
        if (box.type == "avcC") {
            if (header and 0x1F != expectedId) FileParsers.failWith(FailureReason2.Malformed)
        } else {
            if (length < 2 || ((header ushr 1) and 0x3F) != expectedId || header and 1 != 0) {
                FileParsers.failWith(FailureReason2.Malformed)
            }
            val extension = b[pos.element + 1].toInt()
            if (extension and 0xF8 != 0 || extension and 7 == 0) FileParsers.failWith(FailureReason2.Malformed)
        }
        pos.element += length
    }

    fun addExact(x: Long, y: Long): Long {
        // Overflow throws IllegalArgumentException through require instead of ArithmeticException;
        // in parseIsoDateTime both end as null.
        require(x <= Long.MAX_VALUE - y); return x + y
    }

    fun multiplyExact(x: Long, y: Long): Long {
        require(x == 0L || y <= Long.MAX_VALUE / x); return x * y
    }

    /**
     * Parses FB2 description metadata with the XML limits 12, 20,000 and 12; Fb2MetadataHandler
     * adds entries to c as it goes.
     */
    fun parseFb2Description(c: EntryCollector, z: MetadataSource, data: ByteArray) {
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
     * 256 MiB, the largest output budget parseTrackResult accepts.
     */
    private val PREVIEW_IMAGE_LIMIT = 256L * 1_048_576L

    /**
     * Maps a drawing file's version code to a release label; known codes give "label (code)" and
     * unknown codes are returned as they are.
     */
    fun describeAutoCadVersion(code: String): String {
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
        // Blocks start after the four marker bytes; each header has a last-block bit, a seven-bit
        // type and a 24-bit big-endian size.
        val reader = RandomAccessReader(stream, 1)
        reader.seek(4L)
        var selected: MimeContent? = null
        var selectedPriority = -1
        var frames = 0
        // At most 64 blocks are read, and a picture block larger than 16 MiB + 1 KiB is skipped
        // without being read.
        while (frames++ < 64) {
            val header = ByteArray(4)
            if (reader.read(header, 0, 4) != 4) break
            val last = header[0].toInt() and 0x80 != 0
            val type = header[0].toInt() and 0x7F
            val size = ((header[1].toInt() and 0xFF) shl 16) or
                ((header[2].toInt() and 0xFF) shl 8) or (header[3].toInt() and 0xFF)
            val next = reader.position + size
            if (type == 6 && size <= 16 * 1024 * 1024 + 1024) {
                val payload = ByteArray(size)
                reader.readFully(payload)
                runCatching {
                    val cursor = IntRef()
                    // The picture layout is a type, a MIME length and MIME, a description length
                    // and description, four 32-bit fields, then the data length and data; a short
                    // or inconsistent block is ignored through runCatching.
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
            // Reading stops at the last-block bit or when the next block would start past the end
            // of the source.
            if (last || next > reader.source.size) break
            reader.seek(next)
        }
        return selected
    }

    fun parseWebpChunks(b: ByteArray, c: EntryCollector) {
        // Chunks begin after the 12-byte file header; each has a four-character type and a
        // little-endian 32-bit size.
        var position = 12
        var chunk = 0

        while (position + 8 <= b.size) {
            c.checkCancelled(); chunk++
            if (chunk > 20_000) throw ReportException(ParseLimitKind.CountLimit)
            val declaredSize = DocumentUtils2.readUnsignedInt(b, position + 4, true)
            val start = position + 8
            // An oversized chunk throws before the per-chunk try block, so it ends the whole walk
            // instead of adding an issue.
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
                        // VP8X holds the canvas width and height minus one as 24-bit values after
                        // four flag bytes; bytes 7F 02 00 give 639 + 1 = 640.
                        val width = readUInt24LE(position + 12, b) + 1
                        val height = readUInt24LE(position + 15, b) + 1
                        addDimensions(c, width, height, zTemp)
                    }
                }
            } catch (error: CancellationException) {
                throw error
            } catch (error: ReportException) {
                // Failures inside one chunk become issues tagged with that chunk type, and the
                // walk moves on to the next chunk.
                c.addIssue(error.report, zTemp)
            } catch (_: Exception) {
                c.addIssue(ParseLimitKind.DamagedBlock, zTemp)
            }
            // Chunks of odd size are followed by a pad byte.
            position = end + (size and 1)
        }
    }

    fun fileLength(path: String): Long = File(path).length()

    /**
     * The list is returned only when the count from readEntryCount is at most limit and
     * readEntries returns exactly that many entries; otherwise null.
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
     * 48 kHz: PCM frame counts in the evidence are checked against this rate.
     */
    private val SOURCE_AUDIO_RATE = 48_000

    /**
     * Decodes a GIF into full-canvas frames with disposal applied. The pixel budget is the smaller
     * of limit and computeBufferSize(data.size), and it caps both the canvas and the frame count.
     * Any block that cannot be handled breaks out and yields null, dropping frames already
     * decoded; only a trailer or reaching the frame cap returns frames.
     */
    fun decodeFrames(limit: Long, maxFrames: Int, data: ByteArray): List<AnimationFrame2>? = runCatching {
        if (maxFrames <= 0 || limit <= 0) return@runCatching null
        val policy = computeBufferSize(data.size).let { if (it < limit) it else limit }
        if (policy <= 0) return@runCatching null
        val stream = ByteStream(data, 5, '\u0000')
        val header = stream.readBytes(6)
        val signature = header.asciiBytesToString(0, header.size)
        if (signature != "GIF87a" && signature != "GIF89a") return@runCatching null
        val width = stream.readUnsignedShortLe()
        val height = stream.readUnsignedShortLe()
        if (width <= 0 || height <= 0 || width.toLong() * height > policy || width.toLong() * height > Int.MAX_VALUE) return@runCatching null
        // At least one frame is allowed; a 10,000,000-pixel budget and a 1000 × 1000 canvas allow
        // at most 10 frames.
        val cap = (policy / (width.toLong() * height)).let { if (it < 1) 1 else if (it > Int.MAX_VALUE) Int.MAX_VALUE else it }.toInt()
        val frameCap = if (maxFrames > cap) cap else maxFrames
        val packed = stream.readUnsignedByte()
        val bgIndex = stream.readUnsignedByte()
        stream.skipBytes(1)
        val global = if (packed and 0x80 != 0) stream.readColorTable(colorTableSize(packed)) else intArrayOf()
        val bgColor = vd.l_2.x1(bgIndex, global) ?: 0
        var gc = GraphicControl()
        var canvas: IntArray? = null
        val frames = mutableListOf<AnimationFrame2>()
        // 0x21 extension block, 0x2C image descriptor, 0x3B trailer; anything unexpected yields no result
        loop@ while (!stream.isEof) when (stream.readUnsignedByte()) {
            0x21 -> when (stream.readUnsignedByte()) {
                0xF9 -> {
                    val block = stream.readBytes(stream.readUnsignedByte())
                    // Graphic control: the delay in hundredths of a second becomes milliseconds,
                    // bits 2 to 4 of the packed byte give the disposal method, and bit 0 makes
                    // byte 3 the transparent index.
                    if (block.size >= 4) gc = GraphicControl((((block[2].toInt() and 0xFF) shl 8) or (block[1].toInt() and 0xFF)) * 10, (block[0].toInt() and 0xFF) ushr 2 and 7, if (block[0].toInt() and 1 != 0) block[3].toInt() and 0xFF else null)
                    stream.skipBytes(1)
                }
                // A plain-text extension is not supported and ends decoding with null.
                0x01 -> break@loop
                else -> stream.skipSubBlocks()
            }
            0x2C -> {
                val left = stream.readUnsignedShortLe(); val top = stream.readUnsignedShortLe(); val w = stream.readUnsignedShortLe(); val h = stream.readUnsignedShortLe()
                if (w <= 0 || h <= 0 || w.toLong() * h > policy || w.toLong() * h > Int.MAX_VALUE) break@loop
                val desc = stream.readUnsignedByte()
                val table = if (desc and 0x80 != 0) stream.readColorTable(colorTableSize(desc)) else global
                if (table.isEmpty()) break@loop
                // The canvas starts transparent when the background index is the transparent one
                if (canvas == null) canvas = IntArray(width * height) { if (gc.transparentIndex != null && gc.transparentIndex == bgIndex) 0 else bgColor }
                // Disposal 3 restores the canvas as it was before this frame, so a copy is taken
                // before drawing.
                val saved = if (gc.disposalMethod == 3) canvas.copyOf() else null
                // allowPartial is false, so an image with fewer pixels than w × h stops decoding.
                val pixels = decodeLzw(stream.readUnsignedByte(), w * h, false, stream.readSubBlocks(false)) ?: break@loop
                fillSamples(canvas, width, height, left, top, w, h, desc and 0x40 != 0, pixels, table, gc.transparentIndex)
                frames += AnimationFrame2(width, height, gc.delayMs, gc.disposalMethod, canvas.copyOf())
                when (gc.disposalMethod) {
                    // Disposal 2 clears this frame's rectangle, clipped to the canvas, to the
                    // background after the frame has been captured.
                    2 -> { val color = if (gc.transparentIndex != null && gc.transparentIndex == bgIndex) 0 else bgColor; for (y in top.coerceIn(0, height) until (top + h).coerceIn(0, height)) for (x in left.coerceIn(0, width) until (left + w).coerceIn(0, width)) canvas[y * width + x] = color }
                    3 -> if (saved != null) canvas = saved
                }
                // Graphic control applies to one image only, so it is reset after each frame.
                gc = GraphicControl(); if (frames.size >= frameCap) return@runCatching frames
            }
            0x3B -> if (frames.isNotEmpty()) return@runCatching frames else break@loop
            else -> break@loop
        }
        null
    }.getOrNull()

    /**
     * Decodes only the first image of a GIF into a full-canvas raster. Partial LZW data is
     * accepted, but every index must fall inside the colour table. A plain-text extension, more
     * than 100,000 blocks, an oversized image or any other problem gives null.
     */
    fun decodeImage(limit: Long, data: ByteArray): DisplayRaster? = runCatching {
        require(data.size <= 64L * 1024L * 1024L)
        val stream = ByteStream(data, 5, '\u0000')
        val header = stream.readBytes(6)
        require(header.asciiBytesToString(0, header.size) in setOf("GIF87a", "GIF89a"))
        val width = stream.readUnsignedShortLe(); val height = stream.readUnsignedShortLe()
        require(width > 0 && height > 0 && width.toLong() * height <= minOf(limit, computeBufferSize(data.size)))
        val packed = stream.readUnsignedByte(); stream.skipBytes(2)
        var table = if (packed and 0x80 != 0) stream.readColorTable(colorTableSize(packed)) else intArrayOf()
        var transparent: Int? = null
        var blocks = 0
        while (!stream.isEof) {
            require(++blocks <= 100_000)
            when (stream.readUnsignedByte()) {
                0x21 -> when (stream.readUnsignedByte()) {
                    // The graphic control block must be exactly 4 bytes followed by its
                    // terminator; only the transparent index is used.
                    0xF9 -> { require(stream.readUnsignedByte() == 4); val block = stream.readBytes(4); transparent = if (block[0].toInt() and 1 != 0) block[3].toInt() and 0xFF else null; require(stream.readUnsignedByte() == 0) }
                    0x01 -> require(false)
                    else -> stream.skipSubBlocks()
                }
                0x2C -> {
                    val left = stream.readUnsignedShortLe(); val top = stream.readUnsignedShortLe(); val w = stream.readUnsignedShortLe(); val h = stream.readUnsignedShortLe()
                    // The image must start inside the canvas; parts that reach past it are clipped
                    // by fillSamples.
                    require(w > 0 && h > 0 && w.toLong() * h <= minOf(limit, computeBufferSize(data.size)) && left < width && top < height); val desc = stream.readUnsignedByte()
                    if (desc and 0x80 != 0) table = stream.readColorTable(colorTableSize(desc))
                    require(table.isNotEmpty())
                    val pixels = decodeLzw(stream.readUnsignedByte(), w * h, true, stream.readSubBlocks(true)) ?: return@runCatching null
                    require(pixels.isNotEmpty() && pixels.all { it in table.indices })
                    return@runCatching DisplayRaster(width, height, IntArray(width * height).also { fillSamples(it, width, height, left, top, w, h, desc and 0x40 != 0, pixels, table, transparent) }, true, 16)
                }
                else -> return@runCatching null
            }
        }
        null
    }.getOrNull()

    /**
     * Encodes ARGB pixels as JPEG at the given quality; a refused compress gives null, and the
     * bitmap is recycled on every path.
     */
    fun encodeJpeg(width: Int, height: Int, quality: Int, pixels: IntArray): ByteArray? {
        val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        try { return ByteArrayOutputStream().also { if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)) return null }.toByteArray() } finally { bitmap.recycle() }
    }

    /**
     * Classifies a path without following symbolic links: a missing path is Absent, and I/O or
     * security errors give Unreadable.
     */
    fun probePath(path: String): MultiSource = try {
        val nio = File(path).toPath()
        val attributes = Files.readAttributes(nio, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        when {
            attributes.isRegularFile -> MultiSource(FileKind3.Regular, attributes.size, 8)
            attributes.isDirectory -> MultiSource(FileKind3.Directory)
            else -> MultiSource(FileKind3.Other)
        }
    } catch (_: NoSuchFileException) { MultiSource(FileKind3.Absent) }

    catch (_: IOException) { MultiSource(FileKind3.Unreadable) }
    catch (_: SecurityException) { MultiSource(FileKind3.Unreadable) }

    fun isFile2(path: String): Boolean = File(path).isFile

    /**
     * Errors while checking count as "exists", and a link is checked itself instead of its target.
     */
    fun notExists(path: String): Boolean = runCatching { Files.notExists(File(path).toPath(), LinkOption.NOFOLLOW_LINKS) }.getOrDefault(false)

    @Throws(IOException::class)
    fun publishAtomically(temporary: File, published: File) {
        // Only an atomic move is allowed; when the file system cannot move atomically the
        // IOException keeps the original exception as its cause.
        try { Files.move(temporary.toPath(), published.toPath(), StandardCopyOption.ATOMIC_MOVE) }
        catch (failure: AtomicMoveNotSupportedException) { throw IOException("Atomic print-spool publication is unavailable", failure) }
    }

    @Throws(IOException::class)
    fun moveReplacing(source: String?, target: String) { Files.move(File(source).toPath(), File(target).toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING) }

    fun joinPath(directory: String, name: String): String = File(directory, name).path

    fun baseNameOf(path: String): String = File(path).name

    /**
     * Describes a date or time range. All-day ranges store an exclusive end, so an end of the next
     * day shows as the start day alone and longer ranges show their last day. Timed ranges on one
     * day and zone show the end time only; otherwise both full stamps are shown, each with its
     * zone suffix.
     */
    fun describeRange(start: Stamp?, end: Stamp?, locale: Locale, labels: Labels): String? {
        val to = labels.to; start ?: return null
        val sameDay = start.year == end?.year && start.month == end?.month && start.day == end?.day
        // All-day ranges store an exclusive end date, so the shown end is the day before
        if (start.dateOnly) { val inclusiveEnd = end?.let { stamp -> runCatching { CivilDates.civilFromEpochDay(CivilDates.toEpochDay2(stamp.year, stamp.month, stamp.day) - 1L).let { previous -> stamp.copy(year = previous.year, month = previous.month, day = previous.day) } }.getOrDefault(stamp) }; return labels.allDay.takeIf { it.isNotEmpty() }?.let { "$it, " }.orEmpty() + (if (inclusiveEnd != null && (start.year != inclusiveEnd.year || start.month != inclusiveEnd.month || start.day != inclusiveEnd.day)) "${formatDate(start, locale, 2)} $to ${formatDate(inclusiveEnd, locale, 2)}" else formatDate(start, locale, 2)) }
        val startText = "${formatDate(start, locale, 2)}, ${formatTimeOfDay(start, locale)}"
        if (end == null) return startText + formatTimeZoneSuffix(start)
        if (!sameDay || start.utc != end.utc || start.tzid != end.tzid) return startText + formatTimeZoneSuffix(start) + " $to ${formatDate(end, locale, 2)}, ${formatTimeOfDay(end, locale)}${formatTimeZoneSuffix(end)}"
        return "$startText $to ${formatTimeOfDay(end, locale)}${formatTimeZoneSuffix(end)}"
    }

  /**
   * Byte cap for each AIFF text chunk value.
   */
  private const val maxTextBytes = 4_096

  /**
   * Cap on archive entries and on image resource blocks.
   */
  private const val maxContainers = 20_000

  private const val maxPathLength = 4_096

  private const val maxPathDepth = 128

  private const val maxAifcChunks = 4_096

  /**
   * Summarises an archive listing: counts of files and folders, known and unknown sizes,
   * encryption, compression methods and newest dates. A limit hit while walking stops the walk and
   * becomes an issue, and the counts so far are still reported. Totals and the packing ratio are
   * added only when the scan covered the whole file and no sizes were missing.
   */
  fun listArchive(
    entries: List<ArchiveEntryInfo>,
    archiveSize: Long,
    archiveOffsetKnown: Boolean,
    properties: ArchiveProperties,
    limits: MetadataLimits,
    cancelled: Function0<Unit>,
  ): MetadataDocument {
    val collector: EntryCollector = EntryCollector(limits, cancelled)
    val source: MetadataSource = MetadataSource(4, "archive", "listing")
    collector.checkCancelled()
    val directories: HashSet<String> = hashSetOf()
    val explicitDirectories: HashSet<String> = hashSetOf()
    val methods: LinkedHashSet<String> = linkedSetOf()
    val pathBytes: le.v_2 = le.v_2(0)
    var containerCount: Int = 0
    var missingUncompressedSizes: Long = 0L
    var missingStoredSizes: Long = 0L
    var fileCount: Long = 0L
    var directoryCount: Long = 0L
    var uncompressedSize: Long = 0L
    var storedSize: Long = 0L
    var encryptedFiles: Long = 0L
    var missingEncryptionFiles: Long = 0L
    var newestLocalDate: String? = null
    var newestOffsetMillis: Long? = null
    // A limit hit while walking the entries is recorded as an issue; the listing gathered so far is still reported.
    try {
      for (entry: ArchiveEntryInfo in entries) {
        collector.checkCancelled()
        containerCount++
        if (containerCount > maxContainers) throw ReportException(ParseLimitKind.CountLimit)
        val entryIssue: ParseLimitKind? = entry.issue
        val encrypted: Boolean? = entry.encrypted
        if (entryIssue != null) collector.addIssue(entryIssue, source)
        // Backslashes become slashes and trailing slashes are trimmed before any path checks.
        val name: String = entry.name.replace('\\', '/').trimEnd('/')
        if (name.length > maxPathLength) throw ReportException(ParseLimitKind.ByteLimit)
        if (entry.directory) {
          directoryCount++
          explicitDirectories.add(name)
          addStringWithinLimit(directories, limits, pathBytes, name)
        } else {
          fileCount++
          val size: Long = entry.uncompressedSize
          // A negative size, or one that would overflow the total, counts as unknown instead of
          // being added.
          if (size < 0L || size > Long.MAX_VALUE - uncompressedSize) missingUncompressedSizes++
          else uncompressedSize += size
          val compressed: Long? = entry.storedSize
          if (compressed == null) missingStoredSizes++
          else if (compressed < 0L || compressed > Long.MAX_VALUE - storedSize) missingStoredSizes++
          else storedSize += compressed
          if (encrypted == true) encryptedFiles++
          else if (encrypted == null) missingEncryptionFiles++
          val method: String? = entry.compressionMethod?.takeIf { method -> method.length <= 128 }
          if (method != null && methods.size < 64) methods.add(method)
        }
        // Every parent prefix is recorded as a folder, so "a/b/c.txt" adds "a" and "a/b" with
        // depth 2; a leading slash adds no empty prefix.
        var separator: Int = name.indexOf('/')
        var depth: Int = 0
        while (separator >= 0) {
          depth++
          if (depth > maxPathDepth) throw ReportException(ParseLimitKind.DepthLimit)
          if (separator > 0) addStringWithinLimit(directories, limits, pathBytes, name.substring(0, separator))
          separator = name.indexOf('/', separator + 1)
        }

        val localDate: String? = entry.localModifiedGrouping
        // Local dates are compared as strings, and absolute times as milliseconds.
        if (localDate != null && (newestLocalDate == null || localDate > newestLocalDate)) newestLocalDate = localDate
        val offsetMillis: Long? = entry.modifiedMillis
        if (offsetMillis != null && (newestOffsetMillis == null || offsetMillis > newestOffsetMillis)) newestOffsetMillis = offsetMillis
      }
    } catch (limitReached: ReportException) {
      collector.addIssue(limitReached.kind, source)
    }
    // The listing counts as whole only when the archive offset is known, the first entry starts at
    // offset 0 and no issue was recorded.
    val offsetsComplete: Boolean = archiveOffsetKnown && ArchiveOffsets.findFirstOffset(entries) == 0L
    val complete: Boolean = offsetsComplete
      && containerCount <= maxContainers && collector.issues.isEmpty()
    val scope: ScanScope = if (complete) ScanScope.WholeFile else ScanScope.InspectedPrefix
    if (!offsetsComplete) collector.addIssue(ParseLimitKind.MissingData, source)
    val sourceSize: Long = archiveSize.coerceAtLeast(0L)
    collector.add("archive_size", ByteCount(sourceSize), MetadataLevel.File, source, aggregation = PageCountSource.Counted)
    addCountItem(collector, source, scope, "files", fileCount)
    addCountItem(collector, source, scope, "explicit_folders", directoryCount)
    addCountItem(collector, source, scope, "folders", directories.size.toLong())
    addCountItem(collector, source, scope, "inferred_folders", directories.subtract(explicitDirectories).size.toLong())
    collector.add("known_unpacked_bytes", ByteCount(uncompressedSize), MetadataLevel.Technical, source, scope, PageCountSource.Calculated)
    addCountItem(collector, source, scope, "unknown_unpacked_files", missingUncompressedSizes)
    addCountItem(collector, source, scope, "unknown_packed_files", missingStoredSizes)
    if (missingUncompressedSizes == 0L && scope == ScanScope.WholeFile) {
      collector.add("unpacked_total", ByteCount(uncompressedSize), MetadataLevel.Technical, source, scope, PageCountSource.Calculated)
    }
    if (missingStoredSizes == 0L && scope == ScanScope.WholeFile) {
      collector.add("packed_entry_data", ByteCount(storedSize), MetadataLevel.Technical, source, scope, PageCountSource.Calculated)
    }
    if (missingStoredSizes == 0L && missingUncompressedSizes == 0L && uncompressedSize > 0L && scope == ScanScope.WholeFile) {
      // The ratio is packed over unpacked bytes in percent: 250 packed of 1000 unpacked gives 25%.
      collector.add("packed_ratio", UnitNumber(storedSize.toDouble() / uncompressedSize * 100, "%"), MetadataLevel.Technical, source, aggregation = PageCountSource.Calculated)
    }
    addCountItem(collector, source, scope, "encrypted_files", encryptedFiles)
    addCountItem(collector, source, scope, "unknown_encryption_files", missingEncryptionFiles)
    if (methods.isNotEmpty()) {
      val methodValues: List<PlainText> = methods.map { method -> PlainText(method) }
      collector.add("compression_methods", ValueList(methodValues), MetadataLevel.Technical, source)
    }
    if (newestLocalDate != null) {
      // With both kinds of date, the local one is labelled newest_local_date and the absolute one
      // newest_date.
      collector.add(
        if (newestOffsetMillis == null) "newest_date" else "newest_local_date",
        IsoDate(newestLocalDate, hasInstant = false),
        MetadataLevel.Contents,
        source,
        scope,
      )
    }
    if (newestOffsetMillis != null) {
      val instant: String = Instant.ofEpochMilli(newestOffsetMillis).toString()
      collector.add("newest_date", IsoDate(instant, hasInstant = true), MetadataLevel.Contents, source, scope)
    }
    properties.multipart?.let { multipart -> collector.add("multipart", Flag(multipart), MetadataLevel.Technical, source) }
    properties.headerEncrypted?.let { headerEncrypted -> collector.add("header_encrypted", Flag(headerEncrypted), MetadataLevel.Security, source) }
    properties.solid?.let { solid -> collector.add("solid", Flag(solid), MetadataLevel.Technical, source) }
    collector.addText("archive_comment", properties.comment, source, MetadataLevel.Overview)
    properties.volumes?.let { volumes -> addCountItem(collector, source, scope, "volumes", volumes.toLong()) }
    return collector.build()
  }

  /**
   * Adds a count entry under the Contents category with the counted aggregation.
   */
  fun addCountItem(
    collector: EntryCollector,
    source: MetadataSource,
    scope: ScanScope,
    key: String,
    count: Long,
  ) {
    collector.add(key, Count(count), MetadataLevel.Contents, source, scope, PageCountSource.Counted)
  }

  /**
   * Stores one tag value by kind. Date keys are parsed as dates. iso, orientation and rating must
   * be whole numbers, with orientation limited to 1..8. Aperture, exposure and focal length accept
   * a ratio such as "1/250", giving 0.004 s, and must be finite and positive. Values that fail a
   * check are dropped, and all other keys are stored as text.
   */
  @JvmStatic
  fun addTagValue(collector: EntryCollector, source: MetadataSource, key: String, raw: String) {
    when (key) {
      "created", "modified", "date" -> {
        collector.add(key, Decoder.toDateValue(raw.trim()), categoryOf(key), source)
        return
      }

      "iso", "orientation", "rating" -> {
        val number: Long = raw.trim().toLongOrNull() ?: return
        if (key == "orientation" && (number < 1L || number >= 9L)) return
        collector.add(key, Count(number), categoryOf(key), source)
        return
      }

      "aperture", "exposure_seconds", "focal_length" -> {
        val ratio: List<String> = raw.trim().split('/', limit = 2)
        val numerator: Double = ratio[0].toDoubleOrNull() ?: return
        val denominator: Double = if (ratio.size == 2) ratio[1].toDoubleOrNull() ?: return else 1.0
        if (denominator == 0.0) return
        val multiplier: Double = numerator / denominator
        if (!multiplier.isFinite() || multiplier <= 0.0) return
        collector.add(key, UnitNumber(multiplier, when {
          key.equals("exposure_seconds") -> "s"
          key.equals("focal_length") -> "mm"
          else -> null
        }), categoryOf(key), source)
      }

      else -> collector.addText(key, raw, source, categoryOf(key))
    }
  }

  /**
   * Builds the facts reported for a validated file from the timing of each track. The audio
   * padding is the audio track's end in microseconds minus the submitted PCM duration at 48 kHz,
   * floored at 0. A track ending at 10,021,333 µs with 480,000 frames gives 21,333 µs.
   */
  fun buildStreamInfo(
    catalog: StyleCatalog,
    desiredSource: SourceId,
    video: TrackInfo2,
    audio: TrackInfo2?,
    record: Evidence,
    codecName: String,
  ): MediaFacts {
    val submittedAudio: SubmittedPcmClock? = record.audio
    val videoTiming: TrackFacts = computeTiming(catalog, video)
    val audioTiming: TrackFacts? = audio?.let { computeTiming(catalog, it) }
    val audioStart: Long = audio?.let { track: TrackInfo2 ->
      val end: Long = scaleTimestamp(track.limit, 1_000_000L, track.timescale)
      (end - scaleTimestamp(submittedAudio!!.frameCount, 1_000_000L, 48_000L)).coerceAtLeast(0L)
    } ?: 0L
    return MediaFacts(
      source = desiredSource,
      requestedDurationUs = record.requestedDurationUs,
      presentationEndUs = maxOf(videoTiming.presentationEndUs, audioTiming?.presentationEndUs ?: 0L),
      video = videoTiming,
      audio = audioTiming,
      expectedVideoFrames = submittedAudio?.frameCount ?: 0L,
      audioPaddingUs = audioStart,
      videoCodec = codecName,
    )
  }

  /**
   * A track with an edit takes its start from the empty lead-in and its end from lead-in plus
   * segment, both in the movie timescale held in catalog.elapsedTime; without an edit the end
   * comes from track.position in the track timescale.
   */
  fun computeTiming(catalog: StyleCatalog, track: TrackInfo2): TrackFacts {
    val chunks: Edit? = track.sampleTable
    val startUs: Long = chunks?.let { chunk -> scaleTimestamp(chunk.wait, 1_000_000L, catalog.elapsedTime) } ?: 0L
    val endUs: Long = chunks?.let { chunk ->
      scaleTimestamp(Math.addExact(chunk.wait, chunk.shown), 1_000_000L, catalog.elapsedTime)
    } ?: scaleTimestamp(track.position, 1_000_000L, track.timescale)
    // Six hours in microseconds.
    if (endUs > 21_600_000_000L) {
      failWith(FailureReason2.TimingMismatch)
    }
    return TrackFacts(track.duration, track.name, track.timescale, track.sampleCount, scaleTimestamp(track.timeBase, 1_000_000L, track.timescale), startUs, endUs)
  }

  /**
   * Walks image resource blocks: the "8BIM" signature, a 16-bit id, a Pascal name padded to an
   * even size and a 32-bit length. Resource 1028 holds IPTC data and is handed to parseIptc. The
   * number of blocks is capped.
   */
  fun parseImageResources(data: ByteArray, start: Int, length: Int, collector: EntryCollector, source: MetadataSource) {
    var count: Int = 0
    var offset: Int = start
    while (offset <= length - 7) {
      collector.checkCancelled()
      count++
      if (count > maxContainers) throw ReportException(ParseLimitKind.CountLimit)
      require(bytesToLatin1String(data, offset, 4) == "8BIM")
      val resourceId: Int = readUnsignedShort(data, offset + 4, littleEndian = false)
      val nameLengthPosition: Int = offset + 6
      // The name's length byte plus its characters are padded to an even size: length 0 takes 2
      // bytes and length 3 takes 4.
      val valuePosition: Int = nameLengthPosition + ((readUnsignedByte(nameLengthPosition, data) + 2) and -2)
      require(valuePosition <= length - 4)
      val valueLength: Long = readUnsignedInt(data, valuePosition, false)
      val valueStart: Int = valuePosition + 4
      require(valueLength <= length - valueStart)
      if (resourceId == 1028) {
        parseIptc(data, valueStart, valueStart + valueLength.toInt(), collector, source)
      }
      // Each value is padded to an even length before the next block.
      offset = valueStart + valueLength.toInt() + (valueLength.toInt() and 1)
    }
  }

  fun readAiffHeader(stream: RandomAccessFile, aiffType: String): AudioInfo2 {
    stream.seek(4L)
    var position: Long = 8L
    val formEnd: Long = position + (stream.readInt().toLong() and 0xFFFFFFFFL)
    position += 4L
    require(position <= formEnd && formEnd <= stream.length())
    var frameCount: Long = -1L
    var dataOffset: Long = -1L
    var soundDataLength: Long = 0L
    var sampleRate: Int = 0
    var channels: Int = 0
    var sampleSize: Int = 0
    var encoding: String = "pcm"
    var littleEndian: Boolean = false
    var chunks: Int = 0
    var commFound: Boolean = false
    var soundFound: Boolean = false
    val tags: MutableMap<String, String> = linkedMapOf()
    while (position < formEnd) {
      chunks++
      require(chunks <= maxAifcChunks)
      require(formEnd - position >= 8L)
      stream.seek(position)
      val idBytes = ByteArray(4)
      stream.readFully(idBytes)
      val chunkId: String = bytesToString(idBytes)
      val rawLength: Long = stream.readInt().toLong()
      val length: Long = rawLength and 0xFFFFFFFFL
      val dataStart: Long = position + 8L
      require(length <= formEnd - dataStart)
      when (chunkId) {
        "COMM" -> {
          require(!commFound && length >= if (aiffType.equals("aifc")) 22 else 18)
          commFound = true
          channels = stream.readUnsignedShort()
          frameCount = stream.readInt().toLong() and 0xFFFFFFFFL
          sampleSize = stream.readUnsignedShort()
          var exponent: Int = stream.readUnsignedShort()
          val mantissa: Long = stream.readLong()
          // The sample rate is an 80-bit float: a biased exponent and a 64-bit mantissa with its
          // top bit set. The top bit makes the mantissa negative as a Long, which this check
          // requires.
          require(exponent and 0x8000 == 0 && exponent in 1..0x7FFE && mantissa < 0L)
          exponent -= 0x403E
          // Subtracting 0x403E, the bias plus 63, scales the mantissa to the value. 48,000 Hz is
          // stored with exponent 0x400E, giving a shift of -48. Halving and adding back the low
          // bit reads the mantissa as unsigned.
          val rate: Double = (2.0 * (mantissa ushr 1) + (mantissa and 1L)) * 2.0.pow(exponent)
          // The rate must be finite, in 1..384,000 Hz and whole to within 0.001.
          require(rate.isFinite() && rate in 1.0..384_000.0 && (rate - rate.toInt()).absoluteValue < 1e-3)
          sampleRate = rate.toInt()
          if (aiffType == "aifc") {
            val encodingBytes = ByteArray(4)
            stream.readFully(encodingBytes)
            when (bytesToString(encodingBytes)) {
              "NONE", "twos" -> {
              }
              "sowt" -> littleEndian = true
              "FL32", "fl32" -> {
                sampleSize = 32
                encoding = "float"
              }
              "FL64", "fl64" -> {
                sampleSize = 64
                encoding = "float"
              }
              "ALAW", "alaw" -> {
                sampleSize = 8
                encoding = "alaw"
              }
              "ULAW", "ulaw" -> {
                sampleSize = 8
                encoding = "ulaw"
              }
              else -> error("Unsupported AIFC encoding")
            }
          }
        }

        "SSND" -> {
          require(!soundFound && length >= 8L)
          soundFound = true
          val blockOffset: Long = stream.readInt().toLong() and 0xFFFFFFFFL
          stream.readInt()
          val dataLength: Long = length - 8L
          require(blockOffset <= dataLength)
          // The block offset is skipped, so sample data begins 8 + offset bytes into the chunk.
          soundDataLength = dataLength - blockOffset
          dataOffset = dataStart + 8L + blockOffset
        }

        "NAME", "AUTH", "(c) ", "ANNO" -> {
          val key: String = when (chunkId) {
            "NAME" -> "Title"
            "AUTH" -> "Artist"
            "(c) " -> "Copyright"
            else -> "Description"
          }
          val valueBuffer = ByteArray(length.coerceAtMost(maxTextBytes.toLong()).toInt())
          stream.readFully(valueBuffer)
          val value: String = bytesToString(valueBuffer).trim('\u0000', ' ', '\r', '\n')
          if (value.isNotEmpty() && key !in tags) tags[key] = value
        }
      }
      // Chunks with odd length are followed by a pad byte, and the next chunk must still start
      // inside the form.
      position = dataStart + length + (length and 1L)
      require(position <= formEnd)
    }
    require(commFound && soundFound && dataOffset >= 0L)
    return AudioInfo2(aiffType.uppercase(Locale.ROOT), sampleRate, channels, sampleSize, frameCount, dataOffset, encoding, littleEndian, tags).also {
      validateAudioFormat(it, soundDataLength)
    }
  }

  // Reads chapters from a Nero chpl box (start times in 100 ns units, titles with a
  // 1-byte length prefix) if one is present, else from QuickTime chapter text tracks.
  // A present chpl box is used even when it fails to parse.
  @JvmStatic
  fun parseChapters(input: SeekableByteSource): DocumentContext {
    val chapters = ArrayList<Chapter>()
    try {
      val reader = RandomAccessReader(input, 1)
      val totalSize = reader.totalSize
      val boxRefs = le.u_2()
      // Top-level boxes are listed by absolute offsets; a file without exactly one moov has no
      // chapters.
      val top = readBoxes(reader, boxRefs, 0, totalSize)
      val moov = top.singleOrNull { it.type == "moov" } ?: return DocumentContext(emptyList())
      val moovBoxes = readBoxes(reader, boxRefs, moov.start, moov.end)
      val udta = moovBoxes
        .filter { it.type == "udta" }
        .flatMap { readBoxes(reader, boxRefs, it.start, it.end) }

      // Nero chpl.
      udta.find { it.type == "chpl" }?.let { chpl ->
        val data = readByteRange(reader, chpl)
        require(data.size >= 5)
        val version = data[0].toInt() and 0xFF
        require(version in 0..1)
        // Version 1 puts four more bytes before the one-byte chapter count.
        val countPos = if (version == 1) {
          require(data.size - 4 >= 5)
          8
        } else {
          4
        }
        var pos = countPos
        val count = data[pos++].toInt() and 0xFF
        var previousStart = -1L
        repeat(count) {
          require(data.size - pos >= 9)
          val hundredNs = MediaUtils.readLong(pos, data)
          pos += 8
          require(hundredNs >= 0)
          // Start times in 100 ns units become milliseconds and must not pass one week
          // (604,800,000 ms): 5,000,000,000 units give 500,000 ms.
          val start = hundredNs / 10_000L
          require(start <= 604_800_000L)
          val length = data[pos++].toInt() and 0xFF
          require(length <= data.size - pos)
          // Starts may not go backwards, and the entries must use up the box exactly.
          require(start >= previousStart)
          previousStart = start
          if (ParseCancellation.isCancelled()) throw CancellationException()
          chapters.add(Chapter(start, decodeText(data.copyOfRange(pos, pos + length))))
          pos += length
        }
        require(data.size - pos == 0)
        return DocumentContext(chapters)
      }

      // QuickTime chapter reference: trak tref/chap -> text -> stts/stco/stsc/stsz
      val traks = moovBoxes.filter { it.type == "trak" }
      require(traks.size <= 256)
      val textIds = LinkedHashSet<Long>()
      // Every track reference of type chap lists four-byte track ids; those ids name the chapter
      // text tracks.
      traks.forEach { trak ->
        val tref = findBox(reader, boxRefs, trak, "tref") ?: return@forEach
        readBoxes(reader, boxRefs, tref.start, tref.end)
          .filter { it.type == "chap" }
          .forEach { chap ->
            require((chap.end - chap.start) % 4 == 0L)
            require(chap.end - chap.start <= 1024)
            reader.seek(chap.start)
            repeat(((chap.end - chap.start) / 4).toInt()) { textIds.add(readUnsignedInt(reader)) }
          }
      }
      if (textIds.isEmpty()) return DocumentContext(emptyList())
      traks.forEach { trak ->
        val tkhd = findBox(reader, boxRefs, trak, "tkhd") ?: return@forEach
        reader.seek(tkhd.start)
        val versionByte = ByteArray(1)
        reader.readFully(versionByte)
        val tv = versionByte[0].toInt() and 0xFF
        val need = if (tv == 1) 12 + 8 + 8 else 12 + 4 + 4
        require(tv in 0..1 && tkhd.end - tkhd.start >= need)
        reader.seek(tkhd.start + if (tv == 1) 12 + 8 else 12)
        // The four bytes at offset 12 (20 for version 1) are compared with the referenced ids;
        // other tracks are skipped.
        if (readUnsignedInt(reader) !in textIds) return@forEach
        // Edit lists on a chapter track are not supported.
        require(findBox(reader, boxRefs, trak, "edts") == null) {
          "Chapter track edit lists are unsupported."
        }
        // This is the first track whose id matches; after it, the method returns from inside the
        // forEach.
        val mdia = requireNotNull(findBox(reader, boxRefs, trak, "mdia"))
        val mdhd = requireNotNull(findBox(reader, boxRefs, mdia, "mdhd"))
        reader.seek(mdhd.start)
        val mdhdVersionByte = ByteArray(1)
        reader.readFully(mdhdVersionByte)
        val mv = mdhdVersionByte[0].toInt() and 0xFF
        val mneed = if (mv == 1) 32 else 20
        require(mv in 0..1 && mdhd.end - mdhd.start >= mneed)
        reader.seek(mdhd.start + if (mv == 1) 20 else 12)
        val timescale = readUnsignedInt(reader)
        require(timescale > 0)
        val minf = requireNotNull(findBox(reader, boxRefs, mdia, "minf"))
        val stbl = requireNotNull(findBox(reader, boxRefs, minf, "stbl"))
        val boxes = readBoxes(reader, boxRefs, stbl.start, stbl.end)
        val by = boxes.associateBy { it.type } as LinkedHashMap<String, Box>
        // Every sample table child type must be unique, since the map would otherwise drop one.
        require(by.size == boxes.size)
        val stsd = requireNotNull(by["stsd"])
        reader.seek(stsd.start)
        require(stsd.end - stsd.start >= 16)
        reader.skipPadding()
        require(readUnsignedInt(reader) == 1L)
        val entry = readBoxes(reader, boxRefs, stsd.start + 8, stsd.end).single()
        require(entry.type == "text" || entry.type == "tx3g")
        val stsz = requireNotNull(by["stsz"])
        require(stsz.end - stsz.start >= 12)
        reader.seek(stsz.start)
        // Sample sizes: version 0, 1 to 4096 samples, each 2 bytes to 64 KiB, and a per-sample
        // table only when no fixed size is given.
        require(readUnsignedInt(reader) == 0L)
        val sampleSize = readUnsignedInt(reader)
        val sampleCount = readUnsignedInt(reader)
        require(sampleCount in 1L..4_096L)
        require(sampleSize <= 65_536L)
        require(stsz.end - stsz.start == 12 + if (sampleSize == 0L) 4 * sampleCount else 0)
        val sampleSizes = (0 until sampleCount.toInt()).map {
          val size = if (sampleSize == 0L) readUnsignedInt(reader) else sampleSize
          require(size in 2L..65_536L)
          size
        }
        val chunkOffsets = if ("stco" in by) {
          readLongTable(by, reader, "stco", 1).map { it[0] }
        } else {
          val co64 = requireNotNull(by["co64"])
          reader.seek(co64.start)
          require(readUnsignedInt(reader) == 0L)
          val entries = readUnsignedInt(reader)
          require(entries <= 4_096L)
          require(co64.end - co64.start == 8 + entries * 8)
          (0 until entries.toInt()).map { reader.readLong().also { o -> require(o >= 0) } }
        }
        val runs = readLongTable(by, reader, "stsc", 3)
        // Sample-to-chunk runs must start at chunk 1, increase, stay inside the chunk and sample
        // counts, and use sample description 1.
        require(runs.isNotEmpty() && runs.first()[0] == 1L)
        runs.forEachIndexed { index, run ->
          require(run[0] in 1..chunkOffsets.size.toLong())
          require(run[1] in 1..sampleCount)
          require(run[2] == 1L)
          if (index > 0) require(run[0] > runs[index - 1][0])
        }
        val durations = ArrayList<Long>()
        var decodeTime = 0L
        // durations holds each sample's start time: the running sum of the table durations, which
        // may not pass one week in track ticks.
        readLongTable(by, reader, "stts", 2).forEach { timing ->
          require(timing[0] in 1..sampleCount)
          require(timing[1] > 0)
          require(timing[0] <= sampleCount - durations.size)
          repeat(timing[0].toInt()) {
            durations.add(decodeTime)
            decodeTime += timing[1]
            require(decodeTime <= 604_800L * timescale)
          }
        }
        require(durations.size == sampleSizes.size)
        var sampleNumber = 0
        var runIndex = 0
        var nextSize = 0
        var chunkIndex = 0
        var totalText = 0
        // sampleNumber counts chunks from 1 and selects the run that applies to the current chunk;
        // each chunk supplies that run's samples in order.
        chunkOffsets.forEach { offset ->
          var position = offset
          sampleNumber++
          while (runIndex + 1 < runs.size && runs[runIndex + 1][0] <= sampleNumber) runIndex++
          repeat(runs[runIndex][1].toInt()) {
            require(nextSize < sampleSizes.size)
            val size = sampleSizes[nextSize]
            // Each sample must lie inside an mdat box; its text has a 16-bit length, at most 16
            // KiB per sample and 1 MiB in total.
            require(
              position >= 0 &&
                top.any { it.type == "mdat" && position >= it.start && position <= it.end - size },
            )
            reader.seek(position)
            val textLength = reader.readUnsignedShort()
            require(textLength <= size - 2)
            require(textLength <= 16_384)
            require(textLength <= 1_048_576 - totalText) { "Chapter text exceeds 1 MiB." }
            totalText += textLength
            val text = ByteArray(textLength).also(reader::readFully)
            if (ParseCancellation.isCancelled()) throw CancellationException()
            // Start times are converted to milliseconds, so tick 90,000 at timescale 600 gives
            // 150,000 ms.
            chapters.add(Chapter(durations[chunkIndex] * 1000 / timescale, decodeText(text)))
            chunkIndex++
            nextSize++
            position += size
          }
        }
        require(chunkIndex == sampleSizes.size)
        return DocumentContext(chapters)
      }
      // Reached when chapter ids were listed but no track had a matching id.
      return DocumentContext(emptyList(), documentParseIncomplete = true)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      // Any failure returns the chapters read so far, marked as incomplete.
      return DocumentContext(chapters.toList(), documentParseIncomplete = true)
    }
  }

  // Big-endian unsigned 16-bit value at offset i.
  @JvmStatic
  fun readUInt16(i: Int, bs: ByteArray): Int {
    checkRange(bs, i, 2)
    // Big-endian: bytes 12 34 give 0x1234.
    val high = (bs[i].toInt() and 0xFF) shl 8
    return (bs[i + 1].toInt() and 0xFF) or high
  }

  // Removes emulation prevention bytes (00 00 03) from the payload after the
  // two-byte NAL header and returns a bit reader over the result.
  fun unescapeNal(checkActive: () -> Unit, allowTrailingEscape: Boolean, nal: ByteArray): RbspReader {
    readNalType(nal)
    if (nal.size > 1_048_576) {
      throw BitstreamException(2, BitstreamError.Bound)
    }
    // The output can never be larger than the payload, so it is sized for the case with no escape
    // bytes.
    val rbsp = ByteArray(nal.size - 2)
    var zeroRun = 0
    var outPos = 0
    var inPos = 2
    while (inPos < nal.size) {
      // The cancellation check runs once every 4096 input bytes.
      if ((inPos and 0xFFF) == 0) {
        checkActive()
      }
      val b = nal[inPos]
      val value = b.toInt() and 0xFF
      // After two zero bytes a 03 is an escape byte and is dropped; 00, 01 or 02 in that position
      // are invalid, so 00 00 03 01 unescapes to 00 00 01.
      if (zeroRun < 2 || value != 3) {
        if (zeroRun >= 2 && value <= 2) {
          failInvalidSyntax()
        }
        inPos++
        rbsp[outPos++] = b
        zeroRun = if (value == 0) zeroRun + 1 else 0
        continue
      }
      // With allowTrailingEscape, a 03 at the very end after two zeros is dropped and unescaping
      // ends.
      if (allowTrailingEscape && inPos + 1 == nal.size) {
        break
      }
      inPos++
      if (inPos >= nal.size || (nal[inPos].toInt() and 0xFF) > 3) {
        failInvalidSyntax()
      }
      zeroRun = 0
    }
    checkActive()
    // The bit reader only sees the outPos bytes actually written.
    return RbspReader(rbsp, outPos * 8, checkActive)
  }

	val primary = FileParsers

	/**
	 * Maps Dublin Core, basic, TIFF and EXIF properties to metadata keys and hands them with the
	 * XMP bytes, capped at 4 MiB, to RelationshipsHandler. The parse uses the XML limits 12,
	 * 20,000 and 12.
	 */
	fun readXmpMetadata(collector: EntryCollector, source: MetadataSource, bytes: ByteArray) {
		val limits = collector.limits
		require(bytes.size <= 4194304)
		val namespaces = arrayOfNulls<Pair2<String, Map<String, String>>>(4)
		val dublinCore = MapUtils.pairsToMap(Pair2("title", "title"), Pair2("creator", "artist"), Pair2("rights", "copyright"), Pair2("description", "description"), Pair2("subject", "keywords"))
		namespaces[0] = Pair2("http://purl.org/dc/elements/1.1/", dublinCore)
		val xmpBasic = MapUtils.pairsToMap(Pair2("Rating", "rating"), Pair2("CreateDate", "created"), Pair2("ModifyDate", "modified"))
		namespaces[1] = Pair2("http://ns.adobe.com/xap/1.0/", xmpBasic)
		val tiff = MapUtils.pairsToMap(Pair2("Orientation", "orientation"), Pair2("Make", "camera_make"), Pair2("Model", "camera_model"), Pair2("Software", "software"))
		namespaces[2] = Pair2("http://ns.adobe.com/tiff/1.0/", tiff)
		val exif = MapUtils.pairsToMap(Pair2("ISOSpeedRatings", "iso"), Pair2("ExposureTime", "exposure_seconds"), Pair2("FNumber", "aperture"), Pair2("FocalLength", "focal_length"), Pair2("DateTimeOriginal", "date"), Pair2("DateTimeDigitized", "created"))
		namespaces[3] = Pair2("http://ns.adobe.com/exif/1.0/", exif)
		val namespaceMap = MapUtils.pairsToMap(*namespaces)
		val counterRef = IntRef()
		val items = ArrayList<ListItemSpec>()
		val valueRef = ObjectRef<String?>()
		val stream = ByteArrayInputStream(bytes)
		val handler = RelationshipsHandler(collector, counterRef, namespaceMap, items, valueRef, source)
		val parseLimits = XmlParseLimits(12, Math.min(20000, 20000), 12, false)
		parseXml(stream, handler, parseLimits)
	}

	@JvmStatic
	fun describeCertificate(certificate: X509Certificate, index: Int): CertInfo {
		val currentTimeMillis = System.currentTimeMillis()
		var keySize = "unknown"
		val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)
		val sha256 = certificateFingerprint("SHA-256", certificate)
		val sha1 = certificateFingerprint("SHA-1", certificate)
		try {
			val publicKey = certificate.publicKey
			if (publicKey is RSAPublicKey) {
				keySize = (publicKey.modulus.bitLength().toString() + " bit")
			} else if (publicKey is ECPublicKey) {
				keySize = (publicKey.params.order.bitLength().toString() + " bit")
			}
		} catch (e: Exception) {
			// the key size stays "unknown"
		}
		val labels = DialogContent.NONE
		val notBefore = certificate.notBefore.time
		val notAfter = certificate.notAfter.time
		val valid = Validity.Valid
		// Before notBefore is NotYetValid and after notAfter is Expired; days left are counted
		// only for valid certificates and truncated to whole days.
		val validity = if (currentTimeMillis < notBefore) Validity.NotYetValid else if (currentTimeMillis > notAfter) Validity.Expired else valid
		val expiry = certificate.notAfter.time
		val daysLeft = if (validity == valid) (expiry - currentTimeMillis) / 86400000L else -1L
		val subjectName = certificate.subjectX500Principal.getName()
		val issuerName = certificate.issuerX500Principal.getName()
		val subjectX500Principal = certificate.subjectX500Principal
		val subjectParts = parseDistinguishedName(subjectX500Principal)
		val issuerX500Principal = certificate.issuerX500Principal
		val issuerParts = parseDistinguishedName(issuerX500Principal)
		val serialNumber = certificate.serialNumber
		val serialBytes = serialNumber.toByteArray()
		// skip leading bytes that only repeat the sign
		var start = 0
		// Leading 00 bytes before a byte with the top bit clear, and FF bytes before one with it
		// set, only repeat the sign and are skipped.
		while (start < (serialBytes.size - 1)) {
			val current = (serialBytes[start].toInt() and 0xff)
			val next = start + 1
			val nextSign = (serialBytes[next].toInt() and 0x80)
			if (current != 0 || nextSign != 0) {
				if ((current == 255) && nextSign != 0) {
				} else {
					break
				}
			}
			start = next
		}
		var trimmed = ArrayUtils.copyRange(serialBytes, start, serialBytes.size)
		if (trimmed.isEmpty()) {
			trimmed = byteArrayOf(0)
		}
		// A remaining leading zero byte is dropped too, so serial 128, encoded 00 80, shows as 80.
		val serialHex = Decoder.toHexString(if (trimmed.size > 1 && trimmed[0].toInt() == 0) ArrayUtils.copyRange(trimmed, 1, trimmed.size) else trimmed)
		val validFrom = format.format(certificate.notBefore) as String
		val validUntil = format.format(certificate.notAfter) as String
		var selfSigned = false
		if (certificate.subjectX500Principal == certificate.issuerX500Principal) {
			val verification: Any = try {
				certificate.verify(certificate.publicKey)
				Unit
			} catch (e: Throwable) {
				wrapFailure(e)
			}
			selfSigned = verification !is Failure
		}
		val subjectAlternativeNames: Any? = try {
			certificate.subjectAlternativeNames
		} catch (e: Throwable) {
			wrapFailure(e)
		}
		// Alternative names come as [type, value] lists; a failure to read them, or an empty list,
		// gives null, and entries with a null value are skipped.
		val collection = (if (subjectAlternativeNames is Failure) null else subjectAlternativeNames) as Collection<List<Any?>>?
		val altNames: String? = if (collection == null) null else {
			val sanLabels = DialogContent.NONE
			val names = ArrayList<Pair2<Int?, String>>()
			for (item in collection) {
				val entry = item
				val value = CollectionUtils.safeGet(1, entry)
				var pair: Pair2<Int?, String>? = null
				if (value != null) {
					val valueText = value.toString()
					val type = CollectionUtils.safeGet(0, entry)
					val typeCode = type as? Int
					pair = Pair2(typeCode, valueText)
				}
				if (pair != null) {
					names.add(pair)
				}
			}
			if (names.isEmpty()) null else CollectionUtils.joinWithTransform(names, "\n", null, null, DispatchFunction2(12), 30)
		}
		val usageLabels = DialogContent.NONE
		val keyUsage = certificate.keyUsage
		val keyUsageText: String? = if (keyUsage != null) {
			val usedBits = ArrayList<Int>()
			var bit = 0
			val count = keyUsage.size
			while (bit < count) {
				// Only key-usage bits that have a name in DialogContent.keyUsageNames are listed.
				if ((bit < DialogContent.keyUsageNames.size) && keyUsage[bit]) {
					usedBits.add(bit)
				}
				bit++
			}
			CollectionUtils.joinWithTransform(usedBits, ", ", null, null, DispatchFunction2(11), 30).takeIf { it.isNotEmpty() }
		} else null
		val extendedUsageLabels = DialogContent.NONE
		val extendedKeyUsage: Any? = try {
			certificate.extendedKeyUsage
		} catch (e: Throwable) {
			wrapFailure(e)
		}
		val extendedUsages = (if (extendedKeyUsage is Failure) null else extendedKeyUsage) as List<String?>?
		val extendedKeyUsageText: String? = extendedUsages?.takeIf { it.isNotEmpty() }?.let { CollectionUtils.joinWithTransform(it, ", ", null, null, DispatchFunction2(10), 30) }
		val constraintLabels = DialogContent.NONE
		val basicConstraints = certificate.basicConstraints
		// -1 means not a CA; Int.MAX_VALUE means a CA with no path length limit.
		val constraints: String? = if (basicConstraints != -1) {
			if (basicConstraints != Int.MAX_VALUE) {
				HashUtil.surround(basicConstraints, "CA: true (max path length ", ")")
			} else {
				"CA: true (no path length limit)"
			}
		} else null
		val sigAlgName = certificate.sigAlgName
		val algorithm = certificate.publicKey.algorithm
		val version = certificate.version
		return CertInfo(subjectName, issuerName, subjectParts, issuerParts, serialHex, validFrom, validUntil, validity, daysLeft, selfSigned, altNames, keyUsageText, extendedKeyUsageText, constraints, sigAlgName, algorithm, keySize, sha256, sha1, version, index)
	}

	fun readCertificates(file: File): ArrayList<X509Certificate> {
		// Certificates are parsed from PEM text; a RedactionException becomes
		// InvalidArgumentError, and an undecodable certificate throws from the factory.
		val list = try {
			val marker = CertificateParser.NONE
			CertificateParser.parsePemCertificates(readFileBytes(file))
		} catch (e: RedactionException) {
			throw InvalidArgumentError()
		}
		val factory = CertificateFactory.getInstance("X.509")
		val certificates = ArrayList<X509Certificate>(CollectionUtils2.capacityFor(list, 10))
		val size = list.size
		var i = 0
		while (i < size) {
			val entry = list[i]
			val bytes = entry
			val certificate = factory.generateCertificate(ByteArrayInputStream(bytes))
			certificates.add(certificate as X509Certificate)
			i++
		}
		return certificates
	}

	/**
	 * Reads 64 bits from two 32-bit words: the word at offset + 4 becomes the high half and the
	 * word at offset the low half. Eight bytes must fit before start + length, the value must not
	 * be negative, and the cursor advances by 8.
	 */
	fun readLong64(offset: IntRef, start: IntRef, length: Int, bytes: ByteArray): Long {
		var position: Int = offset.value
		require(position <= ((start.value + length) - 8))
		position += 4
		val value = (((DocumentUtils2.readUInt32At(bytes, position, true)).toLong() shl 32) or (DocumentUtils2.readUInt32At(bytes, offset.value, true)).toLong())
		offset.value = offset.value + 8
		require(value >= 0L)
		return value
	}

	@JvmStatic
	fun detectArchiveType(file: File, typeHint: String?, nameOverride: String?): FileKind2 {
		val name = nameOverride ?: file.getName()
		val rarPartPattern = MultiPartArchives.rarPartPattern
		val part = MultiPartArchives.parseName(name)
		if (part != null && part.kind == ArchiveFormat2.SevenZ) {
			val detector = FileTypeDetector2
			val extension = ByteReader2.extensionOf(name)
			val containerTypes = FileSignatures.containerTypes
			if (FileSignatures.kindForExtension(extension) == null || StringUtils2.endsWithIgnoreCase(StringUtils.beforeLast(name, '.', name), ".7z", true)) {
				val number = StringUtils2.parseIntOrNullValue(StringUtils.afterLast(name, '.', name))
				if (number != null) {
					val partNumber = number.toInt()
					if (1 <= partNumber && partNumber < 257) {
						return FileKind2.Archive
					}
				}
			}
		}
		return FileTypeDetector2.detectFile(file, typeHint, nameOverride)
	}

	/**
	 * Fails with Malformed when fewer than count bytes lie between position() and limit().
	 */
	fun requireBytes(box: Box, count: Int) {
		if (box.limit() - box.position() < count) {
			failWith(FailureReason2.Malformed)
		}
	}

	/**
	 * Reads at most the first 8 bytes and checks for the six-byte bplist prefix; a zero-byte read
	 * falls back to reading one byte from the file itself.
	 */
	fun isBinaryPlist(file: File): Boolean {
		val stream = (RandomAccessFileStream(0L, file))
		val result: Boolean
		try {
			val buffer = ChunkedOutputStream(Math.min(8, 8192), 1)
			val chunkSize = Math.min(8, 8192)
			val chunk = ByteArray(chunkSize)
			// read at most the first 8 bytes
			while (true) {
				val buffered = buffer.count
				if (buffered >= 8) {
					break
				}
				val read = stream.read(chunk, 0, Math.min(chunkSize, 8 - buffered))
				if (read < 0) {
					break
				}
				if (read == 0) {
					val single = stream.file.read()
					if (single < 0) {
						break
					} else {
						buffer.write(single)
						continue
					}
				} else {
					buffer.write(chunk, 0, read)
				}
			}
			val bytes = buffer.toByteArray()
			result = hasBplistHeader(bytes)
		} catch (throwable: Throwable) {
			try {
				throw throwable
			} finally {
				DocumentUtils.closeFinally(stream, throwable)
			}
		}
		stream.close()
		return result
	}

	fun formatTimeZoneSuffix(stamp: Stamp): String {
		if (stamp.utc) {
			return " (UTC)"
		}
		val tzid = stamp.tzid
		if (tzid != null) {
			return " (" + tzid + ")"
		}
		return ""
	}

	fun addDimensions(collector: EntryCollector, width: Long, height: Long, source: MetadataSource) {
		if (1L <= width && width < 2147483648L && 1L <= height && height < 2147483648L) {
			collector.add("dimensions", Dimensions(width, height), MetadataLevel.Technical, source)
		}
	}

	fun findEntryByName(name: String, list: ArrayList<*>): Box {
		var matches = 0
		var found: Any? = null
		var index = 0
		while (true) {
			if (index < list.size) {
				val candidate = list[index]
				val entry = candidate as Box
				if (entry.name != name) {
					index++
					continue
				}
				if (matches == 0) {
					matches = 1
					found = candidate
					index++
					continue
				} else {
					// a second match makes the name ambiguous
					found = null
					break
				}
			}
			if (matches != 0) {
				break
			}
			found = null
			break
		}
		val box = found as Box?
		if (box == null) {
			failWith(FailureReason2.Malformed)
		}
		return box
	}

	fun hasBplistHeader(bytes: ByteArray): Boolean {
		if (bytes.size >= 6) {
			val indices = StringUtils.indicesOf("bplist")
			for (index in indices) {
				if (bytes[index].toInt() != ("bplist"[index]).code) {
					return false
				}
			}
			return true
		}
		return false
	}

	@JvmStatic
	fun toEpochMillis(stamp: Stamp, zone: ZoneId?, resolveZone: (String) -> ZoneId?): Long? {
		try {
			val dateOnly = stamp.dateOnly
			val day = stamp.day
			val month = stamp.month
			val year = stamp.year
			if (dateOnly) {
				return CivilDates.toEpochDay2(year, month, day) * 86400000L
			}
			val hour = stamp.hour
			if (hour in 0..23) {
				val minute = stamp.minute
				if (minute in 0..59) {
					val second = stamp.second
					if (second in 0..59) {
						val seconds = (CivilDates.toEpochDay2(year, month, day) * 86400L) + (hour.toLong() * 3600L) + (minute.toLong() * 60L) + (second.toLong())
						if (stamp.utc) {
							return seconds * 1000
						}
						val tzid = stamp.tzid
						var resolved: ZoneId? = zone
						if (tzid != null) {
							resolved = parseZoneId(tzid)
							if (resolved == null) {
								resolved = resolveZone(StringUtils.removeSuffixText(StringUtils.trimmed(tzid).toString(), "\""))
							}
							if (resolved == null) {
								return null
							}
						}
						else if (resolved == null) {
							return null
						}
						return Decoder.offsetSeconds(resolved, seconds, null).toLong() * 1000
					}
				}
			}
			require(false)
		} catch (t: Throwable) {
			return null
		}
		return null
	}

	fun safeDifference(first: Long, second: Long): Long {
		if (first >= second) {
			return Math.subtractExact(first, second)
		}
		return Math.subtractExact(second, first)
	}

	fun readZipArchive(file: File): ArchiveEntryStream2 {
		val quota = QuotaCounter(3, 0, 0L)
		val input = RandomAccessFile(file, "r")
		try {
			if (readUIntLE(input) != 1178817357L) {
				throwDamagedArchive()
			}
			readUIntLE(input)
			val cabinetSize = readUIntLE(input)
			readUIntLE(input)
			val filesOffset = readUIntLE(input)
			readUIntLE(input)
			val versionMinor = input.readUnsignedByte()
			val versionMajor = input.readUnsignedByte()
			val folderCount = readUShortLE(input)
			val fileCount = readUShortLE(input)
			val flags = readUShortLE(input)
			readUShortLE(input)
			readUShortLE(input)
			if ((flags and 3) != 0) {
				throw MultiCabinetException()
			}
			if (versionMajor != 1 || versionMinor != 3) {
				throwDamagedArchive()
			}
			if ((flags and 7) != flags || cabinetSize > file.length() || cabinetSize < 36L || 36L > filesOffset || filesOffset > cabinetSize || 1 > folderCount || folderCount >= 4097) {
				throwDamagedArchive()
			}
			val dataReserve = IntRef()
			val folderReserve: Int
			if ((flags and 4) != 0) {
				val headerReserve = readUShortLE(input)
				folderReserve = input.readUnsignedByte()
				dataReserve.value = input.readUnsignedByte()
				if (headerReserve > 32768) {
					throwDamagedArchive()
				}
				val filePointer = input.filePointer
				val reserve = headerReserve.toLong()
				if (filePointer > (filesOffset - reserve)) {
					throwDamagedArchive()
				}
				input.seek(input.filePointer + reserve)
			} else {
				folderReserve = 0
			}
			val folders = ArrayList<Folder>()
			var folderIndex = 0
			while (folderIndex < folderCount) {
				val filePointer = input.filePointer
				val reserve = folderReserve.toLong()
				if (filePointer > (filesOffset - 8) - reserve) {
					throwDamagedArchive()
				}
				val dataOffset = readUIntLE(input)
				val blockCount = readUShortLE(input)
				val compression = readUShortLE(input)
				if ((dataOffset > cabinetSize) || (blockCount > 32768)) {
					throwDamagedArchive()
				}
				folders.add(Folder(blockCount, compression, dataOffset))
				input.seek(input.filePointer + reserve)
				folderIndex++
			}
			input.seek(filesOffset)
			val members = ArrayList<ZipMember>()
			val limit = Math.min(fileCount, 20000)
			var nameChars = 0L
			var count = 0
			var totalSize = 0L
			while (count < limit) {
				val size = readUIntLE(input)
				val offset = readUIntLE(input)
				val folder = readUShortLE(input)
				readUShortLE(input)
				readUShortLE(input)
				val attributes = readUShortLE(input)
				if (folder >= 65533) {
					throw MultiCabinetException()
				}
				if ((folder >= folders.size) || (size > 536870912L) || ((offset > 536870912L - size) || (totalSize > 2147483648L - size))) {
					throw DecodingLimitException()
				}
				totalSize += size
				val name = readZeroTerminatedString(input, (attributes and 0x80) != 0)
				if (input.filePointer <= cabinetSize) {
					val length = name.length.toLong()
					val accepted: Int
					if (nameChars > 4194304L - length) {
						accepted = 0
					} else {
						nameChars += length
						accepted = 1
					}
					if (accepted != 0) {
						members.add(ZipMember(folder, size, offset, name))
						count++
						continue
					}
				}
				throw DecodingLimitException()
			}
			val folderIndexRef = IntRef()
			folderIndexRef.value = -1
			val decoderRef = ObjectRef<ObjectInfo?>()
			val offsetRef = LongRef()
			val keyComparator = KeyComparator(6)
			val sorted = CollectionUtils.sortedCopy(members, ChainedComparator(29, keyComparator))
			val archiveEntries = ArrayList<ArchiveEntry>(CollectionUtils2.capacityFor(sorted, 10))
			for (member in sorted) {
				archiveEntries.add(ArchiveEntry(member.name, member.size, false, true, false, CabinetFolderExtractor(member, folderIndexRef, decoderRef, folders, input, quota, file, cabinetSize, dataReserve, offsetRef)))
			}
			val skipped = Math.max(0, fileCount - 20000).toLong()
			val closer = ActionDispatcher4(12, decoderRef, input)
			return ArchiveEntryStream2(archiveEntries, skipped, closer)
		} catch (t: Throwable) {
			input.close()
			throw t
		}
	}
}

private const val MinManagedFreeSpaceBytes = 16L * 1024 * 1024

private const val MaxManagedReserveBytes = 128L * 1024 * 1024
