/*
 * Puts three trial_open_claim updates behind one Function1, picked by $r8$classId and run on the
 * connection passed to invoke. Ids 0 and 1 run the same statement, which moves rows from one
 * slotId to another. Any other id changes a claim's state, but only while that claim is still
 * active. Each branch closes its statement in finally and returns a.a_2.I on the connection as an
 * Integer.
 */
package app.ledger;

public final class TrialClaimUpdate implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final String f$0;
    public final long f$1;
    public final String f$2;

    /**
     * The argument order differs from the field order: j goes to f$1, str to f$0 and str2 to f$2.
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
                f8.a_2 _connection = (f8.a_2) obj;
                String str = this.f$0;
                long j = this.f$1;
                String str2 = this.f$2;
                ae.l_2.g(_connection, "_connection");
                f8.c_2 statementPrepare = _connection.p0("\n        UPDATE trial_open_claim\n           SET slotId = ?, updatedAt = ?\n         WHERE slotId = ?\n        ");
                try {
                    // f$0 becomes the new slotId and f$2 picks the rows to move. For example, f$0
                    // "b" with f$2 "a" points every claim in slot a to b and sets updatedAt to
                    // f$1.
                    statementPrepare.C(1, str);
                    statementPrepare.d(2, j);
                    statementPrepare.C(3, str2);
                    statementPrepare.m0();
                    return Integer.valueOf(a.a_2.I(_connection));
                } finally {
                    statementPrepare.close();
                }
            case 1:
                f8.a_2 _connection2 = (f8.a_2) obj;
                String str3 = this.f$0;
                long j2 = this.f$1;
                String str4 = this.f$2;
                ae.l_2.g(_connection2, "_connection");
                f8.c_2 statementPrepare2 = _connection2.p0("\n        UPDATE trial_open_claim\n           SET slotId = ?, updatedAt = ?\n         WHERE slotId = ?\n        ");
                try {
                    statementPrepare2.C(1, str3);
                    statementPrepare2.d(2, j2);
                    statementPrepare2.C(3, str4);
                    statementPrepare2.m0();
                    return Integer.valueOf(a.a_2.I(_connection2));
                } finally {
                    statementPrepare2.close();
                }
            default:
                f8.a_2 _connection3 = (f8.a_2) obj;
                String str5 = this.f$0;
                long j3 = this.f$1;
                String str6 = this.f$2;
                ae.l_2.g(_connection3, "_connection");
                f8.c_2 statementPrepare3 = _connection3.p0("\n        UPDATE trial_open_claim\n           SET state = ?, updatedAt = ?\n         WHERE claimId = ? AND state = ?\n        ");
                try {
                    // Here f$0 is the new state and f$2 the claimId. The fixed "active" guard
                    // leaves alone any claim that has already moved out of the active state.
                    statementPrepare3.C(1, str5);
                    statementPrepare3.d(2, j3);
                    statementPrepare3.C(3, str6);
                    statementPrepare3.C(4, "active");
                    statementPrepare3.m0();
                    return Integer.valueOf(a.a_2.I(_connection3));
                } finally {
                    statementPrepare3.close();
                }
        }
    }
}
