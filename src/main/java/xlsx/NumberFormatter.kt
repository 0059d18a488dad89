/*
 * Formats numbers and text according to spreadsheet-style number format codes. splitSections cuts
 * a code into at most four sections on unquoted semicolons and reads an optional bracketed
 * condition from each, and selectSection picks the body that applies to a value. parseTokens turns
 * a body into a ValueList of placeholder, separator and text tokens. formatNumber renders a double
 * from those tokens along one of three paths: scientific, fraction or plain decimal. formatText
 * and extractDatePattern reuse the splitting and tokenizing for text values and for pulling date
 * letters out of a code, and the object's fields are never reassigned.
 */
package xlsx

import app.office.format.OfficeDecimal
import app.office.format.OfficeNumberSymbols
import app.office.format.OfficeRoundingMode
import icons.DecimalFactory
import icons.DecimalMath
import model.SectionChoice
import pptx.ValueList
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object NumberFormatter {
    /**
     * Matches a section condition such as "[>=100]" or "[<-5.5]". Group 1 is the operator, with
     * the two-character operators listed first so they win over "<" and ">". Group 2 is an
     * optional minus, digits and an optional fraction.
     */
    val CONDITION_PATTERN = Regex("\\[(<=|>=|<>|<|>|=)\\s*(-?\\d+(?:\\.\\d+)?)]")

    /**
     * Shared decimal constants, read by the fraction search and used as the zero whole part.
     */
    val ZERO = DecimalFactory.fromLong(0L)
    val ONE = DecimalFactory.fromLong(1L)
    val TEN = DecimalFactory.fromLong(10L)

    /**
     * Renders value with the tokens in parts. classifyDouble supplies the text for General and '@'
     * tokens on the first path, and symbols supplies the decimal and grouping separators. A
     * BooleanValue token ('E+' or 'E-') selects scientific output. A '/' with a digit placeholder
     * before it and tokens after it selects a fraction. Everything else goes through the decimal
     * path.
     */
    fun formatNumber(
        value: Double,
        parts: ValueList,
        classifyDouble: (Double) -> String,
        symbols: OfficeNumberSymbols
    ): String {
        val decimalSep = symbols.decimalSeparator
        var dv = value
        // When hasMatch() is false, no digits are laid out. Only literal text, the classifyDouble
        // text for General or '@', and '%' are emitted, and other tokens are dropped.
        if (!parts.hasMatch()) {
            return buildString {
                for (part in parts.items) {
                    when (part) {
                        is TextElement -> append(part.text)
                        is NoValue, is InstanceHolder -> append(classifyDouble(dv))
                        is Blank -> append('%')
                        else -> {}
                    }
                }
            }
        }

        // Scientific notation: tokens before the E token form the mantissa and those after it the
        // exponent. The token's flag says whether a positive exponent shows '+'.
        val eIndex = parts.items.indexOfFirst { it is BooleanValue }
        if (eIndex >= 0) {
            val mantissaParts = parts.items.subList(0, eIndex)
            val exponentParts = parts.items.subList(eIndex + 1, parts.items.size)
            val signPlus = (parts.items[eIndex] as BooleanValue).value
            val decimalPointIndex = mantissaParts.indexOfFirst { it is BlankValue }

            // At least one integer digit is assumed, so a mantissa with no integer placeholders
            // still scales to one digit before the point.
            val intPlaces = mantissaParts.let { if (decimalPointIndex >= 0) mantissaParts.subList(0, decimalPointIndex) else mantissaParts }
                .count { isDigitPlaceholder(it) }
                .coerceAtLeast(1)
            // Only '0' placeholders force leading zeros on the mantissa's whole part.
            val intGroupSize = mantissaParts.let { if (decimalPointIndex >= 0) mantissaParts.subList(0, decimalPointIndex) else mantissaParts }
                .count { it is NoDrawingAnchor }
            val fracPlaces = if (decimalPointIndex >= 0)
                mantissaParts.subList(decimalPointIndex + 1, mantissaParts.size)
                    .count { isDigitPlaceholder(it) }
            else 0
            val expDigits = exponentParts.count { isDigitPlaceholder(it) }
                .coerceAtLeast(1)

            // Zero gets exponent 0 directly because log10 of zero is not finite. floorDiv below
            // rounds toward negative infinity, so 0.05 (rawExp -2) with three integer places gives
            // fitPow -3 and mantissa 50.
            val rawExp = if (dv == 0.0) 0 else floor(log10(abs(dv))).toInt()
            // The exponent is a multiple of the number of integer placeholders
            val fitPow = rawExp.floorDiv(intPlaces) * intPlaces

            // Zero, and values not below the threshold, convert directly. Smaller values,
            // including every negative value, take the exact binary expansion and pass it to
            // roundToPrecision with 15.
            val bigVal: OfficeDecimal = when {
                dv == 0.0 || !(dv < 2.2250738585072014E-308) -> DecimalFactory.fromDouble(dv)
                else -> DecimalMath.roundToPrecision(DecimalFactory.fromDoubleExact(dv), 15)
            }
            // The value is shifted by -fitPow and rounded half-up to the count of fractional
            // placeholders. For example, 12345 with '##0.0E+0' has intPlaces 3 and rawExp 4, so
            // fitPow is 3 and the mantissa is 12.3; the result prints as '12.3E+3'.
            var scaled = OfficeDecimal(bigVal.value.scaleByPowerOfTen(-fitPow))
                .setScale2(fracPlaces, OfficeRoundingMode.HalfUp)
            var adjPow = fitPow
            // Rounding can carry into an extra integer digit. For example, 9.99 with '0.0E+0'
            // rounds to 10.0, so the exponent grows by one group and the value is rescaled to 1.0,
            // giving '1.0E+1'.
            if (scaled.value.precision() - scaled.value.scale() > intPlaces) {
                adjPow += intPlaces
                scaled = OfficeDecimal(bigVal.value.scaleByPowerOfTen(-adjPow))
                    .setScale2(fracPlaces, OfficeRoundingMode.HalfUp)
            }
            val plain = scaled
                .setScale2(fracPlaces, OfficeRoundingMode.HalfUp)
                .toPlainString2()
            // Pads the whole digits with zeros up to the count of '0' placeholders before the
            // point.
            val rawWhole = plain.substringBefore('.').padStart(intGroupSize, '0')
            val intWhole = rawWhole

            val fracFromFormat = if (decimalPointIndex >= 0)
                mantissaParts.subList(decimalPointIndex + 1, mantissaParts.size)
                    .filter { isDigitPlaceholder(it) }
            else emptyList()
            // Each trailing zero of the fraction is matched against the placeholder at the same
            // position from the left. A '0' placeholder stops the trim, '?' turns the zero into a
            // space, and '#' removes it.
            val fracTrimmed = buildString {
                append(plain.substringAfter('.', ""))
                var k = length - 1
                while (k >= 0 && this[k] == '0' && fracFromFormat.getOrNull(k) !is NoDrawingAnchor) {
                    if (fracFromFormat.getOrNull(k) is XlsxDefaultStyle) setCharAt(k, ' ') else deleteCharAt(k)
                    k--
                }
            }

            val fracPart = if (decimalPointIndex >= 0) "$decimalSep$fracTrimmed" else ""

            // Literal text before the first digit placeholder of the mantissa becomes a prefix;
            // text between mantissa placeholders is not emitted.
            val mantissaPrefix = mantissaParts
                .take(mantissaParts.indexOfFirst { isDigitPlaceholder(it) })
                .filterIsInstance<TextElement>()
                .joinToString("") { it.text }

            // A negative exponent always shows '-'. A zero or positive one shows '+' only for
            // 'E+'.
            val expSign = when {
                adjPow < 0 -> "-"
                signPlus -> "+"
                else -> ""
            }
            val expSuffix = exponentParts.filterIsInstance<TextElement>().joinToString("") { it.text }
            // The exponent is zero-padded to the count of its placeholders, with at least one
            // digit; '0E+00' prints 3 as '03'.
            val expStr = abs(adjPow).toString().padStart(expDigits, '0')

            return mantissaPrefix + intWhole + fracPart + "E" + expSign + expStr + expSuffix
        }

        // Fraction: the '/' token counts only when some digit placeholder precedes it and at least
        // one token follows it.
        val slashIndex = parts.items.indexOfFirst { it is DefaultSettings }
        val hasFractionGroup = slashIndex >= 0 && parts.items.subList(0, slashIndex).any { isDigitPlaceholder(it) }
        val denomText = if (slashIndex >= 0) parts.items.subList(slashIndex + 1, parts.items.size) else emptyList()
        if (hasFractionGroup && denomText.isNotEmpty()) {
            // Walks left from the slash over the numerator's placeholders, so intRaw keeps only
            // the whole-number placeholders and their text. For '# ?/?', intRaw is '#' followed by
            // a space.
            var intRawPlaces = slashIndex
            while (intRawPlaces > 0) {
                val tok = parts.items[intRawPlaces - 1]
                if (isDigitPlaceholder(tok)) intRawPlaces--
                else break
            }
            val intRaw = parts.items.subList(0, intRawPlaces)
            val intRawHasPlaceholder = intRaw.any { isDigitPlaceholder(it) }
            // A denominator that starts with placeholders allows up to that many digits. Otherwise
            // the literal text right after the slash is read as a fixed denominator.
            val numDigits = denomText.takeWhile { isDigitPlaceholder(it) }.size
            val denomLiteralPrefix: String
            val denomDigits: List<DefaultBase>
            val denomPattern: Long?
            if (numDigits != 0) {
                denomLiteralPrefix = ""
                denomPattern = null
                denomDigits = denomText.subList(numDigits, denomText.size)
            } else {
                // For '?/8', the literal '8' gives denomPattern 8. Any text after the leading
                // digits is kept in denomLiteralPrefix and printed after the fraction.
                val nextLit = (denomText.firstOrNull() as? TextElement)?.text.orEmpty()
                var fixedDenom = nextLit.trimStart().takeWhile { it.isDigit() }
                var consumedDigits = 1
                if (fixedDenom.isNotEmpty() && nextLit.trimStart() == fixedDenom) {
                    // A literal denominator continues through the '0' placeholders that follow it
                    while (consumedDigits < denomText.size && denomText[consumedDigits] is NoDrawingAnchor) {
                        fixedDenom += "0"
                        consumedDigits++
                    }
                }
                // When no digits are found, denomPattern is null and the search path is used with
                // numDigits 0, which the search treats as one digit.
                denomPattern = fixedDenom.toLongOrNull()
                denomLiteralPrefix = nextLit.trimStart().drop(fixedDenom.length)
                denomDigits = denomText.drop(consumedDigits)
            }
            val denomTrailing = denomDigits.filterIsInstance<TextElement>().joinToString("") { it.text }

            // The fraction works on the magnitude. With a whole-number placeholder, the integer
            // part is split off first. Without one, the whole value goes into the fraction, so
            // 1.75 with '?/?' comes out as 7/4.
            var scaledValue = abs(dv)
            val forcedWhole = if (intRawHasPlaceholder) DecimalFactory.fromDouble(floor(scaledValue)).setScale2(0, OfficeRoundingMode.Down) else ZERO
            if (intRawHasPlaceholder) scaledValue -= floor(scaledValue)
            val exactFrac = when {
                denomPattern == null || denomPattern <= 0 -> {
                    // maxDenom is the largest number with numDigits digits: 9 for one placeholder,
                    // 99 for two.
                    val maxDenom = 10.0.pow(numDigits.coerceAtLeast(1)).toLong() - 1L
                    // The remainder is written exactly as num/den, with den a power of ten; 0.75
                    // becomes 75/100.
                    val dec = DecimalFactory.fromDouble(scaledValue).stripTrailingZeros2()
                    val sc = dec.value.scale()
                    val mant = if (sc >= 0) dec.movePointRight2(sc) else dec
                    val num = mant.setScale2(0, OfficeRoundingMode.Unnecessary)
                    val pw = if (sc < 0) 0 else sc
                    val den = OfficeDecimal(TEN.value.pow(pw))
                    val maxOff = DecimalFactory.fromLong(maxDenom.coerceAtLeast(1L))
                    // Continued fraction expansion of num/den with denominators limited to maxOff
                    var a = num
                    var b = den
                    var hNum = ONE
                    var hNumPrev = ZERO
                    var kDen = ZERO
                    var kDenPrev = ONE
                    var finalHn = ZERO
                    var finalKd = ONE
                    var iteration = 0
                    // Each step takes the next partial quotient q and forms the convergent
                    // hNum/kDen from the previous two. The loop stops on a zero remainder. It
                    // falls through to the semiconvergent check when the next denominator would
                    // pass maxOff or after 128 steps. For 75/100, three steps reach 3/4 with
                    // remainder zero.
                    while (true) {
                        if (iteration < 128) {
                            if (b.value.signum() == 0) {
                                finalHn = hNum
                                finalKd = kDen
                                break
                            }
                            val q = a.divide2(b, 0, OfficeRoundingMode.Down)
                            val nextKd = kDenPrev.add2(q.multiply2(kDen))
                            if (nextKd.compareValue(maxOff) <= 0) {
                                val nextHn = hNumPrev.add2(q.multiply2(hNum))
                                val rem = a.subtract2(q.multiply2(b))
                                iteration++
                                a = b
                                b = rem
                                hNumPrev = hNum
                                hNum = nextHn
                                kDenPrev = kDen
                                kDen = nextKd
                                continue
                            }
                        }
                        // Keep the last convergent unless the best semiconvergent lies closer
                        val t = maxOff.subtract2(kDenPrev).divide2(kDen, 0, OfficeRoundingMode.Down)
                        val cn = hNumPrev.add2(t.multiply2(hNum))
                        val cd = kDenPrev.add2(t.multiply2(kDen))
                        // The errors are compared without division: each is cross-multiplied by
                        // the other's denominator, and ties keep the convergent. For 0.7, 5/7 is
                        // off by 1/70 and 2/3 by 1/30, so 5/7 is chosen.
                        val cd0 = cn.multiply2(den).subtract2(num.multiply2(cd)).abs2()
                        val cd1 = hNum.multiply2(den).subtract2(num.multiply2(kDen)).abs2()
                        if (cd1.multiply2(cd).compareValue(cd0.multiply2(kDen)) <= 0) {
                            finalHn = hNum
                            finalKd = kDen
                        } else {
                            finalHn = cn
                            finalKd = cd
                        }
                        break
                    }
                    finalHn to finalKd
                }
                else -> DecimalFactory.fromDouble(scaledValue).multiply2(DecimalFactory.fromLong(denomPattern))
                    .setScale2(0, OfficeRoundingMode.HalfUp) to DecimalFactory.fromLong(denomPattern)
            }
            var roundedNum = exactFrac.first
            val roundedDen = exactFrac.second
            var printedWhole = forcedWhole
            // Rounding can reach a whole unit. For example, 0.99 with '# ?/8' gives 8/8, so the
            // whole part grows to 1, the numerator drops to 0 and only '1' is printed.
            if (intRawHasPlaceholder && roundedDen.value.signum() > 0 && roundedNum.compareValue(roundedDen) >= 0) {
                val extra = roundedNum.divide2(roundedDen, 0, OfficeRoundingMode.Down)
                printedWhole = printedWhole.add2(extra)
                roundedNum = roundedNum.subtract2(extra.multiply2(roundedDen))
            }
            // A zero numerator hides the fraction. A zero whole part is hidden when a fraction is
            // shown. Both are empty only with no whole placeholder and a zero numerator, and then
            // '0' is printed.
            val printedNumText = if (roundedNum.value.signum() == 0) "" else "${roundedNum.toPlainString2()}/${roundedDen.toPlainString2()}"
            val printedWholeText = if (!intRawHasPlaceholder || printedWhole.value.signum() <= 0 && roundedNum.value.signum() != 0) "" else printedWhole.toPlainString2()

            // Text before the whole-number placeholders is printed first. Text after them
            // separates the whole part from the fraction, defaulting to one space, so 1.75 with '#
            // ?/?' prints '1 3/4'.
            val intPrefix = intRaw.takeWhile { !isDigitPlaceholder(it) }
                .filterIsInstance<TextElement>()
                .joinToString("") { it.text }
            val intSeparator = intRaw.dropWhile { !isDigitPlaceholder(it) }
                .dropWhile { isDigitPlaceholder(it) }
                .filterIsInstance<TextElement>()
                .joinToString("") { it.text }

            // Leading and trailing whitespace of the assembled text is removed.
            return buildString {
                append(intPrefix)
                append(printedWholeText)
                if (printedWholeText.isNotEmpty() && printedNumText.isNotEmpty()) append(intSeparator.ifEmpty { " " })
                append(printedNumText)
                if (printedWholeText.isEmpty() && printedNumText.isEmpty()) append('0')
                append(denomLiteralPrefix)
                append(denomTrailing)
            }.trim()
        }

        // Decimal path. Each '%' multiplies by 100 first, so '0%' on 0.25 prints '25%'.
        var scalingCommas = 0
        parts.items.forEach { if (it is Blank) dv *= 100.0 }
        val decPt = parts.items.indexOfFirst { it is BlankValue }
        val preParts = if (decPt >= 0) parts.items.subList(0, decPt) else parts.items
        val postParts = if (decPt >= 0) parts.items.subList(decPt + 1, parts.items.size) else emptyList()

        val firstIntDigit = preParts.indexOfFirst { isDigitPlaceholder(it) }
        val lastIntDigit = preParts.indexOfLast { isDigitPlaceholder(it) }
        var useGrouping = false
        // Commas after the last digit placeholder scale by thousands, commas between placeholders group digits
        preParts.forEachIndexed { i, p ->
            if (p is EmptyDrawingEx) {
                if (i > lastIntDigit) scalingCommas++
                else if (i > firstIntDigit) useGrouping = true
            }
        }
        val lastFracDigit = postParts.indexOfLast { isDigitPlaceholder(it) }
        postParts.forEachIndexed { i, p -> if (p is EmptyDrawingEx && i > lastFracDigit) scalingCommas++ }
        // Each scaling comma divides by 1000, so '0.0,' on 1500000 prints '1500.0'.
        repeat(scalingCommas) { dv /= 1000.0 }

        val fracPlaceholders = postParts.filter { isDigitPlaceholder(it) }
        val decDigits = fracPlaceholders.size
        // The value is rounded half-up to the count of fractional placeholders, and rawInt holds
        // its integer digits without sign.
        val decVal = DecimalFactory.parse(dv.toString()).setScale2(decDigits, OfficeRoundingMode.HalfUp)
        val rawInt = decVal.abs2().toIntegerString()

        val reqDigits = preParts.count { it is NoDrawingAnchor }
        val optDigits = preParts.count { it is XlsxDefaultStyle }
        val padded = buildString {
            // A zero integer part is dropped when no '0' placeholder stands before the point, so
            // '#.00' on 0.5 prints '.50'. Missing '0' positions are zero-filled, and '?' positions
            // are space-filled on the left.
            append(if (rawInt == "0" && reqDigits == 0) "" else rawInt)
            if (length < reqDigits) insert(0, "0".repeat(reqDigits - length))
        }.let { s ->
            if (s.length < reqDigits + optDigits) s.padStart(reqDigits + optDigits) else s
        }

        // Grouping puts the separator before every third digit from the right, so 1234.5 with
        // '#,##0.00' becomes '1,234.50'. Leading space padding stays outside the groups.
        val formatted = if (useGrouping) {
            val group = symbols.groupingSeparator
            val digits = padded.trimStart(' ')
            buildString {
                digits.forEachIndexed { i, c ->
                    if (i > 0 && (digits.length - i) % 3 == 0) append(group)
                    append(c)
                }
            }.let { s ->
                " ".repeat(padded.length - digits.length) + s
            }
        } else padded

        val fracPart = buildString {
            if (decDigits > 0) {
                // The fraction digits are the rounded value minus its integer part, shifted left
                // and zero-padded back to decDigits. This keeps 1.05 with '0.00' as '05'.
                append(
                    decVal.abs2().subtract2(DecimalFactory.parse(rawInt)).movePointRight2(decDigits).toIntegerString()
                        .padStart(decDigits, '0')
                )
                // Trailing zeros are trimmed right to left until a '0' placeholder or a nonzero
                // digit is reached. '#' drops the zero and '?' replaces it with a space.
                var idx = decDigits - 1
                while (idx >= 0) {
                    val tok = fracPlaceholders[idx]
                    if (tok !is NoDrawingAnchor && this[idx] == '0') {
                        if (tok is NoDrawingAnchorFixed) deleteCharAt(idx) else setCharAt(idx, ' ')
                    } else break
                    idx--
                }
            }
        }

        val intPart = buildString {
            // Without grouping, each digit placeholder index maps to the text it prints. Digits of
            // padded are handed out from the right. Placeholders left over print '0' for '0', a
            // space for '?' and nothing for '#'.
            val decStarDivided: MutableMap<Int, String> = HashMap()
            var intPos = 0
            var groupedWritten = false
            if (!useGrouping) {
                intPos = padded.length
                preParts.indices.reversed().forEach { idx ->
                    val p = preParts[idx]
                    if (isDigitPlaceholder(p)) {
                        decStarDivided[idx] = when {
                            intPos > 0 -> {
                                intPos--
                                padded[intPos].toString()
                            }
                            p is NoDrawingAnchor -> "0"
                            p is XlsxDefaultStyle -> " "
                            else -> ""
                        }
                    }
                }
                // Digits left over after filling the placeholders go in front of the first one
                if (intPos > 0 && firstIntDigit >= 0) {
                    // For 123 with '0', the single placeholder takes '3' and the remaining '12' is
                    // put in front of it, giving '123'.
                    val merged = padded.substring(0, intPos) + decStarDivided[firstIntDigit].orEmpty()
                    decStarDivided[firstIntDigit] = merged
                }
            }
            // Tokens before the point are written in order. With grouping, the whole grouped
            // number is written at the first digit placeholder, and later placeholders write
            // nothing; commas never write anything themselves.
            preParts.forEachIndexed { i, p ->
                when (p) {
                    is TextElement -> append(p.text)
                    is Blank -> append('%')
                    is NoValue, is InstanceHolder -> append(formatted)
                    is NoDrawingAnchor, is NoDrawingAnchorFixed, is XlsxDefaultStyle -> {
                        if (!useGrouping) {
                            append(decStarDivided[i].orEmpty())
                        } else if (!groupedWritten) {
                            append(formatted)
                            groupedWritten = true
                        }
                    }
                    else -> {}
                }
            }
            // After the separator come the fraction digits and then only the literal text and '%'
            // from the fractional side. Text placed between fractional placeholders therefore ends
            // up after all the digits.
            if (decPt >= 0) {
                append(decimalSep)
                append(fracPart)
                postParts.forEach {
                    when (it) {
                        is TextElement -> append(it.text)
                        is Blank -> append('%')
                        else -> {}
                    }
                }
            }
        }
        return intPart
    }

    /**
     * Digit placeholders are the tokens parseTokens makes from '0', '#' and '?'.
     */
    fun isDigitPlaceholder(token: DefaultBase): Boolean =
        token is NoDrawingAnchor || token is NoDrawingAnchorFixed || token is XlsxDefaultStyle

    /**
     * If any section has a condition, the first section whose condition holds wins, and otherwise
     * the first section without one. If no section has a condition, negatives use the second
     * section and zero the third, both flagged true, and all other values use the first. Returns
     * null for an empty list, or when nothing matches and every section has a condition.
     */
    fun selectSection(value: Double, sections: List<ContentPart>): SectionChoice? {
        if (sections.isEmpty()) return null
        if (sections.any { it.header != null }) {
            for (sec in sections) {
                val cond = sec.header ?: continue
                val v = cond.value
                val matched = when (cond.operator) {
                    "<=" -> value <= v
                    ">=" -> value >= v
                    "<" -> value < v
                    ">" -> value > v
                    "=" -> value == v
                    "<>" -> value != v
                    else -> false
                }
                if (matched) {
                    return SectionChoice(sec.body, hasSignLiteral(sec.body), 1)
                }
            }
            val last = sections.firstOrNull { it.header == null } ?: return null
            return SectionChoice(last.body, hasSignLiteral(last.body), 1)
        }
        // Negatives are checked before zero, and -0.0 is not below zero, so it reaches the zero
        // check.
        if (value < 0 && sections.size >= 2) {
            return SectionChoice(sections[1].body, true, 1)
        }
        if (value == 0.0 && sections.size >= 3) {
            return SectionChoice(sections[2].body, true, 1)
        }
        return SectionChoice(sections[0].body, hasSignLiteral(sections[0].body), 1)
    }

    /**
     * Reports whether a body writes a '-' or '(' itself. Inside quotes or after a backslash they
     * count; inside brackets they do not. The character after '_' or '*' is skipped. For example,
     * '(0.00)' returns true and '[Red]0.00' returns false.
     */
    fun hasSignLiteral(body: String): Boolean {
        var inQuote = false
        var inBracket = false
        var i = 0
        while (i < body.length) {
            val c = body[i]
            if (inQuote) {
                if (c == '"') inQuote = false; else if (c == '-' || c == '(') return true
                i++; continue
            }
            if (inBracket) {
                if (c == ']') inBracket = false; i++; continue
            }
            if (c == '"') inQuote = true else if (c == '[') inBracket = true
            else if (c == '\\' && i + 1 < body.length) { i++; if (body[i] == '-' || body[i] == '(') return true }
            else if (c == '_') { i += 2; continue }
            else if (c == '*') { i += 2; continue }
            else if (c == '-' || c == '(') return true
            i++
        }
        return false
    }

    /**
     * Splits on semicolons outside quotes and not after a backslash, keeping quote and escape
     * characters in the bodies. A fourth semicolon yields an empty list. The first match of
     * CONDITION_PATTERN in a body becomes its header if its number is finite, so '[>=100]0.0' gets
     * operator '>=' and 100.
     */
    fun splitSections(code: String): List<ContentPart> {
        val sections = mutableListOf<String>()
        val sb = StringBuilder()
        var i = 0
        var inQuotes = false
        while (i < code.length) {
            val c = code[i]
            if (inQuotes) {
                sb.append(c)
                if (c == '"') inQuotes = false
                i++
                continue
            }
            if (c == '"') {
                sb.append(c)
                inQuotes = true; i++; continue
            }
            if (c == '\\' && i + 1 < code.length) {
                sb.append(c); i++; sb.append(code[i]); i++; continue
            }
            if (c == ';') {
                // A code with more than four sections is rejected
                if (sections.size == 3) return emptyList()
                sections.add(sb.toString())
                sb.setLength(0)
                i++
            } else {
                sb.append(c)
                i++
            }
        }
        sections.add(sb.toString())
        if (sections.size > 4) return listOf()
        return sections.map { body ->
            val header = CONDITION_PATTERN.find(body, 0)?.let { m ->
                val d = m.groupValues[2].toDoubleOrNull()
                if (d != null && d.isFinite()) OperatorValue(d, m.groupValues[1]) else null
            }
            ContentPart(body, header)
        }
    }

    /**
     * Turns one section body into tokens. '0', '#', '?', ',', '.', '%', '/', '@', a
     * case-insensitive 'General' and 'E+'/'E-' each become their own token. With excel true, the
     * letters y, m, d, h, s, e and g in either case become CharLiteral tokens.
     */
    fun parseTokens(formatCode: String, excel: Boolean): ValueList {
        val tokens = ArrayList<DefaultBase>()
        var n = 0

        // Adjacent literal characters merge into one TextElement, so the formatter sees each run
        // of text as a single literal.
        fun appendText(text: String) {
            if (text.isEmpty()) return
            val last = tokens.lastOrNull()
            if (last is TextElement) {
                tokens[tokens.lastIndex] = TextElement(last.text + text)
            } else {
                tokens.add(TextElement(text))
            }
        }

        while (n < formatCode.length) {
            val c = formatCode[n]
            when {
                // An unterminated quote takes the rest of the code as text.
                c == '"' -> {
                    n++
                    val end = formatCode.indexOf('"', n).let { if (it >= 0) it else formatCode.length }
                    appendText(formatCode.substring(n, end))
                    n = end + 1
                }
                c == '\\' -> {
                    if (n + 1 < formatCode.length) appendText(formatCode[++n].toString())
                    n++
                }
                // '_' and the character after it become one space, while '*' and the character
                // after it are dropped.
                c == '_' -> {
                    if (n + 1 < formatCode.length) appendText(" ")
                    n += 2
                }
                c == '*' -> { n += 2 }
                // Bracket contents are dropped, except that a '[$...]' token contributes the text
                // after '$' up to the first '-'.
                c == '[' -> {
                    n++
                    val end = formatCode.indexOf(']', n).let { if (it >= 0) it else formatCode.length }
                    val token = formatCode.substring(n, end)
                    if (token.startsWith("$")) {
                        val currency = token.drop(1)
                        appendText(currency.substringBefore('-'))
                    }
                    n = end + 1
                }
                formatCode.regionMatches(n, "General", 0, 7, ignoreCase = true) -> {
                    tokens.add(NoValue)
                    n += 7
                }
                // In excel mode this check comes before the 'E+' check, so 'e' and 'E' become
                // CharLiteral there and never a BooleanValue.
                excel && (c.lowercaseChar() in "ymdhseg") -> {
                    tokens.add(CharLiteral(c.lowercaseChar()))
                    n++
                }
                excel && c == '.' && (tokens.lastOrNull() as? CharLiteral)?.value == 's' && n + 1 < formatCode.length && formatCode[n + 1] == '0' -> {
                    // Fractional seconds are kept as literal text
                    var end = n + 1
                    while (end < formatCode.length && formatCode[end] == '0') {
                        end++
                    }
                    appendText(formatCode.substring(n, end))
                    n = end
                }
                c == '0' -> {
                    tokens.add(NoDrawingAnchor)
                    n++
                }
                c == '#' -> {
                    tokens.add(NoDrawingAnchorFixed)
                    n++
                }
                c == '?' -> {
                    tokens.add(XlsxDefaultStyle)
                    n++
                }
                c == ',' -> {
                    tokens.add(EmptyDrawingEx)
                    n++
                }
                c == '.' -> {
                    tokens.add(BlankValue)
                    n++
                }
                c == '%' -> {
                    tokens.add(Blank)
                    n++
                }
                c == '/' -> {
                    tokens.add(DefaultSettings)
                    n++
                }
                c == '@' -> {
                    tokens.add(InstanceHolder)
                    n++
                }
                (c == 'e' || c == 'E') && n + 1 < formatCode.length && (formatCode[n + 1] == '+' || formatCode[n + 1] == '-') -> {
                    tokens.add(BooleanValue(formatCode[n + 1] == '+'))
                    n += 2
                }
                else -> {
                    appendText(c.toString())
                    n++
                }
            }
        }
        return ValueList(19, tokens)
    }

    /**
     * Codes over 4096 characters, codes that split into zero, two or three sections, and
     * single-section codes without '@' return the value unchanged. A four-section code uses its
     * fourth body even without '@', and then only its literals are printed. Each '@' becomes the
     * value, and literals are copied.
     */
    fun formatText(value: String, code: String): String {
        if (code.length > 4096) return value
        val sections = splitSections(code)
        val body = if (sections.size == 4) {
            sections[3].body
        } else {
            sections.singleOrNull()?.body ?: return value
        }
        val tokens = parseTokens(body, false).items
        if (sections.size != 4 && tokens.none { it is InstanceHolder }) return value
        // The output is capped at 32767 characters
        return buildString {
            for (t in tokens) {
                append(when (t) {
                    is InstanceHolder -> value
                    is TextElement -> t.text
                    else -> ""
                }.take(32767 - length))
                // Each piece is cut to the room left, so the loop ends once the cap is reached.
                if (length == 32767) break
            }
        }
    }

    /**
     * Returns the lowercased date and time letters of the first section in order, dropping
     * literals and separators: 'yyyy-mm-dd' gives 'yyyymmdd'. An empty string comes back for codes
     * over 4096 characters, for codes with more than four sections, and when hasMatch() is true.
     */
    fun extractDatePattern(code: String): String {
        if (code.length > 4096) return ""
        val section = splitSections(code).firstOrNull()?.body ?: return ""
        val parts = parseTokens(section, true)
        if (parts.hasMatch()) return ""
        return parts.items.filterIsInstance<CharLiteral>().joinToString("") { it.value.toString() }
    }
}
