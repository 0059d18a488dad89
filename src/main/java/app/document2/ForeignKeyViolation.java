/*
 * Records one foreign-key violation as table, optional rowid, parent and fkid, and is compared and
 * hashed over all four fields.
 */
package app.document2;

import strings.BuilderAppender;
import text2.HashUtils;

public final class ForeignKeyViolation {
    public final String parent;
    public final String table;
    public final int fkid;
    public final Long rowid;

    /**
     * Constructor order is table, rowid, parent, fkid, which differs from the field declaration
     * order.
     */
    public ForeignKeyViolation(String table, Long rowid, String parent, int fkid) {
        this.table = table;
        this.rowid = rowid;
        this.parent = parent;
        this.fkid = fkid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForeignKeyViolation)) {
            return false;
        }
        ForeignKeyViolation other = (ForeignKeyViolation) obj;
        return le.k_2.c(this.table, other.table) && le.k_2.c(this.rowid, other.rowid) && le.k_2.c(this.parent, other.parent) && this.fkid == other.fkid;
    }

    @Override
    public final int hashCode() {
        int result = this.table.hashCode() * 31;
        // A null rowid contributes 0; table is dereferenced directly and must be non-null.
        Long rowid = this.rowid;
        // The result is (table hash times 31 plus rowid hash) times 31, combined with parent by
        // HashUtils.hashString, plus fkid itself, since Integer.hashCode of an int is that int.
        return Integer.hashCode(this.fkid) + HashUtils.hashString((result + (rowid == null ? 0 : rowid.hashCode())) * 31, 31, this.parent);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SqliteForeignKeyViolation(table=");
        sb.append(this.table);
        sb.append(", rowid=");
        sb.append(this.rowid);
        sb.append(", parent=");
        return BuilderAppender.appendTail2(this.fkid, this.parent, ", fkid=", ")", sb);
    }
}
