/*
 * Implements the PostScript image, imagemask and colorimage operators and the file, filter and
 * eexec operators for an interpreter that writes PDF content. The image operators pop either a
 * dictionary or the positional operand list and collect samples through readImageData, or keep DCT
 * data whole. Masks drawn under a char path or while glyphs are being built become rectangle
 * paths, and the rest are cached as form XObjects keyed by size, polarity and sample hash. Other
 * images become image XObjects placed with a cm/Do sequence. File operators work on PsFile objects
 * that wrap a lexer's byte array and read position. Filters are new PsFiles whose factory decodes
 * the input when first read. Nearly every loop charges the interpreter's limits so that oversized
 * input fails early.
 */
package postscript

import geometry.GlyphPath
import support.Imposition
import support.parseColorSpace
import java.util.zip.InflaterInputStream

/**
 * Holds no state of its own; each operator reads and changes the shared interpreter's operand
 * stack, graphics state, font registry, page sink and limits.
 */
class PsOperators(val interpreter: PostScriptInterpreter) {
    /**
     * In the positional form, operands are popped from the top in this order: channel count and
     * multi-source flag (colorimage only), the data sources, the matrix, then polarity (imagemask)
     * or bits, height and width. The dictionary form pops only the dictionary.
     */
    fun image(op: String) {
        val interpreter = interpreter
        val out = interpreter.pageSink
        val fonts = interpreter.fontRegistry
        val limits = interpreter.limits
        val gs = interpreter.graphics
        val spec = interpreter.pop()
        var width: Int; var height: Int; var bits: Int; var channels: Int; var imageMatrix: PsMatrix
        var sources: List<Any?>; var decode: PsArray? = null; var polarity: Boolean
        // imagemask always uses a one-channel gray space, whatever the current color space is.
        var colorSpace = if (op == "imagemask") ColorSpace(1, 0, "/DeviceGray", null) else parseColorSpace(gs.state.colorSpace, interpreter)
        if (spec is PsDictionary) {
            val dict = spec.entries
            if (PostScriptInterpreter.castInt(dict["ImageType"] ?: 1) != 1) Imposition.reportError("Unsupported ImageType")
            width = PostScriptInterpreter.castInt(requireEntry(spec, "Width"))
            height = PostScriptInterpreter.castInt(requireEntry(spec, "Height"))
            bits = if (op == "imagemask") 1 else PostScriptInterpreter.castInt(requireEntry(spec, "BitsPerComponent"))
            imageMatrix = PostScriptInterpreter.castMatrix(requireEntry(spec, "ImageMatrix"))
            // When the color space has a lookup, each pixel is one index sample, so there is one
            // channel whatever the base space has.
            channels = if (colorSpace.lookup != null) 1 else colorSpace.channels
            // With MultipleDataSources, DataSource must be an array holding exactly one source per
            // channel.
            if (dict["MultipleDataSources"] == true) {
                val sourceArray = PostScriptInterpreter.castArray(requireEntry(spec, "DataSource"))
                if (sourceArray.size != channels) Imposition.reportError("rangecheck: image sources")
                sources = (0 until sourceArray.size).map { sourceArray[it] }
            } else sources = listOf(requireEntry(spec, "DataSource"))
            decode = dict["Decode"]?.let { PostScriptInterpreter.castArray(it) }
            // The dictionary form has no polarity operand, so for masks the polarity is set later
            // from Decode (if present).
            polarity = true
        } else {
            // The popped value is one of the positional operands, so it is pushed back and popped
            // again in order.
            interpreter.push(spec)
            if (op == "colorimage") {
                channels = PostScriptInterpreter.castInt(interpreter.pop())
                if (channels !in listOf(1, 3, 4)) Imposition.reportError("Unsupported colorimage channels")
                val multi = PostScriptInterpreter.castBoolean(interpreter.pop())
                // Sources are popped last-first, and inserting each one at index 0 restores push
                // order, so sources[0] is the first channel.
                sources = mutableListOf<Any?>().also { repeat(if (multi) channels else 1) { _ -> it.add(0, interpreter.pop()) } }
                colorSpace = ColorSpace(channels, 0, when (channels) { 1 -> "/DeviceGray"; 3 -> "/DeviceRGB"; else -> "/DeviceCMYK" }, null)
            } else {
                sources = listOf(interpreter.pop())
                channels = 1
            }
            imageMatrix = PostScriptInterpreter.castMatrix(interpreter.pop()); if (op == "imagemask") { polarity = PostScriptInterpreter.castBoolean(interpreter.pop()); bits = 1 } else { bits = PostScriptInterpreter.castInt(interpreter.pop()); polarity = true }
            height = PostScriptInterpreter.castInt(interpreter.pop()); width = PostScriptInterpreter.castInt(interpreter.pop())
        }
        // The product is taken as a Long so it cannot overflow: 4000 × 4000 = 16,000,000 passes,
        // while 4001 × 4000 is rejected.
        if (width <= 0 || height <= 0 || width.toLong() * height > 16_000_000) throw PostScriptException("PostScript image pixel limit")
        if (bits !in listOf(1, 2, 4, 8)) Imposition.reportError("Unsupported image sample depth")
        // Bytes per row round up to whole bytes: 3 channels × 10 pixels × 4 bits = 120 bits gives
        // 15 bytes, and 1 × 10 × 1 = 10 bits gives (10 + 7) / 8 = 2.
        val scanLineBytes = (channels.toLong() * width * bits + 7) / 8
        val allocation = scanLineBytes * height
        // The whole sample buffer may not exceed 16 MiB.
        if (allocation > 16L shl 20 || allocation > 640L shl 20) throw PostScriptException("PostScript image byte limit")
        val single = sources.size == 1
        // A single DCT-filtered file is embedded as JPEG data without decoding
        val dct = single && sources[0] is PsFile && (sources[0] as PsFile).replaceable
        // The DCT branch takes the rest of the filter file unchanged and only walks the JPEG
        // marker segments, to check that a frame header agrees with the declared size and channel
        // count.
        val samples = if (dct) {
            val file = (sources[0] as PsFile).getValue(); val encoded = file.readBytes(file.bytes.size - file.pos)
            // Bounds-checks every index, so a segment length that points past the data is reported
            // instead of throwing an array exception.
            fun at(i: Int): Int {
                Imposition.checkIndex(i, encoded.size)
                return encoded[i].toInt() and 255
            }
            if (bits != 8) Imposition.reportError("Unsupported DCT depth")
            // The data must start with the JPEG start-of-image marker bytes 255, 216.
            if (encoded.size < 4 || at(0) != 255 || at(1) != 216) Imposition.reportError("Invalid DCT image")
            var p = 2; var frame = false
            while (p < encoded.size) {
                limits.chargeOperations(1)
                // Each segment starts with 255, and any further 255 fill bytes before the marker
                // code are skipped.
                if (at(p++) != 255) Imposition.reportError("Invalid DCT marker")
                while (at(p) == 255) p++
                val marker = at(p++)
                // End of image or start of scan stops the walk; if no frame header came before it,
                // the check below fails.
                if (marker == 217 || marker == 218) break
                // The segment length is big-endian and includes its own two bytes, so p += length
                // lands on the next marker.
                val length = at(p) * 256 + at(p + 1)
                if (length < 2) Imposition.reportError("Invalid DCT segment")
                Imposition.checkRange(p, length, encoded.size)
                if (marker in listOf(192, 193, 194)) {
                    // Frame header layout after the length: precision, height (two bytes), width
                    // (two bytes), component count. For example, bytes 1, 0 at p+3 and p+4 mean a
                    // height of 256.
                    if (!(length >= 8 && at(p + 2) == 8 && at(p + 3) * 256 + at(p + 4) == height &&
                            at(p + 5) * 256 + at(p + 6) == width && at(p + 7) == channels)) Imposition.reportError("DCT image dimensions disagree")
                    frame = true
                    break
                } else if (marker in 195..207 && marker !in listOf(196, 200, 204)) Imposition.reportError("Unsupported DCT frame")
                p += length
            }
            if (!frame) Imposition.reportError("Missing DCT frame")
            encoded
        } else if (single) readImageData(allocation.toInt(), sources[0]) else {
            if (bits != 8) Imposition.reportError("Unsupported planar image depth")
            limits.chargeMemory(allocation); val planes = sources.map { readImageData((width.toLong() * height).toInt(), it) }
            ByteArray(allocation.toInt()).also { packed ->
                repeat((width.toLong() * height).toInt()) { pixel ->
                    limits.chargeOperations(1); repeat(channels) { packed[pixel * channels + it] = planes[it][pixel] }
                }
            }
        }
        val mask = op == "imagemask"
        // A mask drawn while glyphs are in progress takes the path route only if it has at most
        // 65,536 pixels.
        val antialias = mask && fonts.glyphsInProgress.isNotEmpty() && width.toLong() * height <= 65_536
        // This route builds filled rectangles instead of an image, so only bit masks are accepted
        // here.
        if (gs.charPath != null || antialias) {
            if (!mask || dct) Imposition.reportError("Unsupported charpath image")
            // Maps image space to the current device space: the CTM multiplied by the inverse of
            // the image matrix.
            val matrix = gs.state.ctm.multiply(imageMatrix.invert())
            // A falling Decode such as [1 0] sets polarity true, so 1 bits paint. A rising one
            // such as [0 1] makes 0 bits paint.
            decode?.let { if (it.size != 2) Imposition.reportError("Invalid mask Decode"); polarity = PostScriptInterpreter.castNumber(it[0]) > PostScriptInterpreter.castNumber(it[1]) }
            // The key holds only a hash of the samples, so each bucket can hold several entries,
            // and a match is confirmed by comparing the bytes.
            val key = "$width:$height:$polarity:${samples.contentHashCode()}"
            // No cache lookup is made while building a char path, because the rectangles must go
            // into the current path.
            val existing = if (gs.charPath != null) null else fonts.fontsByName[key]?.firstOrNull {
                // The byte comparison is charged in proportion to the sample size.
                limits.chargeOperations(maxOf(1, samples.size / 16)); it.first contentEquals samples
            }
            if (existing != null) {
                gs.emit("${gs.prefix()}${matrix.toPsString()} cm /${existing.second} Do\nQ\n")
                return
            }
            val path = GlyphPath()
            val segments = path.segments
            // Mask rows are padded to whole bytes: a width of 10 uses 2 bytes per row.
            val bytesPerRow = (width + 7) / 8
            // Rectangles are placed in device space while building a char path, else in image space for a cached form
            val pathMatrix = if (gs.charPath != null) matrix else PsMatrix()
            // Each row is scanned for runs of painting samples, and each run adds one closed
            // rectangle of unit height. With polarity true, the row bits 01110000 give one
            // rectangle from (1,y) to (4,y+1).
            for (y in 0 until height) {
                var x = 0
                while (x < width) {
                    limits.chargeOperations(1)
                    if (!isSampleSet(y, bytesPerRow, x, polarity, samples)) {
                        x++
                        continue
                    }
                    var end = x
                    while (end < width && isSampleSet(y, bytesPerRow, end, polarity, samples)) { end++; limits.chargeOperations(1) }
                    val corners = listOf("m" to (x.toDouble() to y.toDouble()), "l" to (end.toDouble() to y.toDouble()), "l" to (end.toDouble() to y + 1.0), "l" to (x.toDouble() to y + 1.0))
                    for ((command, point) in corners) {
                        // Each run adds four point segments, and the total is capped just below
                        // 100,000 segments.
                        if (segments.size >= 99_999) throw PostScriptException("PostScript glyph path limit")
                        limits.chargeMemory(80); val mapped = pathMatrix.transformPoint(point.first, point.second)
                        segments.add(PathSegment(command, listOf(mapped.first, mapped.second)))
                    }
                    segments.add(PathSegment("h", emptyList()))
                    x = end
                }
            }
            // In char path mode the rectangles go to drawGlyphs, and nothing is cached or emitted
            // as a form.
            if (gs.charPath != null) {
                gs.drawGlyphs(path)
                return
            }
            // Caps the number of cache keys and the number of entries under one hash key.
            if (fonts.fontsByName.size >= 8192) throw PostScriptException("PostScript bitmap glyph cache limit")
            val bucket = fonts.fontsByName.getOrPut(key) { mutableListOf() }
            if (bucket.size >= 16) throw PostScriptException("PostScript bitmap hash collision limit")
            val content = (path.toContentString() + "f\n").toByteArray()
            limits.chargeMemory(content.size.toLong())
            // The form's BBox is the image rectangle, because its rectangles were built with the
            // identity matrix; the device mapping comes from the cm emitted when it is drawn.
            val form = out.addStream("/Type /XObject /Subtype /Form /BBox [0 0 $width $height] /Resources 3 0 R /Filter /FlateDecode", out.deflate(content))
            // Stores the samples with the form name, so a later identical mask reuses the form
            // through the lookup above.
            limits.chargeMemory(samples.size.toLong() + 64); bucket += samples to form
            gs.emit("${gs.prefix()}${matrix.toPsString()} cm /$form Do\nQ\n")
            return
        }
        // Decode needs 2 numbers for a mask and 2 per channel otherwise, so RGB needs 6. A mask
        // without Decode gets [1 0] when polarity is true and [0 1] otherwise, and other images
        // without Decode get no Decode entry.
        val decodeText = decode?.let {
            if (it.size != if (mask) 2 else channels * 2) Imposition.reportError("rangecheck: Decode")
            " /Decode [${(0 until it.size).joinToString(" ") { i -> PostScriptInterpreter.castNumber(it[i]).toString() }}]"
        } ?: if (mask) " /Decode ${if (polarity) "[1 0]" else "[0 1]"}" else ""
        val prefix = if (mask) "/ImageMask true" else "/ColorSpace ${colorSpace.pdf}"
        // DCT bytes are stored as they are with DCTDecode, and every other sample buffer is
        // deflated.
        val raw = if (dct) samples else out.deflate(samples)
        val filter = "/Filter /" + if (dct) "DCTDecode" else "FlateDecode"
        val id = out.addStream("/Type /XObject /Subtype /Image /Width $width /Height $height " +
            "/BitsPerComponent $bits $prefix$decodeText $filter", raw)
        // PDF draws an image into the unit square, with its first row at the top. The matrix [w 0
        // 0 -h 0 h] maps unit (0,0) to (0,h) and (1,1) to (w,0), so sample row 0 lands at
        // image-space y 0 before the image-to-device mapping is applied.
        gs.emit("${gs.prefix()}${gs.state.ctm.multiply(imageMatrix.invert()).multiply(PsMatrix(width.toDouble(), 0.0, 0.0, -height.toDouble(), 0.0, height.toDouble())).toPsString()} cm /$id Do\nQ\n")
    }

