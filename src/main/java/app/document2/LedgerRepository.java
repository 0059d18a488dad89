/*
 * Keeps stream ledger markers as database rows keyed by session id and guards writes with a
 * revision number. loadSession reads a row and sorts it into absent, corrupt or valid by checking
 * its kind, codec version and decoded contents. replace and removeSession check that result and
 * the caller's expected revision before writing, then reload to explain any write that changed no
 * row. createStream inserts a new row at revision zero, removeSessionIfMatches checks only the raw
 * row, and listSessions returns id, kind and revision for each row.
 */
package app.document2;

import android.database.sqlite.SQLiteConstraintException;

import app.ledger.LedgerDao;
import app.ledger.OpenLedgerSession;
import app.ledger.OpenLedgerSessionDeleter;
import app.ledger.OpenLedgerSessionQuery;
import app.ledger.OpenLedgerSessionRepository;
import app.ledger.OpenLedgerSessionUpdater;
import androidx.room.util.DBUtil;
import constants.CollectionUtils2;
import geom.Checks;
import geom2.ResultBox;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.Regex;

public final class LedgerRepository {
    /**
     * Every method casts this to OpenLedgerSessionRepository, so a dao of another type fails with
     * ClassCastException on first use.
     */
    public final LedgerDao dao;

    public LedgerRepository(LedgerDao ledgerDao) {
        Checks.checkParameter(ledgerDao, "dao");
        this.dao = ledgerDao;
    }

    public final WriteOutcome replace(LedgerMarkerUpdate update) {
        LedgerChecks.requireValidUpdate(update);
        String value = update.c().getDescriptor().getSessionId();
        SpoolCallback loadSession = loadSession(value);
        if (loadSession.equals(AbsentRecord.INSTANCE)) {
            return WriteOutcome.Missing;
        }
        if (loadSession instanceof Corrupt) {
            return WriteOutcome.Corrupt;
        }
        if (!(loadSession instanceof ValidRecord)) {
            throw new NoWhenBranchMatchedException();
        }
        ValidRecord validRecord = (ValidRecord) loadSession;
        // The revision is checked before writing: a stored revision of 3 and an expected revision
        // of 2 give RevisionConflict without touching the database.
        if (validRecord.getRevision() != update.a()) {
            return WriteOutcome.RevisionConflict;
        }
        // The replacement may not change the session descriptor; a mismatch is reported as
        // Corrupt, not as a conflict.
        if (!Checks.areEqual(validRecord.getRecord().getDescriptor(), update.c().getDescriptor())) {
            return WriteOutcome.Corrupt;
        }
        LedgerDao ledgerDao = this.dao;
        long expectedRevision = update.a();
        byte[] recordBlob = update.d();
        long currentTimeMillis = System.currentTimeMillis();
        OpenLedgerSessionRepository openLedgerSessionRepository = (OpenLedgerSessionRepository) ledgerDao;
        Checks.checkParameter(recordBlob, "replacement");
        // The expected revision goes to the updater, and only an affected-row count of exactly one
        // counts as success.
        if (((Number) DBUtil.performBlocking(openLedgerSessionRepository.database, false, true, new OpenLedgerSessionUpdater(7, recordBlob, currentTimeMillis, value, expectedRevision))).intValue() == 1) {
            return WriteOutcome.Updated;
        }
        // the update matched no row: find out why
        SpoolCallback reloaded = loadSession(value);
        if (reloaded.equals(AbsentRecord.INSTANCE)) {
            return WriteOutcome.Missing;
        }
        if (reloaded instanceof Corrupt) {
            return WriteOutcome.Corrupt;
        }
        if (!(reloaded instanceof ValidRecord)) {
            throw new NoWhenBranchMatchedException();
        }
        // The reloaded row still decodes but was not updated, so the write is reported as a
        // revision conflict.
        return WriteOutcome.RevisionConflict;
    }

    public final CreateOutcome createStream(StreamOpenLedgerRecord record) {
        StreamLedgerMarker.validateRecord(record);
        // For example, a record at revision 1 is rejected here before any row is built.
        if (record.getRevision() != 0L) {
            throw new IllegalArgumentException("A stream ledger marker must start at revision zero");
        }
        String value = record.getDescriptor().getSessionId();
        OpenLedgerSession ledgerSessionRow = new OpenLedgerSession(value, "STREAM", 7, StreamLedgerMarker.encode(record), 0L, System.currentTimeMillis());
        try {
            OpenLedgerSessionRepository openLedgerSessionRepository = (OpenLedgerSessionRepository) this.dao;
            // The insert runs in a write transaction, and its result is ignored: success is simply
            // the absence of an exception.
            DBUtil.performBlocking(openLedgerSessionRepository.database, false, true, connection -> { openLedgerSessionRepository.queryHelper.insert(connection, ledgerSessionRow); return Unit.INSTANCE; });
            return CreateOutcome.Created;
        } catch (SQLiteConstraintException unused) {
            return CreateOutcome.AlreadyExists;
        }
    }

