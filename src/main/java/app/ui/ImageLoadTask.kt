/*
 * Runs one of several suspend side effects chosen by variant: an animated or instant scroll, a
 * controller move, a holder update, a node task, or decoding a base64 data URI into a bitmap. Each
 * branch casts target to the type it needs, so a mismatched target throws ClassCastException, and
 * reads h and w as its numbers; the result is the branch's last expression, so a bitmap or null
 * for branch 1 and Unit for most others.
 */
package app.ui

import android.graphics.BitmapFactory
import android.util.Base64
import hosting.Host
import kotlinx.coroutines.coroutineScope
import doc.cache.Layer
import androidx.compose.foundation.ScrollState
import scrolling.Animations
import state.ValueHolder
import app.viewer.SuspendTask4
import kotlin.math.abs

internal suspend fun loadImage(
    variant: Int,
    target: Any?,
    h: Int,
    w: Int,
): Any? {
    return when (variant) {
        0 -> {
            val viewModel = (target as Config).scrollState
            val model = (target as Config).spec
            // Scrolls by the gap between w and the current position, so the scroll ends at
            // absolute offset w; e.g. position 300 and w 500 scroll by 200.
            Animations.animateScrollBy(viewModel, w - viewModel.position.intValue, model)
        }
        1 -> {
            val uriString = target as String
            val size = h
            val width = w
            // Only the text after the first "base64," is decoded; with no marker or a blank
            // payload this branch yields null.
            uriString.substringAfter("base64,", "").takeIf { it.isNotBlank() }?.let { encoded ->
                try {
                    // Flag 0 is Base64.DEFAULT; malformed input or any decode failure is caught
                    // below and turns into null.
                    val decodedBytes = Base64.decode(
                        encoded,
                        0,
                    )
                    // Downsampling applies only when both h and w are positive; otherwise the
                    // image is decoded at full size.
                    if (size > 0 && width > 0) {
                        // This pass only fills outWidth and outHeight, without allocating pixels.
                        var boundsOptions = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeByteArray(
                            decodedBytes,
                            0,
                            decodedBytes.size,
                            boundsOptions,
                        )
                        var opts = BitmapFactory.Options().apply { inSampleSize = 1 }
                        val imageW = boundsOptions.outWidth
                        val imageH = boundsOptions.outHeight
                        // Double the sample size while the downsampled image still covers the requested bounds.
                        if (imageW > 0 && imageH > 0) {
                            // E.g. a 4000x3000 image with h 1000 and w 700: 2000 and 1500 pass,
                            // giving 2; 1000 and 750 pass, giving 4; 500 fails, so the sample size
                            // stays 4.
                            while (imageW / (opts.inSampleSize * 2) >= size &&
                                imageH / (opts.inSampleSize * 2) >= width
                            ) { opts.inSampleSize *= 2 }
                        }
                        BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size, opts)
                    } else {
                        BitmapFactory.decodeByteArray(
                            decodedBytes,
                            0,
                            decodedBytes.size,
                        )
                    }
                } catch (e: Throwable) { null }
            }
        }
        2 -> {
            val viewModel2 = target as androidx.compose.foundation.ScrollState
            val newOffset = w
            // Clamping keeps the target inside 0 to maxPosition, so w = -5 scrolls to 0.
            viewModel2.scrollTo(newOffset.coerceIn(0, viewModel2.maxPosition.intValue))
        }
        3 -> {
            val viewModel3 = target as Layer
            val offset = w
            viewModel3.controller.moveTo(offset)
        }
        4 -> {
            val count = h
            (target as ValueHolder).value = Pair(count, w)
            Unit
        }
        else -> {
            val viewModel4 = target as Host
            // The node task starts only when w is exactly 1 or -1 and node is non-null; any other
            // case does nothing.
            if (abs(w) == 1) {
                viewModel4.node?.let {
                    coroutineScope(SuspendTask4(it, null, 16))
                }
            }
            Unit
        }
    }
}
