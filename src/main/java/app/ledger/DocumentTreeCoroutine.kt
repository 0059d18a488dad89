/*
 * Provides four suspend overloads that share one name and differ only by parameter types, each a
 * thin entry point returning Any?. One forwards to SavedCopyWorkflow.commitTrial, and one imports
 * a document through the host's importer and wraps the entry in ImportResult. One runs ExportTask
 * on Dispatchers.IO. The last lists the parent tree to open a file together with its matching
 * siblings through MultiFileOpener. The overloads share no state.
 */
package app.ledger

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.concurrent.ContextRunner
import app.files.DocumentAccessException
import app.files.FileItem
import app.files.FileNameMatcher
import app.files.ImportOptions
import app.files.ListChildrenTask
import app.files.MultiFileOpener
import app.files.NameNormalizer
import app.importing.DocumentImportHost
import app.importing.ImportResult
import app.importing.TypedDocument
import app.state.MutableValue
import app.tasks.ExportSpec
import app.tasks.ExportTask

// Commits the trial copy of the source document.
@Suppress("LongParameterList")
suspend fun DocumentTreeCoroutine(
    store: LedgerStoreImpl,
    name: String,
    source: SourceDocument,
    location: String,
    target: String
): Any? = SavedCopyWorkflow.commitTrial(store, name, source, location, target)

// Imports the document behind the uri and wraps the resulting entry.
@Suppress("LongParameterList")
suspend fun DocumentTreeCoroutine(
    host: DocumentImportHost,
    uri: Uri,
    document: TypedDocument,
    options: ImportOptions,
    name: String
): Any? {
    val importer = host.importer
    val contentResolver = host.context.contentResolver
    val type = document.type
    // The importer gets the host's content resolver, the MIME type and extension from the document
    // type, the category from the options and the normalized name; the cast throws
    // ClassCastException if the result is not a FileEntry.
    val entry = importer.importDocument(
        contentResolver,
        uri,
        type.mimeType,
        options.category,
        type.extension,
        NameNormalizer.normalize(name)
    ) as FileEntry
    // The flag passed with the entry is always true on this path.
    return ImportResult(entry, true)
}

// Runs the locale-aware export of the file on the IO dispatcher.
@Suppress("LongParameterList")
suspend fun DocumentTreeCoroutine(
    file: File,
    spec: ExportSpec,
    locale: Locale,
    firstState: MutableValue,
    secondState: MutableValue
): Any? = withContext(Dispatchers.IO, ExportTask(file, spec, locale, firstState, secondState, null))

// Opens the file together with the matching sibling documents of the tree; null when the
// name has no group or the tree cannot be listed.
@Suppress("LongParameterList")
suspend fun DocumentTreeCoroutine(
    name: String,
    context: Context,
    file: File,
    mimeType: String,
    documentUri: Uri
): Any? {
    // A name with no group key returns before any directory listing is done.
    if (FileNameMatcher.groupKey(name) == null) {
        return null
    }
    @Suppress("UNCHECKED_CAST")
    val children = try {
        // The listing runs on the IO dispatcher, and its result is cast without checking the
        // element type.
        ContextRunner.runInContext(Dispatchers.IO, ListChildrenTask(context, documentUri, 0)) as List<FileItem>
    } catch (e: DocumentAccessException) {
        // An access failure and a null listing both end the whole call with null through the elvis
        // below.
        null
    } ?: return null
    val siblings = children.filter { !it.isDirectory && FileNameMatcher.matches(name, it.name) }
    // Drops the child whose document ID equals documentUri's, so the opened document is not added
    // twice; a child with a null uri gives a null ID and is kept.
    val others = siblings.filter {
        val uri = it.uri
        (if (uri != null) DocumentsContract.getDocumentId(uri) else null) !=
            DocumentsContract.getDocumentId(documentUri)
    }
    // For example, children [g-1 (this document), g-2, a folder] give files [the local file, g-2],
    // with the local file always first and carrying a null uri.
    val files = listOf(FileItem(name, null, file)) + others
    return MultiFileOpener.open(context, name, files, mimeType)
}
