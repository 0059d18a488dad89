package app.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Ordered startup work run for [SupportViewModel2]. */
internal class StartupSequence(private val owner: SupportViewModel2) {

    /** Runs the stager's work on the IO dispatcher. */
    suspend fun runStager() {
        withContext(Dispatchers.IO) { owner.stager.initSpellChecker() }
    }

    /** Loads the files under their lock, then flushes the video history. */
    suspend fun runHistory() {
        owner.files.mutexLock.withLock { owner.files.load() }
        // The files lock is released before this flush, so flushing never runs while holding it.
        owner.videoHistory.awaitAndFlush()
    }
}
