/*
 * Rewrites cell values or cell formats in an OpenDocument spreadsheet. It parses `content.xml`
 * into a DOM, finds the addressed cell by sheet, row and column index, and changes it in place;
 * only `content.xml` is replaced when the package is rezipped. Both entry paths run in the same
 * order: check the indices, parse, index the original cell markup, declare namespaces, collect
 * tables, build the cached preview when a stale-original check is needed, then apply the edits
 * sorted by sheet, row and column. Repeated rows and cells are mapped through
 * `findRowAt`/`findColumnAt` to a `RepeatedSlot`, and `splitRepeated` splits them so only one copy
 * changes. A failed lookup or check returns null for the whole batch, and `serializeDocument`
 * restores formula-cell markup and re-parses the output before it is returned.
 */
package odf

import docx.AtomicCasUtils
import docx.DocumentUtils
import docx.DocumentUtils2
import docx2.buildChunkIndex
import docx2.buildRunProperties
import docx2.collectStyleNames
import docx2.colorValue
import docx2.ensureAutomaticStyles
import docx2.pruneAutomaticStyles
import docx2.resolveStyleElement
import docx2.splitChunks
import media.extract.ChunkIndexBuilder
import ooxml.OfficeXmlParseLimits
import ooxml.XmlDom
import ooxml.ZipWriter
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.xml.sax.helpers.DefaultHandler

object OdsSheetRewriter {

    /**
     * Covered cells are counted because they still take a column position; leaving them out would
     * shift every later column index.
     */
    val cellTags = setOf("table-cell", "covered-table-cell")
    val paragraphTags = setOf("p", "h")
    /**
     * Accepts an optional sign, digits with an optional point and fraction, or a bare fraction,
     * then an optional exponent: "1.5e3", "-7." and ".5" match, while "1,5", "1e" and "0x10" do
     * not.
     */
    val numberPattern = Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?")

    /**
     * `false` for a number whose plain form would grow past 4096 characters;
     * text that isn't a number always passes.
     */
    fun isNumberWithinLimits(text: String): Boolean {
        // Text that starts with an apostrophe is forced text, so its length is never checked.
        if (!text.startsWith("'")) {
            val trimmed = text.trim()
            // Only text that looks numeric after trimming is limited; any other text falls through
            // to true.
            if (numberPattern.matches(trimmed)) {
                val decimal = trimmed.toBigDecimalOrNull()
                if (decimal != null) {
                    val scale = decimal.scale().toLong()
                    // The scale bounds reject extreme exponents before the length sum. For
                    // example, "1e-5000" has scale 5000 and fails here.
                    if (-4096L <= scale && scale < 4097L) {
                        val digits = maxOf(decimal.precision().toLong(), 1L + scale)
                        // The plain form needs the leading zeros after the point for a negative
                        // scale, the digits, and 2 characters for sign and point. For "1e4000"
                        // (precision 1, scale -4000) this is 4000 + 1 + 2 = 4003, so it passes.
                        if (maxOf(0L, -scale) + digits + 2 <= 4096L) {
                            return true
                        }
                    }
                }
                // Numeric-looking text that is too long in plain form, or that BigDecimal rejects,
                // fails the check.
                return false
            }
        }
        return true
    }

    /**
     * Name of the attribute with the given local name, preferring [prefix] when it is set;
     * a `calcext` attribute is never taken as the fallback.
     */
    fun findAttributeName(element: Element, localName: String, prefix: String?): String? {
        val attributes = element.attributes
        val length = attributes.length
        var fallback: String? = null
        for (i in 0 until length) {
            val node = attributes.item(i)
            // `substringAfter` returns the whole name when there is no colon, so an unprefixed
            // attribute also matches its local name.
            if (node.nodeName.substringAfter(':') == localName) {
                val nodePrefix = node.nodeName.substringBefore(':', "")
                // With a null prefix, the first attribute with this local name is returned,
                // whatever its prefix.
                if (prefix == null || nodePrefix == prefix) {
                    return node.nodeName
                }
                // Remembers the first non-`calcext` match. When an element has both
                // `calcext:value-type` and `office:value-type` and the "table" prefix is asked
                // for, the office one comes back.
                if (fallback == null && nodePrefix != "calcext") {
                    fallback = node.nodeName
                }
            }
        }
        return fallback
    }

