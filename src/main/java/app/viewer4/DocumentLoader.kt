/*
 * Turns a staged Office file (legacy ppt, docx, pptx or xlsx) into a PDF preview in the cache
 * directory, plus extracted text rows and counts of omitted content. `convert` checks the package
 * strictly and throws on anything it cannot render fully. It then gathers text rows, converts the
 * file to HTML, strips script elements and quoted inline handlers, and injects print CSS.
 * `convertSuspend` copies the input to a temp file under a size limit and picks a PDF writer by
 * extension. It then reads the page count back from the written PDF. The `cancel` callback is
 * invoked before and inside each long step, giving it the chance to abort the work.
 */
package app.viewer4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.webkit.WebView
import android.webkit.WebViewClient
import docx.DocumentHelpers
import docx2.LayoutMode
import docx.NoteValidator
import docx2.OmissionKind
import docx.WordMainPartReader
import docx2.WordStoryScanner
import pptx.PptxSlideContent
import htmlexport.OfficeHtmlConverter
import hwpx.FormattedPresentation
import hwpx.LegacyPptReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import limits.LimitExceededException
import limits.LimitKind
import ooxml.OoxmlPackage
import ooxml.PackageOpener
import postscript.PostScriptException
import postscript.Timeouts
import pptx.ChartFrame
import pptx.TextBody
import pptx.Diagram
import pptx.HtmlAudit
import pptx.MainPartLocator
import pptx.Picture
import pptx.PictureShape
import webhtml.HtmlPostProcessor
import java.io.File
import kotlin.coroutines.resume

object DocumentLoader {
    /**
     * Matches the opening tag of an altChunk or subDoc element, with or without a namespace
     * prefix. The name must be followed by whitespace, ">" or "/>", so "<w:altChunk r:id=" matches
     * but "<w:altChunkPr>" does not.
     */
    val externalContentPattern =
        Regex("<(?:[A-Za-z_][\\w.-]*:)?(?:altChunk|subDoc)(?:\\s|/?>)")

    /**
     * Matches only span opening tags whose first attribute is exactly class="doc-image-fallback".
     * Each match counts as one omitted picture in the docx HTML.
     */
    val fallbackSpanPattern =
        Regex("<span class=\"doc-image-fallback\"[^>]*>")

    // Elements carrying one of the fallback placeholder classes.
    val fallbackClassPattern = Regex(
        "<[A-Za-z][^>]*\\bclass=\"[^\"]*" +
            "(?:doc-image-fallback|pptx-picture-fallback|" +
            "pptx-picture-effect-fallback|pptx-custom-geometry-fallback|" +
            "pptx-chart-fallback|pptx-diagram-fallback)")

    /**
     * Forces a white, margin-free page for printing and hides image fallback placeholders;
     * visibility:hidden keeps the space they occupy.
     */
    val documentCss =
        "html,body { background:white!important; margin:0!important; padding:0!important; } .doc-page { content-visibility:visible!important; box-shadow:none!important; } .doc-image-fallback { visibility:hidden!important; }"

    /**
     * Hides deck chrome, notes and headers, and forces every slide, hidden ones included, to
     * display as a plain block so each one prints.
     */
    val slideCss =
        "html,body { background:white!important; margin:0!important; padding:0!important; } .pptx-thumbnails,.pptx-presenter-controls,.notes,.pptx-present-counter,.slide-header { display:none!important; } .pptx-deck-shell,main { display:block!important; padding:0!important; margin:0!important; } .slide,.pptx-hidden-slide { display:block!important; margin:0!important; border:0!important; box-shadow:none!important; }"

    fun Context.asActivity(): Activity? = findActivity(this)

