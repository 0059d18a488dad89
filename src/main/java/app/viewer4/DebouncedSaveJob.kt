/*
 * Debounces saving of edited text. Each run bumps a generation counter, then skips when the text
 * equals the saved copy or the load is busy. Otherwise it waits 750 ms and writes a snapshot
 * through runIfCurrent with the generation it took.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.document3.GenerationGuard
import app.document3.runIfCurrent
import java.io.File

class DebouncedSaveJob(
    private val enabled: Boolean,
    private val counter: GenerationGuard,
    private val state: TextLoad,
    private val appContext: Context,
    private val fileTag: String,
    private val key: String,
    private val textState: MutableState<TextFieldValue>,
    private val savedText: MutableState<String>,
    private val cacheDir: File,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) {
            return
        }
        // The increment comes before the early returns, so every newer run leaves an earlier run,
        // still waiting in its delay, holding an older generation number.
        val generation = counter.current.incrementAndGet()
        if (textState.value.text == savedText.value || state.busy) {
            return
        }
        // Wait for typing to settle before saving.
        delay(750L)
        // The text is read again after the delay, so the snapshot includes anything typed during
        // the wait.
        val text = textState.value.text
        runIfCurrent(appContext, fileTag, key, counter, generation) {
            writeTextSnapshot(counter, generation, text, state, appContext, cacheDir, key, fileTag)
        }
    }
}
