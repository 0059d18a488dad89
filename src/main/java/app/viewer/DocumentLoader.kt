package app.viewer

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.compare.CompareController
import app.compare.CompareItem
import app.compare.CompareScreen
import app.compare.CompareTarget
import app.compare.LoadFailure
import app.compare.LoadResult
import app.compare.LoadSuccess
import app.compare.PendingResult
import app.compare.isSameTarget
import app.compare.pagesMatch
import app.compare.runComparison
import app.compare.supportsMode
import app.compare.targetOf
import app.document.Document
import app.document.Entry
import app.document.EntrySource
import app.document.EntryStore
import app.document.ExportRunner
import app.document.ViewMode
import app.document.Worker
import app.export.ExportFormat
import app.export.ExportQuality
import app.export.ExportRequest
import app.format.FileType
import app.pages.PageItem
import app.settings.Options
import app.ui.lastToast
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import np.NPFog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.document2.AdmissionDigests
import app.document2.ImageSize
import app.document2.SvgReferences
import app.document2.SvgSafety
import app.navigation.ViewerHelpers
import app.office.OfficeDocumentUtils
import app.strings.DocxStrings
import app.strings.LocalizedStrings2
import binary.ByteReader
import com.caverock.androidsvg.SVG
import document.render.StringResources
import docx.model.ProtectionKind
import graphics3.DecodeSizing
import graphics3.PixelSize
import numeric.Interpolation
import office.util.parseXml
import ooxml.OoxmlDom
import ooxml.XmlParseLimits
import state.SharedKey
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.util.IdentityHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import org.w3c.dom.Element
import org.xml.sax.helpers.DefaultHandler
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.text.AnnotatedString
import app.cache.ImageDecoder
import app.result.OpenDocumentResult
import app.rtf.ConvertedDocument
import app.rtf.ImportMode
import app.rtf.LegacyOfficePreview
import app.rtf.LegacyTextExtractor
import app.rtf.LegacyWordImporter
import app.rtf.WordPerfectReader
import app.ui.CsvViewState
import csv.FileLayout
import document.render.ColorSettings
import app.docx.DocPosition
import docx.DocumentLayout
import docx.DocumentLoadResult
import document.render.DocumentTextLayout
import docx.ImageAsset
import docx.LayoutParagraph
import document.render.LoadError
import document.render.PageGeometry
import docx.ParagraphSpec
import docx.model.DocumentBody
import docx.model.DocumentModel
import docx.model.InlineImage
import docx.model.Paragraph
import odf.OdfParser
import odf.SubDocumentCache
import search.LocatedSourceMatch
import xml.XmlInput
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import app.alert.InviteDialogs
import app.common.PaletteColorResolver
import app.components.PaletteColors
import app.document2.CadDrawing
import app.document2.Preview
import app.theme.LocalPalette
import app.theme.PaletteRole
import app.viewer3.ArtifactSupport
import app.viewer3.EditorKinds
import app.viewer3.PanelSection
import com.cynevex.universalfileopener.R
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.document.EditorController
import app.document.EditorDocument
import app.document.EditorPalette
import app.editor.SaveCoordinator
import app.document2.ViewerIntent
import app.ui.LocalEditingEnabled
import app.ui.LocalEventLogger
import app.ui.LocalViewerHost
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.document2.TableData
import app.generated.resources.Res
import app.generated.resources.common_edit
import app.generated.resources.common_level
import app.generated.resources.common_options
import app.generated.resources.common_search
import app.geo.LayerTable
import app.geo.VectorDocument
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.testTag
import app.data.TextLocation
import insets.LocalBottomContentPadding
import kotlinx.coroutines.launch
import resources.empty_text_file
import resources.indexing_in_progress
import resources.large_file_notice
import resources.read_only_notice
import resources.text_truncated_notice
import scrolling.horizontalTextScroll
import style.LineNumberMode
import style.TextPalettes
import textlist.TextLazyColumn
import androidx.compose.runtime.MutableLongState
import app.input.incrementBy
import org.jetbrains.compose.resources.stringResource

/**
 * Runs one export and then settles the shared UI state. The selected page item is cleared only
 * when the export returned true and the selection still equals the exported item. The finally
 * block runs even when runner.export throws, so a non-null PendingExport is answered in every
 * case; exportCount, by contrast, is incremented only when no exception escapes, whether the
 * export returned true or false.
 */
suspend fun exportDocument(
    runner: ExportRunner,
    request: ExportRequest,
    item: PageItem?,
    pending: PendingExport?,
    selectedItem: MutableState<PageItem?>,
    pendingExport: MutableState<PendingExport?>,
    format: MutableState<ExportFormat>,
    quality: MutableState<ExportQuality>,
    rangeStart: MutableState<Int>,
    rangeEnd: MutableState<Int>,
    exportCount: MutableIntState
) {
    // Starts false so that when runner.export throws, the finally block reports failure to the
    // pending export.
    var success = false
    try {
        success = runner.export(request)
        if (success && item != null && selectedItem.value == item) {
            selectedItem.value = null
        }
    } finally {
        if (pending != null) {
            // Identity check: if another export replaced pendingExport while this one ran, the
            // newer request is left in place and only this one's callback fires.
            if (pendingExport.value === pending) {
                pendingExport.value = null
            }
            // Reports success only if the settings did not change while exporting
            pending.onResult(
                success && format.value == pending.format && quality.value == pending.quality &&
                    rangeStart.value == pending.rangeStart && rangeEnd.value == pending.rangeEnd
            )
        }
    }
    // Not reached when runner.export throws, because the exception leaves through the finally
    // block; a false return still counts.
    exportCount.intValue += 1
}

/**
 * Opens an archive entry and hands it to the current onOpened callback, provided the key it was
 * started for is still current and isCurrent is true when the open finishes. An entry that is
 * opened but not handed over is released in the finally block, so it is not left open when the
 * screen has moved on. Ordinary failures show a short toast only for the still-current key;
 * cancellation and JVM Errors are rethrown. openingKey is cleared at the end, but only while
 * currentKey still equals key.
 */
suspend fun openEntry(
    context: Context,
    file: File,
    entry: Entry,
    nameOf: (EntrySource) -> String,
    source: EntrySource,
    key: String,
    currentKey: MutableState<String?>,
    isCurrent: MutableState<Boolean>,
    onOpened: MutableState<(Entry?) -> Unit>,
    resources: MutableState<Resources>,
    openingKey: MutableState<String?>
) {
    // Holds the entry while this function still owns it; the finally block releases whatever is
    // left here.
    var opened: Entry? = null
    try {
        opened = EntryStore.open(context, file, entry.location, entry.type, nameOf(source))
        // Both conditions are read after EntryStore.open returns, since the user may have switched
        // entries while it ran.
        if (currentKey.value == key && isCurrent.value) {
            onOpened.value(opened)
            // The receiver owns the entry now, so it is not released below
            opened = null
        }
    } catch (e: Throwable) {
        // Cancellation and Errors such as OutOfMemoryError propagate unchanged; the finally block
        // still releases any opened entry and clears openingKey.
        if (e is CancellationException || e is Error) {
            throw e
        }
        if (currentKey.value == key && isCurrent.value) {
            val message = resources.value.getString(NPFog.d(2132453358))
            // The previous toast, when the weak reference still reaches it, is cancelled before
            // the new one is stored, so quick repeated failures replace each other instead of
            // queueing; the application context is used so the toast does not hold on to the
            // caller's context.
            lastToast?.get()?.cancel()
            val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT)
            lastToast = WeakReference(toast)
            toast.show()
        }
    } finally {
        val toRelease = opened
        if (toRelease != null) {
            // NonCancellable lets the release finish even when this coroutine is being cancelled,
            // which is exactly the case where the entry was not handed over.
            withContext(NonCancellable + Dispatchers.IO) {
                releaseEntry(context, toRelease)
            }
        }
        // Compared against the current key so that a later openEntry call, which set its own key,
        // keeps its in-progress marker.
        if (currentKey.value == key) {
            openingKey.value = null
        }
    }
}

/**
 * Performs the initial scroll to a requested start page once. It returns early until the page info
 * is ready, then either goes to an explicit startIndex or looks up the page index for info's
 * offset in the layout and reveals it through revealPage, whose block calls scrollToTarget with
 * the highlight state. handled is set afterwards, so later calls do nothing.
 */
suspend fun scrollToStartPage(
    target: PageTarget?,
    listState: androidx.compose.foundation.lazy.LazyListState,
    layout: db.l_2,
    info: MutableState<PageInfo>,
    handled: MutableState<Boolean>,
    startIndex: MutableState<Int?>,
    host: ViewerHost,
    highlight: MutableState<*>,
    revealState: MutableState<*>,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>
) {
    if (target == null) return
    // Returning here leaves handled false, so the caller can retry once info.value.ready turns
    // true.
    if (!info.value.ready || handled.value) return
    if (startIndex.value != null) {
        // The explicit index is clamped into the page range; for example with 10 pages a
        // startIndex of 15 becomes 9 and -2 becomes 0.
        listState.k(startIndex.value!!.coerceIn(0, info.value.pageCount - 1), 0)
    } else {
        // The offset is converted to Int before the lookup; a null index means no page matched and
        // nothing is revealed.
        val index = findPageIndex(layout, info.value.offset.toInt())
        if (index != null) {
            revealPage(revealState, host, info, firstState, secondState, thirdState, fourthState) {
                scrollToTarget(host, target, index, listState, highlight)
            }
        }
    }
    // Set even when findPageIndex found nothing, so a failed lookup is not repeated on later
    // calls.
    handled.value = true
}

/**
 * Applies a presentation start mode to a PowerPoint file once the archive entry list is known.
 * Present turns on presenting; Notes selects the first non-empty notes slide entry and passes its
 * list position to listState.k, or, when there is none, opens the first slide entry, scanning the
 * file on Dispatchers.IO when the list holds no slide entry. handled is set at the end so the mode
 * is applied only once.
 */
suspend fun openStartSlide(
    type: FileType,
    mode: StartMode,
    listState: androidx.compose.foundation.lazy.LazyListState,
    overlay: MutableState<Overlay?>,
    handled: MutableState<Boolean>,
    entries: MutableState<List<ArchiveEntry>?>,
    presenting: MutableState<Boolean>,
    selectedEntry: MutableState<Pair<String, Int>?>,
    document: Document,
    fileState: MutableState<*>,
    pathState: MutableState<*>,
    query: MutableState<String>,
    showEntry: MutableState<Boolean>
) {
    // Only a .pptx with a non-default mode, no overlay showing and not yet handled qualifies;
    // every other case returns without marking handled.
    if (overlay.value != null || type != FileType.Pptx || mode == StartMode.Default || handled.value) return
    // While the entry list has not loaded, the function returns without setting handled, so a
    // later call with the list can still apply the mode.
    val list = entries.value ?: return
    when (mode) {
        // Already excluded by the guard above; the empty branch keeps the when covering every
        // StartMode value.
        StartMode.Default -> {}
        StartMode.Present -> presenting.value = true
        StartMode.Notes -> {
            // This is the position in the entry list, not the entry's own index; the list position
            // is what listState.k receives, while selectedEntry stores the entry's path and index.
            val notesIndex = list.indexOfFirst { it.path.startsWith("ppt/notesSlides/") && it.nonEmpty }
            if (notesIndex >= 0) {
                val notes = list[notesIndex]
                selectedEntry.value = Pair(notes.path, notes.index)
                listState.k(notesIndex, 0)
            } else {
                // Resolved before the slide search because findFirstSlide needs it when the entry
                // list holds no entry under ppt/slides/.
                val file = workingFile(document, fileState, pathState)
                val slide = list.firstOrNull { it.path.startsWith("ppt/slides/") }
                val first = if (slide != null) {
                    Pair(slide.path, slide.index)
                } else {
                    // The file is scanned on the IO dispatcher; a null result leaves the selection
                    // unchanged, and handled is still set below.
                    withContext(Dispatchers.IO) { findFirstSlide(file) }
                }
                if (first != null) {
                    selectedEntry.value = first
                    // Clears any search text before the selected slide entry is shown.
                    query.value = ""
                    showEntry.value = true
                }
            }
        }
    }
    handled.value = true
}

/**
 * Queues the page rendering on the worker and returns once submit returns; the arguments are
 * passed on to renderPages, with file and context moved to the end of its parameter list.
 */
suspend fun renderDocument(
    file: File,
    worker: Worker,
    document: Document,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    pages: SnapshotStateMap<*, *>,
    sizes: SnapshotStateMap<*, *>,
    thumbnails: SnapshotStateMap<*, *>,
    type: FileType,
    cache: SnapshotStateMap<*, *>,
    thirdState: MutableState<*>,
    onDone: () -> Unit,
    context: Context
) {
    worker.submit {
        renderPages(
            document, firstState, secondState, pages, sizes, thumbnails, type, cache, thirdState, onDone,
            file, context
        )
    }
}

