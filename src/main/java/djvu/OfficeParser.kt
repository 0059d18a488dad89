/*
 * Gathers several unrelated parsers and helpers in one class: each constructor records a kind code
 * and packs its state into five untyped fields, source, reference, values, cache and position,
 * which each method casts back to what its constructor stored. The formula methods form a
 * recursive-descent parser over the text in source, with position as the cursor, a SheetEvaluator
 * in reference whose budget is ticked on every whitespace skip, and cache holding compiled
 * wildcard patterns. Other roles decode bounded JB2 integers through lazily numbered context
 * tables, evaluate OfficeArt shape guides with memoisation and cycle marks, turn a
 * transport-stream program map section into payload readers, and link a GL program while recording
 * its attributes and uniforms. The remaining methods walk the active pages of a
 * TypedValueConverter and forward lifecycle calls to each page's child manager. Calling a method
 * on an instance built by a different constructor throws at its first cast.
 */
package djvu

import android.opengl.GLES20
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import bits.BitReader
import codec.Mode
import com.google.android.gms.internal.play_billing.w1_2
import app.document3.NamedList
import app.document3.TypedValueConverter
import extractor.IdHeader
import extractor.OutputSink
import glutil.AttributeInfo
import app.crypto.ByteReader
import media.GlChecks
import media.GlFailure
import media.TimestampOffset
import app.dispatch.PdfParser
import hwpx.LegacyPptReader
import shared.NamedLookup
import support.Handle
import app.viewer4.TaskDispatcher
import ts.Ac3StreamReader
import ts.AdtsStreamReader
import ts.AuxiliaryStreamReader
import ts.CaptionSeiReader
import ts.DirectoryContext
import ts.DtsStreamReader
import ts.H262StreamReader
import ts.H263StreamReader
import ts.H264StreamReader
import ts.H265StreamReader
import ts.LatmStreamReader
import ts.MpegAudioStreamReader
import ts.MpeghStreamReader
import ts.PayloadReader
import ts.PesReader
import ts.SectionReader
import ts.SubtitleInfo
import ts.TrackIdSource
import ts.TsDemuxer
import ui.ManagerListener
import ui.ManagerMenuProvider
import ui.Page
import view.InflaterFactory
import vorbis.CommentHeader
import xlsx.AdditiveOperator
import xlsx.BlankValue
import xlsx.BoolValue
import xlsx.CellAddress
import xlsx.ComputationBudget
import xlsx.CurrencyParser
import xlsx.ErrorValue
import xlsx.FormulaParser
import xlsx.FormulaUtils
import xlsx.NumberValue
import xlsx.SheetEvaluator
import xlsx.SheetRange
import xlsx.SheetRefResult
import xlsx.TextValue
import xlsx.Value
import xlsx.WorkbookOps
import xlsx.XlsxParseException
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Implements DirectoryContext only for the program-map role built by the (TsDemuxer, pid)
 * constructor: init does nothing and consume does all the work.
 */
class OfficeParser : DirectoryContext {

    /**
     * Only kind 10 sets any state: reference becomes the TypedValueConverter whose activePages()
     * every dispatch method iterates, and cache becomes a counter; any other kind leaves all five
     * fields null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                source = ArrayList<Any?>()
                reference = TypedValueConverter()
                InflaterFactory(this)
                cache = AtomicInteger()
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Collections.synchronizedMap(HashMap<Any?, Any?>())
                Handle(this)
                CopyOnWriteArrayList<Any?>()
                ManagerListener(0, this)
                ManagerListener(1, this)
                ManagerListener(2, this)
                ManagerListener(3, this)
                ManagerMenuProvider(this)
                // Starting at -1 makes the position < 1 guards in pruneChildren,
                // hasPendingChildren, dispatchPause and hasEnabledChildren return early until
                // position is raised to 1 or more.
                position = -1
                ArrayDeque<Any?>()
                w1_2(9, this)
            }
        }
    }

    /**
     * JB2 role: reference holds the adaptive context bytes, values and cache map a context number
     * to its child for a 0 bit and a 1 bit, and position counts contexts handed out by
     * decodeBoundedInteger.
     */
    constructor(decoder: ZpDecoder) {
        this.kind = 0
        source = decoder
        reference = ByteArray(20001)
        values = IntArray(20001)
        cache = IntArray(20001)
        // Starting the counter at 16 keeps numbered contexts above the 16 root contexts ctx + 1 (1
        // to 16), so the first one assigned is 17; the 20,000 cap in assignNumericId keeps every
        // number inside the 20,001-slot arrays.
        position = 16
    }

    /**
     * Stores the parsed identification, comment and setup data with the mode table, and keeps the
     * mode bit count in position.
     */
    constructor(idHeader: IdHeader, commentHeader: CommentHeader, setupData: ByteArray, modes: Array<Mode>, modeBits: Int) {
        this.kind = 9
        source = idHeader
        values = commentHeader
        reference = setupData
        cache = modes
        position = modeBits
    }

    /**
     * Program-map role: cache holds the owning demuxer, reference and values map an elementary PID
     * to its reader and to its mapped PID, and position is this table's own PID, whose reader
     * consume removes once tracks are built.
     */
    constructor(demuxer: TsDemuxer, pid: Int) {
        this.kind = 4
        cache = demuxer
        // A 5-byte scratch reader that consume refills for each fixed header field and each 5-byte
        // stream entry before reading bit fields from it.
        source = BitReader(5, ByteArray(5))
        reference = SparseArray<PayloadReader?>()
        values = SparseIntArray()
        position = pid
    }

    /**
     * Result record: the type text goes in source, the error code in position, and the matches,
     * dropped caches and warnings in reference, values and cache.
     */
    constructor(
        type: String,
        errorCode: Int = 0,
        protectedMatches: List<Any?> = emptyList(),
        droppedCaches: Set<String> = emptySet(),
        warnings: Set<String> = emptySet()
    ) {
        this.kind = 2
        source = type
        position = errorCode
        reference = protectedMatches
        values = droppedCaches
        cache = warnings
    }

    /**
     * Formula-parser role: source is the formula text, reference the evaluator whose budget every
     * step charges, values the cell address, and cache an empty map that getWildcardPattern fills;
     * position starts at 0.
     */
    constructor(type: String, message: SheetEvaluator, details: CellAddress) {
        this.kind = 1
        source = type
        reference = message
        values = details
        cache = HashMap<Any?, Any?>()
    }

