/*
 * Lays out document paragraphs into per-line Decoration entries with heights, caching each result
 * by paragraph id and width in the shared columnBreaks map. layoutText looks up the paragraph,
 * prefixes its first text run with a marker label, passes each block to layoutBlock for line
 * breaking, then slices text runs and column blocks into one node per line. A line budget shared
 * by every call on the instance, plus a 20000-entry cap per paragraph, sets a sticky truncated
 * flag that halts later layout. replaceFootnoteRefs separately swaps footnote placeholders for
 * labels from columnLines, recursing through column cells.
 */
package app.docx

import app.comments.CommentIds
import kotlin.jvm.functions.Function1
import app.text.AnnotatedStringBuilder
import app.text.AnnotatedStringFactory
import app.text.AnnotationRange
import app.text.Paragraph
import app.text.TextStyle
import app.text.TextStyle2
import app.util3.packFloatWithType

/**
 * Line layout engine.
 *
 * Converts blocks into line decisions (text lines or atomic lines).
 */
class DocxPageLayout(
    private val styles: Paragraph,
    private val fontManager: Function1<TextStyle, Unit>,
    private val maxChars: Int,
    private val maxLines: Int,
    private val defaultStyle: TextStyle2,
    private val blocksById: Map<String, ParagraphNode>,
    private val columnLines: Map<String, String>,
    private val columnBreaks: LinkedHashMap<Pair<String, Float>, List<Decoration>>
) {

    /**
     * Counts lines emitted across every layoutText call on this instance and is never reset, so
     * maxLines limits the whole instance, not one paragraph.
     */
    private var callCount = 0
    private var bold = false
    /**
     * Once set it stays set, so any later layoutText call that misses the cache stops before its
     * first block.
     */
    private var truncated = false

    /**
     * Lays out a paragraph into lines for the given width; results are cached per paragraph and width.
     */
    fun layoutText(width: Float, id: String): List<Decoration> {
        // The list is stored under the (id, width) pair even when truncation cut it short, and a
        // repeat call with that pair returns it without layout.
        return columnBreaks.getOrPut(id to width) {
            // An unknown id yields an empty list, which is cached too.
            val pNode = blocksById[id] ?: return@getOrPut emptyList<Decoration>()
            // A paragraph without blocks becomes one text run built from its plain text at a fixed
            // font size.
            val subBlocks = pNode.blocks.ifEmpty {
                listOf(
                    TextRun(
                        text = AnnotatedStringFactory.create(
                            pNode.text,
                            TextStyle(fontSize = packFloatWithType(13.333333f, 4294967296L))
                        ),
                        visual = DocxParagraphVisual()
                    )
                )
            }

            val out = ArrayList<Decoration>()
            for ((si, rawBlock) in subBlocks.withIndex()) {
                // The line loop's break only leaves the inner loop, so a line-budget overrun ends
                // the outer loop here, at the next block.
                if (truncated || out.size >= 20000) {
                    truncated = true
                    break
                }

                // The first run is prefixed with the paragraph's marker.
                val block = if (si == 0 && rawBlock is TextRun) {
                    TextRun(
                        text = CommentIds.createLabelRun(pNode.marker, rawBlock.text).plus(rawBlock.text),
                        visual = rawBlock.visual,
                        inlineImages = rawBlock.inlineImages,
                        label = rawBlock.label,
                        widthPx = rawBlock.widthPx,
                        heightPx = rawBlock.heightPx,
                        wrapped = rawBlock.wrapped
                    )
                } else {
                    rawBlock
                }

                val laid = layoutBlock(block, width, 0, null)
                val widths = laid.widths

                val offsets = laid.itemOffsets
                val charOffsets = laid.charOffsets

                for (li in widths.indices) {
                    if (++callCount > maxLines) {
                        truncated = true
                        break
                    }

                    val visual = (block as? TextRun)?.visual
                    val extraBefore = if (li == 0) (visual?.spacingBeforeDp ?: 0f) else 0f

                    // Only add after-spacing on the final line of the block.
                    val extraAfter = if (li == widths.lastIndex) (visual?.spacingAfterDp ?: 0f) else 0f

                    val sliced = when (val bb = laid.block) {
                        is TextRun -> {
                            val startIdx = if (li == 0) 0 else charOffsets[li - 1]
                            val endIdx = charOffsets[li]
                            sliceParagraph(bb, startIdx, endIdx, extraBefore, extraAfter)
                        }

                        is ColumnLayoutData -> {
                            // Without itemOffsets each line takes exactly one item, li until li +
                            // 1.
                            val startIdx = if (li == 0) 0 else offsets?.get(li - 1) ?: li
                            val endIdx = offsets?.get(li) ?: (li + 1)
                            reorderCells(bb, (startIdx until endIdx).toList(), 0, null)
                        }

                        else -> bb
                    }

                    // Height is the line's value from widths plus spacing, clamped to 0.1..32768;
                    // a one-line block of 20 with 6 before and 4 after gives 30.
                    val h = (widths[li].toFloat() + extraBefore + extraAfter).coerceIn(0.1f, 32768f)
                    out.add(Decoration(node = sliced, h = h))
                }
            }
            out
        }
    }

    /**
     * Depth past 16 returns the node unchanged, which bounds recursion through nested column
     * cells.
     */
    fun replaceFootnoteRefs(node: PageEvent, depth: Int): PageEvent {
        if (columnLines.isEmpty() || depth > 16) return node

        when (node) {
            is TextRun -> {
                val ast = node.text
                val str = ast.text

                val pairs = ArrayList<AnnotationRange>(4)
                for (a in ast.getStringAnnotations(0, "docx-footnote", str.length))
                    // Only placeholders whose value has a label in columnLines are replaced; the
                    // rest stay as they are.
                    if (columnLines[a.value] != null) pairs.add(a)

                pairs.sortWith(SortComparator(12))
                if (pairs.isEmpty()) return node

                val out = AnnotatedStringBuilder()
                var cur = 0
                var allOk = true
                for (p in pairs) {
                    // A placeholder starting before the end of one already replaced overlaps it
                    // and is skipped.
                    if (p.start < cur) continue
                    out.append(ast.subSequence(cur, p.start))
                    val fullRaw = columnLines.getValue(p.value)
                    val slots = p.end - p.start
                    // A label longer than its placeholder lengthens the text, and the returned run
                    // then has no link.
                    if (fullRaw.length > slots) allOk = false
                    // Shorter labels are padded with word joiners to fill the placeholder's slots.
                    val fmt =
                        if (fullRaw.length >= slots) fullRaw else "\u2060" + fullRaw + "\u2060".repeat(slots - fullRaw.length - 1)

                    // Marks where the label starts; a 4-slot placeholder with label "12" becomes
                    // joiner, "12", joiner, still 4 characters long.
                    val s = out.buffer.length
                    // find the style that covered the original placeholder
                    val styleAnn = ast.annotations.lastOrNull { it.start <= p.start && it.end >= p.end }
                    val css = styleAnn?.value
                    if (css != null) out.pushStyle(css)
                    out.append(fmt)
                    if (css != null) out.pop()
                    // Re-attaches the placeholder's tag and value over the inserted label so the
                    // result keeps the footnote annotation.
                    out.addStringAnnotation(s, out.buffer.length, p.tag, p.value)
                    cur = p.end
                }
                out.append(ast.subSequence(cur, str.length))
                return node.copy(text = out.toAnnotatedString(), link = if (allOk) node.link else null)
            }

            is ColumnLayoutData -> {
                // Rebuilds the column block, passing every cell line back through this method one
                // level deeper.
                return node.copy(items = node.items.map { r ->
                    r.copy(cells = r.cells.map { c ->
                        c.copy(lines = c.lines.map { replaceFootnoteRefs(it, depth + 1) })
                    })
                })
            }

            else -> return node
        }
    }

}
