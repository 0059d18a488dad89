/*
 * Holds small extension functions that Compose effects call to do viewer work and hand back
 * results. Most follow one pattern: read a few state values, return early on null or empty input,
 * run a task object on Dispatchers.Default for computation or Dispatchers.IO for file work, then
 * write the result into a ProduceStateScope value or a MutableState. Others scroll a
 * LazyListState, drive a WebView through JavaScript, or prepare files for sharing, export and
 * saving. The functions share no state and rely only on their arguments.
 */
package app.ui

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.cache.FileCache
import app.data.TextIndex
import app.export.ExportFiles
import app.export.ExportTarget
import app.files.ShareFormat
import app.files.SharedFiles
import app.office.OfficeDocument
import app.office.OfficePackages
import app.office.pptx.PptxEdits
import app.office.pptx.PptxReader
import app.pdf.ExportOptions
import app.pdf.PdfDocument
import app.pdf.PdfSelection
import app.pdf.result.Failed
import app.pdf.result.LoadResult
import app.pdf.result.Loaded
import app.pdf.result.PageInfo
import app.pdf.result.Selection
import app.strings.StringKey
import app.strings.Strings
import app.tools.Features
import app.tools.LookupService
import app.tools.PdfToolSession
import app.tools.RenderRequest
import app.tools.ToolId
import app.tools.ToolRequest
import app.viewer.AnchorRequest
import app.viewer.AnchorScroller
import app.viewer.AssetImportTask
import app.viewer.CachedFileLoader
import app.viewer.CancelGuard
import app.viewer.DerivedValueTask
import app.viewer.DocumentCheckTask
import app.viewer.DocumentInfoTask
import app.viewer.DocumentPages
import app.viewer.ExportFeature
import app.viewer.ExportRunner
import app.viewer.FileBytesLoader
import app.viewer.FilePreview
import app.viewer.FilePreviewLoader
import app.viewer.FileProbeTask
import app.viewer.ImportSource
import app.viewer.ListDiff
import app.viewer.ListDiffTask
import app.viewer.ListFilter
import app.viewer.ListFilterTask
import app.viewer.ListPositions
import app.viewer.LookupResult
import app.viewer.LookupTask
import app.viewer.PageContentLoader
import app.viewer.PageImagesMode
import app.viewer.PageSelection
import app.viewer.PdfExportMode
import app.viewer.PresentationEditor
import app.viewer.PresentationLoader
import app.viewer.PresentationSaveTask
import app.viewer.ProgressReporter
import app.viewer.ReaderPosition
import app.viewer.ReaderScripts
import app.viewer.RenderSession
import app.viewer.SavedFile
import app.viewer.ScriptDoneCallback
import app.viewer.ScriptEvaluation
import app.viewer.ShareTask
import app.viewer.SnapshotFilterFlow
import app.viewer.SplitMode
import app.viewer.StateCollector
import app.viewer.TextLookupTask
import app.viewer.TocEntry
import app.viewer.ToolStateTask
import app.viewer.ViewerFunctions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Hands the pointer input scope to u.e3_2.h together with a DragTracker built from the controller,
 * the config and this coroutine scope.
 */
suspend fun CoroutineScope.trackDrag(target: androidx.compose.ui.input.pointer.PointerInputScope, controller: DragController, config: m7.h_2) {
    u.e3_2.h(target, DragTracker(controller, config, this))
}

/**
 * Runs callback through c in IMMEDIATE mode, wrapped in b8.h_2, and returns c's result unchanged.
 * When b() is false, host.e().a() is called before the run, and the handle's b.e is called with
 * its e and f fields after it.
 */
suspend fun w7.b0_2.runImmediate(host: w7.s_2, callback: (Any?) -> Any?): Any? {
    val mode = w7.a0_2.IMMEDIATE
    if (!b()) {
        host.e().a()
    }
    val result = c(mode, b8.h_2(null, callback))
    if (!b()) {
        val handle = host.e()
        handle.b.e(handle.e, handle.f)
    }
    return result
}

suspend fun ProduceStateScope<Any?>.loadDerivedValue(source: State<Any?>, target: MutableState<Any?>) {
    // The produced value keeps its previous content until DerivedValueTask finishes on
    // Dispatchers.Default.
    value = withContext(Dispatchers.Default, DerivedValueTask(source, target))
}

suspend fun ProduceStateScope<Any?>.loadToolState(session: PdfToolSession, target: MutableState<Any?>) {
    value = withContext(Dispatchers.Default, ToolStateTask(session, target))
}

