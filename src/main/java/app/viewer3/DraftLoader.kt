/*
 * Checks that the open document still matches a path and name, and converts image results into
 * transformed bitmap drawables. load holds the model's documentMutex while it reopens the file and
 * runs the IO-side check, and then passes the result to the callback. transform gets a bitmap in a
 * supported config, passes it through each transformation, and wraps it in a new ImageResult that
 * keeps the original sampling flag, data source and cache key.
 */
package app.viewer3

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.capture.BitmapTransformation
import app.capture.ImageContext
import app.capture.ImageRequest
import app.document.ImageResult
import app.ui.MultiCaseLambda
import app.document.util.BitmapUtils
import app.util2.SupportedConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class DraftLoader {

    suspend fun load(model: ViewerModel, callback: MultiCaseLambda, path: String, name: String) {
        // The read, openFile and IO check all run under documentMutex, so other code that takes
        // the same lock waits until the callback has run.
        model.documentMutex.withLock {
            val current = model.state.value
            val state = current as? ReadyState
            // Only an open ReadyState whose source path and name both equal the arguments
            // counts. Anything else reports false.
            val matchedState = state?.takeIf {
                it.source.path == path && it.source.name == name && !it.closed
            }
            if (matchedState == null) {
                callback.invoke(false)
            } else {
                val file = matchedState.file
                val source = matchedState.source
                model.openFile(file, source)

                // The check runs on the IO dispatcher while the document lock is still held
                val result = withContext(Dispatchers.IO, CachedCopyCheck(model, path, null, 0))

                callback.invoke(result)
            }
        }
    }

    suspend fun transform(
        imageResult: ImageResult,
        options: ImageRequest,
        transformations: List<BitmapTransformation>,
        context: ImageContext
    ): ImageResult {
        val drawable = imageResult.drawable
        var bitmap = if (drawable is BitmapDrawable) {
            // A bitmap with no config is treated as ARGB_8888 for the support check. Only an
            // unsupported config is redrawn through BitmapUtils; otherwise the existing bitmap is
            // reused.
            val config = drawable.bitmap.config ?: Bitmap.Config.ARGB_8888
            if (config !in SupportedConfigs.bitmapConfigs) {
                BitmapUtils.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
            } else {
                drawable.bitmap
            }
        } else {
            // A drawable that is not a BitmapDrawable is always redrawn with the requested config,
            // size, scale and inexact-size setting.
            BitmapUtils.toBitmap(drawable, options.config, options.size, options.scale, options.allowInexactSize)
        }

        // Apply each transformation in order, stopping early if the coroutine was cancelled
        for (index in transformations.indices) {
            // Each transformation gets the previous one's output, so list order matters: with [a,
            // b] the result is b(a(original)).
            bitmap = transformations[index].transform(bitmap, options.size)
            coroutineContext.ensureActive()
        }

        val resources = context.context.resources
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        return ImageResult(bitmapDrawable, imageResult.isSampled, imageResult.dataSource, imageResult.diskCacheKey)
    }
}
