/*
 * Scrolls a paged list to a target item plus a pixel offset, using the shared tracker for current
 * and pending indexes. It records the resolved target as pending first, snaps close to the target
 * on far jumps, and then animates the remaining distance measured through a PageMapper built over
 * the given scope.
 */
package app.lambda

import app.layout.PageMapper
import u.a2_2
import kotlin.math.abs

class PositionAnimator(private val tracker: DualColor, private val targetIndex: Int, private val offset: Float, private val spec: o.k_2) : suspend (a2_2) -> Unit {

    override suspend fun invoke(scope: a2_2) {
        val match = PageMapper(scope, tracker, 1)
        val index = tracker.resolveIndex(targetIndex)
        tracker.pendingIndex.update(index)
        val dir = (targetIndex > tracker.currentIndex)
        // The number of items from the current index through the last visible one, used as the
        // snap window; for example, current 2 and last visible 5 give 4.
        val total = match.lastVisibleIndex() - tracker.currentIndex + 1
        // Far jumps first snap close to the target so only the last stretch is animated
        if (((dir && targetIndex > match.lastVisibleIndex()) || (!dir && targetIndex < tracker.currentIndex)) && abs(targetIndex - tracker.currentIndex) >= 3) {
            // With current 2, last visible 5 and target 20 it snaps to 16; backwards, with current
            // 20, target 3 and a window of 4, it snaps to 7, and the coercion never lets it pass
            // the current index.
            val snapIndex = if (dir) {
                (targetIndex - total).coerceAtLeast(tracker.currentIndex)
            } else {
                (total + targetIndex).coerceAtMost(tracker.currentIndex)
            }
            match.snapToItem(snapIndex, 0)
        }
        val pixels = match.distanceTo(targetIndex) + offset
        o.e_2.f(0.0F, pixels, spec, b0.h_2(6, ae.u_2(0), match))
    }
}
