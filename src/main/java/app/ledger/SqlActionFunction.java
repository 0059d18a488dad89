/*
 * Runs one of many small operations chosen by kind, each using the captured string value. Kinds 0
 * to 7 take a SqlConnection and run one parameterized statement with value bound to every
 * placeholder. Most of these read at most one row into a row object, or return null when nothing
 * matches, and one deletes a slot under guards and returns a change count. The other kinds act on
 * a cell marker, a hex colour pair, a semantics receiver, run properties or a suggestion
 * candidate. Every prepared statement is closed in a finally block, so it is released on return
 * and on exceptions alike.
 */
package app.ledger;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.db.ResultUtils;
import app.document.DocumentUtils;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.docx.CodePointFilter;
import app.docx.SafeSuggestionCandidate;
import kotlin.Pair;
import app.lang.Unit;
import app.math.NumberUtils;
import app.opener.StringHelper;
import app.semantics.DrawerUtils;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsReceiver;
import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;
import app.strings.StringUtils;
import androidx.compose.ui.text.AnnotatedString;
import app.util.Intrinsics;
import ooxml.DocumentSource;
import docx.AtomicCasUtils;
import docx.model.RunProperties;
import xlsx.Err;
import xlsx.Marker;

/**
 * One instance fixes both the branch and its argument at construction, so repeated calls with the
 * same input give the same kind of result.
 */
public final class SqlActionFunction implements Function1 {
    /**
     * Picks the switch branch in invoke. Kinds 0 to 28 each have a case, and any other value falls
     * to default, which sets a test tag.
     */
    public final int kind;
    /**
     * The single captured string. Kinds 0 to 7 bind it as a SQL parameter. Elsewhere it serves as
     * an error code, a hex colour string, a test tag, semantics text, a run property value, a text
     * to combine with, or a reference word whose case is copied.
     */
    public final String value;

    public SqlActionFunction(String str, int i2) {
        this.kind = i2;
        this.value = str;
    }

