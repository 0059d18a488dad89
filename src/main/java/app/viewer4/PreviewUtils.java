package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

/**
 * Small helpers of the preview screens' lambdas.
 */
public final class PreviewUtils {
    private PreviewUtils() {
    }

    /** The Boolean value of state; throws when the value is null or not a Boolean. */
    public static boolean isEnabled(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** Sets state to index. */
    public static void setIndex(MutableIntState state, int index) {
        state.setIntValue(index);
    }
}
