/*
 * Immutable value that describes how colour is encoded: primaries, transfer and matrix codes, a
 * full-range flag and a chroma location. `copy` builds a new instance that keeps the first three
 * codes and takes the last two either from its arguments or from the source, as chosen by mask
 * bits. `equals` and `hashCode` both use all five fields.
 */
package app.document2;

public final class Colour {
	public final int primaries;
	public final int transfer;
	public final int matrix;
	public final boolean fullRange;
	public final int chromaLocation;

	public Colour(boolean fullRange, int primaries, int transfer, int matrix, int chromaLocation) {
		this.primaries = primaries;
		this.transfer = transfer;
		this.matrix = matrix;
		this.fullRange = fullRange;
		this.chromaLocation = chromaLocation;
	}

	/**
	 * Bit 8 of mask keeps the source's fullRange and bit 0x10 keeps its chromaLocation; a clear
	 * bit takes the argument instead. For example, mask 0x18 returns a value equal to the source,
	 * and mask 0 takes both new values.
	 */
	public static Colour copy(Colour colour, boolean fullRange, int chromaLocation, int mask) {
		int primaries = colour.primaries;
		int transfer = colour.transfer;
		int matrix = colour.matrix;
		boolean newFullRange = (mask & 8) != 0 ? colour.fullRange : fullRange;
		int newChromaLocation = (mask & 0x10) != 0 ? colour.chromaLocation : chromaLocation;
		return new Colour(newFullRange, primaries, transfer, matrix, newChromaLocation);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Colour)) {
			return false;
		} else {
			Colour that = (Colour)other;
			if (primaries != that.primaries) {
				return false;
			} else if (transfer != that.transfer) {
				return false;
			} else if (matrix != that.matrix) {
				return false;
			} else if (fullRange != that.fullRange) {
				return false;
			} else {
				return chromaLocation == that.chromaLocation;
			}
		}
	}

	@Override
	public final int hashCode() {
		// Folds primaries, transfer, matrix, fullRange and chromaLocation in that order with
		// multiplier 31, so values that are equal under equals get the same hash.
		int result = Integer.hashCode(primaries) * 31;
		result = (result + Integer.hashCode(transfer)) * 31;
		result = ((result + Integer.hashCode(matrix)) * 31 + Boolean.hashCode(fullRange)) * 31;
		return Integer.hashCode(chromaLocation) + result;
	}

	@Override
	public final String toString() {
		return "Colour(primaries=" + primaries + ", transfer=" + transfer + ", matrix=" + matrix + ", fullRange=" + fullRange
			+ ", chromaLocation=" + chromaLocation + ")";
	}
}
