/*
 * Holds one of several unrelated scanners or containers, chosen by the constructor, which fixes
 * `mode` and decides what `data`, `extra`, `pos` and `limit` hold. The no-argument constructor
 * builds a timestamp-ordered ring queue. Other constructors build a recorder that stores path
 * commands as bytes and coordinates as floats and can replay them, a word-boundary scanner backed
 * by a BreakIterator, a cursor over a trimmed string for numbers, units and quoted text, or a
 * recursive-descent evaluator over formula tokens. The rest build an XML event filter with depth
 * and element-count limits, an MSB-first bit reader with Exp-Golomb decoding, or a gap-buffer
 * editor over a string. Each method casts the fields to the types its mode stores, so callers must
 * only call methods that match the constructor they used.
 */
package docs.scan

import app.docx.AppUtils
import app.document3.DecodeError2
import app.document3.ReasonedException2
import database.ValueHelpers
import dicom.DicomDataset
import formula.FormulaContext
import ooxml.ElementHandler
import ooxml.OfficeXmlCodedException
import ooxml.OfficeXmlElementName
import ooxml.OfficeXmlParseLimits
import ooxml.XmlNameTable
import org.xml.sax.SAXException
import java.text.BreakIterator
import java.util.Arrays
import java.util.Locale

/**
 * `mode` is fixed at construction; implementing both the path sink interface and ElementHandler
 * lets one instance stand in either as a path target or as an XML handler that wraps another
 * handler.
 */
class ScanBuffer private constructor(@JvmField val mode: Int) : i9.l0_2, ElementHandler {

    /**
     * Primary storage whose type depends on the constructor: a LongArray of timestamps, a
     * FloatArray of coordinates, the scanned String or CharSequence, a FormulaContext, a ByteArray
     * of bits, or a wrapped ElementHandler.
     */
    @JvmField
    var data: Any? = null

    /**
     * Companion storage: payloads aligned with the timestamps, path command bytes, a
     * BreakIterator, a number parser, the formula token list, parse limits, a callback, or the gap
     * buffer set by replaceRange.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Per mode: queue length, coordinates written, scan end, formula recursion depth, XML element
     * count, or bits consumed so far.
     */
    @JvmField
    var limit = 0

    /**
     * Per mode: queue head index, command bytes written, scan cursor, token index, XML nesting
     * depth, or total number of readable bits.
     */
    @JvmField
    var pos = 0

    // ========== 생성자 ==========

    constructor() : this(6) {
        // Timestamps and payloads share indices, so grow, push and removeFirst always move both
        // arrays together.
        data = LongArray(10); extra = arrayOfNulls<Any>(10)
    }

    /**
     * Leaves `data` and `extra` null and both indices at zero.
     */
    constructor(b: Byte, mode: Int) : this(mode)

    constructor(i: Int, mode: Int) : this(mode) {
        when (mode) {

            // Preallocates `i` empty dataset slots, with none counted as filled yet.
            9 -> {
                data = arrayOfNulls<DicomDataset>(i); limit = 0
            }

            else -> {
                // For any other mode `i` becomes the position and `limit` is set to -1.
                pos = i; limit = -1
            }
        }
    }

    /**
     * Stores the bytes, the string and the two ints as given, with no checks.
     */
    constructor(i: Int, j: Int, l: String, k: ByteArray) : this(12) {
        data = k; extra = l; pos = i; limit = j
    }

    constructor(i: Int, j: Int, k: FloatArray, l: FloatArray) : this(0) {
        pos = i
        // The products are widened to Long so large sizes cannot overflow Int; the condition
        // passed says `k` has three values for every two in `l`, e.g. sizes 6 and 4 give 12 == 12.
        me.j_2.V(((k).size * 2.toLong()) == ((l).size * 3.toLong()))

        data = k
        extra = l
        limit = j
    }

    constructor(g: ScanBuffer) : this(1) {
        val k = g.data as FloatArray
        // The count of float triples in the source; for example, 9 floats give `pos` 3.
        pos = k.size / 3
        data = k5.a_2.e(k)
        extra = k5.a_2.e(g.extra as FloatArray)

        // Maps the source's `limit` 1 to 5, 2 to 6 and any other value to 4.
        val j = g.limit
        limit = if (j != 1) {
            if (j != 2) {
                4
            } else {
                6
            }
        } else {
            5
        }
    }

    constructor(k: CharSequence, i: Int, locale: Locale) : this(3) {
        data = k

        if (k.length < 0) {
            m3.a_2.a("input start index is outside the CharSequence")
        }
        // The end index `i` must lie in [0, length]; it may equal length.
        if (i < 0 || i > k.length) {
            m3.a_2.a("input end index is outside the CharSequence")
        }

        val wordInstance = BreakIterator.getWordInstance(locale)
        extra = wordInstance

        // 분석 범위 확장 (끝 위치 뒤로 50문자)
        pos = Math.max(0, -50)
        // The window end reaches up to 50 characters past `i`, clamped to the text; with length
        // 80, `i` 40 gives 80 and `i` 10 gives 60. The window start is always 0.
        limit = Math.min(k.length, i + 50)

        val iterator = h3.c_2(k, i)
        // The BreakIterator reads the text through the iterator built from `k` and `i`.
        wordInstance.setText(iterator)
    }

