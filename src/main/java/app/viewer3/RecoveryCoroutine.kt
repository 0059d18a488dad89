/*
 * Runs eight coroutine bodies for ViewerViewModel inside one class, chosen by kind: opening a file
 * or loading a document (0), saving to a content URI (1), reacting to save events (2 and 7),
 * checking a source and removing the stored copy (3), exporting (4), listing filtered entries (5)
 * and applying a recovery session (6). invoke calls s to build a fresh instance carrying first,
 * second and argument, then runs it through v. v continues from the step stored in label, and it
 * sets label before each suspending call so that the next entry takes the matching branch. The
 * bodies for kinds 3 to 6 read uiState again after suspending. They publish a copyWith result only
 * when that state still refers to the same document or file.
 */
package app.viewer3

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.data.EntryFilter
import app.ledger.SaveResult
import app.document2.CheckingSourceEvent
import app.document2.DocumentInfo
import app.document2.ExportOptions
import app.document2.FailedEvent
import app.document2.FileLauncher
import app.document2.FileTarget
import app.document2.RecoveringSourceEvent
import app.document2.RecoverySession
import app.document2.SaveAbortedEvent
import app.document2.SaveCompletedEvent
import app.document2.SaveEvent
import app.document2.SaveReplacedEvent
import app.document2.SaveRequest
import app.document2.SaveSkippedEvent
import app.document2.SaveTypes
import app.document2.VerifyingEvent
import ne.DocumentLoader
import np.NPFog
import app.browse.ExportTask
import app.worker.DocumentTask
import java.io.File

/**
 * Coroutine bodies launched by [ViewerViewModel]; [kind] selects which one runs.
 */
class ViewerCoroutine : be.i_2, ke.e_2 {

    /**
     * Resume point of v. It is 0 on first entry, and before each suspending call it is set to that
     * call's step; a value the running branch does not expect makes v throw IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body that s and v run. It is fixed at construction, and every copy made by s is
     * built with the same kind value.
     */
    @JvmField
    val kind: Int

    /**
     * The first payload value, whose type depends on kind: le.w_2 for 0, SaveRequest for 1, the
     * key String for 2, DocumentInfo for 3, File for 4, ReadyState for 5 and the key String for 6.
     */
    @JvmField
    val first: Any?

    @JvmField
    val viewModel: ViewerViewModel

    /**
     * The second payload value, cast by v per kind: FileTarget for 0, the file name for 1,
     * DocumentInfo for 2, File for 3, ExportOptions for 4, EntryFilter for 5 and the snapshot
     * ReadyState for 6. argument below holds a third value whose role also varies by kind.
     */
    @JvmField
    val second: Any?

    @JvmField
    var argument: Any? = null

    /**
     * Builds a kind 0 body from the open reference and its target. s assigns the incoming value to
     * argument afterwards.
     */
    constructor(ref: le.w_2, viewModel: ViewerViewModel, target: FileTarget, completion: zd.c_2?) : super(2, completion) {
        kind = 0
        first = ref
        this.viewModel = viewModel
        second = target
    }

    /**
     * Used by s for kinds 4, 6 and 7. In these kinds argument carries the document, the recovery
     * session or the save key, not the value passed to s.
     */
    constructor(
        viewModel: ViewerViewModel,
        argument: Any?,
        first: Any?,
        second: Any?,
        completion: zd.c_2?,
        kind: Int
    ) : super(2, completion) {
        this.kind = kind
        this.viewModel = viewModel
        this.argument = argument
        this.first = first
        this.second = second
    }

    /**
     * Used for kinds 1, 2, 3 and 5. argument stays null here until s stores the incoming value in
     * it.
     */
    constructor(viewModel: ViewerViewModel, first: Any?, second: Any?, completion: zd.c_2?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.viewModel = viewModel
        this.first = first
        this.second = second
    }

