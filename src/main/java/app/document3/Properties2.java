/*
 * Immutable set of five nullable properties: solid, comment, volume count, multipart and header
 * encryption. The constructor's mask forces chosen fields to null. Equality and hashing cover the
 * five stored fields, and toString always prints a missingVolumes entry as null.
 */
package app.document3;

public final class Properties2 {
    public final Boolean solid;
    public final String comment;
    public final Integer volumes;
    public final Boolean multipart;
    public final Boolean headerEncrypted;

    // missingVolumes is always null and has no field, so mask bit 0x08 is not used
    public Properties2(Boolean solid, String comment, Integer volumes, Boolean multipart, Boolean headerEncrypted, int mask) {
        // Each set mask bit discards its argument: 0x01 solid, 0x02 comment, 0x04 volumes, 0x10
        // multipart and 0x20 headerEncrypted. For example, mask 0x21 yields null solid and null
        // headerEncrypted whatever was passed.
        this.solid = (mask & 1) != 0 ? null : solid;
        this.comment = (mask & 2) != 0 ? null : comment;
        this.volumes = (mask & 4) != 0 ? null : volumes;
        this.multipart = (mask & 0x10) != 0 ? null : multipart;
        this.headerEncrypted = (mask & 0x20) != 0 ? null : headerEncrypted;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; otherwise only another Properties2 whose five fields all
        // match is equal.
        if (this != o) {
            if (o instanceof Properties2) {
                Properties2 other = (Properties2) o;
                if (ae.l_2.c(solid, other.solid) && ae.l_2.c(comment, other.comment) && ae.l_2.c(volumes, other.volumes)
                        && ae.l_2.c(multipart, other.multipart) && ae.l_2.c(headerEncrypted, other.headerEncrypted)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Boolean solid = this.solid;
        // A null field adds 0 at its position, and each step multiplies the running total by 31
        // before the next field is added.
        int solidHash = (solid == null ? 0 : solid.hashCode()) * 31;
        String comment = this.comment;
        int commentHash = (solidHash + (comment == null ? 0 : comment.hashCode())) * 31;
        Integer volumes = this.volumes;
        // the always-null missingVolumes adds 0 here, hence 31 * 31
        int volumesHash = (commentHash + (volumes == null ? 0 : volumes.hashCode())) * 961;
        Boolean multipart = this.multipart;
        int multipartHash = (volumesHash + (multipart == null ? 0 : multipart.hashCode())) * 31;
        Boolean headerEncrypted = this.headerEncrypted;
        return multipartHash + (headerEncrypted != null ? headerEncrypted.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The class is printed as Properties, with missingVolumes shown between volumes and
        // multipart.
        return "Properties(solid=" + solid + ", comment=" + comment + ", volumes=" + volumes
                + ", missingVolumes=null, multipart=" + multipart + ", headerEncrypted=" + headerEncrypted + ")";
    }
}
