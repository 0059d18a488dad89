/*
 * Flings the scroll state by one negated axis of a packed velocity, passed with the fling config.
 */
package app.docx

import app.dispatch2.FlingConfig
import app.document.util.DocumentUtils
import app.motion.PackedVelocity
import app.scroll.ScrollState

class OffsetTask(
    private val branch: Int,
    private val scope: ScrollState,
    private val source: PackedVelocity,
    private val config: FlingConfig
) {
    suspend fun run() {
        val packedXY = source.packed
        // Branch 0 takes x; any other branch takes y.
        val f = if (branch == 0) -PackedVelocity.getX(packedXY) else -PackedVelocity.getY(packedXY)
        DocumentUtils.flingToTarget(scope, f, config)
    }
}
