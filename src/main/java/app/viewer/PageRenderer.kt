/*
 * Renders a section page by page into a PDF. Each page is laid out in an off-screen Compose view
 * attached to the activity's decor view and drawn into a bitmap. The bitmap and an optional text
 * layer of word boxes are then handed to the PDF writer. A job sharing an IntRef with the render
 * block fills in the page height, and the code waits up to 20 seconds for it. The text layer is
 * built only when no block carries rotation or an affine box. Cancellation is checked between
 * steps, and the view and bitmap are released in finally blocks.
 */
@file:JvmName("PageRenderer")

package app.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import app.document2.OcrTextPage
import app.document2.OcrWord
import app.document2.PdfWriter
import compose.util.ComposableBlock
import document.render.ElementBase
import document.render.PageWordCollector
import document.render.SectionData
import document.render.TableElement
import document.render.TextBoxBlock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import locale.ComposeHostView
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * This is true for an empty list, or when every text box child has no affine and zero rotation,
 * with a missing box counting as flat. Tables recurse into each cell's items, and any other
 * element counts as flat. One child rotated by 90 makes the whole result false.
 */
private fun hasNoPositions(elements: List<ElementBase>): Boolean =
    elements.isEmpty() || elements.all { element ->
        when (element) {
            is TextBoxBlock -> {
                val group = element.link
                val content = group?.content
                val childElements = content?.elements ?: emptyList()
                childElements.all { it.box?.affine == null && (it.box?.rotationDegrees ?: 0.0) == 0.0 }
            }

            is TableElement -> element.rowsRaw.all { row ->
                row.cells.all { cell ->
                    hasNoPositions(cell.items)
                }
            }
            else -> true
        }
    }