/**
 * Producer body for produceState that opens a preview, publishes it and keeps it open until the
 * producer is cancelled. openPreview runs on Dispatchers.IO and hands over the document and
 * renderer through setter callbacks as soon as it creates them, so the finally block can close
 * them even if openPreview fails partway. Every exit path calls onClosed(null) and then closes the
 * renderer and document on IO under NonCancellable.
 */
suspend fun ProduceStateScope<Pair<Any?, Any?>?>.loadPreview(
    key: String,
    pageCache: SnapshotStateMap<Int, Any?>,
    file: File,
    context: Context,
    shouldNotify: MutableState<() -> Boolean>,
    onError: MutableState<(String) -> Unit>,
    onReady: MutableState<() -> Unit>,
    onClosed: MutableState<(Any?) -> Unit>
) {
    // Filled by openPreview's callbacks rather than from its result, so a partly opened preview is
    // still known to the finally block.
    var document: Any? = null
    var renderer: Any? = null
    try {
        // Captured before switching to Dispatchers.IO and passed to openPreview, which therefore
        // receives the producer's own context rather than the IO one.
        val callerContext = currentCoroutineContext()
        val result = withContext(Dispatchers.IO) {
            openPreview(file, context, callerContext, shouldNotify, { document = it }, { renderer = it })
        }
        if (result != null) {
            // Old page entries are dropped and the first page from the result is stored under key
            // 0 before the new value is published.
            pageCache.clear()
            pageCache[0] = result.third
            value = Pair(result.first, result.second)
            if (shouldNotify.value()) {
                onReady.value()
            }
            // Keeps the preview open until the producer is cancelled
            awaitCancellation()
        }
        // Only reached when openPreview returned null: on success, awaitCancellation never returns
        // normally.
        if (shouldNotify.value()) {
            onError.value(key)
        }
    } catch (e: CancellationException) {
        // Rethrown so the normal end of the producer, which arrives as a CancellationException
        // from awaitCancellation, is not reported through onError.
        throw e
    } catch (e: Exception) {
        if (shouldNotify.value()) {
            onError.value(key)
        }
    } finally {
        // Runs before the close, so observers learn the preview is gone before its renderer and
        // document are released.
        onClosed.value(null)
        withContext(NonCancellable + Dispatchers.IO) {
            closePreview(renderer, document)
        }
    }
}

/**
 * Loads a comparison result on Dispatchers.IO and applies it only if it still concerns what is on
 * screen. After the load it reads the controller's current selection, works out whether comparing
 * is possible for it, and asks isSameTarget whether the finished target still matches. Unless the
 * scope was cancelled, busy and the pending markers are cleared whenever they still name this
 * target, even if the result is then dropped; a matching success becomes pendingResult and a
 * matching failure shows a long toast.
 */
suspend fun CoroutineScope.loadComparison(
    controller: CompareController,
    target: CompareTarget,
    context: Context,
    item: CompareItem,
    uri: Uri,
    progress: MutableState<*>,
    compareEnabled: MutableState<Boolean>,
    pendingTarget: MutableState<CompareTarget?>,
    busy: MutableState<Boolean>,
    pendingState: MutableState<Any?>,
    pendingResult: MutableState<PendingResult?>,
    resources: MutableState<Resources>
) {
    val result: LoadResult = withContext(Dispatchers.IO) {
        loadCompareResult(context, item, uri, progress)
    }
    // A cancelled scope stops here, before any state is written, even though the load itself has
    // finished.
    if (!isActive) return
    val current = controller.selection.current.value as? CompareItem
    val currentTarget = if (current != null) targetOf(current) else null
    // Comparing needs the feature enabled, a current item, support for ViewMode.Compare given both
    // sides' ready flags, and matching page sets on both sides.
    val canCompare = compareEnabled.value && current != null &&
        supportsMode(ViewMode.Compare, current.leftReady, current.rightReady) &&
        pagesMatch(current.leftPages, current.rightPages)
    val sameTarget = isSameTarget(target, currentTarget, canCompare)
    // Cleared whenever this target is still the pending one, independent of sameTarget, so busy
    // does not stay set when the selection has moved on.
    if (pendingTarget.value == target) {
        busy.value = false
        pendingTarget.value = null
        pendingState.value = null
    }
    // A result for a target that no longer matches the current selection is discarded without a
    // message.
    if (sameTarget) {
        when (result) {
            is LoadSuccess -> pendingResult.value = PendingResult(target, result.value)
            is LoadFailure -> {
                val message = resources.value.getString(result.messageRes)
                lastToast?.get()?.cancel()
                val toast = Toast.makeText(context.applicationContext, message, Toast.LENGTH_LONG)
                lastToast = WeakReference(toast)
                toast.show()
            }
        }
    }
}

/**
 * Starts a comparison only when the controller accepts the item's source in prepare, called with
 * false; otherwise nothing happens and no state is touched.
 */
suspend fun startComparison(
    controller: CompareController,
    item: CompareItem,
    screen: CompareScreen,
    firstState: MutableState<*>,
    leftName: String,
    rightName: String,
    options: Options,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    context: Context,
    title: String
) {
    if (controller.prepare(item.source, false)) {
        runComparison(
            screen, firstState, leftName, rightName, controller, options, secondState, thirdState,
            fourthState, fifthState, context, title
        )
    }
}

// One section of the DocumentLoader class: decoding of bitmaps and SVG images, label lookup,
// a checkerboard drawer, a SHA-256 check of a file and fractional rect mapping.
object DocumentLoader {

    @JvmField
    val firstKey: SharedKey

    @JvmField
    val secondKey: SharedKey

    @JvmField
    val thirdKey: SharedKey

    @JvmField
    val fourthKey: SharedKey

    @JvmField
    val fifthKey: SharedKey

    @JvmField
    val sixthKey: SharedKey

    @JvmField
    val seventhKey: SharedKey

    @JvmField
    val eighthKey: SharedKey

    @JvmField
    val ninthKey: SharedKey

    @JvmField
    val tenthKey: SharedKey

