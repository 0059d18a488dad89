/*
 * Runs one of thirteen coroutine bodies as a single resumable state machine, choosing the body by
 * caseId and the resume point by label. invoke copies the captured values into a new instance with
 * the caller's completion and starts it through v. Each call to v runs until a callee returns the
 * suspended marker, or until the body finishes. Bodies 7, 8, 9 and the default body also use first
 * and second as scratch slots, so a later resumption can recover objects that were live before the
 * suspension.
 */
package app.viewer

import app.document.a_2
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.ledger.FileEntry
import app.ledger.SavedCopyWorkflow
import app.ledger.SourceDocument
import app.ledger.TrialLedgerDao
import app.document2.EditorReplayBase
import app.document2.OutputStreamWrapper
import app.document2.ViewerIntent
import app.browse.BrowseTransfer
import app.browse.StorageFolderViewModel
import app.home.ModelInvoke
import support.SupportAttachment
import support.SupportDraft
import support.SupportViewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.ArrayList
import androidx.compose.runtime.MutableState

/**
 * Suspend block shared by several call sites; [caseId] selects which body runs
 * and [first]..[fourth] hold that body's captured values.
 */
@Suppress("UNCHECKED_CAST")
class SuspendBlock : be.i_2, Function1<Any?, Any?> {
    /**
     * Resume point inside the current body: 0 on first entry, then the step to continue after a
     * suspension. Each body accepts only its own range and throws IllegalStateException for any
     * other value.
     */
    @JvmField
    var label: Int = 0

    /**
     * Body selector: 0 to 11 each pick their own branch, and every other value runs the
     * attachment-upload body in the final else branch of v.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable because cases 7, 8, 9 and the default body overwrite it during a run with the object
     * needed after a suspension, such as the target holder, the stream or the iterator.
     */
    @JvmField
    var first: Any? = null

    /**
     * Mutable for the same reason as first: case 9 keeps the stream here and the default body
     * keeps the draft, which it clears before persisting.
     */
    @JvmField
    var second: Any? = null

