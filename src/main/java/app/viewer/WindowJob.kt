/*
 * Runs a PageRenderTask for the given request, version and options on the IO dispatcher and
 * returns its result untyped.
 */
package app.viewer

import app.render.PageRenderTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class WindowJob(
    private val repository: ElementEntry,
    private val request: DrawOp,
    private val version: Int,
    private val options: Int,
    private val context: CoroutineContext
) {
    suspend fun run(): Any? =
        withContext(Dispatchers.IO, PageRenderTask(request, version, options, context, null))
}
