package app.document2

/** Builds the coroutine body that verifies [cacheObject] as a parent archive. */
internal fun parentArchiveVerifyJob(
    stager: FileStager,
    cacheObject: FileStager.CachedCandidate,
    mode: Int,
): suspend () -> Unit = {
    when (mode) {
        // Every mode runs the same verification under the "parent archive" label.
        0 -> ArchiveEntries.verifyCacheObject(stager, cacheObject, "parent archive")
        else -> ArchiveEntries.verifyCacheObject(stager, cacheObject, "parent archive")
    }
}
