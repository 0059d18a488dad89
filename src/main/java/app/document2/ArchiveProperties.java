/*
 * Immutable holder of five optional archive attributes, all boxed or string values that may be
 * null. The constructor takes a bitmask that forces chosen arguments to null. equals, hashCode and
 * toString all run over the same five fields in declaration order, and toString also prints a
 * missingVolumes entry that is always null.
 */
package app.document2;

public final class ArchiveProperties {

    public final Boolean solid;

    public final String comment;

    public final Integer volumes;

    public final Boolean multipart;

    public final Boolean headerEncrypted;

    // Each set bit in defaults leaves the matching argument null.
    public ArchiveProperties(Boolean solid, String comment, Integer volumes, Boolean multipart, Boolean headerEncrypted, int defaults) {
        // Bits 1, 2, 4, 16 and 32 map to the five fields in order, and bit 8 maps to none.
        // Example: defaults = 6 nulls comment and volumes and keeps the other three arguments.
        this.solid = (defaults & 1) != 0 ? null : solid;
        this.comment = (defaults & 2) != 0 ? null : comment;
        this.volumes = (defaults & 4) != 0 ? null : volumes;
        this.multipart = (defaults & 16) != 0 ? null : multipart;
        this.headerEncrypted = (defaults & 32) != 0 ? null : headerEncrypted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveProperties)) {
            return false;
        }
        ArchiveProperties archiveProperties = (ArchiveProperties) obj;
        // Equal only when all five field pairs pass le.k_2.c, checked left to right and stopping
        // at the first pair that fails.
        if (le.k_2.c(this.solid, archiveProperties.solid) && le.k_2.c(this.comment, archiveProperties.comment) && le.k_2.c(this.volumes, archiveProperties.volumes) && le.k_2.c(this.multipart, archiveProperties.multipart) && le.k_2.c(this.headerEncrypted, archiveProperties.headerEncrypted)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean solid = this.solid;
        int i = 0;
        // A 31-multiplier chain in field order where any null field adds 0, so two all-null
        // instances both hash to 0.
        int hash = (solid == null ? 0 : solid.hashCode()) * 31;
        String comment = this.comment;
        int hash2 = (hash + (comment == null ? 0 : comment.hashCode())) * 31;
        Integer volumes = this.volumes;
        // 961 = 31 * 31: the always-null missingVolumes slot adds nothing.
        int hash3 = (hash2 + (volumes == null ? 0 : volumes.hashCode())) * 961;
        Boolean multipart = this.multipart;
        int hash4 = (hash3 + (multipart == null ? 0 : multipart.hashCode())) * 31;
        Boolean headerEncrypted = this.headerEncrypted;
        if (headerEncrypted != null) {
            i = headerEncrypted.hashCode();
        }
        return hash4 + i;
    }

    @Override
    public final String toString() {
        return "Properties(solid=" + this.solid + ", comment=" + this.comment + ", volumes=" + this.volumes + ", missingVolumes=null, multipart=" + this.multipart + ", headerEncrypted=" + this.headerEncrypted + ")";
    }
}
