/*
 * Supplies the SQL and the parameter binding for inserting one entity into a ledger, trial, file
 * or source-document table, with kind choosing both the table and its conflict rule. createQuery
 * returns an INSERT whose column list fixes the placeholder order, and bind fills those
 * placeholders from an entity of the matching class, so both switches must map each kind to the
 * same table and order. Several kinds share one statement and binding: 0 and 5, 3 and 7, 2 and 9,
 * and 1 with every other value.
 */
package app.ledger;

import app.util.l_2;

import app.sqlite.SqlStatement;

import app.util3.BatchActions;

public final class EntityInsertionAdapters extends BatchActions {
    /**
     * Fixed at construction; distinct behaviour exists for 0 to 9, and any other value acts as the
     * source_document replace insert.
     */
    public final int kind;

    public EntityInsertionAdapters(int i) {
        super();
        this.kind = i;
    }

    /**
     * Placeholder indexes are 1-based and follow the column order of createQuery for the same
     * kind. obj is cast to this kind's entity class first, so an object of another class throws
     * ClassCastException before any value is bound.
     */
    @Override // app.util3.BatchActions
    public final void bind(SqlStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                // Receipt row with eight values; outcomeLong and outcomeText are the only optional
                // ones, so only they have a null branch.
                StreamLedgerReceipt entity = (StreamLedgerReceipt) obj;
                l_2.g(statement, "statement");
                l_2.g(entity, "entity");
                statement.bindText(1, entity.getOperationId());
                statement.bindText(2, entity.getSessionId());
                statement.bindText(3, entity.getOperationKind());
                statement.bindText(4, entity.getRequestFingerprint());
                statement.bindText(5, entity.getOutcomeCode());
                Long outcomeLong = entity.getOutcomeLong();
                // Unboxing a null Long would throw, so an absent value is bound as SQL NULL
                // instead.
                if (outcomeLong == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, outcomeLong.longValue());
                }
                String outcomeText = entity.getOutcomeText();
                if (outcomeText == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, outcomeText);
                }
                statement.bindLong(8, entity.getCreatedAt());
                return;
            case 1:
                // Source-document row with seven values; observed size, last-modified and document
                // id may be absent and are then stored as NULL.
                SourceDocument entity2 = (SourceDocument) obj;
                l_2.g(statement, "statement");
                l_2.g(entity2, "entity");
                statement.bindText(1, entity2.getSourceUri());
                statement.bindText(2, entity2.getContentHash());
                Long observedSize = entity2.getObservedSize();
                if (observedSize == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, observedSize.longValue());
                }
                Long observedLastModified = entity2.getObservedLastModified();
                if (observedLastModified == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, observedLastModified.longValue());
                }
                String observedDocumentId = entity2.getObservedDocumentId();
                if (observedDocumentId == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, observedDocumentId);
                }
                statement.bindLong(6, entity2.getObservedAt());
                // The boolean is stored as an integer, 1 for true and 0 for false.
                statement.bindLong(7, entity2.isOverwriteAcked() ? 1L : 0L);
                return;
            case 2:
                // File-entry row with sixteen values. id is bound as a plain long even when it is
                // 0, because the matching statement wraps that placeholder in nullif.
                FileEntry entity3 = (FileEntry) obj;
                l_2.g(statement, "statement");
                l_2.g(entity3, "entity");
                statement.bindLong(1, entity3.id);
                statement.bindText(2, entity3.contentHash);
                statement.bindText(3, entity3.displayName);
                statement.bindLong(4, entity3.sizeBytes);
                // mimeType, extension and the three lastLocation fields may be null and become
                // NULL; contentHash, displayName, sourceUri and bookmarks are bound as text
                // without a null branch.
                String str = entity3.mimeType;
                if (str == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str);
                }
                String str2 = entity3.extension;
                if (str2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str2);
                }
                statement.bindText(7, entity3.sourceUri);
                statement.bindLong(8, entity3.firstOpenedAt);
                statement.bindLong(9, entity3.lastOpenedAt);
                statement.bindLong(10, entity3.openCount);
                // favorite and, below, trialConsumed are stored as 1 or 0.
                statement.bindLong(11, entity3.favorite ? 1L : 0L);
                String str3 = entity3.lastLocationKind;
                if (str3 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, str3);
                }
                String str4 = entity3.lastLocationValue;
                if (str4 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, str4);
                }
                String str5 = entity3.lastLocationLabel;
                if (str5 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, str5);
                }
                statement.bindText(15, entity3.bookmarks);
                statement.bindLong(16, entity3.trialConsumed ? 1L : 0L);
                return;
            case 3:
                // Trial-identity row: the content hash at placeholder 1 and the slot id at
                // placeholder 2.
                TrialIdentity entity4 = (TrialIdentity) obj;
                l_2.g(statement, "statement");
                l_2.g(entity4, "entity");
                statement.bindText(1, entity4.getContentHash());
                statement.bindText(2, entity4.getSlotId());
                return;
            case 4:
                // Session row; the record is bound as a blob, with codecVersion, revision and
                // updatedAt as longs.
                OpenLedgerSession entity5 = (OpenLedgerSession) obj;
                l_2.g(statement, "statement");
                l_2.g(entity5, "entity");
                statement.bindText(1, entity5.getSessionId());
                statement.bindText(2, entity5.getSessionKind());
                statement.bindLong(3, entity5.getCodecVersion());
                statement.bindBlob(4, entity5.getRecordBlob());
                statement.bindLong(5, entity5.getRevision());
                statement.bindLong(6, entity5.getUpdatedAt());
                return;
            case 5:
                // Same eight bindings as case 0, for the same receipt insert.
                StreamLedgerReceipt entity6 = (StreamLedgerReceipt) obj;
                l_2.g(statement, "statement");
                l_2.g(entity6, "entity");
                statement.bindText(1, entity6.getOperationId());
                statement.bindText(2, entity6.getSessionId());
                statement.bindText(3, entity6.getOperationKind());
                statement.bindText(4, entity6.getRequestFingerprint());
                statement.bindText(5, entity6.getOutcomeCode());
                Long outcomeLong2 = entity6.getOutcomeLong();
                if (outcomeLong2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, outcomeLong2.longValue());
                }
                String outcomeText2 = entity6.getOutcomeText();
                if (outcomeText2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, outcomeText2);
                }
                statement.bindLong(8, entity6.getCreatedAt());
                return;
            case 6:
                // Trial-slot row: slot id as text, consumedAt as a long.
                TrialSlot entity7 = (TrialSlot) obj;
                l_2.g(statement, "statement");
                l_2.g(entity7, "entity");
                statement.bindText(1, entity7.getSlotId());
                statement.bindLong(2, entity7.getConsumedAt());
                return;
            case 7:
                // Same two bindings as case 3.
                TrialIdentity entity8 = (TrialIdentity) obj;
                l_2.g(statement, "statement");
                l_2.g(entity8, "entity");
                statement.bindText(1, entity8.getContentHash());
                statement.bindText(2, entity8.getSlotId());
                return;
            case 8:
                // Claim row with ten values, none optional, so no value has a null branch;
                // exactSize, admittedAt and updatedAt are longs, the rest text.
                TrialOpenClaim entity9 = (TrialOpenClaim) obj;
                l_2.g(statement, "statement");
                l_2.g(entity9, "entity");
                statement.bindText(1, entity9.getClaimId());
                statement.bindText(2, entity9.getSessionId());
                statement.bindText(3, entity9.getAdmissionOperationId());
                statement.bindText(4, entity9.getExactHash());
                statement.bindLong(5, entity9.getExactSize());
                statement.bindText(6, entity9.getSlotId());
                statement.bindText(7, entity9.getAdmissionOutcome());
                statement.bindText(8, entity9.getState());
                statement.bindLong(9, entity9.getAdmittedAt());
                statement.bindLong(10, entity9.getUpdatedAt());
                return;
            case 9:
                // Same sixteen bindings as case 2, for the same file_entry insert.
                FileEntry entity10 = (FileEntry) obj;
                l_2.g(statement, "statement");
                l_2.g(entity10, "entity");
                statement.bindLong(1, entity10.id);
                statement.bindText(2, entity10.contentHash);
                statement.bindText(3, entity10.displayName);
                statement.bindLong(4, entity10.sizeBytes);
                String str6 = entity10.mimeType;
                if (str6 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, str6);
                }
                String str7 = entity10.extension;
                if (str7 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, str7);
                }
                statement.bindText(7, entity10.sourceUri);
                statement.bindLong(8, entity10.firstOpenedAt);
                statement.bindLong(9, entity10.lastOpenedAt);
                statement.bindLong(10, entity10.openCount);
                statement.bindLong(11, entity10.favorite ? 1L : 0L);
                String str8 = entity10.lastLocationKind;
                if (str8 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, str8);
                }
                String str9 = entity10.lastLocationValue;
                if (str9 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, str9);
                }
                String str10 = entity10.lastLocationLabel;
                if (str10 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, str10);
                }
                statement.bindText(15, entity10.bookmarks);
                statement.bindLong(16, entity10.trialConsumed ? 1L : 0L);
                return;
            default:
                // Every kind outside 0 to 9 lands here and binds exactly like case 1.
                SourceDocument entity11 = (SourceDocument) obj;
                l_2.g(statement, "statement");
                l_2.g(entity11, "entity");
                statement.bindText(1, entity11.getSourceUri());
                statement.bindText(2, entity11.getContentHash());
                Long observedSize2 = entity11.getObservedSize();
                if (observedSize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, observedSize2.longValue());
                }
                Long observedLastModified2 = entity11.getObservedLastModified();
                if (observedLastModified2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, observedLastModified2.longValue());
                }
                String observedDocumentId2 = entity11.getObservedDocumentId();
                if (observedDocumentId2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, observedDocumentId2);
                }
                statement.bindLong(6, entity11.getObservedAt());
                statement.bindLong(7, entity11.isOverwriteAcked() ? 1L : 0L);
                return;
        }
    }

    @Override // app.util3.BatchActions
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // ABORT, so a receipt that conflicts with a stored one makes the insert fail
                // rather than overwrite the earlier outcome.
                return "INSERT OR ABORT INTO `open_ledger_receipt` (`operationId`,`sessionId`,`operationKind`,`requestFingerprint`,`outcomeCode`,`outcomeLong`,`outcomeText`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                // REPLACE, so a later observation that conflicts with a stored one overwrites it.
                return "INSERT OR REPLACE INTO `source_document` (`sourceUri`,`contentHash`,`observedSize`,`observedLastModified`,`observedDocumentId`,`observedAt`,`overwriteAcked`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                // IGNORE, so a conflicting file row leaves the existing row untouched. nullif(?,
                // 0) stores a bound id of 0 as NULL: an entity with id 0 is inserted with a NULL
                // id, while id 7 is inserted as 7.
                return "INSERT OR IGNORE INTO `file_entry` (`id`,`contentHash`,`displayName`,`sizeBytes`,`mimeType`,`extension`,`sourceUri`,`firstOpenedAt`,`lastOpenedAt`,`openCount`,`favorite`,`lastLocationKind`,`lastLocationValue`,`lastLocationLabel`,`bookmarks`,`trialConsumed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `trial_identity` (`contentHash`,`slotId`) VALUES (?,?)";
            case 4:
                // Six placeholders, matching the six binds of case 4; a conflicting session aborts
                // the insert.
                return "INSERT OR ABORT INTO `open_ledger_session` (`sessionId`,`sessionKind`,`codecVersion`,`recordBlob`,`revision`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `open_ledger_receipt` (`operationId`,`sessionId`,`operationKind`,`requestFingerprint`,`outcomeCode`,`outcomeLong`,`outcomeText`,`createdAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 6:
                // A conflict on trial_slot aborts the insert instead of replacing the earlier
                // consumedAt.
                return "INSERT OR ABORT INTO `trial_slot` (`slotId`,`consumedAt`) VALUES (?,?)";
            case 7:
                return "INSERT OR ABORT INTO `trial_identity` (`contentHash`,`slotId`) VALUES (?,?)";
            case 8:
                // Ten placeholders in the same order as the ten binds of case 8.
                return "INSERT OR ABORT INTO `trial_open_claim` (`claimId`,`sessionId`,`admissionOperationId`,`exactHash`,`exactSize`,`slotId`,`admissionOutcome`,`state`,`admittedAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR IGNORE INTO `file_entry` (`id`,`contentHash`,`displayName`,`sizeBytes`,`mimeType`,`extension`,`sourceUri`,`firstOpenedAt`,`lastOpenedAt`,`openCount`,`favorite`,`lastLocationKind`,`lastLocationValue`,`lastLocationLabel`,`bookmarks`,`trialConsumed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Reached for any kind outside 0 to 9, giving the same replace insert as case 1.
            default:
                return "INSERT OR REPLACE INTO `source_document` (`sourceUri`,`contentHash`,`observedSize`,`observedLastModified`,`observedDocumentId`,`observedAt`,`overwriteAcked`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
