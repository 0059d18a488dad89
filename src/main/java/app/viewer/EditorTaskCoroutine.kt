/*
 * Runs blocking or frame-timed work for the viewer and writes the results back into shared
 * navigation, toolbar, interaction and UI state. Page loading and recovery each hand the heavy
 * step to Dispatchers.IO and only touch state after it returns. Recovery re-reads the view-model
 * state after that wait, because the state may have changed in the meantime. The press and scroll
 * helpers pair a start step with cleanup, so interaction and animation flags are reset whether the
 * work finishes or is cancelled.
 */
package app.viewer

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import app.dispatch.TaskRunner
import app.document2.Recovery
import app.ui.gestures.PressScope
import app.ui.gestures.ScrollAnimation
import app.ui.gestures.ScrollAnimationNode
import app.ui.gestures.ScrollSpec
import app.ui.input.ActionEvent
import document.render.EditCommand
import app.ui.node.PressableNode
import app.viewer3.ViewerViewModel
import app.viewer3.ReadyState
import app.viewer3.ViewerRenderLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import np.NPFog

internal suspend fun pageLoadTask(
    navigator: Navigator,
    clipboardState: Clipboard,
    holder: DocumentHolder2,
    webView: SearchResult,
    pageOffset: Long,
) {
        // The IO continuation returns an untyped value, so it is cast to a nullable pair; a null
        // result leaves navigation untouched.
        val loaded = withContext(Dispatchers.IO, PageLoadContinuation2(holder, webView, pageOffset, null))
        val pageResult = loaded as Pair<*, *>?
        if (pageResult != null) {
            // The first element is used as a total and the second as a count; both arrive as
            // Number and are narrowed here.
            val total = (pageResult.first as Number).toLong()
            val count = (pageResult.second as Number).toInt()
            // Clamped at zero so a total of 0 still maps to offset 0 instead of -1. Example: total
            // 450 gives center 449, and 449 / 200 * 200 = 400.
            val center = maxOf(total - 1L, 0L)
            // Pages are loaded in blocks of 200; snap to the block holding the result.
            val newOffset = center / 200 * 200
            // Only a move to a different block updates state; a result inside the current block
            // changes nothing.
            if (newOffset != navigator.pageOffset) {
                clipboardState.loadResult = total to count
                // The old offset is pushed before switching so it can be returned to;
                // takeLast(256) keeps only the newest 256 entries.
                navigator.history = (navigator.history as List<Long>).plus(navigator.pageOffset).takeLast(256)
                clipboardState.loading = false
                navigator.pageOffset = newOffset
            }
        }
}

internal suspend fun updateSelectionActions(
    textToolbar: TextToolbar,
    position: Offset,
    onMenuShown: MutableState<(Boolean) -> Unit>,
    commands: ArrayList<EditCommand>,
    onCommand: MutableState<*>,
) {
        // Suspends until the next frame before notifying the caller and showing the menu.
        withFrameNanos(ActionEvent(15))
        onMenuShown.value.invoke(true)
        // Commands absent from the list yield null, and TextToolbar leaves out any menu item whose
        // callback is null.
        fun findAction(action: EditCommand): TaskRunner? {
            return if (commands.contains(action)) TaskRunner(22, onCommand, action) else null
        }

        // Anchor the menu to a thin box just below the touch point.
        val rect = Rect(position.x, position.y, position.x + 1.0f, position.y + 20.0f)
        val copy = findAction(EditCommand.Copy)
        val paste = findAction(EditCommand.Paste)
        val cut = findAction(EditCommand.Cut)
        val selectAll = findAction(EditCommand.SelectAll)
        textToolbar.showMenu(
            rect = rect,
            onCopyRequested = copy,
            onPasteRequested = paste,
            onCutRequested = cut,
            onSelectAllRequested = selectAll,
        )
}

internal suspend fun CoroutineScope.awaitPressRelease(
    pressScope: PressScope,
    node: PressableNode,
    position: Offset,
    interactionSource: MutableInteractionSource,
) {
        // Runs as a child coroutine of this scope, so it proceeds alongside the wait for release
        // below.
        launch(block = PressTask(node, position, interactionSource, null, 8))
        // True is mapped to a Release interaction and false to a Cancel.
        val released = pressScope.awaitRelease()
        val press = node.pressInteraction
        // An interaction is emitted only if a press was recorded on the node; otherwise there is
        // nothing to end.
        if (press != null) {
            val interaction: Interaction =
                if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
            interactionSource.emit(interaction)
        }
        // Cleared in every case so the next press does not see a stale interaction.
        node.pressInteraction = null
}

