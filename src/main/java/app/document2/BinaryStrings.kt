package app.document2

import android.content.Context
import app.compression.FilterMethod
import app.compression.FilterSpec
import app.files.FileStats
import app.ledger.StreamLedger
import app.streams.ByteReads
import app.ui.StorageErrorInfo
import app.viewer.RenderException
import app.zip.FileByteSource
import dataset.Table
import org.tukaani.xz.LZMA2Options
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import java.util.zip.CRC32
import kotlin.math.hypot
import kotlin.math.roundToInt

// Helpers that read and write binary values, test file and text headers for known formats,
// and build strings and records from bytes.
object BinaryStrings {
    /**
     * The digest covers a fixed sequence of fields, and each string carries a length prefix so
     * adjacent fields cannot run together. Reordering the fields, or changing the leading int,
     * changes every digest. The result is 64 lowercase hex characters.
     */
    fun trialClaimDigest(request: FirstContentAuthorizationRequest): String {
        val operationId = "${request.operationId}:trial"
        val sessionId = request.sessionId
        // Validation and apply run before any bytes are built, so a rejected request never
        // produces a digest.
        StreamLedger.validateOperation(operationId, sessionId, "trial_claim_commit")
        validateAndApply(request)
        val tracked = request.admission
        require(tracked is TrackedTrialClaim || tracked is PendingTrialClaim) { "Only a tracked trial claim can be committed" }
        val payload = ByteArrayOutputStream().use { buffer ->
            DataOutputStream(buffer).use { output ->
                output.writeInt(4)
                output.writeUtf8String("trial_claim_commit")
                output.writeUtf8String(sessionId)
                output.writeUtf8String(request.reservationId)
                output.writeUtf8String(request.admissionOperationId)
                output.writeUtf8String(request.producerBindingFingerprint)
                val identity = request.exactIdentity
                output.writeUtf8String(identity.hash)
                output.writeLong(identity.size)
                writeReceiptKind(output, tracked)
                output.writeUtf8String(request.renderAttemptId)
                output.writeLong(request.renderAttemptGeneration)
            }
            buffer.toByteArray()
        }
        return MessageDigest.getInstance("SHA-256").digest(payload).joinToString("") { "%02x".format(it) }
    }
    /**
     * Little-endian: bytes 0x34, 0x12 give 0x1234. The offset + 1 must be inside the array.
     */
    fun readUnsignedShortLE(offset: Int, bytes: ByteArray): Int {
        return (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)
    }

    /**
     * A Long keeps values above Int.MAX_VALUE positive: FF FF FF FF gives 4294967295.
     */
    fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long {
        var result = 0L

        for (i in 0..3) {
            result = result or ((bytes[offset + i].toLong() and 0xFFL) shl (i * 8))
        }

        return result
    }

    @Throws(IOException::class)
    fun isMediaFile(file: File): Boolean {
        return hasMagicHeader(file) || FormatProbes.isOlmFile(file)
    }

    fun isTorrentFile(file: File, name: String): Boolean {
        return FileNames.extension(name) == "torrent" || isTinyDigitFile(file)
    }

    /**
     * Masks are read as unsigned 32-bit values, and zero masks are ignored. For example, with
     * width 8, masks 0x0F and 0xF0 pass, 0x0F with 0x18 fails on overlap, and 0x100 fails on
     * width.
     */
    fun requireDisjointBitMasks(bitWidth: Int, masks: IntArray) {
        var seenBits = 0L
        for (mask in masks) {
            val bitMask = mask.toLong() and 0xFFFFFFFFL
            if (bitMask == 0L) continue
            require((bitMask ushr bitWidth) == 0L || bitWidth == Int.SIZE_BITS)
            require((seenBits and bitMask) == 0L)
            seenBits = seenBits or bitMask
        }
    }

