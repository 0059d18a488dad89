/*
 * Formats numbers and text against spreadsheet-style format codes. splitSections cuts a code into
 * up to four semicolon-separated sections, each tagged with an optional bracketed comparison, and
 * selectSection picks the section for a given value. parseTokens turns one section into a flat
 * token list. formatNumber renders a value through those tokens as scientific, fraction or
 * positional decimal output. applyTextFormat and getDatePattern are further entry points that
 * reuse splitSections and parseTokens, for text values and for pulling out date letters; every
 * call works on local state only.
 */
package xlsx

import java.math.BigDecimal
import java.math.BigInteger
import java.math.MathContext
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import xlsx.parsing.ParsedFormat
import xlsx.selection.SelectedSection

object ExcelNumberFormat {
    /**
     * Matches a bracketed comparison such as "[>=100]" or "[<-2.5]": group 1 is the operator and
     * group 2 a signed number with an optional fraction. The two-character operators come first in
     * the alternation, so "<=" is never read as "<" followed by "=".
     */
    val CONDITION_PATTERN = Regex("""\[(<=|>=|<>|<|>|=)\s*(-?\d+(?:\.\d+)?)]""")

    /**
     * Uses the fourth section when there are exactly four. With exactly one section it uses that
     * one. Any other count returns the value unchanged.
     */
    fun applyTextFormat(value: String, formatCode: String): String {
        // Codes longer than 4096 characters are not parsed, and the value comes back as it is.
        if (formatCode.length > 4096) return value
        val sections = splitSections(formatCode)
        val code = when {
            sections.size == 4 -> sections[3].text
            else -> sections.singleOrNull()?.text ?: return value
        }
        val tokens = parseTokens(code, date = false).tokens
        val hasText = tokens.any { it is Empty }
        // A lone section without an '@' token leaves the value unchanged. The fourth section is
        // applied even without '@', so "0;0;0;\"n/a\"" turns any text into "n/a".
        if (sections.size != 4 && (tokens.isEmpty() || !hasText)) return value
        return buildString {
            tokens.forEach { token ->
                val text = when (token) {
                    is Empty -> value
                    is TextWrapper -> token.text
                    else -> ""
                }
                // Output is capped at 32767 characters: each piece is cut to the room still left,
                // and the build stops once the cap is reached. Digit placeholders add nothing
                // here.
                append(text, 0, minOf(text.length, 32767 - length))
                if (length == 32767) return@buildString
            }
        }
    }

    /**
     * Returns the date letters of the first section, lowercased and in order, with literals
     * dropped; "YYYY-mm-dd" gives "yyyymmdd". The result is empty for an over-long code, for no
     * section, or when the parsed format reports isNumeric.
     */
    fun getDatePattern(formatCode: String): String {
        if (formatCode.length > 4096) return ""
        val section = splitSections(formatCode).firstOrNull() ?: return ""
        return parseTokens(section.text, date = true).takeUnless { it.isNumeric() }
            ?.tokens
            ?.filterIsInstance<CharValue>()
            ?.joinToString("") { it.character.toString() }
            .orEmpty()
    }

    /**
     * Reports whether a section writes its own sign, meaning a '-' or '(' outside bracketed parts.
     * Inside quotes a '-' or '(' also counts.
     */
    fun hasSignToken(code: String): Boolean {
        var inQuote = false
        var inDateRange = false
        var index = 0
        while (index < code.length) {
            val char = code[index]
            when {
                inQuote -> {
                    when (char) {
                        '"' -> inQuote = false
                        '-', '(' -> return true
                    }
                }
                // Everything up to ']' is ignored, so the minus in "[<-1]" or in a bracketed tag
                // is not taken as a sign.
                inDateRange -> if (char == ']') inDateRange = false
                char == '"' -> inQuote = true
                char == '[' -> inDateRange = true
                char == '\\' -> {
                    // The escaped character is skipped either way
                    index++
                    if (index < code.length && (code[index] == '-' || code[index] == '(')) return true
                }
                // '_' and '*' take the next character as their argument; this skip plus the one
                // below passes over it, so "_(" does not count as '('.
                char == '_' || char == '*' -> index++
                char == '-' || char == '(' -> return true
            }
            index++
        }
        return false
    }

