package app.document2

import app.docs.DocUtils
import app.office.format.CivilDates
import odf.NalUnit
import java.io.File
import java.util.Locale
import javax.security.auth.x500.X500Principal
import kotlin.jvm.internal.Ref

object FileParsers {

    fun encodeStaticGif(width: Int, height: Int, readRow: (y: Int, out: IntArray) -> Unit): ByteArray {
        require(width > 0 && height > 0) { "empty image" }
        // GIF stores width and height as 16-bit little-endian fields, so larger sizes cannot be
        // written.
        require(width <= 0xFFFF && height <= 0xFFFF) { "image too large" }

        // The palette pass reads every row, then the pixel pass reads them again, so readRow must
        // return the same rows both times.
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
        // Packed flags: global color table present, 8-bit color resolution, unsorted, table size
        // 2^(7+1) = 256 entries.
        out.writeByte(0xF7)
        out.writeByte(0)
        out.writeByte(0)
        val colors = palette.palette
        // Exactly 256 entries are written to match the size declared in the flags byte.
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
        // The image descriptor covers the whole canvas from (0, 0), with no local color table and
        // no interlacing.
        out.writeByte(','.code)
        out.writeLittleEndianShort(0)
        out.writeLittleEndianShort(0)
        out.writeLittleEndianShort(width)
        out.writeLittleEndianShort(height)
        out.writeByte(0)
        // The LZW minimum code size is 8 bits, one for each palette index.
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
        // A zero-length sub-block ends the image data, and ';' is the file trailer.
        out.writeByte(0)
        out.writeByte(';'.code)
        return out.toByteArray()
    }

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
        // The loop count is written as a 16-bit value. A null count leaves out the looping
        // extension entirely.
        require(loopCount == null || loopCount in 0..0xFFFF) { "loop count out of range" }

        // This check runs before the palette pass, which reads every frame before any output is
        // written.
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
        if (loopCount != null) {
            // NETSCAPE2.0 application extension holding the loop count.
            out.writeByte(0x21)
            out.writeByte(0xFF)
            out.writeByte(0x0B)
            out.writeBytes("NETSCAPE2.0".encodeToByteArray())
            // This sub-block is three bytes long, and its first byte, 1, marks the loop count
            // entry.
            out.writeByte(0x03)
            out.writeByte(0x01)
            out.writeLittleEndianShort(loopCount)
            out.writeByte(0)
        }