    /**
     * Replaces the view's WebViewClient and suspends until the first onPageFinished, bounded by 20
     * seconds. The isActive check stops a second resume if the callback fires again or the
     * coroutine was already cancelled.
     */
    suspend fun renderWithTimeout(view: WebView, html: String): Any? =
        Timeouts.runWithTimeout(20_000L) {
            suspendCancellableCoroutine<Unit> { continuation ->
                view.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(loadedView: WebView, url: String?) {
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                }
                view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }

    /**
     * Walks the ContextWrapper chain down to an Activity and returns null when there is none, for
     * example for an application context. The identity check stops a wrapper whose base is itself
     * from recursing forever.
     */
    fun findActivity(context: Context): Activity? {
        if (context is Activity) return context
        if (context is ContextWrapper && context.baseContext !== context) {
            return findActivity(context.baseContext)
        }
        return null
    }

    /**
     * Returns text rows, page count, page size and omission counts together with the
     * post-processed HTML. The nativeRendering flag only affects how docx omissions are collected.
     */
    fun convert(file: File, ext: String, cancel: () -> Unit, nativeRendering: Boolean): ContentHit {
        cancel()
        // Legacy ppt files skip the OOXML package entirely, and the rendered result is cast
        // directly to ContentHit.
        if (ext == "ppt") {
            val parsed = LegacyPptReader.parse(file, cancel)
            val presentation = parsed as? FormattedPresentation
                ?: throw IllegalArgumentException("The legacy presentation could not be read completely.")
            return LegacyPptReader.render(presentation) { cancel() } as ContentHit
        }
        val pkg = PackageOpener.open(file, cancel = { cancel() })
        val rows: List<String>
        val pageCount: Int?
        val pageSize: Pair<Double, Double>?
        var omissions: Map<OmissionKind, Int>
        // The package is closed once extraction is done; the HTML conversion below works from the
        // file again.
        pkg.use {
            if (ext == "docx") {
                val model = WordMainPartReader.read(pkg)
                val footerStories = model.footerStories
                val headerStories = model.headerStories
                val styles = model.styles
                val headerParts = model.headerParts
                val footerParts = model.footerParts
                val relationships = model.relationships
                val mainStory = requireNotNull(model.mainStory)
                // Section topology must be complete before notes are validated or header and
                // footer references are resolved.
                require(mainStory.topology.complete) { "Incomplete Word section topology" }
                NoteValidator.validate(pkg, model, cancel)
                // Every header and footer reference must point at a known story part.
                require(mainStory.sections.all { section ->
                    section.referencesParsed && section.referencesComplete &&
                        section.footerReferences.all { reference ->
                            val relationship = relationships["word/document.xml"]?.get(reference.relationshipId)
                            relationship != null &&
                                DocumentHelpers.resolvePartName("word/document.xml", relationship.target, null) in footerParts
                        } &&
                        section.headerReferences.all { reference ->
                            val relationship = relationships["word/document.xml"]?.get(reference.relationshipId)
                            relationship != null &&
                                DocumentHelpers.resolvePartName("word/document.xml", relationship.target, null) in headerParts
                        }
                }) { "Unresolved Word header or footer" }
                // A styles or numbering part that exists in the package must also have been
                // parsed; an absent part is allowed.
                require((if (pkg.hasPart("word/styles.xml")) styles != null else true) &&
                    (if (pkg.hasPart("word/numbering.xml")) model.numbering != null else true))
                (listOf("word/document.xml") + footerParts + headerParts)
                    .distinct().forEach { path ->
                    cancel()
                    // Each distinct story part, whether main, header or footer, must be readable.
                    // Any altChunk or subDoc element in it rejects the whole document.
                    val storyXml = requireNotNull(pkg.readText(path))
                    require(!externalContentPattern.containsMatchIn(storyXml)) { "Unsupported Word story rendering" }
                }
                omissions = WordStoryScanner.collectOmissions(pkg, model, cancel, nativeRendering)
                // The LinkedHashSet drops duplicate separators collected from all stories while
                // keeping first-seen order.
                val separators = LinkedHashSet<String>()
                for (story in listOf(mainStory) + headerStories + footerStories) {
                    WordStoryScanner.collectSeparators(separators, story.content)
                }
                // Longest separators come first, so one that contains a shorter one is replaced
                // whole. With "ab" and "a", "xaby" becomes "x", "y" rather than "x", "by".
                val orderedSeparators = separators.sortedWith(compareByDescending { it.length })
                // Rows run in a fixed order: main story, headers, footers, then notes. Notes are
                // split only on line breaks, not on the collected separators.
                rows = splitLines(mainStory.renderedText(model.textSettings, model.textDefaults, styles), orderedSeparators) +
                    headerStories.flatMap { story -> splitLines(story.text(), orderedSeparators) } +
                    footerStories.flatMap { story -> splitLines(story.text(), orderedSeparators) } +
                    model.notes.flatMap { note -> note.story.text().lines() }
                // Word output has no fixed pagination here, so page count and size stay null.
                pageCount = null
                pageSize = null
            } else {
                require(ext == "pptx")
                val main = MainPartLocator.read(pkg)
                val size = main.slideSize
                val slideRefs = main.slides
                // The slide list must be untruncated and match the declared count, with between 1
                // and 100 slides.
                require(!main.truncated && slideRefs.size == main.declaredSlideCount && slideRefs.size in 1..100) {
                    "Incomplete PowerPoint source"
                }
                // Shared across all slides so that each layout or master is validated once,
                // however many slides use it.
                val validatedRoots = HashSet<String>()
                rows = slideRefs.map { slideRef ->
                    cancel()
                    val templatePaths = pkg.relationshipsOf(slideRef.partName).values
                        .filter { it.type?.endsWith("/slideLayout") == true }
                    for (templateRel in templatePaths) {
                        // A layout relationship without an internal target part means an external
                        // template, which is rejected.
                        val templatePath = templateRel.targetPart
                            ?: throw IllegalArgumentException("External PowerPoint template")
                        validateTemplate(validatedRoots, cancel, pkg, templatePath)
                        val masterRels = pkg.relationshipsOf(templatePath).values
                            .filter { it.type?.endsWith("/slideMaster") == true }
                        for (masterRel in masterRels) {
                            val masterPath = masterRel.targetPart
                                ?: throw IllegalArgumentException("External PowerPoint master")
                            validateTemplate(validatedRoots, cancel, pkg, masterPath)
                        }
                    }
                    val slideDrawing = requireNotNull(PptxSlideContent.read(pkg, slideRef.partName))
                    require(slideDrawing.unsupportedEffects().isEmpty() && slideDrawing.unresolvedParts().isEmpty()) {
                        "Unsupported PowerPoint rendering"
                    }
                    // Pictures pass only with no embedded images, and text bodies only if not
                    // external. Any other element passes unless it is a chart frame.
                    require(slideDrawing.elements.all { shape ->
                        when (shape) {
                            is Picture -> shape.embeddedImages.isEmpty()
                            is TextBody -> !shape.data.external
                            else -> shape !is ChartFrame
                        }
                    }) { "Unsupported PowerPoint object" }
                    // Each slide contributes one row, its text labelled by the slide number.
                    slideDrawing.text(slideRef.number)
                }
                pageCount = slideRefs.size
                // Slide size is in EMUs: 914.4 per thousandth of an inch, 12700 per point.
                val width = size.cx
                // Dividing EMUs by 914.4 gives thousandths of an inch, so the allowed range is 1
                // to 50 inches per side. A 12192000 by 6858000 slide gives 13333 by 7500, which
                // passes, and a page size of 960 by 540 points.
                val pageWidth = (width / 914.4).toInt()
                val pageHeight = (size.cy / 914.4).toInt()
                require(pageWidth in 1_000..50_000 && pageHeight in 1_000..50_000)
                pageSize = width / 12700.0 to size.cy / 12700.0
                omissions = emptyMap()
            }
        }
        // The total character count over all rows is capped at 2,097,152 before the costly HTML
        // conversion starts.
        var total = 0L
        for (text in rows) total += text.length
        if (total > 2_097_152L) throw LimitExceededException(LimitKind.TextLimit)
        cancel()
        // Converts the original file again, under the name "source.<ext>", with a white
        // background, near-black text and paged canvas layout.
        val conversion = OfficeHtmlConverter.convert(file, "source.$ext", "#FFFFFF", "#111111",
            LayoutMode.PagedCanvas, null)
        val html = conversion.html
        // Truncated output, or any problem found by the HTML audit, rejects the conversion.
        require(!conversion.truncated && HtmlAudit.firstProblem(html) == null)
        if (ext == "docx") {
            // In docx output each fallback span adds to the Picture omission count. Starting from
            // Picture=2, three spans give Picture=5.
            val fallbackCount = fallbackSpanPattern.findAll(html)
                .map { it.value }
                .filter { it.isNotBlank() }
                .count()
            if (fallbackCount > 0) {
                val kind = OmissionKind.Picture
                omissions = omissions + (kind to (omissions[kind] ?: 0) + fallbackCount)
            }
        } else if (fallbackClassPattern.containsMatchIn(html)) {
            throw PostScriptException()
        }
        val css = if (ext == "pptx") slideCss else documentCss
        // Non-greedy and dot-matches-all, so each script element is removed up to its own closing
        // tag, even across lines.
        val withoutScripts = Regex("<script\\b[^>]*>.*?</script\\s*>",
            setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)).replace(html, "")
        // Removes on* attributes with double- or single-quoted values, together with the
        // whitespace before them.
        val withoutHandlers = Regex("\\s+on[A-Za-z]+\\s*=\\s*(?:\"[^\"]*\"|'[^']*')",
            RegexOption.IGNORE_CASE).replace(withoutScripts, "")
        // The sanitized HTML must be at most 16,777,216 characters.
        require(withoutHandlers.length <= 16_777_216)
        // The style block goes before every "</head>" occurrence; HTML without one gets no
        // injected CSS.
        val finished = HtmlPostProcessor.process(
            withoutHandlers.replace("</head>", "<style>$css</style></head>"))
        return ContentHit(finished, rows, pageCount, pageSize, omissions)
    }

