package app.document2;

/**
 * Trial outcome: a trial reservation was admitted for the exact target. Stored as trial admission tag 2.
 */
public final class TrialAdmitted implements Marker19 {
    public static final TrialAdmitted INSTANCE = new TrialAdmitted();

    private TrialAdmitted() {
    }

    @Override
    public String toString() {
        return "TrialAdmitted";
    }
}
