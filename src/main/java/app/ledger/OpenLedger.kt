/*
 * Keeps an idempotent ledger of receipts for opening documents: admitting an exactly identified
 * saved destination into Recents, and admitting, committing and releasing trial claims that use
 * slots tied to a content hash. Each operation first validates its input and then looks up an
 * earlier receipt by operation id. A receipt that is found is verified against the stored rows and
 * returned without redoing the work; otherwise the outcome is worked out from the stored rows and
 * sealed as a new receipt. Commit and release require a stored admission receipt with a tracked
 * outcome, and they rebuild a claim row that has gone missing. Maintenance calls prune old claims
 * and receipts, and release the claims of dead or corrupt sessions.
 */
package app.ledger

import app.ledger.TrialIdentitySlotMove as PairUpdate
import app.ledger.ClaimState as CorruptMarkerOutcome
import app.ledger.ClaimUpdateAction as StateUpdate
import app.ledger.FileEntryUpdate as RecentRefresh
import app.ledger.FileEntry as RecentDestination
import app.ledger.SourceDocument as SourceObservation
import app.ledger.HashConflict as OperationConflictException
import app.ledger.LedgerReceiptException as LedgerCorruptionException
import app.ledger.LedgerReceipts as LedgerValidation
import app.ledger.LedgerKeyQuery as KeyedQuery
import app.ledger.StaleRecordQuery as PruneQuery
import app.ledger.StreamLedgerReceipt as LedgerReceipt
import app.ledger.TrialClaimReplayState as ClaimSnapshot
import app.ledger.TrialIdentity as SlotBinding
import app.ledger.TrialOpenClaim as TrialClaim
import app.ledger.LedgerInsert as WorkerFunction
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.ledger.TrialSlotCountQuery as CountQuery
import app.docx.AppUtils as TextLimits
import app.ledger.ActiveClaimsQuery
import app.ledger.ClaimTextQuery as StringQuery

/**
 * Every read and write goes through Room's performSuspending on database. Reads pass read-only
 * true and no transaction, and writes run in a transaction. Each step is a separate call, so
 * several methods check affected-row counts to detect rows that changed between a read and a
 * write.
 */
class OpenLedger(val database: RoomDatabase) {
    @JvmField val receiptAdapter = EntityInsertAdapter(5)
    @JvmField val slotAdapter = EntityInsertAdapter(6)
    @JvmField val claimAdapter = EntityInsertAdapter(7)
    @JvmField val bindingAdapter = EntityInsertAdapter(8)
    @JvmField val observationAdapter = EntityInsertAdapter(9)
    @JvmField val recentAdapter = EntityInsertAdapter(10)

