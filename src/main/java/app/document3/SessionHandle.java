/*
 * Closeable handle for one session owned by a StreamLedgerCoordinator; its getters expose the
 * label, the session id and fields of the attached RenderAttempt. Closing first asks the owner to
 * release this exact handle. Only when that succeeds does it start an asynchronous coordinator
 * task on the owner's context and IO dispatcher, so close returns before that work finishes.
 */
package app.document3;

import coroutines.CoroutineBuilders;
import database.Identity;
import util.RuntimeChecks;

public final class SessionHandle implements AutoCloseable {
    public final StreamLedgerCoordinator owner;
    public final String sessionId;
    public final RenderAttempt info;
    public final String label;

    public SessionHandle(StreamLedgerCoordinator owner, String sessionId, RenderAttempt info, String label) {
        // A null session id fails here, before any field is set.
        RuntimeChecks.requireParameter(sessionId, "sessionId");
        this.owner = owner;
        this.sessionId = sessionId;
        this.info = info;
        this.label = label;
    }

    public final RenderAttempt getInfo() {
        return this.info;
    }

    public final Identity getZone() {
        return this.info.exactIdentity;
    }

    public final long getTimestamp() {
        return this.info.generation;
    }

    public final String getName() {
        return this.info.id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final void close() {
        StreamLedgerCoordinator session = this.owner;
        if (!session.releaseIfMatches(this)) {
            return;
        }
        CoroutineBuilders.launch(session.context, session.ioDispatcher, null, new CoordinatorTask(session, this, null, 2), 2);
    }
}
