package compose;

/** The runtime helpers of compose.util.ComposeUtils under this name. */
public final class ComposeUtils extends compose.util.ComposeUtils {
    private ComposeUtils() {
    }
}
