/*
 * Hides the flag at once, then shows it after 200 ms only when active with no content, error or
 * image.
 */
package app.viewer3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun updateVisibility(active: Boolean, hasContent: Boolean, error: Boolean, image: Boolean, mutableState: MutableState<Boolean>) {
    mutableState.value = false
    if (active && !hasContent && !error && !image) {
        delay(200L)
        mutableState.value = true
    }
}