    constructor(s: String) : this(5) {
        pos = 0
        limit = 0
        extra = i9.p_2()
        // String.trim()과 같이 ' ' 이하의 문자를 양끝에서 제거
        val s1 = s.trim { it <= ' ' }
        data = s1
        // Setting `limit` to the trimmed length stops every scan before the removed trailing
        // characters.
        limit = s1.length
    }

    constructor(s: String, k: FormulaContext) : this(8) {
        data = k

        val expression = s
        // Long input is rejected before any regex work is done.
        if (expression.length > 4096) {
            throw IllegalArgumentException("Failed requirement.")
        }

        // The alternatives, in order, are ?name variables, $digits references, decimal numbers
        // with an optional fraction and exponent, identifiers, and single-character operators.
        val tokenRegex =
            Regex("\\?[A-Za-z_][A-Za-z_0-9]*|\\\$[0-9]+|(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][-+]?[0-9]+)?|[A-Za-z_][A-Za-z_0-9]*|[()+*/,:-]")
        val list =
            tokenRegex.findAll(s).map { it.value }.toList()
        extra = list

        val sequence = list

        // Caps the token count at 1024, which keeps parseUnary's token index bounded.
        if (sequence.size > 1024) {
            throw IllegalArgumentException("Failed requirement.")
        }

        // 토큰을 모두 지운 뒤 공백 외의 문자가 남으면 거부
        if (!tokenRegex.replace(expression, "").isBlank()) {
            // For example, "a+b" passes with tokens [a, +, b], while "a&b" leaves "&" and fails.
            throw IllegalArgumentException("Failed requirement.")
        }
    }

    constructor(k: ElementHandler, l: OfficeXmlParseLimits) : this(11) {
        // The wrapped handler receives events only while the nesting depth in `pos` stays within
        // the limits; both depth and count start at 0.
        data = k;
        extra = l
    }

    constructor(k: ByteArray, i: Int, l: () -> Unit) : this(10) {
        // `i` is the total bit length; `l` is called every 1024 bits read and again after
        // alignToByte succeeds.
        data = k; pos = i; extra = l
    }

    // ========== booleans / primitives ==========

    fun readBoolean(o: Any?): Boolean? {
        // `o` is only a null guard. After an optional comma, a single '0' or '1' is read as a
        // flag; any other character returns null and leaves the cursor at that character.
        if (o == null) return null
        skipComma()
        val i = pos
        if (i == limit) return null
        val str = data as String
        val charAt = str[i]
        if (charAt != '0' && charAt != '1') return null
        pos++
        return charAt == 49.toChar()
    }

    fun readFloatOr(f: Float): Float {
        // A NaN argument returns at once, without touching the cursor.
        if (f.isNaN()) return Float.NaN
        skipComma()
        return readFloat()
    }

    fun length(): Int {
        val buffer = extra as l3.j_2?
        if (buffer == null) return (data as String).length
        // With a gap buffer, the text is the string minus the (limit - pos) characters the buffer
        // replaces, plus the buffer's own count b - a().
        val i = (data as String).length - (limit - pos)
        return buffer.b - buffer.a() + i
    }

    // ========== 경로 명령 기록 ==========

    override fun b(x: Float, y: Float) {
        // The command byte is written first; the two coordinates then go to `data` at `limit`, in
        // the order replay reads them back.
        writeByte(MOVE.toByte()); ensureCapacity(2)
        val f = data as FloatArray
        val k = limit
        limit = (k + 1)
        f[k] = x
        val l = limit
        limit = (l + 1)
        f[l] = y
    }

    override fun j(x: Float, y: Float) {
        writeByte(LINE.toByte());
        // Same layout as a move: one command byte and then two floats.
        ensureCapacity(2)
        val f = data as FloatArray
        val k = limit
        limit = (k + 1)
        f[k] = x
        val l = limit
        limit = (l + 1)
        f[l] = y
    }

    override fun a(c1x: Float, c1y: Float, x: Float, y: Float) {
        writeByte(QUAD.toByte());
        // Four floats: control point, then end point; replay passes them back in that order.
        ensureCapacity(4)
        val f = data as FloatArray
        val k = limit
        limit = (k + 1)
        f[k] = c1x
        val l = limit
        limit = (l + 1)
        f[l] = c1y
        val m = limit
        limit = (m + 1)
        f[m] = x
        val n2 = limit
        limit = (n2 + 1)
        f[n2] = y
    }

    override fun c(
        c1x: Float,
        c1y: Float,
        c2x: Float,
        c2y: Float,
        x: Float,
        y: Float
    ) {
        writeByte(CUBIC.toByte());
        // Six floats: both control points, then the end point.
        ensureCapacity(6)
        val f = data as FloatArray
        val k = limit
        limit = (k + 1)
        f[k] = c1x
        val l = limit
        limit = (l + 1)
        f[l] = c1y
        val m = limit
        limit = (m + 1)
        f[m] = c2x
        val n2 = limit
        limit = (n2 + 1)
        f[n2] = c2y
        val i = limit
        limit = (i + 1)
        f[i] = x
        // Equal to one more increment, since `k` was the start of these six slots.
        limit = (k + 6)
        f[limit - 1] = y
    }

