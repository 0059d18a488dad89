package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.db.ResultUtils;
import app.document.DocumentUtils;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * The keyed reads and the slot delete of the open ledger, picked by kind: 0 claim by claimId, 1
 * receipt by operationId, 2 trial identity by contentHash, 3 file entry by sourceUri, 4 source
 * document by sourceUri, 5 delete an unreferenced slot, 6 claim by sessionId, 7 slot by slotId.
 * Every kind expects a SQLiteConnection; a read returns null when no row matches.
 */
public final class LedgerKeyQuery implements Function1 {
    public final int kind;
    public final String value;

    /**
     * The arguments come in the order value first, then kind.
     */
    public LedgerKeyQuery(String str, int i2) {
        this.kind = i2;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l6;
        Long l10 = null;
        String str = this.value;
        switch (this.kind) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Columns are looked up by name, so the column order of SELECT * never matters. A
                // missing column throws instead of reading the wrong field.
                SQLiteStatement sqlStatementPrepare = _connection.prepare("SELECT * FROM trial_open_claim WHERE claimId = ? LIMIT 1");
                try {
                    sqlStatementPrepare.bindText(1, str);
                    int iR = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "claimId");
                    int iR2 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "sessionId");
                    int iR3 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "admissionOperationId");
                    int iR4 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "exactHash");
                    int iR5 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "exactSize");
                    int iR6 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "slotId");
                    int iR7 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "admissionOutcome");
                    int iR8 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "state");
                    int iR9 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "admittedAt");
                    int iR10 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare, "updatedAt");
                    // A single step is enough because of LIMIT 1. No matching row yields null, not
                    // an exception.
                    if (sqlStatementPrepare.step()) {
                        String text = sqlStatementPrepare.getText(iR);
                        String text2 = sqlStatementPrepare.getText(iR2);
                        String text3 = sqlStatementPrepare.getText(iR3);
                        String text4 = sqlStatementPrepare.getText(iR4);
                        long j5 = sqlStatementPrepare.getLong(iR5);
                        String text5 = sqlStatementPrepare.getText(iR6);
                        String text6 = sqlStatementPrepare.getText(iR7);
                        String text7 = sqlStatementPrepare.getText(iR8);
                        long j10 = sqlStatementPrepare.getLong(iR9);
                        long j11 = sqlStatementPrepare.getLong(iR10);
                        return new TrialOpenClaim(text, text2, text3, text4, j5, text5, text6, text7, j10, j11);
                    }
                    return null;
                } finally {
                    // Runs on every exit, including a throw from a missing column or a failed
                    // read, so the statement is always closed.
                    sqlStatementPrepare.close();
                }
            case 1:
                SQLiteConnection _connection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SQLiteStatement sqlStatementPrepare2 = _connection2.prepare("SELECT * FROM open_ledger_receipt WHERE operationId = ? LIMIT 1");
                try {
                    sqlStatementPrepare2.bindText(1, str);
                    int iR11 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "operationId");
                    int iR12 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "sessionId");
                    int iR13 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "operationKind");
                    int iR14 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "requestFingerprint");
                    int iR15 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "outcomeCode");
                    int iR16 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "outcomeLong");
                    int iR17 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "outcomeText");
                    int iR18 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare2, "createdAt");
                    if (sqlStatementPrepare2.step()) {
                        String text8 = sqlStatementPrepare2.getText(iR11);
                        String text9 = sqlStatementPrepare2.getText(iR12);
                        String text10 = sqlStatementPrepare2.getText(iR13);
                        String text11 = sqlStatementPrepare2.getText(iR14);
                        String text12 = sqlStatementPrepare2.getText(iR15);
                        // outcomeLong and outcomeText are nullable. The isNull checks keep SQL
                        // NULL distinct from 0 and from real text. l10 starts as null, so it stays
                        // null when the column is NULL.
                        if (!sqlStatementPrepare2.isNull(iR16)) {
                            l10 = Long.valueOf(sqlStatementPrepare2.getLong(iR16));
                        }
                        String text13 = !sqlStatementPrepare2.isNull(iR17) ? sqlStatementPrepare2.getText(iR17) : null;
                        long j12 = sqlStatementPrepare2.getLong(iR18);
                        return new StreamLedgerReceipt(text8, text9, text10, text11, text12, l10, text13, j12);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare2.close();
                }
            case 2:
                SQLiteConnection _connection3 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SQLiteStatement sqlStatementPrepare3 = _connection3.prepare("SELECT * FROM trial_identity WHERE contentHash = ? LIMIT 1");
                try {
                    sqlStatementPrepare3.bindText(1, str);
                    int iR19 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare3, "contentHash");
                    int iR20 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare3, "slotId");
                    if (sqlStatementPrepare3.step()) {
                        return new TrialIdentity(sqlStatementPrepare3.getText(iR19), sqlStatementPrepare3.getText(iR20));
                    }
                    return null;
                } finally {
                    sqlStatementPrepare3.close();
                }
            case 3:
                SQLiteConnection _connection4 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SQLiteStatement sqlStatementPrepare4 = _connection4.prepare("SELECT * FROM file_entry WHERE sourceUri = ? LIMIT 1");
                try {
                    sqlStatementPrepare4.bindText(1, str);
                    int iR21 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "id");
                    int iR22 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "contentHash");
                    int iR23 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "displayName");
                    int iR24 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "sizeBytes");
                    int iR25 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "mimeType");
                    int iR26 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "extension");
                    int iR27 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "sourceUri");
                    int iR28 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "firstOpenedAt");
                    int iR29 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "lastOpenedAt");
                    int iR30 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "openCount");
                    int iR31 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "favorite");
                    int iR32 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "lastLocationKind");
                    int iR33 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "lastLocationValue");
                    int iR34 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "lastLocationLabel");
                    int iR35 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "bookmarks");
                    int iR36 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare4, "trialConsumed");
                    if (sqlStatementPrepare4.step()) {
                        long j13 = sqlStatementPrepare4.getLong(iR21);
                        String text14 = sqlStatementPrepare4.getText(iR22);
                        String text15 = sqlStatementPrepare4.getText(iR23);
                        long j14 = sqlStatementPrepare4.getLong(iR24);
                        // mimeType, extension and the three lastLocation columns may be NULL.
                        // Every other column here is read as non-null.
                        String text16 = sqlStatementPrepare4.isNull(iR25) ? null : sqlStatementPrepare4.getText(iR25);
                        String text17 = sqlStatementPrepare4.isNull(iR26) ? null : sqlStatementPrepare4.getText(iR26);
                        String text18 = sqlStatementPrepare4.getText(iR27);
                        long j15 = sqlStatementPrepare4.getLong(iR28);
                        long j16 = sqlStatementPrepare4.getLong(iR29);
                        // openCount is stored as a 64-bit integer and narrowed to int.
                        int i11 = (int) sqlStatementPrepare4.getLong(iR30);
                        // favorite and trialConsumed are stored as integers, and any nonzero value
                        // reads as true.
                        boolean z6 = ((int) sqlStatementPrepare4.getLong(iR31)) != 0;
                        String text19 = sqlStatementPrepare4.isNull(iR32) ? null : sqlStatementPrepare4.getText(iR32);
                        String text20 = sqlStatementPrepare4.isNull(iR33) ? null : sqlStatementPrepare4.getText(iR33);
                        String text21 = sqlStatementPrepare4.isNull(iR34) ? null : sqlStatementPrepare4.getText(iR34);
                        String text22 = sqlStatementPrepare4.getText(iR35);
                        boolean z7 = ((int) sqlStatementPrepare4.getLong(iR36)) != 0;
                        return new FileEntry(j13, text14, text15, j14, text16, text17, text18, j15, j16, i11, z6, text19, text20, text21, text22, z7);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare4.close();
                }
            case 4:
                SQLiteConnection _connection5 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                SQLiteStatement sqlStatementPrepare5 = _connection5.prepare("SELECT * FROM source_document WHERE sourceUri = ? LIMIT 1");
                try {
                    sqlStatementPrepare5.bindText(1, str);
                    int iR37 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "sourceUri");
                    int iR38 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "contentHash");
                    int iR39 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "observedSize");
                    int iR40 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "observedLastModified");
                    int iR41 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "observedDocumentId");
                    int iR42 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "observedAt");
                    int iR43 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare5, "overwriteAcked");
                    if (sqlStatementPrepare5.step()) {
                        String text23 = sqlStatementPrepare5.getText(iR37);
                        String text24 = sqlStatementPrepare5.getText(iR38);
                        // Observed size, last-modified time and document id are optional.
                        // observedAt is always read, and overwriteAcked is true for any nonzero
                        // value.
                        Long lValueOf = sqlStatementPrepare5.isNull(iR39) ? null : Long.valueOf(sqlStatementPrepare5.getLong(iR39));
                        if (!sqlStatementPrepare5.isNull(iR40)) {
                            l6 = Long.valueOf(sqlStatementPrepare5.getLong(iR40));
                        } else {
                            l6 = null;
                        }
                        String documentId = !sqlStatementPrepare5.isNull(iR41) ? sqlStatementPrepare5.getText(iR41) : null;
                        long j17 = sqlStatementPrepare5.getLong(iR42);
                        long j18 = sqlStatementPrepare5.getLong(iR43);
                        return new SourceDocument(text23, text24, lValueOf, l6, documentId, j17, ((int) j18) != 0);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare5.close();
                }
            case 5:
                SQLiteConnection _connection6 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                // Deletes the slot only when no trial identity points at it and no claim on it is
                // still 'active'. A slot that is still referenced survives, and the call then
                // reports no change.
                SQLiteStatement sqlStatementPrepare6 = _connection6.prepare("\n        DELETE FROM trial_slot\n         WHERE slotId = ?\n           AND NOT EXISTS (SELECT 1 FROM trial_identity WHERE slotId = ?)\n           AND NOT EXISTS (\n               SELECT 1 FROM trial_open_claim WHERE slotId = ? AND state = 'active'\n           )\n        ");
                try {
                    // The same slot id fills all three placeholders. Binding fewer would leave a
                    // parameter unbound.
                    sqlStatementPrepare6.bindText(1, str);
                    sqlStatementPrepare6.bindText(2, str);
                    sqlStatementPrepare6.bindText(3, str);
                    sqlStatementPrepare6.step();
                    // This is read right after the step and before any other statement runs on
                    // this connection, so the count belongs to this delete.
                    return DocumentUtils.getChangesCount(_connection6);
                } finally {
                    sqlStatementPrepare6.close();
                }
            case 6:
                SQLiteConnection _connection7 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection7, "_connection");
                // There is no ORDER BY, so if several claims share a session, which one comes back
                // is unspecified.
                SQLiteStatement sqlStatementPrepare7 = _connection7.prepare("SELECT * FROM trial_open_claim WHERE sessionId = ? LIMIT 1");
                try {
                    sqlStatementPrepare7.bindText(1, str);
                    int iR44 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "claimId");
                    int iR45 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "sessionId");
                    int iR46 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "admissionOperationId");
                    int iR47 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "exactHash");
                    int iR48 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "exactSize");
                    int iR49 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "slotId");
                    int iR50 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "admissionOutcome");
                    int iR51 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "state");
                    int iR52 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "admittedAt");
                    int iR53 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare7, "updatedAt");
                    if (sqlStatementPrepare7.step()) {
                        String text25 = sqlStatementPrepare7.getText(iR44);
                        String text26 = sqlStatementPrepare7.getText(iR45);
                        String text27 = sqlStatementPrepare7.getText(iR46);
                        String text28 = sqlStatementPrepare7.getText(iR47);
                        long j19 = sqlStatementPrepare7.getLong(iR48);
                        String text29 = sqlStatementPrepare7.getText(iR49);
                        String text30 = sqlStatementPrepare7.getText(iR50);
                        String text31 = sqlStatementPrepare7.getText(iR51);
                        long j20 = sqlStatementPrepare7.getLong(iR52);
                        long j21 = sqlStatementPrepare7.getLong(iR53);
                        return new TrialOpenClaim(text25, text26, text27, text28, j19, text29, text30, text31, j20, j21);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare7.close();
                }
            case 7:
                SQLiteConnection _connection8 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(_connection8, "_connection");
                SQLiteStatement sqlStatementPrepare8 = _connection8.prepare("SELECT * FROM trial_slot WHERE slotId = ? LIMIT 1");
                try {
                    sqlStatementPrepare8.bindText(1, str);
                    int iR54 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare8, "slotId");
                    int iR55 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare8, "consumedAt");
                    if (sqlStatementPrepare8.step()) {
                        // TrialSlot takes consumedAt before slotId, the reverse of the order the
                        // columns are looked up above.
                        return new TrialSlot(sqlStatementPrepare8.getLong(iR55), sqlStatementPrepare8.getText(iR54));
                    }
                    return null;
                } finally {
                    sqlStatementPrepare8.close();
                }
            default:
                throw new IllegalArgumentException("Unknown open-ledger query kind " + this.kind);
        }
    }
}