    /**
     * When any section has a condition, the first section whose condition holds wins; otherwise
     * the first unconditioned section is used, or null if there is none. Without conditions, a
     * negative value takes the second section and zero takes the third, and both are flagged as
     * carrying their own sign. For example, "0;(0)" with -5 selects "(0)".
     */
    fun selectSection(value: Double, blocks: List<TextBlock>): SelectedSection? {
        if (blocks.isEmpty()) return null
        if (blocks.any { it.format != null }) {
            blocks.forEach { block ->
                val condition = block.format ?: return@forEach
                val target = condition.value
                val conditional = when (condition.operator) {
                    "<" -> value < target
                    "<=" -> value <= target
                    ">" -> value > target
                    ">=" -> value >= target
                    "=" -> value == target
                    "<>" -> value != target
                    else -> false
                }
                if (conditional) return SelectedSection(block.text, hasSignToken(block.text), 1)
            }
            return blocks.firstOrNull { it.format == null }
                ?.let { SelectedSection(it.text, hasSignToken(it.text), 1) }
        }
        return when {
            value < 0.0 && blocks.size >= 2 -> SelectedSection(blocks[1].text, true, 1)
            value == 0.0 && blocks.size >= 3 -> SelectedSection(blocks[2].text, true, 1)
            else -> SelectedSection(blocks[0].text, hasSignToken(blocks[0].text), 1)
        }
    }

    /**
     * Merges consecutive literal text into one TextWrapper, so "\\a\\b" yields a single "ab"
     * token. The fraction code depends on this when it reads a fixed denominator from the first
     * token after the slash. Empty content adds nothing.
     */
    fun appendLiteral(content: String, tokens: ArrayList<FormatBase>) {
        if (content.isEmpty()) return
        val last = tokens.lastOrNull()
        if (last is TextWrapper) {
            tokens[tokens.lastIndex] = TextWrapper(last.text + content)
        } else {
            tokens.add(TextWrapper(content))
        }
    }

    /**
     * True for the tokens parseTokens makes from '0', '#' and '?'.
     */
    fun isDigitToken(token: FormatBase): Boolean = when (token) {
        is EmptyExtension, is DefaultExtension, is EmptyReference -> true
        else -> false
    }

