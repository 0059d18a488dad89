/*
 * Bundles four suspendable jobs in one class: exporting chosen pages, exporting a text selection,
 * building an archive from a folder plus attached URIs, and saving a document and then updating
 * the editor with the result. Each constructor stores its arguments into the same six fields in
 * its own order and fixes the variant. invoke rebuilds an instance from those fields before
 * running v. Inside v, label records progress: 0 does the work and starts one suspending call, 1
 * accepts the value that call resumes with, and any other value throws. Only the save job does
 * further work after resuming, updating file tracking, the view model and its UI state.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import documents.ArchiveEntry
import documents.Archives
import documents.ImportError
import documents.ImportException
import documents.TaskRunner
import documents.TooManyItemsException
import editor.DocumentKey
import editor.DocumentState
import editor.EditorStates
import editor.EditorViewModel
import editor.MessageState
import editor.Reloading
import editor.SaveResult
import java.io.File
import jobs.PageExportTask
import np.NPFog
import work.SaveTask
import androidx.compose.runtime.MutableState

/**
 * Several coroutine bodies sharing one class: [variant] selects the body that runs and what the captured fields hold.
 */
class AttachmentImportJob : be.i_2, ke.c_2 {
    /**
     * Resumption step of the running instance: 0 before the work starts, 1 once the single
     * suspending call has been issued. Each branch of v sets it to 1 just before that call, so a
     * resumed v takes the result path instead of redoing the work.
     */
    @JvmField var label = 0
    /**
     * Fixed by the constructor used: 0 page export, 1 selection export, 2 archive creation, 3
     * save. invoke and v both dispatch on it, and any value other than 0, 1 or 2 runs the save
     * job.
     */
    @JvmField val variant: Int
    /**
     * receiver, input, reference, auxiliary, extra and destination hold different types per
     * variant. The casts in invoke and v must read the same field the matching constructor wrote,
     * otherwise the cast fails at runtime.
     */
    @JvmField val receiver: Any?
    @JvmField val input: Any?
    @JvmField val reference: Any?
    @JvmField val auxiliary: Any?
    @JvmField val extra: Any?
    @JvmField val destination: Any?

    constructor(
        runner: TaskRunner,
        selectionState: MutableState<Any?>,
        layout: t1.u_2,
        anchorState: MutableState<Any?>,
        textState: MutableState<Any?>,
        file: File,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Page export: runner, selection state, layout list, anchor state, text state and output
        // file.
        variant = 0
        receiver = runner
        input = selectionState
        reference = layout
        auxiliary = anchorState
        extra = textState
        destination = file
    }

    /**
     * Archive job: reference holds the URI to leave out, destination the folder, and auxiliary the
     * Context used both for name queries and for creating the archive.
     */
    constructor(
        uris: List<*>,
        name: String,
        folder: File,
        context: Context,
        title: String,
        excluded: Uri,
        completion: zd.c_2?,
    ) : super(1, completion) {
        variant = 2
        receiver = uris
        input = name
        destination = folder
        auxiliary = context
        extra = title
        reference = excluded
    }

    constructor(
        layout: t1.u_2,
        runner: TaskRunner,
        selectionState: MutableState<Any?>,
        textState: MutableState<Any?>,
        target: ExportTarget,
        file: File,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Selection export uses the same runner, selection and file slots as variant 0, but
        // auxiliary carries the text state and extra the export target.
        variant = 1
        reference = layout
        receiver = runner
        input = selectionState
        auxiliary = textState
        extra = target
        destination = file
    }

    constructor(
        viewModel: EditorViewModel,
        state: DocumentState,
        scope: we.x_2,
        savedFlag: le.r_2,
        name: String,
        key: DocumentKey,
        completion: zd.c_2?,
    ) : super(1, completion) {
        // Save job: reference carries the name handed to SaveTask, and destination holds the key
        // used to recognise the saved document in the UI state.
        variant = 3
        receiver = viewModel
        input = state
        auxiliary = scope
        extra = savedFlag
        reference = name
        destination = key
    }

