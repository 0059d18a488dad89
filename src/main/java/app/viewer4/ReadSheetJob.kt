/*
 * Reads a sheet by running a ResumableTask, built from the name, header flag, rows, headers and
 * settings, against the file on the default dispatcher, and returns the task's result to the
 * caller.
 */
package app.viewer4

import app.coroutines.DispatcherDefaults
import app.media.ops.ResumableTask
import java.io.File
import kotlinx.coroutines.withContext

/**
 * Runs the sheet reading task for [file] on the default dispatcher.
 */
class ReadSheetJob(
    private val sheetName: String,
    private val hasHeader: Boolean,
    private val rows: List<*>,
    private val headers: List<*>,
    private val settings: Sheet,
    private val file: File,
) {
    suspend fun run(): Any? {
        val ctx = DispatcherDefaults.defaultDispatcher

        val loop = ResumableTask(sheetName, hasHeader, rows, headers, settings, file)

        return withContext(ctx, loop)
    }
}
