/*
 * Runs one of many small suspending jobs, chosen by an integer id, so a single function-object
 * type can be passed to coroutine launchers, withContext calls and produce-state blocks. Each
 * secondary constructor either fixes the id or takes it from the caller, and packs the inputs into
 * five untyped slots plus an attempt count. invoke switches on the id, casts the slots back to the
 * types that job expects, and returns Unit for most jobs. The slot order a constructor uses must
 * match the casts in its branch, or the job fails with a ClassCastException when it runs.
 */
package app.billing2

import actions.ActionTask
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.pdf.PdfDocument
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import archive.ArchiveOpenTask
import background.BackgroundTask
import cleanup.CleanupAction
import codec.DocumentOptions
import codec.EmbeddedDocument
import codec.EmbeddedReference
import app.document3.PdfBuilder
import codec.PreviewSource
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.cynevex.universalfileopener.R
import database.EntryStore
import database.StoredEntry
import editor.CancellableOutputStream
import editor.DocumentIoTask
import editor.EditorIoTask
import editor.EditorSnapshot
import editor.EditorTool
import app.billing2.ExpiringKeyCache
import editor.FilterPreviewTask
import editor.ImageSpec
import editor.PageExporter
import files.DocumentItem
import files.FileError
import files.FileErrorKind
import files.FileIoTask
import files.FileJobs
import files.FileManager
import files.FileMessages
import files.FolderCreateFailed
import files.FolderCreated
import files.FolderView
import files.InvalidFolderName
import files.NoOpenFolder
import files.OperationResult
import files.ReloadResult
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.EditRecord
import model.OpenDocument
import model.RenderOptions
import np.NPFog
import outputs.OutputStore
import outputs.PendingOutput
import outputs.PendingShare
import pages.PageCallback
import sharing.CancelCheck
import sharing.ShareHandler
import tasks.OutputError
import tasks.OutputErrorKind
import tasks.OutputTask
import tasks.ScopedTask
import tracing.StepTracker
import ui.ToastHolder
import viewer.TextLoaded
import viewer.TextLoading
import viewer.TextState
import viewer.ViewerAction
import viewer.ViewerCallbacks
import viewer.ViewerController
import viewer.ViewerFormats
import viewer.ViewerIoTask
import viewer.ViewerLoadTask
import viewer.ViewerOpeners
import viewer.ViewerSession
import viewer.ViewerStates
import androidx.compose.runtime.MutableIntState

/**
 * Background steps started from several screens. [taskId] selects the step; the captured
 * values are its inputs. The argument of [invoke] is the coroutine or produce-state scope.
 */
