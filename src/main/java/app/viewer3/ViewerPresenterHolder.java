package app.viewer3;

import app.viewer.ByteBufferReader;
import kotlin.jvm.functions.Function0;

/** Holds the presenter host, a presenter built over it and two callbacks. */
public final class ViewerPresenterHolder {
    public final ViewerCommitRetryOwner host;
    public final ByteBufferReader presenter;
    public final Function0 onOpen;
    public final Function0 onClose;

    public ViewerPresenterHolder(ViewerCommitRetryOwner host, Function0 onOpen, Function0 onClose) {
        this.host = host;
        this.onOpen = onOpen;
        this.onClose = onClose;
        // The presenter is built last from the same host, so it always wraps the host stored in
        // this holder.
        this.presenter = new ByteBufferReader(host);
    }
}
