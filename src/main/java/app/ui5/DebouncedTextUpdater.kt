package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Stores a changed count and resets the related flag and error states.
 */
private suspend fun applyCountUpdate(
    count: Int,
    countState: MutableState<Int>,
    flagState: MutableState<Boolean>,
    errorState: MutableState<String?>
) {
    // Writes happen only on a real change, so repeating the same count keeps the flag and error as
    // they are.
    if (count != countState.value) {
        countState.value = count
        setFlagValue(flagState, false)
        errorState.value = null
    }
}

/**
 * Copies the trimmed text to the output after a short delay.
 */
private suspend fun debounceTextUpdate(
    enabled: MutableState<Boolean>,
    textState: MutableState<String>,
    outputState: MutableState<String>
) {
    if (!enabled.value) {
        return
    }
    // Cancelling the coroutine during this wait skips the output update.
    delay(250)
    outputState.value = textState.value.trim().ifEmpty { "" }
}
