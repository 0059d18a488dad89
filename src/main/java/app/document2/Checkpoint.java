/*
 * Records a position as a start offset, a line number, a continuation flag and a tab column, with
 * value semantics over all four fields.
 */
package app.document2;

public final class Checkpoint {
	public final long start;
	public final long line;
	public final boolean continuation;
	public final int tabColumn;

	/**
	 * Takes tabColumn first even though it is stored and printed last, so callers must pass
	 * arguments in this order rather than in field order.
	 */
	public Checkpoint(int tabColumn, long start, long line, boolean continuation) {
		this.start = start;
		this.line = line;
		this.continuation = continuation;
		this.tabColumn = tabColumn;
	}

	@Override
	public String toString() {
		return "Checkpoint(start=" + this.start + ", line=" + this.line + ", continuation=" + this.continuation + ", tabColumn=" + this.tabColumn + ")";
	}

	@Override
	public int hashCode() {
		int result = Long.hashCode(this.start);
		result = 31 * result + Long.hashCode(this.line);
		result = 31 * result + Boolean.hashCode(this.continuation);
		result = 31 * result + Integer.hashCode(this.tabColumn);
		return result;
	}

	/**
	 * Compares the fields in the same order that hashCode mixes them, so equal checkpoints always
	 * share a hash.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof Checkpoint)) {
			return false;
		} else {
			Checkpoint other = (Checkpoint)o;
			if (this.start != other.start) {
				return false;
			} else if (this.line != other.line) {
				return false;
			} else if (this.continuation != other.continuation) {
				return false;
			} else {
				return this.tabColumn == other.tabColumn;
			}
		}
	}
}