    // Stores the exact saved destination as a Recent and records its source observation.
    suspend fun admitExactRecent(
        operationId: String,
        sessionId: String,
        requestFingerprint: String,
        expectedHash: String?,
        recent: RecentDestination,
        observation: SourceObservation,
        identityOnly: Boolean,
        strict: Boolean,
        now: Long,
    ): LedgerReceipt {
        // The outcome is "existing", "inserted" or "conflict". A conflict still stores a receipt,
        // with a diagnostic, rather than throwing. Invalid input throws IllegalArgumentException
        // before anything is read.
        val kind = "exact_recent"
        LedgerValidation.validateRequest(operationId, sessionId, kind, requestFingerprint)
        if (expectedHash != null) {
            LedgerValidation.requireHash(expectedHash, "Stream ledger hash")
        }
        val contentHash = recent.contentHash
        val uri = recent.sourceUri
        LedgerValidation.requireIdentity(recent.sizeBytes, contentHash)
        LedgerValidation.validateSourceFields(uri, recent.displayName, recent.mimeType)
        // The observation must describe the same uri and hash as the Recent, because
        // recordObservation stores it under that uri.
        if (observation.sourceUri != uri || observation.contentHash != contentHash) {
            throw IllegalArgumentException("Open-ledger recent source observation is inconsistent")
        }
        // Because contentHash is a non-null String, a null expectedHash always fails strict
        // admission here.
        if (strict && expectedHash != contentHash) {
            throw IllegalArgumentException("Strict Recent admission must bind the exact saved destination identity")
        }
        val extension = recent.extension
        if (extension != null && (extension.isBlank() || !TextLimits.fitsUtf8Length(64, extension))) {
            throw IllegalArgumentException("Stream ledger extension is invalid")
        }
        // A freshly admitted Recent must have openCount exactly 1 and positive first and last open
        // times; for example, openCount 2 throws.
        if (recent.firstOpenedAt <= 0L || recent.lastOpenedAt <= 0L || recent.openCount != 1) {
            throw IllegalArgumentException("Open-ledger recent timestamps are invalid")
        }
        val observedSize = observation.observedSize
        // observedSize may be null but never negative, and observedAt must be positive.
        if (observation.observedAt <= 0L || observedSize != null && observedSize < 0L) {
            throw IllegalArgumentException("Open-ledger source observation is invalid")
        }
        LedgerValidation.requireTimestamp(now)
        // The strict binding check runs before the replay lookup, so even a repeated strict
        // request fails once the stored Recent or its observation no longer matches.
        if (strict) {
            requireRecentBinding(recent)
        }
        val existing = findReceipt(operationId, sessionId, kind, requestFingerprint)
        if (existing != null) {
            return existing
        }
        // Strict admission writes no Recent and no observation. It only stores an "existing"
        // receipt after requireRecentBinding has confirmed the stored rows.
        if (strict) {
            return storeReceipt(newReceipt(operationId, sessionId, kind, requestFingerprint, "existing", observedAt = now))
        }
        val outcome: String
        val stored = performSuspending(database, true, false, KeyedQuery(uri, 3)) as RecentDestination?
        if (stored != null) {
            val storedHash = stored.contentHash
            // The stored row is accepted if its hash is the one the caller expected or is already
            // the new one. Example: with expectedHash A, a stored A and a new B, the row is
            // refreshed with the changed flag set to true. A stored C gives "conflict" and nothing
            // is written.
            if (storedHash != expectedHash && storedHash != recent.contentHash) {
                outcome = "conflict"
            } else {
                val changed = performSuspending(
                    database, false, true,
                    RecentRefresh(
                        recent.contentHash, storedHash != recent.contentHash, recent.displayName, recent.sizeBytes,
                        recent.mimeType, recent.extension, recent.lastOpenedAt, recent.sourceUri, storedHash,
                    ),
                )
                // The refresh is keyed on the uri and on the hash just read. A count other than 1
                // means the row changed between the read and the update.
                if ((changed as Number).toInt() != 1) {
                    throw IllegalStateException("The recent row changed during exact admission")
                }
                // The observation is recorded only after the Recent write succeeds, and never on
                // conflict.
                recordObservation(observation, identityOnly)
                outcome = "existing"
            }
        } else {
            // An insert result of -1 means no row was inserted, which Room reports when an insert
            // is ignored on conflict.
            val rowId = performSuspending(database, false, true, WorkerFunction(4, this, recent))
            if ((rowId as Number).toLong() != -1L) {
                recordObservation(observation, identityOnly)
                outcome = "inserted"
            } else {
                // Another writer inserted the Recent first; reconcile against the winner.
                val winner = requireNotNull(
                    performSuspending(database, true, false, KeyedQuery(recent.sourceUri, 3)) as RecentDestination?
                )
                // requireNotNull above throws if the winning row is gone by the time of the
                // re-read. The winner is judged by the same hash rule as a stored row.
                val winnerHash = winner.contentHash
                if (winnerHash != expectedHash && winnerHash != recent.contentHash) {
                    outcome = "conflict"
                } else {
                    val changed = performSuspending(
                        database, false, true,
                        RecentRefresh(
                            recent.contentHash, winnerHash != recent.contentHash, recent.displayName, recent.sizeBytes,
                            recent.mimeType, recent.extension, recent.lastOpenedAt, recent.sourceUri, winnerHash,
                        ),
                    )
                    if ((changed as Number).toInt() != 1) {
                        throw IllegalStateException("The concurrent recent winner changed during exact admission")
                    }
                    recordObservation(observation, identityOnly)
                    outcome = "existing"
                }
            }
        }
        // Only conflict receipts carry the diagnostic text. storeReceipt seals the receipt before
        // inserting it.
        return storeReceipt(
            newReceipt(
                operationId, sessionId, kind, requestFingerprint, outcome,
                if (outcome == "conflict") "The recent changed outside this exact-open identity lineage" else null,
                now,
            )
        )
    }

    /**
     * Decides whether an exactly identified document uses a trial slot. A hash that already maps
     * to a slot, through a hash binding or through an earlier claim with that hash, is
     * "already_counted" and shares that slot. Exempt requests record no slot and no claim. A
     * replayed request is checked by verifyAdmission against the claim rows before its receipt is
     * returned.
     */
    suspend fun admitTrialExact(
        operationId: String,
        sessionId: String,
        requestFingerprint: String,
        claimId: String,
        contentHash: String,
        contentSize: Long,
        exempt: Boolean,
        now: Long,
    ): LedgerReceipt {
        val kind = "trial_admission_exact"
        LedgerValidation.validateRequest(operationId, sessionId, kind, requestFingerprint)
        // A claim id must be non-blank and must pass fitsUtf8Length with the limit 192.
        if (claimId.isBlank() || !TextLimits.fitsUtf8Length(192, claimId)) {
            throw IllegalArgumentException("Open-ledger claim id is invalid")
        }
        LedgerValidation.requireIdentity(contentSize, contentHash)
        LedgerValidation.requireTimestamp(now)
        val existing = findReceipt(operationId, sessionId, kind, requestFingerprint)
        if (existing != null) {
            verifyAdmission(existing, claimId, contentHash, contentSize)
            return existing
        }
        // The hash binding takes precedence. The claim looked up by hash is only a fallback when
        // no binding exists.
        val binding = performSuspending(database, true, false, KeyedQuery(contentHash, 2)) as SlotBinding?
        var slotId: String? = binding?.slotId
        if (slotId == null) {
            val claim = performSuspending(database, true, false, StringQuery(contentHash, 29)) as TrialClaim?
            slotId = claim?.slotId
        }
        val outcome: String
        if (exempt) {
            // Exempt wins even when the hash already has a slot. Clearing slotId also skips the
            // claim insert below.
            outcome = "exempt"
            slotId = null
        } else if (slotId != null) {
            // A slot id found through a binding or a claim must still have its slot row; otherwise
            // the method throws.
            if (slotById(slotId) == null) {
                throw IllegalStateException("A represented trial slot is missing")
            }
            outcome = "already_counted"
        } else if ((performSuspending(database, true, false, CountQuery()) as Number).toInt() >= 0) {
            outcome = "rejected"
        } else {
            // The new slot takes the claim id as its id, so a consumed claim's slotId equals its
            // claimId. verifyAdmission and deleteSlotIfConsumed rely on this.
            performSuspending(database, false, true, WorkerFunction(0, this, TrialSlot(now, claimId)))
            slotId = claimId
            outcome = "consumed"
        }
        // A claim row is written only when a slot was found or created, that is for
        // "already_counted" and "consumed". "exempt" and "rejected" leave no claim, which
        // verifyAdmission later expects.
        if (slotId != null) {
            performSuspending(
                database, false, true,
                WorkerFunction(
                    1, this,
                    TrialClaim(contentSize, now, claimId, sessionId, operationId, contentHash, slotId, outcome),
                ),
            )
        }
        return storeReceipt(newReceipt(operationId, sessionId, kind, requestFingerprint, outcome, observedAt = now))
    }

