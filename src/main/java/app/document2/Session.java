/*
 * Pairs a session descriptor with a StateFlow and gives them value-style equality, hashing and a
 * "Session(...)" text form, with the flow compared through its own equals and hashCode.
 */
package app.document2;

public final class Session {
    public final SessionInfo descriptor;
    /**
     * Dereferenced directly in equals and hashCode, so state must be non-null.
     */
    public final kotlinx.coroutines.flow.StateFlow state;

    public Session(SessionInfo sessionInfo, kotlinx.coroutines.flow.StateFlow state) {
        le.k_2.g(sessionInfo, "descriptor");
        this.descriptor = sessionInfo;
        this.state = state;
    }

    public final SessionInfo getDescriptor() {
        return this.descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        if (!le.k_2.c(this.descriptor, session.descriptor) || !this.state.equals(session.state)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.state.hashCode() + (this.descriptor.hashCode() * 31);
    }

    public final String toString() {
        return "Session(descriptor=" + this.descriptor + ", state=" + this.state + ")";
    }
}
