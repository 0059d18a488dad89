/*
 * Describes one input binding as an immutable value: a semantic name, the source it reads, its
 * offset and its set number, with field-wise equality and hashing.
 */
package app.model;

import app.opener.StringHelper;
import app.text.StringConcat;
import app.util.Checks;

public final class Input {
	public final String semantic;
	public final String source;
	public final int offset;
	public final int set;

	/**
	 * Arguments come in the order offset, set, semantic, source, which differs from the field
	 * order.
	 */
	public Input(int offset, int set, String semantic, String source) {
		this.semantic = semantic;
		this.source = source;
		this.offset = offset;
		this.set = set;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Input)) {
			return false;
		}
		Input input = (Input) other;
		if (!Checks.areEqual(semantic, input.semantic)) {
			return false;
		}
		if (!Checks.areEqual(source, input.source)) {
			return false;
		}
		if (offset != input.offset) {
			return false;
		}
		return set == input.set;
	}

	/**
	 * Dereferences semantic and source, so both must be non-null before an Input is hashed; the
	 * two ints are then folded in with multiplier 31.
	 */
	@Override
	public final int hashCode() {
		int result = semantic.hashCode();
		result *= 31;
		int sourceHash = source.hashCode();
		result = (result + sourceHash) * 31;
		int offsetHash = Integer.hashCode(offset);
		result = (result + offsetHash) * 31;
		return result + Integer.hashCode(set);
	}

	@Override
	public final String toString() {
		String result = StringHelper.appendIntStringInt(
			StringConcat.buildParts(
				"Input(semantic=",
				semantic,
				", source=",
				source,
				", offset="
			),
			offset,
			", set=",
			set,
			")"
		);
		return result;
	}
}