    override fun f(
        rx: Float,
        ry: Float,
        rotation: Float,
        largeArc: Boolean,
        sweep: Boolean,
        x: Float,
        y: Float
    ) {
        // 원호 명령: ARC 비트에 largeArc(2), sweep(1) 플래그를 합침
        writeByte((ARC or (if (largeArc) 2 else 0) or (if (sweep) 1 else 0)).toByte())
        // Five floats: rx, ry, rotation, x, y; the two flags go only in the command byte, so none
        // are stored as floats.
        ensureCapacity(5)
        val f = data as FloatArray
        val k = limit
        limit = (k + 1)
        f[k] = rx
        val l = limit
        limit = (l + 1)
        f[l] = ry
        val m = limit
        limit = (m + 1)
        f[m] = rotation
        val n2 = limit
        limit = (n2 + 1)
        f[n2] = x
        // `k + 5` is the slot after rotation and x, so y lands in the fifth slot.
        limit = (k + 5)
        f[limit - 1] = y
    }

    override fun close() {
        // CLOSE has no coordinates, so replay reads none for it.
        writeByte(CLOSE.toByte())
    }

    fun writeByte(b: Byte) {
        // `pos` counts command bytes; when the array is full it is doubled, so a size of 10
        // becomes 20 and keeps the written prefix.
        val i = pos
        val commands = extra as ByteArray
        if (i == commands.size) {
            val bs = ByteArray(commands.size * 2)
            System.arraycopy(commands, 0, bs, 0, commands.size)
            extra = bs
        }
        (extra as ByteArray)[pos++] = b
    }

    @Synchronized
    fun clear() {
        // Empties the queue; nulling the payloads drops their references, while old timestamps
        // stay but are unreachable at `limit` 0.
        pos = 0; limit = 0;
        Arrays.fill(extra as Array<Any?>, null)
    }

    fun consumeChar(c: Char): Boolean {
        // Matches exactly one character at the cursor, without skipping whitespace first.
        if (pos >= limit) return false
        val str = data as String
        val charAt = str[pos]
        if (charAt != c) return false
        pos++
        return true
    }

    fun consumeString(s: String): Boolean {
        val len = s.length
        // Bounds are checked before substring; with `pos` 8, `limit` 10 and length 3, 8 > 7
        // returns false.
        if ((pos > limit - len)) return false
        val str = data as String
        val start = pos
        if ((str.substring(start, (start + len)) != s)) return false
        pos += len
        return true
    }

    fun ensureCapacity(i: Int) {
        val f = data as FloatArray
        // Grows by doubling once when `limit + i` exceeds the array size, copying every stored
        // float.
        if ((f.size < limit + i)) {
            val new = FloatArray(f.size * 2)
            System.arraycopy(f, 0, new, 0, f.size)
            data = new
        }
    }

    fun grow() {
        val values = extra as Array<Any?>
        val i = limit
        // Only a full ring (length equal to capacity) is resized.
        if ((i < values.size)) return
        val j = values.size * 2
        val new = LongArray(j)
        val newObj = arrayOfNulls<Any>(j)
        val k = pos
        // Unrolls the ring: the slots from head to the array end come first, then the wrapped
        // prefix. With size 4 and head 3, slot 3 moves to 0 and slots 0..2 move to 1..3.
        val i2 = values.size - k
        System.arraycopy(data as LongArray, k, new, 0, i2)
        System.arraycopy(extra as Array<Any?>, pos, newObj, 0, i2)
        if (pos > 0) {
            System.arraycopy(data as LongArray, 0, new, i2, pos)
            System.arraycopy(extra as Array<Any?>, 0, newObj, i2, pos)
        }
        data = new
        extra = newObj
        // After unrolling the head is always index 0, so push's modular tail index stays valid.
        pos = 0
    }

    fun isEmpty(): Boolean {
        // For the string scanners, the cursor has reached the end bound.
        return pos == limit
    }

    @Synchronized
    fun size(): Int {
        // The number of queued entries.
        return limit
    }

    // ========== replay ==========

    fun replay(target: i9.l0_2) {
        // `f` is the read index into the coordinates; each command consumes exactly as many floats
        // as its writer stored, so the two streams stay in step.
        var f = 0
        for (m in 0..<pos) { // extra: 명령 바이트 배열
            val b = (extra as ByteArray)[m]
            var f1: Float
            var f2: Float
            var f3: Float
            var f4: Float
            when (b.toInt()) {
                MOVE -> {
                    val x = (data as FloatArray)[f++]
                    val y = (data as FloatArray)[f++]
                    target.b(x, y)
                }

                LINE -> {
                    f1 = (data as FloatArray)[f++]
                    f2 = (data as FloatArray)[f++]
                    (target).j(f1, f2)
                }

                CUBIC -> {
                    f1 = (data as FloatArray)[f++]
                    f2 = (data as FloatArray)[f++]
                    f3 = (data as FloatArray)[f++]
                    f4 = (data as FloatArray)[f++]
                    val x = (data as FloatArray)[f++]
                    val y = (data as FloatArray)[f++]
                    (target).c(f1, f2, f3, f4, x, y)
                }

                QUAD -> {
                    f1 = (data as FloatArray)[f++]
                    f2 = (data as FloatArray)[f++]
                    f3 = (data as FloatArray)[f++]
                    f4 = (data as FloatArray)[f++]
                    target.a(f1, f2, f3, f4)
                }

                CLOSE -> (target).close()

                else -> {
                    f1 = (data as FloatArray)[f++]
                    f2 = (data as FloatArray)[f++]
                    f3 = (data as FloatArray)[f++]
                    f4 = (data as FloatArray)[f++]
                    // 명령 바이트의 플래그 비트 해석
                    val largeArc = (b.toInt() and 2) != 0
                    val sweep = (b.toInt() and 1) != 0
                    (target).f(f1, f2, f3, largeArc, sweep, f4, (data as FloatArray)[f++])
                }
            }
        }
    }

