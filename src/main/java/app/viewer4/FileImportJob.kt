package app.viewer4

import android.content.Context
import app.document3.GenerationGuard
import app.document3.PathUtils
import app.document2.ViewerIntent
import app.ui.editor.SuspendEntryLambda
import java.io.File

/**
 * Imports [target] through [importer]. Variant 1 resolves the source first and hands
 * a variant 0 job on as the step to run afterwards.
 */
class FileImportJob(
    private val variant: Int,
    private val context: Context,
    private val source: ViewerIntent,
    private val importer: GenerationGuard,
    private val limit: Long,
    private val options: Map<*, *>,
    private val target: File,
) {
    /**
     * Variant 0 runs the import itself. Any other variant first resolves the source URI with its
     * hash and passes a variant 0 copy as the step to run afterwards.
     */
    suspend fun run() {
        if (variant == 0) {
            importer.tryAcquireLocked(limit, SuspendEntryLambda(options, target, 22), IcsProperty(context, target, source, 4))
        } else {
            // This copy differs only in variant, so it imports and never resolves a second time.
            val job = FileImportJob(0, context, source, importer, limit, options, target)

            val uri = source.sourceUri

            val token = source.hash

            PathUtils.resolveSource(context, uri, token, importer, limit, job)
        }
    }
}
