/*
 * Converts the viewed document into an EPUB or HTML export and wraps the bytes in an
 * ExportRequest. Each function works from a ViewerState.Ready snapshot, runs the conversion,
 * checks for cancellation, then re-reads the live state. A result is returned only if the same
 * document is still shown and its conversion epoch is still accepted; otherwise it returns null,
 * so a superseded conversion is dropped. Unsupported or oversized input throws
 * InvalidReasonException with a ConversionIssue.
 */
package app.viewer3

import android.content.Context
import app.data.localizedResources
import app.document2.ActionId
import app.document2.ActionRegistry
import app.document2.ByteReader2
import app.document2.ConversionIssue
import app.document2.EpubBuilder
import app.document2.FileFormatUtils
import app.document2.FileFormats
import app.document2.FileKind2
import app.document2.InvalidReasonException
import app.document2.LimitFailure
import app.document2.MhtmlParser
import app.document2.MobipocketFiles
import app.document2.Opened
import app.document2.ParseError2
import app.document2.RenderSuccess
import app.document2.ToolRouter
import app.onenote.OneNoteChecks
import app.onenote.OneNoteFiles
import app.viewer.ActionBlock
import app.viewer.DocumentUtils3
import app.viewer.getMemoryProfile
import app.viewer.loadDialogStrings
import com.cynevex.universalfileopener.R
import kotlinx.coroutines.ensureActive
import np.NPFog
import kotlin.coroutines.coroutineContext

private suspend fun exportEpub(context: Context, snapshot: ViewerState.Ready, viewModel: ViewerViewModel): ExportRequest? {
    val kind = snapshot.effectiveKind
    val file = snapshot.file
    val intent = snapshot.intent
    if (kind == FileKind2.Pdf && DocumentUtils3.extractPdfText(context, file, getMemoryProfile(context).licenseTier) != null) {
        throw InvalidReasonException(ConversionIssue.SourceLimit)
    }
    val displayName = intent.displayName
    // The first matching branch picks the converter: Mobipocket files, then FB2 books shown as web
    // content, then a generic part-based EPUB build for every other kind.
    val converted = when {
        // A Mobipocket file that cannot be parsed is rebuilt from its raw entries. A parsed one
        // must open as Opened, or conversion fails with IllegalArgumentException.
        MobipocketFiles.isMobipocketFile(file, displayName) ->
            if (!MobipocketFiles.canParseFile(file)) ByteReader2.listEntries(file, "mobi")
                .let { EpubBuilder.createEpub(file.nameWithoutExtension, it, EpubBuilder::checkThread) }
            else MobipocketFiles.openDocument(file).let { opened ->
                val book = (opened as? Opened)?.book ?: throw IllegalArgumentException("This Mobipocket book is protected, damaged or exceeds reading limits.")
                // use closes the book on either path. A lenient book is rebuilt from raw azw3
                // entries, passing basePath, or the file's base name when basePath is null.
                book.use { if (it.lenient) ByteReader2.listEntries(file, "azw3")
                    .let { entries -> EpubBuilder.createEpub(it.basePath ?: file.nameWithoutExtension, entries, EpubBuilder::checkThread) }
                else FileFormatUtils.buildEpub(it) }
            }
        // Suffix tests ignore case, so both book.FB2 and book.fb2.zip take this branch.
        kind == FileKind2.Web && (displayName.endsWith(".fb2", true) || displayName.endsWith(".fb2.zip", true)) ->
            FileFormats.readFb2Book(file).use(FileFormatUtils::buildEpub)
        else -> ByteReader2.buildParts(file, DocumentOpenUtils.extensionFor(kind, displayName), ActionBlock(27, coroutineContext))
            .let { EpubBuilder.createEpub(displayName.substringBeforeLast('.', displayName), it, ActionBlock(28, coroutineContext)) }
    }
    // Throws CancellationException if the job was cancelled during conversion, before any state is
    // read.
    coroutineContext.ensureActive()
    val ready = viewModel.stateHolder.state.value as? ViewerState.Ready
    // Compares against the live state, not the snapshot, so a document switch or an epoch that
    // acceptsConversionResult rejects returns null.
    return if (ready != null && documentIdentity(ready) == documentIdentity(snapshot) &&
        acceptsConversionResult(ready.conversionEpoch, ready.activeConversionEpoch)) {
        // The omitted-pictures note is appended after a space only when the builder reports
        // dropped pictures.
        val message = context.resources.let {
            "${it.getString(R.string.ebook_conversion_saved)}${if (converted.picturesOmitted) " ${it.getString(NPFog.d(2132452605))}" else ""}"
        }
        // The file name keeps everything before the last dot, e.g. notes.azw3 gives notes.epub,
        // and a name without a dot is used whole. distinct collapses identical source and
        // save-target URIs, and nulls are dropped.
        ExportRequest(
            odf.Holder(
                text = message,
                error = context.resources.getString(R.string.ebook_conversion_failed),
                null,
                bytes = converted.bytes,
            ),
            "application/epub+zip",
            "${displayName.substringBeforeLast('.', displayName)}.epub",
            ToolRouter.tierFor(kind, displayName, "epub"),
            listOfNotNull(intent.sourceUri, intent.saveTargetUri).distinct(),
        )
    } else null
}

