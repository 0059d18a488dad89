/*
 * Runs one suspending task chosen by kind, taking five untyped arguments whose meaning depends on
 * the kind. Kind 0 loads formatted text and publishes it. Kind 1 runs a PreviewExportJob on
 * Dispatchers.Default, and kind 2 exports through ExportService. Kind 3 opens a multi-part archive
 * from sibling files, and any other kind saves through the view model's document store. Each
 * branch casts its arguments, so passing them in the wrong order throws ClassCastException.
 */
package app.viewer

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableState
import app.document2.Artifact
import app.document2.DecodingLimitException
import app.document2.MultiPartArchives
import app.document2.MultiPartOpener
import app.document2.NameUtils
import app.document2.SiblingFile
import app.document2.UriTask
import app.export.ExportFormat
import app.export.ExportService
import app.viewer3.ViewerViewModel
import app.viewer3.ReadyState
import app.viewer3.ViewerTarget
import document.render.ColorSettings
import document.render.DocxEditSession
import document.render.FormattedText
import document.render.ReferencedText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import java.io.File

class DocumentTaskJob(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val loaded = DocumentLoader.loadFormatted(
                    second as ColorSettings,
                    third as MutableState<MarkupDocument?>,
                    fourth as MutableState<ColorSettings?>,
                    first as DocxEditSession,
                )
                // The state is updated only when content was loaded, but the returned
                // ReferencedText carries the message either way.
                if (loaded.content != null) {
                    (fifth as MutableState<FormattedText?>).value = loaded
                }
                return ReferencedText(loaded.content, loaded.message)
            }
            1 -> return withContext(
                Dispatchers.Default,
                PreviewExportJob(first as OfficePreview, second as String, third as ActionSink, fourth as File, fifth as Map<*, *>),
            )
            2 -> return (first as ExportService).export(second as String, third as ExportFormat, fourth as String, fifth as String)
            3 -> {
                val context = second as Context
                val uri = fifth as Uri
                val name = first as String
                // A name that MultiPartArchives cannot parse is not a part set, so null is
                // returned before any listing work.
                if (MultiPartArchives.parse(name) == null) return null
                val siblings = try {
                    // Listing runs interruptibly on the IO dispatcher, so cancelling the coroutine
                    // can interrupt the blocking call. A DecodingLimitException or a null result
                    // makes the task return null.
                    runInterruptible(Dispatchers.IO, UriTask(context, uri, 0)) as List<SiblingFile>
                } catch (e: DecodingLimitException) {
                    null
                } ?: return null
                // Keep the sibling files of the same part set, without the opened document itself.
                val parts = siblings.filter { !it.isDirectory && MultiPartArchives.matches(name, it.name) }
                // Document IDs are compared instead of names, so the opened file is dropped even
                // when a sibling shares its name. Entries without a URI yield a null ID and are
                // kept.
                val others = parts.filter { entry ->
                    entry.uri?.let { DocumentsContract.getDocumentId(it) } != DocumentsContract.getDocumentId(uri)
                }
                // The opened document goes first, backed by the local file third instead of a URI,
                // followed by the other parts.
                return MultiPartOpener.open(context, name, listOf(SiblingFile(name, null, third as File)) + others, fourth as String)
            }
            else -> {
                val container = first as ViewerViewModel
                val info = (third as ViewerTarget).info
                val result = container.documentStore.save(
                    container.context.contentResolver,
                    second as Uri,
                    info.mimeType,
                    (fourth as Artifact).options,
                    info.fileName,
                    NameUtils.normalize(fifth as String),
                )
                return ReadyState(result, true)
            }
        }
    }
}
