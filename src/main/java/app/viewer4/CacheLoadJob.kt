/*
 * Moves a cache load onto the IO dispatcher by passing every constructor value, unchanged and in
 * order, to CacheLoadersJob.
 */
package app.viewer4

import android.content.Context
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.viewer3.CacheLoadersJob
import app.document3.LoadRequest
import app.document2.ViewerIntent
import java.io.File

/**
 * Runs [CacheLoadersJob] on the IO dispatcher.
 */
class CacheLoadJob(
    val scope: Ref.ObjectRef<*>,
    val context: Context,
    val cacheDir: File,
    val config: ViewerIntent,
    val request: LoadRequest,
    val key: String,
    val width: Int,
    val height: Int,
    val options: LoadOptions,
) {
    /**
     * withContext suspends the caller until the block finishes and rethrows any failure from it.
     */
    suspend fun run() { withContext(Dispatchers.IO, CacheLoadersJob(scope, context, cacheDir, config, request, key, width, height, options, null)) }
}