    /**
     * Returns at once when `part` is already in the set, so each part is checked only once.
     * Embedded images or external text bodies throw PostScriptException. Other unsupported
     * content, including charts, diagrams and picture shapes, which slides themselves may contain,
     * fails the require.
     */
    fun validateTemplate(unsupported: HashSet<String>, cancel: () -> Unit,
                         pkg: OoxmlPackage, part: String) {
        if (!unsupported.add(part)) return
        cancel()
        if (pkg.readText(part) == null) throw IllegalArgumentException("Missing PowerPoint template")
        val layoutDrawing = requireNotNull(PptxSlideContent.read(pkg, part))
        if (layoutDrawing.elements.any { value ->
                (value is Picture && value.embeddedImages.isNotEmpty()) ||
                    (value is TextBody && value.data.external) }) throw PostScriptException()
        require(layoutDrawing.unsupportedEffects().isEmpty() && layoutDrawing.unresolvedParts().isEmpty() &&
            layoutDrawing.elements.none { value ->
                value is ChartFrame || value is Diagram || value is PictureShape
            }) { "Unsupported PowerPoint template" }
    }

    /**
     * Replaces each separator in the given order with a newline, then splits with lines(), which
     * also breaks on "\r\n" and "\r". Empty text yields a single empty row.
     */
    fun splitLines(text: String, inputs: List<String>): List<String> {
        var output = text
        for (input in inputs) output = output.replace(input, "\n")
        return output.lines()
    }