    // ========== 비트 읽기 / Exp-Golomb ==========

    fun alignToByte() {
        // 정지 비트(1) 뒤로 바이트 경계까지 0 패딩이 오고, 그 뒤에 남은 비트가 없어야 함
        if (!readBit()) {
            throw ReasonedException2(0, DecodeError2.InvalidSyntax)
        }
        var bitPos: Int
        while (true) {
            // `limit` is the count of bits consumed; the loop reads zero bits until it is a
            // multiple of 8.
            bitPos = limit
            if ((bitPos and 7) == 0) break
            if (readBit()) {
                throw ReasonedException2(0, DecodeError2.InvalidSyntax)
            }
        }
        // Alignment must land exactly on the end; with 24 bits in total and the stop bit read as
        // bit 17, bits 18..23 must be zero and `limit` must become 24.
        if (bitPos != pos) {
            throw ReasonedException2(0, DecodeError2.InvalidSyntax)
        }
        (extra as () -> Unit).invoke()
    }

    @Throws(SAXException::class)
    override fun onElementStart(element: OfficeXmlElementName?) {
        // Forwards only while the current depth is within maxDepth, then drops one level and never
        // goes below 0, undoing handleElement's increment.
        if (pos <= (extra as OfficeXmlParseLimits).maxDepth) (data as ElementHandler).onElementStart(element)
        val depth = pos - 1
        pos = (if (depth < 0) 0 else depth)
    }

    @Throws(SAXException::class)
    override fun handleElement(element: OfficeXmlElementName, nameTable: XmlNameTable) {
        // pos: 현재 중첩 깊이, limit: 지금까지의 요소 수
        val depth = pos + 1
        pos = depth
        val count = limit + 1
        limit = count
        val limits = extra as OfficeXmlParseLimits
        val maxDepth = limits.maxDepth
        val maxElements = limits.maxElements
        // With skipDeepElements the element is still counted, but it is not forwarded; its
        // children are also deeper than maxDepth, so they are dropped too. With maxDepth 3, a
        // fourth nested level either throws or is skipped.
        if (depth > maxDepth && !limits.skipDeepElements) {
            throw OfficeXmlCodedException(
                null,
                "Office XML nesting is too deep to preview safely: " + pos + " elements. Limit: " + limits.maxDepth + "."
            )
        }

        // The element count is checked whether or not the element is forwarded.
        if (count > maxElements) {
            throw OfficeXmlCodedException(
                maxElements,
                "Office XML has too many elements to preview safely: " + limit + " elements. Limit: " + maxElements + "."
            )
        }

        if (depth <= maxDepth) {
            (data as ElementHandler).handleElement(element, nameTable)
        }
    }

    fun readBits(i: Int): Int {
        var m = 0
        // Only 0..31 bits per call, so the result fits in a non-negative Int; any other count, or
        // one past the end, reports Truncated.
        if (i >= 0 && i < 32) {
            val start = limit
            // The Long sum keeps `limit + i` from overflowing near Int.MAX_VALUE.
            if (start.toLong() + i <= pos) {
                // 1024비트마다 취소 여부 확인
                if ((start and 0x3ff) == 0) {
                    (extra as () -> Unit).invoke()
                }
                var result = 0
                while (m < i) {
                    val bytes = data as ByteArray
                    val n = limit
                    // Bits are read MSB-first: `n ushr 3` picks the byte and `7 - (n and 7)` the
                    // bit within it; from byte 0xA0, the first three bits give 0b101 = 5.
                    result = (result shl 1) or ((bytes[n ushr 3].toInt() ushr (7 - (n and 7))) and 1)
                    limit = n + 1
                    m++
                }
                return result
            }
        }
        throw ReasonedException2(0, DecodeError2.Truncated)
    }

    fun readGolomb(i: Int): Int {
        var m = 0 // number of leading zeroes
        // Counts leading zeros up to the first 1; more than 30 zeros is rejected, which keeps the
        // following readBits call under 32 bits.
        while (!(readBit())) {
            if (++m > 30) {
                throw ReasonedException2(0, DecodeError2.InvalidSyntax)
            }
        }
        // For the bits 00101, m is 2 and the suffix 01 is 1, so the value is 3 + 1 = 4. `i` is the
        // largest value allowed.
        val value =
            (1.toLong() shl m) - 1 + (readBits(m)).toLong()
        if (value > i) {
            throw ReasonedException2(0, DecodeError2.InvalidSyntax)
        }
        return value.toInt()
    }

    fun readSigned(i: Int): Int {
        // The allowed code range is doubled so the signed result can reach ±i.
        val result = this.readGolomb(i * 2)
        // Exp-Golomb signed mapping
        if ((result and 1) != 0) { // odd -> positive
            // Codes map as 1→1, 2→-1, 3→2, 4→-2; for example code 4 gives -2.
            return (result + 1) / 2
        }
        return -(result / 2) // even -> negative or zero
    }

