/*
 * Reads and extends the workbook style sheet element in a DOM document: it works out a cell
 * format's effective number format, and adds differential (dxf) formats without creating duplicate
 * entries. copyResolvedXf fills in the ids and child elements a cell format inherits from its base
 * cell style, and numberFormat relies on it. addDifferentialStyle builds a dxf element and hands
 * it to addIfAbsent, which is the only shown code that sets the modified flag.
 */
package xlsx

import android.support.v4.media.session.b_2
import docx.createElement
import ooxml.OoxmlDom.Companion.childrenNamed
import ooxml.OoxmlDom.Companion.firstChildNamed
import ooxml.OoxmlDom.Companion.ooxmlPrefix
import ooxml.OoxmlDom.Companion.removeChildrenNamed
import ooxml.OoxmlDom.Companion.serialize
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.Locale

/**
 * Both the document and the styleSheet element are held for the writer's lifetime, and new
 * elements are created in that document with the prefix taken from the style sheet's tag.
 */
internal class StyleSheetWriter(
    internal val document: Document,
    internal val styleSheet: Element,
) {
    internal var modified: Boolean = false
    internal val prefix: String = ooxmlPrefix(styleSheet.tagName)

    val isModified: Boolean
        get() = modified

    fun child(
        name: String,
    ): Element =
        b_2.q(document, styleSheet, name, sheetChildOrder)

    /**
     * Works on a deep clone, so the stored format is never changed; if there are no cellStyleXfs
     * or the xfId index is out of range, the clone comes back unchanged.
     */
    fun copyResolvedXf(
        existing: Element,
    ): Element {
        val resolved = existing.cloneNode(true) as Element
        val xfs = styleSheet.firstChildNamed("cellStyleXfs")?.childrenNamed("xf") ?: return resolved
        // A missing or non-numeric xfId falls back to base style 0.
        val base = xfs.getOrNull(
            existing.getAttribute("xfId").toIntOrNull() ?: 0,
        ) ?: return resolved

        // Take the ids and child elements from the base cell style wherever this format
        // does not apply its own.
        listOf(
            "fontId" to "applyFont",
            "fillId" to "applyFill",
            "borderId" to "applyBorder",
            "numFmtId" to "applyNumberFormat",
        ).forEach { (id, apply) ->
            if (
                !(
                    existing.getAttribute(apply) !in listOf("0", "false") &&
                        (
                            existing.getAttribute(apply).isNotEmpty() ||
                                (
                                    existing.getAttribute(id).isNotEmpty() &&
                                        existing.getAttribute(id)
                                            .let { it != "0" }
                                    )
                            )
                    ) &&
                base.hasAttribute(id)
            ) {
                // The format keeps its own id only when the apply flag is not "0" or "false" and
                // the flag is set or the id is present and nonzero. For example, no applyFont with
                // fontId="0" takes the base fontId, while fontId="3" keeps 3.
                resolved.setAttribute(id, base.getAttribute(id))
            }
        }
        listOf(
            "alignment" to "applyAlignment",
            "protection" to "applyProtection",
        ).forEach { (child, apply) ->
            if (
                existing.getAttribute(apply) !in listOf("0", "false") &&
                existing.firstChildNamed(child) != null
            ) {
                // The format keeps its own child only when it has one and the apply flag is not
                // "0" or "false". Otherwise the base's child, if any, replaces all children of
                // that name.
                return@forEach
            }
            base.firstChildNamed(child)?.let { source ->
                resolved.removeChildrenNamed(child)
                resolved.appendChild(source.cloneNode(true))
            }
        }
        return resolved
    }

    // Returns the index of an identical existing entry, or appends the created one.
    fun addIfAbsent(
        parent: Element,
        existing: ArrayList<Element>,
        created: Element,
    ): Int {
        // Entries are matched by serialized markup, so attribute or child order differences count
        // as different entries.
        val createdMarkup = created.serialize()
        existing.forEachIndexed { index, element ->
            if (element.serialize() == createdMarkup) return index
        }
        parent.appendChild(created)
        parent.updateCount()
        modified = true
        // This is the new entry's index only if existing held every element child of parent before
        // the append, so callers must read the list first.
        return existing.size
    }

    fun numberFormat(
        styleIndex: Int,
        date1904: Boolean,
    ): XlsxNumberFormat {
        val cellFormat = styleSheet.firstChildNamed("cellXfs")
            ?.childrenNamed("xf")
            ?.let { xfs ->
                xfs.getOrNull(styleIndex)
            }
        // Inheritance from the base style is applied before numFmtId is read; a missing cellXfs
        // entry or an unparseable id gives 0.
        val id = cellFormat
            ?.let(::copyResolvedXf)
            ?.getAttribute("numFmtId")
            ?.toIntOrNull()
            ?: 0
        val custom = styleSheet.firstChildNamed("numFmts")
            ?.childrenNamed("numFmt")
            ?.firstOrNull {
                it.getAttribute("numFmtId").toIntOrNull() == id
            }
            ?.getAttribute("formatCode")
        // A matching custom code longer than 1024 characters makes require throw
        // IllegalArgumentException; built-in ids without a numFmt entry give a null code.
        if (custom != null) require(custom.length <= 1024) {
            "The source number format exceeds the pivot format limit."
        }
        return XlsxNumberFormat(custom, date1904, id)
    }

    fun addDifferentialStyle(
        cellFormat: XlsxCellFormat,
    ): Int {
        val color = cellFormat.textColorHex
        val strike = cellFormat.strike
        val underline = cellFormat.underline
        val italic = cellFormat.italic
        val dxfs = child("dxfs")
        val existing = dxfs.childrenNamed("dxf")
        val dxf = createElement(prefix, "dxf", document)
        val bold = cellFormat.bold == true
        // A font element is added only when at least one toggle is true or the color is valid hex,
        // so an unformatted cell gets no empty font.
        if (
            bold || italic == true ||
            underline == true || strike == true ||
            color.normalizedHex() != null
        ) {
            val font = createElement(prefix, "font", document)
            fun toggle(name: String, enabled: Boolean) {
                if (enabled) {
                    font.appendChild(document.createElement(prefix + name))
                }
            }
            // These calls run in the same relative order as fontChildOrder.
            toggle("b", bold)
            toggle("i", italic == true)
            toggle("strike", strike == true)
            toggle("u", underline == true)
            // Example: "#1f4e79" becomes "1F4E79" and is written as rgb "FF1F4E79", with an opaque
            // alpha byte in front.
            color.normalizedHex()?.let { normalized ->
                font.appendChild(
                    createElement(
                        prefix,
                        "color",
                        document,
                    ).apply { setAttribute("rgb", "FF$normalized") },
                )
            }
            dxf.appendChild(font)
        }
        // A fill of "none" or invalid hex adds no fill; a valid one goes into a patternFill's
        // bgColor. A format with nothing set still yields an empty dxf, which is matched like any
        // other.
        val fill = cellFormat.fillColorHex
            ?.takeUnless { it.equals("none", ignoreCase = true) }
            ?.normalizedHex()
        if (fill != null) {
            dxf.appendChild(
                createElement(prefix, "fill", document).apply {
                    val pattern = createElement(prefix, "patternFill", document)
                    pattern.appendChild(
                        createElement(prefix, "bgColor", document)
                            .apply { setAttribute("rgb", "FF$fill") },
                    )
                    appendChild(pattern)
                },
            )
        }
        // The existing list was read before dxf was built, so the returned index is either the
        // duplicate's position or the new one's.
        return addIfAbsent(dxfs, existing, dxf)
    }

    fun setToggle(
        parent: Element,
        name: String,
        enabled: Boolean,
    ) {
        if (enabled) {
            // For an enabled toggle the val attribute is removed, so the element carries no
            // explicit value; for a disabled one, every child of that name is removed.
            b_2.q(document, parent, name, fontChildOrder).removeAttribute("val")
        } else {
            parent.removeChildrenNamed(name)
        }
    }

    companion object {
        val sheetChildOrder =
            listOf(
                "numFmts",
                "fonts",
                "fills",
                "borders",
                "cellStyleXfs",
                "cellXfs",
                "cellStyles",
                "dxfs",
                "tableStyles",
                "colors",
                "extLst",
            )

        val fontChildOrder =
            listOf(
                "b",
                "i",
                "strike",
                "condense",
                "extend",
                "outline",
                "shadow",
                "u",
                "vertAlign",
                "sz",
                "color",
                "name",
                "family",
                "charset",
                "scheme",
            )

        val xfChildOrder = listOf("alignment", "protection", "extLst")

        // Sets the count attribute to the number of element children.
        fun Element.updateCount() {
            var count = 0
            var node: Node? = firstChild
            while (node != null) {
                if (node is Element) {
                    count++
                }
                node = node.nextSibling
            }
            setAttribute(
                "count",
                count.toString(),
            )
        }

        // Six upper-case hex digits without a leading '#', or null when the value is not such a color.
        private fun String?.normalizedHex(): String? {
            if (this == null) return null
            // " #ff0000 " gives "FF0000"; a three-digit form such as "abc" is not expanded and
            // gives null.
            val hex = trim().removePrefix("#").uppercase(Locale.ROOT)
            return hex.takeIf { it.length == 6 && it.all { char -> char in "0123456789ABCDEF" } }
        }
    }
}