    /** Decode bitmap bytes at ~target size, reserving the decoded size from [budget]. */
    @JvmStatic
    fun decodeBitmap(
        bytes: ByteArray,
        budget: ByteBudget,
        target: PixelSize
    ): ImageBitmap? {
        // The first pass decodes bounds only, so no pixel memory is allocated; for input it cannot
        // decode, BitmapFactory reports -1 for both sides, and computeSampling receives those
        // values.
        val boundsOptions = BitmapFactory.Options()
        boundsOptions.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, boundsOptions)
        // A null sampling rejects the image before anything is reserved; otherwise it gives the
        // sample size and the largest width and height the decoded bitmap may have.
        val sampling = DecodeSizing.computeSampling(boundsOptions.outWidth, boundsOptions.outHeight, target, 2500000L)
            ?: return null
        val sampleSize = sampling.sampleSize
        val maxWidth = sampling.maxWidth
        val maxHeight = sampling.maxHeight
        // The budget is charged for the largest accepted size before pixels are allocated; a
        // refused reservation means no decode is attempted at all.
        val reservation = ByteBudget.reserve(budget, maxWidth, maxHeight) ?: return null
        // From here on, each failure hands the reservation back through release, or, after an
        // accepted decode, commit turns it into the actual byte count.
        val bitmap: Bitmap? = try {
            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = sampleSize
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
            // ARGB_8888 with no density scaling keeps the decoded size tied to the sample size, so
            // it can be compared with maxWidth and maxHeight.
            decodeOptions.inScaled = false
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions)
        } catch (e: Exception) {
            budget.release(reservation)
            return null
        }
        if (bitmap == null) {
            budget.release(reservation)
            return null
        }
        // A bitmap larger than the reserved bounds is rejected. BitmapFactory may round
        // inSampleSize down to a power of two, so a requested sample of 3 can decode at half size
        // instead of a third and exceed maxWidth; an empty bitmap is rejected too.
        if (bitmap.width <= maxWidth && bitmap.height <= maxHeight && bitmap.width > 0 && bitmap.height > 0) {
            val image = try {
                bitmap.asImageBitmap()
            } catch (e: Exception) {
                bitmap.recycle()
                budget.release(reservation)
                return null
            }
            // allocationByteCount is the real buffer size; the fallback is rowBytes × height, for
            // example 4,000 × 500 = 2,000,000 bytes for a 1000×500 ARGB_8888 bitmap.
            val byteCount = try {
                bitmap.allocationByteCount.toLong()
            } catch (e: Exception) {
                bitmap.rowBytes.toLong() * bitmap.height
            }
            // commit turns the reservation into the measured size; when the budget refuses it, the
            // bitmap is recycled and no image is returned.
            if (!budget.commit(reservation, byteCount)) {
                bitmap.recycle()
                return null
            }
            return image
        }
        // Reached only for a bitmap outside the accepted size, which is dropped and its
        // reservation returned.
        bitmap.recycle()
        budget.release(reservation)
        return null
    }

    /** Decode an image: SVG is rendered, EMF and WMF are converted to PNG first, the rest goes to [decodeBitmap]. */
    fun decodeImage(
        bytes: ByteArray,
        path: String,
        budget: ByteBudget,
        target: PixelSize
    ): ImageBitmap? {
        // At most the first 4 KiB are inspected to tell SVG from other formats.
        val isSvg = AdmissionDigests.isSvgContent(min(bytes.size, 4096), bytes)
        return if (isSvg) {
            // svgImageSize also runs the SVG admission checks, so a rejected document ends here
            // with null.
            val size = svgImageSize(bytes) ?: return null
            // Reserve by the size the SVG is rendered at; while the budget refuses, halve both
            // sides (at most ten times) and try again.
            var width = size.width
            var height = size.height
            var reservation = ByteBudget.reserve(budget, width, height)
            // The loop runs ten times but only acts while no reservation was granted and a side is
            // above 1. For example, if 1000×600 is refused it tries 500×300, then 250×150; sides
            // never drop below 1, and after ten refusals the image is given up.
            repeat(10) {
                if (reservation == null && (width > 1 || height > 1)) {
                    width = max(1, width / 2)
                    height = max(1, height / 2)
                    reservation = ByteBudget.reserve(budget, width, height)
                }
            }
            val permit = reservation ?: return null
            var bitmap: Bitmap? = null
            try {
                // The bytes are parsed again by AndroidSVG; the DOM built in svgImageSize is used
                // only for the checks and the size.
                val svg = ByteArrayInputStream(bytes).use { SVG.getFromInputStream(it) }
                val rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap = rendered
                val canvas = Canvas(rendered)
                // Rendering into a viewport of the reserved width and height scales the drawing to
                // the possibly halved size.
                svg.renderToCanvas(canvas, RectF(0f, 0f, width.toFloat(), height.toFloat()))
                val image = rendered.asImageBitmap()
                // The commit uses the real allocation of the rendered bitmap rather than the
                // reserved dimensions.
                if (!budget.commit(permit, rendered.allocationByteCount.toLong())) {
                    rendered.recycle()
                    return null
                }
                return image
            } catch (e: Exception) {
                // The partly rendered bitmap and the reservation are dropped below.
            }
            // Reached only after an exception; bitmap is null when the failure came before
            // createBitmap.
            bitmap?.recycle()
            budget.release(permit)
            null
        } else {
            // EMF: record type 1 and the " EMF" signature at offset 40.
            val looksEmf = bytes.size >= 48 &&
                ByteReader(5, bytes).let { it.readInt(0) == 1 && it.readInt(40) == 1179469088 }
            // Input that is not EMF is checked for WMF; anything under 18 bytes cannot hold the
            // plain header read below and goes straight to the raster decoder.
            if (!looksEmf) {
                if (bytes.size < 18) return decodeBitmap(bytes, budget, target)
                // WMF: either the placeable key or a plain header (type 1/2, 9 words, version 0x100/0x300).
                val header = ByteReader(5, bytes)
                if (header.readInt(0) != -1698247209) {
                    val fileType = header.readShort(0).toInt()
                    val headerWords = header.readShort(2).toInt()
                    val version = header.readShort(4).toInt()
                    // && binds tighter than ||, so this reads: file type neither 1 nor 2, or
                    // header size not 9, or version neither 256 nor 768. For example type 1 with 9
                    // words and version 768 goes on to conversion, while type 3 falls back to
                    // decodeBitmap.
                    if (fileType != 1 && fileType != 2 || headerWords != 9 || version != 256 && version != 768) {
                        return decodeBitmap(bytes, budget, target)
                    }
                }
            }
            // Reserve against the decode budget while converting; the permit is returned even
            // when the conversion throws.
            val reservation = ByteBudget.reserve(budget, 1024, 1024)
            // When even the conversion reservation is refused, nothing is converted and no image
            // results.
            if (reservation == null) null
            else {
                val renderedPng = try {
                    OfficeDocumentUtils.convertToPng(path, bytes)
                } finally {
                    budget.release(reservation)
                }
                // The converted PNG goes through decodeBitmap, which reserves again for its own
                // sampled size; a null conversion gives null.
                renderedPng?.let { decodeBitmap(it, budget, target) }
            }
        }
    }

    /**
     * Decodes toward a 2048×2048 target through decodeImage, with the same budget and format
     * handling.
     */
    @JvmStatic
    fun decodeImageDefaultSize(
        bytes: ByteArray,
        path: String,
        budget: ByteBudget
    ): ImageBitmap? {
        val side = 2048
        return decodeImage(bytes, path, budget, PixelSize(side, side))
    }

    /**
     * Localized label for a protection [reason].
     */
    fun reasonLabel(
        resources: android.content.res.Resources,
        reason: ProtectionKind
    ): String {
        // The string table is built for the configuration's primary locale; the when maps each of
        // the two ProtectionKind values to its refusal text.
        val localizedStrings = LocalizedStrings2(resources, ViewerHelpers.getPrimaryLocale(resources.configuration))
        return localizedStrings.getString(
            when (reason) {
                ProtectionKind.PASSWORD_REFUSED -> DocxStrings.DOCX_PROTECTED_REFUSAL
                ProtectionKind.SETTINGS_PROTECTION -> DocxStrings.DOCX_SETTINGS_REFUSAL
            },
        )
    }

    /**
     * Wraps the [LocalizedStrings2] for [resources] into a [StringResources].
     */
    @JvmStatic
    fun createStringProvider(resources: Resources): StringResources {
        val localizedStrings = LocalizedStrings2(resources, ViewerHelpers.getPrimaryLocale(resources.configuration))
        // String.format is applied only when arguments are given, so a text containing % is
        // returned untouched when the caller passes none; formatting uses the JVM default locale,
        // not the locale chosen above.
        return StringResources { key, args ->
            val text = localizedStrings.getString(key)
            if (args.isEmpty()) { text } else { String.format(text, *args.toTypedArray()) }
        }
    }

    /**
     * Fills [dstRect] with a light background and darker squares in a checkerboard pattern.
     */
    @JvmStatic
    fun DrawScope.drawCheckerboard(dstRect: Rect) {
        // The whole rectangle is first filled with the light colour, so only the dark squares need
        // their own draw calls.
        val lightSquare = Color(0xFFCFCFCF)
        drawRect(lightSquare, topLeft = dstRect.topLeft, size = Size(dstRect.width, dstRect.height))
        val darkSquare = Color(0xFFA9A9A9)
        // The square size in pixels comes from the DrawScope's density, so the pattern keeps its
        // size in dp on screens of different density.
        val squareSize = 8.dp.toPx()
        var y = dstRect.top
        var row = 0
        while (y < dstRect.bottom) {
            // Odd rows start one square to the right, which staggers the dark squares. With 16 px
            // squares across a 40 px wide rect, row 0 draws at x 0 and 32 (the second clipped to 8
            // px), row 1 only at 16.
            var x = dstRect.left + if (row % 2 == 0) 0f else squareSize
            while (x < dstRect.right) {
                // Squares touching the right or bottom edge are clipped to stay inside the rect;
                // for an empty or inverted rect neither loop runs.
                val w = minOf(squareSize, dstRect.right - x)
                val h = minOf(squareSize, dstRect.bottom - y)
                drawRect(darkSquare, topLeft = Offset(x, y), size = Size(w, h))
                x += squareSize * 2
            }
            y += squareSize
            row++
        }
    }

    /**
     * Verify [source]'s SHA-256 against [expectedHash]. The hash is skipped (and `false`
     * returned) when [expectedSize] is outside `1..[maxSize]` or differs from the on-disk
     * size, and reading stops once more than [expectedSize] bytes arrive. `true` only on a
     * full match.
     */
    @JvmStatic
    fun verifyFileSha256(
        source: File,
        expectedHash: String,
        expectedSize: Long,
        checkActive: () -> Unit,
        maxSize: Long
    ): Boolean {
        // checkActive's result is ignored, so it can only stop the check by throwing; it is called
        // before the first read, before each read and after the last.
        checkActive()
        // The hash check is only authoritative when the on-disk size matches the declared
        // size and is within the bound.
        if (expectedSize !in 1..maxSize) return false
        // File.length() returns 0 for a missing file, so a missing file fails here, because
        // expectedSize is at least 1 past the check above.
        if (source.length() != expectedSize) return false
        val md = MessageDigest.getInstance("SHA-256")
        var total = 0L
        source.inputStream().use { input ->
            val buf = ByteArray(64 * 1024)
            while (true) {
                checkActive()
                val n = input.read(buf)
                if (n < 0) break
                total += n
                // Stops as soon as more bytes arrive than declared, for example when the file
                // grows while it is being read.
                if (total > expectedSize) return false
                md.update(buf, 0, n)
            }
        }
        checkActive()
        // The length is checked again after reading, so a file whose size changed during the read
        // is not accepted.
        if (total != expectedSize || source.length() != expectedSize) return false
        // Each byte becomes two lowercase hex digits; %x on a Byte adds 256 to negative values, so
        // -1 becomes ff. The comparison is case-sensitive, so an expectedHash written in uppercase
        // never matches.
        return md.digest().joinToString("") { "%02x".format(it) } == expectedHash
    }

    /**
     * Interpolates each edge of [frac] across [disp].
     */
    fun fractionToDisplay(frac: Rect, disp: Rect): Rect {
        val left = Interpolation.interpolate(disp.right, disp.left, frac.left, disp.left)
        val top = Interpolation.interpolate(disp.bottom, disp.top, frac.top, disp.top)
        val right = Interpolation.interpolate(disp.right, disp.left, frac.right, disp.left)
        val bottom = Interpolation.interpolate(disp.bottom, disp.top, frac.bottom, disp.top)
        return Rect(left, top, right, bottom)
    }

    // ── SVG intrinsic size ─────────────────────────────────────────────────

    /**
     * Checks the SVG document (forbidden elements, `@import`, the reference graph) and returns
     * its size clamped to 1024 px per side, or `null` when it is rejected or cannot be read.
     */
    private fun svgImageSize(bytes: ByteArray): ImageSize? = runCatching<ImageSize?> {
        // Inputs outside 1 byte to 8 MiB, or not detected as SVG in their first 4 KiB, are
        // rejected before any parsing.
        if (bytes.size !in 1..8388608 || !AdmissionDigests.isSvgContent(min(bytes.size, 4096), bytes)) {
            return@runCatching null
        }
        // SvgSafety.safeSvg runs on the raw bytes first; a false result stops before any XML
        // parser sees them.
        if (!SvgSafety.safeSvg(bytes)) return@runCatching null

        // Bounded SAX pass before the DOM is built.
        ByteArrayInputStream(bytes).use { parseXml(it, DefaultHandler(), XmlParseLimits(64, 20000, 12, false)) }
        // The SAX pass above has no result to use; it matters only if it throws, which runCatching
        // turns into null before the DOM is built. The DOM is then parsed from the bytes decoded
        // as UTF-8.
        val doc = OoxmlDom.parseOrNull(String(bytes, Charsets.UTF_8)) ?: return@runCatching null
        val root = doc.documentElement
        val elements = ArrayList<Element>()
        val ids = HashMap<String, Int>()
        // The root is asserted non-null; collectElements fills the element list and the
        // id-to-index map that references are resolved against.
        SvgReferences.collectElements(ids, elements, root!!)
        // An identity map, so distinct elements that might compare equal still get their own
        // index.
        val indexOf = IdentityHashMap<Element, Int>()
        elements.forEachIndexed { index, element -> indexOf[element] = index }

        // Per element: indices of its child elements and of everything it references.
        val edges = elements.map { element ->
            val blockedTags = setOf("script", "foreignObject", "animate", "animateTransform", "set")
            // require throws on a blocked element, matched after the namespace prefix, so
            // svg:script is rejected like script; runCatching turns the throw into null.
            require(element.tagName.substringAfterLast(':') !in blockedTags)
            val targets = ArrayList<Int>()
            var child = element.firstChild
            while (child != null) {
                if (child is Element) {
                    // getValue throws for a child element that collectElements did not record,
                    // which also ends in null.
                    targets.add(indexOf.getValue(child))
                }
                child = child.nextSibling
            }
            for (index in 0 until element.attributes.length) {
                val attribute = element.attributes.item(index)
                // The namespace prefix is dropped, so both href and xlink:href are resolved
                // through addReference.
                if (attribute.nodeName.substringAfterLast(':') == "href") {
                    SvgReferences.addReference(targets, ids, attribute.nodeValue.trim())
                }
                // Every attribute value is scanned for @import and for url(...) references; quotes
                // are stripped, so url('#grad') adds a reference to #grad.
                val value = attribute.nodeValue!!
                require(!value.contains("@import", ignoreCase = true))
                for (match in Regex("url\\s*\\(([^)]*)\\)", RegexOption.IGNORE_CASE).findAll(value)) {
                    SvgReferences.addReference(targets, ids, match.groupValues[1].trim().trim('\'', '"'))
                }
            }
            // Inside style elements any occurrence of url or @import rejects the document, not
            // only those that point at elements.
            if (element.tagName.substringAfterLast(':') == "style") {
                require(
                    !element.textContent.contains("url", ignoreCase = true) &&
                        !element.textContent.contains("@import", ignoreCase = true)
                )
            }
            targets
        }
        // The child and reference edges are handed to walkGraph with two zeroed arrays of one slot
        // per element, starting at index 0; a throw there rejects the SVG as well.
        SvgReferences.walkGraph(IntArray(elements.size), IntArray(elements.size), edges, 0, 0)

        // viewBox is `min-x min-y width height` separated by whitespace and/or a comma.
        // Values longer than 256 characters are ignored.
        val parts = root.getAttribute("viewBox").takeIf { it.length in 1..256 }
            ?.trim()
            ?.let { trimmed -> Regex("[ ,\\s]+").split(trimmed).map { it.toDoubleOrNull() } }
        // vb is kept only with exactly four numbers, each within ±1e9; a part that does not parse
        // becomes null and discards the whole viewBox.
        val vb = parts?.takeIf { vp ->
            vp.size == 4 && vp.all { it != null && abs(it) <= Double.MAX_VALUE && abs(it) <= 1e9 }
        }

        val hintWidth = vb?.get(2)?.takeIf { it > 0.0 }
        val hintHeight = parts?.getOrNull(3)?.takeIf { vd ->
            abs(vd) <= Double.MAX_VALUE && vd > 0.0 && vd <= 1e9
        }
        // The width attribute wins when parseLength reads it, then the viewBox width, then 300;
        // the height falls back to the fourth viewBox number, then 150.
        val rawW = SvgReferences.parseLength(root.getAttribute("width")) ?: hintWidth ?: 300.0
        val rawH = SvgReferences.parseLength(root.getAttribute("height")) ?: hintHeight ?: 150.0
        // The scale only ever shrinks: 2048×512 gives min(1, 0.5, 2) = 0.5 and becomes 1024×256,
        // while 100×50 stays as it is. coerceIn keeps each side between 1 and 1024, so a side of
        // 0.4 px truncates to 0 and is raised to 1.
        val contentScale = min(1.0, min(1024.0 / rawW, 1024.0 / rawH))
        ImageSize(
            width = (rawW * contentScale).toInt().coerceIn(1, 1024),
            height = (rawH * contentScale).toInt().coerceIn(1, 1024),
        )
    }.getOrNull()

}

/** Runs [block], passing any failure except cancellation to [onError] and returning null instead. */
internal suspend inline fun <T> runCatchingSuspend(
    onError: (Throwable) -> Unit,
    block: suspend () -> T,
): T? =
    try {
        // Because the function is inline, block may suspend within the caller's coroutine.
        block()
    } catch (e: CancellationException) {
        // Cancellation is passed through; any other Exception, and also Errors, reach onError and
        // yield null, so a block that itself returns null looks the same as a failure.
        throw e
    } catch (e: Exception) {
        onError(e)
        null
    } catch (e: Throwable) {
        onError(e)
        null
    }