    /**
     * The argument's type depends on kind: a SqlConnection for 0 to 7, a Marker for 8, an Integer
     * for 9, a String for 11, a RunProperties for 22 to 24, a SafeSuggestionCandidate for 25, and
     * a SemanticsReceiver for the rest. A mismatch fails at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        Long l6;
        int i2;
        // Only kind 1 may assign l10. It stays null when the outcomeLong column holds SQL NULL,
        // which keeps a missing value apart from 0.
        Long l10 = null;
        int i10 = this.kind;
        String str = this.value;
        // The semantics branches return this Unit, because their effect is a change to the
        // receiver rather than a value.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (i10) {
            // Looks up one claim by claimId. Reading a single step after LIMIT 1 means only the
            // first matching row is ever mapped.
            case 0:
                SqlConnection _connection = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                SqlStatement sqlStatementPrepare = _connection.prepare("SELECT * FROM trial_open_claim WHERE claimId = ? LIMIT 1");
                try {
                    sqlStatementPrepare.bindText(1, str);
                    // Column positions are found by name before stepping, so the mapping below
                    // does not depend on the order of columns returned by SELECT *.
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
                    // step() reports whether a row was produced. When no claim has this id, the
                    // branch skips mapping and returns null.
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
                        // The arguments follow the column lookups in order. exactSize, admittedAt
                        // and updatedAt are read as longs, and all the other columns as text.
                        return new TrialOpenClaim(text, text2, text3, text4, j5, text5, text6, text7, j10, j11);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare.close();
                }
            // Looks up the ledger receipt recorded for one operationId and maps it to a
            // StreamLedgerReceipt, or to null when none exists.
            case 1:
                SqlConnection _connection2 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                SqlStatement sqlStatementPrepare2 = _connection2.prepare("SELECT * FROM open_ledger_receipt WHERE operationId = ? LIMIT 1");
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
                        // outcomeLong and outcomeText are optional. Each is tested with isNull
                        // before it is read, so SQL NULL becomes a Java null rather than 0 or
                        // text.
                        if (!sqlStatementPrepare2.isNull(iR16)) {
                            l10 = Long.valueOf(sqlStatementPrepare2.getLong(iR16));
                        }
                        String text13 = !sqlStatementPrepare2.isNull(iR17) ? sqlStatementPrepare2.getText(iR17) : null;
                        long j12 = sqlStatementPrepare2.getLong(iR18);
                        // createdAt is read without a null check, so it is treated as always
                        // present for a stored receipt.
                        return new StreamLedgerReceipt(text8, text9, text10, text11, text12, l10, text13, j12);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare2.close();
                }
            // Maps a trial_identity row for one content hash to a TrialIdentity holding the hash
            // and its slotId.
            case 2:
                SqlConnection _connection3 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                SqlStatement sqlStatementPrepare3 = _connection3.prepare("SELECT * FROM trial_identity WHERE contentHash = ? LIMIT 1");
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
            // Finds the file entry recorded for one source URI and maps all sixteen columns into a
            // FileEntry.
            case 3:
                SqlConnection _connection4 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection4, "_connection");
                SqlStatement sqlStatementPrepare4 = _connection4.prepare("SELECT * FROM file_entry WHERE sourceUri = ? LIMIT 1");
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
                        // mimeType, extension and the three lastLocation columns are nullable and
                        // come back as null for SQL NULL. The other text columns are read
                        // directly.
                        String text16 = sqlStatementPrepare4.isNull(iR25) ? null : sqlStatementPrepare4.getText(iR25);
                        String text17 = sqlStatementPrepare4.isNull(iR26) ? null : sqlStatementPrepare4.getText(iR26);
                        String text18 = sqlStatementPrepare4.getText(iR27);
                        long j15 = sqlStatementPrepare4.getLong(iR28);
                        long j16 = sqlStatementPrepare4.getLong(iR29);
                        // openCount is stored as an integer column and narrowed with a cast that
                        // keeps the low 32 bits. For example, 7 stays 7.
                        int i11 = (int) sqlStatementPrepare4.getLong(iR30);
                        // Booleans are stored as integers. Any nonzero value reads as true, so 1
                        // gives true and 0 gives false; trialConsumed below follows the same rule.
                        boolean z6 = ((int) sqlStatementPrepare4.getLong(iR31)) != 0;
                        String text19 = sqlStatementPrepare4.isNull(iR32) ? null : sqlStatementPrepare4.getText(iR32);
                        String text20 = sqlStatementPrepare4.isNull(iR33) ? null : sqlStatementPrepare4.getText(iR33);
                        String text21 = sqlStatementPrepare4.isNull(iR34) ? null : sqlStatementPrepare4.getText(iR34);
                        // The bookmarks column is read as a single text value, whatever format it
                        // stores.
                        String text22 = sqlStatementPrepare4.getText(iR35);
                        boolean z7 = ((int) sqlStatementPrepare4.getLong(iR36)) != 0;
                        return new FileEntry(j13, text14, text15, j14, text16, text17, text18, j15, j16, i11, z6, text19, text20, text21, text22, z7);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare4.close();
                }
            // Reads the last observation stored for one source URI into a SourceDocument.
            case 4:
                SqlConnection _connection5 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection5, "_connection");
                SqlStatement sqlStatementPrepare5 = _connection5.prepare("SELECT * FROM source_document WHERE sourceUri = ? LIMIT 1");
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
                        // observedSize, observedLastModified and observedDocumentId are optional
                        // and become null for SQL NULL. observedAt and overwriteAcked are always
                        // read.
                        Long lValueOf = sqlStatementPrepare5.isNull(iR39) ? null : Long.valueOf(sqlStatementPrepare5.getLong(iR39));
                        if (!sqlStatementPrepare5.isNull(iR40)) {
                            l6 = Long.valueOf(sqlStatementPrepare5.getLong(iR40));
                        } else {
                            l6 = null;
                        }
                        String documentId = !sqlStatementPrepare5.isNull(iR41) ? sqlStatementPrepare5.getText(iR41) : null;
                        long j17 = sqlStatementPrepare5.getLong(iR42);
                        // overwriteAcked is read as a long and turned into a boolean when the
                        // SourceDocument is built, so any nonzero value counts as acknowledged.
                        long j18 = sqlStatementPrepare5.getLong(iR43);
                        return new SourceDocument(text23, text24, lValueOf, l6, documentId, j17, ((int) j18) != 0);
                    }
                    return null;
                } finally {
                    sqlStatementPrepare5.close();
                }
            // Deletes a trial slot only while nothing still uses it: no trial_identity row may
            // point at it, and no claim for it may be in state 'active'.
            case 5:
                SqlConnection _connection6 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection6, "_connection");
                SqlStatement sqlStatementPrepare6 = _connection6.prepare("\n        DELETE FROM trial_slot\n         WHERE slotId = ?\n           AND NOT EXISTS (SELECT 1 FROM trial_identity WHERE slotId = ?)\n           AND NOT EXISTS (\n               SELECT 1 FROM trial_open_claim WHERE slotId = ? AND state = 'active'\n           )\n        ");
                try {
                    // The three placeholders are the slot in DELETE, in the identity check and in
                    // the claim check. All three get the same value, so the guards test the very
                    // slot being deleted.
                    sqlStatementPrepare6.bindText(1, str);
                    sqlStatementPrepare6.bindText(2, str);
                    sqlStatementPrepare6.bindText(3, str);
                    // A DELETE yields no rows, so the boolean from step() is ignored. The work is
                    // done by running it once.
                    sqlStatementPrepare6.step();
                    // The count is taken from the same connection right after this delete, so it
                    // reflects this statement. 0 means no row was removed, either because a guard
                    // matched or because no slot had that id.
                    return DocumentUtils.getChangesCount(_connection6);
                } finally {
                    sqlStatementPrepare6.close();
                }
            // Same mapping as kind 0, but keyed on sessionId. If several claims share a session,
            // LIMIT 1 returns one of them, and with no ORDER BY which one is not fixed.
            case 6:
                SqlConnection _connection7 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection7, "_connection");
                SqlStatement sqlStatementPrepare7 = _connection7.prepare("SELECT * FROM trial_open_claim WHERE sessionId = ? LIMIT 1");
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
            // Reads one trial_slot row by slotId.
            case 7:
                SqlConnection _connection8 = (SqlConnection) obj;
                Intrinsics.checkNotNullParameter(_connection8, "_connection");
                SqlStatement sqlStatementPrepare8 = _connection8.prepare("SELECT * FROM trial_slot WHERE slotId = ? LIMIT 1");
                try {
                    sqlStatementPrepare8.bindText(1, str);
                    int iR54 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare8, "slotId");
                    int iR55 = ResultUtils.getColumnIndexOrThrow(sqlStatementPrepare8, "consumedAt");
                    if (sqlStatementPrepare8.step()) {
                        // TrialSlot takes consumedAt first and slotId second, the reverse of the
                        // column lookups above.
                        return new TrialSlot(sqlStatementPrepare8.getLong(iR55), sqlStatementPrepare8.getText(iR54));
                    }
                    return null;
                } finally {
                    sqlStatementPrepare8.close();
                }
            // Returns true only when the cell is an Err whose code equals value. Any other marker
            // type gives false without comparing codes.
            case 8:
                Marker obj2 = (Marker) obj;
                Intrinsics.checkNotNullParameter(obj2, "cell");
                return Boolean.valueOf((obj2 instanceof Err) && Intrinsics.areEqual(((Err) obj2).code, str));
            // Lightens one two-digit hex channel of value. The Integer argument is a channel
            // index, doubled to form the character offset.
            case 9:
                // For example, index 0 starts at offset 0 and index 2 starts at offset 4 of a
                // string such as "3366cc".
                int iIntValue = ((Integer) obj).intValue() * 2;
                String strSubstring = StringHelper.substringRange(iIntValue, 2, iIntValue, str, "substring(...)");
                NumberUtils.checkRadix(16);
                // The two extracted characters are parsed as base 16, so "33" gives 51.
                int i12 = Integer.parseInt(strSubstring, 16);
                // Blend the channel 80% towards 255.
                int iK = NumberUtils.roundToInt((255 - i12) * 0.8d + i12);
                // Worked example: 51 becomes (255 - 51) * 0.8 + 51 = 214.2, which rounds to 214
                // and is written as "d6". An input of 255 stays 255, or "ff".
                NumberUtils.checkRadix(16);
                // For any two-digit input from 0 to 255, the blended value lies between 204 and
                // 255 and is written as lowercase hex.
                String string = Integer.toString(iK, 16);
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return StringUtils.padStart(string, 2, '0');
            // Kinds 10, 12, 13, 18 to 21, 26 to 28 and default all do the same thing: set value as
            // the node's test tag and return Unit.
            case 10:
                SemanticsReceiver d5 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d5, "$this$semantics");
                DrawerUtils.setTestTag(d5, str);
                return unit;
            // Combines a non-blank string with value through concatText. A blank string is kept as
            // is, unless it is shorter than value, in which case value replaces it.
            case 11:
                String strA = (String) obj;
                Intrinsics.checkNotNullParameter(strA, "it");
                if (!StringUtils.isBlank(strA)) {
                    strA = AtomicCasUtils.concatText(str, strA);
                } else if (strA.length() < str.length()) {
                    strA = str;
                }
                return strA;
            case 12:
                SemanticsReceiver d10 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d10, "$this$semantics");
                DrawerUtils.setTestTag(d10, str);
                return unit;
            case 13:
                SemanticsReceiver d11 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d11, "$this$semantics");
                DrawerUtils.setTestTag(d11, str);
                return unit;
            // Uses the clearAndSetSemantics receiver, so the node carries this tag after its
            // existing semantics have been cleared by the caller's block.
            case 14:
                SemanticsReceiver d12 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d12, "$this$clearAndSetSemantics");
                DrawerUtils.setTestTag(d12, str);
                return unit;
            // Like kind 14, but also assigns role 0. Kind 16 does exactly the same.
            case 15:
                SemanticsReceiver d13 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d13, "$this$clearAndSetSemantics");
                DrawerUtils.setTestTag(d13, str);
                DrawerUtils.setRole(d13, 0);
                return unit;
            case 16:
                SemanticsReceiver d14 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d14, "$this$clearAndSetSemantics");
                DrawerUtils.setTestTag(d14, str);
                DrawerUtils.setRole(d14, 0);
                return unit;
            // Replaces the node's Text semantics with a one-element list holding value as an
            // AnnotatedString, so the node exposes exactly that text.
            case 17:
                SemanticsReceiver d15 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d15, "$this$clearAndSetSemantics");
                d15.set(SemanticsProperties.Text, ResultUtils.listOf(new AnnotatedString(str)));
                return unit;
            case 18:
                SemanticsReceiver d16 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d16, "$this$semantics");
                DrawerUtils.setTestTag(d16, str);
                return unit;
            case 19:
                SemanticsReceiver d17 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d17, "$this$semantics");
                DrawerUtils.setTestTag(d17, str);
                return unit;
            case 20:
                SemanticsReceiver d18 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d18, "$this$semantics");
                DrawerUtils.setTestTag(d18, str);
                return unit;
            case 21:
                SemanticsReceiver d19 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d19, "$this$semantics");
                DrawerUtils.setTestTag(d19, str);
                return unit;
            // Each of kinds 22 to 24 puts value into a different argument slot of
            // RunProperties.copy and of the DocumentSource constructor, each with its own trailing
            // integers. Both results are returned as a Pair.
            case 22:
                RunProperties runProperties = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties, "properties");
                // Every other slot of copy is null, and the two trailing integers go to copy as
                // given. Which existing properties survive is therefore decided inside copy.
                RunProperties runPropertiesCopy = RunProperties.copy(runProperties, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -393217, 255);
                // The DocumentSource records value in a single slot, with the trailing integer
                // passed as given.
                DocumentSource documentSource = new DocumentSource(null, null, null, null, null, null, null, str, null, 1919);
                return new kotlin.Pair(runPropertiesCopy, documentSource);
            // Same shape as kind 22, but value sits in a later slot of copy and an earlier slot of
            // DocumentSource, with different trailing integers.
            case 23:
                RunProperties runProperties2 = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties2, "properties");
                RunProperties runPropertiesCopy2 = RunProperties.copy(runProperties2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 255);
                DocumentSource documentSource2 = new DocumentSource(null, null, null, null, str, null, null, null, null, 2031);
                return new kotlin.Pair(runPropertiesCopy2, documentSource2);
            // Same shape again, with value one slot earlier in copy than in kind 22 and a
            // different trailing pair.
            case 24:
                RunProperties runProperties3 = (RunProperties) obj;
                Intrinsics.checkNotNullParameter(runProperties3, "properties");
                RunProperties runPropertiesCopy3 = RunProperties.copy(runProperties3, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -65537, 255);
                DocumentSource documentSource3 = new DocumentSource(null, null, null, null, null, null, str, null, null, 1983);
                return new kotlin.Pair(runPropertiesCopy3, documentSource3);
            // Adjusts the capitalization of the suggestion's word to follow value. The word is
            // returned unchanged unless the case test below passes.
            case 25:
                SafeSuggestionCandidate it = (SafeSuggestionCandidate) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String str2 = it.word;
                // Only the code points of value kept by CodePointFilter take part. If none remain,
                // the length check fails and the word is returned as is.
                int[] array = str.codePoints().filter(new CodePointFilter(0)).toArray();
                Intrinsics.checkNotNull(array);
                if (array.length != 0) {
                    // The first kept code point decides whether value starts with a capital.
                    int iFirstOf = ArrayUtils.firstOf(array);
                    List list = ArrayUtils.toList(array);
                    i2 = 1;
                    // i2 stays 1 only if the list is empty or every code point in it is lowercase.
                    // The loop stops at the first code point that is not lowercase.
                    if (!list.isEmpty()) {
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            if (!Character.isLowerCase(((Number) it2.next()).intValue())) {
                                i2 = 0;
                                break;
                            }
                        }
                    }
                    // Both conditions must hold together. If either fails, the word keeps its
                    // original case.
                    if (Character.isUpperCase(iFirstOf) && i2 != 0) {
                        // Measuring one code point rather than one char keeps a surrogate pair
                        // together when the first letter is split off.
                        int iOffsetByCodePoints = str2.offsetByCodePoints(0, 1);
                        String strSubstring2 = str2.substring(0, iOffsetByCodePoints);
                        Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                        // Locale.ROOT makes the upper-casing independent of the device locale. For
                        // example, "i" becomes "I" everywhere, never a dotted capital.
                        Locale locale = Locale.ROOT;
                        String strUpper = StringHelper.toUpperCaseLocale(locale, "ROOT", strSubstring2, locale, "toUpperCase(...)");
                        String strSubstring3 = str2.substring(iOffsetByCodePoints);
                        Intrinsics.checkNotNullExpressionValue(strSubstring3, "substring(...)");
                        // Only the first code point changes; the rest of the word is appended
                        // unchanged. With a word of "apple", the result is "Apple".
                        str2 = strUpper.concat(strSubstring3);
                    }
                }
                return str2;
            case 26:
                SemanticsReceiver d20 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d20, "$this$semantics");
                DrawerUtils.setTestTag(d20, str);
                return unit;
            case 27:
                SemanticsReceiver d21 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d21, "$this$semantics");
                DrawerUtils.setTestTag(d21, str);
                return unit;
            case 28:
                SemanticsReceiver d22 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d22, "$this$semantics");
                DrawerUtils.setTestTag(d22, str);
                return unit;
            default:
                SemanticsReceiver d23 = (SemanticsReceiver) obj;
                Intrinsics.checkNotNullParameter(d23, "$this$semantics");
                DrawerUtils.setTestTag(d23, str);
                return unit;
        }
    }
}
