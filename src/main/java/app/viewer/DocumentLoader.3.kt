/*
 * Turns document files into laid-out, paged content for a reader, indexes CSV files so that
 * records can be reached by index, and moves an editor's selection to a search hit. readDocument
 * picks a loader from the extension. OpenDocument files go through readOpenDocument, RTF and other
 * files go to DocumentTextLayout, and doc, wpd and wp files are either converted or rebuilt from a
 * saved preview and plain text as a DocumentModel. Load failures come back as error values inside
 * the result types instead of being thrown. The try/catch blocks in this file rethrow
 * CancellationException.
 */
package app.viewer

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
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
import docx.DocumentConverter
import document.render.DocumentEditor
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
import java.io.File
import java.util.concurrent.CancellationException
import odf.OdfParser
import odf.SubDocumentCache
import search.LocatedSourceMatch
import xml.XmlInput

/** Runs [block], passing any failure except cancellation to [onError] and returning null instead. */
internal suspend inline fun <T> runCatchingSuspend(
    onError: (Throwable) -> Unit,
    block: suspend () -> T,
): T? =
    try {
        block()
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still reaches the caller instead
        // of being turned into a null result.
        throw e
    } catch (e: Exception) {
        onError(e)
        null
    } catch (e: Throwable) {
        // Throwables that are not Exceptions are reported and swallowed the same way.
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
    // One DecodeOptions instance is shared by every picture decoded for this document.
    val decodeOptions = DecodeOptions(1)
    return try {
        OdfParser.openPackage(file, maxTotalBytes = 67108864L).use { opened ->
            // Each XML part is read with a 16 MiB cap.
            val contentXml =
                opened.readText(16777216L, "content.xml")
                    ?: return OpenDocumentResult(null, "This file is not a readable OpenDocument file.")
            // Embedded pictures and objects are decoded on demand.
            val subDocuments = SubDocumentCache(opened)
            // The resolver lets the parser open embedded sub-documents by href through the shared
            // cache while the package is still open.
            val document =
                OdfParser.parse(contentXml, opened.readText(16777216L, "styles.xml")) { href: String ->
                    subDocuments.open(opened, href)
                }
            val settings = ImageDecoder.readPageSettings(file)
            // Page settings read from the file give the page size, margins and background, and
            // PageGeometry.DEFAULT is used when none are found.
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
            // Results are memoized by href, null results included, so a picture referenced several
            // times is decoded once and counts against the budget once.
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
                        when {
                            // imageMissing records a picture that could not be found or decoded.
                            picture == null -> imageMissing = true
                            // A picture reported as skipped makes the document incomplete further
                            // down.
                            picture.skipped -> imageSkipped = true
                            else -> remainingImageBytes -= picture.byteCount
                        }
                        // For example, if the first picture decodes to 10,000,000 bytes, 6,777,216
                        // bytes remain for all later pictures.
                        imageCache[href] = picture
                        picture
                    }
                }
            // When notes are shown inline, endnotes are laid out and appended after the body
            // blocks instead of being listed separately.
            val inlinedNotes =
                if (DocumentTextLayout.inlineNotes != null) {
                    DocumentTextLayout.layoutNotes(document.notes.filter { it.isEndnote })
                        .flatMap { DocumentConverter.noteBlocks(it) }
                } else {
                    emptyList()
                }
            var blocks = bodyBlocks + inlinedNotes
            if (blocks.isEmpty()) {
                // Blank content is only readable when the part really is an OpenDocument body.
                var isOpenDocument = false
                if (!document.isTruncated) {
                    // depth is only ever incremented, so depth 1 means the first element seen, and
                    // hasOfficeRoot reflects whether that first element is an office element.
                    var depth = 0
                    var hasOfficeRoot = false
                    var finished = false
                    var hasOfficeBody = false
                    android.support.v4.media.session.b_2.U(
                        XmlInput.fromBytes(contentXml.encodeToByteArray()),
                        { element ->
                            depth++
                            if (depth == 1) hasOfficeRoot = element.isOfficeElement
                            if (element.isOfficeBody) hasOfficeBody = true
                            finished = hasOfficeBody
                            // The callback returns false as soon as an office body has been seen.
                            !finished
                        },
                    )
                    isOpenDocument = hasOfficeRoot && hasOfficeBody
                }
                // Empty content that is truncated or lacks an office root and body gives the same
                // null result as an unreadable file.
                if (!isOpenDocument) return OpenDocumentResult(null, null)
            }
            // The document counts as incomplete if parsing stopped early, a picture was skipped,
            // or some blocks hold content the layout does not support.
            val incomplete =
                document.isTruncated || imageSkipped || DocumentTextLayout.hasUnsupportedContent(0, document.blocks)
            if (incomplete) {
                // Put the notice in front of the content that could be shown.
                blocks = listOf(LayoutParagraph(AnnotatedString(errorMessage), ParagraphSpec())) + blocks
            }
            // Footnotes that are not endnotes are always passed to the page builder, and each page
            // is measured through DocumentConverter with the shared geometry.
            val layout =
                DocumentTextLayout.buildLayout(
                    blocks,
                    document.styles,
                    file,
                    pages,
                    { page -> DocumentConverter.measurePage(page, pages, reportCaughtError) },
                    DocumentTextLayout.layoutNotes(document.notes.filter { !it.isEndnote }),
                )
            // Footnotes and endnotes are only listed separately when notes are not inlined.
            // Otherwise both lists are empty, because the endnotes already sit in the body.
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
            // The final flag combines layout-level incompleteness with the parse and image
            // problems found above.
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
        // Any other failure while opening or parsing yields no layout and no message.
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
    // Extensions are matched exactly against these sets.
    if (extension in setOf("odt", "ott")) {
        val result = readOpenDocument(file, colors, errorMessage, reportCaughtError)
        // OpenDocument errors come back as messages, with no LoadError.
        return DocumentLoadResult(result.layout, result.error, null)
    }
    if (extension == "rtf") {
        return try {
            // An exception while reading RTF becomes LoadError.Unreadable.
            DocumentLoadResult(DocumentTextLayout.readRtf(file, colors, reportCaughtError), null, null)
        } catch (c: CancellationException) {
            throw c
        } catch (_: Exception) {
            DocumentLoadResult(null, null, LoadError.Unreadable)
        }
    }
    // For doc files the legacy importer is tried; wpd and wp files go through WordPerfectReader.
    if (extension in setOf("doc", "wpd", "wp")) {
        val outcome =
            if (extension == "doc") {
                LegacyWordImporter.importDocument(file, ImportMode(3))
            } else {
                WordPerfectReader.read(file)
            }
        if (outcome is ConvertedDocument) {
            // A structured conversion is handled by readConvertedDocument on the file that
            // withConverted provides.
            return LegacyWordImporter.withConverted(outcome) { docxFile: File ->
                readConvertedDocument(docxFile, outcome, colors, errorMessage, reportCaughtError)
            }
        }
        // Without a structured conversion, fall back to the saved preview and plain text.
        val preview = if (extension != "doc") null else LegacyOfficePreview.read(file, ImportMode(5))
        val imageBytes = preview?.imageBytes
        val previewImage =
            if (imageBytes != null) {
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)?.asImageBitmap()
            } else {
                null
            }
        // Line endings are normalized by first replacing CRLF pairs and then lone CRs, so
        // "a\r\nb\rc" becomes three lines.
        val text =
            preview?.text
                ?.takeUnless { it.isBlank() }
                ?.replace("\r\n", "\n")
                ?.replace('\r', '\n')
        // The heading explains why only a preview is shown: protected, details-only, or the
        // general error message.
        val heading =
            if (text != null || previewImage != null) {
                when {
                    // preview is non-null here because text and previewImage can only be non-null
                    // when a preview was read.
                    preview!!.isProtected -> protectedMessage
                    preview.isDetailsOnly -> detailsOnlyMessage
                    else -> errorMessage
                }
            } else {
                errorMessage
            }
        // Plain text extraction runs only when the preview gives neither text nor an image. An
        // image with no text leaves the body empty.
        val bodyText =
            text ?: if (previewImage != null) "" else LegacyTextExtractor.Default.extract(file, extension, ImportMode(1))
        if (bodyText.isBlank() && previewImage == null) {
            return DocumentLoadResult(null, null, LoadError.Unreadable)
        }
        val previewParagraph =
            if (previewImage != null) {
                val bitmap = previewImage.asAndroidBitmap()
                // 9525 EMU per pixel.
                val widthEmu: Long = bitmap.width * 9525L
                val heightEmu: Long = bitmap.height * 9525L
                Paragraph("", runsAndFields = listOf(InlineImage("saved-preview", widthEmu, heightEmu)))
            } else {
                null
            }
        val lines =
            if (bodyText.isBlank()) {
                emptyList()
            } else {
                // Text beyond 120,000 characters is dropped before splitting, and at most 19,999
                // lines are kept.
                bodyText.take(120000).split('\n').take(19999)
            }
        // Paragraph order is the heading, then the optional preview image, then one paragraph per
        // text line.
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
        // The image resolver maps the "saved-preview" id used by the inline image to the decoded
        // bitmap asset.
        val layout = DocumentConverter.convert(model, colors, reportCaughtError) { id: String -> images[id] }
        return DocumentLoadResult(layout, null, null)
    }
    // Every other extension is read as DOCX with DecodeOptions(0) and no extra settings.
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
    // Checkpoints start at 64 slots and double when full, so after 16,384 records the array grows
    // to 128.
    var checkpoints = LongArray(64)
    var checkpointCount = 0
    var endsWithSeparator = true
    var lineSeparator: String? = null
    var recordCount = 0L
    var error: CsvIndexError? = null
    while (scanner.next()) {
        // Records 0, 256, 512 and so on get a checkpoint, so finding record n starts at checkpoint
        // n / 256 and skips n % 256 records.
        if (recordCount % 256 == 0L) {
            if (checkpointCount == checkpoints.size) {
                checkpoints = checkpoints.copyOf(checkpointCount * 2)
            }
            checkpoints[checkpointCount++] = scanner.recordStart
            // 16,384 is a multiple of 256, so cancellation is checked once every 16,384 records
            // inside the checkpoint branch.
            if (recordCount % 16384L == 0L) {
                checkCancelled()
            }
        }
        // A failed record ends the scan. The failure is classified in order: first over-long
        // records, then too many columns, and otherwise a character cut off at the end.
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
        // endsWithSeparator is overwritten for each record, so it ends up describing the last
        // record. It stays true when there are no records.
        endsWithSeparator = separatorLength > 0L
        if (lineSeparator == null && separatorLength > 0L) {
            val unitSize = encoding.unitSize
            // The separator is detected once, from the first record that has one. A separator two
            // code units long is taken to be CRLF.
            lineSeparator =
                if (separatorLength == unitSize * 2L) {
                    "\r\n"
                } else {
                    val unit = ByteArray(unitSize)
                    source.read(separatorStart, unit, 0, unitSize)
                    // The byte that carries the character depends on the byte order of wide encodings.
                    val significant =
                        if (encoding.unitSize == 1 || encoding.littleEndian) unit[0] else unit[unitSize - 1]
                    // A single unit whose significant byte is 13 is a CR and anything else counts
                    // as LF. For example, the big-endian two-byte unit 00 0D gives "\r".
                    if ((significant.toInt() and 0xff) == 13) "\r" else "\n"
                }
        }
        recordCount++
        if (recordCount > 1500000000L) {
            error = CsvIndexError.TooManyRecords
            break
        }
    }
    val checkpointSize =
        if (checkpointCount == 0) {
            // A file with no records still gets one checkpoint at the data start, so the offset
            // table is never empty.
            checkpoints[0] = dataStart
            1
        } else {
            checkpointCount
        }
    val recordOffsets = checkpoints.copyOf(checkpointSize)
    val layout = FileLayout(recordOffsets, recordCount, scanner.scannedEnd, lineSeparator, endsWithSeparator, error)
    // Any indexing error produces null instead of a document.
    if (error != null) return null
    return CsvDocument(source, encoding, layout, options, viewState)
}

