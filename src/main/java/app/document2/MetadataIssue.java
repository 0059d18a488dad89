/*
 * Pairs a ParseLimitKind code with the MetadataSource it came from. withSource builds a new issue
 * that keeps the code and swaps the source, leaving the original unchanged. Equality compares code
 * by identity and source with a null-safe equals; the hash is the code hash times 31 plus the
 * source hash.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class MetadataIssue {
    public final ParseLimitKind code;

    public final MetadataSource source;

    public MetadataIssue(ParseLimitKind parseLimitKind, MetadataSource metadataSource) {
        this.code = parseLimitKind;
        this.source = metadataSource;
    }

    public static MetadataIssue withSource(MetadataIssue metadataIssue, MetadataSource metadataSource) {
        ParseLimitKind code = metadataIssue.code;
        return new MetadataIssue(code, metadataSource);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataIssue)) {
            return false;
        }
        MetadataIssue metadataIssue = (MetadataIssue) obj;
        if (this.code != metadataIssue.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, metadataIssue.source)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.source.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return "MetadataIssue(code=" + this.code + ", source=" + this.source + ")";
    }
}
