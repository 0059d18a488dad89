package app.ledger

import androidx.datastore.preferences.protobuf.k1_2

// Folds the trial slot [from] into [to].  Both slots must exist, and [from]
// must be gone once its rows have been moved over.
internal suspend fun TrialLedgerDao.coalesceTrialSlot(from: String, to: String, now: Long) {
    // Equal ids return early; otherwise the final delete would remove the only slot.
    if (from == to) return
    check(findSession(from) != null && findSession(to) != null) { "Cannot coalesce a missing trial slot" }
    changeSessionId(from, to)
    upsertSession(from, to, now)
    // Exactly one row must be deleted; otherwise [from] would stay represented after the merge.
    check(deleteTrialSlot(from) == 1) { "The merged trial slot remained represented" }
}

// Evaluates a saved-copy transaction without mutating it.  No stored receipt is
// Missing; a sealed, committed receipt for this exact request whose recent row,
// source observation and lineage still agree is Exact; anything else is Mismatch.
internal suspend fun TrialLedgerDao.classifyTrial(
    lineageKey: String,
    sessionId: String,
    operationKey: String,
    contentHash: String,
    sizeBytes: Long,
    datasetId: String,
): MatchResult {
    val normalizedKey = k1_2.c0(sessionId)
    val requestFingerprint = k1_2.s0(sessionId, operationKey, datasetId, contentHash, sizeBytes)
    val receipt = loadReceipt(lineageKey) ?: return MatchResult.Missing
    // A receipt that fails schema validation counts as unsealed, so it yields Mismatch here
    // instead of throwing.
    val sealed = try {
        StreamLedger.isSealed(receipt)
    } catch (_: SchemaValidationException) {
        false
    }
    if (!sealed || lineageKey != normalizedKey ||
        receipt.sessionId != sessionId ||
        receipt.operationKind != "saved_copy_move" ||
        receipt.requestFingerprint != requestFingerprint ||
        receipt.outcomeCode != "committed" ||
        receipt.outcomeText != null) return MatchResult.Mismatch
    val slot = deleteBySessionId(datasetId)
    val claim = deleteByClaimId(datasetId)
    val content = deleteByContentHash(contentHash)
    val identity = content?.let { findSession(it.slotId) }
    // claim?.contentHash is null when no claim exists, so a missing claim also gives Mismatch.
    return if (slot != null && slot.contentHash == contentHash && slot.sizeBytes == sizeBytes &&
        claim?.contentHash == contentHash && content != null && identity != null)
        MatchResult.Exact else MatchResult.Mismatch
}

// Discards one provisional trial and then runs the shared cleanup.
internal suspend fun TrialLedgerDao.discardTrial(operationKey: String) {
    deleteReceipt(operationKey)
    clearAll()
}

// Records the destination row of a Save As.  A row already stored at that URI
// is adopted only when its content hash is the operation key or the trial's own
// hash; any other hash, or a lost insert, is reported as a Conflict.
internal suspend fun TrialLedgerDao.resolveSaveAs(
    operationKey: String,
    trial: FileEntry,
    source: SourceDocument,
): SavedCopyInsert {
    val existingSlot = deleteBySessionId(trial.sourceUri)
    if (existingSlot != null) {
        if (existingSlot.contentHash != operationKey && existingSlot.contentHash != trial.contentHash) {
            return SavedCopyInsert.Conflict(existingSlot.contentHash)
        }
        // Adopt the existing row through a compare-and-set on its current hash.
        val claimedBy = existingSlot.contentHash
        // The update matches on oldHash, so it changes the row only while the hash read above is
        // still the stored one.
        val adopted = updateFileEntryContentAction(
            hash = trial.contentHash, name = trial.displayName,
            size = trial.sizeBytes, mime = trial.mimeType,
            ext = trial.extension, opened = trial.lastOpenedAt,
            sessionId = trial.sourceUri, oldHash = claimedBy,
        )
        // Zero updated rows means the row's hash changed between the read and this update, so the
        // check throws instead of overwriting it.
        check(adopted == 1) { "The saved source row changed during its identity CAS" }
    } else {
        val inserted = insertFileEntry(trial)
        // -1 reports an ignored insert, and the row stored under the URI must then exist; its hash
        // is returned as the Conflict.
        if (inserted == -1L) {
            val row = requireNotNull(deleteBySessionId(trial.sourceUri))
            return SavedCopyInsert.Conflict(row.contentHash)
        }
    }
    // Ledger state and lineage are written only once the row is in place, so a Conflict leaves
    // both untouched.
    updateLedgerState(source)
    moveSaved(operationKey, trial.contentHash, trial.lastOpenedAt)
    return SavedCopyInsert.Inserted(requireNotNull(deleteBySessionId(trial.sourceUri)))
}

