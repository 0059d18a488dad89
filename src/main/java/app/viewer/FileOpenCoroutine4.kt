/*
 * Runs one of many separate suspending tasks for a file viewer, chosen by a kind code. Each
 * secondary constructor fixes that code and places its arguments into nine untyped slots, and
 * invoke (or the private method it calls) casts those slots back to the types that constructor
 * stored. Because the same slot holds different things per kind, a slot may only be read under the
 * kind whose constructor filled it. Most tasks move blocking work onto Dispatchers.IO or Default
 * with withContext, then write results into Compose MutableState holders or show a toast. Before
 * showing a new toast, the previous one is cancelled through ToastHolder.
 */
@file:Suppress("UNCHECKED_CAST")

package app.viewer

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.protobuf.k1_2
import androidx.room.withTransaction
import app.archive.ArchiveListing
import app.cloud.CloudAccount
import app.cloud.CloudBrowser
import app.cloud.ProgressFlag
import app.cloud.UploadErrors
import app.cloud.UploadSuccess
import app.core.ConversionFailure
import app.core.ConversionOptions
import app.core.ConversionOutput
import app.core.ConversionResult
import app.core.ConversionSuccess
import app.core.DocumentSaver
import app.core.FailureReason
import app.core.FileTypeDetector
import app.core.OpenDocument
import app.core.RecentFiles
import app.core.RenderOptions
import app.core.RenderSize
import app.core.StagedArchive
import app.core.TaskRunner
import app.core.Tool
import app.core.ToolCatalog
import app.crop.CropPoint
import app.crop.CropQuad
import app.data.CacheDaoImpl
import app.data.CacheWriteBlock
import app.data.CachedFile
import app.data.SnapshotEntry
import app.data.TransactionConflict
import document.render.DocumentEditor
import app.editor.DocumentLoader
import app.editor.EditorDocument
import app.editor.PageEntry
import app.editor.PagePosition
import app.editor.PageSource
import app.editor.ResolvedLink
import app.editor.SearchMatch
import app.editor.SearchMiss
import app.editor.SearchQuery
import app.editor.UnresolvedLink
import app.intake.IncomingOpener
import app.intake.IncomingRequest
import app.intake.LoadedIntent
import app.intake.PendingShares
import app.intake.TextResources
import app.intake.UsageTracker
import app.parsing.CropParser
import app.pdftools.PageSelection
import app.pdftools.PdfPage
import app.pdftools.PdfTool
import app.pdftools.ToolAction
import app.pdftools.ToolConfig
import app.pdftools.ToolEvent
import app.render.PageRequest
import app.render.RenderedPage
import app.screens.ExternalOpener
import app.screens.JumpAction
import app.screens.PendingActionHolder
import app.screens.PreviewChecks
import app.screens.PreviewKey
import app.screens.PreviewRequest
import app.screens.PreviewScope
import app.storage.LocalFiles
import app.storage.PathUtils
import app.support.IntentHelpers
import app.tasks.AccessController
import app.tasks.BackgroundJob
import app.text.ErrorText
import app.ui.FileCopier
import app.ui.ToastHolder
import com.cynevex.universalfileopener.R
import app.data.CacheRequest
import app.data.CacheStatus
import app.data.ContentVersion
import app.data.FileCacheRepository
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import np.NPFog

/**
 * One suspending block per [kind]; each kind reads its captured values from the shared slots.
 */