internal suspend fun CoroutineScope.animateScroll(
    node: ScrollAnimationNode,
    animation: ScrollAnimation,
    spec: ScrollSpec,
    offset: Long,
) {
        val requests = node.requests
        // The calling coroutine's job is handed to the scroll step along with the animation
        // inputs.
        val job = coroutineContext.job
        var cancellation: CancellationException? = null
        try {
            // Set before scrolling and reset in the finally block, so it is true only while the
            // scroll runs.
            node.isAnimating = true
            node.scroller.scroll(MutatePriority.Default, ScrollAnimationStep(animation, node, spec, offset, job, null))
            // Waiting requests are resumed only when the scroll returns normally.
            requests.resumeAll()
        } catch (e: CancellationException) {
            // The cause is kept so finally can pass it to cancelAll; it is rethrown so
            // cancellation still propagates.
            cancellation = e
            throw e
        } finally {
            // Runs on success, cancellation and failure alike; cancelAll gets a null cause unless
            // a cancellation was caught.
            node.isAnimating = false
            requests.cancelAll(cancellation)
            node.trackingFocus = false
        }
}

internal suspend fun resolveRecoveredFile(
    container: ViewerViewModel,
    requestId: Long,
    sourceUri: Recovery,
    curPos: ReadyState,
    eventType: (Boolean) -> Unit,
) {
                // Taken from the state passed in, so it can be compared with the state read after
                // the IO work.
                val intent = curPos.intent
                val context = container.context
                val savedState = container.savedState
                val cache = container.cache
                val uiState = container.uiState
                val file = withContext(Dispatchers.IO, ViewerRenderLambda(container, sourceUri, null, 0))
                // Read only after the IO work, since the UI state may have changed meanwhile; any
                // non-ReadyState becomes null.
                val readyState = uiState.value as? ReadyState
                val resumingId = container.resumingRecoverySessionId
                // The recovered file only applies if this request is still the one being resumed
                // and the shown draft still belongs to the same document.
                val isActiveDraft = resumingId != null && resumingId == requestId &&
                    container.recoverySessionId == requestId &&
                    readyState?.recoveredDraft?.sessionId == sourceUri.sessionId &&
                    readyState.isDraftActive &&
                    readyState.intent.uri == intent.uri &&
                    readyState.intent.name == intent.name
                if (file != null && isActiveDraft) {
                    // The resume marker is cleared so this request cannot be applied twice.
                    container.resumingRecoverySessionId = null
                    val absolutePath = file.absolutePath
                    // Points the intent at the recovered file and drops the draft path.
                    val updatedIntent = readyState.intent.copy(path = absolutePath, draftPath = null)
                    container.openDocument(updatedIntent, false)
                    savedState["editMode"] = false
                    // The new file is registered before any previous current or pending path is
                    // deleted; each old path is deleted only if set.
                    cache.register(file.absolutePath)
                    val currentPath = container.currentFilePath
                    if (currentPath != null) {
                        cache.delete(currentPath)
                    }
                    container.currentFilePath = file.absolutePath
                    val pendingPath = container.pendingFilePath
                    if (pendingPath != null) {
                        cache.delete(pendingPath)
                    }
                    container.pendingFilePath = null
                    // Both revision and fileVersion go up by one, and all draft and saving flags
                    // are cleared.
                    uiState.value = readyState.copy(
                        file = file,
                        intent = updatedIntent,
                        editMode = false,
                        isRecovering = false,
                        isSaving = false,
                        revision = readyState.revision + 1,
                        message = null,
                        recoveredDraft = null,
                        isDraftActive = false,
                        fileVersion = readyState.fileVersion + 1,
                    )
                    // The callback gets true when the draft was applied or dismissed, and false
                    // otherwise.
                    eventType.invoke(true)
                } else {
                    // The marker is cleared only if it still belongs to this request; a newer
                    // request's marker is left in place.
                    if (container.resumingRecoverySessionId == requestId) {
                        container.resumingRecoverySessionId = null
                    }
                    // Unlike the success check, this keeps the state without matching request ids
                    // or intent, needing only the same session and an active draft.
                    val draftState =
                        if (readyState != null &&
                            readyState.recoveredDraft?.sessionId == sourceUri.sessionId &&
                            readyState.isDraftActive
                        ) {
                            readyState
                        } else {
                            null
                        }
                    // No file came back but the draft is still shown: edit mode ends and the draft
                    // is dropped with a message.
                    if (file == null && draftState != null) {
                        savedState["editMode"] = false
                        uiState.value = draftState.copy(
                            editMode = false,
                            isRecovering = false,
                            isSaving = false,
                            revision = draftState.revision + 1,
                            message = context.getString(NPFog.d(2132456532)),
                            recoveredDraft = null,
                            isDraftActive = false,
                        )
                        eventType.invoke(true)
                    } else {
                        // If the session matches but the draft is no longer active, only saving
                        // ends and a message is set; otherwise just a pending save flag is
                        // cleared.
                        if (readyState != null && readyState.recoveredDraft?.sessionId == sourceUri.sessionId) {
                            uiState.value = readyState.copy(
                                isSaving = false,
                                message = context.getString(NPFog.d(2132456130)),
                            )
                        } else if (readyState != null && readyState.isSaving) {
                            uiState.value = readyState.copy(isSaving = false)
                        }
                        eventType.invoke(false)
                    }
                }
}
