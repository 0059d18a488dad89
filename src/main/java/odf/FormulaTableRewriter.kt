/*
 * Applies cell text edits and cell format edits to an OpenDocument spreadsheet package. It parses
 * content.xml into a DOM, finds each target cell by sheet, row and column index, and writes the
 * package back with only content.xml replaced. Both paths run the same steps in order: capture
 * formula cell markup, declare namespaces, collect tables, optionally build a preview of the
 * unedited sheet, sort the edits, then split repeated rows and cells so the target gets its own
 * element. Any rejected edit aborts the whole call with null, and serializeDocument splices the
 * captured formula markup back into the output text.
 */
package odf

import android.support.v4.media.session.b_2
import app.document2.ChunkedOutputStream
import app.office.format.OfficeDecimal
import content.TextContent
import dom.documentRootElement
import dom.firstChildNode
import dom.nodeQName
import dom.requireAttributes
import dom.tagQName
import format.NumberDisplay
import formula.FormulaSource
import names.ElementNames
import icons.DecimalMath
import ooxml.OoxmlDom
import ooxml.XmlParseLimits
import ooxml.ZipRewriter
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import styles.OdsStyles
import util.DocUtils
import xmlio.XmlInput
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Holds no mutable state; every call builds its own DOM, lists and maps, and the fields are
 * constant lookup sets and a pattern.
 */
object FormulaTableRewriter {
    /**
     * Compared against local names with the prefix stripped. Covered cells stay in the list so
     * column counting includes them; the edit loops reject them afterwards.
     */
    val tableCellNames: Set<String> = setOf("table-cell", "covered-table-cell")
    val paragraphNames: Set<String> = setOf("p", "h")
    /**
     * Used with matches, so the whole string must fit. It takes an optional sign, then digits with
     * an optional point or a leading point, then an optional exponent. "-1.5e3" and ".5" match,
     * while "1,5", "1e" and " 1" do not.
     */
    val numberPattern = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")

    // Rejects numbers whose plain representation would be unreasonably long.
    fun isSafeNumber(text: String): Boolean =
        text.startsWith("'") || numberPattern.matches(text.trim()).not() || DecimalMath.parseDecimal(text.trim())
            ?.takeIf {
                // Text that starts with an apostrophe, or that does not look like a number, passes
                // unchecked; number-like text whose parse gives null fails. For 123.45 the
                // precision is 5 and the scale is 2, so the estimate is max(5, 3) + 0 + 2 = 7,
                // within the 4096 limit. For 1E+5000 the scale is -5000, which fails the scale
                // bound.
                val scale = it.value.scale().toLong()
                -4096L <= scale && scale < 4097L && maxOf(
                    it.value.precision().toLong(),
                    scale + 1
                ) + maxOf(0L, -scale) + 2 <= 4096L
            } != null

    /**
     * Returns the attribute name exactly as written, so callers can pass it to getAttribute or
     * removeAttribute. A null prefix returns the first attribute with that local name. Otherwise
     * an exact prefix match wins, and the first non-calcext match is used as a fallback. With
     * prefix "table", a cell holding only calcext:x gives null.
     */
    fun Element.findAttributeName(localName: String, prefix: String?): String? {
        val attributeMap = requireAttributes()
        var fallback: String? = null
        for (i in 0 until attributeMap.length) {
            val node = attributeMap.item(i)
            if (DocUtils.nodeHasLocalName(node, localName)) {
                // An unprefixed attribute yields "", so it matches only a null or empty prefix.
                val nodePrefix = node.nodeName.substringBefore(':', "")
                if (prefix == null || nodePrefix == prefix) {
                    return node.nodeName
                }
                // Prefer any prefix over calcext when no exact match exists.
                if (fallback == null && nodePrefix != "calcext") {
                    fallback = node.nodeName
                }
            }
        }
        return fallback
    }

