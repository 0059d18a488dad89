/*
 * Bundles eight small actions into one Function1, chosen by an integer id. Id 0 runs an SQL update
 * on file_entry, and every other id applies calls from d3.b0_2 to a Compose
 * SemanticsPropertyReceiver. The same stored boolean and string serve as the favorite flag and the
 * source URI in branch 0, and as arguments to the semantics calls in the other branches.
 */
package app.ledger;

public final class FileEntryAction implements kotlin.jvm.functions.Function1 {
    /**
     * Branch selector: 0 to 6 pick a case, and any other value, negatives included, falls through
     * to default.
     */
    public final int $r8$classId;
    public final boolean f$0;
    public final String f$1;

    /**
     * The string comes first in the parameter list but is stored in f$1, while the boolean goes to
     * f$0.
     */
    public FileEntryAction(String str, boolean z, int i) {
        this.$r8$classId = i;
        this.f$0 = z;
        this.f$1 = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isFavorite;
        String sourceUri;
        switch (this.$r8$classId) {
            case 0:
                isFavorite = this.f$0;
                sourceUri = this.f$1;
                androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) obj;
                ae.l_2.g(_connection, "_connection");
                // Every row whose sourceUri equals the stored string is changed, duplicates
                // included, and no matching row leaves the table as it was.
                androidx.sqlite.SQLiteStatement statement = _connection.prepare("UPDATE file_entry SET favorite = ? WHERE sourceUri = ?");
                try {
                    // The boolean is stored as an integer, 1 for true and 0 for false.
                    statement.bindLong(1, isFavorite ? 1L : 0L);
                    statement.bindText(2, sourceUri);
                    statement.step();
                } finally {
                    statement.close();
                }
                return kd.o_2.a;
            case 1:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics, "$this$semantics");
                // Cases 1, 2 and 4 make the same three calls with the same arguments, so a change
                // to one of them may need to be copied to the others.
                d3.b0_2.x(semantics, 0);
                d3.b0_2.y(semantics, this.f$0);
                d3.b0_2.B(semantics, this.f$1);
                return kd.o_2.a;
            case 2:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics1 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics1, "$this$semantics");
                d3.b0_2.x(semantics1, 0);
                d3.b0_2.y(semantics1, this.f$0);
                d3.b0_2.B(semantics1, this.f$1);
                return kd.o_2.a;
            case 3:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics2, "$this$semantics");
                // Only in this case does the boolean act as a guard: when f$0 is false the
                // receiver is left untouched.
                if (this.f$0) {
                    d3.b0_2.B(semantics2, this.f$1);
                }
                return kd.o_2.a;
            case 4:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics3, "$this$semantics");
                d3.b0_2.x(semantics3, 0);
                d3.b0_2.y(semantics3, this.f$0);
                d3.b0_2.B(semantics3, this.f$1);
                return kd.o_2.a;
            case 5:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics4, "$this$semantics");
                // Cases 5 and 6 differ from 1, 2 and 4 only in leaving out the x call with 0.
                d3.b0_2.y(semantics4, this.f$0);
                d3.b0_2.B(semantics4, this.f$1);
                return kd.o_2.a;
            case 6:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics5 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics5, "$this$semantics");
                d3.b0_2.y(semantics5, this.f$0);
                d3.b0_2.B(semantics5, this.f$1);
                return kd.o_2.a;
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics6 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                ae.l_2.g(semantics6, "$this$semantics");
                // The default case passes 4 rather than 0 to x, and it hands the string to n
                // instead of B.
                d3.b0_2.x(semantics6, 4);
                d3.b0_2.y(semantics6, this.f$0);
                d3.b0_2.n(semantics6, this.f$1);
                return kd.o_2.a;
        }
    }
}
