/*
 * Reports a viewport change for the current page. If that returns a selection and the next page's
 * size is known, it reports a second change on the next page at the drag point clamped into that
 * page.
 */
package app.viewer

// Any failure along the way yields null instead of a pair.
private suspend fun scrollAnimationContinuation(
    onViewportChange: suspend (Int, Float, Float, Boolean) -> PdfTextSelection?,
    pageIndex: Int,
    scrollDelta: Pair<Float, Float>,
    animated: Boolean,
    dragInfo: PdfSelectionDrag,
    pageHeight: Float,
    nextPage: Int,
    pdfViewer: PdfHandle,
): Pair<PdfTextSelection?, PdfTextSelection?>? = runCatching {
    val selection = onViewportChange(
        pageIndex,
        scrollDelta.first,
        scrollDelta.second,
        animated
    )
    val pageSize = runCatching { pdfViewer.getPageSize(nextPage) }.getOrNull()
    if (selection == null || pageSize == null) return@runCatching selection to null
    val pageWidth = pageSize.first.toFloat()
    val pageHeightNext = pageSize.second.toFloat()
    val clampedX = dragInfo.x.coerceIn(0f, pageWidth)
    // Animated shifts y up by this page's height, otherwise down by the next page's height, e.g. y
    // 900, pageHeight 800 gives 100, then clamped.
    val clampedY = if (animated) {
        (dragInfo.y - pageHeight).coerceIn(0f, pageHeightNext)
    } else {
        (dragInfo.y + pageHeightNext).coerceIn(0f, pageHeightNext)
    }
    val nextSelection = onViewportChange(nextPage, clampedX, clampedY, !animated)
    selection to nextSelection
}.getOrNull()
