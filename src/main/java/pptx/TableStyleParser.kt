/*
 * Builds a PptxTableStyle for each accepted table style id in a DrawingML table style list, driven
 * by streamed start and end element events. startElement opens style and region scopes and resets
 * per-region state, then records text flags, border line attributes and color modifiers.
 * endElement commits each finished color to the active context, resolves lnRef and fillRef through
 * a lazily built PptxFormatScheme, and stores regions and styles when their elements close. A
 * stack of open element names serves as ancestry for context checks and caps nesting at 32, while
 * styles and regions per style are also capped.
 */
package pptx

import ooxml.IndexedAttributes
import ooxml.OfficeXmlElementName
import ooxml.OpcPackageReader
import ooxml.XmlHandler

/**
 * Events must arrive in document order. One instance gathers every accepted style of the part into
 * styles.
 */
class TableStyleParser(
    private val pkg: OpcPackageReader,
    private val part: String,
    private val validStyleIds: Set<String>,
    private val sink: ParseContext
) : XmlHandler {
    private var currentStyleId: String? = null
    private var currentRegion: String? = null
    private var wholeTableFill: ColorSpec? = null
    /**
     * Set by a noFill outside any border edge, marking the region fill as explicitly none.
     */
    private var fillNone = false
    private var textColor: ColorSpec? = null
    private var boldText: Boolean? = null
    private var italicText: Boolean? = null
    /**
     * Maps an edge name to its line, where a null value means noFill was given for that edge.
     */
    private var borders = LinkedHashMap<String, PptxTableCellBorder?>()
    private var currentLine = PptxTableCellBorder()
    private var borderEdge: String? = null
    private var borderNoFill = false
    private var refKind: String? = null
    /**
     * Shared by lnRef and fillRef, and 0 when idx is missing or not an integer.
     */
    private var refIdx = 0
    private var refColor: ColorSpec? = null
    private var fillRef: EditOutcome? = null
    private var currentColor: ColorSpec? = null
    private var regions = LinkedHashMap<String, TableRegion>()
    val styles = LinkedHashMap<String, PptxTableStyle>()
    /**
     * Lazy, so the format scheme is only built once a style reference needs resolving.
     */
    private val formatScheme: PptxFormatScheme by lazy { PptxFormatScheme(pkg, part) }
    private var styleCount = 0
    /**
     * Local names of the currently open elements, so contains checks act as ancestor tests.
     */
    private val stack = ArrayList<String>()

    override fun startElement(rawName: OfficeXmlElementName, a: IndexedAttributes) {
        val n = rawName.localName
        // Checked before the push, so the 33rd nested element throws.
        if (stack.size >= 32) {
            throw IllegalArgumentException("DrawingML table style nesting exceeds the rendering limit")
        }
        stack.add(n)
        if (n == "tblStyleLst") a.firstNamedValue("def")?.takeIf { it.length <= 128 }?.uppercase()
        if (n == "tblStyle") {
            if (++styleCount > 128) throw IllegalArgumentException("DrawingML table styles exceed the rendering limit")
            // Ids are uppercased before the membership test, so validStyleIds must hold uppercase
            // ids. An id over 128 characters or not in the set leaves this null and the whole
            // style is skipped.
            currentStyleId = a.firstNamedValue("styleId")?.takeIf { it.length <= 128 }?.uppercase()?.takeIf { it in validStyleIds }
            if (currentStyleId != null) {
                sink()
                regions = LinkedHashMap()
            }
        }
        // Outside an accepted style, elements are only tracked on the stack.
        if (currentStyleId == null) return
        sink.checkAttributes(a)
        if (n in TABLE_STYLE_REGIONS) {
            // At most 16 regions per style, and a region name repeated within one style throws.
            if (regions.size >= 16) {
                throw IllegalArgumentException("DrawingML table regions exceed the rendering limit")
            }
            if (n in regions) {
                throw IllegalArgumentException("Ambiguous DrawingML table region")
            }
            sink()
            // Clears region state so values from the previous region cannot leak into this one.
            currentRegion = n; wholeTableFill = null; fillNone = false; textColor = null
            boldText = null; italicText = null; borders = LinkedHashMap(); fillRef = null
            refKind = null; currentColor = null
            borderEdge = null
        }
        if (currentRegion == null) return
        if (n == "tcTxStyle") {
            boldText = a.firstNamedValue("b").toBool(); italicText = a.firstNamedValue("i").toBool()
        }
        // Edge names count as borders only under tcBdr. Each edge starts from an empty line.
        if (n in TABLE_BORDER_EDGES && stack.contains("tcBdr")) {
            borderEdge = n; currentLine = PptxTableCellBorder()
            borderNoFill = false; sink()
        } else if (n == "ln" && borderEdge != null) currentLine = currentLine.copy(
            widthEmu = a.firstNamedValue("w")?.toLongOrNull()?.coerceIn(0L, 20_000_000L),
            compound = a.firstNamedValue("cmpd")
        )
        else if (n == "prstDash" && borderEdge != null) currentLine = currentLine.copy(dashPreset = a.firstNamedValue("val"))
        else if (n == "noFill") {
            // Inside an edge this drops that border, and elsewhere it clears the region fill.
            if (borderEdge != null) borderNoFill = true else fillNone = true
        } else if (n == "lnRef" || n == "fillRef") {
            refKind = n; refIdx = a.firstNamedValue("idx")?.toIntOrNull() ?: 0; refColor = null
        } else if (n == "srgbClr") currentColor = ColorSpec(srgb = a.firstNamedValue("val")?.takeIf { it.length == 6 && it.all { c -> c.digitToIntOrNull(16) != null } })
        else if (n == "schemeClr") currentColor = ColorSpec(scheme = a.firstNamedValue("val"))
        else if (n == "sysClr") currentColor =
            ColorSpec(srgb = a.firstNamedValue("lastClr"))
        else if (n == "prstClr") currentColor = ColorSpec(srgb = when (a.firstNamedValue("val")) {
            "black" -> "000000"
            "white" -> "FFFFFF"
            "red" -> "FF0000"
            "blue" -> "0000FF"
            else -> null
        })
        else if (n == "tint") currentColor = currentColor?.copy(tint = a.percentValue())
        else if (n == "shade") currentColor = currentColor?.copy(shade = a.percentValue())
        else if (n == "alpha") currentColor = currentColor?.copy(alpha = a.percentValue())
        else if (n == "lumMod") currentColor = currentColor?.copy(lumMod = a.percentValue())
        else if (n == "lumOff") currentColor = currentColor?.copy(lumOff = a.percentValue())
        else if (n == "satMod") currentColor = currentColor?.copy(satMod = a.percentValue())
    }

    /**
     * Colors are committed on close, after their tint, shade and other modifier children have been
     * applied.
     */
    override fun endElement(rawName: OfficeXmlElementName) {
        val n = rawName.localName
        val styleId = currentStyleId
        if (styleId != null && currentRegion != null) {
            // A color goes to the first matching context, in this order: open reference, border
            // edge, text style, then fill.
            if (n in COLOR_ELEMENTS) {
                // Colors with neither srgb nor scheme are discarded, for example an invalid hex
                // value or an unlisted preset name.
                val color = (currentColor?.takeIf { it.srgb != null || it.scheme != null })
                if (refKind != null) {
                    refColor = color
                } else if (borderEdge != null) {
                    currentLine = currentLine.copy(color = color)
                } else if ("tcTxStyle" in stack) {
                    textColor = color
                } else if (color != null && ("fill" in stack || "solidFill" in stack)) {
                    wholeTableFill = color
                }
                currentColor = null
            } else if (n == "fillRef") {
                // Kept unresolved until the region closes, where it is used only if no explicit
                // fill color was seen.
                fillRef = EditOutcome(refIdx, refColor)
                refKind = null
            } else if (n == "lnRef") {
                // Resolve the line reference through a text box so the theme's line defaults are applied.
                val probe = PptxSlideElement.TextBox(
                    properties = PptxShapeStyle(lineRef = EditOutcome(refIdx, refColor)),
                    paragraphs = emptyList()
                )
                // The probe carries only the line reference, so the single resolved element's
                // properties hold the theme line values.
                val resolved = (this.formatScheme.resolveStyles(PptxSlideContent(listOf(probe)))
                    .elements.single() as PptxSlideElement.TextBox).properties
                // Explicit ln and prstDash values win. Theme values only fill gaps, so an ln with
                // w=12700 keeps that width.
                currentLine = currentLine.copy(
                    color = currentLine.color ?: resolved.line,
                    widthEmu = currentLine.widthEmu ?: resolved.lineWidthEmu,
                    dashPreset = currentLine.dashPreset ?: resolved.lineDashPreset
                )
                refKind = null
            } else if (n in TABLE_BORDER_EDGES && borderEdge == n) {
                // A null entry means noFill, which differs from an absent key, where the edge was
                // never specified.
                borders[n] = if (borderNoFill) null else currentLine
                borderEdge = null
            } else if (n == currentRegion) {
                // A direct solidFill color takes precedence over the referenced theme fill.
                val styleFill = fillRef?.let { this.formatScheme.resolveStyleRef(it).fill }
                regions[n] = TableRegion(
                    wholeTableFill ?: styleFill, fillNone, borders.toMap(),
                    textColor, boldText, italicText
                )
                currentRegion = null
            }
        }
        if (n == "tblStyle") currentStyleId?.let {
            // A second style with the same accepted id throws instead of overwriting the first.
            if (styles.put(it, PptxTableStyle(regions.toMap())) != null) throw IllegalArgumentException("Ambiguous DrawingML table style")
            currentStyleId = null
        }
        // Pops for every element, including those outside accepted styles, keeping the stack
        // balanced with startElement.
        stack.removeLastOrNull()
    }
}

/**
 * Missing or unrecognised values give null, so an unset flag stays distinct from false.
 */
private fun String?.toBool(): Boolean? = when (this) {
    "1", "on", "true" -> true
    "0", "off", "false" -> false
    else -> null
}

/** Reads the `val` attribute as a per-mille-of-percent value, defaulting to 100%. */
private fun IndexedAttributes.percentValue(): Int =
    firstNamedValue("val")?.toIntOrNull()?.coerceIn(0, 1_000_000) ?: 100_000
