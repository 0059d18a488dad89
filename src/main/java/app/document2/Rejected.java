/*
 * Wraps a DictionaryError as a rejection outcome. Equality compares the wrapped reason by
 * reference, and the hash comes from the reason, so a null reason makes hashCode throw.
 */
package app.document2;

public final class Rejected {
    public final DictionaryError reason;

    public Rejected(DictionaryError dictionaryError) {
        this.reason = dictionaryError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        return this.reason == ((Rejected) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Rejected(reason=" + this.reason + ")";
    }
}
