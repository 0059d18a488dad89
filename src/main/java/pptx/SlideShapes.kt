@file:JvmName("SlideShapes")

package pptx

import app.docs2.documentRootElement
import app.input.hasTagName
import ooxml.OoxmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.regex.Pattern

/** Tag names that define a shape's visible fill (any of them is a complete fill). */
val FILL_TAGS = setOf("noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill")

/**
 * Schema EG_LineProperties + EG_EffectProperties + EG_Scene3D + extLst — all of which must
 * come AFTER `EG_FillProperties` inside `<a:spPr>`.
 */
val LINE_AND_EFFECT_TAGS = setOf("ln", "effectLst", "effectDag", "scene3d", "sp3d", "extLst")

/** [setLineFill] inserts `<a:ln>` before this group (EG_LineProperties is itself part of LINE_AND_EFFECT_TAGS). */
val EFFECT_TAGS = setOf("effectLst", "effectDag", "scene3d", "sp3d", "extLst")

/**
 * Walks up from the parent, so start itself never matches; returns the nearest enclosing match, or
 * null once the document root is passed.
 */
fun findAncestor(tagName: String, start: Element): Element? {
    var node: Node? = start.parentNode
    while (node != null) {
        if (node is Element && hasTagName(tagName, node)) return node
        node = node.parentNode
    }
    return null
}

/** `<a:bodyPr>` of the shape hosting paragraph [index], creating one (leading position) if missing. */
fun getOrCreateBodyPr(doc: Document, index: Int): Element? {
    // Index counts every `p` in document order across the whole slide, not per shape; out of range
    // gives null.
    val paragraph = OoxmlDom.descendantsNamed(doc.documentRootElement, "p").getOrNull(index) ?: return null
    // A shape that is not under `spTree` is rejected, so its paragraphs yield null even though
    // they exist.
    val shape = findAncestor("sp", paragraph)?.takeIf { findAncestor("spTree", it) != null } ?: return null
    val txBody = OoxmlDom.firstChildNamed(shape, "txBody") ?: return null
    OoxmlDom.firstChildNamed(txBody, "bodyPr")?.let { return it }
    // Created as the first child of `txBody`, the place the schema gives `bodyPr`.
    return doc.createElement("a:bodyPr").also { txBody.insertBefore(it, txBody.firstChild) }
}

/**
 * Insert [child] before the first existing element whose local name is in [names], or append.
 * Used by the property writers to keep the schema element order inside `a:bodyPr`/`a:spPr`:
 * each writer strips its previous version of its tag group, then lands the new one
 * at the spec position regardless of what else is present.
 */
fun insertChildBeforeFirstMatch(parent: Element, child: Element, names: Set<String>) {
    var node: Node? = parent.firstChild
    while (node != null) {
        // Compares local names, so the prefix of existing children does not matter.
        if (node is Element && OoxmlDom.localName(node.tagName) in names) {
            parent.insertBefore(child, node)
            return
        }
        node = node.nextSibling
    }
    parent.appendChild(child)
}

/**
 * Rewrite the **text autofit mode** in [slideXml] for the shape hosting paragraph [index],
 * stripping any previous mode. Returns the new slide XML, or `null` if the XML cannot be parsed
 * or [index] points at no shape. Children are kept in `CT_TextBodyProperties` schema order by
 * inserting the mode element **before** the trailing `scene3d`/`sp3d`/`flatTx`/`extLst` group;
 * with none of those present it appends at the end.
 */
fun setAutofit(slideXml: String, index: Int, mode: AutoFitMode): String? {
    val doc = OoxmlDom.parseOrNull(slideXml) ?: return null
    val bodyPr = getOrCreateBodyPr(doc, index) ?: return null
    // The three modes are alternatives; stripping them all first leaves exactly one after the
    // insert.
    OoxmlDom.removeChildrenNamed(bodyPr, "noAutofit", "normAutofit", "spAutoFit")
    val tag = when (mode) {
        AutoFitMode.NONE -> "a:noAutofit"
        AutoFitMode.SHRINK -> "a:normAutofit"
        AutoFitMode.RESIZE -> "a:spAutoFit"
    }
    insertChildBeforeFirstMatch(bodyPr, doc.createElement(tag), setOf("scene3d", "sp3d", "flatTx", "extLst"))
    return OoxmlDom.serialize(doc)
}

