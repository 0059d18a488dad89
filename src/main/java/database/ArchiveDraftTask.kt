/*
 * Two suspend helpers. writeDocumentFields runs the exporter's field write through
 * runWithDocument, passing an opener for the given uri. archiveDraftFromFile builds a cache temp
 * file whose extension follows the intent's display name, then saves a draft with the pending
 * edits into it.
 */
package database

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import app.viewer4.ArchiveBrowser
import app.viewer4.ArchivePendingEdits
import archive.FormatIcons
import app.document3.DocumentSource
import app.document2.ViewerIntent
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runInterruptible

suspend fun writeDocumentFields(
    exporter: DocumentExporter,
    resolver: ContentResolver,
    uri: Uri,
    first: String,
    second: String,
    third: String,
    fourth: String
) {
    runWithDocument(
        exporter.lifecycle,
        { openDocument(resolver, uri) },
        { exporter.writeFields(first, second, third, fourth) }
    )
}

suspend fun archiveDraftFromFile(
    intent: ViewerIntent,
    context: Context,
    holder: Ref.ObjectRef<File>,
    source: DocumentSource,
    pending: ArchivePendingEdits,
    entries: ArrayList<Any?>
): File {
    val temp = File.createTempFile(
        "archive-draft-", ".${ArchiveBrowser.archiveExtension(FormatIcons.formatForName(intent.displayName))}", context.cacheDir
    )
    // The holder is set before anything is written, so it still points at the file when saveDraft
    // throws or the coroutine is cancelled.
    holder.element = temp
    return temp.apply {
        // runInterruptible runs the blocking save in place and turns coroutine cancellation into a
        // thread interrupt.
        runInterruptible(EmptyCoroutineContext) {
            applyArchivePendingEdits(context, source, intent, pending, entries, this).saveDraft()
        }
    }
}
