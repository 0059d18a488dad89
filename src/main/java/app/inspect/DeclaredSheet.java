/*
 * Holds one sheet entry as a name, an optional relationship id and a state string, and compares,
 * hashes and prints all three as a value.
 */
package app.inspect;

import app.util.Checks;
import builder.BuilderTail;
import text.StringConcat;

public final class DeclaredSheet {
    public final String name;
    public final String relationshipId;
    public final String state;

    /**
     * Only the name is checked for null; relationshipId and state are stored as given.
     */
    public DeclaredSheet(String name, String relationshipId, String state) {
        Checks.checkNotNull(name, "name");
        this.name = name;
        this.relationshipId = relationshipId;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeclaredSheet)) {
            return false;
        }
        DeclaredSheet declaredSheet = (DeclaredSheet) obj;
        return Checks.areEqual(this.name, declaredSheet.name) && Checks.areEqual(this.relationshipId, declaredSheet.relationshipId) && Checks.areEqual(this.state, declaredSheet.state);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((name * 31) + rel) * 31 + state, where a null relationship id
        // counts as 0. State is dereferenced directly, so it has to be non-null here.
        int hash = this.name.hashCode() * 31;
        String rel = this.relationshipId;
        return this.state.hashCode() + ((hash + (rel == null ? 0 : rel.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("DeclaredSheet(name=", this.name, ", relationshipId=", this.relationshipId, ", state=");
        return BuilderTail.appendAndBuild(builder, this.state, ")");
    }
}
