package app.ledger

// Two merged suspend lambdas; caseIndex 0 runs the first body, any other value the second.
suspend fun ObserverCoroutine(caseIndex: Int, store: LedgerStoreImpl, callback: FileEntry, mode: SourceDocument): Any? =
    when (caseIndex) {
        // Any caseIndex other than 0 saves a recent entry instead of moving.
        0 -> SavedCopyWorkflow.moveCopy(store, callback, mode)
        else -> SavedCopyWorkflow.saveRecent(store, callback, mode)
    }
