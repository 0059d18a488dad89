/*
 * Edits the DrawingML of one slide held as an XML string, picking a shape through the index of one
 * of its paragraphs. Each public method parses the string, climbs from that paragraph to its
 * enclosing shape inside a shape tree, replaces one property element, and serializes the whole
 * document back. A failed step (bad XML, index out of range, missing ancestor or properties, bad
 * colour) returns null instead of a string. New elements go through insertBeforeFirstOf so they
 * stay ahead of the siblings that must follow them.
 */
package pptx

import ooxml.XmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element

internal object SlideXmlEditor {
    /**
     * Local names of every fill choice; all are removed before a new fill is added so only one
     * remains.
     */
    private val fillTags = setOf("noFill", "solidFill", "gradFill", "blipFill", "pattFill", "grpFill")
    /**
     * Siblings that follow a fill inside spPr, so a new fill lands before an existing ln, for
     * example.
     */
    private val lineTags = setOf("ln", "effectLst", "effectDag", "scene3d", "sp3d", "extLst")
    /**
     * Same as lineTags without ln, used when ln itself is being inserted.
     */
    private val effectTags = setOf("effectLst", "effectDag", "scene3d", "sp3d", "extLst")

    fun setAutofit(slideXml: String, paragraphIndex: Int, mode: AutoFitMode): String? {
        val document = XmlDom.tryParse(slideXml) ?: return null
        val bodyPr = findBodyPr(document, paragraphIndex) ?: return null
        // Clears any earlier autofit choice so exactly one is present after insertion.
        XmlDom.removeChildrenNamed(bodyPr, "noAutofit", "normAutofit", "spAutoFit")
        val tag = when(mode) {
            AutoFitMode.None -> "a:noAutofit"
            AutoFitMode.Shrink -> "a:normAutofit"
            AutoFitMode.Resize -> "a:spAutoFit"
        }
        val autofitElement = document.createElement(tag)
        insertBeforeFirstOf(bodyPr, autofitElement, setOf("scene3d", "sp3d", "flatTx", "extLst"))
        return XmlDom.toXmlString(document)
    }

    fun setFill(paragraphIndex: Int, slideXml: String, colorHex: String): String? {
        val document = XmlDom.tryParse(slideXml) ?: return null
        val shapeProperties = findSpPr(document, paragraphIndex) ?: return null
        XmlDom.removeChildrenNamed(shapeProperties, *fillTags.toTypedArray())
        // "none" in any case gives noFill; otherwise "#ff8800" becomes "FF8800", and anything not
        // six hex digits returns null, discarding the already edited document.
        val fillElement = if (colorHex.equals("none", ignoreCase = true)) document.createElement("a:noFill")
        else {
            val normalizedHex = colorHex.removePrefix("#").uppercase()
            if (!normalizedHex.matches(Regex("[0-9A-F]{6}"))) return null
            // The fill is parsed from a fragment declaring the DrawingML namespace and
            // deep-imported, because DOM nodes from another Document cannot be inserted directly.
            document.importNode(XmlDom.tryParse(
                "<a:solidFill xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"><a:srgbClr val=\"$normalizedHex\"/></a:solidFill>"
            )?.documentElement ?: return null, true) as Element
        }
        insertBeforeFirstOf(shapeProperties, fillElement, lineTags)
        return XmlDom.toXmlString(document)
    }

    fun setLine(paragraphIndex: Int, slideXml: String, colorHex: String): String? {
        val document = XmlDom.tryParse(slideXml) ?: return null
        val shapeProperties = findSpPr(document, paragraphIndex) ?: return null
        // Reuses the existing ln, or creates one placed before any effect siblings.
        val lineProperties = XmlDom.findChildElement(shapeProperties, "ln") ?: document.createElement("a:ln").also {
            insertBeforeFirstOf(shapeProperties, it, effectTags)
        }
        XmlDom.removeChildrenNamed(lineProperties, *fillTags.toTypedArray())
        val fillElement = if (colorHex.equals("none", ignoreCase = true)) document.createElement("a:noFill")
        else {
            val normalizedHex = colorHex.removePrefix("#").uppercase()
            if (!normalizedHex.matches(Regex("[0-9A-F]{6}"))) return null
            document.importNode(XmlDom.tryParse(
                "<a:solidFill xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"><a:srgbClr val=\"$normalizedHex\"/></a:solidFill>"
            )?.documentElement ?: return null, true) as Element
        }
        // The colour becomes the first child of ln, ahead of anything the line already holds.
        lineProperties.insertBefore(fillElement, lineProperties.firstChild)
        return XmlDom.toXmlString(document)
    }

    private fun findBodyPr(document: Document, paragraphIndex: Int): Element? {
        // paragraphIndex indexes every paragraph element findDescendants returns for the slide, so
        // 0 picks the first; an out-of-range index gives null.
        val paragraphs = XmlDom.findDescendants(document.documentElement ?: return null, "p")
        val paragraph = paragraphs.getOrNull(paragraphIndex) as Element? ?: return null
        val shape = findAncestor("sp", paragraph) ?: return null
        findAncestor("spTree", shape) ?: return null // Only shapes inside a shape tree are edited.
        val body = XmlDom.findChildElement(shape, "txBody") ?: return null
        // A missing bodyPr is created as the first child of txBody; a missing txBody gives null.
        return XmlDom.findChildElement(body, "bodyPr") ?: document.createElement("a:bodyPr").also { body.insertBefore(it, body.firstChild) }
    }

    private fun findAncestor(tagName: String, element: Element): Element? {
        // Starting at the parent means the element itself never matches; the walk ends with null
        // past the document node.
        var parent = element.parentNode
        while (parent != null) {
            // Tag names are compared without their namespace prefix.
            if (parent is Element && parent.tagName.substringAfterLast(':') == tagName) return parent
            parent = parent.parentNode
        }
        return null
    }

    private fun findSpPr(document: Document, paragraphIndex: Int): Element? {
        val paragraphs = XmlDom.findDescendants(document.documentElement ?: return null, "p")
        val paragraph = paragraphs.getOrNull(paragraphIndex) as Element? ?: return null
        val shape = findAncestor("sp", paragraph) ?: return null
        findAncestor("spTree", shape) ?: return null // Only shapes inside a shape tree are edited.
        // Unlike bodyPr, a missing spPr is not created, so the fill and line methods return null.
        return XmlDom.findChildElement(shape, "spPr")
    }

    // Inserts the new child before the first sibling that has to follow it, else appends it.
    private fun insertBeforeFirstOf(parent: Element, newChild: Element, tagNames: Set<String>) {
        var child = parent.firstChild
        while (child != null) {
            if (child is Element && child.tagName.substringAfterLast(':') in tagNames) {
                parent.insertBefore(newChild, child); return
            }
            child = child.nextSibling
        }
        parent.appendChild(newChild)
    }
}