// Writes a recent row for its source URI: an existing row is updated in place,
// otherwise the row is inserted.  When the insert is ignored, the row stored
// under that URI is returned instead.
internal suspend fun TrialLedgerDao.insertOrReuse(row: FileEntry, source: SourceDocument): FileEntry {
    // The source observation is written first on every path, including when an existing row is
    // reused.
    updateLedgerState(source)
    val owner = deleteBySessionId(row.sourceUri)
    if (owner != null) {
        updateFileEntryUpdateAction(
            hash = row.contentHash, size = row.sizeBytes,
            opened = row.lastOpenedAt, name = row.displayName,
            mime = row.mimeType, ext = row.extension,
            sessionId = row.sourceUri,
        )
    } else {
        val id = insertFileEntry(row)
        // A new insert returns [row] with its new id and is not read back.
        if (id != -1L) return row.copy(fileId = id)
    }
    // Reached after an update or an ignored insert; a row must now exist under the URI.
    return requireNotNull(deleteBySessionId(row.sourceUri))
}

// Rebases a source observation from [from] onto the observed URI.  The overwrite
// acknowledgement survives if either earlier observation or the new one had it.
internal suspend fun TrialLedgerDao.updateSource(
    from: String,
    source: SourceDocument,
    oldHash: String,
    oldSize: String,
): FileEntry? {
    // Both acknowledgements are read before [from]'s claim is deleted below.
    val previous = deleteByClaimId(from)
    val current = deleteByClaimId(source.sourceUri)
    moveFileEntry(source.sourceUri, oldHash, oldSize, from)
    // When the URI is unchanged, [from] names the claim being replaced.
    if (from != source.sourceUri)
        deleteClaimAction(from)
    // For example, previous true, current absent and source false keep true.
    val moved = source.copy(
        overwriteAcked = previous?.overwriteAcked == true ||
            current?.overwriteAcked == true ||
            source.overwriteAcked)
    insertSessionClaim(moved)
    return deleteBySessionId(source.sourceUri)
}

// Returns the recent row when it already matches the observed content;
// otherwise writes it through insertOrReuse.
internal suspend fun TrialLedgerDao.materializeSaved(
    row: FileEntry,
    source: SourceDocument,
): SavedCopyMaterialize {
    require(row.sourceUri == source.sourceUri) {
        "The Save As recent and source observation must name the same destination"
    }
    require(row.contentHash == source.contentHash) {
        "The Save As recent and source observation must name the same content"
    }
    val current = deleteBySessionId(row.sourceUri)
    val observed = deleteByClaimId(row.sourceUri)
    // A missing observation has a null hash, so it fails the match and the row is rewritten.
    if (current != null && current.contentHash == row.contentHash &&
        current.sizeBytes == row.sizeBytes && observed?.contentHash == row.contentHash)
        return SavedCopyMaterialize.Committed(current)
    // Any drift is reported as MissingRecord, even when insertOrReuse only updated an existing
    // row.
    return SavedCopyMaterialize.MissingRecord(insertOrReuse(row, source))
}

// Remove one saved-copy receipt, but only when it is sealed and still names this
// session, fingerprint and a committed outcome.
internal suspend fun TrialLedgerDao.deleteSavedCopy(
    operationKey: String,
    sessionId: String,
    requestFingerprint: String,
): DeleteResult {
    val receipt = loadReceipt(operationKey) ?: return DeleteResult.AlreadyAbsent
    val receiptMatches = try {
        StreamLedger.isSealed(receipt)
    } catch (_: SchemaValidationException) {
        false
    } && receipt.sessionId == sessionId &&
        receipt.operationKind == "saved_copy_move" &&
        receipt.requestFingerprint == requestFingerprint &&
        receipt.outcomeCode == "committed" &&
        receipt.outcomeText == null
    if (!receiptMatches) return DeleteResult.Mismatch

    val deleted = deleteSavedCopySourceAction(sourceUri = operationKey, sessionId = sessionId,
        requestFingerprint = requestFingerprint)
    // Only exactly one deleted row counts; any other count is reported as Mismatch.
    return if (deleted == 1) DeleteResult.Deleted else DeleteResult.Mismatch
}

