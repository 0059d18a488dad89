/*
 * Groups a NavBackStackEntry, an ExternalOpenHelper and a MutableState into one value; its three
 * final fields are assigned once in the constructor, which stores whatever references it receives
 * without checks.
 */
package app.strings;

import androidx.navigation.NavBackStackEntry;
import app.external.ExternalOpenHelper;
import androidx.compose.runtime.MutableState;

public final class StoreBundle {
    public final NavBackStackEntry hostFragment;
    public final ExternalOpenHelper openHelper;
    public final MutableState state;

    public StoreBundle(NavBackStackEntry hostFragment, ExternalOpenHelper openHelper, MutableState state) {
        this.hostFragment = hostFragment;
        this.openHelper = openHelper;
        this.state = state;
    }
}
