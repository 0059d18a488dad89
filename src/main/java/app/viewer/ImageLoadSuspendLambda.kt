/*
 * Three independent suspend helpers. One derives a page window from a seeker's cached entry count
 * and passes it to DocumentLoader, storing any returned value. One turns a drawable into a bitmap
 * and applies transformations in order, checking cancellation after each. One holds a
 * DocumentStore's mutex while matching and reopening its current document.
 */
package app.viewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.math.min

internal suspend fun loadImageWithDimensions(
    ledger: FrameSeeker?,
    max: Int,
    pageDepth: Int,
    image: ElementEntry,
    t: MutableState<Any?>,
    d: MutableState<Any?>,
    e: MutableState<Any?>,
    item: MutableState<Any?>,
    record: MutableState<Any?>,
    pending: MutableState<Any?>,
    pageMap: MutableState<Any?>,
): Any? {
    ledger ?: return Unit
    val fileSize = ledger.cache.entries.count
    // An empty cache returns early, which also keeps fileSize - 1 non-negative.
    if (fileSize == 0) return Unit
    val startIndex = PageIndex.clamp(max, 0, fileSize - 1)
    // The window is capped by the entries left after startIndex: 10 entries, start 7 and pageDepth
    // 5 give 3.
    val endIndex = min(pageDepth, fileSize - startIndex)
    // pageMap changes only when loadPages returns non-null.
    DocumentLoader.loadPages(t, image, d, e, item, record, pending, WindowJob(image, ledger, startIndex, endIndex, coroutineContext))?.let {
        pageMap.value = it
    }
    return Unit
}

internal suspend fun CoroutineScope.buildImageResult(
    request: ImageRequest,
    source: ImageSource,
    transformations: List<BitmapTransformation>,
    context: Context,
): ImageSource {
    val drawable = source.drawable
    var bitmap = when {
        drawable !is BitmapDrawable -> Assertions.toBitmap(drawable, request.config, request.size, request.scale, request.allowInexactSize)
        // Reuses the bitmap when its config, ARGB_8888 if null, is in validConfigs.
        ArrayUtils.contains(ConfigHolder.validConfigs, drawable.bitmap.config ?: Bitmap.Config.ARGB_8888) -> drawable.bitmap
        else -> Assertions.toBitmap(drawable, request.config, request.size, request.scale, request.allowInexactSize)
    }
    for (transformation in transformations) {
        bitmap = transformation.transform(bitmap, request.size)
        // Cancellation stops the loop between transformations.
        ensureActive()
    }
    // Only the drawable changes; the sampling flag, data source and cache key carry over.
    return ImageSource(BitmapDrawable(context.resources, bitmap), source.isSampled, source.dataSource, source.cacheKey)
}

/**
 * Reopens the current document if it still matches both keys and is not closed,
 * then reports the result of the background check; reports false otherwise.
 */
internal suspend fun DocumentStore.reopenIfCurrent(
    onResult: (Boolean) -> Unit,
    documentKey: String,
    variantKey: String,
) {
    // The lock covers matching, reopening and the IO check, so concurrent callers wait for all
    // three.
    mutex.withLock {
        val current = (state.value as? LoadedDocument)
            ?.takeIf { it.info.key == documentKey && it.info.variant == variantKey && !it.isClosed }
        if (current == null) {
            onResult(false)
            return
        }
        reopen(current.info, current.file)
        val result = withContext(Dispatchers.IO) { checkDocument(documentKey) }
        onResult(result)
    }
}
