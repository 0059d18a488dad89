/*
 * Value key pairing a StagedFile with a FileKind2, with equals, hashCode and toString built from
 * both fields.
 */
package app.strings;

import app.document2.FileKind2;
import app.document2.StagedFile;
import le.k_2;

public final class OrdinaryKey implements Converter {
    public final StagedFile staged;
    public final FileKind2 kind;

    public OrdinaryKey(StagedFile staged, FileKind2 kind) {
        k_2.g(staged, "staged");
        k_2.g(kind, "kind");
        this.staged = staged;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrdinaryKey)) {
            return false;
        }
        OrdinaryKey other = (OrdinaryKey) obj;
        // staged is compared with k_2.c but kind with ==, so two keys match only when kind is the
        // very same FileKind2 instance.
        if (k_2.c(this.staged, other.staged) && this.kind == other.kind) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times staged's hash plus kind's, so equal keys hash alike.
        return this.kind.hashCode() + (this.staged.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ordinary(staged=" + this.staged + ", kind=" + this.kind + ")";
    }
}