    @Throws(SAXException::class)
    override fun ignorableWhitespace(ch: CharArray, start: Int, length: Int) {
        // Whitespace is forwarded only while the current depth is within the limit.
        if (pos <= (extra as OfficeXmlParseLimits).maxDepth) (data as ElementHandler).ignorableWhitespace(
            ch,
            start,
            length
        )
    }

    @Throws(SAXException::class)
    override fun processingInstruction(target: String, instruction: String) {
        // Processing instructions inside skipped deep elements are dropped.
        if (pos <= (extra as OfficeXmlParseLimits).maxDepth) (data as ElementHandler).processingInstruction(
            target,
            instruction
        )
    }

    fun checkOffset(i: Int) {
        val f = pos
        // Offsets must lie in [pos, limit], both ends included; the message reports the range.
        if (i > limit || f > i) m3.a_2.a(
            "Invalid offset: " + i + ". " +
                    "Valid range is [" + f + " , " + limit + "]"
        )
    }

    @Throws(SAXException::class)
    override fun text(ch: CharArray, start: Int, length: Int) {
        // Text inside skipped deep elements is dropped.
        if (pos <= (extra as OfficeXmlParseLimits).maxDepth) (data as ElementHandler).text(ch, start, length)
    }

    override fun toString(): String {
        if (mode == 7) {
            val obj = extra as l3.j_2?
            if (obj == null) return data as String
            // Splices four pieces: string [0, pos), buffer chars [0, d) before the gap, buffer
            // chars [e, b) after the gap, then string [limit, end).
            val sb = StringBuilder()
                .append(data as String, 0, pos)
                .append(obj.c, 0, obj.d)
                .append(
                    obj.c,
                    obj.e,
                    (obj.b - obj.e)
                )
                .append(
                    (data as String),
                    limit,
                    (data as String).length
                )
            return sb.toString()
        }
        // In every mode other than 7, the default Object text is returned.
        return super.toString()


    }

    fun readToken(): String? {
        // Reads a run up to a space or any other whitespace character.
        return readUntil(' ', false)
    }


    fun readUntil(c: Char, readToEndOfLine: Boolean): String? {
        val str = data as String
        if (this.isEmpty()) return null

        val charAt = str[pos]
        // Returns null at the end, or when the first character is the delimiter, or when it is
        // whitespace without readToEndOfLine. The delimiter is left unconsumed, so "ab cd" returns
        // "ab" with the cursor on the space.
        if ((readToEndOfLine || !isWhitespace(charAt.code)) && charAt != c) {
            val start = pos
            var i: Int
            do {
                i = nextChar()
                if (i == -1) {
                    break
                } else if (i == c.code) {
                    break
                } else if (!readToEndOfLine && isWhitespace(i)) {
                    break
                }
            } while (true)

            return str.substring(start, pos)

        } else return null
    }

    /**
     * Moves one step and returns the character now under the cursor; at or past the end it returns
     * -1. Reaching `limit` still advances `pos`.
     */
    fun nextChar(): Int {
        val f = pos
        if (f == limit) return -1

        this.pos = (f + 1)
        if (pos < limit) {
            val str = data as String
            return str[pos].code
        }

        return -1

    }

    fun readQuoted(): String? {
        val str = data as String
        // The opening quote must be ' or ", and the scan stops only at the same quote character.
        if (this.isEmpty()) return null

        val start = pos

        val charAt = str[start]
        if (charAt != '\'' && charAt != '"') return null

        val q = charAt.code
        var i: Int
        do {
            i = nextChar()
            if (i == -1) break
            else if (i == q) break
        } while (true)

        // An unterminated quote restores the cursor to the opening quote.
        if (i == -1) {
            pos = (start)
            return null

        } else {
            // The slice excludes both quotes, and `pos` then moves past the closing quote; 'ab'
            // read from 0 returns "ab" with `pos` at 4.
            return str.substring((start + 1), (pos).also { pos += 1 })

        }
    }

    // 단위 파서: % 또는 2글자 단위 처리
    fun readBase(): Int {
        val str = data as String
        if (this.isEmpty()) return 0

        // '%' is consumed and returns the fixed code 9.
        if (str[pos] == '%') {
            pos += 1
            return 9
        }
        val i = pos
        // Fewer than two characters left means no unit, returns 0 and consumes nothing.
        if (i > limit - 2) return 0

        try {
            val startIndex = pos
            val value = ValueHelpers.parseLengthUnit(
                str.substring(
                    startIndex,
                    startIndex + 2
                ).lowercase(Locale.US)
            )
            pos += 2

            return value

        } catch (ex: IllegalArgumentException) {
            // On an unknown unit the cursor stays before the two characters.
            return 0 // 알 수 없는 단위는 예외 대신 0
        }
    }

    @Synchronized
    fun pollBefore(l: Long): Any? {
        // Removes every entry at or before `l`, plus at most the single nearest later one when the
        // queue head is already past `l`.
        return pollUntil(l, true)
    }

    fun pollUntil(l: Long, ignorePickupLimit: Boolean): Any? {
        var i: Any? = null
        var l2 = Long.MAX_VALUE

        while (limit > 0) {
            val diff = l - data.let { (it as LongArray)[pos] }

            // Earlier entries are always taken. With the limit enforced, a later entry is taken
            // only if it lies closer ahead than the previous taken entry lay behind. With l 100
            // and entries 90 and 105, both go, and 105 is returned because 5 < 10.
            if (diff < 0 && (ignorePickupLimit || -diff >= l2)) {
                break

            } else {
                i = removeFirst()
                l2 = diff
            }
        }

        // The most recently removed payload, or null when nothing was removed.
        return i
    }

