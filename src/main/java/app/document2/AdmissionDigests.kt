/*
 * Static helpers that open archive and media files, decode bencoded torrents, scan text for
 * invisible characters and stage encoded text. The archive openers read fixed-size headers and
 * check every length and offset against the file size and hard caps before they allocate or seek.
 * If anything throws, they close the file or channel themselves; on success the returned reader
 * owns the handle and its close action releases it. Parsers keep their progress in Ref holders
 * shared with helper functions, so partial results survive an exception and can feed lenient
 * recovery. Media probing reads the container header first, then runs a guarded metadata session,
 * and merges the two with header values as fallbacks.
 */
package app.document2

import android.content.Context
import app.docs2.HashAlgorithm
import app.docs2.HashUtils
import app.io.ByteSources
import app.io.RandomAccessFiles
import app.time.TimeFormat
import app.util.UniqueNames
import app.zip.FileByteSource
import kotlin.jvm.internal.Ref
import ooxml.XmlParseLimits
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.SeekableByteChannel
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.zip.DataFormatException
import app.viewer.CapturedTask
import app.docs.DocUtils
import app.files.FileSizes
import app.office.OfficeDocumentUtils
import app.vector.ContextException
import text.grapheme.GraphemeUtils
import app.viewer3.ConstantProvider
import java.io.RandomAccessFile
import java.nio.charset.CharacterCodingException
import java.util.Locale

object AdmissionDigests {

    // ── stageText ───────────────────────────────────────────────────────

    /**
     * Encodes [text] with [charset] and stages the resulting bytes.
     */
    @JvmStatic
    fun stageText(
        context: Context, stagedFile: File, sourceUri: String,
        text: String, charset: Charset, encodingOption: Boolean,
        destinationUri: String, baseHash: String, stagingOption: Boolean
    ): Bookmark = stageBytes(
        context, stagedFile, sourceUri, encodeText(text, charset, encodingOption),
        destinationUri, baseHash, stagingOption
    )

    // ── openXar ─────────────────────────────────────────────────────────

    /**
     * Opens [file] as a XAR archive: validates the header, inflates and
     * parses the table of contents, verifies its checksum when one is
     * declared and collects the file entries.
     *
     * The file is closed when anything fails before the listing is built.
     */
    @JvmStatic
    fun openXar(file: File): ArchiveEntryStream2 {
        // inflate is applied to the table-of-contents region below, while the whole decoder set is
        // handed to collectEntries for entry data.
        val inflate = StreamDecoder(2)
        val decoders = DecoderSet(3, inflate, StreamDecoder(3))
        // Opened outside the try so the catch can close it; on success ownership passes to the
        // close lambda of the returned stream.
        val raf = RandomAccessFiles.openRead(file)
        val length = raf.length()
        val records = ArrayList<XarRecord>()
        // A Ref so that every collectEntries call adds to one running total, which becomes the
        // stream's total size.
        val totalSize = Ref.LongRef()
        try {
            // "xar!" magic
            if (raf.readInt() != 2019652129) XarFormat.malformed()
            // RandomAccessFile reads big-endian values, in this order: header size, format
            // version, compressed table length on disk, inflated table size and checksum kind.
            val headerSize = raf.readUnsignedShort()
            val version = raf.readUnsignedShort()
            val tocLength = raf.readLong()
            val tocSize = raf.readLong()
            val checksumKind = raf.readInt()
            // Caps: the header is 28 to 4096 bytes, the compressed table at most 4194304 bytes and
            // the inflated table at most 16777216 bytes. Only version 1 is accepted.
            if (headerSize !in 28..4096 || version != 1 ||
                tocLength !in 1L..4194304L || tocSize !in 1L..16777216L
            ) {
                XarFormat.malformed()
            }
            val tocOffset = headerSize.toLong()
            // Written as a subtraction so tocOffset + tocLength cannot overflow. For example,
            // header 28, tocLength 100 and file length 120 give 28 > 20, which is malformed.
            // Checksum kinds above 4 are rejected here.
            if (tocOffset > length - tocLength || checksumKind !in 0..4) XarFormat.malformed()
            // The heap starts right after the compressed table. This start and the file length are
            // passed to openHeapRange and collectEntries with every offset taken from the table.
            val heapStart = tocOffset + tocLength

            // RegionInputStream limits reading to the tocLength bytes at tocOffset. The inflated
            // bytes are read with tocSize as the expected count and 16777216 as the cap.
            val tocBytes = inflate(RegionInputStream(1, tocLength, tocOffset, raf)).use {
                XarFormat.readExactly(it, tocSize, 16777216)
            }

            // A synthetic root sits at the bottom of the builder's stack, so top-level elements of
            // the document become its children.
            val root = XmlElement("root", emptyMap())
            val stack = ArrayList<XmlElement>()
            stack.add(root)
            android.support.v4.media.session.b_2.U(
                ByteSources.of(tocBytes), XmlTreeBuilder(stack),
                XmlParseLimits(64, 200000, 12, false), 8
            )
            // The table must sit at xar/toc under the synthetic root; any other shape is
            // malformed.
            val toc = root.child("xar")?.child("toc") ?: XarFormat.malformed()
            val checksum = toc.child("checksum")
            // Kind 0 skips verification. Any other kind requires a checksum element whose style
            // names the same algorithm as the header.
            if (checksumKind != 0) {
                if (checksum == null) XarFormat.malformed()
                val algorithm = when (checksumKind) {
                    1 -> HashAlgorithm.SHA1
                    2 -> HashAlgorithm.MD5
                    3 -> HashAlgorithm.SHA256
                    4 -> HashAlgorithm.SHA512
                    else -> XarFormat.malformed()
                }
                if (XarFormat.hashAlgorithm(checksum.attributes["style"] as String?) != algorithm) {
                    XarFormat.malformed()
                }
                val digest = MessageDigest.getInstance(algorithm.jcaName)
                val checksumSize = algorithm.digestLength.toLong()
                // The declared size must equal the digest length of the chosen algorithm, for
                // example 32 for SHA256.
                if (XarFormat.longAttribute(checksum, "size") != checksumSize) XarFormat.malformed()
                // The expected digest is read from the heap at the element's offset attribute,
                // exactly checksumSize bytes, with 64 as the cap.
                val expected = XarFormat.openHeapRange(
                    heapStart, length, raf, XarFormat.longAttribute(checksum, "offset"), checksumSize
                ).use {
                    XarFormat.readExactly(it, checksumSize, 64)
                }
                // The checksum covers the compressed table of contents
                val actual = RegionInputStream(1, tocLength, tocOffset, raf).use { stream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read < 0) {
                            break
                        }
                        digest.update(buffer, 0, read)
                    }
                    digest.digest()
                }
                if (!expected.contentEquals(actual)) XarFormat.malformed()
            }