suspend fun ProduceStateScope<List<Any?>?>.filterItems(items: State<List<Any?>?>, filter: MutableState<ListFilter>) {
    // Both states are read once up front, so changes made while the filter runs do not affect this
    // run.
    val list = items.value
    val currentFilter = filter.value
    // A null list gives null. An empty filter returns the same list instance. Only a non-empty
    // filter runs ListFilterTask on Dispatchers.Default.
    value = if (list == null) {
        null
    } else if (currentFilter.isEmpty()) {
        list
    } else {
        withContext(Dispatchers.Default, ListFilterTask(list, currentFilter))
    }
}

suspend fun CoroutineScope.checkDocument(
    document: PdfDocument?,
    onLoaded: (Any?) -> Any?,
    onError: (Any?) -> Any?,
    strings: Strings,
) {
    // A null document returns at once, and neither callback runs.
    if (document == null) return
    // Loaded passes its value to onLoaded and Failed passes its message to onError. A null result
    // still reports the localized LoadFailed string through onError.
    when (val result = withContext(Dispatchers.Default, DocumentCheckTask(document)) as LoadResult?) {
        is Loaded -> onLoaded(result.value)
        is Failed -> onError(result.message)
        null -> onError(strings.get(StringKey.LoadFailed))
    }
}

suspend fun CoroutineScope.refreshPageInfo(
    document: MutableState<PdfDocument?>,
    selection: MutableState<PdfSelection?>,
    pageInfo: MutableState<PageInfo?>,
    selectedItem: MutableState<Selection?>,
) {
    // Nothing is refreshed without a loaded document, or when the current selection has no target.
    val doc = document.value ?: return
    if (selection.value?.target == null) return
    val info = withContext(Dispatchers.IO, DocumentInfoTask(doc)) as PageInfo?
    pageInfo.value = info
    // The new info is stored even when it is null. The selected item is checked only against
    // non-null info, so a null result leaves the selection as it was.
    if (info != null) {
        val current = selectedItem.value
        // Drops a selection that no longer exists in the refreshed page info.
        if (current != null && !androidx.datastore.preferences.protobuf.k1_2.I(info).contains(current)) {
            selectedItem.value = null
        }
    }
}

suspend fun File.importAsset(source: ImportSource, bytes: ByteArray, context: Context) {
    // The receiver file is passed to AssetImportTask with the source, the bytes and the context,
    // and the work runs on Dispatchers.IO.
    withContext(Dispatchers.IO, AssetImportTask(source, bytes, context, this))
}

suspend fun WebView.locateAnchor(request: AnchorRequest, position: ReaderPosition) {
    val onResult = request.onResult
    // This stays false when the position has no anchor, so onResult then gets false without any
    // script being run.
    var located = false
    val anchor = position.anchor
    if (anchor != null) {
        // Finds the anchored DOM node and returns its page offset, the scroll position and whether fonts and images are loaded.
        val script = """
    (function(){
      var path=[${anchor.path.joinToString(",")}],node=document.body;
      for(var i=0;i<path.length;i++){if(!node || path[i]>=node.childNodes.length)return null;node=node.childNodes[path[i]];}
      if(!node)return null;
      var character=${anchor.character},rect;
      if(character>=0){
        if(node.nodeType!==3 || character>=node.length)return null;
        var range=document.createRange();range.setStart(node,character);range.setEnd(node,character+1);rect=range.getBoundingClientRect();
      }else{if(node.nodeType!==1)return null;rect=node.getBoundingClientRect();}
      var images=document.images,ready=!document.fonts || document.fonts.status==='loaded';
      if(images.length>100000)ready=false;
      for(var j=0;j<Math.min(images.length,100000);j++)if(!images[j].complete){ready=false;break;}
      var top=rect.top+window.scrollY;
      if(!Number.isFinite(top) || Math.abs(top)>16000000)return null;
      return [top,window.scrollY,ready?1:0];
    })()
""".trimIndent()
        // The path indices and the character offset are spliced in as literals, so path [1,0]
        // walks body.childNodes[1].childNodes[0]. The script yields null when an index passes the
        // child count, when a non-negative offset is not inside a text node, when a negative
        // offset lands on a non-element, or when the top is not finite or exceeds 16000000 in
        // magnitude. Readiness is 0 while fonts are loading, when any image is incomplete, or when
        // there are over 100000 images.
        located = AnchorScroller.awaitAnchor(anchor, ScriptEvaluation(this, script), a0.w_2(20, this)) as Boolean
    }
    onResult(located)
}

fun CoroutineScope.renderInto(result: Ref.ObjectRef<Any?>, session: RenderSession, request: RenderRequest, page: Int) {
    System.nanoTime()
    // Any exception from the renderer is caught and stored as null, so the caller sees the same
    // null for a failed render as for a renderer that returned null.
    result.element = runCatching { session.renderer.render(request.source, page) }.getOrNull()
}

