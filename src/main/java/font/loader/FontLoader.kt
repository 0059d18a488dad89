/*
 * Loads a font by trying each entry of fontInfoList whose loadingMode() is 2, in list order, and
 * stores the first non-null result, adapted with the repository's adapter, attributes and variant,
 * in resultState, which also backs value. A null result moves on to the next entry after yield().
 * However loadFonts ends, isLoading turns false and onLoadFinished gets the current value and
 * whether the coroutine was still active.
 */
package font.loader

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Applier as x3_2
import fontutil.adaptLoaded
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlin.coroutines.coroutineContext

class FontLoader(
    val fontInfoList: List<ConvertResult2>,
    initialValue: Any?,
    val repository: HomeRepository,
    val fontProvider: x3_2,
    val onLoadFinished: (PathVerb) -> Unit,
    val safety: ActionSafety,
) : State<Any?> {

    val resultState = mutableStateOf(initialValue)
    var isLoading = true

    suspend fun loadFonts() {
        try {
            for (fontInfo in fontInfoList) {
                if (fontInfo.loadingMode() == 2) {
                    val loaded = fontProvider.x(fontInfo, safety) {
                        loadFontWithTimeout(fontInfo)
                    }
                    if (loaded != null) {
                        resultState.value = repository.adapter.adaptLoaded(loaded, fontInfo, repository.attributes, repository.variant)
                        // Stops at the first success, so later entries are not tried.
                        return
                    }
                    yield()
                }
            }
        } finally {
            // Reported on every exit, including failures and cancellation.
            val active = coroutineContext.isActive
            isLoading = false
            onLoadFinished(PathVerb(value, active))
        }
    }

    override val value: Any?
        get() = resultState.value

    /**
     * Loads a font and handles cancellation gracefully.
     */
    suspend fun loadFontWithTimeout(font: ConvertResult2): Any? = try {
        withTimeout(15000) {  // Timeout in ms
            safety.load(font)
        }
    } catch (e: CancellationException) {
        // A 15-second timeout surfaces here while this coroutine is still active, so it gives
        // null; a real cancellation is rethrown.
        if (coroutineContext.isActive) null else throw e
    } catch (e: Exception) {
        coroutineContext[CoroutineExceptionHandler]
            ?.handleException(coroutineContext, IllegalStateException("Unable to load font $font", e))
        null
    }
}
