/*
 * Immutable record of a uri, a name and a FileKind2 kind; equals, hashCode and toString cover all
 * three fields, and copy builds a new instance choosing each field by a bit mask.
 */
package app.batch;

import app.strings.StringConcat;
import app.document2.FileKind2;
public final class BatchInput {

    public final String uri;
    public final String name;
    public final FileKind2 kind;

    public BatchInput(String uri, String name, FileKind2 kind) {
        ae.l_2.g(uri, "uri");
        ae.l_2.g(name, "name");
        this.uri = uri;
        this.name = name;
        this.kind = kind;
    }

    // Bits of mask select the original value, the rest are taken from the given arguments.
    public static BatchInput copy(BatchInput viewer, String uri, String name, FileKind2 kind, int mask) {
        // Example: mask 5 sets bits 1 and 4, so uri and kind come from viewer and name from the
        // argument; mask 0 takes all three from the arguments.
        if ((mask & 1) != 0) uri = viewer.uri;
        if ((mask & 2) != 0) name = viewer.name;
        FileKind2 kind2 = (mask & 4) != 0 ? viewer.kind : kind;
        ae.l_2.g(uri, "uri");
        ae.l_2.g(name, "name");
        return new BatchInput(uri, name, kind2);
    }

    public final String getName() {
        return name;
    }

    public final String getUri() {
        return uri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BatchInput)) return false;
        BatchInput it = (BatchInput) o;
        if (!ae.l_2.c(uri, it.uri)) return false;
        if (!ae.l_2.c(name, it.name)) return false;
        // kind is compared by reference, and two null kinds count as equal.
        return kind == it.kind;
    }

    @Override
    public final int hashCode() {
        int hashLinearSeq = StringConcat.combineStringHash(uri.hashCode() * 31, name, 31);
        FileKind2 kind2 = kind;
        // kind is the last term and adds 0 when null; uri and name enter first through
        // combineStringHash.
        return hashLinearSeq + (kind2 == null ? 0 : kind2.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.builderOf("BatchInput(uri=", uri, ", name=", name, ", kind=").append(kind).append(")").toString();
    }
}
