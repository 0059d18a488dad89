/*
 * Produces the HTML for an office document preview, serving it from the shared CacheStore when
 * possible and otherwise rendering it on the IO dispatcher. The cache key joins the document hash,
 * format extension, the ir string, the language tag and a layout string built from the view mode
 * and viewport, so a change in any of them forces a fresh render. Fresh results go into the
 * caller's Compose states, and cacheable ones are stored under CacheStore.lock with a memory
 * budget. A failure is reported through onFailure only when nothing has been rendered yet.
 */
package app.viewer

import androidx.compose.runtime.MutableState
import app.office2.OfficeFamily
import app.office2.OfficeRenderPlan
import deck.DeckLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messages.FormatMessages
import office.CacheStore
import office.OfficeDocument
import settings.ViewMode
import style.RenderStyle
import tools.ToolConfig
import app.viewer3.ViewerRenderFailure
import java.io.File

private suspend fun renderHtmlCache(
    request: OfficeDocument,
    nativeFormat: OfficeRenderPlan,
    ir: String,
    languageTag: String,
    viewportKey: String,
    isActive: Boolean,
    cacheEnabled: Boolean,
    onFailure: (ViewerRenderFailure) -> Unit,
    wordPerfectMessage: String,
    formatMessages: FormatMessages,
    genericFailureMessage: String,
    viewMode: MutableState<ViewMode>,
    renderedState: MutableState<Boolean>,
    failureHandled: MutableState<Boolean>,
    htmlState: MutableState<String?>,
    family: OfficeFamily,
    file: File,
    tools: ToolConfig,
    firstLabel: String,
    secondLabel: String,
    thirdLabel: String,
    fourthLabel: String,
    fifthLabel: String,
    style: RenderStyle,
    sixthLabel: String,
    seventhLabel: String,
    eighthLabel: String,
    ninthLabel: String,
    tenthLabel: String,
    eleventhLabel: String,
    twelfthLabel: String,
    thirteenthLabel: String,
    fourteenthLabel: String,
    fifteenthLabel: String,
    deckLayout: DeckLayout,
    sixteenthLabel: String
) {
    // The version suffixes and the marker added only when isActive keep renders made under
    // different layout rules in separate slots; a mode named A with viewportKey 1 and isActive
    // false gives A1:deck-progress-v2.
    val layoutMode = "${viewMode.value.name}$viewportKey:deck-progress-v2" +
        (if (isActive) ":odp-native-fallback-v1" else "")
    val cacheKey = "${request.hash}|${nativeFormat.extension}|$ir|$languageTag|$layoutMode"
    val useDeckCache = cacheEnabled
    val cached = if (useDeckCache) {
        synchronized(CacheStore.lock) { CacheStore.cache[cacheKey] }
    } else {
        null
    }

    // A hit marks the pane rendered, clears the fallback flag and shows the stored HTML without
    // rendering.
    if (cached != null) {
        renderedState.value = true
        failureHandled.value = false
        htmlState.value = cached
        return
    }

    val next = withContext(Dispatchers.IO) {
        renderOfficeHtml(
            request, family, nativeFormat, file, ir, languageTag, tools, formatMessages,
            firstLabel, wordPerfectMessage, secondLabel, thirdLabel, fourthLabel, fifthLabel, style,
            genericFailureMessage, sixthLabel, seventhLabel, eighthLabel, ninthLabel, tenthLabel,
            eleventhLabel, twelfthLabel, thirteenthLabel, fourteenthLabel, fifteenthLabel, deckLayout,
            sixteenthLabel, viewMode, htmlState, renderedState, failureHandled
        )
    }
    // These are read after the render because renderOfficeHtml is handed the same states and may
    // change them.
    val rendered = renderedState.value
    val usingFallback = failureHandled.value
    // The new HTML replaces what is shown unless something is already rendered and the result
    // either failed or is non-cacheable with no fallback active; rendered=true, failed=false,
    // cacheable=false, usingFallback=false keeps the current HTML.
    val showResult = !(rendered && (next.failed || (!next.cacheable && !usingFallback)))
    if (next.failed) {
        if (!renderedState.value) {
            // The title prefers the renderer's refusal message, then the WordPerfect text for wpd
            // or wp, then the iWork text, and finally the generic message.
            onFailure(
                ViewerRenderFailure(
                    title = next.refusalMessage
                        ?: if (setOf("wpd", "wp").contains(nativeFormat.extension)) {
                            wordPerfectMessage
                        } else if (nativeFormat.family == OfficeFamily.Iwork) {
                            formatMessages.iworkMessage
                        } else {
                            genericFailureMessage
                        },
                    technicalMessage = null,
                    retryable = false
                )
            )
        }
    } else {
        renderedState.value = true
        // Only cacheable results within the size cap are stored; the oldest
        // entries are evicted once the total length exceeds the budget.
        if (useDeckCache && next.cacheable && next.html.length <= 2_000_000) {
            synchronized(CacheStore.lock) {
                // The replaced value is subtracted first so currentMemory counts each key once
                // when it is rendered again.
                val previous = CacheStore.cache.remove(cacheKey)
                if (previous != null) CacheStore.currentMemory -= previous.length
                CacheStore.cache[cacheKey] = next.html
                CacheStore.currentMemory += next.html.length

                val iterator = CacheStore.cache.entries.iterator()
                // Eviction stops once the total is at most 6,000,000; at 6,500,000, entries are
                // dropped in iteration order until the sum falls to that limit or below.
                while (CacheStore.currentMemory > 6_000_000L && iterator.hasNext()) {
                    val removed = iterator.next()
                    CacheStore.currentMemory -= removed.value.length
                    iterator.remove()
                }
            }
        }
    }
    if (showResult) {
        htmlState.value = next.html
        failureHandled.value = false
    }
}
