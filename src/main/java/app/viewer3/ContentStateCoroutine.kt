/*
 * Suspend helpers that update the view model's state for one viewer session, keyed by its uri.
 * Blocking calls run on Dispatchers.IO, and the state is read only after they return. The loading
 * and discard helpers also require the Ready state's streamSessionId to still equal the uri, so
 * results for a session already left are dropped.
 */
package app.viewer3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import np.NPFog

private suspend fun awaitSessionReady(viewModel: ViewerViewModel, uri: String) =
    viewModel.coordinator.awaitSessionReady(uri)

private suspend fun syncRecoveredDraft(viewModel: ViewerViewModel, uri: String) {
    // Queried off the main thread; the state is read only afterwards because it may have changed
    // while waiting.
    val hasDraft = withContext(Dispatchers.IO) { viewModel.hasPendingEditsImpl(uri) }
    val d = viewModel.state.value as? ViewerState.Ready ?: return
    val changed = d.recoveredDraftSourceChanged
    // An active recovered draft leaves the state untouched, including the source-changed flag.
    if (d.recoveredDraftActive) return
    // With no pending edits a warning is shown. A draft for this same uri, or a changed source,
    // clears the draft prompt. Otherwise the state stays as it was.
    viewModel.state.value = when {
        !hasDraft -> d.copy(recoveredDraftNotice = "Unsaved-change recovery could not be updated. Save now to protect your edits.")
        d.recoveredDraft?.sessionId == uri || changed -> d.copy(recoveredDraftNotice = null, recoveredDraft = null, showRecoveredDraftPrompt = false)
        else -> d
    }
    // Uses the flag read before the write above, so the reset happens only when a draft exists and
    // the source changed.
    if (hasDraft && changed) {
        (viewModel.state.value as? ViewerState.Ready)?.let {
            viewModel.state.value = it.copy(recoveredDraftSourceChanged = false)
        }
        viewModel.clearRecoveryNotice()
    }
}

/**
 * Marks the uri unverified with a reopen message on every call.
 */
private suspend fun verifyMediaAuthorization(viewModel: ViewerViewModel, uri: String) {
    viewModel.markUnverified(uri, "The media content authorization could not be verified. Reopen the file.")
}

private suspend fun loadDocumentState(viewModel: ViewerViewModel, uri: String) {
    val load = withContext(Dispatchers.IO) { viewModel.documentOpener.load(uri) }
    // A null load gives no content flow; the error is shown only if the Ready state still belongs
    // to this uri.
    if (load == null) {
        val d = viewModel.state.value as? ViewerState.Ready ?: return
        if (d.intent.streamSessionId != uri) return
        viewModel.state.value = d.copy(error = viewModel.resources.getString(NPFog.d(2132453282)))
        return
    }
    if ((viewModel.state.value as? ViewerState.Ready)?.intent?.streamSessionId != uri) return
    // Each emission is applied through update, which retries on concurrent writes. The uri is
    // checked again per emission because the session can switch while collecting.
    load.collect {
        viewModel.state.update { state ->
            val d = state as? ViewerState.Ready ?: return@update state
            if (d.intent?.streamSessionId != uri) return@update state
            // Replaces all loaded fields and bumps animationPlaybackToken, e.g. 4 to 5, so every
            // emission yields a new token.
            d.copy(
                file = it.file,
                fileKind = it.fileKind,
                textContent = it.textContent,
                htmlWebViewMode = it.htmlWebViewMode,
                hexData = it.hexData,
                pdfPageCount = it.pdfPageCount,
                pdfEdits = it.pdfEdits,
                isPdfScanned = it.isPdfScanned,
                error = it.error,
                odfEdits = it.odfEdits,
                htmlMhtmlContent = it.htmlMhtmlContent,
                htmlMhtmlImages = it.htmlMhtmlImages,
                zipEntries = it.zipEntries,
                rtfEdits = it.rtfEdits,
                settingsJson = it.settingsJson,
                sqliteSql = it.sqliteSql,
                fontExtractedUri = it.fontExtractedUri,
                fontLoadError = it.fontLoadError,
                odfChartsJson = it.odfChartsJson,
                animationFrameCount = it.animationFrameCount,
                animationFrameCache = it.animationFrameCache,
                animationCacheFailures = it.animationCacheFailures,
                gifAssetSnapshot = it.gifAssetSnapshot,
                animationPlaybackToken = d.animationPlaybackToken + 1L,
            )
        }
    }
}

private suspend fun discardStaleDraft(viewModel: ViewerViewModel, uri: String) {
    val discarded = withContext(Dispatchers.IO) {
        viewModel.coordinator.discardPendingEdits(uri)
    }
    // Only a failed discard changes state, and only for the session it was asked for.
    if (!discarded) {
        val d = viewModel.state.value as? ViewerState.Ready ?: return
        if (d.intent.streamSessionId == uri) {
            viewModel.state.value = d.copy(error = viewModel.resources.getString(NPFog.d(2132453318)))
        }
    }
}