    /**
     * The length is estimated before stripTrailingZeros. A negative scale counts the digits plus
     * the trailing zeros. Otherwise it allows for a leading zero, a point and a sign. For 0.005
     * the precision is 1 and the scale is 3, so the length is max(1, 4) + 2 = 6. A null result
     * makes the callers reject the whole rewrite.
     */
    fun formatNumber(decimal: OfficeDecimal): String? {
        val value = decimal.value
        val scale = value.scale().toLong()
        val precision = value.precision().toLong()
        val length = if (scale < 0L) precision - scale else maxOf(precision, 1L + scale) + 2
        if (-4096L <= scale && scale < 4097L && length <= 4096L) {
            return decimal.stripTrailingZeros().toPlainString()
        }
        return null
    }

    /**
     * Makes a deep copy and leaves the source untouched. A count of 1 or less removes the repeat
     * attribute under any prefix, so the copy stands for one row or cell. A larger count writes
     * the count, reusing an existing prefixed name.
     */
    fun cloneRepeated(count: Int, localName: String, element: Element): Element {
        val clone = element.cloneNode(true) as Element
        if (count <= 1) {
            clone.findAttributeName(localName, null)?.let(clone::removeAttribute)
            return clone
        }
        setPrefixedAttribute("table:$localName", localName, count.toString(), clone)
        return clone
    }

    /**
     * Walks depth-first in document order, descending through wrapper elements such as row groups.
     * It never enters a nested table or looks inside a matched row. The list order defines the row
     * indices that findRowSpan counts.
     */
    fun collectTableRows(rows: ArrayList<Element>, parent: Node) {
        var child = parent.firstChild
        while (child != null) {
            if (child is Element) {
                val name = OoxmlDom.localName(child.tagName)
                if (name == "table-row") {
                    rows.add(child)
                } else if (name != "table") {
                    collectTableRows(rows, child)
                }
            }
            child = child.nextSibling
        }
    }

    /**
     * Collects only outermost tables in document order, and a table's position in the list is its
     * sheetIndex. Recursion stops at a table, so nested tables are not added.
     */
    fun collectTables(tables: ArrayList<Element>, parent: Node) {
        var child = parent.firstChild
        while (child != null) {
            if (child is Element) {
                if (ElementNames.isElementNamed("table", child)) {
                    tables.add(child)
                } else {
                    collectTables(tables, child)
                }
            }
            child = child.nextSibling
        }
    }

    /**
     * Returns a snapshot of the direct element children, skipping text and comment nodes. The
     * callers can therefore remove children while iterating the result.
     */
    fun childElements(element: Element): ArrayList<Element> {
        val children = ArrayList<Element>()
        var node = element.firstChildNode()
        while (node != null) {
            if (node is Element) {
                children.add(node)
            }
            node = node.nextSibling
        }
        return children
    }

    /**
     * Negative indices or an empty edit list give null before the file is opened. content.xml and
     * styles.xml are each read with a 16 MiB limit. A null read or a null rewrite gives null. The
     * archive is rebuilt in memory even when rewriteContent returns the content unchanged.
     */
    fun rewriteContentFile(file: File, edits: ArrayList<OdfCellEdit>): ByteArray? {
        if (edits.isNotEmpty() && edits.any { it.sheetIndex < 0 || it.rowIndex < 0 || it.colIndex < 0 }) return null
        if (edits.isEmpty()) return null
        val content = OdfPreview2.openPackage(file).use {
            it.readText(16L * 1024 * 1024, "content.xml")
                ?.let { content -> rewriteContent(content, it.readText(16L * 1024 * 1024, "styles.xml"), edits) }
        } ?: return null
        return ChunkedOutputStream().also {
            ZipRewriter.rewriteArchive(file, it, mapOf("content.xml" to content.encodeToByteArray()))
        }.toByteArray()
    }

