/*
 * Splits a run's text into spans that share one resolved style, one fallback font set and one East
 * Asian flag. The walk goes code point by code point, inferring a script type and, when fallback
 * is on, a fallback font set. When either differs from the previous code point, it builds the
 * style for that script from the base properties. If that style has no font, it asks the optional
 * resolver for one using the theme font. Spans are produced lazily through a sequence, so the
 * caller drives the walk and can stop early.
 */
package docx

internal class TextRunSplitter(
import docx.model.RunProperties
    private val text: String,
    private val baseStyle: RunProperties,
    private val fallbackEnabled: Boolean,
    private val fontResolver: FontResolver?,
) {
    /** Yields [DocxScriptRun] spans over [text]. A new span starts when the resolved style or the
     * fallback font set changes, or, with fallback enabled, when the East Asian flag changes.
     * Throws [DocxTooComplexException] if the span count reaches 4096. */
    fun split(): Sequence<DocxScriptRun> = sequence {
        if (text.isEmpty()) return@sequence

        // State of the open span. currentStyle stays null until the first code point, which is how
        // the first change tells that there is no span to close yet.
        var currentStyle: RunProperties? = null
        var currentType: ScriptType? = null
        var currentFallback: FontSet? = null
        var currentSpanStart = 0
        var isAnyEastAsia = false

        var spanCount = 0

        // rtl or complex-script runs treat every character as complex script.
        val disableComplexScriptInfer = baseStyle.rtl == true || baseStyle.complexScript == true

        var charIndex = 0
        while (charIndex < text.length) {
            // Reads code points, not chars, so a surrogate pair counts as one character and
            // advances the index by two.
            val codepoint = Character.codePointAt(text, charIndex)

            val inferredType =
                if (disableComplexScriptInfer) { ScriptType.Complex }
                else { codepoint.inferScriptType(baseStyle.scriptHint, currentType) }

            val scriptType = Character.getType(codepoint)
            // Anything but letters and digits (combining marks included) keeps the current fallback.
            val isCodepointNeutral = !(
                    (Character.isLetterOrDigit(codepoint) && scriptType != Character.NON_SPACING_MARK.toInt()
                            && scriptType != Character.COMBINING_SPACING_MARK.toInt() && scriptType != Character.ENCLOSING_MARK.toInt()
                            )
                    )

            // With fallback off this is always null, so a fallback change can never split a span.
            val expectedFallback =
                if (!fallbackEnabled) { null }
                else if (isCodepointNeutral) { currentFallback }
                else { FontSet.fontSetForCodepoint(codepoint) }

            val wantsTypeChange = inferredType != currentType
            // This is a reference comparison, so only a different FontSet instance counts as a
            // change.
            val wantsFallbackChange = expectedFallback !== currentFallback

            if (wantsTypeChange || wantsFallbackChange) {
                val newStyle = when (inferredType) {
                    // East Asian text uses the East Asian fonts, falling back to the run fonts.
                    ScriptType.EastAsia -> {
                        val eastAsiaFont = baseStyle.eastAsiaFont
                        val eastAsiaThemeFont = baseStyle.eastAsiaThemeFont
                        baseStyle.copy(
                            font = eastAsiaFont ?: if (eastAsiaThemeFont == null) baseStyle.font else null,
                            themeFont = eastAsiaThemeFont ?: if (eastAsiaFont == null) baseStyle.themeFont else null,
                        )
                    }
                    // Complex-script text uses the complex-script bold, italic, size and fonts.
                    ScriptType.Complex -> {
                        val complexFont = baseStyle.complexFont
                        val complexThemeFont = baseStyle.complexThemeFont
                        baseStyle.copy(
                            bold = baseStyle.complexBold ?: false,
                            italic = baseStyle.complexItalic ?: false,
                            size = baseStyle.complexSize ?: baseStyle.size,
                            font = complexFont ?: if (complexThemeFont == null) baseStyle.font else null,
                            themeFont = complexThemeFont ?: if (complexFont == null) baseStyle.themeFont else null,
                        )
                    }
                    else -> baseStyle
                }

                // An explicit font wins. Only with no font and a resolver is the theme font
                // resolved at this index; a null hint or a null result keeps newStyle unchanged.
                val resolvedStyle = if (newStyle.font != null || fontResolver == null) {
                    newStyle
                } else {
                    newStyle.themeFont?.let { hint ->
                        fontResolver.resolve(
                            charIndex,
                            hint,
                            text,
                            newStyle.language
                        )?.let { resolved ->
                            newStyle.copy(font = resolved)
                        }
                    } ?: newStyle
                }
                val previousStyle = currentStyle
                currentStyle = resolvedStyle
                // This still compares against the old fallback, since currentFallback is updated
                // only after the yield. It is false on the first code point. A type change that
                // resolves to the same style and fallback keeps the span open.
                val anyNeutralStyleChange =
                    previousStyle != null && (
                        resolvedStyle != previousStyle
                            || expectedFallback !== currentFallback
                            || (fallbackEnabled && (inferredType == ScriptType.EastAsia) != isAnyEastAsia)
                        )

                if (anyNeutralStyleChange) {
                    spanCount += 1
                    if (spanCount >= 4096) {
                        throw DocxTooComplexException("shaping spans per run exceed 4096")
                    }

                    // Closes the span just before this code point. For example, a style switch at
                    // index 2 yields [0, 2) with the old style, and the next span starts at 2.
                    yield(DocxScriptRun(currentSpanStart, charIndex, previousStyle!!, isAnyEastAsia, currentFallback))
                    currentSpanStart = charIndex
                    isAnyEastAsia = false
                }

                currentFallback = expectedFallback
                // Once set, the flag stays true until the span it belongs to is closed.
                if (inferredType == ScriptType.EastAsia) isAnyEastAsia = true
                currentType = inferredType
            }

            charIndex += Character.charCount(codepoint)
        }

        // Always emits the last span, ending at text.length, and falls back to baseStyle if no
        // style was recorded.
        yield(DocxScriptRun(currentSpanStart, text.length, currentStyle ?: baseStyle, isAnyEastAsia, currentFallback))
    }

}
