/*
 * MutableState that also exposes its current StateRecord.
 */
package app.cache3;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.StateRecord;

public interface StateHolder extends MutableState {
    StateRecord getState();
}