/** Opens and fully parses an OpenDocument package, decoding its settings, styles and document model. */
internal fun readOpenDocument(
    file: File,
    colors: ColorSettings,
    errorMessage: String,
    reportCaughtError: ErrorReporter?,
): OpenDocumentResult {
    val decodeOptions = DecodeOptions(1)
    return try {
        // The package is opened with a 64 MiB limit and closed by use on every exit, including the
        // early return for a missing content.xml.
        OdfParser.openPackage(file, maxTotalBytes = 67108864L).use { opened ->
            // Each XML part is read with a 16 MiB cap.
            val contentXml =
                opened.readText(16777216L, "content.xml")
                    ?: return OpenDocumentResult(null, "This file is not a readable OpenDocument file.")
            // Embedded pictures and objects are decoded on demand.
            val subDocuments = SubDocumentCache(opened)
            // By this point a missing content.xml has already returned a message result;
            // styles.xml may be absent, and picture and object hrefs are opened lazily through the
            // SubDocumentCache.
            val document =
                OdfParser.parse(contentXml, opened.readText(16777216L, "styles.xml")) { href: String ->
                    subDocuments.open(opened, href)
                }
            // Page size and margins are read from the file separately; without settings the
            // default geometry is used.
            val settings = ImageDecoder.readPageSettings(file)
            val pages =
                settings?.let {
                    PageGeometry(
                        pageWidthPx = it.pageWidthPx,
                        pageHeightPx = it.pageHeightPx,
                        leftMarginPx = it.marginLeftPx,
                        topMarginPx = it.marginTopPx,
                        rightMarginPx = it.marginRightPx,
                        bottomMarginPx = it.marginBottomPx,
                        pageBackground = it.background,
                    )
                } ?: PageGeometry.DEFAULT
            // Results are cached per href, including null results, so a missing or skipped picture
            // is looked up only once.
            val imageCache = HashMap<String, Any?>()
            var remainingImageBytes = 16777216L
            var imageMissing = false
            var imageSkipped = false
            val bodyBlocks =
                DocumentTextLayout.layoutBlocks(document.blocks, document.styles, colors, 0) { href: String ->
                    if (imageCache.containsKey(href)) {
                        imageCache[href]
                    } else {
                        // All pictures of the document share one decoded-byte budget.
                        val picture =
                            subDocuments.picture(opened, href, remainingImageBytes, decodeOptions, pages)
                        // A picture that was found and not skipped reduces the shared budget by
                        // its byteCount; for example after a 10 MiB picture the next one may use
                        // at most 6 MiB. Missing and skipped pictures leave the budget unchanged.
                        when {
                            picture == null -> imageMissing = true
                            picture.skipped -> imageSkipped = true
                            else -> remainingImageBytes -= picture.byteCount
                        }
                        imageCache[href] = picture
                        picture
                    }
                }
            // When inlineNotes is set, endnotes are laid out and appended to the body as blocks;
            // the endnotes list passed to DocumentLayout is then empty.
            val inlinedNotes =
                if (DocumentTextLayout.inlineNotes != null) {
                    DocumentTextLayout.layoutNotes(document.notes.filter { it.isEndnote })
                        .flatMap { DocumentConverter.noteBlocks(it) }
                } else {
                    emptyList()
                }
            var blocks = bodyBlocks + inlinedNotes
            // An empty result is accepted only if content.xml really has an office root and an
            // office body; otherwise the file is treated as not an OpenDocument file.
            if (blocks.isEmpty()) {
                // Blank content is only readable when the part really is an OpenDocument body.
                var isOpenDocument = false
                // For a truncated document the check is skipped and isOpenDocument stays false.
                if (!document.isTruncated) {
                    var depth = 0
                    var hasOfficeRoot = false
                    var finished = false
                    var hasOfficeBody = false
                    android.support.v4.media.session.b_2.U(
                        XmlInput.fromBytes(contentXml.encodeToByteArray()),
                        { element ->
                            depth++
                            if (depth == 1) hasOfficeRoot = element.isOfficeElement
                            // The callback counts elements in depth, so depth is 1 only for the
                            // first element it sees, whose office flag becomes hasOfficeRoot; it
                            // returns false once an office body has been seen.
                            if (element.isOfficeBody) hasOfficeBody = true
                            finished = hasOfficeBody
                            !finished
                        },
                    )
                    isOpenDocument = hasOfficeRoot && hasOfficeBody
                }
                // Both a non-office file and a truncated empty document return a result with
                // neither layout nor message.
                if (!isOpenDocument) return OpenDocumentResult(null, null)
            }
            // The layout is flagged incomplete for truncation, any skipped picture, or content the
            // layout reports as unsupported.
            val incomplete =
                document.isTruncated || imageSkipped || DocumentTextLayout.hasUnsupportedContent(0, document.blocks)
            if (incomplete) {
                // Put the notice in front of the content that could be shown.
                blocks = listOf(LayoutParagraph(AnnotatedString(errorMessage), ParagraphSpec())) + blocks
            }
            // Pages are measured through DocumentConverter.measurePage; footnotes are passed to
            // buildLayout whether or not notes are inlined.
            val layout =
                DocumentTextLayout.buildLayout(
                    blocks,
                    document.styles,
                    file,
                    pages,
                    { page -> DocumentConverter.measurePage(page, pages, reportCaughtError) },
                    DocumentTextLayout.layoutNotes(document.notes.filter { !it.isEndnote }),
                )
            // Footnotes and endnotes are listed separately only when inlineNotes is null; with
            // inlining both lists are empty here.
            val footnotes =
                if (DocumentTextLayout.inlineNotes != null) {
                    emptyList()
                } else {
                    DocumentTextLayout.layoutNotes(document.notes.filter { !it.isEndnote })
                }
            val endnotes =
                if (DocumentTextLayout.inlineNotes == null) {
                    DocumentTextLayout.layoutNotes(document.notes.filter { it.isEndnote })
                } else {
                    emptyList()
                }
            OpenDocumentResult(
                DocumentLayout(
                    layout.pages,
                    footnotes,
                    endnotes,
                    pages,
                    isIncomplete = layout.isIncomplete || incomplete,
                ),
                null,
            )
        }
    } catch (c: CancellationException) {
        throw c
    } catch (_: Exception) {
        // Any other failure yields the same empty result as a non-office file, without a message.
        OpenDocumentResult(null, null)
    }
}

/** Loads a document for the reader; unreadable files are folded into an error state. */
internal fun readDocument(
    file: File,
    extension: String,
    colors: ColorSettings,
    errorMessage: String,
    protectedMessage: String,
    detailsOnlyMessage: String?,
    reportCaughtError: ErrorReporter?,
): DocumentLoadResult {
    // OpenDocument text and templates go through readOpenDocument; its error text becomes the
    // second field and no LoadError is set.
    if (extension in setOf("odt", "ott")) {
        val result = readOpenDocument(file, colors, errorMessage, reportCaughtError)
        return DocumentLoadResult(result.layout, result.error, null)
    }
    if (extension == "rtf") {
        return try {
            // An RTF read that throws anything but cancellation becomes LoadError.Unreadable.
            DocumentLoadResult(DocumentTextLayout.readRtf(file, colors, reportCaughtError), null, null)
        } catch (c: CancellationException) {
            throw c
        } catch (_: Exception) {
            DocumentLoadResult(null, null, LoadError.Unreadable)
        }
    }
    if (extension in setOf("doc", "wpd", "wp")) {
        // Word documents go through the legacy importer, WordPerfect files through
        // WordPerfectReader.
        val outcome =
            if (extension == "doc") {
                LegacyWordImporter.importDocument(file, ImportMode(3))
            } else {
                WordPerfectReader.read(file)
            }
        if (outcome is ConvertedDocument) {
            // A structured conversion is read through readConvertedDocument with the file that
            // withConverted provides, and that result is returned directly.
            return LegacyWordImporter.withConverted(outcome) { docxFile: File ->
                readConvertedDocument(docxFile, outcome, colors, errorMessage, reportCaughtError)
            }
        }
        // Without a structured conversion, fall back to the saved preview and plain text.
        val preview = if (extension != "doc") null else LegacyOfficePreview.read(file, ImportMode(5))
        val imageBytes = preview?.imageBytes
        val previewImage =
            if (imageBytes != null) {
                // Decoded directly with BitmapFactory; bytes that cannot be decoded leave
                // previewImage null.
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)?.asImageBitmap()
            } else {
                null
            }
        // Blank preview text counts as none; CRLF and lone CR are both turned into LF before the
        // text is split into lines.
        val text =
            preview?.text
                ?.takeUnless { it.isBlank() }
                ?.replace("\r\n", "\n")
                ?.replace('\r', '\n')
        // Text or an image can only exist when preview is non-null, which makes the !! below hold;
        // a protected file gets protectedMessage, a details-only file detailsOnlyMessage, any
        // other errorMessage.
        val heading =
            if (text != null || previewImage != null) {
                when {
                    preview!!.isProtected -> protectedMessage
                    preview.isDetailsOnly -> detailsOnlyMessage
                    else -> errorMessage
                }
            } else {
                errorMessage
            }
        // Plain-text extraction is used only when there is neither preview text nor a preview
        // image.
        val bodyText =
            text ?: if (previewImage != null) "" else LegacyTextExtractor.Default.extract(file, extension, ImportMode(1))
        // Nothing to show at all is reported as Unreadable.
        if (bodyText.isBlank() && previewImage == null) {
            return DocumentLoadResult(null, null, LoadError.Unreadable)
        }
        val previewParagraph =
            if (previewImage != null) {
                val bitmap = previewImage.asAndroidBitmap()
                // 9525 EMU per pixel.
                val widthEmu: Long = bitmap.width * 9525L
                val heightEmu: Long = bitmap.height * 9525L
                // The image paragraph refers to the asset by the id saved-preview, which the
                // converter resolves through the images map below; an 800 px wide bitmap, for
                // example, becomes 7,620,000 EMU wide.
                Paragraph("", runsAndFields = listOf(InlineImage("saved-preview", widthEmu, heightEmu)))
            } else {
                null
            }
        val lines =
            if (bodyText.isBlank()) {
                emptyList()
            } else {
                // At most 120,000 characters are kept, split into at most 19,999 lines; 30,000
                // short lines, for example, are cut to the first 19,999.
                bodyText.take(120000).split('\n').take(19999)
            }
        // Paragraph order is heading, then the preview image if any, then the text lines.
        val paragraphs = listOf(Paragraph(heading)) + listOfNotNull(previewParagraph) + lines.map { Paragraph(it) }
        val model =
            DocumentModel(DocumentBody(paragraphs), emptyList(), emptyList(), emptyList(), null, null, null)
        val previewImages =
            if (previewImage != null) {
                val bitmap = previewImage.asAndroidBitmap()
                mapOf(
                    "saved-preview" to
                        ImageAsset(previewImage, bitmap.width.toFloat(), bitmap.height.toFloat(), null),
                )
            } else {
                null
            }
        val images = previewImages ?: emptyMap()
        val layout = DocumentConverter.convert(model, colors, reportCaughtError) { id: String -> images[id] }
        return DocumentLoadResult(layout, null, null)
    }
    // Every other extension is read as DOCX.
    return DocumentTextLayout.readDocx(file, DecodeOptions(0), colors, null, reportCaughtError = reportCaughtError)
}

