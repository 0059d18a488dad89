/*
 * Runs a guarded operation with a timeout, then deletes any file the operation recorded. invoke
 * passes tryAcquireLocked the timeout, an ArchiveDraftTask that is handed fileRef, and a
 * DocumentOperation built on tempFile. The finally block deletes the file in fileRef whether the
 * call returns or throws.
 */
package app.viewer4

import android.content.Context
import app.document2.DocumentOperation
import app.document3.DocumentSource
import app.document3.GenerationGuard
import app.document2.ViewerIntent
import database.ArchiveDraftTask
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Runs generation.tryAcquireLocked and afterwards deletes the file recorded during the operation,
 * if any.
 */
class RunAndDeleteTask(
    val generation: GenerationGuard,
    val timeoutMillis: Long,
    val config: ViewerIntent,
    val context: Context,
    val options: DocumentSource,
    val listener: LazyKeyed,
    val jobs: ArrayList<Any?>,
    val tempFile: File,
) {
    suspend operator fun invoke() {
        // filled in by the operation; deleted afterwards
        val fileRef = Ref.ObjectRef<File?>()
        try {
            generation.tryAcquireLocked(
                timeoutMillis,
                ArchiveDraftTask(
                    config,
                    context,
                    fileRef,
                    options,
                    listener,
                    jobs,
                    null,
                ),
                DocumentOperation(context, tempFile, config, options, null, 16),
            )
        } finally {
            // fileRef is read only after the call ends. If nothing was stored it stays null and
            // nothing is deleted.
            val file = fileRef.element
            if (file != null) {
                // runCatching swallows any exception from delete, so a failed cleanup cannot
                // replace an exception already leaving the try block. A false return from delete
                // is also ignored.
                runCatching { file.delete() }
            }
        }
    }
}