    /**
     * Kind 2 expects a SaveEvent as p1, and every other kind expects a we.x_2. In both cases the
     * fresh copy from s is run by v, with ud.o_2.a as its result, the same value v returns as
     * unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The cast to ViewerCoroutine holds because s always returns a new instance of this
            // class.
            2 -> (s(p1 as SaveEvent, p2 as zd.c_2) as ViewerCoroutine).v(ud.o_2.a)
            else -> (s(p1 as we.x_2, p2 as zd.c_2) as ViewerCoroutine).v(ud.o_2.a)
        }
    }

    /**
     * Returns a new instance of the same kind, so each run starts with label 0. Kinds 0, 1, 2, 3
     * and 5 store value as the copy's argument. Kinds 4, 6 and 7 ignore value and pass this
     * instance's argument on instead.
     */
    override fun s(value: Any?, completion: zd.c_2): zd.c_2 {
        when (kind) {
            0 -> {
                val ref = first as le.w_2
                val target = second as FileTarget
                val task = ViewerCoroutine(ref, viewModel, target, completion)
                task.argument = value
                return task
            }
            1 -> {
                val request = first as SaveRequest
                val name = second as String
                val task = ViewerCoroutine(viewModel, request, name, completion, 1)
                task.argument = value
                return task
            }
            2 -> {
                val key = first as String
                val document = second as DocumentInfo
                val task = ViewerCoroutine(viewModel, key, document, completion, 2)
                task.argument = value
                return task
            }
            3 -> {
                val document = first as DocumentInfo
                val file = second as File
                val task = ViewerCoroutine(viewModel, document, file, completion, 3)
                task.argument = value
                return task
            }
            4 -> {
                val document = argument as DocumentInfo
                val file = first as File
                val options = second as ExportOptions
                return ViewerCoroutine(viewModel, document, file, options, completion, 4)
            }
            5 -> {
                val state = first as ReadyState
                val filter = second as EntryFilter
                val task = ViewerCoroutine(viewModel, state, filter, completion, 5)
                task.argument = value
                return task
            }
            6 -> {
                val session = argument as RecoverySession
                val key = first as String
                val snapshot = second as ReadyState
                return ViewerCoroutine(viewModel, session, key, snapshot, completion, 6)
            }
            else -> {
                val key = argument as String
                val document = first as DocumentInfo
                val event = second as SaveEvent
                return ViewerCoroutine(viewModel, key, document, event, completion, 7)
            }
        }
    }

