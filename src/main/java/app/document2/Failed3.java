/*
 * Wraps one DictionaryFailure reason as a value whose equality and hash follow that reason.
 */
package app.document2;

public final class Failed3 {
    public final DictionaryFailure reason;

    public Failed3(DictionaryFailure dictionaryFailure) {
        this.reason = dictionaryFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed3)) {
            return false;
        }
        // Reasons are compared with ==, by reference.
        return this.reason == ((Failed3) obj).reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(reason=" + this.reason + ")";
    }
}
