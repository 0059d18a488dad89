/*
 * Immutable value holding a source string, a Marker3 root and a fallback flag, with equality and
 * hashing over all three.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Formula {

    public final String source;

    public final Marker3 root;

    public final boolean fallback;

    /**
     * Only source is null-checked; equals and hashCode call methods on root directly, so both need
     * a non-null root.
     */
    public Formula(String source, Marker3 root, boolean fallback) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.root = root;
        this.fallback = fallback;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Formula) {
                Formula o = (Formula) other;
                if (Intrinsics.areEqual(this.source, o.source) && this.root.equals(o.root) && this.fallback == o.fallback) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds source then root with multiplier 31 and adds 1231 or 1237 for fallback, the values
        // Boolean.hashCode gives for true and false.
        return (this.fallback ? 1231 : 1237) + ((this.root.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Formula(source=");
        sb.append(this.source);
        sb.append(", root=");
        sb.append(this.root);
        sb.append(", fallback=");
        return ConcurrentHelpers.appendAndBuild(")", sb, this.fallback);
    }
}
