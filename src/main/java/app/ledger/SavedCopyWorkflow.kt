/*
 * Keeps recent file entries, source observations, trial claims and sealed receipts consistent when
 * a document is saved, copied, relocated or removed. Each method is a default body on the
 * interface and works on the implementing store, using its find, insert, update and delete
 * operations. Save As runs through saveAsCopy. It looks up any prior receipt, writes the
 * destination row with mergeCopy, rekeys the trial claim onto the new content hash with
 * moveTrialWithoutTransferringClaim, and finally stores a sealed receipt. verifySavedCopyOperation
 * later re-checks that receipt without changing it, and clearSavedCopyOperation deletes it.
 * Removal methods end by calling pruneOrphans after their deletes.
 */
package app.ledger

import app.ledger.ArithmeticDecoder as CopyOutcome
import app.ledger.DeleteResult as ReceiptConsumption
import app.ledger.DocumentProperties as CommitOutcome
import app.ledger.HashConflict as OperationIdReusedException
import app.ledger.LedgerReceipts.sealReceipt
import app.ledger.LedgerReceipts.verifyReceipt as verifySavedCopyReceipt
import app.ledger.LineageOutcome as TrialCommitOutcome
import app.ledger.MatchResult as SavedCopyOperationState
import app.ledger.StreamLedgerReceipt as LocationOperationReceipt
import app.ledger.TrialIdentity as TrialClaim
import app.ledger.UpsertResult as SourceCommitResult
import androidx.room.util.performInTransactionSuspending as H
import androidx.room.util.performSuspending as I

/**
 * The default methods call query operations on this same instance, so one implementation supplies
 * both the database and the rows the workflow reads and writes.
 */
interface SavedCopyWorkflow {
    /** The database the entries, observations, trial identities and receipts are stored in. */
    val database: androidx.room.RoomDatabase

    /**
     * Records a saved source whose stored content is still [expectedContentHash] or already the
     * entry's own content, then moves the trial claim from the old content to the new one.
     */
    suspend fun recordSavedSource(expectedContentHash: String, entry: FileEntry, observation: SourceDocument): SourceCommitResult {
        val store = this
        // The stored row decides the path: an existing row gets a guarded update, and a missing
        // one gets an insert.
        val existing = store.findEntryBySourceUri(entry.sourceUri)
        if (existing != null) {
            val current = existing.contentHash
            // The stored hash may be the expected old one or already the new one, so repeating the
            // same save still passes. For example, with expected "a", entry "b" and stored "c",
            // this returns Conflict("c") before anything is written.
            if (current != expectedContentHash && current != entry.contentHash) return Conflict(current)
            // Compare-and-set on the stored content hash.
            val updated = I(store.database, false, true) { connection ->
                store.updateEntryIfContentHash(connection, entry.sizeBytes, entry.lastOpenedAt, entry.contentHash, entry.displayName, entry.mimeType, entry.extension, entry.sourceUri, existing.contentHash)
            }
            // The update is guarded by the hash read above, so a count other than 1 means another
            // writer changed the row in between. check then throws IllegalStateException instead
            // of returning a result.
            check(updated == 1) { "The saved source row changed during its identity CAS" }
        } else {
            val id = I(store.database, false, true) { connection -> store.insertEntry(connection, entry) }
            // -1 means the insert was ignored because a row for this source appeared meanwhile.
            if (id == -1L) {
                // The row that made the insert be ignored is read again so that its hash can be
                // reported in the Conflict.
                val stored = requireNotNull(store.findEntryBySourceUri(entry.sourceUri))
                return Conflict(stored.contentHash)
            }
        }
        // The observation is recorded only after the entry row is settled, so both Conflict
        // returns leave observations untouched.
        store.recordSourceDocument(observation)
        // Trial claims are keyed here by content hash, so the claim moves from the old hash to the
        // new one. A MISSING outcome from the move is not inspected and does not stop the commit.
        H(store.database) { moveTrialWithoutTransferringClaim(expectedContentHash, entry.contentHash, entry.lastOpenedAt) }
        // The row is read back so that the result carries the stored id and columns, not the
        // caller's copy.
        return CommittedReceipt(requireNotNull(store.findEntryBySourceUri(entry.sourceUri)))
    }