suspend fun CoroutineScope.followVisibleItem(
    listState: androidx.compose.foundation.lazy.LazyListState,
    first: MutableState<Any?>,
    second: MutableState<Any?>,
    target: MutableState<Any?>,
) {
    // Builds a snapshot flow from a0.q_2 over the list state and both states, passes it through
    // SnapshotFilterFlow and ze.h_2.i, and collects every emission into target. This suspends for
    // as long as the flow keeps emitting.
    val flow = snapshotFlow(a0.q_2(listState, first, second))
    ze.h_2.i(SnapshotFilterFlow(flow)).collect(StateCollector(target))
}

suspend fun ProduceStateScope<Any?>.loadFileBytes(file: File, bytes: ByteArray) {
    value = withContext(Dispatchers.IO, FileBytesLoader(file, bytes))
}

suspend fun CoroutineScope.scrollToSelectedPage(
    selection: PageSelection?,
    pageIds: List<Int>,
    listState: androidx.compose.foundation.lazy.LazyListState,
    selectedIndex: IntState,
) {
    if (selection == null) return
    // The selected index points into the selection's own id list, and an index out of range ends
    // the call. For example, selection ids [7, 3] with index 1 give id 3.
    val id = selection.pageIds.getOrNull(selectedIndex.intValue) ?: return
    val index = pageIds.indexOf(id)
    // With displayed pageIds [1, 3, 7], id 3 scrolls to index 1 at offset 0. An id missing from
    // the list gives -1, and no scroll happens.
    if (index >= 0) {
        listState.f(index, 0)
    }
}

suspend fun ProduceStateScope<LookupResult?>.lookUp(query: String, service: LookupService) {
    // An empty query clears the result without calling the service. Any other query, even
    // whitespace only, goes to LookupTask.
    value = if (query.isNotEmpty()) {
        withContext(Dispatchers.Default, LookupTask(service, query)) as LookupResult?
    } else {
        null
    }
}

suspend fun ProduceStateScope<Pair<Boolean, Any?>>.probeFile(file: File) {
    val loaded = true
    // The first element is always true and is set in the same assignment as the probe result.
    value = Pair(loaded, withContext(Dispatchers.IO, FileProbeTask(file)))
}

suspend fun CoroutineScope.runExport(
    context: Context,
    options: ExportOptions,
    cancelled: AtomicBoolean,
    onCancel: () -> Any?,
): Any? = ExportRunner.export(context, options, CancelGuard(cancelled, onCancel))

suspend fun ProduceStateScope<Any?>.loadPresentation(file: File, document: OfficeDocument) {
    value = withContext(Dispatchers.IO, PresentationLoader(file, document))
}

suspend fun CoroutineScope.scrollToEntry(entries: State<List<TocEntry>?>, key: Pair<Any?, Int>, listState: androidx.compose.foundation.lazy.LazyListState) {
    val list = entries.value ?: return
    // The first entry that matches both key.first as id and key.second as page is chosen. A
    // missing list or no match returns without scrolling.
    val index = list.indexOfFirst { it.id == key.first && it.page == key.second }.takeIf { it >= 0 } ?: return
    // Any exception from the scroll call is caught and ignored.
    runCatching { listState.f(index, 0) }
}

suspend fun ProduceStateScope<Any?>.lookUpText(query: String, index: TextIndex) {
    // Unlike lookUp, an empty query is not screened out here and goes to TextLookupTask unchanged.
    value = withContext(Dispatchers.Default, TextLookupTask(query, index))
}

suspend fun CoroutineScope.jumpToPage(page: Int?, onDone: () -> Any?, webView: State<WebView?>, pageCount: IntState) {
    val view = webView.value ?: return
    if (page == null) return
    // Returns without a WebView, without a page, or when the reader reports zero pages.
    if (pageCount.intValue == 0) return
    // Pages are 1-based here, but the script takes a 0-based index. Page 1 becomes 0, and 0 or
    // negative pages are clamped to 0.
    view.evaluateJavascript(ReaderScripts.scrollToPage((page - 1).coerceAtLeast(0), true), ScriptDoneCallback(onDone))
    // After the script is sent, onDone is called directly once 8000 ms have passed, so it runs
    // even if the script callback never fires. Cancelling during the wait skips this call.
    delay(8000L)
    onDone()
}

suspend fun ProduceStateScope<Any?>.loadCachedFile(file: File, cache: FileCache) {
    value = withContext(Dispatchers.IO, CachedFileLoader(file, cache))
}

