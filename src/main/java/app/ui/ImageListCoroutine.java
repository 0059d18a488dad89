/*
 * A single Function1 that bundles many small one-argument operations, each bound to one string
 * captured at construction and picked by an integer kind. The caller supplies the input, and its
 * type depends on the kind. It may be a DrawerState to write the string into, or a GeoFeature or
 * String to compare against it. It may be a ReferralRewardState to derive a new state from, or a
 * SqlConnection on which one parameterized statement is prepared, bound with the string, stepped
 * and closed. Results are the value in o_2.a for write-only kinds, or a mapped row object, a list,
 * a boolean or a changed-row count; kind 28 and any unmatched kind go to ClaimTextQuery.
 */
package app.ui;

import app.util.l_2;
import app.billing.GeoFeature;
import app.billing2.AttemptRecord;
import app.billing2.ReferralRewardState;
import app.document.DocumentUtils;
import kotlin.jvm.functions.Function1;
import app.ledger.FileEntry;
import app.ledger.OpenLedgerSession;
import app.ledger.SourceDocument;
import app.ledger.StreamLedgerReceipt;
import app.ledger.TrialIdentity;
import app.ledger.TrialOpenClaim;
import app.ledger.TrialSlot;
import app.ledger.ClaimTextQuery;
import app.sqlite.SqlConnection;
import app.sqlite.SqlStatement;
import drawer.DrawerKeys;
import drawer.DrawerState;
import drawer.DrawerUtils;
import ie.m_2;
import kd.o_2;
import records.AttemptRecordParser;
import w7.u_2;

import java.util.ArrayList;

/**
 * Both fields are final and set once in the constructor, so one instance can be invoked repeatedly
 * with the same kind and string.
 */
public final class ImageListCoroutine implements Function1 {
    /**
     * Selects which branch of invoke runs; values 0 to 27 each have their own case, and every
     * other value ends in ClaimTextQuery.
     */
    public final int kind;
    /**
     * The one string every branch works with: text written into drawer state, a value to compare,
     * a visit or code for reward state, or the value bound to each SQL placeholder.
     */
    public final String argument;

    /**
     * Parameters arrive as (string, kind), the reverse of the field order; because the types
     * differ, a swapped call does not compile.
     */
    public ImageListCoroutine(String value, int n) {
        this.kind = n;
        this.argument = value;
    }

