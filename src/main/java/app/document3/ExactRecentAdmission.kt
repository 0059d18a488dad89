/*
 * Records an exact open-recent admission for a trial and turns its ledger receipt into an
 * authorization outcome. If an import id is given, a trial claim runs first in the receipts
 * database context and ReceiptValidation.trialClaimOutcome reads its result. The recent admission
 * then runs in the same context. Its receipt is checked for kind and integrity, and its outcome
 * code is mapped to one of four results, returned with the claim result or null.
 */
package app.document3

import app.ledger.AdmissionContinuation
import app.ledger.DispatchTask
import app.ledger.LedgerReceipts
import database.PreparedExactOpenRecent
import kotlinx.coroutines.withContext

internal suspend fun exactRecentAdmission(
    importId: String?,
    manager: OpenSessionManager,
    trial: TrialRecord,
    ownerToken: String,
    recent: PreparedExactOpenRecent,
    nowMillis: Long,
    id: String,
): FirstContentAuthorizationOutcome {
    val finalTransaction = manager.receipts.database
    var first: Admission? = null
    if (importId != null) first = ReceiptValidation.trialClaimOutcome(
        withContext(
            finalTransaction,
            DispatchTask(
                manager.receipts,
                "${trial.trialId}:trial",
                trial.service,
                importId,
                trial.entry,
                trial.source,
                ownerToken,
                trial.identity.hash,
                trial.identity.size,
                when (trial.outcomeState) {
                    AlreadyCounted -> "already_counted"
                    Consumed -> "consumed"
                    else -> throw IllegalStateException("Only a tracked exact trial admission owns a claim")
                },
                nowMillis,
            ),
        ),
    )
    // The :recent suffix keeps this operation's key apart from the :trial claim made above for the
    // same trial id.
    val committed =
        withContext(
            finalTransaction,
            AdmissionContinuation(
                manager.receipts,
                "${trial.trialId}:recent",
                trial.service,
                id,
                recent.expectedRecentHash,
                recent.entry,
                recent.source,
                recent.preserveExistingSourceObservation,
                trial.policy == AdmissionPolicy.REQUIRE_EXISTING_EXACT,
                nowMillis,
            ),
        )
    // A receipt of any kind other than exact_recent fails before verifyReceipt is reached.
    if (
        committed.operationKind != "exact_recent"
    ) {
        ReceiptValidation.fail("Open-ledger receipt kind is invalid")
    }
    LedgerReceipts.verifyReceipt(committed)
    val outcome =
        when (
            committed.outcomeCode
        ) {
            "existing" -> {
                ReceiptValidation.requireNoPayload(committed)
                PageItemsBuilder
            }
            "conflict" -> {
                // Only a conflict carries text. A null outcomeText fails instead of yielding an
                // error without a message.
                ConflictError(committed.outcomeText ?: ReceiptValidation.fail("Conflicting recent receipt payload is invalid"))
            }
            "inserted" -> {
                ReceiptValidation.requireNoPayload(committed)
                Dimensions
            }
            "missing" -> {
                ReceiptValidation.requireNoPayload(committed)
                MissingOutcome
            }
            else -> ReceiptValidation.fail("Exact recent receipt outcome is invalid")
        }
    return FirstContentAuthorizationOutcome(first, outcome)
}
