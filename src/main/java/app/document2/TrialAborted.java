package app.document2;

/**
 * Trial outcome: admission ended without a reservation. Stored as trial admission tag 5.
 */
public final class TrialAborted implements Marker19 {
    public static final TrialAborted INSTANCE = new TrialAborted();

    private TrialAborted() {
    }

    @Override
    public String toString() {
        return "TrialAborted";
    }
}
