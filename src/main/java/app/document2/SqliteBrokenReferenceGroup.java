/*
 * Pairs a table name and a parent name with a row count as an immutable value, with equality and
 * hashing over all three fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class SqliteBrokenReferenceGroup {
	public final String table;
	public final String parent;
	public final int rows;

	/**
	 * Takes rows first, unlike the field order. Null names are rejected, and hashCode relies on
	 * that.
	 */
	public SqliteBrokenReferenceGroup(int rows, String table, String parent) {
		Intrinsics.checkNotNullParameter(table, "table");
		Intrinsics.checkNotNullParameter(parent, "parent");
		this.table = table;
		this.parent = parent;
		this.rows = rows;
	}

	@Override
	public String toString() {
		return "SqliteBrokenReferenceGroup(table=" + table + ", parent=" + parent + ", rows=" + rows + ")";
	}

	@Override
	public int hashCode() {
		int result = table.hashCode();
		result = 31 * result + parent.hashCode();
		result = 31 * result + Integer.hashCode(rows);
		return result;
	}

	@Override
	public boolean equals(Object v) {
		if (this == v) return true;
		if (!(v instanceof SqliteBrokenReferenceGroup other)) return false;
		return Intrinsics.areEqual(table, other.table)
				&& Intrinsics.areEqual(parent, other.parent)
				&& rows == other.rows;
	}

}
