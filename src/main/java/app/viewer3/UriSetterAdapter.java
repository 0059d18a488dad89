/*
 * UriHandler that writes each requested link into the uri state of its ViewerStateHolder instead
 * of opening it, and rejects null.
 */
package app.viewer3;

import kotlin.jvm.internal.Intrinsics;

public final class UriSetterAdapter implements androidx.compose.ui.platform.UriHandler {
    public final ViewerStateHolder state;

    public UriSetterAdapter(ViewerStateHolder state) {
        this.state = state;
    }

    @Override
    public final void a(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.state.uri.setValue(uri);
    }
}
