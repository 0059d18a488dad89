/*
 * Pairs a ViewerViewModel with a ViewerPendingInputOwner in one immutable holder that has no
 * behaviour of its own.
 */
package app.viewer3;

public final class SessionHandle {
    public final ViewerViewModel session;
    public final ViewerPendingInputOwner state;

    public SessionHandle(ViewerViewModel session, ViewerPendingInputOwner state) {
        this.session = session;
        this.state = state;
    }
}
