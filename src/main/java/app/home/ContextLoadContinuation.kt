/*
 * Builds the set of source URIs that have drafts and publishes it to the loading state, after
 * removing untitled sources from the file store. Failures while listing sources or session drafts
 * yield empty collections.
 */
package app.home

import app.document2.SessionFiles
import app.document2.UntitledFiles
import app.ui.DispatchFunction
import app.viewer.CsvDraftFiles
import kotlinx.coroutines.flow.first

internal suspend fun loadContext(owner: HomeViewModel) {
    val appContext = owner.appContext
    val openSources = runCatching { UntitledFiles.listUntitledSources(appContext) }.getOrElse { emptyList() }
    // A failure on one entry does not stop the others.
    openSources.forEach { runCatching { owner.fileStore.deleteByPath(it) } }
    val sigDrafts = runCatching {
        SessionFiles.collectDrafts(appContext, DispatchFunction(12)).map { it.sourceUri }.toSet()
    }.getOrElse { emptySet<String>() }
    // Takes only the first emission, suspending until the store emits once.
    val drafts = owner.fileStore.observedFiles.first()
    val csv = CsvDraftFiles.existingDrafts(appContext, ArrayList(drafts.map { it.sourceUri }))
    // Session drafts come first, then CSV drafts, with duplicates dropped.
    val merged = LinkedHashSet(sigDrafts union csv)
    owner.loadingState.value = merged
}
