/*
 * Runs one of many coroutine bodies through a single suspend function object, chosen by caseIndex.
 * Each constructor packs its arguments into the untyped fields extra, context, payload, owner and
 * state, and sometimes retryCount. invoke, or the private helper it delegates to, casts those
 * fields back to the types that branch expects, so a field's meaning depends on caseIndex alone.
 * Most branches move blocking work onto Dispatchers.IO or Dispatchers.Default through withContext
 * and then publish the result to a Compose MutableState or ProduceStateScope once they resume. The
 * argument passed to invoke also changes type by branch: it can be a scope, a layout snapshot,
 * bytes or a drag scope.
 */
package app.viewer

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.provider.DocumentsContract
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import billing2.BillingManager
import billing2.PurchaseRequest
import billing2.UriAccessTask
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.cynevex.universalfileopener.R
import app.data.Digests
import app.data.HistoryEntry
import app.data.HistoryStore
import app.data.Localization
import app.data.ScrollAnchor
import app.media4.ToastHolder
import app.ledger.OpenRequest
import app.document2.ArchiveCache
import app.document2.ArchiveEntryRef
import app.document2.ArchiveStreamTask
import app.document2.ArchiveVerifier
import app.document2.CacheDirs
import app.document2.DamagedArchive
import app.document2.FileNames
import app.document2.FileSource
import app.document2.SyntaxMode
import app.document2.SyntaxTheme
import app.document2.VerifiedArchive
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import xlsx.SheetOptions
import xlsx.SheetReader
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import np.NPFog
import app.strings.DocumentOpener
import app.strings.LoadedState
import app.strings.LoadingState
import app.strings.OutputStore
import app.strings.PendingGrants
import app.strings.PendingOutput
import app.strings.UriPermissions
import document.render.ListWindow
import document.render.PressGestureTask
import app.browse.DocumentRemovedTask
import app.browse.TreeBrowser
import app.browse.TreeDocuments
import app.browse.TreeEntry
import app.browse.TreeLocation
import app.scan2.CommitOutputTask
import app.scan2.OutputFailure
import app.scan2.OutputFailureKind
import app.viewer3.ViewerActions

// Suspending body shared by several screens; caseIndex selects which one runs.
class ViewerTask2 : suspend (Any?) -> Any? {
    /**
     * Fixed at construction. Values 0 to 28 pick a branch in invoke, and any other value runs the
     * fallback that opens a path.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Untyped slot whose type depends on caseIndex. For example, it holds a FileSource in case 0,
     * a MIME type in case 11 and a purchase token in case 14.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Set once, because it is a val. It holds a Context only in some cases; case 6 stores an Int?
     * line here, case 9 a CopyTarget and case 1 the failure flag state.
     */
    @JvmField
    val context: Any?

    @JvmField
    var payload: Any? = null

    /**
     * Untyped slot read back by cast in invoke. A wrong type for the chosen caseIndex fails with a
     * ClassCastException only when the branch runs.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Untyped slot, left null by the constructors that do not assign it, such as those for cases
     * 0, 1, 11 and 16.
     */
    @JvmField
    var state: Any? = null

    // Handed on when a billing request is retried
    @JvmField
    var retryCount: Int = 0

    /**
     * Case 0 keeps the FileSource in extra, the target file in payload and the entries state in
     * owner.
     */
    constructor(context: Context, source: FileSource, entries: MutableState<*>, file: File) {
        this.caseIndex = 0
        this.extra = source
        this.context = context
        this.payload = file
        this.owner = entries
    }

    /**
     * Case 11 writes the bytes passed to invoke into file. The display name goes in owner and the
     * MIME type in extra.
     */
    constructor(context: Context, file: File, displayName: String, mimeType: String) {
        this.caseIndex = 11
        this.context = context
        this.payload = file
        this.owner = displayName
        this.extra = mimeType
    }

    /**
     * Case 21 keeps the Resources state in state, because the toast text is read from it after the
     * access check.
     */
    constructor(context: Context, opener: DocumentOpener, uri: Uri, permissions: UriPermissions, resources: MutableState<*>) {
        this.caseIndex = 21
        this.context = context
        this.owner = opener
        this.extra = uri
        this.payload = permissions
        this.state = resources
    }

    /**
     * Case 9 stores the request in extra and the target in context. Both are compared later
     * against the live selection state.
     */
    constructor(source: CopySource, request: CopyRequest, target: CopyTarget, clipboard: androidx.compose.ui.platform.ClipboardManager, selection: MutableState<*>) {
        this.caseIndex = 9
        this.owner = source
        this.extra = request
        this.context = target
        this.payload = clipboard
        this.state = selection
    }

    /**
     * Case 5 keeps the viewer state, the view model, the source, the file and the Context for the
     * table load.
     */
    constructor(viewerState: DelimitedViewerState, viewModel: DelimitedViewModel, source: FileSource, file: File, context: Context) {
        this.caseIndex = 5
        this.state = viewerState
        this.owner = viewModel
        this.extra = source
        this.payload = file
        this.context = context
    }

