/*
 * Immutable description of one batch entry: a uri string, a display name and an optional
 * FileKind2. Equality and hashing cover all three fields.
 */
package app.scan2;

import app.document2.FileKind2;

public final class BatchInput {
    public final String uri;
    public final String name;
    public final FileKind2 kind;

    public BatchInput(String uri, String name, FileKind2 kind) {
        le.k_2.g(uri, "uri");
        le.k_2.g(name, "name");
        this.uri = uri;
        this.name = name;
        this.kind = kind;
    }

    public final String getUri() {
        return uri;
    }

    public final String getName() {
        return name;
    }

    /**
     * Builds a changed copy. Each set bit in mask keeps the source's field instead of the
     * argument: bit 1 keeps uri, bit 2 keeps name and bit 4 keeps kind. For example, mask 6 with a
     * new uri gives that uri plus the source's name and kind.
     */
    public static BatchInput copy$default(BatchInput source, String uri, String name, FileKind2 kind, int mask) {
        String str = ((mask & 1) != 0 ? source.uri : uri);
        String str2 = ((mask & 2) != 0 ? source.name : name);
        FileKind2 kind2 = ((mask & 4) != 0 ? source.kind : kind);
        le.k_2.g(str, "uri");
        le.k_2.g(str2, "name");
        return new BatchInput(str, str2, kind2);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BatchInput && le.k_2.c(uri, ((BatchInput) other).uri) && le.k_2.c(name, ((BatchInput) other).name) && kind == ((BatchInput) other).kind);
    }

    @Override
    public final int hashCode() {
        // A null kind adds 0, so entries without a kind still hash.
        return ((((uri.hashCode() * 31) + name.hashCode()) * 31) + (kind == null ? 0 : kind.hashCode()));
    }

    @Override
    public final String toString() {
        return "BatchInput(uri=" + uri + ", name=" + name + ", kind=" + kind + ")";
    }
}
