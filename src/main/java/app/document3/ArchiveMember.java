/*
 * Immutable value holding an archive member's name, size, byte offset and folder number. Equality,
 * hashing and the text form are all built from those four fields.
 */
package app.document3;

public final class ArchiveMember {
    public final String name;
    public final long size;
    public final long offset;
    public final int folder;

    /**
     * Arguments come in folder, size, offset, name order, which differs from the field order, so
     * positional callers must follow this signature.
     */
    public ArchiveMember(int folder, long size, long offset, String name) {
        this.name = name;
        this.size = size;
        this.offset = offset;
        this.folder = folder;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("Member(name=").append(this.name).append(", size=").append(this.size).append(", offset=").append(this.offset).append(", folder=");
        return builder.append(this.folder).append(")").toString();
    }

    @Override
    public int hashCode() {
        // name is dereferenced, so a null name makes hashCode throw. Fields are mixed with
        // multiplier 31 in name, size, offset, folder order.
        int result = this.name.hashCode();
        result = (result * 31 + Long.hashCode(this.size)) * 31;
        result = (result + Long.hashCode(this.offset)) * 31;
        return result + Integer.hashCode(this.folder);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArchiveMember)) {
            return false;
        } else if (!ae.l_2.c(this.name, ((ArchiveMember) other).name)) {
            return false;
        } else if (this.size != ((ArchiveMember) other).size) {
            return false;
        } else if (this.offset != ((ArchiveMember) other).offset) {
            return false;
        } else {
            return this.folder == ((ArchiveMember) other).folder;
        }
    }
}