    /**
     * Commits a tracked trial claim after its exact admission. The admission receipt must exist
     * before anything else is done, and a replay is then checked by verifyCommit. A matching
     * active claim gets its hash bound to its slot and becomes "committed". A committed claim
     * gives "already_applied", and a missing one is rebuilt by repairCommittedClaim. A mismatched,
     * released or unknown-state claim makes the session's claim degrade, with the outcome
     * "untracked".
     */
    suspend fun commitTrialClaim(
        operationId: String,
        sessionId: String,
        requestFingerprint: String,
        claimId: String,
        admissionOperationId: String,
        admissionFingerprint: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
        now: Long,
    ): LedgerReceipt {
        val kind = "trial_claim_commit"
        requireTrialClaimRequest(
            operationId, sessionId, kind, requestFingerprint, claimId, admissionOperationId,
            admissionFingerprint, contentHash, contentSize, admissionOutcome, now,
        )
        // admissionReceipt returns null only when no receipt is stored for the admission
        // operation. A stored receipt that disagrees with the request makes it throw instead.
        if (admissionReceipt(admissionOperationId, sessionId, admissionFingerprint, admissionOutcome) == null) {
            throw LedgerCorruptionException("The exact trial admission receipt is missing", null)
        }
        val existing = findReceipt(operationId, sessionId, kind, requestFingerprint)
        if (existing != null) {
            verifyCommit(existing, claimId, admissionOperationId, contentHash, contentSize, admissionOutcome)
            return existing
        }
        val claim = claimById(claimId)
        val outcome: String
        // A claim under this id that differs in session, operation, hash, size or admission
        // outcome is not committed; the session's own claim is released instead.
        if (claim != null &&
            !claimMatches(claim, sessionId, admissionOperationId, contentHash, contentSize, admissionOutcome)
        ) {
            releaseSessionClaim(sessionId, now)
            outcome = "untracked"
        } else if (claim != null && claim.state == "active") {
            // The binding runs first. The state update must then touch exactly one row, or the
            // method throws.
            bindClaimSlot(claim, now)
            if ((updateClaimState(claimId, "committed", now) as Number).toInt() != 1) {
                throw IllegalStateException("The exact-open trial claim changed during commit")
            }
            outcome = "committed"
        } else if (claim != null && claim.state == "committed") {
            outcome = "already_applied"
        } else if (claim != null && claim.state == "released") {
            // releaseSessionClaim acts on the session's claim, which can differ from this one. For
            // a claim that is already released, it deletes the slot again.
            releaseSessionClaim(sessionId, now)
            outcome = "untracked"
        } else if (claim == null) {
            outcome = repairCommittedClaim(
                claimId, sessionId, admissionOperationId, admissionFingerprint, contentHash, contentSize,
                admissionOutcome, now,
            )
        } else {
            releaseSessionClaim(sessionId, now)
            outcome = "untracked"
        }
        // Only "untracked" receipts carry the diagnostic text, and verifyCommit requires the text
        // to be present for that outcome.
        return storeReceipt(
            newReceipt(
                operationId, sessionId, kind, requestFingerprint, outcome,
                if (outcome == "untracked") "The trial claim was released or did not match its exact admission" else null,
                now,
            )
        )
    }

    /**
     * A claim matches only if all five recorded fields equal the request: session, admission
     * operation, exact hash, exact size and admission outcome. The claim id and state are not
     * compared.
     */
    fun claimMatches(
        claim: TrialClaim,
        sessionId: String,
        admissionOperationId: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
    ): Boolean {
        return claim.sessionId == sessionId && claim.admissionOperationId == admissionOperationId &&
            claim.exactHash == contentHash && claim.exactSize == contentSize &&
            claim.admissionOutcome == admissionOutcome
    }

    /**
     * Builds an unsealed receipt, which storeReceipt seals later. The sixth constructor argument
     * is always null here.
     */
    fun newReceipt(
        operationId: String,
        sessionId: String,
        kind: String,
        requestFingerprint: String,
        outcome: String,
        diagnostic: String? = null,
        observedAt: Long,
    ): LedgerReceipt {
        return LedgerReceipt(operationId, sessionId, kind, requestFingerprint, outcome, null, diagnostic, observedAt)
    }

