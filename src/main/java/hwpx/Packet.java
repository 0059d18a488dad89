/*
 * Immutable triple of type, offset and size. Equality needs all three ints to match, the hash
 * folds them in that order with 31, and the text reads "Packet(type=…, offset=…, size=…)".
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import concat.StringConcat;

public final class Packet {
	public final int type;
	public final int offset;
	public final int size;

	public Packet(int type, int offset, int size) {
		this.type = type;
		this.offset = offset;
		this.size = size;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Packet)) {
			return false;
		} else {
			Packet packet = (Packet) other;
			if (this.type != packet.type) {
				return false;
			} else if (this.offset != packet.offset) {
				return false;
			} else if (this.size != packet.size) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Starts from type times 31, mixes in offset, then adds size's hash, so the same triple
		// always gives the same value.
		return Integer.hashCode(this.size) + StringUtils.mixInt(this.offset, Integer.hashCode(this.type) * 31, 31);
	}

	@Override
	public String toString() {
		// Produces text such as "Packet(type=3, offset=16, size=8)".
		return StringConcat.appendIntThen(StringHelper.builderWithInts(this.type, this.offset, "Packet(type=", ", offset=", ", size="), this.size, ")");
	}
}