suspend fun ProduceStateScope<ListDiff?>.compareLists(current: List<Any?>?, previous: List<Any?>) {
    // A null current list gives null without diffing against previous.
    value = if (current != null) {
        withContext(Dispatchers.Default, ListDiffTask(current, previous)) as ListDiff?
    } else {
        null
    }
}

fun CoroutineScope.shareFile(context: Context, file: File, name: String, mode: Int): Any? {
    // Preparation runs on the caller's thread, because this function does not suspend, and it
    // reports progress through a ProgressReporter bound to this scope.
    val path = SharedFiles.prepare(context, file, name, ProgressReporter(this))
    // Sharing happens only when prepare returns a path. Otherwise null is returned.
    return if (path != null) SharedFiles.share(context, path, mode) else null
}

suspend fun CoroutineScope.restoreScroll(
    positions: db.l_2,
    pages: DocumentPages,
    restored: MutableState<Boolean>,
    listState: androidx.compose.foundation.lazy.LazyListState,
) {
    // Runs only once: the flag is set true whether or not an index was found, so later calls
    // return at once.
    if (restored.value) return
    val index = ListPositions.findIndex(positions, pages.items)
    if (index != null) {
        listState.k(index.toInt(), 0)
    }
    restored.value = true
}

suspend fun CoroutineScope.saveCompressedPdf(context: Context, saved: SavedFile, source: File, target: ExportTarget) {
    // The suggested name is the source name without its extension plus "-compressed.pdf", so
    // report.pdf becomes report-compressed.pdf. The saved bytes come from saved.file, not from
    // source.
    val name = source.nameWithoutExtension + "-compressed.pdf"
    ExportFiles.saveAs(context, saved.file, name, "application/pdf", target, Features.describe(ToolId.PdfCompress))
}

suspend fun CoroutineScope.loadPreview(file: File, context: Context, preview: MutableState<FilePreview?>) {
    // The preview state keeps its old value until FilePreviewLoader returns.
    preview.value = withContext(Dispatchers.IO, FilePreviewLoader(file, context)) as FilePreview?
}

suspend fun ProduceStateScope<Any?>.loadPageContent(pages: DocumentPages, source: State<Any?>) {
    value = withContext(Dispatchers.IO, PageContentLoader(pages, source))
}

suspend fun CoroutineScope.shareDocument(context: Context, title: String, format: ShareFormat, label: String) {
    withContext(Dispatchers.IO, ShareTask(context, title, format, label))
}

fun CoroutineScope.openPdfTool(
    context: Context,
    request: ToolRequest,
    page: Int,
    mode: PdfExportMode,
    onResult: ((Any?) -> Any?)?,
): Any? {
    // SplitMode maps to PdfSplit and PageImagesMode maps to PdfPageImages.
    val feature = when (mode) {
        is SplitMode -> ExportFeature.PdfSplit
        is PageImagesMode -> ExportFeature.PdfPageImages
    }
    // The tool launches with an empty list. onResult only sets the last flag to whether it is
    // present, and it is never invoked here.
    return ViewerFunctions.launchTool(context, request, page, feature, emptyList(), onResult != null)
}

suspend fun CoroutineScope.publishPresentation(
    edits: LinkedHashMap<Any?, Any?>,
    source: File,
    editor: PresentationEditor,
): ByteArray {
    // With no edits, the source is loaded as it is. Otherwise the edits are applied and
    // normalized. Either way, the bytes are normalized once more before they are checked and
    // saved.
    val bytes = ViewerFunctions.normalizePresentation(
        if (edits.isEmpty()) {
            ViewerFunctions.loadPresentation(source)
        } else {
            ViewerFunctions.normalizePresentation(PptxEdits.apply(source, edits))
        }
    )
    // Checks that the rebuilt file still opens with at least one slide before it is saved.
    val file = File.createTempFile("pptx-publish-", ".pptx")
    try {
        file.writeBytes(bytes)
        // The package is closed by use before the file is deleted. A presentation with no slides
        // throws IllegalArgumentException, which ends the call before anything is saved.
        OfficePackages.open(10, file, 25165824L, null).use { pkg ->
            if (PptxReader.read(pkg).slides.isEmpty()) {
                throw IllegalArgumentException("The edited presentation has no readable slides.")
            }
        }
    } finally {
        // The temp file is deleted whether the check passes or throws.
        file.delete()
    }
    // Saving on Dispatchers.IO happens only after the check passes, and the same bytes that were
    // checked are both saved and returned.
    withContext(Dispatchers.IO, PresentationSaveTask(editor, source, bytes))
    return bytes
}
