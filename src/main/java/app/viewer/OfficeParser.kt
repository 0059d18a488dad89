package app.viewer

import activity.BackCallback
import android.opengl.GLES20
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import com.google.android.gms.internal.play_billing.w1_2
import core.ParserValueProvider
import core.TextStyle
import core.ValueProvider
import descriptor.StreamInfo
import extractor.Output
import extractor.SampleEntry
import extractor.Track
import format.TrackFormat
import fragment.Fragment
import fragment.ManagerListener
import fragment.ManagerObserver
import graphics.AttributeSlot
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import jb2.ArithmeticDecoder
import jb2.DecodeContext
import jb2.Jb2Errors
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan
import media.ByteReader
import media.GlException
import media.GlUtil
import media.TimestampAdjuster
import officeart.OfficeArtBinary
import ops.NumberOperation
import registry.NamedLookup
import render.UniformSlot
import support.FragmentStore
import ts.AdtsReader
import ts.AuxiliaryReader
import ts.CaptionReader
import ts.DolbyReader
import ts.DtsReader
import ts.H262Reader
import ts.H263Reader
import ts.H264Reader
import ts.H265Reader
import ts.LatmReader
import ts.MpegAudioReader
import ts.MpeghReader
import ts.PayloadReader
import ts.PesPayloadReader
import ts.SectionConsumer
import ts.SectionPayloadReader
import ts.SubtitleInfo
import ts.TrackIdGenerator
import ts.TransportStreamExtractor
import util.BitReader
import xlsx.AdditiveOperation
import xlsx.AtomParser
import xlsx.CellAddress
import xlsx.EvaluationBudget
import xlsx.NotPlainNumberException
import xlsx.NumberParser
import xlsx.ReferenceResult
import xlsx.References
import xlsx.SheetRange
import xlsx.Values
import xlsx.XlsxFormulaEvaluator
import xlsx.XlsxFormulaEvaluator.V

/**
 * Multi-purpose helper whose [kind] selects its role: an XLSX formula parser (8), a line-buffered
 * character reader (0), a GL shader program (7), a JB2 integer decoder (5), an OfficeArt guide
 * evaluator (11), a transport stream program map reader (6) or a fragment manager (12).
 */
