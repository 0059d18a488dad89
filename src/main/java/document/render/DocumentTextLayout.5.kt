package document.render

import app.navigation.ViewerHelpers
import docx.model.Block
import docx.model.Bookmark2
import docx.model.DocxDocumentPart
import docx.model.Drawable2
import docx.model.Equation
import docx.model.Field2
import docx.model.Hyperlink
import docx.model.NoOpElement
import docx.model.NoteReference
import docx.model.Paragraph
import docx.model.Table
import docx.model.TextBox
import docx.model.TextRun
import geom.LongRef
import markup.Assertions
import ooxml.Relationship
import style.TextDecoration
import androidx.compose.ui.text.TextStyle

internal object DocumentTextLayout {
    /**
     * Hyperlink relationship types, in the transitional and strict namespaces.
     */
    internal val HYPERLINK_TYPES = setOf(
        "http://schemas.openxmlformats.org/officeDocument/2006/relationships/hyperlink",
        "http://purl.oclc.org/ooxml/officeDocument/relationships/hyperlink"
    )

    // Only checked for parsed, multi-section documents. Walks the blocks, marking those
    // that come from table cells; true when a NoOpElement inside a table cell is met and
    // the walk is not stopped first by a bookmark inside a table cell or by a hyperlink
    // or field with content.
    internal fun hasVisibleContent(document: DocxDocumentPart): Boolean {
        if (document.hasParsedMainStoryProvenance && document.sectionTopology.multiSection) {
            // Top-level blocks start outside any table cell. Only blocks pulled from cells are
            // flagged true.
            val queue = document.blocks.map { it to false }.toMutableList()
            var result = false
            scan@ while (queue.isNotEmpty()) {
                // Taking from the end makes this a depth-first walk that visits the last block
                // first. Order matters because whichever of a stop or a NoOpElement is met first
                // decides the result.
                val (block, inTableCell) = queue.removeAt(queue.lastIndex)
                when (block) {
                    is Table -> for (row in block.rows) {
                        for (cell in row.cells) {
                            for (child in cell.blocks) queue.add(child to true)
                        }
                    }

                    is Paragraph -> for (inline in block.inlines) {
                        // A bookmark outside a table cell is skipped, but one inside a cell stops
                        // the walk.
                        if (inline == Bookmark2) {
                            if (!inTableCell) continue
                        } else {
                            if (inline == NoOpElement) {
                                if (inTableCell) result = true
                                continue
                            }
                            val hasContent = when (inline) {
                                is Field2 -> Assertions.hasContent(inline.inlines)
                                is Hyperlink -> Assertions.hasContent(inline.inlines)
                                else -> false
                            }
                            if (!hasContent) continue
                        }
                        // A stop returns false even after a NoOpElement in a table cell has
                        // already set the result, so an earlier true never survives a stop.
                        result = false
                        break@scan
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return result
        }
        return false
    }

    // True past a nesting depth of 16, or when a paragraph without a hidden text box
    // holds non-whitespace text, searching table cells recursively.
    internal fun hasDeepNesting(block: Block?, depth: Int): Boolean =
        if (depth > 16) true
        else when (block) {
            is Table -> block.rows.any { it.cells.isNotEmpty() && it.cells.any { cell -> cell.blocks.any { hasDeepNesting(it, depth + 1) } } }

            is Paragraph -> {
                val inlines = block.inlines
                // A hidden text box anywhere in the paragraph makes it false, whatever text the
                // paragraph holds.
                !inlines.any { it is TextBox && it.layout.hidden } && hasNonWhitespaceText(
                    0,
                    inlines
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }

    // True when a run holds a character that is neither whitespace nor an ISO control,
    // looking into hyperlinks and fields; note references and equations count as well.
    // Past a depth of 24 the answer is true.
    internal fun hasNonWhitespaceText(depth: Int, list: List<Drawable2?>): Boolean {
        // Past the depth limit the answer is true, so very deep nesting counts as content rather
        // than being searched.
        if (depth > 24) return true
        // An empty list, or one holding only nulls or other kinds of elements, gives false.
        return list.any { d ->
            when (d) {
                is TextRun -> d.text.any { !ViewerHelpers.isWhitespaceOrSpace(it) && !Character.isISOControl(it) }
                is Hyperlink -> hasNonWhitespaceText(depth + 1, d.inlines)
                is Field2 -> hasNonWhitespaceText(depth + 1, d.inlines)
                is NoteReference, is Equation -> true
                else -> false
            }
        }
    }

    // True when any run is present, whitespace or not, looking into hyperlinks and fields.
    internal fun containsAnyText(list: List<Drawable2?>): Boolean = list?.any { d ->
        when (d) {
            is TextRun -> true
            is Hyperlink -> containsAnyText(d.inlines)
            is Field2 -> containsAnyText(d.inlines)
            else -> false
        }
    } ?: false

    /**
     * Adds [l] to a running counter, saturating at 250001.
     */
    internal fun addCappedCount(counter: LongRef, l: Long) {
        val value = counter.value + l
        // Saturates instead of growing. For example, 250000 + 5 stores 250001.
        counter.value = if (value > 250001L) 250001L else value
    }

    /**
     * Adds [s]'s length (0 for null) to a running character counter, saturating at 8000001.
     */
    internal fun addCappedLength(counter: LongRef, s: String?) {
        // For example, 8000000 plus "abc" stores 8000001, not 8000003.
        val value = counter.value + (s?.length ?: 0)
        counter.value = if (value > 8000001L) 8000001L else value
    }

    // Base style: the paragraph content color and TextDecoration.None, all else default.
    internal fun createDefaultOptions(colors: ColorSettings) = TextStyle(
        color = colors.paragraphContent,
        decoration = TextDecoration.None
    )

    // Resolves a hyperlink's relationship id to its external http/https/mailto target of
    // at most 32768 characters. A hyperlink without a relationship id resolves to its
    // "#anchor" instead. Anything else resolves to null.
    internal fun resolveHyperlinkUrl(
        hyperlink: Hyperlink,
        relationships: Map<String?, Relationship>
    ): String? {
        val rId = hyperlink.relationshipId
        // An id that is present but blank resolves to null and does not fall back to the anchor.
        if (rId != null) {
            if (rId.isNotBlank()) {
                relationships[rId]?.takeIf {
                    it.type in HYPERLINK_TYPES && it.targetMode == "External" && it.id == rId
                }?.target?.takeIf { t -> t.startsWith("http://", true) || t.startsWith("https://", true) || t.startsWith("mailto:", true) }
                    ?.takeIf { it.length <= 32768 }?.let { return it }
            }
        } else {
            // With the anchor capped at 32767 characters, the "#"-prefixed result is at most
            // 32768, matching the external limit.
            hyperlink.anchor?.takeIf { !it.isBlank() && it.length < 32768 }?.let { return "#$it" }
        }
        return null
    }
}
