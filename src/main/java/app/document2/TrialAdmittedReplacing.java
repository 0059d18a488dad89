package app.document2;

/**
 * Trial outcome: a trial reservation was admitted in place of an earlier one. Stored as trial admission tag 3.
 */
public final class TrialAdmittedReplacing implements Marker19 {
    public static final TrialAdmittedReplacing INSTANCE = new TrialAdmittedReplacing();

    private TrialAdmittedReplacing() {
    }

    @Override
    public String toString() {
        return "TrialAdmittedReplacing";
    }
}