    fun rewriteContent(content: String, stylesXml: String?, edits: ArrayList<OdfCellEdit>): String? {
        if (edits.isEmpty()) return null
        val document = OoxmlDom.parseOrNull(content) ?: return null
        val root = document.documentRootElement()
        // Must run on the original text and DOM before any mutation, because serializeDocument
        // later uses this index to restore the formula cell markup.
        val styleIndex = FormulaSource.captureFormulas(content, root)
        // A conflicting namespace binding throws IllegalArgumentException, which is not caught
        // here.
        declareNamespaces(root)
        val resolvedTablesList = ArrayList<Element>()
        collectTables(resolvedTablesList, root)
        // Built only when some edit carries an original text. It comes from the unmodified
        // content, so comparisons see pre-edit values even after earlier edits have changed the
        // DOM.
        val previousSpreadsheet: List<Table> = if (edits.any { it.original != null }) {
            OdfPreview2.createPreview(content, stylesXml, null).items.filterIsInstance<Table>()
        } else {
            emptyList()
        }
        val appliedEdits = ArrayList<OdfCellEdit>()
        var applied = false
        // Rows are re-collected from the current DOM on every iteration, so splits made by earlier
        // edits are seen. Splitting keeps the total row and column counts, so later indices still
        // reach the same cells.
        for (edit in edits.sortedWith(compareBy(OdfCellEdit::sheetIndex, OdfCellEdit::rowIndex, OdfCellEdit::colIndex))) {
            val sheetIndex = edit.sheetIndex
            val columnIndex = edit.colIndex
            val rowIndex = edit.rowIndex
            val original = edit.original
            var text = edit.text
            val table = resolvedTablesList.getOrNull(sheetIndex) ?: return null
            // A protected value of "true" in any case, or "1", rejects the whole call. Other
            // values do not.
            val protectedValue = table.findAttributeName("protected", null)?.let(table::getAttribute)
            if (protectedValue != null && (protectedValue.equals("true", ignoreCase = true) || protectedValue == "1")) {
                return null
            }
            val rows = ArrayList<Element>()
            collectTableRows(rows, table)
            val rowSpan = findRowSpan(rowIndex, rows) ?: return null
            // The row is split first, so the edited row becomes a single element whose cells can
            // then be counted.
            val cells = childElements(rowSpan.splitRepeatedElement("number-rows-repeated")).filterTo(ArrayList()) {
                tableCellNames.contains(OoxmlDom.localName(it.tagQName()))
            }
            val cellSpan = findColumnSpan(columnIndex, cells) ?: return null
            val cell = cellSpan.element
            // Checked on the cell element before any column split, so a repeated span carrying a
            // formula attribute is rejected as a whole.
            if (ElementNames.isElementNamed("covered-table-cell", cell) || cell.findAttributeName("formula", null) != null) {
                return null
            }
            if (original != null) {
                // A target beyond the preview's rows or columns gives null, which fails against
                // any non-null original.
                val previousText = previousSpreadsheet.getOrNull(edit.sheetIndex)?.rows
                    ?.getOrNull(rowIndex)?.getOrNull(columnIndex)
                if (previousText != original) return null
            }
            // Takes the first attribute present in this order, so a numeric value wins over
            // string-value.
            val currentValue = listOf("value", "date-value", "time-value", "boolean-value", "string-value")
                .firstNotNullOfOrNull { cell.findAttributeName(it, null)?.let(cell::getAttribute) }
            // Applies when the text differs from the original, or the text is empty over a
            // non-empty stored value, and in both cases the stored value differs from the text.
            // With original "5", text "5" and value "5" it skips. With original null, text "7" and
            // value "5" it applies. With original "", text "" and value "3" it applies.
            if ((original != text || text.isEmpty() && currentValue != null && currentValue.isNotEmpty()) && currentValue != text) {
                // The cell is split only here, so skipped edits leave repeated cells intact.
                val builder = cellSpan.splitRepeatedElement("number-columns-repeated")
                val valueType = builder.findAttributeName("value-type", null)?.let(builder::getAttribute)
                val currency = builder.findAttributeName("currency", null)?.let(builder::getAttribute)
                var officeValue: String? = null
                // The typed path applies only to unquoted, non-empty text on cells already typed
                // as date, time, percentage or currency.
                if (text.isNotEmpty() && !text.startsWith("'") &&
                    valueType in setOf("date", "time", "percentage", "currency")
                ) {
                    val trimmed = text.trim()
                    // A date accepts an ISO date or date-time, and a time accepts an ISO-8601
                    // duration such as PT1H30M. A failed parse leaves officeValue null, and the
                    // cell falls through to the untyped branch, which infers float, boolean or
                    // string.
                    officeValue = when (valueType) {
                        "date" -> runCatching { LocalDate.parse(trimmed).toString() }.getOrNull()
                            ?: runCatching { LocalDateTime.parse(trimmed).toString() }.getOrNull()

                        "time" -> runCatching { Duration.parse(trimmed).toString() }.getOrNull()

                        else -> {
                            // With a percent sign, "12.5%" becomes "12.5", which is then divided
                            // by 100 to give 0.125. Without the sign, "12.5" is stored as 12.5.
                            val cleaned = if (valueType == "percentage" && trimmed.endsWith('%')) {
                                trimmed.dropLast(1)
                            } else {
                                trimmed
                            }
                            // Non-numeric text passes isSafeNumber and gives a null decimal, so it
                            // takes the untyped branch. Numeric text that is too long rejects the
                            // whole call.
                            if (!isSafeNumber(cleaned)) return null
                            var decimal = cleaned.takeIf { numberPattern.matches(it) }?.let { DecimalMath.parseDecimal(it) }
                            if (decimal == null) {
                                null
                            } else {
                                if (valueType == "percentage" && trimmed.endsWith('%')) {
                                    decimal = OfficeDecimal(decimal.value.movePointLeft(2))
                                }
                                formatNumber(decimal) ?: return null
                            }
                        }
                    }
                }
                if (officeValue != null) {
                    val valueAttributeName = when (valueType) {
                        "date" -> "date-value"
                        "time" -> "time-value"
                        else -> "value"
                    }
                    setPrefixedAttribute("office:$valueAttributeName", valueAttributeName, officeValue, builder)
                    // valueType is non-null here because officeValue is set only when valueType
                    // was in the typed set.
                    setPrefixedAttribute("office:value-type", "value-type", valueType!!, builder)
                    // The existing currency code is written back, reusing whichever prefix it
                    // already had.
                    if (currency != null) {
                        setPrefixedAttribute("office:currency", "currency", currency, builder)
                    }
                    // Old p and h children are removed, and a single text:p holding the display
                    // text replaces them.
                    childElements(builder).filter {
                        paragraphNames.contains(OoxmlDom.localName(it.tagQName()))
                    }.forEach { builder.removeChild(it) }
                    val displayText = when (valueType) {
                        "percentage" -> NumberDisplay.percentDisplayText(officeValue)
                        "currency" -> DocUtils.withCurrencySymbol(NumberDisplay.currencySymbol(currency), officeValue)
                        else -> officeValue
                    } ?: return null
                    builder.appendChild(OoxmlDom.createTextElement("text:p", displayText, document))
                } else {
                    // The untyped path clears the formula and every value attribute, including
                    // currency, before writing the new type.
                    builder.findAttributeName("formula", null)?.let(builder::removeAttribute)
                    listOf("value", "date-value", "time-value", "boolean-value", "currency", "string-value").forEach {
                        builder.findAttributeName(it, null)?.let(builder::removeAttribute)
                    }
                    // A leading apostrophe forces the text to stay a string.
                    val isQuoted = text.startsWith('\'')
                    if (isQuoted) {
                        // The apostrophe is removed from the stored and displayed text.
                        text = text.substring(1)
                    }
                    val trimmedText = text.trim()
                    // Text that matches the pattern but fails to parse rejects the call rather
                    // than becoming a string.
                    val decimal = if (!isQuoted && trimmedText.isNotEmpty() && numberPattern.matches(trimmedText)) {
                        DecimalMath.parseDecimal(trimmedText) ?: return null
                    } else {
                        null
                    }
                    // " 42 " becomes float, "True" becomes boolean, and "'42" stays the string
                    // "42". Quoted true or false also stays a string.
                    val type = when {
                        decimal != null -> "float"
                        !isQuoted && (trimmedText.equals("true", ignoreCase = true) ||
                            trimmedText.equals("false", ignoreCase = true)) -> "boolean"

                        else -> "string"
                    }
                    setPrefixedAttribute("office:value-type", "value-type", type, builder)
                    "calcext:value-type".takeIf { builder.hasAttribute(it) }?.let { builder.setAttribute(it, type) }
                    when (type) {
                        "float" -> {
                            // The display text is replaced by the formatted number, so the
                            // paragraph matches office:value.
                            text = formatNumber(decimal!!) ?: return null
                            setPrefixedAttribute("office:value", "value", text, builder)
                        }

                        "boolean" -> {
                            // A boolean shows in upper case, as TRUE, and is stored in lower case,
                            // as true.
                            text = trimmedText.uppercase()
                            setPrefixedAttribute("office:boolean-value", "boolean-value", trimmedText.lowercase(), builder)
                        }

                        else -> setPrefixedAttribute("office:string-value", "string-value", text, builder)
                    }
                    // The tag name of the first existing p or h is reused, for example text:h, and
                    // text:p is the default. Children that are not paragraphs are kept.
                    val paragraphTag = childElements(builder).firstOrNull {
                        DocUtils.hasLocalName("p", it) || ElementNames.isElementNamed("h", it)
                    }?.tagName
                    childElements(builder).filter {
                        DocUtils.hasLocalName("p", it) || ElementNames.isElementNamed("h", it)
                    }.forEach { builder.removeChild(it) }
                    val paragraph = document.createElement(paragraphTag ?: "text:p")
                    TextContent.appendText(text, document, paragraph)
                    builder.appendChild(paragraph)
                }
                appliedEdits.add(edit)
                applied = true
            }
        }
        if (applied) {
            // Receives only the edits that changed a cell.
            OdfTableConverter.convertSpreadsheet(root, resolvedTablesList, appliedEdits)
        }
        // Unchanged content is returned when no edit applied. Null means an edit was rejected.
        return if (applied) serializeDocument(document, styleIndex) else content
    }

