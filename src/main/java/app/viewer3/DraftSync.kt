/*
 * Moves a ready draft into an editor, but only when elevation is enabled, the draft is not in edit
 * mode, has no display name and can be edited in place. Drafts that are not untitled are promoted
 * first. A failed promotion sets draftPromotionStarted, which makes every later call return at
 * once.
 */
package app.viewer3

import android.content.Context
import app.document2.UntitledFiles

suspend fun draftSync(
    draft: ReadyState?,
    draftDocElevationEnabled: Boolean,
    fileDisplayName: String?,
    context: Context,
    viewModel: ViewerViewModel,
    isAiSupported: Boolean,
    statusHolder: UiState,
    draftPromotionStarted: androidx.compose.runtime.MutableState<Boolean>,
    promotionInProgress: androidx.compose.runtime.MutableState<Boolean>,
    pendingLaunch: LaunchController,
    navController: androidx.compose.runtime.MutableState<VaultFolder?>,
) {
    val readyDraft = draft
    if (readyDraft == null || draftPromotionStarted.value) {
        return
    }
    if (!draftDocElevationEnabled || readyDraft.editMode || fileDisplayName != null) {
        return
    }
    if (!canEditInPlace(readyDraft)) {
        return
    }
    // Untitled documents skip the promotion step.
    val untitled = UntitledFiles.isUntitledUri(context, readyDraft.intent.uri)
    if (!untitled) {
        val promoted = viewModel.promoteDraft(readyDraft, isAiSupported)
        if (!promoted) {
            draftPromotionStarted.value = true
            return
        }
    }
    // The UI state is read again after promotion and must still have the same document key, not be
    // in edit mode, and be editable before an editor opens.
    val currentDraft = viewModel.uiState.value as? ReadyState
    if (currentDraft == null || currentDraft.editMode || documentKey(currentDraft) != documentKey(readyDraft)) {
        return
    }
    if (!canEditInPlace(currentDraft)) {
        return
    }
    // This is true only for promoted, non-untitled drafts.
    promotionInProgress.value = !untitled
    var showAiFab = false
    if (!untitled) {
        val kind = FileKindResolver.resolveKind(currentDraft)
        if (isAiSupported && kind == "kind:word") {
            showAiFab = true
        }
    }
    // Loading is true only for a non-untitled draft of kind "kind:word" when AI is supported, and
    // false in every other case.
    statusHolder.loading.value = showAiFab
    if (editModeOf(currentDraft) == EditMode.EditSource) {
        viewModel.openSourceEditor(currentDraft)
    } else {
        openDraftEditor(context, viewModel, pendingLaunch, navController, currentDraft)
    }
}