    /**
     * Builds a new instance from the stored fields and the given completion, so label starts at 0
     * and the fresh instance runs its job from the beginning through v(Unit); this instance's own
     * label is not advanced here.
     */
    override fun invoke(value: Any?): Any? {
        return when (variant) {
            0 -> {
                val completion = value as zd.c_2?
                AttachmentImportJob(
                    receiver as TaskRunner,
                    input as MutableState<Any?>,
                    reference as t1.u_2,
                    auxiliary as MutableState<Any?>,
                    extra as MutableState<Any?>,
                    destination as File,
                    completion,
                ).v(Unit)
            }
            1 -> {
                val completion = value as zd.c_2?
                AttachmentImportJob(
                    reference as t1.u_2,
                    receiver as TaskRunner,
                    input as MutableState<Any?>,
                    auxiliary as MutableState<Any?>,
                    extra as ExportTarget,
                    destination as File,
                    completion,
                ).v(Unit)
            }
            2 -> {
                val completion = value as zd.c_2?
                AttachmentImportJob(
                    receiver as List<*>,
                    input as String,
                    destination as File,
                    auxiliary as Context,
                    extra as String,
                    reference as Uri,
                    completion,
                ).v(Unit)
            }
            else -> {
                val completion = value as zd.c_2?
                AttachmentImportJob(
                    receiver as EditorViewModel,
                    input as DocumentState,
                    auxiliary as we.x_2,
                    extra as le.r_2,
                    reference as String,
                    destination as DocumentKey,
                    completion,
                ).v(Unit)
            }
        }
    }