    /**
     * The style and fo prefixes are only checked: require throws IllegalArgumentException on a
     * conflict, and they are never added. The office, table and text prefixes are checked and then
     * set on the root, so elements created with these prefixes have a binding declared on the
     * root.
     */
    fun declareNamespaces(root: Element) {
        mapOf(
            "style" to "urn:oasis:names:tc:opendocument:xmlns:style:1.0",
            "fo" to "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0"
        ).entries.forEach { (prefix, namespace) ->
            val existing = root.getAttribute("xmlns:$prefix")
            require(existing.isEmpty() || existing == namespace)
        }
        mapOf(
            "office" to "urn:oasis:names:tc:opendocument:xmlns:office:1.0",
            "table" to "urn:oasis:names:tc:opendocument:xmlns:table:1.0",
            "text" to "urn:oasis:names:tc:opendocument:xmlns:text:1.0"
        ).entries.forEach { (prefix, namespace) ->
            val existing = root.getAttribute("xmlns:$prefix")
            if (existing.isNotEmpty() && existing != namespace) {
                throw IllegalArgumentException()
            }
            root.setAttribute("xmlns:$prefix", namespace)
        }
    }

    /**
     * Adds up the repeat counts to find the span covering rowIndex. With repeats [1, 3, 1],
     * rowIndex 2 falls in the second span, which starts at 1, giving offset 1 and repeat 3. An
     * index past the total gives null.
     */
    fun findRowSpan(rowIndex: Int, rows: ArrayList<Element>): RepeatedElement? {
        var startIndex = 0
        for (row in rows) {
            val repeat = repeatCount("number-rows-repeated", row)
            if (startIndex <= rowIndex && rowIndex < startIndex + repeat) {
                return RepeatedElement(rowIndex - startIndex, repeat, row)
            }
            startIndex += repeat
        }
        return null
    }