    /**
     * Fixed at construction; no body reassigns third or fourth, so they stay as the captured
     * inputs for every resumption.
     */
    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: Function1<Any?>?,
        caseId: Int
    ) : super(1, continuation) {
        // General form: every body with four captured values is built through here, each with its
        // caseId passed explicitly.
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Leaves first and second null; invoke uses it only for case 9 and the default body, which
     * read third and fourth on entry and fill first and second themselves.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        continuation: Function1<Any?>?,
        caseId: Int
    ) : super(1, continuation) {
        this.caseId = caseId
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes caseId to 7 and leaves first null, because case 7 sets first itself to whichever
     * holder the next read or write result must be stored in.
     */
    constructor(
        data: le.w_2<Any?>,
        store: r4.z_2<Any?>,
        version: le.u_2,
        continuation: Function1<Any?>?
    ) : super(1, continuation) {
        caseId = 7
        second = data
        third = store
        fourth = version
    }

    /**
     * Fixes caseId to 8. first starts null and is later used to carry the read data, then the
     * transformed value across suspensions.
     */
    constructor(
        store: r4.z_2<Any?>,
        context: zd.h_2,
        transform: Function2<Any?, Any?, Any?>,
        continuation: Function1<Any?>?
    ) : super(1, continuation) {
        caseId = 8
        second = store
        third = context
        fourth = transform
    }

    /**
     * Builds a new instance from the same captured values with the given completion, so each start
     * has its own label starting at 0. It then enters it via v with ud.o_2.a. A captured value of
     * the wrong type fails here with ClassCastException, before any body runs.
     */
    override fun invoke(continuation: Any?): Any? {
        val completion = continuation as Function1<Any?>
        return when (caseId) {
            0 -> SuspendBlock(
                first as FieldResolver,
                second as DocumentSession,
                third as DocumentHandle,
                fourth as PieceTable,
                completion, 0
            ).v(ud.o_2.a)
            1 -> SuspendBlock(
                first as Map<*, *>,
                second as PresentationModel,
                third as File,
                fourth as t1.u_2,
                completion, 1
            ).v(ud.o_2.a)
            2 -> SuspendBlock(
                first as EditorReplayBase,
                second as ArrayList<*>,
                third as ArrayList<*>,
                fourth as Context,
                completion, 2
            ).v(ud.o_2.a)
            3 -> SuspendBlock(
                first as DocumentHolder2,
                second as Clipboard,
                third as Context,
                fourth as ViewerIntent,
                completion, 3
            ).v(ud.o_2.a)
            4 -> SuspendBlock(
                first as File,
                second as EditorReplayBase,
                third as File,
                fourth as MutableState<*>,
                completion, 4
            ).v(ud.o_2.a)
            5 -> SuspendBlock(
                first as TrialLedgerDao,
                second as String,
                third as FileEntry,
                fourth as SourceDocument,
                completion, 5
            ).v(ud.o_2.a)
            6 -> SuspendBlock(
                first as TrialLedgerDao,
                second as String,
                third as String,
                fourth as String,
                completion, 6
            ).v(ud.o_2.a)
            // Cases 7 and 8 go through their typed constructors, which do not copy first, so a
            // restarted run never sees a holder left over from an earlier run.
            7 -> SuspendBlock(
                second as le.w_2<Any?>,
                third as r4.z_2<Any?>,
                fourth as le.u_2,
                completion
            ).v(ud.o_2.a)
            8 -> SuspendBlock(
                second as r4.z_2<Any?>,
                third as zd.h_2,
                fourth as Function2<Any?, Any?, Any?>,
                completion
            ).v(ud.o_2.a)
            // Only third and fourth are carried, since case 9 fills first and second with the
            // stream it opens.
            9 -> SuspendBlock(third as r4.l0_2<*>, fourth, completion, 9).v(ud.o_2.a)
            10 -> SuspendBlock(
                first as StorageFolderViewModel,
                second as Uri,
                third as Uri,
                fourth as BrowseTransfer,
                completion, 10
            ).v(ud.o_2.a)
            11 -> SuspendBlock(
                first as StorageFolderViewModel,
                second as String,
                third as String,
                fourth as FileEntry,
                completion, 11
            ).v(ud.o_2.a)
            else -> SuspendBlock(third as List<*>, fourth as SupportViewModel, completion, 12).v(ud.o_2.a)
        }
    }

    /**
     * Entered once from invoke and again on each resumption, with result holding the value the
     * last suspended callee produced. It returns either the suspended marker or the body's final
     * value.
     */
    public override fun v(result: Any?): Any? {
        val unit: Any = ud.o_2.a
        val suspended: Any = ae.a_2.COROUTINE_SUSPENDED
        when (caseId) {
            // Runs a ConversionResult built from the four captured values through we.z_2.F with
            // df.d_2.i, then returns ud.o_2.a whatever that call produced.
            0 -> {
                when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val task = ConversionResult(
                            first as FieldResolver,
                            second as DocumentSession,
                            third as DocumentHandle,
                            fourth as PieceTable,
                            null, 1
                        )
                        // label is set before the call, so that if it suspends, the next v goes to
                        // branch 1 instead of starting the work again.
                        label = 1
                        if (we.z_2.F(df.d_2.i, task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o7.s_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Unlike case 0, this uses we.j0_2.a and returns the call's value directly. That value
            // may be the suspended marker, and on resume the callee's result is passed through
            // unchanged.
            1 -> {
                return when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val task = ConversionResult(
                            first as Map<*, *>,
                            second as PresentationModel,
                            third as File,
                            fourth as t1.u_2,
                            null, 21
                        )
                        label = 1
                        we.z_2.F(we.j0_2.a, task, this)
                    }
                    1 -> {
                        o7.s_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Same shape as case 1, but it runs a ConversionResult over two lists and a Context on
            // df.d_2.i.
            2 -> {
                return when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val task = ConversionResult(
                            first as EditorReplayBase,
                            second as ArrayList<*>,
                            third as ArrayList<*>,
                            fourth as Context,
                            null, 22
                        )
                        label = 1
                        we.z_2.F(df.d_2.i, task, this)
                    }
                    1 -> {
                        o7.s_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Delegates to ResourceHelper.handleViewerIntent. The argument order differs from the
            // captured order: clipboard, context and intent first, and the holder last.
            3 -> {
                return when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val clipboard = second as Clipboard
                        val context = third as Context
                        val viewerIntent = fourth as ViewerIntent
                        val holder = first as DocumentHolder2
                        label = 1
                        ResourceHelper.handleViewerIntent(clipboard, context, viewerIntent, holder, this)
                    }
                    1 -> {
                        o7.s_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Runs a SaveFileAction on df.d_2.i from two Files, an EditorReplayBase and a
            // MutableState, and passes back its result.
            4 -> {
                return when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val action = SaveFileAction(
                            first as File,
                            second as EditorReplayBase,
                            third as File,
                            fourth as MutableState<*>,
                            null, 9
                        )
                        label = 1
                        we.z_2.F(df.d_2.i, action, this)
                    }
                    1 -> {
                        o7.s_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Passes the captured values straight to SavedCopyWorkflow.saveCopy with this as
            // continuation, and returns its result on completion.
            5 -> {
                return when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val dao = first as TrialLedgerDao
                        val name = second as String
                        val entry = third as FileEntry
                        val document = fourth as SourceDocument
                        label = 1
                        SavedCopyWorkflow.saveCopy(dao, name, entry, document, this)
                    }
                    1 -> {
                        o7.s_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Like case 5, but it calls saveCopyNamed with three strings.
            6 -> {
                return when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val dao = first as TrialLedgerDao
                        val name = second as String
                        val text = third as String
                        val otherText = fourth as String
                        label = 1
                        SavedCopyWorkflow.saveCopyNamed(dao, name, text, otherText, this)
                    }
                    1 -> {
                        o7.s_2.O(result)
                        result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Reads the store's value into data.g, then reads a number from store.h() into
            // version.g. If an r4.b_2 is caught, it writes data.g back with store.j(..., true,
            // ...) and stores the number returned into version.g. Label 1 follows the read, 2
            // follows the version read, and 3 follows the write-back.
            7 -> {
                val version = fourth as le.u_2
                val data = second as le.w_2<Any?>
                val store = third as r4.z_2<Any?>
                // Label 3 resumes after the write-back. first holds version, so the write's
                // numeric result lands in version.g.
                if (label == 3) {
                    val counter = first as le.u_2
                    o7.s_2.O(result)
                    counter.g = (result as Number).toInt()
                    return unit
                }
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (label == 0) {
                    o7.s_2.O(result)
                }
                // Resumption for labels 1 and 2 runs inside this try, so the catch covers those
                // steps as well as the first calls made from label 0.
                try {
                    val counter: le.u_2
                    val readVersion: Any?
                    if (label == 2) {
                        counter = first as le.u_2
                        o7.s_2.O(result)
                        readVersion = result
                    } else {
                        val target: le.w_2<Any?>
                        val readData: Any?
                        if (label == 1) {
                            target = first as le.w_2<Any?>
                            o7.s_2.O(result)
                            readData = result
                        } else {
                            // first must point at data before store.i is called, because if that
                            // call suspends, label 1 recovers the target from first.
                            first = data
                            label = 1
                            readData = store.i(this)
                            if (readData === suspended) {
                                return suspended
                            }
                            target = data
                        }
                        // Stored before the version read, so the catch path below writes back this
                        // freshly read value and not the earlier one.
                        target.g = readData
                        val versionSource = store.h()
                        first = version
                        label = 2
                        readVersion = versionSource.a()
                        if (readVersion === suspended) {
                            return suspended
                        }
                        counter = version
                    }
                    counter.g = (readVersion as Number).toInt()
                    return unit
                } catch (e: r4.b_2) {
                    // Corrupted data: write the last read value back below.
                }
                // data.g is whatever was last assigned. If the first read itself failed, data.g
                // still holds the value it had before this run, and that value is written back.
                val current = data.g
                first = version
                label = 3
                val written = store.j(current, true, this)
                // A write that completes without suspending records its number at once; otherwise
                // label 3 does it on resume.
                if (written !== suspended) {
                    version.g = (written as Number).toInt()
                    return unit
                }
                return suspended
            }
            // Reads a r4.d_2 snapshot from the store, then applies the captured transform via
            // r4.x_2 inside we.z_2.F on the captured context. It checks the snapshot was not
            // mutated, writes the result only if it differs, and returns the transformed value.
            8 -> {
                val store = second as r4.z_2<Any?>
                val data: r4.d_2<Any?>
                val transformed: Any?
                when (label) {
                    0, 1 -> {
                        val read: Any?
                        if (label == 0) {
                            o7.s_2.O(result)
                            label = 1
                            read = r4.z_2.g(store, true, this)
                            if (read === suspended) {
                                return suspended
                            }
                        } else {
                            o7.s_2.O(result)
                            read = result
                        }
                        data = read as r4.d_2<Any?>
                        val context = third as zd.h_2
                        val transform = r4.x_2(fourth as Function2<Any?, Any?, Any?>, data, null)
                        // The snapshot is kept in first so that label 2 can run the mutation check
                        // and comparison after the transform resumes.
                        first = data
                        label = 2
                        transformed = we.z_2.F(context, transform, this)
                        if (transformed === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        data = first as r4.d_2<Any?>
                        o7.s_2.O(result)
                        transformed = result
                    }
                    // Returns the transformed value kept in first before the write, not the value
                    // the write produced.
                    3 -> {
                        val written = first
                        o7.s_2.O(result)
                        return written
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val current = data.b
                // If data.b's hash, with null counted as 0, no longer equals data.c, the run
                // aborts before anything is written. The data is stored only when this check
                // passes.
                if ((current?.hashCode() ?: 0) != data.c) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // The comparison uses equals. For example, a transform that returns an equal value
                // skips store.j entirely and returns that value with no write.
                if (data.b != transformed) {
                    first = transformed
                    label = 3
                    if (store.j(transformed, true, this) === suspended) {
                        return suspended
                    }
                }
                return transformed
            }
            // Opens a FileOutputStream on the r4.l0_2's file and serializes fourth through
            // u4.f_2.a into an OutputStreamWrapper. It then calls sync on the descriptor and
            // closes through a_2.q. A FileNotFoundException from the open or close is rethrown
            // wrapped by r4.b0_2.E with the file's parent path.
            9 -> {
                val file = (third as r4.l0_2<*>).a
                val stream: FileOutputStream
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        stream = try {
                            FileOutputStream(file)
                        } catch (e: Exception) {
                            throw if (e is FileNotFoundException) r4.b0_2.E(file.parent, e) else e
                        }
                        try {
                            val serializer = u4.f_2.a
                            val output = OutputStreamWrapper(stream, 1)
                            // The stream goes into both slots before serializing, so the label 1
                            // branch can sync and close the same stream after a resumption.
                            first = stream
                            second = stream
                            label = 1
                            serializer.b(fourth, output)
                            if (unit === suspended) {
                                return suspended
                            }
                            // FileDescriptor.sync blocks until the written bytes reach the storage
                            // device, so the close that follows runs only after the data is
                            // flushed.
                            stream.fd.sync()
                        } catch (t: Throwable) {
                            // Failures from serializing or syncing are held, not thrown, so the
                            // stream is still closed below with the failure passed along.
                            failure = t
                        }
                    }
                    1 -> {
                        val syncTarget = second as FileOutputStream
                        stream = first as FileOutputStream
                        try {
                            o7.s_2.O(result)
                            syncTarget.fd.sync()
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // With no failure, the stream is closed with null; an exception from that close is
                // thrown, wrapped as above if it is FileNotFoundException.
                val error = failure
                if (error == null) {
                    try {
                        a_2.q(stream, null)
                        return unit
                    } catch (e: Exception) {
                        throw if (e is FileNotFoundException) r4.b0_2.E(file.parent, e) else e
                    }
                }
                // On failure, the stream is closed with the held error. What gets thrown is either
                // that error or an exception raised by the close. A FileNotFoundException is
                // wrapped with the parent path as before.
                val closeError = try {
                    a_2.q(stream, error)
                    throw error
                } catch (e: Exception) {
                    e
                }
                throw if (closeError is FileNotFoundException) r4.b0_2.E(file.parent, closeError) else closeError
            }
            // Moves or copies one item through StorageFolderViewModel.transferItem, passing the
            // transfer's isDirectory flag. It returns ud.o_2.a once that finishes.
            10 -> {
                when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val viewModel = first as StorageFolderViewModel
                        val source = second as Uri
                        val target = third as Uri
                        val isDirectory = (fourth as BrowseTransfer).isDirectory
                        label = 1
                        if (StorageFolderViewModel.transferItem(viewModel, source, target, isDirectory, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o7.s_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Saves an entry to the captured uri string through the view model's
            // fileEntryRepository. It uses the app context's ContentResolver and the entry's
            // display name and extension.
            11 -> {
                when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        val viewModel = first as StorageFolderViewModel
                        val repository = viewModel.fileEntryRepository
                        val contentResolver: ContentResolver = viewModel.appContext.contentResolver
                        val name = second as String
                        val uri = Uri.parse(third as String)
                        val entry = fourth as FileEntry
                        val displayName = entry.displayName
                        val extension = entry.extension
                        label = 1
                        if (repository.saveToUri(contentResolver, name, uri, displayName, extension, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> o7.s_2.O(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            else -> {
                // For each Uri in third, in order, this runs ModelInvoke on the current draft
                // through qg.a1_2.H with 30000L. It appends the attachment returned to the draft's
                // attachments, publishes the new draft through draftState.m, then awaits
                // persistDraft before the next uri. An empty list returns at once without saving.
                val viewModel = fourth as SupportViewModel
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        o7.s_2.O(result)
                        iterator = (third as List<*>).iterator()
                    }
                    // Resumes after an upload suspended. It finishes that uri with the same
                    // append, publish and persist steps as the loop body, then falls into the loop
                    // for the remaining uris.
                    1 -> {
                        val draft = second as SupportDraft
                        iterator = first as Iterator<*>
                        o7.s_2.O(result)
                        val attachment = result as SupportAttachment
                        val state = viewModel.draftState
                        val updated = SupportDraft.copyOf(
                            draft, null, null, vd.o_2.T0(draft.attachments, attachment), false, 95
                        )
                        state.m(null, updated)
                        first = iterator
                        second = null
                        label = 2
                        if (viewModel.persistDraft(this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumes after persistDraft suspended; only the iterator is needed to carry
                    // on with the next uri.
                    2 -> {
                        iterator = first as Iterator<*>
                        o7.s_2.O(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Attach each uri in turn, saving the draft after every attachment.
                while (iterator.hasNext()) {
                    val uri = iterator.next() as Uri
                    // Re-read on every pass, so each upload starts from the draft published after
                    // the previous attachment. A null draft stops the whole run with
                    // IllegalArgumentException.
                    val value = viewModel.draftState.value
                        ?: throw IllegalArgumentException("Required value was null.")
                    val draft = value as SupportDraft
                    val upload = ModelInvoke(viewModel, draft, uri, null, 25)
                    first = iterator
                    // The draft is kept across the upload because the appended copy is built from
                    // this snapshot, not from draftState after the upload returns.
                    second = draft
                    label = 1
                    val attachment = qg.a1_2.H(30000L, upload, this)
                    if (attachment === suspended) {
                        return suspended
                    }
                    val state = viewModel.draftState
                    val updated = SupportDraft.copyOf(
                        draft, null, null, vd.o_2.T0(draft.attachments, attachment as SupportAttachment), false, 95
                    )
                    state.m(null, updated)
                    first = iterator
                    // Cleared before persisting because only the iterator is read when label 2
                    // resumes.
                    second = null
                    label = 2
                    if (viewModel.persistDraft(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
