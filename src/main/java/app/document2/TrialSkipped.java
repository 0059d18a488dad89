package app.document2;

/**
 * Trial outcome: the open needed no trial reservation. Stored as trial admission tag 1.
 */
public final class TrialSkipped implements Marker19 {
    public static final TrialSkipped INSTANCE = new TrialSkipped();

    private TrialSkipped() {
    }

    @Override
    public String toString() {
        return "TrialSkipped";
    }
}
