/*
 * Forwards each URI change to a StateContainer by writing it into _stateValue; a null uri throws
 * before the write.
 */
package app.viewer3;

import geom.Intrinsics;
import locale.UriCallback;

public final class UriCallbackAdapter implements UriCallback {
    public final StateContainer state;

    public UriCallbackAdapter(StateContainer stateContainer) {
        this.state = stateContainer;
    }

    @Override
    public final void onUriChanged(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.state._stateValue.setValue(uri);
    }

}
