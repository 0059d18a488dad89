/*
 * Names where a piece of metadata came from. It holds a required container, an optional block and
 * an optional track id, all compared and hashed together.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import text2.HashUtils;

public final class MetadataSource {
    public final String container;
    public final String block;
    public final String trackId;
    /**
     * Bit 2 of flags forces block to null, and trackId always starts out null. For example, flags
     * 0 keeps the given block.
     */
    public MetadataSource(int flags, String container, String block) { this(container, (flags & 2) != 0 ? null : block, null); }
    public MetadataSource(String container, String block, String trackId) {
        le.k_2.g(container, "container");
        this.container = container;
        this.block = block;
        this.trackId = trackId;
    }
    /**
     * Returns a new instance with the same container and block but the given trackId; source
     * itself is left unchanged.
     */
    public static MetadataSource withTrackId(MetadataSource source, String trackId) {
        String container = source.container;
        String block = source.block;
        source.getClass();
        le.k_2.g(container, "container");
        return new MetadataSource(container, block, trackId);
    }
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetadataSource)) return false;
        MetadataSource other = (MetadataSource) obj;
        if (!le.k_2.c(this.container, other.container)) return false;
        if (!le.k_2.c(this.block, other.block)) return false;
        if (!le.k_2.c(this.trackId, other.trackId)) return false;
        return true;
    }
    public int hashCode() {
        int hash = this.container.hashCode() * 31;
        // A null block or trackId contributes 0 to the 31-multiplier chain.
        int hash2 = (hash + (this.block == null ? 0 : this.block.hashCode())) * 31;
        return hash2 + (this.trackId == null ? 0 : this.trackId.hashCode());
    }
    public String toString() { return HashUtil.o(HashUtils.m("MetadataSource(container=", this.container, ", block=", this.block, ", trackId="), this.trackId, ")"); }
}