    fun isTinyDigitFile(file: File): Boolean {
        return try {
            val bytes = FileByteSource(file).use { source -> ByteReads.readUpTo(source, 2) }
            // This is true only for a file that starts with 'd' plus a digit, is at most 8,388,608
            // bytes, and passes validateFileBounds.
            if (bytes.size == 2 &&
                bytes[0] == 'd'.code.toByte() &&
                bytes[1].toInt() in '0'.code..'9'.code &&
                FileStats.sizeOf(file) <= 8 * 1024 * 1024
            ) {
                validateFileBounds(file)
                true
            } else {
                false
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (_: Exception) {
            false
        }
    }

    @Throws(FormatException::class)
    fun checkUniqueNames(
        directories: ArrayList<String>,
        files: LinkedHashSet<String>,
        contacts: LinkedHashMap<String, String>,
        events: LinkedHashMap<String, *>
    ) {
        // Directory entries are compared without trailing slashes. Empty names and names that also
        // appear as files are not reserved.
        val reservedNames = directories.asSequence()
            .map { it.trimEnd('/') }
            .filter { it.isNotEmpty() }
            .filterNot { it in files }
            .map { NameKeys.normalize(it) }
            .toSet()
        val seen = LinkedHashSet<String>()
        // Contact values and event keys share one namespace. A duplicate after normalization, or a
        // clash with a reserved directory, throws.
        for (name in contacts.values + events.keys) {
            val key = NameKeys.normalize(name)
            if (!seen.add(key) || key in reservedNames) throw FormatException(null)
        }
    }

    /**
     * The argument is a full code point, so surrogate pairs must be combined before calling.
     */
    fun isEmojiCodePoint(codePoint: Int): Boolean {
        return codePoint in 0x1F000..0x1FAFF ||
                codePoint in 0x2600..0x27BF ||
                codePoint in 0x2300..0x23FF ||
                codePoint in 0x2B00..0x2BFF ||
                codePoint in 0x2190..0x21FF ||
                codePoint == 0x00A9 ||
                codePoint == 0x00AE ||
                codePoint == 0x203C ||
                codePoint == 0x2049 ||
                codePoint == 0x2122 ||
                codePoint == 0x2139 ||
                codePoint == 0x3030 ||
                codePoint == 0x303D
    }

    fun Table.toRecordModel(): ReadOnlyTableWindow {
        return ReadOnlyTableWindow(
            format = format,
            columns = columns.map { column ->
                Column(label = column.fullLabel(), hasValueLabels = column.valueLabels.isNotEmpty())
            },
            rows = rows.map { row -> row.map { cell -> TableCell(cell.text, cell.code, null, cell.missing) } },
            rowCount,
            startRow,
            metadata = mapOf("label" to label, "timestamp" to timestamp, "encoding" to encoding),
            notices = notices
        )
    }

    @Throws(IOException::class)
    fun hasMagicHeader(file: File): Boolean {
        return file.inputStream().use { input ->
            val header = ByteArray(4)
            // The actual read count is passed on because a short file yields fewer than 4 bytes,
            // and an empty one yields -1.
            HeaderSignatures.matches(input.read(header), header)
        }
    }

    /**
     * Most significant byte first: 0x01020304 writes 01 02 03 04.
     */
    fun ByteArrayOutputStream.writeIntBigEndian(value: Int) {
        write((value ushr 24) and 0xFF)
        write((value ushr 16) and 0xFF)
        write((value ushr 8) and 0xFF)
        write(value and 0xFF)
    }

    fun bytesToLatin1String(bytes: ByteArray, offset: Int, length: Int): String {
        // Each byte maps to the char with the same value from 0 to 255, so 0xE9 becomes 'é' and
        // every byte survives.
        return CharArray(length) { index -> (bytes[offset + index].toInt() and 0xFF).toChar() }
            .concatToString()
    }

    fun ByteArrayOutputStream.writeIntBigEndianSecond(value: Int) {
        write((value ushr 24) and 0xFF)
        write((value ushr 16) and 0xFF)
        write((value ushr 8) and 0xFF)
        write(value and 0xFF)
    }

    fun isSvgContent(available: Int, buf: ByteArray): Boolean {
        // BOM → UTF-16, UTF-8
        val isUtf16Le = available >= 2 &&
                (buf[0].toInt() and 0xFF) == 0xFF && (buf[1].toInt() and 0xFF) == 0xFE
        val isUtf16Be = available >= 2 &&
                (buf[0].toInt() and 0xFF) == 0xFE && (buf[1].toInt() and 0xFF) == 0xFF
        // A UTF-8 BOM is skipped but not otherwise treated as UTF-16. Text is lowercased so tag
        // names compare case-insensitively.
        var skip = when {
            isUtf16Le || isUtf16Be -> 2
            available >= 3 && (buf[0].toInt() and 0xFF) == 0xEF &&
                    (buf[1].toInt() and 0xFF) == 0xBB && (buf[2].toInt() and 0xFF) == 0xBF -> 3
            else -> 0
        }
        val text = if (isUtf16Le == isUtf16Be) // no UTF-16 BOM: decode as UTF-8
            buf.decodeToString(skip, available).lowercase()
        else MediaUtils.decodeString(buf.copyOfRange(skip, available), isUtf16Be).lowercase()
        var p = 0
        while (p < text.length) {
            while (p < text.length && text[p].isWhitespace()) p++
            if (p in text.indices && text[p] == '<') {
                var e = p + 1
                while (e < text.length && !text[e].isWhitespace() && text[e] != '>' && text[e] != '/') e++
                if (e > p + 1) {
                    val name = text.substring(p + 1, e)
                    // Any namespace prefix is accepted, so "svg:svg" matches but ":svg" does not.
                    // The first element decides; anything after it stops the scan.
                    if (!name.startsWith(':') && name.substringAfterLast(':') == "svg") return true
                }
            }
            when {
                // An unterminated processing instruction or comment ends the scan with false.
                text.startsWith("<?", p) -> p = (text.indexOf("?>", p + 2).takeIf { it >= 0 } ?: break) + 2
                text.startsWith("<!--", p) -> p = (text.indexOf("-->", p + 4).takeIf { it >= 0 } ?: break) + 3
                text.startsWith("<!doctype", p) -> {
                    // Find the closing '>' outside quotes and the internal subset brackets.
                    var i = p
                    var depth = 0
                    var quote: Char? = null
                    var end: Int? = null
                    while (i < text.length) {
                        val c = text[i]
                        if (quote != null) {
                            if (c == quote) quote = null
                        } else if (c == '"' || c == '\'') {
                            quote = c
                        } else if (c == '[') {
                            depth++
                        } else if (c == ']' && depth > 0) {
                            depth--
                        } else if (c == '>' && depth == 0) {
                            end = i
                            break
                        }
                        i++
                    }
                    if (end == null) return false
                    // 9 is the length of "<!doctype". The root name ends at whitespace, '[' or
                    // '>'.
                    val tn = text.substring(p + 9, end).trim().toString()
                    val vi = tn.indices.firstOrNull { tn[it].isWhitespace() || tn[it] == '[' || tn[it] == '>' }
                    val rootName = if (vi != null) tn.substring(0, vi) else tn
                    if (rootName != "svg") return false
                    p = end + 1
                }
                else -> break
            }
        }
        return false
    }

    fun createStagedDraft(
        context: Context,
        stagedFile: File,
        sourceUri: String,
        bytes: ByteArray,
        destinationUri: String,
        baseHash: String,
        compatibilityMode: Boolean
    ): FileArtifact {
        try {
            val session = VaultStorageSupport.beginDocument(
                context,
                stagedFile,
                baseHash,
                sourceUri,
                destinationUri,
                stagedFile
            )
            try {
                return try {
                    VaultStorageSupport.writeDraftBytes(
                        session.draftFile,
                        bytes
                    )

                    VaultStorageSupport.updatePhase(
                        session,
                        CommitPhase.DRAFT_READY
                    )

                    VaultStorageSupport.commitDraft(
                        context,
                        session,
                        compatibilityMode
                    )
                } catch (e: Throwable) {
                    // The session is abandoned only when the draft file is gone and no
                    // destinationBeforeSaveFile exists. Otherwise its files stay in place, and the
                    // original error is rethrown either way.
                    if (!session.draftFile.isFile &&
                        !FileChecks.exists(session.destinationBeforeSaveFile)
                    ) {
                        synchronized(VaultStorageSupport.lock) {
                            VaultStorageSupport.abandonSession(
                                context,
                                session,
                                28
                            )
                        }
                    }
                    throw e
                }
            } finally {
                // This runs on success and on failure, so the id never stays pending after this
                // call returns.
                VaultStorageSupport.pendingSessionIds.remove(session.id)
            }
        } catch (e: IOException) {
            throw VaultStorageSupport.wrapStorageFailure(
                e
            ) { StorageErrorInfo(context) }
        }
    }

    /**
     * Returns null for other methods, or when the options value is of an unsupported type. A
     * supplied LZMA2Options is cloned, so later changes to either copy stay separate.
     */
    fun createLzma2Options(spec: FilterSpec): LZMA2Options? {
        if (spec.method != FilterMethod.LZMA2
            && spec.method != FilterMethod.RAW_LZMA2
        ) return null

        return when (val options = spec.options) {
            null -> LZMA2Options()
            is LZMA2Options -> options.clone() as LZMA2Options
            is Number -> LZMA2Options().apply { e(options.toInt()) }
            else -> null
        }
    }

    @Throws(IOException::class)
    fun RandomAccessFile.patchBytesAtOffsets(patches: Map<Long, Byte>) {
        // Keys are distinct, so the result does not depend on order. Sorting only makes the seeks
        // move forward.
        for ((offset, value) in patches.entries.sortedWith(compareBy { it.key })) {
            seek(offset)
            writeByte(value.toInt())
        }
    }

    fun renderBrushStroke(raster: Raster, cascade: CascadeMenuLists, onTick: () -> Unit, maxArea: Int): Mask {

        val fullWidth = raster.width
        val fullHeight = raster.height

        require(
            fullWidth > 0 &&
                    fullHeight > 0 &&
                    fullWidth.toLong() * fullHeight.toLong() <= 80_000_000L
        )

        onTick()

        // The radius is at least one pixel. For example, 1000×500 with a fraction of 0.02 gives
        // 10.
        val radius = (cascade.radiusFraction * minOf(
            fullWidth,
            fullHeight
        )).coerceAtLeast(1.0)

        // Point coordinates are scaled by size minus one, so 1.0 maps to the last pixel.
        val points = cascade.points.map {
            RasterPoint(
                x = it.x * (fullWidth - 1),
                y = it.y * (fullHeight - 1)
            )
        }

        // The box is padded one pixel beyond the radius on the low side. The right and bottom
        // edges are exclusive, hence +2. The coercion keeps width and height at least 1. An empty
        // points list makes minOf throw.
        val left = kotlin.math.floor(points.minOf { it.x } - radius - 1)
            .toInt()
            .coerceIn(
                0,
                fullWidth - 1
            )

        val top = kotlin.math.floor(points.minOf { it.y } - radius - 1)
            .toInt()
            .coerceIn(
                0,
                fullHeight - 1
            )

        val right = kotlin.math.ceil(points.maxOf { it.x } + radius + 2)
            .toInt()
            .coerceIn(
                left + 1,
                fullWidth
            )

        val bottom = kotlin.math.ceil(points.maxOf { it.y } + radius + 2)
            .toInt()
            .coerceIn(
                top + 1,
                fullHeight
            )

        val width = right - left
        val height = bottom - top
        val pixels = width.toLong() * height.toLong()

        if (pixels > maxArea) {
            throw IllegalArgumentException(
                "Brush area is too large. Use a shorter stroke or a smaller brush."
            )
        }

        // Each pixel is measured against every segment, so cost grows with area times point count.
        // For example, 400,000 pixels with 80 points reaches the 32,000,000 limit.
        if (pixels * points.size > 32_000_000L) {
            throw IllegalArgumentException(
                "Brush stroke is too complex. Use a shorter stroke."
            )
        }

        val alpha = ByteArray(width * height)

        for (yIndex in 0 until height) {

            onTick()

            val y = top + yIndex.toDouble()

            for (xIndex in 0 until width) {

                val x = left + xIndex.toDouble()

                var distance = Double.POSITIVE_INFINITY

                for (pointIndex in points.indices) {

                    // For the first point, start and end are the same, so the segment is a single
                    // point.
                    val start = points[maxOf(
                        0,
                        pointIndex - 1
                    )]

                    val end = points[pointIndex]

                    val deltaX = end.x - start.x
                    val deltaY = end.y - start.y
                    val lengthSquared = deltaX * deltaX + deltaY * deltaY

                    // A near-zero length is treated as a point, which avoids dividing by almost
                    // nothing.
                    val amount = if (lengthSquared < 1e-12) {
                        0.0
                    } else {

                        (
                                ((x - start.x) * deltaX) +
                                        ((y - start.y) * deltaY)
                                ) / lengthSquared

                    }.coerceIn(
                        0.0,
                        1.0
                    )

                    distance = minOf(
                        distance,
                        hypot(
                            x = x - start.x - amount * deltaX,
                            y = y - start.y - amount * deltaY
                        )
                    )

                }

                // Alpha falls linearly from 255 on the stroke to 0 at the radius. At half the
                // radius, 127.5 rounds to 128 and is stored as the signed byte -128.
                alpha[yIndex * width + xIndex] =
                    ((1.0 - distance / radius)
                        .coerceIn(
                            0.0,
                            1.0
                        ) * 255)
                        .roundToInt()
                        .toByte()

            }
        }

        return Mask(
            x = left,
            y = top,
            width = width,
            height = height,
            alpha = alpha
        )
    }

    @Throws(IOException::class)
    fun ByteArrayOutputStream.writeNamedChunk(
        type: String,
        data: ByteArray
    ) {
        writeIntBigEndian(data.size)

        val typeBytes = type.encodeToByteArray()
        write(typeBytes)
        write(data)

        // The CRC covers type and data but not the length, and the length counts data bytes only.
        // This is the same layout as a PNG chunk.
        val crc = CRC32().apply {
            update(typeBytes)
            update(data)
        }

        writeIntBigEndian(crc.value.toInt())
    }

    fun formatDuration(durationMs: Long): String {
        // Negative input shows as zero and milliseconds are truncated. For example, 3,725,000
        // gives "1:02:05" and 65,000 gives "1:05", with minutes unpadded when there are no hours.
        val safeDuration =
            if (durationMs < 0L) 0L else durationMs

        val totalSeconds =
            safeDuration / 1000

        val hours =
            totalSeconds / 3600

        val minutes =
            (totalSeconds % 3600) / 60

        val seconds =
            totalSeconds % 60

        return if (hours > 0L) {
            "$hours:${
                minutes.toString().padStart(2, '0')
            }:${
                seconds.toString().padStart(2, '0')
            }"
        } else {
            "$minutes:${
                seconds.toString().padStart(2, '0')
            }"
        }
    }