    /**
     * Matches an existing direct child by local name under any prefix. Otherwise it creates
     * qualifiedName, placing it first when asked and the parent has children, or appending it.
     */
    fun getOrCreateChild(
        document: Document,
        parent: Element,
        localName: String,
        qualifiedName: String,
        insertFirst: Boolean
    ): Element {
        val existing = childElements(parent).firstOrNull { DocUtils.hasLocalName(localName, it) }
        if (existing != null) {
            return existing
        }
        val child = document.createElement(qualifiedName)
        if (insertFirst && parent.firstChild != null) {
            parent.insertBefore(child, parent.firstChild)
            return child
        }
        parent.appendChild(child)
        return child
    }

    /**
     * Counts columns like findRowSpan counts rows, and covered cells take part in the count.
     */
    fun findColumnSpan(columnIndex: Int, cells: ArrayList<Element>): RepeatedElement? {
        var startIndex = 0
        for (column in cells) {
            val repeat = repeatCount("number-columns-repeated", column)
            if (startIndex <= columnIndex && columnIndex < startIndex + repeat) {
                return RepeatedElement(columnIndex - startIndex, repeat, column)
            }
            startIndex += repeat
        }
        return null
    }

    /**
     * Has the same guards, size limits and in-memory archive rebuild as rewriteContentFile, but
     * applies format edits.
     */
    fun rewriteStyledFile(file: File, edits: ArrayList<CellFormatEdit>): ByteArray? {
        if (edits.isNotEmpty() && edits.any { it.sheetIndex < 0 || it.rowIndex < 0 || it.colIndex < 0 }) return null
        if (edits.isEmpty()) return null
        val content = OdfPreview2.openPackage(file).use {
            it.readText(16L * 1024 * 1024, "content.xml")
                ?.let { content -> rewriteStyles(content, it.readText(16L * 1024 * 1024, "styles.xml"), edits) }
        } ?: return null
        return ChunkedOutputStream().also {
            ZipRewriter.rewriteArchive(file, it, mapOf("content.xml" to content.encodeToByteArray()))
        }.toByteArray()
    }

