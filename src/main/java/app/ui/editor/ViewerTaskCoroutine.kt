/*
 * Runs many of the viewer screens' suspend jobs through one callable type. Each constructor stores
 * a variant code, up to seven untyped operand slots and a flags value, and invoke dispatches on
 * the code to one private method that casts those slots back to the types it expects. The slots a
 * method reads must therefore match the constructor that built the instance. Most methods read
 * Compose state, do heavy work on Dispatchers.IO or Default through a task object, then write
 * results back to MutableState or the ViewerModel after checking the screen still wants them. The
 * reload and draft paths also keep the model's acquired document paths, pending callbacks and
 * commit keys in step.
 */
package app.ui.editor

import androidx.compose.foundation.lazy.LazyListState as ScrollableListState
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.OperationCanceledException
import android.widget.Toast
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActionIoTask
import app.actions.JobCallbacks
import app.actions.PendingAction
import app.bytes.FileBytesTask
import app.callbacks.CallbackAdapter
import app.convert.ConversionSource
import app.crypto.OfficeDecryptor
import app.data.ExternalCheck
import app.data.ExternalCheckChanged
import app.data.ExternalCheckError
import app.data.ExternalCheckSame
import app.data.ExternalCheckUnavailable
import app.data.RecentFilesRepository
import app.data.SearchHit
import app.document.DocumentKind
import app.document.DraftStore
import app.document.FeatureTier
import app.document.FileLoadError
import app.document.FileLoadFailure
import app.document.RenderLoading
import app.document.SaveRequest
import app.document.SaveTarget
import app.document.SearchPanelState
import app.document.StagedDocument
import app.document.TextIndex
import app.document.TextRenderer
import app.document2.ViewerIntent
import app.document.isEditableKind
import app.drafts.Draft
import app.drafts.DraftMatch
import app.export.ExportDestination
import app.handoff.OfficeUnlockHandoff
import app.io.DocumentProbeTask
import app.media.PlayerProgressTask
import app.office.OfficeTextContent
import app.pages.RenderedPage
import app.pages.hasContent
import app.screens.ConversionResult
import app.screens.DocumentLayout
import app.screens.EntryListCheckTask
import app.screens.FilePreview
import app.screens.IndexOptions
import app.screens.ListingOptions
import app.screens.OfficeTempFiles
import app.screens.OfficeUnlockFailed
import app.screens.OfficeUnlockRejected
import app.screens.OfficeUnlocked
import app.screens.PageRenderTask
import app.screens.ScreenFileTask
import app.screens.ScreenIoTask
import app.screens.ScreenLoadTask
import app.screens.SearchSettings
import app.screens.TextDecodeTask
import app.screens.TextRenderTask
import app.screens.TextSource
import app.screens.describeReadFailure
import app.screens.locateMatch
import app.search.SearchFilterTask
import app.share.ShareIntentTask
import app.storage.pruneDraftFiles
import app.storage.restoreDraftFiles
import app.system.Toasts
import app.system.restoreUriContent
import app.system.revokeUriAccess
import app.system.takeUriPermission
import app.tasks.ViewerBackgroundTask
import app.text.formatError
import app.ui.AccessPromptAction
import app.ui.ActionGate
import app.ui.ActionRequest
import app.ui.ActionSpec
import app.ui.DocumentState
import app.ui.DraftDiscardTask
import app.ui.EntitlementChecker
import app.viewer3.ExportError
import app.ui.ExternalChange
import app.ui.ExternalCheckTask
import app.ui.FileParseTask
import app.ui.FileReadTask
import app.ui.ReloadKey
import app.ui.ReloadStageTask
import app.viewer3.SaveReceipt
import app.ui.SessionSwapTask
import app.ui.ShareItem
import app.ui.ShareItemKind
import app.ui.TextParseTask
import app.ui.ViewerModel
import app.ui.ViewerReloading
import app.ui.isActionActive
import app.ui.isCurrentState
import app.ui.loadEditedText
import app.ui.reloadKeyOf
import app.ui.restoreBackup
import app.ui.showLoadError
import app.ui.supportsInPlaceReload
import ooxml.DecryptSuccess
import app.ui.editor.n0_2
import app.ui.editor.p0_2
import com.cynevex.universalfileopener.R
import java.io.File
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import q.p1_2
import q.q1_2

