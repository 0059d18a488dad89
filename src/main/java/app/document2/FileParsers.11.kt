/*
 * Collects standalone helpers used by the document readers: decoding escaped drawing text,
 * bounding header reads and string collections, rewriting delimited-text cells, pulling
 * descriptions out of ICC profiles, checking video profile bits and sample-table sizes, and
 * formatting dates, fingerprints, mail text and PEM keys. The methods share no state with each
 * other. Limits are enforced by throwing, not by returning partial results. Where a method takes a
 * Ref counter, the caller owns it and must pass the same Ref for a whole header or collection, or
 * the limit only applies per call.
 */
package app.document2

import android.system.ErrnoException
import app.docs2.HashAlgorithm
import app.coroutine.jobs.HashUtil
import app.office.format.CivilDates
import app.viewer.MemoryBudget2
import icons.DateFormatter
import icons.LocaleUtils
import kotlin.jvm.internal.Ref
import odf.NalUnit
import java.io.BufferedInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Locale

object FileParsers {
    /**
     * This is created as a zero-length array, so it never holds any pairs.
     */
    val entries: Array<Pair<*, *>> = emptyArray()

    /**
     * Makes one pass over the text and copies characters while interpreting caret, double-percent
     * and backslash codes. For example "%%d" becomes "°", "\S1^2;" becomes "1/2", and "\U+00B0"
     * becomes '°'.
     */
    fun unescapeMarkup(text: String): String {
        val sb = StringBuilder()
        var i = 0
        while (i < text.length) {
            val c = text[i++]
            // Unescaped braces are always dropped. A brace preceded by a backslash is consumed by
            // the backslash branch instead, so it survives.
            if (c == '{' || c == '}') continue
            // Only the four listed caret codes are handled here. Any other character after '^', or
            // a caret at the very end, falls through and the caret is copied literally.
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
            // Code letters are matched case-insensitively, and 'o' and 'u' yield nothing. For an
            // unknown code, the first '%' is copied as-is and the second '%' is examined on the
            // next pass.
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
            // A backslash at the last position skips this branch and is appended as a plain
            // character.
            if (c == '\\' && i < text.length) {
                when (val next = text[i++]) {
                    '\\', '{', '}' -> sb.append(next)
                    '~' -> sb.append(' ')
                    'Q', 'q', 'F', 'f', 'H', 'h', 'T', 't', 'W', 'w', 'A', 'C', 'c', 'p', 'S' -> {
                        // These codes carry a parameter that ends at ';'. If there is no ';', the
                        // rest of the text is copied raw and decoding stops.
                        val end = text.indexOf(';', i)
                        if (end < 0) {
                            sb.append(text, i, text.length)
                            break
                        }
                        // Only the S code keeps its parameter text, with '^' and '#' turned into
                        // '/'. Every other code's parameter is discarded.
                        if (next == 'S') sb.append(text.substring(i, end).replace('^', '/').replace('#', '/').replace("\\/", "/"))
                        i = end + 1
                    }
                    'N', 'X', 'P' -> sb.append('\n')
                    'L', 'l', 'O', 'o', 'K', 'k' -> {}
                    'U' -> if (
                        i + 5 <= text.length && text[i] == '+'
                    ) {
                        // This needs exactly four hex digits after '+'. If they don't parse, the
                        // literal "\U" is kept and the following characters are decoded normally.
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

    /**
     * Passes true for listArchive's third argument and fills in default properties, limits and a
     * no-op cancel hook.
     */
    fun readWithDefaults(
        entries: List<app.document2.IndexEntry2>,
        totalUncompressedSize: Long,
        properties: app.document2.ArchiveProperties = app.document2.ArchiveProperties(),
        limits: app.document2.MetadataLimits = app.document2.MetadataLimits(),
        cancelled: () -> Unit = {},
    ): app.document2.MetadataDocument =
        listArchive(entries, totalUncompressedSize, true, properties, limits, cancelled)

    /**
     * Takes the OID from the first child of info. first() throws when there are no children, and
     * the cast throws if that child is not a CounterFormat. Unrecognised OIDs are returned as
     * their dotted string.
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

    /**
     * Hashes the certificate's DER encoding with the named MessageDigest algorithm and prints each
     * byte as two uppercase hex digits joined by colons; for example bytes 0x0A, 0xFF give
     * "0A:FF".
     */
    fun certificateFingerprint(name: String, cert: X509Certificate): String =
        MessageDigest.getInstance(name).digest(cert.encoded).joinToString(":") { "%02X".format(it.toInt() and 0xff) }

    @Throws(IOException::class)
    fun readGzipByte(
        remaining: Ref.IntRef,
        input: BufferedInputStream,
    ): Int {
        // The counter is incremented before reading, so one shared counter allows 131,072 bytes
        // and the 131,073rd call throws before touching the stream.
        if (++remaining.element > 128 * 1024) throw app.document2.DecodingLimitException()
        val value = input.read()
        // read() returns -1 at end of stream, which here means the header was cut short.
        if (value < 0) throw EOFException("Truncated gzip header")
        return value
    }

    /**
     * A value already in the set is ignored and costs nothing. A new value fails once 20,000
     * distinct values exist or its length would push the running character total past 4,194,304.
     * The limit is written as a subtraction so the sum cannot overflow.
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
     * Checks every edit against the original text before changing anything. The first invalid edit
     * returns a refusal and leaves the text untouched. Row and column indices are zero-based; the
     * refusal message shows rows one-based.
     */
    fun applyCellEdits(text: String, delim: Char, edits: ArrayList<CellEdit>): OutcomeMarker {
        val tsv = delim == '\t'
        if (edits.isEmpty()) return Edited(text)
        // Rows are split from the original text, so every field offset used below refers to it.
        val rows = splitRecords(delim, 8, text, !tsv)
        val resolved = ArrayList<Triple<Int, Int, String>>()
        val seen = HashSet<Pair<Int, Int>>()
        for (edit in edits) {
            val row = edit.rowIndex
            val col = edit.colIndex
            if (row < 0 || col < 0) return ReasonRefusal("That cell is outside the file.")
            // A cell edited twice would produce two overlapping replacements, so the whole batch
            // is refused.
            if (!seen.add(Pair(row, col))) return ReasonRefusal("The same cell was edited twice.")
            if (col >= 4096) return ReasonRefusal("Columns past 4,096 cannot be edited.")
            val rowSpan = rows.getOrNull(row)
                ?: return ReasonRefusal("Row ${row + 1} is past the end of the file; rows are not added here.")
            val rowEnd = rowSpan.end
            val fields = rowSpan.fields
            val existing = fields.getOrNull(col)
            val value = edit.text
            val existingQuoted = existing?.quoted == true
            // In TSV mode a value holding the delimiter or a line break is refused, while a value
            // with only a quote is written unquoted. In CSV mode the value is quoted if it needs
            // it or the old cell was quoted, with inner quotes doubled: a"b becomes "a""b".
            val mustQuote = value.indexOf(delim) >= 0 || value.indexOf('"') >= 0 || value.indexOf('\r') >= 0 || value.indexOf('\n') >= 0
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
            // An existing cell is replaced over its own span. A missing column is inserted at the
            // row end after padding: with 2 fields and col 4, pad is 4 - 2 + 1 = 3 delimiters,
            // leaving columns 2 and 3 empty.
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
        // Replacing from the highest start offset down keeps the lower offsets, which refer to the
        // original text, correct.
        for (cell in resolved.sortedByDescending { it.first }) out.replace(cell.first, cell.second, cell.third)
        return Edited(out.toString())
    }

    /**
     * Any algorithm name other than "SHA-1" is hashed with SHA-256.
     */
    fun digestHex(algorithm: String, data: ByteArray): String =
        Hex.encode(HashUtil.digest(if (algorithm == "SHA-1") HashAlgorithm.SHA1 else HashAlgorithm.SHA256, data))

    /**
     * Reads the colour space and every 'desc' tag, whose data is either a 'desc' ASCII string or
     * an 'mluc' table of UTF-16BE records. Any failed require throws IllegalArgumentException,
     * which aborts the rest of the profile after the entries already added.
     */
    fun readIccProfile(output: EntryCollector, source: MetadataSource, data: ByteArray) {
        require(data.size >= 132 && bytesToLatin1String(data, 36, 4) == "acsp")
        val tagCount = DocumentUtils2.readUInt32(data, 128, false)
        // The tag count must fit in the 12-byte entries after offset 132; a 200-byte profile
        // allows (200 - 132) / 12 = 5 tags.
        require(tagCount <= 512 && tagCount <= ((data.size - 132) / 12).toLong())
        output.addText("colour_space", bytesToLatin1String(data, 16, 4).trim(),
            source, MetadataLevel.Technical)
        repeat(tagCount.toInt()) { index ->
            output.checkCancelled()
            val entry = 132 + index * 12
            if (bytesToLatin1String(data, entry, 4) != "desc") return@repeat
            val offset = DocumentUtils2.readUInt32(data, entry + 4, false)
            val size = DocumentUtils2.readUInt32(data, entry + 8, false)
            // Offset and size are Longs, so these bounds checks cannot overflow. The minimum of 12
            // bytes covers the type signature and the length field.
            require(offset <= data.size && size <= data.size - offset && size >= 12)
            val start = offset.toInt()
            val end = (offset + size).toInt()
            when (bytesToLatin1String(data, start, 4)) {
                "desc" -> {
                    val length = DocumentUtils2.readUInt32(data, start + 8, false)
                    // The declared string length must fit after the 12-byte tag prefix. At most 16
                    // KiB of it is decoded.
                    require(length <= end - start - 12)
                    output.addText("icc_profile",
                        bytesToLatin1String(data, start + 12, minOf(length, 16L * 1024).toInt())
                            .trimEnd('\u0000'), source, MetadataLevel.Technical)
                }
                "mluc" -> {
                    require(size >= 16)
                    val count = DocumentUtils2.readUInt32(data, start + 8, false)
                    val recordSize = DocumentUtils2.readUInt32(data, start + 12, false)
                    // Caps the record count at 64 and each record at 1,024 bytes, so the product
                    // cannot overflow. The record table must also fit after the 16-byte prefix.
                    require(count <= 64 && recordSize >= 12 && recordSize <= 1024 &&
                            count * recordSize <= size - 16)
                    repeat(count.toInt()) { recordIndex ->
                        val record = start + 16 + (recordIndex * recordSize).toInt()
                        val recordLength = DocumentUtils2.readUInt32(data, record + 4, false)
                        val recordOffset = DocumentUtils2.readUInt32(data, record + 8, false)
                        // The length must be even because UTF-16 code units are two bytes. The 16
                        // KiB cap is also even, so truncation never splits a code unit.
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
    fun syncFile(file: File) {
        // Opens the file read-only just to obtain a descriptor for fsync. An open failure surfaces
        // as ErrnoException.
        val descriptor = android.system.Os.open(
            file.absolutePath,
            android.system.OsConstants.O_RDONLY,
            0,
        )
        try {
            android.system.Os.fsync(descriptor)
        } finally {
            // Closing in finally releases the descriptor even when fsync throws.
            android.system.Os.close(descriptor)
        }
    }

    fun readFourCc(offset: Int, data: ByteArray): String {
        // Checks bounds before decoding. Latin-1 maps each byte to one char, so the result is
        // always four characters.
        checkRange(data, offset, 4)
        return String(data, offset, 4, Charsets.ISO_8859_1)
    }

    /**
     * Composites one 8-bit channel over white, adding 127 to round to nearest. Alpha 0 gives 255,
     * alpha 255 returns the channel, and channel 0 at alpha 128 gives (127 * 255 + 127) / 255 =
     * 127.
     */
    fun blendChannel(color: Int, alpha: Int, shift: Int): Int {
        val channel = color ushr shift and 0xff
        val inverseAlpha = 255 - alpha
        return (alpha * channel + inverseAlpha * 255 + 127) / 255
    }

    // Reads the profile, tier and level fields and returns the profile idc.
    fun readHeaderFlags(nal: NalUnit, arrayCount: Int): Int {
        // The first two bits must be zero.
        if (nal.readBits(2) != 0) fail(ParseError.UnsupportedProfile)
        /*general_tier_flag*/ nal.readFlag()
        val profileIdc = nal.readBits(5)
        // The next 80 bits and the following 8-bit field are read and discarded.
        nal.skipBits(32)
        nal.skipBits(48)
        nal.readBits(8)
        // Only profile idc values 1 to 4 are accepted, and this check runs only after the fixed
        // fields are consumed.
        if (profileIdc !in 1..4) fail(ParseError.UnsupportedProfile)
        val presentFlags = BooleanArray(arrayCount)
        val profileFlags = BooleanArray(arrayCount)
        // All flag pairs come before any per-entry body in the bitstream, so they are collected
        // first.
        repeat(arrayCount) { index ->
            presentFlags[index] = nal.readFlag()
            profileFlags[index] = nal.readFlag()
        }
        // When arrayCount is zero, no reserved bits are read.
        if (arrayCount > 0) repeat(8 - arrayCount) {
            // reserved bits must be zero
            if (nal.readBits(2) != 0) failInvalidSyntax()
        }
        repeat(arrayCount) { index ->
            if (presentFlags[index]) nal.skipBits(88) // profile-tier-level body
            if (profileFlags[index]) nal.skipBits(8)
        }
        return profileIdc
    }

    /**
     * Starts from a default ArchiveProperties and replaces it only if inspectArchive returns
     * inside the guarded block, so the default is returned when that block does not complete and
     * runGuarded does not rethrow. The source is closed by use in either case.
     */
    fun readArchiveProperties(file: File, collector: EntryCollector): ArchiveProperties {
        var output = ArchiveProperties()
        DocumentUtils.createDocumentSource(file, collector).use { source ->
            source.runGuarded(MetadataSource("archive", "properties")) {
                output = inspectArchive(source, collector)
            }
        }
        return output
    }

    fun readSampleTable(freeFrames: ByteArray, trex: app.document2.Box3, entrySize: Int, callback: app.document2.PdfReader, strictValidationRequested: Boolean): app.document2.TableRef {
        val version = parseNalUnit(freeFrames, trex, strictValidationRequested, 4)
        if (version != 0 && !strictValidationRequested) {
            failWith(app.document2.FailureReason2.Unsupported)
        }
        requireBytes(trex, 8)
        // The sample count sits four bytes into the box, after the field that parseNalUnit reads.
        val sampleCount = readUnsignedInt(trex.start() + 4, freeFrames)
        if (sampleCount > 3_000_000L) failWith(app.document2.FailureReason2.SampleLimit)
        // The box must be exactly 8 bytes plus one entry per sample; entrySize 4 with 10 samples
        // needs 48 bytes. The product is a Long, so it cannot overflow.
        if ((trex.end() - trex.start()).toLong() != entrySize * sampleCount + 8) {
            failWith(app.document2.FailureReason2.Malformed)
        }
        return app.document2.TableRef(trex, sampleCount.toInt())
    }

    /**
     * The default locale has empty language and country, which gives the "und" tag and selects the
     * numeric year-month-day form. Any exception, including a null from the formatter, yields an
     * empty string.
     */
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
    fun readMessageText(file: File, limit: Int, stopOnTruncation: Boolean = false, cancelled: () -> Unit = { }): Pair<String, Boolean>? {
        // Returns null when readBook yields nothing. The flag is false if the listing had more
        // messages, any message was too large, unparsable or incomplete, or the text was cut at
        // limit.
        val listing = readBook(file, cancelled = cancelled) ?: return null
        var complete = !listing.more
        val output = StringBuilder()
        for (entry in listing.entries) {
            if (stopOnTruncation && !complete) break
            // Runs before each message, so a cancel hook that throws stops the loop between
            // messages.
            cancelled()
            // At most 24 MiB of each message is read, and the file is reopened for every entry.
            // readFully throws if the file is shorter than the listed length.
            val readable = minOf(entry.length, 24L * 1024 * 1024).toInt()
            val raw = ByteArray(readable)
            RandomAccessFile(file, "r").use { input ->
                input.seek(entry.offset)
                input.readFully(raw)
            }
            val bytes = DocumentUtils.unescapeMboxLines(raw)
            val rawComplete = entry.length <= 24L * 1024 * 1024
            // A message that starts with a blank line has no headers, so a placeholder From header
            // is prepended to give the parser a header block to end.
            val hasBody = bytes.firstOrNull() == '\n'.code.toByte() || bytes.size >= 2 && bytes[0] == '\r'.code.toByte() && bytes[1] == '\n'.code.toByte()
            val parsed = MailParser.parseMessage(
                if (hasBody) "From: \n".encodeToByteArray() + bytes else bytes,
                rawComplete,
            )
            if (parsed == null || parsed.incomplete) complete = false
            if (parsed != null) {
                if (output.isNotEmpty()) output.append("\n\n")
                output.append(MailParser.buildPlainText(parsed))
                if (output.length > limit) {
                    // Messages are separated by a blank line, and the output is cut to exactly
                    // limit characters.
                    output.setLength(limit)
                    complete = false
                    break
                }
            }
        }
        return output.toString() to complete
    }

    /**
     * Base64-encodes the first certificate's encoded public key in 64-character lines between PEM
     * markers. With no certificate, or on any exception, it returns null.
     */
    fun readPublicKeyPem(file: File): ByteArray? = runCatching {
        val certificate = readCertificates(file).firstOrNull() ?: return@runCatching null
        val encoded = Base64Codec.encode(certificate.publicKey.encoded)
        ("-----BEGIN PUBLIC KEY-----\n" + encoded.chunked(64).joinToString("\n") +
            "\n-----END PUBLIC KEY-----\n").encodeToByteArray()
    }.getOrNull()
}
