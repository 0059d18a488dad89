/*
 * Runs one of six suspend bodies picked by an integer kind: animate a scroll state to a target,
 * jump a list host's scroller, write a pair into state, start a session task on a single-step
 * input, decode a base64 `data:` URI into a downsampled bitmap, or scroll to a clamped position.
 * Each constructor fixes the kind and maps its arguments onto `maxWidth` and `maxHeight`. Most
 * bodies use `maxHeight` as their target and return Unit; only the URI body returns a bitmap or
 * null.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.runtime.MutableState
import app.dispatch.ScrollAnimations
import app.lists.ListHost
import app.scroll.ScrollerState
import app.tasks.SessionTask
import app.text.TextFieldNode
import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

/**
 * One suspend body shared by several call sites; [kind] selects the body that runs.
 * [maxWidth] and [maxHeight] carry the integer arguments of that body.
 */
internal class BitmapLoadCoroutine private constructor(
    private val kind: Int,
    private val source: Any?,
    private val maxWidth: Int,
    private val maxHeight: Int,
) : suspend (Any?) -> Any? {

    /**
     * Kind 2: `first` and `second` become `maxWidth` and `maxHeight` and are later written into
     * the state as one Pair.
     */
    constructor(first: Int, second: Int, pairState: MutableState<Pair<Int, Int>>) : this(2, pairState, first, second)

    /**
     * The caller picks the kind, and `value` lands in `maxHeight`, which kinds 0, 1 and the else
     * branch read as their target; `maxWidth` stays 0.
     */
    constructor(source: Any?, value: Int, kind: Int) : this(kind, source, 0, value)

    constructor(dataUri: String, maxWidth: Int, maxHeight: Int) : this(4, dataUri, maxWidth, maxHeight)

    constructor(textField: TextFieldNode) : this(3, textField, 0, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val request = source as ScrollRequest
            val state = request.state
            // Animates by the distance to the target, e.g. target 300 with current value 120 gives
            // a delta of 180.
            ScrollAnimations.animateBy(state, maxHeight - state.value.intValue, request.animationSpec)
            Unit
        }
        1 -> {
            (source as ListHost).scroller.scrollTo(maxHeight)
            Unit
        }
        2 -> {
            (source as MutableState<Pair<Int, Int>>).value = Pair(maxWidth, maxHeight)
            Unit
        }
        3 -> {
            val step = (input as Number).toInt()
            // Only steps of +1 or -1 start the session task; any other step, or a null session,
            // just returns Unit.
            if (abs(step) == 1) {
                val session = (source as TextFieldNode).session
                if (session != null) {
                    coroutineScope(SessionTask(session, null, 21))
                }
            }
            Unit
        }
        4 -> decodeDataUri()
        else -> {
            val state = source as ScrollerState
            // Clamps the target to the valid range, e.g. -5 becomes 0, and 900 with a maxValue of
            // 600 becomes 600.
            state.scrollTo(maxHeight.coerceIn(0, state.maxValue.intValue))
            Unit
        }
    }

    /** Decode a `data:` URI (base64 payload) into a sampled bitmap. */
    private fun decodeDataUri(): Bitmap? {
        val dataUri = source as String
        val maxWidth = maxWidth
        val maxHeight = maxHeight
        // The payload is the text after the first "base64,"; a missing marker or a blank payload
        // gives null, which returns before any decoding.
        val payload = dataUri.substringAfter("base64,", "").let { if (it.isBlank()) null else it }

        if (payload == null) return null

        val bitmap = try {
            val decoded = Base64.decode(payload, Base64.DEFAULT)
            if (maxWidth > 0 && maxHeight > 0) {
                // The first pass reads only the image size, without decoding pixels.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(decoded, 0, decoded.size, bounds)
                val w = bounds.outWidth
                val h = bounds.outHeight
                var sample = 1
                if (w > 0 && h > 0) {
                    // Doubles the sample while a further halving keeps both sides at or above the
                    // limits, e.g. 4000x3000 with a 1000x1000 limit gives sample 2, since 1000x750
                    // would drop below the limit.
                    while ((w / (sample * 2)) >= maxWidth && (h / (sample * 2)) >= maxHeight) sample *= 2
                }
                BitmapFactory.decodeByteArray(
                    decoded, 0, decoded.size,
                    BitmapFactory.Options().apply { inSampleSize = sample },
                )
            } else {
                BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
            }
        } catch (e: Throwable) {
            null
        }
        return bitmap
    }
}