/** Moves the editor's selection to the paragraph that best matches [match]. */
internal fun selectMatchingItem(
    editor: DocumentEditor,
    match: LocatedSourceMatch,
): Boolean {
    // Only paragraphs that have a layout can be selected. Without any, there is nothing to select
    // and the function returns false.
    val pageParagraphs = editor.paragraphs.filter { it.hasLayout }
    if (pageParagraphs.isEmpty()) return false

    // Candidates are tried in order: the paragraph at the match's source index with the same text
    // (only when the index is non-negative), then the same-text occurrence given by
    // sameTextOccurrence, then the first paragraph with the same text.
    val exact =
        editor.paragraphs.firstOrNull { paragraph -> match.paragraphIndex >= 0 && paragraph.sourceIndex == match.paragraphIndex && paragraph.plainText == match.text }
            ?: editor.paragraphs
                .filter { paragraph -> paragraph.plainText == match.text }
                .getOrNull(match.sameTextOccurrence)
            ?: editor.paragraphs.firstOrNull { paragraph -> paragraph.plainText == match.text }
    // A text match that has no layout is discarded, and the approximate search below is used
    // instead.
    val target = exact?.takeIf { it.hasLayout }
    if (target != null) {
        // The match offset is clamped to the paragraph length, so an offset of 50 in a
        // 30-character paragraph selects position 30.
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

    // The approximate target is selected at its start, and the function still reports success.
    editor.selectPosition(DocPosition(approximate.startOffset, 0), false)
    return true
}
