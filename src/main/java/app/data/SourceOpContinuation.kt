/*
 * Exposes deferred suspend tasks that each pass one document id to a dao deletion or clearing call
 * inside serialQueue's o.
 */
package app.data

internal fun StorageAccess.deleteSourceTask(documentId: String): suspend () -> Unit = {
    serialQueue.o { dao.deleteSource(documentId) }
}

internal fun StorageAccess.deleteAllSourceTask(documentId: String): suspend () -> Unit = {
    serialQueue.o { dao.deleteAllSource(documentId) }
}

internal fun StorageAccess.clearAllSourceTask(documentId: String): suspend () -> Unit = {
    serialQueue.o { dao.clearAllSource(documentId) }
}