    fun removeFirst(): Any? {
        // The check passed is that the queue is not empty.
        me.j_2.d0(limit > 0)

        val array = extra as Array<Any?>
        val f = pos

        val j = array[f]
        // Clears the slot so the ring holds no stale payload references.
        array[f] = null

        // The head wraps modulo capacity; with capacity 10 and head 9 it moves to 0.
        pos = (f + 1) % array.size
        limit -= 1

        return j

    }

    @Synchronized
    fun push(l: Long, m: Any?) {
        if (limit > 0) {
            // `p0` is the slot of the newest entry, just before the tail.
            val p0 = (pos + limit - 1) % (extra as Array<Any?>).size

            // 시간이 거꾸로 가면 큐를 비움
            if (l <= (data as LongArray)[p0]) {
                this.clear()

            }
        }

        // Growth happens before the tail index is computed, since grow resets the head to 0.
        this.grow()

        val p1 = (pos + limit) % (extra as Array<Any?>).size
        (data as LongArray)[p1] = l
        (extra as Array<Any?>)[p1] = m
        limit += 1

    }

    @Synchronized
    fun poll(): Any? {
        // Returns null on an empty queue instead of failing.
        return if (limit == 0) null
        else removeFirst()
    }

    fun readFloatSkipping(): Float {
        skipComma()
        return readFloat()
    }

    /**
     * The parser scans from `pos` up to `limit`; on a NaN result the cursor stays, otherwise it
     * moves to the parser's `a`.
     */
    fun readFloat(): Float {
        return (extra as i9.p_2)
            .a(pos, data as String, limit)
            .also { if (!it.isNaN()) pos = (extra as i9.p_2).a }
    }

    fun readNumber(): i9.e0_2? {
        val f = readFloat()
        if (f.isNaN()) return null
        val i = readBase()
        // When readBase finds no unit, the value is paired with 1.
        return if (i == 0) i9.e0_2(
            f,
            1
        ) else i9.e0_2(f, i)
    }

    fun previousBoundary(i: Int): Int {
        checkOffset(i)
        var preceding = (extra as BreakIterator).preceding(i)
        // A boundary where the character at it and the one before it are both word characters lies
        // inside a word, so the search recurses further back; a hiragana/katakana switch still
        // counts. BreakIterator.DONE (-1) fails isWordCharAt and is returned as is.
        if (isWordCharAt(preceding) && isWordStart(preceding) && !isKanaTransition(preceding)) {
            preceding = previousBoundary(preceding)
        }
        return preceding
    }


    fun parseTerm(): Double {
        var d = parseUnary()
        // * and / are left-associative and bind tighter than + and -; 8/2*2 gives 8.
        while (true) {
            if (acceptToken("*")) {
                d *= parseUnary()
            } else if (acceptToken("/")) {
                d /= parseUnary()
            } else {
                return d
            }
        }
    }


    fun replaceRange(start: Int, s: String, end: Int) {
        if (start > end) m3.a_2.a("start index must be less than or equal to end index: $start > $end")
        if (start < 0) m3.a_2.a("start must be non-negative, but was $start")
        val obj = extra as l3.j_2?
        if (obj == null) {
            // 첫 편집: 편집 구간 앞뒤 최대 64문자만 갭 버퍼로 옮김
            val max = Math.max(255, s.length + 128)
            val cArr = CharArray(max)
            val min = Math.min(start, 64)
            val min2 = Math.min((data as String).length - end, 64)

            (data as String).toCharArray(
                cArr,
                destinationOffset = 0,
                startIndex = start - min,
                endIndex = start
            )

            (data as String).toCharArray(
                cArr,
                destinationOffset = max - min2,
                startIndex = end,
                endIndex = end + min2
            )

            s.toCharArray(cArr, destinationOffset = min)

            val buffer = l3.j_2(0)
            buffer.b = max
            buffer.c = cArr
            buffer.d = s.length + min
            buffer.e = max - min2
            extra = buffer
            pos = (start - min)
            limit = (end + min2)

            return
        } else {
            // Converts the edit into buffer coordinates, counted from the start of the window in
            // `data`.
            val startInBuffer = start - pos
            val endInBuffer = end - this.pos
            // The edit must fall within the window, whose text length is b - a().
            if (startInBuffer >= 0 && endInBuffer <= obj.b - obj.a()) {
                val needed =
                    s.length - (endInBuffer - startInBuffer)
                if (needed > obj.a()) {
                    // 갭이 부족하면 용량을 두 배씩 늘림
                    val shortage = needed - obj.a()
                    var newCapacity = obj.b
                    do {
                        // Doubles until the added room covers the shortage, then moves the text
                        // after the gap to the new array's end.
                        newCapacity *= 2
                    } while (newCapacity - obj.b < shortage)
                    val newChars = CharArray(newCapacity)
                    obj.c.copyInto(newChars, 0, 0, obj.d)
                    val tailLength = obj.b - obj.e
                    val newGapEnd = newCapacity - tailLength
                    obj.c.copyInto(
                        newChars,
                        newGapEnd,
                        obj.e,
                        tailLength + obj.e
                    )
                    obj.c = newChars
                    obj.b = newCapacity
                    obj.e = newGapEnd
                }
                // The edit ends before the gap: the chars from its end up to `d` move to just
                // before `e`, absorbing the deleted range into the gap. With d 69, e 191 and edit
                // [10, 20), chars 20..69 go to 142..191, `d` 10, `e` 142.
                if (startInBuffer < obj.d && endInBuffer <= obj.d) {
                    val moveLength = obj.d - endInBuffer
                    val chars = obj.c
                    chars.copyInto(
                        chars,
                        obj.e - moveLength,
                        endInBuffer,
                        obj.d
                    )
                    obj.d = startInBuffer
                    obj.e -= moveLength
                } else if (startInBuffer < obj.d && endInBuffer >= obj.d) {
                    // The edit straddles the gap start: its end is shifted by a() into array
                    // indices and becomes the new gap end.
                    obj.e = endInBuffer + obj.a()
                    obj.d = startInBuffer
                } else {
                    // The edit lies after the gap: the chars between the gap end and the edit
                    // start shift left onto the gap start.
                    val startAfterGap = startInBuffer + obj.a()
                    val endAfterGap = endInBuffer + obj.a()
                    val gapEnd = obj.e
                    val chars = obj.c
                    chars.copyInto(
                        chars,
                        obj.d,
                        gapEnd,
                        startAfterGap
                    )
                    obj.d += startAfterGap - gapEnd
                    obj.e = endAfterGap
                }
                val target = obj.c
                val gapStart = obj.d
                s.toCharArray(target, gapStart, startIndex = 0, endIndex = s.length)
                // The inserted text fills the start of the gap, so `d` ends right after it.
                obj.d += s.length
                return
            } else {
                // An edit outside the window copies the current text into `data`, drops the buffer
                // and rebuilds it around this edit.
                this.data = this.toString()
                this.extra = null
                this.pos = -1
                this.limit = -1
                this.replaceRange(start, s, end)
                return
            }
        }


    }

