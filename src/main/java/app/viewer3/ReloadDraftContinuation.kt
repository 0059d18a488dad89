/*
 * Runs one of three draft flows for the viewer's view model as a suspendable coroutine body,
 * picked by the mode fixed in each secondary constructor. The reload flow stages a draft on the IO
 * dispatcher and checks its kind. It confirms after each suspension that the state still shows the
 * same document and is still busy, discards the older draft, then installs the staged file. It
 * does that either by resetting the editor or by publishing a new ReadyState and opening the file.
 * The two save flows call saveDraft and, when it returns false, fall back to the current state
 * only if it still matches the captured key and is not closing.
 */
package app.viewer3

import androidx.lifecycle.viewModelScope
import callbacks.ResultForwarder
import documents.DocumentFormat
import documents.DocumentKind
import documents.DocumentSource
import app.document2.StagedFile
import documents.isEditableKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import messages.withCause
import np.NPFog
import office.OfficeText
import saving.SaveChanged
import saving.SaveCheckFailed
import saving.SaveCheckResult
import app.data.SaveUnavailable
import saving.SaveUnchanged
import tasks.StagedFileTask

/**
 * Coroutine body shared by the view model's draft flows; [mode] selects which one runs:
 * 0 reloads a staged draft, 1 saves and then shows the editor again, 2 saves and then checks the result.
 */
