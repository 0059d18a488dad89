/*
 * ParseResult2 case that reports a named item together with its byte limit and its actual size.
 * Equality and hash cover all three fields.
 */
package hwpx;

import app.util.l_2;
import concat.StringConcat;
import docx.AtomicCasUtils;
import hashing.HashMix;

public final class TooLarge2 implements ParseResult2 {
	public final String name;
	public final long maximumBytes;
	public final long actualBytes;

	/**
	 * The parameters run maximum, actual, name. Nothing checks name for null or makes actualBytes
	 * exceed maximumBytes.
	 */
	public TooLarge2(long maximumBytes, long actualBytes, String name) {
		this.name = name;
		this.maximumBytes = maximumBytes;
		this.actualBytes = actualBytes;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof TooLarge2)) {
			return false;
		}

		TooLarge2 tooLarge = (TooLarge2) obj;
		if (!l_2.c(name, tooLarge.name)) {
			return false;
		}

		if (maximumBytes != tooLarge.maximumBytes) {
			return false;
		}

		if (actualBytes != tooLarge.actualBytes) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Multiplies name's hash by 31, mixes in maximumBytes, then adds actualBytes's hash; a
		// null name throws NullPointerException here.
		return Long.hashCode(actualBytes) + HashMix.mixLong(name.hashCode() * 31, 31, maximumBytes);
	}

	@Override
	public String toString() {
		// The printed label is "TooLarge(name=…, maximumBytes=…, actualBytes=…)", without the 2 in
		// the class name.
		StringBuilder sb = StringConcat.builderWithLong(maximumBytes, "TooLarge(name=", name, ", maximumBytes=");
		return AtomicCasUtils.appendWrapped(actualBytes, ", actualBytes=", ")", sb);
	}
}