    fun parseUnary(): Double {
        val context = data as FormulaContext
        // 재귀 깊이와 전체 평가 횟수 제한
        limit += 1
        // `limit` tracks the recursion depth (at most 32) and the context counts evaluations
        // across the whole parse (at most 16384), so deep or very large inputs stop early.
        if ((limit > 32 || ++context.evaluationCount > 16384)
        ) {
            throw IllegalArgumentException("Failed requirement.")
        }

        val d: Double
        if (acceptToken("-")) {
            d = -parseUnary()
        } else if (acceptToken("+")) {
            d = parseUnary()
        } else if (acceptToken("(")) {
            d = parseSum()
            if (!acceptToken(")")) {
                throw IllegalArgumentException("Failed requirement.")
            }
        } else {
            // Any other token is an operand name, or a function name when "(" follows it.
            val token = (extra as List<String>).getOrNull(pos++)

            if (token == null) throw IllegalStateException("Missing operand")
            if (acceptToken("(")) {
                val expresion1 = parseSum()
                val expresion2 = if (acceptToken(",")) parseSum() else null
                val expresion3 = if (acceptToken(",")) parseSum() else null
                if (!acceptToken(")")) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                // Each function takes the arguments it needs. For "if", a first argument above 0
                // selects the second, otherwise the third, and only the selected one must exist:
                // if(1,2) gives 2, if(0,2) throws.
                d = when (token) {
                    "max" -> Math.max(
                        expresion1,
                        expresion2 ?: throw IllegalStateException("max")
                    )

                    "min" -> Math.min(
                        expresion1,
                        expresion2 ?: throw IllegalStateException("min")
                    )

                    "atan2" -> Math.atan2(
                        expresion1,
                        expresion2 ?: throw IllegalStateException("atan2")
                    )

                    "abs" -> Math.abs(expresion1)
                    "sqrt" -> Math.sqrt(expresion1)
                    "sin" -> Math.sin(expresion1)
                    "cos" -> Math.cos(expresion1)
                    "tan" -> Math.tan(expresion1)
                    "atan" -> Math.atan(expresion1)
                    "if" -> if (expresion1 > 0.0) expresion2
                        ?: throw IllegalStateException("if") else expresion3
                        ?: throw IllegalStateException("if")

                    else -> throw IllegalStateException("Unsupported function")
                }
            } else {
                d = context.resolve(token)
            }
        }


        // The depth is restored only on success; a thrown exception leaves it raised.
        limit -= 1

        // NaN fails both comparisons, so sqrt(-1), infinities and magnitudes above 1e9 are all
        // rejected.
        if (!(Math.abs(d) <= Double.MAX_VALUE) || !(Math.abs(d) <= 1E9)) {
            throw IllegalArgumentException("Failed requirement.")
        }

        return d

    }

    fun readBit(): Boolean {
        return readBits(1) != 0
    }

    fun skipBits(i: Int) {
        // The whole range is checked first, so a failing skip consumes nothing.
        if (i < 0 || limit.toLong() + i > pos) {
            throw ReasonedException2(0, DecodeError2.Truncated)
        }
        var remaining = i
        while (remaining > 0) {
            // Reads in chunks of at most 31 bits because readBits accepts under 32; 70 bits go as
            // 31, 31 and 8.
            val min = Math.min(remaining, 31)
            readBits(min)
            remaining -= min
        }
    }

    fun isIdeographBefore(i: Int): Boolean {
        // `i` must lie in (pos, limit] so a code point before it exists; the result is
        // AppUtils.isPunctuation of that code point.
        if (i <= limit && pos + 1 <= i) {

            val codePointAt = Character.codePointBefore((data as CharSequence), i)
            return AppUtils.isPunctuation(codePointAt)

        } else {
            return false
        }
    }


