/*
 * Runs a per-frame loop that ends a fling on two axes at once. While an axis's spring has zero
 * velocity and the decaying fling speed stays above 5, each frame's easeOut increment is passed to
 * that spring's advance with the matching dispatchRawDelta. The axis's visible offset is read back
 * through softClip. Once an axis stops flinging, its offset relaxes toward zero along (1 +
 * 18t)·e^(-18t). Both offsets are written to velocityState every frame. When neither axis is
 * flinging and the offset length is at most 0.25, the springs and velocityState are reset to zero.
 */
package document.render

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.exp
import physics.easeOut
import physics.softClip

private class OverscrollFling(
    private val scrollX: ScrollSpring,
    private val initialVelocity: Offset,
    private val scrollY: ScrollSpring,
    private val onDragX: ScrollableState,
    private val onDragY: ScrollableState,
    private val velocityState: MutableState<Offset>,
    private val sizeState: MutableState<IntSize>
) {
    suspend operator fun invoke() {
        val vx = initialVelocity.x
        val vy = initialVelocity.y
        val decay = 18f
        var prevRatio = 0f
        // firstFrame is the time base, so elapsedRatio is the number of seconds since the loop
        // began.
        val firstFrame = withFrameNanos { it }
        var xSpring = scrollX.velocity == 0f && abs(vx) > 5f
        var ySpring = scrollY.velocity == 0f && abs(vy) > 5f
        // NaN marks an axis that is still flinging; the decay branch reads this value only after
        // it has been replaced. An axis that never flings starts decaying from the first frame and
        // uses the offset already in velocityState.
        var decayStartX = if (xSpring) Float.NaN else 0f
        var decayStartY = if (ySpring) Float.NaN else 0f
        var prevOffset = velocityState.value.x
        var prevOffsetY = velocityState.value.y

        while (true) {
            val frameNanos = withFrameNanos { it }
            val elapsedRatio = (frameNanos - firstFrame) / 1E9f

            // Feed the decaying fling into each axis while it is still moving fast enough
            if (xSpring) {
                // The delta is easeOut at this frame minus easeOut at the previous frame, so the
                // increments add up to easeOut(vx, t). This is why prevRatio is only updated at
                // the end of the loop.
                val newVal = easeOut(vx, elapsedRatio)
                val oldVal = easeOut(vx, prevRatio)
                scrollX.advance(newVal - oldVal, sizeState.value.width, onDragX::dispatchRawDelta)
                // Flinging stops as soon as the spring reports a nonzero velocity or the
                // exponentially decayed speed drops to 5 or below. The frame on which it stops
                // becomes the start of the decay.
                xSpring = scrollX.velocity == 0f && abs(vx * exp(elapsedRatio * -2.0020027f)) > 5f
                prevOffset = -softClip(scrollX.velocity, sizeState.value.width)
                if (!xSpring) {
                    decayStartX = elapsedRatio
                }
            }
            if (ySpring) {
                val newVal = easeOut(vy, elapsedRatio)
                val oldVal = easeOut(vy, prevRatio)
                scrollY.advance(newVal - oldVal, sizeState.value.height, onDragY::dispatchRawDelta)
                ySpring = scrollY.velocity == 0f && abs(vy * exp(elapsedRatio * -2.0020027f)) > 5f
                prevOffsetY = -softClip(scrollY.velocity, sizeState.value.height)
                if (!ySpring) {
                    decayStartY = elapsedRatio
                }
            }

            // Critically damped return to rest once an axis has stopped flinging
            val x = if (xSpring) {
                prevOffset
            } else {
                // Example: 0.1 s after the decay starts, the factor is (1.8 + 1)·e^(-1.8) ≈ 0.463,
                // so an offset of 100 has relaxed to about 46.3.
                val dxSinceDecay = elapsedRatio - decayStartX
                (dxSinceDecay * decay + 1f) * prevOffset * exp(dxSinceDecay * -decay)
            }
            val y = if (ySpring) {
                prevOffsetY
            } else {
                val dySinceDecay = elapsedRatio - decayStartY
                (dySinceDecay * decay + 1f) * prevOffsetY * exp(dySinceDecay * -decay)
            }

            velocityState.value = Offset(x, y)

            val stillSpring = xSpring || ySpring
            // Distance is measured on the value just written, so the loop cannot exit while an
            // axis still shows a visible offset.
            val moving = velocityState.value.getDistance() > 0.25f
            if (!stillSpring && !moving) break
            prevRatio = elapsedRatio
        }
        // Clearing both spring velocities and the shared offset leaves nothing over for the next
        // fling.
        scrollX.velocity = 0f
        scrollY.velocity = 0f
        velocityState.value = Offset.Zero
    }
}
