/*
 * Groups four Compose states for one UI request: a result that starts null, and busy, loading and
 * failed flags that start false, with typed getters for the result and loading.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import runtime.StateFactory;

public final class UiState {

    public final MutableState result = StateFactory.mutableStateOf(null);

    public final MutableState busy = StateFactory.mutableStateOf(Boolean.FALSE);

    public final MutableState loading = StateFactory.mutableStateOf(Boolean.FALSE);

    public final MutableState failed = StateFactory.mutableStateOf(Boolean.FALSE);

    public final ViewerCallback2 getResult() {
        return (ViewerCallback2) result.getValue();
    }

    public final boolean isLoading() {
        return (Boolean) loading.getValue();
    }
}