    /**
     * Dispatches on the operator name; each branch pops its own operands and pushes
     * PostScript-style results.
     */
    fun fileOperator(op: String) {
        val interpreter = interpreter
        val limits = interpreter.limits
        when (op) {
            "readstring", "readline", "readhexstring" -> {
                // The popped string is filled in place, and snapshotForSave is called on it before
                // any of its bytes are overwritten.
                val output = PostScriptInterpreter.castString(interpreter.pop())
                val requested = output.length
                interpreter.snapshotForSave(output)
                val file = toFile(interpreter.pop()).getValue()
                var completed = 0
                // Stops when the string is full or the file has no more bytes.
                while (completed < requested) {
                    if (file.pos >= file.bytes.size) break
                    limits.chargeOperations(1)
                    var value = file.bytes[file.pos++].toInt() and 255
                    // CR, LF or CR LF ends a line; the terminator is consumed but not stored, and
                    // the line read so far is pushed with true.
                    if (op == "readline" && (value == 10 || value == 13)) { if (value == 13 && file.pos < file.bytes.size && file.bytes[file.pos] == 10.toByte()) file.pos++; interpreter.push(output.slice(0, completed)); interpreter.push(true); return }
                    if (op == "readhexstring") {
                        val c = value.toChar(); if (c.isWhitespace()) continue
                        // Whitespace between digits is skipped and each pair makes one byte, so "4
                        // 1" gives 0x41, while a lone final "A" gives 0xA0.
                        val high = c.digitToIntOrNull(16) ?: Imposition.reportError("Invalid hex data")
                        // A missing second digit counts as zero
                        value = high * 16 + run {
                            while (file.pos < file.bytes.size) {
                                limits.chargeOperations(1); val next = (file.bytes[file.pos++].toInt() and 255).toChar(); if (next.isWhitespace()) continue
                                return@run next.digitToIntOrNull(16) ?: Imposition.reportError("Invalid hex data")
                            }; 0
                        }
                    }
                    output[completed++] = value
                }
                // readstring and readhexstring push true only if the whole string was filled;
                // readline reaching here (end of data or a full string) pushes false.
                interpreter.push(output.slice(0, completed)); interpreter.push(if (op == "readline") false else completed == requested)
            }
            "read" -> { val file = toFile(interpreter.pop()); if (file.getValue().pos < file.getValue().bytes.size) { interpreter.push(file.getValue().bytes[file.getValue().pos++].toInt() and 255); interpreter.push(true) } else interpreter.push(false) }
            "bytesavailable" -> { val file = toFile(interpreter.pop()); interpreter.push(file.getValue().bytes.size - file.getValue().pos) }
            "filter" -> {
                // SubFileDecode pops, from the top, the end-of-data string, the byte count and the
                // source.
                val name = PostScriptInterpreter.castName(interpreter.pop())
                if (name == "SubFileDecode") {
                    val eod = PostScriptInterpreter.castString(interpreter.pop()); val count = PostScriptInterpreter.castInt(interpreter.pop()); val input = toFile(interpreter.pop()); val depth = input.depth
                    // Depth counts stacked filters; each new filter is one deeper than its source,
                    // capped at 64.
                    if (depth >= 64) throw PostScriptException("PostScript filter depth")
                    if (count < 0 || count > 1_048_576 || eod.length > 1_048_576) Imposition.reportError("rangecheck: SubFileDecode")
                    // Either a byte count or a non-empty end-of-data string may be given, not
                    // both.
                    if (eod.length > 0 && count != 0) Imposition.reportError("Unsupported SubFileDecode delimiter count")
                    // Only 128 bytes are charged now; the factory body runs when the new file is
                    // first read.
                    limits.chargeMemory(128); interpreter.push(PsFile(depth = depth + 1, factory = {
                        // Reads up to the end-of-data string, or a fixed number of bytes when the string is empty
                        val source = input.getValue(); val marker = eod.toByteArray(); val bytes = mutableListOf<Byte>()
                        while (source.pos < source.bytes.size && (marker.isNotEmpty() || bytes.size < count)) {
                            // The marker is checked at every position and consumed without being
                            // copied. With "%EOD", the input "ab%EODcd" yields "ab" and leaves the
                            // source at "cd".
                            if (marker.isNotEmpty() && marker.indices.all { i -> source.pos + i < source.bytes.size && source.bytes[source.pos + i] == marker[i] }) { source.pos += marker.size; break }
                            limits.chargeOperations(1); bytes += source.bytes[source.pos++]
                        }
                        bytes.toByteArray()
                    }))
                } else {
                    // An optional parameter dictionary sits above the source; if present it is
                    // popped, and its entries are not read here.
                    val source = interpreter.pop(); val options = source as? PsDictionary; val input = toFile(if (options != null) interpreter.pop() else source); val depth = input.depth
                    if (depth >= 64) throw PostScriptException("PostScript filter depth")
                    // CCITTFaxDecode and CCF pass this check but have no branch in the factory
                    // below, so they fail when the data is first read.
                    val supported = setOf("ASCIIHexDecode", "AHx", "ASCII85Decode", "A85", "RunLengthDecode", "RL", "FlateDecode", "Fl", "LZWDecode", "LZW", "DCTDecode", "DCT", "CCITTFaxDecode", "CCF")
                    if (name !in supported) Imposition.reportError("Unsupported PostScript filter: $name")
                    // Only DCT files are marked replaceable, which lets image embed their JPEG
                    // bytes. Each factory branch decodes the whole input at once. RunLengthDecode
                    // copies length + 1 literal bytes for lengths below 128, repeats the next byte
                    // 257 - length times for lengths above 128, and stops at 128: 254 followed by
                    // 0x41 gives three 0x41 bytes.
                    limits.chargeMemory(128); interpreter.push(PsFile(replaceable = name == "DCTDecode" || name == "DCT", depth = depth + 1, factory = {
                        val lexer = input.getValue()
                        fun byte() = if (lexer.pos < lexer.bytes.size) lexer.bytes[lexer.pos++].toInt() and 255 else Imposition.reportError("Truncated stream")
                        fun emit(output: MutableList<Byte>, value: Int) { limits.checkCompositeLength(output.size + 1); output += value.toByte() }
                        when (name) {
                            "ASCIIHexDecode", "AHx" -> buildList<Byte> {
                                // high is -1 while no digit is pending. '>' ends the data, and an
                                // odd final digit is padded with zero, so "7>" gives 0x70.
                                var high = -1
                                while (lexer.pos < lexer.bytes.size) {
                                    limits.chargeOperations(1); val c = byte().toChar(); if (c == '>') break; if (c.isWhitespace()) continue
                                    val digit = c.digitToIntOrNull(16) ?: Imposition.reportError("Invalid hex data")
                                    if (high < 0) high = digit else { emit(this, high * 16 + digit); high = -1 }
                                }
                                if (high >= 0) emit(this, high * 16)
                            }.toByteArray()
                            "ASCII85Decode", "A85" -> buildList<Byte> {
                                // Five base-85 digits, each the character minus '!', make one
                                // 32-bit value that is written as 4 big-endian bytes; "!!!!!"
                                // gives four zero bytes.
                                val group = IntArray(5); var count = 0
                                while (lexer.pos < lexer.bytes.size) {
                                    limits.chargeOperations(1); val c = byte().toChar(); if (c.isWhitespace()) continue
                                    // "~>" ends the data; a '~' followed by any other character
                                    // fails below as invalid.
                                    if (c == '~' && lexer.pos < lexer.bytes.size && byte().toChar() == '>') break
                                    // 'z' stands for four zero bytes only at the start of a group.
                                    if (c == 'z' && count == 0) repeat(4) { emit(this, 0) } else if (c in '!'..'u') { group[count++] = c - '!'; if (count == 5) { var value = 0L; for (digit in group) value = value * 85 + digit; repeat(4) { emit(this, ((value ushr (24 - it * 8)) and 255).toInt()) }; count = 0 } } else Imposition.reportError("Invalid ASCII85 data")
                                }
                                // A partial final group is padded with 'u' and yields one byte less than its digits
                                if (count > 0) { for (i in count until 5) group[i] = 84; var value = 0L; for (digit in group) value = value * 85 + digit; repeat(count - 1) { emit(this, ((value ushr (24 - it * 8)) and 255).toInt()) } }
                            }.toByteArray()
                            "RunLengthDecode", "RL" -> buildList<Byte> { while (true) { limits.chargeOperations(1); val length = byte(); if (length == 128) break; if (length < 128) repeat(length + 1) { emit(this, byte()) } else { val value = byte(); repeat(257 - length) { emit(this, value) } } } }.toByteArray()
                            "DCTDecode", "DCT" -> buildList<Byte> {
                                // Copies the JPEG data up to and including the end-of-image marker
                                var previous = 0
                                // Bytes are copied until 255 is followed by 217. readDctByte fails
                                // if the source ends first.
                                while (true) {
                                    val value = readDctByte(lexer)
                                    emit(this, value)
                                    if (previous == 255 && value == 217) break
                                    previous = value
                                }
                            }.toByteArray()
                            "LZWDecode", "LZW" -> buildList<Byte> {
                                // The table starts with one entry for each byte value plus two
                                // empty entries for the clear code 256 and the end code 257, so
                                // the first new code is 258.
                                val table = ArrayList<ByteArray>()
                                fun reset() { table.clear(); for (i in 0 until 256) table += byteArrayOf(i.toByte()); table += ByteArray(0); table += ByteArray(0) }
                                reset()
                                // Codes are read most significant bit first from a buffer that
                                // keeps its low 24 bits.
                                var codeWidth = 9; var buffer = 0; var bitCount = 0; var previous: ByteArray? = null
                                while (true) {
                                    limits.chargeOperations(1)
                                    while (bitCount < codeWidth) {
                                        // Running out of input ends the output without an error.
                                        if (lexer.pos >= lexer.bytes.size) return@buildList
                                        buffer = ((buffer shl 8) or byte()) and 0xffffff; bitCount += 8
                                    }
                                    // With codeWidth 9 and 16 buffered bits, the code is the top 9
                                    // of those bits and 7 bits remain.
                                    val code = (buffer ushr (bitCount - codeWidth)) and ((1 shl codeWidth) - 1); bitCount -= codeWidth
                                    if (code == 257) break
                                    if (code == 256) { reset(); codeWidth = 9; previous = null; continue }
                                    val last = previous
                                    val value = when {
                                        code < table.size -> table[code]
                                        // A code equal to the next free index means previous plus
                                        // its own first byte.
                                        last != null && code == table.size -> last + last[0]
                                        else -> Imposition.reportError("Invalid LZW sequence")
                                    }
                                    for (b in value) emit(this, b.toInt() and 255)
                                    // Each new entry is the previous string plus the first byte of
                                    // the current one, up to 4096 entries.
                                    if (last != null && table.size < 4096) { limits.chargeMemory(last.size.toLong() + 65); table += last + value[0] }
                                    // Early change: the code width grows one code before the table fills
                                    if (table.size + 1 >= 1 shl codeWidth && codeWidth < 12) codeWidth++
                                    previous = value
                                }
                            }.toByteArray()
                            "FlateDecode", "Fl" -> buildList<Byte> {
                                // Copies all remaining source bytes, then inflates them in
                                // 8192-byte chunks; InflaterInputStream expects a zlib header.
                                InflaterInputStream(lexer.readBytes(lexer.bytes.size - lexer.pos).inputStream()).use { stream ->
                                    val chunk = ByteArray(8192)
                                    while (true) {
                                        limits.chargeOperations(1)
                                        val read = stream.read(chunk)
                                        if (read < 0) break
                                        for (i in 0 until read) emit(this, chunk[i].toInt() and 255)
                                    }
                                }
                            }.toByteArray()
                            else -> Imposition.reportError("Unsupported PostScript filter: $name")
                        }
                    }))
                }
            }
            "closefile", "flushfile" -> { val file = toFile(interpreter.pop()); file.getValue().pos = file.getValue().bytes.size; if (op == "closefile") file.ready = true }
            "token" -> { val source = interpreter.pop(); val file = toFile(source); val token = file.getValue().readObject(0); if (token == null) interpreter.push(false) else { if (source is ByteSlice) interpreter.push(source.slice(file.getValue().pos, source.length - file.getValue().pos)); interpreter.push(token); interpreter.push(true) } }
            "eexec" -> {
                // eexec reads hex-encoded ciphertext from the source, decrypts it and runs the
                // result as PostScript.
                val source = interpreter.pop(); val fonts = interpreter.fontRegistry
                val file = toFile(source).getValue(); file.skipWhitespaceAndComments()
                // The section is taken as hex if the first four bytes after whitespace are hex
                // digits.
                val start = file.pos; val isAscii = (start until minOf(start + 4, file.bytes.size)).all { (file.bytes[it].toInt() and 255).toChar().digitToIntOrNull(16) != null }
                val hex = mutableListOf<Byte>()
                if (isAscii) {
                    // marker keeps the position of a pending high digit so that an unpaired digit
                    // can be left unread.
                    var high = -1; var marker = file.pos
                    while (file.pos < file.bytes.size) {
                        limits.chargeOperations(1); val digit = (file.bytes[file.pos].toInt() and 255).toChar()
                        if (digit.isWhitespace()) { file.pos++; continue }
                        // The first character that is neither whitespace nor a hex digit ends the
                        // section, and the file is left positioned at it.
                        val value = digit.digitToIntOrNull(16) ?: break
                        if (high >= 0) { limits.checkCompositeLength(hex.size + 1); hex += (high * 16 + value).toByte(); high = -1 } else { marker = file.pos; high = value }; file.pos++
                    }
                    // An unpaired trailing digit is left unread
                    if (high >= 0) file.pos = marker
                } else Imposition.reportError("Binary eexec transport is not supported")
                // Memory is charged for both the ciphertext and the decrypted copy.
                val cipher = hex.toByteArray().also { limits.chargeMemory(it.size.toLong() * 2) }
                // Type 1 eexec decryption
                val plain = ByteArray(cipher.size)
                // The key starts at the standard eexec value. Each plain byte is the cipher byte
                // XOR the key's high byte, and the key then advances from the cipher byte, not the
                // plain one.
                var key = 55665
                for (i in cipher.indices) {
                    val value = cipher[i].toInt() and 255
                    plain[i] = (value xor (key ushr 8)).toByte()
                    key = 0xffff and ((value + key) * 52845 + 22719)
                }
                // At least four bytes are needed, because the first four decrypted bytes are
                // skipped.
                if (cipher.size < 4) Imposition.reportError("Truncated eexec")
                val headers = listOf("%!PS-AdobeFont".toByteArray(), "%!FontType1".toByteArray())
                // Looks back for the font's clear-text header so the whole font can be kept with its encrypted part
                val pdfStart = (start - 1 downTo 0).firstOrNull { index -> limits.chargeOperations(1); file.bytes[index] == 0x25.toByte() && headers.any { header -> index + header.size <= start && header.indices.all { file.bytes[index + it] == header[it] } } } ?: -1
                val pdfFont = if (pdfStart >= 0) { limits.chargeMemory((start - pdfStart).toLong()); file.bytes.copyOfRange(pdfStart, start) } else null
                val previous = fonts.defaultWidth
                // While the decrypted code runs, fonts.defaultWidth holds the clear-text part
                // paired with the ciphertext; the finally block restores the earlier value.
                if (pdfFont != null) fonts.defaultWidth = pdfFont to cipher
                // The first four decrypted bytes are random and skipped
                val oldCurrent = interpreter.currentInput; val oldFile = interpreter.currentFile; val lexer = PostScriptLexer(plain, limits, 4)
                interpreter.currentInput = lexer; interpreter.currentFile = PsFile(lexer)
                // Runs each object in turn until readObject returns null. The return leaves the
                // function, but the finally block still restores the input, the file and
                // defaultWidth.
                try { while (true) interpreter.executeObject(lexer.readObject(0) ?: return, false) }
                finally { interpreter.currentInput = oldCurrent; interpreter.currentFile = oldFile; fonts.defaultWidth = previous }
            }
        }
    }

