/*
 * Runs a TextUpdateJob with exactly the arguments this job holds. The work is moved onto
 * Dispatchers.Default, so the caller's dispatcher is not blocked by it.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import app.document2.TypefaceBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class TransformJob(
    val scope: Mutex,
    val source: TypefaceBundle,
    val filter: FilterHandle,
    val name: String,
    val strength: Float,
    val matrix: FloatArray,
    val options: qe.j_2,
    val resultState: MutableState<TypefaceBundle?>,
) {
    /**
     * Returns whatever TextUpdateJob's invoke returns; its result is also written to resultState.
     */
    suspend operator fun invoke() =
        withContext(Dispatchers.Default) {
            TextUpdateJob(
                scope = scope,
                source = source,
                filter = filter,
                name = name,
                strength = strength,
                matrix = matrix,
                options = options,
                resultState = resultState,
            ).invoke()
        }
}