    /**
     * Follows the same load, check, write and reload pattern as replace, so rows that fail
     * decoding are never deleted here.
     */
    public final DeleteOutcome removeSession(long expectedRevision, String sessionId) {
        Checks.checkParameter(sessionId, "sessionId");
        SpoolCallback loadSession = loadSession(sessionId);
        DeleteOutcome missing = DeleteOutcome.Missing;
        if (loadSession.equals(AbsentRecord.INSTANCE)) {
            return missing;
        }
        boolean isCorrupt = loadSession instanceof Corrupt;
        DeleteOutcome corrupt = DeleteOutcome.Corrupt;
        if (isCorrupt) {
            return corrupt;
        }
        if (!(loadSession instanceof ValidRecord)) {
            throw new NoWhenBranchMatchedException();
        }
        DeleteOutcome conflict = DeleteOutcome.RevisionConflict;
        if (((ValidRecord) loadSession).getRevision() != expectedRevision) {
            return conflict;
        }
        LedgerDao ledgerDao = this.dao;
        // A count other than one means the row was gone or no longer matched at delete time, so
        // the code reloads it to choose the outcome.
        if (((Number) DBUtil.performBlocking(((OpenLedgerSessionRepository) ledgerDao).database, false, true, new OpenLedgerSessionDeleter(1, expectedRevision, sessionId))).intValue() == 1) {
            return DeleteOutcome.Deleted;
        }
        SpoolCallback reloaded = loadSession(sessionId);
        if (reloaded.equals(AbsentRecord.INSTANCE)) {
            return missing;
        }
        if (reloaded instanceof Corrupt) {
            return corrupt;
        }
        if (!(reloaded instanceof ValidRecord)) {
            throw new NoWhenBranchMatchedException();
        }
        return conflict;
    }

    /**
     * Works on the raw row without decoding, so it can delete rows that loadSession would report
     * as Corrupt, such as a wrong kind or an unreadable blob.
     */
    public final DeleteOutcome removeSessionIfMatches(long expectedRevision, String sessionId) {
        Checks.checkParameter(sessionId, "sessionId");
        OpenLedgerSessionRepository openLedgerSessionRepository = (OpenLedgerSessionRepository) this.dao;
        OpenLedgerSession session = openLedgerSessionRepository.findSessionById(sessionId);
        DeleteOutcome missing = DeleteOutcome.Missing;
        if (session == null) {
            return missing;
        }
        DeleteOutcome conflict = DeleteOutcome.RevisionConflict;
        if (session.getRevision() != expectedRevision) {
            return conflict;
        }
        if (((Number) DBUtil.performBlocking(openLedgerSessionRepository.database, false, true, new OpenLedgerSessionDeleter(0, expectedRevision, sessionId))).intValue() == 1) {
            return DeleteOutcome.Deleted;
        }
        // After a failed delete, a missing row gives Missing, and any row still present is treated
        // as a revision conflict.
        if (openLedgerSessionRepository.findSessionById(sessionId) == null) {
            return missing;
        }
        return conflict;
    }

    public final ArrayList<LedgerMarkerEntry> listSessions() {
        // Runs the query as a read without a transaction, then copies only the summary fields, so
        // record blobs are not decoded.
        Iterable<OpenLedgerSession> sessions = (List<OpenLedgerSession>) DBUtil.performBlocking(((OpenLedgerSessionRepository) this.dao).database, true, false, new OpenLedgerSessionQuery(null, 1));
        // The list is presized from the result when its size is known, otherwise to 10.
        ArrayList<LedgerMarkerEntry> entries = new ArrayList<>(CollectionUtils2.sizeOrDefault(sessions, 10));
        for (OpenLedgerSession ledgerSessionRow : sessions) {
            String rowSessionId = ledgerSessionRow.getSessionId();
            String sessionKind = ledgerSessionRow.getSessionKind();
            long revision = ledgerSessionRow.getRevision();
            entries.add(new LedgerMarkerEntry(revision, rowSessionId, sessionKind));
        }
        return entries;
    }

    /**
     * Returns AbsentRecord when no row exists, Corrupt with the row's revision when any check
     * fails, and ValidRecord otherwise.
     */
    public final SpoolCallback loadSession(String sessionId) {
        Object decoded;
        Checks.checkParameter(sessionId, "sessionId");
        OpenLedgerSession session = ((OpenLedgerSessionRepository) this.dao).findSessionById(sessionId);
        if (session == null) {
            return AbsentRecord.INSTANCE;
        }
        // Only STREAM rows can be decoded, so a row of any other kind is reported as Corrupt
        // without reading its blob.
        if (!Checks.areEqual(session.getSessionKind(), "STREAM")) {
            return new Corrupt(session.getRevision(), sessionId);
        }
        // Each failed requirement below, and any exception from decoding or validation, is caught
        // and turned into a failure value instead of propagating.
        try {
            Regex sessionIdPattern = StreamLedgerMarker.sessionIdPattern;
            if (!StreamLedgerMarker.isSupportedVersion(session.getCodecVersion())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            StreamOpenLedgerRecord decode = StreamLedgerMarker.decode2(session.getRecordBlob(), session.getCodecVersion());
            decoded = decode;
            StreamLedgerMarker.validateRecord(decode);
            // The decoded record must name the same session as the row key it was read from.
            if (!Checks.areEqual(decode.getDescriptor().getSessionId(), sessionId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The revision inside the blob must match the row's revision column: a row at 4
            // holding a record at 3 is Corrupt.
            if (decode.getRevision() != session.getRevision()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable th) {
            decoded = kotlin.ResultKt.createFailure(th);
        }
        // The revision carried by either result always comes from the row column, not from the
        // decoded record.
        return ResultBox.exceptionOrNull(decoded) == null ? new ValidRecord((StreamOpenLedgerRecord) decoded, session.getRevision()) : new Corrupt(session.getRevision(), sessionId);
    }
}
