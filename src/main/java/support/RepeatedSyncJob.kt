package support

import kotlinx.coroutines.CoroutineScope

class RepeatedSyncJob(
    private val owner: SupportViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every case index saves the draft.
        owner.saveDraft()
    }
}
