/*
 * Query is an immutable value record of a query name plus optional SQL text and an optional
 * limitation note. Either optional field may be null. equals and hashCode treat null consistently,
 * with a null field contributing 0 to the hash.
 */
package access;

import app.coroutine.jobs.HashUtil;

import le.k_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text2.HashUtils;

public final class Query {
    @NotNull
    public final String name;
    @Nullable
    public final String sql;
    @Nullable
    public final String limitation;

    public Query(@NotNull String name, @Nullable String sql, @Nullable String limitation) {
        this.name = name;
        this.sql = sql;
        this.limitation = limitation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Query)) {
            return false;
        }
        Query other = (Query) obj;
        if (!k_2.c(name, other.name))
            return false;
        // The nullable fields are compared through k_2.c, the same call used for the non-null
        // name.
        if (!k_2.c(sql, other.sql))
            return false;
        if (!k_2.c(limitation, other.limitation))
            return false;
        return true;
    }

    public final int hashCode() {
        int i = name.hashCode() * 31;
        int hashCode = 0;
        String str = sql;
        // When both optional fields are null, the result is nameHash*31*31, that is nameHash*961.
        int hashCode2 = (i + (sql == null ? 0 : str.hashCode())) * 31;
        String str2 = limitation;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @NotNull
    public final String toString() {
        return HashUtil.appendAndFinish2(HashUtils.startBuilder("Query(name=", name, ", sql=", sql, ", limitation="), limitation, ")");
    }
}
