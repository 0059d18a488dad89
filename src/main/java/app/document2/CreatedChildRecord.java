/*
 * Pairs a ChildState with a uri string, with getters and with equality, hashing and printing over
 * both fields.
 */
package app.document2;

public final class CreatedChildRecord {
    public final ChildState state;
    public final String uri;

    public CreatedChildRecord(ChildState childState, String str) {
        this.state = childState;
        this.uri = str;
    }

    public final ChildState getState() {
        return this.state;
    }

    public final String getUri() {
        return this.uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedChildRecord)) {
            return false;
        }
        CreatedChildRecord createdChildRecord = (CreatedChildRecord) obj;
        // state is compared by reference, so two records match only when they hold the same
        // ChildState instance.
        if (this.state != createdChildRecord.state) {
            return false;
        }
        return le.k_2.c(this.uri, createdChildRecord.uri);
    }

    public final int hashCode() {
        // Both fields are dereferenced here, so hashCode throws NullPointerException if state or
        // uri is null, even though the constructor accepts them.
        return this.uri.hashCode() + (this.state.hashCode() * 31);
    }

    public final String toString() {
        return "CreatedChildRecord(state=" + this.state + ", uri=" + this.uri + ")";
    }
}
