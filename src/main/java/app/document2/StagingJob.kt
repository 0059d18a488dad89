package app.document2

import app.viewer.SyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Builds the coroutine body selected by [mode] for [session] of [manager]. */
internal fun stagingJob(
    manager: StreamLedgerManager,
    session: ItemSession,
    mode: Int,
): suspend CoroutineScope.() -> Unit = {
    when (mode) {
        // Modes 0 and 1 both abandon the session. Any other mode runs a SyncTask in a child scope.
        0 -> StreamLedgerManager.abandonSession(manager, session)
        1 -> StreamLedgerManager.abandonSession(manager, session)
        else -> coroutineScope(SyncTask(session, manager, null))
    }
}
