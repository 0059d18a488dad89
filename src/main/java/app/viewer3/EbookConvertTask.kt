/*
 * Converts the open document into an EPUB book or, for OneNote content, an HTML page, and wraps
 * the bytes in an OutputSpec for export. Each method runs its conversion while checking the
 * coroutine for cancellation. It then re-reads the viewer state from the model and returns null
 * unless the same document is still shown and shouldWriteExport still allows the export. The
 * document snapshot given to the constructor is what gets converted, and the model is read only
 * afterwards, so a document switched during conversion gets no export built.
 */
package app.viewer3

import android.content.Context
import app.export.html.Assertions
import app.export.html.OneNoteFiles
import app.viewer4.currentPolicy
import app.viewer4.getTextExtractionError
import app.viewer4.htmlExportOptions
import app.document3.ActionId
import app.document3.AppActions
import codec.BinarySafetyResult
import app.document3.ConversionIssue
import codec.EpubBuilder
import codec.ErrorCodeException
import codec.FileKind
import codec.ViewerIntents
import codec.bookToEpub
import codec.isKindleBookFile
import codec.isMobipocketFile
import codec.openAz
import codec.openFb2
import com.cynevex.universalfileopener.R
import database.AppLocaleUtils
import export.ExportPayload
import kotlinx.coroutines.ensureActive
import np.NPFog
import kotlin.coroutines.coroutineContext

