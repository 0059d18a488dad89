/*
 * Represents a line segment as an immutable pair of colored vertices with field-wise equality.
 */
package app.model;

import app.util.Checks;

public final class ModelLine {
	public final ColoredVertex start;
	public final ColoredVertex end;

	public ModelLine(ColoredVertex start, ColoredVertex end) {
		this.start = start;
		this.end = end;
	}

	/**
	 * Direction matters: a segment from A to B does not equal one from B to A.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ModelLine)) {
			return false;
		}
		ModelLine line = (ModelLine) other;
		if (!Checks.areEqual(start, line.start)) {
			return false;
		}
		if (!Checks.areEqual(end, line.end)) {
			return false;
		}
		return true;
	}

	/**
	 * Dereferences both endpoints, so neither may be null when hashing; the constructor does not
	 * check them.
	 */
	@Override
	public final int hashCode() {
		int result = start.hashCode();
		result *= 31;
		return result + end.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder("ModelLine(a=");
		result.append(start);
		result.append(", b=");
		result.append(end);
		result.append(")");
		String text = result.toString();
		return text;
	}
}
