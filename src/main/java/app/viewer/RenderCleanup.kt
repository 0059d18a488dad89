package app.viewer

import android.content.Context
import app.core.ConversionSettings
import app.core.DocumentInfo
import app.core.OperationRunner
import java.io.File
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Renders the document pages within [timeoutMs], falling back to writing
 * [outputFile] directly, and always removes the temporary file afterwards.
 */
class RenderCleanup(
    private val runner: OperationRunner,
    private val timeoutMs: Long,
    private val info: DocumentInfo,
    private val context: Context,
    private val settings: ConversionSettings,
    private val sink: PageSink,
    private val outputs: ArrayList<Any?>,
    private val outputFile: File,
) {
    suspend fun run() {
        // Created before the call so that finally still sees a file that renderPages set before
        // failing or timing out. If it stays null, nothing is deleted.
        val tempFile = Ref.ObjectRef<File?>()
        try {
            // runCatching in finally keeps a failed delete from replacing an exception thrown by
            // the run.
            runner.runWithTimeout(
                timeoutMs,
                { renderPages(info, context, tempFile, settings, sink, outputs) },
                { writeFallback(context, outputFile, info, settings) },
            )
        } finally {
            // The temporary file is removed whether or not the run succeeded.
            tempFile.element?.let { runCatching { it.delete() } }
        }
    }
}
