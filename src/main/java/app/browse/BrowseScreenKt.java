package app.browse;

import android.net.Uri;
import androidx.compose.runtime.MutableState;

/**
 * Small helpers of the browse screen's lambdas.
 */
public final class BrowseScreenKt {
    private BrowseScreenKt() {
    }

    /** Sets state to the given Boolean. */
    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The tree URI of root. */
    public static Uri toUri(BrowseRoot root) {
        return Uri.parse(root.treeUri);
    }
}