/** Scans the whole file once, recording the start of every 256th record so records can be found by index. */
internal fun indexCsvRecords(
    source: ByteSource,
    encoding: CsvEncoding,
    checkCancelled: () -> Unit,
    options: CsvOptions,
    viewState: CsvViewState,
): CsvDocument? {
    val dataStart = encoding.dataStart
    val scanner = RecordScanner(source, encoding, dataStart)
    // Checkpoints start with room for 64 and double when full; one is recorded at records 0, 256,
    // 512 and so on, so the 65th checkpoint, at record 16,384, grows the array to 128.
    var checkpoints = LongArray(64)
    var checkpointCount = 0
    var endsWithSeparator = true
    var lineSeparator: String? = null
    var recordCount = 0L
    var error: CsvIndexError? = null
    while (scanner.next()) {
        if (recordCount % 256 == 0L) {
            if (checkpointCount == checkpoints.size) {
                checkpoints = checkpoints.copyOf(checkpointCount * 2)
            }
            checkpoints[checkpointCount++] = scanner.recordStart
            // 16,384 is a multiple of 256, so this check sits inside the checkpoint branch and
            // runs every 16,384 records.
            if (recordCount % 16384L == 0L) {
                checkCancelled()
            }
        }
        // A failed scan is classified: a record longer than 1 MiB first, then more than 4,096
        // columns, otherwise a cut character; the scan stops and the function returns null.
        if (scanner.failed) {
            error =
                when {
                    scanner.recordEnd - scanner.recordStart > 1048576L -> CsvIndexError.RecordTooLong
                    scanner.columnCount > 4096 -> CsvIndexError.TooManyColumns
                    else -> CsvIndexError.CutCharacter
                }
            break
        }
        val separatorStart = scanner.contentEnd
        val separatorLength = scanner.recordEnd - separatorStart
        // Updated for every record, so at the end it tells whether the last record ended with a
        // separator.
        endsWithSeparator = separatorLength > 0L
        // The first record that has a separator decides the line separator for the whole file.
        if (lineSeparator == null && separatorLength > 0L) {
            val unitSize = encoding.unitSize
            // Two code units are taken as CR LF; a single unit is read back to decide between CR
            // and LF.
            lineSeparator =
                if (separatorLength == unitSize * 2L) {
                    "\r\n"
                } else {
                    val unit = ByteArray(unitSize)
                    source.read(separatorStart, unit, 0, unitSize)
                    // The byte that carries the character depends on the byte order of wide encodings.
                    val significant =
                        if (encoding.unitSize == 1 || encoding.littleEndian) unit[0] else unit[unitSize - 1]
                    if ((significant.toInt() and 0xff) == 13) "\r" else "\n"
                }
        }
        recordCount++
        if (recordCount > 1500000000L) {
            error = CsvIndexError.TooManyRecords
            break
        }
    }
    // With no records, a single checkpoint at dataStart is stored so index lookups still have a
    // starting offset.
    val checkpointSize =
        if (checkpointCount == 0) {
            checkpoints[0] = dataStart
            1
        } else {
            checkpointCount
        }
    // Trims the grown array to the checkpoints in use.
    val recordOffsets = checkpoints.copyOf(checkpointSize)
    val layout = FileLayout(recordOffsets, recordCount, scanner.scannedEnd, lineSeparator, endsWithSeparator, error)
    // The layout records the error, but a failed index returns null and the layout is not used.
    if (error != null) return null
    return CsvDocument(source, encoding, layout, options, viewState)
}

/** Moves the editor's selection to the paragraph that best matches [match]. */
internal fun selectMatchingItem(
    editor: DocumentEditor,
    match: LocatedSourceMatch,
): Boolean {
    // Paragraphs without layout cannot hold the selection; with none at all nothing is selected.
    val pageParagraphs = editor.paragraphs.filter { it.hasLayout }
    if (pageParagraphs.isEmpty()) return false

    // Three tries in order: same source index and same text (only for a non-negative index), then
    // the occurrence at the same position among paragraphs of identical text, then the first
    // paragraph with that text.
    val exact =
        editor.paragraphs.firstOrNull { paragraph -> match.paragraphIndex >= 0 && paragraph.sourceIndex == match.paragraphIndex && paragraph.plainText == match.text }
            ?: editor.paragraphs
                .filter { paragraph -> paragraph.plainText == match.text }
                .getOrNull(match.sameTextOccurrence)
            ?: editor.paragraphs.firstOrNull { paragraph -> paragraph.plainText == match.text }
    // An exact match without layout falls through to the approximate search.
    val target = exact?.takeIf { it.hasLayout }
    if (target != null) {
        // The match offset is clamped into the paragraph; an offset of 50 in a paragraph of length
        // 20 becomes 20.
        editor.selectPosition(DocPosition(target.startOffset, match.offset.coerceIn(0, target.length)), false)
        return true
    }
    // Otherwise pick the laid-out paragraph nearest the match's relative position in the document.
    val approximate =
        pageParagraphs.minBy { paragraph ->
            kotlin.math.abs(
                paragraph.startOffset -
                    (match.paragraphFraction * editor.paragraphs.size).toInt(),
            )
        }

    // For the approximate pick, a fraction of 0.5 with 40 paragraphs gives 20, and the laid-out
    // paragraph whose startOffset is closest to 20 is selected at its start; minBy cannot fail
    // because pageParagraphs is non-empty. True is returned even though no exact match was found.
    editor.selectPosition(DocPosition(approximate.startOffset, 0), false)
    return true
}

/**
 * Builds the palette colour set once per variant and palette: the selected and plain container
 * colours with their content colours, plus a resolver for the variant with 6 passed through.
 */
@Composable
fun rememberPaletteColors(variant: Int): PaletteColors {
    val palette = LocalPalette.current
    return remember(variant, palette) {
        PaletteColors(
            palette.color(PaletteRole.SelectedContainer),
            palette.color(PaletteRole.OnSelectedContainer),
            palette.color(PaletteRole.Container),
            palette.color(PaletteRole.OnContainer),
            PaletteColorResolver(palette, variant, 6),
        )
    }
}

/**
 * Shows a CAD drawing preview for a file. Per-file state holds the drawing, preview, bitmap and
 * the rendered and failed flags, and a LaunchedEffect fills them through loadCadPreview. Until
 * rendering finishes, or after a failure, only a centred loading or error message is shown;
 * afterwards CadViewer receives the drawing, the preview version and the bitmap. Both paths use
 * the same modifier, so the first-content draw hook is attached in either case.
 */
@Composable
fun showCadPreview(
    file: File,
    onExport: (File) -> Unit,
    onFirstContentRendered: () -> Unit,
    onFailed: () -> Unit,
    proCopy: Boolean,
) {
    val drawing = remember(file) { mutableStateOf<CadDrawing?>(null) }
    val preview = remember(file) { mutableStateOf<Preview?>(null) }
    val bitmap = remember(file) { mutableStateOf<Bitmap?>(null) }
    val rendered = remember(file) { mutableStateOf(false) }
    val failed = remember(file) { mutableStateOf(false) }
    val scope = ArtifactSupport.defaultCache.current
    // Read during composition and handed to loadCadPreview as a plain string.
    val cadError = stringResource(R.string.cad_error)

    LaunchedEffect(file) {
        loadCadPreview(
            cadError,
            scope,
            onFailed,
            file,
            preview,
            bitmap,
            drawing,
            failed,
            rendered,
        )
    }
    val currentBitmap = bitmap.value
    // Keyed on the current bitmap: when a new bitmap replaces it, or the composable leaves, the
    // one captured as shown is recycled.
    DisposableEffect(currentBitmap) {
        val shown = bitmap.value
        onDispose {
            shown?.recycle()
        }
    }
    // Set once the first drawn content has been reported for this file.
    val firstContentReported = remember(file) { mutableStateOf(false) }
    // Remembered against the state holders and the callback, so the draw modifier keeps the same
    // object across recompositions.
    val rememberedFirstContentRendered =
        remember(rendered, failed, drawing, firstContentReported, onFirstContentRendered) {
            BranchRunner(onFirstContentRendered, rendered, failed, drawing, firstContentReported, 0)
        }
    val cadModifier = Modifier
        .fillMaxSize()
        .drawWithContent(rememberedFirstContentRendered)
    // Loading and failure share this branch; failed takes precedence over the loading text.
    if (!rendered.value || failed.value) {
        Box(cadModifier, contentAlignment = Alignment.Center) {
            Text(stringResource(if (failed.value) R.string.cad_error else R.string.cad_loading))
        }
        return
    }

    val drawingValue = drawing.value
    val previewVersion = preview.value?.version
    val bitmapValue = bitmap.value
    val rememberedFirstContentReusableLambda = remember(firstContentReported, onFirstContentRendered) {
        ParagraphState(onFirstContentRendered, firstContentReported, 0)
    }
    CadViewer(
        drawingValue = drawingValue,
        previewVersion = previewVersion,
        bitmapImage = bitmapValue,
        proCopy = proCopy,
        modifier = cadModifier,
        onExport = onExport,
        onFirstContentRendered = rememberedFirstContentReusableLambda,
    )
}

/**
 * Forwards a CAD drawing to CadDocumentView with a table of localized labels. A pending tool
 * request is passed on only when its tool is the CAD export panel, together with a handler object
 * remembered per request.
 */
@Composable
fun CadViewer(
    drawingValue: CadDrawing?,
    previewVersion: String?,
    bitmapImage: Bitmap?,
    proCopy: Boolean,
    modifier: Modifier,
    onExport: (File) -> Unit,
    onFirstContentRendered: () -> Unit,
) {
    val rawCadTool = EditorKinds.toolRequest.current
    val action = rawCadTool?.takeIf { it.tool == PanelSection.CadExport }
    val imageBitmap = bitmapImage?.asImageBitmap()
    val resources = LocalResources.current
    // The label map is rebuilt from resources on each composition, with one resource string per
    // short key name.
    val labels = listOf(
        "fit" to R.string.cad_fit,
        "light" to R.string.cad_light,
        "dark" to R.string.cad_dark,
        "layers" to R.string.cad_layers,
        "measure" to R.string.cad_measure,
        "units" to R.string.cad_units,
        "extents" to R.string.cad_extents,
        "version" to R.string.cad_version,
        "entities" to R.string.cad_entities,
        "saveCopy" to R.string.model_saveCopy,
        "close" to R.string.common_close,
        "empty" to R.string.cad_empty,
        "unitNames" to R.string.cad_unit_names,
        "measureHint" to R.string.cad_measure_hint,
        "limit" to R.string.cad_limit,
        "malformed" to R.string.cad_malformed,
        "unsupported" to R.string.cad_unsupported,
        "curves" to R.string.cad_curves,
        "text" to R.string.cad_text,
        "leaders" to R.string.cad_leaders,
        "viewports" to R.string.longtail_layout_viewports,
        "images" to R.string.cad_images,
        "hatches" to R.string.cad_hatches,
        "renderLimit" to R.string.cad_render_limit,
        "zoomOut" to R.string.a11y_zoom_out,
        "zoomIn" to R.string.a11y_zoom_in,
        "model" to R.string.longtail_model,
        "paper" to R.string.longtail_paper,
        "layoutUnavailable" to R.string.longtail_layout_unavailable,
        "proCopyNotice" to R.string.viewer_pro_copy_notice,
        "previewNote" to R.string.cad_dwg_notice,
        "noPreviewTitle" to R.string.cad_no_preview_title,
        "noPreview" to R.string.cad_no_preview,
    ).associate { (key, id) -> key to resources.getString(id) }
    val onActionHandled = remember(action) { ToolRequestConsumer(action, 0) }

    CadDocumentView(
        drawingValue,
        previewVersion,
        imageBitmap,
        proCopy,
        labels,
        modifier,
        action,
        onActionHandled,
        EditorKinds.toolHandler.current,
        false,
        onExport,
        onFirstContentRendered,
        null,
    )
}

/**
 * Shows a rows dialog once its content has been produced. produceState starts at null and restarts
 * whenever rows, totalRows, truncated or the remembered producer change; until it yields a value
 * nothing is drawn. The dismiss button comes from the lateinit dismissButtonContent, which must be
 * assigned before this runs.
 */
@Composable
fun RowsDialog(
    title: String?,
    rows: List<*>,
    totalRows: Int,
    truncated: Boolean,
    onDismiss: () -> Unit,
) {
    val rememberedRows = remember(rows, totalRows, truncated) { BaseInventoryItem(rows, totalRows, truncated, null, 0) }
    val rowsValue = produceState(null, rows, totalRows, truncated, rememberedRows).value
    if (rowsValue == null) return
    val closeButton = SwitchableContent(onDismiss, 3, 0.toByte())
    InviteDialogs.AlertDialogContent(
        onDismiss = onDismiss,
        content = closeButton, confirmButton = null,
        dismissButton = dismissButtonContent,
        title = ContentLambda(title, rowsValue),
    )
}

/**
 * Hosts the editable document view. It keeps one EditorController per stream session and wires its
 * callbacks to helpers that open, render, save, reload and close the document; changes of the
 * saveRequest and reloadRequest counters start the save and reload paths through LaunchedEffect.
 * Callbacks stored in long-lived lambdas read state through rememberUpdatedState holders so they
 * see current values. The content is drawn by EditorPageView and DocumentEditorContent under a
 * provided LocalDocumentState.
 */