    /**
     * Deletes, one pass each, up to batchSize claims and then up to batchSize receipts selected by
     * PruneQuery with the cutoff. Only the receipt deletions count toward the result.
     */
    suspend fun prune(cutoff: Long, batchSize: Int): Int {
        LedgerValidation.requirePositive(cutoff, "Open-ledger prune cutoff")
        // Valid batch sizes are 1 through 500; both 0 and 501 throw.
        if (1 > batchSize || batchSize >= 501) {
            throw IllegalArgumentException("Open-ledger prune batch size is invalid")
        }
        val claims = performSuspending(database, true, false, PruneQuery(batchSize, 1, cutoff)) as Iterable<*>
        for (claim in claims) {
            val claimId = (claim as TrialClaim).claimId
            performSuspending(database, false, true, TimedDelete(3, cutoff, claimId))
        }
        var deleted = 0
        val receipts = performSuspending(database, true, false, PruneQuery(batchSize, 0, cutoff)) as Iterable<*>
        for (item in receipts) {
            val receipt = item as LedgerReceipt
            // A receipt whose verification throws LedgerCorruptionException or returns false is
            // kept, so only receipts that verify are deleted.
            var authenticated = false
            try {
                authenticated = LedgerValidation.verifyReceipt(receipt)
            } catch (e: LedgerCorruptionException) {
            }
            if (authenticated) {
                // The delete is keyed by operation id and cutoff, and its reported row count is
                // added to the total.
                val count = performSuspending(database, false, true, TimedDelete(2, cutoff, receipt.operationId))
                deleted += (count as Number).toInt()
            }
        }
        return deleted
    }

    /**
     * Resolves the claim of a session whose marker is corrupt. Only an active claim changes: it is
     * released and its slot is deleted. Released and committed claims are reported as preserved,
     * no claim gives NO_CLAIM, and any other state throws.
     */
    suspend fun reconcileCorruptMarker(sessionId: String, now: Long): CorruptMarkerOutcome {
        LedgerValidation.requireTimestamp(now)
        val claim = claimBySession(sessionId) ?: return CorruptMarkerOutcome.NO_CLAIM
        when (claim.state) {
            "released" -> return CorruptMarkerOutcome.RELEASED_PRESERVED
            "committed" -> return CorruptMarkerOutcome.COMMITTED_PRESERVED
            "active" -> {
                if ((updateClaimState(claim.claimId, "released", now) as Number).toInt() != 1) {
                    throw IllegalStateException("The corrupt-marker claim changed during reconciliation")
                }
                deleteSlot(claim.slotId)
                return CorruptMarkerOutcome.ACTIVE_RELEASED
            }
            else -> throw IllegalStateException("The corrupt-marker claim has an invalid state")
        }
    }

    // Releases every claim whose session is not among the live ones.
    suspend fun releaseOrphanedClaims(liveSessionIds: LinkedHashSet<String>, now: Long): Int {
        // liveSessionIds may hold at most 10000 ids, and each must be non-blank and pass
        // fitsUtf8Length with the limit 128. A failing check throws IllegalArgumentException
        // through require.
        LedgerValidation.requireTimestamp(now)
        require(liveSessionIds.size <= 10000)
        for (id in liveSessionIds) {
            require(!id.isBlank() && TextLimits.fitsUtf8Length(128, id))
        }
        var released = 0
        val claims = performSuspending(database, true, false, ActiveClaimsQuery()) as Iterable<*>
        for (item in claims) {
            val claim = item as TrialClaim
            // A claim whose state update did not touch exactly one row is skipped: its slot is
            // kept and it is not counted.
            if (!liveSessionIds.contains(claim.sessionId)) {
                if ((updateClaimState(claim.claimId, "released", now) as Number).toInt() == 1) {
                    deleteSlot(claim.slotId)
                    released++
                }
            }
        }
        return released
    }

    /**
     * Releases a tracked trial claim after its exact admission, following the same checks as
     * commitTrialClaim. A matching active claim becomes released, its slot is deleted, and this
     * success is stored with the outcome code "committed", which verifyRelease checks for. A
     * committed or released claim gives "already_applied", and a missing claim goes to
     * repairReleasedClaim.
     */
    suspend fun releaseTrialClaim(
        operationId: String,
        sessionId: String,
        requestFingerprint: String,
        claimId: String,
        admissionOperationId: String,
        admissionFingerprint: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
        now: Long,
    ): LedgerReceipt {
        val kind = "trial_claim_release"
        requireTrialClaimRequest(
            operationId, sessionId, kind, requestFingerprint, claimId, admissionOperationId,
            admissionFingerprint, contentHash, contentSize, admissionOutcome, now,
        )
        // As in commit, a missing admission receipt throws before the replay lookup.
        if (admissionReceipt(admissionOperationId, sessionId, admissionFingerprint, admissionOutcome) == null) {
            throw LedgerCorruptionException("The exact trial admission receipt is missing", null)
        }
        val existing = findReceipt(operationId, sessionId, kind, requestFingerprint)
        if (existing != null) {
            verifyRelease(existing, claimId, admissionOperationId, contentHash, contentSize, admissionOutcome)
            return existing
        }
        val claim = claimById(claimId)
        val outcome: String
        if (claim != null &&
            !claimMatches(claim, sessionId, admissionOperationId, contentHash, contentSize, admissionOutcome)
        ) {
            releaseSessionClaim(sessionId, now)
            outcome = "untracked"
        } else if (claim != null && claim.state == "active") {
            if ((updateClaimState(claimId, "released", now) as Number).toInt() != 1) {
                throw IllegalStateException("The exact-open trial claim changed during release")
            }
            // The slot is deleted only after the state update has affected exactly one row.
            deleteSlot(claim.slotId)
            outcome = "committed"
        } else if (claim != null && (claim.state == "committed" || claim.state == "released")) {
            outcome = "already_applied"
        } else if (claim == null) {
            outcome = repairReleasedClaim(
                claimId, sessionId, admissionOperationId, admissionFingerprint, contentSize, admissionOutcome, now,
            )
        } else {
            releaseSessionClaim(sessionId, now)
            outcome = "untracked"
        }
        return storeReceipt(
            newReceipt(
                operationId, sessionId, kind, requestFingerprint, outcome,
                if (outcome == "untracked") "The trial claim did not match its exact admission" else null,
                now,
            )
        )
    }

