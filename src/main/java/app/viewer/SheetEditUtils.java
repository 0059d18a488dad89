package app.viewer;

/** State accessors for the sheet editor's delegated int and boolean states. */
public final class SheetEditUtils {

    private SheetEditUtils() {
    }

    public static final void setRevision(androidx.compose.runtime.MutableIntState state, int value) {
        state.setIntValue(value);
    }
}
