/*
 * Groups source-document work for a FileRepository: lookup by URI, merging an observed source with
 * its stored row, and imports of one or many documents. Revalidation and both imports go through
 * repository.lock.
 */
package database

import android.content.ContentResolver
import android.net.Uri

internal object SourceDocumentLoader {
    /**
     * The source URI is the key handed to findByHash.
     */
    suspend fun findBySourceUri(repository: FileRepository, source: SourceDocument) =
        repository.sourceDao.findByHash(source.uri)

    suspend fun revalidateSource(repository: FileRepository, source: SourceDocument) =
        repository.lock.q { mergeSource(repository, source) }

    /**
     * The stored row is fetched lazily inside a lambda, and mergeObservedSource is passed as the
     * write step.
     */
    suspend fun mergeSource(repository: FileRepository, source: SourceDocument) =
        reconcileSource(
            source,
            { findBySourceUri(repository, source) },
            repository.sourceDao::mergeObservedSource,
        )

    suspend fun importDocuments(
        repository: FileRepository,
        resolver: ContentResolver,
        uri: Uri,
        documentId: String,
        documents: List<*>,
        target: ImportTarget,
        displayName: String,
        mimeType: String,
    ) = importWithLock(
        repository.lock,
        { openSource(resolver, uri, repository) },
        { storeDocuments(repository, documentId, documents, target, displayName, mimeType) },
    )

    /**
     * Unlike importDocuments, this reopens the source rather than opening it, and also passes the
     * uri and fileName to the store step.
     */
    suspend fun importDocument(
        repository: FileRepository,
        resolver: ContentResolver,
        uri: Uri,
        documentId: String,
        target: ImportTarget,
        displayName: String,
        mimeType: String,
        fileName: String,
    ) = importWithLock(
        repository.lock,
        { reopenSource(resolver, uri, repository) },
        { storeDocument(repository, documentId, target, uri, displayName, mimeType, fileName) },
    )
}
