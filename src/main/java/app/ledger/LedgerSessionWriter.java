/*
 * Updates one STREAM row of open_ledger_session with a new codec version, record blob and update
 * time. The update only applies when the row's revision equals the expected one, and the same
 * statement increments that revision, so a stale writer changes nothing.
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
        f8.a_2 _connection = (f8.a_2) obj;
        ae.l_2.g(_connection, "_connection");
        f8.c_2 prepare = _connection.p0("\n        UPDATE open_ledger_session\n           SET codecVersion = ?,\n               recordBlob = ?,\n               revision = revision + 1,\n               updatedAt = ?\n         WHERE sessionId = ?\n           AND sessionKind = ?\n           AND revision = ?\n        ");
        try {
            prepare.d(1, (long) this.I$0);
            prepare.e(2, this.L$0);
            prepare.d(3, this.L$1);
            prepare.C(4, this.L$2);
            prepare.C(5, "STREAM");
            // L$3 is the expected revision. If it is 7 and another writer has already moved the
            // row to 8, no row matches and nothing is written.
            prepare.d(6, this.L$3);
            prepare.m0();
            // The result is a.a_2.I on the same connection, read after the statement runs and
            // before the finally block closes it.
            return a.a_2.I(_connection);
        } finally {
            prepare.close();
        }
    }
}
