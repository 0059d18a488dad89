/*
 * Immutable pair of a BrokenReferences value and a flag saying whether rules failed, with
 * equality, hashing and a string form over both fields.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.document3.BrokenReferences;

public final class SqliteReferenceAlert {

    public final BrokenReferences references;

    public final boolean rulesFailed;

    /**
     * references must be non-null; checkNotNullParameter rejects null, while rulesFailed has no
     * constraint.
     */
    public SqliteReferenceAlert(final BrokenReferences references, final boolean rulesFailed) {
        Intrinsics.checkNotNullParameter(references, "references");
        this.references = references;
        this.rulesFailed = rulesFailed;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SqliteReferenceAlert)) {
            return false;
        }
        final SqliteReferenceAlert sqliteReferenceAlert = (SqliteReferenceAlert)o;
        // Equal only when the references are equal and the flag matches.
        return Intrinsics.areEqual(this.references, sqliteReferenceAlert.references) && this.rulesFailed == sqliteReferenceAlert.rulesFailed;
    }

    @Override
    public final int hashCode() {
        // Combines references as hashCode times 31 plus the flag's hash, matching the fields
        // equals compares.
        return Boolean.hashCode(this.rulesFailed) + this.references.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SqliteReferenceAlert(references=" + this.references + ", rulesFailed=" + this.rulesFailed + ")";
    }
}
