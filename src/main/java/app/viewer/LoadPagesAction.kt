/*
 * Runs a SampleEntry block on the default dispatcher with the page number, source and list, and
 * returns whatever that block yields.
 */
package app.viewer

import app.common.SampleEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPagesAction(
    private val pageSource: EditorReplayBase,
    private val pageList: List<Any?>,
    private val pageNumber: Int,
) {
    suspend operator fun invoke(): Any? {
        val dispatcher = Dispatchers.Default
        return withContext(dispatcher, SampleEntry(pageNumber, 18, pageSource, pageList, null))
    }
}
