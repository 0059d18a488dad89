/*
 * Holds two suspendable helpers. BitmapTransformCoroutine runs up to five bitmap stages in a fixed
 * order and skips each stage whose input is at its no-op value. Every stage result goes through
 * the local replace helper, and the final bitmap goes to rotation. SmoothScrollCoroutine
 * repeatedly narrows the gap between target and the animation state. Each pass takes one
 * threshold-sized step and tweens the rest, and it loops while requiredAnimation is set.
 */
package app.viewer

import android.graphics.Bitmap
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// coroutine that applies selection, crop/rotation, adjustments, filter and effects to a bitmap
class BitmapTransformCoroutine(
    val source: Bitmap,
    val blurRadiusState: () -> Unit,
    val phase: FreeSelection?,
    val animOffset: Float,
    val cropRect: Rect,
    val selection: ImageAdjustments,
    val filterIndex: Int,
    val winH: Float,
    val adjustments: List<Any?>,
    val rotation: (Bitmap) -> Unit,
    val winW: Int,
    val blurRadius: Ref.ObjectRef<Bitmap>,
) {
    suspend fun applyTransform() {
        var current = source
        // Fires blurRadiusState once before any stage, so the callback runs even when every stage
        // is skipped.
        blurRadiusState()

        // swaps in a new bitmap, recycling the one it replaces
        fun replace(next: Bitmap?) {
            // A stage that returns null throws IllegalArgumentException, which abandons the
            // remaining stages and the rotation call.
            val bitmap = requireNotNull(next)
            // A stage that returns its own input keeps that bitmap alive. Otherwise the replaced
            // bitmap is recycled, and on the first swap that is source itself, so callers must not
            // draw source afterwards.
            if (bitmap !== current) current.recycle()
            current = bitmap
            blurRadius.element = bitmap
            blurRadiusState()
        }

        // Selection runs only for a non-null phase with a non-zero offset.
        val selected = phase?.takeIf { it.offset != Offset.Zero }
        if (selected != null) {
            replace(BitmapSlot.borderPadding(current, selected.points, selected.offset, winW, false, selected.duplicate))
        }
        // Crop/rotate runs when animOffset is non-zero or when cropRect leaves part of the current
        // image out.
        if (animOffset != 0f || !SizeUtils.coversWholeImage(cropRect, current.width, current.height)) {
            replace(BitmapSlot.rotateAndCrop(current, cropRect, animOffset))
        }
        if (!selection.isIdentity) {
            replace(BitmapSlot.applyAdjustments(current, selection))
        }
        // The filter matrix is blended with identity using winH as the weight. Index 0, weights at
        // or below 0.01, and filters whose values are null all skip this stage.
        if (filterIndex != 0 && winH > 0.01f) {
            val values = BitmapSlot.filters[filterIndex].values
            if (values != null) {
                replace(BitmapSlot.applyColorMatrix(current, ColorMatrices.blendWithIdentity(values, winH)))
            }
        }
        if (adjustments.isNotEmpty()) {
            replace(BitmapSlot.applyEffects(current, adjustments))
        }
        rotation(current)
    }
}

// moves toward the target in speed-limited animated steps, scrolling by every change
class SmoothScrollCoroutine(
    val target: Ref.FloatRef,
    val animationState: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
    val pendingDelta: Ref.ObjectRef<u.m1_2>,
    val threshold: Float,
    val logic: u.p1_2,
    val speed: Float,
    val config: u.s2_2,
) {
    suspend fun run(scope: u.r2) {
        val requiredAnimation = Ref.BooleanRef()
        requiredAnimation.element = true
        while (requiredAnimation.element) {
            requiredAnimation.element = false
            val delta = target.element - animationState.element.value
            if (!pendingDelta.element.c && !(abs(delta) < threshold)) {
                // Example: delta 30 with threshold 10 gives an instant step of 10 and leaves 20 to
                // animate, which at speed 0.5 takes 40 ms.
                val step = sign(delta) * threshold
                logic.f(scope, step)
                val previous = animationState.element
                val stepped = previous.copy(value = previous.value + step)
                animationState.element = stepped
                // animation length follows the remaining distance, capped at 100 ms
                var duration = (abs(target.element - stepped.value) / speed).roundToInt()
                if (duration > 100) duration = 100
                val state = animationState.element
                val targetValue = target.element
                val shouldCancel = sc.c3_2(logic, pendingDelta, target, config, requiredAnimation, 1)
                val lastValue = Ref.FloatRef()
                lastValue.element = state.value
                state.animateTo(
                    targetValue,
                    tween(durationMillis = duration, easing = o.w_2.c),
                    true,
                    u.l1_2(lastValue, logic, scope, shouldCancel, 0),
                )
                // If the flag was not set during the animation, the follow-up call gets 50 minus
                // the duration, for example 10 after a 40 ms tween.
                if (!requiredAnimation.element) {
                    requiredAnimation.element =
                        u.p1_2.e(logic, pendingDelta, target, config, animationState, 50L - duration)
                }
            } else {
                // A gap smaller than threshold, or a set pendingDelta flag, is applied in one jump
                // with no tween.
                logic.f(scope, delta)
                requiredAnimation.element = u.p1_2.e(logic, pendingDelta, target, config, animationState, 50L)
            }
        }
    }
}