// Commits a Save As move under a sealed receipt.  When a receipt for the key is
// already stored, it must belong to this exact request and the stored recent
// row, source observation and lineage must still match it.
internal suspend fun TrialLedgerDao.saveCopy(
    operationKey: String, sessionId: String, row: FileEntry,
    source: SourceDocument, trialObservedAt: Long,
): SavedCopyCommit {
    require(row.sourceUri == source.sourceUri) {
        "The Save As recent and source observation must name the same destination"
    }
    require(row.contentHash == source.contentHash) {
        "The Save As recent and source observation must name the same content"
    }
    val normalized = k1_2.c0(operationKey)
    val fingerprint = k1_2.s0(operationKey, sessionId,
        row.sourceUri, row.contentHash, row.sizeBytes)
    val receipt = loadReceipt(normalized)
    if (receipt == null) {
        // Without a stored receipt, the trial lineage for [sessionId] must exist; otherwise
        // nothing is written and MISSING is returned.
        if (deleteByContentHash(sessionId) == null) return SavedCopyCommit.MISSING
        val committed = insertOrReuse(row, source)
        val lineageOutcome = moveSaved(sessionId, row.contentHash, trialObservedAt)
        // MISSING is only possible here if the lineage found above vanished before moveSaved ran.
        if (lineageOutcome == LineageOutcome.MISSING)
            error("The Save As trial lineage disappeared during its transaction")
        // The receipt is sealed and stored last, after the row and lineage writes.
        val sealed = StreamLedger.seal(StreamLedgerReceipt(trialObservedAt, normalized,
            operationKey, fingerprint))
        insertReceipt(sealed)
        return SavedCopyCommit.COMMITTED(committed, lineageOutcome)
    }
    // Unlike classifyTrial, a stored receipt that is unsealed or differs from this request throws
    // instead of returning a result.
    if (!StreamLedger.isSealed(receipt))
        throw SchemaValidationException("Saved-copy receipt is missing its durable authenticator", null)
    if (receipt.sessionId != operationKey ||
        receipt.operationKind != "saved_copy_move" ||
        receipt.requestFingerprint != fingerprint)
        throw HashConflict("Saved-copy operation id was reused for a different transaction")
    if (receipt.outcomeCode != "committed" || receipt.outcomeText != null)
        throw SchemaValidationException("Saved-copy receipt carried an invalid committed outcome", null)
    // A replay re-checks the stored row, observation and lineage against the request before
    // reporting REPLAYED.
    val liveRecent = deleteBySessionId(row.sourceUri)
    val liveClaim = deleteByClaimId(row.sourceUri)
    val liveSlot = deleteByContentHash(row.contentHash)
    val liveIdentity = liveSlot?.let { findSession(it.slotId) }
    if (liveRecent == null || liveRecent.contentHash != row.contentHash ||
        liveRecent.sizeBytes != row.sizeBytes ||
        liveClaim?.contentHash != row.contentHash ||
        liveSlot == null || liveIdentity == null)
        throw SchemaValidationException("Saved-copy receipt no longer matches its exact durable post-state", null)
    return SavedCopyCommit.REPLAYED(liveRecent)
}

// Moves the lineage of [captured] onto [present].  Equal hashes are UNCHANGED,
// a missing captured lineage is MISSING, a destination without a slot or with
// the captured slot is MOVED, and two different slots are merged (COALESCED).
internal suspend fun TrialLedgerDao.moveSaved(
    captured: String, present: String, lastOpenedAt: Long,
): LineageOutcome {
    if (captured == present) return LineageOutcome.UNCHANGED
    val existing = deleteByContentHash(captured) ?: return LineageOutcome.MISSING
    val destination = deleteByContentHash(present)
    // A hash without a content row may still have a trial identity, and its slot then counts as
    // the destination.
    val destinationSlot = destination?.slotId ?: findTrialIdentity(present)?.slotId
    if (destinationSlot == null) {
        saveSlotIdentity(TrialIdentity(present, existing.slotId))
        check(retireTrialIdentity(captured) == 1) { "The saved trial identity disappeared during move" }
        return LineageOutcome.MOVED
    }
    if (destinationSlot == existing.slotId) {
        if (destination == null) saveSlotIdentity(TrialIdentity(present, existing.slotId))
        check(retireTrialIdentity(captured) == 1) { "The saved trial identity disappeared during move" }
        return LineageOutcome.MOVED
    }
    // Two different slots are merged before [captured] is retired, so the merged lineage is never
    // left without an identity.
    coalesceTrialSlot(existing.slotId, destinationSlot, lastOpenedAt)
    if (destination == null) saveSlotIdentity(TrialIdentity(present, destinationSlot))
    check(retireTrialIdentity(captured) == 1) {
        "The saved trial identity disappeared during coalesced move"
    }
    return LineageOutcome.COALESCED
}

// Prunes the history down to [maxCount] entries and then runs the shared cleanup.
internal suspend fun TrialLedgerDao.trimHistory(maxCount: Int) {
    pruneOldHistory(maxCount)
    clearAll()
}

// Deletes the receipt of every key named by the caller and then runs the
// shared cleanup once.
internal suspend fun TrialLedgerDao.deleteAll(operationKeys: List<String>) {
    operationKeys.forEach { operationKey ->
        deleteReceipt(operationKey)
    }
    clearAll()
}

// Drops stale recent rows and then runs the shared cleanup.
internal suspend fun TrialLedgerDao.flushPending() {
    deleteStaleFileEntries()
    clearAll()
}

// Stores a source observation, keeping the overwrite acknowledgement of an
// earlier observation of the same URI when one exists.
internal suspend fun TrialLedgerDao.refreshRecord(row: SourceDocument) {
    val previous = deleteByClaimId(row.sourceUri)
    // An earlier observation's value wins even when it is false; [row]'s own flag is used only
    // when none exists.
    insertSessionClaim(row.copy(
        overwriteAcked = previous?.overwriteAcked ?: row.overwriteAcked)
    )
}

// Drops the local state held under [reservationId] and then runs the shared cleanup.
internal suspend fun TrialLedgerDao.releaseLease(reservationId: String) {
    deleteLocalStateAction(reservationId)
    clearAll()
}
