/*
 * Holds everything a deferred sync needs. When invoked, it builds a TextExtractionTask from the
 * settings, holders, states and context, and a FileStoreCoroutine for the file. It then passes
 * both, with the delay, to DocumentSyncer.tryCommit.
 */
package app.viewer

import android.content.Context
import androidx.compose.runtime.MutableState
import app.docs.DocumentSyncer
import app.docs.ReaderPreferences
import app.docs.StoreConfig
import app.docs.StoreTag
import app.library.DocumentRepository
import java.io.File

class SyncTaskJob(
    val syncer: DocumentSyncer,
    val delay: Long,
    val settings: SyncSettings,
    val repository: DocumentRepository,
    val firstHolder: t1.u_2,
    val secondHolder: t1.u_2,
    val thirdHolder: t1.u_2,
    val fourthHolder: t1.u_2,
    val preferences: ReaderPreferences,
    val firstState: MutableState<Any?>,
    val secondState: MutableState<Any?>,
    val thirdState: MutableState<Any?>,
    val context: Context,
    val file: File,
    val config: StoreConfig,
    val tag: StoreTag,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A new task and store are built on every invocation, so repeated runs of this job never
        // share them.
        val extraction = TextExtractionTask(
            settings, repository, firstHolder, secondHolder, thirdHolder, fourthHolder,
            preferences, firstState, secondState, thirdState, context,
        )
        val store = FileStoreCoroutine(context, file, config, tag, 6)
        syncer.tryCommit(delay, extraction, store)
    }
}
