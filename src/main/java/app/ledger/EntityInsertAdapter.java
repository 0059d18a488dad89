/*
 * Supplies Room with the insert SQL and the parameter binding for several ledger tables, with the
 * table and the conflict rule chosen by the integer passed to the constructor. Room prepares the
 * text returned by createQuery, then calls bind for each entity to fill the placeholders. Both
 * methods switch on the same variant field, so each case number in createQuery must pair with the
 * case of the same number in bind, and placeholder positions follow the column order in that SQL.
 * Nullable fields are bound as SQL NULL, booleans as 1 or 0, and the file_entry id passes through
 * nullif so that 0 becomes NULL.
 */
package app.ledger;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance is fixed to one table and conflict rule for its lifetime, because variant is final
 * and both overridden methods read it on every call.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * Selects the statement in both switches: 0 and 5 give open_ledger_receipt, and 1 or any value
     * below 0 or above 9 gives source_document. 2 and 9 give file_entry, 3 and 7 give
     * trial_identity, 4 gives open_ledger_session, 6 gives trial_slot and 8 gives
     * trial_open_claim.
     */
    public final int variant;

    /**
     * No range check is made here; an out-of-range value such as 12 is accepted and later handled
     * by the default branches of both switches.
     */
    public EntityInsertAdapter(int i) {
        super();
        this.variant = i;
    }

    /**
     * Each ? in the returned SQL is filled by bind in order, so adding or reordering a column here
     * needs the same change in the matching bind case, or values land in the wrong columns.
     */
    @Override
    public final String createQuery() {
        switch (variant) {
            // OR ABORT makes an insert that breaks a constraint fail with an error and back out
            // this statement's changes, rather than overwrite an existing receipt.
            case 0: return "INSERT OR ABORT INTO `open_ledger_receipt` (`operationId`,`sessionId`,`operationKind`,`requestFingerprint`,`outcomeCode`,`outcomeLong`,`outcomeText`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            // OR REPLACE deletes any existing row that conflicts on a unique or primary key and
            // then inserts this one, so saving again overwrites the earlier observation instead of
            // failing.
            case 1: return "INSERT OR REPLACE INTO `source_document` (`sourceUri`,`contentHash`,`observedSize`,`observedLastModified`,`observedDocumentId`,`observedAt`,`overwriteAcked`) VALUES (?,?,?,?,?,?,?)";
            // nullif(?, 0) turns a bound id of 0 into NULL, so an entry whose id is still 0 is
            // inserted without an explicit id; OR IGNORE skips a conflicting row silently and
            // leaves the existing row unchanged.
            case 2: return "INSERT OR IGNORE INTO `file_entry` (`id`,`contentHash`,`displayName`,`sizeBytes`,`mimeType`,`extension`,`sourceUri`,`firstOpenedAt`,`lastOpenedAt`,`openCount`,`favorite`,`lastLocationKind`,`lastLocationValue`,`lastLocationLabel`,`bookmarks`,`trialConsumed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // A conflict aborts the statement, so an existing hash-to-slot row is not silently
            // replaced.
            case 3: return "INSERT OR ABORT INTO `trial_identity` (`contentHash`,`slotId`) VALUES (?,?)";
            // A conflicting session row makes this insert fail rather than replace the stored
            // record and revision.
            case 4: return "INSERT OR ABORT INTO `open_ledger_session` (`sessionId`,`sessionKind`,`codecVersion`,`recordBlob`,`revision`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            // Same text as variant 0, and bind case 5 binds the same eight values, so the two
            // variants behave identically.
            case 5: return "INSERT OR ABORT INTO `open_ledger_receipt` (`operationId`,`sessionId`,`operationKind`,`requestFingerprint`,`outcomeCode`,`outcomeLong`,`outcomeText`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            // Aborting on conflict means an insert that breaks a constraint on this table throws
            // instead of replacing the existing slot row.
            case 6: return "INSERT OR ABORT INTO `trial_slot` (`slotId`,`consumedAt`) VALUES (?,?)";
            case 7: return "INSERT OR ABORT INTO `trial_identity` (`contentHash`,`slotId`) VALUES (?,?)";
            // Ten placeholders, all filled in bind case 8 without any null branch.
            case 8: return "INSERT OR ABORT INTO `trial_open_claim` (`claimId`,`sessionId`,`admissionOperationId`,`exactHash`,`exactSize`,`slotId`,`admissionOutcome`,`state`,`admittedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9: return "INSERT OR IGNORE INTO `file_entry` (`id`,`contentHash`,`displayName`,`sizeBytes`,`mimeType`,`extension`,`sourceUri`,`firstOpenedAt`,`lastOpenedAt`,`openCount`,`favorite`,`lastLocationKind`,`lastLocationValue`,`lastLocationLabel`,`bookmarks`,`trialConsumed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Reached for any variant outside 0 to 9, and gives the same replace statement as
            // variant 1.
            default: return "INSERT OR REPLACE INTO `source_document` (`sourceUri`,`contentHash`,`observedSize`,`observedLastModified`,`observedDocumentId`,`observedAt`,`overwriteAcked`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    /**
     * The entity is cast to the class this variant expects, so passing the wrong type throws
     * ClassCastException. A null entity passes the cast and is then rejected by the null check
     * that follows.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (variant) {
            case 0:
                StreamLedgerReceipt streamLedgerReceipt = (StreamLedgerReceipt) obj;
                // Throws if the statement or the entity is null, before any value is bound.
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(streamLedgerReceipt, "entity");
                // Positions are 1-based and follow the receipt column list, from operationId at 1
                // to createdAt at 8.
                statement.bindText(1, streamLedgerReceipt.getOperationId());
                statement.bindText(2, streamLedgerReceipt.getSessionId());
                statement.bindText(3, streamLedgerReceipt.getOperationKind());
                statement.bindText(4, streamLedgerReceipt.getRequestFingerprint());
                statement.bindText(5, streamLedgerReceipt.getOutcomeCode());
                // Optional outcome fields: a null Long or String becomes SQL NULL, while a present
                // value such as 42 is bound as the integer 42.
                Long outcomeLong = streamLedgerReceipt.getOutcomeLong();
                if (outcomeLong == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, outcomeLong.longValue());
                }
                String outcomeText = streamLedgerReceipt.getOutcomeText();
                if (outcomeText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, outcomeText);
                }
                statement.bindLong(8, streamLedgerReceipt.getCreatedAt());
                return;
            case 1:
                // Three observed properties may be absent and are bound as NULL; sourceUri,
                // contentHash and observedAt are bound directly without a null check.
                SourceDocument sourceDocument = (SourceDocument) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sourceDocument, "entity");
                statement.bindText(1, sourceDocument.getSourceUri());
                statement.bindText(2, sourceDocument.getContentHash());
                Long observedSize = sourceDocument.getObservedSize();
                if (observedSize == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, observedSize.longValue());
                }
                Long observedLastModified = sourceDocument.getObservedLastModified();
                if (observedLastModified == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, observedLastModified.longValue());
                }
                String observedDocumentId = sourceDocument.getObservedDocumentId();
                if (observedDocumentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, observedDocumentId);
                }
                statement.bindLong(6, sourceDocument.getObservedAt());
                // The boolean is stored as integer 1 for true and 0 for false, since SQLite has no
                // separate boolean storage class.
                statement.bindLong(7, sourceDocument.overwriteAcked ? 1 : 0);
                return;
            case 2:
                // FileEntry values are read from fields rather than getters, and the sixteen
                // positions mirror the file_entry column list.
                FileEntry fileEntry = (FileEntry) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(fileEntry, "entity");
                // An id of 0 becomes NULL through the nullif in the SQL; any other id, for example
                // 17, is inserted as given, and under OR IGNORE a conflict on it makes the insert
                // do nothing.
                statement.bindLong(1, fileEntry.id);
                statement.bindText(2, fileEntry.contentHash);
                statement.bindText(3, fileEntry.displayName);
                statement.bindLong(4, fileEntry.sizeBytes);
                String mimeType = fileEntry.mimeType;
                if (mimeType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, mimeType);
                }
                String extension = fileEntry.extension;
                if (extension == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, extension);
                }
                statement.bindText(7, fileEntry.sourceUri);
                statement.bindLong(8, fileEntry.firstOpenedAt);
                statement.bindLong(9, fileEntry.lastOpenedAt);
                statement.bindLong(10, fileEntry.openCount);
                // favorite here and trialConsumed at position 16 are both stored as 1 or 0.
                statement.bindLong(11, fileEntry.favorite ? 1 : 0);
                String lastLocationKind = fileEntry.lastLocationKind;
                if (lastLocationKind == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, lastLocationKind);
                }
                String lastLocationValue = fileEntry.lastLocationValue;
                if (lastLocationValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, lastLocationValue);
                }
                String lastLocationLabel = fileEntry.lastLocationLabel;
                if (lastLocationLabel == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, lastLocationLabel);
                }
                // bookmarks is bound as text with no null branch, unlike the three location fields
                // above.
                statement.bindText(15, fileEntry.bookmarks);
                statement.bindLong(16, fileEntry.trialConsumed ? 1 : 0);
                return;
            case 3:
                // Binds the content hash and then the slot id, matching the trial_identity column
                // order.
                TrialIdentity trialIdentity = (TrialIdentity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(trialIdentity, "entity");
                statement.bindText(1, trialIdentity.getContentHash());
                statement.bindText(2, trialIdentity.getSlotId());
                return;
            case 4:
                // codecVersion, revision and updatedAt are bound as integers and recordBlob as a
                // byte array, with no null handling for any of them.
                OpenLedgerSession openLedgerSession = (OpenLedgerSession) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(openLedgerSession, "entity");
                statement.bindText(1, openLedgerSession.getSessionId());
                statement.bindText(2, openLedgerSession.getSessionKind());
                statement.bindLong(3, openLedgerSession.getCodecVersion());
                statement.bindBlob(4, openLedgerSession.getRecordBlob());
                statement.bindLong(5, openLedgerSession.getRevision());
                statement.bindLong(6, openLedgerSession.getUpdatedAt());
                return;
            case 5:
                // Identical binding to case 0, paired with the identical receipt SQL of variant 5.
                StreamLedgerReceipt streamLedgerReceipt2 = (StreamLedgerReceipt) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(streamLedgerReceipt2, "entity");
                statement.bindText(1, streamLedgerReceipt2.getOperationId());
                statement.bindText(2, streamLedgerReceipt2.getSessionId());
                statement.bindText(3, streamLedgerReceipt2.getOperationKind());
                statement.bindText(4, streamLedgerReceipt2.getRequestFingerprint());
                statement.bindText(5, streamLedgerReceipt2.getOutcomeCode());
                Long outcomeLong2 = streamLedgerReceipt2.getOutcomeLong();
                if (outcomeLong2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, outcomeLong2.longValue());
                }
                String outcomeText2 = streamLedgerReceipt2.getOutcomeText();
                if (outcomeText2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, outcomeText2);
                }
                statement.bindLong(8, streamLedgerReceipt2.getCreatedAt());
                return;
            case 6:
                // slotId fills position 1 and the consumedAt time fills position 2.
                TrialSlot trialSlot = (TrialSlot) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(trialSlot, "entity");
                statement.bindText(1, trialSlot.getSlotId());
                statement.bindLong(2, trialSlot.getConsumedAt());
                return;
            case 7:
                // Same two-value binding as case 3, paired with the same SQL.
                TrialIdentity trialIdentity2 = (TrialIdentity) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(trialIdentity2, "entity");
                statement.bindText(1, trialIdentity2.getContentHash());
                statement.bindText(2, trialIdentity2.getSlotId());
                return;
            case 8:
                // exactSize, admittedAt and updatedAt go in as longs and the other seven values as
                // text, in the column order of the claim INSERT.
                TrialOpenClaim trialOpenClaim = (TrialOpenClaim) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(trialOpenClaim, "entity");
                statement.bindText(1, trialOpenClaim.getClaimId());
                statement.bindText(2, trialOpenClaim.getSessionId());
                statement.bindText(3, trialOpenClaim.getAdmissionOperationId());
                statement.bindText(4, trialOpenClaim.getExactHash());
                statement.bindLong(5, trialOpenClaim.getExactSize());
                statement.bindText(6, trialOpenClaim.getSlotId());
                statement.bindText(7, trialOpenClaim.getAdmissionOutcome());
                statement.bindText(8, trialOpenClaim.getState());
                statement.bindLong(9, trialOpenClaim.getAdmittedAt());
                statement.bindLong(10, trialOpenClaim.getUpdatedAt());
                return;
            case 9:
                // Same sixteen-value binding as case 2, paired with the identical file_entry SQL
                // of variant 9.
                FileEntry fileEntry2 = (FileEntry) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(fileEntry2, "entity");
                statement.bindLong(1, fileEntry2.id);
                statement.bindText(2, fileEntry2.contentHash);
                statement.bindText(3, fileEntry2.displayName);
                statement.bindLong(4, fileEntry2.sizeBytes);
                String mimeType2 = fileEntry2.mimeType;
                if (mimeType2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, mimeType2);
                }
                String extension2 = fileEntry2.extension;
                if (extension2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, extension2);
                }
                statement.bindText(7, fileEntry2.sourceUri);
                statement.bindLong(8, fileEntry2.firstOpenedAt);
                statement.bindLong(9, fileEntry2.lastOpenedAt);
                statement.bindLong(10, fileEntry2.openCount);
                statement.bindLong(11, fileEntry2.favorite ? 1 : 0);
                String lastLocationKind2 = fileEntry2.lastLocationKind;
                if (lastLocationKind2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, lastLocationKind2);
                }
                String lastLocationValue2 = fileEntry2.lastLocationValue;
                if (lastLocationValue2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, lastLocationValue2);
                }
                String lastLocationLabel2 = fileEntry2.lastLocationLabel;
                if (lastLocationLabel2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, lastLocationLabel2);
                }
                statement.bindText(15, fileEntry2.bookmarks);
                statement.bindLong(16, fileEntry2.trialConsumed ? 1 : 0);
                return;
            default:
                // Serves variant 1 and every variant outside 0 to 9, so an out-of-range variant
                // still expects a SourceDocument and any other entity fails the cast.
                SourceDocument sourceDocument2 = (SourceDocument) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                Intrinsics.checkNotNullParameter(sourceDocument2, "entity");
                statement.bindText(1, sourceDocument2.getSourceUri());
                statement.bindText(2, sourceDocument2.getContentHash());
                Long observedSize2 = sourceDocument2.getObservedSize();
                if (observedSize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, observedSize2.longValue());
                }
                Long observedLastModified2 = sourceDocument2.getObservedLastModified();
                if (observedLastModified2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, observedLastModified2.longValue());
                }
                String observedDocumentId2 = sourceDocument2.getObservedDocumentId();
                if (observedDocumentId2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, observedDocumentId2);
                }
                statement.bindLong(6, sourceDocument2.getObservedAt());
                // Last value, filling overwriteAcked as 1 or 0 in the seventh column.
                statement.bindLong(7, sourceDocument2.overwriteAcked ? 1 : 0);
                return;
        }
    }
}
