/*
 * Builds a deferred suspend block reconciling a source against its stored copy.
 */
package app.data

internal fun StorageAccess.mergeSourceObserved(source: SourceDocument) = suspend {
    serialQueue.o {
        reconcileSource(source, { dao.findById(source.id) }, dao::mergeObservedSource)
    }
}