    /**
     * Creates a program, compiles and attaches both shader stages, links it and makes it current,
     * then lists active attributes and uniforms; a compile or link failure surfaces as GlFailure
     * from GlChecks before glUseProgram runs.
     */
    @Throws(GlFailure::class)
    constructor(vertexShaderSrc: String, fragmentShaderSrc: String) {
        this.kind = 5
        // The program id stays in position, where the attribute and uniform loops and
        // bindAttribute read it.
        val programId = GLES20.glCreateProgram()
        this.position = programId
        GlChecks.checkError()
        compileShader(programId, vertexShaderSrc, GLES20.GL_VERTEX_SHADER)
        compileShader(programId, fragmentShaderSrc, GLES20.GL_FRAGMENT_SHADER)
        GLES20.glLinkProgram(programId)

        val linkStatus = IntArray(1)
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0)
        val linked = linkStatus[0] == 1
        // The info log is read before the check so the message carries the driver's link errors
        // when linked is false.
        GlChecks.checkCondition("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(programId), linked)
        GLES20.glUseProgram(programId)

        this.values = HashMap<Any, Any>()
        val numAttributes = IntArray(1)
        GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTES, numAttributes, 0)
        // Attributes are stored twice, in an array indexed by active-attribute index (source) and
        // in a map keyed by name (values).
        this.source = arrayOfNulls<AttributeInfo>(numAttributes[0])
        for (i in 0..<numAttributes[0]) {
            val programId = this.position
            val length = IntArray(1)
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, length, 0)
            var nameLen = length[0]
            val nameBytes = ByteArray(nameLen)
            GLES20.glGetActiveAttrib(programId, i, nameLen, IntArray(1), 0, IntArray(1), 0, IntArray(1), 0, nameBytes, 0)
            // The buffer is sized to the longest active name, so shorter names are followed by
            // zero bytes; e.g. a 16-byte buffer holding "aPos" gives nameLen 4 and the String
            // "aPos" with no trailing NULs.
            for (j in 0..<nameLen)
                if (nameBytes[j] == 0.toByte()) {
                    nameLen = j
                    break
                }
            val attributeName = String(nameBytes, 0, nameLen)
            GLES20.glGetAttribLocation(programId, attributeName)
            val glAttribInfo = AttributeInfo(6)
            (this.source as Array<AttributeInfo?>)[i] = glAttribInfo
            (this.values as HashMap<Any, Any>)[attributeName] = glAttribInfo
        }

        this.cache = HashMap<Any, Any>()
        val numUniforms = IntArray(1)
        GLES20.glGetProgramiv(this.position, GLES20.GL_ACTIVE_UNIFORMS, numUniforms, 0)
        // Uniforms follow the same pattern: reference is the array by active-uniform index and
        // cache the map by name.
        this.reference = arrayOfNulls<Handle>(numUniforms[0])
        for (i in 0..<numUniforms[0]) {
            val programId = this.position
            val length = IntArray(1)
            GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, length, 0)
            val type = IntArray(1)
            var nameLen = length[0]
            val nameBytes = ByteArray(nameLen)
            GLES20.glGetActiveUniform(programId, i, nameLen, IntArray(1), 0, IntArray(1), 0, type, 0, nameBytes, 0)

            for (j in 0..<nameLen)
                if (nameBytes[j] == 0.toByte()) {
                    nameLen = j
                    break
                }
            val uniformName = String(nameBytes, 0, nameLen)
            GLES20.glGetUniformLocation(programId, uniformName)
            val glUniformInfo = Handle(7)
            (this.reference as Array<Handle?>)[i] = glUniformInfo
            (this.cache as HashMap<Any, Any>)[uniformName] = glUniformInfo
        }
        // A final check turns any GL error raised while querying attributes or uniforms into
        // GlFailure.
        GlChecks.checkError()
    }

    /**
     * Match-group role: reference maps a group index to its bounds array, read by group(), and
     * cache is a lazy value computed by the TaskDispatcher on first access.
     */
    constructor(s: String, groups: HashMap<Int, IntArray>, names: List<Any?>, groupCount: Int) {
        this.kind = 7
        source = s
        reference = groups
        values = names
        position = groupCount
        cache = lazy(TaskDispatcher(17, this))
    }

    /**
     * Guide role: a null or empty guides array gives zero guides, so every later computeGuideValue
     * index falls outside 0 until position and is rejected.
     */
    constructor(properties: Map<Any?, Any?>, guides: ByteArray?) {
        kind = 6
        source = properties
        reference = guides
        val count = if (guides == null || guides.isEmpty()) {
            0
        } else {
            // The 6-byte header holds the guide count at offset 0 and a 16-bit field at offset 4
            // that must equal 8, the per-guide record size used by computeGuideValue.
            if (guides.size < 6) {
                LegacyPptReader.fail("Short OfficeArt guides")
            }
            val guideCount = LegacyPptReader.readUInt16(0, guides)
            // Long arithmetic keeps 6 + count × 8 from overflowing; e.g. 3 guides need at least 30
            // bytes, and more than 128 guides are refused.
            val layoutOk = guideCount <= 128 &&
                LegacyPptReader.readUInt16(4, guides) == 8 &&
                6L + guideCount * 8L <= guides.size
            if (!layoutOk) {
                LegacyPptReader.fail("OfficeArt guide budget")
            }
            guideCount
        }
        // position holds the guide count; values caches each computed result and cache marks
        // guides currently being evaluated.
        position = count
        values = arrayOfNulls<Double>(count)
        cache = BooleanArray(count)
    }

    constructor(positions: IntArray, fonts: Array<String>, count: Int, text: String, list: NamedList) {
        this.kind = 8
        values = positions
        source = fonts
        position = count
        reference = text
        cache = list
    }

    companion object {
        /**
         * Tries each start index up to and including text.length and returns the first where the
         * pattern matches as a prefix; an empty query matches at start, and -1 means no index
         * matched. For query "b?d" on "abcd" from 0, index 0 fails on 'a' and index 1 matches, so
         * 1 is returned.
         */
        fun indexOfWildcard(
            parser: OfficeParser,
            query: String,
            text: String,
            start: Int
        ): Int {
            if (query.isEmpty()) {
                return start
            }
            val pattern = parser.getWildcardPattern(query)
            // The final index equals text.length, where only a pattern made entirely of '*' can
            // still match.
            for (index in start..text.length) {
                if (parser.matchWildcardPattern(pattern, text, index, true)) {
                    return index
                }
            }
            return -1
        }

        /**
         * Reads an optional '$' and then letters as a bijective base-26 column; e.g. "AB" gives 1
         * × 26 + 2 = 28, minus 1, which is index 27.
         */
        fun parseColumnIndex(parser: OfficeParser): Int? {
            parser.consumeChar('$')
            val input = parser.source as String
            val start = (parser).position
            while ((parser).position < input.length && input[(parser).position].isLetter()) {
                (parser).position++
            }
            val letters = input.substring(start, (parser).position).uppercase()
            if (letters.isEmpty() || letters.length > 3) {
                return null
            }
            // More than three letters is rejected before this loop, so the value cannot overflow;
            // position stays after the letters even when null is returned.
            var value = 0
            for (char in letters) {
                value = value * 26 + (char - 'A' + 1)
            }
            // The valid range 0 to 16,383 is exactly the three-letter limit checked again after
            // conversion.
            value--
            return if (value in 0..16_383) value else null
        }

        /**
         * Accepts only a whole trimmed decimal with optional sign, fraction and exponent, such as
         * "+2", "1.", ".5" or "1e3"; "e3" or "1,000" return null.
         */
        fun parseNumber(parser: OfficeParser, curly: String): Double? {
            val regex = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")
            val trimmed = curly.trim()
            val matcher = regex.matcher(trimmed)
            if (!matcher.matches()) return null
            return matcher.group().toDoubleOrNull()
        }

        /**
         * The first error among the operands wins, a non-numeric operand gives #VALUE!, and a
         * non-finite result such as 10^400 (infinity) or 0^-1 gives #NUM!.
         */
        fun applyBinaryOperator(left: Value, right: Value, op: (Double, Double) -> Double): Value {
            val diagnostic = FormulaUtils.findError(listOf(left, right))
            if (diagnostic != null) {
                return diagnostic
            }

            val leftNumber = FormulaUtils.toNumber(left) ?: return ErrorValue("#VALUE!")
            val rightNumber = FormulaUtils.toNumber(right) ?: return ErrorValue("#VALUE!")
            return NumberValue(op(leftNumber, rightNumber).takeIf { it.isFinite() } ?: return ErrorValue("#NUM!"))
        }

        // Dates and times are not plain numbers here.
        fun parseDouble(parser: OfficeParser, name: String): Double? {
            // A ':' or '/' anywhere throws XlsxParseException rather than returning null, so
            // "12:30" and "1/2" never reach currency parsing.
            for (char in name) {
                if (char == ':' || char == '/') throw XlsxParseException()
            }
            return CurrencyParser.parseCurrency(name.trim())
        }

        /**
         * Supplies the empty value of the other operand's type for compareOperands: "" for text,
         * false for booleans, and 0 for anything else.
         */
        fun defaultValueOf(leftValue: Value): Value = when (leftValue) {
            is TextValue -> TextValue("")
            is BoolValue -> BoolValue(false)
            else -> NumberValue(0.0)
        }

        /**
         * Compiles one stage and attaches it; the info log and source form the message for
         * checkCondition when the compile status is not 1.
         */
        @Throws(GlFailure::class)
        fun compileShader(programId: Int, source: String, type: Int) {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)

            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            val compiled = status[0] == 1
            GlChecks.checkCondition(GLES20.glGetShaderInfoLog(shader) + ", source: \n" + source, compiled)
            GLES20.glAttachShader(programId, shader)

            // Shaders can be marked for deletion but they are still used
            // by a program until the program is deleted
            GLES20.glDeleteShader(shader)
            GlChecks.checkError()
        }

        /**
         * Orders types for mixed comparisons: numbers, then text, then booleans; any other value
         * ranks -1 and sorts before all three.
         */
        fun typeRank(value: Value): Int = when (value) {
            is NumberValue -> 0
            is TextValue -> 1
            is BoolValue -> 2
            else -> -1
        }

        // Blank operands compare as the empty value of the other operand's type.
        fun compareOperands(leftValue: Value, rightValue: Value): Int {
            // Two blanks both become NumberValue(0.0) and compare equal; a blank against "a"
            // becomes "" against "a" and sorts first.
            val leftComparable = if (leftValue == BlankValue) defaultValueOf(rightValue) else leftValue
            val rightComparable = if (rightValue == BlankValue) defaultValueOf(leftValue) else rightValue
            // Different types compare by rank alone, so 5 against "1" is negative whatever the
            // contents.
            if (typeRank(leftComparable) != typeRank(rightComparable))
                return typeRank(leftComparable).compareTo(typeRank(rightComparable))
            return when (leftComparable) {
                is NumberValue -> leftComparable.value.compareTo(
                    (rightComparable as NumberValue).value
                )
                is TextValue -> leftComparable.value.compareTo(
                    (rightComparable as TextValue).value, ignoreCase = true
                )
                is BoolValue -> leftComparable.value.compareTo((rightComparable as BoolValue).value)
                else -> 0
            }
        }

        // Reads one guide operand: a literal, another guide, or a shape property.
        fun readGuideValue(guides: ByteArray, offset: Int, value: Int, currentGuide: OfficeParser, shift: Int, bit: Int): Double {
            // The operand's 16-bit word sits at offset + 2 + bit × 2, after the formula word; bit
            // 13 + bit of the formula word chooses literal or reference.
            val members = currentGuide.source as Map<Int, Int>
            val encoded = LegacyPptReader.readUInt16(offset + 2 + bit * 2, guides)
            // With the flag clear the word is read as a signed 16-bit literal, so 0xFFFF gives
            // -1.0.
            if ((value and (1 shl (13 + bit))) == 0) {
                return encoded.toShort().toDouble()
            }
            // References 1024 to 1151 name guides 0 to 127 and recurse one level deeper; e.g. 1026
            // evaluates guide 2.
            return when (encoded) {
                in 1024..1151 -> (currentGuide).computeGuideValue(encoded - 1024, shift + 1)
                320, 321 -> return members[encoded]?.toDouble() ?: 0.0
                // Shape properties fall back to defaults when absent from the map: 0 for 320, 321
                // and 0x147 to 0x14E, and 21,600 for 322 and 323.
                322, 323 -> return members[encoded]?.toDouble() ?: 21_600.0
                in 0x147..0x14E -> members[encoded]?.toDouble() ?: 0.0
                else -> LegacyPptReader.fail("Unsupported OfficeArt guide reference")
            }
        }

        /**
         * Logging is checked against the fixed tag "FragmentManager".
         */
        fun isLoggable(level: Int): Boolean = Log.isLoggable("FragmentManager", level)

        /**
         * Returns true for a null page or for a page whose menuVisible flag is set.
         */
        fun isDetached(child: Page?): Boolean = child == null || child.menuVisible
    }

    /**
     * Set by every constructor; only toString branches on it, and no other method checks it before
     * casting the fields.
     */
    var kind: Int = 0
    /**
     * The meaning and type of the next five fields depend entirely on which constructor ran.
     */
    var source: Any? = null
    var reference: Any? = null
    var values: Any? = null
    var cache: Any? = null
    /**
     * Serves as the text cursor in the formula role, the context counter for JB2, the guide count
     * for guides, the PID for the program map, and the program id for GL.
     */
    var position = 0

    // Evaluates an OfficeArt shape guide, caching results and rejecting cycles.
    fun computeGuideValue(index: Int, shift: Int): Double {
        // The guard rejects an index outside the guide count, a recursion depth of 32 or more, and
        // any guide already being evaluated on the current path, which is how cycles are caught.
        val cache = values as Array<Double?>
        val visited = this.cache as BooleanArray
        if (index !in 0 until position || shift >= 32 || visited[index]) {
            LegacyPptReader.fail("Missing or cyclic OfficeArt guide")
        }
        // The cached value is checked only after the cycle guard, so a finished guide is reused
        // but never re-entered.
        cache[index]?.let { return it }
        // The mark stays set while the operands are evaluated, so a reference back to this guide
        // fails the guard.
        visited[index] = true
        val rawData = requireNotNull(reference as ByteArray?)
        // Each guide is an 8-byte record after the 6-byte header: a formula word and three operand
        // words.
        val offset = 6 + index * 8
        val formula = LegacyPptReader.readUInt16(offset, rawData)
        val operand0 = readGuideValue(rawData, offset, formula, this, shift, 0)
        val operand1 = readGuideValue(rawData, offset, formula, this, shift, 1)
        val operand2 = readGuideValue(rawData, offset, formula, this, shift, 2)
        // Only the low 13 bits select the formula, because bits 13 to 15 are the literal flags;
        // e.g. formula 0 with 100, 50, 30 gives 120, and formula 1 with 10, 6, 4 gives 15.
        val result = when (formula and 0x1FFF) {
            0 -> operand0 + operand1 - operand2
            1 -> {
                if (operand2 == 0.0) LegacyPptReader.fail("OfficeArt guide divides by zero")
                (operand0 * operand1) / operand2
            }
            2 -> (operand0 + operand1) / 2
            3 -> abs(operand0)
            4 -> min(operand0, operand1)
            5 -> max(operand0, operand1)
            6 -> if (operand0 > 0) operand1 else operand2
            7 -> sqrt(operand0 * operand0 + operand1 * operand1 + operand2 * operand2)
            // Returns degrees scaled by 65,536, the same angle unit the trigonometric cases read.
            8 -> atan2(operand1, operand0).times(180).div(Math.PI) * 65_536
            // Angles are reduced modulo 360 × 65,536 and divided by 11,796,480, which is 180 ×
            // 65,536; e.g. operand1 5,898,240 is 90 degrees, so case 9 returns operand0 unchanged.
            9 -> operand0 * kotlin.math.sin((operand1 % 2.359296E7) * Math.PI / 11_796_480)
            10 -> operand0 * kotlin.math.cos((operand1 % 2.359296E7) * Math.PI / 11_796_480)
            11 -> operand0 * kotlin.math.cos(atan2(operand2, operand1))
            12 -> operand0 * kotlin.math.sin(atan2(operand2, operand1))
            13 -> sqrt(operand0)
            14 -> operand0 + operand1 * 65_536 - operand2 * 65_536
            15 -> {
                if (operand2 == 0.0) LegacyPptReader.fail("OfficeArt ellipse guide divides by zero")
                operand0 * sqrt(1 - operand1 * operand1 / (operand2 * operand2))
            }
            16 -> operand0 * kotlin.math.tan((operand1 % 2.359296E7) * Math.PI / 11_796_480)
            17 -> operand0
            else -> LegacyPptReader.fail("Unsupported OfficeArt guide formula")
        }
        // Every result must be finite and within ±10,000,000 before it is cached.
        if (!result.isFinite() || abs(result) > 10_000_000.0)
            LegacyPptReader.fail("OfficeArt guide result budget")
        // The mark is cleared on success so other guides can reference this one again, then the
        // result is memoised.
        visited[index] = false
        cache[index] = result
        return result
    }

    /**
     * Binary '+' and '-' are left-associative, so "1-2-3" evaluates (1-2)-3 = -4; a null operand
     * means a parse failure and ends the expression with null, while error values keep flowing
     * through applyBinaryOperator.
     */
    fun parseAddSubtract(): Value? {
        var leftValue = parseMultiplyDivide() ?: return null
        while (true) {
            skipWhitespace()
            when {
                consumeChar('+') -> {
                    val rightValue = parseMultiplyDivide() ?: return null
                    leftValue = applyBinaryOperator(leftValue, rightValue, AdditiveOperator('+'))
                }
                // peekCharacter has already skipped whitespace, so advancing position by one
                // consumes the '-'.
                peekCharacter() == '-' -> {
                    position++
                    val rightValue = parseMultiplyDivide() ?: return null
                    leftValue = applyBinaryOperator(leftValue, rightValue, AdditiveOperator('-'))
                }
                else -> return leftValue
            }
        }
    }

    /**
     * Lowest level of the chain: '&' binds more loosely than '+' and '-', which bind more loosely
     * than '*' and '/', then '^', then unary.
     */
    fun parseConcatenation(): Value? {
        var leftValue = parseAddSubtract() ?: return null
        while (true) {
            skipWhitespace()
            if (!consumeChar('&')) return leftValue
            val rightValue = parseAddSubtract() ?: return null
            val diagnostic = FormulaUtils.findError(listOf(leftValue, rightValue))
            if (diagnostic != null) return diagnostic
            val leftText = FormulaUtils.toText(leftValue)
            val rightText = FormulaUtils.toText(rightValue)
            (reference as SheetEvaluator).budget.charge(leftText.length.toLong() + rightText.length)
            leftValue = TextValue(leftText + rightText)
        }
    }

    /**
     * Division is written out here instead of through applyBinaryOperator so a zero denominator
     * yields #DIV/0! and not the #NUM! that an infinite quotient would give.
     */
    fun parseMultiplyDivide(): Value? {
        var leftValue = parsePower() ?: return null
        while (true) {
            skipWhitespace()
            when {
                consumeChar('*') -> {
                    val rightValue = parsePower() ?: return null
                    leftValue = applyBinaryOperator(leftValue, rightValue) { a, b -> a * b }
                }
                peekCharacter() == '/' -> {
                    position++
                    val rightValue = parsePower() ?: return null
                    val diagnostic = FormulaUtils.findError(listOf(leftValue, rightValue))
                    if (diagnostic != null) return diagnostic
                    val num = FormulaUtils.toNumber(leftValue) ?: return ErrorValue("#VALUE!")
                    val denom = FormulaUtils.toNumber(rightValue) ?: return ErrorValue("#VALUE!")
                    // Only an exact 0.0 denominator is caught; error and non-number checks come
                    // first, in the same order as applyBinaryOperator.
                    if (denom == 0.0) return ErrorValue("#DIV/0!")
                    leftValue = NumberValue(num / denom)
                }
                else -> return leftValue
            }
        }
    }

    /**
     * The loop makes '^' left-associative: "2^3^2" is (2^3)^2 = 64; a NaN result such as
     * (-8)^(1/3) becomes #NUM! in applyBinaryOperator.
     */
    fun parsePower(): Value? {
        var leftValue = parseUnary() ?: return null
        while (true) {
            skipWhitespace()
            if (!consumeChar('^')) return leftValue
            val rightValue = parseUnary() ?: return null
            leftValue = applyBinaryOperator(leftValue, rightValue) { a, b -> a.pow(b) }
        }
    }

    /**
     * Runs FormulaParser with this parser through the evaluator budget's guard and casts what it
     * returns to Value?.
     */
    fun parseUnary(): Value? = (reference as SheetEvaluator).budget.guard(FormulaParser(this, 1)) as Value?

    fun peekCharacter(): Char? {
        // Skips whitespace first, so position may move even though nothing is consumed; null means
        // the end of the text.
        skipWhitespace()
        return (source as String).getOrNull(position)
    }

    // Decodes a JB2 integer in [min, max], numbering the decoder contexts along the bit path.
    fun decodeBoundedInteger(ctx: Int, min: Int, max: Int): Int {
        // Rejects a context outside 0 to 15 or an empty range; a range of one value returns it
        // without decoding any bit.
        val cls = reference as ByteArray
        val decoder = source as ZpDecoder
        if (ctx < 0 || ctx >= 16 || min > max) Jb2Failure.corrupt("invalid JB2 integer domain")
        if (min == max) return min
        var context = ctx + 1

        // Lazily numbers the child context for the chosen bit: a zero entry means unassigned, and
        // the next counter value is stored so the same bit path always leads to the same context.
        fun assignNumericId(bit: Int) {
            val table = if (bit == 0) values as IntArray else cache as IntArray
            val idx = context
            if (table[idx] == 0) {
                if (position >= 20_000) Jb2Failure.limit("JB2 numeric context limit")
                position++
                table[idx] = position
            }
            context = table[idx]
        }

        // The sign bit is decoded only when the range spans zero; min ≥ 0 forces 1 (non-negative)
        // and max < 0 forces 0 (negative), and forced bits still advance the context.
        val chunk = if (min >= 0) 1 else if (max < 0) 0 else decoder.decodeBit(cls, context, ZpTable.DEFAULT)
        val sign = chunk == 0
        assignNumericId(if (sign) 0 else 1)
        // Negative numbers are coded as a magnitude m with value -m - 1, so [min, max] = [-5, -2]
        // gives magnitudes 1 to 4.
        val low = if (sign) maxOf(0, -max - 1) else min
        val high = if (sign) -min - 1 else max

        // Exponential phase: candidates 1, 3, 7, 15 and so on; a 1 bit moves value up to the
        // candidate, and a 0 bit starts a binary search between value and candidate - 1.
        var cursor = 1
        var value = 0
        repeat(19) {
            val candidate = value + cursor
            // Bits are forced whenever the bounds settle them: low ≥ candidate means the value is
            // at least the candidate, and high < candidate means it is below.
            val token = if (low >= candidate) 1 else if (high < candidate) 0 else decoder.decodeBit(cls, context, ZpTable.DEFAULT)
            assignNumericId(token)
            // E.g. range 0 to 10 decoding 5: bits 1, 1 take value to 3, a 0 at candidate 7
            // searches 3 to 6, m = 5 gives 1 and m = 6 gives 0, ending at 5.
            if (token == 0) {
                var currB = candidate - 1
                while (value < currB) {
                    val m = (value + currB + 1) ushr 1
                    val t = if (low >= m) 1 else if (high < m) 0 else decoder.decodeBit(cls, context, ZpTable.DEFAULT)
                    assignNumericId(t)
                    if (t == 1) {
                        value = m
                    } else {
                        currB = m - 1
                    }
                }
                // The magnitude is mapped back to its negative value, then checked against the
                // original range, so out-of-range input raises a corruption error.
                if (sign) value = -value - 1
                if (value < min || value > max) Jb2Failure.corrupt("JB2 integer outside domain")
                return value
            }
            cursor = cursor shl 1
            value = candidate
        }
        Jb2Failure.corrupt("invalid JB2 integer magnitude")
    }

    /**
     * Reads an A1-style address with optional '$' markers and restores position on any failure, so
     * the caller can try another parse from the same place.
     */
    fun parseCellReference(): CellAddress? {
        val input = source as String
        skipWhitespace()
        val start = position
        consumeChar('$')
        val colStart = position
        while (position < input.length && input[position].isLetter()) position++
        val columnLetters = input.substring(colStart, position).uppercase()
        consumeChar('$')
        val rowStart = position
        while (position < input.length && input[position].isDigit()) position++
        val rowDigits = input.substring(rowStart, position)
        // More than three letters or seven digits is rejected before conversion, which keeps both
        // numbers from overflowing.
        if (columnLetters.isBlank() || rowDigits.isBlank() || columnLetters.length > 3 || rowDigits.length > 7) {
            position = start
            return null
        }
        // Rows are 1-based in the text, so "$B$3" gives row 2, column 1; row "0" becomes -1 and is
        // rejected below.
        val row = rowDigits.toIntOrNull()?.minus(1) ?: run { position = start; return null }
        var column = 0
        for (character in columnLetters) column = column * 26 + (character - 'A' + 1)
        // Valid addresses lie within 1,048,576 rows and 16,384 columns.
        column--
        if (row < 0 || column < 0 || row >= 1_048_576 || column >= 16_384) {
            position = start
            return null
        }
        return CellAddress(row, column)
    }

    /**
     * Returns notReference, with position restored, when there is no sheet prefix, and
     * badReference when the prefix exists but the sheet or cell cannot be resolved; position is
     * not restored once the '!' has been consumed.
     */
    fun parseSheetReference(): SheetRefResult {
        val notReference = WorkbookOps.notReference
        var result = WorkbookOps.badReference
        val input = source as String
        skipWhitespace()
        val start = position
        // A quoted name doubles embedded quotes, so 'It''s'!A1 names the sheet It's; an unquoted
        // name takes letters, digits, '_' and '.'.
        val sheetName = when (peekCharacter()) {
            '\'' -> {
                position++
                val builder = StringBuilder()
                while (true) {
                    if (position >= input.length) {
                        position = start
                        return notReference
                    }
                    val character = input[position++]
                    if (character == '\'') {
                        if (position < input.length && input[position] == '\'') {
                            builder.append('\'')
                            position++
                            continue
                        }
                        break
                    }
                    builder.append(character)
                }
                builder.toString()
            }
            else -> {
                while (position < input.length && (input[position].isLetterOrDigit() || input[position] == '_' || input[position] == '.')) position++
                input.substring(start, position)
            }
        }
        // The '!' must follow the name directly; otherwise the text is not treated as a sheet
        // reference.
        if (sheetName.isEmpty() || position >= input.length || input[position] != '!') {
            position = start
            return notReference
        }
        position++
        if (!sheetName.contains('[') && !sheetName.contains(':')) {
            // Names containing '[' or ':' skip the lookup and fall through to badReference.
            val selected = (reference as SheetEvaluator).workbook?.findSheet(sheetName)
            if (selected != null) {
                val from = parseCellReference()
                if (from != null) {
                    // After a ':', a second address is required; e.g. Data!A1:B2 gives a range
                    // from A1 to B2, while Data!A1: returns badReference.
                    val end = if (consumeChar(':')) parseCellReference() ?: return result else null
                    result = SheetRange(selected, from, end)
                }
            }
        }
        return result
    }

    /**
     * Every call ticks the evaluator budget, and almost every parsing step calls it, so the budget
     * bounds total parsing work.
     */
    fun skipWhitespace() {
        val input = source as String
        // The tick comes before the loop, so it happens even when no whitespace follows.
        ComputationBudget.tick((reference as SheetEvaluator).budget)
        while (position < input.length && input[position].isWhitespace()) position++
    }

    // Matches text from the given index against a compiled wildcard pattern.
    fun matchWildcardPattern(
        pattern: Pair<List<Int>, List<Char>>,
        textUps: String,
        s: Int,
        b: Boolean
    ): Boolean {
        // Backtracking matcher: star remembers the last '*' and mark the text index it currently
        // absorbs up to; on a mismatch the star takes one more character and matching resumes
        // after it.
        val kinds = pattern.first
        val chars = pattern.second
        var index = s
        var patternIndex = 0
        var mark = 0
        var star = -1
        while (index < textUps.length) {
            ComputationBudget.tick((reference as SheetEvaluator).budget)
            // With b true this is a prefix match: success as soon as the pattern is used up, even
            // with text left over.
            if (b && patternIndex == kinds.size) {
                return true
            }
            // Pattern characters are stored lowercased and each text character is lowercased here,
            // so matching ignores case.
            if (patternIndex < kinds.size && (kinds[patternIndex] == 1 || kinds[patternIndex] == 0 &&
                    chars[patternIndex] == textUps[index].lowercaseChar())
            ) {
                index++
                patternIndex++
                continue
            }
            if (patternIndex < kinds.size && kinds[patternIndex] == 2) {
                star = patternIndex
                patternIndex++
                mark = index
                continue
            }
            // A mismatch with no earlier '*' cannot be retried and fails.
            if (star == -1) {
                return false
            }
            patternIndex = star + 1
            mark++
            index = mark
        }
        // Trailing '*' entries match the empty rest, so "ab*" matches "ab".
        while (patternIndex < kinds.size && kinds[patternIndex] == 2) patternIndex++
        return patternIndex == kinds.size
    }

    // Compiles a wildcard pattern: 0 = literal, 1 = '?', 2 = '*'; '~' escapes the next character.
    fun getWildcardPattern(queryUps: String): Pair<List<Int>, List<Char>> {
        // Compiled patterns are cached by the raw query string, and the budget is charged only
        // when a pattern is compiled.
        val patterns = cache as HashMap<String, Pair<List<Int>, List<Char>>>
        val cached = patterns[queryUps]
        if (cached != null) return cached
        (reference as SheetEvaluator).budget.charge(queryUps.length.toLong())
        val kinds = ArrayList<Int>(queryUps.length)
        val chars = ArrayList<Char>(queryUps.length)
        var index = 0
        while (index < queryUps.length) {
            val character = queryUps[index]
            // A '~' escapes the next character as a literal, so "~*a?" compiles to literal '*',
            // literal 'a', then '?'; a '~' at the very end is kept as a literal '~'.
            if (character == '~') {
                val next = index + 1
                if (next < queryUps.length) {
                    kinds.add(0)
                    chars.add(queryUps[next].lowercaseChar())
                    index += 2
                    continue
                }
            }
            if (character == '*') {
                kinds.add(2)
                chars.add(' ')
            } else if (character == '?') {
                kinds.add(1)
                chars.add(' ')
            } else {
                kinds.add(0)
                chars.add(character.lowercaseChar())
            }
            index++
        }
        val pattern = Pair<List<Int>, List<Char>>(kinds, chars)
        patterns[queryUps] = pattern
        return pattern
    }

    /**
     * The section reader needs no setup here; demuxer, buffers and PID come from the constructor.
     */
    override fun init(timestampOffset: TimestampOffset, output: OutputSink, idSource: TrackIdSource) {}

    // Parses a program map table section and creates readers for its elementary streams.
    override fun consume(sectionData: ByteReader) {
        // Reads one program map section, builds readers for PIDs not yet known, registers them
        // with the demuxer, and ends its track list.
        val readers = reference as SparseArray<PayloadReader?>
        val pidMap = values as SparseIntArray
        val header = source as BitReader
        val demuxer = cache as TsDemuxer
        val demuxReaders = demuxer.readers
        val trackIds = demuxer.trackIds
        // Returns early unless the first byte is 2 and the top bit of the next byte is set;
        // timestamps are taken from the demuxer's first offset.
        if (sectionData.readUnsignedByte() != 2) return
        val timestampOffset = demuxer.timestampOffsets[0]
        if ((sectionData.readUnsignedByte() and 0x80) == 0) return
        sectionData.skipBytes(1)
        val programNumber = sectionData.readUnsignedShort()
        sectionData.skipBytes(3)
        // The 13-bit PCR PID sits below 3 reserved bits in a 2-byte field; the next field's low 12
        // bits give the program-info length, which is skipped.
        sectionData.readBytes(header.data, 0, 2)
        header.setPosition(0)
        header.skipBits(3)
        demuxer.pcrPid = header.readBits(13)
        sectionData.readBytes(header.data, 0, 2)
        header.setPosition(0)
        header.skipBits(4)
        sectionData.skipBytes(header.readBits(12))
        readers.clear()
        pidMap.clear()
        // Per-stream parsing continues while bytes are left, each entry costing 5 bytes plus its
        // descriptor length.
        var remaining = sectionData.bytesLeft()
        while (remaining > 0) {
            sectionData.readBytes(header.data, 0, 5)
            header.setPosition(0)
            var streamType = header.readBits(8)
            header.skipBits(3)
            val elementaryPid = header.readBits(13)
            header.skipBits(4)
            // The 12-bit descriptor length bounds the descriptor loop: start to end are the bytes
            // copied later into the stream info.
            var infoLength = header.readBits(12)
            val start = sectionData.position
            val end = start + infoLength
            var language: String? = null
            var subtitles: ArrayList<SubtitleInfo>? = null
            var descriptorType = -1
            var audioType = 0
            // Each descriptor is a tag byte, a length byte and a body; one that would run past end
            // stops the loop.
            while (sectionData.position < end) {
                val tag = sectionData.readUnsignedByte()
                val length = sectionData.readUnsignedByte()
                val next = sectionData.position + length
                if (next > end) break
                // Only the last descriptor that sets a type wins; registration tags compare a
                // 32-bit format id, and tag 127 reads one extension byte.
                when (tag) {
                    5 -> {
                        val formatId = sectionData.readUnsignedInt()
                        if (formatId == 1094921523L) {
                            descriptorType = 129
                        } else if (formatId == 1161904947L) {
                            descriptorType = 135
                        } else if (formatId == 1094921524L) {
                            descriptorType = 172
                        } else if (formatId == 1212503619L) {
                            descriptorType = 36
                        }
                    }
                    106 -> descriptorType = 129
                    122 -> descriptorType = 135
                    127 -> {
                        when (sectionData.readUnsignedByte()) {
                            21 -> descriptorType = 172
                            14 -> descriptorType = 136
                            33 -> descriptorType = 139
                        }
                    }
                    123 -> descriptorType = 138
                    10 -> {
                        language = sectionData.readString(3, StandardCharsets.UTF_8).trim { it <= ' ' }
                        audioType = sectionData.readUnsignedByte()
                    }
                    // Each entry is 8 bytes: a 3-byte language, one skipped byte and 4 bytes of
                    // init data.
                    89 -> {
                        val list = ArrayList<SubtitleInfo>()
                        subtitles = list
                        while (sectionData.position < next) {
                            val subtitleLanguage = sectionData.readString(3, StandardCharsets.UTF_8).trim { it <= ' ' }
                            sectionData.readUnsignedByte()
                            val initData = ByteArray(4)
                            sectionData.readBytes(initData, 0, 4)
                            list.add(SubtitleInfo(subtitleLanguage, initData))
                        }
                        descriptorType = 89
                    }
                    111 -> descriptorType = 257
                }
                // Moving to next advances by the descriptor's declared length whatever the case
                // consumed, keeping the loop aligned.
                sectionData.skipBytes(next - sectionData.position)
            }
            // Realigns at the end of this stream's descriptors even when the loop broke out early.
            sectionData.setPosition(end)
            val esInfo = PdfParser(descriptorType, language, audioType, subtitles, Arrays.copyOfRange(sectionData.data, start, end))
            // Stream types 5 and 6 take the type found in the descriptors, so a private stream
            // with a matching descriptor is handled like that type.
            if (streamType == 6 || streamType == 5) {
                streamType = descriptorType
            }
            infoLength += 5
            remaining -= infoLength
            // A PID already known from an earlier table keeps its existing reader and is skipped
            // here.
            if (!trackIds.get(elementaryPid)) {
                val factory = demuxer.readerFactory
                // E.g. type 27 becomes an H.264 reader and type 36 an H.265 reader, each with a
                // caption reader, and 134 and 257 become section readers; any other type stores
                // null.
                val reader: PayloadReader? = when (streamType) {
                    2, 128 -> PesReader(H262StreamReader(CaptionSeiReader(factory.closedCaptionFormats(esInfo), 1), "video/mp2t"))
                    3, 4 -> PesReader(MpegAudioStreamReader(esInfo.roleFlags(), language, "video/mp2t"))
                    15 -> PesReader(AdtsStreamReader(esInfo.roleFlags(), language, "video/mp2t", false))
                    16 -> PesReader(H263StreamReader(CaptionSeiReader(factory.closedCaptionFormats(esInfo), 1)))
                    17 -> PesReader(LatmStreamReader(language, esInfo.roleFlags()))
                    21 -> PesReader(AuxiliaryStreamReader())
                    27 -> PesReader(H264StreamReader(CaptionSeiReader(factory.closedCaptionFormats(esInfo), 0), false, false))
                    36 -> PesReader(H265StreamReader(CaptionSeiReader(factory.closedCaptionFormats(esInfo), 0)))
                    45 -> PesReader(MpeghStreamReader())
                    89 -> PesReader(AuxiliaryStreamReader(esInfo.items as List<SubtitleInfo>))
                    129, 135 -> PesReader(Ac3StreamReader(language, esInfo.roleFlags(), "video/mp2t", 0))
                    134 -> SectionReader(NamedLookup("application/x-scte35", 23))
                    136, 138 -> PesReader(DtsStreamReader(language, esInfo.roleFlags(), 4096))
                    139 -> PesReader(DtsStreamReader(language, esInfo.roleFlags(), 5408))
                    172 -> PesReader(Ac3StreamReader(language, esInfo.roleFlags(), "video/mp2t", 1))
                    257 -> SectionReader(NamedLookup("application/vnd.dvb.ait", 23))
                    else -> null
                }
                // A null reader still puts the PID in both maps, so the loop below marks it as
                // known but registers no reader for it.
                pidMap.put(elementaryPid, elementaryPid)
                readers.put(elementaryPid, reader)
            }
        }
        // Every new PID is recorded in trackIds and trackPids; each non-null reader is initialised
        // with the program number and PID and added to the demuxer's readers.
        val size = pidMap.size()
        for (index in 0 until size) {
            val pid = pidMap.keyAt(index)
            val mappedPid = pidMap.valueAt(index)
            trackIds.put(pid, true)
            demuxer.trackPids.put(mappedPid, true)
            val reader = readers.valueAt(index)
            if (reader != null) {
                reader.init(timestampOffset, demuxer.output, TrackIdSource(programNumber, pid, 8192))
                demuxReaders.put(mappedPid, reader)
            }
        }
        // Removing this table's own reader, zeroing remainingPmts and calling endTracks finish
        // track setup for the demuxer.
        demuxReaders.remove(position)
        demuxer.remainingPmts = 0
        demuxer.output.endTracks()
        demuxer.tracksEnded = true
    }

    /**
     * Peeks without consuming, so the caller still has to consume the ',', ';' or ')' it finds.
     */
    fun atArgumentEnd(): Boolean {
        val character = peekCharacter()
        return character == ',' || character == ';' || character == ')'
    }

    fun group(index: Int): String? {
        // Bounds entries 1 and 2 are the start and end offsets into source; an index with no entry
        // returns null.
        val bounds = (reference as HashMap<Int, IntArray>)[index]
        if (bounds != null) {
            return (source as String).substring(bounds[1], bounds[2])
        }
        return null
    }

    /**
     * Whitespace is skipped even when the character does not match, so position may still advance.
     */
    fun consumeChar(expected: Char): Boolean {
        skipWhitespace()
        if (position < (source as String).length && (source as String)[position] == expected) {
            position++
            return true
        }
        return false
    }

    /**
     * Forwards to every non-null active page's child manager; unlike dispatchPause it runs
     * whatever position holds.
     */
    fun dispatchFinish() {
        for (child in (reference as TypedValueConverter).activePages()) {
            if (child == null) continue
            child.childManager.dispatchFinish()
        }
    }

    /**
     * Collects detached pages whose child managers report pruning, stores that list in values in
     * place of the previous one, and returns whether any were found.
     */
    fun pruneChildren(): Boolean {
        if (position < 1) return false
        var refs: ArrayList<Page>? = null
        var hadDead = false
        // The child call is made only for detached pages, so attached pages are never pruned.
        for (wr in (reference as TypedValueConverter).activePages()) {
            if (wr != null && isDetached(wr) && wr.childManager.pruneChildren()) {
                if (refs == null) refs = ArrayList()
                refs.add(wr)
                hadDead = true
            }
        }
        val previous = values as ArrayList<Page?>?
        if (previous != null) {
            for (index in 0 until previous.size) {
                val page = previous[index]
                if (refs == null || !refs.contains(page)) {
                    page!!
                }
            }
        }
        values = refs
        return hadDead
    }

    /**
     * Forwards the stop to each non-null active page's child manager.
     */
    fun dispatchStop() {
        for (child in (reference as TypedValueConverter).activePages()) {
            if (child == null) continue
            child.childManager.dispatchStop()
        }
    }

    /**
     * Forwards the destroy to each non-null active page's child manager.
     */
    fun dispatchDestroy() {
        for (child in (reference as TypedValueConverter).activePages()) {
            if (child == null) continue
            child.childManager.dispatchDestroy()
        }
    }

    /**
     * Returns true on the first page whose child manager has pending children, skipping the rest.
     */
    fun hasPendingChildren(): Boolean {
        if (position < 1) return false
        for (wr in (reference as TypedValueConverter).activePages()) {
            if (wr == null) continue
            if (wr.childManager.hasPendingChildren()) return true
        }
        return false
    }

    fun dispatchPause() {
        // Unlike the other dispatch methods, pause is forwarded only once position is at least 1.
        if (position < 1) return
        for (child in (reference as TypedValueConverter).activePages()) {
            if (child == null) continue
            child.childManager.dispatchPause()
        }
    }

    /**
     * Forwards the low-memory call to each non-null active page's child manager.
     */
    fun dispatchLowMemory() {
        for (child in (reference as TypedValueConverter).activePages()) {
            if (child == null) continue
            child.childManager.dispatchLowMemory()
        }
    }

    /**
     * Queries every detached page instead of stopping at the first true, so each child manager's
     * hasEnabledChildren runs.
     */
    fun hasEnabledChildren(): Boolean {
        if (position < 1) return false
        var hadDead = false
        for (wr in (reference as TypedValueConverter).activePages()) {
            if (wr == null) continue
            if (isDetached(wr) && wr.childManager.hasEnabledChildren()) hadDead = true
        }
        return hadDead
    }

    /**
     * Always throws; the Unit return type only lets callers use it as a statement.
     */
    fun failNotAttached(): Unit = throw IllegalStateException(
        "FragmentManager has not been attached to a host."
    )

    /**
     * Kind 10 prints the identity hash in hex inside a fixed "FragmentManager{" frame; every other
     * kind uses the default Object form.
     */
    override fun toString(): String {
        when (kind) {
            10 -> {
                val sb2 = StringBuilder(128)
                val str = "FragmentManager{"
                sb2.append(str)
                val strHex = Integer.toHexString(System.identityHashCode(this))
                sb2.append(strHex)
                val str3 = " in "
                sb2.append(str3)
                sb2.append("null")
                sb2.append("}}")
                return sb2.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Looks up the location on the program in position each call and enables that vertex array;
     * checkError then reports any GL error raised, such as for a name the program lacks, as
     * GlFailure.
     */
    @Throws(GlFailure::class)
    fun bindAttribute(name: String): Int {
        val absoluteLocation = GLES20.glGetAttribLocation(position, name)
        GLES20.glEnableVertexAttribArray(absoluteLocation)
        GlChecks.checkError()
        return absoluteLocation
    }
}