@Suppress("UNCHECKED_CAST")
class ExportTask private constructor(
    val taskId: Int,
    val capturedA: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val attempt: Int
) : suspend (Any?) -> Any? {

    /**
     * Builds job 7, folder creation: the name goes in slot C, the context in D and the manager in
     * E, which is the order branch 7 casts them in.
     */
    constructor(context: Context, manager: FileManager, name: String) :
        this(7, null, null, name, context, manager, 0)

    /**
     * Builds job 0, a billing result. This is the only secondary constructor that passes a
     * caller-supplied attempt count, which branch 0 forwards on failure.
     */
    constructor(
        result: BillingResult,
        manager: BillingManager,
        key: String,
        pending: PendingPurchase,
        purchase: Purchase,
        attempt: Int
    ) : this(0, result, manager, key, pending, purchase, attempt)

    /**
     * Builds job 1, entry removal: the store goes in slot D and the entry id in E.
     */
    constructor(store: EntryStore, id: String) :
        this(1, null, null, null, store, id, 0)

    /**
     * Builds job 25: the name goes in C, the source in D and the target in E, and openArchive
     * hands them to ArchiveOpenTask as D, C, E.
     */
    constructor(source: File, name: String, target: File) :
        this(25, null, null, name, source, target, 0)

    /**
     * The caller picks the id here, so the chosen branch must cast B, C, D and E in this order;
     * slot A stays null.
     */
    constructor(first: Any?, bitmap: Bitmap, name: String, state: MutableState<*>, taskId: Int) :
        this(taskId, null, first, name, bitmap, state, 0)

    /**
     * Generic form that fills all five slots in parameter order; the following two forms leave the
     * leading slots null.
     */
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, taskId: Int) :
        this(taskId, a, b, c, d, e, 0)

    constructor(b: Any?, c: Any?, d: Any?, e: Any?, taskId: Int) :
        this(taskId, null, b, c, d, e, 0)

    constructor(c: Any?, d: Any?, e: Any?, taskId: Int) :
        this(taskId, null, null, c, d, e, 0)

    /**
     * Builds job 14. The context goes in slot A, not C, because branch 14 reads it from capturedA.
     */
    constructor(
        name: String,
        context: Context,
        selection: MutableState<*>,
        resources: MutableState<*>,
        busyName: MutableState<*>
    ) : this(14, context, selection, name, resources, busyName, 0)

    /**
     * Builds job 17. The parameter order differs from the slot order: session goes in A, context
     * in B, text in C, callbacks in D and controller in E.
     */
    constructor(
        session: ViewerSession,
        text: String?,
        context: Context,
        callbacks: ViewerCallbacks,
        controller: ViewerController
    ) : this(17, session, context, text, callbacks, controller, 0)

    /**
     * Only branches 12, 16, 21, 22, 23 and 25 use the argument, as a CoroutineScope or a
     * ProduceStateScope; every other branch ignores it.
     */
    override suspend fun invoke(scope: Any?): Any? {
        when (taskId) {
            0 -> {
                val manager = capturedB as BillingManager
                // On an OK response, the key is marked handled and then moved out of both pending
                // sets. Any other response code goes to the retry path below.
                if ((capturedA as BillingResult).responseCode == BillingClient.BillingResponseCode.OK) {
                    manager.markHandled(capturedC as String)
                    val cache = manager.purchaseCache
                    val key = capturedC as String
                    // Pruning, the two removals and the new record happen as one step with respect
                    // to any other block holding cache.lock.
                    synchronized(cache.lock) {
                        // A single clock reading is used both to prune and to timestamp the new
                        // record, so both see the same instant.
                        val now = cache.clock().toLong()
                        cache.prune(now)
                        cache.pendingKeys.remove(key)
                        cache.retryKeys.remove(key)
                        cache.record(now, key)
                    }
                } else {
                    val byKey = manager.pendingRegistry.byKey
                    val pending = capturedD as PendingPurchase
                    val pendingKey = pending.key
                    // Only the purchase still registered under its key is retried
                    if (byKey[pendingKey] == pending) {
                        // The registry entry is removed and the pending job for key C is cancelled
                        // before the retry starts. The attempt count is forwarded unchanged; this
                        // branch does not increment it.
                        byKey.remove(pendingKey)
                        manager.pendingJobs.remove(capturedC as String)?.cancel()
                        BillingManager.retryPurchase(manager, capturedE as Purchase, attempt)
                    }
                }
                return Unit
            }
            1 -> {
                val store = capturedD as EntryStore
                // Suspends until the store's load job completes, so the filter below runs over the
                // loaded entries.
                store.loaded.join()
                val id = capturedE as String
                // The read, the filter and the save all sit under one mutex hold, so no other
                // holder can write between them. Example: entries [a, b, a] with id a are saved as
                // [b]. If no entry matches, the full list is saved unchanged.
                store.mutex.withLock {
                    val remaining = ArrayList<StoredEntry>()
                    for (entry in store.entries.value) {
                        if (entry.id != id) {
                            remaining.add(entry)
                        }
                    }
                    EntryStore.save(store, remaining)
                }
                return Unit
            }
            2 -> {
                // The finally call runs whether the collect ends normally, throws, or is
                // cancelled.
                val textState = capturedA as h0.o1_2
                try {
                    f1.t_2.S(a0.p_2(9, capturedB as MutableState<*>)).collect(
                        h0.t0_2(textState, capturedC as l3.z_2, capturedD as v0.i1_2, capturedE as l3.l_2, 0)
                    )
                } finally {
                    h0.j0_2.n(textState)
                }
                return Unit
            }
            3 -> {
                // Chooses the rectangle to request. If the mapped offset is inside the text
                // length, that offset is used. Otherwise a nonzero offset falls back to offset -
                // 1. Example: for length 5, offset 5 uses 4. With offset 0 on empty text, a
                // one-unit-wide fallback rectangle is built.
                val requester = capturedA as e0.c_2
                val value = capturedB as l3.y_2
                val delegate = (capturedC as h0.o1_2).a
                val layout = (capturedD as h0.m2_2).a
                val mapping = capturedE as l3.r_2
                val offset = mapping.j(g3.r0_2.f(value.b))
                val rect = if (offset < layout.a.a.i.length) {
                    layout.b(offset)
                } else if (offset != 0) {
                    layout.b(offset - 1)
                } else {
                    val size = h0.z1_2.b(delegate.b, delegate.g, delegate.h)
                    // Only the low 32 bits of the packed Long become the bottom edge. For example,
                    // a low half of 48 gives Rect(0, 0, 1, 48).
                    androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                return Unit
            }
            4 -> {
                val resources = capturedE as State<Resources>
                // The pending share and the lifecycle are read after the 4000 ms wait, so any
                // change made during the wait decides the outcome. Nothing happens unless a share
                // is pending and the entry is RESUMED.
                delay(4000L)
                val share = (capturedD as MutableState<PendingShare?>).value
                if (share == null || (capturedA as androidx.navigation.NavBackStackEntry).lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return Unit
                }
                // The toast is shown only when share returns true.
                val shared = (capturedB as ShareHandler).share(share.name, share.uri, share.mimeType)
                if (shared) {
                    val context = capturedC as Context
                    val current = resources.value
                    val message = current.getString(
                        NPFog.d(2143491731),
                        resources.value.getString(NPFog.d(2143492868))
                    )
                    // The previous toast is cancelled before the new one is stored. Holding it
                    // through a WeakReference does not keep the Toast reachable; the same pattern
                    // repeats in branches 14, 15 and openImageFile.
                    ToastHolder.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                    ToastHolder.lastToast = WeakReference(toast)
                    toast.show()
                }
                return Unit
            }
            5 -> {
                val context = capturedC as Context
                // Jobs 5 and 6 differ only in calling performBatch on a list or perform on one
                // item. Both cast the result to OperationResult and show its description.
                val result = (capturedD as FileManager).performBatch(capturedE as List<DocumentItem>)
                FileMessages.show(context, FileMessages.describe(context, result as OperationResult))
                return Unit
            }
            6 -> {
                val context = capturedC as Context
                val result = (capturedD as FileManager).perform(capturedE as DocumentItem)
                FileMessages.show(context, FileMessages.describe(context, result as OperationResult))
                return Unit
            }
            7 -> {
                val context = capturedD as Context
                val outcome = (capturedE as FileManager).createFolder(capturedC as String)
                // The when covers each creation outcome. Success yields a null message, and each
                // failure maps to a FileError description.
                val message = when (outcome) {
                    FolderCreated -> null
                    NoOpenFolder -> FileMessages.describeError(context, FileError(FileErrorKind.OpenFolderFirst))
                    InvalidFolderName -> FileMessages.describeError(context, FileError(FileErrorKind.InvalidName))
                    is FolderCreateFailed -> FileMessages.describeError(context, outcome.error)
                }
                FileMessages.show(context, message)
                return Unit
            }
            8 -> {
                val busy = capturedE as MutableState<Boolean>
                // The busy flag is set before the reload and cleared in finally, so it resets even
                // when the reload throws or is cancelled.
                busy.value = true
                try {
                    val context = capturedC as Context
                    val result = (capturedD as FileManager).reload()
                    FileMessages.show(context, FileMessages.describeReload(context, result as ReloadResult))
                } finally {
                    busy.value = false
                }
                return Unit
            }
            9 -> {
                val manager = capturedC as FileManager
                val folder = (capturedD as FolderView).folder
                // Deletes each item through DocumentsContract. CancellationException is rethrown
                // so coroutine cancellation still propagates, while any other exception becomes a
                // null uri or a false delete result.
                for (item in capturedB as List<DocumentItem>) {
                    // The uri is built separately from the delete. A build failure here only skips
                    // the follow-up job below and does not stop the delete attempt.
                    val uri = try {
                        DocumentsContract.buildDocumentUriUsingTree(folder.treeUri, item.documentId)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                    val context = manager.context
                    val treeUri = folder.treeUri
                    val deleted = try {
                        val documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, item.documentId)
                        DocumentsContract.deleteDocument(context.contentResolver, documentUri)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        false
                    }
                    // Items whose delete returned false or threw are skipped, so only removed ids
                    // reach the set.
                    if (!deleted) {
                        continue
                    }
                    (capturedE as LinkedHashSet<String>).add(item.documentId)
                    if (uri == null) {
                        continue
                    }
                    // A FileIoTask with id 0 is queued only for items that were deleted and whose
                    // uri was built.
                    FileJobs.run(FileIoTask(manager, uri, 0))
                }
                return Unit
            }
            10 -> {
                // When the target differs from transition.b.value, the reset calls run and the
                // target is stored. If the value read under transition.k still differs, one of two
                // paths runs, chosen by whether transition.m equals Long.MIN_VALUE. The branch
                // returns early when transition.c.value already equals the target.
                val zeroVelocity = o.z0_2.t
                val animation = capturedE as o.u1_2
                var velocity = o.z0_2.s
                val target = capturedD
                val transition = capturedC as o.z0_2
                val current = transition.b.value
                if (target != current) {
                    o.z0_2.k(transition)
                    transition.t(0.0f)
                    animation.p(target)
                    animation.n(0L)
                    transition.h(current)
                    transition.b.value = target
                }
                // transition.d is read while holding transition.k, so the comparison uses a value
                // no other holder of that lock is changing.
                val settled = transition.k.withLock { transition.d }
                if (target != settled) {
                    if (transition.m == Long.MIN_VALUE) {
                        f1.t_2.y(coroutineContext).a(transition.p)
                    } else {
                        transition.o()
                    }
                    o.z0_2.n(transition)
                }
                val fraction = transition.i
                if (transition.c.value == target) {
                    return Unit
                }
                // A new running record is built only when the fraction is below 1 and either no
                // record exists or running.b is set.
                if (fraction.h() < 1.0f) {
                    var running = transition.o_3
                    if (running == null || running.b != null) {
                        val spec = if (running != null) running.b else null
                        if (running != null && spec != null) {
                            val previous = running.f
                            velocity = spec.e(running.a, running.e, zeroVelocity, previous ?: velocity) as o.m_2
                        } else if (running != null && running.a != 0L) {
                            val duration = running.g
                            // A running.g of Long.MIN_VALUE falls back to transition.f. Dividing
                            // by 1E9 turns 300_000_000 into 0.3, giving a velocity of about 3.33.
                            val seconds = (if (duration == Long.MIN_VALUE) transition.f else duration) / 1E9f
                            // A zero or negative result leaves the velocity at its starting value.
                            if (!(seconds <= 0.0f)) {
                                velocity = o.m_2(1.0f / seconds)
                            }
                        }
                        if (running == null) {
                            running = o.s0_2()
                        }
                        val value = running.e
                        running.b = null
                        running.c = false
                        running.d = fraction.h()
                        value.e(fraction.h(), 0)
                        running.g = transition.f
                        val total = running.g
                        running.a = 0L
                        running.f = velocity
                        // The remainder is (1 - fraction) times the total, rounded. For example, a
                        // fraction of 0.25 with a total of 400_000_000 gives 300_000_000.
                        running.h = ((1.0 - fraction.h()) * total).roundToLong()
                        transition.o_3 = running
                    }
                }
                o.z0_2.l(transition)
                transition.h(target)
                o.z0_2.m(transition)
                transition.t(0.0f)
                return Unit
            }
            11 -> {
                // Runs the OutputTask on the IO dispatcher. A success with a value clears C and
                // publishes the output in D. A failure or null result, since getOrNull yields null
                // for a failure, stores a MissingPendingOutput error in E.
                val result = withContext(
                    Dispatchers.IO,
                    OutputTask(capturedA as OutputStore, capturedB as PendingOutput, 1)
                ) as Result<*>
                val output = result.getOrNull() as PendingOutput?
                if (output != null) {
                    (capturedC as MutableState<Any?>).value = null
                    (capturedD as MutableState<Any?>).value = output
                } else {
                    (capturedE as MutableState<Any?>).value = OutputError(OutputErrorKind.MissingPendingOutput, 0L)
                }
                return Unit
            }
            12 -> {
                // The request is built from the owner's view and the value in E. It is passed to
                // the optional callback in C, then kept in session.c only while owner.h0 runs, and
                // the finally clears it even on failure.
                val session = capturedD as r0.c_2
                val owner = capturedB as w2.s2_2
                val view = owner.h()
                val handler = r0.b0_2(view)
                val request = r0.i0_2(owner.h(), r0.b_2(capturedE as r0.d0_2), handler)
                // The extra coroutine is launched only when this flag is true, and only then must
                // the argument be a CoroutineScope.
                if (p0.d_2.a) {
                    (scope as CoroutineScope).launch(block = ScopedTask(session, handler, 2))
                }
                (capturedC as ((r0.i0_2) -> Unit)?)?.invoke(request)
                session.c = request
                try {
                    owner.h0(request)
                } finally {
                    session.c = null
                }
            }
            13 -> {
                // The last loader argument is whether a bitmap was supplied in slot E. This branch
                // returns loader.e's result rather than Unit.
                val request = capturedA as c9.i_2
                val loader = v5.o_2(
                    request,
                    (capturedB as r8.h_2).g,
                    0,
                    request,
                    capturedC as d9.g_2,
                    capturedD as r8.c_2,
                    (capturedE as Bitmap?) != null
                )
                return loader.e(request)
            }
            14 -> {
                val context = capturedA as Context
                val busyName = capturedE as MutableState<String?>
                val name = capturedC as String
                try {
                    // ActionTask id 5 runs on IO. A true result selects the name, and false shows
                    // the failure toast.
                    val done = withContext(Dispatchers.IO, ActionTask(5, context, name)) as Boolean
                    if (done) {
                        ViewerStates.select(capturedB as MutableState<*>, name)
                    } else {
                        val message = (capturedD as MutableState<Resources>).value.getString(NPFog.d(2143489611))
                        ToastHolder.lastToast?.get()?.cancel()
                        val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                } finally {
                    // The busy name is cleared only if it still equals this job's name. For
                    // example, if another job set it to b.txt in the meantime, that value is kept.
                    if (busyName.value == name) {
                        busyName.value = null
                    }
                }
                return Unit
            }
            15 -> {
                val context = capturedB as Context
                // The embedded reference is resolved on IO. A non-null document goes to the
                // callback in A, and a null result shows a short toast.
                val document = withContext(
                    Dispatchers.IO,
                    BackgroundTask(context, capturedC as ViewerSession, capturedD as EmbeddedReference, 16)
                ) as EmbeddedDocument?
                if (document != null) {
                    (capturedA as (EmbeddedDocument) -> Unit)(document)
                } else {
                    val message = (capturedE as MutableState<Resources>).value
                        .getString(R.string.msg_embedded_open_failed)
                    ToastHolder.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                    ToastHolder.lastToast = WeakReference(toast)
                    toast.show()
                }
                return Unit
            }
            16 -> {
                val produceScope = scope as ProduceStateScope<Any?>
                // Whatever ViewerIoTask id 2 returns becomes the produced state value, with no
                // cast.
                produceScope.value = withContext(
                    Dispatchers.IO,
                    ViewerIoTask(capturedC as File, capturedD as PreviewSource, capturedE as MutableState<*>, 2)
                )
                return Unit
            }
            17 -> {
                val session = capturedA as ViewerSession
                // Stops early when the content type and extension cannot be rendered or the
                // session is closed. Text is loaded on IO only when none was passed in.
                if (!ViewerFormats.canRender(session.contentType, session.fileExtension) || session.isClosed) {
                    return Unit
                }
                var text = capturedC as String?
                if (text == null) {
                    text = withContext(Dispatchers.IO, ViewerLoadTask(session, 1)) as String?
                }
                ViewerOpeners.open(
                    capturedB as Context,
                    capturedA as ViewerSession,
                    ViewerAction(capturedE as ViewerController, 19),
                    capturedD as ViewerCallbacks,
                    text
                )
                return Unit
            }
            // Ids 18 to 28 delegate to helpers. Those that produce state receive the argument cast
            // to ProduceStateScope.
            18 -> return openImageFile()
            19 -> return writeBytes()
            20 -> return savePdf()
            21 -> {
                val produceScope = scope as ProduceStateScope<Any?>
                produceScope.value = withContext(
                    Dispatchers.IO,
                    ViewerIoTask(capturedC as String, capturedD as List<*>, capturedE as File, 27)
                )
                return Unit
            }
            22 -> return loadFileState(scope as ProduceStateScope<Any?>)
            23 -> return loadDocumentState(scope as ProduceStateScope<Any?>)
            24 -> return exportPages()
            25 -> return openArchive(scope as ProduceStateScope<Any?>)
            26 -> return loadEditRecord()
            27 -> return buildPreviews()
            28 -> return estimateSize()
            else -> {
                // Handles id 29 and any unlisted id. It works only while the Filters tool is
                // active, and skips when there is no source, or when the preview already is this
                // exact source object and a filtered bitmap exists.
                val preview = capturedD as MutableState<Bitmap?>
                val filtered = capturedE as MutableState<Bitmap?>
                if ((capturedB as State<EditorTool>).value != EditorTool.Filters) {
                    return Unit
                }
                val source = (capturedC as MutableState<Bitmap?>).value
                // && binds tighter than ||, so a missing source alone is enough to skip.
                if (source == null || preview.value === source && filtered.value != null) {
                    return Unit
                }
                val result = withContext(Dispatchers.IO, FilterPreviewTask(source, 0)) as Bitmap?
                val old = filtered.value
                filtered.value = result
                // The preview records the source only when filtering produced a bitmap, so a
                // failed run leaves the preview null and a later run retries.
                preview.value = if (result != null) source else null
                // The old bitmap is recycled only after the state points at the new one, and never
                // twice.
                if (old != null && !old.isRecycled) {
                    old.recycle()
                }
                return Unit
            }
        }
    }

    /**
     * Checks for cancellation before opening, after writing and after the step. The write itself
     * goes through a CancellableOutputStream given the same check, so cancellation can also stop
     * the write partway.
     */
    private suspend fun savePdf(): Any? {
        val file = capturedB as File
        val runtime = capturedC as Runtime
        val checkCancelled = capturedA as () -> Unit
        checkCancelled()
        FileOutputStream(file).use { stream ->
            (capturedE as PdfDocument).writeTo(CancellableOutputStream(stream, checkCancelled))
        }
        checkCancelled()
        // Heap currently in use, reported with the build step
        val heap = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        val tracker = capturedD as StepTracker
        tracker.step("Build", ExpiringKeyCache(tracker, file, heap))
        checkCancelled()
        return Unit
    }

    /**
     * Publishes ViewerIoTask id 28's result, computed on IO, as the produced state.
     */
    private suspend fun loadFileState(produceScope: ProduceStateScope<Any?>): Any? {
        produceScope.value = withContext(
            Dispatchers.IO,
            ViewerIoTask(capturedC as File, capturedD as List<*>, capturedE as Context, 28)
        )
        return Unit
    }

    /**
     * Publishes DocumentIoTask's result, computed on IO, as the produced state.
     */
    private suspend fun loadDocumentState(produceScope: ProduceStateScope<Any?>): Any? {
        produceScope.value = withContext(
            Dispatchers.IO,
            DocumentIoTask(
                capturedC as EmbeddedDocument,
                capturedD as DocumentOptions,
                capturedE as MutableState<*>,
                0
            )
        )
        return Unit
    }

    /**
     * The same CancelCheck goes to both the export step and PageExporter. The page count comes
     * from document.pages.size.
     */
    private suspend fun exportPages(): Any? {
        val context = capturedA as Context
        val document = capturedB as OpenDocument
        val options = (capturedC as State<RenderOptions>).value
        val check = CancelCheck(capturedD as AtomicBoolean, capturedE as () -> Unit, 1)
        // Throws IllegalArgumentException if the document is closed or failed.
        require(!(document.closed || document.failed))
        return PageExporter.export(
            context,
            document.pages.size,
            PageCallback(20, document),
            ExportStep(document, check, options, 3),
            check
        )
    }

    /**
     * ArchiveOpenTask fills the holder on IO. The opened document is published as Result.success,
     * then awaitDispose suspends until the producer is cancelled. Because awaitDispose never
     * returns normally, this function has no return.
     */
    private suspend fun openArchive(produceScope: ProduceStateScope<Any?>): Any? {
        val holder = AtomicReference<OpenDocument>()
        try {
            val document = withContext(
                Dispatchers.IO,
                ArchiveOpenTask(capturedD as File, capturedC as String, capturedE as File, holder, 29)
            ) as OpenDocument
            produceScope.value = Result.success(document)
            // CleanupAction id 25 receives the holder when the produced state is disposed.
            produceScope.awaitDispose(CleanupAction(25, holder))
        } catch (e: Throwable) {
            // Close a document that was opened but never handed over
            holder.getAndSet(null)?.close()
            throw e
        }
    }

    /**
     * Clears the snapshot first, so readers see null while loading. A null record stops here with
     * the snapshot left null.
     */
    private suspend fun loadEditRecord(): Any? {
        val snapshot = capturedD as MutableState<EditorSnapshot?>
        snapshot.value = null
        val record = capturedC as EditRecord? ?: return Unit
        val spec = ImageSpec(record.width, record.height, record.rotation, record.createdAt, record.name)
        // The items are computed on Dispatchers.Default by ScopedTask id 25 from the function in E
        // and the record.
        val items = withContext(
            Dispatchers.Default,
            ScopedTask(capturedE as Function2<*, *, *>, record, 25)
        ) as List<*>
        snapshot.value = EditorSnapshot(spec, record, items)
        return Unit
    }

    private suspend fun buildPreviews(): Any? {
        val target = capturedE as MutableState<Map<*, *>>
        // Previews are built on IO by EditorIoTask id 2 from the list, bitmap and name, then
        // replace the whole map in E.
        val previews = withContext(
            Dispatchers.IO,
            EditorIoTask(capturedB as List<*>, capturedD as Bitmap, capturedC as String, 2)
        ) as Map<*, *>
        target.value = previews
        return Unit
    }

    private suspend fun estimateSize(): Any? {
        val size = capturedB as MutableState<Long?>
        // The old estimate is cleared before the 350 ms delay. If the coroutine is cancelled
        // during the delay, no estimate runs and the value stays null.
        size.value = null
        delay(350L)
        val estimated = withContext(
            Dispatchers.IO,
            EditorIoTask(capturedD as Bitmap, capturedC as String, capturedE as MutableIntState, 3)
        ) as Long?
        size.value = estimated
        return Unit
    }

    private suspend fun openImageFile(): Any? {
        val context = capturedA as Context
        val controller = capturedB as ViewerController
        val session = capturedC as ViewerSession
        val textState = capturedD as MutableState<TextState?>
        // The text is read on IO by ViewerIoTask id 4.
        val text = withContext(
            Dispatchers.IO,
            ViewerIoTask(session, controller, context, 4)
        ) as String?
        if (textState.value is TextLoading) {
            if (text == null) {
                textState.value = null
                val message = (capturedE as State<Resources>).value
                    .getString(R.string.viewer_msg_couldn_t_read_this_image)
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
                return Unit
            }
            textState.value = TextLoaded(text)
            // Blank text is stored but does not mark the session loaded.
            if (!text.isBlank()) {
                controller.markLoaded(session)
            }
        }
        return Unit
    }

    /**
     * Unlike savePdf, the whole byte array is built before the file is opened, and cancellation is
     * checked only through the stream's callback.
     */
    private suspend fun writeBytes(): Any? {
        val file = capturedA as File
        val runtime = capturedB as Runtime
        FileOutputStream(file).use { stream ->
            CancellableOutputStream(stream, capturedD as () -> Unit).write((capturedE as PdfBuilder).build())
        }
        // Heap currently in use, reported with the build step
        val heap = runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())
        val tracker = capturedC as StepTracker
        tracker.step("Build", ExpiringKeyCache(tracker, file, heap))
        return Unit
    }
}
