/*
 * Describes one file attached to a support draft by path, display name and size, compared and
 * hashed on all three fields.
 */
package support;

import text2.HashUtils;

public final class SupportAttachment {
    public final String path;
    public final String name;
    public final long size;

    /**
     * Size comes first in the parameter list, unlike the field order used by equals, hashCode and
     * toString.
     */
    public SupportAttachment(long size, String path, String name) {
        le.k_2.g(path, "path");
        le.k_2.g(name, "name");
        this.path = path;
        this.name = name;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAttachment)) {
            return false;
        }
        SupportAttachment attachment = (SupportAttachment) other;
        if (!le.k_2.c(this.path, attachment.path)) {
            return false;
        }
        if (!le.k_2.c(this.name, attachment.name)) {
            return false;
        }
        return this.size == attachment.size;
    }

    @Override
    public final int hashCode() {
        // The path hash times 31 is combined with the name through HashUtils.mixHash, then
        // Long.hashCode(size) is added. Because Long.hashCode folds both halves, sizes differing
        // only in the high 32 bits still change the hash.
        int hashCode = this.path.hashCode() * 31;
        int combined = HashUtils.mixHash(hashCode, 31, this.name);
        return Long.hashCode(this.size) + combined;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.newBuilder("SupportAttachment(path=", this.path, ", name=", this.name, ", size=");
        builder.append(this.size);
        builder.append(")");
        return builder.toString();
    }
}