class FileOpenCoroutine4 private constructor(
    private val kind: Int,
    private val selectedIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val eighth: Any?,
    private val ninth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds kind 6. Slots are checkedItems first, expandedItems second, onSelectionModeChange
     * third, currentPage fourth, selectedIds fifth, markedIds sixth, and the three search states
     * seventh to ninth. Only this constructor sets selectedIndex to a caller value; every other
     * one passes 0.
     */
    constructor(
        selectedIndex: Int,
        checkedItems: t1.r_2,
        expandedItems: t1.r_2,
        onSelectionModeChange: (Boolean) -> Unit,
        currentPage: MutableIntState,
        selectedIds: MutableState<*>,
        markedIds: MutableState<*>,
        searchText: MutableState<*>,
        searchMatches: MutableState<*>,
        searchPosition: MutableState<*>,
    ) : this(
        6, selectedIndex, checkedItems, expandedItems, onSelectionModeChange, currentPage, selectedIds, markedIds,
        searchText, searchMatches, searchPosition,
    )

    /**
     * Builds kind 16. Slots first and third stay null; intent is second, onInvalid fourth,
     * resourcesState fifth, opener sixth, context seventh, sharedContentState eighth and
     * requestState ninth, which is the order openIncomingIntent reads them in.
     */
    constructor(
        intent: Intent,
        context: Context,
        onInvalid: (Intent) -> Unit,
        opener: IncomingOpener,
        resourcesState: MutableState<*>,
        sharedContentState: MutableState<*>,
        requestState: MutableState<*>,
    ) : this(16, 0, null, intent, null, onInvalid, resourcesState, opener, context, sharedContentState, requestState)

    /**
     * Builds kind 19. Resources is first, browser second, account third, folder fourth and
     * progress fifth. Path is sixth and serves both as the local file read and, joined to folder,
     * as the upload destination. RecentFiles is seventh, texts eighth and localFiles ninth.
     */
    constructor(
        resources: Resources,
        browser: CloudBrowser,
        account: CloudAccount?,
        folder: String,
        path: String,
        recentFiles: RecentFiles,
        texts: TextResources,
        progress: ProgressFlag,
        localFiles: LocalFiles,
    ) : this(19, 0, resources, browser, account, folder, progress, path, recentFiles, texts, localFiles)

    /**
     * Builds kind 0. Slots are baseStagedFile second, editor fourth, resourcesState fifth,
     * stagedArchive sixth, context seventh, document eighth and entries ninth, with first and
     * third left null.
     */
    constructor(
        editor: ArchiveEditor,
        stagedArchive: StagedArchive,
        context: Context,
        document: OpenDocument,
        baseStagedFile: File,
        resourcesState: MutableState<*>,
        entries: ArrayList<*>,
    ) : this(0, 0, null, baseStagedFile, null, editor, resourcesState, stagedArchive, context, document, entries)

    /**
     * Builds kind 1. requestState and activeRequestState swap places: requestState goes to the
     * fifth slot and activeRequestState to the fourth. Kind 1 passes them back as (fifth, fourth,
     * request), which restores the parameter order.
     */
    constructor(
        request: ShareRequest,
        context: Context,
        uris: List<*>,
        requestState: MutableState<*>,
        activeRequestState: MutableState<*>,
        resourcesState: MutableState<*>,
        messageState: MutableState<*>,
        failureState: MutableState<*>,
    ) : this(
        1, 0, request, uris, null, activeRequestState, requestState, resourcesState, context, messageState,
        failureState,
    )

    /**
     * The caller picks the kind; invoke handles 13, 14 and 15 with these slots. Subject (seventh)
     * and version (eighth) change roles by kind. Kind 13 reads seventh as a list of committed
     * hashes and eighth as the ContentVersion. Kinds 14 and 15 read seventh as the ContentVersion
     * and eighth as a Uri.
     */
    constructor(
        repository: FileCacheRepository,
        key: String,
        subject: Any?,
        version: Any?,
        mimeType: String?,
        origin: String?,
        kind: Int,
    ) : this(kind, 0, null, null, null, repository, mimeType, key, subject, version, origin)

    /**
     * Builds kind 9. Tool is second, options third, inputState fourth, outputState fifth,
     * busyState sixth, errorState seventh, progressState eighth and resourcesState ninth.
     * inputState and outputState are swapped relative to the parameter list.
     */
    constructor(
        tool: Tool,
        options: ConversionOptions?,
        outputState: MutableState<*>,
        inputState: MutableState<*>,
        busyState: MutableState<*>,
        errorState: MutableState<*>,
        progressState: MutableState<*>,
        resourcesState: MutableState<*>,
    ) : this(
        9, 0, null, tool, options, inputState, outputState, busyState, errorState, progressState, resourcesState,
    )

    /**
     * Builds kind 11. errorState goes to the fourth slot and savingState to the fifth, the reverse
     * of the parameters; savePages swaps them back when it builds PageSaveTask.
     */
    constructor(
        runner: TaskRunner,
        file: File,
        mutex: Mutex,
        savingState: MutableState<*>,
        errorState: MutableState<*>,
        pageCount: MutableIntState,
        resultState: MutableState<*>,
        messageState: MutableState<*>,
        doneState: MutableState<*>,
    ) : this(11, 0, file, runner, mutex, errorState, savingState, pageCount, resultState, messageState, doneState)

    /**
     * Builds kind 12. Items is first, itemsState second, the scroll state fourth and enabledState
     * fifth; the four visible-range states fill sixth to ninth. collectVisibleItems does nothing
     * unless enabledState holds true.
     */
    constructor(
        enabledState: MutableState<*>,
        items: List<*>,
        itemsState: MutableState<*>,
        listState: androidx.compose.foundation.ScrollState,
        firstVisibleState: MutableState<*>,
        lastVisibleState: MutableState<*>,
        visibleCountState: MutableState<*>,
        loadedState: MutableState<*>,
    ) : this(
        12, 0, items, itemsState, null, listState, enabledState, firstVisibleState, lastVisibleState,
        visibleCountState, loadedState,
    )

    /**
     * The caller picks the kind. This slot order is the one kinds 2 and 7 read: file first,
     * subject second, handler third, holder fourth, flagState fifth, documentState sixth, helper
     * seventh, resultState eighth, counter ninth.
     */
    constructor(
        subject: Any?,
        handler: Any?,
        holder: Any?,
        file: File,
        flagState: MutableState<*>,
        documentState: MutableState<*>,
        helper: Any?,
        resultState: MutableState<*>,
        counter: Any?,
        kind: Int,
    ) : this(kind, 0, file, subject, handler, holder, flagState, documentState, helper, resultState, counter)

    /**
     * Builds kind 17. Items is first, accessController second, usageTracker fourth, accessState
     * fifth, pendingState sixth, context seventh, launcher eighth and the failure message ninth.
     */
    constructor(
        items: List<*>,
        accessController: AccessController,
        usageTracker: UsageTracker,
        accessState: MutableState<*>,
        pendingState: MutableState<*>,
        launcher: app.review.SafeLauncher,
        context: Context,
        message: String,
    ) : this(
        17, 0, items, accessController, null, usageTracker, accessState, pendingState, context, launcher, message,
    )

    /**
     * Builds kind 4. File is first, the message map third, entriesState fourth, listingState
     * fifth, errorState sixth, context seventh, document eighth and onErrorState ninth, which
     * holds the error callback itself rather than a plain value.
     */
    constructor(
        messages: Map<*, *>,
        file: File,
        document: OpenDocument,
        context: Context,
        listingState: MutableState<*>,
        entriesState: MutableState<*>,
        errorState: MutableState<*>,
        onErrorState: MutableState<*>,
    ) : this(
        4, 0, file, null, messages, entriesState, listingState, errorState, context, document, onErrorState,
    )

    /**
     * The caller picks the kind. Kind 5 reads this order: file first, onFailed third, options
     * fourth, extra sixth (as a three-argument function), bytesState seventh, failedState eighth
     * and resultState ninth.
     */
    constructor(
        onFailed: () -> Unit,
        file: File,
        options: ModelOptions,
        extra: Any?,
        bytesState: MutableState<*>,
        failedState: MutableState<*>,
        resultState: MutableState<*>,
        kind: Int,
    ) : this(kind, 0, file, null, onFailed, options, null, extra, bytesState, failedState, resultState)

    /**
     * Builds kind 8. Renderer is second, limit fourth, progressState fifth, onDiscard sixth,
     * quality seventh, resultState eighth and doneState ninth. The receiver passed to invoke must
     * be a PreviewScope.
     */
    constructor(
        renderer: suspend (Any?, Any?, Any?) -> Any?,
        limit: Long?,
        onDiscard: (Any?) -> Unit,
        quality: MutableIntState,
        progressState: MutableState<*>,
        resultState: MutableState<*>,
        doneState: MutableState<*>,
    ) : this(8, 0, null, renderer, null, limit, progressState, onDiscard, quality, resultState, doneState)

    /**
     * Builds kind 18. Only four slots are used: block fifth, priority seventh, mutatorMutex eighth
     * and the block's argument ninth. The receiver must be a CoroutineScope whose context holds a
     * Job.
     */
    constructor(
        priority: q.n1_2,
        mutatorMutex: q.q1_2,
        block: suspend (Any?) -> Any?,
        argument: Any?,
    ) : this(18, 0, null, null, null, null, block, null, priority, mutatorMutex, argument)

    /**
     * Builds kind 3. Page is first, query second, editor third, currentPageState fourth,
     * sourceState fifth, renderedState sixth, context seventh, resourcesState eighth and busyState
     * ninth.
     */
    constructor(
        page: PageRequest,
        query: SearchQuery?,
        context: Context,
        editor: DocumentEditor,
        sourceState: MutableState<*>,
        currentPageState: MutableState<*>,
        renderedState: MutableState<*>,
        resourcesState: MutableState<*>,
        busyState: MutableState<*>,
    ) : this(
        3, 0, page, query, editor, currentPageState, sourceState, renderedState, context, resourcesState, busyState,
    )

    /**
     * Builds kind 21. Output is first, targetDir second, config third, pageRef fourth,
     * documentState fifth, onFinished sixth, pageKey seventh, eventRef eighth and eventState
     * ninth. Both refs are read at call time, so values set into them after construction are seen.
     */
    constructor(
        config: ToolConfig,
        output: File,
        targetDir: File,
        pageRef: Ref.ObjectRef<*>,
        documentState: MutableState<*>,
        onFinished: (Any?) -> Unit,
        pageKey: String,
        eventRef: Ref.ObjectRef<*>,
        eventState: MutableState<*>,
    ) : this(21, 0, output, targetDir, config, pageRef, documentState, onFinished, pageKey, eventRef, eventState)

    /**
     * Builds kind 20. Page is first, pages second, key third, pagesState fourth, documentState
     * fifth, previewState sixth, context seventh, eventState eighth and cropsState ninth.
     */
    constructor(
        page: PdfPage,
        pages: List<*>,
        key: String,
        context: Context,
        documentState: MutableState<*>,
        pagesState: MutableState<*>,
        previewState: MutableState<*>,
        eventState: MutableState<*>,
        cropsState: MutableState<*>,
    ) : this(20, 0, page, pages, key, pagesState, documentState, previewState, context, eventState, cropsState)

    /**
     * Builds kind 22, which invoke has no branch for and so runs in its else branch. File is
     * first, request second, name fourth, progressState fifth, options sixth, requestState
     * seventh, key eighth and keyState ninth. The receiver must be a ProduceStateScope.
     */
    constructor(
        request: PreviewRequest,
        file: File,
        name: String,
        options: RenderOptions,
        progressState: MutableState<*>,
        requestState: MutableState<*>,
        key: PreviewKey,
        keyState: MutableState<*>,
    ) : this(22, 0, file, request, null, name, progressState, options, requestState, key, keyState)

    /**
     * Dispatches on kind; receiver is cast only by the kinds that need it and ignored by the rest.
     * Most kinds return Unit. Kind 0 returns DocumentSaver's result, 13 a CacheStatus, 14 and 15
     * the transaction result, 18 the block's result, and 21 Unit or null.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val editor = fourth as ArchiveEditor
                val baseStagedFile = second as File
                val stagedArchive = sixth as StagedArchive
                val context = seventh as Context
                val document = eighth as OpenDocument
                // An unchanged editor means the staged archive can be saved as it is, so no
                // rebuild and no temp file are needed.
                if (editor.isUnmodified()) {
                    val stagedFile = stagedArchive.stagedFile()
                    val sourceUri = document.sourceUri
                    // Without an explicit destination, the save writes back to the source URI.
                    val destinationUri = document.destinationUri ?: sourceUri
                    return DocumentSaver.save(
                        context, baseStagedFile, document.baseHash, sourceUri, destinationUri, stagedFile,
                        document.replaceOriginal,
                    )
                }
                // Compares the format implied by the file name with the type detected from the
                // staged bytes. If either comes back null, the compatibility check is skipped.
                val format = ArchiveFormats.fromName(document.fileName)
                val detectedType = FileTypeDetector.detect(stagedArchive.stagedFile())
                if (detectedType != null && format != null && !ArchiveFormats.isCompatible(detectedType, format)) {
                    val resources = (fifth as State<*>).value as Resources
                    val fileName = document.fileName
                    // The message shows the text after the last dot, or the whole name when there
                    // is none: "data.zip" shows "zip", and "README" shows "README".
                    throw IllegalArgumentException(
                        resources.getString(
                            NPFog.d(2132456113), detectedType, fileName.substringAfterLast('.', fileName),
                        ),
                    )
                }
                // The rebuilt archive goes to a temp file in the cache directory with the format's
                // extension, so the saver sees a file of the right kind.
                val rebuilt = File.createTempFile(
                    "archive-edit-", ".".plus(ArchiveSupport.extensionFor(format)), context.cacheDir,
                )
                try {
                    // runInterruptible runs the blocking write on the caller's dispatcher and
                    // interrupts the thread if the coroutine is cancelled.
                    runInterruptible(
                        EmptyCoroutineContext,
                        ArchiveWriteTask(context, stagedArchive, document, editor, ninth as ArrayList<*>, rebuilt, 1),
                    )
                    val sourceUri = document.sourceUri
                    val destinationUri = document.destinationUri ?: sourceUri
                    return DocumentSaver.save(
                        context, baseStagedFile, document.baseHash, sourceUri, destinationUri, rebuilt,
                        document.replaceOriginal,
                    )
                } finally {
                    // Runs after DocumentSaver.save has returned or thrown, so the temp file is
                    // only removed once saving is done with it. A failed delete is swallowed and
                    // cannot replace the save's own outcome.
                    runCatching { rebuilt.delete() }
                }
            }
            1 -> {
                // Kind 1: builds a share intent for the URIs on IO, then shows a chooser or
                // reports failure.
                val failureState = ninth as MutableState<Any?>
                val messageState = eighth as MutableState<Any?>
                val context = seventh as Context
                val resourcesState = sixth as State<*>
                // The intent is built off the main thread. A null result means no share intent
                // could be made from these URIs.
                val intent = withContext(Dispatchers.IO, ShareIntentTask(0, context, second as List<*>)) as Intent?
                if (ArchiveSupport.isShareStillRequested(
                        fifth as MutableState<*>, fourth as MutableState<*>, first as ShareRequest,
                    )
                ) {
                    // The share-still-requested check runs after the IO step returns, so a share
                    // that was replaced or dropped meanwhile has no visible effect.
                    if (intent == null) {
                        messageState.value = (resourcesState.value as Resources).getString(NPFog.d(2132451568))
                        // When no intent could be built, retry is turned off; when launching the
                        // chooser throws, retry is turned on.
                        ArchiveSupport.setRetryAllowed(failureState, false)
                    } else {
                        // Any exception from startActivity is captured here rather than thrown, so
                        // the failure message is set instead of the coroutine failing.
                        val started = runCatching {
                            context.startActivity(
                                Intent.createChooser(
                                    intent, (resourcesState.value as Resources).getString(NPFog.d(2132451550)),
                                ),
                            )
                        }
                        if (started.exceptionOrNull() != null) {
                            messageState.value = (resourcesState.value as Resources).getString(NPFog.d(2132451571))
                            ArchiveSupport.setRetryAllowed(failureState, true)
                        }
                    }
                }
                return Unit
            }
            2 -> {
                // Kind 2: loads the file on IO into four states, then sets the ninth state to true
                // whatever was loaded.
                withContext(
                    Dispatchers.IO,
                    FileLoadTask(
                        first as File, fifth as MutableState<*>, sixth as MutableState<*>, seventh as MutableState<*>,
                        eighth as MutableState<*>, 2,
                    ),
                )
                (ninth as MutableState<Any?>).value = true
                // The eighth state is read after loading, so the external opener only runs when
                // the load left it true.
                if ((eighth as State<*>).value as Boolean) {
                    ExternalOpener.open(second as String, fourth as () -> Unit, third as (Any?) -> Unit)
                }
                return Unit
            }
            3 -> {
                // Kind 3: renders a page source on IO, then resolves a link when there is no
                // query, or runs a search when there is one.
                val resourcesState = eighth as State<*>
                val editor = third as DocumentEditor
                val query = second as SearchQuery?
                val context = seventh as Context
                val page = first as PageRequest
                val busyState = ninth as MutableState<Any?>
                try {
                    // With no page source, the method returns at once; the finally block still
                    // clears busyState.
                    val source = (fifth as State<*>).value as PageSource? ?: return Unit
                    val rendered = withContext(Dispatchers.IO, LoaderTask(source, 1)) as RenderedPage
                    // If the current page changed while rendering, the result is dropped and
                    // renderedState is left untouched.
                    if ((fourth as State<*>).value != page) {
                        return Unit
                    }
                    (sixth as MutableState<Any?>).value = rendered
                    if (query == null) {
                        // k1_2.F yields either an UnresolvedLink, whose message is shown as a
                        // toast, or a ResolvedLink, which moves the editor to its page and offset.
                        when (val target = k1_2.F(rendered, page)) {
                            is UnresolvedLink -> {
                                val message = target.message
                                // Cancels the previous toast and keeps only a weak reference to
                                // the new one, so rapid messages replace each other and the holder
                                // does not keep the toast alive.
                                ToastHolder.lastToast?.get()?.cancel()
                                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                                ToastHolder.lastToast = WeakReference(toast)
                                toast.show()
                            }
                            is ResolvedLink -> editor.navigateTo(target.page, target.offset)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        return Unit
                    }
                    // With a query, a SearchMiss shows a toast built from k1_2.G(query) and the
                    // miss detail. A SearchMatch highlights the start-to-end range on its page.
                    when (val outcome = k1_2.H(rendered, page, query)) {
                        is SearchMiss -> {
                            val message = (resourcesState.value as Resources).getString(
                                NPFog.d(2132453915), k1_2.G(query), outcome.detail,
                            )
                            ToastHolder.lastToast?.get()?.cancel()
                            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                            ToastHolder.lastToast = WeakReference(toast)
                            toast.show()
                        }
                        is SearchMatch -> editor.highlight(outcome.page, outcome.start, outcome.end)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } catch (e: Exception) {
                    // Any exception from rendering or lookup becomes a short toast whose text
                    // includes the cause, rather than failing the coroutine.
                    val message = ErrorText.withCause(
                        (resourcesState.value as Resources).getString(NPFog.d(2132454892)), e,
                    )
                    ToastHolder.lastToast?.get()?.cancel()
                    val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                    ToastHolder.lastToast = WeakReference(toast)
                    toast.show()
                } finally {
                    // Runs on every exit, including the early returns, so busyState never stays
                    // true.
                    busyState.value = false
                }
                return Unit
            }
            4 -> {
                val errorState = sixth as MutableState<Any?>
                try {
                    // Kind 4: parses the archive listing on IO, then derives its entries on
                    // Default.
                    val listing = withContext(
                        Dispatchers.IO, ParseTask(first as File, eighth as OpenDocument, seventh as Context, 16),
                    ) as ArchiveListing
                    // Both states are written only after parsing and entry derivation have both
                    // finished, so the UI never sees a listing without its entries.
                    val entries = withContext(Dispatchers.Default, LoaderTask(listing, 9)) as List<*>
                    (fifth as MutableState<Any?>).value = listing
                    (fourth as MutableState<Any?>).value = entries
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that a cancelled load is not reported as a
                    // refused archive.
                    throw e
                } catch (e: Exception) {
                    // getValue throws if the map has no "refused" key; the message put into
                    // errorState is then passed to the callback.
                    errorState.value = (third as Map<String, String>).getValue("refused")
                    // The callback is read from its state at failure time, so the latest one set
                    // is called.
                    val onError = (ninth as State<*>).value as (String) -> Unit
                    onError(errorState.value as String)
                    return Unit
                }
            }
            5 -> {
                val file = first as File
                // Kind 5: loads the model on Default; a null result counts as failure.
                val model = withContext(
                    Dispatchers.Default,
                    ModelLoadTask(file, fourth as ModelOptions, sixth as (Any?, Any?, Any?) -> Any?, 0),
                ) as LoadedModel?
                val bytesState = seventh as MutableState<Any?>
                // The raw bytes are read and stored whether or not the model loaded, and before
                // the failure flag or the result is set.
                bytesState.value = withContext(Dispatchers.Default, FileReadTask(file, 4)) as ByteArray?
                if (model == null) {
                    (eighth as MutableState<Any?>).value = true
                    (third as () -> Unit)()
                } else {
                    (ninth as MutableState<Any?>).value = model
                }
                return Unit
            }
            6 -> {
                // Kind 6: switches to the selected page and resets selection and search state.
                val currentPage = fourth as MutableIntState
                val index = selectedIndex
                // An index of 0, or the page already shown, changes nothing. For example, going
                // from page 2 to index 3 sets the page to 3, empties both id sets, clears both
                // lists, resets the three search states and turns selection mode off.
                if (index != 0) {
                    if (index != currentPage.intValue) {
                        currentPage.intValue = index
                        (fifth as MutableState<Any?>).value = emptySet<Any?>()
                        (sixth as MutableState<Any?>).value = emptySet<Any?>()
                        (first as t1.r_2).clear()
                        (second as t1.r_2).clear()
                        SelectionReset.reset(
                            seventh as MutableState<*>, eighth as MutableState<*>, ninth as MutableState<*>,
                        )
                        (third as (Boolean) -> Unit)(false)
                    }
                }
                return Unit
            }
            7 -> {
                // Kind 7: reads the document on IO as a Result and then loads it into the editor.
                val onError = second as (Any?) -> Unit
                val failedState = fifth as MutableState<Any?>
                val holder = fourth as PendingActionHolder?
                val editor = third as DocumentEditor
                // A failed read sets failedState and passes the exception's message, which may be
                // null, to onError.
                val loaded = withContext(Dispatchers.IO, FileReadTask(first as File, 8)) as Result<*>
                val document = loaded.getOrNull() as EditorDocument?
                if (document == null) {
                    failedState.value = true
                    onError(loaded.exceptionOrNull()?.message)
                    return Unit
                }
                (sixth as MutableState<Any?>).value = document
                // The load result is stored even when it has no session; in that case the error
                // message goes to onError instead of attaching the editor.
                val loadResult = EditorHelpers.loadDocument(seventh as DocumentLoader, document)
                (eighth as MutableState<Any?>).value = loadResult
                val session = loadResult.session
                if (session == null) {
                    failedState.value = true
                    onError(loadResult.errorMessage)
                } else {
                    DocumentEditor.attach(editor, session)
                    var jumpAction: JumpAction? = null
                    // A pending JumpAction is taken from the holder, and actionState is cleared so
                    // that the action is not replayed on a later load.
                    val pending = holder?.pendingAction() as? JumpAction
                    if (pending != null) {
                        holder!!.pendingAction()
                        holder.actionState.value = null
                        jumpAction = pending
                    }
                    // Falls back to the first selectable page only when no jump was applied,
                    // nothing is selected and the holder is absent or idle.
                    if ((jumpAction == null || !PendingActions.apply(editor, jumpAction)) &&
                        editor.currentSelection() == null && (holder == null || !holder.isBusy())
                    ) {
                        // indexOfFirst gives -1 when no page is selectable, and then no scroll
                        // happens.
                        val index = (editor.pages as List<PageEntry>).indexOfFirst { it.isSelectable() }
                        if (index >= 0) {
                            editor.scrollTo(PagePosition(index, 0), false)
                        }
                    }
                    // The counter only advances when there is no holder or it is not busy. Each
                    // successful attach in that case adds exactly 1.
                    if (holder == null || !holder.isBusy()) {
                        val counter = ninth as MutableIntState
                        EditorHelpers.setCount(counter, counter.intValue + 1)
                    }
                }
                return Unit
            }
            // Kinds 8, 9 and 11 to 21 delegate to private methods; receiver is cast here to the
            // type each one expects.
            8 -> return renderPreview(receiver as PreviewScope)
            9 -> return convertPdfToExcel()
            10 -> {
                // Kind 10: parses the document on Default, stores its bytes, then restores the
                // saved view position when it still fits.
                val file = first as File
                val document = withContext(
                    Dispatchers.Default, DocumentParseTask(file, fourth as ModelOptions, 0),
                ) as LoadedDocument?
                val bytesState = sixth as MutableState<Any?>
                bytesState.value = withContext(Dispatchers.Default, FileReadTask(file, 17)) as ByteArray?
                if (document == null) {
                    (seventh as MutableState<Any?>).value = true
                    (third as () -> Unit)()
                } else {
                    (eighth as MutableState<Any?>).value = document
                    val positionState = ninth as MutableState<Any?>
                    val saved = positionState.value as ViewPosition?
                    var restored: ViewPosition? = null
                    // The saved position survives only if its sheet id still exists and the cell
                    // at its row and column can be located in that sheet's grid.
                    if (saved != null) {
                        val sheet = (document.sheets as ArrayList<Sheet>).firstOrNull { it.id == saved.sheetId }
                        val bounds = if (sheet != null) {
                            CellLocator.locate(sheet.grid, CellRef(saved.row, saved.column))
                        } else {
                            null
                        }
                        if (bounds != null) {
                            restored = ViewPosition.relocate(saved, null, bounds.offset, 255)
                        }
                    }
                    // positionState is always overwritten, so a position that could not be
                    // restored is cleared to null rather than kept.
                    positionState.value = restored
                }
                return Unit
            }
            11 -> return savePages()
            12 -> return collectVisibleItems(receiver as CoroutineScope)
            13 -> return refreshCacheStatus(receiver as CacheRequest)
            14 -> return storeCacheEntry(receiver as CacheRequest)
            15 -> return insertCacheEntry(receiver as CacheRequest)
            16 -> return openIncomingIntent()
            17 -> return compressSelection()
            18 -> return mutateExclusively(receiver as CoroutineScope)
            19 -> return uploadFile()
            20 -> return rotatePage()
            21 -> return finishToolOutput()
            else -> {
                // Any kind without its own branch (kind 22 from its constructor) builds preview
                // content on IO with progress reporting.
                val scope = receiver as ProduceStateScope<Any?>
                val content = withContext(
                    Dispatchers.IO,
                    PreviewBuildTask(
                        first as File, fourth as String, sixth as RenderOptions, fifth as MutableState<*>, 28,
                    ),
                ) as PreviewContent
                // The content is published only if the request and key are still current, so a
                // preview that finished late does not replace a newer one.
                if (PreviewChecks.isCurrent(
                        seventh as MutableState<*>, ninth as MutableState<*>, second as PreviewRequest,
                        eighth as PreviewKey,
                    )
                ) {
                    scope.value = content
                }
                return Unit
            }
        }
    }

    /**
     * Hands the page save to the runner. The fifth and fourth slots are passed in that order,
     * which puts savingState and errorState back in their parameter order.
     */
    private suspend fun savePages(): Any? {
        (second as TaskRunner).run(
            PageSaveTask(
                first as File, third as Mutex, fifth as MutableState<*>, fourth as MutableState<*>,
                sixth as MutableIntState, seventh as MutableState<*>, eighth as MutableState<*>,
                ninth as MutableState<*>,
            ),
        )
        return Unit
    }

    /**
     * Runs only when the enabled state is true at call time. snapshotFlow never completes by
     * itself, so this call suspends until its scope is cancelled.
     */
    private suspend fun collectVisibleItems(scope: CoroutineScope): Any? {
        if ((fifth as State<*>).value as Boolean) {
            val visibleItems = snapshotFlow(
                VisibleItemsSource(scope, first as List<*>, second as MutableState<*>, fourth as androidx.compose.foundation.ScrollState, 7),
            )
            // collectLatest cancels the collector's work for an older visible-item value as soon
            // as a newer one is emitted.
            visibleItems.collectLatest(
                VisibleItemsCollector(
                    sixth as MutableState<*>, seventh as MutableState<*>, eighth as MutableState<*>,
                    ninth as MutableState<*>,
                ),
            )
        }
        return Unit
    }

    /**
     * Classifies the cached row against the new version and rewrites it only when it is already
     * current or its hash is among the committed ones.
     */
    private suspend fun refreshCacheStatus(request: CacheRequest): Any? {
        val version = eighth as ContentVersion
        val key = sixth as String
        val repository = fourth as FileCacheRepository
        val entry = (repository.dao as CacheDaoImpl).findEntry(key) as CachedFile?
        val snapshot = (repository.dao as CacheDaoImpl).findSnapshot(key) as SnapshotEntry?
        val currentHash = entry?.contentHash
        val committedHashes = seventh as List<*>
        val replacementHash = version.hash
        // Both the entry and the snapshot must exist, otherwise the result is MISSING. For
        // example, with a stored hash h1: a new hash h1 gives ALREADY_CURRENT, h1 in the committed
        // list gives COMMITTED, and anything else gives STALE.
        val status = if (currentHash != null && snapshot != null) {
            if (currentHash == replacementHash) {
                CacheStatus.ALREADY_CURRENT
            } else if (committedHashes.contains(currentHash)) {
                CacheStatus.COMMITTED
            } else {
                CacheStatus.STALE
            }
        } else {
            CacheStatus.MISSING
        }
        // STALE and MISSING are returned without writing anything.
        if (entry == null || snapshot == null || status == CacheStatus.STALE || status == CacheStatus.MISSING) {
            return status
        }
        val updatedSnapshot = FileCacheRepository.buildSnapshot(repository, request, key, version, snapshot)
        val dao = repository.dao as CacheDaoImpl
        // New mime type, origin and display name replace the old ones only when they are non-null;
        // hash and size always come from the new version.
        val updated = entry.copy(
            contentHash = version.hash,
            displayName = request.displayName ?: entry.displayName,
            size = version.size,
            mimeType = fifth as String? ?: entry.mimeType,
            origin = ninth as String? ?: entry.origin,
        )
        // The hash read before the transaction is passed to the block together with the new row. A
        // TransactionConflict outcome makes the method report STALE instead of the earlier status.
        val outcome = dao.database.withTransaction(
            CacheUpdateBlock(dao, entry.contentHash, updated, updatedSnapshot, 5),
        )
        if (outcome is TransactionConflict) {
            return CacheStatus.STALE
        }
        return status
    }

    private suspend fun storeCacheEntry(request: CacheRequest): Any? {
        val version = seventh as ContentVersion
        val key = sixth as String
        val repository = fourth as FileCacheRepository
        val dao = repository.dao as CacheDaoImpl
        // Kind 14: writes a cache row for the key in mode 0 and then trims the store.
        val entry = dao.findEntry(key) as CachedFile?
        val snapshot = FileCacheRepository.buildSnapshot(
            repository, request, key, version, dao.findSnapshot(key) as SnapshotEntry?,
        )
        // The display name comes from the request, then the existing row, then the URI's last
        // segment after its final slash. A blank or missing segment becomes "file": "docs/a.pdf"
        // gives "a.pdf".
        val displayName = request.displayName
            ?: entry?.displayName
            ?: (eighth as Uri).lastPathSegment?.let { segment ->
                segment.substringAfterLast('/', segment).takeUnless { it.isBlank() } ?: "file"
            }
            ?: "file"
        val mimeType = fifth as String? ?: entry?.mimeType
        val origin = ninth as String? ?: entry?.origin
        // An existing row keeps its creation time and version; a new row takes the snapshot's
        // modification time and version 1.
        val createdAt = if (entry != null) entry.createdAt else snapshot.modifiedAt
        val cached = CachedFile(
            version.hash, displayName, version.size, mimeType, origin, key, createdAt, snapshot.modifiedAt,
            if (entry != null) entry.version else 1,
        )
        val stored = dao.database.withTransaction(CacheWriteBlock(dao, cached, snapshot, 0))
        // Trimming runs after the transaction has committed and is outside it.
        dao.trim()
        return stored
    }

    /**
     * Kind 15 derives the row exactly as kind 14 does; it differs only in writing with block mode
     * 1 and calling cleanUp afterwards instead of trim.
     */
    private suspend fun insertCacheEntry(request: CacheRequest): Any? {
        val version = seventh as ContentVersion
        val key = sixth as String
        val repository = fourth as FileCacheRepository
        val entry = (repository.dao as CacheDaoImpl).findEntry(key) as CachedFile?
        val snapshot = FileCacheRepository.buildSnapshot(
            repository, request, key, version, (repository.dao as CacheDaoImpl).findSnapshot(key) as SnapshotEntry?,
        )
        val displayName = request.displayName
            ?: entry?.displayName
            ?: (eighth as Uri).lastPathSegment?.let { segment ->
                segment.substringAfterLast('/', segment).takeUnless { it.isBlank() } ?: "file"
            }
            ?: "file"
        val mimeType = fifth as String? ?: entry?.mimeType
        val origin = ninth as String? ?: entry?.origin
        val createdAt = if (entry != null) entry.createdAt else snapshot.modifiedAt
        val cached = CachedFile(
            version.hash, displayName, version.size, mimeType, origin, key, createdAt, snapshot.modifiedAt,
            if (entry != null) entry.version else 1,
        )
        val dao = repository.dao as CacheDaoImpl
        val inserted = dao.database.withTransaction(CacheWriteBlock(dao, cached, snapshot, 1))
        FileCacheRepository.cleanUp(repository)
        return inserted
    }

    /**
     * Kind 16: turns an incoming intent into either one opened URI or shared content made of
     * several URIs.
     */
    private suspend fun openIncomingIntent(): Any? {
        val intent = second as Intent
        val context = seventh as Context
        val resourcesState = fifth as State<*>
        val onInvalid = fourth as (Intent) -> Unit
        val uris: List<*>
        try {
            // If the shared URIs cannot be read at all, the user gets a long toast and onInvalid
            // receives the intent.
            uris = IntentHelpers.sharedUris(intent)
        } catch (e: Exception) {
            val message = (resourcesState.value as Resources).getString(R.string.viewer_invalid_incoming)
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
            onInvalid(intent)
            return Unit
        }
        // The single-URI path is taken unless the action is SEND_MULTIPLE with more than one URI.
        // A SEND_MULTIPLE with exactly one URI is opened like a plain SEND.
        if (intent.action != "android.intent.action.SEND_MULTIPLE" || uris.size <= 1) {
            var uri: Uri? = null
            try {
                // Share actions take the first shared URI; any other action uses the intent's data
                // URI. An exception here leaves uri null.
                uri = if (listOf("android.intent.action.SEND", "android.intent.action.SEND_MULTIPLE")
                        .contains(intent.action)
                ) {
                    uris.firstOrNull() as Uri?
                } else {
                    IntentHelpers.dataUri(intent)
                }
            } catch (e: Exception) {
                // An unreadable intent leaves the uri unset.
            }
            if (uri == null) {
                // A non-share action without a URI returns silently, with no toast and no
                // onInvalid call.
                if (intent.action != "android.intent.action.SEND" &&
                    intent.action != "android.intent.action.SEND_MULTIPLE"
                ) {
                    return Unit
                }
                // The fallback probe only decides which of two messages to show; the URI it finds
                // is never opened.
                val fallback = runCatching {
                    when (intent.action) {
                        "android.intent.action.SEND_MULTIPLE" ->
                            IntentHelpers.streamUris(intent).firstOrNull() as Uri?
                                ?: IntentHelpers.clipDataUri(intent)
                        "android.intent.action.SEND" ->
                            IntentHelpers.streamUri(intent) ?: IntentHelpers.clipDataUri(intent)
                        else -> null
                    }
                }
                val message = if (fallback.getOrNull() != null) {
                    (resourcesState.value as Resources).getString(NPFog.d(2132456710))
                } else {
                    (resourcesState.value as Resources).getString(NPFog.d(2132456909))
                }
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
                onInvalid(intent)
                return Unit
            }
            // Loads the single URI on IO. When the load reports temporary access, a toast warns
            // about it before opening.
            val loaded = withContext(Dispatchers.IO, BackgroundJob(uri, intent, context, 15)) as LoadedIntent
            if (loaded.temporaryAccess) {
                val message = (resourcesState.value as Resources).getString(R.string.viewer_temporary_file_access)
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
            // Clears pending shares before recording the new request and opening the URI.
            PendingShares.items = emptyList<Any?>()
            (ninth as MutableState<Any?>).value = IncomingRequest(intent.action, uri, intent.type)
            (sixth as IncomingOpener).open(uri, sourceIntent = intent)
            return Unit
        }
        // The multi-URI path loads all URIs on IO and publishes the result to the
        // sharedContentState slot instead of opening a URI.
        val loaded = withContext(Dispatchers.IO, BackgroundJob(uris, intent, context, 14)) as LoadedIntent
        if (loaded.temporaryAccess) {
            val message = (resourcesState.value as Resources).getString(R.string.viewer_temporary_shared_access)
            ToastHolder.lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
            ToastHolder.lastToast = WeakReference(toast)
            toast.show()
        }
        (eighth as MutableState<Any?>).value = loaded.content
        return Unit
    }

    private suspend fun compressSelection(): Any? {
        val pendingState = sixth as MutableState<Any?>
        // Kind 17: checks access for the compress-to-zip tool; when it is refused, nothing more
        // happens here.
        val allowed = IntentHelpers.checkToolAccess(
            second as AccessController, fourth as UsageTracker, fifth as MutableState<*>,
            ToolCatalog.entryFor(Tool.CompressZip),
        )
        if (allowed as Boolean) {
            // The items are stored as pending before the launcher starts, and reset to empty if
            // launch throws so that no stale selection stays pending.
            pendingState.value = first as List<*>
            // Asks the launcher for a document with MIME type application/zip and the suggested
            // name "Archive.zip".
            val launched = runCatching { (eighth as app.review.SafeLauncher).launch(Pair("application/zip", "Archive.zip")) }
            val context = seventh as Context
            val message = ninth as String
            if (launched.exceptionOrNull() != null) {
                pendingState.value = emptyList<Any?>()
                ToastHolder.lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
                ToastHolder.lastToast = WeakReference(toast)
                toast.show()
            }
        }
        return Unit
    }

    private suspend fun mutateExclusively(scope: CoroutineScope): Any? {
        val mutatorMutex = eighth as q.q1_2
        // Kind 18: the mutator is made from the priority and the receiver scope's Job. The `!!`
        // throws if that scope has no Job.
        val mutator = q.p1_2(seventh as q.n1_2, scope.coroutineContext[Job]!!)
        // Hands the mutator to q.q1_2.a before taking the lock.
        q.q1_2.a(mutatorMutex, mutator)
        val lock: Mutex = mutatorMutex.b
        lock.lock()
        try {
            try {
                // The block runs with the argument while the lock is held, and its result is this
                // method's result.
                return (fifth as suspend (Any?) -> Any?)(ninth)
            } finally {
                val current = mutatorMutex.a
                // Loops while the compareAndSet fails and the slot still holds this mutator. It
                // stops once the slot is cleared or holds a different mutator.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                    // Retry until this mutator is released or replaced.
                }
            }
        } finally {
            // The outer finally releases the lock only after the mutator slot has been handled.
            lock.unlock()
        }
    }

    /**
     * Kind 19: reads a local file and uploads it under the folder, but only to the account that
     * was active when the task was created.
     */
    private suspend fun uploadFile(): Any? {
        val resources = first as Resources
        val account = third as CloudAccount?
        val progress = fifth as ProgressFlag
        val path = sixth as String
        val browser = second as CloudBrowser
        val uploader = browser.uploader
        try {
            val bytes: ByteArray
            try {
                // Reading runs on IO. Cancellation is rethrown; any other failure shows a message
                // and skips the upload.
                bytes = withContext(Dispatchers.IO, ReadBytesTask(ninth as LocalFiles, path, 18)) as ByteArray
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                val message = resources.getString(NPFog.d(2132456144))
                if (message != null) {
                    browser.showMessage(message, true)
                }
                return Unit
            }
            // Both the identity id and the provider key must match the captured account. Otherwise
            // no upload is attempted and a message is shown, so an account switched during the
            // read does not receive the file.
            val active = uploader.accounts.activeAccount.value as CloudAccount?
            if (account != null && active != null && active.identity.id == account.identity.id &&
                active.providerKey() == account.providerKey()
            ) {
                // The remote path joins folder and path, and the MIME type is derived from path.
                val result = uploader.upload(
                    PathUtils.join(fourth as String, path), PathUtils.mimeTypeOf(path), bytes,
                )
                // On success, the upload is recorded in recent files with the remote file and the
                // local file name; any other result is turned into a message, which is shown when
                // non-null.
                if (result is UploadSuccess) {
                    (seventh as RecentFiles).recordUpload(result.remoteFile, PathUtils.fileNameOf(path))
                } else {
                    val message = UploadErrors.describe(eighth as TextResources, result, browser.provider)
                    if (message != null) {
                        browser.showMessage(message, true)
                    }
                }
                return Unit
            }
            val message = resources.getString(NPFog.d(2132452196))
            if (message != null) {
                browser.showMessage(message, true)
            }
            return Unit
        } finally {
            // The progress flag is cleared on every exit, including a failed read and
            // cancellation.
            progress.setActive(false)
        }
    }

    /**
     * Kind 20: rotates the page on IO and, if the selection is unchanged, updates the selection,
     * the preview and the stored crop.
     */
    private suspend fun rotatePage(): Any? {
        val cropsState = ninth as MutableState<Any?>
        val documentState = fifth as MutableState<*>
        val page = first as PdfPage
        val key = third as String
        val rotated = withContext(Dispatchers.IO, BackgroundJob(seventh as Context, key, page, 26)) as Boolean
        // The result is applied only if the same page is still selected and the pages list equals
        // the one captured; otherwise it is discarded.
        if (PageSelection.selected(documentState) == page && (fourth as State<*>).value as List<*> == second as List<*>) {
            (sixth as MutableState<Any?>).value = null
            PageSelection.select(documentState, page.key)
            // A failed rotation emits a RotatePage tool event and leaves the crop alone.
            if (!rotated) {
                (eighth as MutableState<Any?>).value = ToolEvent(ToolAction.RotatePage)
                return Unit
            }
            // With no crop stored for this key, or one that does not parse, the crops map is left
            // unchanged.
            val crop = CropParser.parse((cropsState.value as Map<String, String>)[key])
            if (crop != null) {
                val crops = cropsState.value as Map<String, String>
                val quad = crop.quad
                // Turns each corner a quarter clockwise in normalized coordinates.
                val corners = listOf(3, 0, 1, 2).map { index ->
                    val point = quad.points[index] as CropPoint
                    // New corner i takes old corner [3,0,1,2][i], mapped from (x, y) to (1 - y,
                    // x). For example, (0.2, 0.1) becomes (0.9, 0.2).
                    CropPoint(1.0f - point.y, point.x)
                }
                val serialized = crop.copy(quad = CropQuad(corners)).serialize()
                // A new map with the key replaced is assigned, so the state receives a different
                // value and observers are notified.
                cropsState.value = crops + (key to serialized)
            }
        }
        return Unit
    }

    /**
     * Kind 21: copies the tool output into the target directory, then reselects the page and emits
     * the captured event if that page is still selected.
     */
    private suspend fun finishToolOutput(): Any? {
        val documentState = fifth as MutableState<*>
        var targetDir = second as File
        val output = first as File
        // For ImagesToPdf, the output's own parent directory is used instead of targetDir, when it
        // has one.
        if ((third as ToolConfig).tool == PdfTool.ImagesToPdf) {
            val parentFile = output.parentFile
            if (parentFile != null) {
                targetDir = parentFile
            }
        }
        FileCopier.copyInto(targetDir, output)
        // The page and event are read from their refs now, so values set after construction are
        // the ones used.
        val page = (fourth as Ref.ObjectRef<*>).element as PdfPage?
        if (page != null && page.takeIf { PageSelection.selected(documentState) == it } != null) {
            (sixth as (Any?) -> Unit)(null)
            PageSelection.select(documentState, seventh as String)
            val event = (eighth as Ref.ObjectRef<*>).element as ToolEvent?
            if (event != null) {
                (ninth as MutableState<Any?>).value = event
                return Unit
            }
        }
        // Returns Unit only when an event was delivered; in every other case it returns null.
        return null
    }

    /**
     * Kind 8: renders a preview sized from the quality setting and publishes it unless the
     * coroutine has been cancelled.
     */
    private suspend fun renderPreview(scope: PreviewScope): Any? {
        val context = coroutineContext
        var rendered: Any? = null
        try {
            val renderer = second as suspend (Any?, Any?, Any?) -> Any?
            val quality = (seventh as MutableIntState).intValue.coerceIn(10, 100)
            val width = quality * 16 + 600
            val size = RenderSize(if (width > 2200) 2200 else width, quality)
            // The renderer gets the size, the optional limit and a progress reporter tied to this
            // coroutine and progressState.
            rendered = renderer(size, fourth as Long?, PreviewProgress(context, scope, fifth as MutableState<*>, 22))
        } catch (e: CancellationException) {
            // Cancellation is rethrown. Out-of-memory errors and other exceptions leave rendered
            // null, and that null is still published below.
            throw e
        } catch (e: OutOfMemoryError) {
            // Rendering failed; the preview stays empty.
        } catch (e: Exception) {
            // Rendering failed; the preview stays empty.
        }
        // If the coroutine was cancelled during rendering, any finished result goes to onDiscard,
        // and ensureActive then throws so that neither state is written.
        if (!context.isActive) {
            if (rendered != null) {
                (sixth as (Any?) -> Unit)(rendered)
            }
            context.ensureActive()
        }
        (eighth as MutableState<Any?>).value = rendered
        (ninth as MutableState<Any?>).value = true
        return Unit
    }

    private suspend fun convertPdfToExcel(): Any? {
        // Kind 9: converts the input with the PDF-to-Excel tool on Default and reports the output
        // or a readable error.
        val outputState = fifth as MutableState<Any?>
        val resourcesState = ninth as MutableState<*>
        val errorState = seventh as MutableState<Any?>
        val busyState = sixth as MutableState<*>
        // The previous output is cleared before any check, so even the early returns leave no
        // stale output.
        outputState.value = null
        if (second as Tool != Tool.PdfToExcel) {
            return Unit
        }
        // Missing input or options returns before busyState or errorState is touched.
        val input = (fourth as State<*>).value as ConversionInput? ?: return Unit
        val options = third as ConversionOptions? ?: return Unit
        ConversionUi.setBusy(busyState, true)
        errorState.value = null
        try {
            // The reporter feeds progressState from this coroutine's context.
            val reporter = ProgressReporter(coroutineContext, eighth as MutableState<*>, 3)
            when (
                val result = withContext(
                    Dispatchers.Default, ParseTask(input, options, reporter, 29),
                ) as ConversionResult
            ) {
                is ConversionSuccess -> {
                    // The reporter is invoked once more on success, before the output is
                    // published.
                    reporter()
                    outputState.value = result.output as ConversionOutput
                }
                is ConversionFailure -> errorState.value = ConversionUi.errorMessage(resourcesState, result.error)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: TimeoutCancellationException) {
            // This catch must stay above the CancellationException one, since a timeout is a
            // subclass of it and would otherwise be rethrown instead of reported as a time limit.
            errorState.value = ErrorMessages.describe(resourcesState.value as Resources, FailureReason.TimeLimit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = ErrorMessages.describe(
                resourcesState.value as Resources, FailureReason.fromThrowable(e),
            )
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch to be
            // reported as a memory limit.
            errorState.value = ErrorMessages.describe(resourcesState.value as Resources, FailureReason.MemoryLimit)
        } finally {
            // busyState is cleared on every exit from the conversion, including cancellation.
            ConversionUi.setBusy(busyState, false)
        }
        return Unit
    }
}
