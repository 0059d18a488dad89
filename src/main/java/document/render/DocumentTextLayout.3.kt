/*
 * Maps Word-style run properties, revision marks and theme data to a Compose TextStyle, and holds
 * two small helpers for page-number starts and sublist merging. resolveRunStyle works in stages:
 * it clamps size and position, then picks decorations, colours and background. It then resolves
 * the font family through the alternates map and FontRegistry, and computes a size scale and a
 * width compensation from FontMetricsTable. Last it derives the baseline shift, letter spacing and
 * OpenType feature string. The scale from the metrics stage feeds the later baseline,
 * letter-spacing and font-size maths, so those stages must stay in this order.
 */
package document.render

import app.input.clampInteger
import color.Color2
import docx.model.DocxPackageModel
import docx.model.DocxTheme
import docx.model.FontMetricsTable
import docx.model.RevisionKind
import docx.model.RunProperties
import docx.model.ScriptType
import docx.model.SectionProperties
import font.loader.FontFamily
import font.loader.FontStyle
import font.loader.FontWeight
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import style.BaselineShift
import style.TextDecoration
import style.TextGeometricTransform
import androidx.compose.ui.text.TextStyle
import unit.em
import unit.sp

object DocumentTextLayout {
    /**
     * Two namespace forms of the hyperlink relationship type, so a relationship matches whichever
     * form the package uses.
     */
    val HYPERLINK_TYPES: Set<String> = setOf(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink",
    )