/** Suspend blocks started by the viewer screens; [variant] selects which block runs. */
class ViewerTaskCoroutine private constructor(
    private val variant: Int,
    private val operand0: Any?,
    private val operand1: Any?,
    private val operand2: Any?,
    private val operand3: Any?,
    private val operand4: Any?,
    private val operand5: Any?,
    private val operand6: Any?,
    private val flags: Int,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves slots 0 and 1 null and flags at 0, and moves the two states into slots 5 and 6. That
     * is where the selected method reads them as operand5 and operand6.
     */
    constructor(
        variant: Int,
        operand5: MutableState<*>,
        operand6: MutableState<*>,
        operand2: Any?,
        operand3: Any?,
        operand4: Any?,
    ) : this(variant, null, null, operand2, operand3, operand4, operand5, operand6, 0)

    /**
     * Fills all seven slots in order, with the variant code passed last and flags fixed at 0.
     */
    constructor(
        operand0: Any?,
        operand1: Any?,
        operand2: Any?,
        operand3: Any?,
        operand4: Any?,
        operand5: Any?,
        operand6: Any?,
        variant: Int,
    ) : this(variant, operand0, operand1, operand2, operand3, operand4, operand5, operand6, 0)

    /**
     * Same layout as the previous overload, but slot 1 stays null. Only variants that never read
     * operand1 may use it.
     */
    constructor(
        operand0: Any?,
        operand2: Any?,
        operand3: Any?,
        operand4: Any?,
        operand5: Any?,
        operand6: Any?,
        variant: Int,
    ) : this(variant, operand0, null, operand2, operand3, operand4, operand5, operand6, 0)

    // The trailing flag only tells this overload apart from the one above.
    constructor(
        operand1: Any?,
        operand2: Any?,
        operand3: Any?,
        operand4: Any?,
        operand5: Any?,
        operand6: Any?,
        variant: Int,
        @Suppress("UNUSED_PARAMETER") withoutFirst: Boolean,
    ) : this(variant, null, operand1, operand2, operand3, operand4, operand5, operand6, 0)

    /**
     * Fills only slots 4 to 6. Methods reached through this overload must not read slots 0 to 3,
     * which stay null.
     */
    constructor(
        operand4: Any?,
        operand5: Any?,
        operand6: Any?,
        variant: Int,
    ) : this(variant, null, null, null, null, operand4, operand5, operand6, 0)

    /**
     * Always builds variant 3. Arguments go to these slots: revokedUri to 0, restoredUri to 2,
     * backupPath to 3, context to 4, label to 5, file to 6. The flags argument is the only value
     * that reaches the flags field, and rollbackChanges passes it on when it restores content.
     */
    constructor(
        revokedUri: String?,
        restoredUri: String?,
        backupPath: String?,
        context: Context,
        flags: Int,
        label: String?,
        file: File,
    ) : this(3, revokedUri, null, restoredUri, backupPath, context, label, file, flags)

    /**
     * Always builds variant 0, with the mutex in slot 4, the priority in slot 5 and the block in
     * slot 6, as mutateWithPriority reads them.
     */
    constructor(
        priority: MutatePriority,
        mutatorMutex: p0_2,
        block: suspend () -> Any?,
    ) : this(0, null, null, null, null, mutatorMutex, priority, block, 0)

    /**
     * Always builds variant 2, using the same slot layout as the variant 0 overload but with the
     * other mutex type.
     */
    constructor(
        priority: MutatePriority,
        mutatorMutex: q1_2,
        block: suspend () -> Any?,
    ) : this(2, null, null, null, null, mutatorMutex, priority, block, 0)

    /**
     * Always builds variant 8, with the model in slot 3, the error in slot 4, the receipt in slot
     * 5 and the intent in slot 6, as openRecoveredDocument expects.
     */
    constructor(
        model: ViewerModel,
        error: ExportError,
        receipt: SaveReceipt,
        intent: ViewerIntent,
    ) : this(8, null, null, null, model, error, receipt, intent, 0)

    /**
     * Only variants 0, 2 and 16 use the incoming scope: two read its Job and one treats it as a
     * ProduceStateScope. Any code outside 0 to 28 falls through to decodeText.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (variant) {
            0 -> mutateWithPriority(scope)
            1 -> recordRecentFile()
            2 -> mutateExclusively(scope)
            3 -> rollbackChanges()
            4 -> runGatedAction()
            5 -> shareItem()
            6 -> refreshEditedText()
            7 -> renderEditedText()
            8 -> openRecoveredDocument()
            9 -> restoreDraftsForFile()
            10 -> writeDocumentToTarget()
            11 -> restoreDraftsForSession()
            12 -> writeDocumentToUri()
            13 -> reloadDocument()
            14 -> requestReload()
            15 -> requestReloadAfterCheck()
            16 -> loadSearchResults(scope)
            17 -> handlePickedUri()
            18 -> showOpenError()
            19 -> loadFileSummary()
            20 -> convertFile()
            21 -> observePlayerLifecycle()
            22 -> loadThumbnailBytes()
            23 -> unlockOfficeDocument()
            24 -> loadDirectoryEntries()
            25 -> renderFirstPages()
            26 -> loadPreviewBytes()
            27 -> refreshDataSize()
            28 -> scrollToMatch()
            else -> decodeText()
        }

    /**
     * Takes the mutex's current-mutator slot with a compare-and-set loop, cancels whatever held
     * it, then runs the block under the mutex's lock. The slot is cleared afterwards only if this
     * mutator still owns it.
     */
    private suspend fun mutateWithPriority(scope: CoroutineScope): Any? {
        val mutatorMutex = operand4 as p0_2
        // The caller's context must contain a Job, because the force unwrap throws otherwise; that
        // Job is what a later, stronger mutation cancels.
        val mutator = n0_2(operand5 as MutatePriority, scope.coroutineContext[Job]!!)
        // Take over from a running mutation of lower or equal priority, otherwise give up.
        while (true) {
            val current = mutatorMutex.a.get()
            // MutatePriority is declared in the order Default, UserInput, PreventUserInput. A
            // UserInput request meeting a running PreventUserInput mutation compares negative and
            // is refused. An equal or lower running priority is taken over.
            if (current != null && mutator.a.compareTo(current.a) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // The set fails if another caller replaced the slot between the get and here; the loop
            // then re-reads and repeats the priority check against the new holder.
            if (mutatorMutex.a.compareAndSet(current, mutator)) {
                // The displaced mutation's Job is cancelled before this one waits on the lock, so
                // the holder stops and releases the lock instead of running to completion first.
                current?.b?.cancel()
                break
            }
        }
        // The lock serialises the blocks, so a newly accepted mutation starts only after the
        // cancelled one has left its block.
        return mutatorMutex.b.withLock {
            try {
                (operand6 as suspend () -> Any?)()
            } finally {
                // Compare-and-set against its own mutator means a newer mutation that already took
                // the slot is not cleared by this one finishing.
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Records a content URI as the most recent file and returns the stored entry. Fresh metadata
     * comes from describe outside the repository mutex. The merge with any existing entry and the
     * publish happen inside it, so concurrent records for the same URI cannot interleave.
     */
    private suspend fun recordRecentFile(): Any? {
        val uriString = operand4 as String
        val store = operand5 as RecentFilesRepository
        // Non-content URIs and strings longer than 8192 characters fail with
        // IllegalArgumentException before any permission or storage work.
        require(uriString.startsWith("content://") && uriString.length <= 8192)
        // Waits for the repository's initial load, so entries.value reflects stored history before
        // the old entry is looked up.
        store.loadJob.join()
        val uri = Uri.parse(uriString)
        takeUriPermission(store.context, uri, 65)
        val fresh = store.describe(uri, operand6 as String?)
        return store.mutex.withLock {
            // Example: a stored size of 100 and a fresh size of 120 mark the file changed, so the
            // position is reset. A fresh size of -1 is treated as unknown and never counts as a
            // change.
            val existing = store.entries.value.firstOrNull { it.uri == uriString }
            // The saved reading position only survives while size and modification time still match.
            val changed = existing != null &&
                ((existing.size >= 0L && fresh.size >= 0L && existing.size != fresh.size) ||
                    (existing.modifiedAt > 0L && fresh.modifiedAt > 0L && existing.modifiedAt != fresh.modifiedAt))
            // A new or changed file starts at position 0; otherwise the saved position carries
            // over.
            val position = if (changed || existing == null) 0L else existing.position
            val offset = if (changed || existing == null) 0L else existing.offset
            val now = System.currentTimeMillis()
            // A negative fresh size means unknown: it falls back to the stored size, then to -1.
            // For example, fresh -1 with stored 100 keeps 100.
            val size = fresh.size.takeIf { it >= 0L } ?: existing?.size ?: -1L
            // A fresh modification time of 0 or less is unknown and falls back to the stored one,
            // then to 0.
            val modifiedAt = fresh.modifiedAt.takeIf { it > 0L } ?: existing?.modifiedAt ?: 0L
            val entry = fresh.copy(
                position = position,
                offset = offset,
                openedAt = now,
                size = size,
                modifiedAt = modifiedAt,
            )
            // Drops every earlier entry for this URI and appends the new one at the end, so this
            // URI appears at most once after the publish.
            store.publish(store.entries.value.filter { it.uri != uriString } + entry)
            entry
        }
    }

    /**
     * Same lock-and-clear pattern as variant 0, but the mutator is installed through the static
     * call on the mutex type instead of the local compare-and-set loop.
     */
    private suspend fun mutateExclusively(scope: CoroutineScope): Any? {
        val mutatorMutex = operand4 as q1_2
        val mutator = p1_2(operand5 as MutatePriority, scope.coroutineContext[Job]!!)
        q1_2.a(mutatorMutex, mutator)
        return mutatorMutex.b.withLock {
            try {
                (operand6 as suspend () -> Any?)()
            } finally {
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }

    /**
     * Undoes up to three side effects in order: revoke access, restore URI content, then restore
     * the backup file. Each runs only when its value is non-null. Each is wrapped in runCatching,
     * so a failing step does not stop the ones after it.
     */
    private fun rollbackChanges() {
        val context = operand4 as Context
        val revokedUri = operand0 as String?
        if (revokedUri != null) {
            runCatching { revokeUriAccess(context, revokedUri) }
        }
        val restoredUri = operand2 as String?
        if (restoredUri != null) {
            val label = operand5 as String?
            runCatching { restoreUriContent(flags, context, Uri.parse(restoredUri), label) }
        }
        val backupPath = operand3 as String?
        if (backupPath != null) {
            val file = operand6 as File
            runCatching { restoreBackup(file, File(backupPath)) }
        }
    }

    /**
     * Runs the pending action only while the gate still accepts the request and the action state
     * is active. The check repeats after the entitlement lookup because hasAccess suspends, and
     * either condition can change meanwhile. The Free tier skips the lookup.
     */
    private suspend fun runGatedAction() {
        val gate = operand0 as ActionGate
        val request = operand1 as ActionRequest
        val activeState = operand5 as MutableState<*>
        if (!gate.accepts(request) || !isActionActive(activeState)) {
            return
        }
        val checker = (operand6 as MutableState<*>).value as EntitlementChecker
        val tier = (operand3 as ActionSpec).tier
        val allowed = if (tier != FeatureTier.Free) checker.hasAccess(tier) else true
        if (gate.accepts(request) && isActionActive(activeState) && allowed) {
            (operand4 as PendingAction).run()
        }
    }

    /**
     * Builds the share intent on IO and shows a system chooser. The chooser title depends on
     * whether the item is a folder. A toast is shown when no intent was produced or startActivity
     * threw.
     */
    private suspend fun shareItem() {
        val item = operand3 as ShareItem
        val itemKey = operand2 as String
        val resources = operand4 as MutableState<Resources>
        val context = operand0 as Context
        val busyKey = operand6 as MutableState<String?>
        try {
            val intent = withContext(
                Dispatchers.IO,
                ShareIntentTask(context, itemKey, item, resources, operand5 as State<*>, null),
            ) as Intent?
            var shown = false
            if (intent != null) {
                shown = runCatching {
                    context.startActivity(
                        Intent.createChooser(
                            intent,
                            if (item.kind == ShareItemKind.Folder) {
                                resources.value.getString(NPFog.d(2143489686))
                            } else {
                                resources.value.getString(NPFog.d(2143489684))
                            },
                        ),
                    )
                }.isSuccess
            }
            if (!shown) {
                val message = resources.value.getString(NPFog.d(2143488457))
                // Cancels the previously shown toast, if it is still reachable through the weak
                // reference, so toasts do not queue up.
                Toasts.current?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                Toasts.current = WeakReference(toast)
                toast.show()
            }
        } finally {
            // Clears the busy marker only if it still names this item, so a share started for
            // another item meanwhile keeps its marker.
            if (busyKey.value == itemKey) {
                busyKey.value = null
            }
        }
    }

    /**
     * Loads the edited text and returns without any change when it is null. Otherwise it parses
     * the text on Default and publishes the result only if the model still shows the same document
     * state.
     */
    private suspend fun refreshEditedText() {
        val state = operand0 as DocumentState
        val model = operand4 as ViewerModel
        val text = loadEditedText(
            operand1 as MutableState<*>,
            operand2 as MutableState<*>,
            operand3 as State<*>,
            model,
            operand5 as Context,
            state,
        ) ?: return
        val parsed = withContext(Dispatchers.Default, TextParseTask(0, text, null))
        if (isCurrentState(model, state)) {
            (operand6 as MutableState<Any?>).value = parsed
        }
    }

    /**
     * Resets the renderer when no text is available or the state is no longer current. Otherwise
     * it starts a new render at the state's zoom.
     */
    private suspend fun renderEditedText() {
        val state = operand0 as DocumentState
        val renderer = operand1 as TextRenderer
        val model = operand5 as ViewerModel
        val text = loadEditedText(
            operand2 as MutableState<*>,
            operand3 as MutableState<*>,
            operand4 as State<*>,
            model,
            operand6 as Context,
            state,
        )
        if (text == null) {
            renderer.reset()
        } else if (!isCurrentState(model, state)) {
            renderer.reset()
        } else {
            renderer.scale = state.zoom
            // The loading state is published before the new job starts, so the UI stops showing
            // the previous render.
            renderer.state.value = RenderLoading
            // Cancelling the old job first leaves at most one render from this path running per
            // renderer.
            renderer.renderJob?.cancel()
            renderer.renderJob = renderer.scope.launch(block = TextRenderTask(renderer, text, null, 26))
        }
    }

    /**
     * Reopens a document that has a pending save. It stages the intent's URI and probes its kind
     * on IO. It then discards the pending save, and opens the staged copy only when that discard
     * succeeds.
     */
    private suspend fun openRecoveredDocument() {
        val error = operand4 as ExportError
        val model = operand3 as ViewerModel
        val intent = operand6 as ViewerIntent
        // Any staging failure becomes null, which keeps the export error's other fields but
        // replaces its message.
        val staged = runCatching { model.documents.stage(Uri.parse(intent.uri)) }.getOrNull()
        if (staged == null) {
            val message = model.context.getString(R.string.viewer_discard_pending_save_failed)
            model.uiState.value = error.copy(message = message)
            return
        }
        val kind = withContext(Dispatchers.IO, DocumentProbeTask(staged, null, 2)) as DocumentKind
        // A refused discard publishes a new retryable error for the same target, and nothing is
        // opened.
        if (!model.discardPendingSave(operand5 as SaveReceipt)) {
            val message = model.context.getString(R.string.viewer_discard_pending_save_failed)
            model.uiState.value = ExportError(message, error.target, canRetry = true)
        } else {
            val file = staged.file
            val uri = staged.uri
            val source = staged.source.id
            val recovered = ViewerIntent(
                file.absolutePath,
                uri.toString(),
                staged.displayName,
                staged.mimeType,
                staged.size,
                source,
                kind,
                openKey = "recovery-open:$source:$uri",
            )
            // Opens outside edit mode and clears the pending recovery before notifying that a
            // document was opened.
            model.openIntent(recovered, false)
            model.savedState.put(false, "editMode")
            model.pendingRecovery = null
            model.onDocumentOpened()
        }
    }

    /**
     * Looks up drafts for the intent's file and classifies each one against the draft index.
     * Mismatches are deleted, drafts selected from the exact matches are restored, and then files
     * are pruned. Returns true only when no drafts remain afterwards.
     */
    private suspend fun restoreDraftsForFile(): Any? {
        val intent = operand5 as ViewerIntent
        val model = operand4 as ViewerModel
        val context = model.context
        val draftIndex = model.draftIndex
        val file = operand6 as File
        return try {
            val drafts = DraftStore.findDrafts(model.context, intent.uri, file, intent.sourceId, intent.size)
            val matches = LinkedHashMap<Draft, DraftMatch>()
            for (draft in drafts) {
                matches[draft] = draftIndex.check(draft)
            }
            // Mismatched drafts are deleted before selection, so only exact matches can be chosen
            // for restoring.
            for (draft in matches.filterValues { it == DraftMatch.Mismatch }.keys) {
                DraftStore.deleteDraft(context, draft)
            }
            val exact = matches.filterValues { it == DraftMatch.Exact }.keys
            val restorable = DraftStore.selectRestorable(model.context, intent.uri, file, intent.sourceId, intent.size, exact)
            restoreDraftFiles(context, draftIndex, restorable)
            pruneDraftFiles(context, draftIndex)
            !DraftStore.hasDrafts(model.context, intent.uri, file, intent.sourceId, intent.size)
        } catch (e: Throwable) {
            // Cancellation and JVM Errors propagate; any other failure makes the result false.
            if (e is CancellationException || e is Error) {
                throw e
            }
            false
        }
    }

    /**
     * The save target must already be stored in its reference; requireNotNull throws
     * IllegalArgumentException if it is not. The write result is stored in the output reference
     * and also returned.
     */
    private suspend fun writeDocumentToTarget(): Any? {
        val model = operand0 as ViewerModel
        val intent = (operand1 as DocumentState).intent
        val request = operand2 as SaveRequest
        val name = request.name
        val uri = operand3 as Uri
        val format = request.format
        val label = operand4 as String?
        val target = requireNotNull((operand5 as Ref.ObjectRef<*>).element) as SaveTarget
        val result = model.writeDocument(intent, name, uri, format, label, target)
        (operand6 as Ref.ObjectRef<Any?>).element = result
        return result
    }

    /**
     * Works like restoreDraftsForFile but takes the intent and file from references and returns
     * nothing useful. A failure while selecting drafts gives an empty list. Restore and prune
     * still run, and their own failures are swallowed too, except cancellation and Errors.
     */
    private suspend fun restoreDraftsForSession(): Any? {
        val fileRef = operand6 as Ref.ObjectRef<*>
        val intentRef = operand5 as Ref.ObjectRef<*>
        val model = operand4 as ViewerModel
        val restorable = try {
            val intent = intentRef.element as ViewerIntent
            val drafts = DraftStore.findDrafts(model.context, intent.uri, fileRef.element as File, intent.sourceId, intent.size)
            val matches = LinkedHashMap<Draft, DraftMatch>()
            for (draft in drafts) {
                matches[draft] = model.draftIndex.check(draft)
            }
            for (draft in matches.filterValues { it == DraftMatch.Mismatch }.keys) {
                DraftStore.deleteDraft(model.context, draft)
            }
            val exact = matches.filterValues { it == DraftMatch.Exact }.keys
            // Reads the intent reference a second time, so selection uses whatever intent the
            // reference holds by then.
            val current = intentRef.element as ViewerIntent
            DraftStore.selectRestorable(model.context, current.uri, fileRef.element as File, current.sourceId, current.size, exact)
        } catch (e: Throwable) {
            if (e is CancellationException || e is Error) {
                throw e
            }
            emptyList()
        }
        return try {
            restoreDraftFiles(model.context, model.draftIndex, restorable)
            pruneDraftFiles(model.context, model.draftIndex)
        } catch (e: Throwable) {
            if (e is CancellationException || e is Error) {
                throw e
            }
            Unit
        }
    }

    /**
     * Returns the whole Result so the caller sees any write failure. The output reference changes
     * only when the write succeeded with a non-null value.
     */
    private suspend fun writeDocumentToUri(): Any? {
        val model = operand0 as ViewerModel
        val intent = operand2 as ViewerIntent
        val request = operand3 as SaveRequest
        val uriString = operand4 as String
        val label = operand5 as String?
        val result = runCatching {
            model.writeDocument(intent, request.name, Uri.parse(uriString), request.format, label, null)
        }
        val written = result.getOrNull()
        if (written != null) {
            (operand6 as Ref.ObjectRef<Any?>).element = written
        }
        return result
    }

    /**
     * Reloads the shown document from a newly staged copy. The steps are: stage, probe the kind,
     * refuse editable kinds without in-place support, re-check that the same document is still
     * pending reload, discard its draft, re-check again, then open the staged copy. Every early
     * return calls notifyReload with false; both successful paths call it with true.
     */
    private suspend fun reloadDocument() {
        val onFinished = operand5 as (Boolean) -> Unit
        val state = operand6 as DocumentState
        val intent = state.intent
        val model = operand4 as ViewerModel
        val documents = model.documents
        val context = model.context
        val uiState = model.uiState
        // A failed stage sets an error message and clears reloadPending on whatever document is
        // shown.
        val staged = withContext(Dispatchers.IO, ReloadStageTask(2, null, state, model)) as StagedDocument?
        if (staged == null) {
            val current = uiState.value as? DocumentState
            if (current != null) {
                uiState.value = current.copy(
                    message = context.getString(NPFog.d(2143493224)),
                    reloadPending = false,
                )
            }
            notifyReload(model, onFinished, false)
            return
        }
        val kind = withContext(Dispatchers.IO, DocumentProbeTask(staged, null, 5)) as DocumentKind
        // An editable kind that cannot be swapped in place is refused. The message is shown only
        // if the screen still shows the same URI and source.
        if (isEditableKind(kind) && !supportsInPlaceReload(null, kind)) {
            val current = uiState.value as? DocumentState
            if (current != null) {
                val shown = current.intent
                if (shown.uri == intent.uri && shown.sourceId == intent.sourceId) {
                    uiState.value = current.copy(
                        message = context.getString(NPFog.d(2143490294)),
                        reloadPending = false,
                    )
                }
            }
            notifyReload(model, onFinished, false)
            return
        }
        // The user may have moved on during the IO steps. The reload continues only while the same
        // URI and source are shown and reloadPending is still set.
        val beforeDiscard = uiState.value as? DocumentState
        if (beforeDiscard == null ||
            beforeDiscard.intent.uri != intent.uri ||
            beforeDiscard.intent.sourceId != intent.sourceId ||
            !beforeDiscard.reloadPending
        ) {
            notifyReload(model, onFinished, false)
            return
        }
        // A failure carrying an exception is formatted into the localized message. A failure
        // without one uses the fixed English text.
        val discarded = withContext(Dispatchers.IO, DraftDiscardTask(8, null, state, model)) as Result<*>
        if (discarded.isFailure) {
            val current = uiState.value as? DocumentState
            if (current != null) {
                val error = discarded.exceptionOrNull()
                val message = if (error != null) {
                    formatError(context.getString(NPFog.d(2143493230)), error)
                } else {
                    "Couldn't safely discard the older draft"
                }
                uiState.value = current.copy(message = message, reloadPending = false)
            }
            notifyReload(model, onFinished, false)
            return
        }
        // Re-checked after the discard for the same reason as before it.
        val latest = uiState.value as? DocumentState
        if (latest == null ||
            latest.intent.uri != intent.uri ||
            latest.intent.sourceId != intent.sourceId ||
            !latest.reloadPending
        ) {
            notifyReload(model, onFinished, false)
            return
        }
        val file = staged.file
        val uri = staged.uri
        val source = staged.source.id
        val reloaded = ViewerIntent(
            file.absolutePath,
            uri.toString(),
            staged.displayName,
            staged.mimeType,
            staged.size,
            source,
            kind,
            openKey = "reload:$source:$uri",
        )
        model.openIntent(reloaded, false)
        model.savedState.put(false, "editMode")
        // The new path is acquired before the old one is released. When both paths are equal, the
        // document is not released in between.
        documents.acquire(file.absolutePath)
        val currentPath = model.currentDocumentPath
        if (currentPath != null) {
            documents.release(currentPath)
        }
        model.currentDocumentPath = file.absolutePath
        // An open editor session that supports it takes the new file over in place.
        if (latest.preferInPlaceReload && supportsInPlaceReload(null, kind) && model.editorSession != null) {
            withContext(Dispatchers.IO, SessionSwapTask(model, staged, null, 1))
            // The request key is read from the pre-reload state before uiState is replaced.
            val requestKey = latest.intent.requestKey
            uiState.value = ViewerReloading
            model.clearTransientState()
            val replacedPath = model.previousDocumentPath
            model.previousDocumentPath = null
            // The previous path is released unless it is the file just staged, which stays
            // acquired.
            if (replacedPath != null && replacedPath != staged.file.absolutePath) {
                documents.release(replacedPath)
            }
            // A request key settles whichever is waiting on it. A matching pending commit is
            // cleared and completed; otherwise the export key is cleared if it matches and the
            // receipt is resolved.
            if (requestKey != null) {
                if (model.pendingCommitKey == requestKey) {
                    model.pendingCommitKey = null
                    model.pendingCommitTarget = null
                    model.pendingCommitSource = null
                    model.pendingCommitOptions = null
                    model.commitResolved = true
                    model.refreshCommitState()
                    model.commitRetryOwner().complete(requestKey)
                } else {
                    if (model.pendingExportKey == requestKey) {
                        model.pendingExportKey = null
                    }
                    model.receiptTracker.resolve(requestKey)
                }
            }
            notifyReload(model, onFinished, true)
            model.onDocumentOpened()
            return
        }
        // Office text content is probed only for OfficeText documents; other kinds leave the
        // office fields null.
        val office = if (kind == DocumentKind.OfficeText) {
            withContext(Dispatchers.IO, DocumentProbeTask(staged, null, 6)) as OfficeTextContent?
        } else {
            null
        }
        // Both counters step by one; for example, reloadCount 3 becomes 4.
        val reloadCount = latest.reloadCount + 1
        val contentVersion = latest.contentVersion + 1
        // The copy hides search, leaves editing, drops rendered pages, outline and thumbnails, and
        // clears external-change flags so nothing from the old file stays visible.
        uiState.value = latest.copy(
            file = staged.file,
            intent = reloaded,
            kind = kind,
            searchVisible = false,
            editing = false,
            closing = false,
            reloadCount = reloadCount,
            message = null,
            officeRichText = office?.richText,
            officePlainText = office?.plainText,
            officeResources = office?.resources,
            officeStyles = office?.styles,
            renderedPages = null,
            renderedOutline = null,
            renderedThumbnails = null,
            reloadPending = false,
            externalChange = null,
            externalChangeDetail = null,
            externalChangeSeen = false,
            contentVersion = contentVersion,
        )
        // The session swap finishes before the background task launches and before loading starts,
        // so both see the new session.
        withContext(Dispatchers.IO, SessionSwapTask(model, staged, null, 0))
        model.viewModelScope.launch(block = ViewerBackgroundTask(model, reloaded, staged.file, kind, null, 25))
        model.loadDocument(staged.file, reloaded)
        notifyReload(model, onFinished, true)
    }

    /**
     * Reports to the caller first, then to any stored pending callback. The field is cleared
     * before that call, so each stored callback runs at most once and a callback that stores a new
     * one keeps it.
     */
    private fun notifyReload(model: ViewerModel, onFinished: (Boolean) -> Unit, reloaded: Boolean) {
        onFinished(reloaded)
        val pending = model.pendingReloadCallback
        if (pending != null) {
            model.pendingReloadCallback = null
            pending(reloaded)
        }
    }

    /**
     * Asks the model for feature access. When ensureFeatureAccess returns false, the shown state
     * matches the reload key and it is not closing, the callback is stored and a reload starts.
     * Otherwise the callback gets false. When access returns true, this method does nothing more.
     */
    private suspend fun requestReload() {
        val reloadKey = operand3 as ReloadKey
        val model = operand0 as ViewerModel
        val onFinished = operand4 as ((Boolean) -> Unit)?
        val granted = model.ensureFeatureAccess(
            operand2 as FeatureTier,
            onDenied = CallbackAdapter(7, onFinished),
            reloadKey = reloadKey,
            onUpgrade = AccessPromptAction(model, operand6 as FeatureTier, onFinished, 0),
        )
        if (!granted) {
            val current = model.uiState.value as? DocumentState
            if (current != null) {
                val match = if (reloadKeyOf(current) == reloadKey && !current.closing) current else null
                if (match != null) {
                    if (onFinished != null) {
                        model.pendingReloadCallback = onFinished
                    }
                    model.startReload(match, operand5 as String?)
                    return
                }
            }
            onFinished?.invoke(false)
        }
    }

    /**
     * Like requestReload, but when ensureFeatureAccess returns false it first checks on IO whether
     * the file changed externally. The shown state is read after that check and must still match
     * the key and not be closing.
     */
    private suspend fun requestReloadAfterCheck() {
        val reloadKey = operand3 as ReloadKey
        val onFinished = operand4 as ((Boolean) -> Unit)?
        val model = operand0 as ViewerModel
        val uiState = model.uiState
        val granted = model.ensureFeatureAccess(
            operand2 as FeatureTier,
            onDenied = CallbackAdapter(8, onFinished),
            reloadKey = reloadKey,
            onUpgrade = AccessPromptAction(model, operand5 as FeatureTier, onFinished, 1),
        )
        if (granted) {
            return
        }
        if (onFinished != null) {
            model.pendingReloadCallback = onFinished
        }
        val check = withContext(
            Dispatchers.IO,
            ExternalCheckTask(null, operand6 as DocumentState, model),
        ) as ExternalCheck
        val current = (uiState.value as? DocumentState)
            ?.takeIf { reloadKeyOf(it) == reloadKey && !it.closing }
        if (current != null) {
            when (check) {
                // An unchanged file reloads straight away. Changed, unavailable and failed checks
                // only clear reloadPending and record the matching external-change value.
                ExternalCheckSame -> model.startReload(current.copy(reloadPending = false))
                ExternalCheckChanged -> uiState.value = current.copy(
                    reloadPending = false,
                    externalChange = ExternalChange.CHANGED,
                )
                ExternalCheckUnavailable -> uiState.value = current.copy(
                    reloadPending = false,
                    externalChange = ExternalChange.UNAVAILABLE,
                )
                is ExternalCheckError -> uiState.value = current.copy(
                    reloadPending = false,
                    externalChange = ExternalChange.CHECK_FAILED,
                )
            }
            return
        }
        // Identity comparison clears the stored callback only if it is still this caller's, so one
        // stored by another request stays.
        if (model.pendingReloadCallback === onFinished) {
            model.pendingReloadCallback = null
        }
        onFinished?.invoke(false)
    }

    /**
     * Filters the current items by the trimmed query on Default and publishes the result through
     * the producer. A null list counts as empty, and a query of "  foo " is matched as "foo".
     */
    private suspend fun loadSearchResults(scope: CoroutineScope) {
        val producer = scope as ProduceStateScope<Any?>
        val items = (operand2 as State<*>).value as List<*>? ?: emptyList<Any?>()
        val query = ((operand3 as MutableState<*>).value as String).trim()
        producer.value = withContext(
            Dispatchers.Default,
            SearchFilterTask(
                items,
                query,
                operand4 as SearchSettings,
                operand5 as MutableState<*>,
                operand6 as MutableState<*>,
                null,
                17,
            ),
        )
    }

    /**
     * Resolves the export destination on IO. The stillWanted check runs after that, so a screen
     * that has moved on drops the result. A null URI shows an error message instead of calling the
     * callback.
     */
    private suspend fun handlePickedUri() {
        val uri = withContext(
            Dispatchers.IO,
            ScreenIoTask(operand1 as ExportDestination, operand2 as Context, operand3 as ViewerIntent, null),
        ) as Uri?
        val isStillWanted = (operand4 as State<*>).value as () -> Boolean
        if (isStillWanted()) {
            if (uri != null) {
                (operand0 as (Uri) -> Unit)(uri)
            } else {
                (operand6 as MutableState<String?>).value =
                    ((operand5 as MutableState<*>).value as Resources).getString(NPFog.d(2143493765))
            }
        }
    }

    /**
     * Reads a preview on IO and publishes it on success. On failure it maps the load reason to a
     * message, stores it and shows the load error with the current dismiss and action callbacks.
     */
    private suspend fun showOpenError() {
        val resources = operand2 as MutableState<*>
        val file = operand0 as File
        val result = runCatching {
            withContext(Dispatchers.IO, FileReadTask(file, resources, null, 2)) as FilePreview
        }
        result.onSuccess { (operand3 as MutableState<Any?>).value = it }
        val message = operand4 as MutableState<String?>
        val onActionState = operand5 as State<*>
        val onDismissState = operand6 as State<*>
        val error = result.exceptionOrNull()
        if (error != null) {
            // runCatching also catches cancellation, so it is rethrown here instead of being shown
            // as a load error.
            if (error is CancellationException) {
                throw error
            }
            val res = resources.value as Resources
            val reason = (error as? FileLoadError)?.reason
            message.value = when (reason) {
                // Only a failure without a known reason includes the exception text through
                // formatError.
                null -> formatError(res.getString(NPFog.d(2143493235)), error)
                FileLoadFailure.NotFound -> res.getString(NPFog.d(2143493307))
                FileLoadFailure.AccessDenied -> res.getString(NPFog.d(2143493305))
                FileLoadFailure.TooLarge -> res.getString(NPFog.d(2143493306))
                FileLoadFailure.Unreadable -> res.getString(NPFog.d(2143493252))
            }
            val text = requireNotNull(message.value)
            val onAction = onActionState.value as (String) -> Unit
            showLoadError(text, onDismissState.value as () -> Unit, onAction)
        }
    }

    /**
     * Loads the file summary on IO only while the flag state is true; otherwise the target keeps
     * its value.
     */
    private suspend fun loadFileSummary() {
        if ((operand1 as MutableState<*>).value as Boolean) {
            val target = operand6 as MutableState<Any?>
            target.value = withContext(
                Dispatchers.IO,
                ScreenFileTask(operand2 as Context, operand3 as File, operand4 as String?, operand5 as String?, null, 5),
            )
        }
    }

    /**
     * Runs the conversion on IO. On success it sets the flag and invokes the callback before
     * publishing the result; the result is published either way.
     */
    private suspend fun convertFile() {
        val result = withContext(
            Dispatchers.IO,
            ScreenFileTask(operand0 as ConversionSource, operand1 as File, operand2 as String?, operand3 as String?, null, 9),
        ) as ConversionResult
        if (result.succeeded) {
            (operand4 as MutableState<Boolean>).value = true
            ((operand5 as MutableState<*>).value as () -> Unit)()
        }
        (operand6 as MutableState<Any?>).value = result
    }

    /**
     * repeatOnLifecycle starts the progress task each time the owner reaches STARTED and cancels
     * it when the owner drops below. It suspends until the lifecycle is destroyed.
     */
    private suspend fun observePlayerLifecycle() {
        val lifecycleOwner = operand0 as LifecycleOwner
        val task = PlayerProgressTask(
            operand1 as ExoPlayer,
            operand2 as Function1<*, *>,
            operand3 as MutableState<*>,
            operand4 as MutableState<*>,
            operand5 as MutableState<*>,
            operand6 as MutableState<*>,
            null,
        )
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, task)
    }

    /**
     * Parses details, then loads bytes. The bytes are published even when parsing returned null,
     * in which case the failure flag is set and the callback runs instead of publishing details.
     */
    private suspend fun loadThumbnailBytes() {
        val file = operand3 as File
        val details = withContext(Dispatchers.IO, FileParseTask(20, file, null))
        val bytes = operand4 as MutableState<Any?>
        bytes.value = withContext(Dispatchers.IO, FileBytesTask(10, file, null))
        if (details == null) {
            (operand5 as MutableState<Boolean>).value = true
            (operand2 as () -> Unit)()
        } else {
            (operand6 as MutableState<Any?>).value = details
        }
    }

    /**
     * Decrypts an Office file into a temporary file and writes the unlocked copy. The copy is
     * handed over through a slot that accepts one value. The temp file is deleted when decryption
     * throws or is rejected.
     */
    private suspend fun unlockOfficeDocument(): Any {
        val fileName = operand2 as String
        // A failure to create the temp file returns OfficeUnlockFailed, except for cancellation,
        // which propagates.
        val tempFile = try {
            OfficeTempFiles.create((operand1 as Context?)!!, fileName)
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return OfficeUnlockFailed
        }
        val result = try {
            // The decryptor gets callbacks wrapping the given Job.
            OfficeDecryptor.decrypt(operand3 as File, operand4 as String?, tempFile, JobCallbacks(operand6 as Job, 9))
        } catch (e: Throwable) {
            OfficeTempFiles.delete(tempFile)
            throw e
        }
        if (result !is DecryptSuccess) {
            OfficeTempFiles.delete(tempFile)
            return OfficeUnlockRejected(result)
        }
        val unlocked = try {
            // NonCancellable lets the write finish even if the caller is cancelled meanwhile. A
            // non-cancellation failure returns OfficeUnlockFailed.
            withContext(NonCancellable, ScreenIoTask(tempFile, fileName, result, null, 19)) as File
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            return OfficeUnlockFailed
        }
        // The handoff accepts exactly one unlocked file.
        val owner = (operand5 as OfficeUnlockHandoff).slot as AtomicReference<File?>
        // A second unlock against the same handoff throws instead of replacing the first file.
        if (!owner.compareAndSet(null, unlocked)) {
            throw IllegalStateException("Office unlock handoff already owns a value")
        }
        return OfficeUnlocked(unlocked, result.format, result.metadata)
    }

    /**
     * Loads directory entries once. It skips when the flag is false or a list is already present.
     */
    private suspend fun loadDirectoryEntries() {
        val file = operand4 as File
        val entries = operand2 as MutableState<Any?>
        if (!((operand1 as MutableState<*>).value as Boolean) || entries.value as List<*>? != null) {
            return
        }
        val error = withContext(
            Dispatchers.IO,
            EntryListCheckTask(operand3 as Context, file, operand5 as ListingOptions, null, 0),
        ) as String?
        if (error != null) {
            (operand6 as MutableState<String?>).value = error
            // On a check error the empty list is still non-null, so the guard above keeps later
            // runs from retrying.
            entries.value = emptyList<Any?>()
        } else {
            entries.value = withContext(Dispatchers.IO, ScreenLoadTask(2, file, null))
        }
    }

    /**
     * Renders pages only when slot 0 is null, the text lines are present and all blank, and the
     * layout has at least one page. An empty line list counts as all blank.
     */
    private suspend fun renderFirstPages() {
        if (operand0 != null) {
            return
        }
        val lines = (operand3 as MutableState<*>).value as List<*>? ?: return
        if (!lines.all { (it as String).isBlank() }) {
            return
        }
        val pageCount = (operand1 as DocumentLayout).pageCount
        if (pageCount <= 0) {
            return
        }
        val rendered = withContext(
            Dispatchers.IO,
            PageRenderTask(operand4 as Context, operand5 as File, operand6 as String?, pageCount, null, 17),
        ) as RenderedPage
        // The callback runs only when the rendered page has content.
        if (hasContent(rendered)) {
            (operand2 as (RenderedPage) -> Unit)(rendered)
        }
    }

    /**
     * Same flow as loadThumbnailBytes, using different task variants for details and bytes.
     */
    private suspend fun loadPreviewBytes() {
        val file = operand3 as File
        val details = withContext(Dispatchers.IO, ScreenLoadTask(15, file, null))
        val bytes = operand4 as MutableState<Any?>
        bytes.value = withContext(Dispatchers.IO, FileBytesTask(23, file, null))
        if (details == null) {
            (operand5 as MutableState<Boolean>).value = true
            (operand2 as () -> Unit)()
        } else {
            (operand6 as MutableState<Any?>).value = details
        }
    }

    /**
     * Does nothing while the size state is null. Otherwise it recomputes the value on IO with the
     * dictionary-loaded flag read at start.
     */
    private suspend fun refreshDataSize() {
        if ((operand1 as State<*>).value as Long? == null) {
            return
        }
        val dictionaryLoaded = (operand2 as MutableState<*>).value as Boolean
        val target = operand6 as MutableState<Any?>
        target.value = withContext(
            Dispatchers.IO,
            ActionIoTask(12, operand3 as File, operand4 as TextIndex, operand5 as IndexOptions, null, dictionaryLoaded),
        )
    }

    /**
     * Scrolls to a search hit. A null hit does nothing, and a hit with no location only calls
     * onDone.
     */
    private suspend fun scrollToMatch() {
        val pageState = operand4 as MutableIntState
        val onDone = operand1 as () -> Unit
        val hit = operand0 as SearchHit? ?: return
        val position = locateMatch(hit)
        if (position == null) {
            onDone()
            return
        }
        // The page list must be non-empty, because coerceIn with range 0 to -1 throws. Example:
        // with 5 pages a hit on page 9 clamps to page 4.
        val page = position.page.coerceIn(0, ((operand3 as State<*>).value as List<*>).lastIndex)
        // When the page differs, this run only switches the page; it neither scrolls nor calls
        // onDone.
        if (page != pageState.intValue) {
            pageState.intValue = page
            return
        }
        // With auto-scroll off, no scroll happens and onDone is not called.
        if ((operand2 as SearchPanelState).autoScroll) {
            val listState = operand5 as ScrollableListState
            val rows = operand6 as List<*>
            // Cancellation-type exceptions propagate; any other scroll failure is ignored and
            // onDone still runs.
            try {
                listState.f(minOf(position.row, rows.size), 0)
            } catch (e: CancellationException) {
                throw e
            } catch (e: OperationCanceledException) {
                throw e
            } catch (e: Exception) {
                // A failed scroll leaves the list where it is.
            }
            onDone()
        }
    }

    /**
     * Decodes the text source with the chosen charset on Default. It returns early while either is
     * null. An Exception or OutOfMemoryError sets the message and detail and leaves the decoded
     * value unchanged.
     */
    private suspend fun decodeText() {
        val detail = operand6 as MutableState<Any?>
        val resources = operand4 as State<*>
        val message = operand5 as MutableState<String?>
        val source = (operand1 as State<*>).value as TextSource? ?: return
        val charset = (operand2 as MutableState<*>).value as Charset? ?: return
        try {
            val decoded = operand3 as MutableState<Any?>
            decoded.value = withContext(Dispatchers.Default, TextDecodeTask(source, charset, null, 3))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val failure = describeReadFailure(e)
            message.value = (resources.value as Resources).getString(failure.messageRes)
            detail.value = failure.detail
        } catch (e: OutOfMemoryError) {
            val failure = describeReadFailure(e)
            message.value = (resources.value as Resources).getString(failure.messageRes)
            detail.value = failure.detail
        }
    }
}