    /** Saves a copy without a trial transfer, unless the destination already holds exactly this content. */
    suspend fun saveCopy(entry: FileEntry, observation: SourceDocument): CopyOutcome {
        val store = this
        // Both require calls throw IllegalArgumentException, so a mismatched pair never reaches
        // the database.
        require(entry.sourceUri == observation.sourceUri) { "The Save As recent and source observation must name the same destination" }
        require(entry.contentHash == observation.contentHash) { "The Save As recent and source observation must name the same content" }
        val existing = store.findEntryBySourceUri(entry.sourceUri)
        val source = store.findSourceDocument(entry.sourceUri)
        // All three must agree before anything is skipped. For example, a stored row with the same
        // hash but a different sizeBytes still goes through a full merge.
        if (existing != null && existing.contentHash == entry.contentHash && existing.sizeBytes == entry.sizeBytes && source?.contentHash == entry.contentHash) {
            return AlreadyCommittedState(existing)
        }
        // Only mergeCopy runs here, so no trial claim is moved and no receipt is written, unlike
        // in saveAsCopy.
        val saved = H(store.database) { mergeCopy(entry, observation) }
        return CommittedEntry(saved)
    }

    suspend fun clearAllSessions() {
        val store = this
        // Sessions are deleted first so that the prune that follows sees them gone.
        I(store.database, false, true) { connection -> store.deleteAllSessions(connection) }
        store.pruneOrphans()
    }

    /** Merges one trial slot into another and removes the emptied slot. */
    suspend fun coalesceTrialSlot(fromSlotId: String, toSlotId: String, updatedAtUtcMillis: Long) {
        // Merging a slot into itself would end by deleting that slot, so equal ids return before
        // any lookup.
        if (fromSlotId == toSlotId) return
        val store = this
        val fromExisting = store.findTrialSlot(fromSlotId)
        // The target slot is looked up only when the source slot exists, and check throws if
        // either one is missing.
        val toExisting = fromExisting?.let { store.findTrialSlot(toSlotId) }
        check(fromExisting != null && toExisting != null) { "Cannot coalesce a missing trial slot" }
        // The steps run in order: release claims, transfer lineage, then delete the source slot.
        // Each step is a separate call with toSlotId passed before fromSlotId.
        I(store.database, false, true) { connection -> store.releaseTrialSlotClaims(connection, toSlotId, fromSlotId) }
        I(store.database, false, true) { connection -> store.transferTrialLineage(connection, updatedAtUtcMillis, toSlotId, fromSlotId) }
        val removed = I(store.database, false, true) { connection -> store.deleteTrialSlot(connection, fromSlotId) }
        // Exactly one row must be deleted; any other count throws after the first two steps have
        // already run.
        check(removed == 1) { "The merged trial slot remained represented" }
    }

    /** Verifies, but never consumes, one saved-copy receipt for recovery. */
    suspend fun verifySavedCopyOperation(operationId: String, currentSessionId: String, trialSessionId: String, committedHash: String, committedSize: Long, destinationUri: String): SavedCopyOperationState {
        val store = this
        // The expected id and fingerprint are recomputed from the arguments, so a receipt only
        // matches the exact session, destination, hash and size it was sealed for.
        val expectedOperationId = createSavedCopyOperationId(currentSessionId)
        val fingerprint = createSavedCopyMoveId(currentSessionId, trialSessionId, destinationUri, committedHash, committedSize)
        // A receipt that does not exist is reported as Missing, which callers can tell apart from
        // a receipt that does not match.
        val receipt = I(store.database, true, false) { connection -> store.selectReceipt(connection, operationId) } ?: return SavedCopyOperationState.Missing
        // An exception thrown during verification is treated as a failed check, so this method
        // answers Mismatch where saveAsCopy would throw.
        val authenticated = try { verifySavedCopyReceipt(receipt) } catch (ignored: LedgerReceiptException) { false }
        if (!authenticated || operationId != expectedOperationId || receipt.sessionId != currentSessionId || receipt.operationKind != "saved_copy_move" || receipt.requestFingerprint != fingerprint || receipt.outcomeCode != "committed" || receipt.outcomeText != null) return SavedCopyOperationState.Mismatch
        val destination = store.findEntryBySourceUri(destinationUri)
        val source = store.findSourceDocument(destinationUri)
        val trial = store.findTrialClaim(committedHash)
        val trialSlot = trial?.let { store.findTrialSlot(it.slotId) }
        // Exact requires the same post-state that saveAsCopy checks on a retry. The destination
        // row must have the committed hash and size, the source document must have that hash, and
        // a trial claim under the hash must point at an existing slot.
        return if (destination != null && destination.contentHash == committedHash && destination.sizeBytes == committedSize && source?.contentHash == committedHash && trial != null && trialSlot != null) SavedCopyOperationState.Exact else SavedCopyOperationState.Mismatch
    }

