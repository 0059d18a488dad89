package app.viewer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Mode 0 waits 250 ms and publishes the trimmed text; mode 1 stores a new index and resets
 * the dependent states when the index changed.
 */
class DebouncedTextJob private constructor(
    private val mode: Int,
    private val lastValue: Int,
    private val enabledState: MutableState<Any?>,
    private val textState: MutableState<Any?>,
    private val outputState: MutableState<Any?>,
) {
    constructor(
        lastValue: Int,
        enabledState: MutableState<Any?>,
        textState: MutableState<Any?>,
        outputState: MutableState<Any?>,
    ) : this(1, lastValue, enabledState, textState, outputState)

    constructor(
        enabledState: MutableState<Any?>,
        textState: MutableState<Any?>,
        outputState: MutableState<Any?>,
    ) : this(0, 0, enabledState, textState, outputState)

    suspend fun runDebounced() {
        // This cast throws if the first state holds anything other than a Boolean.
        if (!(enabledState.value as Boolean)) return
        // delay is cancellable. If the job is cancelled within 250 ms, the output keeps its
        // previous value.
        delay(250)
        // Surrounding whitespace is removed, so "  ab " publishes "ab" and blank text publishes
        // "".
        outputState.value = (textState.value as String).trim().takeIf { it.isNotEmpty() } ?: ""
    }

    suspend fun runUpdate() {
        // in this mode the first state holds the current index
        if (lastValue != (enabledState.value as Number).toInt()) {
            enabledState.value = lastValue
            textState.value = false
            outputState.value = null
        }
    }
}
