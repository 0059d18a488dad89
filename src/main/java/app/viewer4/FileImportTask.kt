/*
 * Runs one of two background jobs chosen by kind. Kind 0 hands a file map and a size map to
 * FileActions on the IO dispatcher. Any other kind turns content URIs into named entries and
 * passes them to combineFiles, after an entry for the working directory. The constructor takes
 * loosely typed arguments and casts them inside each branch, so the caller must pass the types
 * that branch expects.
 */
package app.viewer4

import android.content.Context
import android.net.Uri
import files.DocumentOptionsHolder
import files.ImportError
import files.ImportException
import files.SourceEntry
import files.TooManyFilesException
import files.combineFiles
import files.isSameUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.billing2.FileActions
import java.io.File
import java.io.Serializable

class FileImportTask(
    private val kind: Int,
    private val context: Context,
    private val workDir: File,
    private val primaryInput: Any,
    private val secondaryInput: Serializable,
    private val targetName: Any,
    private val uriOrOptions: Any,
) {
    suspend fun run(): Any? = if (kind == 0) saveAll() else importFiles()

    suspend fun saveAll() {
        withContext(Dispatchers.IO) {
            FileActions(
                primaryInput as Map<String, File>,
                secondaryInput as Map<String, Long>,
                context,
                workDir,
                uriOrOptions as DocumentOptionsHolder,
                targetName as File
            ).run()
        }
    }

    suspend fun importFiles(): Any? {
        val uris = (primaryInput as List<Uri>)
        // A list of more than 256 URIs is rejected before any content query runs.
        if (uris.size > 256) throw TooManyFilesException()
        val baseSubdir = secondaryInput as String
        val initial = listOf(SourceEntry(baseSubdir, null, workDir, false))
        val optionsValue = uriOrOptions as Uri
        // Any URI that isSameUri matches against the Uri held in uriOrOptions is left out of the
        // import.
        val filteredUris = uris.filter { !isSameUri(it, optionsValue) }
        // Each URI must give a display name from the content resolver. A null cursor, an empty
        // cursor or a null name throws ImportException with WrongSet and the URI's last path
        // segment, or an empty string if it has none.
        val resolvedPaths = filteredUris.map { uri ->
            context.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }?.let { name ->
                SourceEntry(name, uri, null, false)
            } ?: throw ImportException(
                ImportError.WrongSet,
                uri.lastPathSegment ?: ""
            )
        }
        // The working-directory entry always comes first in the list given to combineFiles.
        val finalInput = initial + resolvedPaths
        return combineFiles(
            context,
            secondaryInput as String,
            finalInput,
            targetName as String
        )
    }
}
