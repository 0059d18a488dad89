/*
 * Writes a new codec version and record blob into one open_ledger_session row as a single
 * Function1 over an SQLite connection. The change applies only while the row still has the
 * expected revision.
 */
package app.ledger;

public final class LedgerSessionWriter implements kotlin.jvm.functions.Function1 {
    public final int I$0;
    public final byte[] L$0;
    public final long L$1;
    public final String L$2;
    public final long L$3;

    public LedgerSessionWriter(int i, byte[] bArr, long j, String str, long j2) {
        this.I$0 = i;
        this.L$0 = bArr;
        this.L$1 = j;
        this.L$2 = str;
        this.L$3 = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
        ae.l_2.g(_connection, "_connection");
        // The revision = ? guard acts as an optimistic check: if another writer has already raised
        // revision, no row matches and nothing changes, and a match raises revision by one, so 7
        // becomes 8.
        androidx.sqlite.SQLiteStatement prepare = _connection.prepare("\n        UPDATE open_ledger_session\n           SET codecVersion = ?,\n               recordBlob = ?,\n               revision = revision + 1,\n               updatedAt = ?\n         WHERE sessionId = ?\n           AND sessionKind = ?\n           AND revision = ?\n        ");
        try {
            prepare.bindLong(1, (long) this.I$0);
            prepare.bindBlob(2, this.L$0);
            prepare.bindLong(3, this.L$1);
            prepare.bindText(4, this.L$2);
            // Only rows of kind STREAM can match, because the kind is fixed here and not taken
            // from a field.
            prepare.bindText(5, "STREAM");
            prepare.bindLong(6, this.L$3);
            prepare.step();
            return a.a_2.I(_connection);
        } finally {
            prepare.close();
        }
    }
}
