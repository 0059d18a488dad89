/*
 * Wraps the scale range and direction in a ModifierSelector and passes it, with the engine, slot,
 * file and step count, to FileTree.renderSteps, returning that result unchanged.
 */
package app.viewer4

import androidx.compose.runtime.MutableState as h1_2
import java.io.File

class ScaledImageJob(
    private val engine: RenderCache,
    private val slot: h1_2<Any?>,
    private val file: File
) {
    suspend operator fun invoke(
        stepCount: Int,
        startScale: Float,
        endScale: Float,
        reverse: Boolean,
    ): Any {
        val selector = ModifierSelector(startScale, endScale, reverse)

        return FileTree.renderSteps(engine, slot, file, stepCount, selector)
    }
}
