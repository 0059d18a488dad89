package app.home

import kotlinx.coroutines.flow.FlowCollector

// Marks progress as finished and emits an empty list in place of the failed flow's data.
internal suspend fun <T> FlowCollector<List<T>>.resetProgress(owner: HomeViewModel) {
    owner.progressState.value = true
    // Collectors get an empty list instead of the upstream exception.
    emit(emptyList())
}
