package app.viewer3;

import runtime.MutableStateRef;
import runtime.StateFactory;

/**
 * Observable load state. busy, loading and failed start false, and result starts null.
 */
public final class UiState {

    public final MutableStateRef result = StateFactory.mutableStateOf(null);

    public final MutableStateRef busy = StateFactory.mutableStateOf(Boolean.FALSE);

    public final MutableStateRef loading = StateFactory.mutableStateOf(Boolean.FALSE);

    public final MutableStateRef failed = StateFactory.mutableStateOf(Boolean.FALSE);

    public final ViewerCallback2 getResult() {
        return (ViewerCallback2) result.getValue();
    }

    public final boolean isLoading() {
        // Unboxes the stored value, so a null stored in loading would throw NullPointerException.
        return (Boolean) loading.getValue();
    }
}
