/*
 * Replaces the text between range.start.index and range.end through model.engine while holding a
 * mutex, so replacements sharing that mutex run one at a time. The typeface is read from
 * stateHolder only after the lock is taken. A CompletionTask built from the caller's coroutine
 * context goes to the engine together with the other edit arguments.
 */
package app.viewer4

import androidx.compose.runtime.MutableState
import app.document3.TextEditResult
import app.document3.TextTypeface
import app.document3.TypefaceSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class ReplaceTextCoroutine(
    val mutex: Mutex,
    val model: TypefaceSet,
    val range: IndexedLayout,
    val newText: String,
    val fontSize: Float,
    val positions: FloatArray,
    val transaction: fe.j_2,
    val stateHolder: MutableState<TextTypeface>
) {
    suspend operator fun invoke(scope: CoroutineScope): TextEditResult {
        // The lock is taken before the try block, so if the wait here is cancelled, the finally
        // block never unlocks a lock that was never acquired.
        mutex.lock()
        val replaceText: TextEditResult
        try {
            val coroutineContext = scope.coroutineContext
            val start = range.start.index
            val end = range.end
            val typeface = stateHolder.value
            val cancellationCheck = CompletionTask(15, coroutineContext)
            // Stop early when the calling coroutine was cancelled, before and after the edit.
            cancellationCheck.checkCancelled()
            replaceText = model.engine.replaceText(
                start, end, newText, fontSize,
                positions, transaction, typeface,
                cancellationCheck
            ) as TextEditResult
            cancellationCheck.checkCancelled()
        } finally {
            mutex.unlock(null)
        }
        return replaceText
    }
}
