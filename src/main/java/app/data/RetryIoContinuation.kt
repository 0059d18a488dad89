package app.data

import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Retries only I/O failures, backing off linearly by 250 ms per attempt up to 5 seconds.
internal val retryIo: suspend FlowCollector<*>.(Throwable, Long) -> Boolean = { lastError, attempt ->
    if (lastError !is IOException) {
        false
    } else {
        // Attempt 0 waits 250 ms, and attempt 19 onward caps at 5000 ms.
        delay((minOf(attempt, 19L) + 1L) * 250L)
        true
    }
}
