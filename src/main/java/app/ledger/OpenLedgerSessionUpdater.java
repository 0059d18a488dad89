/*
 * Updates one STREAM session row on a given connection with a new codec version, record blob and
 * update time, and raises its revision by one. The row changes only while its stored revision
 * still equals expectedRevision.
 */
package app.ledger;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import document.render.ArchiveHelpers;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;

public final class OpenLedgerSessionUpdater implements Function1 {
    public final int codecVersion;
    public final byte[] recordBlob;
    public final String sessionId;
    public final long expectedRevision;
    public final long updatedAt;

    /**
     * The arguments come in a different order from the fields: updatedAt comes before sessionId
     * and expectedRevision.
     */
    public OpenLedgerSessionUpdater(int codecVersion, byte[] recordBlob, long updatedAt, String sessionId, long expectedRevision) {
        super();
        this.codecVersion = codecVersion;
        this.recordBlob = recordBlob;
        this.updatedAt = updatedAt;
        this.sessionId = sessionId;
        this.expectedRevision = expectedRevision;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection it = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(it, "_connection");
        // With expectedRevision 4 and a stored revision 4, the row becomes revision 5. A second
        // updater still holding 4 then matches no row and changes nothing.
        SQLiteStatement _stmt = it.prepare("\n        UPDATE open_ledger_session\n           SET codecVersion = ?,\n               recordBlob = ?,\n               revision = revision + 1,\n               updatedAt = ?\n         WHERE sessionId = ?\n           AND sessionKind = ?\n           AND revision = ?\n        ");
        try {
            _stmt.bindLong(1, this.codecVersion);
            _stmt.bindBlob(2, this.recordBlob);
            _stmt.bindLong(3, this.updatedAt);
            _stmt.bindText(4, this.sessionId);
            _stmt.bindText(5, "STREAM");
            _stmt.bindLong(6, this.expectedRevision);
            _stmt.step();
            return ArchiveHelpers.changedRowCount(it);
        } finally {
            // Closing in finally releases the statement even when a bind or step throws.
            _stmt.close();
        }
    }
}