    /**
     * Runs the body for kind, first with label 0 and again on each resume. When a callee returns
     * the suspended marker, the branch returns it unchanged after having saved label, so the later
     * call continues past that callee.
     */
    override fun v(result: Any?): Any? {
        val unit: Any = ud.o_2.a
        val suspended: Any = ae.a_2.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val path = (second as FileTarget).path
                val context: Context = viewModel.context
                val state = label
                // Labels 1 and 2 stand for the two loader calls below. After either one resumes
                // there is nothing left to do, so the body returns unit.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    return unit
                }
                o7.s_2.O(result)
                // A null request skips loading and falls through to openForResult, and so does a
                // request that has no document and is editable.
                val request = (first as le.w_2).g as OpenRequest?
                val source = request?.source
                val document = request?.document
                // When a document is present, whether a source is set decides which DocumentLoader
                // call runs. The loader's result is returned directly, or the suspended marker if
                // it suspends.
                if (document != null) {
                    val loaded: Any?
                    if (source != null) {
                        val repository = viewModel.repository
                        val editable = requireNotNull(request).editable
                        argument = null
                        label = 1
                        loaded = DocumentLoader.loadWithSource(context, repository, document, source, editable, this)
                    } else {
                        val repository = viewModel.repository
                        val editable = requireNotNull(request).editable
                        argument = null
                        label = 2
                        loaded = DocumentLoader.load(context, repository, document, editable, this)
                    }
                    return if (loaded === suspended) suspended else unit
                }
                // A request that is not editable opens the path with FileLauncher.open. If that
                // throws, the throwable is passed to o7.s_2.h, and that result goes into ud.j_2 in
                // place of unit.
                if (request != null && !request.editable) {
                    var outcome: Any? = unit
                    try {
                        FileLauncher.open(context, path)
                    } catch (e: Throwable) {
                        outcome = o7.s_2.h(e)
                    }
                    return ud.j_2(outcome)
                }
                // Every remaining case opens the path for a result, and a thrown error is handled
                // the same way.
                val opened: Any? = try {
                    FileLauncher.openForResult(context, path)
                } catch (e: Throwable) {
                    o7.s_2.h(e)
                }
                return ud.j_2(opened)
            }
            // Saves the request to its URI through repository.save, using name, format, mimeType
            // and the label from SaveTypes. The Boolean result is true whenever the outcome is not
            // a ud.i_2.
            1 -> {
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a throwable from o7.s_2.O or from the cast is caught in the same
                    // way as one raised by the first call.
                    outcome = try {
                        o7.s_2.O(result)
                        result as SaveResult?
                    } catch (e: Throwable) {
                        o7.s_2.h(e)
                    }
                } else {
                    o7.s_2.O(result)
                    val request = first as SaveRequest
                    val name = second as String
                    outcome = try {
                        val repository = viewModel.repository
                        val contentResolver: ContentResolver = viewModel.context.contentResolver
                        val uri: Uri = request.uri
                        val format = request.format
                        val mimeType = request.mimeType
                        val typeLabel = SaveTypes.labelOf(request.type)
                        argument = null
                        label = 1
                        // label is already 1 at this point, so a save that suspends resumes into
                        // the branch above.
                        val saved = repository.save(contentResolver, uri, name, format, mimeType, typeLabel, this)
                        if (saved === suspended) {
                            return suspended
                        }
                        saved as SaveResult?
                    } catch (e: Throwable) {
                        o7.s_2.h(e)
                    }
                }
                return outcome !is ud.i_2
            }
            // Reacts to one SaveEvent for the operation named key. It returns false after a
            // progress event, and true for a stale event, a failed or finished event, or a resume.
            2 -> {
                val document = second as DocumentInfo
                val key = first as String
                val state = label
                var handled = false
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    handled = true
                } else {
                    o7.s_2.O(result)
                    val event = argument as SaveEvent
                    val owner = viewModel
                    // If key no longer matches activeOperationId, the event belongs to a different
                    // operation. It is dropped without touching the UI but still reported as true.
                    if (owner.activeOperationId != key) {
                        return true
                    }
                    // Each progress event maps to its own SaveStage and resource string and passes
                    // on the event's progress. Only VerifyingEvent supplies a file, which it takes
                    // from its artifact.
                    if (event is VerifyingEvent) {
                        val file = event.artifact.file as File?
                        val message = owner.context.getString(NPFog.d(2132453214))
                        val progress = event.progress
                        ViewerViewModel.showSourceStatus(owner, document, file, SaveStage.VERIFYING, message, progress, 32)
                    } else if (event is CheckingSourceEvent) {
                        val message = owner.context.getString(NPFog.d(2132453216))
                        val progress = event.progress
                        ViewerViewModel.showSourceStatus(owner, document, null, SaveStage.CHECKING_SOURCE, message, progress, 32)
                    } else if (event is RecoveringSourceEvent) {
                        val message = owner.context.getString(NPFog.d(2132453220))
                        val progress = event.progress
                        ViewerViewModel.showSourceStatus(owner, document, null, SaveStage.RECOVERING_SOURCE, message, progress, 32)
                    } else {
                        // A FailedEvent shows its own message with no progress. Completed,
                        // aborted, replaced and skipped events go to handleSaveResult, and any
                        // other SaveEvent type throws b3.e_2(0).
                        if (event is FailedEvent) {
                            val message = event.message
                            ViewerViewModel.showSourceStatus(viewModel, document, null, SaveStage.FAILED, message, null, 48)
                        } else {
                            if (event !is SaveCompletedEvent && event !is SaveAbortedEvent && event !is SaveReplacedEvent
                                && event !is SaveSkippedEvent) {
                                throw b3.e_2(0)
                            }
                            argument = null
                            label = 1
                            // If handleSaveResult suspends, the later resume with label 1 also
                            // returns true.
                            if (owner.handleSaveResult(key, document, event, this) === suspended) {
                                return suspended
                            }
                        }
                        handled = true
                    }
                }
                return handled
            }
            // Runs SourceCheckTask through we.z_2.F. Only if it yields true does the body delete
            // the stored copy by document id, and then it updates the UI state.
            3 -> {
                val document = first as DocumentInfo
                val uiState = viewModel.uiState
                val state = label
                // Label 2 is the resume after the delete call, and label 1 is the resume after the
                // source check.
                if (state == 2) {
                    // Errors while removing the stored copy are ignored.
                    try {
                        o7.s_2.O(result)
                    } catch (e: Throwable) {
                        o7.s_2.h(e)
                    }
                } else {
                    val available: Any?
                    if (state == 1) {
                        o7.s_2.O(result)
                        available = result
                    } else if (state == 0) {
                        o7.s_2.O(result)
                        val check = SourceCheckTask(viewModel, document, null, 1)
                        label = 1
                        available = we.z_2.F(df.d_2.i, check, this)
                        if (available === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A false check ends the body with no delete and no change to the state.
                    if (!(available as Boolean)) {
                        return unit
                    }
                    // A throwable raised here goes to o7.s_2.h and is then discarded, the same as
                    // on the resume path. In both cases the state update below still runs.
                    try {
                        val repository = viewModel.repository
                        val id = document.id
                        argument = null
                        label = 2
                        if (repository.delete(id, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        o7.s_2.h(e)
                    }
                }
                // The state is read again after the suspensions. It is rewritten only when it
                // still shows a document with the same source and the same absolute path as this
                // body's File; any other state is left as it is.
                val current = uiState.value as? ReadyState
                if (current != null && current.document.source == document.source
                    && current.file.absolutePath == (second as File).absolutePath) {
                    val updated = ReadyState.copyWith(current, null, null, null, false, false, null, null, null, false, false, false,
                        0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false, false,
                        false, null, null, null, false, false, false, null, true, false, false, false, null,
                        null, null, null, null, null, null, null, false, false, false, null, null, false, false,
                        0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, -7, 1)
                    // The copyWith result is published through uiState.m, with null as the first
                    // argument.
                    uiState.m(null, updated)
                }
                return unit
            }
            // Runs ExportTask for the document, file and options through we.z_2.F, and expects the
            // exported path or null in return.
            4 -> {
                val owner = viewModel
                val uiState = owner.uiState
                val state = label
                val output: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                    output = result
                } else {
                    o7.s_2.O(result)
                    val task = ExportTask(owner, first as File, argument as DocumentInfo, second as ExportOptions, null, 13)
                    label = 1
                    output = we.z_2.F(df.d_2.i, task, this)
                    if (output === suspended) {
                        return suspended
                    }
                }
                // A null path leaves the state untouched. Otherwise the path is written into the
                // matching ready state.
                val exportedPath = output as String?
                if (exportedPath != null) {
                    val current = uiState.value as? ReadyState
                    // Uses the same guard as kind 3: the source and the absolute file path must
                    // match, checked after the export has finished.
                    if (current != null && current.document.source == (argument as DocumentInfo).source
                        && current.file.absolutePath == (first as File).absolutePath) {
                        val updated = ReadyState.copyWith(current, null, null, null, false, false, null, null, null, false, false,
                            false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false,
                            false, false, null, null, null, false, false, false, null, false, false, false,
                            false, null, null, null, null, null, exportedPath, null, null, false, false, false, null, null,
                            false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false,
                            -1, -1025, 1)
                        uiState.m(null, updated)
                    }
                }
                return unit
            }
            // Loads the entries that match filter for the snapshot document's id through
            // repository.listEntries, then copies the list into the current state.
            5 -> {
                val document = (first as ReadyState).document
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, errors from o7.s_2.O or the List cast go to o7.s_2.h, just as
                    // errors from the first call do.
                    outcome = try {
                        o7.s_2.O(result)
                        result as List<*>?
                    } catch (e: Throwable) {
                        o7.s_2.h(e)
                    }
                } else {
                    o7.s_2.O(result)
                    val filter = second as EntryFilter
                    outcome = try {
                        val repository = viewModel.repository
                        val id = document.id
                        argument = null
                        label = 1
                        val entries = repository.listEntries(id, filter, this)
                        if (entries === suspended) {
                            return suspended
                        }
                        entries as List<*>?
                    } catch (e: Throwable) {
                        o7.s_2.h(e)
                    }
                }
                // Unlike kinds 3 and 4, this guard compares only document ids. A state for the
                // same document id with a different file still receives the list, and a null list
                // is written as null.
                if (outcome !is ud.i_2) {
                    val list = outcome as List<*>?
                    val current = viewModel.uiState.value as? ReadyState
                    if (current != null && current.document.id == document.id) {
                        val uiState = viewModel.uiState
                        val updated = ReadyState.copyWith(current, null, null, null, false, false, null, null, null, false, false,
                            false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false,
                            false, false, null, null, list, false, false, false, null, false, false, false,
                            false, null, null, null, null, null, null, null, null, false, false, false, null,
                            null, false, false, 0, null, null, null, null, false, false, 0L, 0L, false, null,
                            false, -268435457, -1, 1)
                        uiState.m(null, updated)
                    }
                }
                return unit
            }
            // Applies a recovery session in up to two suspending steps. RecoveryCheckTask
            // validates the session, then DocumentTask runs for the current document.
            // findRecoveryTarget is checked again after each step, so a state that has changed in
            // the meantime is not overwritten.
            6 -> {
                val snapshot = second as ReadyState
                val key = first as String
                val session = argument as RecoverySession
                val uiState = viewModel.uiState
                val store = viewModel.fileStore
                val state = label
                val replaced: Any?
                if (state == 2) {
                    o7.s_2.O(result)
                    replaced = result
                } else {
                    val verified: Any?
                    if (state == 1) {
                        o7.s_2.O(result)
                        verified = result
                    } else if (state == 0) {
                        o7.s_2.O(result)
                        val check = RecoveryCheckTask(session, null, 1)
                        label = 1
                        verified = we.z_2.F(df.d_2.i, check, this)
                        if (verified === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val isValid = verified as Boolean
                    // If the state no longer offers recovery for this session, the body ends
                    // without any change, whether or not the session was valid.
                    val current = findRecoveryTarget(viewModel, key, snapshot, session) ?: return unit
                    // An invalid session writes a resource string into the current state and stops
                    // before DocumentTask runs.
                    if (!isValid) {
                        val updated = ReadyState.copyWith(current, null, null, null, false, false, null, null, null, false, false,
                            false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0,
                            viewModel.context.getString(NPFog.d(2132453893)), false, false, false, false, null, null, null,
                            false, false, false, null, false, false, false, false, null, null, null, null, null,
                            null, null, null, false, false, false, null, null, false, false, 0, null, null,
                            null, null, false, false, 0L, 0L, false, null, false, -2097153, -655361, 1)
                        uiState.m(null, updated)
                        return unit
                    }
                    val document = current.document
                    label = 2
                    // The Boolean from DocumentTask chooses the branch below. True only rewrites
                    // flags on the state, while false switches the viewer over to the recovered
                    // file.
                    replaced = we.z_2.F(df.d_2.i, DocumentTask(viewModel, document, null, 16), this)
                    if (replaced === suspended) {
                        return suspended
                    }
                }
                if (replaced as Boolean) {
                    val current = findRecoveryTarget(viewModel, key, snapshot, session)
                    if (current != null) {
                        val updated = ReadyState.copyWith(current, null, null, null, false, false, null, null, null, false, false,
                            false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, null, false, false,
                            false, false, null, null, null, false, false, false, null, false, false, false,
                            false, null, null, null, null, null, null, null, null, false, false, false, null,
                            null, false, true, 0, null, null, null, null, false, false, 0L, 0L, false, null,
                            false, -1, -1048577, 1)
                        uiState.m(null, updated)
                    }
                } else {
                    // The target is looked up again because the DocumentTask call may have
                    // suspended, and the state may have changed during that time.
                    val current = findRecoveryTarget(viewModel, key, snapshot, session)
                    if (current != null) {
                        // Both the replaced path and the recovered path are retained before the
                        // earlier paths are released. So a path that is both the previous and the
                        // new value gets its new retain before its old hold is released.
                        val replacedPath = current.file.absolutePath
                        store.retain(replacedPath)
                        val recoveredFile = session.recoveredFile
                        val recoveredPath = recoveredFile.absolutePath
                        store.retain(recoveredPath)
                        // The modified flag is cleared before the edited document is applied, and
                        // edit mode is then saved as true under the key editMode.
                        viewModel.setModified(false)
                        val previousRecoveredPath = viewModel.recoveredFilePath
                        if (previousRecoveredPath != null) {
                            store.release(previousRecoveredPath)
                        }
                        // recoveredFilePath and replacedFilePath now name the two paths retained
                        // above. A later run of this branch releases them before it stores new
                        // ones.
                        viewModel.recoveredFilePath = recoveredFile.absolutePath
                        val previousReplacedPath = viewModel.replacedFilePath
                        if (previousReplacedPath != null) {
                            store.release(previousReplacedPath)
                        }
                        viewModel.replacedFilePath = replacedPath
                        // editedDocument is a copy of the current document made with copyWith. It
                        // is applied to the view model without the second flag before the UI state
                        // is rebuilt.
                        val editedDocument = DocumentInfo.copyWith(current.document, null, null, null, null, 0L, null, null, null, false, null, null,
                            false, true, false, null, null, false, 460799)
                        viewModel.applyDocument(editedDocument, false)
                        viewModel.savedState.c(true, "editMode")
                        val editedPath = recoveredFile.absolutePath
                        val sessionId = session.sessionId
                        // The new state points at the recovered file. It holds a copy of
                        // editedDocument whose path is that file and that carries the text
                        // recovery: followed by the session id, and it raises revision by one, so
                        // revision 3 becomes 4.
                        val updated = ReadyState.copyWith(current, recoveredFile,
                            DocumentInfo.copyWith(editedDocument, editedPath, null, null, null, 0L, null, null, null, false, null, null,
                                false, false, false, null, "recovery:$sessionId", false, 393214), null, false,
                            false, null, null, null, false, false, false, 0.0f, 0.0f, true, null, null, false,
                            true, false, 0, 0, null, false, false, false, false, null, null, null, false, false,
                            false, null, false, false, false, false, null, null, null, null, null, null, null,
                            null, false, false, false, null, null, true, false, current.revision + 1, null, null, null,
                            null, false, true, 0L, 0L, false, null, false, -139268, -1545863169, 1)
                        uiState.m(null, updated)
                    }
                }
                return unit
            }
            else -> {
                // Kind 7 only forwards key, document and event to handleSaveResult, and suspends
                // once if that call suspends.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    o7.s_2.O(result)
                } else {
                    o7.s_2.O(result)
                    val key = argument as String
                    val document = first as DocumentInfo
                    val event = second as SaveEvent
                    label = 1
                    if (viewModel.handleSaveResult(key, document, event, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }

    companion object {
        /**
         * Returns the current state when it still offers recovery for [session] on the same file as [snapshot], else null.
         */
        @JvmStatic
        fun findRecoveryTarget(
            model: ViewerViewModel,
            key: String,
            snapshot: ReadyState,
            session: RecoverySession
        ): ReadyState? {
            // Every condition must hold: the view model's active key and the document's key both
            // equal key, recovery is allowed and visible, no save or close is in progress, and the
            // file path equals the snapshot's. Even then, a state whose session id differs from
            // session.sessionId yields null.
            val current = model.uiState.value as? ReadyState
            if (current != null && model.activeDocumentKey == key && current.canRecover && current.recoveryVisible &&
                current.document.documentKey == key && !current.isSaving && !current.isClosing &&
                current.file.absolutePath == snapshot.file.absolutePath) {
                val currentSession = current.recoverySession
                if (currentSession?.sessionId == session.sessionId) {
                    return current
                }
            }
            return null
        }
    }
}
