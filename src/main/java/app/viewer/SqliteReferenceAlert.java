/*
 * Immutable value pairing a SqliteBrokenReferences value with a flag saying whether rules failed.
 * equals, hashCode and toString all use both fields, so two alerts are equal exactly when their
 * references are equal and their flags match.
 */
package app.viewer;

import app.document2.SqliteBrokenReferences;
import geom.Intrinsics;

public final class SqliteReferenceAlert {
    public final SqliteBrokenReferences references;
    public final boolean rulesFailed;

    public SqliteReferenceAlert(SqliteBrokenReferences references, boolean rulesFailed) {
        this.references = references;
        this.rulesFailed = rulesFailed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SqliteReferenceAlert)) {
            return false;
        }
        SqliteReferenceAlert other = (SqliteReferenceAlert) o;
        // areEqual accepts null on either side, so two alerts with null references and the same
        // flag compare equal.
        if (!Intrinsics.areEqual(references, other.references)) {
            return false;
        }
        return rulesFailed == other.rulesFailed;
    }

    @Override
    public final int hashCode() {
        // references must be non-null here. For example, a references hash of h with the flag true
        // gives h*31 + Boolean.hashCode(true).
        int result = references.hashCode() * 31;
        return Boolean.hashCode(rulesFailed) + result;
    }

    @Override
    public final String toString() {
        return "SqliteReferenceAlert(references=" + references + ", rulesFailed=" + rulesFailed + ")";
    }
}