    /**
     * Validation shared by commit and release. Only "already_counted" and "consumed" are accepted
     * as the admission outcome, the two outcomes for which admitTrialExact writes a claim row. The
     * admission operation is checked as a "trial_admission_exact" operation of the same session.
     */
    fun requireTrialClaimRequest(
        operationId: String,
        sessionId: String,
        kind: String,
        requestFingerprint: String,
        claimId: String,
        admissionOperationId: String,
        admissionFingerprint: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
        now: Long,
    ) {
        LedgerValidation.validateRequest(operationId, sessionId, kind, requestFingerprint)
        if (claimId.isBlank() || !TextLimits.fitsUtf8Length(192, claimId)) {
            throw IllegalArgumentException("Open-ledger claim id is invalid")
        }
        LedgerValidation.validateOperationFields(admissionOperationId, sessionId, "trial_admission_exact")
        LedgerValidation.requireHash(admissionFingerprint, "Exact trial admission fingerprint")
        LedgerValidation.requireIdentity(contentSize, contentHash)
        if (admissionOutcome != "already_counted" && admissionOutcome != "consumed") {
            throw IllegalArgumentException("Only a tracked exact trial admission has a claim")
        }
        LedgerValidation.requireTimestamp(now)
    }

    /**
     * Returns the raw update result. Callers cast it to Number and treat any value other than 1 as
     * a concurrent change.
     */
    suspend fun updateClaimState(claimId: String, state: String, now: Long): Any? {
        return performSuspending(database, false, true, StateUpdate(now, state, claimId, 2))
    }

    // Collects the claim as found by id, by session and by admission operation.
    suspend fun loadClaimSnapshot(
        receipt: LedgerReceipt,
        claimId: String,
        admissionOperationId: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
    ): ClaimSnapshot {
        // The three lookups are independent. exact is set only when all three return claims that
        // compare equal and that claim matches the request. For example, a session that now holds
        // another claim makes exact null even if the id lookup matches.
        val byClaim = claimById(claimId)
        val bySession = claimBySession(receipt.sessionId)
        val byOperation =
            performSuspending(database, true, false, StringQuery(admissionOperationId, 28)) as TrialClaim?
        val exact = if (byClaim != null && byClaim == bySession && byClaim == byOperation &&
            claimMatches(byClaim, receipt.sessionId, admissionOperationId, contentHash, contentSize, admissionOutcome)
        ) byClaim else null
        return ClaimSnapshot(byClaim, bySession, byOperation, exact)
    }

    /**
     * Checks a replayed admission receipt against the current claim rows, and the receipt must
     * carry no outcome text. "exempt" and "untracked" also need verifyReceipt to have returned
     * true. Those outcomes and "rejected" require that no claim exists by id, by session or by
     * operation. Tracked outcomes need one matching claim in a known state whose slot exists. For
     * "consumed", the slot id must also equal the claim id, and any other outcome throws.
     */
    suspend fun verifyAdmission(receipt: LedgerReceipt, claimId: String, contentHash: String, contentSize: Long) {
        val authenticated = LedgerValidation.verifyReceipt(receipt)
        if (receipt.outcomeText != null) {
            throw LedgerCorruptionException("Exact trial admission receipt carried an unexpected payload", null)
        }
        val byClaim = claimById(claimId)
        val bySession = claimBySession(receipt.sessionId)
        val byOperation =
            performSuspending(database, true, false, StringQuery(receipt.operationId, 28)) as TrialClaim?
        when (receipt.outcomeCode) {
            "exempt", "untracked" -> {
                if (!authenticated) {
                    throw LedgerCorruptionException("Unauthenticated authorizing trial admission is ambiguous", null)
                }
                if (byClaim != null || bySession != null || byOperation != null) {
                    throw LedgerCorruptionException(
                        "Untracked exact trial admission receipt unexpectedly owns a claim", null
                    )
                }
                return
            }
            "rejected" -> {
                if (byClaim != null || bySession != null || byOperation != null) {
                    throw LedgerCorruptionException(
                        "Untracked exact trial admission receipt unexpectedly owns a claim", null
                    )
                }
                return
            }
            "consumed", "already_counted" -> {
                if (byClaim == null) {
                    throw LedgerCorruptionException("Tracked exact trial admission receipt lost its claim", null)
                }
                // The claim found by id must also be the session's claim and the operation's
                // claim, and its admission outcome must equal this receipt's outcome code.
                if (byClaim == bySession && byClaim == byOperation &&
                    claimMatches(
                        byClaim, receipt.sessionId, receipt.operationId, contentHash, contentSize, receipt.outcomeCode
                    ) &&
                    setOf("active", "committed", "released").contains(byClaim.state)
                ) {
                    val slot = slotById(byClaim.slotId)
                    if (slot != null && (receipt.outcomeCode != "consumed" || byClaim.slotId == claimId)) {
                        return
                    }
                }
                throw LedgerCorruptionException(
                    "Tracked exact trial admission receipt does not match its claim and slot", null
                )
            }
            else -> throw LedgerCorruptionException("Exact trial admission receipt outcome is invalid", null)
        }
    }