    /** Plain decimal text of [decimal], or `null` when it would be longer than 4096 characters. */
    fun toPlainNumber(decimal: BigDecimal): String? {
        val scale = decimal.scale().toLong()
        val precision = decimal.precision().toLong()
        // Estimates the plain length. With a negative scale, the zeros are appended (12E+3 gives 2
        // − (−3) = 5 digits, "12000"); otherwise it is the wider of the digits and the fraction
        // plus its leading zero, with 2 added for sign and point.
        val length = if (scale < 0L) precision - scale else maxOf(precision, 1L + scale) + 2
        if (-4096L <= scale && scale < 4097L && length <= 4096L) {
            // Zero at any scale becomes "0". Other values lose trailing zeros, so 1.500 prints as
            // "1.5" and 1.2E+3 prints as "1200".
            return (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                .toPlainString()
        }
        return null
    }

    /** Deep copy of [element] repeated [count] times through the `table:` [attribute]. */
    fun cloneWithRepeat(count: Int, attribute: String, element: Element): Element {
        val copy = element.cloneNode(true) as Element
        // A count of one or less drops the repeat attribute, so the clone stands for exactly one
        // row or cell.
        if (count <= 1) {
            findAttributeName(copy, attribute, null)?.let { copy.removeAttribute(it) }
            return copy
        }
        // Goes through `setAttributeWithPrefix`, so an existing repeat attribute is updated under
        // its own name instead of being added twice.
        setAttributeWithPrefix("table:$attribute", attribute, count.toString(), copy)
        return copy
    }

    /** Rows below [node], not descending into nested tables. */
    fun collectRows(rows: ArrayList<Element>, node: Node) {
        var child = node.firstChild
        while (child != null) {
            if (child is Element) {
                val name = child.tagName.substringAfter(':')
                if (name == "table-row") {
                    rows.add(child)
                } else if (name != "table") {
                    collectRows(rows, child)
                }
            }
            child = child.nextSibling
        }
    }

    /**
     * Collects tables in document order without entering them, so a sheet index counts only
     * outermost tables.
     */
    fun collectTables(tables: ArrayList<Element>, node: Node) {
        var child = node.firstChild
        while (child != null) {
            if (child is Element) {
                if (child.tagName.substringAfter(':') == "table") {
                    tables.add(child)
                } else {
                    collectTables(tables, child)
                }
            }
            child = child.nextSibling
        }
    }

    /**
     * Returns only element children, in order; text, whitespace and comment nodes are skipped.
     */
    fun childElements(element: Element): ArrayList<Element> {
        val children = ArrayList<Element>()
        var child = element.firstChild
        while (child != null) {
            if (child is Element) {
                children.add(child)
            }
            child = child.nextSibling
        }
        return children
    }

    /**
     * Writes cell values into an `.ods`'s `content.xml` and returns the rebuilt file bytes.
     * `null` when an edit can't be applied (protected sheet, covered or formula cell,
     * stale original, or a malformed table).
     */
    fun rewriteSpreadsheet(src: File, edits: ArrayList<OdsCellEdit>): ByteArray? {
        // A negative sheet, row or column index rejects the whole batch before the file is opened.
        if (edits.any { it.sheetIndex < 0 || it.rowIndex < 0 || it.colIndex < 0 }) return null
        if (edits.isEmpty()) return null
        // `use` is inline, so the `return null` inside it returns from this function, and the
        // package is still closed. Each entry is read with a 16 MiB cap (16_777_216 bytes).
        val newContent = OdfPreviewer.openPreview(src).use { pkg ->
            val content = pkg.readEntry(16_777_216L, "content.xml") ?: return null
            val styles = pkg.readEntry(16_777_216L, "styles.xml")
            rewriteContent(content, styles, edits)
        } ?: return null
        val out = ByteArrayOutputStream()
        // Copies the source package into the buffer, with the new `content.xml` bytes, encoded as
        // UTF-8, passed as the only replacement.
        ZipWriter.write(
            src, out,
            replacements = mapOf("content.xml" to newContent.toByteArray(Charsets.UTF_8)),
        )
        return out.toByteArray()
    }

    fun rewriteContent(
        content: String, styles: String?, edits: ArrayList<OdsCellEdit>,
    ): String? {
        if (edits.isEmpty()) return null
        // XML that fails to parse gives null instead of throwing.
        val doc = XmlDom.tryParse(content) ?: return null
        val root = doc.documentElement ?: return null
        // Index the original cell markup so formula cells can be restored verbatim on serialisation.
        val index = buildChunkIndex(content, root)
        // May throw `IllegalArgumentException` when the document binds a required prefix to a
        // different namespace.
        declareNamespaces(root)
        val tables = ArrayList<Element>()
        collectTables(tables, root)
        // Pre-derive the cached (displayed) values for stale-original verification
        val cached: List<Table> = if (edits.any { it.original != null }) {
            // The preview is built only when some edit carries an original value. Its tables are
            // indexed as sheet, then row, then column, to match the check further down.
            OdfPreviewer.buildPreview(content, styles, null).elements.filterIsInstance<Table>()
        } else emptyList()

        // Edits are sorted, and rows are collected again for each edit. Splitting keeps the total
        // repeat count, so earlier splits never shift later indices.
        val ordered = edits.sortedWith(
            compareBy(
                { it.sheetIndex }, { it.rowIndex },
                { it.colIndex })
        )
        val appliedEdits = ArrayList<OdsCellEdit>()
        var changed = false
        for (edit in ordered) {
            val sheetIndex = edit.sheetIndex
            val colIndex = edit.colIndex
            val rowIndex = edit.rowIndex
            val original = edit.original
            var text = edit.text
            // A sheet index past the last table rejects the batch.
            val table = tables.getOrNull(sheetIndex) ?: return null
            val protected = findAttributeName(table, "protected", null)?.let { table.getAttribute(it) }
            // The protection flag is compared case-insensitively to "true", or exactly to "1". An
            // absent flag is null, and the nullable `equals` then gives false.
            if (protected.equals("true", true) || protected == "1") return null
            val rows = ArrayList<Element>()
            collectRows(rows, table)
            val rawRow = findRowAt(rowIndex, rows) ?: return null
            // The row is split first so the cell edit touches only the addressed row. That split
            // happens even if the edit is later skipped; with no change, the original text is
            // returned anyway.
            val cellList =
                childElements(splitRepeated(rawRow, "number-rows-repeated")).filterTo(ArrayList()) {
                    it.tagName.substringAfter(':') in cellTags
                }
            // A column past the row's last cell slot rejects the batch.
            val slot = findColumnAt(colIndex, cellList) ?: return null
            val cell = slot.element
            // Covered cells and cells holding a formula cannot take a value, so either one aborts
            // the batch.
            if (cell.tagName.substringAfter(':') == "covered-table-cell"
                || findAttributeName(cell, "formula", null) != null
            ) {
                return null
            }
            // The caller's decode snapshot must still match the cell we're about to write
            if (original != null && cached.getOrNull(sheetIndex)?.rows?.getOrNull(rowIndex)
                    ?.getOrNull(colIndex) != original
            ) return null
            // Takes the first stored value present, in this order. A float cell with
            // `office:value="3"` yields "3".
            val oldValue = listOf("value", "date-value", "time-value", "boolean-value", "string-value")
                .firstNotNullOfOrNull { name -> findAttributeName(cell, name, null)?.let { cell.getAttribute(it) } }
            // Skips an edit that would not change anything. Example: stored value "3" with new
            // text "3" is skipped. Clearing a cell whose displayed text is already empty still
            // goes ahead when a stored value exists. Skipped edits are not passed to the
            // recalculation.
            if ((original == text && (text.isNotEmpty() || oldValue == null || oldValue.isEmpty()))
                || oldValue == text
            )
                continue
            // Split a repeated cell so only the target column is written.
            val lead = splitRepeated(slot, "number-columns-repeated")
            val oldType = findAttributeName(lead, "value-type", null)?.let { lead.getAttribute(it) }
            val currency = findAttributeName(lead, "currency", null)?.let { lead.getAttribute(it) }
            // A date, time, percentage or currency cell keeps its type when the new text parses as one
            val typedValue: String? =
                if (text.isNotEmpty() && !text.startsWith('\'') && oldType != null &&
                    oldType in setOf("date", "time", "percentage", "currency")
                ) {
                    // Dates are accepted in ISO form, a plain date or a date-time. Times must be
                    // ISO-8601 durations such as "PT1H30M", which are stored as
                    // `Duration.toString()` prints them.
                    val trimmed = text.trim()
                    when (oldType) {
                        "date" -> runCatching { LocalDate.parse(trimmed).toString() }.getOrNull()
                            ?: runCatching { LocalDateTime.parse(trimmed).toString() }.getOrNull()

                        "time" -> runCatching { Duration.parse(trimmed).toString() }.getOrNull()
                        else -> {
                            // In a percentage cell a trailing '%' means hundredths: "12.5%" is
                            // stored as 0.125, while "0.2" is stored as 0.2.
                            val percent = oldType == "percentage" && trimmed.endsWith('%')
                            val number = if (percent) trimmed.dropLast(1) else trimmed
                            // A number too long in plain form aborts the whole batch instead of
                            // falling back to text.
                            if (!isNumberWithinLimits(number)) return null
                            val decimal = number.takeIf { numberPattern.matches(it) }?.toBigDecimalOrNull()
                            if (decimal == null) {
                                // Text that is not numeric leaves `typedValue` null, so the cell
                                // is retyped in the general branch below.
                                null
                            } else {
                                toPlainNumber(if (percent) decimal.movePointLeft(2) else decimal) ?: return null
                            }
                        }
                    }
                } else null

            if (typedValue != null) {
                val attr = when (oldType) {
                    "date" -> "date-value"; "time" -> "time-value"; else -> "value"
                }
                setAttributeWithPrefix("office:$attr", attr, typedValue, lead)
                // `oldType` is non-null here, because `typedValue` is only set when `oldType` is
                // one of the four kept types.
                setAttributeWithPrefix("office:value-type", "value-type", oldType!!, lead)
                if (currency != null) setAttributeWithPrefix("office:currency", "currency", currency, lead)
                // Every old paragraph and heading is removed before the single display paragraph
                // is added.
                childElements(lead).filter { it.tagName.substringAfter(':') in paragraphTags }
                    .forEach(lead::removeChild)
                val shown = when (oldType) {
                    "percentage" -> DocumentUtils2.formatPercent(typedValue)
                    "currency" -> AtomicCasUtils.concatText(DocumentUtils2.currencySymbol(currency), typedValue)
                    else -> typedValue
                }
                // If no display text can be formed, the batch is aborted rather than leaving the
                // cell without a paragraph.
                lead.appendChild(XmlDom.createTextElement("text:p", shown ?: return null, doc))
            } else {
                // Otherwise drop the formula and the old value, then retype the cell
                findAttributeName(lead, "formula", null)?.let { lead.removeAttribute(it) }
                // Removes every typed value, including currency, so the old type leaves no
                // attributes behind.
                for (a in listOf(
                    "value", "date-value", "time-value", "boolean-value", "currency", "string-value"
                )) findAttributeName(lead, a, null)?.let { lead.removeAttribute(it) }
                // A leading apostrophe forces string type and is stripped: "'007" is stored as the
                // string "007".
                val forceString = text.startsWith('\'')
                if (forceString) text = text.substring(1)
                val trimmed = text.trim()
                // Numeric text becomes a float cell unless it starts with an apostrophe.
                val number =
                    if (!forceString && trimmed.isNotEmpty() && numberPattern.matches(trimmed)) {
                        // Text that matches the pattern but still fails BigDecimal parsing aborts
                        // the batch.
                        runCatching { BigDecimal(trimmed) }.getOrNull() ?: return null
                    } else null
                // Trimmed "42" becomes float, "True" becomes boolean, and "abc" or "'true" become
                // string.
                val vt = when {
                    number != null -> "float"
                    !forceString && (trimmed.equals("true", true)
                            || trimmed.equals("false", true)) -> "boolean"

                    else -> "string"
                }
                setAttributeWithPrefix("office:value-type", "value-type", vt, lead)
                // The `calcext` type is mirrored only when the cell already has it; it is never
                // added.
                if (lead.hasAttribute("calcext:value-type")) lead.setAttribute(
                    "calcext:value-type",
                    vt
                )
                when (vt) {
                    "float" -> {
                        // The display text is replaced by the plain number, so "1.50" shows as
                        // "1.5" and "1e3" as "1000".
                        text = toPlainNumber(number!!) ?: return null
                        setAttributeWithPrefix("office:value", "value", text, lead)
                    }

                    "boolean" -> {
                        // Booleans are shown in upper case ("TRUE") but stored in lower case
                        // ("true").
                        text = trimmed.uppercase(Locale.ROOT)
                        setAttributeWithPrefix(
                            "office:boolean-value", "boolean-value", trimmed.lowercase(Locale.ROOT), lead
                        )
                    }

                    else -> setAttributeWithPrefix("office:string-value", "string-value", text, lead)
                }
                // The displayed paragraph shows the stored value, keeping the first paragraph's tag.
                val existingBlock = childElements(lead).firstOrNull {
                    it.tagName.substringAfter(':') == "p" || it.tagName.substringAfter(':') == "h"
                }
                // Keeps the tag of the first paragraph or heading, so a heading stays a heading.
                // With none present, `text:p` is used.
                val block = existingBlock?.tagName
                childElements(lead).filter {
                    it.tagName.substringAfter(':') == "p" || it.tagName.substringAfter(':') == "h"
                }.forEach(lead::removeChild)
                val p = doc.createElement(block ?: "text:p")
                DocumentUtils.appendOdfText(doc, p, text)
                lead.appendChild(p)
            }
            // Only edits that changed a cell are passed on to the formula recalculation.
            appliedEdits += edit
            changed = true
        }
        if (changed) {
            // Recalculate formula results after the edits.
            OdsTableRecalc.recalculateSheets(root, tables, appliedEdits)
        }
        // With no change, the input text is returned unchanged, so formula markup and formatting
        // stay byte for byte.
        return if (changed) serializeDocument(doc, index) else content
    }

    /** Checks the namespace declarations on [root] and declares the office, table and text namespaces. */
    fun declareNamespaces(root: Element) {
        // The style and fo prefixes are only checked: each must be absent (DOM `getAttribute`
        // gives "") or bound to the standard URI, or `require` throws.
        for ((prefix, uri) in mapOf(
            "style" to "urn:oasis:names:tc:opendocument:xmlns:style:1.0",
            "fo" to "urn:oasis:names:tc:opendocument:xmlns:xsl-fo-compatible:1.0",
        )) {
            val declared = root.getAttribute("xmlns:$prefix")
            require(declared.isEmpty() || declared == uri)
        }
        // Office, table and text are declared because the prefixed names written later (`text:p`,
        // `office:value`, `table:style-name`) must resolve when the output is re-parsed.
        for ((prefix, uri) in mapOf(
            "office" to "urn:oasis:names:tc:opendocument:xmlns:office:1.0",
            "table" to "urn:oasis:names:tc:opendocument:xmlns:table:1.0",
            "text" to "urn:oasis:names:tc:opendocument:xmlns:text:1.0",
        )) {
            val declared = root.getAttribute("xmlns:$prefix")
            if (declared.isNotEmpty() && declared != uri) {
                throw IllegalArgumentException()
            }
            root.setAttribute("xmlns:$prefix", uri)
        }
    }

    /**
     * Walks the cumulative repeat counts. With row repeats 1, 5, 1, index 3 falls in the second
     * row (start 1), giving offset 2 and count 5. An index past the end gives null.
     */
    fun findRowAt(index: Int, rows: ArrayList<Element>): RepeatedSlot? {
        var start = 0
        for (row in rows) {
            val count = repeatCount("number-rows-repeated", row)
            if (start <= index && index < start + count) {
                return RepeatedSlot(index - start, count, row)
            }
            start += count
        }
        return null
    }

    /** First child with the given local name, or a new [qName] element added at the start or end. */
    fun getOrCreateChild(
        doc: Document, parent: Element, localName: String, qName: String, prepend: Boolean,
    ): Element {
        // Matches by local name only, so an existing child under any prefix is reused.
        val existing = childElements(parent).firstOrNull { it.tagName.substringAfter(':') == localName }
        if (existing != null) {
            return existing
        }
        val created = doc.createElement(qName)
        // Prepending puts a new element before children already there, such as text properties
        // cloned from a base style.
        if (prepend && parent.firstChild != null) {
            parent.insertBefore(created, parent.firstChild)
        } else {
            parent.appendChild(created)
        }
        return created
    }

    /**
     * Works like `findRowAt`, with column repeats. Covered cells take up as many positions as
     * their repeat count.
     */
    fun findColumnAt(index: Int, cells: ArrayList<Element>): RepeatedSlot? {
        var start = 0
        for (cell in cells) {
            val count = repeatCount("number-columns-repeated", cell)
            if (start <= index && index < start + count) {
                return RepeatedSlot(index - start, count, cell)
            }
            start += count
        }
        return null
    }

    /**
     * Applies cell formats (bold, italic, underline, strike, colour, size, background) to an `.ods`'s
     * `content.xml` and returns the rebuilt file bytes, or `null` when a format or cell can't be applied.
     */
    fun rewriteSpreadsheetWithStyles(source: File, edits: ArrayList<OdsCellFormatEdit>): ByteArray? {
        // Runs the same checks and package handling as `rewriteSpreadsheet`, but with format
        // edits.
        if (edits.any { it.sheetIndex < 0 || it.rowIndex < 0 || it.colIndex < 0 }) return null
        if (edits.isEmpty()) return null
        val newContent = OdfPreviewer.openPreview(source).use { pkg ->
            val content = pkg.readEntry(16_777_216L, "content.xml") ?: return null
            val styles = pkg.readEntry(16_777_216L, "styles.xml")
            rewriteContentWithStyles(content, styles, edits)
        } ?: return null
        val out = ByteArrayOutputStream()
        ZipWriter.write(
            source, out,
            replacements = mapOf("content.xml" to newContent.toByteArray(Charsets.UTF_8)),
        )
        return out.toByteArray()
    }

    /**
     * Gives each edited cell a new or shared automatic cell style built from its old style plus
     * the requested format. Cell values are not touched.
     */
    fun rewriteContentWithStyles(
        content: String, styles: String?, edits: ArrayList<OdsCellFormatEdit>,
    ): String? {
        if (edits.isEmpty()) return null
        // Resolve each distinct format first, so a bad colour fails the whole batch before the file is touched
        val resolvedById = HashMap<OdsCellFormat, ResolvedCellFormat>()
        for (edit in edits) {
            // Resolution is keyed by the format value, so equal formats are resolved once.
            // `getOrPut` is inline, so the `return null` in this block ends the whole function.
            resolvedById.getOrPut(edit.format) {
                val format = edit.format
                // A colour of "auto" sends no colour to the run properties and marks the style to
                // remove any inherited colour.
                val auto = format.colorHex.equals("auto", true)
                val writes =
                    buildRunProperties(
                        RunFormat(
                            format.bold, format.italic, format.underline, format.strike,
                            if (auto) null else format.colorHex, format.fontSizePoints
                        )
                    ) ?: return null
                val background = format.backgroundHex?.let {
                    // A background of "none" becomes "transparent"; any other value must pass
                    // `colorValue`, or the batch fails.
                    if (it.equals("none", true)) "transparent" else colorValue(it) ?: return null
                }
                // A format that writes nothing, sets no background and does not clear colour is
                // rejected as empty.
                if (writes.isEmpty() && background == null && !auto) return null
                ResolvedCellFormat(writes, background, auto)
            }
        }
        val doc = XmlDom.tryParse(content) ?: return null
        val root = doc.documentElement ?: return null
        // Index the original cell markup so formula cells can be restored verbatim on serialisation.
        val index = buildChunkIndex(content, root)
        declareNamespaces(root)
        val tables = ArrayList<Element>()
        collectTables(tables, root)
        // Pre-derive the cached (displayed) values for stale-original verification
        val cached: List<Table> = if (edits.any { it.original != null }) {
            OdfPreviewer.buildPreview(content, styles, null).elements.filterIsInstance<Table>()
        } else emptyList()
        // Gets the automatic-styles container where new cell styles will go; if none can be
        // provided, the batch is aborted.
        val autoStyles = ensureAutomaticStyles(doc, true) ?: return null
        pruneAutomaticStyles(doc)
        // Names from `content.xml` and `styles.xml` are both collected, so a new "ceN" name cannot
        // clash with either.
        val usedStyleNames = collectStyleNames(doc)
        if (styles != null) {
            val stylesDoc = XmlDom.tryParse(styles) ?: return null
            usedStyleNames += collectStyleNames(stylesDoc)
        }
        // Cells with the same old style and the same resolved format share one new style instead
        // of getting a copy each.
        val byKey = HashMap<String, String>() // attr key -> style name
        var changed = false
        val ordered = edits.sortedWith(
            compareBy(
                { it.sheetIndex }, { it.rowIndex },
                { it.colIndex })
        )
        for (edit in ordered) {
            val format = edit.format
            val original = edit.original
            val colIndex = edit.colIndex
            val rowIndex = edit.rowIndex
            val sheetIndex = edit.sheetIndex
            val resolved = resolvedById.getValue(format)
            val table = tables.getOrNull(sheetIndex) ?: return null
            val protected = findAttributeName(table, "protected", null)?.let { table.getAttribute(it) }
            if (protected.equals("true", true) || protected == "1") return null
            val rows = ArrayList<Element>()
            collectRows(rows, table)
            val rawRow = findRowAt(rowIndex, rows) ?: return null
            val cellList =
                childElements(splitRepeated(rawRow, "number-rows-repeated")).filterTo(ArrayList()) {
                    it.tagName.substringAfter(':') in cellTags
                }
            val slot = findColumnAt(colIndex, cellList) ?: return null
            // Covered cells are rejected. Formula cells are allowed here, because only the style
            // reference changes.
            if (slot.element.tagName.substringAfter(':') == "covered-table-cell") return null
            // The caller's decode snapshot must still match the cell we're about to style
            if (original != null && cached.getOrNull(sheetIndex)?.rows?.getOrNull(rowIndex)
                    ?.getOrNull(colIndex) != original
            ) return null
            val lead = splitRepeated(slot, "number-columns-repeated")
            // A blank style name counts as no style.
            val oldStyle = findAttributeName(lead, "style-name", null)?.let { lead.getAttribute(it) }
                ?.takeIf { it.isNotBlank() }
            val key =
                "${oldStyle.orEmpty()} ${resolved.writes.joinToString(" ") { "${it.local}=${it.value}" }} ${resolved.background.orEmpty()} colorClear=${resolved.clearColor}"
            val styleName = byKey.getOrPut(key) {
                var i = 1
                // Picks the lowest free "ceN": with ce1 and ce2 taken, this gives ce3. The name is
                // recorded at once, so the next new style gets ce4.
                while ("ce$i" in usedStyleNames) i++
                val name = "ce$i".also { usedStyleNames += it }
                val style = doc.createElement("style:style")
                style.setAttribute("style:name", name)
                style.setAttribute("style:family", "table-cell")
                val baseStyle = oldStyle?.let { resolveStyleElement(it, "table-cell", doc) }
                if (baseStyle != null) {
                    // Copies the number format and parent references, then deep-copies the
                    // property children, so the cell keeps its old look apart from the overrides.
                    for (a in listOf("data-style-name", "parent-style-name")) {
                        findAttributeName(baseStyle, a, null)
                            ?.let { baseStyle.getAttribute(it) }
                            ?.let { style.setAttribute("style:$a", it) }
                    }
                    for (child in childElements(baseStyle)) style.appendChild(
                        child.cloneNode(
                            true
                        )
                    )
                } else if (oldStyle != null) {
                    // A style name that cannot be resolved is still kept as the parent, so its
                    // inherited look stays in effect.
                    style.setAttribute("style:parent-style-name", oldStyle)
                }
                if (resolved.writes.isNotEmpty()) {
                    // Writes into the copied text properties when there are any, so only the
                    // requested properties are overwritten.
                    val text = getOrCreateChild(doc, style, "text-properties", "style:text-properties", false)
                    resolved.writes.forEach { setAttributeWithPrefix(it.qName, it.local, it.value, text) }
                }
                // Clearing runs after the writes, so a colour taken from the base style is dropped
                // as well.
                if (resolved.clearColor) {
                    val textProperties = childElements(style)
                        .firstOrNull { it.tagName.substringAfter(':') == "text-properties" }
                    if (textProperties != null) {
                        findAttributeName(textProperties, "color", null)?.let { textProperties.removeAttribute(it) }
                    }
                }
                val bg = resolved.background
                if (bg != null) {
                    setAttributeWithPrefix(
                        "fo:background-color", "background-color", bg,
                        getOrCreateChild(doc, style, "table-cell-properties", "style:table-cell-properties", prepend = true),
                    )
                }
                autoStyles.appendChild(style)
                name
            }
            // Point only the targeted cell at the shared style; its value and text are untouched.
            setAttributeWithPrefix("table:style-name", "style-name", styleName, lead)
            changed = true
        }
        return if (changed) serializeDocument(doc, index) else content
    }

    /** Splits a repeated row or cell so the addressed copy stands alone, and returns that copy. */
    fun splitRepeated(slot: RepeatedSlot, attribute: String): Element {
        // An element that is not repeated is returned as it is, with no DOM change.
        val count = slot.count
        val element = slot.element
        if (count <= 1) {
            return element
        }
        val parent = element.parentNode
        val offset = slot.offset
        // Example: count 5 at offset 2 inserts a 2-copy clone, the single target, then a 2-copy
        // clone (5 − 2 − 1 = 2), and removes the original. Every piece goes before the original,
        // so document order is kept.
        val after = count - offset - 1
        if (offset > 0) {
            parent.insertBefore(cloneWithRepeat(offset, attribute, element), element)
        }
        val target = cloneWithRepeat(1, attribute, element)
        parent.insertBefore(target, element)
        if (after > 0) {
            parent.insertBefore(cloneWithRepeat(after, attribute, element), element)
        }
        parent.removeChild(element)
        // The returned target is a new clone; earlier references to the original element point to
        // a node that has been removed.
        return target
    }

    /** Positive repeat count from [attribute], capped at 1073741823; 1 when absent or invalid. */
    fun repeatCount(attribute: String, element: Element): Int {
        val value = findAttributeName(element, attribute, null)?.let { element.getAttribute(it) }
        // "0", "-3", "abc" or a missing attribute all give 1. Large values are capped, so
        // "2000000000" gives 1073741823.
        val count = value?.toIntOrNull()?.takeIf { it > 0 } ?: return 1
        return if (count > 1_073_741_823) 1_073_741_823 else count
    }

    /**
     * Serialises [doc], putting back each formula cell's original markup recorded in [index],
     * and returns the text only if it re-parses within the secure limits.
     */
    fun serializeDocument(doc: Document, index: ChunkIndexBuilder.Index): String? {
        val root = doc.documentElement
        val originalText = XmlDom.toXmlString(doc)
        // Cells are found on the new DOM, and `require` insists that each one lines up with one
        // chunk of the serialised text.
        val cells = XmlDom.findDescendants(root, "table-cell")
        val chunks = splitChunks(originalText)
        // A mismatch between the cell count and the chunk count throws instead of replacing the
        // wrong markup.
        require(cells.size == chunks.size)
        val seenDuplicates = HashMap<String, Int>()
        val replacements = ArrayList<Pair<IntRange, String>>()
        for ((k, cell) in cells.withIndex()) {
            val attributes = cell.attributes
            // A cell counts as a formula cell when any attribute has the local name "formula",
            // whatever its prefix.
            val isFormulaCell = (0 until attributes.length).any {
                attributes.item(it).nodeName.substringAfter(':') == "formula"
            }
            if (!isFormulaCell) continue
            // The serialised cell markup is the lookup key into the index of original markup. A
            // formula cell missing from the index keeps its new serialisation.
            val key = XmlDom.elementToString(cell)
            val ranges = index.entries[key] ?: continue
            // Identical formula cells are matched in order: the nth occurrence takes the nth
            // original entry, and extra occurrences reuse the last one.
            val seen = seenDuplicates.getOrDefault(key, 0)
            seenDuplicates[key] = seen + 1
            // Pairs the k-th cell's span in the new text with the original markup to put there.
            replacements += chunks[k] to ranges[seen.coerceAtMost(ranges.lastIndex)]
        }
        val body = buildString(originalText.length) {
            var pos = 0
            for ((range, chunk) in replacements) {
                // Spans must rise without overlap; a formula cell nested inside another would
                // overlap and throws.
                require(range.first >= pos) { "Nested formula cells cannot be preserved safely" }
                append(originalText, pos, range.first)
                append(chunk)
                // `IntRange.last` is inclusive, so copying starts again just past the replaced
                // span.
                pos = range.last + 1
            }
            append(originalText, pos, originalText.length)
        }
        // Output longer than 4_194_304 characters is refused.
        if (body.length > 4_194_304) return null
        // Secure re-parse of the serialised output
        return try {
            // The parse only validates, with a do-nothing handler; any exception it raises turns
            // the result into null.
            DocumentUtils.parseXmlSecurely(
                ByteArrayInputStream(body.toByteArray(Charsets.UTF_8)), DefaultHandler(),
                OfficeXmlParseLimits(256, 100_000, 12, false),
            )
            body
        } catch (e: Exception) {
            null
        }
    }

    /** Sets [qName], reusing an existing attribute with the same local name and preferring [qName]'s prefix. */
    fun setAttributeWithPrefix(qName: String, localName: String, value: String, element: Element) {
        // Reuses an attribute with the same local name, preferring `qName`'s prefix. An existing
        // `office:value` is updated in place, but a lone `calcext:value` is never reused, so
        // `office:value` is added next to it.
        val existing = findAttributeName(element, localName, qName.substringBefore(':', ""))
        element.setAttribute(existing ?: qName, value)
    }
}
