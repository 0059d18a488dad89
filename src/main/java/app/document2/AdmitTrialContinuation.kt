/*
 * Admits an exact trial by having the ledger receipts look up a record and mapping that record to
 * a TrialAdmission. The lookup gets the request's operation, session and reservation ids, the
 * scope, the exact identity's hash and size, and the amount. The record's kind is checked first,
 * LedgerReceipts then validates it, and only then does its outcome code choose the result.
 */
package app.document2

import app.ledger.LedgerReceipts
import app.ledger.ServiceLookupLambda
import kotlinx.coroutines.withContext

private class AdmitTrialContinuation(
    private val owner: StreamSessionManager,
    private val request: TrialAdmissionRequest,
    private val scope: String,
    private val amount: Long
) {
    suspend operator fun invoke(): TrialAdmission {
        val receipts = owner.receipts
        // The receipt lookup runs on the ledger's own dispatcher.
        val record = withContext(receipts.dispatcher) {
            ServiceLookupLambda(
                receipts,
                request.operationId,
                request.sessionId,
                scope,
                request.reservationId,
                request.exactIdentity.hash,
                request.exactIdentity.size,
                amount
            ).invoke()
        }
        // Any kind other than the exact trial admission kind goes to ReceiptChecks.fail before
        // validation or outcome mapping.
        if (record.operationKind != "trial_admission_exact") {
            ReceiptChecks.fail("Open-ledger receipt kind is invalid")
        }
        LedgerReceipts.validate(record)
        // Each of the five known outcomes must carry no payload, and any other outcome code goes
        // to ReceiptChecks.fail.
        return when (record.outcomeCode) {
            "rejected" -> TrialAdmission.Rejected.also { ReceiptChecks.requireNoPayload(record) }
            "untracked" -> TrialAdmission.Untracked.also { ReceiptChecks.requireNoPayload(record) }
            "exempt" -> TrialAdmission.Exempt.also { ReceiptChecks.requireNoPayload(record) }
            "consumed" -> TrialAdmission.Consumed.also { ReceiptChecks.requireNoPayload(record) }
            "already_counted" -> TrialAdmission.AlreadyCounted.also { ReceiptChecks.requireNoPayload(record) }
            else -> ReceiptChecks.fail("Exact trial admission receipt outcome is invalid")
        }
    }
}
