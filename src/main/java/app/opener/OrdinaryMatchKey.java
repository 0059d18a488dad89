/*
 * A MatchKey built from a StagedFile and a FileKind2. Two keys are equal when ae.l_2.c accepts
 * their staged files and their kinds are the same reference.
 */
package app.opener;

import app.document2.FileKind2;
import app.document3.StagedFile;

public final class OrdinaryMatchKey implements MatchKey {
    public final StagedFile staged;
    public final FileKind2 kind;

    public OrdinaryMatchKey(StagedFile staged, FileKind2 kind) {
        ae.l_2.g(staged, "staged");
        ae.l_2.g(kind, "kind");
        this.staged = staged;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OrdinaryMatchKey)) {
            return false;
        } else {
            OrdinaryMatchKey ordinaryMatchKey = (OrdinaryMatchKey) obj;
            return !ae.l_2.c(this.staged, ordinaryMatchKey.staged) ? false : this.kind == ordinaryMatchKey.kind;
        }
    }

    @Override
    public final int hashCode() {
        // Adds the kind's hash to 31 times the staged file's hash, using the same two fields that
        // equals compares, so equal keys hash alike.
        return this.kind.hashCode() + this.staged.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Ordinary(staged=" + this.staged + ", kind=" + this.kind + ")";
    }
}
