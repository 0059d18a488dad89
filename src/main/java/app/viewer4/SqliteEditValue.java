/*
 * Value object that pairs an edited text with an integer storageClass, with equals, hashCode and
 * toString all built from both fields.
 */
package app.viewer4;

public final class SqliteEditValue {
    public final String text;
    public final int storageClass;

    public SqliteEditValue(String str, int i) {
        this.text = str;
        this.storageClass = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SqliteEditValue)) {
            return false;
        }
        SqliteEditValue sqliteEditValue = (SqliteEditValue) obj;
        if (!ae.l_2.c(this.text, sqliteEditValue.text)) {
            return false;
        }
        return this.storageClass == sqliteEditValue.storageClass;
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // A null text contributes 0, so the hash is then just storageClass. Example: null text
        // with storageClass 3 gives 0 * 31 + 3 = 3.
        int i = (text == null ? 0 : text.hashCode()) * 31;
        return Integer.hashCode(this.storageClass) + i;
    }

    @Override
    public final String toString() {
        return a0.t_2.o(this.storageClass, "SqliteEditValue(text=", this.text, ", storageClass=", ")");
    }
}
