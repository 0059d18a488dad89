/*
 * Holds a SessionData together with a CompletableDeferred that we.z_2.a creates when the session
 * is built.
 */
package app.viewer;

public final class DocumentSession {
    public final SessionData data;
    public final kotlinx.coroutines.CompletableDeferred job;

    public DocumentSession(SessionData data) {
        this.data = data;
        job = we.z_2.a();
    }

    public final SessionData getData() {
        return data;
    }
}
