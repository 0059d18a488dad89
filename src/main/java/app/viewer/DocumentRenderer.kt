/*
 * Converts a parsed Word section model into a PDF file, after first checking that every page holds
 * only elements the renderer can draw. isConvertible and validateDocumentBlocks act as the gate.
 * writeWordToStream repeats those checks, opens a buffered output file, runs RenderCanvas on the
 * main dispatcher and then closes the PdfWriter on IO. renderDocumentPages loads the document from
 * a file through FileDescriptorUtils before writing it. renderDocumentToTempFile writes to a cache
 * file and returns its bytes. Every temporary file and stream is released in a finally block.
 */
package app.viewer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import document.render.ElementBase
import document.render.PictureShape
import document.render.PictureSpec
import document.render.ScaledImageLoader
import document.render.SectionData
import document.render.TableElement
import document.render.TextBoxBlock
import document.render.TextParagraph
import app.shortcut.ActionBar
import app.vector.ContextException
import office.util.collectImages
import app.document2.PdfWriter
import pptx.TextBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.math.ceil
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object DocumentRenderer {

    /**
     * Suspends until the view's next animation frame, when the posted callback resumes the
     * coroutine.
     */
    suspend fun awaitNextFrame(view: View) {
        suspendCancellableCoroutine { continuation ->
            view.postOnAnimation { continuation.resume(Unit) }
        }
    }

    fun logTextLayerSkipped(
        attempted: HashSet<String>,
        context: Context,
        fontKey: String,
    ) {
        // HashSet.add is true only for a key not yet in the set, so each fontKey is logged at most
        // once per set passed in.
        if (attempted.add(fontKey)) {
            ActionBar.logEvent(context, "OfficePdf", null, "TextLayerSkipped_$fontKey")
        }
    }

    /**
     * Walks down the ContextWrapper chain until it finds an Activity, and returns null if the
     * chain ends without one.
     */
    fun Context.findActivity(): Activity? {
        var current: Context? = this
        while (current != null) {
            val currentContext = current
            if (currentContext is Activity) return currentContext
            // takeUnless stops the walk when a wrapper's base context is the wrapper itself, which
            // would otherwise loop forever.
            current = (currentContext as? ContextWrapper)?.baseContext
                ?.takeUnless { it === currentContext }
        }
        return null
    }

    /**
     * Recurses into table cells, so images nested in tables at any depth are gathered along with
     * top-level pictures and inline paragraph images.
     */
    fun collectImageItems(
        output: ArrayList<Pair<ScaledImageLoader, Int>>,
        elements: List<ElementBase>,
    ) {
        for (element in elements) {
            when (element) {
                is PictureShape -> addScaledImage(output, element.nonVisual)
                is TextParagraph -> element.inlineImages.values.forEach { addScaledImage(output, it) }
                is TableElement -> element.rowsRaw.forEach { row ->
                    row.cells.forEach { cell -> collectImageItems(output, cell.items) }
                }
            }
        }
    }

    /**
     * Only pictures with a loader in options and no source are queued, since those still need
     * loading at a pixel size.
     */
    fun addScaledImage(output: ArrayList<Pair<ScaledImageLoader, Int>>, spec: PictureSpec?) {
        val render = spec ?: return
        val loader = render.options ?: return
        if (render.source != null) return
        // The larger side, at least 1, is rounded up. For example, 120.4 by 80 gives 121, and 0 by
        // 0 gives 1.
        val resolution = ceil(max(render.width, render.height).coerceAtLeast(1f)).toInt()
        output.add(loader to resolution)
    }

    fun isConvertible(document: SectionData): Boolean {
        // Documents with 0 or more than 100 pages are rejected, as are documents with any of these
        // section features.
        if (document.hasEndnotes ||
            document.titlePage ||
            document.evenAndOddHeaders ||
            document.hasFootnotes ||
            document.pages.size !in 1..100
        ) return false
        // Any exception thrown during validation is turned into false instead of propagating.
        return runCatching { validateDocumentBlocks(document) }.isSuccess
    }

    fun validateDocumentBlocks(document: SectionData) {
        document.pages.forEach { page ->
            validateElements(page.blocks)
            validateElements(page.headerBlocks)
            validateElements(page.footerBlocks)
        }
    }

    fun validateElements(elements: List<ElementBase>) {
        elements.forEach { element ->
            when (element) {
                is PictureShape -> {
                    val drawing = element.nonVisual
                    // A picture fails only when source, options and border are all null. A missing
                    // nonVisual makes all three checks null, so it fails too.
                    if (drawing?.source == null && drawing?.options == null)
                        if (drawing?.border == null) throw UnresolvedWordArtworkException()
                }
                is TextParagraph -> element.inlineImages.values.forEach { picture ->
                    if (picture.source == null && picture.options == null && picture.border == null) {
                        throw UnresolvedWordArtworkException()
                    }
                }
                is TableElement -> element.rowsRaw.forEach { row ->
                    row.cells.forEach { validateElements(it.items) }
                }
                is TextBoxBlock -> {
                    // A text box without a link yields an empty list, so it passes unchecked.
                    val content = element.link?.content?.elements.orEmpty()
                    content.filterIsInstance<TextBody>().forEach { textBox ->
                        if (textBox.properties.autoFit) throw UnresolvedWordArtworkException()
                        textBox.collectImages().forEach { image ->
                            val drawing = element.images[image.relationshipId]
                            if (drawing == null) throw UnresolvedWordArtworkException()
                        }
                    }
                }

                else -> throw ContextException(0)
            }
        }
    }

    suspend fun renderDocumentToTempFile(
        context: Context,
        document: SectionData,
        ensureActive: RenderGuard,
    ): Any? {
        // The cache file is created off the main thread, and the finally block deletes it whether
        // writing succeeds or throws.
        val cacheFile = withContext(Dispatchers.IO) {
            File.createTempFile("canvas", ".pdf", context.cacheDir)
        }
        try {
            // Caps the page count before rendering; writeWordToStream separately requires at least
            // one page.
            require(document.pages.size <= 100)
            writeWordToStream(context, document, cacheFile, ensureActive) {}
            return withContext(Dispatchers.IO) { cacheFile.readBytes() }
        } finally {
            cacheFile.delete()
        }
    }

    suspend fun renderDocumentPages(
        context: Context,
        originalFile: File,
        tempFile: File,
        ensureActive: () -> Unit,
        onPageRendered: (Int?) -> Unit,
    ): IntPair {
        val memoryProbe = Runtime.getRuntime()
        val canvasFile = withContext(Dispatchers.IO) {
            File.createTempFile("canvas", null, context.cacheDir)
        }
        var canvasSource: FileDescriptorUtils? = null
        try {
            // canvasSource is stored through also before invoke runs, so the finally block can
            // still close it if loading throws.
            val loadResult = withContext(Dispatchers.Default) {
                ensureActive()
                FileDescriptorUtils(originalFile, canvasFile, memoryProbe)
                    .also { canvasSource = it }
                    .invoke()
            }
            val document = requireNotNull(loadResult.document) {
                "The complete Word canvas could not be loaded"
            }
            // The second value of the pair is the number of distinct fallback font keys gathered
            // while rendering.
            val fallbackFontCount = writeWordToStream(context, document, tempFile, ensureActive, onPageRendered)
            return IntPair(document.pages.size, fallbackFontCount)
        } finally {
            // Cleanup must run even when the caller was cancelled.
            withContext(NonCancellable + Dispatchers.IO) {
                canvasSource?.close()
                canvasFile.delete()
            }
        }
    }

    suspend fun writeWordToStream(
        context: Context,
        document: SectionData,
        outputFile: File,
        ensureActive: () -> Unit,
        onPageRendered: (Int?) -> Unit,
    ): Int {
        // Repeats the isConvertible feature checks as hard preconditions, so a direct caller gets
        // an exception instead of a partial PDF.
        require(
            !document.hasEndnotes &&
                !document.titlePage &&
                !document.evenAndOddHeaders &&
                !document.hasFootnotes
        ) { "The complete Word canvas is unavailable" }
        require(document.pages.isNotEmpty())
        // Throws UnresolvedWordArtworkException or ContextException before any output file is
        // opened.
        validateDocumentBlocks(document)
        val fallbackFontKeys = HashSet<String>()
        val loggedFallbackFontKeys = HashSet<String>()
        val renderedPages = withContext(Dispatchers.IO) {
            BufferedOutputStream(FileOutputStream(outputFile))
        }
        try {
            val limitedOutput = LimitedOutputStream(renderedPages, ensureActive, Long.MAX_VALUE)
            val pdf = PdfWriter(limitedOutput)
            // Page drawing runs on the main dispatcher. It fills both font-key sets and feeds
            // pages to the shared PdfWriter.
            withContext(Dispatchers.Main) {
                RenderCanvas(
                    context,
                    document,
                    ensureActive,
                    onPageRendered,
                    fallbackFontKeys,
                    loggedFallbackFontKeys,
                    outputFile,
                    pdf
                ).invoke()
                Unit
            }
            // A null page index signals that the drawing pass has finished, before the PDF is
            // finalized.
            onPageRendered(null)
            withContext(Dispatchers.IO) {
                // The PDF writer is closed first so that its trailing output goes into the buffer
                // before the flush.
                pdf.close()
                renderedPages.flush()
            }
        } finally {
            // Closing runs even after cancellation, so the file handle is not leaked.
            withContext(NonCancellable + Dispatchers.IO) {
                renderedPages.close()
            }
        }
        return fallbackFontKeys.size
    }
}