    /**
     * Case 1 stores the failure flag state in context, not owner; owner receives the loaded info.
     */
    constructor(reader: FileInfoReader, file: File, info: MutableState<*>, failed: MutableState<*>) {
        this.caseIndex = 1
        this.extra = reader
        this.payload = file
        this.owner = info
        this.context = failed
    }

    /**
     * Case 14 carries the billing result, the manager, the token, the original request and the
     * Purchase, plus retryCount for a retry.
     */
    constructor(result: BillingResult, manager: BillingManager, token: String, request: PurchaseRequest, purchase: Purchase, retryCount: Int) {
        this.caseIndex = 14
        this.state = result
        this.owner = manager
        this.extra = token
        this.context = request
        this.payload = purchase
        this.retryCount = retryCount
    }

    /**
     * Case 16 sets only extra and context, so payload, owner and state stay null.
     */
    constructor(cache: ArchiveCache, entry: ArchiveEntryRef) {
        this.caseIndex = 16
        this.extra = cache
        this.context = entry
    }

    /**
     * Case 17 stores the field state, the enabled state and the three input objects for the
     * collector built in invoke.
     */
    constructor(fieldState: h0.f1_2, enabledState: MutableState<*>, inputService: l3.a0_2, processor: v0.i1_2, imeOptions: l3.l_2) {
        this.caseIndex = 17
        this.owner = fieldState
        this.state = enabledState
        this.extra = inputService
        this.context = processor
        this.payload = imeOptions
    }

    /**
     * Case 12 keeps the file, the sheet options and the reader that loads a sheet on IO.
     */
    constructor(file: File, options: SheetOptions, reader: SheetReader) {
        this.caseIndex = 12
        this.payload = file
        this.extra = options
        this.context = reader
    }

    /**
     * Case 6 keeps the target line (which may be null), the scroll state, the layout state and the
     * enabled flag state.
     */
    constructor(line: Int?, scroll: androidx.compose.foundation.ScrollState, layout: MutableState<*>, enabled: MutableState<*>) {
        this.caseIndex = 6
        this.context = line
        this.payload = scroll
        this.state = layout
        this.owner = enabled
    }

    /**
     * Generic constructor for caseIndex values picked by the caller. Its parameter order differs
     * from the next constructor's, so arguments bind by position to different fields.
     */
    constructor(extra: Any?, context: Any?, state: MutableState<*>, owner: MutableState<*>, payload: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.context = context
        this.state = state
        this.owner = owner
        this.payload = payload
    }

    /**
     * Generic constructor that fills all five slots in the order state, owner, extra, context,
     * payload.
     */
    constructor(state: Any?, owner: Any?, extra: Any?, context: Any?, payload: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.owner = owner
        this.extra = extra
        this.context = context
        this.payload = payload
    }

    /**
     * Leaves state null; only owner, extra, context and payload are set.
     */
    constructor(owner: Any?, extra: Any?, context: Any?, payload: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.extra = extra
        this.context = context
        this.payload = payload
    }

    /**
     * Leaves owner and state null.
     */
    constructor(extra: Any?, context: Any?, payload: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.context = context
        this.payload = payload
    }

    /**
     * Sets only context and payload; extra, owner and state stay null.
     */
    constructor(context: Any?, payload: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.context = context
        this.payload = payload
    }

    /**
     * Case 2 keeps the archive name, the callback for recovered bytes, the damaged archive and the
     * failed and busy flags.
     */
    constructor(name: String, onRecovered: (ByteArray, String) -> Unit, archive: DamagedArchive, failed: MutableState<*>, busy: MutableState<*>) {
        this.caseIndex = 2
        this.extra = name
        this.context = onRecovered
        this.payload = archive
        this.state = failed
        this.owner = busy
    }

    /**
     * Case 4 reads the delimiter from its state only when invoke runs, not at construction.
     */
    constructor(charset: Charset, columns: List<*>, delimiter: MutableState<*>, file: File) {
        this.caseIndex = 4
        this.extra = charset
        this.context = columns
        this.state = delimiter
        this.payload = file
    }

    /**
     * Case 25 stores the pointer scope, the press and tap callbacks and the interaction object for
     * detectGestures.
     */
    constructor(pointerScope: androidx.compose.ui.input.pointer.PointerInputScope, onPress: Function3<*, *, *, *>, onTap: Function1<*, *>, interaction: u.w1_2) {
        this.caseIndex = 25
        this.owner = pointerScope
        this.extra = onPress
        this.context = onTap
        this.payload = interaction
    }

