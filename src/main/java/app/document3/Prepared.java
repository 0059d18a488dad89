/*
 * Value that pairs a source string and a prefix with a map of entries. Equality compares source
 * and entries with equals and prefix through ae.l_2.c, and toString lists all three.
 */
package app.document3;

import app.ripple.StringUtils;
import database.ValueHelpers;
import java.util.Map;

public final class Prepared {
    /**
     * Held as Object even though the constructor only accepts a Map, so equals and hashCode rely
     * on the map's own equals and hashCode.
     */
    public final Object entries;
    public final String prefix;
    public final String source;

    public Prepared(String source, String prefix, Map entries) {
        this.source = source;
        this.entries = entries;
        this.prefix = prefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Prepared)) {
                return false;
            }
            Prepared prepared = (Prepared) obj;
            if (!this.source.equals(prepared.source) || !this.entries.equals(prepared.entries) || !ae.l_2.c(this.prefix, prepared.prefix)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes the source hash times 31 and the entries into ValueHelpers.combineHash, then adds
        // the prefix hash, so prefix must be non-null when hashing.
        return this.prefix.hashCode() + ValueHelpers.combineHash(this.source.hashCode() * 31, 31, this.entries);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Prepared(source=");
        sb.append(this.source);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", prefix=");
        return StringUtils.appendAndBuild(sb, this.prefix, ")");
    }
}
