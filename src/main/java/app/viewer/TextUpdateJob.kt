/*
 * Updates the text for one style under a mutex. The current typeface is read from fontRef once at
 * the start and passed to the bundle's source along with the text, size, weights and options.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import app.document2.TextTypeface
import app.document2.TextUpdate
import app.document2.TypefaceBundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextUpdateJob(
    private val mutex: Mutex,
    private val typefaces: TypefaceBundle,
    private val style: TextStyleSpec,
    private val text: String,
    private val textSize: Float,
    private val weights: FloatArray,
    private val options: qe.j_2,
    private val fontRef: MutableState<TextTypeface>
) {
    suspend fun CoroutineScope.run(): TextUpdate {
        return mutex.withLock {
            val context = this@run.coroutineContext
            val typeface = fontRef.value
            val check = CancellationCheck(25, context)

            // Because cancellation is checked both before and after the update, a cancel during
            // the update keeps its result from being returned.
            check.ensureActive()
            val result = typefaces.source.updateText(
                style.key.id, style.index, text, textSize, weights, options, typeface, check
            ) as TextUpdate
            check.ensureActive()
            result
        }
    }
}