    fun isBreakBoundary(i: Int): Boolean {
        checkOffset(i)
        // Accepts a break only if i-1, i and i+1 are not all word characters, and, away from the
        // text edges, there is no kana switch at i or i+1.
        return (extra as BreakIterator).isBoundary(i)
                && (!isWordCharAt(i) || !isWordCharAt(i - 1) || !isWordCharAt(i + 1))
                && (i <= 0 || i >= (data as CharSequence).length - 1 || (!isKanaTransition(i) && !isKanaTransition(
            i + 1
        )))
    }

    // 히라가나와 가타카나가 맞닿는 위치인지 여부
    fun isKanaTransition(i: Int): Boolean {
        // Reads both i-1 and i, so `i` must be in [1, length).
        val c = (data as CharSequence)[i - 1]
        val c2 = (data as CharSequence)[i]
        val unicodeBlock: Character.UnicodeBlock? = Character.UnicodeBlock.of(c)
        val hiragana: Character.UnicodeBlock = Character.UnicodeBlock.HIRAGANA
        return (unicodeBlock == hiragana && Character.UnicodeBlock.of(c2) == Character.UnicodeBlock.KATAKANA) ||
                (Character.UnicodeBlock.of(c2) == hiragana && Character.UnicodeBlock.of(c) == Character.UnicodeBlock.KATAKANA)
    }

    fun isWordStart(i: Int): Boolean {
        if (i <= limit && pos + 1 <= i) {
            val cs = data as CharSequence
            // A letter, digit or surrogate just before `i` counts directly; otherwise the w4.l_2
            // session, when present, counts only if its c() is 1 and b() is not -1.
            if (Character.isLetterOrDigit(Character.codePointBefore(cs, i)) || Character.isSurrogate(
                    cs[i - 1]
                )
            ) {
                return true
            } else if (w4.l_2.d()) {
                val localSession = w4.l_2.a()

                val r = (localSession.c() == 1
                        && localSession.b(cs, i - 1) != -1)

                return r
            } else return false
        } else return false
    }

    fun isWordCharAt(i: Int): Boolean {
        // Same test as isWordStart, applied to the character at `i`, which must lie in [pos,
        // limit).
        if (i < limit && pos <= i) {
            val cs = data as CharSequence
            if (Character.isLetterOrDigit(Character.codePointAt(cs, i)) || Character.isSurrogate(cs[i])) {
                return true
            } else if (w4.l_2.d()) {
                val localSession = w4.l_2.a()

                val r = localSession.c() == 1
                        && localSession.b(cs, i) != -1

                return r
            } else return false
        } else return false
    }

    fun isIdeographAt(i: Int): Boolean {
        // The code point at `i`, within [pos, limit), is checked with AppUtils.isPunctuation.
        if (i < limit && pos <= i) {
            val codePointAt = Character.codePointAt((data as CharSequence), i)

            return AppUtils.isPunctuation(codePointAt)

        } else return false


    }

    fun nextBoundary(i: Int): Int {
        checkOffset(i)
        val following = (extra as BreakIterator).following(i)
        // Skips forward past boundaries inside a word run, unless the script switches between
        // hiragana and katakana there.
        return if (isWordCharAt(following - 1) && isWordCharAt(following) && !isKanaTransition(
                following
            )
        ) {
            this.nextBoundary(following)
        } else {
            following
        }
    }


    fun readChar(): Int? {
        // Returns the character and consumes it; null only at the end bound.
        return if (pos == limit) null else {
            pos += 1
            val str = data as String

            str[pos - 1].code
        }

    }

    fun skipComma(): Boolean {
        // Whitespace is consumed even when no comma follows; at most one comma is taken.
        skipWhitespace()
        val f = pos
        if (f == limit) return false
        if (((data as String)[f] != ',')) return false
        pos += 1
        skipWhitespace()
        return true
    }

    fun skipWhitespace() {
        var charAt = 0.toChar()
        while (true) {
            val f = pos
            if (f >= limit) break
            charAt = (data as String)[f]
            // Only the four characters accepted by isWhitespace stop being skipped-over; any other
            // character ends the run.
            if (!isWhitespace(charAt.code)) break
            pos += 1
        }
    }

    fun parseSum(): Double {
        // Lowest precedence, left-associative: 5-2-1 gives 2.
        var d = this.parseTerm()

        while (true) {
            if (acceptToken("+")) d += this.parseTerm()
            else if (acceptToken("-")) d -= this.parseTerm()
            else return d

        }
    }

    fun acceptToken(token: String): Boolean {
        // Exact match at the token index; past the end getOrNull gives null, so it returns false.
        if ((extra as List<String>).getOrNull(pos) == token) {
            pos++
            return true
        }
        return false
    }

    companion object {
        // 경로 명령 바이트
        private const val MOVE = 0
        private const val LINE = 1
        private const val CUBIC = 2
        private const val QUAD = 3
        private const val ARC = 4
        private const val CLOSE = 8

        @JvmStatic
        fun isWhitespace(i: Int): Boolean {
            // Only space, LF, CR and tab count; form feed and other Unicode spaces do not.
            val b = i == 32 || i == 10 || i == 13 || i == 9
            return b
        }
    }
}
