package app.viewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

object FileUris {

    fun readBoolean(state: State<*>): Boolean {
        return state.value as Boolean
    }

    // Keeps the last saved value per owner and passes each new value to save while flag is set.
    @Composable
    fun SaveOnChange(owner: Any, value: Int, flag: Boolean, save: (Int) -> Unit) {
        // Seeded with the first value, so the first composition saves nothing.
        val counter = remember(owner) { CounterHolder().apply { count = value } }
        // Lets the effect call the latest save without restarting when only the lambda changes.
        val currentSave = rememberUpdatedState(save)
        LaunchedEffect(owner, value) {
            if (flag && counter.count != value) {
                counter.count = value
                currentSave.value(value)
            }
        }
    }

    fun createAnnotatedText(title: String, subject: String, body: String): WebPreview =
        WebPreview(
            buildHtmlPage(title, subject, body),
            true,
            title,
        )

    /**
     * Counts non-overlapping, case-insensitive hits: "aaaa" with "aa" gives 2, not 3.
     */
    fun countMatches(text: String, query: String): Int {
        if (query.isBlank()) return 0
        var n = 0
        var i = 0
        while (true) {
            val j = text.indexOf(query, i, ignoreCase = true)
            if (j < 0) break
            n++
            i = j + query.length.coerceAtLeast(1)
        }
        return n
    }
}
