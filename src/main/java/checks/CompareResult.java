package checks;

/** Static helpers handing on to Play services' Preconditions. */
public class CompareResult {

    protected CompareResult() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
