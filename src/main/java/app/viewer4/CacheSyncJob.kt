/*
 * Starts a cache sync at most once per generation number. run compares the incoming generation
 * against a shared MutableIntState, records it, and then hands a CacheSyncBlock built from all the
 * stored callbacks, queues, maps and flags to the runner's locked execution together with the
 * caller's scope.
 */
package app.viewer4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.preview.DocumentType
import kotlinx.coroutines.CoroutineScope
import app.document3.Database
import app.document3.DocumentSession
import app.document3.DocumentSource
import app.document3.MutexBlockRunner
import app.document2.ViewerIntent
import java.io.File

/**
 * Runs [CacheSyncBlock] through [fetcher] once for each new non-zero [generation].
 */
class CacheSyncJob(
    val generation: Int,
    val fetcher: MutexBlockRunner,
    val generationState: MutableIntState,
    val settings: ViewerIntent,
    val onComplete: () -> Unit,
    val onProgress: Function1<*, *>,
    val loader: DocumentSource,
    val prefs: DocumentSession,
    val inputQueue: t1.r_2,
    val outputQueue: t1.r_2,
    val onFailed: Function1<*, *>,
    val sourceA: SnapshotStateMap<*, *>,
    val sourceB: SnapshotStateMap<*, *>,
    val sourceC: SnapshotStateMap<*, *>,
    val flagA: MutableState<*>,
    val flagB: MutableState<*>,
    val flagC: MutableState<*>,
    val writer: Database,
    val db: DocumentType,
    val temp: SnapshotStateMap<*, *>,
    val busy: MutableState<*>,
    val ready: MutableState<*>,
    val context: Context,
    val file: File,
    val counter: MutableIntState,
    val counter2: MutableIntState,
) {

    suspend fun run(scope: CoroutineScope) {
        // A generation of 0 never starts a sync and leaves generationState untouched.
        if (generation == 0) return
        // With a stored value of 3, generation 3 returns here and generation 4 goes on.
        if (generation == generationState.intValue) return

        // The generation is recorded before runLocked, so a call with the same value made while
        // this one is pending returns early. If the block fails, that generation stays recorded
        // and is not retried.
        generationState.intValue = generation
        // scope comes from the run argument, not from a field, so the block works in whichever
        // CoroutineScope the caller supplies.
        fetcher.runLocked(
            CacheSyncBlock(
                settings,
                onComplete,
                onProgress,
                scope,
                loader,
                prefs,
                inputQueue,
                outputQueue,
                onFailed,
                sourceA,
                sourceB,
                sourceC,
                flagA,
                flagB,
                flagC,
                writer,
                db,
                temp,
                busy,
                ready,
                context,
                file,
                counter,
                counter2,
                null,
            )
        )
    }
}
