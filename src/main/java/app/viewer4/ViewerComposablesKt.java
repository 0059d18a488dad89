package app.viewer4;

import androidx.compose.runtime.State;
import java.io.File;
import kotlin.io.FilesKt;

/**
 * Small helpers of the viewer screens: the reads of a Boolean state the screens' lambdas share, and a file's bytes.
 */
public final class ViewerComposablesKt {
    private ViewerComposablesKt() {
    }

    /** The Boolean value of state; throws when the value is null or not a Boolean. */
    public static boolean isFlagSet(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The Boolean value of state; throws when the value is null or not a Boolean. */
    public static boolean readFlag(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The Boolean value of state; throws when the value is null or not a Boolean. */
    public static boolean readBoolean(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The Boolean value of state; throws when the value is null or not a Boolean. */
    public static boolean isSelectionEditable(State state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /** The whole content of file. */
    public static byte[] readFileBytes(File file) {
        return FilesKt.readBytes(file);
    }
}
