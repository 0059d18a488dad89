/*
 * Maps an index to a loader lambda for a Compose produced state. Indices 0 to 9 each run one job
 * on Dispatchers.IO and store its result in value. Any other index calls readSqliteTables
 * directly, without switching dispatcher.
 */
package app.viewer3

import androidx.compose.runtime.ProduceStateScope
import app.support.FileOperationCoroutine
import app.viewer4.FileProbeCoroutine
import app.viewer4.readSqliteTables
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loaders that fill a produced state from [file]; [index] selects the loader. */
internal fun stateFetcherOf(index: Int, file: File): (suspend ProduceStateScope<Any?>.() -> Unit) = when (index) {
    // The numeric first argument is passed to each job as given, so the same index always yields
    // the same job type and argument.
    0 -> {
        { value = withContext(Dispatchers.IO, FileOperationCoroutine(2, file)) }
    }
    1 -> {
        { value = withContext(Dispatchers.IO, FileLoadCoroutine(5, file)) }
    }
    2 -> {
        { value = withContext(Dispatchers.IO, FileOperationCoroutine(3, file)) }
    }
    3 -> {
        { value = withContext(Dispatchers.IO, FileLoadCoroutine(14, file)) }
    }
    4 -> {
        { value = withContext(Dispatchers.IO, FileOperationCoroutine(8, file)) }
    }
    // Unlike the other jobs, this one also receives the ProduceStateScope itself.
    5 -> {
        { value = withContext(Dispatchers.IO, BackgroundJob(file, this, 27)) }
    }
    6 -> {
        { value = withContext(Dispatchers.IO, FileOperationCoroutine(9, file)) }
    }
    7 -> {
        { value = withContext(Dispatchers.IO, FileLoadCoroutine(23, file)) }
    }
    8 -> {
        { value = withContext(Dispatchers.IO, FileProbeCoroutine(0, file)) }
    }
    9 -> {
        { value = withContext(Dispatchers.IO, FileOperationCoroutine(21, file)) }
    }
    else -> {
        { value = readSqliteTables(file) }
    }
}
