/*
 * Keeps one ledger marker per session in a database and guards updates and deletes with revision
 * checks. loadSession is the common read path: it fetches the row, rejects a kind other than
 * STREAM, decodes the blob and checks the decoded session id and revision against the row,
 * reporting missing, corrupt or valid. replace and deleteAtRevision call loadSession, compare the
 * caller's expected revision and then run a write with that revision. When that write does not
 * report exactly one row, they reload the session to choose the outcome. createStream inserts at
 * revision zero, and removeAtRevision checks only the raw row.
 */
package app.document3;

import java.lang.Number;
import android.database.sqlite.SQLiteConstraintException;
import app.compose.lambdas.LazyListCallback;
import app.ledger.LedgerSessionWriter;
import app.ledger.OpenLedgerSession;
import app.ledger.SessionDeleteWriter;
import app.ledger.SessionLedgerRepository;
import app.ledger.SessionLedgerStore;
import app.ui.SessionListQuery;
import java.util.ArrayList;
import java.util.List;

public final class SessionStore {
    /**
     * Every method except the constructor casts this to SessionLedgerRepository, so another
     * SessionLedgerStore implementation fails with ClassCastException.
     */
    public final SessionLedgerStore dao;

    public SessionStore(SessionLedgerStore dao) {
        ae.l_2.g(dao, "dao");
        this.dao = dao;
    }

    /**
     * Returns Updated only when the stored record is valid, its revision equals the expected
     * revision and its descriptor equals the new one; a descriptor mismatch counts as Corrupt
     * rather than as a conflict.
     */
    public final ReplaceOutcome replace(LedgerMarkerUpdate update) {
        FormatUtils.validateStreamUpdate(update);

        String sessionId = update.getRecord().getDescriptor().getSessionId();
        SessionLookup current = this.loadSession(sessionId);
        if (current.equals(MissingSession.INSTANCE)) {
            return ReplaceOutcome.Missing;
        } else if (current instanceof CorruptSession) {
            return ReplaceOutcome.Corrupt;
        } else if (!(current instanceof Valid)) {
            throw new b3.e_2(false); // Unreachable sealed branch
        } else {
            Valid valid = (Valid) current;
            // For example, a stored revision 4 with an expected revision 3 returns
            // RevisionConflict without writing.
            if (valid.getRevision() != update.getExpectedRevision()) {
                return ReplaceOutcome.RevisionConflict;
            }
            if (!ae.l_2.c(valid.getRecord().getDescriptor(), update.getRecord().getDescriptor())) {
                return ReplaceOutcome.Corrupt;
            } else {
                byte[] blob = update.getRecordBlob();
                long expectedRevision = update.getExpectedRevision();
                long updatedAt = System.currentTimeMillis();
                SessionLedgerRepository repository = (SessionLedgerRepository) this.dao;
                repository.getClass();
                ae.l_2.g(blob, "replacement");
                int updated = ((Number) ce.b_2.G(repository.database, false, true, new LedgerSessionWriter(7, blob, updatedAt, sessionId, expectedRevision))).intValue();
                // Exactly one affected row means success; any other count falls through to a
                // reload.
                if (updated == 1) {
                    return ReplaceOutcome.Updated;
                } else {
                    // Between the first read and the write, another caller may have deleted,
                    // broken or advanced the row, so the state is read again to pick the outcome;
                    // a row that is still valid is reported as a conflict.
                    SessionLookup latest = loadSession(sessionId);
                    if (latest.equals(MissingSession.INSTANCE)) {
                        return ReplaceOutcome.Missing;
                    } else if (latest instanceof CorruptSession) {
                        return ReplaceOutcome.Corrupt;
                    } else if (latest instanceof Valid) {
                        return ReplaceOutcome.RevisionConflict;
                    } else {
                        throw new b3.e_2(false);
                    }
                }
            }
        }
    }

    /**
     * Accepts only a record at revision zero and stores it with kind STREAM and row revision 0,
     * which matches the kind and revision checks in loadSession.
     */
    public final CreateOutcome createStream(LedgerRecord record) {
        SessionCodec.requireValid(record);
        if (record.getRevision() != 0L) {
            throw new IllegalArgumentException("A stream ledger marker must start at revision zero");
        }

        byte[] blob = SessionCodec.encode(record);
        String sessionId = record.getDescriptor().getSessionId();
        OpenLedgerSession row = new OpenLedgerSession(sessionId, "STREAM", 7, blob, 0L, System.currentTimeMillis());

        try {
            SessionLedgerRepository repository = (SessionLedgerRepository) this.dao;
            repository.getClass();

            ce.b_2.G(repository.database, false, true, new LazyListCallback(20, repository, row));

            return CreateOutcome.Created;
        } catch (SQLiteConstraintException e) {
            return CreateOutcome.AlreadyExists;
        }
    }

