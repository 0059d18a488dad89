/*
 * Holds the arguments for one thumbnail decode and runs DocumentUtils2.decodeThumbnail with them
 * each time invoke is called, returning its result as Any?; the job keeps no state between calls.
 */
package app.viewer

import android.content.Context
import app.document2.ArchiveEntryInfo
import app.document2.ViewerIntent
import java.io.File

internal class PageRenderJob(
    private val context: Context,
    private val file: File,
    private val request: ViewerIntent,
    private val listener: ArchiveEntryInfo,
    private val name: String,
    private val startIndex: Int,
    private val endIndex: Int,
    private val timeout: Long,
) {
    suspend operator fun invoke(): Any? =
        DocumentUtils2.decodeThumbnail(
            context,
            file,
            request,
            listener,
            name,
            startIndex,
            endIndex,
            timeout
        )
}