@Composable
fun DocumentEditor(
        file: File,
        intent: ViewerIntent,
        saveRequest: Int,
        reloadRequest: Int,
        onDirty: (Boolean) -> Unit,
        onSaved: () -> Unit,
        onSaveError: (Throwable) -> Unit,
        onExit: (() -> Unit)?,
        settings: ViewerSettings?,
        onLoaded: (() -> Unit)?,
        onTitleChange: ((String) -> Unit)?,
        bottomInset: Int,
        onMenuAction: ((Int) -> Unit)?,
        toolbarVisible: Boolean,
        onEdited: (() -> Unit)?,
        onPageReady: (() -> Unit)?,
        onSelectionChange: ((Any?) -> Unit)?
) {
  // Most editor state is keyed on the session id, so a new session starts from a clean slate.
  val sessionKey = intent.streamSessionId
  val context = LocalContext.current
  val resources = rememberUpdatedState(LocalResources.current)
  val uriHandler = LocalUriHandler.current
  // Remembered per UriHandler so the lambda handed down stays the same object across
  // recompositions.
  val openUri = remember(uriHandler) { { uri: String -> uriHandler.openUri(uri) } }
  val scope = rememberCoroutineScope()
  val listState = rememberLazyListState()
  val scrollState = rememberScrollState()
  val scrollTarget = remember(sessionKey) { mutableStateOf<ScrollTarget?>(null) }
  // Fixed colours remembered without keys, so the palette object lasts as long as the composable.
  val palette = remember {
    EditorPalette(
            Color(0xFF2A62C9),
            Color(0xFF2E7D32),
            Color(0xFFB3261E),
            Color(0xFF2A62C9),
            Color(0xFF202124)
    )
  }
  // Rebuilt when the resources or their configuration change, for example after a locale switch.
  val strings = remember(resources.value, resources.value.configuration) { editorStrings(resources.value) }

  val editor = remember(sessionKey) { EditorController(palette) }
  // These editor properties are reassigned on every composition so the controller uses the current
  // strings, context and message handler.
  editor.strings = strings
  editor.contextProvider = remember(context) { { context } }
  editor.messageHandler = remember(context) { { title, message -> showMessage(context, title, message) } }
  // Attaches once per editor instance, that is once per session.
  LaunchedEffect(editor) { editor.attach(context) }

  val document = remember(sessionKey) { mutableStateOf<EditorDocument?>(null) }
  val session = remember(sessionKey) { mutableStateOf<DocumentSession?>(null) }
  val renderState = remember(sessionKey) { mutableStateOf<RenderState?>(null) }
  val loading = remember(sessionKey) { mutableStateOf(false) }
  val loadGeneration = remember(sessionKey) { mutableIntStateOf(0) }
  val editingEnabled = LocalEditingEnabled.current
  val eventLogger = LocalEventLogger.current
  val selection = remember(sessionKey) { mutableStateOf<Any?>(null) }
  val highlight = remember(sessionKey) { mutableStateOf<Any?>(null) }
  val busy = remember(sessionKey) { mutableStateOf(false) }
  val dialog = remember(sessionKey) { mutableStateOf<Any?>(null) }
  val pendingEdit = remember(sessionKey) { mutableStateOf<Any?>(null) }
  // The save and reload counters and the editor are read through these holders inside remembered
  // lambdas, which would otherwise keep the values from when they were created.
  val currentSaveRequest = rememberUpdatedState(saveRequest)
  val currentReloadRequest = rememberUpdatedState(reloadRequest)
  val currentEditor = rememberUpdatedState(editor)
  val pageGeneration = remember(sessionKey) { mutableIntStateOf(0) }

  // Opens the document for each new session; the previous run is cancelled when the session key
  // changes.
  LaunchedEffect(sessionKey) {
    openDocument(
            onTitleChange,
            editor,
            settings,
            eventLogger,
            onLoaded,
            editingEnabled,
            file,
            context,
            session,
            loading,
            resources,
            document,
            palette,
            renderState,
            loadGeneration
    )
  }
  // Keyed on whether a selection exists, so tracking restarts only when a selection appears or
  // disappears, not when it moves.
  LaunchedEffect(editor.activeSelection != null) { trackSelection(editor, eventLogger) }

  val currentOnPageReady = rememberUpdatedState(onPageReady)
  val hasPage = renderState.value?.page != null
  // Fires onPageReady each time a rendered page appears, and again for a new file path; the latest
  // callback is used.
  LaunchedEffect(file.absolutePath, hasPage) { if (hasPage) currentOnPageReady.value?.invoke() }

  val currentDocument = rememberUpdatedState(document.value)
  val currentSession = rememberUpdatedState(session.value)
  // Closes the document and session that are current at disposal, read through updated state
  // rather than the values of the first composition.
  DisposableEffect(sessionKey) { onDispose { closeDocument(currentDocument.value, currentSession.value) } }

  val editVersion = remember(sessionKey) { mutableLongStateOf(0L) }
  // Restarts whenever the modified flag, editability, revision or local edit version changes.
  LaunchedEffect(editor.isModified, document.value?.isEditable, editor.revision, editVersion.longValue) {
    trackChanges(editor, onEdited, onDirty, document, editVersion)
  }
  // Each change reported by the editor goes through markDirty with the edit version holder, which
  // is one of the keys above.
  editor.onChanged = remember(editVersion, onDirty) { { markDirty(onDirty, editVersion) } }

  val saveCoordinator = remember(sessionKey) { SaveCoordinator() }
  // The auto-save effect restarts on edits, revision changes, a new document or a changed target
  // URI or MIME type; each restart cancels the previous run.
  LaunchedEffect(editVersion.longValue, editor.revision, document.value, intent.uri, intent.mimeType) {
    saveCoordinator.autoSave(editor, context, intent, document, file, session)
  }

  val loadedDocument = document.value
  if (loadedDocument != null) {
    // The renderer is rebuilt on every composition; its callbacks are remembered.
    val renderer =
            DocumentRenderer(
                    loadedDocument,
                    editor,
                    Dispatchers.IO,
                    remember(palette, session, resources, loadedDocument, renderState) {
                      { renderPages(loadedDocument, palette, session, resources, renderState) }
                    },
                    remember(loadedDocument) { { loadOutline(loadedDocument) } },
                    remember { { pageLabel(it) } },
                    remember(context) { { readImage(context, it) } },
                    remember(resources) { { resourceLabel(resources, it) } },
                    remember(resources) { { resourceIcon(resources, it) } }
            )
    // The page request callback reads document, editor and request counters through the
    // updated-state holders, so the lambda does not need rebuilding when those values change.
    editor.onPageRequest =
            remember(
                    pendingEdit,
                    selection,
                    highlight,
                    scope,
                    renderer,
                    currentDocument,
                    currentEditor,
                    currentSaveRequest,
                    currentReloadRequest,
                    pageGeneration
            ) {
              { request ->
                requestPage(
                        scope,
                        pendingEdit,
                        selection,
                        highlight,
                        renderer,
                        currentDocument,
                        currentEditor,
                        currentSaveRequest,
                        currentReloadRequest,
                        pageGeneration,
                        request
                )
              }
            }
    editor.onSelectionRequest =
            remember(selection, highlight, scope, renderer, pageGeneration) {
              { request -> requestSelection(scope, selection, highlight, renderer, pageGeneration, request) }
            }
  }

  // Highlights are synced again whenever the rendered page or the page generation changes.
  LaunchedEffect(renderState.value?.page, pageGeneration.intValue) {
    syncHighlights(document, renderState, highlight, selection)
  }

  // Keyed on the document id rather than the session, so the save counter survives a new session
  // for the same document.
  val saveCounter = remember(intent.documentId) { mutableIntStateOf(0) }
  // Runs for every new saveRequest value, including the value present on first composition.
  LaunchedEffect(saveRequest) {
    handleSaveRequest(
            saveRequest,
            onSaveError,
            editor,
            intent,
            onSaved,
            listState,
            scrollState,
            strings,
            onDirty,
            saveCounter,
            document,
            renderState,
            loading,
            resources,
            scrollTarget,
            context,
            file,
            session,
            palette
    )
  }
  // Scroll is restored when a page appears or a new scroll target is set.
  LaunchedEffect(renderState.value?.page, scrollTarget.value) {
    restoreScroll(listState, scrollTarget, renderState, scrollState)
  }

  val reloadCounter = remember(intent.documentId) { mutableIntStateOf(0) }
  LaunchedEffect(reloadRequest) {
    handleReloadRequest(
            reloadRequest,
            context,
            onDirty,
            reloadCounter,
            document,
            file,
            resources,
            session,
            palette,
            renderState,
            editor
    )
  }

  val page = renderState.value?.page
  val openSession = session.value
  // The loaded document is passed only while a session is open; otherwise the page view gets null.
  EditorPageView(
          page,
          editor,
          if (openSession != null) loadedDocument else null,
          busy.value,
          onSelectionChange,
          remember(context, openSession) { { first, second -> exportPage(context, openSession, first, second) } }
  )

  val documentId = intent.documentId
  val imageInserter =
          rememberImageInserter(
                  documentId,
                  remember(document, page, editor, busy, intent, saveRequest, reloadRequest) {
                    { startImageInsert(page, editor, intent, saveRequest, reloadRequest, document, busy) }
                  },
                  remember(document, page, editor, busy, intent, saveRequest, reloadRequest) {
                    { image -> insertImage(page, editor, intent, saveRequest, reloadRequest, document, busy, image) }
                  },
                  remember(context) { { first, second -> reportImageError(context, first, second) } },
                  remember(document, page, editor, busy, intent, saveRequest, reloadRequest, loadGeneration) {
                    { first, second ->
                      insertImageFromSource(
                              editor,
                              page,
                              intent,
                              saveRequest,
                              reloadRequest,
                              document,
                              busy,
                              loadGeneration,
                              first,
                              second
                      )
                    }
                  },
                  R.string.docx_msg_that_image_can_t_be_inserted_unsupported_format_or_t
          )

  val viewerHost = LocalViewerHost.current
  val documentActions = remember(context) { DocumentActions(context) }
  // A pending request is dropped whenever the editor or either request counter changes.
  val pendingRequest = remember(editor, reloadRequest, saveRequest) { mutableStateOf<EditorRequest?>(null) }
  val activeSelection = editor.activeSelection
  val request = pendingRequest.value
  // Re-run when the active selection or the pending request changes.
  LaunchedEffect(activeSelection, request) { syncRequest(request, activeSelection, editor, pendingRequest) }

  val documentState = rememberDocumentState(intent.documentId)
  CompositionLocalProvider(LocalDocumentState provides documentState) {
    DocumentEditorContent(
            intent,
            imageInserter,
            request,
            selection,
            editor,
            busy,
            highlight,
            scope,
            document,
            context,
            resources,
            dialog,
            eventLogger,
            page,
            documentActions,
            loadGeneration,
            openUri,
            bottomInset,
            onMenuAction,
            toolbarVisible,
            viewerHost,
            listState,
            scrollState,
            loading,
            scrollTarget,
            pendingEdit,
            saveRequest,
            reloadRequest,
            activeSelection,
            pendingRequest
    )
  }
}

/**
 * Shows at most four embedded image thumbnails in a horizontally scrolling row, followed by a
 * count of the rest. Each thumbnail is decoded in its own produceState at the pixel size of its
 * box; while decoding, or when decoding gives null, a fallback label is shown in the box.
 */
