/*
 * Event value that carries a Session3 and implements Marker32; its equality, hashing and text form
 * are all based on that session.
 */
package app.document2;

import le.k_2;

public final class Restored implements Marker32 {
    public final Session3 session;

    /**
     * No check is made on session here, and hashCode dereferences it, so a null session makes
     * hashCode throw NullPointerException.
     */
    public Restored(Session3 session) {
        this.session = session;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Restored)) {
            return false;
        }

        Restored otherEvent = (Restored) other;

        if (!k_2.c(this.session, otherEvent.session)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.session.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("Restored(session=");
        resultStringBuilder.append(this.session);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
