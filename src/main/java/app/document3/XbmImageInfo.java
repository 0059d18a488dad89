/*
 * Immutable value holding an XBM image's width, height and unit size in bits. Equality compares
 * all three ints, and the hash and string forms use the same three fields.
 */
package app.document3;

public final class XbmImageInfo {

	public final int width;

	public final int height;

	public final int unitBits;

	public XbmImageInfo(int width, int height, int unitBits) {
		this.width = width;
		this.height = height;
		this.unitBits = unitBits;
	}

	/**
	 * Combines width times 31 with height through a helper, then adds the hash of unitBits, so all
	 * three fields feed the result.
	 */
	public int hashCode() {
		return Integer.hashCode(this.unitBits) + a1.j_2.b(this.height, Integer.hashCode(this.width) * 31, 31);
	}

	public String toString() {
		StringBuilder builder = ic.d2_2.p(this.width, this.height, "XbmImageInfo(width=", ", height=", ", unitBits=");
		return q.w_2.l(builder, this.unitBits, ")");
	}

	public boolean equals(Object xbmImageInfo) {

		if (this == xbmImageInfo) {
			return true;
		}

        if (!(xbmImageInfo instanceof XbmImageInfo)) {
            return false;
        }

        XbmImageInfo info = (XbmImageInfo) xbmImageInfo;
		if (this.width != info.width) {
			return false;
		}

		if (this.height != info.height) {
			return false;
		}

		return this.unitBits == info.unitBits;
	}
}
