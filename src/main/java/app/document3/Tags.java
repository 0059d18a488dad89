/*
 * Holds a TagFields value, a version, a reason editing is blocked and a set of read-only fields.
 * equals and hashCode cover all four, and version and editBlockReason may be null because hashCode
 * maps a null to 0.
 */
package app.document3;

import java.util.Set;

public final class Tags {
    public Tags(TagFields fields, String version, String editBlockReason, Set<String> readOnlyFields) {
        this.fields = fields;
        this.version = version;
        this.editBlockReason = editBlockReason;
        this.readOnlyFields = readOnlyFields;
    }

    public final Set readOnlyFields;
    public final TagFields fields;
    public final String version;
    public final String editBlockReason;

    /**
     * The only getter, while the other three fields are read directly.
     */
    public final String getEditBlockReason() {
        return editBlockReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tags)) {
            return false;
        }
        if (!ae.l_2.c(this.fields, ((Tags) other).fields)) {
            return false;
        }
        if (!ae.l_2.c(this.version, ((Tags) other).version)) {
            return false;
        }
        if (!ae.l_2.c(this.editBlockReason, ((Tags) other).editBlockReason)) {
            return false;
        }
        return ae.l_2.c(this.readOnlyFields, ((Tags) other).readOnlyFields);
    }

    @Override
    public final int hashCode() {
        // fields and readOnlyFields are hashed directly, while a null version or editBlockReason
        // counts as 0. Each step multiplies the running result by 31 before it adds the next hash.
        int result = this.fields.hashCode();
        result = 31 * result + (this.version == null ? 0 : this.version.hashCode());
        result = 31 * result + (this.editBlockReason == null ? 0 : this.editBlockReason.hashCode());
        return 31 * result + this.readOnlyFields.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tags(fields=");
        sb.append(this.fields);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", editBlockReason=");
        sb.append(this.editBlockReason);
        sb.append(", readOnlyFields=");
        sb.append(this.readOnlyFields);
        sb.append(")");
        return sb.toString();
    }
}