@Composable
fun embeddedImages(images: List<EmbeddedImagePreviewItem>) {
    val displayItems = images.take(4)
    if (displayItems.isEmpty()) return

    val density = LocalDensity.current
    val previewWidth = 96.dp
    // Sizes are converted to pixels so the decoder gets the box size for the current density.
    val previewWidthPx = with(density) { previewWidth.roundToPx() }
    val previewHeight = 88.dp
    val previewHeightPx = with(density) { previewHeight.roundToPx() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        displayItems.forEach { image ->
            Column(
                modifier = Modifier.width(previewWidth),
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                // Restarts when the data URI or the target size changes; null means no thumbnail
                // yet or none at all.
                val thumbnail by produceState<Bitmap?>(null, image.dataUri, previewWidthPx, previewHeightPx) {
                    value = decodeImagePreview(image.dataUri, previewWidthPx, previewHeightPx)
                }
                Box(
                    modifier = Modifier
                        .width(previewWidth)
                        .heightIn(min = 56.dp, max = previewHeight)
                        .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    val bitmap = thumbnail
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = image.label,
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Fit,
                        )
                    } else {
                        Text(
                            text = image.fallbackLabel ?: stringResource(R.string.viewer_image_preview),
                            modifier = Modifier.padding(6.dp),
                            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.64f),
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                Text(
                    text = image.label,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }

        // For example with 7 images, 4 are shown and the count 3 is passed to the more label.
        if (images.size > displayItems.size) {
            Text(
                text = stringResource(R.string.embedded_images_more, images.size - displayItems.size),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.62f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * Shows two filter chips, index 0 for options and 1 for edit, followed by caller content, and
 * below them a level slider whenever the selection is not 0. The slider reports changes and the
 * end of a drag through the callbacks, and a trailing label shows its value as a percentage.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun optionsRow(
    extraContent: @Composable () -> Unit,
    selectedIndex: Int,
    value: Float,
    onSelected: (Int) -> Unit,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    val optionsLabel = stringResource(Res.string.common_options)
    val editLabel = stringResource(Res.string.common_edit)
    Column(modifier = Modifier.fillMaxWidth()) {
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FilterChip(
                selected = selectedIndex == 0,
                onClick = { onSelected(0) },
                label = { Text(optionsLabel) },
            )
            FilterChip(
                selected = selectedIndex == 1,
                onClick = { onSelected(1) },
                label = { Text(editLabel) },
            )
            extraContent()
        }
        // The level slider is only shown for a non-default selection.
        if (selectedIndex != 0) {
            val levelLabel = stringResource(Res.string.common_level)
            // The trailing label shows value × 100 rounded, so 0.456 shows as 46%.
            LabeledControlRow(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                60.dp,
                44.dp,
                { Text(levelLabel) },
                {
                    Slider(
                        value = value,
                        onValueChange = onValueChange,
                        onValueChangeFinished = onValueChangeFinished,
                        modifier = Modifier.semantics { contentDescription = levelLabel },
                    )
                },
                { Text("${(value * 100f).roundToInt()}%") },
            )
        }
    }
}

/**
 * Shows a searchable attribute table for one layer of a vector document. A dropdown picks the
 * layer, a text field filters rows, and the table is recomputed in a remember block keyed on
 * document, layer and query. Header and rows share one horizontal scroll state so they move
 * together.
 */
@Composable
fun layerSearchResults(
    document: VectorDocument,
    enabled: Boolean,
    modifier: Modifier,
) {
    val features = document.features
    // Layers named by the document come first, then layers seen on features, without duplicates
    // and capped at 192.
    val layers = remember(document) {
        (document.layers + features.map { it.layer }).distinct().take(192)
    }
    // Defaults to the first layer, or an empty name for a document without layers.
    var selectedLayer by remember(document) { mutableStateOf(layers.firstOrNull() ?: "") }
    // Keyed on the selected layer, so choosing another layer clears the search text.
    var searchQuery by remember(document, selectedLayer) { mutableStateOf("") }
    var menuExpanded by remember(document) { mutableStateOf(false) }

    val result = remember(document, selectedLayer, searchQuery) {
        val layer = selectedLayer
        // Columns come from the declared layer columns or, lacking those, from the attribute keys
        // of the layer's features, capped at 128 either way.
        val columns = (
            document.layerColumns[layer]
                ?: features.asSequence()
                    .filter { it.layer == layer }
                    .flatMap { it.attributes.keys }
                    .distinct()
                    .take(128)
                    .toList()
            ).take(128)
        val query = searchQuery.take(256)
        // A query that matches a column name keeps every row of the layer.
        val queryMatchesColumn = columns.any { it.contains(query, ignoreCase = true) }

        val rows = ArrayList<List<String>>()
        val rowNumbers = ArrayList<Int>()
        var featureIndex = 0
        // Only the first 20,000 features are scanned. featureIndex counts features of the selected
        // layer before filtering, so row numbers keep their place in the layer: if a layer's
        // features 2 and 5 match, rowNumbers is [2, 5].
        for (feature in features.take(20000)) {
            if (feature.layer != layer) continue
            featureIndex++
            if (!query.isBlank() && !queryMatchesColumn) {
                val matches = columns.any { column ->
                    (feature.attributes[column] ?: "").contains(query, ignoreCase = true)
                }
                if (!matches) continue
            }
            // Missing attributes show as empty cells, so each row has one cell per column.
            rows.add(columns.map { column -> feature.attributes[column] ?: "" })
            rowNumbers.add(featureIndex)
        }
        LayerTable(TableData(layer, columns, rows, rows.size), rowNumbers)
    }
    // Widths are computed once per table and indexed by column position in header and rows alike.
    val columnWidths = remember(result.table) { tableColumnWidths(result.table) }

    val horizontalScroll = rememberScrollState()
    val dividerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.15f)
    val headerColor = MaterialTheme.colorScheme.surfaceVariant

    Column(modifier = modifier) {
        Box {
            OutlinedButton(
                onClick = { menuExpanded = true },
                enabled = enabled && layers.isNotEmpty(),
            ) {
                Text(selectedLayer)
            }
            DropdownMenu(
                expanded = menuExpanded,
                onDismissRequest = { menuExpanded = false },
            ) {
                layers.forEach { layer ->
                    DropdownMenuItem(
                        text = { Text(layer) },
                        onClick = {
                            selectedLayer = layer
                            menuExpanded = false
                        },
                    )
                }
            }
        }

        OutlinedTextField(
            value = searchQuery,
            onValueChange = { searchQuery = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            enabled = enabled,
            label = { Text(stringResource(Res.string.common_search)) },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            singleLine = true,
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // The header is the first lazy item, so it scrolls out of view with the rows.
            item {
                Row(
                    modifier = Modifier
                        .background(headerColor)
                        .horizontalScroll(horizontalScroll),
                ) {
                    result.table.columns.forEachIndexed { index, column ->
                        Text(
                            text = column,
                            modifier = Modifier
                                .width(columnWidths[index])
                                .padding(6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            items(result.table.rows) { row ->
                Row(modifier = Modifier.horizontalScroll(horizontalScroll)) {
                    row.forEachIndexed { index, cell ->
                        Text(
                            text = cell,
                            modifier = Modifier
                                .width(columnWidths[index])
                                .padding(6.dp),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
                HorizontalDivider(color = dividerColor)
            }
        }
    }
}

// Viewer for large text files that are indexed in the background and rendered in row windows,
// with search, selection, location restore and a status line.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IndexedTextViewer(
    host: TextViewerHost,
    wrapLines: Boolean,
    searchQuery: String,
    notice: String?,
    noticeActionLabel: String?,
    onNoticeAction: (() -> Unit)?,
    actionsEnabled: Boolean,
    isLargeFile: Boolean,
    fontScale: Float,
    onFontScaleChange: (Float) -> Unit,
    initialLocation: TextLocation?,
    locationRequest: TextLocation?,
    onLocationRequestConsumed: () -> Unit,
    onLocationChange: (TextLocation) -> Unit,
    selectionEnabled: Boolean,
    onSelectionChanged: (TextSelection?) -> Unit,
    reportFirstContent: Boolean,
    onFirstContentRendered: () -> Unit,
    onRenderFailed: () -> Unit,
    onLoadResult: ((IndexedTextDocument, IndexStatus) -> Unit)?,
    onErrorAction: (() -> Unit)?,
    requestedAction: String?,
    requestedActionId: Int,
    onActionRequestConsumed: () -> Unit,
    tabSize: Int,
    onTextAction: ((String) -> Unit)?,
    lineNumbers: LineNumberMode,
    isWritable: Boolean,
    onVisibleRangeChange: ((Int, Int) -> Unit)?,
) {
    val resourceEnvironment = rememberUpdatedState(oc.c3_2.a().current)
    val scope = rememberCoroutineScope()
    // Saved across recreation per document key. Most state below is keyed on the document key and
    // this override, so picking another charset resets the document, status, errors and picker.
    val charsetOverride = rememberSaveable(host.documentKey) { mutableStateOf<String?>(null) }

    val charsetPickerVisible = remember(host.documentKey, charsetOverride.value) { mutableStateOf(false) }
    val document = remember(host.documentKey, charsetOverride.value) { mutableStateOf<IndexedTextDocument?>(null) }
    val indexStatus = remember(host.documentKey, charsetOverride.value) { mutableStateOf(IndexStatus()) }
    val errorMessage = remember(host.documentKey, charsetOverride.value) { mutableStateOf<String?>(null) }
    val contentRendered = remember(host.documentKey, charsetOverride.value) { mutableStateOf(false) }
    val currentOnFirstContentRendered = rememberUpdatedState(onFirstContentRendered)
    val currentOnLoadResult = rememberUpdatedState(onLoadResult)
    val failure = remember(host.documentKey, charsetOverride.value) { mutableStateOf<TextFailure?>(null) }

    // Re-indexes whenever the document key or charset override changes.
    LaunchedEffect(host.documentKey, charsetOverride.value) {
        loadIndexedText(
            host, charsetOverride, resourceEnvironment, failure, errorMessage, currentOnLoadResult,
            document, indexStatus, charsetPickerVisible,
        )
    }

    LaunchedEffect(contentRendered.value) {
        notifyFirstContent(reportFirstContent, contentRendered, currentOnFirstContentRendered)
    }

    LaunchedEffect(requestedAction, requestedActionId, actionsEnabled) {
        handleActionRequest(
            actionsEnabled, requestedAction, requestedActionId, onActionRequestConsumed, onTextAction,
            resourceEnvironment,
        )
    }

    val currentDocument = document.value

    // Pick the row palette from the perceived brightness of the background.
    val background = MaterialTheme.colorScheme.background
    // For example a background of (0.1, 0.1, 0.1) scores 0.1 and gets the dark palette; pure white
    // scores 1.0 and gets the light one.
    val palette = if (background.red * 0.299f + background.green * 0.587f + background.blue * 0.114f < 0.5f) {
        TextPalettes.Dark
    } else {
        TextPalettes.Light
    }
    val density = LocalDensity.current
    // Row height in pixels is the scaled base text size plus 4.
    val rowHeightPx = with(density) { (BaseTextSize * fontScale).toPx() } + 4

    val listState = rememberLazyListState()
    val horizontalScrollState = rememberScrollState()
    val loadedChunks = remember(currentDocument) { mutableStateOf<Map<Int, String>>(emptyMap()) }

    // Rows are loaded in windows of at most 128, starting on a 64-row boundary near the first visible row.
    val firstVisibleIndex = listState.firstVisibleItemIndex
    // For example with the first visible row at 150 and 1,000 rows, windowStart is 128 and the
    // window covers 128 rows; with the first visible row at 130 and 140 rows it starts at 128 with
    // 12 rows; with no rows both are 0.
    val windowStart = (firstVisibleIndex / 64 * 64).coerceAtMost((indexStatus.value.rowCount - 1).coerceAtLeast(0))
    val windowSize = (indexStatus.value.rowCount - windowStart).coerceIn(0, 128)
    // A new window is loaded whenever the document or the window's start or size changes.
    LaunchedEffect(currentDocument, windowStart, windowSize) {
        loadChunkWindow(
            currentDocument, windowStart, windowSize, host, document, indexStatus, resourceEnvironment,
            failure, errorMessage, currentOnLoadResult, loadedChunks,
        )
    }

    if (onVisibleRangeChange != null) {
        val currentOnVisibleRangeChange = rememberUpdatedState(onVisibleRangeChange)
        // Reporting restarts when the document, its charset or the list state changes.
        LaunchedEffect(host.documentKey, charsetOverride.value, currentDocument, listState) {
            reportVisibleRange(listState, loadedChunks, indexStatus, currentOnVisibleRangeChange)
        }
    }

    val selectionAnchor = remember(currentDocument, selectionEnabled) { mutableStateOf<Int?>(null) }
    val selectionFocus = remember(currentDocument, selectionEnabled) { mutableStateOf<Int?>(null) }
    // Anchor and focus are ordered into start and end: anchor 40 with focus 12 gives 12..40;
    // without a focus both ends are the anchor.
    val selectionStart = selectionAnchor.value?.let { anchor -> minOf(anchor, selectionFocus.value ?: anchor) }
    val selectionEnd = selectionAnchor.value?.let { anchor -> maxOf(anchor, selectionFocus.value ?: anchor) }
    val selection = remember(currentDocument, selectionStart, selectionEnd, selectionEnabled) {
        // A selection object exists only with selection enabled, a loaded document and an anchor;
        // its text is read on demand through readSelectionText.
        if (selectionEnabled && currentDocument != null && selectionStart != null && selectionEnd != null) {
            TextSelection(
                {
                    readSelectionText(
                        host, currentDocument, selectionStart, selectionEnd, onTextAction, resourceEnvironment,
                        document, indexStatus, failure, errorMessage, currentOnLoadResult,
                    )
                },
                {},
            )
        } else {
            null
        }
    }
    SelectionReporter(selection, onSelectionChanged)

    // Search state is rebuilt per document and query, so a new query starts with no matches and
    // match index 0.
    val activeMatchOffset = remember(currentDocument, searchQuery) { mutableStateOf<Long?>(null) }
    val searching = remember(currentDocument, searchQuery) { mutableStateOf(false) }
    val matchCase = remember(currentDocument, searchQuery) { mutableStateOf(false) }
    val searchProgress = remember(currentDocument, searchQuery) { mutableFloatStateOf(0f) }
    val matchOffsets = remember(currentDocument, searchQuery) { mutableStateListOf<Long>() }
    val matchLimitReached = remember(currentDocument, searchQuery) { mutableStateOf(false) }
    val activeMatchIndex = remember(currentDocument, searchQuery) { mutableIntStateOf(0) }
    // Searching restarts when the index completes, the query or match case changes, or another
    // match is made active.
    LaunchedEffect(
        currentDocument,
        indexStatus.value.isComplete,
        searchQuery,
        activeMatchIndex.intValue,
        matchCase.value,
    ) {
        searchIndexedText(
            currentDocument, searchQuery, matchCase, indexStatus, searching, searchProgress, host, matchOffsets,
            matchLimitReached, activeMatchOffset, listState, loadedChunks, document, resourceEnvironment, failure,
            errorMessage, currentOnLoadResult,
        )
    }

    // Saved per document key so the first visible row survives recreation.
    val savedFirstVisibleIndex = rememberSaveable(host.documentKey) { mutableStateOf<Int?>(null) }
    val initialLocationApplied = remember(currentDocument) { mutableStateOf(false) }
    LaunchedEffect(currentDocument, indexStatus.value.isComplete) {
        restoreInitialLocation(
            currentDocument, listState, initialLocation, indexStatus, initialLocationApplied, savedFirstVisibleIndex,
            host, loadedChunks, document, resourceEnvironment, failure, errorMessage, currentOnLoadResult,
        )
    }

    LaunchedEffect(currentDocument, indexStatus.value.isComplete, locationRequest, errorMessage.value) {
        applyLocationRequest(
            locationRequest, currentDocument, onLocationRequestConsumed, indexStatus, errorMessage, host, listState,
            loadedChunks, document, resourceEnvironment, failure, currentOnLoadResult,
        )
    }

    // Location is reported as the list scrolls, once the initial location has been applied, and
    // when new rows load.
    LaunchedEffect(currentDocument, firstVisibleIndex, initialLocationApplied.value, loadedChunks.value) {
        reportLocation(
            firstVisibleIndex, onLocationChange, initialLocationApplied, loadedChunks, savedFirstVisibleIndex,
            indexStatus, resourceEnvironment,
        )
    }

    val jumpDialogVisible = rememberSaveable(host.documentKey) { mutableStateOf(false) }

    Column(
        modifier = n2.e_2.w(Modifier.fillMaxSize()) { event ->
            handleSearchKeyEvent(
                event, currentDocument, scope, listState, indexStatus, loadedChunks, searching, matchCase,
                activeMatchOffset, matchLimitReached, matchOffsets, document, activeMatchIndex,
            )
        },
    ) {
        // The charset shown is the loaded document's, else the chosen override, else UTF-8.
        val charsetName = if (currentDocument != null) {
            currentDocument.source.charset.name()
        } else {
            charsetOverride.value ?: "UTF-8"
        }
        CharsetPickerDialog(charsetPickerVisible.value, charsetName) { charsetOverride.value = it }

        val largeFileNotice = if (isLargeFile) stringResource(Res.string.large_file_notice) else null
        val readOnlyNotice = if (isWritable) null else stringResource(Res.string.read_only_notice)
        val notices = listOfNotNull(notice, largeFileNotice, readOnlyNotice)
        // Notices are shown only when no error is displayed, joined one per line.
        if (errorMessage.value == null && notices.isNotEmpty()) {
            NoticeBanner(notices.joinToString("\n"), noticeActionLabel, onNoticeAction)
        }

        if (errorMessage.value != null) {
            val currentFailure = failure.value
            // The error view's action flag is set only for the size-limit, no-space and
            // out-of-memory failure codes.
            TextErrorView(
                errorMessage.value!!,
                currentFailure != null &&
                    setOf("text-size-limit", "text-no-space", "text-oom").contains(currentFailure.code),
                onErrorAction,
            )
        } else if (currentDocument != null && indexStatus.value.rowCount != 0) {
            // Content is shown only with a document and at least one row; these banners then
            // report an unfinished index or truncated text.
            if (!indexStatus.value.isComplete) {
                NoticeBanner(stringResource(Res.string.indexing_in_progress))
            }
            if (indexStatus.value.isTruncated) {
                NoticeBanner(stringResource(Res.string.text_truncated_notice))
            }

            FlowRow(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                SearchToolbar(
                    scope, listState, loadedChunks, indexStatus, jumpDialogVisible, searchQuery, searching,
                    matchCase, activeMatchOffset, matchLimitReached, matchOffsets, document, activeMatchIndex,
                    searchProgress,
                )
            }

            // The progress bar appears only while a search is running.
            if (searching.value) {
                LinearProgressIndicator(
                    progress = { searchProgress.floatValue },
                    modifier = Modifier.fillMaxWidth().testTag("indexed-text-search-progress"),
                )
            }

            Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
                val contentPadding = PaddingValues(bottom = LocalBottomContentPadding.current)
                TextLazyColumn(
                    z1.g_2.e(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .testTag("virtual-text-list")
                            .pinchToZoom(currentDocument, fontScale, onFontScaleChange, listState)
                            .then(
                                if (wrapLines) {
                                    Modifier
                                } else {
                                    // Without line wrapping, rows scroll sideways together through
                                    // the shared horizontal state.
                                    Modifier.horizontalTextScroll(horizontalScrollState, listState)
                                },
                            ),
                    ) { trackRenderedContent(it, listState, loadedChunks, errorMessage, contentRendered) },
                    listState,
                    contentPadding,
                    null,
                    null,
                    wrapLines,
                ) {
                    textRows(
                        rowHeightPx, fontScale, tabSize, lineNumbers, palette, indexStatus, loadedChunks,
                        activeMatchOffset, selectionAnchor, selectionFocus, selectionStart, selectionEnd,
                        horizontalScrollState, selectionEnabled, wrapLines,
                    )
                }
                // The fast scroller appears only once the index is complete, when the row count is
                // final.
                if (indexStatus.value.isComplete) {
                    FastScroller(firstVisibleIndex, indexStatus.value.rowCount) { index ->
                        scope.launch { listState.scrollToItem(index) }
                    }
                }
            }

            Box(modifier = Modifier.testTag("indexed-text-status")) {
                Box(
                    modifier = if (indexStatus.value.isComplete) {
                        Modifier.testTag("indexed-text-complete")
                    } else {
                        Modifier
                    },
                ) {
                    // The jump action is passed only for a complete index; the font buttons step
                    // the scale up or down and the third resets it to 1.
                    IndexedTextStatusBar(
                        indexStatus.value.lineCount.toInt(),
                        indexStatus.value.byteCount.toInt(),
                        currentDocument.source.charset.name(),
                        fontScale,
                        { onFontScaleChange(increasedFontScale(fontScale)) },
                        { onFontScaleChange(decreasedFontScale(fontScale)) },
                        { onFontScaleChange(1f) },
                        { charsetOverride.value = it },
                        if (indexStatus.value.isComplete) {
                            { jumpDialogVisible.value = true }
                        } else {
                            null
                        },
                    )
                }
            }
        } else {
            // Also shown while the document is still null, not only for a file with no rows.
            CenteredMessage(stringResource(Res.string.empty_text_file))
        }
    }

    // The jump dialog needs a complete index, since it is given the final line count.
    if (jumpDialogVisible.value && indexStatus.value.isComplete) {
        JumpToLineDialog(indexStatus.value.lineCount.toInt(), { jumpDialogVisible.value = false }) { line ->
            jumpToLine(
                line, jumpDialogVisible, currentDocument, scope, host, listState, loadedChunks, document,
                indexStatus, resourceEnvironment, failure, errorMessage, currentOnLoadResult,
            )
        }
    }
}

/**
 * Shows the PDF viewer lambda inside a VisibilityBox whose flag is true only while the content is
 * active and cached frames are not in use.
 */
@Composable
fun CachedFileContent(
    file: File,
    active: Boolean,
    renderKey: Long,
    cachedFrames: Boolean,
    onFirstContent: () -> Unit,
    onFailed: () -> Unit,
    accessibilityLabel: String?
) {
    VisibilityBox(active && !cachedFrames, null) {
        PdfViewerLambda(file, onFailed, active, renderKey, onFirstContent, accessibilityLabel)
    }
}

/**
 * Shared composable content held in lateinit properties; each must be assigned before first use,
 * or reading it throws UninitializedPropertyAccessException. dismissButtonContent is the one
 * RowsDialog passes to the alert dialog.
 */
lateinit var entryState: ComposableLambda

lateinit var loadingState: ComposableLambda

lateinit var loadStateHolder: ComposableLambda

lateinit var dismissButtonContent: ComposableLambda

lateinit var keyState: ComposableLambda

lateinit var loadedState: ComposableLambda

lateinit var failedState: ComposableLambda

lateinit var offsetState: ComposableLambda

lateinit var searchHighlightColor: ComposableLambda

lateinit var activeState: ComposableLambda

lateinit var accentStyle: ComposableLambda

lateinit var trailingContent: ComposableLambda

fun getBinding(state: MutableState<FrameSeeker?>): FrameSeeker? {
	return state.value
}

// Releases the current backend, resets the progress and publishes the error.
fun handleLoadError(
	source: FileTarget,
	backendStateHolder: MutableState<FrameSeeker?>,
	indexedState: MutableState<IndexedTextProgress?>,
	strings: MutableState<LocalizedStrings2>,
	errorMessage: MutableState<ErrorInfo?>,
	loadedKey: MutableState<String?>,
	onError: MutableState<(String, Throwable?) -> Unit>,
	e: Throwable
) {
	// The old backend's cache is closed before the reference is dropped, so it is not left open
	// once the backend is gone.
	backendStateHolder.value?.cache?.close()
	backendStateHolder.value = null
	indexedState.value = IndexedTextProgress()
	// The message is built by the source from the throwable and the current localized strings.
	val info = source.buildMessage(e, strings.value)
	applyResult(errorMessage, loadedKey, onError, info)
}

fun isLoaded(loadedKey: MutableState<Boolean>): Boolean {
	return loadedKey.value
}

fun isActive(active: MutableState<Boolean>): Boolean {
	return active.value
}

fun getExtras(recoveredEntry: MutableState<Map<*, *>?>): Map<*, *>? {
	return recoveredEntry.value
}

/**
 * Publishes an error: the error state and loadedKey are set first, loadedKey to the message text,
 * and only then is onError called with the message and cause, so the callback sees the new state.
 */
fun applyResult(
	errorMessage: MutableState<ErrorInfo?>,
	loadedKey: MutableState<String?>,
	onError: MutableState<(String, Throwable?) -> Unit>,
	result: ErrorInfo
) {
	errorMessage.value = result
	loadedKey.value = result.message
	onError.value.invoke(result.message, result.cause)
}

fun getOffset(fileUrl: MutableIntState): Int {
	return fileUrl.intValue
}

fun getKey(loadedKey: MutableState<String?>): String? {
	return loadedKey.value
}

fun getResult(loadedKey: MutableState<ErrorInfo?>): ErrorInfo? {
	return loadedKey.value
}

fun getLoadState(loadedKey: MutableState<IndexedTextProgress?>): IndexedTextProgress? {
	return loadedKey.value
}

fun isVisible(isVisible: MutableState<Boolean>): Boolean {
	return isVisible.value
}

fun isFailed(failed: MutableState<Boolean>): Boolean {
	return failed.value
}

/**
 * Steps the watched region away from the current match. It acts only when neither availability
 * flag is set and a match exists; index true steps back from the match start by one, false steps
 * forward by one, so a match starting at 10 gives 9 or 11. Stepping back from 0 wraps to the end
 * of the backend's bounds, or to 0 without a backend, and cursorPos is then incremented by 1.
 */
fun scrollToPage(
	itemsAvailable: MutableState<Boolean>,
	itemsAvailable2: MutableState<Boolean>,
	watchBinding: MutableState<IndexedTextMatch?>,
	pendingWatchScrollAttempts: MutableState<Boolean>,
	watchedRegionId: MutableLongState,
	backendStateHolder: MutableState<FrameSeeker?>,
	cursorPos: MutableIntState,
	index: Boolean
) {
	// Either availability flag being true ends the call here without changing anything.
	val filtered = if (!itemsAvailable.value) {
		if (!itemsAvailable2.value) {
			watchBinding.value
		} else {
			return
		}
	} else {
		return
	}
	if (filtered == null) {
		return
	}
	// The step direction is stored before the region id is updated.
	pendingWatchScrollAttempts.value = index
	watchedRegionId.longValue = if (index) filtered.start - 1L else filtered.start + 1L
	// Stepping back past the start wraps to the end of the backend's range.
	if (watchedRegionId.longValue < 0L) {
		watchedRegionId.longValue = backendStateHolder.value?.cache?.bounds?.end ?: 0L
	}
	incrementBy(cursorPos, 1)
}