    /**
     * Fills exactly count bytes, round after round. A string is copied again from its start each
     * round, so a 3-byte "abc" read for 7 bytes gives "abcabca". A file gives what is left, and a
     * procedure must leave exactly one string on the stack. An empty chunk is an error, so a
     * source can never loop without progress.
     */
    fun readImageData(count: Int, source: Any?): ByteArray {
        val interpreter = interpreter
        val limits = interpreter.limits
        limits.chargeMemory(count.toLong()); val out = ByteArray(count); var done = 0
        while (done < count) {
            limits.chargeOperations(1); val chunk = when (source) { is ByteSlice -> source; is PsFile -> { val file = source.getValue(); ByteSlice(file.readBytes(minOf(count - done, file.bytes.size - file.pos))) }; is PsArray -> { val before = interpreter.operandStack.size; interpreter.execute(source); if (interpreter.operandStack.size != before + 1) Imposition.reportError("Invalid image data procedure"); PostScriptInterpreter.castString(interpreter.pop()) }; else -> Imposition.reportError("Unsupported image source") }
            val length = chunk.length; if (length == 0) Imposition.reportError("Truncated image data"); val take = minOf(length, count - done)
            // The slice may start inside a larger array, so copying begins at its offset.
            val allBytes = chunk.bytes; val chunkBytes = chunk.offset; allBytes.copyInto(out, done, chunkBytes, chunkBytes + take); done += take
        }
        return out
    }

