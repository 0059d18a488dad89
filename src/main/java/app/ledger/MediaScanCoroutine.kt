/*
 * Provides two suspend overloads for media work. One forwards its seven arguments unchanged to
 * SavedCopyWorkflow.moveImage. The other builds a pair of tasks chosen by caseIndex and passes
 * both, with timeMillis, to the runner. The untyped first and second arguments must match the
 * chosen case, or a cast throws ClassCastException.
 */
package app.ledger

import android.content.Context

import java.io.File

import app.actions.SourceTransfer
import app.files.FileType
import app.files.ScanConfig
import app.files.TimedTaskRunner
import app.mapping.MapTask
import app.media.ImageSource
import app.media.MediaSink
import app.media.VideoSource
import app.tasks.ConfigScanTask
import app.tasks.FileScanTask

// Moves the image through the ledger store.
@Suppress("LongParameterList")
suspend fun MediaScanCoroutine(
    store: LedgerStoreImpl,
    first: String,
    second: String,
    third: String,
    fourth: String,
    timeMillis: Long,
    last: String,
): Any? = SavedCopyWorkflow.moveImage(store, first, second, third, fourth, timeMillis, last)

// Runs a timed scan; caseIndex 1 and 2 select the first two task pairs, any other value the third.
@Suppress("LongParameterList")
suspend fun MediaScanCoroutine(
    caseIndex: Int,
    runner: TimedTaskRunner,
    timeMillis: Long,
    first: Any?,
    second: Any?,
    context: Context,
    file: File,
    type: FileType,
) {
    // Case 0 and any value other than 1 or 2 take the video branch.
    when (caseIndex) {
        1 -> runner.run(
            timeMillis,
            SourceTransfer(first as ImageSource, second as MediaSink, null, 17),
            FileScanTask(context, file, type, null, 0)
        )
        // The Map cast checks only the map type, not its key or value types.
        2 -> runner.run(
            timeMillis,
            MapTask(first as Map<*, *>, null, 3),
            ConfigScanTask(second as ScanConfig, context, file, type, null)
        )
        else -> runner.run(
            timeMillis,
            SourceTransfer(first as VideoSource, second as MediaSink, null, 20),
            FileScanTask(context, file, type, null, 3)
        )
    }
}