internal class EbookConvertTask(
    private val context: Context,
    private val document: ReadyState,
    private val model: DocumentModel,
) {
    /**
     * Picks a converter by format. Kindle books go through the Mobipocket path, and names ending
     * in .fb2 or .fb2.zip under the Web kind go through openFb2. Everything else is read as text,
     * using the content type from contentTypeMethod, and built into an EPUB titled with the name
     * before its last dot. Returns null when the result is stale, and throws when the source
     * cannot be converted.
     */
    internal suspend fun convertEbook(): OutputSpec? {
        val file = document.file
        val kind = document.kind
        val info = document.info

        // Enforce PDF limits before converting.
        if (kind == FileKind.Pdf &&
            getTextExtractionError(context, file, currentPolicy(context).pdfExtractLimits) != null
        ) {
            // A PDF whose text extraction reports an error under the current policy's limits is
            // rejected before any conversion work starts.
            throw ErrorCodeException(ConversionIssue.SourceLimit)
        }

        // Captured once so the lambdas passed to the converters can call ensureActive on this
        // coroutine's context.
        val ctx = coroutineContext
        val name = info.displayName
        val isMobi = isKindleBookFile(file, name)
        val conv = when {
            isMobi -> {
                // A Kindle-named file that is not a Mobipocket container is converted through the
                // "mobi" file conversion instead.
                if (!isMobipocketFile(file)) {
                    EpubBuilder.buildEpub(
                        EpubBuilder.convertFile(file, "mobi"),
                        file.nameWithoutExtension,
                        EpubBuilder::checkThread,
                    )
                } else {
                    // Only a successfully opened Mobipocket container is converted.
                    val az = openAz(file)
                    if (az is BinarySafetyResult.Success) {
                        // use closes the opened container after conversion, whether the conversion
                        // returns or throws.
                        az.value.use { m ->
                            if (m.lenient) {
                                val kindle = EpubBuilder.convertFile(file, "azw3")
                                val title = m.documentPath ?: file.nameWithoutExtension
                                EpubBuilder.buildEpub(kindle, title, EpubBuilder::checkThread)
                            } else {
                                bookToEpub(m)
                            }
                        }
                    } else {
                        throw IllegalArgumentException(
                            "This Mobipocket book is protected, damaged or exceeds reading limits.",
                        )
                    }
                }
            }
            kind == FileKind.Web &&
                (name.endsWith(".fb2", ignoreCase = true) || name.endsWith(".fb2.zip", ignoreCase = true)) -> {
                openFb2(file).use { doc ->
                    bookToEpub(doc)
                }
            }
            else -> EpubBuilder.buildEpub(
                EpubBuilder.readAsText(file, name.contentTypeMethod(kind)) { ctx.ensureActive() },
                name.substringBeforeLast('.', name),
            ) { ctx.ensureActive() }
        }

        // A last cancellation check, so a cancelled job never reads the model state or builds a
        // result.
        ctx.ensureActive()
        // Only publish the result if the same document is still current and exportable.
        val current = model.viewer.state.value as? ReadyState
        // If the viewer left the ready state, shows a document with another key, or no longer
        // wants an export, the converted bytes are dropped.
        if (current == null ||
            documentKey(current) != documentKey(document) ||
            !shouldWriteExport(current.exportRequest, current.exportSettings)
        ) {
            return null
        }

        val resources = context.resources
        val bytes = conv.bytes
        // Note when pictures could not be carried over into the book.
        val doneMessage = resources.getString(R.string.ebook_conversion_saved) +
            (if (conv.picturesOmitted) " " + resources.getString(NPFog.d(2143493921)) else "")
        val failedMessage = resources.getString(R.string.ebook_conversion_failed)
        val payload = ExportPayload(doneMessage, failedMessage, null, bytes)
        // Nulls are skipped and distinct keeps one copy when the source and save target URIs are
        // equal.
        val extraUris = listOfNotNull(info.sourceUri, info.saveTargetUri).distinct()
        // The default argument keeps the whole name when there is no dot, so "book.mobi" gives
        // "book.epub" and "notes" gives "notes.epub".
        val fileName = name.substringBeforeLast('.', name) + ".epub"
        // The export action comes from the original kind and display name, with "epub" as the
        // target format.
        val exportTarget = ViewerIntents.resolveAction(document.kind, info.displayName, "epub")
        return OutputSpec(
            payload,
            "application/epub+zip",
            fileName,
            exportTarget,
            extraUris = extraUris,
        )
    }

    /**
     * Builds a standalone page: a fixed head with inline styles, the parsed OneNote content
     * rendered with the localized export options, then the closing tags. It returns null on the
     * same staleness rule as convertEbook.
     */
    internal suspend fun exportHtml(): OutputSpec? {
        val ctx = coroutineContext
        // Localized resources supply both the export options and the result messages.
        val resources = AppLocaleUtils.getLocalizedResources(context)
        val export = htmlExportOptions(resources)
        val file = document.file
        val info = document.info
        val html = buildString {
            append(
                "<!doctype html>\n<html><head><meta charset=\"utf-8\">" +
                    "<title>OneNote</title><style>" +
                    "body{font-family:sans-serif;max-width:60em;margin:2em auto;padding:1em}" +
                    "table{border-collapse:collapse}td{border:1px solid;padding:.4em}" +
                    "img{max-width:100%}.doc-page{break-before:page}" +
                    "</style></head><body>",
            )
            // Parsing checks for cancellation through the callback, so a cancelled export stops
            // partway.
            append(
                OneNoteFiles.parseFile(file, export) { ctx.ensureActive() }.toHtml(export),
            )
            append("</body></html>")
        }
        // Size limits on the generated HTML and its encoded bytes.
        Assertions.checkLimit(html.length <= 16 * 1024 * 1024)
        // The string is checked against 16 MiB of characters and the UTF-8 bytes against 32 MiB
        // (33,554,432 = 32 × 1024 × 1024), because multi-byte characters can make the encoding
        // larger than the character count.
        val bytes = html.toByteArray(Charsets.UTF_8).also { Assertions.checkLimit(it.size <= 33_554_432) }
        ctx.ensureActive()
        // Only publish the result if the same document is still current and exportable.
        val current = model.viewer.state.value as? ReadyState
        if (current == null ||
            documentKey(current) != documentKey(document) ||
            !shouldWriteExport(current.exportRequest, current.exportSettings)
        ) {
            return null
        }
        val payload = ExportPayload(
            resources.getString(R.string.ebook_conversion_saved),
            resources.getString(R.string.ebook_conversion_failed),
            null,
            bytes,
        )
        val extraUris = listOfNotNull(info.sourceUri, info.saveTargetUri).distinct()
        val name = info.displayName
        // For example, "Notebook.one" becomes "Notebook.html".
        val fileName = name.substringBeforeLast('.', name) + ".html"
        return OutputSpec(
            payload,
            "text/html",
            fileName,
            AppActions.intentFor(ActionId.ExportHtml),
            extraUris = extraUris,
        )
    }
}
