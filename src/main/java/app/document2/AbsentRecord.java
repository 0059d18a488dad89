package app.document2;

/**
 * Load result for a session that has no ledger row.
 */
public final class AbsentRecord implements SpoolCallback {
    public static final AbsentRecord INSTANCE = new AbsentRecord();

    private AbsentRecord() {
    }

    public String toString() {
        return "Absent";
    }
}
