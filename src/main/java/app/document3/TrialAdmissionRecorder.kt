/*
 * Records an exact trial admission in the open-session ledger and turns the returned receipt into
 * an outcome object. The receipt must have the exact-admission kind and must pass verification
 * before its outcome code is read. Each accepted code must carry no payload.
 */
package app.document3

import app.ledger.LedgerReceipts
import app.ledger.SaveRecordTask
import kotlinx.coroutines.withContext

class TrialAdmissionRecorder(
    private val repository: OpenSessionManager,
    private val entry: AdmissionRequest,
    private val category: String,
    private val sequence: Long,
) {
    suspend fun record(): Any {
        val ledgerReceipts = repository.receipts
        val operationId = entry.operationId
        val sessionId = entry.sessionId
        val requestId = entry.reservationId
        val inputDigest = entry.exactIdentity.hash
        val inputBytes = entry.exactIdentity.size
        // The request's operation, session, reservation, identity hash and size are written
        // together with the category and sequence. The ledger's database serves as the coroutine
        // context for the save task.
        val ledgerReceipt = withContext(
            ledgerReceipts.database,
            SaveRecordTask(ledgerReceipts, operationId, sessionId, category, requestId, inputDigest, inputBytes, sequence, null),
        )
        // A receipt of any other kind fails before verification, so a receipt for a different
        // operation is never trusted.
        if (ledgerReceipt.operationKind != "trial_admission_exact") HeaderParser.fail("Open-ledger receipt kind is invalid")
        LedgerReceipts.verifyReceipt(ledgerReceipt)
        // Exactly five codes are accepted, each mapped to its own singleton outcome. Any other
        // code fails, for example a code in different letter case.
        return when (ledgerReceipt.outcomeCode) {
            "exempt" -> {
                HeaderParser.requireNoPayload(ledgerReceipt)
                ExemptOutcome
            }
            "rejected" -> {
                HeaderParser.requireNoPayload(ledgerReceipt)
                RejectedOutcome
            }
            "consumed" -> {
                HeaderParser.requireNoPayload(ledgerReceipt)
                ConsumedOutcome
            }
            "untracked" -> {
                HeaderParser.requireNoPayload(ledgerReceipt)
                UntrackedOutcome
            }
            "already_counted" -> {
                HeaderParser.requireNoPayload(ledgerReceipt)
                AlreadyCountedOutcome
            }
            else -> HeaderParser.fail("Exact trial admission receipt outcome is invalid")
        }
    }
}
