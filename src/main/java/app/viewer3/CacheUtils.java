/*
 * Lets Java code write and read the Boolean held in a Compose MutableState. Every setter boxes its
 * argument and stores it with setValue, which schedules the composables reading that state to
 * recompose. The two readers unbox what the state holds. The setter names differ but their bodies
 * do not, so any setter has the same effect.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;

/**
 * Helpers of the viewer state composables. Each setter writes one Boolean into the state it is given,
 * as the delegated Boolean states of those composables do.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /**
     * Writes on every call, with no check that the state was set before.
     */
    public static void initOnce2(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Writes value as given, true included. Nothing here resets to a fixed value.
     */
    public static void resetState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void resetStateFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Boolean.valueOf returns the shared TRUE or FALSE instance, so no new object is made per
     * write.
     */
    public static void setBoolean(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBusyState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setCommitFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setExportFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlagState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlagValue(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setInputVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Whether writing the value the state already holds notifies readers depends on the policy the
     * state was created with.
     */
    public static void setLoading(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPanelVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPending(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setPickerVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setRecoveryFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSearchFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSelectionFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setStateFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSyncFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void updateFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * The state must hold a Boolean. A null value fails on unboxing with a NullPointerException,
     * and any other type fails with a ClassCastException.
     */
    public static boolean isFlagSet(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Reads the state the same way as isFlagSet. Nothing here looks at the configuration or theme.
     */
    public static boolean isNightMode(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
