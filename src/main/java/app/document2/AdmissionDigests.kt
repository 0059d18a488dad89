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
        val inflate = StreamDecoder(2)
        val decoders = DecoderSet(3, inflate, StreamDecoder(3))
        val raf = RandomAccessFiles.openRead(file)
        val length = raf.length()
        val records = ArrayList<XarRecord>()
        val totalSize = Ref.LongRef()
        try {
            // "xar!" magic
            if (raf.readInt() != 2019652129) XarFormat.malformed()
            val headerSize = raf.readUnsignedShort()
            val version = raf.readUnsignedShort()
            val tocLength = raf.readLong()
            val tocSize = raf.readLong()
            val checksumKind = raf.readInt()
            // The compressed TOC is limited to 4 MiB and the inflated TOC to 16 MiB.
            if (headerSize !in 28..4096 || version != 1 ||
                tocLength !in 1L..4194304L || tocSize !in 1L..16777216L
            ) {
                XarFormat.malformed()
            }
            val tocOffset = headerSize.toLong()
            // Subtracting keeps the bound check from overflowing, and the compressed TOC must end
            // inside the file. A checksumKind above 4 has no algorithm below.
            if (tocOffset > length - tocLength || checksumKind !in 0..4) XarFormat.malformed()
            // Checksum and entry data are located from this heap base.
            val heapStart = tocOffset + tocLength

            val tocBytes = inflate(RegionInputStream(1, tocLength, tocOffset, raf)).use {
                XarFormat.readExactly(it, tocSize, 16777216)
            }

            // The root is only a container; the document's xar element is looked up as its child
            // below.
            val root = XmlElement("root", emptyMap())
            val stack = ArrayList<XmlElement>()
            stack.add(root)
            android.support.v4.media.session.b_2.U(
                ByteSources.of(tocBytes), XmlTreeBuilder(stack),
                XmlParseLimits(64, 200000, 12, false), 8
            )
            val toc = root.child("xar")?.child("toc") ?: XarFormat.malformed()
            val checksum = toc.child("checksum")
            // With kind 0 no checksum is verified, even if a checksum element is present.
            if (checksumKind != 0) {
                if (checksum == null) XarFormat.malformed()
                val algorithm = when (checksumKind) {
                    1 -> HashAlgorithm.SHA1
                    2 -> HashAlgorithm.MD5
                    3 -> HashAlgorithm.SHA256
                    4 -> HashAlgorithm.SHA512
                    else -> XarFormat.malformed()
                }
                // The style attribute must name the same algorithm as the header, and size must
                // equal its digest length, for example 32 bytes for SHA-256.
                if (XarFormat.hashAlgorithm(checksum.attributes["style"] as String?) != algorithm) {
                    XarFormat.malformed()
                }
                val digest = MessageDigest.getInstance(algorithm.jcaName)
                val checksumSize = algorithm.digestLength.toLong()
                if (XarFormat.longAttribute(checksum, "size") != checksumSize) XarFormat.malformed()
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

            val names = UniqueNames(1)
            val visited = Ref.LongRef()
            val fileElements = toc.children.filter { it.name == "file" }
            for (element in fileElements) {
                XarFormat.collectEntries(
                    records, totalSize, names, visited, heapStart, length, raf, decoders, element, "", 0
                )
            }
        } catch (e: Throwable) {
            raf.close()
            throw e
        }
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
     *                               [TrackedTrialAdmission] nor [TrackedTrialReadmission].
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeAdmissionTag(
        output: DataOutputStream,
        admission: Marker19
    ) {
        val tag: Int = when (admission) {
            TrackedTrialAdmission -> 1
            TrackedTrialReadmission -> 2
            else -> throw IllegalStateException(
                "Only a tracked trial admission has a receipt fingerprint"
            )
        }
        // Any other marker throws before a byte is written, so the stream is left unchanged.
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
        if (!hasMagicHeader(file) && DocumentUtils2.isOlmFile(file)) {
            return try {
                FileDocumentSource(file)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                throw FormatProfileException(
                    FailureKind2.Malformed,
                    e.message ?: "The Outlook for Mac archive cannot be read."
                )
            }
        }
        val source = FileByteSource(file)
        val closeSource = source::close
        val quota = QuotaCounter(2, 0, 268435456L)
        try {
            return PstFile(source, quota, closeSource)
        } catch (e: Throwable) {
            // On success PstFile receives closeSource and the source stays open; on failure it is
            // closed here.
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

            // This is the absolute channel offset of the end record. For example, a 100000-byte
            // file gives a tail starting at 34443, so a match at tail index 65535 lies at 99978.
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

                    val zip64Offset = readLittleEndian(locatorBytes, 8, 8)
                    // 56 bytes is the fixed part of the ZIP64 end record; the total entries, size
                    // and offset sit at 32, 40 and 48.
                    val zip64Bytes = readChannelBytes(channel, zip64Offset, 56)

                    if (readLittleEndian(zip64Bytes, 0, 4) != 0x06064b50L) {
                        throw IOException("Invalid ZIP64 directory")
                    }
                    // The 56-byte record must end at or before the standard end record.
                    if (zip64Offset > eocdStartInChannel - 56) {
                        throw IOException("Invalid ZIP64 directory")
                    }

                    val rawTotal = readLittleEndian(zip64Bytes, 32, 8)
                    val rawSize = readLittleEndian(zip64Bytes, 40, 8)
                    val rawOffset = readLittleEndian(zip64Bytes, 48, 8)

                    // In both branches the fourth value is where the central directory must end:
                    // at the ZIP64 record or at the standard end record.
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

            // When the declared offset does not hold a central-header signature, the directory is
            // assumed to end right at the end record and start resCentralDirSize bytes before it.
            // The checks above keep that start at zero or more.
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

            while (pos <= zip64EocdOffset - 46 &&
                candidateCount < 20000
            ) {
                // Check for thread interruption
                if (Thread.currentThread().isInterrupted) {
                    throw ArchiveExtractionCancelledException()
                }
                // 16777170 is 16 MiB minus the 46-byte fixed header, so the next fixed header
                // still starts inside the 16 MiB scan budget.
                if (pos - dirStart > 16777170L) break

                val headerBytes = readChannelBytes(channel, pos, 46)
                if (readLittleEndian(headerBytes, 0, 4) != 0x02014b50L) break

                // The entry length is the fixed 46 bytes plus the name, extra and comment lengths
                // at offsets 28, 30 and 32.
                val varFieldLen = 46 +
                    readLittleEndian(headerBytes, 28, 2) +
                    readLittleEndian(headerBytes, 30, 2) +
                    readLittleEndian(headerBytes, 32, 2)

                if (varFieldLen > zip64EocdOffset - pos) {
                    throw IOException("Truncated ZIP directory entry")
                }
                // An entry that would push the scanned span past 16 MiB ends the walk without
                // error and leaves a partial listing. Only an entry that overruns the end record
                // is treated as damage.
                if (varFieldLen > 16777216L - (pos - dirStart)) break

                pos += varFieldLen
                candidateCount++
            }

            // Zero readable entries is an error only when some were declared. More than 20000
            // declared is reported as a limit.
            if (candidateCount == 0 && resTotalEntries != 0L) {
                throw (if (resTotalEntries > 20000) ZipListingLimitException()
                else IOException("No readable ZIP directory entries"))
            }

            // The entry count never forces ZIP64 here, because the walk caps it at 20000 and that
            // fits the 16-bit fields.
            val useZip64 = cdOffset@ run {
                // centralDirOffset >= 0xFFFFFFFF → use ZIP64 record
                var needZip64 = resCentralDirOffset >= 4294967295L
                // scanned length >= 0xFFFFFFFF → use ZIP64 record
                needZip64 = needZip64 or (pos - dirStart >= 4294967295L)
                needZip64
            }

            // 98 bytes are the 56-byte ZIP64 record, the 20-byte locator and the 22-byte end
            // record.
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

                // The locator gives pos as the ZIP64 record offset, the same position passed to
                // ZipDirectoryChannel with this footer. It is followed by a total disk count of
                // one.
                footer.putInt(0x07064b50)
                    .putInt(0)
                    .putLong(pos)
                    .putInt(1)
            }

            // With ZIP64 the 32-bit size and offset are saturated, so readers take them from the
            // record above. The comment length is zero, so the footer ends with this record.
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
                        resCentralDirOffset.toInt()
                    }
                )
                .putShort(0)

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
            // On success the channel stays open and belongs to the returned ZipDirectoryChannel.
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
        var result = 0L
        for (i in 0 until length) {
            // With length 8, a set top bit yields a negative Long, which the < 0 checks in
            // openZipDirectory reject. The bytes 50 4B 05 06 read as 0x06054B50. There is no
            // bounds check, so start plus length must lie inside data.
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
        // The bound is written as a subtraction so a large position cannot overflow. The channel
        // is left positioned after the bytes read.
        if (position < 0L || position > channel.size() - length) {
            throw IOException("Invalid ZIP directory range")
        }
        val buffer = ByteBuffer.allocate(length)
        channel.position(position)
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
        require(bytes.size <= 8388608)
        val position = Ref.IntRef()
        val depth = Ref.IntRef()
        // -1 marks the info dictionary as not yet seen.
        val infoStart = Ref.IntRef()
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
            // Trailing bytes or a missing info span raise IllegalArgumentException, which leads
            // into the lenient recovery below.
            require(position.element == bytes.size && start >= 0 && infoEnd.element > start)
            recovered = false
            parsedMap
        } catch (e: TorrentException) {
            throw e
        } catch (e: IllegalArgumentException) {
            // Recovery needs an info dictionary that already holds pieces. infoEnd is reset so no
            // info hash is computed, and info is stored into the partial root explicitly.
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

        // The checks from here on are not inside the try, so even in lenient mode their
        // IllegalStateException or IllegalArgumentException reaches the caller instead of a
        // TorrentException.
        val infoMap = torrent["info"] as? Map<*, *> ?: error("Missing torrent info.")
        if (infoMap["meta version"] != null) {
            throw TorrentException(TorrentProblem.Unsupported)
        }
        // UTF-8 variants take precedence over the plain keys, here and for path and comment.
        val name = torrentString(infoMap["name.utf-8"] ?: infoMap["name"])
        checkTorrentPath(name)
        val pieces = infoMap["pieces"] as? ByteArray ?: error("Missing torrent pieces.")
        val pieceLength = infoMap["piece length"] as? Long ?: error("Missing piece size.")
        require(pieceLength in 1L..4294967296L)
        // Each piece hash is a 20-byte SHA-1.
        if (pieces.size % 20 != 0) {
            if (!lenient) {
                throw TorrentException(damaged)
            }
            recovered = true
        }

        val files = ArrayList<TorrentFile>()
        val totalLength = Ref.LongRef()
        val fileList = infoMap["files"]
        if (fileList == null) {
            addTorrentFile(totalLength, files, name, infoMap["length"])
        } else {
            // In multi-file form a top-level length is not allowed. Each file path is the name
            // followed by 1 to 32 path parts.
            require(infoMap["length"] == null)
            val entries = fileList as? List<*> ?: error("Invalid torrent files.")
            for (entry in entries) {
                val fileMap = entry as? Map<*, *> ?: error("Invalid torrent file.")
                val pathParts = (fileMap["path.utf-8"] ?: fileMap["path"]) as? List<*>
                    ?: error("Missing torrent path.")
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
        // The expected piece count is the total length rounded up to whole pieces. For example,
        // 1000001 bytes at 262144 per piece needs 4 pieces, which is 80 bytes of hashes. An empty
        // torrent needs none.
        if ((if (total == 0L) 0L else (total - 1L) / pieceLength + 1L) != pieces.size / 20L) {
            if (!lenient) {
                throw TorrentException(damaged)
            }
            recovered = true
        }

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
            require(date in 0L until 253402300800L)
            creationDate = TimeFormat.fromEpochSeconds(date, 0L)
        }

        // The info hash is the SHA-1 of the raw info bytes, written as 40 lowercase hex digits. A
        // recovered torrent gets an empty string.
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
}
