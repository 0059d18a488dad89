/*
 * Splits a list of lines into pages. Each line's row heights and spacing go to a
 * DraleVioPaginator, which returns fragments that name a page and a row range. Each fragment's
 * content is appended to that page's list, and its height is added to that page's running total.
 * Text runs go through layoutLines, column layouts are cut to the fragment's rows, and other
 * content is added unchanged. The result pairs each page's items with its summed height.
 */
package app.docx

import kotlin.jvm.functions.Function1
import app.dralevio.DraleVioPaginator
import document.Paragraph
import document.TextStyle2

internal class DocxPageLayout(
    private val styles: Paragraph?,
    private val fontManager: Function1<Any?, Any?>,
    private val defaultStyle: TextStyle2,
) {
    /**
     * Set when the paginator reports it is finished. It is never reset, so a later call on the
     * same instance keeps a true from an earlier one.
     */
    var truncated = false
        private set

    fun wrapColumns(lines: List<ParagraphLine>, contentWidth: Float, headerLabelWidth: Float): ArrayList<CellPage> {
        // The first page always exists, even when nothing lands on it
        val pageBreaks = arrayListOf<ArrayList<Any>>(ArrayList())
        val pageHeights = arrayListOf(0f)
        // Keeps the indent between 0 and contentWidth minus 1. For example, width 500 with label
        // 100 gives 400, and width 500 with label 520 gives 0. A contentWidth below 1 makes the
        // range empty, and coerceIn throws.
        val indent = (contentWidth - headerLabelWidth).coerceIn(0f, contentWidth - 1f)
        val paginatorContext = DraleVioPaginator(
            pageWidth = contentWidth, 
            firstLineIndent = indent, 
            pageHeight = 20000, 
            preferredHeight = 200000, 
            lineHeight = 1
        )
        // Carries the previous line's spacing after into the next line's spacing before, so the
        // gap between two lines is the sum of both.
        var accumulatedSpacingAfter = 0f
        
        run {
            for (lineObj in lines) {
                val textRun = lineObj.content as? TextRun
                val horizontalStyle = textRun?.visual
                
                // Ask paginator where this line goes
                val fragments = paginatorContext.paginate(
                    rows = lineObj.lineHeight,
                    spacingBefore = accumulatedSpacingAfter + (horizontalStyle?.spacingBeforeDp ?: 0f),
                    spacingAfter = horizontalStyle?.spacingAfterDp ?: 0f,
                    keepLines = horizontalStyle?.keepLines ?: false,
                    keepNext = (horizontalStyle?.widowControl ?: false)
                )
                // Content that is not a TextRun has no style, so the carry resets to 0.
                accumulatedSpacingAfter = horizontalStyle?.spacingAfterDp ?: 0f

                for (fragment in fragments) {
                    // A fragment may name a page past the last one created. Empty pages with zero
                    // height are added until that index exists, which keeps pageBreaks and
                    // pageHeights the same length.
                    while (pageBreaks.size <= fragment.page) {
                        pageBreaks.add(ArrayList())
                        pageHeights.add(0f)
                    }

                    when (val content = lineObj.content) {
                        is TextRun -> {
                            layoutLines(
                                pageBreaks[fragment.page],
                                lineObj,
                                fragment.startRow,
                                fragment.endRow,
                                fragment.spacingBefore,
                                fragment.spacingAfter
                            )
                        }
                        is ColumnLayoutData -> {
                            // Keep only the rows that fall into this fragment
                            pageBreaks[fragment.page].add(
                                ColumnLayouts.reorderCells(
                                    content,
                                    ld.o_2.W1(w7.u_2.v0(fragment.startRow, fragment.endRow)),
                                    0,
                                    null
                                )
                            )
                        }
                        else -> {
                            pageBreaks[fragment.page].add(content)
                        }
                    }

                    // subList excludes endRow. For example, rows 12, 12, 14 with range 0 to 2 and
                    // spacing 4 before and 6 after add 34.
                    pageHeights[fragment.page] = lineObj.lineHeight.subList(fragment.startRow, fragment.endRow).sum() +
                        fragment.spacingBefore +
                        fragment.spacingAfter +
                        pageHeights[fragment.page]
                }

                // Checked only after all of this line's fragments are placed, so the line that
                // finished the paginator still appears in the output.
                if (paginatorContext.isFinished) {
                    truncated = true
                    break
                }
            }
        }

        return ArrayList(pageBreaks.mapIndexed { i, lines -> CellPage(lines, pageHeights[i]) })
    }
}