    /**
     * Convert RunProperties to TextStyle.
     */
    fun resolveRunStyle(
        properties: RunProperties,
        revision: RevisionKind?,
        colors: ColorSettings,
        theme: DocxTheme? = null,
        matchMetrics: Boolean = true,
        script: ScriptType? = null,
        honorPositioning: Boolean = false,
        fontAlternates: Map<String, String> = emptyMap()
    ): TextStyle {
        // Position is only honoured when honorPositioning is set, and is clamped to ±3168
        // half-points; otherwise it is null and vertical alignment applies instead.
        val positionVal = properties.positionHalfPoints?.let { if (honorPositioning) it.clampInteger(-3168, 3168) else null }
        // An explicit position suppresses superscript/subscript, so the two never stack.
        val verticalAlignEff = if (positionVal != null) null else properties.verticalAlign
        // Zero or negative sizes are treated as unset; larger sizes are capped at 0x0CCC
        // half-points. For example, 24 half-points gives 12pt.
        val rawFontSizeHp = properties.sizeHalfPoints?.takeIf { it > 0 }?.let { if (it > 0x0CCC) 0x0CCC else it }
        val fontSizePt = rawFontSizeHp?.div(2f) ?: 11f  // default 11pt

        // Superscript and subscript runs render at 70% of the font size.
        val effectiveFontSizePt = if (verticalAlignEff == "superscript" || verticalAlignEff == "subscript")
            // For example, a 12pt superscript becomes 8.4pt here.
            fontSizePt * 0.7f else fontSizePt

        // ── Underline / decoration ────────────────────────────────────────────
        val decorationList = buildList {
            // Inserted text is underlined and deleted text struck through even when the run itself
            // sets neither.
            if (properties.underline == true || revision == RevisionKind.Insertion)
                add(TextDecoration.Underline)
            if (properties.strike == true || properties.doubleStrike == true || revision == RevisionKind.Deletion)
                add(TextDecoration.LineThrough)
        }

        // ── Color: revision overrides text color ───────────────────────────────
        val tc = Color2.Unspecified
        // Tracked insertions and deletions take the configured revision colours, ignoring the
        // run's own colour.
        var textColor = when (revision) {
            RevisionKind.Insertion -> colors.insertionColor
            RevisionKind.Deletion  -> colors.deletionColor
            else -> properties.color.resolveThemeColor(theme) ?: tc
        }

        // ── Background: highlight, else shading ───────────────────────────────
        val rawHighlightColor: Color2? = properties.highlight?.lowercase()?.let { hl ->
            when (hl) {
                "yellow"      -> Color2(color.Color.fromArgb(0xFFFFFF00L))
                "green"       -> Color2(color.Color.fromArgb(0xFF00FF00L))
                "cyan"        -> Color2(color.Color.fromArgb(0xFF00FFFFL))
                "magenta"     -> Color2(color.Color.fromArgb(0xFFFF00FFL))
                "blue"        -> Color2(color.Color.fromArgb(0xFF0000FFL))
                "red"         -> Color2(color.Color.fromArgb(0xFFFF0000L))
                "darkblue"    -> Color2(color.Color.fromArgb(0xFF00008BL))
                "darkcyan"    -> Color2(color.Color.fromArgb(0xFF008B8BL))
                "darkgreen"   -> Color2(color.Color.fromArgb(0xFF006400L))
                "darkmagenta" -> Color2(color.Color.fromArgb(0xFF8B008BL))
                "darkred"     -> Color2(color.Color.fromArgb(0xFF8B0000L))
                "darkyellow"  -> Color2(color.Color.fromArgb(0xFF808000L))
                "darkgray"    -> Color2(color.Color.fromArgb(0xFFA9A9A9L))
                "lightgray"   -> Color2(color.Color.fromArgb(0xFFD3D3D3L))
                "white"       -> Color2(color.Color.fromArgb(0xFFFFFFFFL))
                "black"       -> Color2(color.Color.fromArgb(0xFF000000L))
                else          -> null
            }
        }
        // Highlight wins over shading; when neither resolves, the background stays Unspecified.
        val rawShading = rawHighlightColor ?: properties.shadingFill.resolveThemeColor(theme) ?: tc
        // Unset text on a shaded run takes a colour derived from the page background and the shading.
        if (textColor == tc && rawShading != tc && colors.pageBackground != tc) {
            // If the blend comes out equal to the page background it would not be visible, so the
            // colour stays unset.
            val contrasting = blend(colors.pageBackground, rawShading)
            textColor = contrasting.takeIf { it != colors.pageBackground } ?: tc
        }

        // ── Font family: route direct font selection through FontRegistry ─────
        val directFontFamily = properties.fontFamily?.takeIf { it.isNotBlank() }
            ?: theme?.resolveFont(0, properties.fontFamilyTheme, null, null)
        // Apply the document's font alternates to the family name.
        val resolvedFontFamily = FontRegistry.resolveAlternateName(directFontFamily, fontAlternates)

        if (honorPositioning && properties.smallCaps != true) {
            // The lookup's result is not used here.
            FontFamilyIndex.lookup(resolvedFontFamily)
        }

        // Unregistered families fall back to a generic family guessed from the name.
        val fontFamily: androidx.compose.ui.text.font.FontFamily? = FontRegistry.findFont(resolvedFontFamily, smallCaps = properties.smallCaps == true)
            ?: resolvedFontFamily?.takeIf { it.length <= 256 }?.lowercase()?.let { name ->
                when {
                    // Monospace names are checked before serif ones, and matching is by substring
                    // on the lowercased name; names over 256 characters get no generic fallback.
                    listOf("courier", "consolas", "mono", "menlo").any { name.contains(it) } -> FontFamily.Monospace
                    listOf("times", "georgia", "garamond", "cambria", "book antiqua", "palatino", "serif")
                        .any { name.contains(it) } -> FontFamily.Serif
                    else -> null
                }
            }

        val isBold = properties.bold == true
        val isItalic = properties.italic == true

        // ── Size scale: match the declared metrics of the requested font to the rendered one ──
        val scaleAdjustedTransform: Float =
            if (matchMetrics && properties.smallCaps != true && FontRegistry.findFont(resolvedFontFamily, false) == null) {
                val metrics = FontMetricsTable.lookupFont(resolvedFontFamily, isBold, isItalic)
                val rendered = if (metrics != null) FontRegistry.renderedMetrics?.lookup(fontFamily, isBold, isItalic) else null
                if (metrics != null && rendered != null) {
                    // Cap height is preferred when both the declared and rendered values are
                    // usable; otherwise x-height is compared.
                    val useCapHeight = metrics.capHeight > 0 && rendered.capHeightRatio.isFinite() && rendered.capHeightRatio > 0f
                    val declaredRatio =
                        (if (useCapHeight) metrics.capHeight.toFloat() else metrics.xHeight) / metrics.unitsPerEm
                    val renderedRatio = if (useCapHeight) rendered.capHeightRatio else rendered.xHeightRatio
                    if (!renderedRatio.isFinite() || renderedRatio <= 0f || !declaredRatio.isFinite() || declaredRatio <= 0f) {
                        1f
                    } else {
                        // The ratio is clamped to 0.5–2 and snapped to 1 within 5%. For example,
                        // declared 0.70 against rendered 0.64 gives about 1.09.
                        val scale = (declaredRatio / renderedRatio).coerceIn(0.5f, 2f)
                        if (abs(scale - 1f) < 0.05f) 1f else scale
                    }
                } else 1f
            } else 1f

        // ── Width compensation: horizontal scale, else letter spacing ─────────
        val compensation: TextStyle = run {
            // An empty TextStyle leaves both letterSpacing and the geometric transform
            // unspecified, so the final style adds no compensation.
            if (!matchMetrics || script == null || properties.smallCaps == true
                || FontRegistry.findFont(resolvedFontFamily, false) != null) return@run TextStyle()
            var metrics = FontMetricsTable.lookupFont(resolvedFontFamily, isBold, isItalic)
            if (metrics == null) {
                // Without metrics for the named font, the script's fallback font metrics are used,
                // but only for scripts FontRegistry lists.
                metrics = if (resolvedFontFamily != null && script in FontRegistry.fallbackMetricsScripts)
                    FontMetricsTable.fallbackFontFor(script)?.let { FontMetricsTable.lookupFont(it, isBold, isItalic) }
                else null
            }
            if (metrics == null || metrics.scriptAdvances[script] == null) return@run TextStyle()
            val measurer = FontRegistry.glyphMeasurer ?: return@run TextStyle()
            val weight = if (isBold) FontWeight.Bold else FontWeight.Normal
            val measured = measurer.measure(fontFamily, isBold, isItalic, script, weight) ?: return@run TextStyle()
            val widthScale = metrics.advanceScale(script, measured.advance, scaleAdjustedTransform)
            if (widthScale == 1f) return@run TextStyle()
            // A horizontal scale is preferred; letter spacing is the fallback, used only for
            // scripts registered for spacing compensation.
            if (measurer.horizontalScaleSupported.value) {
                TextStyle(textGeometricTransform = TextGeometricTransform(widthScale))
            } else if (script !in FontRegistry.spacingCompensatedScripts) {
                TextStyle()
            } else if (measured.fontSize <= 0f) {
                TextStyle()
            } else {
                // The extra advance is expressed in em. For example, scale 1.1, advance 10 and
                // font size 20 give 0.05em, clamped to ±0.5em.
                val spacingEm = ((widthScale - 1f) * measured.advance / measured.fontSize).coerceIn(-0.5f, 0.5f)
                TextStyle(letterSpacing = spacingEm.em)
            }
        }

        val scaleAdjustedLetterSpacing = compensation.letterSpacing

        // ── Baseline shift for superscript/subscript ──────────────────────────
        val baselineShift: BaselineShift? = if (positionVal != null) {
            val ascentRatio = FontMetricsTable.lookupFont(resolvedFontFamily, isBold, isItalic)
                ?.let { m ->
                    val ascent = if (m.useTypoMetrics) m.typoAscent else m.winAscent
                    val upm = if (m.unitsPerEm < 1) 1 else m.unitsPerEm
                    (ascent.toFloat() / upm).takeIf { it > 0f } ?: 0.8f
                } ?: 0.8f
            // The half-point offset is divided by the scaled font size in half-points times the
            // ascent ratio. For example, +6 on 12pt with ratio 0.8 gives 6 / (24 × 0.8) = 0.3125.
            val offsetEm = positionVal / (fontSizePt * 2f * scaleAdjustedTransform * ascentRatio)
            BaselineShift(offsetEm)
        } else if (verticalAlignEff == "superscript") BaselineShift(0.5f)
        else if (verticalAlignEff == "subscript")   BaselineShift(-0.5f)
        else null

        // ── Character spacing: pack twips into sp (1 twip = 1/15 sp) ─────────
        val charSpData = if (!honorPositioning && properties.characterSpacingTwips == 0) null else properties.characterSpacingTwips
        val letterSpacing = charSpData?.let { data ->
            var existing = 0f
            when {
                // Em spacing from the width compensation is converted to sp at 4/3 sp per point of
                // the effective, scaled size, so it can be added to the twip spacing.
                scaleAdjustedLetterSpacing.isEm  -> existing = scaleAdjustedLetterSpacing.value * effectiveFontSizePt * 1.3333334f * scaleAdjustedTransform
                scaleAdjustedLetterSpacing.isSp  -> existing = scaleAdjustedLetterSpacing.value
            }
            val clampedTwips = data.coerceIn(-0x7BC0, 0x7BC0)
            // For example, 30 twips becomes 2sp before the compensation spacing is added.
            val twipToSp = clampedTwips / 15f
            val total = twipToSp + existing
            total.sp
        }

        // ── Kerning: OTF OT tag specific to run ────────────────────────────────
        val kernFontFeature: String = run {
            // Kerning switches on only when a positive threshold is set and the unreduced font
            // size in half-points reaches it. For example, a 22 half-point run with threshold 24
            // stays unkerned.
            val kerningThreshold = properties.kerningHalfPoints
            if (kerningThreshold != null && kerningThreshold > 0 && fontSizePt * 2f >= kerningThreshold)
                "kern 1" else "kern 0"
        }
        // Also emit small-caps OTF tag when enabled
        val smallCapsFeatures = if (properties.smallCaps == true) ", smcp 1" else ""
        // The result is "kern 1" or "kern 0", with ", smcp 1" appended for small caps.
        val fontFeatureSettings = buildString {
            append(kernFontFeature)
            append(smallCapsFeatures)
        }

        // The font size folds in the metric scale; explicit character spacing, when present,
        // replaces the compensation spacing rather than being dropped.
        return TextStyle(
            color = textColor,
            fontSize = effectiveFontSizePt.let { fs -> (fs * 1.3333334f * scaleAdjustedTransform).sp },
            fontWeight = if (isBold) FontWeight.Bold else null,
            fontStyle = if (isItalic) FontStyle.Italic else null,
            fontFamily = fontFamily,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = letterSpacing ?: scaleAdjustedLetterSpacing,
            baselineShift = baselineShift,
            textGeometricTransform = compensation.textGeometricTransform,
            background = rawShading,
            // Combine all decorations into a single TextDecoration mask.
            textDecoration = decorationList.takeIf { it.isNotEmpty() }?.let { list ->
                var mergedMask = 0
                // Each decoration's mask is ORed in, so underline plus strike-through become one
                // combined TextDecoration.
                for (i in 0 until list.size) mergedMask = mergedMask or list[i].mask
                TextDecoration(mergedMask)
            },
        )
    }

