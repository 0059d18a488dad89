@file:JvmName("Lzma2Support")

package app.document2

import org.tukaani.xz.LZMA2Options
import org.tukaani.xz.MemoryLimitException
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Lazy, so LZMA2Options is built only on first use.
 */
internal val defaultDictSize: Int by lazy {
    LZMA2Options().dictSize
}
private val lock = Any()

/** Halves the dictionary of a copy of [options], never below 1 MiB, until it fits [limit]. */
internal fun clampOptions(options: LZMA2Options, limit: Long): LZMA2Options =
    (options.clone() as LZMA2Options).apply {
        // Stops once it fits or at 1 MiB. For example, 8 MiB goes to 4, 2, then 1 MiB and stops
        // even if still over the limit.
        while (d() > limit) {
            val size = dictSize
            if (size <= 1048576) break
            dictSize = maxOf(1048576, size / 2)
        }
    }

/** Runs [operation] under a process-wide lock, refusing to start on an interrupted thread. */
internal fun <T> runLocked(
    operation: () -> T
): T {
    synchronized(lock) {
        // Checked after acquiring the lock, because waiting on synchronized ignores interrupts.
        if (Thread.currentThread().isInterrupted) throw CancellationException()
        return operation()
    }
}

/**
 * Opens [file] with a minimal memory limit and returns the memory the stream reports
 * it needs, 0 if it reads within the limit, or the default on other I/O failures.
 */
internal fun probeDictSize(file: File): Long {
    return try {
        hi.o0_2(BufferedInputStream(FileInputStream(file)), 1).use { it.read() }
        0L
    } catch (error: MemoryLimitException) {
        error.memoryNeeded.toLong()
    } catch (error: IOException) {
        defaultDictSize.toLong()
    }
}
