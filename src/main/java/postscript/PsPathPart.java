/*
 * Holds one path element: an operator string and its coordinate list. Type1GlyphOutline appends
 * these to its path, and equality and hashing compare both fields by content.
 */
package postscript;

import geom.Intrinsics;

import java.util.List;

public final class PsPathPart {
	public final String op;
	public final List<Double> coords;
	
	public PsPathPart(String op, List<Double> coords) {
		Intrinsics.checkParam(op, "");
		this.op = op;
		// The list is stored as passed, so later changes to it show through this part.
		this.coords = coords;
	}
	
	public final List<Double> getCoords() {
		return coords;
	}
	
	@Override public final boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof PsPathPart)) return false;
		PsPathPart that = (PsPathPart)other;
		if(!Intrinsics.isEqual(op, that.op)) return false;
		if(!Intrinsics.isEqual(coords, that.coords)) return false;
		return true;
	}
	
	@Override public final int hashCode() {
		int result = op.hashCode();
		result = 31 * result + coords.hashCode();
		return result;
	}
	
	@Override public final String toString() {
		return "PsPathPart(op=" + op + ", coords=" + coords + ")";
	}
}