    /**
     * Returns the starting page number for a section, or null when neither an override nor a
     * document-level first page number exists.
     */
    fun resolveNumberingStart(
        model: DocxPackageModel,
        section: SectionProperties,
        startOverride: Int?
    ): Long? {
        // An explicit override takes priority over the document's first page number.
        val hasStart = startOverride?.toLong() ?: model.documentProperties.firstPageNumber?.toLong()
        if (section.hasAuthoritativeTitlePage && section.titlePg) {
            val numbering = section.pageNumbering
            // A restart at zero on a title-page section shifts the start down by one.
            if (numbering.hasAuthoritativeSequence && numbering.start == 0L) {
                // For example, a start of 5 becomes 4. A start of 0 or none yields null, so the
                // result never drops below zero.
                return hasStart?.takeIf { it > 0L }?.minus(1L)
            }
        }
        return hasStart
    }

    /**
     * Returns the slice of list from start.element up to i, exclusive, prefixed by the pending
     * elements when there are any; neither pending nor start is modified.
     */
    fun <T> mergeLeadingSubList(
        pending: Ref.ObjectRef<List<T>>,
        list: List<T>,
        start: Ref.IntRef,
        i: Int
    ): List<T> =
        if (pending.element.isEmpty()) list.subList(start.element, i) else pending.element + list.subList(start.element, i)

}
