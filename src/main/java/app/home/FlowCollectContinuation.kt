/*
 * Forwards the file store's observed files or entries to a collector. On an upstream error, it
 * sets the progress flag and emits an empty list.
 */
package app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll

internal suspend fun <T> FlowCollector<List<T>>.collectWithReset(owner: HomeViewModel, flow: Flow<List<T>>) {
    // Only errors from the source flow are caught, not those from the collector.
    emitAll(flow.catch { resetProgress(owner) })
}

internal suspend fun FlowCollector<List<RecentItem>>.collectObservedFiles(owner: HomeViewModel) = collectWithReset(owner, owner.fileStore.observedFiles)

internal suspend fun FlowCollector<List<RecentItem>>.collectObservedEntries(owner: HomeViewModel) = collectWithReset(owner, owner.fileStore.observedEntries)