    @Throws(IOException::class)
    fun ByteArrayOutputStream.writeNamedBlock(
        type: String,
        data: ByteArray
    ) {
        // The layout is the same as writeNamedChunk: length, type, data, then CRC over type and
        // data.
        writeIntBigEndianSecond(data.size)

        val typeBytes =
            type.encodeToByteArray()

        write(typeBytes)
        write(data)

        val crc = CRC32().apply {
            update(typeBytes)
            update(data)
        }

        writeIntBigEndianSecond(
            crc.value.toInt()
        )
    }

    fun sanitizeFileName(
        displayName: String,
        suffix: String,
        extentionSuggestion: String?
    ): String {

        // Only the last extension is dropped, and a blank stem becomes "media". For example,
        // "a:b.txt" with suffix "1" and "png" gives "a_b-1.png".
        val safeName = displayName
            .substringBeforeLast('.', displayName)
            .ifBlank { "media" }
            .let { Pattern.compile("[\\\\/:*?\"<>|]").matcher(it).replaceAll("_") }
            .take(60)

        return "$safeName-$suffix.$extentionSuggestion"
    }

    @Throws(IOException::class)
    fun DataOutputStream.writeUtf8String(value: String) {
        // The prefix is the UTF-8 byte count, not the char count, so "é" is written as length 2.
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        writeInt(bytes.size)
        write(bytes)
    }

    fun normalizeNonEmpty(value: String?): String {
        if (value == null) {
            throw RenderException("", 3)
        }
        // A null value throws with an empty message. A name that is blank after safeName throws
        // with the original value.
        val normalized = ArchiveSupport.safeName(value)
            .ifBlank {
                throw RenderException(
                    value,
                    3
                )
            }

        return normalized
    }
}