    /**
     * The cast applied to p0 depends on kind, so passing an object of the wrong type for the
     * chosen kind throws ClassCastException at the cast. Only the String branch, kind 8, tests its
     * input for null.
     */
    @Override
    public final Object invoke(Object p0) {
        // The value held in o_2.a is what every branch returns when it only writes state and has
        // no result of its own: kinds 0 to 4, 6, 7, 17 and 24.
        Object unit = o_2.a;
        switch (this.kind) {
            // Kinds 0, 3 and 4 run the same call, passing the state and the string to
            // DrawerUtils.putString.
            case 0:
                DrawerUtils.putString((DrawerState) p0, this.argument);
                return unit;
            case 1: {
                // Stores the string under textKey only; no other key is touched by this branch.
                DrawerState state = (DrawerState) p0;
                state.set(DrawerKeys.textKey, this.argument);
                return unit;
            }
            case 2: {
                // Like kind 1, but also sets floatKey to 0.0F after writing the text, so both
                // values change in the same call.
                DrawerState state = (DrawerState) p0;
                state.set(DrawerKeys.textKey, this.argument);
                state.set(DrawerKeys.floatKey, 0.0F);
                return unit;
            }
            case 3:
                DrawerUtils.putString((DrawerState) p0, this.argument);
                return unit;
            case 4:
                DrawerUtils.putString((DrawerState) p0, this.argument);
                return unit;
            case 5: {
                // Passes only the feature's id and the string to l_2.c and returns whatever that
                // call gives.
                GeoFeature feature = (GeoFeature) p0;
                return l_2.c(feature.id, this.argument);
            }
            case 6: {
                // DrawerUtils.putInt is called with 1 before the text is stored under textKey, and
                // both writes go to the same state object.
                DrawerState state = (DrawerState) p0;
                DrawerUtils.putInt(state, 1);
                state.set(DrawerKeys.textKey, this.argument);
                return unit;
            }
            case 7: {
                DrawerState state = (DrawerState) p0;
                // Writes under secondaryTextKey and leaves textKey as it was.
                state.set(DrawerKeys.secondaryTextKey, this.argument);
                return unit;
            }
            case 8: {
                // A null input skips parsing, and a parse that returns null is treated the same
                // way, so l_2.c then receives null in place of an attempt id alongside the string.
                String text = (String) p0;
                AttemptRecord record;
                if (text != null) {
                    record = AttemptRecordParser.parse(text);
                } else {
                    record = null;
                }
                return l_2.c(record != null ? record.attemptId : null, this.argument);
            }
            case 9: {
                // Returns the input object unchanged unless isRewardableVisit accepts the string;
                // otherwise returns a copy whose end time is pushed 30 days, 2592000000 ms, past
                // the later of now and the current rewardUntil.
                ReferralRewardState state = (ReferralRewardState) p0;
                long now = System.currentTimeMillis();
                // now is read once before the check, so the same instant is both the base for the
                // extension and the long argument that follows the new end in copyWith.
                if (state.isRewardableVisit(this.argument)) {
                    // Starting from the later of the two lengthens a reward that has not yet run
                    // out instead of restarting it. Example: now 1000 and rewardUntil 5000 give
                    // start 5000 and a new end of 2592005000; with rewardUntil 500 the start is
                    // 1000 and the end 2592001000.
                    long start = Math.max(now, state.rewardUntil);
                    // Clamp so that adding 30 days cannot overflow
                    state = ReferralRewardState.copyWith(state, false, null,
                            (start > 9223372034262775807L ? 9223372034262775807L : start) + 2592000000L,
                            now, 7);
                }
                // The copy passes false and null for its boolean and string arguments and 7 as the
                // trailing int; when the visit is not rewardable the original object comes back.
                return state;
            }
            case 10: {
                ReferralRewardState state = (ReferralRewardState) p0;
                // A copy is made only when m_2.q1 rejects the string and the state has neither
                // visitClaimed set nor a pendingVisit already present; in any other case the same
                // object is returned, so an existing pending visit is never replaced here.
                String visit = this.argument;
                // The copy receives the visit as its string argument, 0L for both long arguments
                // and 59 as the trailing int.
                return !m_2.q1(visit) && !state.visitClaimed && state.pendingVisit == null
                        ? ReferralRewardState.copyWith(state, false, visit, 0L, 0L, 59)
                        : state;
            }
            case 11: {
                // Once codeRedeemed is set, the state is returned as is, so this branch can change
                // a given state only while the flag is false.
                ReferralRewardState state = (ReferralRewardState) p0;
                long now = System.currentTimeMillis();
                long rewardUntil = state.rewardUntil;
                if (!state.codeRedeemed) {
                    // The comparison is String.equals against a fixed literal, so it is exact and
                    // case-sensitive.
                    boolean matches = this.argument.equals("0n3fRe3m0n7h");
                    if (matches) {
                        // 9223372034262775807 is Long.MAX_VALUE minus 2592000000, so the clamped
                        // sum tops out at exactly Long.MAX_VALUE instead of wrapping to a negative
                        // time.
                        long start = Math.max(now, rewardUntil);
                        // Clamp so that adding 30 days cannot overflow
                        rewardUntil = (start > 9223372034262775807L ? 9223372034262775807L : start) + 2592000000L;
                    }
                    // A copy is made even on a mismatch: then its boolean is false, rewardUntil is
                    // the old value and lastRewardAt is kept, so only a match moves the end time
                    // and stamps now.
                    state = ReferralRewardState.copyWith(state, matches, null, rewardUntil,
                            !matches ? state.lastRewardAt : now, 12);
                }
                return state;
            }
            case 12: {
                SqlConnection connection = (SqlConnection) p0;
                // Looks up at most one ledger receipt by operation id. The finally block closes
                // the statement whether binding, reading or construction throws; prepare sits
                // outside the try, so a failed prepare leaves nothing to close.
                SqlStatement statement = connection.prepare("SELECT * FROM open_ledger_receipt WHERE operationId = ? LIMIT 1");
                StreamLedgerReceipt receipt = null;
                try {
                    statement.bindText(1, this.argument);
                    // Each column name goes to u_2.R once, before stepping, and the ints it
                    // returns are the indexes the getters below read from.
                    int operationIdIndex = u_2.R(statement, "operationId");
                    int sessionIdIndex = u_2.R(statement, "sessionId");
                    int operationKindIndex = u_2.R(statement, "operationKind");
                    int requestFingerprintIndex = u_2.R(statement, "requestFingerprint");
                    int outcomeCodeIndex = u_2.R(statement, "outcomeCode");
                    int outcomeLongIndex = u_2.R(statement, "outcomeLong");
                    int outcomeTextIndex = u_2.R(statement, "outcomeText");
                    int createdAtIndex = u_2.R(statement, "createdAt");
                    // One step is enough given LIMIT 1; when no row matches, receipt stays null
                    // and null is returned.
                    if (statement.step()) {
                        String operationId = statement.getText(operationIdIndex);
                        String sessionId = statement.getText(sessionIdIndex);
                        String operationKind = statement.getText(operationKindIndex);
                        String requestFingerprint = statement.getText(requestFingerprintIndex);
                        String outcomeCode = statement.getText(outcomeCodeIndex);
                        // Only outcomeLong and outcomeText are checked with isNull and may come
                        // back null; every other column is read directly with getText or getLong.
                        Long outcomeLong = statement.isNull(outcomeLongIndex) ? null : Long.valueOf(statement.getLong(outcomeLongIndex));
                        String outcomeText = statement.isNull(outcomeTextIndex) ? null : statement.getText(outcomeTextIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        receipt = new StreamLedgerReceipt(operationId, sessionId, operationKind, requestFingerprint,
                                outcomeCode, outcomeLong, outcomeText, createdAt);
                    }
                } finally {
                    statement.close();
                }
                return receipt;
            }
            case 13: {
                SqlConnection connection = (SqlConnection) p0;
                // Answers with one query whether the hash is already known, either as a trial
                // identity or as an active open claim.
                SqlStatement statement = connection.prepare("\n        SELECT EXISTS(SELECT 1 FROM trial_identity WHERE contentHash = ?)\n            OR EXISTS(\n                SELECT 1 FROM trial_open_claim WHERE exactHash = ? AND state = 'active'\n            )\n        ");
                boolean exists;
                try {
                    // Both placeholders take the same string, matched against contentHash in one
                    // table and exactHash in the other.
                    statement.bindText(1, this.argument);
                    statement.bindText(2, this.argument);
                    // The query yields one row holding 0 or 1; if step returns false the result is
                    // also false, and the long is narrowed to int before the nonzero test.
                    exists = statement.step() && (int) statement.getLong(0) != 0;
                } finally {
                    statement.close();
                }
                return exists;
            }
            case 14: {
                SqlConnection connection = (SqlConnection) p0;
                // When several active claims share the hash, the one with the earliest admittedAt
                // wins and claimId breaks ties, so the pick is repeatable; claims whose state is
                // not 'active' are never returned.
                SqlStatement statement = connection.prepare("\n        SELECT * FROM trial_open_claim\n         WHERE exactHash = ? AND state = 'active'\n         ORDER BY admittedAt, claimId LIMIT 1\n        ");
                TrialOpenClaim trialOpenClaim = null;
                try {
                    statement.bindText(1, this.argument);
                    int claimIdIndex = u_2.R(statement, "claimId");
                    int sessionIdIndex = u_2.R(statement, "sessionId");
                    int admissionOperationIdIndex = u_2.R(statement, "admissionOperationId");
                    int exactHashIndex = u_2.R(statement, "exactHash");
                    int exactSizeIndex = u_2.R(statement, "exactSize");
                    int slotIdIndex = u_2.R(statement, "slotId");
                    int admissionOutcomeIndex = u_2.R(statement, "admissionOutcome");
                    int stateIndex = u_2.R(statement, "state");
                    int admittedAtIndex = u_2.R(statement, "admittedAt");
                    int updatedAtIndex = u_2.R(statement, "updatedAt");
                    // All ten columns are read without null checks, in the constructor's argument
                    // order; with no matching row the result is null.
                    if (statement.step()) {
                        trialOpenClaim = new TrialOpenClaim(statement.getText(claimIdIndex), statement.getText(sessionIdIndex),
                                statement.getText(admissionOperationIdIndex), statement.getText(exactHashIndex),
                                statement.getLong(exactSizeIndex), statement.getText(slotIdIndex),
                                statement.getText(admissionOutcomeIndex), statement.getText(stateIndex),
                                statement.getLong(admittedAtIndex), statement.getLong(updatedAtIndex));
                    }
                } finally {
                    statement.close();
                }
                return trialOpenClaim;
            }
            case 15: {
                SqlConnection connection = (SqlConnection) p0;
                // Maps one trial identity row to its hash and slot id, or returns null when the
                // hash is absent.
                SqlStatement statement = connection.prepare("SELECT * FROM trial_identity WHERE contentHash = ? LIMIT 1");
                TrialIdentity trialIdentity = null;
                try {
                    statement.bindText(1, this.argument);
                    int contentHashIndex = u_2.R(statement, "contentHash");
                    int slotIdIndex = u_2.R(statement, "slotId");
                    if (statement.step()) {
                        trialIdentity = new TrialIdentity(statement.getText(contentHashIndex), statement.getText(slotIdIndex));
                    }
                } finally {
                    statement.close();
                }
                return trialIdentity;
            }
            case 16: {
                SqlConnection connection = (SqlConnection) p0;
                // Reads what was recorded for a source uri, at most one row, or null when the uri
                // is not stored.
                SqlStatement statement = connection.prepare("SELECT * FROM source_document WHERE sourceUri = ? LIMIT 1");
                SourceDocument sourceDocument = null;
                try {
                    statement.bindText(1, this.argument);
                    int sourceUriIndex = u_2.R(statement, "sourceUri");
                    int contentHashIndex = u_2.R(statement, "contentHash");
                    int observedSizeIndex = u_2.R(statement, "observedSize");
                    int observedLastModifiedIndex = u_2.R(statement, "observedLastModified");
                    int observedDocumentIdIndex = u_2.R(statement, "observedDocumentId");
                    int observedAtIndex = u_2.R(statement, "observedAt");
                    int overwriteAckedIndex = u_2.R(statement, "overwriteAcked");
                    if (statement.step()) {
                        String sourceUri = statement.getText(sourceUriIndex);
                        String contentHash = statement.getText(contentHashIndex);
                        // observedSize, observedLastModified and observedDocumentId may be null;
                        // overwriteAcked is stored as an integer where any nonzero value means
                        // true.
                        Long observedSize = statement.isNull(observedSizeIndex) ? null : Long.valueOf(statement.getLong(observedSizeIndex));
                        Long observedLastModified = statement.isNull(observedLastModifiedIndex) ? null : Long.valueOf(statement.getLong(observedLastModifiedIndex));
                        String observedDocumentId = statement.isNull(observedDocumentIdIndex) ? null : statement.getText(observedDocumentIdIndex);
                        long observedAt = statement.getLong(observedAtIndex);
                        boolean overwriteAcked = (int) statement.getLong(overwriteAckedIndex) != 0;
                        sourceDocument = new SourceDocument(sourceUri, contentHash, observedSize, observedLastModified,
                                observedDocumentId, observedAt, overwriteAcked);
                    }
                } finally {
                    statement.close();
                }
                return sourceDocument;
            }
            case 17: {
                SqlConnection connection = (SqlConnection) p0;
                // Sets overwriteAcked to 1 for the uri; an unknown uri updates no row, and the
                // o_2.a value is returned either way since no count is read.
                SqlStatement statement = connection.prepare("UPDATE source_document SET overwriteAcked = 1 WHERE sourceUri = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 18: {
                SqlConnection connection = (SqlConnection) p0;
                SqlStatement statement = connection.prepare("SELECT * FROM trial_slot WHERE slotId = ? LIMIT 1");
                TrialSlot trialSlot = null;
                try {
                    statement.bindText(1, this.argument);
                    int slotIdIndex = u_2.R(statement, "slotId");
                    int consumedAtIndex = u_2.R(statement, "consumedAt");
                    if (statement.step()) {
                        String slotId = statement.getText(slotIdIndex);
                        long consumedAt = statement.getLong(consumedAtIndex);
                        // TrialSlot takes consumedAt first and slotId second, the reverse of the
                        // order in which they are read.
                        trialSlot = new TrialSlot(consumedAt, slotId);
                    }
                } finally {
                    statement.close();
                }
                return trialSlot;
            }
            case 19: {
                SqlConnection connection = (SqlConnection) p0;
                // Deletes every identity row with the hash and returns the count from
                // DocumentUtils.getChangesCount, taken after step and before the statement is
                // closed.
                SqlStatement statement = connection.prepare("DELETE FROM trial_identity WHERE contentHash = ?");
                int changes;
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    changes = DocumentUtils.getChangesCount(connection);
                } finally {
                    statement.close();
                }
                return changes;
            }
            case 20: {
                SqlConnection connection = (SqlConnection) p0;
                // Returns every entry with the hash, ordered by id; no match gives an empty list,
                // not null.
                SqlStatement statement = connection.prepare("SELECT * FROM file_entry WHERE contentHash = ? ORDER BY id");
                ArrayList<FileEntry> entries;
                try {
                    statement.bindText(1, this.argument);
                    int idIndex = u_2.R(statement, "id");
                    int contentHashIndex = u_2.R(statement, "contentHash");
                    int displayNameIndex = u_2.R(statement, "displayName");
                    int sizeBytesIndex = u_2.R(statement, "sizeBytes");
                    int mimeTypeIndex = u_2.R(statement, "mimeType");
                    int extensionIndex = u_2.R(statement, "extension");
                    int sourceUriIndex = u_2.R(statement, "sourceUri");
                    int firstOpenedAtIndex = u_2.R(statement, "firstOpenedAt");
                    int lastOpenedAtIndex = u_2.R(statement, "lastOpenedAt");
                    int openCountIndex = u_2.R(statement, "openCount");
                    int favoriteIndex = u_2.R(statement, "favorite");
                    int lastLocationKindIndex = u_2.R(statement, "lastLocationKind");
                    int lastLocationValueIndex = u_2.R(statement, "lastLocationValue");
                    int lastLocationLabelIndex = u_2.R(statement, "lastLocationLabel");
                    int bookmarksIndex = u_2.R(statement, "bookmarks");
                    int trialConsumedIndex = u_2.R(statement, "trialConsumed");
                    entries = new ArrayList<>();
                    // Steps until no row is left, adding one FileEntry per row.
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String contentHash = statement.getText(contentHashIndex);
                        String displayName = statement.getText(displayNameIndex);
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        // mimeType, extension and the three lastLocation columns may be null;
                        // favorite and trialConsumed are integer flags where nonzero means true,
                        // and openCount is narrowed from long to int.
                        String mimeType = statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex);
                        String extension = statement.isNull(extensionIndex) ? null : statement.getText(extensionIndex);
                        String sourceUri = statement.getText(sourceUriIndex);
                        long firstOpenedAt = statement.getLong(firstOpenedAtIndex);
                        long lastOpenedAt = statement.getLong(lastOpenedAtIndex);
                        int openCount = (int) statement.getLong(openCountIndex);
                        boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                        String lastLocationKind = statement.isNull(lastLocationKindIndex) ? null : statement.getText(lastLocationKindIndex);
                        String lastLocationValue = statement.isNull(lastLocationValueIndex) ? null : statement.getText(lastLocationValueIndex);
                        String lastLocationLabel = statement.isNull(lastLocationLabelIndex) ? null : statement.getText(lastLocationLabelIndex);
                        String bookmarks = statement.getText(bookmarksIndex);
                        boolean trialConsumed = (int) statement.getLong(trialConsumedIndex) != 0;
                        entries.add(new FileEntry(id, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri,
                                firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue,
                                lastLocationLabel, bookmarks, trialConsumed));
                    }
                } finally {
                    statement.close();
                }
                return entries;
            }
            case 21: {
                SqlConnection connection = (SqlConnection) p0;
                // Removes the slot only when nothing still points at it: no trial identity with
                // that slotId and no active open claim with it. A slot that is still referenced is
                // kept, and the count returned reflects that.
                SqlStatement statement = connection.prepare("\n        DELETE FROM trial_slot\n         WHERE slotId = ?\n           AND NOT EXISTS (SELECT 1 FROM trial_identity WHERE slotId = ?)\n           AND NOT EXISTS (\n               SELECT 1 FROM trial_open_claim WHERE slotId = ? AND state = 'active'\n           )\n        ");
                int changes;
                try {
                    // All three placeholders take the same slot id.
                    statement.bindText(1, this.argument);
                    statement.bindText(2, this.argument);
                    statement.bindText(3, this.argument);
                    statement.step();
                    changes = DocumentUtils.getChangesCount(connection);
                } finally {
                    statement.close();
                }
                return changes;
            }
            case 22: {
                SqlConnection connection = (SqlConnection) p0;
                // Uses the same column mapping as kind 20 but is keyed on sourceUri and returns at
                // most one entry, or null when none matches.
                SqlStatement statement = connection.prepare("SELECT * FROM file_entry WHERE sourceUri = ? LIMIT 1");
                FileEntry fileEntry = null;
                try {
                    statement.bindText(1, this.argument);
                    int idIndex = u_2.R(statement, "id");
                    int contentHashIndex = u_2.R(statement, "contentHash");
                    int displayNameIndex = u_2.R(statement, "displayName");
                    int sizeBytesIndex = u_2.R(statement, "sizeBytes");
                    int mimeTypeIndex = u_2.R(statement, "mimeType");
                    int extensionIndex = u_2.R(statement, "extension");
                    int sourceUriIndex = u_2.R(statement, "sourceUri");
                    int firstOpenedAtIndex = u_2.R(statement, "firstOpenedAt");
                    int lastOpenedAtIndex = u_2.R(statement, "lastOpenedAt");
                    int openCountIndex = u_2.R(statement, "openCount");
                    int favoriteIndex = u_2.R(statement, "favorite");
                    int lastLocationKindIndex = u_2.R(statement, "lastLocationKind");
                    int lastLocationValueIndex = u_2.R(statement, "lastLocationValue");
                    int lastLocationLabelIndex = u_2.R(statement, "lastLocationLabel");
                    int bookmarksIndex = u_2.R(statement, "bookmarks");
                    int trialConsumedIndex = u_2.R(statement, "trialConsumed");
                    if (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String contentHash = statement.getText(contentHashIndex);
                        String displayName = statement.getText(displayNameIndex);
                        long sizeBytes = statement.getLong(sizeBytesIndex);
                        String mimeType = statement.isNull(mimeTypeIndex) ? null : statement.getText(mimeTypeIndex);
                        String extension = statement.isNull(extensionIndex) ? null : statement.getText(extensionIndex);
                        String sourceUri = statement.getText(sourceUriIndex);
                        long firstOpenedAt = statement.getLong(firstOpenedAtIndex);
                        long lastOpenedAt = statement.getLong(lastOpenedAtIndex);
                        int openCount = (int) statement.getLong(openCountIndex);
                        boolean favorite = (int) statement.getLong(favoriteIndex) != 0;
                        String lastLocationKind = statement.isNull(lastLocationKindIndex) ? null : statement.getText(lastLocationKindIndex);
                        String lastLocationValue = statement.isNull(lastLocationValueIndex) ? null : statement.getText(lastLocationValueIndex);
                        String lastLocationLabel = statement.isNull(lastLocationLabelIndex) ? null : statement.getText(lastLocationLabelIndex);
                        String bookmarks = statement.getText(bookmarksIndex);
                        boolean trialConsumed = (int) statement.getLong(trialConsumedIndex) != 0;
                        fileEntry = new FileEntry(id, contentHash, displayName, sizeBytes, mimeType, extension, sourceUri,
                                firstOpenedAt, lastOpenedAt, openCount, favorite, lastLocationKind, lastLocationValue,
                                lastLocationLabel, bookmarks, trialConsumed);
                    }
                } finally {
                    statement.close();
                }
                return fileEntry;
            }
            case 23: {
                SqlConnection connection = (SqlConnection) p0;
                // Deletes every file entry for the uri whatever its open count or favorite flag,
                // unlike kind 25, and returns the change count.
                SqlStatement statement = connection.prepare("DELETE FROM file_entry WHERE sourceUri = ?");
                int changes;
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    changes = DocumentUtils.getChangesCount(connection);
                } finally {
                    statement.close();
                }
                return changes;
            }
            case 24: {
                SqlConnection connection = (SqlConnection) p0;
                // Deletes the source document row for the uri; no count is read, so the o_2.a
                // value is returned whether or not a row existed.
                SqlStatement statement = connection.prepare("DELETE FROM source_document WHERE sourceUri = ?");
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                } finally {
                    statement.close();
                }
                return unit;
            }
            case 25: {
                SqlConnection connection = (SqlConnection) p0;
                // Removes the entry only if it was opened at most once and is not a favorite.
                // Example: an entry with openCount 2, or with favorite 1, stays in place, and the
                // count then comes from a delete that matched no row.
                SqlStatement statement = connection.prepare("DELETE FROM file_entry WHERE sourceUri = ? AND openCount <= 1 AND favorite = 0");
                int changes;
                try {
                    statement.bindText(1, this.argument);
                    statement.step();
                    changes = DocumentUtils.getChangesCount(connection);
                } finally {
                    statement.close();
                }
                return changes;
            }
            case 26: {
                SqlConnection connection = (SqlConnection) p0;
                // Loads one ledger session by id; recordBlob is read with getBlob, codecVersion is
                // narrowed to int, and null is returned when the id is absent.
                SqlStatement statement = connection.prepare("SELECT * FROM open_ledger_session WHERE sessionId = ? LIMIT 1");
                OpenLedgerSession session = null;
                try {
                    statement.bindText(1, this.argument);
                    int sessionIdIndex = u_2.R(statement, "sessionId");
                    int sessionKindIndex = u_2.R(statement, "sessionKind");
                    int codecVersionIndex = u_2.R(statement, "codecVersion");
                    int recordBlobIndex = u_2.R(statement, "recordBlob");
                    int revisionIndex = u_2.R(statement, "revision");
                    int updatedAtIndex = u_2.R(statement, "updatedAt");
                    if (statement.step()) {
                        session = new OpenLedgerSession(statement.getText(sessionIdIndex), statement.getText(sessionKindIndex),
                                (int) statement.getLong(codecVersionIndex), statement.getBlob(recordBlobIndex),
                                statement.getLong(revisionIndex), statement.getLong(updatedAtIndex));
                    }
                } finally {
                    statement.close();
                }
                return session;
            }
            case 27: {
                SqlConnection connection = (SqlConnection) p0;
                // Runs the same query and builds the same OpenLedgerSession as kind 26.
                SqlStatement statement = connection.prepare("SELECT * FROM open_ledger_session WHERE sessionId = ? LIMIT 1");
                OpenLedgerSession session = null;
                try {
                    statement.bindText(1, this.argument);
                    int sessionIdIndex = u_2.R(statement, "sessionId");
                    int sessionKindIndex = u_2.R(statement, "sessionKind");
                    int codecVersionIndex = u_2.R(statement, "codecVersion");
                    int recordBlobIndex = u_2.R(statement, "recordBlob");
                    int revisionIndex = u_2.R(statement, "revision");
                    int updatedAtIndex = u_2.R(statement, "updatedAt");
                    if (statement.step()) {
                        session = new OpenLedgerSession(statement.getText(sessionIdIndex), statement.getText(sessionKindIndex),
                                (int) statement.getLong(codecVersionIndex), statement.getBlob(recordBlobIndex),
                                statement.getLong(revisionIndex), statement.getLong(updatedAtIndex));
                    }
                } finally {
                    statement.close();
                }
                return session;
            }
            // Kind 28 builds a ClaimTextQuery from this string and kind and returns what its
            // invoke gives for p0.
            case 28:
                return new ClaimTextQuery(this.argument, this.kind).invoke(p0);
            // Reached by any kind above 28 or below 0, and does the same as kind 28, passing that
            // kind on to ClaimTextQuery.
            default: {
                return new ClaimTextQuery(this.argument, this.kind).invoke(p0);
            }
        }
    }
}