class OfficeParser : CharReader, SectionConsumer {
  @JvmField var kind: Int = 0
  @JvmField var expression: Any? = null
  @JvmField var location: Any? = null
  @JvmField var position: Int = 0
  @JvmField var auxiliary: Any? = null
  @JvmField var workbook: Any? = null

  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      4 -> {}
      12 -> {
        expression = ArrayList<Any?>()
        workbook = FragmentStore(6)
        BackCallback(this)
        auxiliary = AtomicInteger()
        Collections.synchronizedMap(HashMap<Any?, Any?>())
        Collections.synchronizedMap(HashMap<Any?, Any?>())
        Collections.synchronizedMap(HashMap<Any?, Any?>())
        CopyOnWriteArrayList<Any?>()
        CopyOnWriteArrayList<Any?>()
        ManagerListener(0, this)
        ManagerListener(1, this)
        ManagerListener(2, this)
        ManagerListener(3, this)
        ManagerObserver(this)
        position = -1
        ArrayDeque<Any?>()
        w1_2(9, this)
      }
      else -> {
        expression = LinkedHashMap<Any?, Any?>()
        location = emptyMap<Any?, Any?>()
        position = 200000
        auxiliary = lazy(ValueProvider(1))
      }
    }
  }

  constructor(checker: CancellationCheck, lines: LineSource, decoder: TextDecoder) {
    kind = 0
    workbook = checker
    location = lines
    auxiliary = decoder
    expression = ""
  }

  constructor(track: Track, format: TrackFormat, data: ByteArray, entries: Array<SampleEntry>, count: Int) {
    kind = 10
    expression = track
    workbook = format
    location = data
    auxiliary = entries
    position = count
  }

  constructor(decoder: ArithmeticDecoder) {
    kind = 5
    expression = decoder
    workbook = ByteArray(20001)
    location = IntArray(20001)
    auxiliary = IntArray(20001)
    position = 16
  }

  constructor(extractor: TransportStreamExtractor, pid: Int) {
    kind = 6
    auxiliary = extractor
    expression = BitReader(5, ByteArray(5))
    workbook = SparseArray<Any?>()
    location = SparseIntArray()
    position = pid
  }

  constructor(
      name: String,
      count: Int = 0,
      protectedMatches: List<*> = emptyList<Any?>(),
      droppedCaches: Set<*> = emptySet<Any?>(),
      caches: Set<*> = emptySet<Any?>()
  ) {
    kind = 9
    expression = name
    position = count
    workbook = protectedMatches
    location = droppedCaches
    auxiliary = caches
  }

  @Throws(GlException::class)
  constructor(vertexShader: String, fragmentShader: String) {
    kind = 7
    val program = GLES20.glCreateProgram()
    position = program
    GlUtil.checkGlError()
    compileShader(program, GLES20.GL_VERTEX_SHADER, vertexShader)
    compileShader(program, GLES20.GL_FRAGMENT_SHADER, fragmentShader)
    GLES20.glLinkProgram(program)
    val linkStatus = intArrayOf(0)
    GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
    val linked = linkStatus[0] == GLES20.GL_TRUE
    GlUtil.checkCondition("Unable to link shader program: \n" + GLES20.glGetProgramInfoLog(program), linked)
    GLES20.glUseProgram(program)
    location = HashMap<String, AttributeSlot>()
    val attributeCount = IntArray(1)
    GLES20.glGetProgramiv(program, GLES20.GL_ACTIVE_ATTRIBUTES, attributeCount, 0)
    expression = arrayOfNulls<AttributeSlot>(attributeCount[0])
    for (i in 0 until attributeCount[0]) {
      val programId = position
      val maxLength = IntArray(1)
      GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_ATTRIBUTE_MAX_LENGTH, maxLength, 0)
      var length = maxLength[0]
      val nameBytes = ByteArray(length)
      GLES20.glGetActiveAttrib(programId, i, length, IntArray(1), 0, IntArray(1), 0, IntArray(1), 0, nameBytes, 0)
      // The name is zero-terminated inside the buffer.
      for (k in 0 until length) {
        if (nameBytes[k] == 0.toByte()) {
          length = k
          break
        }
      }
      val name = String(nameBytes, 0, length)
      GLES20.glGetAttribLocation(programId, name)
      val slot = AttributeSlot(8)
      (expression as Array<AttributeSlot?>)[i] = slot
      (location as HashMap<String, AttributeSlot>)[name] = slot
    }
    auxiliary = HashMap<String, UniformSlot>()
    val uniformCount = IntArray(1)
    GLES20.glGetProgramiv(position, GLES20.GL_ACTIVE_UNIFORMS, uniformCount, 0)
    workbook = arrayOfNulls<UniformSlot>(uniformCount[0])
    for (i in 0 until uniformCount[0]) {
      val programId = position
      val maxLength = IntArray(1)
      GLES20.glGetProgramiv(programId, GLES20.GL_ACTIVE_UNIFORM_MAX_LENGTH, maxLength, 0)
      val type = IntArray(1)
      var length = maxLength[0]
      val nameBytes = ByteArray(length)
      GLES20.glGetActiveUniform(programId, i, length, IntArray(1), 0, IntArray(1), 0, type, 0, nameBytes, 0)
      for (k in 0 until length) {
        if (nameBytes[k] == 0.toByte()) {
          length = k
          break
        }
      }
      val name = String(nameBytes, 0, length)
      GLES20.glGetUniformLocation(programId, name)
      val slot = UniformSlot(8)
      (workbook as Array<UniformSlot?>)[i] = slot
      (auxiliary as HashMap<String, UniformSlot>)[name] = slot
    }
    GlUtil.checkGlError()
  }

  constructor(s: String, groups: HashMap<Int, IntArray>, names: List<*>, count: Int) {
    kind = 1
    expression = s
    workbook = groups
    location = names
    position = count
    auxiliary = lazy(ParserValueProvider(4, this))
  }

  constructor(formula: String, evaluator: XlsxFormulaEvaluator, cell: CellAddress) {
    kind = 8
    expression = formula
    workbook = evaluator
    location = cell
    auxiliary = HashMap<String, Pair<List<Int>, List<Char>>>()
  }

  constructor(properties: Map<Int, Int>, guides: ByteArray?) {
    kind = 11
    expression = properties
    workbook = guides
    var count = 0
    if (guides != null && guides.size != 0) {
      if (guides.size < 6) {
        OfficeArtBinary.fail("Short OfficeArt guides")
      }
      val declared = OfficeArtBinary.readUShort(0, guides)
      if (!(declared <= 128 && OfficeArtBinary.readUShort(4, guides) == 8 && declared * 8L + 6 <= guides.size)) {
        OfficeArtBinary.fail("OfficeArt guide budget")
      }
      count = declared
    }
    position = count
    location = arrayOfNulls<Double>(count)
    auxiliary = BooleanArray(count)
  }

  constructor(positions: IntArray, fonts: Array<String>, count: Int, text: String, style: TextStyle) {
    kind = 3
    workbook = positions
    location = fonts
    position = count
    expression = text
    auxiliary = style
  }

  /** Evaluates OfficeArt guide [guide], following references to other guides up to a nesting limit. */
  fun evaluateGuide(guide: Int, depth: Int): Double {
    val cache = location as Array<Double?>
    val visiting = auxiliary as BooleanArray
    if (!(guide >= 0 && guide < position && depth < 32 && !visiting[guide])) {
      OfficeArtBinary.fail("Missing or cyclic OfficeArt guide")
    }
    val cached = cache[guide]
    if (cached != null) {
      return cached
    }
    visiting[guide] = true
    val data = requireNotNull(workbook as ByteArray?)
    val offset = guide * 8 + 6
    val flags = OfficeArtBinary.readUShort(offset, data)

    // Reads one operand: a literal, another guide or a shape property, depending on the flag bits.
    fun parameter(slot: Int): Double {
      val properties = expression as Map<Int, Int>
      val raw = OfficeArtBinary.readUShort(slot * 2 + (offset + 2), data)
      if (flags and (1 shl (slot + 13)) == 0) {
        return raw.toShort().toDouble()
      }
      if (1024 <= raw && raw < 1152) {
        return evaluateGuide(raw - 1024, depth + 1)
      }
      if (raw == 320 || raw == 321) {
        return (properties[raw] ?: 0).toDouble()
      }
      if (raw == 322 || raw == 323) {
        return (properties[raw] ?: 21600).toDouble()
      }
      if (327 > raw || raw >= 335) {
        OfficeArtBinary.fail("Unsupported OfficeArt guide reference")
      }
      return (properties[raw] ?: 0).toDouble()
    }

    val a = parameter(0)
    val b = parameter(1)
    val c = parameter(2)
    val angle = b % 2.359296E7 * PI / 11796480
    val result = when (flags and 0x1fff) {
      0 -> a + b - c
      1 -> {
        if (c == 0.0) {
          OfficeArtBinary.fail("OfficeArt guide divides by zero")
        }
        a * b / c
      }
      2 -> (a + b) / 2
      3 -> abs(a)
      4 -> min(a, b)
      5 -> max(a, b)
      6 -> if (a > 0.0) b else c
      7 -> sqrt(c * c + (b * b + a * a))
      8 -> atan2(b, a) * 180 / PI * 65536
      9 -> sin(angle) * a
      10 -> cos(angle) * a
      11 -> cos(atan2(c, b)) * a
      12 -> sin(atan2(c, b)) * a
      13 -> sqrt(a)
      14 -> b * 65536.0 + a - c * 65536.0
      15 -> {
        if (c == 0.0) {
          OfficeArtBinary.fail("OfficeArt ellipse guide divides by zero")
        }
        sqrt(1 - b * b / (c * c)) * a
      }
      16 -> tan(angle) * a
      17 -> a
      else -> OfficeArtBinary.fail("Unsupported OfficeArt guide formula")
    }
    if (!(result.isFinite() && abs(result) <= 1E7)) {
      OfficeArtBinary.fail("OfficeArt guide result budget")
    }
    visiting[guide] = false
    cache[guide] = result
    return result
  }

  fun parseSum(): V? {
    var result = parseProduct() ?: return null
    while (true) {
      skipWhitespace()
      var operator = '+'
      if (!consumeChar('+')) {
        val next = peekChar()
        if (next == null || next != '-') {
          return result
        }
        position++
        operator = '-'
      }
      val right = parseProduct() ?: return null
      result = applyBinaryOp(result, right, AdditiveOperation(operator))
    }
  }

  fun parseConcat(): V? {
    var result = parseSum() ?: return null
    while (true) {
      skipWhitespace()
      if (!consumeChar('&')) {
        return result
      }
      val right = parseSum() ?: return null
      val error = Values.firstError(listOf(result, right))
      if (error != null) {
        return error
      }
      val prefix = Values.toText(result)
      val suffix = Values.toText(right)
      (workbook as XlsxFormulaEvaluator).budget.charge(prefix.length.toLong() + suffix.length)
      result = V.Txt(prefix + suffix)
    }
  }

  fun parseProduct(): V? {
    var result = parsePower() ?: return null
    while (true) {
      skipWhitespace()
      if (consumeChar('*')) {
        val right = parsePower() ?: return null
        result = applyBinaryOp(result, right, NumberOperation(0.toByte(), 3))
        continue
      }
      if (!consumeChar('/')) {
        return result
      }
      val right = parsePower() ?: return null
      val error = Values.firstError(listOf(result, right))
      if (error != null) {
        return error
      }
      val left = Values.toNumber(result) ?: return V.Err("#VALUE!")
      val divisor = Values.toNumber(right) ?: return V.Err("#VALUE!")
      if (divisor == 0.0) {
        return V.Err("#DIV/0!")
      }
      result = V.Num(left / divisor)
    }
  }

  fun parsePower(): V? {
    var result = parseAtom() ?: return null
    while (true) {
      skipWhitespace()
      if (!consumeChar('^')) {
        return result
      }
      val right = parseAtom() ?: return null
      result = applyBinaryOp(result, right, NumberOperation(0.toByte(), 4))
    }
  }

  fun parseAtom(): V? {
    return (workbook as XlsxFormulaEvaluator).budget.nested(AtomParser(this, 1)) as V?
  }

  fun peekChar(): Char? {
    skipWhitespace()
    return (expression as String).getOrNull(position)
  }

  /** Decodes one JB2 integer in [lower]..[upper] using the contexts that start at [contextBase]. */
  fun decodeInteger(contextBase: Int, lower: Int, upper: Int): Int {
    val contextBytes = workbook as ByteArray
    val decoder = expression as ArithmeticDecoder
    if (contextBase < 0 || contextBase >= 16 || lower > upper) {
      Jb2Errors.corrupt("invalid JB2 integer domain")
    }
    if (lower == upper) {
      return lower
    }
    var context = contextBase + 1

    // Moves to the child context for the decoded bit, allocating it on first use.
    fun advance(bit: Int) {
      val contexts = (if (bit == 0) location else auxiliary) as IntArray
      val current = context
      if (contexts[current] == 0) {
        var next = position
        if (next >= 20000) {
          Jb2Errors.limitExceeded("JB2 numeric context limit")
        }
        next++
        position = next
        contexts[current] = next
      }
      context = contexts[current]
    }

    val signBit = if (lower >= 0) 1 else if (upper < 0) 0 else decoder.decodeBit(contextBytes, context, DecodeContext.DEFAULT)
    val negative = signBit == 0
    advance(if (negative) 0 else 1)
    val low: Int
    val high: Int
    if (negative) {
      low = max(0, -upper - 1)
      high = -lower - 1
    } else {
      low = lower
      high = upper
    }
    var step = 1
    var value = 0
    for (round in 0 until 19) {
      val limit = value + step
      val bit = if (low >= limit) 1 else if (high < limit) 0 else decoder.decodeBit(contextBytes, context, DecodeContext.DEFAULT)
      advance(bit)
      if (bit == 0) {
        var top = limit - 1
        while (value < top) {
          val middle = (value + top + 1) ushr 1
          val half = if (low >= middle) 1 else if (high < middle) 0 else decoder.decodeBit(contextBytes, context, DecodeContext.DEFAULT)
          advance(half)
          if (half == 1) {
            value = middle
            continue
          }
          top = middle - 1
        }
        if (negative) {
          value = -value - 1
        }
        if (!(lower <= value && value <= upper)) {
          Jb2Errors.corrupt("JB2 integer outside domain")
        }
        return value
      }
      step = step shl 1
      value = limit
    }
    Jb2Errors.corrupt("invalid JB2 integer magnitude")
  }

  fun parseCellAddress(): CellAddress? {
    val text = expression as String
    skipWhitespace()
    val start = position
    consumeChar('$')
    val columnStart = position
    while (position < text.length && text[position].isLetter()) {
      position++
    }
    val column = text.substring(columnStart, position).uppercase()
    consumeChar('$')
    val rowStart = position
    while (position < text.length && text[position].isDigit()) {
      position++
    }
    val row = text.substring(rowStart, position)
    if (!column.isBlank() && !row.isBlank()) {
      if (column.length <= 3 && row.length <= 7) {
        val rowNumber = row.toIntOrNull()
        if (rowNumber != null) {
          val rowIndex = rowNumber - 1
          var columnIndex = 0
          for (letter in column) {
            columnIndex = columnIndex * 26 + (letter.code - 64)
          }
          columnIndex--
          if (rowIndex >= 0 && columnIndex >= 0 && rowIndex < 1048576 && columnIndex < 16384) {
            return CellAddress(rowIndex, columnIndex)
          }
          position = start
          return null
        }
        position = start
        return null
      }
      position = start
      return null
    }
    position = start
    return null
  }

  /** Reads an optional `$` and column letters, returning the zero-based column or null. */
  fun parseColumnLetters(): Int? {
    consumeChar('$')
    val text = expression as String
    val start = position
    while (position < text.length && text[position].isLetter()) {
      position++
    }
    val letters = text.substring(start, position).uppercase()
    if (letters.length == 0 || letters.length > 3) {
      return null
    }
    var column = 0
    for (letter in letters) {
      column = column * 26 + (letter.code - 64)
    }
    column--
    return column.takeIf { it >= 0 && it < 16384 }
  }

  fun parseSheetReference(): ReferenceResult {
    val notQualified = References.NOT_QUALIFIED
    var result: ReferenceResult = References.INVALID
    val text = expression as String
    skipWhitespace()
    val start = position
    val next = peekChar()
    val sheetName = if (next != null && next == '\'') {
      position++
      val builder = StringBuilder()
      while (true) {
        if (position >= text.length) {
          position = start
          return notQualified
        }
        val character = text[position++]
        if (character == '\'') {
          // A doubled quote stands for one quote inside the name.
          if (position < text.length && text[position] == '\'') {
            builder.append('\'')
            position++
            continue
          }
          break
        }
        builder.append(character)
      }
      builder.toString()
    } else {
      while (position < text.length && (text[position].isLetterOrDigit() || text[position] == '_' ||
              text[position] == '.')) {
        position++
      }
      text.substring(start, position)
    }
    if (sheetName.length == 0 || position >= text.length || text[position] != '!') {
      position = start
      return notQualified
    }
    position++
    if (!sheetName.contains('[') && !sheetName.contains(':')) {
      val catalog = (workbook as XlsxFormulaEvaluator).catalog
      if (catalog != null) {
        val sheet = catalog.find(sheetName)
        if (sheet != null) {
          val topLeft = parseCellAddress()
          if (topLeft != null) {
            val bottomRight: CellAddress?
            if (consumeChar(':')) {
              bottomRight = parseCellAddress()
              if (bottomRight == null) {
                return result
              }
            } else {
              bottomRight = null
            }
            result = SheetRange(sheet, topLeft, bottomRight)
          }
        }
      }
    }
    return result
  }

  /** Makes sure a character is buffered, decoding further lines as needed; false at the end of input. */
  fun ensureLine(): Boolean {
    while (position >= (expression as String).length) {
      (workbook as CancellationCheck).check()
      val line = (location as LineSource).next() ?: return false
      val end = line.contentEnd
      val decoder = auxiliary as TextDecoder
      val bytes = line.bytes
      val start = line.start
      expression = decoder.decode(bytes, start, end - start) + (if (line.end > end) "\n" else "")
      position = 0
    }
    return true
  }

  fun skipWhitespace() {
    val text = expression as String
    EvaluationBudget.tick((workbook as XlsxFormulaEvaluator).budget)
    while (position < text.length && text[position].isWhitespace()) {
      position++
    }
  }

  /**
   * Matches compiled wildcard [pattern] against [text] from [start]; with [prefixOnly] a match may end
   * before the text does.
   */
  fun matchesWildcard(pattern: Pair<List<Int>, List<Char>>, text: String, start: Int, prefixOnly: Boolean): Boolean {
    val kinds = pattern.first
    val characters = pattern.second
    var patternIndex = 0
    var resume = 0
    var star = -1
    var cursor = start
    while (cursor < text.length) {
      EvaluationBudget.tick((workbook as XlsxFormulaEvaluator).budget)
      if (prefixOnly && patternIndex == kinds.size) {
        return true
      }
      if (patternIndex < kinds.size && (kinds[patternIndex] == 1 || kinds[patternIndex] == 0 &&
              characters[patternIndex] == text[cursor].lowercaseChar())) {
        cursor++
        patternIndex++
        continue
      }
      if (patternIndex < kinds.size && kinds[patternIndex] == 2) {
        star = patternIndex
        patternIndex++
        resume = cursor
        continue
      }
      if (star == -1) {
        return false
      }
      patternIndex = star + 1
      resume++
      cursor = resume
    }
    while (patternIndex < kinds.size && kinds[patternIndex] == 2) {
      patternIndex++
    }
    return patternIndex == kinds.size
  }

  /** Compiles a wildcard pattern into kinds (0 literal, 1 `?`, 2 `*`) and lower-case characters, cached per pattern. */
  fun compileWildcard(pattern: String): Pair<List<Int>, List<Char>> {
    val placeholder = ' '
    var i = 0
    val literal = 0
    val cache = auxiliary as HashMap<String, Pair<List<Int>, List<Char>>>
    var compiled = cache[pattern]
    if (compiled == null) {
      (workbook as XlsxFormulaEvaluator).budget.charge(pattern.length.toLong())
      val kinds = ArrayList<Int>(pattern.length)
      val characters = ArrayList<Char>(pattern.length)
      while (i < pattern.length) {
        val character = pattern[i]
        if (character == '~') {
          val escaped = i + 1
          if (escaped < pattern.length) {
            kinds.add(literal)
            characters.add(pattern[escaped].lowercaseChar())
            i += 2
            continue
          }
        }
        if (character == '*') {
          kinds.add(2)
          characters.add(placeholder)
        } else if (character == '?') {
          kinds.add(1)
          characters.add(placeholder)
        } else {
          kinds.add(literal)
          characters.add(character.lowercaseChar())
        }
        i++
      }
      compiled = Pair(kinds, characters)
      cache[pattern] = compiled
    }
    return compiled
  }

  /** Returns the first index at or after [start] where [text] begins with a match of wildcard [pattern], or -1. */
  fun indexOfWildcard(pattern: String, text: String, start: Int): Int {
    if (pattern.length == 0) {
      return start
    }
    val compiled = compileWildcard(pattern)
    val length = text.length
    if (start <= length) {
      var index = start
      while (!matchesWildcard(compiled, text, index, true)) {
        if (index == length) {
          return -1
        }
        index++
      }
      return index
    }
    return -1
  }

  fun parseDecimal(text: String): Double? {
    val match = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").matchEntire(text.trim())
    if (match != null) {
      return match.value.toDoubleOrNull()
    }
    return null
  }

  /** Parses [text] as a number, rejecting text that looks like a date or a time. */
  fun parsePlainNumber(text: String): Double? {
    for (character in text) {
      if (character == '/' || character == ':') {
        throw NotPlainNumberException()
      }
    }
    return NumberParser.parse(text.trim())
  }

  override fun init(adjuster: TimestampAdjuster, output: Output, idGenerator: TrackIdGenerator) {}

  /** Reads a program map table and creates a payload reader for each elementary stream it lists. */
  override fun consume(data: ByteReader) {
    val readers = workbook as SparseArray<Any?>
    val pids = location as SparseIntArray
    val bits = expression as BitReader
    val extractor = auxiliary as TransportStreamExtractor
    val payloadReaders = extractor.readers
    val trackIds = extractor.trackIds
    if (data.readUnsignedByte() == 2) {
      val adjuster = extractor.timestampAdjusters[0] as TimestampAdjuster
      if ((data.readUnsignedByte() and 0x80) != 0) {
        data.skipBytes(1)
        val programNumber = data.readUnsignedShort()
        data.skipBytes(3)
        data.readBytes(bits.data, 0, 2)
        bits.setPosition(0)
        bits.skipBits(3)
        extractor.pcrPid = bits.readBits(13)
        data.readBytes(bits.data, 0, 2)
        bits.setPosition(0)
        bits.skipBits(4)
        data.skipBytes(bits.readBits(12))
        readers.clear()
        pids.clear()
        var remaining = data.bytesLeft()
        while (remaining > 0) {
          data.readBytes(bits.data, 0, 5)
          bits.setPosition(0)
          var streamType = bits.readBits(8)
          bits.skipBits(3)
          val elementaryPid = bits.readBits(13)
          bits.skipBits(4)
          var infoLength = bits.readBits(12)
          val infoStart = data.position
          val infoEnd = infoStart + infoLength
          var language: String? = null
          var subtitles: ArrayList<SubtitleInfo>? = null
          var descriptorType = -1
          var audioType = 0
          while (data.position < infoEnd) {
            val tag = data.readUnsignedByte()
            val length = data.readUnsignedByte()
            val next = data.position + length
            if (next > infoEnd) {
              break
            }
            if (tag == 5) {
              val format = data.readUnsignedInt()
              if (format == 1094921523L) {
                descriptorType = 129
              } else if (format == 1161904947L) {
                descriptorType = 135
              } else if (format == 1094921524L) {
                descriptorType = 172
              } else if (format == 1212503619L) {
                descriptorType = 36
              }
            } else if (tag == 106) {
              descriptorType = 129
            } else if (tag == 122) {
              descriptorType = 135
            } else if (tag == 127) {
              val extension = data.readUnsignedByte()
              if (extension == 21) {
                descriptorType = 172
              } else if (extension == 14) {
                descriptorType = 136
              } else if (extension == 33) {
                descriptorType = 139
              }
            } else if (tag == 123) {
              descriptorType = 138
            } else if (tag == 10) {
              language = data.readString(3, StandardCharsets.UTF_8).trim { it <= ' ' }
              audioType = data.readUnsignedByte()
            } else if (tag == 89) {
              subtitles = ArrayList()
              while (data.position < next) {
                val subtitleLanguage = data.readString(3, StandardCharsets.UTF_8).trim { it <= ' ' }
                data.readUnsignedByte()
                val initialization = ByteArray(4)
                data.readBytes(initialization, 0, 4)
                subtitles.add(SubtitleInfo(subtitleLanguage, initialization))
              }
              descriptorType = 89
            } else if (tag == 111) {
              descriptorType = 257
            }
            data.skipBytes(next - data.position)
          }
          data.setPosition(infoEnd)
          val info = StreamInfo(descriptorType, language, audioType, subtitles,
              Arrays.copyOfRange(data.data, infoStart, infoEnd))
          if (streamType == 6 || streamType == 5) {
            streamType = descriptorType
          }
          infoLength += 5
          remaining -= infoLength
          if (!trackIds.get(elementaryPid)) {
            val factory = extractor.readerFactory
            val reader: Any? = when (streamType) {
              2, 128 -> PesPayloadReader(H262Reader(CaptionReader(factory.captionFormats(info), 1), "video/mp2t"))
              3, 4 -> PesPayloadReader(MpegAudioReader(info.roleFlags(), language, "video/mp2t"))
              15 -> PesPayloadReader(AdtsReader(language, false, "video/mp2t", info.roleFlags()))
              16 -> PesPayloadReader(H263Reader(CaptionReader(factory.captionFormats(info), 1)))
              17 -> PesPayloadReader(LatmReader(language, info.roleFlags()))
              21 -> PesPayloadReader(AuxiliaryReader())
              27 -> PesPayloadReader(H264Reader(CaptionReader(factory.captionFormats(info), 0), false, false))
              36 -> PesPayloadReader(H265Reader(CaptionReader(factory.captionFormats(info), 0)))
              45 -> PesPayloadReader(MpeghReader())
              89 -> PesPayloadReader(AuxiliaryReader(info.entries as List<SubtitleInfo>))
              129, 135 -> PesPayloadReader(DolbyReader(language, info.roleFlags(), "video/mp2t", 0))
              134 -> SectionPayloadReader(NamedLookup("application/x-scte35", 21))
              136, 138 -> PesPayloadReader(DtsReader(language, info.roleFlags(), 4096))
              139 -> PesPayloadReader(DtsReader(language, info.roleFlags(), 5408))
              172 -> PesPayloadReader(DolbyReader(language, info.roleFlags(), "video/mp2t", 1))
              257 -> SectionPayloadReader(NamedLookup("application/vnd.dvb.ait", 21))
              else -> null
            }
            pids.put(elementaryPid, elementaryPid)
            readers.put(elementaryPid, reader)
          }
        }
        val count = pids.size()
        for (i in 0 until count) {
          val pid = pids.keyAt(i)
          val readerPid = pids.valueAt(i)
          trackIds.put(pid, true)
          extractor.trackPids.put(readerPid, true)
          val reader = readers.valueAt(i) as PayloadReader?
          if (reader != null) {
            reader.init(adjuster, extractor.output, TrackIdGenerator(programNumber, pid, 8192))
            payloadReaders.put(readerPid, reader)
          }
        }
        payloadReaders.remove(position)
        extractor.remainingPmts = 0
        extractor.output.endTracks()
        extractor.tracksEnded = true
        return
      }
    }
  }

  /** True when the next character ends a function argument. */
  fun atArgumentEnd(): Boolean {
    val next = peekChar()
    return next != null && next == ',' || next != null && next == ';' || next != null && next == ')'
  }

  fun group(number: Int): String? {
    val bounds = (workbook as HashMap<Int, IntArray>)[number]
    if (bounds != null) {
      return (expression as String).substring(bounds[1], bounds[2])
    }
    return null
  }

  fun consumeChar(value: Char): Boolean {
    skipWhitespace()
    val index = position
    val text = expression as String
    if (index < text.length && text[position] == value) {
      position++
      return true
    }
    return false
  }

  override fun peek(): Int {
    if (ensureLine()) {
      return (expression as String)[position].code
    }
    return -1
  }

  fun dispatchLowMemory() {
    for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
      if (fragment != null) {
        fragment.childManager.dispatchLowMemory()
      }
    }
  }

  fun dispatchCreateOptionsMenu(): Boolean {
    val state = position
    if (state < 1) {
      return false
    }
    var created: ArrayList<Fragment>? = null
    var shown = false
    for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
      if (fragment != null && isMenuVisible(fragment) && fragment.childManager.dispatchCreateOptionsMenu()) {
        if (created == null) {
          created = ArrayList()
        }
        created.add(fragment)
        shown = true
      }
    }
    val previous = location as ArrayList<Fragment?>?
    if (previous != null) {
      for (i in 0 until previous.size) {
        val fragment = previous[i]
        if (created == null || !created.contains(fragment)) {
          // Only the null check of the dropped entry remains.
          fragment!!
        }
      }
    }
    location = created
    return shown
  }

  override fun read(): Int {
    if (ensureLine()) {
      return (expression as String)[position++].code
    }
    return -1
  }

  fun dispatchMultiWindowModeChanged() {
    for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
      if (fragment != null) {
        fragment.childManager.dispatchMultiWindowModeChanged()
      }
    }
  }

  fun dispatchPictureInPictureModeChanged() {
    for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
      if (fragment != null) {
        fragment.childManager.dispatchPictureInPictureModeChanged()
      }
    }
  }

  override fun toString(): String {
    return when (kind) {
      12 -> StringBuilder(128).append("FragmentManager{")
          .append(Integer.toHexString(System.identityHashCode(this))).append(" in ").append("null")
          .append("}}").toString()
      else -> super.toString()
    }
  }

  fun dispatchOptionsItemSelected(): Boolean {
    if (position >= 1) {
      for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
        if (fragment != null && fragment.childManager.dispatchOptionsItemSelected()) {
          return true
        }
      }
    }
    return false
  }

  fun dispatchOptionsMenuClosed() {
    if (position >= 1) {
      for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
        if (fragment != null) {
          fragment.childManager.dispatchOptionsMenuClosed()
        }
      }
    }
  }

  fun dispatchConfigurationChanged() {
    for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
      if (fragment != null) {
        fragment.childManager.dispatchConfigurationChanged()
      }
    }
  }

  fun dispatchPrepareOptionsMenu(): Boolean {
    val state = position
    var prepared = false
    if (state < 1) {
      return false
    }
    for (fragment in (workbook as FragmentStore).fragments() as List<Fragment?>) {
      if (fragment != null && isMenuVisible(fragment) && fragment.childManager.dispatchPrepareOptionsMenu()) {
        prepared = true
      }
    }
    return prepared
  }

  fun throwNotAttached() {
    throw IllegalStateException("FragmentManager has not been attached to a host.")
  }

  @Throws(GlException::class)
  fun enableAttribute(name: String): Int {
    val attributeLocation = GLES20.glGetAttribLocation(position, name)
    GLES20.glEnableVertexAttribArray(attributeLocation)
    GlUtil.checkGlError()
    return attributeLocation
  }

  companion object {
    @JvmStatic
    fun isLoggingEnabled(level: Int): Boolean {
      if (Log.isLoggable("FragmentManager", level)) {
        return true
      }
      return false
    }

    @JvmStatic
    fun isMenuVisible(fragment: Fragment?): Boolean {
      return fragment == null || fragment.menuVisible
    }

    @JvmStatic
    @Throws(GlException::class)
    fun compileShader(program: Int, type: Int, source: String) {
      val shader = GLES20.glCreateShader(type)
      GLES20.glShaderSource(shader, source)
      GLES20.glCompileShader(shader)
      val compileStatus = intArrayOf(0)
      GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
      val compiled = compileStatus[0] == GLES20.GL_TRUE
      GlUtil.checkCondition(GLES20.glGetShaderInfoLog(shader) + ", source: \n" + source, compiled)
      GLES20.glAttachShader(program, shader)
      GLES20.glDeleteShader(shader)
      GlUtil.checkGlError()
    }

    @JvmStatic
    fun applyBinaryOp(left: V, right: V, operation: (Double, Double) -> Double): V {
      val error = Values.firstError(listOf(left, right))
      if (error != null) {
        return error
      }
      val leftNumber = Values.toNumber(left)
      if (leftNumber != null) {
        val rightNumber = Values.toNumber(right)
        if (rightNumber != null) {
          val result = operation(leftNumber, rightNumber).takeIf { it.isFinite() }
          if (result != null) {
            return V.Num(result)
          }
          return V.Err("#NUM!")
        }
        return V.Err("#VALUE!")
      }
      return V.Err("#VALUE!")
    }

    /** The empty value of the same type as [value], used when a blank is compared with it. */
    @JvmStatic
    fun blankLike(value: V): V {
      if (value is V.Txt) {
        return V.Txt("")
      }
      if (value is V.Bool) {
        return V.Bool(false)
      }
      return V.Num(0.0)
    }

    @JvmStatic
    fun compareValues(left: V, right: V): Int {
      val lhs = if (left == V.Blank) blankLike(right) else left
      var rhs = right
      if (right == V.Blank) {
        rhs = blankLike(left)
      }
      if (typeRank(lhs) != typeRank(rhs)) {
        return typeRank(lhs).compareTo(typeRank(rhs))
      }
      if (lhs is V.Num) {
        return lhs.value.compareTo((rhs as V.Num).value)
      }
      if (lhs is V.Txt) {
        return lhs.text.compareTo((rhs as V.Txt).text, ignoreCase = true)
      }
      if (lhs is V.Bool) {
        return lhs.value.compareTo((rhs as V.Bool).value)
      }
      return 0
    }

    /** Orders value types for comparison: numbers, then text, then booleans. */
    @JvmStatic
    fun typeRank(value: V): Int {
      if (value is V.Num) {
        return 0
      }
      if (value is V.Txt) {
        return 1
      }
      if (value is V.Bool) {
        return 2
      }
      return -1
    }
  }
}