    fun rewriteStyles(content: String, stylesXml: String?, edits: ArrayList<CellFormatEdit>): String? {
        if (edits.isEmpty()) return null
        // Each distinct format is resolved once before parsing, so an invalid format rejects the
        // call before any DOM work.
        val options = HashMap<CellFormat, ResolvedFormat>()
        for (edit in edits) {
            if (options.containsKey(edit.format)) continue
            val format = edit.format
            // A color of "auto" is not passed on as a color. Instead it removes the color
            // attribute from the new style.
            val clearColor = format.color != null && format.color.equals("auto", ignoreCase = true)
            val writes = OdsStyles.textPropertyWrites(
                TextFormat(
                    format.bold,
                    format.italic,
                    format.underline,
                    format.strikethrough,
                    if (!clearColor) format.color else null,
                    format.fontSize
                )
            )
            // Null writes, a background that cannot be normalized, or a format that changes
            // nothing each reject the whole call. A background of "none" becomes "transparent".
            val resolved = if (writes != null) {
                val backgroundHex = format.backgroundHex
                val background = when {
                    backgroundHex == null -> null
                    backgroundHex.equals("none", ignoreCase = true) -> "transparent"
                    else -> OdsStyles.normalizeColor(backgroundHex) ?: return null
                }
                if (writes.isNotEmpty() || background != null || clearColor) {
                    ResolvedFormat(writes, background, clearColor)
                } else {
                    null
                }
            } else {
                null
            }
            if (resolved == null) return null
            options[format] = resolved
        }
        val document = OoxmlDom.parseOrNull(content) ?: return null
        val root = document.documentRootElement()
        val styleIndex = FormulaSource.captureFormulas(content, root)
        declareNamespaces(root)
        val resolvedTablesList = ArrayList<Element>()
        collectTables(resolvedTablesList, root)
        val previousSpreadsheet: List<Table> = if (edits.any { it.original != null }) {
            OdfPreview2.createPreview(content, stylesXml, null).items.filterIsInstance<Table>()
        } else {
            emptyList()
        }
        // A null result rejects the call, and new styles are appended to the element it returns.
        val automaticStyles = OdsStyles.automaticStyles(document, true) ?: return null
        OdsStyles.normalizeNamespaces(document)
        // Names come from both content.xml and styles.xml, so generated names collide with
        // neither.
        val styleNames = OdsStyles.collectStyleNames(document)
        if (stylesXml != null) {
            val stylesDocument = OoxmlDom.parseOrNull(stylesXml) ?: return null
            styleNames.addAll(OdsStyles.collectStyleNames(stylesDocument))
        }
        // Maps a key built from the base style and the resolved format to a generated style name.
        // Cells with the same key share one new style.
        val preFormattedCells = HashMap<String, String>()
        val styleElements = ArrayList<Element>()
        var applied = false
        for (edit in edits.sortedWith(compareBy(CellFormatEdit::sheetIndex, CellFormatEdit::rowIndex, CellFormatEdit::colIndex))) {
            val format = edit.format
            val original = edit.original
            val columnIndex = edit.colIndex
            val rowIndex = edit.rowIndex
            val sheetIndex = edit.sheetIndex
            val resolved = options.getValue(format)
            val table = resolvedTablesList.getOrNull(sheetIndex) ?: return null
            val protectedValue = table.findAttributeName("protected", null)?.let(table::getAttribute)
            if (protectedValue != null && (protectedValue.equals("true", ignoreCase = true) || protectedValue == "1")) {
                return null
            }
            val rows = ArrayList<Element>()
            collectTableRows(rows, table)
            val rowSpan = findRowSpan(rowIndex, rows) ?: return null
            val cells = childElements(rowSpan.splitRepeatedElement("number-rows-repeated")).filterTo(ArrayList()) {
                tableCellNames.contains(OoxmlDom.localName(it.tagQName()))
            }
            val cellSpan = findColumnSpan(columnIndex, cells) ?: return null
            if (ElementNames.isElementNamed("covered-table-cell", cellSpan.element)) return null
            // Unlike text edits, formula cells are allowed here. Every edit that reaches the end
            // sets a style, so applied becomes true.
            if (original != null) {
                val previousText = previousSpreadsheet.getOrNull(sheetIndex)?.rows
                    ?.getOrNull(rowIndex)?.getOrNull(columnIndex)
                if (previousText != original) return null
            }
            val element = cellSpan.splitRepeatedElement("number-columns-repeated")
            val baseStyleName = element.findAttributeName("style-name", null)?.let(element::getAttribute)
                ?.takeUnless { it.isBlank() }
            val writes = resolved.writes
            val clearColor = resolved.clearColor
            val background = resolved.background
            // For base "ce3", one write with qName fo:font-weight and value bold, background
            // "#ff0000" and no clear, the key is "ce3 fo:font-weight:bold #ff0000
            // colorClear=false".
            val hash = "${baseStyleName ?: ""} ${writes.joinToString(" ") { "${it.qName}:${it.value}" }} " +
                "${background ?: ""} colorClear=$clearColor"
            var styleName = preFormattedCells[hash]
            if (styleName == null) {
                // Pick the first automatic cell style name that is still free.
                var number = 1
                while (styleNames.contains("ce$number")) {
                    number++
                }
                val name = "ce$number"
                styleName = name
                // The name is reserved at once, so the next new style skips it.
                styleNames.add(name)
                val style = document.createElement("style:style")
                style.setAttribute("style:name", name)
                style.setAttribute("style:family", "table-cell")
                // The base style is looked up in content.xml only. When found, its data and parent
                // style names and deep copies of its property children carry over. A base name not
                // found there, such as one defined only in styles.xml, becomes the parent instead.
                val baseStyle = if (baseStyleName != null) {
                    OdsStyles.findStyle(baseStyleName, "table-cell", document)
                } else {
                    null
                }
                if (baseStyle != null) {
                    listOf("data-style-name", "parent-style-name").forEach { attribute ->
                        baseStyle.findAttributeName(attribute, null)?.let(baseStyle::getAttribute)?.let {
                            style.setAttribute("style:$attribute", it)
                        }
                    }
                    childElements(baseStyle).forEach { style.appendChild(it.cloneNode(true)) }
                } else if (baseStyleName != null) {
                    style.setAttribute("style:parent-style-name", baseStyleName)
                }
                if (writes.isNotEmpty()) {
                    val textProperties = getOrCreateChild(document, style, "text-properties", "style:text-properties", false)
                    writes.forEach { setPrefixedAttribute(it.qName, it.localName, it.value, textProperties) }
                }
                // Runs after the writes, so any color left on the first text-properties is
                // removed.
                if (clearColor) {
                    childElements(style).firstOrNull { DocUtils.hasLocalName("text-properties", it) }?.let { properties ->
                        properties.findAttributeName("color", null)?.let(properties::removeAttribute)
                    }
                }
                if (background != null) {
                    // Background goes on table-cell-properties, which is inserted as the first
                    // child when it has to be created.
                    setPrefixedAttribute(
                        "fo:background-color",
                        "background-color",
                        background,
                        getOrCreateChild(document, style, "table-cell-properties", "style:table-cell-properties", true)
                    )
                }
                automaticStyles.appendChild(style)
                preFormattedCells[hash] = name
            }
            setPrefixedAttribute("table:style-name", "style-name", styleName, element)
            applied = true
        }
        if (applied) {
            return serializeDocument(document, styleIndex)
        }
        return content
    }

