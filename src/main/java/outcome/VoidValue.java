package outcome;

/** The Unit value a finished collect answers (kotlin.Unit.INSTANCE). */
public final class VoidValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidValue() {
    }
}