    /**
     * Expands tabs to four spaces, then walks code points, calling cancel at indices that are
     * multiples of 256. Any control character other than "\n" or "\r", or a code point the paint
     * has no glyph for, throws. The expanded string is returned.
     */
    fun checkGlyphs(cancel: () -> Unit, paint: Paint, value: String): String {
        val expanded = value.replace("\t", "    ")
        var index = 0
        while (index < expanded.length) {
            if (index % 256 == 0) cancel()
            val cp = expanded.codePointAt(index)
            if (cp != '\n'.code && cp != '\r'.code &&
                (Character.isISOControl(cp) || !paint.hasGlyph(String(Character.toChars(cp)))))
                throw IllegalArgumentException("Unsupported worksheet glyph")
            index += Character.charCount(cp)
        }
        return expanded
    }

    suspend fun convertSuspend(
        context: Context,
        file: File,
        ext: String,
        displayName: String,
        sizeLimit: Long,
        progress: ProgressCallback,
        cancel: () -> Unit,
    ): PdfConversion {
        // Both temp files are deleted in finally. The output survives only when outputKept is set
        // just before the successful return.
        var source: File? = null
        var output: File? = null
        var outputKept = false
        try {
            withContext(Dispatchers.IO) {
                val cacheDir = context.cacheDir
                val staged = File.createTempFile("source-", ".$ext", cacheDir)
                source = staged
                // The byte count is checked after each read. A file exactly at sizeLimit passes,
                // and the first read that goes past it throws before that chunk is written.
                file.inputStream().use { stream ->
                    staged.outputStream().use { out ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var copied = 0L
                        while (true) {
                            cancel()
                            val read = stream.read(buffer)
                            if (read < 0) break
                            copied += read
                            require(copied <= sizeLimit)
                            out.write(buffer, 0, read)
                        }
                    }
                }
                output = File.createTempFile("preview-", ".pdf", cacheDir)
            }
            val input = requireNotNull(source)
            val pdf = requireNotNull(output)
            cancel()
            val content: ContentHit
            // Spreadsheets bypass convert and yield an empty ContentHit, with no rows and no
            // omissions.
            if (ext == "xlsx") {
                withContext(Dispatchers.Default) {
                    SpreadsheetPdfWriter.write(input, pdf, cancel, progress)
                }
                content = ContentHit(null, emptyList(), null, null, emptyMap())
            } else {
                // Validation and text extraction run first even for docx, so a rejected document
                // never reaches the native renderer.
                val hit = withContext(Dispatchers.Default) { convert(input, ext, cancel, true) }
                content = if (ext == "docx") {
                    try {
                        val layout = DocxPdfRenderer.render(context, input, pdf, cancel, progress)
                        // The page count comes from the native layout, while rows, page size and
                        // omissions come from the earlier conversion.
                        ContentHit(null, hit.rows, layout.pages.size, hit.pageSize, hit.omissions)
                    } catch (failure: NativeLayoutException) {
                        // Fall back to printing the HTML preview when the native layout fails.
                        val fallback = withContext(Dispatchers.Default) { convert(input, ext, cancel, false) }
                        withContext(Dispatchers.Main) {
                            HtmlPdfPrinter.print(context, fallback, pdf, cancel, progress)
                        }
                        fallback
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        HtmlPdfPrinter.print(context, hit, pdf, cancel, progress)
                    }
                    hit
                }
            }
            cancel()
            // A null progress value is sent once writing finishes and before the PDF is read back.
            progress(null)
            // The page count is read from the written PDF itself; use closes both the renderer and
            // the descriptor.
            val pageCount = withContext(Dispatchers.IO) {
                cancel()
                ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer -> renderer.pageCount }
                }
            }
            cancel()
            outputKept = true
            return PdfConversion(pdf, pageCount, content.omissions)
        } finally {
            // The staged copy is always removed, whether the conversion succeeded or failed.
            source?.delete()
            if (!outputKept) output?.delete()
        }
    }
}
