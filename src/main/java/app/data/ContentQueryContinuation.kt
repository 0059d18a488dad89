/*
 * Stores a query's parameters as a suspending function; each invoke builds an ObservationLambda
 * over the resolver and URI, plus a RepositoryLoadFlow from the same parameters, and hands both to
 * HistoryUtils.observeWhileStarted with the repository's result cache as owner.
 */
package app.data

import android.content.ContentResolver
import android.net.Uri
import app.viewer.RepositoryLoadFlow

internal class ContentQueryContinuation(
    private val repository: FileEntryRepository,
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val key: String,
    private val listener: FileIdentity,
    private val path: String,
    private val sortOrder: String,
    private val selection: String,
    private val argument: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // A new source and flow are built on every call, so repeated invokes share no instance.
        val source = ObservationLambda(resolver, uri, repository, null, 1)
        // Callers receive observeWhileStarted's result unchanged, typed only as Any?.
        return HistoryUtils.observeWhileStarted(
            owner = repository.resultCache,
            source = source,
            flow = RepositoryLoadFlow(
                repository = repository,
                key = key,
                listener = listener,
                uri = uri,
                path = path,
                sortOrder = sortOrder,
                selection = selection,
                argument = argument,
                null,
            ),
        )
    }

}
