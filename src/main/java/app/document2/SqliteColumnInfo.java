/*
 * Value record holding a column's name, type text and pk integer. Equality compares all three
 * fields and the hash mixes them, so equal objects hash alike.
 */
package app.document2;

import geom.Intrinsics;
import text2.HashUtils;

public final class SqliteColumnInfo {
    public final String name;
    public final String type;
    public final int pk;

    /**
     * Takes pk first, unlike the field order and the text form.
     */
    public SqliteColumnInfo(int pk, String name, String type) {
        this.name = name;
        this.type = type;
        this.pk = pk;
    }

    /**
     * Mixes name and type through combineHash, then adds the hash of pk.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pk) + HashUtils.combineHash(this.name.hashCode() * 31, 31, this.type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SqliteColumnInfo)) {
            return false;
        }
        SqliteColumnInfo that = (SqliteColumnInfo) other;
        return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.type, that.type) && this.pk == that.pk;
    }

    /**
     * Renders the form SqliteColumnInfo(name=..., type=..., pk=...).
     */
    @Override
    public final String toString() {
        StringBuilder sbStartBuilder = HashUtils.startBuilder("SqliteColumnInfo(name=", this.name, ", type=", this.type, ", pk=");
        return HashUtils.appendIntAndString(this.pk, ")", sbStartBuilder);
    }
}