class ReloadDraftContinuation private constructor(
    private val mode: Int,
    private val viewModel: ViewerViewModel,
    private val callback: ((Boolean) -> Unit)?,
    private val snapshot: ReadyState?,
    private val format: DocumentFormat?,
    private val key: DocumentKey?,
    private val fallbackFormat: DocumentFormat?,
    private val label: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Mode 2: keeps the snapshot that SaveCheckTask reads; label stays null.
     */
    constructor(
        viewModel: ViewerViewModel,
        format: DocumentFormat,
        key: DocumentKey,
        callback: ((Boolean) -> Unit)?,
        fallbackFormat: DocumentFormat,
        snapshot: ReadyState
    ) : this(2, viewModel, callback, snapshot, format, key, fallbackFormat, null)

    /**
     * Mode 1: keeps the label later passed to showState; no snapshot is stored.
     */
    constructor(
        viewModel: ViewerViewModel,
        format: DocumentFormat,
        key: DocumentKey,
        callback: ((Boolean) -> Unit)?,
        label: String,
        fallbackFormat: DocumentFormat
    ) : this(1, viewModel, callback, null, format, key, fallbackFormat, label)

    /**
     * Mode 0: both callback and snapshot are non-null here, which the `!!` uses in reloadDraft and
     * notifyResult rely on.
     */
    constructor(
        viewModel: ViewerViewModel,
        callback: (Boolean) -> Unit,
        snapshot: ReadyState
    ) : this(0, viewModel, callback, snapshot, null, null, null, null)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 or 1 runs saveThenCheck.
        when (mode) {
            0 -> reloadDraft()
            1 -> saveThenShow()
            else -> saveThenCheck()
        }
    }

    /**
     * Stages the draft, re-checks that the editor still shows the same document and then swaps
     * the staged file in.
     */
    private suspend fun reloadDraft() {
        // The original uri and providerId are the identity every later check compares against,
        // since the state can change at each suspension.
        val original = snapshot!!.source
        val viewModel = viewModel
        val draftStore = viewModel.draftStore
        val context = viewModel.context
        val state = viewModel.state
        // A null staged file ends the flow as a failure after clearing the busy flag.
        val staged = withContext(Dispatchers.IO, DraftStagingTask(3, snapshot, viewModel)) as StagedFile?
        if (staged == null) {
            // The state is re-read after suspending and only updated if it is still a ReadyState.
            val stagingState = state.value as? ReadyState
            if (stagingState != null) {
                state.value = stagingState.copy(
                    message = context.getString(NPFog.d(2132453308)),
                    isBusy = false
                )
            }
            notifyResult(false)
            return
        }
        val kind = withContext(Dispatchers.IO, StagedFileTask(staged, 5)) as DocumentKind
        // An editable kind that cannot be edited in place aborts. The message is shown only if the
        // state still shows the original document, so a newer document is not overwritten.
        if (isEditableKind(kind) && !canEditInPlace(kind, null)) {
            val kindState = state.value as? ReadyState
            if (kindState != null) {
                val kindSource = kindState.source
                if (kindSource.uri == original.uri && kindSource.providerId == original.providerId) {
                    state.value = kindState.copy(
                        message = context.getString(NPFog.d(2132453899)),
                        isBusy = false
                    )
                }
            }
            notifyResult(false)
            return
        }
        val checkedState = state.value as? ReadyState
        // Fails quietly if another document is now shown or the busy flag was cleared elsewhere.
        // isBusy marks that this reload still owns the state.
        if (checkedState == null ||
            checkedState.source.uri != original.uri ||
            checkedState.source.providerId != original.providerId ||
            !checkedState.isBusy
        ) {
            notifyResult(false)
            return
        }
        // The older draft is discarded only after the identity check passes.
        val discarded = withContext(Dispatchers.IO, DiscardOldDraftTask(8, snapshot, viewModel)) as Result<*>
        if (discarded.isFailure) {
            val failedState = state.value as? ReadyState
            if (failedState != null) {
                val error = discarded.exceptionOrNull()
                // The failure message joins the localized text with the exception's cause.
                val message = if (error != null) {
                    val string = context.getString(NPFog.d(2132453298))
                    withCause(string, error)
                } else {
                    "Couldn't safely discard the older draft"
                }
                state.value = failedState.copy(message = message, isBusy = false)
            }
            notifyResult(false)
            return
        }
        // Checked again because discarding suspended and the state may have moved on.
        val latest = state.value as? ReadyState
        if (latest == null ||
            latest.source.uri != original.uri ||
            latest.source.providerId != original.providerId ||
            !latest.isBusy
        ) {
            notifyResult(false)
            return
        }
        val file = staged.file
        val uri = staged.uri
        val absolutePath = file.absolutePath
        val uriString = uri.toString()
        val name = staged.name
        val mimeType = staged.mimeType
        val size = staged.size
        val providerId = staged.provider.id
        // For example, provider id "p" and uri "u" give "reload:p:u".
        val cacheKey = "reload:" + providerId + ":" + uri
        // The rebuilt source is writable, unshared and unencrypted, with no parent, archive entry
        // or restore key.
        val source = DocumentSource(
            absolutePath, uriString, name, mimeType, size, providerId, kind,
            parentUri = null,
            archiveEntry = null,
            displayTitle = null,
            restoreKey = null,
            isReadOnly = false,
            isEncrypted = false,
            isShared = false,
            thumbnail = null,
            cacheKey = cacheKey
        )
        viewModel.setSource(source, false)
        viewModel.uiFlags.put(false, "editMode")
        // The new path is retained before the previous draft is released, then recorded as current
        // so the next reload releases it.
        draftStore.retain(file.absolutePath)
        val previousPath = viewModel.currentDraftPath
        if (previousPath != null) {
            draftStore.release(previousPath)
        }
        viewModel.currentDraftPath = file.absolutePath
        // Fast path when autosave is on, the kind is editable in place and an edit session exists.
        // It finalizes with flag 1 and resets the editor instead of publishing a new ReadyState.
        if (latest.autosaveEnabled && canEditInPlace(kind, null) && viewModel.editSession != null) {
            withContext(Dispatchers.IO, DraftFinalizeTask(viewModel, staged, 1))
            // Captured from latest before the state is replaced by ViewerLoading.
            val restoreKey = latest.source.restoreKey
            state.value = ViewerLoading
            viewModel.resetEditor()
            val pendingPath = viewModel.pendingDiscardPath
            viewModel.pendingDiscardPath = null
            // The pending discard is released unless it is the file just staged, which is now
            // current.
            if (pendingPath != null && pendingPath != staged.file.absolutePath) {
                draftStore.release(pendingPath)
            }
            if (restoreKey != null) {
                // A matching pending restore has all its fields cleared and is completed.
                // Otherwise the key is dropped from the recent documents and from lastRestoreKey.
                if (viewModel.pendingRestoreKey == restoreKey) {
                    viewModel.pendingRestoreKey = null
                    viewModel.pendingRestoreUri = null
                    viewModel.pendingRestoreName = null
                    viewModel.pendingRestoreData = null
                    viewModel.restoreHandled = true
                    viewModel.refreshRestoreState()
                    viewModel.restoreManager().complete(restoreKey)
                } else {
                    if (viewModel.lastRestoreKey == restoreKey) {
                        viewModel.lastRestoreKey = null
                    }
                    viewModel.recentDocuments.remove(restoreKey)
                }
            }
            notifyResult(true)
            viewModel.onDraftReloaded()
            return
        }
        // Office text is extracted only for OfficeText; other kinds leave the office fields null.
        val officeText = if (kind == DocumentKind.OfficeText) {
            withContext(Dispatchers.IO, StagedFileTask(staged, 6)) as OfficeText?
        } else {
            null
        }
        val stagedFile = staged.file
        // Both counters grow by one, e.g. reloadCount 2 and version 7 become 3 and 8.
        val reloadCount = latest.reloadCount + 1
        val version = latest.version + 1
        // Editing, search, selection, save-check, conflict and pending-action fields are reset so
        // nothing from the old file carries over.
        state.value = latest.copy(
            file = stagedFile,
            source = source,
            kind = kind,
            isEditing = false,
            isSaving = false,
            isClosing = false,
            reloadCount = reloadCount,
            message = null,
            officeContent = officeText?.content,
            officeMarkup = officeText?.markup,
            officeMetadata = officeText?.metadata,
            officeOutline = officeText?.outline,
            searchQuery = null,
            searchMatches = null,
            selection = null,
            isBusy = false,
            saveCheck = null,
            saveCheckDetail = null,
            conflictShown = false,
            version = version,
            pendingAction = null
        )
        // Finalizing with flag 0 runs after the new state is published. The post-load task is
        // launched in viewModelScope, so it is not tied to this coroutine, and success is reported
        // only after openFile.
        withContext(Dispatchers.IO, DraftFinalizeTask(viewModel, staged, 0))
        viewModel.viewModelScope.launch(block = DraftPostLoadTask(viewModel, source, staged.file, kind, 4))
        viewModel.openFile(staged.file, source)
        notifyResult(true)
    }

    /** Reports the outcome to the caller and to any callback left waiting on the view model. */
    private fun notifyResult(success: Boolean) {
        // Only reloadDraft calls this, and its constructor requires a callback. The pending
        // callback is cleared before being invoked, so a re-entrant call cannot run it twice.
        callback!!.invoke(success)
        val pending = viewModel.pendingCallback
        if (pending != null) {
            viewModel.pendingCallback = null
            pending.invoke(success)
        }
    }

    /** Saves the draft; if that did not finish, shows the still-current editor state again. */
    private suspend fun saveThenShow() {
        val key = key
        val viewModel = viewModel
        // saveDraft receives forwarders built with code 22 and fallback action 0, both wrapping
        // the same callback.
        val saved = viewModel.saveDraft(
            format,
            onResult = ResultForwarder(22, callback),
            key = key,
            onFallback = FallbackSaveAction(viewModel, fallbackFormat, callback, 0)
        )
        // On false, the current state is reused only if it has the captured key and is not
        // closing. The callback is parked in pendingCallback before showState; otherwise it
        // receives false at once.
        if (!saved) {
            val current = viewModel.state.value as? ReadyState
            var target: ReadyState? = null
            if (current != null) {
                if (documentKey(current) == key && !current.isClosing) {
                    target = current
                }
                if (target != null) {
                    if (callback != null) {
                        viewModel.pendingCallback = callback
                    }
                    viewModel.showState(target, label)
                    return
                }
            }
            if (callback != null) {
                callback.invoke(false)
            }
        }
    }

    /** Saves the draft; if that did not finish, checks the saved copy and records the outcome. */
    private suspend fun saveThenCheck() {
        val key = key
        val viewModel = viewModel
        val state = viewModel.state
        // Same as saveThenShow but with code 23 and fallback action 1; a true result ends the flow
        // with no further reporting here.
        val saved = viewModel.saveDraft(
            format,
            onResult = ResultForwarder(23, callback),
            key = key,
            onFallback = FallbackSaveAction(viewModel, fallbackFormat, callback, 1)
        )
        if (saved) {
            return
        }
        if (callback != null) {
            // Parked before the check so it stays reachable while SaveCheckTask suspends.
            viewModel.pendingCallback = callback
        }
        val result = withContext(Dispatchers.IO, SaveCheckTask(snapshot, viewModel)) as SaveCheckResult
        val current = state.value as? ReadyState
        if (current != null) {
            // The check result is applied only if the same document is still shown and not
            // closing.
            val target = if (documentKey(current) != key || current.isClosing) null else current
            if (target != null) {
                when (result) {
                    // An unchanged result redisplays the state. The other outcomes store a
                    // SaveCheckStatus on the state.
                    SaveUnchanged -> viewModel.showState(target.copy(isBusy = false))
                    SaveChanged -> state.value = target.copy(
                        isBusy = false,
                        saveCheck = SaveCheckStatus.CHANGED
                    )
                    SaveUnavailable -> state.value = target.copy(
                        isBusy = false,
                        saveCheck = SaveCheckStatus.UNAVAILABLE
                    )
                    is SaveCheckFailed -> state.value = target.copy(
                        isBusy = false,
                        saveCheck = SaveCheckStatus.CHECK_FAILED
                    )
                }
                return
            }
        }
        // The identity check clears the slot only if no other flow has replaced the callback
        // meanwhile.
        if (viewModel.pendingCallback === callback) {
            viewModel.pendingCallback = null
        }
        if (callback != null) {
            // Reached when the state no longer matches, so the caller learns the save flow did not
            // complete.
            callback.invoke(false)
        }
    }
}