    /** Consumes one verified Save As receipt. */
    suspend fun clearSavedCopyOperation(operationId: String, currentSessionId: String, fingerprint: String): ReceiptConsumption {
        val store = this
        // A receipt that is already gone yields AlreadyAbsent, so clearing twice does not report
        // an error.
        val previous = I(store.database, true, false) { connection -> store.selectReceipt(connection, operationId) } ?: return ReceiptConsumption.AlreadyAbsent
        val authenticated = try { verifySavedCopyReceipt(previous) } catch (ignored: LedgerReceiptException) { false }
        // The operation id itself is not compared here; only the session, kind, fingerprint and
        // committed outcome are checked.
        if (!authenticated || previous.sessionId != currentSessionId || previous.operationKind != "saved_copy_move" || previous.requestFingerprint != fingerprint || previous.outcomeCode != "committed" || previous.outcomeText != null) return ReceiptConsumption.Mismatch
        // The delete is given the id, session and fingerprint. A count other than 1, for example
        // when another caller removed the receipt first, yields Mismatch.
        val deleted = I(store.database, false, true) { connection -> store.deleteVerifiedSavedCopyReceipt(connection, operationId, currentSessionId, fingerprint) }.toInt() == 1
        return if (deleted) ReceiptConsumption.Deleted else ReceiptConsumption.Mismatch
    }

    /** Stores a source document, keeping the overwrite acknowledgement of an already stored one. */
    suspend fun rememberSourceDocument(document: SourceDocument) {
        val store = this
        val existing = store.findSourceDocument(document.sourceUri)
        // A stored acknowledgement wins; the incoming flag is used only when nothing is stored.
        val merged = document.copy(overwriteAcked = existing?.overwriteAcked ?: document.overwriteAcked)
        // The merged document is written in one upsert, whether or not a row already existed.
        I(store.database, false, true) { connection -> store.upsertSourceDocument(connection, merged) }
    }

    suspend fun removeEntries(sourceUris: List<String>) {
        val store = this
        for (sourceUri in sourceUris) {
            // Each URI is deleted in its own call, and the prune runs once after the whole list.
            I(store.database, false, true) { connection -> store.deleteEntry(connection, sourceUri) }
        }
        store.pruneOrphans()
    }

    suspend fun removeEntry(sourceUri: String) {
        val store = this
        // The prune runs after the delete, the same order as in removeEntries.
        I(store.database, false, true) { connection -> store.deleteEntry(connection, sourceUri) }
        store.pruneOrphans()
    }

    /** Inserts or updates the entry for the copy's destination and returns the stored row. */
    suspend fun mergeCopy(entry: FileEntry, document: SourceDocument): FileEntry {
        val store = this
        // The observation is stored before the entry row, including when the entry row is only
        // updated.
        store.recordSourceDocument(document)
        if (store.findEntryBySourceUri(entry.sourceUri) != null) {
            I(store.database, false, true) { connection ->
                store.updateEntry(connection, entry.contentHash, entry.displayName, entry.sizeBytes, entry.mimeType, entry.extension, entry.lastOpenedAt, entry.sourceUri)
            }
        } else {
            val id = I(store.database, false, true) { connection -> store.insertEntry(connection, entry) }
            // A fresh id is returned straight away without a read-back. A result of -1 falls
            // through to read the row that another writer inserted.
            if (id != -1L) return entry.copy(id = id)
        }
        // requireNotNull throws if the row vanished between the write and this read.
        return requireNotNull(store.findEntryBySourceUri(entry.sourceUri))
    }

