/*
 * Holds one entry id as an EntryState. Equality, hashing and the text form depend only on that id,
 * so instances with equal ids compare equal.
 */
package app.ui5;

public final class Running implements EntryState {
	public final long entryId;

	public Running(long j) {
		this.entryId = j;
	}

	@Override
	public final long getEntryId() {
		return this.entryId;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			return (obj instanceof Running) && this.entryId == ((Running) obj).entryId;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.entryId);
	}

	@Override
	public final String toString() {
		return a1.j_2.i(entryId, "Running(entryId=", ")");
	}
}
