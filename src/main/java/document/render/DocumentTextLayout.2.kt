/*
 * Turns parsed DOCX paragraph properties into a ParagraphVisual for rendering, and pairs each
 * distinct page-chrome selection key with its resolved header and footer. createTextStyle converts
 * twip measures to dp and mirrors indents and alignment for right-to-left paragraphs. It picks a
 * font family and typeface from the paragraph mark's run properties, derives line heights through
 * scaleMeasure, and builds border specs from theme colors. buildHeaderFooterMap runs separately
 * from it, and each function reads only its own arguments.
 */
package document.render

import androidx.compose.ui.text.style.TextAlign
import app.docs.CommonUtils
import docx.model.DocxPackageModel
import docx.model.DocxTheme
import docx.model.ParagraphProperties
import docx.model.lookupFont
import kotlin.math.max
import util.Assertions

object DocumentTextLayout {

    /**
     * Entries that are not PageChromeSelectionKey are dropped, and equal keys collapse through
     * distinct. The LinkedHashMap keeps first-seen order. Each key resolves its header and then
     * its footer with the same section index and first-page and even-page flags.
     */
    fun buildHeaderFooterMap(
        sectionSpecs: ArrayList<*>,
        packageModel: DocxPackageModel,
    ): LinkedHashMap<PageChromeSelectionKey, ResolvedPageChrome> =
        sectionSpecs
            .asSequence()
            .filterIsInstance<PageChromeSelectionKey>()
            .distinct()
            .associateWithTo(LinkedHashMap()) { spec ->
                val header = resolveHeaderFooterPart(
                    docx = packageModel,
                    kind = HeaderFooterKind.Header,
                    sectionIndex = spec.sectionIndex,
                    firstPage = spec.isFirstPage,
                    isEvenPage = spec.isEvenPage,
                )
                val footer = resolveHeaderFooterPart(
                    docx = packageModel,
                    kind = HeaderFooterKind.Footer,
                    sectionIndex = spec.sectionIndex,
                    firstPage = spec.isFirstPage,
                    isEvenPage = spec.isEvenPage,
                )
                ResolvedPageChrome(header = header, footer = footer)
            }

    /**
     * These are the two relationship-type URIs treated as hyperlinks, one from the transitional
     * OOXML namespace and one from the strict namespace.
     */
    val HYPERLINK_TYPES = setOf(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink",
    )