    /**
     * Picks one of four renderings in this order: non-numeric formats, formats with an E+/E-
     * token, formats with '/' that have digit placeholders on both sides, and otherwise positional
     * decimal output. The value's sign is never written here; only its magnitude is drawn, apart
     * from the scientific branch.
     */
    fun formatNumber(
        value: Double,
        formatCode: ParsedFormat,
        format: DispatchingFunction,
        symbols: DecimalFormatSymbols,
    ): String {
        val tokens = formatCode.tokens
        // Only literals, '%' and General/'@' are emitted here, the last through the supplied
        // format function; digit placeholders produce nothing.
        if (!formatCode.isNumeric()) {
            return buildString {
                for (token in tokens) {
                    when {
                        token is TextWrapper -> append(token.text)
                        token is DefaultValue || token is Empty -> append(format.invoke(value))
                        token is EmptyFormatter -> append('%')
                    }
                }
            }
        }
        // Working copy that the positional branch rescales for '%' and trailing commas.
        var output = value
        // BooleanValue comes from "E+" or "E-", with flag true for '+', and EmptyStyle comes from
        // '/'.
        val exponentIndex = tokens.indexOfFirst { it is BooleanValue }
        val fractionIndex = tokens.indexOfFirst { it is EmptyStyle }
        if (exponentIndex >= 0) {
            val mantissa = tokens.take(exponentIndex)
            val exponentTokens = tokens.drop(exponentIndex + 1)
            val forcePlus = (tokens[exponentIndex] as BooleanValue).flag
            val decimalIndex = mantissa.indexOfFirst { it is EmptyFormat }
            val integerTokens = if (decimalIndex >= 0) mantissa.take(decimalIndex) else mantissa
            // The exponent is forced to a multiple of the integer placeholder count (at least 1).
            // With "##0.0E+0" and 12345, the exponent is floor(log10) = 4, which becomes
            // floorDiv(4,3)*3 = 3. The mantissa 12.345 rounds to 12.3, giving "12.3E+3".
            val groupSize = integerTokens.count(::isDigitToken).coerceAtLeast(1)
            val minimumInteger = integerTokens.count { it is EmptyExtension }
            val decimals = if (decimalIndex >= 0) mantissa.drop(decimalIndex + 1).count(::isDigitToken) else 0
            val minimumExponent = exponentTokens.count(::isDigitToken).coerceAtLeast(1)
            val scientificExponent = if (output == 0.0) 0 else floor(log10(abs(output))).toInt()
            var exponent = Math.floorDiv(scientificExponent, groupSize) * groupSize
            // Zero and values of at least Double.MIN_NORMAL go through valueOf, which uses the
            // double's shortest decimal text. Every other value, which includes all negative ones,
            // uses the exact binary expansion rounded to 15 significant digits.
            val exactInput = if (output == 0.0 || !(output < java.lang.Double.MIN_NORMAL)) {
                BigDecimal.valueOf(output)
            } else {
                BigDecimal(output).round(MathContext(15))
            }
            var rounded = exactInput
                .scaleByPowerOfTen(-exponent)
                .setScale(decimals, RoundingMode.HALF_UP)
            // Rounding can carry into one extra integer digit. With "0.0E+0" and 9.96, the
            // mantissa rounds to 10.0, whose 2 integer digits exceed the group size of 1, so the
            // exponent moves to 1 and the value re-rounds to 1.0, giving "1.0E+1".
            if (rounded.precision() - rounded.scale() > groupSize) {
                exponent += groupSize
                rounded = exactInput
                    .scaleByPowerOfTen(-exponent)
                    .setScale(decimals, RoundingMode.HALF_UP)
            }
            val mantissaText = rounded.setScale(decimals, RoundingMode.HALF_UP).toPlainString()
            // '0' placeholders before the decimal point set the minimum integer width, padded with
            // zeros.
            val integerText = mantissaText.substringBefore('.').padStart(minimumInteger, '0')
            val decimalTokens = if (decimalIndex >= 0) mantissa.drop(decimalIndex + 1).filter(::isDigitToken) else emptyList()
            val rawDecimals = mantissaText.substringAfter('.', "")
            val trimmed = StringBuilder(rawDecimals)
            // Trailing zeros are removed from the right until a non-zero digit or a '0'
            // placeholder is reached. A '?' position becomes a space instead, keeping the width;
            // positions line up with decimalTokens by index.
            for (index in trimmed.lastIndex downTo 0) {
                if (trimmed[index] != '0' || decimalTokens.getOrNull(index) is EmptyExtension) break
                if (decimalTokens.getOrNull(index) is EmptyReference) trimmed.setCharAt(index, ' ') else trimmed.deleteCharAt(index)
            }
            val renderedDecimals = if (decimalIndex >= 0) "${symbols.decimalSeparator}$trimmed" else ""
            val literalStart = mantissa.indexOfFirst(::isDigitToken)
            // Only literal text before the first digit placeholder of the mantissa is written;
            // literals between mantissa placeholders are not output.
            val prefix2 = mantissa.take(literalStart).filterIsInstance<TextWrapper>().joinToString("", transform = { it.text })
            val signText = when {
                exponent < 0 -> "-"
                forcePlus -> "+"
                else -> ""
            }
            // The exponent is padded with zeros to the number of placeholders after the E. Literal
            // text among the exponent tokens follows its digits, and a minus shows for negative
            // exponents even under "E-".
            val exponentText = signText + abs(exponent).toString().padStart(minimumExponent, '0') +
                exponentTokens.filterIsInstance<TextWrapper>().joinToString("", transform = { it.text })
            return prefix2 + integerText + renderedDecimals + "E" + exponentText
        }
        // The fraction rendering needs a digit placeholder before '/' and at least one token after
        // it; otherwise control falls through to positional output.
        if (fractionIndex >= 0) {
            val numerator = tokens.take(fractionIndex)
            if (numerator.any(::isDigitToken)) {
                val denominator = tokens.drop(fractionIndex + 1)
                if (denominator.isNotEmpty()) {
                    // The run of placeholders right before '/' is the numerator, and anything
                    // earlier is the whole-number part. For "# ?/?", that part is ["#", " "], so
                    // hasInteger is true.
                    val integerSlots = numerator.takeLastWhile(::isDigitToken)
                    val numberPrefix = numerator.dropLast(integerSlots.size)
                    val hasInteger = numberPrefix.any(::isDigitToken)
                    // A count of zero means the denominator starts with literal text, i.e. a fixed
                    // denominator.
                    val denominatorDigits = denominator.takeWhile(::isDigitToken).size
                    var consumed = 0
                    val fixedText: String
                    val fixedDenominator: Long?
                    if (denominatorDigits == 0) {
                        // A literal number after the slash fixes the denominator
                        val firstText = (denominator.firstOrNull() as? TextWrapper)?.text.orEmpty()
                        // Leading digits of the first literal after the slash form the fixed
                        // denominator. When that literal is all digits, following '0' placeholders
                        // each add a zero, so "?/100" (literal "1", then two '0' tokens) gives
                        // 100.
                        var literal = firstText.trim()
                        val digitEnd = literal.indexOfFirst { !it.isDigit() }
                        if (digitEnd >= 0) literal = literal.substring(0, digitEnd)
                        if (literal.isNotEmpty() && firstText.trim() == literal) {
                            while (consumed + 1 < denominator.size && denominator[consumed + 1] is EmptyExtension) {
                                literal += "0"
                                consumed++
                            }
                        }
                        fixedDenominator = literal.toLongOrNull()
                        // Text left after the digits is kept as a suffix; "?/8 in" yields
                        // denominator 8 and suffix " in".
                        fixedText = firstText.trim().drop(literal.length)
                    } else {
                        fixedDenominator = null
                        fixedText = ""
                    }
                    // Counts the tokens used up by the denominator; literals among the remaining
                    // tokens form the suffix.
                    val skipped = if (denominatorDigits == 0) 1 + consumed else denominatorDigits
                    val suffixText = fixedText + denominator.drop(skipped)
                        .filterIsInstance<TextWrapper>()
                        .joinToString("", transform = { it.text })
                    // Only the magnitude is used. The whole part is split off only when the format
                    // has a whole-number placeholder; otherwise "?/?" shows 1.5 as 3/2.
                    var remaining = abs(output)
                    var whole = if (hasInteger) BigDecimal.valueOf(floor(remaining)).toBigInteger() else BigInteger.ZERO
                    if (hasInteger) remaining -= floor(remaining)
                    val fraction: Pair<BigInteger, BigInteger> = if (fixedDenominator != null && fixedDenominator > 0) {
                        // For a fixed denominator, the numerator is the remainder times the
                        // denominator, rounded half up: 2.375 with "# ?/8" gives 3/8 and the
                        // output "2 3/8".
                        val scaled = (BigDecimal.valueOf(remaining) * BigDecimal.valueOf(fixedDenominator))
                            .setScale(0, RoundingMode.HALF_UP)
                            .toBigInteger()
                        Pair(scaled, BigInteger.valueOf(fixedDenominator))
                    } else {
                        // The largest denominator allowed is 10^digits - 1, so "??" allows up to
                        // 99.
                        val maximum = 10.0.pow(denominatorDigits.coerceAtLeast(1)).toLong() - 1L
                        val exact = BigDecimal.valueOf(remaining)
                        // The remainder is turned into an exact ratio of integers.
                        // stripTrailingZeros can give a negative scale (100 becomes 1E+2), which
                        // is multiplied back out.
                        val normalized = if (exact.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else exact.stripTrailingZeros()
                        val targetNumerator = if (normalized.scale() < 0) {
                            normalized.unscaledValue() * BigInteger.TEN.pow(-normalized.scale())
                        } else {
                            normalized.unscaledValue()
                        }
                        val targetDenominator = BigInteger.TEN.pow(normalized.scale().coerceAtLeast(0))
                        val limit = BigInteger.valueOf(maximum.coerceAtLeast(1L))
                        // Continued-fraction convergents up to the denominator limit, then the closer semiconvergent
                        var previousNumerator = BigInteger.ZERO
                        var previousDenominator = BigInteger.ONE
                        var currentNumerator = BigInteger.ONE
                        var currentDenominator = BigInteger.ZERO
                        var dividend = targetNumerator
                        var divisor = targetDenominator
                        var steps = 0
                        var exactResult: Pair<BigInteger, BigInteger>? = null
                        while (steps < 128) {
                            if (divisor.signum() == 0) {
                                exactResult = Pair(currentNumerator, currentDenominator)
                                break
                            }
                            // Trace for 0.333 with one denominator digit (limit 9, target
                            // 333/1000): q=0 gives 0/1, q=3 gives 1/3, and q=333 would need
                            // denominator 1000 > 9, so the loop breaks.
                            val quotient = dividend / divisor
                            val nextDenominator = previousDenominator + quotient * currentDenominator
                            if (nextDenominator > limit) break
                            val nextNumerator = previousNumerator + quotient * currentNumerator
                            val nextDivisor = dividend - quotient * divisor
                            previousDenominator = currentDenominator
                            previousNumerator = currentNumerator
                            currentDenominator = nextDenominator
                            currentNumerator = nextNumerator
                            steps++
                            dividend = divisor
                            divisor = nextDivisor
                        }
                        exactResult ?: run {
                            // Largest multiple that keeps the semiconvergent's denominator within
                            // the limit. In the 0.333 trace it is (9-1)/3 = 2, which gives 2/7.
                            val multiple = (limit - previousDenominator) / currentDenominator
                            val semiNumerator = previousNumerator + multiple * currentNumerator
                            val semiDenominator = previousDenominator + multiple * currentDenominator
                            val semiError = (semiNumerator * targetDenominator - targetNumerator * semiDenominator).abs()
                            val currentError = (currentNumerator * targetDenominator - targetNumerator * currentDenominator).abs()
                            // The errors are compared by cross-multiplication to avoid division,
                            // and ties keep the convergent. In the trace, 1*7 <= 331*3, so 1/3 is
                            // chosen.
                            if (currentError * semiDenominator <= semiError * currentDenominator) {
                                Pair(currentNumerator, currentDenominator)
                            } else {
                                Pair(semiNumerator, semiDenominator)
                            }
                        }
                    }
                    var fractionNumerator = fraction.first
                    val fractionDenominator = fraction.second
                    // A rounded numerator that reaches the denominator carries into the whole
                    // part. For example, 1.96 with "# ?/8" gives 8/8, so the output becomes "2".
                    if (hasInteger && fractionDenominator.signum() > 0 && fractionNumerator >= fractionDenominator) {
                        whole += fractionNumerator / fractionDenominator
                        fractionNumerator %= fractionDenominator
                    }
                    // Literals before the first whole-number placeholder lead the output. Literals
                    // after the whole-number placeholders separate the whole part from the
                    // fraction, with a single space when there are none.
                    val wholePrefix = numberPrefix.takeWhile { !isDigitToken(it) }
                        .filterIsInstance<TextWrapper>()
                        .joinToString("", transform = { it.text })
                    val wholeSpacer = numberPrefix.dropWhile { !isDigitToken(it) }
                        .dropWhile(::isDigitToken)
                        .filterIsInstance<TextWrapper>()
                        .joinToString(separator = "", transform = { it.text })
                    // The whole number is left out when there is no whole placeholder, or when it
                    // is zero and the fraction is not. So 0.5 with "# ?/2" gives "1/2", while 0
                    // still shows "0".
                    val wholeText = if (!hasInteger || whole.signum() <= 0 && fractionNumerator.signum() != 0) "" else whole.toString()
                    val fractionText = if (fractionNumerator.signum() == 0) "" else "$fractionNumerator/$fractionDenominator"
                    // The result is trimmed, so padding spaces at either end disappear.
                    return buildString {
                        append(wholePrefix)
                        append(wholeText)
                        if (wholeText.isNotEmpty() && fractionText.isNotEmpty()) append(wholeSpacer.ifEmpty { " " })
                        append(fractionText)
                        if (wholeText.isEmpty() && fractionText.isEmpty()) append('0')
                        append(suffixText)
                    }.trim()
                }
            }
        }
        // Each '%' scales by 100 once, so "0%%" multiplies by 10000.
        for (token in tokens) {
            if (token is EmptyFormatter) output *= 100.0
        }
        val decimalIndex = tokens.indexOfFirst { it is EmptyFormat }
        val integerSection = if (decimalIndex >= 0) tokens.subList(0, decimalIndex) else tokens
        val decimalSection = if (decimalIndex >= 0) tokens.subList(decimalIndex + 1, tokens.size) else emptyList()
        val firstIntegerDigit = integerSection.indexOfFirst(::isDigitToken)
        val lastIntegerDigit = integerSection.indexOfLast(::isDigitToken)
        // A ',' after the last digit placeholder of either part divides by 1000. With "0," the
        // value 12345 shows as "12", and "0.0,," divides by a million. A ',' between integer
        // placeholders turns on grouping instead.
        var scaling = 0
        var grouping = false
        integerSection.forEachIndexed { index, token ->
            if (token is DefaultInstanceHolder) {
                when {
                    index > lastIntegerDigit -> scaling++
                    index > firstIntegerDigit -> grouping = true
                }
            }
        }
        val lastDecimalDigit = decimalSection.indexOfLast(::isDigitToken)
        decimalSection.forEachIndexed { index, token ->
            if (token is DefaultInstanceHolder && index > lastDecimalDigit) scaling++
        }
        repeat(scaling) { output /= 1000.0 }
        val decimalDigits = decimalSection.filter(::isDigitToken)
        val scale = decimalDigits.size
        // Parsing the double's shortest text before rounding half up makes 2.675 round to 2.68 at
        // two places.
        val rounded = BigDecimal(output.toString()).setScale(scale, RoundingMode.HALF_UP)
        val integerValue = rounded.toBigInteger().abs()
        val minimumInteger = integerSection.count { it is EmptyExtension }
        val blankIntegerDigits = integerSection.count { it is EmptyReference }
        // When the integer part is zero and there is no '0' placeholder, it is left empty, so 0.5
        // with "#.0" gives ".5".
        var integerText = if (integerValue.signum() == 0 && minimumInteger == 0) "" else integerValue.toString()
        if (integerText.length < minimumInteger) integerText = integerText.padStart(minimumInteger, '0')
        // '?' placeholders pad further with spaces beyond the zero-padded width.
        if (integerText.length < minimumInteger + blankIntegerDigits) {
            integerText = integerText.padStart(minimumInteger + blankIntegerDigits, ' ')
        }
        val groupedInteger = if (!grouping) {
            integerText
        } else {
            val separator = symbols.groupingSeparator
            // Separators are inserted every three digits from the right, after the space padding
            // is removed and before it is put back; "1234567" becomes "1,234,567" with a comma
            // symbol.
            val core = integerText.trimStart(' ')
            val core2 = buildString {
                core.forEachIndexed { index, char ->
                    if (index > 0 && (core.length - index) % 3 == 0) append(separator)
                    append(char)
                }
            }
            " ".repeat(integerText.length - core.length) + core2
        }
        val fractionText = buildString {
            if (scale > 0) {
                // The fraction digits are the remainder of the magnitude moved right by the scale
                // and left-padded, so 3.05 at scale 2 gives "05".
                append(rounded.abs().remainder(BigDecimal.ONE).movePointRight(scale).toBigInteger().toString().padStart(scale, '0'))
                // Trailing zeros are dropped under '#' and blanked under '?', stopping at a '0'
                // placeholder or a non-zero digit. "0.0#" with 1.5 goes from "50" to "5".
                for (index in scale - 1 downTo 0) {
                    val token = decimalDigits[index]
                    if (token is EmptyExtension) break
                    if (this[index] != '0') break
                    if (token is DefaultExtension) deleteCharAt(index) else setCharAt(index, ' ')
                }
            }
        }
        // Without grouping, digits are dealt right to left, one per placeholder, so literals
        // between placeholders interleave: "00-00" with 1234 gives "12-34", and "0-0" with 123
        // gives "12-3".
        val positionalPrefixes = HashMap<Int, String>()
        if (!grouping) {
            // Digits are placed right to left into the placeholders; any overflow goes to the first one
            var remaining = integerText.length
            for (index in integerSection.indices.reversed()) {
                val token = integerSection[index]
                if (isDigitToken(token)) {
                    val prefix = when {
                        remaining > 0 -> integerText[--remaining].toString()
                        token is EmptyExtension -> "0"
                        token is EmptyReference -> " "
                        else -> ""
                    }
                    positionalPrefixes[index] = prefix
                }
            }
            if (remaining > 0 && firstIntegerDigit >= 0) {
                positionalPrefixes[firstIntegerDigit] = integerText.substring(0, remaining) + positionalPrefixes[firstIntegerDigit].orEmpty()
            }
        }
        // With grouping, the whole grouped text is written at the first digit placeholder, and
        // later placeholders write nothing. General or '@' inside a numeric section also writes
        // the grouped integer.
        return buildString {
            var wroteInteger = false
            integerSection.forEachIndexed { index, token ->
                when {
                    token is TextWrapper -> append(token.text)
                    token is EmptyFormatter -> append('%')
                    token is DefaultValue || token is Empty -> append(groupedInteger)
                    isDigitToken(token) -> if (!grouping) {
                        append(positionalPrefixes[index].orEmpty())
                    } else if (!wroteInteger) {
                        append(groupedInteger)
                        wroteInteger = true
                    }
                }
            }
            // The separator and all fraction digits come right after the integer part. Only
            // literals and '%' from the decimal section follow, so any text between decimal
            // placeholders ends up after the digits.
            if (decimalIndex >= 0) {
                append(symbols.decimalSeparator).append(fractionText)
                decimalSection.forEach { token ->
                    when (token) {
                        is TextWrapper -> append(token.text)
                        is EmptyFormatter -> append('%')
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * A ';' inside quotes or after a backslash does not split a section. A fifth section makes the
     * whole result empty. Each section keeps its first bracketed condition when its number is
     * finite.
     */
    fun splitSections(formatCode: String): List<TextBlock> {
        val sections = ArrayList<String>()
        val current = StringBuilder()
        var quoted = false
        var index = 0
        while (index < formatCode.length) {
            val char = formatCode[index]
            when {
                quoted -> {
                    current.append(char)
                    if (char == '"') quoted = false
                }
                char == '"' -> {
                    current.append(char)
                    quoted = true
                }
                char == '\\' && index + 1 < formatCode.length -> {
                    current.append(char).append(formatCode[index + 1])
                    index++
                }
                char == ';' -> {
                    // Three sections are already stored, so this separator would start a fifth
                    // one.
                    if (sections.size == 3) return emptyList()
                    sections += current.toString()
                    current.setLength(0)
                }
                else -> current.append(char)
            }
            index++
        }
        sections += current.toString()
        if (sections.size > 4) return emptyList()
        return sections.map { section ->
            val match = CONDITION_PATTERN.find(section)
            val format = match?.let { found ->
                found.groupValues[2].toDoubleOrNull()
                    ?.takeIf { it.isFinite() }
                    ?.let { OperatorValue(it, found.groupValues[1]) }
            }
            TextBlock(section, format)
        }
    }

    fun parseTokens(formatCode: String, date: Boolean): ParsedFormat {
        val tokens = ArrayList<FormatBase>()
        var index = 0
        while (index < formatCode.length) {
            when (val char = formatCode[index]) {
                '"' -> {
                    val start = index + 1
                    // An unclosed quote runs to the end of the code.
                    val end = formatCode.indexOf('"', start).takeIf { it >= 0 } ?: formatCode.length
                    appendLiteral(formatCode.substring(start, end), tokens)
                    index = end + 1
                }
                '\\' -> {
                    if (index + 1 < formatCode.length) appendLiteral(formatCode[index + 1].toString(), tokens)
                    index += 2
                }
                '_' -> {
                    // '_' and its argument become one space literal, and '*' with its argument is
                    // dropped.
                    if (index + 1 < formatCode.length) appendLiteral(" ", tokens)
                    index += 2
                }
                '*' -> index += 2
                '[' -> {
                    val start = index + 1
                    val end = formatCode.indexOf(']', start).takeIf { it >= 0 } ?: formatCode.length
                    val bracket = formatCode.substring(start, end)
                    // Only a "[$...]" bracket adds text: the part before the first '-', so
                    // "[$abc-def]" gives "abc". Other brackets, such as conditions, add nothing.
                    if (bracket.startsWith("$")) {
                        val currency = bracket.drop(1)
                        appendLiteral(currency.substringBefore('-', currency), tokens)
                    }
                    index = end + 1
                }
                else -> {
                    // "General" in any letter case becomes one DefaultValue token. This is checked
                    // before date letters, so its 'e' and 'g' are never taken as date letters.
                    if (formatCode.regionMatches(index, "General", 0, 7, ignoreCase = true)) {
                        tokens += DefaultValue
                        index += 7
                        continue
                    }
                    if (date && char.lowercaseChar() in "ymdhseg") {
                        tokens += CharValue(char.lowercaseChar())
                        index++
                        continue
                    }
                    // In date mode, a '.' followed by zeros right after an 's' stays literal text,
                    // so "ss.00" does not produce digit placeholders.
                    if (date && char == '.' && (tokens.lastOrNull() as? CharValue)?.character == 's') {
                        var end = index + 1
                        if (end < formatCode.length && formatCode[end] == '0') {
                            while (end < formatCode.length && formatCode[end] == '0') end++
                            appendLiteral(formatCode.substring(index, end), tokens)
                            index = end
                            continue
                        }
                    }
                    when (char) {
                        '0' -> {
                            tokens += EmptyExtension
                            index++
                        }
                        '#' -> {
                            tokens += DefaultExtension
                            index++
                        }
                        '?' -> {
                            tokens += EmptyReference
                            index++
                        }
                        ',' -> {
                            tokens += DefaultInstanceHolder
                            index++
                        }
                        '.' -> {
                            tokens += EmptyFormat
                            index++
                        }
                        '%' -> {
                            tokens += EmptyFormatter
                            index++
                        }
                        '/' -> {
                            tokens += EmptyStyle
                            index++
                        }
                        '@' -> {
                            tokens += Empty
                            index++
                        }
                        'e', 'E' -> {
                            // Only E/e followed by '+' or '-' starts an exponent; a bare E is
                            // literal text.
                            if (index + 1 < formatCode.length && (formatCode[index + 1] == '+' || formatCode[index + 1] == '-')) {
                                tokens += BooleanValue(formatCode[index + 1] == '+')
                                index += 2
                            } else {
                                appendLiteral(char.toString(), tokens)
                                index++
                            }
                        }
                        else -> {
                            if (formatCode.regionMatches(index, "General", 0, 7, ignoreCase = true)) {
                                tokens += DefaultValue
                                index += 7
                            } else {
                                appendLiteral(char.toString(), tokens)
                                index++
                            }
                        }
                    }
                }
            }
        }
        return ParsedFormat(3, tokens)
    }
}