    override fun v(result: Any?): Any? {
        // The marker a suspending call returns in place of a value. Only the save branch compares
        // against it, because that branch has more work to do after resuming.
        val suspended: Any = ae.a_2.COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                // Both paths return whatever runner.run returns, so a suspension propagates to the
                // caller and the later resume hands back the export result unchanged.
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    outcome = result
                } else {
                    o7.s_2.O(result)
                    // A null selection skips page resolution entirely, so the task gets a null
                    // selection and an empty page list.
                    val selection = (input as MutableState<Any?>).value as PageSelection?
                    val pages: Any?
                    if (selection != null) {
                        val layout = reference as androidx.compose.runtime.snapshots.SnapshotStateList<*>
                        val anchorState = auxiliary as MutableState<Any?>
                        val textState = extra as MutableState<Any?>
                        val current = layout.toList()
                        // Text is passed to the resolver only when an anchor is set; with no
                        // anchor, both the position and the text are null.
                        val anchor = anchorState.value as SelectionRange?
                        val resolved = ExportHelpers.resolvePages(
                            current,
                            anchor?.position,
                            if (anchorState.value as SelectionRange? != null) (textState.value as l3.z_2).a.h else null,
                            selection.pages,
                        )
                        // When the resolver yields null, the whole current layout is exported; for
                        // example, a selection that resolves to nothing still exports every entry
                        // of the layout snapshot.
                        pages = resolved ?: layout.toList()
                    } else {
                        pages = null
                    }
                    val items = pages ?: emptyList<Any?>()
                    val runner = receiver as TaskRunner
                    val file = destination as File
                    val task = PageExportTask(selection, items, file, null, 1)
                    // Set before the call so that, if run suspends, the resumed v goes to the step
                    // 1 path.
                    label = 1
                    outcome = runner.run(task, this)
                }
                outcome
            }
            1 -> {
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    outcome = result
                } else {
                    o7.s_2.O(result)
                    val selection = (input as MutableState<Any?>).value as SelectionInfo?
                    val text = if (selection != null) ((auxiliary as MutableState<Any?>).value as l3.z_2).a.h else null
                    val current = (reference as androidx.compose.runtime.snapshots.SnapshotStateList<*>).toList()
                    val runner = receiver as TaskRunner
                    val target = extra as ExportTarget
                    val file = destination as File
                    val task = SelectionExportTask(selection, text, target, file, current, null, 1)
                    label = 1
                    outcome = runner.run(task, this)
                }
                outcome
            }
            2 -> {
                val context = auxiliary as Context
                val uris = receiver as List<*>
                val step = label
                val outcome: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    outcome = result
                } else {
                    o7.s_2.O(result)
                    // The limit counts every URI before the excluded one is filtered out: 256 URIs
                    // pass, while 257 throw before any query is made.
                    if (uris.size > 256) {
                        throw TooManyItemsException()
                    }
                    val name = input as String
                    val folder = destination as File
                    // The folder entry comes first, followed by the attachments in their original
                    // order.
                    val entries = listOf(ArchiveEntry(name, null, folder, false, 8))
                    val excluded = reference as Uri
                    // URIs that Archives.sameDocument matches to the excluded one are dropped
                    // before their names are looked up.
                    val named = uris
                        .filter { !Archives.sameDocument(it as Uri, excluded) }
                        .map { item ->
                            val uri = item as Uri
                            val cursor = context.contentResolver
                                .query(uri, arrayOf("_display_name"), null, null, null)
                            if (cursor != null) {
                                // use closes the cursor; an empty result or a null first column
                                // leaves displayName null.
                                val displayName = cursor.use { if (it.moveToFirst()) it.getString(0) else null }
                                if (displayName != null) {
                                    return@map ArchiveEntry(displayName, uri, null, false, 12)
                                }
                            }
                            // Every attachment needs a readable name.
                            val lastPathSegment = uri.lastPathSegment
                            // A null cursor, no row or a null name aborts the whole import with
                            // WrongSet and the URI's last path segment, so no archive is created.
                            throw ImportException(ImportError.WrongSet, lastPathSegment ?: "")
                        }
                    val all = entries + named
                    val title = extra as String
                    label = 1
                    // The same string that named the folder entry is passed as the archive name,
                    // with title alongside it.
                    outcome = Archives.create(context, input as String, all, title, this)
                }
                outcome
            }
            else -> {
                val savedFlag = extra as le.r_2
                val state = input as DocumentState
                // These reads happen on every entry to v, including the resume, because only the
                // fields and label carry over across the suspension.
                val conversion = state.isConversion
                val viewModel = receiver as EditorViewModel
                val tracker = viewModel.fileTracker
                val uiState = viewModel.uiState
                val step = label
                val saved: Any?
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    saved = result
                } else {
                    o7.s_2.O(result)
                    // Unlike the other branches, this one checks for suspension itself, because on
                    // resume it falls through to the code below with the save result.
                    val io = df.d_2.i
                    val task = SaveTask(viewModel, state, reference as String, null, 11)
                    label = 1
                    saved = we.z_2.F(io, task, this)
                    if (saved === suspended) {
                        return suspended
                    }
                }
                // A null save result ends the job with null and touches neither the tracker nor
                // the UI state.
                val saveResult = saved as SaveResult? ?: return null
                val uri = saveResult.uri
                val name = saveResult.name
                val file = saveResult.file
                val asCopy = saveResult.asCopy
                val succeeded = saveResult.succeeded
                // as? makes any UI state that is not a DocumentState count as no document being
                // shown.
                val currentState = uiState.value as? DocumentState
                // The shown state only counts when it still belongs to the saved document.
                val matching =
                    if (currentState != null && EditorStates.keyOf(currentState).equals(destination as DocumentKey)) {
                        currentState
                    } else {
                        null
                    }
                // Prefers the live document info of the matching state and falls back to the one
                // captured at construction. Format and encoding carry over, while path, URI and
                // name come from the save.
                val baseInfo = matching?.document ?: state.document
                val absolutePath: String = file.absolutePath
                val uriText: String = uri.toString()
                val info = EditorStates.documentInfo(
                    baseInfo,
                    absolutePath,
                    uriText,
                    name,
                    baseInfo.format,
                    baseInfo.encoding,
                    false,
                    false,
                    state.isConversion,
                )
                val opened: Boolean
                // Reopening happens only when nothing is shown or the saved document is shown. If
                // another document is displayed, opened is set true without touching it. An
                // exception from open leaves opened false.
                if (currentState == null || matching != null) {
                    var done = false
                    try {
                        viewModel.open(info, conversion)
                        done = true
                    } catch (e: Exception) {
                    }
                    opened = done
                } else {
                    opened = true
                }
                val applied: Boolean
                // When the shown document is a conversion, the saved path is retained, and then
                // either the reloaded state is staged or a notice is shown.
                if (matching != null && conversion) {
                    val savedPath = file.absolutePath
                    // failed records whether retaining the saved path threw; the message below
                    // counts that against success.
                    val failed = runCatching { tracker.retain(savedPath!!) }.isFailure
                    if (opened) {
                        val text = EditorStates.outcome(asCopy, succeeded && !failed).message()
                        // The updated copy is staged as pendingState, while the UI state itself
                        // switches to Reloading.
                        viewModel.pendingState = DocumentState.copyOf(
                            matching, file,
                            DocumentInfo.copyOf(
                                info, null, null, null, null, 0L, null, null, null, false, null,
                                null, false, false, false, null, info.displayName, false, 393215,
                            ),
                            null, false, false,
                            null, null, null, false, false, false, 0.0f, 0.0f, false, null, null, false,
                            false, false, 0, 0, null, false, false, false, false, null, null, null,
                            false, false, false, text ?: matching.statusText, false, false, false, false,
                            null, null, null, null, null, null, null, null, false, false, false, null,
                            null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false,
                            null, false, -4, -1212153858, 1,
                        )
                        uiState.m(null, Reloading)
                        // Marks that the reload was staged; the check below uses it to decide
                        // whether the saved path becomes active or is released again.
                        savedFlag.g = true
                    } else {
                        // When reopening failed, a notice built from a string resource replaces
                        // the UI state and nothing is staged.
                        val message: String = viewModel.appContext.getString(NPFog.d(2132456073))
                        val notice = MessageState(message, true, false, null, false, false, 60)
                        uiState.m(null, notice)
                    }
                    // Busy is cleared on both paths.
                    viewModel.setBusy(false)
                    // Only a successful retain is followed by either making the path active or
                    // releasing it; if retain threw, tracking is left as it was.
                    if (!failed) {
                        if (savedFlag.g) {
                            viewModel.activePath = savedPath
                        } else {
                            tracker.release(savedPath!!)
                        }
                    }
                    applied = opened && !failed
                } else if (matching == null) {
                    // When nothing is shown or another document is shown, no further state update
                    // happens, so the result depends only on succeeded and opened.
                    applied = true
                } else {
                    // Move tracking from the previous file to the newly saved one.
                    var tracked = false
                    try {
                        val savedPath = file.absolutePath
                        // Saving to the path that is already active changes no tracking but still
                        // counts as tracked. Retain runs before release, so a failed retain leaves
                        // the previous path tracked and activePath unchanged.
                        if (savedPath != viewModel.activePath) {
                            tracker.retain(savedPath!!)
                            val previous = viewModel.activePath
                            if (previous != null) {
                                tracker.release(previous)
                            }
                            viewModel.activePath = savedPath
                        }
                        tracked = true
                    } catch (e: Exception) {
                    }
                    // The message reflects save, reopen and tracking together; for example, a
                    // successful save whose open threw still gives a failure outcome.
                    val outcome = EditorStates.outcome(asCopy, succeeded && opened && tracked)
                    var updated = false
                    try {
                        val text = outcome.message()
                        val next = DocumentState.copyOf(
                            matching, file, info, null, false, false, null, null, null, false,
                            false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0,
                            null, false, false, false, false, null, null, null, false, false, false,
                            text ?: matching.statusText, false, false, false, false, null, null, null,
                            null, null, null, null, null, false, false, false, null, null, false, false,
                            0, null, null, null, null, false, false, 0L, 0L, false, null, false, -4, -2,
                            1,
                        )
                        // An exception while building or publishing the new state leaves updated
                        // false, so applied becomes false.
                        uiState.m(null, next)
                        updated = true
                    } catch (e: Exception) {
                    }
                    applied = updated && tracked
                }
                // For example, succeeded true, opened true and applied false from a failed retain
                // yields the failure outcome, even though the file was written.
                EditorStates.outcome(asCopy, succeeded && opened && applied)
            }
        }
    }
}