    /**
     * Follows the same read, compare, write and reload steps as replace but does not compare
     * descriptors, so a row that loadSession rejects is never deleted here and yields Corrupt.
     */
    public final DeleteOutcome deleteAtRevision(long expectedRevision, String sessionId) {
        ae.l_2.g(sessionId, "sessionId");

        SessionLookup current = this.loadSession(sessionId);
        if (current.equals(MissingSession.INSTANCE)) {
            return DeleteOutcome.Missing;
        } else if (current instanceof CorruptSession) {
            return DeleteOutcome.Corrupt;
        } else if (!(current instanceof Valid)) {
            throw new b3.e_2(false); // Unreachable sealed branch
        } else if (((Valid) current).getRevision() != expectedRevision) {
            return DeleteOutcome.RevisionConflict;
        } else {
            SessionLedgerRepository repository = (SessionLedgerRepository) this.dao;
            repository.getClass();
            int deleted = ((Number) ce.b_2.G(repository.database, false, true, new SessionDeleteWriter(1, expectedRevision, sessionId))).intValue();
            if (deleted == 1) {
                return DeleteOutcome.Deleted;
            } else {
                SessionLookup latest = loadSession(sessionId);
                if (latest.equals(MissingSession.INSTANCE)) {
                    return DeleteOutcome.Missing;
                } else if (latest instanceof CorruptSession) {
                    return DeleteOutcome.Corrupt;
                } else if (latest instanceof Valid) {
                    return DeleteOutcome.RevisionConflict;
                } else {
                    throw new b3.e_2(false);
                }
            }
        }
    }

    /**
     * Works on the raw row without decoding, so unlike deleteAtRevision it deletes rows of any
     * kind and any blob content, and it never returns Corrupt.
     */
    public final DeleteOutcome removeAtRevision(long expectedRevision, String sessionId) {
        ae.l_2.g(sessionId, "sessionId");

        SessionLedgerRepository repository = (SessionLedgerRepository) this.dao;
        OpenLedgerSession current = repository.findSession(sessionId);
        if (current == null) {
            return DeleteOutcome.Missing;
        } else if (current.getRevision() != expectedRevision) {
            return DeleteOutcome.RevisionConflict;
        } else {
            repository.getClass();
            int deleted = ((Number) ce.b_2.G(repository.database, false, true, new SessionDeleteWriter(0, expectedRevision, sessionId))).intValue();
            if (deleted == 1) {
                return DeleteOutcome.Deleted;
            } else {
                // After a write that does not report exactly one row, a row that still exists is
                // reported as RevisionConflict, whatever its revision now is.
                return repository.findSession(sessionId) == null ? DeleteOutcome.Missing : DeleteOutcome.RevisionConflict;
            }
        }
    }

    /**
     * Maps every row the query returns to its revision, session id and kind, without decoding or
     * validating the stored blobs.
     */
    public final ArrayList listSessions() {
        Iterable rows = (List) ce.b_2.G(((SessionLedgerRepository) dao).database, true, false, new SessionListQuery(8));
        ArrayList entries = new ArrayList<>(ld.p_2.y0(rows, 10));

        for (Object item : rows) {
            OpenLedgerSession row = (OpenLedgerSession) item;
            entries.add(new LedgerMarkerEntry(row.getRevision(), row.getSessionId(), row.getSessionKind()));
        }

        return entries;
    }

    /**
     * Returns MissingSession when no row exists, CorruptSession carrying the row's revision when
     * any check fails, and Valid otherwise.
     */
    public final SessionLookup loadSession(String sessionId) {
        ae.l_2.g(sessionId, "sessionId");
        OpenLedgerSession row = ((SessionLedgerRepository) this.dao).findSession(sessionId);
        if (row == null) {
            return MissingSession.INSTANCE;
        }
        // A row of another kind is corrupt here before its blob is read.
        if (!ae.l_2.c(row.getSessionKind(), "STREAM")) {
            return new CorruptSession(row.getRevision(), sessionId);
        }
        Object decoded;
        try {
            kotlin.text.Regex format = SessionCodec.FORMAT;
            // Each check in this block throws, so an unsupported codec version, a failed decode,
            // an invalid record, a different session id or a revision that differs from the row
            // all reach the catch; for example, a row at revision 5 whose record says 4 is
            // corrupt.
            if (!SessionCodec.isSupportedVersion(row.getCodecVersion())) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            LedgerRecord record = SessionCodec.decode(row.getRecordBlob(), row.getCodecVersion());
            decoded = record;
            SessionCodec.requireValid(record);
            if (!ae.l_2.c(record.getDescriptor().getSessionId(), sessionId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (record.getRevision() != row.getRevision()) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        } catch (Throwable e) {
            // Catching Throwable means any failure in the block above, errors included, is handled
            // here instead of passing straight to the caller.
            decoded = w7.u_2.H(e);
        }
        // A stored row that fails to decode or validate is reported as corrupt.
        if (kd.j_2.a(decoded) == null) {
            return new Valid((LedgerRecord) decoded, row.getRevision());
        }
        return new CorruptSession(row.getRevision(), sessionId);
    }
}
