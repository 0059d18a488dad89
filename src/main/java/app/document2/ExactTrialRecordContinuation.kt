/*
 * Records an exact trial's claim and its recent entry on the open ledger, then maps the ledger's
 * replies into one result. The trial claim is written first, and only when a trial key is present.
 * Both writes run on the ledger's own dispatcher and share the request's operation id, each with a
 * different suffix.
 */
package app.document2

import app.data.PreparedExactOpenRecent
import app.ledger.requireReceiptIntegrity
import kotlinx.coroutines.withContext

// Writes the trial claim (only when a trial key is given) and then the exact recent entry on the ledger's
// dispatcher, and turns both ledger receipts into the combined result.
internal suspend inline fun exactTrialRecordContinuation(
    trialKey: String?,
    store: StreamSessionManager,
    request: FirstContentAuthorizationRequest,
    recentKey: String,
    recentInfo: PreparedExactOpenRecent,
    timestamp: Long,
    scope: String,
): TrialRecentResult {
    val ledger = store.ledger
    val currentTrial =
        if (trialKey == null) {
            null
        } else {
            // A trial key with any other admission stops here, before either ledger write;
            // ConsumedTrial becomes "consumed".
            val outcomeCode = when (request.admission) {
                ConsumedTrial -> "consumed"
                AlreadyCountedTrial -> "already_counted"
                else -> error("Only a tracked exact trial admission owns a claim")
            }
            LedgerReceiptCodec.trialClaimReceipt(
                withContext(ledger.dispatcher) {
                    // The ":trial" suffix keeps this write's operation id apart from the recent
                    // write's ":recent" id for the same request.
                    ledger.recordTrialClaim(
                        operationId = request.operationId + ":trial",
                        sessionId = request.sessionId,
                        trialKey = trialKey,
                        reservationId = request.reservationId,
                        requestId = request.admissionOperationId,
                        scopeCode = scope,
                        hash = request.exactIdentity.hash,
                        byteLength = request.exactIdentity.size,
                        outcomeCode = outcomeCode,
                        createdAtEpochMillis = timestamp,
                    )
                },
            )
        }
    val receipt = withContext(ledger.dispatcher) {
        // Runs only after any trial claim has finished. requireExistingRecent is true only for
        // REQUIRE_EXISTING_EXACT admission.
        ledger.saveExactRecent(
            operationId = request.operationId + ":recent",
            sessionId = request.sessionId,
            recentKey = recentKey,
            recentReplacement = recentInfo.replacement,
            uri = recentInfo.uri,
            accessScalar = recentInfo.accessScalar,
            refreshSourceObservation = recentInfo.refreshSourceObservation,
            requireExistingRecent = request.recentAdmissionMode == AdmissionMode.REQUIRE_EXISTING_EXACT,
            completedAtEpochMillis = timestamp,
        )
    }
    // A receipt of any kind other than "exact_recent" is reported as invalid before its integrity
    // or outcome is read.
    if (receipt.kind != "exact_recent") {
        LedgerReceiptCodec.invalidReceipt("Open-ledger receipt kind is invalid")
    }
    requireReceiptIntegrity(receipt)
    // Only a conflict carries a payload; every other outcome is checked before it is accepted.
    val recentOutcome = when (receipt.outcome) {
        "existing" -> {
            // "existing", "inserted" and "missing" each carry no conflict payload; the "conflict"
            // branch instead requires a non-null payload.
            LedgerReceiptCodec.requireNoConflictPayload(receipt)
            ExistingRecent
        }
        "conflict" -> ConflictingRecent(
            receipt.payload
                ?: LedgerReceiptCodec.invalidReceipt("Conflicting recent receipt payload is invalid"),
        )
        "inserted" -> {
            LedgerReceiptCodec.requireNoConflictPayload(receipt)
            InsertedRecent
        }
        "missing" -> {
            LedgerReceiptCodec.requireNoConflictPayload(receipt)
            MissingRecent
        }
        else -> LedgerReceiptCodec.invalidReceipt("Exact recent receipt outcome is invalid")
    }
    // currentTrial is null exactly when no trial key was given.
    return TrialRecentResult(
        currentTrial,
        recentOutcome,
    )
}