    /** Moves an entry from [previousUri] to the document's location, carrying over the overwrite acknowledgement. */
    suspend fun relocateSource(previousUri: String, document: SourceDocument, displayName: String, documentId: String): FileEntry? {
        val store = this
        // Both acknowledgements are read before the previous document is deleted, since it is needed
        // for the merge below.
        val previous = store.findSourceDocument(previousUri)
        // The target's acknowledgement is read before the upsert below overwrites it.
        val current = store.findSourceDocument(document.sourceUri)
        I(store.database, false, true) { connection -> store.relocateEntry(connection, document.sourceUri, displayName, documentId, previousUri) }
        // When both URIs are the same, the delete is skipped and the upsert below replaces the
        // document in place.
        if (previousUri != document.sourceUri) {
            I(store.database, false, true) { connection -> store.deleteSourceDocument(connection, previousUri) }
        }
        // Acknowledged if the old location, the existing target or the incoming document is.
        val merged = document.copy(overwriteAcked = previous?.overwriteAcked == true || current?.overwriteAcked == true || document.overwriteAcked)
        I(store.database, false, true) { connection -> store.upsertSourceDocument(connection, merged) }
        // The result is null when no entry exists at the new URI after the relocation.
        return store.findEntryBySourceUri(document.sourceUri)
    }

    suspend fun pruneToLimit(limit: Int) {
        val store = this
        // The entries over the limit are deleted first, and the prune then runs on what remains.
        I(store.database, false, true) { connection -> store.deleteEntriesBeyond(connection, limit) }
        store.pruneOrphans()
    }

    /**
     * Moves the trial claim of [fromSessionId] to [toSessionId]. When the target already
     * represents another slot, both slots are coalesced first.
     */
    suspend fun moveTrialWithoutTransferringClaim(fromSessionId: String, toSessionId: String, updatedAtUtcMillis: Long): TrialCommitOutcome {
        val store = this
        // Moving a claim onto itself changes nothing, so no rows are touched.
        if (fromSessionId == toSessionId) return TrialCommitOutcome.UNCHANGED
        // Without a source claim the method returns MISSING before any write.
        val source = store.findTrialClaim(fromSessionId) ?: return TrialCommitOutcome.MISSING
        val target = store.findTrialClaim(toSessionId)
        // The target slot comes from the target's own claim or, if there is none, from the slot
        // that already represents that session.
        val representedSlotId = target?.slotId ?: I(store.database, true, false) { connection -> store.selectTrialSlotForSession(connection, toSessionId) }?.slotId
        // With no target slot, the source slot is reused. For example, "a" in slot S1 moving to
        // "b" gives "b" a claim on S1, "a"'s claim is deleted, and the result is MOVED.
        if (representedSlotId == null) {
            store.insertTrialClaim(TrialClaim(toSessionId, source.slotId))
            val removed = I(store.database, false, true) { connection -> store.deleteTrialClaim(connection, fromSessionId) }
            check(removed == 1) { "The saved trial identity disappeared during move" }
            return TrialCommitOutcome.MOVED
        }
        if (representedSlotId == source.slotId) {
            // A target that already shares the source slot keeps its claim, so only the source
            // claim is removed.
            if (target == null) {
                store.insertTrialClaim(TrialClaim(toSessionId, source.slotId))
            }
            val removed = I(store.database, false, true) { connection -> store.deleteTrialClaim(connection, fromSessionId) }
            check(removed == 1) { "The saved trial identity disappeared during move" }
            return TrialCommitOutcome.MOVED
        }
        // The slots differ, so the source slot is merged into the target's. For example, "a" in S1
        // moving to "b" in S2 merges S1 into S2, "b" keeps or gains a claim on S2, and the result
        // is COALESCED.
        H(store.database) { coalesceTrialSlot(source.slotId, representedSlotId, updatedAtUtcMillis) }
        if (target == null) {
            store.insertTrialClaim(TrialClaim(toSessionId, representedSlotId))
        }
        val removed = I(store.database, false, true) { connection -> store.deleteTrialClaim(connection, fromSessionId) }
        check(removed == 1) { "The saved trial identity disappeared during coalesced move" }
        return TrialCommitOutcome.COALESCED
    }