        for (frame in 0 until frameCount) {
            shouldContinue.checkCancelled()
            // Fractional milliseconds are dropped here, before rounding to hundredths.
            val delay = frameDelayMs(frame).toInt()
            require(delay >= 0) { "negative frame delay" }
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
            // The largest accepted delay, 655350 ms, rounds to 65535 hundredths, which is the most
            // a 16-bit field holds.
            require(delay in 0 until 655351) { "GIF hold exceeds the representable duration" }
            // Milliseconds rounded to hundredths of a second.
            val hundredths = (delay + 5) / 10
            out.writeByte(0x21)
            out.writeByte(0xF9)
            out.writeByte(0x04)
            // 0x08 sets disposal method 2, which restores the frame area to background before the
            // next frame. Bit 0 marks index 0 as transparent.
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

    fun writePadding(writer: NalUnit) {
        // Passes 0 to 2 visit matrix values 0 through 5, and pass 3 visits only 0 and 3.
        for (iteration in 0..3) {
            val step = if (iteration == 3) 3 else 1
            for (matrix in 0 until 6 step step) {
                if (!writer.readFlag()) {
                    // Without the flag a 5-bit value is read, and any value above the current
                    // matrix index is rejected.
                    if (writer.readUnsigned(5) > matrix) failInvalidSyntax()
                } else {
                    if (iteration > 1) writer.readSigned(0xFF)
                    // Pass 0 reads 16 values and passes 1 to 3 read 64, since 1 shl 8 and 1 shl 10
                    // are capped at 64.
                    val total = (1 shl (4 + 2 * iteration)).coerceAtMost(64)
                    repeat(total) { writer.readSigned(0xFF) }
                }
            }
        }
    }

    /**
     * Layout is an encoding byte, a zero-terminated MIME type, a type byte, a description, then
     * the picture bytes to the end. Null is returned when any part is missing.
     */
    fun parseAttachedPicture(bytes: ByteArray): Pair<Int, PictureData>? {
        if (bytes.size < 4) return null
        val encoding = bytes[0].toInt() and 0xFF
        var zeroIndex = -1
        // The search starts after the encoding byte, and the MIME type is always ended by a single
        // zero.
        for (index in 1 until bytes.size) {
            if (bytes[index].toInt() == 0) {
                zeroIndex = index
                break
            }
        }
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
            // This skips the double zero. If none was found, position lands past the end and the
            // size check below returns null.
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
        // At least one picture byte and at most 16 MiB are accepted.
        if (position >= bytes.size || bytes.size - position > 16 * 1024 * 1024) return null
        // An empty or blank MIME type falls back to image/jpeg.
        return Pair(type, PictureData(mime.ifBlank { "image/jpeg" }, bytes.copyOfRange(position, bytes.size)))
    }

    fun bytesToString2(bytes: ByteArray): String =
        MagicSignatures.bytesToString(bytes.size, bytes)

    /**
     * Output is tag 0x30 and a definite length: short form below 128, 0x81 plus one length byte up
     * to 255, and 0x82 plus two bytes beyond that. A 200-byte body gets 81 C8.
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
     * Bytes are read big-endian, so 00 00 01 02 gives 258. The position moves only when all four
     * bytes are present.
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
            // At most 1 MiB is read. A null result and any ReadException both surface as
            // UnreadableFileException.
            FileReading.readLimited(file, 1048576L, 0L) ?: throw ReadException()
        } catch (e: ReadException) {
            throw UnreadableFileException()
        }

    fun formatOrganizer(line: ContentLine): String? {
        val name = line.params["CN"]?.firstOrNull()?.takeUnless { it.isBlank() }
        // Only the all-lowercase and all-uppercase "mailto:" prefixes are stripped.
        val email = line.value.removePrefix("mailto:").removePrefix("MAILTO:").trim()
        return when {
            // A name that equals the address, ignoring case, is shown once without the brackets.
            name != null && email.isNotEmpty() && !name.equals(email, ignoreCase = true) -> "$name <$email>"
            name != null -> name
            email.isNotEmpty() -> email
            else -> null
        }
    }

    fun parseDateValue(line: ContentLine): Stamp? {
        val raw = line.value.trim()
        // A bare eight-digit value counts as a date even without VALUE=DATE. With VALUE=DATE, a
        // value carrying a time fails the pattern and yields null.
        val dateOnly = line.params["VALUE"]?.any { it.equals("DATE", true) } == true ||
            (raw.length == 8 && raw.all { it.isDigit() })
        val pattern = if (dateOnly) {
            Regex("[0-9]{8}")
        } else {
            Regex("[0-9]{8}T[0-9]{6}Z?", RegexOption.IGNORE_CASE)
        }
        if (!pattern.matches(raw)) return null
        // The pattern fixes every offset, so these substrings are always in range.
        val year = raw.substring(0, 4).toInt()
        val month = raw.substring(4, 6).toInt()
        val day = raw.substring(6, 8).toInt()
        // This call only rejects impossible dates, and the epoch day itself is discarded.
        runCatching { CivilDates.toEpochDay2(year, month, day) }.getOrElse { return null }
        val hour = if (dateOnly) 0 else raw.substring(9, 11).toInt()
        val minute = if (dateOnly) 0 else raw.substring(11, 13).toInt()
        val second = if (dateOnly) 0 else raw.substring(13, 15).toInt()
        // Hour 24 and second 60 are rejected.
        if (hour > 23 || minute > 59 || second > 59) return null
        return Stamp(
            year, month, day, hour, minute, dateOnly, raw.endsWith("Z", ignoreCase = true),
            line.params["TZID"]?.firstOrNull(), second
        )
    }

    fun wrapText(width: Int, text: String): String {
        val out = StringBuilder()
        text.lineSequence().forEachIndexed { lineIndex, line ->
            if (lineIndex > 0) out.append('\n')
            var start = 0
            // The break goes at the last space within width characters. Without one after start,
            // the line is cut hard at width. With width 10, "hello world again" becomes "hello",
            // "world", "again".
            while (line.length - start > width) {
                var breakAt = (start + width).coerceAtMost(line.length)
                breakAt = line.lastIndexOf(' ', breakAt).takeIf({ it > start }) ?: breakAt
                out.append(line, start, breakAt).append('\n')
                // The space at the break is consumed so the next line does not begin with it.
                start = if (breakAt < line.length && line[breakAt] == ' ') breakAt + 1 else breakAt
            }
            out.append(line, start, line.length)
        }
        return out.toString()
    }

    fun appendLimited(text: String, out: StringBuilder) {
        // Long arithmetic keeps the sum from overflowing. Going past 8 Mi characters throws
        // IllegalArgumentException.
        require(out.length.toLong() + text.length <= 8L * 1024 * 1024)
        out.append(text)
    }

    fun addSegment(
        fields: Ref.ObjectRef<ArrayList<FieldSpan>>,
        start: Ref.IntRef,
        quoted: Ref.BooleanRef,
        hasChars: Ref.BooleanRef,
        end: Int,
    ) {
        // Fields past 4096 in a row are dropped, but the flags are still reset so parsing
        // continues.
        if (fields.element.size < 4096) {
            fields.element.add(FieldSpan(start.element, end, quoted.element))
        }
        hasChars.element = false
        quoted.element = false
    }

    /**
     * & is replaced first so the entities added afterwards are not escaped again.
     */
    fun escapeHtml(value: String): String =
        value
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")

    fun splitRecords(
        delimiter: Char,
        options: Int,
        text: String,
        regions: Boolean,
    ): ArrayList<RowSpan> {
        // Option bit 4 enables quotes for every delimiter except tab. Without that bit, the
        // regions argument decides.
        val quotes = if (options and 4 != 0) {
            delimiter != '\t'
        } else {
            regions
        }
        // Option bit 8 lifts the row limit; otherwise one row is kept.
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
        // Inside quotes, delimiters and line breaks belong to the field, and a doubled quote is
        // skipped as an escaped quote.
        while (index < text.length && rows.size < rowLimit) {
            val ch = text[index]
            when {
                consumedQuote -> {
                    if (ch == '"' && index + 1 < text.length && text[index + 1] == '"') {
                        index++
                    } else if (ch == '"') {
                        consumedQuote = false
                    }
                }

                // A quote opens a quoted field only when it is the field's first character.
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
                    // CRLF counts as one break, and a lone CR also ends a row.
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
        // This adds the last row when the text does not end in a line break, including an
        // unterminated quoted field. Empty text gives no rows.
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
            if (type == null) {
                // With no signature match, only the dxf extension is recognized, and it is
                // returned as "dxf" rather than a MIME type.
                type = DocUtils.fileName(file).substringAfterLast('.', "").lowercase(Locale.ROOT)
                if (type != "dxf") {
                    type = null
                }
            }
            return type
        }
    }

    fun parseDistinguishedName(name: X500Principal): ArrayList<CertField> {
        // If a call throws, this falls back from keyword-mapped RFC 2253 output to plain RFC 2253,
        // then to the default form.
        val distinguished = runCatching { name.getName(X500Principal.RFC2253, DistinguishedNames.keywords) }
            .getOrNull() ?: runCatching { name.getName(X500Principal.RFC2253) }
            .getOrNull() ?: name.getName()
        val fields = ArrayList<Pair<String, String>>()
        for (part in DistinguishedNames.split(distinguished, ',')) {
            for (component in DistinguishedNames.split(part, '+')) {
                val separator = component.indexOf('=')
                // Components with no '=' or an empty type are skipped.
                if (separator <= 0) {
                    continue
                }
                // The type is uppercased before the label lookup, so label keys must be uppercase.
                var type = component.substring(0, separator).uppercase(Locale.ROOT)
                var value = component.substring(separator + 1).trim()
                if (value.contains('\\')) {
                    // A backslash escapes the character that follows it.
                    val builder = StringBuilder(value.length)
                    var index = 0
                    while (index < value.length) {
                        val ch = value[index]
                        // A trailing lone backslash is kept as is.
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
                // Attributes whose value is empty after unescaping are omitted.
                if (value.isEmpty()) {
                    continue
                }
                val label = DistinguishedNames.labels[type]
                if (label != null) {
                    type = label
                }
                fields.add(type to value)
            }
        }
        return fields.mapTo(ArrayList(fields.size)) { (type, value) -> CertField(type, value) }
    }
}
