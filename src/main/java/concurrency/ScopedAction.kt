package concurrency

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend [action] bound to the [scope] it is to run in. FileEntryRepository builds one for its
 * best-effort cleanup; no caller in this version starts it.
 */
class ScopedAction(
    private val scope: CoroutineScope,
    private val action: suspend () -> Unit,
)
