package app.ui5

import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the view model as dismissed and emits an empty list.
 */
private suspend fun resetFlags(
    flow: FlowCollector<List<Any?>>,
    viewModel: HomeViewModel
) {
    // Set before emitting, so collectors of the empty list already see dismissed.
    viewModel.dismissed.value = true
    flow.emit(emptyList())
}
