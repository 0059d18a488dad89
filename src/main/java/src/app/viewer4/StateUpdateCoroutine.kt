/*
 * Decodes a bitmap from the document on the IO dispatcher and publishes it as the value of the
 * produceState scope. BitmapDecoder is given 0 when caseIndex is 0 and 1 for any other caseIndex.
 */
package app.viewer4

import androidx.compose.runtime.ProduceStateScope
import iwork.IworkDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StateUpdateCoroutine(
    private val source: IworkDocument,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(state: ProduceStateScope<Any?>) {
        val bmp = when (caseIndex) {
            0 -> withContext(Dispatchers.IO) { BitmapDecoder(source, 0)() }
            else -> withContext(Dispatchers.IO) { BitmapDecoder(source, 1)() }
        }
        state.value = bmp
    }
}