    /**
     * A string is copied into a new lexer starting at position 0, and its length is charged as
     * memory; any value other than a file or string is a typecheck.
     */
    fun toFile(source: Any?): PsFile {
        val limits = interpreter.limits
        return when (source) {
            is PsFile -> source
            is ByteSlice -> { limits.chargeMemory(source.length.toLong()); PsFile(PostScriptLexer(source.toByteArray(), limits, 0)) }
            else -> Imposition.reportError("typecheck: file")
        }
    }

    /**
     * Reads one byte and advances the lexer, charging one operation and failing at the end of the
     * data.
     */
    fun readDctByte(lexer: PostScriptLexer): Int {
        interpreter.limits.chargeOperations(1)
        val pos = lexer.pos
        if (pos >= lexer.bytes.size) Imposition.reportError("Truncated DCT image")
        lexer.pos = pos + 1
        return lexer.bytes[pos].toInt() and 255
    }

    companion object {
        /**
         * A bit is found at byte column / 8 + row × rowBytes, most significant bit first. Column
         * 10 of row 1 with 2 bytes per row is byte 3 shifted right by 5. The result is true when
         * the bit equals invert, so invert true paints 1 bits.
         */
        fun isSampleSet(row: Int, rowBytes: Int, column: Int, invert: Boolean, samples: ByteArray) = (((samples[column / 8 + row * rowBytes].toInt() ushr (7 - column % 8)) and 1) == 1) == invert
        /**
         * Fails with the key's name when the dictionary has no such entry.
         */
        fun requireEntry(dict: PsDictionary, key: String): Any = dict.entries[key] ?: Imposition.reportError("Missing image $key")
    }
}
