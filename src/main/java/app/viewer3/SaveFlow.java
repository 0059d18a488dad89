/*
 * Java-side writers and one reader for the Compose Boolean states of the save flow. Each setter
 * boxes its argument and passes it to setValue on the state it is given, which makes the
 * composables reading that state recompose. isPending unboxes the current value. No method keeps
 * state of its own, so calls on the same MutableState are ordered only by the caller, and the last
 * write wins.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;

/**
 * Helpers of the save flow composables. Each setter writes one Boolean into the state it is given,
 * as the delegated Boolean states of those composables do.
 */
public final class SaveFlow {
    private SaveFlow() {
    }

    /**
     * Writes value as given. This method and the other reset and clear methods here take their
     * target value from the caller rather than forcing false.
     */
    public static void resetPanelVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void resetPending(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void resetPendingRequest(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void resetPendingState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Has the same body as CacheUtils.resetState, so either can be used.
     */
    public static void resetState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBooleanState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setBusy(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setDetailsExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setDetailsVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setDialogVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFilterMenuShown(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setFlagState(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setIdle(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setInfoSheetShown(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setMenuExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setMoreMenuShown(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * isPending later returns the value written here, as long as both get the same MutableState
     * and nothing writes to it in between.
     */
    public static void setPending(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSaveMenuVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSaveSheetVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSaving(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSearchOpen(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSelected(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSendDialogShown(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * setShown, setVisible and setDialogVisible have the same body, so which one a caller picks
     * does not change the effect.
     */
    public static void setShown(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setSortMenuShown(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setToolsExpanded(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static void setVisible(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Writes value unchanged, so clearFlag(state, true) leaves the state true.
     */
    public static void clearFlag(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Works like clearFlag: clearSelection(state, false) stores false and touches nothing else.
     */
    public static void clearSelection(MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * A state holding null fails on unboxing with a NullPointerException, and one holding another
     * type fails the cast with a ClassCastException.
     */
    public static boolean isPending(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