    /**
     * With repeat 5 and offset 2, it inserts a copy repeated 2 times, then the single copy, then a
     * copy repeated 2 times (5 - 2 - 1), and removes the original. The total stays 5 and the
     * single copy is returned. A repeat of 1 or less changes nothing, and references to the
     * removed original go stale.
     */
    fun RepeatedElement.splitRepeatedElement(localName: String): Element {
        val repeat = repeat
        val element = element
        if (repeat <= 1) {
            return element
        }
        val parent = element.parentNode!!
        val offset = offset
        val rowCount = repeat - offset - 1
        if (offset > 0) {
            parent.insertBefore(cloneRepeated(offset, localName, element), element)
        }
        val single = cloneRepeated(1, localName, element)
        parent.insertBefore(single, element)
        if (rowCount > 0) {
            parent.insertBefore(cloneRepeated(rowCount, localName, element), element)
        }
        parent.removeChild(element)
        return single
    }

    /**
     * A missing, non-integer, zero or negative value counts as 1, so "3" gives 3, while "0" and
     * "abc" give 1. Values above 1073741823 are capped there.
     */
    fun repeatCount(name: String, element: Element): Int {
        val value = element.findAttributeName(name, null)?.let(element::getAttribute)
        val count = value?.toIntOrNull()?.takeIf { it > 0 } ?: return 1
        return if (count > 1073741823) 1073741823 else count
    }

