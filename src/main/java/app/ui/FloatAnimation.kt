/*
 * Animates the host to the given scale with the motion state's animation spec.
 */
package app.ui

import app.dispatch2.Animatable
import app.motion.FloatValue

class FloatAnimation(private val host: Animatable, private val scale: Float, private val state: MotionState) {
    suspend fun run() { host.animateTo(FloatValue(scale), state.animationSpec) }
}
