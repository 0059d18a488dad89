package app.ledger

// Two merged suspend lambdas; caseIndex 0 runs the first body, any other value the second.
@Suppress("LongParameterList")
suspend fun PageFetchCoroutine(
    caseIndex: Int,
    store: LedgerStoreImpl,
    key: String,
    name: String,
    timeoutMillis: Long
): Any? = when (caseIndex) {
    0 -> {
        SavedCopyWorkflow.mergeTrialSlot(store, key, name, timeoutMillis)
        // The first body's result is dropped, so this case always returns Unit.
        Unit
    }
    else -> SavedCopyWorkflow.moveTrial(store, key, name, timeoutMillis)
}