private suspend fun exportHtml(context: Context, snapshot: ViewerState.Ready, viewModel: ViewerViewModel): ExportRequest? {
    val resources = localizedResources(context)
    val file = snapshot.file
    val intent = snapshot.intent
    // The 4 MiB cap is checked before readBytes loads the whole file into memory.
    if (file.length() > 4_194_304L) throw InvalidReasonException(ConversionIssue.SourceLimit)
    val parsed = MhtmlParser.parseBytes(file.readBytes())
    coroutineContext.ensureActive()
    // A parser TooLarge failure maps to SourceLimit. Any other non-success result, including a
    // failure of another type, maps to ContentLimit.
    val result = parsed as? RenderSuccess
        ?: throw InvalidReasonException(if ((parsed as? LimitFailure)?.reason != ParseError2.TooLarge) ConversionIssue.ContentLimit else ConversionIssue.SourceLimit)
    val ready = viewModel.stateHolder.state.value as? ViewerState.Ready
    return if (ready != null && documentIdentity(ready) == documentIdentity(snapshot) &&
        acceptsConversionResult(ready.conversionEpoch, ready.activeConversionEpoch)) {
        val displayName = intent.displayName
        ExportRequest(
            odf.Holder(
                text = resources.getString(NPFog.d(2132456662)),
                error = resources.getString(R.string.ebook_conversion_failed),
                null,
                bytes = result.html.encodeToByteArray(),
            ),
            "text/html",
            "${displayName.substringBeforeLast('.', displayName)}.html",
            ToolRouter.tierFor(snapshot.effectiveKind, displayName, "html"),
            listOfNotNull(intent.sourceUri, intent.saveTargetUri).distinct(),
        )
    } else null
}

private suspend fun exportOneNote(context: Context, snapshot: ViewerState.Ready, viewModel: ViewerViewModel): ExportRequest? {
    val resources = localizedResources(context)
    val strings = resources.loadDialogStrings()
    val file = snapshot.file
    val intent = snapshot.intent
    // The rendered section is wrapped in a standalone UTF-8 page whose inline style starts each
    // .doc-page on a new printed page.
    val html = "<!doctype html>\n<html><head><meta charset=\"utf-8\"><title>OneNote</title>" +
        "<style>body{font-family:sans-serif;max-width:60em;margin:2em auto;padding:1em}" +
        "table{border-collapse:collapse}td{border:1px solid;padding:.4em}img{max-width:100%}.doc-page{break-before:page}</style>" +
        "</head><body>${OneNoteFiles.parseSection(file, strings, ActionBlock(26, coroutineContext)).render(strings)}</body></html>"
    // Characters are checked before encoding and bytes after. UTF-8 can use up to three bytes per
    // UTF-16 unit, so 16 Mi characters could still exceed the 32 MiB byte cap.
    OneNoteChecks.checkLimit(html.length <= 16_777_216)
    val bytes = html.encodeToByteArray()
    OneNoteChecks.checkLimit(bytes.size <= 33_554_432)
    coroutineContext.ensureActive()
    val ready = viewModel.stateHolder.state.value as? ViewerState.Ready
    return if (ready != null && documentIdentity(ready) == documentIdentity(snapshot) &&
        acceptsConversionResult(ready.conversionEpoch, ready.activeConversionEpoch)) {
        val displayName = intent.displayName
        // Unlike the other exports, the request carries the registry key for ExportHtml instead of
        // a ToolRouter tier.
        ExportRequest(
            odf.Holder(
                text = resources.getString(R.string.ebook_conversion_saved),
                error = resources.getString(R.string.ebook_conversion_failed),
                null,
                bytes = bytes,
            ),
            "text/html",
            "${displayName.substringBeforeLast('.', displayName)}.html",
            ActionRegistry.keyFor(ActionId.ExportHtml),
            listOfNotNull(intent.sourceUri, intent.saveTargetUri).distinct(),
        )
    } else null
}
