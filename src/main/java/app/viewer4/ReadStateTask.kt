/*
 * Produces a value for a produceState scope, choosing the loader by kind. Kinds 0 and 1 use
 * VersionReader with modes 0 and 3 on the IO dispatcher. Any other kind reads text, but only when
 * the source's content type counts as plain text.
 */
package app.viewer4

import androidx.compose.runtime.ProduceStateScope
import core.FileInfo
import core.MimeType
import files.ReadTextFileTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class ReadStateTask(
    private val file: File,
    private val source: FileInfo,
    private val kind: Int
) {
    /**
     * This constructor picks kind 2, the plain-text branch.
     */
    constructor(source: FileInfo, file: File) : this(file, source, 2)

    suspend fun run(scope: ProduceStateScope<Any?>) {
        val value = when (kind) {
            0 -> withContext(Dispatchers.IO) { VersionReader(file, source, null, 0).run() }
            1 -> withContext(Dispatchers.IO) { VersionReader(file, source, null, 3).run() }
            else -> if (EditorDialogs.isPlainText(source.contentType)) {
                withContext(Dispatchers.IO) { ReadTextFileTask(26, file, null).run() } as MimeType?
            } else {
                null
            }
        }
        // A non-text source publishes null.
        scope.value = value
    }
}