            // names and visited are created once and shared by every top-level file element, so
            // collectEntries keeps one state for the whole listing.
            val names = UniqueNames(1)
            val visited = Ref.LongRef()
            // Only direct children named file start a walk; collectEntries receives an empty
            // parent path and depth 0.
            val fileElements = toc.children.filter { it.name == "file" }
            for (element in fileElements) {
                XarFormat.collectEntries(
                    records, totalSize, names, visited, heapStart, length, raf, decoders, element, "", 0
                )
            }
        } catch (e: Throwable) {
            // Catching Throwable closes the file on errors as well as exceptions, then rethrows
            // the original.
            raf.close()
            throw e
        }
        // Records are copied into ArchiveEntry values. The caller must close the returned stream
        // to release raf.
        return ArchiveEntryStream2(
            records.map {
                ArchiveEntry(it.path, it.isDirectory, it.size, it.modifiedTime, it.dataOffset, it.encoding)
            },
            totalSize.element,
            { raf.close() }
        )
    }

    // ── writeAdmissionTag ───────────────────────────────────────────────

    /**
     * Writes the one-byte tag of a tracked trial admission.
     *
     * @throws IllegalStateException if the admission is neither
     *                               [TrialAdmitted] nor [TrialAdmittedReplacing].
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeAdmissionTag(
        output: DataOutputStream,
        admission: Marker19
    ) {
        // The two singletons are matched by equality and map to tags 1 and 2. Any other admission
        // throws before anything is written.
        val tag: Int = when (admission) {
            TrialAdmitted.INSTANCE -> 1
            TrialAdmittedReplacing.INSTANCE -> 2
            else -> throw IllegalStateException(
                "Only a tracked trial admission has a receipt fingerprint"
            )
        }
        output.writeByte(tag)
    }

    // ── openArchive ─────────────────────────────────────────────────────

    /**
     * Opens [file] as an [ArchiveReader].
     *
     * A file without the magic header that is recognised as an Outlook for
     * Mac archive is opened as a [FileDocumentSource]; any failure other than
     * [CancellationException] is translated to [FormatProfileException] with
     * the exception's message or a fallback text.
     *
     * Every other file is opened as a [PstFile] over a [FileByteSource]; the
     * source is closed if construction fails.
     */
    @JvmStatic
    @Throws(IOException::class, DataFormatException::class)
    fun openArchive(
        file: File
    ): ArchiveReader {
        // The alternative reader is used only when both tests agree. A file without the magic
        // header that fails isOlmFile still goes to PstFile.
        if (!hasMagicHeader(file) && DocumentUtils2.isOlmFile(file)) {
            return try {
                FileDocumentSource(file)
            } catch (e: CancellationException) {
                // Cancellation is rethrown unchanged, so it is not reported as a malformed
                // archive.
                throw e
            } catch (e: Exception) {
                throw FormatProfileException(
                    FailureKind2.Malformed,
                    e.message ?: "The Outlook for Mac archive cannot be read."
                )
            }
        }
        // The bound reference closeSource is given to PstFile, so the reader can close the source
        // itself once it is built.
        val source = FileByteSource(file)
        val closeSource = source::close
        val quota = QuotaCounter(2, 0, 268435456L)
        try {
            return PstFile(source, quota, closeSource)
        } catch (e: Throwable) {
            // The source is closed only when construction fails; after a successful return PstFile
            // is responsible for it.
            closeSource()
            throw e
        }
    }

    // ── openZipDirectory ────────────────────────────────────────────────

    /**
     * Opens [archiveFile] as a [ZipDirectoryChannel].
     *
     * Steps performed:
     * 1. Open as [SeekableByteChannel].
     * 2. Read the tail (up to last 65557 bytes) to find the
     *    End-Of-Central-Directory record (signature 0x06054b50).
     * 3. If the EOCD fields are saturated, read the ZIP64 locator and
     *    ZIP64 directory record instead.
     * 4. Walk the central-directory headers (signature 0x02014b50) until
     *    the first unreadable header, at most 20 000 entries or 16 MiB.
     * 5. Build a synthesised EOCD (preceded by ZIP64 records when needed)
     *    for the entries walked and return the wrapping [ZipDirectoryChannel].
     *
     * On any exception the channel is closed and the exception re-thrown.
     */
    @JvmStatic
    fun openZipDirectory(archiveFile: java.io.File): ZipDirectoryChannel {
        val channel = java.nio.file.Files.newByteChannel(
            archiveFile.toPath(), java.nio.file.StandardOpenOption.READ
        )
        // The try is an expression: its value is the returned channel wrapper, and the catch
        // closes the channel before rethrowing.
        return try {
            val sourceSize = channel.size()
            // Tail region: up to last 65557 bytes (max EOCD span)
            val tailStart = maxOf(0L, sourceSize - 65557L)
            val tailLength = minOf(sourceSize, 65557L).toInt()
            val tailBytes = readChannelBytes(channel, tailStart, tailLength)

            // Locate the standard EOCD signature (0x06054b50), scanning backwards
            val eocdOffset = (tailBytes.size - 22 downTo 0)
                .firstOrNull { candidateIdx ->
                    readLittleEndian(tailBytes, candidateIdx, 4) == 0x06054b50L &&
                        candidateIdx + 22L + readLittleEndian(tailBytes, candidateIdx + 20, 2) ==
                        tailBytes.size.toLong()
                } ?: throw IOException("Missing ZIP end of directory")

            // Converts the position within the tail into an absolute channel offset.
            val eocdStartInChannel = sourceSize - tailBytes.size + eocdOffset

            // Read standard EOCD header fields
            val totalEntries = readLittleEndian(tailBytes, eocdOffset + 10, 2)
            val centralDirSize = readLittleEndian(tailBytes, eocdOffset + 12, 4)
            val centralDirOffset = readLittleEndian(tailBytes, eocdOffset + 16, 4)

            // ── ZIP64 path ──────────────────────────────────────────
            val (resTotalEntries, resCentralDirSize, resCentralDirOffset, zip64EocdOffset) =
                if (totalEntries == 65535L || centralDirSize == 4294967295L ||
                    centralDirOffset == 4294967295L
                ) {
                    // Read ZIP64 locator (right before the standard EOCD)
                    val locatorBytes = readChannelBytes(
                        channel, eocdStartInChannel - 20, 20
                    )
                    if (readLittleEndian(locatorBytes, 0, 4) != 0x07064b50L) {
                        throw IOException("Missing ZIP64 locator")
                    }

                    // The locator holds the absolute offset of the 56-byte ZIP64 record at byte 8.
                    val zip64Offset = readLittleEndian(locatorBytes, 8, 8)
                    val zip64Bytes = readChannelBytes(channel, zip64Offset, 56)

                    if (readLittleEndian(zip64Bytes, 0, 4) != 0x06064b50L) {
                        throw IOException("Invalid ZIP64 directory")
                    }
                    // The whole 56-byte record must end at or before the standard EOCD.
                    if (zip64Offset > eocdStartInChannel - 56) {
                        throw IOException("Invalid ZIP64 directory")
                    }

                    // The ZIP64 record holds the 64-bit entry count, directory size and directory
                    // offset at bytes 32, 40 and 48.
                    val rawTotal = readLittleEndian(zip64Bytes, 32, 8)
                    val rawSize = readLittleEndian(zip64Bytes, 40, 8)
                    val rawOffset = readLittleEndian(zip64Bytes, 48, 8)

                    listOf(rawTotal, rawSize, rawOffset, zip64Offset)
                } else {
                    listOf(totalEntries, centralDirSize, centralDirOffset, eocdStartInChannel)
                }

            // Validate resolved directory bounds
            if (resCentralDirSize > zip64EocdOffset && resCentralDirSize > 16777216L) {
                throw ZipListingLimitException()
            }
            if (resTotalEntries < 0L || resCentralDirSize < 0L ||
                resCentralDirSize > zip64EocdOffset
            ) {
                throw IOException("Invalid ZIP directory")
            }
            if (resCentralDirOffset < 0L || resCentralDirOffset > zip64EocdOffset) {
                throw IOException("Invalid ZIP directory")
            }

            // The declared offset is used only if a central header signature is actually found
            // there. Otherwise the start is taken from the end: with an end of 500 and a size of
            // 200, the walk starts at 300.
            val dirStart = if (resCentralDirOffset <= zip64EocdOffset - 4 &&
                readLittleEndian(
                    readChannelBytes(channel, resCentralDirOffset, 4), 0, 4
                ) == 0x02014b50L
            ) {
                resCentralDirOffset
            } else {
                zip64EocdOffset - resCentralDirSize
            }

            // ── Walk central directory headers ──────────────────────
            var pos = dirStart
            var candidateCount = 0

            // Each step needs the 46-byte fixed header to fit before the end, and at most 20000
            // headers are walked.
            while (pos <= zip64EocdOffset - 46 &&
                candidateCount < 20000
            ) {
                // Check for thread interruption
                if (Thread.currentThread().isInterrupted) {
                    throw ArchiveExtractionCancelledException()
                }
                // 16777170 is 16777216 minus 46, so the next fixed header still lies within the 16
                // MiB scan budget.
                if (pos - dirStart > 16777170L) break

                val headerBytes = readChannelBytes(channel, pos, 46)
                // The walk stops at the first position that lacks a central header signature. It
                // does not throw.
                if (readLittleEndian(headerBytes, 0, 4) != 0x02014b50L) break

                // Entry length is the 46 fixed bytes plus the name, extra and comment lengths
                // stored at header offsets 28, 30 and 32.
                val varFieldLen = 46 +
                    readLittleEndian(headerBytes, 28, 2) +
                    readLittleEndian(headerBytes, 30, 2) +
                    readLittleEndian(headerBytes, 32, 2)

                // An entry that runs past the directory end is an error, while one that only
                // exceeds the 16 MiB scan budget ends the walk quietly.
                if (varFieldLen > zip64EocdOffset - pos) {
                    throw IOException("Truncated ZIP directory entry")
                }
                if (varFieldLen > 16777216L - (pos - dirStart)) break

                pos += varFieldLen
                candidateCount++
            }

            // If nothing was readable but entries were declared, a declared count above 20000 is
            // reported as a limit and anything else as unreadable.
            if (candidateCount == 0 && resTotalEntries != 0L) {
                throw (if (resTotalEntries > 20000) ZipListingLimitException()
                else IOException("No readable ZIP directory entries"))
            }

            // ZIP64 records are needed when the offset or the walked size would not fit in an
            // unsigned 32-bit field.
            val useZip64 = cdOffset@ run {
                // centralDirOffset >= 0xFFFFFFFF → use ZIP64 record
                var needZip64 = resCentralDirOffset >= 4294967295L
                // scanned length >= 0xFFFFFFFF → use ZIP64 record
                needZip64 = needZip64 or (pos - dirStart >= 4294967295L)
                needZip64
            }

            // 98 bytes is the 56-byte ZIP64 record, the 20-byte locator and the 22-byte EOCD; 22
            // bytes is the EOCD alone. The puts below fill the buffer exactly.
            val footerSize = if (useZip64) 98 else 22
            val footer = ByteBuffer.allocate(footerSize).order(ByteOrder.LITTLE_ENDIAN)

            if (useZip64) {
                footer.putInt(0x06064b50)           // ZIP64 EOCD record
                    .putLong(44L)                     // record size (56 - 12)
                    .putShort(45)                     // version made by
                    .putShort(45)                     // version needed
                    .putInt(0)                        // disk number
                    .putInt(0)                        // disk with central directory
                    .putLong(candidateCount.toLong()) // entries on this disk
                    .putLong(candidateCount.toLong()) // entries across all disks
                    .putLong(pos - dirStart)          // central directory size
                    .putLong(resCentralDirOffset)     // central directory offset

                // The locator is written with disk 0, the ZIP64 record placed at pos (right after
                // the walked headers) and a total of 1 disk.
                footer.putInt(0x07064b50)
                    .putInt(0)
                    .putLong(pos)
                    .putInt(1)
            }

            // Both entry counts fit the 16-bit fields because the walk is capped at 20000 entries.
            footer.putInt(0x06054b50)
                .putShort(0)
                .putShort(0)
                .putShort(candidateCount.toShort())
                .putShort(candidateCount.toShort())
                .putInt(if (useZip64) 4294967295.toInt() else (pos - dirStart).toInt())
                .putInt(
                    if (useZip64) {
                        4294967295.toInt()
                    } else {
                        // toInt keeps the low 32 bits, which hold the whole value here because
                        // this branch means the offset is below 4294967295.
                        resCentralDirOffset.toInt()
                    }
                )
                .putShort(0)

            // The footer describes only the walked headers, from dirStart to pos.
            val footerBytes = footer.array()

            ZipDirectoryChannel(
                channel,
                pos,
                footerBytes,
                if (pos < zip64EocdOffset && resTotalEntries <= candidateCount) {
                    -1L  // unknown remaining
                } else {
                    maxOf(0L, resTotalEntries - candidateCount)
                }
            )
        } catch (e: Throwable) {
            channel.close()
            throw e
        }
    }

    /**
     * Reads little-endian integer of [length] bytes from [data]
     * starting at [start].
     */
    @JvmStatic
    fun readLittleEndian(
        data: ByteArray, start: Int, length: Int
    ): Long {
        // Byte i is masked to avoid sign extension and shifted by 8 × i. For example, bytes 0x50
        // 0x4B give 0x4B50. With length 8 and the top bit set, the Long is negative.
        var result = 0L
        for (i in 0 until length) {
            result = result or ((data[start + i].toLong() and 255L) shl (i * 8))
        }
        return result
    }

    /**
     * Reads exactly [length] bytes from [channel] starting at
     * [position].  Throws [IOException] on bounds violation.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readChannelBytes(
        channel: SeekableByteChannel,
        position: Long,
        length: Int
    ): ByteArray {
        // Written as size − length so position + length cannot overflow. With size 100 and length
        // 46, position 60 is rejected because 60 > 54.
        if (position < 0L || position > channel.size() - length) {
            throw IOException("Invalid ZIP directory range")
        }
        val buffer = ByteBuffer.allocate(length)
        // Moves the shared channel position; callers pass an explicit position every time and
        // never rely on where it was left.
        channel.position(position)
        // read may fill only part of the buffer, so the loop continues until it is full, or throws
        // at end of stream.
        while (buffer.hasRemaining()) {
            if (channel.read(buffer) < 0) {
                throw IOException("Truncated ZIP directory")
            }
        }
        return buffer.array()
    }

    // ── parseTorrent ────────────────────────────────────────────────────

    /**
     * Parses a bencoded torrent file.
     *
     * With [lenient] set, a torrent whose dictionary is damaged after a
     * complete info dictionary, or whose piece table does not fit, is still
     * accepted; it is then reported as recovered and has no info hash.
     */
    @JvmStatic
    fun parseTorrent(bytes: ByteArray, lenient: Boolean): TorrentInfo {
        val damaged = TorrentProblem.Damaged
        // This check runs outside the try, so an oversized input raises IllegalArgumentException
        // to the caller, not TorrentException.
        require(bytes.size <= 8388608)
        // Refs shared with parseBencode hold the read position, the nesting depth, the byte span
        // of the info dictionary and the root and info maps. Because they are filled as parsing
        // proceeds, partial state survives a parse exception.
        val position = Ref.IntRef()
        val depth = Ref.IntRef()
        val infoStart = Ref.IntRef()
        // -1 marks that no info dictionary has been seen yet.
        infoStart.element = -1
        val infoEnd = Ref.IntRef()
        infoEnd.element = -1
        val root = Ref.ObjectRef<Any?>()
        val info = Ref.ObjectRef<Any?>()
        var creationDate: String? = null
        var recovered: Boolean
        val torrent: Map<*, *> = try {
            val parsed = parseBencode(depth, position, bytes, root, infoStart, info, infoEnd, 0)
            val parsedMap = parsed as? Map<*, *> ?: error("Invalid torrent dictionary.")
            val start = infoStart.element
            // Strict success needs the whole input consumed and a non-empty info span. Failing
            // this throws IllegalArgumentException, which enters the recovery branch below.
            require(position.element == bytes.size && start >= 0 && infoEnd.element > start)
            recovered = false
            parsedMap
        } catch (e: TorrentException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // Recovery needs lenient mode and a partially built info map that already contains
            // pieces. The info map is then put into the partial root, and the result is marked
            // recovered.
            val partialInfo = info.element as Map<*, *>?
            if (!lenient || partialInfo == null || !partialInfo.containsKey("pieces")) {
                throw TorrentException(damaged)
            }
            // The span is discarded; a recovered torrent never computes an info hash.
            infoEnd.element = -1
            @Suppress("UNCHECKED_CAST")
            val partialRoot = requireNotNull(root.element) as MutableMap<Any?, Any?>
            partialRoot["info"] = requireNotNull(info.element)
            recovered = true
            partialRoot
        } catch (e: IllegalStateException) {
            val partialInfo = info.element as Map<*, *>?
            if (!lenient || partialInfo == null || !partialInfo.containsKey("pieces")) {
                throw TorrentException(damaged)
            }
            infoEnd.element = -1
            @Suppress("UNCHECKED_CAST")
            val partialRoot = requireNotNull(root.element) as MutableMap<Any?, Any?>
            partialRoot["info"] = requireNotNull(info.element)
            recovered = true
            partialRoot
        }

        // These checks run after the try, so their exceptions go straight to the caller.
        val infoMap = torrent["info"] as? Map<*, *> ?: error("Missing torrent info.")
        // A meta version key makes the torrent unsupported, whatever its value.
        if (infoMap["meta version"] != null) {
            throw TorrentException(TorrentProblem.Unsupported)
        }
        // The utf-8 variant of the name is preferred when present, and the same holds for paths
        // and the comment below.
        val name = torrentString(infoMap["name.utf-8"] ?: infoMap["name"])
        checkTorrentPath(name)
        val pieces = infoMap["pieces"] as? ByteArray ?: error("Missing torrent pieces.")
        val pieceLength = infoMap["piece length"] as? Long ?: error("Missing piece size.")
        // Piece length must be between 1 and 4294967296 bytes.
        require(pieceLength in 1L..4294967296L)
        // The pieces string must divide into 20-byte entries. In lenient mode a remainder only
        // marks the torrent recovered.
        if (pieces.size % 20 != 0) {
            if (!lenient) {
                throw TorrentException(damaged)
            }
            recovered = true
        }

        val files = ArrayList<TorrentFile>()
        val totalLength = Ref.LongRef()
        val fileList = infoMap["files"]
        // Without a files list the torrent is a single file named by name. With one, each path is
        // joined under name, and a top-level length is not allowed.
        if (fileList == null) {
            addTorrentFile(totalLength, files, name, infoMap["length"])
        } else {
            require(infoMap["length"] == null)
            val entries = fileList as? List<*> ?: error("Invalid torrent files.")
            for (entry in entries) {
                val fileMap = entry as? Map<*, *> ?: error("Invalid torrent file.")
                val pathParts = (fileMap["path.utf-8"] ?: fileMap["path"]) as? List<*>
                    ?: error("Missing torrent path.")
                // Each path has 1 to 32 components, joined with slashes after torrentString
                // converts each one.
                require(pathParts.size in 1..32)
                addTorrentFile(
                    totalLength, files,
                    name + "/" + pathParts.joinToString("/") { torrentString(it) },
                    fileMap["length"]
                )
            }
        }

        require(files.isNotEmpty())
        // Every file path must be unique
        require(files.map { it.path }.toSet().size == files.size)

        val total = totalLength.element
        // The expected piece count is the total length divided by the piece length, rounded up.
        // For example, total 1000 and piece length 256 give 999 / 256 + 1 = 4 pieces, so pieces
        // must be 80 bytes.
        if ((if (total == 0L) 0L else (total - 1L) / pieceLength + 1L) != pieces.size / 20L) {
            if (!lenient) {
                throw TorrentException(damaged)
            }
            recovered = true
        }

        // announce is added first, followed by each tier's entries in order; addTracker receives
        // every raw value.
        val trackers = ArrayList<String>()
        addTracker(trackers, torrent["announce"])
        val tiers = torrent["announce-list"] as? List<*>
        if (tiers != null) {
            for (tier in tiers) {
                val tierList = tier as? List<*> ?: error("Invalid tracker tier.")
                for (tracker in tierList) {
                    addTracker(trackers, tracker)
                }
            }
        }

        val date = torrent["creation date"] as? Long
        if (date != null) {
            // The creation date must be non-negative and below the bound; TimeFormat formats it
            // from epoch seconds.
            require(date in 0L until 253402300800L)
            creationDate = TimeFormat.fromEpochSeconds(date, 0L)
        }

        // Otherwise the hash is SHA1 over the raw bencoded bytes of the info dictionary as they
        // appear in the input, written as two lowercase hex digits per byte.
        val infoHash = if (recovered) {
            ""
        } else {
            val infoBytes = bytes.copyOfRange(infoStart.element, infoEnd.element)
            HashUtils.hash(HashAlgorithm.SHA1, infoBytes).joinToString("") { "%02x".format(it) }
        }
        return TorrentInfo(
            name, totalLength.element, files, trackers, creationDate,
            torrentString(torrent["comment.utf-8"] ?: torrent["comment"]), pieceLength, infoHash,
            torrentString(torrent["created by"]), recovered
        )
    }

    /**
     * Walks the text once, classifying each UTF-16 unit into a character class. It returns one
     * Category per class found, with the count, the first line seen, up to 5 labels and up to 12
     * positions.
     */
    fun scanInvisibleChars(text: String): ArrayList<Category> {
        val map = HashMap<CharClass, Accumulator>()
        val length = text.length
        var i = 0
        // Lines and columns are 1-based; the column advances once per UTF-16 unit, except for low
        // surrogates and a leading U+FEFF.
        var line = 1
        var column = 1
        while (true) {
            var charClass: CharClass? = null
            if (i >= length) {
                break
            }
            val ch = text[i]
            // A newline moves to column 1 of the next line and is never classified. Low surrogates
            // are skipped entirely, so a surrogate pair advances the column once.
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
                        if ((isEmojiCodePoint(previous) || previous in 127995 until 128000 || previous == 65039) &&
                            isEmojiCodePoint(nextCodePoint)
                        ) {
                            skip = true
                        }
                    }
                }
                if (!skip) {
                    // Bidirectional formatting controls are checked first, so they are never
                    // counted as Invisible.
                    if (ch in '\u202a'..'\u202e' || ch in '\u2066'..'\u2069') {
                        charClass = CharClass.BidiControl
                    } else {
                        val invisible = CharClass.Invisible
                        if (ch != '\u200b' && ch != '\u200c' && ch != '\u200d' && ch != '\u200e' &&
                            ch != '\u200f' && ch != '\u2060' && ch != '\u00ad'
                        ) {
                            // U+FEFF at index 0 is left unclassified; anywhere else it counts as
                            // Invisible.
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
                // Unclassified characters advance the column, except a leading U+FEFF.
                if (charClass == null) {
                    if (i != 0 || ch != '\ufeff') {
                        column++
                    }
                } else {
                    // One accumulator per class. The first hit records its line in total, and
                    // later hits only raise count and fill the capped lists.
                    val acc = map.getOrPut(charClass) { Accumulator() }
                    val pending = acc.pending
                    val seen = acc.seen
                    var count = acc.count
                    if (count == 0) {
                        acc.total = line
                    }
                    count++
                    acc.count = count
                    val hex = ch.code.toString(16).uppercase(Locale.ROOT)
                    val label = "U+" + hex.padStart(4, '0')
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
        // Results follow the declaration order of CharClass and skip classes that never occurred.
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

    @JvmStatic
    fun probe(file: File): MediaInfo {
        // Uses fixed default limits and a cancellation provider built from a constant.
        return probeWithLimits(file, MetadataLimits(31), ConstantProvider(15))
    }

    /**
     * The Nothing return type lets callers use it where a value is expected, such as in
     * conditions.
     */
    fun throwDamaged(): Nothing {
        throw RequirementException("This RPM package is damaged or has an unsupported payload.", 0)
    }

    fun probeWithLimits(file: File, limits: MetadataLimits, cancelled: () -> Boolean): MediaInfo {
        val empty = emptyList<Nothing>()
        // Cancellation is checked once before any file access; later checks are left to the
        // readers that receive cancelled.
        if (cancelled() || Thread.currentThread().isInterrupted) {
            throw CancellationException()
        }
        // Container detection picks the header reader by ordinal. Any exception other than
        // cancellation becomes a placeholder named after the uppercase extension, or "Video", with
        // a damaged-header note.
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
            throw ex
        } catch (ex: Exception) {
            val extension = file.extension.uppercase(Locale.ROOT)
            val name = if (extension.isBlank()) "Video" else extension
            MediaInfo(name, null, null, null, empty, "The media header is damaged or unavailable.")
        }
        var container = header.container
        val collector = EntryCollector(limits, cancelled)
        val rawTracks = ArrayList<TrackedItem>()
        val extras = ArrayList<Any>()
        val chapters = ArrayList<Any>()
        // openSafely may return null, in which case no tracks, extras or chapters are collected.
        val session = DocumentUtils.openSafely(file, collector, MetadataSource(6, "video", null))
        if (session != null) {
            session.use {
                it.runGuarded(
                    MetadataSource(6, "video", null),
                    CapturedTask(it, rawTracks, extras, chapters, collector, file, 22)
                )
            }
        }
        // Tracks without a title are skipped. A stream_type entry is attached to the track only if
        // the collector actually grew, since the collector may decline it.
        for (track in rawTracks) {
            val title = track.title ?: continue
            val before = collector.entries.size
            collector.add(
                "stream_type", PlainText(title), MetadataLevel.Technical,
                MetadataSource("media", "track", track.key), ScanScope.Track
            )
            if (collector.entries.size > before) {
                track.items.add(collector.entries.last())
            }
        }
        // Maps track keys to track names so that remapCategory can rewrite the source of every
        // field and issue.
        val trackNames = rawTracks.associateBy({ it.key }, { it.name })
        val collected = collector.build()
        val fields = collected.fields.map { it.copy(source = ArchiveParser.remapCategory(trackNames, it.source)) }
        val issues = collected.issues.map { it.withSource(ArchiveParser.remapCategory(trackNames, it.source)) }
        val tracks = rawTracks.map { track ->
            val trackFields = track.items.map { it.copy(source = ArchiveParser.remapCategory(trackNames, it.source)) }
            // Each track's issues are taken from the collector's raw issues by trackId, then
            // remapped like the fields.
            val matchingIssues = collector.issues.filter { it.source.trackId == track.key }
            val trackIssues = matchingIssues.map { it.withSource(ArchiveParser.remapCategory(trackNames, it.source)) }
            VideoMetadataTrack(ResultPair(trackFields, trackIssues), track.name, track.title)
        }
        val mp4Result: MetadataResult
        // Only these container names get a second, MP4-specific pass with its own collector. If
        // its session cannot open, that collector's empty build is used.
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
        // All fields and issues are re-added to a fresh collector, so the limits apply to the
        // combined set.
        val merged = EntryCollector(limits, cancelled)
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
        // The first video track's dimensions win when they fit in an Int; otherwise the header's
        // width and height are used.
        val width: Int? = if (dimensions != null) {
            dimensions.width.takeIf { it <= Int.MAX_VALUE }?.toInt() ?: header.widthPx
        } else {
            header.widthPx
        }
        val height: Int? = if (dimensions != null) {
            dimensions.height.takeIf { it <= Int.MAX_VALUE }?.toInt() ?: header.heightPx
        } else {
            header.heightPx
        }
        // Header duration is preferred; the fallback is a whole-file duration field from the first
        // pass.
        var durationMillis = header.durationMillis
        if (durationMillis == null) {
            val durationField = fields.firstOrNull { it.id == "duration" && it.scope == ScanScope.WholeFile }
            durationMillis = (durationField?.value as? Duration2)?.millis
        }
        val codecFields = tracks.flatMap { track -> track.metadata.fields.filter { it.id == "codec" } }
        val codecs = codecFields.mapNotNull { (it.value as? PlainText)?.text }
        // Track codecs come before header codecs, and distinct keeps the first occurrence of each.
        val allCodecs = (codecs + header.codecs).distinct()
        // Metadata issues take priority in the note; any tracks clear it; otherwise the header's
        // note stays.
        val note = when {
            metadata.issues.isNotEmpty() -> "Some media details are missing or exceed the reading limits."
            tracks.isNotEmpty() -> null
            else -> header.note
        }
        // Chapters from the first pass come before MP4 chapters, and at most 8 are kept.
        val chapterList = (chapters + mp4Result.chapters).take(8)
        val sampleRateValue = audioMetadata?.findFieldById("sample_rate")?.value
        // Sample rate and channels come from the first audio track when present there, otherwise
        // from the header.
        val sampleRate: Int? = (sampleRateValue as? Hertz)?.hertz?.toInt() ?: header.sampleRate
        val channelsValue = audioMetadata?.findFieldById("channels")?.value
        val channels: Int? = (channelsValue as? Count)?.count?.toInt() ?: header.channels
        return MediaInfo(
            container, durationMillis, width, height, allCodecs, note, sampleRate, channels,
            tracks, metadata, extras, chapterList
        )
    }

    /**
     * Chooses by comparing the charset's canonical name. Any charset not listed gets an empty
     * array.
     */
    fun bomFor(charset: Charset): ByteArray {
        val name = charset.name()
        return when {
            name == Charsets.UTF_8.name() -> byteArrayOf(-17, -69, -65)
            name == Charsets.UTF_16LE.name() -> byteArrayOf(-1, -2)
            name == Charsets.UTF_16BE.name() -> byteArrayOf(-2, -1)
            name == "UTF-32LE" -> byteArrayOf(-1, -2, 0, 0)
            name == "UTF-32BE" -> byteArrayOf(0, 0, -2, -1)
            else -> ByteArray(0)
        }
    }

    /**
     * Checks that the file is non-empty and at most 8388608 bytes, reads it fully and parses it
     * strictly. Parse failures of the caught kinds become Damaged, and an oversized file becomes
     * Limit.
     */
    fun validateFileBounds(file: File) {
        val size = FileSizes.sizeOf(file)
        val limit = ParseErrorKind.Limit
        if (size > 8388608L) {
            throw TorrentException(limit)
        }
        val sizeAgain = FileSizes.sizeOf(file)
        val damaged = ParseErrorKind.Damaged
        if (sizeAgain == 0L) {
            throw TorrentException(damaged)
        }
        val checkedSize = FileSizes.sizeOf(file)
        if (1L > checkedSize || checkedSize > 8388608) {
            throw IllegalArgumentException("This file exceeds the bounded reader limits or is empty.")
        }
        // The bytes come from DocUtils.useFile and are cast to ByteArray; a cast failure
        // propagates unchanged.
        val bytes = DocUtils.useFile(file, ProbeFunction(1)) as ByteArray
        if (bytes.size > 8388608) {
            throw IllegalArgumentException("Failed requirement.")
        }
        try {
            if (bytes.size > 8388608) {
                throw TorrentException(limit)
            }
            // Strict parsing (lenient false) is used only to validate; the result is discarded.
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
        // Any exception from creating the encoder or testing the text counts as unencodable.
        return runCatching { charset.newEncoder().canEncode(text) }.getOrDefault(false)
    }

    fun readTagTable(file: RandomAccessFile, includeStrings: Boolean): HashMap<Int, String> {
        // Header: magic, reserved word, index entry count and data store size.
        if (file.filePointer > file.length() - 16 || file.readInt() != -1901205503 || file.readInt() != 0) {
            throwDamaged()
        }
        val entryCount = file.readInt()
        val dataSize = file.readInt()
        // Counts outside these ranges skip to the DecodingLimitException at the end instead of
        // reporting damage.
        if (entryCount in 0 until 65537 && dataSize in 0 until 16777217) {
            val position = file.filePointer
            val length = file.length()
            val indexSize = entryCount * 16L
            val dataLength = dataSize.toLong()
            // The index has 16 bytes per entry, and the index and data together must fit in the
            // rest of the file. For example, 10 entries need 160 index bytes plus dataSize.
            if (position <= length - indexSize - dataLength) {
                val indexStart = file.filePointer
                val dataStart = indexSize + indexStart
                val result = HashMap<Int, String>()
                for (i in 0 until entryCount) {
                    // Each entry is located by seeking, because reading a string moves the file
                    // pointer into the data store.
                    file.seek(i * 16L + indexStart)
                    val tag = file.readInt()
                    val type = file.readInt()
                    val offset = file.readInt()
                    val valueCount = file.readInt()
                    // The offset must lie within the data store, the value count must be at most
                    // 1000000 and the type must be 0 to 9.
                    if (offset < 0 || offset > dataSize || valueCount < 0 || valueCount > 1000000 ||
                        type < 0 || type >= 10
                    ) {
                        throwDamaged()
                    }
                    // Type 0 has size 0 and skips the fit check. The string-like types use size 1,
                    // so only valueCount bytes must fit.
                    val elementSize = when (type) {
                        1, 2, 6, 7, 8, 9 -> 1
                        3 -> 2
                        4 -> 4
                        5 -> 8
                        else -> 0
                    }
                    // Multiplied as a Long so large counts cannot overflow Int.
                    if (elementSize > 0 && valueCount.toLong() * elementSize > dataSize - offset) {
                        throwDamaged()
                    }
                    // Strings are read only when requested, for tags 1000, 1001, 1002 and 1004 of
                    // types 6, 8 or 9. Later duplicates of a tag overwrite earlier ones.
                    if (includeStrings && listOf(1000, 1001, 1002, 1004).contains(tag) &&
                        listOf(6, 8, 9).contains(type)
                    ) {
                        file.seek(dataStart + offset)
                        val buffer = ChunkedOutputStream(0.toByte(), 1)
                        while (true) {
                            // The terminating zero must appear before 4096 bytes or the end of the
                            // data store, whichever comes first.
                            if (buffer.count >= minOf(4096, dataSize - offset)) {
                                throwDamaged()
                            }
                            val read = file.read()
                            if (read < 0) {
                                throwDamaged()
                            }
                            if (read == 0) {
                                // Kotlin's decodeToString decodes as UTF-8 and replaces malformed
                                // sequences.
                                result[tag] = buffer.toByteArray().decodeToString()
                                break
                            }
                            buffer.write(read)
                        }
                    }
                }
                // Leaves the pointer just past the data store, where the next structure begins.
                file.seek(dataStart + dataLength)
                return result
            }
        }
        throw DecodingLimitException()
    }
}