    /**
     * Pairs each serialized table-cell with its character range, and unequal counts throw. A cell
     * with a formula attribute is keyed by its serialized markup. The n-th identical cell takes
     * the n-th captured source, clamped to the last one. The spliced text is returned only when it
     * is at most 4194304 characters long and the following check call completes without throwing;
     * otherwise the result is null.
     */
    fun serializeDocument(document: Document, styleIndex: StyleIndex): String? {
        val root = document.documentRootElement()
        val xml = OoxmlDom.serialize(document)
        val cells = OoxmlDom.descendantsNamed(root, "table-cell")
        val ranges = FormulaSource.cellRanges(xml)
        require(cells.size == ranges.size)
        val cellIndex = HashMap<String, Int>()
        val replacements = ArrayList<Pair<IntRange, String>>()
        cells.forEachIndexed { index, cell ->
            val hasFormula = (0 until cell.requireAttributes().length).any {
                OoxmlDom.localName(cell.requireAttributes().item(it).nodeQName()) == "formula"
            }
            if (hasFormula) {
                val key = OoxmlDom.serializeElement(cell)
                val formulas = styleIndex.formulas[key]
                if (formulas != null) {
                    val occurrence = cellIndex[key] ?: 0
                    cellIndex[key] = occurrence + 1
                    replacements.add(ranges[index] to formulas[minOf(occurrence, formulas.lastIndex)])
                }
            }
        }
        // Put the original formula cell markup back into the serialized XML.
        val builder = StringBuilder(xml.length)
        var position = 0
        for ((range, formula) in replacements) {
            // Ranges must ascend without overlapping. An overlap throws rather than returning
            // null, and the exception propagates.
            if (range.first < position) {
                throw IllegalArgumentException("Nested formula cells cannot be preserved safely")
            }
            builder.append(xml, position, range.first)
            builder.append(formula)
            position = range.last + 1
        }
        val result = builder.append(xml, position, xml.length).toString()
        if (result.length <= 4194304) {
            return try {
                b_2.U(XmlInput.fromBytes(result.encodeToByteArray()), ValidationHandler(), XmlParseLimits(256, 100000, 12, false))
                result
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Reuses an existing attribute with the same local name, so the cell never ends up with the
     * same attribute under two prefixes. Setting office:value-type on a cell holding only
     * calcext:value-type finds no match, since calcext is excluded as a fallback, so
     * office:value-type is added and the calcext attribute stays.
     */
    fun setPrefixedAttribute(qualifiedName: String, localName: String, value: String, element: Element) {
        val existing = element.findAttributeName(localName, qualifiedName.substringBefore(':', ""))
        element.setAttribute(existing ?: qualifiedName, value)
    }
}