/**
 * Set the solid fill of the shape hosting paragraph [index] to [colorHex] (`RRGGBB`, a leading
 * `#` is dropped), or to `a:noFill` when `colorHex.equals("none", true)`.
 * Replaces any previous fill. The color is written as a CT_SolidColorFillProperties block
 * (`a:solidFill` > `a:srgbClr`) at the position required by `CT_ShapeProperties`: fill tags
 * come before `ln` and the effect group — the [LINE_AND_EFFECT_TAGS] scan keeps that invariant
 * even when `ln`/`effectLst` are present. Returns the new slide XML, or `null` when no
 * shape hosts [index] or [colorHex] is not a 6-hex-digit RGB value.
 */
fun setShapeFill(index: Int, slideXml: String, colorHex: String): String? {
    val doc = OoxmlDom.parseOrNull(slideXml) ?: return null
    val spPr = getShapeProperties(doc, index) ?: return null
    // Stripping happens before the color is validated; an invalid color returns null, so this
    // changed document is discarded and the input XML is unchanged.
    OoxmlDom.removeChildrenNamed(spPr, *FILL_TAGS.toTypedArray())
    val fill = if (colorHex.equals("none", ignoreCase = true)) doc.createElement("a:noFill")
    else {
        // "#ff8800" becomes "FF8800"; "#abc" becomes "ABC" and is rejected below.
        val hex = colorHex.removePrefix("#").uppercase()
        // matches() needs the whole string, so 5 or 7 digits fail.
        if (!Pattern.compile("[0-9A-F]{6}").matcher(hex).matches()) return null
        // Parsed as its own namespaced document, then deep-copied into doc by importNode; only
        // validated hex digits are interpolated.
        val solid = OoxmlDom.parseOrNull(
            "<a:solidFill xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">" +
                "<a:srgbClr val=\"$hex\"/></a:solidFill>"
        )
        solid?.let { doc.importNode(it.documentRootElement, true) as Element } ?: return null
    }
    // Fill goes before `ln` and the effect group, or at the end if neither exists.
    insertChildBeforeFirstMatch(spPr, fill, LINE_AND_EFFECT_TAGS)
    return OoxmlDom.serialize(doc)
}

/**
 * Set the **outline** of the shape hosting paragraph [index] to [colorHex] (`RRGGBB`, a leading
 * `#` is dropped), or to `a:noFill` when `colorHex.equals("none", true)`. Counterpart of
 * [setShapeFill]: same `a:solidFill`/`a:srgbClr` block, but written *inside* the shape's
 * `a:ln` (created here at the schema position required by EG_LineProperties, before
 * EG_EffectProperties), replacing any previous fill of the line. Values of the line's other
 * attributes (`w`, `cap`, `cmpd`, `algn`) are preserved. Returns the new slide XML, or `null`
 * when no shape hosts [index] or [colorHex] is not a 6-hex-digit RGB value.
 */
fun setLineFill(index: Int, slideXml: String, colorHex: String): String? {
    val doc = OoxmlDom.parseOrNull(slideXml) ?: return null
    val spPr = getShapeProperties(doc, index) ?: return null
    // An existing `ln` is reused, keeping its attributes; a new one lands after any shape fill and
    // before the effect group.
    val line = OoxmlDom.firstChildNamed(spPr, "ln") ?: doc.createElement("a:ln")
        .also { insertChildBeforeFirstMatch(spPr, it, EFFECT_TAGS) }
    OoxmlDom.removeChildrenNamed(line, *FILL_TAGS.toTypedArray())
    val fill = if (colorHex.equals("none", ignoreCase = true)) doc.createElement("a:noFill")
    else {
        val hex = colorHex.removePrefix("#").uppercase()
        if (!Pattern.compile("[0-9A-F]{6}").matcher(hex).matches()) return null
        val solid = OoxmlDom.parseOrNull(
            "<a:solidFill xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\">" +
                "<a:srgbClr val=\"$hex\"/></a:solidFill>"
        )
        solid?.let { doc.importNode(it.documentRootElement, true) as Element } ?: return null
    }
    // Inside `ln` the fill comes first, ahead of dash, join and arrowhead children.
    line.insertBefore(fill, line.firstChild)
    return OoxmlDom.serialize(doc)
}

/** `a:spPr` of the shape hosting paragraph [index] (group shapes included), or null. */
fun getShapeProperties(doc: Document, index: Int): Element? {
    val paragraph = OoxmlDom.descendantsNamed(doc.documentRootElement, "p").getOrNull(index) ?: return null
    val shape = findAncestor("sp", paragraph)?.takeIf { findAncestor("spTree", it) != null } ?: return null
    // Null when the shape has no `spPr`; nothing is created here.
    return OoxmlDom.firstChildNamed(shape, "spPr")
}
