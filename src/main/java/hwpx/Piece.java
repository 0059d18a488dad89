/*
 * Immutable value for a span from start to end, with fc, stride and a modifiers list. equals needs
 * all five fields to match, and hashCode folds them in declaration order.
 */
package hwpx;

import app.util.l_2;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import database.ValueHelpers;

import java.util.List;

public final class Piece {
	public final int start;
	public final int end;
	public final int fc;
	public final int stride;
	public final List modifiers;

	public Piece(int start, int end, int fc, int stride, List modifiers) {
		// Only modifiers goes through l_2.g; the four ints are taken as given, so nothing makes
		// start at most end or stride positive.
		l_2.g(modifiers, "modifiers");
		this.start = start;
		this.end = end;
		this.fc = fc;
		this.stride = stride;
		this.modifiers = modifiers;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Piece)) {
			return false;
		} else {
			Piece piece = (Piece) other;
			if (this.start != piece.start) {
				return false;
			} else if (this.end != piece.end) {
				return false;
			} else if (this.fc != piece.fc) {
				return false;
			} else if (this.stride != piece.stride) {
				return false;
			} else if (!l_2.c(this.modifiers, piece.modifiers)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Folds start, end, fc and stride in order with multiplier 31, then adds the list's hash,
		// so a change to any field changes the input of the fold.
		return this.modifiers.hashCode() + StringUtils.mixInt(this.stride, StringUtils.mixInt(this.fc, StringUtils.mixInt(this.end, Integer.hashCode(this.start) * 31, 31), 31), 31);
	}

	@Override
	public String toString() {
		// Builds "Piece(start=…, end=…, fc=…, stride=…, modifiers=[…])" in three appends; each
		// helper supplies the label for the next field.
		StringBuilder sb = StringHelper.builderWithInts(this.start, this.end, "Piece(start=", ", end=", ", fc=");
		StringHelper.appendIntPair(sb, this.fc, ", stride=", this.stride, ", modifiers=");
		return ValueHelpers.appendListAndString(")", sb, this.modifiers);
	}
}
