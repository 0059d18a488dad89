/*
 * Immutable value holding a source string, a map of entries and a prefix, with equality and
 * hashing over all three.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Prepared {

    public final String source;

    public final Object entries;

    public final String prefix;

    /**
     * Parameters come as source, prefix, entries, which differs from the field order. Only prefix
     * is null-checked, and equals and hashCode call methods on source and entries directly, so
     * both must be non-null there.
     */
    public Prepared(String source, String prefix, Map entries) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        this.source = source;
        this.entries = entries;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Prepared) {
                Prepared o = (Prepared) other;
                if (this.source.equals(o.source) && this.entries.equals(o.entries) && Intrinsics.areEqual(this.prefix, o.prefix)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds source, entries and prefix in that order with multiplier 31.
        return this.prefix.hashCode() + ((this.entries.hashCode() + (this.source.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Prepared(source=");
        sb.append(this.source);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", prefix=");
        return HashUtil.appendAndBuild(sb, this.prefix, ")");
    }
}