internal suspend fun renderPages(
    context: Context,
    section: SectionData,
    throwIfCancelled: () -> Unit,
    notifyProgress: (Float) -> Unit,
    preferredFonts: HashSet<String>,
    unavailableFonts: HashSet<String>,
    outputFile: File,
    pdfWriter: PdfWriter
) {
    // Throws if there is no activity, window or decor view, or if the decor view is not a
    // ViewGroup.
    val viewGroup = DocumentRenderer.findActivity(context)?.window?.decorView as? ViewGroup ?: run {
        throw IllegalArgumentException("Required value was null.")
    }

    // Pages are processed strictly one after another, with a cancellation check before each.
    section.pages.forEachIndexed { pageIndex, page ->
        throwIfCancelled()
        // withContext suspends until the layout job returns on Dispatchers.Default, so it finishes
        // before any view is built.
        withContext(
            Dispatchers.Default,
            PageLayoutJob(
                page,
                throwIfCancelled,
                preferredFonts,
                0
            )
        )
        val pageStyle = page.resolvePageStyle(section.geometry)
        // Adds 48 to the page width, 24 on each side, which matches marginLeft below. For example,
        // a width of 595.3 gives 643.3, which ceils to 644.
        val raster = 48.0f + pageStyle.pageWidthDp

        val wordWidth = ceil(raster).toInt()
        // Accepts 1 through 4096 inclusive.
        if (wordWidth !in 1..<4097) {
            throw IllegalArgumentException("The Word page width exceeds the native raster bound")
        }

        // Placed far off-screen; the view is only laid out so it can be drawn into a bitmap
        val composeView = ComposeHostView(context).apply {
            translationX = 16384.0f; importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS; isClickable =
            false; setLayerType(
                1,
                null
            )
        }
        // The fixed height of 4096 equals the largest height the bound check accepts.
        viewGroup.addView(
            composeView,
            android.view.ViewGroup.MarginLayoutParams(
                wordWidth,
                4096
            )
        )

        try {
            // The IntRef starts at 0. If nothing sets it before the timeout, the height stays 0
            // and the bound check below rejects the page.
            val ref = Ref.IntRef()
            val compositedFingerprintsCollector = PageWordCollector()

            val wordRenderBlock = PageWordRenderBlock(
                pageIndex,
                section,
                context,
                compositedFingerprintsCollector,
                ref,
                0
            )

            composeView.setContent(
                ComposableBlock(
                    wordRenderBlock,
                    true,
                    620223064
                )
            )

            val job = AssetRequest(
                ref,
                throwIfCancelled,
                composeView,
                wordWidth,
                0
            )
            // The null returned on timeout is ignored, and the height is read from ref regardless.
            withTimeoutOrNull(20000L, job)
            throwIfCancelled()
            val wordHeight = ref.element

            // The 12,000,000 pixel area cap is tighter than the side limits. A 644 by 4096 page
            // (2,637,824 pixels) passes, but 4096 by 4096 (16,777,216) fails.
            if (wordWidth !in 1..<4097 || wordHeight !in 1..<4097 || wordWidth.toLong() * wordHeight > 12000000L) {
                throw IllegalArgumentException("The complete Word page exceeds the native raster bound: page=${pageIndex + 1}, width=$wordWidth, height=$wordHeight")
            }

            val bitmap = Bitmap.createBitmap(wordWidth, wordHeight, Bitmap.Config.ARGB_8888)
            try {
                val canvas = Canvas(bitmap)
                composeView.draw(canvas)
                throwIfCancelled()

                // The PDF area excludes 24 on the left and 14 at both top and bottom, so the PDF
                // height is the raster height minus 28.
                val marginLeft = ceil(24.0f).toInt()
                val marginTop = ceil(14.0f).toInt()
                val pdfWidth = pageStyle.pageWidthDp.toInt()
                val pdfHeight = wordHeight - marginTop * 2
                require(pdfWidth > 0 && pdfHeight > 0 && marginLeft + pdfWidth <= wordWidth)

                val ocrPage = try {
                    val mergedWords = compositedFingerprintsCollector.collectWords()
                    val allFlat = hasNoPositions(page.blocks) &&
                            hasNoPositions(page.headerBlocks) && hasNoPositions(page.footerBlocks)
                    if (allFlat) {
                        // Coordinates are shifted to the PDF origin and scaled by 100. For
                        // example, a left of 30.5 becomes (30.5 - 24) × 100 = 650.
                        val ocrWords = mergedWords.map { word ->
                            OcrWord(
                                left = ((word.left - marginLeft) * 100.0f).roundToInt(),
                                top = ((word.top - marginTop) * 100.0f).roundToInt(),
                                right = ((word.right - marginLeft) * 100.0f).roundToInt(),
                                bottom = ((word.bottom - marginTop) * 100.0f).roundToInt(),
                                text = word.text
                            )
                        }
                        // The page size uses the same ×100 scale as the word boxes.
                        OcrTextPage(
                            pageIndex,
                            pdfWidth * 100,
                            pdfHeight * 100,
                            ocrWords
                        )
                    } else {
                        DocumentRenderer.logTextLayerSkipped(
                            unavailableFonts,
                            context,
                            "Positions_Rotated"
                        )
                        // With no text layer, the page is still written as an image.
                        null
                    }
                } catch (error: CancellationException) {
                    // Rethrown before the generic catch so that cancellation is not turned into a
                    // skipped text layer.
                    throw error
                } catch (error: Exception) {
                    // Any other failure only drops the text layer and logs the exception's class
                    // name.
                    DocumentRenderer.logTextLayerSkipped(
                        unavailableFonts,
                        context,
                        "Positions_${error.javaClass.simpleName}"
                    )
                    null
                }

                withContext(
                    Dispatchers.Default,
                    DocumentBody(
                        pdfWidth,
                        pdfHeight,
                        bitmap,
                        throwIfCancelled,
                        marginLeft,
                        marginTop,
                        outputFile,
                        pdfWriter,
                        ocrPage,
                        unavailableFonts,
                        context
                    )
                )
            } finally {
                // Runs even when writing fails, and the isRecycled check avoids recycling twice.
                bitmap.takeIf { !it.isRecycled }?.recycle()
            }
            throwIfCancelled()
        } finally {
            // The view is always detached, so a failed page does not leave it in the decor view.
            composeView.disposeComposition()
            viewGroup.removeView(composeView)
        }

        // For example, finishing the page at index 2 of 5 reports 0.6.
        notifyProgress((pageIndex + 1).toFloat() / section.pages.size)
    }
}
