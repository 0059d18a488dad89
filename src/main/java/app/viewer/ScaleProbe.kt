/*
 * Loads a page layout preview for a file at a given width, with both scale factors and the
 * sameScale flag wrapped in a SelectLambda seed.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import java.io.File

internal suspend fun probeScale(
    doc: DocumentHolder,
    lifecycleScope: MutableState<Boolean>,
    file: File,
    width: Int,
    scaleX: Float,
    scaleY: Float,
    sameScale: Boolean,
): PreviewInfo? {
    val seed = SelectLambda(scaleX, scaleY, sameScale)
    return Biff8XlsbSheetRewriter.loadPageLayout(doc, lifecycleScope, file, width, seed)
}