    /**
     * Checks a replayed commit receipt. "untracked" must carry its diagnostic, and it is
     * contradicted only by an active session claim or a committed exact claim. "committed" and
     * "already_applied" must carry no text and need the exact claim to be committed with its slot
     * present.
     */
    suspend fun verifyCommit(
        receipt: LedgerReceipt,
        claimId: String,
        admissionOperationId: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
    ) {
        val snapshot =
            loadClaimSnapshot(receipt, claimId, admissionOperationId, contentHash, contentSize, admissionOutcome)
        when (receipt.outcomeCode) {
            "untracked" -> {
                if (receipt.outcomeText == null) {
                    throw LedgerCorruptionException("Untracked trial claim receipt lost its diagnostic payload", null)
                }
                // Example: a released exact claim with no active session claim passes. A committed
                // exact claim means the commit took effect, so an untracked receipt for it throws.
                if (snapshot.bySession?.state != "active" && snapshot.exact?.state != "committed") {
                    return
                }
                throw LedgerCorruptionException(
                    "Untracked trial commit receipt contradicts the durable claim state", null
                )
            }
            "committed", "already_applied" -> {
                if (receipt.outcomeText != null) {
                    throw LedgerCorruptionException("Trial claim receipt carried an unexpected payload", null)
                }
                val exact = snapshot.exact
                    ?: throw LedgerCorruptionException("Successful trial commit receipt lost its exact claim", null)
                if (exact.state == "committed" && slotById(exact.slotId) != null) {
                    return
                }
                throw LedgerCorruptionException(
                    "Successful trial commit receipt is not represented by a committed slot", null
                )
            }
            else -> throw LedgerCorruptionException("Trial commit receipt outcome is invalid", null)
        }
    }

    /**
     * Checks a replayed release receipt. No outcome may leave the session's claim active, and each
     * outcome then has its own rule for the exact claim.
     */
    suspend fun verifyRelease(
        receipt: LedgerReceipt,
        claimId: String,
        admissionOperationId: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
    ) {
        val snapshot =
            loadClaimSnapshot(receipt, claimId, admissionOperationId, contentHash, contentSize, admissionOutcome)
        if (snapshot.bySession?.state == "active") {
            throw LedgerCorruptionException("Trial release receipt left its session claim active", null)
        }
        val exact = snapshot.exact
        when (receipt.outcomeCode) {
            "untracked" -> {
                if (receipt.outcomeText == null) {
                    throw LedgerCorruptionException("Untracked trial claim receipt lost its diagnostic payload", null)
                }
                // "untracked" is contradicted by an exact claim in either terminal state.
                if (exact?.state != "committed" && exact?.state != "released") {
                    return
                }
                throw LedgerCorruptionException(
                    "Untracked trial release receipt contradicts the exact terminal claim", null
                )
            }
            "already_applied" -> {
                if (receipt.outcomeText != null) {
                    throw LedgerCorruptionException("Trial claim receipt carried an unexpected payload", null)
                }
                // "already_applied" accepts an exact claim that is committed or released. It also
                // accepts no exact claim when the snapshot reports isEmpty; a leftover claim that
                // is not exact throws.
                if (!setOf(null, "committed", "released").contains(exact?.state) ||
                    exact == null && !snapshot.isEmpty
                ) {
                    throw LedgerCorruptionException(
                        "Already-applied trial release receipt contradicts the durable claim state", null
                    )
                }
                return
            }
            "committed" -> {
                if (receipt.outcomeText != null) {
                    throw LedgerCorruptionException("Trial claim receipt carried an unexpected payload", null)
                }
                // "committed" is the success code stored by releaseTrialClaim, so the exact claim,
                // if present, must be released.
                if (exact != null && exact.state != "released") {
                    throw LedgerCorruptionException(
                        "Committed trial release receipt contradicts the durable claim state", null
                    )
                }
                if (exact == null && !snapshot.isEmpty) {
                    throw LedgerCorruptionException(
                        "Committed trial release receipt does not own its exact terminal claim", null
                    )
                }
                return
            }
            else -> throw LedgerCorruptionException("Trial release receipt outcome is invalid", null)
        }
    }

    // Moves everything from one slot into the target slot and deletes the emptied slot.
    suspend fun coalesceSlots(slotId: String, targetSlotId: String, now: Long) {
        // Merging a slot into itself does nothing. Both slots must exist, which is checked by two
        // separate reads.
        if (slotId == targetSlotId) {
            return
        }
        val represented = slotById(slotId) != null && slotById(targetSlotId) != null
        if (!represented) {
            throw IllegalStateException("Cannot coalesce a missing trial slot")
        }
        // The two updates run before the delete, and the delete must then remove exactly one row.
        performSuspending(database, false, true, PairUpdate(targetSlotId, slotId))
        performSuspending(database, false, true, StateUpdate(now, targetSlotId, slotId, 1))
        if ((deleteSlot(slotId) as Number).toInt() != 1) {
            throw IllegalStateException("The merged trial slot remained represented")
        }
    }

    /**
     * Example: for a claim with slot c1 and hash H, no binding for H inserts H to c1. A binding
     * from H to s0 coalesces c1 into s0, deleting c1. A binding that already points to c1 changes
     * nothing.
     */
    suspend fun bindClaimSlot(claim: TrialClaim, now: Long) {
        val binding = performSuspending(database, true, false, KeyedQuery(claim.exactHash, 2)) as SlotBinding?
        if (binding == null) {
            performSuspending(
                database, false, true,
                WorkerFunction(2, this, SlotBinding(claim.exactHash, claim.slotId)),
            )
        } else if (binding.slotId != claim.slotId) {
            coalesceSlots(claim.slotId, binding.slotId, now)
        }
    }