    /**
     * Case 13 keeps the density object, the scroll state, the target index state, the item heights
     * and the visible window.
     */
    constructor(density: s3.c_2, scroll: androidx.compose.foundation.ScrollState, target: MutableState<*>, heights: List<*>, window: ListWindow) {
        this.caseIndex = 13
        this.owner = density
        this.extra = scroll
        this.state = target
        this.context = heights
        this.payload = window
    }

    /**
     * Most branches return Unit. Case 16 returns the verified archive's entryHandle, case 23
     * returns the result of its task, and case 22 never returns normally.
     */
    override suspend fun invoke(arg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // When the source reports no entries, the entries state is left untouched.
                if ((extra as FileSource).hasEntries()) {
                    val entries = owner as MutableState<Any?>
                    // The value is assigned after withContext resumes, so the state changes on the
                    // caller's context, not on IO.
                    entries.value = withContext(Dispatchers.IO, FileSetTask(context as Context, payload as File, null, 3))
                }
                return Unit
            }
            1 -> {
                val info = owner as MutableState<Any?>
                // The failure flag is computed from info.value after the assignment, so it becomes
                // true exactly when the loaded info is null.
                info.value = withContext(Dispatchers.Default, LoadTask(extra as FileInfoReader, payload as File, null, 10))
                (context as MutableState<Any?>).value = info.value == null
                return Unit
            }
            2 -> {
                val busy = owner as MutableState<Any?>
                try {
                    // The damaged archive's bytes are read on IO. A failure here skips the
                    // callback and goes to the generic catch.
                    val bytes = withContext(Dispatchers.IO, ReadBytesTask(payload as DamagedArchive, null, 17)) as ByteArray
                    val name = extra as String
                    // The derived base name gets "-recovered.zip" appended before it reaches the
                    // callback.
                    val baseName = te.n_2.D1(name, '.', name)
                    (context as (ByteArray, String) -> Unit)(bytes, baseName + "-recovered.zip")
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it is not reported as a failure. Any other
                    // exception sets the failed flag instead.
                    throw e
                } catch (e: Exception) {
                    (state as MutableState<Any?>).value = true
                } finally {
                    // Runs on success, failure and cancellation alike, so the busy flag can never
                    // stay true after this body ends.
                    busy.value = false
                }
                return Unit
            }
            3 -> {
                // The three Ref objects are shared across calls, so each snapshot is compared with
                // the one before it.
                val lastValue = context as Ref.ObjectRef<Any?>
                val forceScroll = extra as Ref.BooleanRef
                val snapshot = arg as TextLayoutSnapshot
                val generation = snapshot.generation
                val lastGeneration = owner as Ref.IntRef
                // A generation lower than the last one seen forces a scroll. For example, with the
                // last generation at 5, a snapshot of generation 2 sets forceScroll even if the
                // text and selection are unchanged.
                if (generation < lastGeneration.element) {
                    forceScroll.element = true
                }
                // Stored on every snapshot, even when the layout is missing, so a later drop is
                // measured from the newest generation.
                lastGeneration.element = generation
                val value = snapshot.value
                val layout = snapshot.layout
                // With no layout yet, nothing is compared or updated apart from the generation.
                if (layout != null) {
                    val length = layout.a.a.h.length
                    val text = value.a
                    val selection = value.b
                    // Acts only when the layout's text length matches the value's text and the
                    // snapshot is not pending; otherwise the layout may describe older text.
                    if (length == text.h.length && !snapshot.pending) {
                        val previous = lastValue.element as l3.z_2
                        // The text is compared by identity
                        val textChanged = text.h !== previous.a.h
                        // Counts as a selection change only when the selection differs from the
                        // previous value by g3.o0_2.c and also passes g3.o0_2.d.
                        val selectionChanged = !g3.o0_2.c(selection, previous.b) && g3.o0_2.d(selection)
                        // Saved before the scroll decision, so the next snapshot is compared with
                        // this value whether or not it scrolls.
                        lastValue.element = value
                        if (textChanged || selectionChanged || forceScroll.element) {
                            forceScroll.element = false
                            // The offset is the low 32 bits of the packed selection, clamped to
                            // the text length. For example, an offset of 7 in a 5-character text
                            // becomes 5.
                            val rect = layout.c((selection and 0xffffffffL).toInt().coerceIn(0, text.h.length))
                            (payload as e0.c_2).a(rect)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val scope = arg as ProduceStateScope<Any?>
                // Setting the value to null first means consumers see no rows while the file is
                // being read.
                scope.value = null
                val delimiter = (state as MutableState<Any?>).value as Char
                // The delimiter is read once, before the IO read. Changing it later needs a new
                // run of this body.
                val rows = withContext(Dispatchers.IO, ReadRowsTask(payload as File, extra as Charset, delimiter, null)) as Result<*>
                // On failure getOrNull gives null rows, and the failed flag carries the reason to
                // the consumer.
                val failed = rows.isFailure
                scope.value = RowsResult(context as List<*>, rows.getOrNull() as List<*>?, failed)
                return Unit
            }
            5 -> {
                val viewModel = owner as DelimitedViewModel
                // Skips the load when the viewer state says no table is needed or the view model
                // already holds one.
                if (!(state as DelimitedViewerState).shouldLoadTable() || viewModel.currentTable() != null) {
                    return Unit
                }
                // Delimiter and charset come from the view model before the IO work, so the load
                // uses the values current at start.
                val delimiter = viewModel.delimiter()
                val charset = viewModel.charset()
                val table = withContext(
                    Dispatchers.IO,
                    LoadTableTask(payload as File, delimiter, charset, extra as FileSource, context as Context, null)
                ) as DelimitedTable?
                if (table != null) {
                    // When the load returns null, none of the three view model fields change, and
                    // loading keeps its earlier value.
                    viewModel.loading.value = false
                    // The table key is set before the table is published, so observers of the
                    // table see a key that matches it.
                    viewModel.tableKey = (extra as FileSource).key
                    viewModel.table.value = table
                }
                return Unit
            }
            6 -> {
                // A null line leaves the scroll position unchanged.
                val line = context as Int?
                if (line != null) {
                    val layout = (state as MutableState<Any?>).value as g3.l0_2?
                    if (layout != null) {
                        val paragraphs = layout.b
                        // Scrolls only while the enabled flag held in owner is true.
                        if ((owner as MutableState<Any?>).value as Boolean) {
                            // runCatching turns any error in the line lookup, such as a line out
                            // of range, into no scroll.
                            val top = runCatching { paragraphs.f(paragraphs.d(line)).roundToInt() }.getOrNull()
                            if (top != null) {
                                val scroll = payload as androidx.compose.foundation.ScrollState
                                // The top offset is clamped between 0 and the bound read from the
                                // scroll state before scrolling.
                                q.d2_2.f(top.coerceIn(0, scroll.e.h()), scroll)
                            }
                        }
                    }
                }
                return Unit
            }
            7 -> {
                // The result replaces scope.value in one step, with no intermediate loading value.
                val mode = extra as SyntaxMode
                val document = context as TextDocument
                val text = document.text
                val scope = arg as ProduceStateScope<Any?>
                // Plain mode and very large texts are shown without highlighting
                scope.value = if (mode == SyntaxMode.Plain || text.length > 524288) {
                    androidx.compose.ui.text.AnnotatedString(text)
                } else {
                    // Highlighting runs on Dispatchers.Default with the theme from payload.
                    withContext(Dispatchers.Default, HighlightTask(document, mode, payload as SyntaxTheme, null, 7))
                }
                return Unit
            }
            8 -> {
                val scope = arg as ProduceStateScope<Any?>
                // Without a search function the matches are NONE, and no background work starts.
                val search = extra as Function2<*, *, *>?
                if (search == null) {
                    scope.value = SearchMatches.NONE
                    return Unit
                }
                // Searches the document for the query string in payload. A null result is
                // published as NONE.
                val matches = withContext(
                    Dispatchers.Default,
                    LoadTask(21, search, context as TextDocument, payload as String, null, false)
                ) as SearchMatches?
                scope.value = matches ?: SearchMatches.NONE
                return Unit
            }
            9 -> {
                val selection = state as MutableState<Any?>
                // The text to copy is built on Dispatchers.Default from the copy source. A null
                // result copies nothing.
                val text = withContext(Dispatchers.Default, androidx.compose.foundation.lazy.grid.LazyGridState(owner as CopySource, null, 11)) as String?
                if (text != null) {
                    // Only copy when the request is still the current one
                    if (selection.value as CopyRequest? == extra as CopyRequest) {
                        // Both checks run after the suspend. If a newer request replaced this one,
                        // or the target changed by identity, the copy is dropped.
                        val current = selection.value as CopyRequest?
                        if (current?.target === context as CopyTarget) {
                            (payload as w2.i_2).c(androidx.compose.ui.text.AnnotatedString(text))
                        }
                    }
                }
                return Unit
            }
            10 -> {
                // A null anchor returns early, and the completion callback in context does not
                // run.
                val anchor = owner as ScrollAnchor?
                if (anchor == null) {
                    return Unit
                }
                // The index is resolved against the item count. A null index skips the scroll, but
                // the callback still runs.
                val index = ScrollAnchors.indexFor(anchor, (extra as List<*>).size)
                if (index != null) {
                    // Any failure while scrolling is swallowed, so the callback below always runs
                    // once the anchor is non-null.
                    runCatching {
                        (payload as androidx.compose.foundation.lazy.LazyListState).f(index.toInt(), 0)
                    }
                }
                (context as Function0<*>).invoke()
                return Unit
            }
            11 -> {
                // Writes the bytes passed to invoke to the file, with the display name and MIME
                // type, on IO.
                withContext(
                    Dispatchers.IO,
                    WriteBytesTask(context as Context, payload as File, owner as String, extra as String, arg as ByteArray, null, 22)
                )
                return Unit
            }
            12 -> {
                val scope = arg as ProduceStateScope<Any?>
                // Whatever the sheet load returns, including null, is published as the new value.
                scope.value = withContext(
                    Dispatchers.IO,
                    LoadTask(payload as File, extra as SheetOptions, context as SheetReader, null, 25)
                )
                return Unit
            }
            13 -> {
                val target = state as MutableState<Any?>
                // A null target returns at once and leaves the target state as it is.
                val index = target.value as Int? ?: return Unit
                val density = owner as s3.c_2
                val heights = context as List<*>
                val first = (payload as ListWindow).firstIndex
                var offset = 0f
                // Sum the heights of the items from the window start up to the target
                for (i in (if (first < 0) 0 else first) until index.coerceIn(0, heights.size)) {
                    offset += (heights[i] as s3.f_2).g
                }
                val scroll = extra as androidx.compose.foundation.ScrollState
                // The summed offset is converted by density.k0, rounded and clamped to the scroll
                // bound before scrolling.
                q.d2_2.f(density.k0(offset).roundToInt().coerceIn(0, scroll.e.h()), scroll)
                // Cleared after the scroll, so each requested index scrolls only once.
                target.value = null
                return Unit
            }
            14 -> {
                val manager = owner as BillingManager
                val token = extra as String
                // Response code 0 is the Play Billing success code.
                if ((state as BillingResult).responseCode == 0) {
                    // The token is marked handled on the manager before the shared cache is
                    // updated.
                    manager.onPurchaseHandled(token)
                    val cache = manager.handledCache
                    // Pruning, removing the failure and retry records, and marking the token
                    // handled all happen under one lock, all at the same clock reading.
                    synchronized(cache.lock) {
                        val now = (cache.clock.invoke() as Number).toLong()
                        cache.prune(now)
                        cache.failures.remove(token)
                        cache.retries.remove(token)
                        cache.markHandled(now, token)
                    }
                } else {
                    // On failure, a retry happens only if the registry still maps this request's
                    // key to an equal request; otherwise nothing changes.
                    val requests = manager.requestRegistry.requests as LinkedHashMap<Any?, Any?>
                    val request = context as PurchaseRequest
                    val key = request.key
                    if (requests[key] == request) {
                        requests.remove(key)
                        // Any pending retry job for the token is cancelled before a new retry
                        // starts with the stored retryCount.
                        val job = manager.retryJobs.remove(token) as Job?
                        job?.cancel(null)
                        manager.retry(payload as Purchase, retryCount)
                    }
                }
                return Unit
            }
            15 -> {
                val store = context as HistoryStore
                // loadJob.s() is called before the mutex is taken.
                store.loadJob.s()
                val id = payload as String
                // Under the mutex, every entry whose id differs is kept in its original order. If
                // none match, the same list is saved unchanged.
                store.mutex.withLock {
                    val kept = ArrayList<Any?>()
                    for (entry in store.entries.value as Iterable<*>) {
                        if ((entry as HistoryEntry).id != id) {
                            kept.add(entry)
                        }
                    }
                    store.save(kept)
                }
                return Unit
            }
            16 -> {
                val entry = context as ArchiveEntryRef
                val cache = extra as ArchiveCache
                // The archive is opened before the try block, so a failure here means neither the
                // archive nor a temporary directory needs cleanup.
                val archive = ArchiveVerifier.open(cache, entry.archiveId, null) as VerifiedArchive
                // Stays null until the temporary directory exists, so the finally block deletes
                // only a directory that was created.
                var tempDir: File? = null
                try {
                    val appContext = cache.context
                    CacheDirs.ensure(appContext)
                    val dir = CacheDirs.createTemp(appContext)
                    tempDir = dir
                    val path = entry.path
                    // The output name comes from the entry path, cut at '/' by te.n_2.x1 and then
                    // passed through FileNames.safeName.
                    val target = File(dir, FileNames.safeName(te.n_2.x1(path, '/', path)))
                    val extracted = ArchiveVerifier.extract(
                        ExtractEntryTask(archive, entry, target, 17),
                        ArchiveStreamTask(cache, archive, null, 1)
                    ) as Boolean
                    // A false extraction result or a missing regular file is turned into an
                    // IOException.
                    if (!extracted || !target.isFile) {
                        throw IOException("The named entry is not present in the verified archive")
                    }
                    val digest = Digests.of(target, null)
                    // The digest of the extracted file, keyed by the archive id and entry path,
                    // must equal the stored digest of the entry.
                    if (digest.keyed(ArchiveVerifier.entryKey(entry.archiveId, entry.path)) != entry.digest) {
                        throw IOException("The cached archive entry was not produced by the exact verified parent")
                    }
                    // The finally block below closes the archive and deletes the temporary
                    // directory even on this successful return.
                    return archive.entryHandle
                } finally {
                    // Runs on every exit, including the IOExceptions thrown above.
                    archive.close()
                    val dir = tempDir
                    if (dir != null) {
                        CacheDirs.delete(dir)
                    }
                }
            }
            17 -> {
                val fieldState = owner as h0.f1_2
                try {
                    // Collection runs until it ends or is cancelled. The enabled state is passed
                    // through c0.k0_2 with 1.
                    f1.r_2.S(c0.k0_2(1, state as MutableState<*>)).a(
                        TextInputCollector(fieldState, extra as l3.a0_2, context as v0.i1_2, payload as l3.l_2, 1)
                    )
                } finally {
                    // Runs even on cancellation, so h0.h0_2.n always runs for the field state.
                    h0.h0_2.n(fieldState)
                }
                return Unit
            }
            18 -> return bringCursorIntoView()
            19 -> return seekToTarget()
            20 -> return loadDocument(arg)
            21 -> return openWithTemporaryAccess()
            22 -> runTextInputSession(arg)
            23 -> {
                val source = state as c9.i_2
                val items = (owner as r8.h_2).g
                // The last argument is true only when payload holds a non-null Bitmap.
                val task = ec.e_2(source, items, 0, source, extra as d9.g_2, context as r8.c_2, payload as Bitmap? != null)
                return task.e(source)
            }
            24 -> return deleteEntries()
            25 -> return detectGestures(arg)
            26 -> return trackDrag(arg)
            27 -> return commitOutput()
            28 -> return loadForContext(arg)
            else -> {
                // Fallback for every caseIndex not handled above.
                val ctx = context as Context
                val openingPath = payload as MutableState<Any?>
                val path = extra as String
                try {
                    // The path is opened on IO. True selects it; false shows a toast.
                    val opened = withContext(Dispatchers.IO, ContextTask(6, ctx, path, null)) as Boolean
                    if (opened) {
                        // ViewerActions.selectPath receives the selection state and the path.
                        ViewerActions.selectPath(state as MutableState<*>, path)
                    } else {
                        // The message is read from the Resources held in owner's state.
                        val message = ((owner as MutableState<Any?>).value as Resources).getString(NPFog.d(2132456520))
                        // Replace the previous toast instead of queueing another one
                        (ToastHolder.lastToast?.get() as Toast?)?.cancel()
                        // The application context is used, so the toast does not depend on the
                        // caller's Context.
                        val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
                        // A weak reference, so the holder does not keep the toast alive after it
                        // is dismissed.
                        ToastHolder.lastToast = WeakReference(toast)
                        toast.show()
                    }
                } finally {
                    // Cleared only if it still names this path, so an open started later for
                    // another path keeps its marker.
                    if (openingPath.value as String? == path) {
                        openingPath.value = null
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Picks the rectangle to bring into view from the offset mapped through payload. An offset
     * inside the text uses its own box, and an offset at the end uses the character before it. For
     * example, in a 4-character text, offset 4 uses the box of offset 3.
     */
    private suspend fun bringCursorIntoView(): Any? {
        val requester = state as e0.c_2
        val value = owner as l3.z_2
        val delegate = (extra as h0.f1_2).a
        val layoutResult = (context as h0.z1_2).a
        val offset = (payload as l3.s_2).b(g3.o0_2.f(value.b))
        val rect = if (offset < layoutResult.a.a.h.length) {
            layoutResult.b(offset)
        } else if (offset != 0) {
            layoutResult.b(offset - 1)
        } else {
            // Empty text: use a one pixel wide rectangle of the default text height
            val size = h0.p1_2.b(delegate.b, delegate.g, delegate.h)
            androidx.compose.ui.geometry.Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        // The chosen rectangle goes to the requester in state.
        requester.a(rect)
        return Unit
    }

    /**
     * When the target differs from seekState.b, the seek is restarted: t(0f) runs, the transition
     * is pointed at the target with n(0L), and b is set to the target.
     */
    private suspend fun seekToTarget(): Any? {
        val transition = payload as o.r1_2
        val seekState = extra as o.w0_2
        val target = context
        val current = seekState.b.value
        if (target != current) {
            o.w0_2.k(seekState)
            seekState.t(0.0f)
            transition.p(target)
            transition.n(0L)
            seekState.h(current)
            seekState.b.value = target
        }
        // seekState.d is read under the mutex k, and a mismatch with the target waits for a frame.
        val pending = seekState.k.withLock { seekState.d }
        if (target != pending) {
            // Wait for a frame before the seek continues
            if (seekState.m == Long.MIN_VALUE) {
                f1.r_2.y(coroutineContext).a(seekState.p)
            } else {
                seekState.o()
            }
            o.w0_2.n(seekState)
        }
        // Returns early when seekState.c already equals the target.
        if (seekState.c.value == target) {
            return Unit
        }
        val fraction = seekState.i
        if (fraction.h() < 1.0f) {
            // A new animation record is built only when none exists or the existing one has a spec
            // in b.
            var animation = seekState.o_3
            if (animation == null || animation.b != null) {
                val spec = animation?.b
                var velocity = o.w0_2.s
                if (animation != null && spec != null) {
                    // With a spec, velocity comes from the spec, given the animation's fields and
                    // the previous velocity.
                    velocity = spec.c(animation.a, animation.e, o.w0_2.t, animation.f ?: velocity) as o.l_2
                } else if (animation != null && animation.a != 0L) {
                    val frameDuration = animation.g
                    // Without a spec, velocity is 1 divided by the frame duration in seconds. For
                    // example, a frame of 16,000,000 ns gives 0.016 s and a velocity of 62.5.
                    val seconds = (if (frameDuration == Long.MIN_VALUE) seekState.f else frameDuration) / 1E9f
                    if (!(seconds <= 0.0f)) {
                        velocity = o.l_2(1.0f / seconds)
                    }
                }
                if (animation == null) {
                    animation = o.q0_2()
                }
                val values = animation.e
                animation.b = null
                animation.c = false
                animation.d = fraction.h()
                values.e(fraction.h(), 0)
                val duration = seekState.f
                animation.g = duration
                animation.a = 0L
                animation.f = velocity
                // The remaining time is (1 - fraction) times the duration. For example, a fraction
                // of 0.25 with a duration of 300,000,000 gives 225,000,000.
                animation.h = ((1.0 - fraction.h()) * duration).roundToLong()
                seekState.o_3 = animation
            }
        }
        // After the animation is set up, the seek moves to the target and the fraction is reset to
        // 0.
        o.w0_2.l(seekState)
        seekState.h(target)
        o.w0_2.m(seekState)
        seekState.t(0.0f)
        return Unit
    }

    private suspend fun loadDocument(arg: Any?): Any? {
        // The Job of the calling scope is read first, so onLoadFailed receives it along with the
        // request.
        val request = payload as OpenRequest
        val opener = context as DocumentOpener
        val scope = arg as CoroutineScope
        val job = scope.coroutineContext[Job]
        // Errors from the localized message, the state update and the load all go to the same
        // failure path.
        val result = runCatching {
            val message = Localization.localized(opener.context).getString(NPFog.d(2132456876))
            opener.uiState.value = LoadingState(message)
            opener.load(request, true) as FileSource
        }
        // A successful load replaces the loading state with a loaded state for the returned
        // source.
        result.onSuccess { source ->
            opener.uiState.value = LoadedState(source, false, null)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            opener.onLoadFailed(error, job, request)
        }
        return Unit
    }

    private suspend fun openWithTemporaryAccess(): Any? {
        // The access flags for the Uri are computed on IO by UriAccessTask.
        val flags = withContext(
            Dispatchers.IO,
            UriAccessTask(payload as UriPermissions, context as Context, extra as Uri, null, 17)
        ) as Number
        // Without bit 0 the file can only be accessed temporarily
        if ((flags.toInt() and 1) == 0) {
            val ctx = context as Context
            // The toast text is read from the Resources in state, and any previous toast is
            // cancelled first.
            val message = ((state as MutableState<Any?>).value as Resources).getString(R.string.viewer_temporary_file_access)
            (ToastHolder.lastToast?.get() as Toast?)?.cancel()
            val toast = Toast.makeText(ctx.applicationContext, message, Toast.LENGTH_LONG)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
        }
        // Both this assignment and the open below run whether or not the toast was shown.
        PendingGrants.uris = vd.v_2.g
        (owner as DocumentOpener).open(extra as Uri)
        return Unit
    }

    /**
     * Declared to return Nothing, so it only ends by an exception or by cancellation.
     */
    private suspend fun runTextInputSession(arg: Any?): Nothing {
        val node = owner as w2.s2_2
        val holder = context as r0.a_2
        val scope = arg as CoroutineScope
        // The capture and the session are both built from node.h().
        val capture = r0.z_2(node.h())
        val session = r0.g0_2(node.h(), bc.x_2(payload as r0.b0_2), capture)
        if (p0.d_2.a) {
            // The extra collector is launched in the caller's scope only when p0.d_2.a is true.
            scope.launch(block = c3.a_2(holder, capture, null, 22))
        }
        (extra as Function1<Any?, Any?>?)?.invoke(session)
        // holder.c points at the session only while node.v0 runs. The finally block clears it on
        // every exit.
        holder.c = session
        try {
            node.v0(session)
        } finally {
            holder.c = null
        }
    }

    /**
     * Each entry is deleted in turn, and one failure does not stop the others.
     */
    private suspend fun deleteEntries(): Any? {
        val browser = extra as TreeBrowser
        val root = (context as TreeLocation).root
        for (item in owner as List<*>) {
            val entry = item as TreeEntry
            // The document Uri is built separately for the removal notice. Failure gives null, and
            // cancellation is rethrown.
            val documentUri = try {
                DocumentsContract.buildDocumentUriUsingTree(TreeDocuments.treeUri(root), entry.documentId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            val appContext = browser.context
            val treeUri = TreeDocuments.treeUri(root)
            val documentId = entry.documentId
            // Any exception other than cancellation counts as not removed.
            val removed = try {
                DocumentsContract.deleteDocument(
                    appContext.contentResolver,
                    DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            // Only removed entries are recorded in the payload set, and the notice is sent only if
            // the Uri was built.
            if (removed) {
                (payload as LinkedHashSet<Any?>).add(entry.documentId)
                if (documentUri != null) {
                    TreeDocuments.attempt(DocumentRemovedTask(browser, documentUri, null, 0))
                }
            }
        }
        return Unit
    }

    private suspend fun detectGestures(arg: Any?): Any? {
        val pointerScope = owner as androidx.compose.ui.input.pointer.PointerInputScope
        // The task gets the caller's scope, both callbacks and the interaction object.
        val task = PressGestureTask(
            arg as CoroutineScope,
            extra as Function3<*, *, *, *>,
            context as Function1<*, *>,
            payload as u.w1_2,
            null
        )
        // The task runs on the pointer scope through u.e3_2.h.
        u.e3_2.h(pointerScope, task)
        return Unit
    }

    /**
     * Applies the first event's delta, then keeps reading events from the channel in dragState.f.
     * It stops when the latest event's flag c is true.
     */
    private suspend fun trackDrag(arg: Any?): Any? {
        val axis = context as u.s2_2
        val latest = payload as Ref.ObjectRef<Any?>
        val dragState = extra as u.i3_2
        val dragScope = arg as u.r2
        // Each delta goes through the axis helpers and then through the scroll logic before it
        // reaches the drag scope.
        var delta = axis.i(axis.e((latest.element as u.g3_2).a))
        var scrollLogic = dragState.a
        scrollLogic.g(scrollLogic.e(dragScope.a(1, scrollLogic.h(scrollLogic.d(delta)))))
        if ((latest.element as u.g3_2).c) {
            return Unit
        }
        while (true) {
            // The next event is stored in latest, so the last seen event stays shared through the
            // Ref.
            latest.element = we.z_2.i(r4.x_2(dragState.f, null, 14))
            val event = latest.element as u.g3_2
            val trackers = dragState.e
            val time = event.b
            // The packed position holds two floats: the high 32 bits go to tracker h and the low
            // 32 bits to tracker i, both with the event time.
            val position = event.a
            (trackers.h as ec.n_2).a(Float.fromBits((position shr 32).toInt()), time)
            (trackers.i as ec.n_2).a(Float.fromBits((position and 0xffffffffL).toInt()), time)
            // Merge an event that is already waiting in the channel
            val next = u.i3_2.h(dragState.f)
            if (next != null) {
                val nextTrackers = dragState.e
                val nextTime = next.b
                val nextPosition = next.a
                (nextTrackers.h as ec.n_2).a(Float.fromBits((nextPosition shr 32).toInt()), nextTime)
                (nextTrackers.i as ec.n_2).a(Float.fromBits((nextPosition and 0xffffffffL).toInt()), nextTime)
                // A waiting event is also recorded in the trackers and merged into latest before
                // its delta is applied.
                latest.element = (latest.element as u.g3_2).a(next)
            }
            delta = axis.i(axis.e((latest.element as u.g3_2).a))
            scrollLogic = dragState.a
            scrollLogic.g(scrollLogic.e(dragScope.a(1, scrollLogic.h(scrollLogic.d(delta)))))
            if ((latest.element as u.g3_2).c) {
                return Unit
            }
        }
    }

    private suspend fun commitOutput(): Any? {
        // The pending output is committed on IO through CommitOutputTask.
        val result = withContext(
            Dispatchers.IO,
            CommitOutputTask(extra as OutputStore, context as PendingOutput, null, 1)
        ) as Result<*>
        // A null result, from a failed Result or a null value, is reported as
        // MissingPendingOutput.
        val output = result.getOrNull() as PendingOutput?
        if (output != null) {
            (state as MutableState<Any?>).value = null
            (owner as MutableState<Any?>).value = output
        } else {
            (payload as MutableState<Any?>).value = OutputFailure(OutputFailureKind.MissingPendingOutput, 0L, 6)
        }
        return Unit
    }

    private suspend fun loadForContext(arg: Any?): Any? {
        val scope = arg as ProduceStateScope<Any?>
        // A null callback returns without touching the scope's value.
        if (extra as Function0<*>? == null) {
            return Unit
        }
        // Whatever ContextTask returns for the Context and path is published, including null.
        scope.value = withContext(Dispatchers.IO, ContextTask(3, context as Context, payload as String, null))
        return Unit
    }
}
