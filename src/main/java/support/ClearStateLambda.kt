/*
 * Clears the Compose draft state to null only when the view model's save or cancel call returns
 * true.
 */
package support

import androidx.compose.runtime.MutableState

suspend fun clearStateAfterSave(viewModel: SupportViewModel, draftState: MutableState<SupportDraft?>) {
	if (viewModel.trySaveDraft()) draftState.value = null
}

suspend fun clearStateAfterCancel(viewModel: SupportViewModel, draftState: MutableState<SupportDraft?>) {
	if (viewModel.cancelAll()) draftState.value = null
}