    /**
     * Seals the receipt first, inserts the sealed copy and returns it, so the caller gets the same
     * receipt that was stored.
     */
    suspend fun storeReceipt(receipt: LedgerReceipt): LedgerReceipt {
        val sealed = LedgerValidation.sealReceipt(receipt)
        performSuspending(database, false, true, WorkerFunction(5, this, sealed))
        return sealed
    }

    /**
     * Consumed slots were created with the claim id as their slot id, so this deletes the slot the
     * admission created. Slots from "already_counted" are shared and are kept.
     */
    suspend fun deleteSlotIfConsumed(slotId: String, outcome: String) {
        if (outcome == "consumed") {
            deleteSlot(slotId)
        }
    }

    /**
     * Returns the raw delete result. coalesceSlots requires it to be 1, and the other callers
     * ignore it.
     */
    suspend fun deleteSlot(slotId: String): Any? {
        return performSuspending(database, false, true, KeyedQuery(slotId, 5))
    }

    suspend fun claimById(claimId: String): TrialClaim? {
        return performSuspending(database, true, false, KeyedQuery(claimId, 0)) as TrialClaim?
    }

    suspend fun claimBySession(sessionId: String): TrialClaim? {
        return performSuspending(database, true, false, KeyedQuery(sessionId, 6)) as TrialClaim?
    }

    /**
     * Returns the slot row untyped; callers only test it for null.
     */
    suspend fun slotById(slotId: String): Any? {
        return performSuspending(database, true, false, KeyedQuery(slotId, 7))
    }

    /**
     * Loads the admission receipt by operation id and returns null only when none is stored.
     * Otherwise it verifies the receipt and throws OperationConflictException when the session,
     * kind or fingerprint differ. It throws LedgerCorruptionException when the outcome differs, is
     * not a tracked outcome, or carries outcome text.
     */
    suspend fun admissionReceipt(
        admissionOperationId: String,
        sessionId: String,
        admissionFingerprint: String,
        admissionOutcome: String,
    ): LedgerReceipt? {
        val receipt = performSuspending(database, true, false, KeyedQuery(admissionOperationId, 1)) as LedgerReceipt?
            ?: return null
        LedgerValidation.verifyReceipt(receipt)
        if (receipt.sessionId != sessionId || receipt.operationKind != "trial_admission_exact" ||
            receipt.requestFingerprint != admissionFingerprint
        ) {
            throw OperationConflictException("Exact trial admission operation did not match its durable claim")
        }
        if (receipt.outcomeCode != admissionOutcome ||
            admissionOutcome != "already_counted" && admissionOutcome != "consumed"
        ) {
            throw LedgerCorruptionException("Exact trial admission outcome did not match its durable claim", null)
        }
        if (receipt.outcomeText != null) {
            throw LedgerCorruptionException("Exact trial admission receipt carried an unexpected payload", null)
        }
        return receipt
    }

    // Keeps the newer observation's metadata and the latest observation time.
    suspend fun mergeObservation(observation: SourceObservation) {
        val stored = performSuspending(database, true, false, KeyedQuery(observation.sourceUri, 4)) as SourceObservation?
        val newer = if (stored != null && stored.observedAt >= observation.observedAt) stored else null
        // Example: with a row stored at 200 and an observation at 150, size, last-modified and
        // document id come from the stored row and observedAt stays 200. An observation at 250
        // supplies them and observedAt becomes 250, and on equal times the stored row wins. The
        // hash always comes from the incoming observation, and overwriteAcked comes from the
        // stored row whenever there is one.
        val observedAt = maxOf(stored?.observedAt ?: 0L, observation.observedAt)
        val merged = SourceObservation(
            observation.sourceUri,
            observation.contentHash,
            if (newer != null) newer.observedSize else observation.observedSize,
            if (newer != null) newer.observedLastModified else observation.observedLastModified,
            if (newer != null) newer.observedDocumentId else observation.observedDocumentId,
            observedAt,
            if (stored != null) stored.overwriteAcked else observation.overwriteAcked,
        )
        performSuspending(database, false, true, WorkerFunction(3, this, merged))
    }

    /**
     * With identityOnly and a stored row, only the content hash is replaced; size, dates, document
     * id, time and overwriteAcked stay as stored. Without a stored row, identityOnly has no effect
     * and the observation is merged.
     */
    suspend fun recordObservation(observation: SourceObservation, identityOnly: Boolean) {
        val stored = performSuspending(database, true, false, KeyedQuery(observation.sourceUri, 4)) as SourceObservation?
        if (identityOnly && stored != null) {
            performSuspending(
                database, false, true,
                WorkerFunction(3, this, SourceObservation(
                    stored.sourceUri, observation.contentHash, stored.observedSize, stored.observedLastModified,
                    stored.observedDocumentId, stored.observedAt, stored.overwriteAcked,
                )),
            )
        } else {
            mergeObservation(observation)
        }
    }

    /**
     * Does nothing when the session has no claim. Otherwise it degrades whatever claim the session
     * holds, which need not be the claim of the current request.
     */
    suspend fun releaseSessionClaim(sessionId: String, now: Long) {
        val claim = claimBySession(sessionId) ?: return
        degradeClaim(claim, now)
    }

