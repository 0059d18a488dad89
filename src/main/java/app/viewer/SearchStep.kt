/*
 * Performs one find step. The search source runs on the given dispatcher, and when it returns no
 * hit the query is matched inside the field text next to the current selection. A source hit goes
 * to showHit, a text match selects the range and sets a scroll target, and no match posts a
 * localized message. The busy flag is cleared in finally, so every exit path, including the
 * stale-result return, resets it.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import i18n.Localizer
import i18n.Messages
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import scrolling.ScrollHolder

internal suspend fun runSearchStep(
    dispatcher: CoroutineDispatcher,
    textValue: TextFieldValue,
    backward: Boolean,
    query: String,
    locator: MatchLocator,
    scrollHolder: ScrollHolder,
    onMessage: (String, Boolean) -> Unit,
    localizer: Localizer,
    errorMessage: (Throwable) -> String,
    source: SearchSource,
    matchCase: Boolean,
    wholeWord: Boolean,
    fieldState: MutableState<TextFieldValue>,
    selectionState: MutableState<Any?>,
    highlightState: MutableState<Any?>,
    pageState: MutableState<Any?>,
    scrollTargetState: MutableState<ScrollTarget?>,
    busyState: MutableState<Boolean>
) {
    val offset = scrollHolder.offset
    try {
        // The caller's context is captured before switching dispatcher and passed to the source,
        // so the search has the calling coroutine's context while running elsewhere.
        val callerContext = coroutineContext
        val hit = withContext(dispatcher) {
            source.search(locator, textValue, backward, query, matchCase, wholeWord, callerContext)
        }
        // The field changed while searching, so the result is stale.
        if (fieldState.value != textValue) return

        // Without a hit from the source, fall back to matching inside the field text.
        val index = if (hit == null) {
            if (backward) {
                // Backward covers 0 up to the selection start and forward covers the selection end
                // to the text end, so both start outside the current selection.
                findMatch(backward, textValue, query, matchCase, wholeWord, 0, textValue.selection.start)
            } else {
                findMatch(
                    backward,
                    textValue,
                    query,
                    matchCase,
                    wholeWord,
                    textValue.selection.end,
                    textValue.text.length
                )
            }
        } else {
            null
        }

        if (hit != null) {
            val bounds = hit.bounds
            showHit(
                selectionState,
                highlightState,
                pageState,
                bounds,
                ScrollTarget(bounds, -offset.intValue / 3f, 0f)
            ) { hit }
        } else if (index != null) {
            // A match at index 10 with a four-character query selects 10 to 14.
            fieldState.value = textValue.copy(selection = TextRange(index, index + query.length))
            scrollTargetState.value =
                ScrollTarget(locator.locate(index, textValue.text), -offset.intValue / 3f, 0f)
        } else {
            onMessage(localizer.get(Messages.noMatches), false)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic catch below does not report it as an error
        // message.
        throw e
    } catch (e: Throwable) {
        onMessage(errorMessage(e), true)
    } finally {
        setSearching(busyState, false)
    }
}
