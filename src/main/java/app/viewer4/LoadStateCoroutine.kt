/*
 * Fills stateFlag once by running RemoteFetchCoroutine on Dispatchers.IO, and only while the
 * caller is both enabled and visible; once stateFlag holds a non-null value, later calls do
 * nothing.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadStateCoroutine(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    val stateFlag: MutableState<Pair<*, *>?>,
    val loader: PdfHandle,
    val id: Int
) {
    suspend operator fun invoke() {
        if (!isEnabled || !isVisible) return
        if (stateFlag.value == null) {
            val newState =
                withContext(Dispatchers.IO, RemoteFetchCoroutine(loader, id, null, 0))
            stateFlag.value = newState
        }
    }
}