    /**
     * Committed claims are left as they are. Released claims have their slot deleted again, and
     * active claims are released first and then lose their slot. Any other state throws.
     */
    suspend fun degradeClaim(claim: TrialClaim, now: Long) {
        when (claim.state) {
            "released" -> deleteSlot(claim.slotId)
            "active" -> {
                if ((updateClaimState(claim.claimId, "released", now) as Number).toInt() != 1) {
                    throw IllegalStateException("The degraded claim changed while it was being released")
                }
                deleteSlot(claim.slotId)
            }
            "committed" -> {}
            else -> throw IllegalStateException("The trial claim has an invalid state")
        }
    }

    // Rebuilds a committed claim whose row is gone, using the admission receipt and slot state.
    suspend fun repairCommittedClaim(
        claimId: String,
        sessionId: String,
        admissionOperationId: String,
        admissionFingerprint: String,
        contentHash: String,
        contentSize: Long,
        admissionOutcome: String,
        now: Long,
    ): String {
        // The claim id has no row here, so a claim held by this session is a different claim. It
        // is degraded, and the outcome is "untracked".
        if (claimBySession(sessionId) != null) {
            releaseSessionClaim(sessionId, now)
            deleteSlotIfConsumed(claimId, admissionOutcome)
            return "untracked"
        }
        val admission = admissionReceipt(admissionOperationId, sessionId, admissionFingerprint, admissionOutcome)
            ?: return "untracked"
        // Finds the slot the same way as admitTrialExact: the hash binding first, and the claim
        // looked up by hash only when no binding exists.
        val binding = performSuspending(database, true, false, KeyedQuery(contentHash, 2)) as SlotBinding?
        val byHash = if (binding != null) {
            null
        } else {
            performSuspending(database, true, false, StringQuery(contentHash, 29)) as TrialClaim?
        }
        val slotId = binding?.slotId ?: byHash?.slotId
        if (slotId == null) {
            deleteSlotIfConsumed(claimId, admissionOutcome)
            return "untracked"
        }
        // A slot this claim consumed is removed before the rebuilt claim is pointed at the hash's
        // existing slot.
        deleteSlotIfConsumed(claimId, admissionOutcome)
        if (slotById(slotId) == null) {
            throw IllegalStateException("The repaired trial slot is missing")
        }
        // A binding is written only when the slot came from a claim looked up by hash, so the hash
        // is bound after the repair.
        if (binding == null) {
            performSuspending(database, false, true, WorkerFunction(2, this, SlotBinding(contentHash, slotId)))
        }
        // The rebuilt claim is inserted directly as "committed", with the admission receipt's
        // createdAt and now as its times.
        val claim = TrialClaim(
            claimId, sessionId, admissionOperationId, contentHash, contentSize, slotId, admissionOutcome,
            "committed", admission.createdAt, now,
        )
        performSuspending(database, false, true, WorkerFunction(1, this, claim))
        return "committed"
    }

    /**
     * Repairs a release whose claim row is gone. With no admission receipt the result is
     * "untracked". With no claim in the session the release counts as done and gives
     * "already_applied". Otherwise the session's other claim is degraded and the result is
     * "untracked". In both cases with an admission, a consumed slot keyed by claimId is deleted.
     */
    suspend fun repairReleasedClaim(
        claimId: String,
        sessionId: String,
        admissionOperationId: String,
        admissionFingerprint: String,
        contentSize: Long,
        admissionOutcome: String,
        now: Long,
    ): String {
        if (admissionReceipt(admissionOperationId, sessionId, admissionFingerprint, admissionOutcome) == null) {
            return "untracked"
        }
        if (claimBySession(sessionId) == null) {
            deleteSlotIfConsumed(claimId, admissionOutcome)
            return "already_applied"
        }
        releaseSessionClaim(sessionId, now)
        deleteSlotIfConsumed(claimId, admissionOutcome)
        return "untracked"
    }

    /**
     * The operation id alone is the receipt key. A stored receipt with that id is verified and
     * must have the same session, kind and fingerprint, or OperationConflictException is thrown.
     * For example, reusing an admission's id for a commit throws rather than returning the
     * admission receipt.
     */
    suspend fun findReceipt(
        operationId: String,
        sessionId: String,
        kind: String,
        requestFingerprint: String,
    ): LedgerReceipt? {
        val receipt = performSuspending(database, true, false, KeyedQuery(operationId, 1)) as LedgerReceipt?
            ?: return null
        LedgerValidation.verifyReceipt(receipt)
        if (receipt.sessionId != sessionId || receipt.operationKind != kind || receipt.requestFingerprint != requestFingerprint) {
            throw OperationConflictException("Open-ledger operation id was reused for a different request")
        }
        return receipt
    }

    /**
     * The stored Recent must match the new one in hash and size, and the stored observation must
     * match it in hash. A missing observation also fails, since its null hash differs from
     * contentHash.
     */
    suspend fun requireRecentBinding(recent: RecentDestination) {
        val stored = performSuspending(database, true, false, KeyedQuery(recent.sourceUri, 3)) as RecentDestination?
        val observation = performSuspending(database, true, false, KeyedQuery(recent.sourceUri, 4)) as SourceObservation?
        if (stored == null || stored.contentHash != recent.contentHash || stored.sizeBytes != recent.sizeBytes ||
            observation?.contentHash != recent.contentHash
        ) {
            throw IllegalStateException("The saved destination no longer matches its exact Recent binding")
        }
    }
}