    fun createTextStyle(
        props: ParagraphProperties,
        theme: DocxTheme?,
        baseSize: Float?,
        listLevel: Int?,
        compact: Boolean,
        allowContextual: Boolean = true,
        fontAlternates: Map<String, String> = emptyMap(),
    ): ParagraphVisual {
        val numbering = props.numbering
        val autoSpacingBefore = props.spacingBeforeAuto
        val spacingUnits = props.lineSpacingTwips
        val lineMultiplier = props.lineSpacingMultiple
        val rtl = props.rightToLeft == true

        // Start and end indents win over left and right indents, and an indent with neither set
        // counts as 0.
        val leftIndentTwips = (props.startIndentTwips ?: props.leftIndentTwips) ?: 0
        val rightIndentTwips = (props.endIndentTwips ?: props.rightIndentTwips) ?: 0
        // The factor 0.06666667 is 1/15 dp per twip, because a twip is 1/20 pt and a point is 4/3
        // dp. For example, 720 twips gives 48 dp.
        val startIndentDp = leftIndentTwips * 0.06666667f
        val endIndentDp = rightIndentTwips * 0.06666667f
        // In a right-to-left paragraph the physical start and end sides swap.
        val indentStartDp = if (rtl) endIndentDp else startIndentDp
        val indentEndDp = if (rtl) startIndentDp else endIndentDp
        // A hanging indent is subtracted from the first-line indent. For example, firstLine 0 and
        // hanging 360 gives -360 twips, which is -24 dp.
        val firstLineTwips = (props.firstLineIndentTwips ?: 0) -
            (props.hangingIndentTwips ?: 0)
        val rawFirstLineDp = firstLineTwips * 0.06666667f

        val markRun = props.paragraphMarkRunProperties
        val markRtl = markRun.rightToLeft == true
        val markItalic = markRun.italic
        val markBold = markRun.bold
        val markSize = markRun.sizeHalfPoints
        val baseFontFamily = markRun.fontFamily
        val isCs = markRun.complexScript == true
        val scomptSize = markRun.complexScriptSizeHalfPoints

        // If any right-to-left or complex-script flag is set, the complex-script size is used, and
        // the plain mark size fills in when it is missing.
        val effectiveSizeHp = if (markRtl || isCs || rtl) scomptSize ?: markSize else markSize

        // Complex-script text prefers its own family. List paragraphs try the east-asian family
        // first, then the theme's east-asian font, then the base family.
        val fontFamilyName = when {
            markRtl || isCs || rtl -> markRun.complexScriptFontFamily ?: baseFontFamily
            listLevel != null -> markRun.eastAsiaFontFamily
                ?: theme?.resolveFont(0, markRun.eastAsiaFontTheme, null, null)
                ?: baseFontFamily
            else -> baseFontFamily
        }

        val resolvedFamily = FontRegistry.resolveAlternateName(fontFamilyName, fontAlternates)

        // If the font lookup fails, only right-to-left or complex-script text retries with
        // "arial". Any other case leaves typeface null, and the line scale then defaults to 1.2.
        val typeface = lookupFont(
            resolvedFamily,
            markBold == true,
            markItalic == true,
        )
            ?: if (markRtl || isCs || rtl) {
                lookupFont(
                    "arial",
                    markBold == true,
                    markItalic == true,
                )
            } else {
                null
            }

        // Run sizes are in half-points; 1 pt = 4/3 dp.
        val markSizeDp: Float? = effectiveSizeHp?.toInt()?.takeIf { it in 1..3276 }?.let { sizeHp ->
            val sizeDp = sizeHp / 2f * 1.3333334f
            // Sizes outside 1..3276 half-points give null. For example, 24 half-points is 16 dp,
            // so the default line height is 19.2 dp.
            var lineDp = (typeface?.lineHeightScale() ?: 1.2f) * sizeDp
            if (listLevel != null) {
                val multiple = lineMultiplier?.toFloat()
                    ?.takeIf { it.isFinite() && it > 0f }
                    ?.coerceIn(0.05f, 20f)
                    ?: 1f
                // A list paragraph's line height is at least (size × 1.3 − 0.01) / multiple, with
                // the multiple kept within 0.05..20. At 16 dp and multiple 1 this gives 20.79 dp,
                // which beats 19.2.
                lineDp = max(lineDp, (sizeDp * 1.3f - 0.01f) / multiple.coerceIn(0.05f, 20f))
            }
            lineDp
        }

        // A resolved mark size takes priority. Otherwise spacing is computed from a 16 dp base,
        // and only when explicit line spacing is present.
        val spacingDp = when {
            markSizeDp != null -> scaleMeasure(props, listLevel, markSizeDp)
            spacingUnits == null -> null
            else -> scaleMeasure(props, listLevel, 16f)
        }
        // Auto spacing before needs allowContextual as well as the property itself.
        val autoSpacingBeforeEnabled = allowContextual && autoSpacingBefore == true

        // The default color scheme is used only for the border specs. Shading colors still receive
        // the original theme, which may be null.
        val theme0 = theme ?: CommonUtils.defaultColorScheme()
        val frameTopSpec = props.borders.top
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        val frameRightSpec = props.borders.right
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        val frameBottomSpec = props.borders.bottom
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        val frameLeftSpec = props.borders.left
            ?.let { BorderUtils.toBorderSpec(it, theme0) }
        // A frame is built only when at least one side has a border.
        val borderFrame = if (frameTopSpec != null || frameRightSpec != null || frameBottomSpec != null || frameLeftSpec != null) {
            ParagraphFrame(
                top = frameTopSpec,
                right = frameRightSpec,
                bottom = frameBottomSpec,
                left = frameLeftSpec,
            )
        } else {
            null
        }

        // Right-to-left paragraphs mirror left and right. An unknown or null value becomes Right
        // in right-to-left text and null otherwise.
        val alignmentView = when (props.alignment) {
            "left" -> if (rtl) TextAlign.Right else TextAlign.Left
            "center" -> TextAlign.Center
            "right" -> if (rtl) TextAlign.Left else TextAlign.Right
            "start" -> if (rtl) TextAlign.Right else TextAlign.Left
            "end" -> if (rtl) TextAlign.Left else TextAlign.Right
            "both", "distribute" -> TextAlign.Justify
            null -> if (rtl) TextAlign.Right else null
            else -> if (rtl) TextAlign.Right else null
        }

        // Auto spacing uses 280 twips (about 18.67 dp) for paragraphs without numbering and 0 for
        // numbered ones, and spacing is clamped to 0..200 dp. The default line height scales the
        // larger of baseSize and markSizeDp. If neither is set and explicit line spacing exists,
        // it falls back to a 16 dp base. Tab stops are capped at 256. Widow control stays on
        // unless it is explicitly false.
        return ParagraphVisual(
            alignmentView = alignmentView,
            indentStartDp = indentStartDp.coerceIn(-400f, 400f),
            indentEndDp = indentEndDp.coerceIn(-400f, 400f),
            firstLineDp = rawFirstLineDp.coerceIn(-200f, 400f),
            spaceBeforeDp = (if (autoSpacingBefore == true) {
                (if (numbering == null) 280 else 0) * 0.06666667f
            } else {
                (props.spacingBeforeTwips ?: 0) * 0.06666667f
            })
                .coerceIn(0f, 200f),
            spaceAfterDp = (if (props.spacingAfterAuto == true) {
                (if (numbering == null) 280 else 0) * 0.06666667f
            } else {
                (props.spacingAfterTwips ?: 0) * 0.06666667f
            })
                .coerceIn(0f, 200f),
            paragraphShadingColor = Assertions.resolveColor(props.shadingFill, theme),
            lineHeightMultiplier = lineMultiplier?.toFloat()?.coerceIn(0.8f, 3f),
            lineSpacingDp = spacingDp,
            defaultLineHeightDp = listOfNotNull(baseSize, markSizeDp).maxOrNull()
                ?.let { scaleMeasure(props, listLevel, it) }
                ?: spacingUnits?.let { scaleMeasure(props, listLevel, 16f) },
            useExactLineSpacing = compact,
            tabStops = props.tabStops.take(256),
            rightAlign = rtl,
            styleId = props.styleId,
            useContextualSpacing = props.contextualSpacing == true,
            keepBlockTogether = props.keepNext == true,
            keepLinesTogether = props.keepLines == true,
            preserveWidows = props.widowControl != false,
            preserveExplicitRunLineBreaks = spacingUnits,
            useExactContentLineHeight = props.lineSpacingExact == true,
            listSourceLevel = listLevel,
            suppressOuterContextualSpacing = markSizeDp,
            paragraphBorder = borderFrame,
            applyStyleLineHint = allowContextual,
            applyTrailingSpaceForAutoSpacing = autoSpacingBeforeEnabled,
            isTextBox = props.floatingFrame == true,
        )
    }

}