    suspend fun forgetSession(sessionId: String) {
        val store = this
        // The session is deleted before pruning, as in the other removal methods.
        I(store.database, false, true) { connection -> store.deleteSession(connection, sessionId) }
        store.pruneOrphans()
    }

    /**
     * Verifies or durably creates one saved copy, transfers the trial claim to its content
     * and records a sealed receipt for the operation.
     */
    suspend fun saveAsCopy(currentSessionId: String, trialSessionId: String, entry: FileEntry, observation: SourceDocument, observedAtTime: Long): CommitOutcome {
        val store = this
        require(entry.sourceUri == observation.sourceUri) { "The Save As recent and source observation must name the same destination" }
        require(entry.contentHash == observation.contentHash) { "The Save As recent and source observation must name the same content" }
        // The operation id depends only on currentSessionId, so a second Save As with a different
        // destination in the same session hits the reuse check below.
        val operationId = createSavedCopyOperationId(currentSessionId)
        val fingerprint = createSavedCopyMoveId(currentSessionId, trialSessionId, entry.sourceUri, entry.contentHash, entry.sizeBytes)
        val previous = I(store.database, true, false) { connection -> store.selectReceipt(connection, operationId) }
        if (previous != null) {
            // A committed operation is re-checked against the state it produced.
            if (!verifySavedCopyReceipt(previous)) {
                // Unlike verifySavedCopyOperation, any failed check on a stored receipt throws
                // here instead of returning a mismatch state.
                throw LedgerReceiptException("Saved-copy receipt is missing its durable authenticator", null)
            }
            if (previous.sessionId != currentSessionId || previous.operationKind != "saved_copy_move" || previous.requestFingerprint != fingerprint) {
                throw OperationIdReusedException("Saved-copy operation id was reused for a different transaction")
            }
            if (previous.outcomeCode != "committed" || previous.outcomeText != null) {
                throw LedgerReceiptException("Saved-copy receipt carried an invalid committed outcome", null)
            }
            val destination = store.findEntryBySourceUri(entry.sourceUri)
            val source = store.findSourceDocument(entry.sourceUri)
            val trial = store.findTrialClaim(entry.contentHash)
            val trialSlot = trial?.let { store.findTrialSlot(it.slotId) }
            // A retry succeeds only when the destination, source document and trial claim still
            // hold the committed state. Otherwise the receipt is rejected by throwing.
            if (destination == null || destination.contentHash != entry.contentHash || destination.sizeBytes != entry.sizeBytes || source?.contentHash != entry.contentHash || trial == null || trialSlot == null) {
                throw LedgerReceiptException("Saved-copy receipt no longer matches its exact durable post-state", null)
            }
            return AlreadyCommittedEntry(destination)
        }
        // A missing trial claim returns SourceChanged before any row is written.
        if (store.findTrialClaim(trialSessionId) == null) return SourceChanged.INSTANCE
        val saved = H(store.database) { mergeCopy(entry, observation) }
        val transfer = H(store.database) { moveTrialWithoutTransferringClaim(trialSessionId, entry.contentHash, observedAtTime) }
        // MISSING here means the claim checked above vanished between that check and the move.
        check(transfer != TrialCommitOutcome.MISSING) { "The Save As trial lineage disappeared during its transaction" }
        val receipt = LocationOperationReceipt(observedAtTime, operationId, currentSessionId, fingerprint)
        // The receipt is sealed before insertion so that a later verifySavedCopyReceipt on it can
        // succeed.
        val sealed = sealReceipt(receipt)
        // The receipt is written last, after both the merge and the trial move have completed.
        I(store.database, false, true) { connection -> store.insertReceipt(connection, sealed) }
        return LineagedCommit(saved, transfer)
    }
}
