/*
 * Reads and writes fixed-width binary values, probes file and text headers, parses bencode, zip,
 * RPM, ISO base media, Matroska and BLP structures, salvages damaged documents, and builds SHA-256
 * digests for stream-ledger requests. The members are mostly independent helpers in the
 * BinaryStrings object or at top level, and the file's own code keeps no mutable state between
 * calls; per-call state such as the bencode cursor or the MP4 counters travels in Ref holders
 * passed down recursive calls. The low-level readers (readUnsignedShortLE, readUnsignedIntLE,
 * bytesToUnsignedInt, asciiBytesToString) feed the zip, MP4 and bencode parsers. decodeBlp hands
 * block-compressed payloads to decodeBlockCompressed, and recoverFile reads MP3 bytes through
 * readFileBytes before scanning frames. The digest builders serialize fields in a fixed order
 * through writeUtf8String into a DataOutputStream before hashing, so field order is part of every
 * result.
 */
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
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.DocumentsContract
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.math.min
import office.util.isOwnedMediaUri
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZMethodConfiguration
import math.affineDivide
import app.office2.XmlTextExtractor
import java.nio.charset.Charset
import java.util.Locale
import kotlin.math.pow

// Helpers that read and write binary values, test file and text headers for known formats,
// and build strings and records from bytes.
object BinaryStrings {
    /**
     * Validation runs before any hashing, so a request that fails validateOperation,
     * validateAndApply or the claim-type check throws and produces no digest. The result is 64
     * lowercase hex characters, two per SHA-256 byte.
     */
    fun trialClaimDigest(request: FirstContentAuthorizationRequest): String {
        // The ledger checks the operation under a ":trial"-suffixed id, so an operation id "op7"
        // is validated as "op7:trial"; that suffixed id is not written into the hashed payload.
        val operationId = "${request.operationId}:trial"
        val sessionId = request.sessionId
        StreamLedger.validateOperation(operationId, sessionId, "trial_claim_commit")
        validateAndApply(request)
        val tracked = request.admission
        // Only a TrackedTrialClaim or PendingTrialClaim admission passes; any other admission
        // makes require throw IllegalArgumentException with this message.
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
            // toByteArray runs after the inner use block has closed the DataOutputStream, so every
            // field written is in the buffer.
            buffer.toByteArray()
        }
        // Each byte is formatted with %02x, so -1 becomes "ff" and 10 becomes "0a", keeping every
        // byte two characters wide.
        return MessageDigest.getInstance("SHA-256").digest(payload).joinToString("") { "%02x".format(it) }
    }
    /**
     * Two bytes little-endian: 0x34 then 0x12 give 0x1234. Masking with 0xFF stops a negative Byte
     * from sign-extending; offset and offset + 1 must be inside the array or indexing throws.
     */
    fun readUnsignedShortLE(offset: Int, bytes: ByteArray): Int {
        return (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)
    }

    /**
     * Four bytes are assembled little-endian into a Long so values above Int.MAX_VALUE stay
     * positive: 0xFF, 0xFF, 0xFF, 0xFF give 4294967295, not -1.
     */
    fun readUnsignedIntLE(offset: Int, bytes: ByteArray): Long {
        var result = 0L

        for (i in 0..3) {
            result = result or ((bytes[offset + i].toLong() and 0xFFL) shl (i * 8))
        }

        return result
    }

    /**
     * The header test runs first and short-circuits; only when it fails does
     * FormatProbes.isOlmFile look at the file. An IOException from opening or reading the header
     * reaches the caller.
     */
    @Throws(IOException::class)
    fun isMediaFile(file: File): Boolean {
        return hasMagicHeader(file) || FormatProbes.isOlmFile(file)
    }

    /**
     * The extension test needs no I/O; the content probe runs only when it fails, and that probe
     * turns read errors into false.
     */
    fun isTorrentFile(file: File, name: String): Boolean {
        return FileNames.extension(name) == "torrent" || isTinyDigitFile(file)
    }

    /**
     * Throws IllegalArgumentException unless every non-zero mask fits in the low bitWidth bits and
     * no two masks share a bit. With bitWidth 16, masks 0xF800, 0x07E0 and 0x001F pass; 0x0003
     * after 0x0001 fails on the shared bit, and 0x10000 fails the width test.
     */
    fun requireDisjointBitMasks(bitWidth: Int, masks: IntArray) {
        var seenBits = 0L
        for (mask in masks) {
            // Widening with 0xFFFFFFFF keeps a mask with the top bit set positive, so 0x80000000
            // is seen as bit 31 rather than a negative number.
            val bitMask = mask.toLong() and 0xFFFFFFFFL
            // Zero masks claim no bits and are skipped, so any number of them may appear.
            if (bitMask == 0L) continue
            require((bitMask ushr bitWidth) == 0L || bitWidth == Int.SIZE_BITS)
            require((seenBits and bitMask) == 0L)
            seenBits = seenBits or bitMask
        }
    }

    /**
     * Accepts content that starts with 'd' followed by an ASCII digit, the opening of a bencoded
     * dictionary whose first key length is a digit, in a file of at most 8 MiB; validateFileBounds
     * then has the final say.
     */
    fun isTinyDigitFile(file: File): Boolean {
        return try {
            // Only two bytes are read; a one-byte or empty file gives fewer bytes and fails the
            // size test.
            val bytes = FileByteSource(file).use { source -> ByteReads.readUpTo(source, 2) }
            if (bytes.size == 2 &&
                bytes[0] == 'd'.code.toByte() &&
                bytes[1].toInt() in '0'.code..'9'.code &&
                FileStats.sizeOf(file) <= 8 * 1024 * 1024
            ) {
                // If validateFileBounds throws, the catch-all below turns that into false, so this
                // call acts as a further test rather than an error.
                validateFileBounds(file)
                true
            } else {
                false
            }
        } catch (cancelled: CancellationException) {
            // Cancellation is rethrown ahead of the catch-all so a cancelled probe stops its
            // caller instead of reading as "not a torrent".
            throw cancelled
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Throws FormatException when two contact values or event keys normalize to the same key, or
     * when one matches a reserved directory name. Directory "Notes/" becomes "Notes" before
     * normalizing, and it is reserved only if "Notes" is not also in files.
     */
    @Throws(FormatException::class)
    fun checkUniqueNames(
        directories: ArrayList<String>,
        files: LinkedHashSet<String>,
        contacts: LinkedHashMap<String, String>,
        events: LinkedHashMap<String, *>
    ) {
        val reservedNames = directories.asSequence()
            .map { it.trimEnd('/') }
            .filter { it.isNotEmpty() }
            .filterNot { it in files }
            .map { NameKeys.normalize(it) }
            .toSet()
        val seen = LinkedHashSet<String>()
        for (name in contacts.values + events.keys) {
            // Keys are compared after NameKeys.normalize, so two names with different raw text
            // still clash when they normalize alike.
            val key = NameKeys.normalize(name)
            if (!seen.add(key) || key in reservedNames) throw FormatException(null)
        }
    }

    /**
     * Tests a full code point, not a char: 0x1F600 is true, while surrogate halves taken from a
     * String's chars fall outside every range. Values between ranges, such as 0x2800, are false.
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

    /**
     * Copies a Table into the read-only window model: each column keeps its full label and whether
     * it has value labels, each cell keeps text, code and missing flag with null in the third
     * slot, and label, timestamp and encoding move into the metadata map.
     */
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

    /**
     * A single read fills at most four bytes, and the count actually read goes to
     * HeaderSignatures.matches; an empty file passes -1 and a short file leaves the unfilled bytes
     * at zero.
     */
    @Throws(IOException::class)
    fun hasMagicHeader(file: File): Boolean {
        return file.inputStream().use { input ->
            val header = ByteArray(4)
            HeaderSignatures.matches(input.read(header), header)
        }
    }

    /**
     * Writes the int most significant byte first: 0x12345678 becomes 0x12, 0x34, 0x56, 0x78.
     */
    fun ByteArrayOutputStream.writeIntBigEndian(value: Int) {
        write((value ushr 24) and 0xFF)
        write((value ushr 16) and 0xFF)
        write((value ushr 8) and 0xFF)
        write(value and 0xFF)
    }

    /**
     * Each byte maps to the char with the same unsigned value, 0xE9 to U+00E9, so every byte value
     * survives; offset until offset + length must lie inside the array.
     */
    @JvmStatic
    fun bytesToLatin1String(bytes: ByteArray, offset: Int, length: Int): String {
        return CharArray(length) { index -> (bytes[offset + index].toInt() and 0xFF).toChar() }
            .concatToString()
    }

    /**
     * Emits the same four big-endian bytes as writeIntBigEndian; writeNamedBlock writes through
     * this one.
     */
    fun ByteArrayOutputStream.writeIntBigEndianSecond(value: Int) {
        write((value ushr 24) and 0xFF)
        write((value ushr 16) and 0xFF)
        write((value ushr 8) and 0xFF)
        write(value and 0xFF)
    }

    /**
     * Decides from the first available bytes whether the text's root element is svg. After any
     * byte order mark it skips whitespace, <?...?> instructions, comments and doctype
     * declarations, and returns true at the first tag whose local name is svg; any other tag or
     * text, an unterminated construct, or a doctype naming another root gives false.
     */
    fun isSvgContent(available: Int, buf: ByteArray): Boolean {
        // BOM → UTF-16, UTF-8
        val isUtf16Le = available >= 2 &&
                (buf[0].toInt() and 0xFF) == 0xFF && (buf[1].toInt() and 0xFF) == 0xFE
        val isUtf16Be = available >= 2 &&
                (buf[0].toInt() and 0xFF) == 0xFE && (buf[1].toInt() and 0xFF) == 0xFF
        // skip is the byte order mark length: 2 for either UTF-16 mark, 3 for EF BB BF, otherwise
        // 0.
        var skip = when {
            isUtf16Le || isUtf16Be -> 2
            available >= 3 && (buf[0].toInt() and 0xFF) == 0xEF &&
                    (buf[1].toInt() and 0xFF) == 0xBB && (buf[2].toInt() and 0xFF) == 0xBF -> 3
            else -> 0
        }
        // isUtf16Le == isUtf16Be holds only when both are false, since one two-byte prefix cannot
        // match both marks. Lowercasing lets "<SVG" and "<!DOCTYPE" match the lowercase tests
        // below.
        val text = if (isUtf16Le == isUtf16Be) // no UTF-16 BOM: decode as UTF-8
            buf.decodeToString(skip, available).lowercase()
        else MediaUtils.decodeString(buf.copyOfRange(skip, available), isUtf16Be).lowercase()
        var p = 0
        while (p < text.length) {
            while (p < text.length && text[p].isWhitespace()) p++
            if (p in text.indices && text[p] == '<') {
                var e = p + 1
                // The name ends at whitespace, '>' or '/', so "<svg/>" and "<svg width" both give
                // "svg".
                while (e < text.length && !text[e].isWhitespace() && text[e] != '>' && text[e] != '/') e++
                if (e > p + 1) {
                    val name = text.substring(p + 1, e)
                    // Only the part after the last colon is compared, so "<svg:svg" passes, while
                    // a name that starts with ':' is refused.
                    if (!name.startsWith(':') && name.substringAfterLast(':') == "svg") return true
                }
            }
            when {
                // An unclosed instruction or comment breaks out of the loop, which ends in false;
                // otherwise p moves just past the closing mark.
                text.startsWith("<?", p) -> p = (text.indexOf("?>", p + 2).takeIf { it >= 0 } ?: break) + 2
                text.startsWith("<!--", p) -> p = (text.indexOf("-->", p + 4).takeIf { it >= 0 } ?: break) + 3
                text.startsWith("<!doctype", p) -> {
                    // Find the closing '>' outside quotes and the internal subset brackets.
                    var i = p
                    // depth counts '[' of an internal subset, so a '>' inside [ <!ENTITY x "y"> ]
                    // does not end the doctype; quoted text is passed over so a '>' inside a
                    // public id does not either.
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
                    // A doctype with no closing '>' within the available bytes counts as not SVG.
                    if (end == null) return false
                    // p + 9 skips the nine characters of "<!doctype"; for "<!doctype svg public
                    // ..." the trimmed rest starts with "svg".
                    val tn = text.substring(p + 9, end).trim().toString()
                    // The root name ends at whitespace or '[', so "svg[" and a bare "svg" both
                    // yield "svg".
                    val vi = tn.indices.firstOrNull { tn[it].isWhitespace() || tn[it] == '[' || tn[it] == '>' }
                    val rootName = if (vi != null) tn.substring(0, vi) else tn
                    // A doctype for any other root settles the answer at once, without looking at
                    // the element that follows.
                    if (rootName != "svg") return false
                    p = end + 1
                }
                else -> break
            }
        }
        return false
    }

    /**
     * Writes bytes through a vault storage session in a fixed order: begin, write the draft file,
     * set the phase to DRAFT_READY, then commit, returning commitDraft's artifact. The phase is
     * set only after the draft bytes are fully written.
     */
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
                    // The session is abandoned only when neither the draft file nor the pre-save
                    // copy of the destination remains on disk; if either is there, the session and
                    // its files are left in place and the error still propagates.
                    if (!session.draftFile.isFile &&
                        !FileChecks.exists(session.destinationBeforeSaveFile)
                    ) {
                        // Abandoning runs while holding VaultStorageSupport.lock, so it cannot
                        // interleave with other code that synchronizes on that lock.
                        synchronized(VaultStorageSupport.lock) {
                            VaultStorageSupport.abandonSession(
                                context,
                                session,
                                28
                            )
                        }
                    }
                    // The caught Throwable is rethrown whether or not the session was abandoned;
                    // an IOException then reaches the outer catch and is wrapped.
                    throw e
                }
            } finally {
                // Runs on success and failure alike, so the session id is removed from
                // pendingSessionIds whether this call returns or throws.
                VaultStorageSupport.pendingSessionIds.remove(session.id)
            }
        } catch (e: IOException) {
            // Any IOException, from beginDocument or rethrown from the steps above, is converted
            // by wrapStorageFailure; the lambda builds StorageErrorInfo for the context only if
            // that function invokes it.
            throw VaultStorageSupport.wrapStorageFailure(
                e
            ) { StorageErrorInfo(context) }
        }
    }

    /**
     * Returns options only for LZMA2 and raw LZMA2 filters: null options give default
     * LZMA2Options, an LZMA2Options instance is cloned so later changes to the result leave the
     * spec's object alone, a Number is passed to e on fresh options, and any other value gives
     * null.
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

    /**
     * Writes one byte at each offset in ascending offset order; seeking past the end and writing
     * extends a RandomAccessFile. A Map holds each offset once, so no position is written twice.
     */
    @Throws(IOException::class)
    fun RandomAccessFile.patchBytesAtOffsets(patches: Map<Long, Byte>) {
        for ((offset, value) in patches.entries.sortedWith(compareBy { it.key })) {
            seek(offset)
            writeByte(value.toInt())
        }
    }

    /**
     * Rasterizes a stroke as an 8-bit alpha mask whose value falls linearly from 255 on the stroke
     * path to 0 at radius distance. Only the bounding box of the points grown by the radius is
     * allocated, and the returned Mask carries its offset within the raster. onTick runs once up
     * front and once per row, so a caller can throw from it to stop the work.
     */
    fun renderBrushStroke(raster: Raster, cascade: CascadeMenuLists, onTick: () -> Unit, maxArea: Int): Mask {

        val fullWidth = raster.width
        val fullHeight = raster.height

        // Empty rasters and those above 80,000,000 pixels are rejected; the product is taken in
        // Long so 50,000 by 50,000 does not wrap an Int before the comparison.
        require(
            fullWidth > 0 &&
                    fullHeight > 0 &&
                    fullWidth.toLong() * fullHeight.toLong() <= 80_000_000L
        )

        onTick()

        // Radius scales with the shorter side: radiusFraction 0.02 on a 4000 by 3000 raster gives
        // 60 pixels. The floor of 1.0 keeps the distance / radius division below away from zero.
        val radius = (cascade.radiusFraction * minOf(
            fullWidth,
            fullHeight
        )).coerceAtLeast(1.0)

        // Points are fractions of the image; multiplying by width - 1 maps 0.0 to the first column
        // and 1.0 to the last. An empty points list makes minOf below throw
        // NoSuchElementException.
        val points = cascade.points.map {
            RasterPoint(
                x = it.x * (fullWidth - 1),
                y = it.y * (fullHeight - 1)
            )
        }

        // The box reaches one pixel past the radius on the low side and two on the high side, then
        // is clamped to the raster. A single point at x 100 with radius 10 gives left 89 and right
        // 112, so 23 columns.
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

        // Clamping right to at least left + 1, and bottom to at least top + 1, keeps the box one
        // pixel wide or more even when every point lies off the raster.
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

        // maxArea caps the allocation, and the Long product is checked before width * height is
        // used as an Int array size.
        if (pixels > maxArea) {
            throw IllegalArgumentException(
                "Brush area is too large. Use a shorter stroke or a smaller brush."
            )
        }

        // Cost grows with box pixels times points, since each pixel is tested against every
        // segment: 1000 by 1000 pixels with 40 points is 40,000,000 and is rejected.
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

                    // Segment i runs from point i - 1 to point i; for i = 0 both ends are the
                    // first point, so a single-point stroke draws a round dab.
                    val start = points[maxOf(
                        0,
                        pointIndex - 1
                    )]

                    val end = points[pointIndex]

                    val deltaX = end.x - start.x
                    val deltaY = end.y - start.y
                    val lengthSquared = deltaX * deltaX + deltaY * deltaY

                    // amount is the pixel's projection onto the segment as a fraction of its
                    // length, clamped to 0..1 so the nearest point stays on the segment. A segment
                    // whose squared length is below 1e-12 is treated as a point at its start.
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

                    // distance ends as the shortest distance from the pixel to any segment of the
                    // polyline.
                    distance = minOf(
                        distance,
                        hypot(
                            x = x - start.x - amount * deltaX,
                            y = y - start.y - amount * deltaY
                        )
                    )

                }

                // With radius 10: distance 0 gives 255, distance 5 gives 127.5 rounded to 128, and
                // distance 10 or more gives 0. Values above 127 are stored as negative bytes, so
                // reading them back as 0..255 needs a 0xFF mask.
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

    /**
     * Writes a record as a 4-byte big-endian data length, the type's UTF-8 bytes, the data, and a
     * big-endian CRC-32 over type and data but not the length. Type "abcd" with 3 data bytes makes
     * 4 + 4 + 3 + 4 = 15 bytes.
     */
    @Throws(IOException::class)
    fun ByteArrayOutputStream.writeNamedChunk(
        type: String,
        data: ByteArray
    ) {
        writeIntBigEndian(data.size)

        val typeBytes = type.encodeToByteArray()
        write(typeBytes)
        write(data)

        val crc = CRC32().apply {
            update(typeBytes)
            update(data)
        }

        // CRC32.value is an unsigned 32-bit value in a Long; toInt keeps the low 32 bits, so the
        // four bytes written are the same.
        writeIntBigEndian(crc.value.toInt())
    }

    /**
     * Formats milliseconds as H:MM:SS once there is at least one hour, else M:SS; fractions of a
     * second are dropped and negative input shows as 0:00. 3,725,000 ms gives "1:02:05" and 65,999
     * ms gives "1:05".
     */
    fun formatDuration(durationMs: Long): String {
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

        // Hours are not padded and are not wrapped at 24: 90,000,000 ms gives "25:00:00".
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

    /**
     * Same record layout as writeNamedChunk: length, type bytes, data, then a CRC-32 over type and
     * data, with both integers written big-endian by writeIntBigEndianSecond.
     */
    @Throws(IOException::class)
    fun ByteArrayOutputStream.writeNamedBlock(
        type: String,
        data: ByteArray
    ) {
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

    /**
     * Builds "<base>-<suffix>.<extension>": the last extension of the display name is dropped, a
     * blank base becomes "media", each of \ / : * ? " < > | becomes '_', and the base is cut to 60
     * chars. "a:b.v2.pdf" with suffix "edit" and extension "png" gives "a_b.v2-edit.png".
     */
    fun sanitizeFileName(
        displayName: String,
        suffix: String,
        extentionSuggestion: String?
    ): String {

        // Passing the name itself as the default keeps a name with no dot whole, so "notes" stays
        // "notes".
        val safeName = displayName
            .substringBeforeLast('.', displayName)
            .ifBlank { "media" }
            .let { Pattern.compile("[\\\\/:*?\"<>|]").matcher(it).replaceAll("_") }
            .take(60)

        return "$safeName-$suffix.$extentionSuggestion"
    }

    /**
     * Writes a 4-byte big-endian byte count and then the UTF-8 bytes, unlike
     * DataOutputStream.writeUTF, which uses a 2-byte count and modified UTF-8; "é" is written as
     * 00 00 00 02 C3 A9.
     */
    @Throws(IOException::class)
    fun DataOutputStream.writeUtf8String(value: String) {
        val bytes = value.toByteArray(StandardCharsets.UTF_8)
        writeInt(bytes.size)
        write(bytes)
    }

    /**
     * Returns ArchiveSupport.safeName of the value and throws RenderException with code 3 when the
     * value is null or that result is blank; the null case reports an empty string and the blank
     * case the input value.
     */
    fun normalizeNonEmpty(value: String?): String {
        if (value == null) {
            throw RenderException("", 3)
        }
        val normalized = ArchiveSupport.safeName(value)
            .ifBlank {
                throw RenderException(
                    value,
                    3
                )
            }

        return normalized
    }

    /**
     * Reads a bencode byte string "<length>:<bytes>" at position and leaves position just after
     * it: "4:spam" returns the four bytes of "spam" and advances by 6. Length digits are the ASCII
     * codes 48..57 and 58 is ':'.
     */
    fun readBencodeBytes(position: Ref.IntRef, bytes: ByteArray): ByteArray {
        val start = position.element
        while (position.element < bytes.size && bytes[position.element] in 48..57) {
            // At most nine digits are accepted, so the length always fits in an Int and
            // "9999999999:" fails here instead of overflowing.
            require(position.element - start < 9)
            position.element++
        }
        // At least one digit and a ':' inside the array are required; "x" or a trailing "12" with
        // no separator throws.
        require(position.element > start && position.element < bytes.size && bytes[position.element].toInt() == 58)
        val lenText = asciiBytesToString(bytes, start, position.element - start)
        // Leading zeros are refused except for a lone "0", so "04:spam" throws while "0:" yields
        // an empty array.
        require(lenText == "0" || !lenText.startsWith('0'))
        val length = lenText.toIntOrNull()
            ?: throw IllegalStateException("Invalid bencode length.")
        // The ':' is passed first, so the bounds check that follows measures only the bytes after
        // the separator; a length beyond the data, or above 8 MiB, throws before any copy.
        position.element++
        require(length <= bytes.size - position.element && length <= 8 * 1024 * 1024)
        val result = bytes.copyOfRange(position.element, position.element + length)
        position.element += length
        return result
    }

    /**
     * Any value that is not a ByteArray, null included, gives an empty string; byte strings over
     * 32 KiB make require throw.
     */
    fun decodeUtf8String(value: Any?): String {
        val bytes = value as? ByteArray ?: return ""
        require(bytes.size <= 32 * 1024)
        return te.n_2.c1(
            "\uFEFF",
            OfficeSupport.decodeBytes(
                bytes,
                "UTF-8",
                ErrorAction.Report,
                0,
                bytes.size
            )
        )
    }

    fun addUniqueString(values: ArrayList<String>, value: Any?) {
        val text = decodeUtf8String(value)
        // The size check runs before the duplicate test, so a list already holding 1024 entries
        // throws even for empty or repeated text.
        require(values.size < 1024)
        // Empty text is never added, and equal strings are kept once, in first-seen order.
        if (text.isNotEmpty() && !values.contains(text)) {
            values.add(text)
        }
    }

    /**
     * Recursive bencode parser: 'd' yields a LinkedHashMap keyed by Latin-1 key text, 'l' an
     * ArrayList, 'i' a Long, and any other byte starts a byte string. position is shared by every
     * level and advances past each value, and nodeCount limits the whole tree. It also records the
     * root dictionary and, for the root's "info" key, the byte range of its value and, when that
     * value is a dictionary, the dictionary itself.
     */
    fun readBencodeValue(
        nodeCount: Ref.IntRef,
        position: Ref.IntRef,
        bytes: ByteArray,
        rootDict: Ref.ObjectRef<Any?>,
        infoOffset: Ref.IntRef,
        infoDict: Ref.ObjectRef<Any?>,
        infoEnd: Ref.IntRef,
        depth: Int
    ): Serializable {
        // Cancellation is checked on every node, so a long list stops promptly.
        if (CancelCheck.isCancelled()) {
            throw CancellationException()
        }
        // Nesting over 32 levels or more than 100,000 nodes throws TorrentException(Limit) instead
        // of recursing without bound.
        if (depth > 32) {
            throw TorrentException(ParseErrorKind.Limit)
        }
        if (++nodeCount.element > 100_000) {
            throw TorrentException(ParseErrorKind.Limit)
        }
        // Reaching the end of input where a value is expected throws IllegalArgumentException.
        require(position.element < bytes.size)
        val type = bytes[position.element].toInt().toChar()
        when (type) {
            'd' -> {
                position.element++
                val result = LinkedHashMap<String, Any?>()
                // rootDict gets the map before its entries are parsed, so it is set even if
                // parsing later throws.
                if (depth == 0) {
                    rootDict.element = result
                }
                // The depth-0 caller has set infoOffset to the byte where the "info" value starts;
                // a dictionary at depth 1 that starts exactly there is the info dictionary.
                if (depth == 1 && infoOffset.element == position.element - 1) {
                    infoDict.element = result
                }
                var previousKey: ByteArray? = null
                // Entries run until byte 101, ASCII 'e', which closes a dictionary or list;
                // running off the end is caught by the require after the loop.
                while (position.element < bytes.size && bytes[position.element].toInt() != 101) {
                    require(result.size < 10_000)
                    val keyBytes = readBencodeBytes(position, bytes)
                    // Keys over 1024 bytes throw.
                    require(keyBytes.size <= 1024)
                    // Dictionary keys must be in strictly ascending unsigned byte order.
                    if (previousKey != null) {
                        // The shared prefix is compared as unsigned bytes, then length decides, so
                        // "ab" before "abc" is ascending while "b" before "a", or a repeated key,
                        // gives order >= 0 and a Damaged error.
                        val common = minOf(previousKey.size, keyBytes.size)
                        var order = 0
                        for (index in 0 until common) {
                            order = (previousKey[index].toInt() and 0xff) - (keyBytes[index].toInt() and 0xff)
                            if (order != 0) {
                                break
                            }
                        }
                        if (order == 0) {
                            order = previousKey.size - keyBytes.size
                        }
                        if (order >= 0) {
                            throw TorrentException(ParseErrorKind.Damaged)
                        }
                    }
                    previousKey = keyBytes
                    // Latin-1 maps each key byte to one char, so distinct key bytes always give
                    // distinct strings.
                    val key = bytesToLatin1String(keyBytes, 0, keyBytes.size)
                    // The value's start offset is saved before parsing it so the nested call can
                    // recognize the info dictionary by where it begins.
                    val infoStart = position.element
                    if (depth == 0 && key == "info") {
                        infoOffset.element = infoStart
                    }
                    val previous = result.put(
                        key,
                        readBencodeValue(
                            nodeCount,
                            position,
                            bytes,
                            rootDict,
                            infoOffset,
                            infoDict,
                            infoEnd,
                            depth + 1
                        )
                    )
                    require(previous == null)
                    // After the value is parsed, its raw bytes are exactly bytes[infoOffset until
                    // infoEnd], with infoEnd exclusive.
                    if (depth == 0 && key == "info") {
                        infoOffset.element = infoStart
                        infoEnd.element = position.element
                    }
                }
                // A missing closing 'e' throws here rather than returning a partial dictionary.
                require(position.element < bytes.size)
                position.element++
                return result
            }

            'l' -> {
                position.element++
                val result = ArrayList<Any?>()
                while (position.element < bytes.size && bytes[position.element].toInt() != 101) {
                    require(result.size < 10_000)
                    result.add(
                        readBencodeValue(
                            nodeCount,
                            position,
                            bytes,
                            rootDict,
                            infoOffset,
                            infoDict,
                            infoEnd,
                            depth + 1
                        )
                    )
                }
                require(position.element < bytes.size)
                position.element++
                return result
            }

            'i' -> {
                position.element++
                val start = position.element
                // The integer body between 'i' and 'e', such as "-42" in "i-42e", may be at most
                // 20 characters.
                while (position.element < bytes.size && bytes[position.element].toInt() != 101) {
                    require(position.element - start < 20)
                    position.element++
                }
                require(position.element < bytes.size)
                val text = asciiBytesToString(bytes, start, position.element - start)
                // The pattern 0|-?[1-9][0-9]* refuses "-0", "03" and an empty body; toLongOrNull
                // then turns values outside Long, such as 9223372036854775808, into an
                // IllegalStateException.
                position.element++
                require(HashUtil.matchesPattern("0|-?[1-9][0-9]*", "compile(...)", text))
                return text.toLongOrNull()
                    ?: throw IllegalStateException("Bencode integer overflow.")
            }

            else -> return readBencodeBytes(position, bytes)
        }
    }

    /**
     * Requires a non-empty name other than "." or "..", with no char below space and no '/', '\'
     * or ':'; "a.txt" passes, while "a/b" and ".." throw IllegalArgumentException.
     */
    fun validateFileName(name: String) {
        val valid = name.length > 0 &&
                (name !in listOf(".", "..") &&
                        name.none { it < ' ' || it in "/\\:" })
        require(valid)
    }

    /**
     * Adds one file entry and adds its length to the running total. The length must be a
     * non-negative Long, the total must stay within Long.MAX_VALUE, there may be at most 5000
     * files, and the path at most 4096 chars; a missing or non-Long length throws
     * IllegalStateException.
     */
    fun addTorrentFile(
        totalLength: Ref.LongRef,
        files: ArrayList<PathItem>,
        path: String,
        lengthValue: Any?
    ) {
        val length = lengthValue as? Long ?: error("Missing torrent file length.")
        // Testing length <= MAX_VALUE - total avoids computing total + length, which could wrap
        // negative.
        require(
            length >= 0L && length <= Long.MAX_VALUE - totalLength.element &&
                    files.size < 5000 &&
                    path.length <= 4096
        )
        totalLength.element += length
        files.add(PathItem(length, path))
    }

    // Extracts the bits selected by the mask and scales them to the range 0..255.
    fun scaleMaskedBits(value: Int, mask: Int, defaultValue: Int): Int {
        // A zero mask selects nothing, so defaultValue comes back unchanged.
        if (mask == 0) {
            return defaultValue
        }
        val unsignedMask = mask.toLong() and 0xffffffffL
        // shift is the position of the mask's lowest set bit; for 0xF800 it is 11, and shiftedMask
        // becomes 31.
        val shift = unsignedMask.countTrailingZeroBits()
        val shiftedMask = unsignedMask ushr shift
        val scaled: Long
        // (m + 1) and m is zero only when m is all ones, that is, when the mask bits are
        // contiguous. For mask 0xF800 with 16 in those bits: (15 + 16 * 255) / 31 = 132; with 31
        // it gives 255. Adding half the maximum first rounds to nearest.
        if (((shiftedMask + 1L) and shiftedMask) == 0L) {
            // Contiguous mask: shift the bits down directly.
            scaled = (shiftedMask / 2 + ((value.toLong() and unsignedMask) ushr shift) * 255) / shiftedMask
        } else {
            // A mask with gaps has its set bits gathered low to high into bits: mask 0b1010 with
            // value 0b1000 gives bits 0b10, maxValue 3, and (1 + 2 * 255) / 3 = 170.
            var bitCount = 0
            var bits = 0L
            for (bit in 0 until 32) {
                if (((1L shl bit) and unsignedMask) != 0L) {
                    bits = bits or (((value.toLong() ushr bit) and 1L) shl bitCount)
                    bitCount++
                }
            }
            val maxValue = (1L shl bitCount) - 1L
            scaled = (maxValue / 2 + bits * 255) / maxValue
        }
        return scaled.toInt()
    }

    /**
     * Applies edits in two places: the cellValues map keyed by (table, row key, column key), and
     * copies of the affected rows in each table. With reverse true the apply side (applyValue,
     * applyCell) is used, otherwise the revert side; a null map value removes the key. Tables with
     * no edits or no rowids come back as the same instance.
     */
    fun mergeTableEdits(
        tables: List<TableData>,
        cellValues: TableColumn,
        edits: List<EditRecord>,
        reverse: Boolean
    ): ArrayList<TableData> {
        for (edit in edits) {
            val key = Triple(edit.tableName, edit.rowKey, edit.columnKey)
            val value = if (reverse) edit.applyValue else edit.revertValue
            if (value == null) {
                cellValues.remove(key)
            } else {
                cellValues.put(key, value)
            }
        }
        val byTable = edits.groupBy { it.tableName }
        return tables.mapTo(ArrayList<TableData>(tables.size)) { table ->
            val rowEdits = byTable[table.name]
            if (rowEdits == null || table.rowids == null) {
                table
            } else {
                // Row keys and column names are mapped to positions once per table, so each edit
                // is found without scanning; with duplicate keys, associate keeps the last
                // position.
                val rowIndexes = table.rowids.withIndex().associate { it.value to it.index }
                val columnIndexes = table.columns.withIndex().associate { it.value to it.index }
                val changedRows = mutableMapOf<Int, MutableList<Any?>>()
                for (edit in rowEdits) {
                    // Edits naming a row or column the table lacks, or a cell beyond that row's
                    // length, are skipped without error.
                    val rowIndex = rowIndexes[edit.rowKey] ?: continue
                    val columnIndex = columnIndexes[edit.columnKey] ?: continue
                    if (columnIndex < 0 || columnIndex >= table.rows.getOrNull(rowIndex)
                            .orEmpty().size
                    ) {
                        continue
                    }
                    // Each changed row is copied once and all its edits land in that copy, so the
                    // input row lists are not modified.
                    val row = changedRows.getOrPut(rowIndex) {
                        table.rows[rowIndex].toMutableList()
                    }
                    row[columnIndex] = if (reverse) edit.applyCell else edit.revertCell
                }
                // Only changed rows are replaced; every other row keeps its existing list
                // instance.
                if (changedRows.isEmpty()) table
                else table.copy(
                    rows = table.rows.mapIndexed { index, row -> changedRows[index] ?: row }
                )
            }
        }
    }

    /**
     * "rw" mode creates the file if it is missing; use closes it after patchBytesAtOffsets, even
     * when a write throws.
     */
    fun applyEdits(file: File, edits: Map<Long, Byte>) {
        RandomAccessFile(file, "rw").use { raf ->
            patchBytesAtOffsets(raf, edits)
        }
    }

    /**
     * Reads an RPM package header and returns its Name, Version, Release and Summary tags as
     * "Label: value" lines, with offset set to where the data after the header starts. The file
     * must be at least 96 bytes, begin with a fixed magic value and have a version byte of 3 or 4;
     * each failed check goes through throwInvalidFormat.
     */
    fun readRpmHeader(file: RandomAccessFile): ByteSource {
        if (file.length() < 96 || file.readInt() != 0xEDABEEDB.toInt()) {
            throwInvalidFormat()
        }
        val rpmVersion = file.readUnsignedByte()
        if (rpmVersion !in 3..4) {
            throwInvalidFormat()
        }
        // The signature tag table starts right after the 96-byte lead; reading it moves the file
        // pointer past it, and its result is not kept.
        file.seek(96)
        readTagTable(file, false)
        // The header section starts on an 8-byte boundary after the signature.
        val offset = file.filePointer + 7 and 7L.inv()
        if (offset > file.length()) {
            throwInvalidFormat()
        }
        file.seek(offset)
        // Only this second table feeds the returned text.
        val tags = readTagTable(file, true)
        val dataOffset = file.filePointer
        // A header that ends at or past the end of the file leaves no data after it and is
        // rejected.
        if (dataOffset >= file.length()) {
            throwInvalidFormat()
        }
        return ByteSource(
            offset = dataOffset,
            bytes = buildString {
                // Tags are looked up in this fixed order and absent ones are left out, so the text
                // can be empty.
                listOf(
                    1000 to "Name",
                    1001 to "Version",
                    1002 to "Release",
                    1004 to "Summary"
                ).forEach { (tag, label) ->
                    tags[tag]?.let {
                        append(label)
                        append(": ")
                        append(it)
                        append('\n')
                    }
                }
            }.encodeToByteArray()
        )
    }

    /**
     * Lists zip entries by scanning raw bytes for local and central headers rather than trusting
     * the central directory, so damaged archives still yield names. Only the first and last 8 MiB
     * are read; for files of 8 MiB or less both ranges cover the whole file, which is scanned
     * twice with the seen set keeping each name once. The listing blocks saving when a limit was
     * hit, a bad name length was seen, or the file exceeds 16 MiB.
     */
    fun readZipEntries(file: File): ZipListing {
        app.docs.DocUtils.openReadOnly(file).use { raf ->
            val endRecordLocation = findZipEndRecord(raf)
            val entries = mutableListOf<ArchiveEntryInfo>()
            // search is the window size used at both ends of the file.
            var search = 8_388_608L
            val ranges = listOf(
                0L to minOf(raf.length(), search),
                maxOf(0L, raf.length() - search) to raf.length()
            )
            val seen = LinkedHashSet<String>()
            val indexesByName = LinkedHashMap<String, Int>()
            var totalRawNameBytes = 0
            var limited = false
            for ((rangeStart, rangeEnd) in ranges) {
                // Each range spans at most 8 MiB, so its length fits in an Int.
                val bytes = ByteArray((rangeEnd - rangeStart).toInt())
                raf.seek(rangeStart)
                raf.readFully(bytes)
                var position = 0
                // The scan stops at 4096 entries or 1,048,576 chars of names, and needs 30 bytes,
                // the shorter header length, from position.
                while (position <= bytes.size - 30 &&
                    entries.size < 4096 && totalRawNameBytes < 1_048_576
                ) {
                    if (CancelCheck.isCancelled()) {
                        throw CancellationException()
                    }
                    // Signatures are read little-endian; when neither constant matches, the scan
                    // moves on by one byte.
                    val signature = readUnsignedIntLE(position, bytes)
                    val isCentralDirectory = signature == 33_639_248L
                    val isLocalHeader = signature == 67_324_752L
                    val headerLength = if (isCentralDirectory) 46 else 30
                    // A central record needs 46 bytes from position; one that does not fit is
                    // skipped byte by byte like a non-match.
                    if (!isCentralDirectory && !isLocalHeader || position > bytes.size - headerLength) {
                        position++
                        continue
                    }

                    // Name, extra and comment lengths sit at offsets 28, 30 and 32 in a central
                    // record, and the first two at 26 and 28 in a local one, which has no comment.
                    val fileNameLength =
                        readUnsignedShortLE(position + if (isCentralDirectory) 28 else 26, bytes)
                    val extraLength =
                        readUnsignedShortLE(position + if (isCentralDirectory) 30 else 28, bytes)
                    val commentLength =
                        if (isCentralDirectory) readUnsignedShortLE(position + 32, bytes) else 0
                    // A zero or impossible name length is treated as a false signature match, and
                    // limited is set so the listing is flagged.
                    if (fileNameLength !in 1..4096 || fileNameLength > bytes.size - position - headerLength) {
                        position++
                        limited = true
                        continue
                    }
                    // Flag bit 2048 selects UTF-8 names, otherwise IBM437; bit 1 marks encryption,
                    // and bit 8 in a local header means the sizes follow the data.
                    val generalPurposeBitFlag =
                        readUnsignedShortLE(position + if (isCentralDirectory) 8 else 6, bytes)
                    val nameBytes = bytes.copyOfRange(
                        position + headerLength,
                        position + headerLength + fileNameLength
                    )
                    val rawName = OfficeSupport.decodeBytes(
                        nameBytes,
                        if (generalPurposeBitFlag and 2048 != 0) "UTF-8" else "IBM437",
                        ErrorAction.Replace,
                        0,
                        nameBytes.size
                    )
                    val normalizedName = CancelCheck.normalizeName(rawName)
                    val isNormalized = normalizedName != null && normalizedName == te.n_2.O1(rawName, '/')
                    // A central directory record refines the sizes of an entry seen in a local header.
                    if (isNormalized && isCentralDirectory && rawName in seen) {
                        // Sizes are overwritten from the central record, uncompressed at offset 24
                        // and compressed at 20, which replaces the -1 size given to local entries
                        // with bit 8 set.
                        indexesByName[rawName]?.let { index ->
                            entries[index] = entries[index].copy(
                                size = readUnsignedIntLE(position + 24, bytes),
                                compressedSize = readUnsignedIntLE(position + 20, bytes)
                            )
                        }
                    }
                    // seen.add is false for a repeat, so a name already found in a local header or
                    // in the first range is not added again.
                    if (isNormalized && seen.add(rawName)) {
                        // The name budget counts chars of the decoded name, not raw bytes.
                        totalRawNameBytes += rawName.length
                        indexesByName[rawName] = entries.size
                        entries.add(
                            ArchiveEntryInfo(
                                rawName = rawName,
                                name = te.n_2.C0(rawName, '/'),
                                isDir = true,
                                isEncrypted = generalPurposeBitFlag and 1 != 0,
                                size = if (!isCentralDirectory && generalPurposeBitFlag and 8 != 0) -1L
                                else readUnsignedIntLE(position + if (isCentralDirectory) 24 else 22, bytes),
                                compressedSize = readUnsignedIntLE(position + if (isCentralDirectory) 20 else 18, bytes)
                            )
                        )
                    }
                    // For a local header with sizes known, the compressed size at offset 18 is
                    // added so the scan jumps over the stored data; with bit 8 set it resumes
                    // right after the header, name and extra field and finds the next signature
                    // byte by byte.
                    val nextEntryOffset = position.toLong() + headerLength +
                            fileNameLength + extraLength + commentLength +
                            if (!isCentralDirectory && generalPurposeBitFlag and 8 == 0) {
                                readUnsignedIntLE(position + 18, bytes)
                            } else 0L
                    // A claimed size running past the range ends this range's loop instead of
                    // overflowing the Int position.
                    position = minOf(bytes.size.toLong(), nextEntryOffset).toInt()
                }
                limited = limited || entries.size >= 4096 || totalRawNameBytes >= 1_048_576
            }
            return ZipListing(
                entries = entries,
                endRecordOffset = endRecordLocation?.first?.takeIf { it < 0xFFFF },
                centralDirectoryOffset = endRecordLocation?.second?.takeIf { it < 0xFFFF },
                saveBlockedByComment = limited || raf.length() > search * 2
            )
        }
    }

    @JvmStatic
    fun asciiBytesToString(bytes: ByteArray, offset: Int, length: Int): String =
        CharArray(length) { index -> (bytes[offset + index].toInt() and 255).let { if (it < 128) it.toChar() else '\uFFFD' } }
            .concatToString()

    /**
     * Reads a table of code values from the bitstream and returns it in a StreamCodec with the
     * minimum code length and the alphabet size. Values are read with a shrinking bit width until
     * a budget, starting at 2^minimumCodeLength + 1, falls to exactly 1. A budget that overshoots,
     * too many entries, or a length above maxCodeLength calls PdfRepairer.throwDamagedStream.
     */
    fun readHuffmanCodes(
        input: BitstreamReader,
        alphabetSize: Int,
        maxCodeLength: Int
    ): StreamCodec {
        val bits = TreeDocumentReader(input)
        // skipBits(4) plus 5 gives the minimum code length; with maxCodeLength 15, any result
        // above 15 is damage.
        var minimumCodeLength = bits.skipBits(4) + 5
        if (minimumCodeLength > maxCodeLength) {
            PdfRepairer.throwDamagedStream()
        }

        // Entries are stored at index skippedBits; after a zero value the run counts read below
        // advance that index, leaving the skipped slots at zero.
        val treeSize = IntArray(256)
        var remainingCount = (1 shl minimumCodeLength) + 1
        var symbol = 1 shl minimumCodeLength
        var codeLength = minimumCodeLength + 1
        var skippedBits = 0
        var lastCodeLengthWasZero = false
        // The loop ends when the budget reaches 1 or the index passes alphabetSize; either way the
        // check after the loop requires exactly 1.
        while (remainingCount > 1 && skippedBits <= alphabetSize) {
            if (lastCodeLengthWasZero) {
                // After a zero value, each time readBits(16) returns 0xFFFF, skipBits(16) runs and
                // the index advances by 24; then skipBits(2) results are added until one is below
                // 3.
                while (bits.readBits(16) == 0xFFFF) {
                    bits.skipBits(16)
                    skippedBits += 24
                    if (skippedBits > alphabetSize) {
                        PdfRepairer.throwDamagedStream()
                    }
                }

                do {
                    val zeroSkipAmount = bits.skipBits(2)
                    skippedBits += zeroSkipAmount
                    if (skippedBits > alphabetSize) {
                        PdfRepairer.throwDamagedStream()
                    }
                } while (zeroSkipAmount == 3)
            }

            // threshold splits the readings: a (codeLength - 1)-bit reading below it is used at
            // that width, otherwise codeLength bits are taken and readings at or above symbol are
            // reduced by threshold. With symbol 32 and remainingCount 33, threshold is 30. The
            // final - 1 stores one less than the reading.
            val threshold = (symbol shl 1) - 1 - remainingCount
            val value = (if (bits.readBits(codeLength - 1) < threshold) {
                bits.skipBits(codeLength - 1)
            } else {
                bits.skipBits(codeLength).let { if (it >= symbol) it - threshold else it }
            }) - 1

            // The budget drops by the absolute value, so negative values cost as much as positive
            // ones; falling below 1 is damage.
            remainingCount -= abs(value)
            if (remainingCount < 1) {
                PdfRepairer.throwDamagedStream()
            }

            treeSize[skippedBits++] = value
            lastCodeLengthWasZero = value == 0
            // As the budget shrinks, codeLength drops and symbol halves until symbol is at most
            // remainingCount, so later values are read with fewer bits.
            while (remainingCount < symbol) {
                codeLength--
                symbol = symbol ushr 1
            }
        }

        if (remainingCount != 1) {
            PdfRepairer.throwDamagedStream()
        }

        // input.limit is reduced by bits.readCount / 8, integer division dropping any remainder.
        val remainingLength = input.limit - (bits.readCount / 8)
        input.limit = remainingLength
        return StreamCodec(minimumCodeLength, alphabetSize, treeSize)
    }

    // Disk and total entry counts from the zip end-of-central-directory record, or null.
    fun findZipEndRecord(file: RandomAccessFile): Pair<Int, Int>? {
        // The record is 22 bytes plus a comment of up to 65535 bytes, so it lies within the last
        // 65557 bytes; shorter files are read whole.
        val maxTail = 22 + 65535
        val tailSize = minOf(file.length(), maxTail.toLong()).toInt()
        if (tailSize < 22) return null

        val tail = ByteArray(tailSize)
        file.seek(file.length() - tailSize)
        file.readFully(tail)

        // Scanning backward finds the candidate nearest the end first; it counts only if its
        // comment length reaches exactly to the end of the file, which refuses signature bytes
        // that happen to sit inside a comment.
        for (possibleOffset in tailSize - 22 downTo 0) {
            if (readUnsignedIntLE(possibleOffset, tail) != 0x06054b50L) continue

            val commentLength =
                readUnsignedShortLE(possibleOffset + 20, tail)
            if (commentLength != tailSize - possibleOffset - 22) continue

            val diskEntryCount =
                readUnsignedShortLE(possibleOffset + 4, tail)
            val totalEntryCount =
                readUnsignedShortLE(possibleOffset + 6, tail)

            return Pair(diskEntryCount, totalEntryCount)
        }

        return null
    }

    /**
     * Salvages readable content from a damaged file, tried by extension and fileType in a fixed
     * order: office text, PDF rebuild, MP3 frame run, archive listing. Missing, non-regular or
     * empty files fail at once. An office file whose text comes out under 8 characters falls
     * through to the later checks, while the PDF, MP3 and archive branches always return.
     */
    fun recoverFile(file: File, displayName: String, fileType: FileKind2?): ReadResult2 {
        if (!file.isFile || file.length() == 0L) {
            return ReadFailure(ReadErrorKind.EmptyOrUnavailable)
        }

        val extension = displayName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        // With no dot the whole display name is the base, so "notes" gives "notes-recovered.txt".
        val safeBaseName = displayName.substringBeforeLast('.', displayName)

        // Office & ODF
        if (extension in DocumentExtensions.officeExtensions) {
            val zip = BiffException(file)
            val text = StringBuilder()

            // Zip entries that hold the document's text, by extension
            val probeEntries = when (extension.lowercase(Locale.ROOT)) {
                "docx","docm","dotx","dotm" -> listOf("word/document.xml")
                "pptx","pptm","potx","potm","ppsx","ppsm" -> (1..200).map { "ppt/slides/slide$it.xml" }
                "xlsx","xlsm","xltx","xltm" -> listOf("xl/sharedStrings.xml")
                "odt","ott" -> listOf("content.xml")
                "ods","ots" -> listOf("content.xml")
                "odp","otp" -> listOf("content.xml")
                else -> listOf("word/document.xml", "content.xml") // best guesses
            }

            // Each probe is extracted with an 8 MiB cap; a missing entry, a false result or an
            // IOException moves on to the next probe, while cancellation propagates.
            for (entry in probeEntries) {
                val out = ByteArrayBuffer(0, 0)
                val data = try {
                    if (FileFormatUtils.extractZipEntry(zip, entry, out, 8L * 1024 * 1024))
                        out.toByteArray().decodeToString() else null
                } catch (e: CancellationException) { throw e } catch (e: IOException) { null } ?: continue

                // Determine appropriate extraction method
                val extracted = when {
                    // The first matching prefix decides the extractor, so "content.xml" uses
                    // extractOdfText.
                    entry.startsWith("word/") -> XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.wordTextPattern)
                    entry.startsWith("ppt/") || entry.startsWith("xl/") -> XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.drawingTextPattern)
                    entry == "content.xml" || entry.startsWith("content") -> XmlTextExtractor.extractOdfText(data)
                    else -> {
                        // Fallback: try all methods and take the longest result
                        listOf(
                            XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.wordTextPattern),
                            XmlTextExtractor.extractWithPattern(data, XmlTextExtractor.drawingTextPattern),
                            XmlTextExtractor.extractOdfText(data)
                        ).maxByOrNull { it.length } ?: ""
                    }
                }

                // Lines are trimmed and blank ones dropped, so indentation and empty paragraphs
                // vanish; text from separate probes is joined by a blank line.
                val cleaned = extracted
                    .lineSequence()
                    .map(String::trim)
                    .filter(String::isNotBlank)
                    .joinToString("\n")
                    .trim()

                if (cleaned.isNotBlank()) {
                    if (text.isNotEmpty()) text.append("\n\n")
                    text.append(cleaned)
                }
            }

            // Fewer than 8 characters counts as nothing recovered.
            val extractedText = text.toString().takeIf { it.length >= 8 }
            if (extractedText != null) {
                return RecoveredText(
                    absolutePath = extractedText,
                    suggestedFileName = "$safeBaseName-recovered.txt",
                    note = OfficeNote.Default
                )
            }
        }

        // PDF
        if (fileType == FileKind2.Pdf || extension == "pdf") {
            // Cap the read at a fifth of the heap, kept between 8 MB and 200 MB.
            val pdfSourceCap = (Runtime.getRuntime().maxMemory() / 5L).coerceIn(8L * 1024 * 1024, 200L * 1024 * 1024)
            // readSmallFile yields bytes, ReadEmpty, ReadTooLarge or ReadUnsupported. An empty
            // read is reported as SourceChanged because the file was checked non-empty on entry.
            // With a 512 MiB heap the cap is about 102 MiB; with a 20 MiB heap it is raised to 8
            // MiB.
            return when (val pdfSource = ArchiveParser.readSmallFile(pdfSourceCap, file)) {
                is ByteArrayResult -> when (val pdfResult = Decoder.parsePdf(pdfSource.bytes)) {
                    is Rebuilt -> RebuiltFile(
                        bytes = pdfResult.bytes,
                        suggestedFileName = "$safeBaseName-recovered.pdf",
                        mimeType = "application/pdf",
                        note = RebuiltPdf(
                            recoveredPages = pdfResult.pageCount,
                            lostPages = pdfResult.lostPages
                        )
                    )
                    is TextOnlyContent -> RecoveredText(
                        absolutePath = pdfResult.text,
                        suggestedFileName = "$safeBaseName-recovered.txt",
                        note = PdfNote.Default
                    )
                    is FailedResult -> ReadFailure(
                        when (pdfResult.reason) {
                            InvalidReason.EMPTY -> ReadErrorKind.PdfEmpty
                            InvalidReason.TOO_LARGE -> ReadErrorKind.PdfTooLarge
                            InvalidReason.NOT_A_PDF -> ReadErrorKind.PdfNotAPdf
                            InvalidReason.ENCRYPTED -> ReadErrorKind.PdfPasswordProtected
                            InvalidReason.NOTHING_SURVIVED -> ReadErrorKind.PdfNothingSurvived
                        }
                    )
                }

                ReadEmpty -> ReadFailure(ReadErrorKind.SourceChanged)
                ReadTooLarge -> ReadFailure(ReadErrorKind.PdfTooLarge)
                ReadUnsupported -> ReadFailure(ReadErrorKind.Unreadable)
            }
        }

        // MP3 audio
        if (fileType == FileKind2.Audio && extension == "mp3") {
            // This limit equals readFileBytes' own upper bound of 16,777,216, so the read below is
            // not refused for size.
            val fileSize = file.length()
            if (fileSize > 16 * 1024 * 1024) {
                return ReadFailure(ReadErrorKind.Mp3TooLarge)
            }
            // Any failure of the exact-length read, including the file changing length meanwhile,
            // is reported as Unreadable.
            val bytes = try { readFileBytes(fileSize, file) } catch (_: Exception) { return ReadFailure(ReadErrorKind.Unreadable) }
            // Finds the longest run of at least three consecutive matching frames, skipping a Xing/Info/VBRI header frame.
            val result = if (bytes.isEmpty()) {
                Failure5(FrameScanOutcome.Empty)
            } else if (bytes.size > 16L * 1024 * 1024) {
                Failure5(FrameScanOutcome.TooLarge)
            } else {
                // Two reused header objects: header holds the frame that starts a candidate run,
                // nextHeader each frame after it.
                val header = Mp3FrameHeader()
                val nextHeader = Mp3FrameHeader()
                var bestStart = -1
                var bestEnd = -1
                var position = 0
                var bestFrameCount = 0
                var bestDurationUs = 0L
                // Every byte offset is a possible frame start; a run grows while each next header
                // parses and keeps the same version and sample rate.
                while (position <= bytes.size - 4) {
                    if (Mp3Frames.readHeader(bytes, position, header)) {
                        var frameLength = header.frameLength
                        if (frameLength <= bytes.size - position) {
                            var frameDuration = header.durationUs
                            var runEnd = position
                            var runFrames = 0
                            var runDurationUs = 0L
                            // A frame counts only if all its bytes are present; the run stops when
                            // fewer than 4 bytes remain for the next header.
                            while (frameLength <= bytes.size - runEnd) {
                                runFrames++
                                runDurationUs += frameDuration
                                runEnd += frameLength
                                if (runEnd > bytes.size - 4 || !Mp3Frames.readHeader(bytes, runEnd, nextHeader) ||
                                    nextHeader.version != header.version || nextHeader.sampleRate != header.sampleRate
                                ) {
                                    break
                                }
                                frameLength = nextHeader.frameLength
                                frameDuration = nextHeader.durationUs
                            }
                            val crcLength = if (header.hasCrc) 2 else 0
                            val version = header.version
                            // Side information length: version 3 stereo 32 bytes, version 3 mono
                            // 17, any other version 17 for stereo and 9 for mono.
                            val sideInfoLength = if (version != 3 || !header.isMono) {
                                if (version == 3) {
                                    32
                                } else if (header.isMono) {
                                    9
                                } else {
                                    17
                                }
                            } else {
                                17
                            }
                            var tagOffset = position + 4 + crcLength
                            val xingOffset = sideInfoLength + tagOffset
                            val frameEnd = header.frameLength + position
                            // The first frame counts as an information frame when "Xing" or "Info"
                            // sits right after the side information, or "VBRI" sits 36 bytes into
                            // the frame or 32 bytes past the header and CRC; such a frame is left
                            // out of the count and of the output.
                            val infoFrames = if (!Mp3Frames.hasTag(xingOffset, frameEnd, "Xing", bytes) &&
                                !Mp3Frames.hasTag(xingOffset, frameEnd, "Info", bytes) &&
                                !Mp3Frames.hasTag(position + 36, frameEnd, "VBRI", bytes)
                            ) {
                                tagOffset += 32
                                if (!Mp3Frames.hasTag(tagOffset, frameEnd, "VBRI", bytes)) 0 else 1
                            } else {
                                1
                            }
                            val audioFrames = runFrames - infoFrames
                            // A run needs at least three audio frames; more frames wins, and on a
                            // tie more bytes wins, so the earliest of equal runs is kept.
                            if (audioFrames >= 3) {
                                val audioStart = (if (infoFrames != 0) header.frameLength else 0) + position
                                if (audioFrames > bestFrameCount ||
                                    audioFrames == bestFrameCount && runEnd - audioStart > bestEnd - bestStart
                                ) {
                                    val infoDurationUs = if (infoFrames != 0) header.durationUs else 0L
                                    bestEnd = runEnd
                                    bestFrameCount = audioFrames
                                    bestStart = audioStart
                                    bestDurationUs = runDurationUs - infoDurationUs
                                }
                            }
                            // After a qualifying run the scan resumes at its end, so frames inside
                            // it are not retried as starts; otherwise it advances by one byte.
                            if (audioFrames >= 3) {
                                position++
                                if (runEnd < position) {
                                    runEnd = position
                                }
                                position = runEnd
                                continue
                            }
                        }
                    }
                    position++
                }
                if (bestStart < 0) {
                    Failure5(FrameScanOutcome.NoCompleteFrames)
                } else {
                    // Only the best run's bytes are returned; discardedBytes counts everything
                    // else, and the duration goes from microseconds to milliseconds.
                    val recovered = bytes.copyOfRange(bestStart, bestEnd)
                    RecoveredData(
                        bestFrameCount,
                        recovered.size,
                        bytes.size - recovered.size,
                        bestDurationUs / 1000L,
                        recovered
                    )
                }
            }
            return when (result) {
                is RecoveredData -> RebuiltFile(
                    bytes = result.bytes,
                    suggestedFileName = "$safeBaseName-recovered.mp3",
                    mimeType = "audio/mpeg",
                    note = RebuiltMp3(
                        frameCount = result.frameCount,
                        recoveredBytes = result.recoveredBytes,
                        discardedBytes = result.discardedBytes,
                        approximateDurationMs = result.approximateDurationMs
                    )
                )
                is Failure5 -> ReadFailure(
                    when (result.reason) {
                        FrameScanOutcome.Empty -> ReadErrorKind.Mp3Empty
                        FrameScanOutcome.TooLarge -> ReadErrorKind.Mp3TooLarge
                        FrameScanOutcome.NoCompleteFrames -> ReadErrorKind.Mp3NoCompleteFrames
                    }
                )
            }
        }

        // Archive: list the entries that could be read.
        if (fileType == FileKind2.Archive || extension in DocumentExtensions.archiveExtensions) {
            // An archive with no readable entries is a failure; otherwise directories stay in
            // entries but are left out of fileCount.
            val recovery = ArchiveParser.readFileEntries(file)
            val entries = recovery.entries
            if (entries.isEmpty()) return ReadFailure(ReadErrorKind.ArchiveNothingSurvived)
            return RecoveredArchive(
                filePath = file,
                entries = entries,
                stats = ArchiveEntries(
                    fileCount = entries.count { !it.isDirectory },
                    skippedCount = recovery.skipped,
                    truncated = recovery.truncated
                )
            )
        }

        // Reached by types matching no branch, and by office files with too little text that no
        // later branch claims.
        return ReadFailure(ReadErrorKind.UnsupportedType)
    }

    /**
     * Encodes XML text, reconciling the requested charset with an encoding="..." declaration at
     * the very start of the text. A declaration naming a known charset overrides the request,
     * except that a declared UTF-16 or UTF-32 keeps a requested charset whose name starts with it,
     * such as UTF-16LE. If the text cannot be encoded in the chosen charset, UTF-8 is used and the
     * declaration is rewritten to match.
     */
    fun encodeXmlText(text: String, charset: Charset, bomRequested: Boolean): ByteArray {
        var currentText = text
        var effectiveCharset = charset
        // \A anchors at the start of input, so a declaration after a U+FEFF char or whitespace is
        // not found and the requested charset is used unchanged.
        val xmlDecl = Regex("\\A(<\\?xml\\s[^?]*?encoding\\s*=\\s*[\"'])([^\"']+)([\"'])")
        val declMatch = xmlDecl.find(currentText)
        val declaredName = declMatch?.destructured?.component2()
        // An unknown or illegal charset name gives null instead of throwing.
        val declaredCharset = declaredName?.let { runCatching { Charset.forName(it) }.getOrNull() }

        if (declaredCharset != null) {
            val isUtf16Family = declaredCharset.name() in setOf("UTF-16", "UTF-32")
            if (isUtf16Family) {
                if (!effectiveCharset.name().startsWith(declaredCharset.name())) {
                    effectiveCharset = declaredCharset
                }
            } else {
                effectiveCharset = declaredCharset
            }
        }

        val outputCharset = if (canEncode2(effectiveCharset, currentText)) effectiveCharset else Charsets.UTF_8
        require(canEncode2(outputCharset, currentText))
        // The declared name is replaced when it is unknown or when output fell back to UTF-8; only
        // group 2, the text between the quotes, changes, so encoding='bogus' becomes the name of
        // the charset actually used.
        if (declMatch != null && (declaredCharset == null || outputCharset != effectiveCharset)) {
            val group2 = declMatch.groups[2]!!.range
            currentText = currentText.replaceRange(group2, outputCharset.name())
        }

        val effectiveName = declaredCharset?.name()
        // A byte order mark is added when requested, or when the declaration says plain UTF-16
        // while the bytes are written as UTF-16LE or UTF-16BE.
        val prefixBytes = if (bomRequested || (effectiveName == "UTF-16" && outputCharset.name() in setOf("UTF-16LE", "UTF-16BE"))) {
            bomFor(outputCharset)
        } else {
            ByteArray(0)
        }
        return prefixBytes + currentText.toByteArray(outputCharset)
    }

    /**
     * Blends the 8-bit channel at shift as (fg * alpha + bg * (255 - alpha) + 127) / 255 and puts
     * it back at that position: fg 255, bg 0, alpha 128 gives 32767 / 255 = 128. Only that
     * channel's bits are set, so channels blended separately can be combined with or.
     */
    fun blendChannel(background: Int, alpha: Int, foreground: Int, shift: Int): Int {
        val fg = (foreground ushr shift) and 0xFF
        val bg = (background ushr shift) and 0xFF
        return (((fg * alpha) + (bg * (255 - alpha)) + 127) / 255) shl shift
    }

    // Linear channel value to an 8-bit sRGB channel.
    fun toSrgbByte(value: Double): Int {
        // NaN and non-positive values give 0 and values at or above 1 give 255 before the power
        // function runs.
        if (value.isNaN() || value <= 0.0) return 0
        if (value >= 1.0) return 255
        // Below 0.0031308 the curve is linear, above it the power segment applies: 0.5 gives 1.055
        // * 0.5^(1/2.4) - 0.055, about 0.7354, which scales to 188.
        val encoded = if (value <= 0.0031308) value * 12.92 else 1.055 * value.pow(1.0 / 2.4) - 0.055
        return (encoded * 255.0).roundToInt().coerceIn(0, 255)
    }

    /**
     * Reports two capabilities for a source URI, filled from FLAG_SUPPORTS_RENAME and
     * FLAG_SUPPORTS_DELETE for document URIs. Non-content URIs, and content URIs without a write
     * grant that are not owned media, get NONE; owned media URIs get both; the "media" authority
     * gets only the second; a missing row or column, a non-document URI or any exception gives
     * NONE.
     */
    fun getUriFlags(context: Context, sourceUri: String): SourceCapabilities {
        val uri = Uri.parse(sourceUri)
        if (uri.scheme != "content") return SourceCapabilities.NONE
        if (isOwnedMediaUri(context, uri)) return SourceCapabilities(true, true)
        // A write grant (or an owned media URI) is needed from here on.
        if (context.checkUriPermission(uri, Process.myPid(), Process.myUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED
            && !isOwnedMediaUri(context, uri)
        ) return SourceCapabilities.NONE
        if (uri.authority == "media") {
            return SourceCapabilities(false, true)
        }
        // runCatching turns any exception from the provider query into NONE.
        return runCatching {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                context.contentResolver.query(
                    uri,
                    arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                    null, null, null
                ).use { cursor ->
                    val column = cursor?.getColumnIndex(DocumentsContract.Document.COLUMN_FLAGS) ?: -1
                    if (cursor != null && cursor.moveToFirst() && column >= 0) {
                        val flags = cursor.getInt(column)
                        return@runCatching SourceCapabilities(
                            (flags and DocumentsContract.Document.FLAG_SUPPORTS_RENAME) != 0,
                            (flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0
                        )
                    }
                }
            }
            SourceCapabilities.NONE
        }.getOrDefault(SourceCapabilities.NONE)
    }

    /**
     * Kind from the file extension and the content type, or null for a design file, a PostScript type,
     * an extension and type that disagree, or an unsupported kind.
     */
    fun detectFileType(fileName: String, contentType: String?): FileKind2? {
        val kind: FileKind2? = if (FileNameUtils.extension(fileName) in FileTypeDetector2.designExtensions) {
            null
        } else {
            // Parameters after ';' are dropped and the type lowercased, so
            // "Application/PostScript; charset=x" matches the PostScript set.
            val baseType = contentType?.substringBefore(';', contentType)?.lowercase(Locale.ROOT)
            if (baseType in setOf("application/postscript", "application/x-postscript", "image/x-eps")) {
                null
            } else {
                val byExtension = FileTypeDetector2.kindForExtension(FileNameUtils.extension(fileName))
                val byMimeType = MimeKinds.fromMimeType(contentType)
                // When both sources give a kind they must agree; when only one does, it is used.
                if (byExtension != null && byMimeType != null && byExtension != byMimeType) {
                    null
                } else {
                    byExtension ?: byMimeType
                }
            }
        }
        return if (kind != null && FileKindSupport.isSupported(kind)) kind else null
    }

    /**
     * Row id and column name of a cell, or null when the table has no row ids, the row, column or cell
     * is missing, or the cell is the rowid alias column, a blob placeholder or oversized.
     */
    fun getCellValue(table: TableData, row: Int, column: Int): kotlin.Pair<Long, String>? {
        val rowid = table.rowids?.getOrNull(row) ?: return null
        val columnName = table.columns.getOrNull(column) ?: return null
        val cell = table.rows.getOrNull(row)?.getOrNull(column) ?: return null
        if (column == table.rowidAliasColumn || cell.startsWith("[BLOB") || MediaUtils.isOversizedCell(cell)) return null

        return kotlin.Pair(rowid, columnName)
    }

    /**
     * Validates a trial admission request and hashes it into a 64-character lowercase SHA-256 hex
     * string. The reservation id must pass the same check as a session id, and the hash and size
     * must pass validateHashAndSize, before anything is written.
     */
    fun trialAdmissionDigest(request: TrialAdmissionRequest): String {
        val identity = request.exactIdentity
        StreamLedger.validateOperation(
            operationId = request.operationId,
            sessionId = request.sessionId,
            kind = "trial_admission_exact",
        )
        require(StreamLedgerMarker.isValidSessionId(request.reservationId))
        StreamLedgerMarker.validateFingerprint(request.producerBindingFingerprint)
        StreamLedger.validateHashAndSize(
            hash = identity.hash,
            size = identity.size,
        )
        // The kind string is part of the payload, so the same fields under another digest kind
        // hash differently.
        val bytes =
            ByteArrayOutputStream().use { memory ->
                DataOutputStream(memory).use { stream ->
                    stream.writeInt(4)
                    stream.writeUtf8String("trial_admission_exact")
                    stream.writeUtf8String(request.sessionId)
                    stream.writeUtf8String(request.reservationId)
                    stream.writeUtf8String(request.producerBindingFingerprint)
                    stream.writeUtf8String(identity.hash)
                    stream.writeLong(identity.size)
                }
                memory.toByteArray()
            }
        return MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString(
                separator = "",
            ) { "%02x".format(it) }
    }

    /**
     * Validates a request for recent-list admission and hashes it. The operation is checked under
     * a ":recent" suffix, and in REQUIRE_EXISTING_EXACT mode the expected recent hash must equal
     * the identity's hash.
     */
    fun recentAdmissionDigest(request: FirstContentAuthorizationRequest): String {
        val identity = request.exactIdentity
        val admissionMode = request.recentAdmissionMode
        StreamLedger.validateOperation(
            operationId = request.operationId + ":recent",
            sessionId = request.sessionId,
            kind = "exact_recent",
        )
        validateAndApply(request)
        val mimeType = request.mimeType
        StreamLedger.validateSourceMetadata(request.sourceUri, request.displayName, mimeType)
        StreamLedgerMarker.validateMimeType(mimeType)
        val expectedRecentHash = request.expectedRecentHash
        if (expectedRecentHash != null) {
            StreamLedger.validateHash(expectedRecentHash, "Stream ledger hash")
        }
        // ALLOW_STALE accepts a null or different expected hash; strict mode with a null one
        // fails, since null never equals the identity hash string.
        require(
            admissionMode != TouchMode.REQUIRE_EXISTING_EXACT ||
                expectedRecentHash == identity.hash,
        ) {
            "Strict Recent admission must bind the saved destination's exact identity"
        }
        val bytes =
            ByteArrayOutputStream().use { memory ->
                DataOutputStream(memory).use { stream ->
                    stream.writeInt(4)
                    stream.writeUtf8String("exact_recent")
                    stream.writeUtf8String(request.sessionId)
                    stream.writeUtf8String(request.producerBindingFingerprint)
                    stream.writeUtf8String(request.sourceUri)
                    stream.writeUtf8String(request.displayName)
                    // Each optional field is preceded by a presence boolean, so a null mime type
                    // and an empty one serialize differently.
                    stream.writeBoolean(mimeType != null)
                    mimeType?.let { stream.writeUtf8String(it) }
                    stream.writeBoolean(expectedRecentHash != null)
                    expectedRecentHash?.let { stream.writeUtf8String(it) }
                    // The mode is one byte, 1 or 2; this when has no else branch, so a new
                    // TouchMode value will not compile here until it is given a byte.
                    stream.writeByte(
                        when (admissionMode) {
                            TouchMode.ALLOW_STALE -> 1
                            TouchMode.REQUIRE_EXISTING_EXACT -> 2
                        },
                    )
                    // The source version has its own presence flag and then one per field, so
                    // versions with different fields missing hash differently.
                    val version = request.sourceVersion
                    stream.writeBoolean(version != null)
                    if (version != null) {
                        stream.writeBoolean(version.size != null)
                        version.size?.let { stream.writeLong(it) }
                        stream.writeBoolean(version.lastModified != null)
                        version.lastModified?.let { stream.writeLong(it) }
                        stream.writeBoolean(version.documentId != null)
                        version.documentId?.let { stream.writeUtf8String(it) }
                    }
                    stream.writeUtf8String(identity.hash)
                    stream.writeLong(identity.size)
                    stream.writeUtf8String(request.renderAttemptId)
                    stream.writeLong(request.renderAttemptGeneration)
                }
                memory.toByteArray()
            }
        return MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Validates the release of a trial claim and hashes it. The admission operation id must be
     * non-blank and the admission must be ActiveTrialClaim or HeldTrialClaim; unlike the commit
     * digest, no render attempt fields are hashed.
     */
    fun trialClaimReleaseDigest(request: TrialReservationReleaseRequest): String {
        val identity = request.exactIdentity
        StreamLedger.validateOperation(
            operationId = request.operationId,
            sessionId = request.sessionId,
            kind = "trial_claim_release",
        )
        require(StreamLedgerMarker.isValidSessionId(request.reservationId))
        require(request.admissionOperationId.isNotBlank())
        StreamLedgerMarker.validateFingerprint(request.producerBindingFingerprint)
        StreamLedger.validateHashAndSize(
            hash = identity.hash,
            size = identity.size,
        )
        require(
            request.admission is ActiveTrialClaim ||
                request.admission is HeldTrialClaim,
        ) {
            "Only a tracked trial claim can be released"
        }
        val bytes =
            ByteArrayOutputStream().use { memory ->
                DataOutputStream(memory).use { stream ->
                    stream.writeInt(4)
                    stream.writeUtf8String("trial_claim_release")
                    stream.writeUtf8String(request.sessionId)
                    stream.writeUtf8String(request.reservationId)
                    stream.writeUtf8String(request.admissionOperationId)
                    stream.writeUtf8String(request.producerBindingFingerprint)
                    stream.writeUtf8String(identity.hash)
                    stream.writeLong(identity.size)
                    // The admission goes last, through the writeReceiptKind extension on the
                    // stream.
                    stream.writeReceiptKind(request.admission)
                }
                memory.toByteArray()
            }
        return MessageDigest
            .getInstance("SHA-256")
            .digest(bytes)
            .joinToString("") { "%02x".format(it) }
    }
}

/**
 * Tells whether the source behind a staged copy can be written back. Untitled URIs never can; a
 * file URI naming the staged file uses the staged file's writability; other file URIs check the
 * named file; content URIs with a write grant consult document flags, and without one count only
 * if they are owned media URIs; other schemes are not writable.
 */
fun canWriteStagedSource(context: Context, stagedFile: File, sourceUri: String): Boolean {
    if (UntitledFiles.isUntitledUri(context, sourceUri)) return false
    val uri = Uri.parse(sourceUri)
    if (uri.scheme == "file" && uri.path == stagedFile.absolutePath) return stagedFile.canWrite()
    return when (uri.scheme) {
        "file" -> uri.path?.let { File(it).canWrite() } == true
        "content" -> if (context.checkUriPermission(uri, Process.myPid(), Process.myUid(), Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Only a document that reports flags without write support counts as read-only; a failed query counts as writable.
            runCatching {
                // A content URI that is not a document counts as writable, and a null cursor falls
                // through to the ?: true.
                if (!DocumentsContract.isDocumentUri(context, uri)) true
                else context.contentResolver.query(uri, arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null)?.use { cursor ->
                    val column = cursor.getColumnIndex(DocumentsContract.Document.COLUMN_FLAGS)
                    !cursor.moveToFirst() || column < 0 || cursor.isNull(column) ||
                        cursor.getInt(column) and DocumentsContract.Document.FLAG_SUPPORTS_WRITE != 0
                } ?: true
            }.getOrDefault(true)
        } else {
            isOwnedMediaUri(context, uri)
        }
        else -> false
    }
}

/**
 * Records message with size as a Count at Technical level, attributing the source kind to
 * SavedByProducer.
 */
fun logTechnicalNotice(
    collector: EntryCollector,
    source: MetadataSource,
    message: String,
    size: Long
) {
    collector.add(message, Count(size), MetadataLevel.Technical, source, sourceKind = PageCountSource.SavedByProducer)
}

/**
 * Identifies a container from its first 12 bytes: a known ISO box type at bytes 4..7, four fixed
 * leading bytes for Matroska, "RIFF" with "AVI " at byte 8, or "FLV". Files under 12 bytes, or
 * with no match, give null; otherwise the file pointer is left at 12.
 */
fun detectContainerFormat(file: RandomAccessFile): ContainerFormat? {
    if (file.length() < 12) return null
    val header = ByteArray(12)
    file.seek(0)
    file.readFully(header)
    return when {
        // The ISO test runs first, so a header matching both it and a later signature reads as ISO
        // base media.
        String(header, 4, 4, Charsets.UTF_8) in setOf("ftyp", "moov", "mdat", "free", "wide", "skip") -> ContainerFormat.IsoBaseMedia
        header[0] == 0x1A.toByte() && header[1] == 0x45.toByte() && header[2] == 0xDF.toByte() && header[3] == 0xA3.toByte() -> ContainerFormat.Matroska
        String(header, 0, 4, Charsets.UTF_8) == "RIFF" && String(header, 8, 4, Charsets.UTF_8) == "AVI " -> ContainerFormat.Avi
        String(header, 0, 3, Charsets.UTF_8) == "FLV" -> ContainerFormat.Flv
        else -> null
    }
}

/**
 * Reads a 4- or 8-byte big-endian IEEE float as a Double; any other length gives null without
 * reading, leaving the pointer in place.
 */
fun readFloatOrDouble(file: RandomAccessFile, length: Long): Double? = when (length) {
    4L -> Float.fromBits(file.readInt()).toDouble()
    8L -> Double.fromBits(file.readLong())
    else -> null
}

/**
 * Builds a fresh 7z entry with a new name and directory flag, copying timestamps and Windows
 * attributes only where the source has them. Directories get no size, and a negative file size
 * becomes 0.
 */
fun copyEntryWithTimes(
    entry: SevenZArchiveEntry,
    name: String,
    directory: Boolean,
    remainingMemory: Long
): SevenZArchiveEntry {
    return SevenZArchiveEntry().apply {
        this.name = name
        isDirectory = directory
        if (!directory) size = entry.size.coerceAtLeast(0L)
        if (entry.hasLastModifiedDate) lastModifiedDate = entry.lastModifiedDate
        if (entry.hasAccessDate) accessDate = entry.accessDate
        if (entry.hasCreationDate) creationDate = entry.creationDate
        if (entry.hasWindowsAttributes) windowsAttributes = entry.windowsAttributes
        // remaining is remainingMemory minus the methods' total data size; each LZMA2 method whose
        // dictionary exceeds it gets a new configuration with clamped options, and the rest are
        // kept as they are.
        entry.contentMethods?.let { methods ->
            val remaining = remainingMemory - methods.totalDataSize()
            contentMethods = methods.map { method ->
                val options = method.createLzma2Options() ?: return@map method
                if (options.dictSize > remaining) {
                    SevenZMethodConfiguration(method.method, options.clampToMemoryLimit(remaining))
                } else {
                    method
                }
            }
        }
    }
}

/**
 * Reads a torrent file of 1 byte to 8 MiB into memory and parses it with fingerprint registration
 * on; an empty or larger file throws TorrentException(Limit) before reading.
 */
fun parseBoundedFile(file: File): TorrentManifest {
    if (file.sizeOf() !in 1..8_388_608L) throw TorrentException(ParseErrorKind.Limit)
    require(file.sizeOf() in 1..8_388_608L) { "This file exceeds the bounded reader limits or is empty." }
    // The read is capped at 8 MiB even if the file grew after the size check.
    val data = file.useFile { it.readBytesCapped(8_388_608L) }
    require(data.size <= 8_388_608) { "Failed requirement." }
    return data.parseTorrent(registerFingerprint = true)
}

/**
 * Copies cutout points into an array after checking them: at most 4096, each finite and within
 * 0..width and 0..height, both ends included. shouldStop runs at indexes 0, 64, 128 and so on, so
 * a caller can cancel a long copy by throwing.
 */
fun toCutoutArray(
    width: Int,
    height: Int,
    points: ArrayList<RasterPoint>,
    shouldStop: () -> Unit
): Array<RasterPoint> {
    require(points.size <= 4096) { "Too many cutout points" }
    return Array(points.size) { index ->
        if (index and 63 == 0) shouldStop()
        val point = points[index]
        require(
            point.x.isFinite() && point.y.isFinite() && point.x in 0.0..width.toDouble() &&
                point.y in 0.0..height.toDouble()
        ) { "Cutout points must be finite and inside the image boundary" }
        point
    }
}

/**
 * Collects container name, duration, largest track size, codecs and audio format by walking the
 * whole file's boxes with parseMp4Boxes into Ref holders. The container starts as "QuickTime" and
 * is replaced when a top-level ftyp box is found. An IOException marks the result incomplete but
 * keeps what was read; cancellation propagates.
 */
fun RandomAccessFile.readQuickTimeMetadata(shouldStop: () -> Boolean): MediaInfo {
    val duration = Ref.ObjectRef<Long?>()
    val container = Ref.ObjectRef<String?>()
    container.element = "QuickTime"
    val width = Ref.ObjectRef<Int?>()
    val height = Ref.ObjectRef<Int?>()
    val codecs = LinkedHashSet<String>()
    val boxCount = Ref.IntRef()
    val incomplete = Ref.BooleanRef()
    val sampleRate = Ref.ObjectRef<Int?>()
    val channels = Ref.ObjectRef<Int?>()
    try {
        parseMp4Boxes(
            incomplete, boxCount, shouldStop, this,
            container, codecs, duration,
            width, height,
            sampleRate, channels,
            0, length(), 0
        )
    } catch (exception: IOException) {
        incomplete.element = true
    }
    // A count of 20,000 or more, reached when the box limit is hit, marks the result incomplete.
    if (boxCount.element >= 20_000) incomplete.element = true
    return MediaInfo(
        container.element, duration.element, width.element, height.element, codecs.toList(),
        if (incomplete.element) "Some media headers are missing or exceed the reading limits." else null,
        sampleRate.element, channels.element
    )
}

/**
 * Decodes BC1 to BC5 texture data into ARGB pixels, one 4x4 block at a time in row-major block
 * order. BC1, BC4 and BC4S use 8 bytes per block, the others 16. A 10 by 6 image has 3 by 2
 * blocks, needing 48 bytes for BC1 or 96 for BC3; size must cover that and off..off + size must
 * lie within data.
 */
fun decodeBlockCompressed(
    data: ByteArray,
    off: Int,
    size: Int,
    width: Int,
    height: Int,
    mode: String
): IntArray {
    val pixels = checkedPixelCount(width, height)
    require(mode in setOf("BC1", "BC2", "BC3", "BC4", "BC5", "BC4S", "BC5S")) { "Failed requirement." }
    val blockSize = if (mode in setOf("BC1", "BC4", "BC4S")) 8 else 16
    val blocksWide = (width + 3) / 4
    val blocksHigh = (height + 3) / 4
    val required = blocksWide.toLong() * blocksHigh * blockSize
    // off + size is summed as Long so a huge size cannot wrap past the bounds test.
    require(off in 0..data.size && size >= 0 && off + size.toLong() <= data.size && required <= size) {
        "Failed requirement."
    }
    val input = ByteReader3(off, off + size, 2, false, data)
    val image = IntArray(pixels)
    val values = IntArray(16)
    val alpha = IntArray(16)
    val secondAlpha = IntArray(16)
    for (by in 0 until blocksHigh) {
        for (bx in 0 until blocksWide) {
            when (mode) {
                "BC1" -> input.decodeColorBlock(values, allowTransparency = true)
                "BC2" -> {
                    repeat(8) { i ->
                        val byte = input.readByte()
                        // BC2 stores 4-bit alpha, low nibble first; multiplying by 17 maps 0..15
                        // onto 0..255, so 15 becomes 255.
                        alpha[i * 2] = byte and 15
                        alpha[i * 2 + 1] = byte ushr 4
                    }
                    alpha[0] *= 17; alpha[1] *= 17; alpha[2] *= 17; alpha[3] *= 17
                    alpha[4] *= 17; alpha[5] *= 17; alpha[6] *= 17; alpha[7] *= 17
                    alpha[8] *= 17; alpha[9] *= 17; alpha[10] *= 17; alpha[11] *= 17
                    alpha[12] *= 17; alpha[13] *= 17; alpha[14] *= 17; alpha[15] *= 17
                    input.decodeColorBlock(values, allowTransparency = false)
                }
                "BC3" -> {
                    input.decodeAlphaBlock(alpha, bc4 = false)
                    input.decodeColorBlock(values, allowTransparency = false)
                }

                else -> {
                    // BC4 decodes one single-channel block and BC5 two; the S variants use signed
                    // decoding.
                    input.decodeAlphaBlock(alpha, bc4 = mode.endsWith("S"))
                    if (mode.startsWith("BC5")) {
                        input.decodeAlphaBlock(secondAlpha, bc4 = mode.endsWith("S"))
                    }
                }
            }
            // Pixels of edge blocks that fall beyond width or height are decoded but not stored.
            repeat(16) { coord ->
                val sourceX = bx * 4 + coord % 4
                val sourceY = by * 4 + coord / 4
                if (sourceX < width && sourceY < height) {
                    // BC4 becomes opaque grey; BC5 puts its first channel in red and second in
                    // green, with blue 0.
                    image[sourceY * width + sourceX] = when (mode) {
                        "BC1" -> values[coord]
                        "BC2", "BC3" -> values[coord] and 0x00FFFFFF or (alpha[coord] shl 24)
                        "BC4", "BC4S" -> packArgb(alpha[coord], alpha[coord], alpha[coord], 255)
                        else -> packArgb(alpha[coord], secondAlpha[coord], 0, 255)
                    }
                }
            }
        }
    }
    return image
}

// Walks the ISO base media boxes between start and end, descending into container boxes.
fun parseMp4Boxes(
    incomplete: Ref.BooleanRef,
    boxCount: Ref.IntRef,
    shouldStop: () -> Boolean,
    file: RandomAccessFile,
    container: Ref.ObjectRef<String?>,
    codecs: LinkedHashSet<String>,
    duration: Ref.ObjectRef<Long?>,
    width: Ref.ObjectRef<Int?>,
    height: Ref.ObjectRef<Int?>,
    sampleRate: Ref.ObjectRef<Int?>,
    channels: Ref.ObjectRef<Int?>,
    start: Long,
    end: Long,
    depth: Int
) {
    // Nesting past depth 8 stops the walk at this level and marks the result incomplete.
    if (depth > 8) { incomplete.element = true; return }
    var position = start
    // boxCount is shared by every depth and counts the attempt that fails the limit, so the whole
    // walk reads at most 20,000 boxes.
    while (position <= end - 8 && boxCount.element++ < 20_000) {
        if (shouldStop() || Thread.currentThread().isInterrupted) throw CancellationException()
        file.seek(position)
        val header = ByteArray(8)
        if (file.read(header) != 8) return
        // A 32-bit size of 1 means a 64-bit size follows the type, and 0 means the box runs to the
        // end of its parent.
        var size = bytesToUnsignedInt(header)
        val type = String(header, 4, 4, Charsets.UTF_8)
        var dataStart = position + 8
        if (size == 1L) {
            val extended = ByteArray(8)
            if (file.read(extended) != 8) return
            var value = 0L
            extended.forEach { value = (value shl 8) or (it.toLong() and 0xFF) }
            size = value
            dataStart += 8
        }
        if (size == 0L) size = end - position
        if (type == "ftyp" && depth == 0) {
            var title = "MP4 (ISO base media)"
            // The brand is read only when both the box and its parent range have four bytes for
            // it.
            if (size >= dataStart - position + 4 && end - dataStart >= 4) {
                val data = ByteArray(4)
                file.seek(dataStart)
                file.readFully(data)
                title = when (val brand = String(data, Charsets.UTF_8)) {
                    "qt  " -> "QuickTime"
                    "M4A " -> "MPEG-4 audio"
                    "M4B " -> "MPEG-4 audiobook"
                    else -> if (brand.startsWith("3g")) "3GPP" else title
                }
            }
            container.element = title
        }
        // A size smaller than the header or past the parent's end stops the walk at this level and
        // marks the result incomplete; the ftyp title above is set before this test.
        if (size < dataStart - position || size > end - position) { incomplete.element = true; return }
        val next = position + size
        when (type) {
            "moov", "trak", "mdia", "minf", "stbl" ->
                parseMp4Boxes(incomplete, boxCount, shouldStop, file, container, codecs, duration, width, height, sampleRate, channels, dataStart, next, depth + 1)
            "mvhd" -> {
                // After the version byte and 3 flag bytes, version 0 skips 8 bytes of 32-bit times
                // and version 1 skips 16 bytes of 64-bit times before the time scale; version 1
                // also has a 64-bit duration.
                if (next - dataStart >= 20) {
                    file.seek(dataStart)
                    val version = file.read()
                    val movieDuration = if (version in 0..1 && next - dataStart >= if (version == 1) 32 else 20) run {
                        file.skipBytes(3)
                        val timeScale: Long
                        val durationUnits: Long
                        if (version == 1) {
                            file.skipBytes(16)
                            timeScale = readUnsignedInt(file) ?: return@run null
                            val longData = ByteArray(8)
                            if (file.read(longData) != 8) return@run null
                            durationUnits = longData.fold(0L) { value, byte ->
                                (value shl 8) or (byte.toLong() and 0xFF)
                            }
                        } else {
                            file.skipBytes(8)
                            timeScale = readUnsignedInt(file) ?: return@run null
                            durationUnits = readUnsignedInt(file) ?: return@run null
                        }
                        if (timeScale > 0 && durationUnits > 0) {
                            // Milliseconds are units * 1000 / timescale: 90,000 units at timescale
                            // 600 give 150,000 ms. Zero or non-positive inputs leave duration
                            // unset.
                            val milliseconds = durationUnits.toDouble() * 1000 / timeScale
                            if (milliseconds.isFinite() && milliseconds > 0.0 && milliseconds <= 9.223372036854776E18) {
                                milliseconds.toLong()
                            } else null
                        } else null
                    } else null
                    movieDuration?.let { duration.element = it }
                }
            }
            "tkhd" -> {
                // Width and height sit at the end of tkhd as 16.16 fixed point, so shr 16 keeps
                // the integer part: 0x07800000 gives 1920.
                if (next - dataStart >= 84) {
                    file.seek(dataStart)
                    val version = file.read()
                    val minimumTrackBox = if (version == 1) 96 else 84
                    val trackSize = if (version in 0..1 && next - dataStart >= minimumTrackBox) run {
                        file.skipBytes(3)
                        if (version == 1) file.skipBytes(32) else file.skipBytes(20)
                        file.skipBytes(52)
                        val trackWidth = readUnsignedInt(file) ?: return@run null
                        val trackHeight = readUnsignedInt(file) ?: return@run null
                        (trackWidth shr 16).toInt() to (trackHeight shr 16).toInt()
                    } else null
                    // Only a positive size with a wider width replaces the current one, so the
                    // widest track wins and its height comes with it.
                    if (trackSize != null && trackSize.first > 0 && trackSize.second > 0 &&
                        width.element.let { it == null || trackSize.first > it }
                    ) { width.element = trackSize.first; height.element = trackSize.second }
                }
            }
            "stsd" -> {
                if (next - dataStart >= 8) {
                    file.seek(dataStart)
                    file.skipBytes(4)
                    val entries = readUnsignedInt(file)
                    // Up to 64 sample entries are visited, starting 8 bytes into the box; an
                    // entry's four-character code is kept when it is made only of letters, digits,
                    // '.' or '-'.
                    val names = if (entries == null || entries <= 0) emptyList<String>() else buildList {
                        var entryPosition = dataStart + 8
                        for (index in 0 until min(entries, 64L).toInt()) {
                            if (entryPosition + 8 > next) break
                            file.seek(entryPosition)
                            val entryHeader = ByteArray(8)
                            if (file.read(entryHeader) != 8) break
                            val entrySize = bytesToUnsignedInt(entryHeader)
                            val code = String(entryHeader, 4, 4, Charsets.UTF_8)
                            if (code.all { it.isLetterOrDigit() || it == '.' || it == '-' }) add(code)
                            if (entrySize < 8 || entrySize > next - entryPosition) break
                            // For the listed audio codes, channel count is the 16-bit field at
                            // entry offset 24 and the sample rate the upper 16 bits of the 32-bit
                            // field at offset 32; values out of range are ignored.
                            if (code in setOf("mp4a", "alac", "sowt", "twos", "lpcm", "ac-3", "ec-3", "Opus", "fLaC") && entrySize >= 36) {
                                file.seek(entryPosition + 24)
                                val entryChannels = file.readUnsignedShort()
                                file.seek(entryPosition + 32)
                                val entrySampleRate = (file.readInt().toLong() and 0xFFFFFFFFL) ushr 16
                                if (entryChannels in 1..256 && entrySampleRate in 1L..768_000L) {
                                    sampleRate.element = entrySampleRate.toInt()
                                    channels.element = entryChannels
                                }
                            }
                            entryPosition += entrySize
                        }
                    }
                    names.forEach(codecs::add)
                }
            }
        }
        // Boxes are stepped by their declared size, which the test above keeps within the parent.
        position = next
    }
}

// Block decoders, the Matroska element walker, BLP image parsing and raw file reading.

private const val MATROSKA_SEGMENT = 0x18538067L

/**
 * Ids are written with their length marker bits, matching what readElementId returns.
 */
private const val MATROSKA_INFO = 0x1549A966L

private const val MATROSKA_TRACKS = 0x1654AE6BL

private const val MATROSKA_TRACK_ENTRY = 0xAEL

private const val MATROSKA_VIDEO = 0xE0L

private const val MATROSKA_AUDIO = 0xE1L

private const val MATROSKA_TIMECODE_SCALE = 0x2AD7B1L

private const val MATROSKA_DURATION = 0x4489L

private const val MATROSKA_VIDEO_WIDTH = 0xB0L

private const val MATROSKA_VIDEO_HEIGHT = 0xBAL

private const val MATROSKA_TRACK_CHANNELS = 0x9FL

private const val MATROSKA_TRACK_SAMPLING_FREQUENCY = 0xB5L

private const val MATROSKA_TRACK_CODEC_ID = 0x86L

/**
 * Walks EBML elements from the start of the file, descending only into segment, info, tracks,
 * track entry, video and audio, and collects dimensions, duration, channels, sampling rate and
 * codec ids. The walk stops at the first unreadable element, at 64 MiB into the file, after 20,000
 * elements in total, or below depth 8; an IOException ends it quietly with whatever was found.
 */
fun parseMatroska(file: RandomAccessFile, isCancelled: () -> Boolean): MediaInfo {
    var width: Int? = null
    var height: Int? = null
    var durationUnits: Double? = null
    var channels: Int? = null
    val codecs = linkedSetOf<String>()
    var samplingFrequency: Int? = null
    var timecodeScaleNanos = 1_000_000L
    var elementLimit = 0

    fun parseElements(start: Long, end: Long, depth: Int) {
        // Ids keep their length marker bits, so the value compared with the constants is the raw 1
        // to 4 bytes; a first byte with none of the top four bits set is invalid.
        fun readElementId(): Long? {
            val first = file.read()
            if (first < 0) return null
            val length = when {
                (first and 0x80) != 0 -> 1
                (first and 0x40) != 0 -> 2
                (first and 0x20) != 0 -> 3
                (first and 0x10) != 0 -> 4
                else -> return null
            }
            var value = first.toLong()
            repeat(length - 1) {
                val next = file.read()
                if (next < 0) return null
                value = (value shl 8) or next.toLong()
            }
            return value
        }

        // Sizes are 1 to 8 bytes with the length marker removed: first byte 0x82 gives length 1
        // and value 2. An all-ones value such as 0xFF means unknown size and returns -1; a first
        // byte of 0 returns null.
        fun readVintSize(): Long? {
            val first = file.read()
            if (first < 0) return null

            var mask = 0x80
            var length = 1
            while (length <= 8 && (first and mask) == 0) {
                mask = mask shr 1
                length++
            }
            if (length > 8) return null

            var value = (first and (mask - 1)).toLong()
            repeat(length - 1) {
                val next = file.read()
                if (next < 0) return null
                value = (value shl 8) or next.toLong()
            }

            return if (value == (1L shl (7 * length)) - 1L) -1L else value
        }

        if (depth > 8) return

        var offset = start

        // elementLimit is shared by all nested calls, so its 20,000 cap covers the whole file.
        while (offset < end && offset < 64L * 1024 * 1024 && elementLimit++ < 20_000) {
            if (isCancelled() || Thread.currentThread().isInterrupted) throw CancellationException()

            file.seek(offset)
            val id = readElementId() ?: break
            val declaredSize = readVintSize() ?: break
            val bodyStart = file.filePointer
            // Unknown size is accepted only for the segment, which then runs to the end of its
            // parent; any other negative or oversize element ends this level.
            val bodySize = when {
                declaredSize < 0L && id == MATROSKA_SEGMENT -> end - bodyStart
                else -> declaredSize
            }
            if (bodySize < 0L || bodySize > end - bodyStart) return

            when (id) {
                MATROSKA_SEGMENT,
                MATROSKA_INFO,
                MATROSKA_TRACKS,
                MATROSKA_TRACK_ENTRY,
                MATROSKA_VIDEO,
                MATROSKA_AUDIO,
                -> parseElements(
                    start = bodyStart,
                    end = bodyStart + bodySize,
                    depth = depth + 1,
                )

                // The timecode scale is applied after the walk, so it counts wherever it appears
                // relative to Duration.
                MATROSKA_TIMECODE_SCALE -> readUnsignedValue(file, bodySize)?.let { timecodeScaleNanos = it }
                MATROSKA_DURATION -> durationUnits = readFloatOrDouble(file, bodySize)
                // Values are kept only when readUnsignedValue succeeds and they fall in range; the
                // last one read wins.
                MATROSKA_VIDEO_WIDTH -> readUnsignedValue(file, bodySize)?.takeIf { it in 1L..Int.MAX_VALUE }?.let { width = it.toInt() }
                MATROSKA_VIDEO_HEIGHT -> readUnsignedValue(file, bodySize)?.takeIf { it in 1L..Int.MAX_VALUE }?.let { height = it.toInt() }
                MATROSKA_TRACK_CHANNELS -> readUnsignedValue(file, bodySize)?.takeIf { it in 1L..256L }?.let { channels = it.toInt() }

                MATROSKA_TRACK_SAMPLING_FREQUENCY -> readFloatOrDouble(file, bodySize)
                    ?.takeIf { it.isFinite() && it in 1.0..768_000.0 }
                    ?.let { samplingFrequency = it.toInt() }

                MATROSKA_TRACK_CODEC_ID -> {
                    // Codec ids of 1 to 64 bytes are read, trimmed of chars up to space, NUL
                    // included, and dropped when blank.
                    val codec = if (bodySize in 1..64L) {
                        val bytes = ByteArray(bodySize.toInt())
                        if (file.read(bytes) == bytes.size) {
                            bytes.toString(te.b_2.f).trim { it <= ' ' || it == '\u0000' }.takeIf { it.isNotBlank() }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    codec?.let(codecs::add)
                }
            }

            // Stepping by the body size passes over leaf elements that were not read and container
            // bodies already walked.
            offset = bodyStart + bodySize
        }
    }

    try {
        parseElements(
            start = 0L,
            end = file.length(),
            depth = 0,
        )
    } catch (_: IOException) {
    }

    // 5000.0 units at the default scale of 1,000,000 ns give 5000 ms; at 100,000 ns they give 500
    // ms.
    return MediaInfo(
        "Matroska (MKV/WebM)",
        durationUnits?.let { units ->
            val millis = units * timecodeScaleNanos / 1_000_000.0
            millis.takeIf { it.isFinite() && it >= 0.0 && it <= Long.MAX_VALUE.toDouble() }?.toLong()
        },
        width,
        height,
        vd.o_2.p1(codecs),
        null,
        samplingFrequency,
        channels,
    )
}

/**
 * Decodes one color block into 16 ARGB values: two RGB565 endpoints, then 2 bits per pixel
 * choosing from a four-entry palette, pixel 0 in the lowest bits. When color0 is above color1, or
 * isDxt1 is false, entries 2 and 3 lie between the endpoints; otherwise entry 2 is between them
 * and entry 3 is 0, fully transparent black.
 */
fun decodeColorBlock(reader: ByteReader3, out: IntArray, isDxt1: Boolean) {
    val color0 = reader.readShort()
    val color1 = reader.readShort()
    val palette = intArrayOf(
        unpackRgb565(color0),
        unpackRgb565(color1),
        0,
        0,
    )
    // The raw 16-bit values are compared, so equal endpoints in DXT1 select the three-color mode.
    if (color0 > color1 || !isDxt1) {
        palette[2] = interpolateColor(2, 1, 3, palette)
        palette[3] = interpolateColor(1, 2, 3, palette)
    } else {
        palette[2] = interpolateColor(1, 1, 2, palette)
        palette[3] = 0
    }

    var bits = reader.readInt()
    repeat(16) {
        // bits and 3 picks the palette index, and ushr 2 brings the next pixel's index down.
        out[it] = palette[bits and 3]
        bits = bits ushr 2
    }
}

/**
 * Decodes a single-channel block: two endpoints, then 16 3-bit indexes into an eight-entry table.
 * With endpoint 0 above endpoint 1 six values are interpolated; otherwise four are, and entries 6
 * and 7 are the extremes, 0 and 255 or -127 and 127 when signed.
 */
fun decodeAlphaBlock(reader: ByteReader3, out: IntArray, signed: Boolean) {
    val alpha = IntArray(8)
    // Signed endpoints reinterpret the byte as signed, with -128 raised to -127 so the range is
    // symmetric.
    alpha[0] = reader.readByte().let { if (signed) it.toByte().toInt().coerceAtLeast(-127) else it }
    alpha[1] = reader.readByte().let { if (signed) it.toByte().toInt().coerceAtLeast(-127) else it }

    if (alpha[0] > alpha[1]) {
        repeat(6) {
            alpha[it + 2] = affineDivide(it + 1, alpha[1], (6 - it) * alpha[0], 7)
        }
    } else {
        repeat(4) {
            alpha[it + 2] = affineDivide(it + 1, alpha[1], (4 - it) * alpha[0], 5)
        }
        alpha[6] = if (signed) -127 else 0
        alpha[7] = if (signed) 127 else 255
    }

    var bits = 0L
    // Six bytes form a 48-bit little-endian index field, three bits per pixel.
    repeat(6) { bits = bits or (reader.readByte().toLong() shl (it * 8)) }

    repeat(16) {
        val value = alpha[((bits ushr (it * 3)) and 7L).toInt()]
        // Signed values are mapped onto 0..255: -127 gives 0, 0 gives 128 and 127 gives 255.
        out[it] = if (signed) ((value + 127) * 255 + 127) / 254 else value
    }
}

/**
 * Combines the red, green and blue channels of palette entries 0 and 1 through affineDivide, with
 * entry 0's channel multiplied by a and passed with entry 1's channel, b and divisor; alpha is
 * always 255.
 */
fun interpolateColor(a: Int, b: Int, divisor: Int, palette: IntArray): Int {
    val c0 = palette[0]
    val c1 = palette[1]
    return ImageUtils.packArgb(
        affineDivide((c1 ushr 16) and 0xFF, b, ((c0 ushr 16) and 0xFF) * a, divisor),
        affineDivide((c1 ushr 8) and 0xFF, b, ((c0 ushr 8) and 0xFF) * a, divisor),
        affineDivide(c1 and 0xFF, b, (c0 and 0xFF) * a, divisor),
        255,
    )
}

/**
 * Splits an RGB565 value into red (top 5 bits), green (middle 6) and blue (low 5) and scales each
 * through affineDivide with its field maximum, 31 or 63; alpha is 255.
 */
fun unpackRgb565(value: Int): Int = ImageUtils.packArgb(
    affineDivide(value ushr 11, 255, 15, 31),
    affineDivide((value ushr 5) and 0x3F, 255, 31, 63),
    affineDivide(value and 0x1F, 255, 15, 31),
    255,
)

/**
 * Reads exactly byteCount bytes, from 1 to 16 MiB, and throws IllegalStateException if the stream
 * ends early, holds more bytes, or the file's length differs afterward.
 */
fun readFileBytes(byteCount: Long, file: File): ByteArray {
    require(byteCount in 1..16_777_216L)
    val requestedBytes = byteCount.toInt()
    val result = ByteArray(requestedBytes)
    file.inputStream().buffered().use { input ->
        var offset = 0
        while (offset < requestedBytes) {
            // read may return fewer bytes than asked, so the loop continues from the new offset
            // until the array is full.
            val read = input.read(result, offset, requestedBytes - offset)
            if (read <= 0) error("The source changed while recovery was reading it.")
            offset += read
        }
        // One more read must hit end of stream; any byte there means the file is longer than
        // expected.
        if (input.read() != -1) error("The source grew while recovery was reading it.")
    }
    if (file.length() != byteCount) {
        error("The source changed while recovery was reading it.")
    }
    return result
}

/**
 * Decodes the first mipmap of a BLP1 or BLP2 image into ARGB pixels. BLP1 version 0 data goes
 * through a joined JPEG, type 2 through block decompression, type 3 as raw BGRA bytes, and type 1
 * as palette indexes with optional packed alpha. decodeRawImage is called only for the JPEG case,
 * and a null from it makes this return null.
 */
fun decodeBlp(
    bytes: ByteArray,
    decodeRawImage: (ByteArray) -> DisplayRaster?,
): DisplayRaster? {
    val reader = ByteReader3(bytes = bytes)
    val magic = reader.readString(4)
    require(magic == "BLP1" || magic == "BLP2")
    val version = reader.readLength()
    val type: Int
    val colorEncoding: Int
    val alphaDepth: Int
    // BLP2 carries type, encoding and alpha depth, then one byte that is read and discarded; BLP1
    // takes the encoding from the low byte of a 32-bit field and fixes type 1 with alpha depth 0.
    if (magic == "BLP2") {
        require(version == 1)
        type = reader.readByte()
        colorEncoding = reader.readByte()
        alphaDepth = reader.readByte()
        reader.readByte()
    } else {
        colorEncoding = reader.readInt() and 0xFF
        type = 1
        alphaDepth = 0
    }

    val width = reader.readLength()
    val height = reader.readLength()
    val pixelCount = ImageUtils.checkedPixelCount(width, height)
    if (magic == "BLP1") reader.skip(8)

    // Each table is 64 bytes; only its first 32-bit entry, the first mipmap's offset or size, is
    // used.
    val mipmapOffsets = reader.readSub(64)
    val mipmapSizes = reader.readSub(64)
    val pixelOffset = mipmapOffsets.readLength()
    val pixelSize = mipmapSizes.readLength()
    // The pixel data must start after the header just read, be non-empty and end within the array;
    // the end is summed in Long.
    require(pixelOffset >= reader.position && pixelSize > 0 && pixelOffset.toLong() + pixelSize <= bytes.size)

    if (magic == "BLP1" && version == 0) {
        // Legacy BLP keeps its JPEG header in a shared section at offset 156 while
        // each mipmap record contains only the compressed segment; both are joined
        // into one JPEG stream here.
        val sharedHeaderSize = reader.readLength()
        require(sharedHeaderSize <= 1_048_576)
        reader.require(sharedHeaderSize)
        val sharedHeaderOffset = reader.position
        val sharedHeaderEnd = sharedHeaderOffset + sharedHeaderSize
        // The mipmap must start after the shared header, and the joined JPEG is capped at 96 MiB.
        require(
            pixelOffset >= sharedHeaderEnd &&
                sharedHeaderSize.toLong() + pixelSize <= 100_663_296L,
        )

        val jpeg = ByteArray(sharedHeaderSize + pixelSize)
        System.arraycopy(bytes, sharedHeaderOffset, jpeg, 0, sharedHeaderSize)
        System.arraycopy(bytes, pixelOffset, jpeg, sharedHeaderSize, pixelSize)
        // The joined stream must begin with the JPEG start-of-image marker FF D8.
        require(
            jpeg.size >= 4 &&
                jpeg[0] == 0xFF.toByte() &&
                jpeg[1] == 0xD8.toByte(),
        )
        val raster = decodeRawImage(jpeg) ?: return null
        val sourcePixels = raster.pixels
        val sourceHeight = raster.height
        val sourceWidth = raster.width
        require(sourceWidth > 0 && sourceHeight > 0 && sourcePixels.size.toLong() == sourceWidth.toLong() * sourceHeight)
        // A larger decoded JPEG is cropped to the declared size; a smaller one keeps its own size
        // and is marked incomplete.
        val targetWidth = minOf(width, sourceWidth)
        val targetHeight = minOf(height, sourceHeight)
        val resized = IntArray(ImageUtils.checkedPixelCount(targetWidth, targetHeight)) { index ->
            val sourceX = index % targetWidth
            val sourceY = index / targetWidth
            val pixel = sourcePixels[sourceY * sourceWidth + sourceX]
            // Swap the red and blue channels.
            ((pixel ushr 16) and 0xFF) or (pixel and 0xFF00FF.inv()) or ((pixel and 0xFF) shl 16)
        }
        return DisplayRaster(
            width = targetWidth,
            height = targetHeight,
            pixels = resized,
            incomplete = raster.incomplete || sourceWidth != width || sourceHeight != height,
        )
    }
    // Beyond the JPEG case, a BLP1 image must be version 1.
    require(magic != "BLP1" || version == 1)

    // Type 2 with an alpha depth other than 1 or 7 and a non-zero, non-one encoding throws
    // IllegalStateException.
    if (type == 2) {
        val format = when {
            colorEncoding == 1 || colorEncoding == 0 -> "BC1"
            alphaDepth == 1 -> "BC2"
            alphaDepth == 7 -> "BC3"
            else -> error("BLP alpha")
        }
        return DisplayRaster(
            width = width,
            height = height,
            pixels = decodeBlockCompressed(bytes, pixelOffset, pixelSize, width, height, format),
        )
    }

    val source = ByteReader3(
        bytes = bytes,
        start = pixelOffset,
        end = pixelOffset + pixelSize,
    )
    if (type == 3) {
        // Four bytes per pixel must fit, stored blue, green, red, alpha.
        require(pixelCount.toLong() * 4 <= pixelSize)
        return DisplayRaster(
            width = width,
            height = height,
            pixels = IntArray(pixelCount) {
                val blue = source.readByte()
                val green = source.readByte()
                val red = source.readByte()
                val alpha = source.readByte()
                ImageUtils.packArgb(red, green, blue, alpha)
            },
        )
    }

    require(type == 1 && colorEncoding in listOf(0, 1, 4, 8))
    // The 256-entry palette of 4-byte colors follows the mipmap tables and must end before the
    // pixel data.
    val palette = reader.readSub(256 * 4)
    require(pixelOffset >= reader.position)
    // Type 1 data is one index byte per pixel, then colorEncoding alpha bits per pixel rounded up
    // to whole bytes: 16 pixels with 4-bit alpha need 16 + 8 = 24 bytes.
    require(pixelCount.toLong() + (pixelCount.toLong() * colorEncoding + 7) / 8 <= pixelSize)
    val pixels = IntArray(pixelCount)
    for (index in 0 until pixelCount) {
        val color = palette.slice(palette.position + source.readByte() * 4)
        val blue = color.readByte()
        val green = color.readByte()
        val red = color.readByte()
        val alpha = when (colorEncoding) {
            0 -> 255
            else -> {
                // Alpha for pixel i sits in byte i * bits / 8 after the indexes, at bit (i * bits)
                // % 8; with 4 bits, pixel 3 reads the high nibble of the second alpha byte, and
                // 0..15 is scaled to 0..255.
                val rawByte = bytes[pixelOffset + pixelCount + (index.toLong() * colorEncoding / 8).toInt()].toInt() and 0xFF
                val scale = (1 shl colorEncoding) - 1
                ((rawByte ushr (index * colorEncoding % 8)) and scale) * 255 / scale
            }
        }
        pixels[index] = ImageUtils.packArgb(red, green, blue, alpha)
    }
    return DisplayRaster(
        width = width,
        height = height,
        pixels = pixels,
    )
}

/**
 * Reads four bytes as a big-endian unsigned value; a short read gives null, and the pointer still
 * moves past whatever was read.
 */
fun RandomAccessFile.readUnsignedInt(): Long? {
    val bytes = ByteArray(4)
    if (read(bytes) != bytes.size) return null
    return bytesToUnsignedInt(bytes)
}

/**
 * Needs at least four bytes; 0xFF, 0xFF, 0xFF, 0xFF gives 4294967295 rather than -1.
 */
fun bytesToUnsignedInt(bytes: ByteArray): Long =
    ((bytes[0].toLong() and 0xFF) shl 24) or
        ((bytes[1].toLong() and 0xFF) shl 16) or
        ((bytes[2].toLong() and 0xFF) shl 8) or
        (bytes[3].toLong() and 0xFF)
