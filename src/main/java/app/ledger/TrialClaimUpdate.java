/*
 * Packs three SQL updates on trial_open_claim into one Function1 over an SQLite connection, chosen
 * by the integer passed last to the constructor. Cases 0 and 1 run the identical statement, which
 * moves claims from one slotId to another. The default case changes a claim's state only while
 * that claim is still active. Each branch binds the stored strings and the time, steps the
 * statement once and returns the value of a.a_2.I on the connection as an Integer.
 */
package app.ledger;

public final class TrialClaimUpdate implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final String f$0;
    public final long f$1;
    public final String f$2;

    /**
     * The long comes first in the parameter list but is stored as f$1, and the two strings go to
     * f$0 and f$2 in order.
     */
    public TrialClaimUpdate(long j, String str, String str2, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
        this.f$1 = j;
        this.f$2 = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                String str = this.f$0;
                long j = this.f$1;
                String str2 = this.f$2;
                ae.l_2.g(_connection, "_connection");
                // f$0 is the new slotId and f$2 the old one, so every claim in the old slot moves,
                // and when the two are equal only updatedAt changes.
                androidx.sqlite.SQLiteStatement statementPrepare = _connection.prepare("\n        UPDATE trial_open_claim\n           SET slotId = ?, updatedAt = ?\n         WHERE slotId = ?\n        ");
                try {
                    statementPrepare.bindText(1, str);
                    statementPrepare.bindLong(2, j);
                    statementPrepare.bindText(3, str2);
                    statementPrepare.step();
                    return Integer.valueOf(a.a_2.I(_connection));
                } finally {
                    statementPrepare.close();
                }
            case 1:
                androidx.sqlite.SQLiteConnection _connection2 = (androidx.sqlite.SQLiteConnection) obj;
                String str3 = this.f$0;
                long j2 = this.f$1;
                String str4 = this.f$2;
                ae.l_2.g(_connection2, "_connection");
                androidx.sqlite.SQLiteStatement statementPrepare2 = _connection2.prepare("\n        UPDATE trial_open_claim\n           SET slotId = ?, updatedAt = ?\n         WHERE slotId = ?\n        ");
                try {
                    statementPrepare2.bindText(1, str3);
                    statementPrepare2.bindLong(2, j2);
                    statementPrepare2.bindText(3, str4);
                    statementPrepare2.step();
                    return Integer.valueOf(a.a_2.I(_connection2));
                } finally {
                    statementPrepare2.close();
                }
            default:
                androidx.sqlite.SQLiteConnection _connection3 = (androidx.sqlite.SQLiteConnection) obj;
                String str5 = this.f$0;
                long j3 = this.f$1;
                String str6 = this.f$2;
                ae.l_2.g(_connection3, "_connection");
                // The state = 'active' guard makes the change conditional: a claim already in
                // another state is left alone, so two calls with the same claimId update it at
                // most once unless the new state is itself active.
                androidx.sqlite.SQLiteStatement statementPrepare3 = _connection3.prepare("\n        UPDATE trial_open_claim\n           SET state = ?, updatedAt = ?\n         WHERE claimId = ? AND state = ?\n        ");
                try {
                    statementPrepare3.bindText(1, str5);
                    statementPrepare3.bindLong(2, j3);
                    statementPrepare3.bindText(3, str6);
                    statementPrepare3.bindText(4, "active");
                    statementPrepare3.step();
                    return Integer.valueOf(a.a_2.I(_connection3));
                } finally {
                    statementPrepare3.close();
                }
        }
    }
}
