/*
 * Immutable value row holding a key, title, summary, details list, removable flag and note.
 * Equality, hashing and text form are built from all six fields. Equality and hash agree because
 * both read every field.
 */
package app.viewer4;

public final class CleanCopyRow {
    public final String key;
    public final String title;
    public final String summary;
    public final java.util.List details;
    public final boolean removable;
    public final String note;

    /**
     * key, summary and details are each passed to ae.l_2.g with their own names before any field
     * is set. title and note are not checked, and note may be null, which hashCode maps to 0.
     */
    public CleanCopyRow(String key, String title, String summary, java.util.List details, boolean removable, String note) {
        ae.l_2.g(key, "key");
        ae.l_2.g(summary, "summary");
        ae.l_2.g(details, "details");
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.details = details;
        this.removable = removable;
        this.note = note;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CleanCopyRow)) {
            return false;
        }
        CleanCopyRow row = (CleanCopyRow) other;
        if (!ae.l_2.c(this.key, row.key)){
            return false;
        }
        if (!ae.l_2.c(this.title, row.title)){
            return false;
        }
        if (!ae.l_2.c(this.summary, row.summary)){
            return false;
        }
        if (!ae.l_2.c(this.details, row.details)){
            return false;
        }
        // removable is a primitive, so it is compared with != instead of going through the helper
        // used for the other five fields.
        if (this.removable != row.removable){
            return false;
        }
        if (!ae.l_2.c(this.note, row.note)){
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so this relies on key being non-null. Fields are
        // folded in the same order equals checks them, with 31 passed at each step.
        int hash = lf.b_2.e(db.b3_2.b(q.w_2.c(q.w_2.c(this.key.hashCode() * 31, this.title, 31), this.summary, 31), 31, this.details), 31, this.removable);
        String s = this.note;
        return hash + (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        return q.w_2.o("CleanCopyRow(key=", this.key, ", title=", this.title, ", summary=").append(this.summary)
                .append(", details=").append(this.details).append(", removable=").append(this.removable)
                .append(", note=").append(this.note).append(")").toString();
    }
}
