/*
 * Pair of DocPositions in either order; isPoint tests equality, while min and max order the pair
 * with compareToPosition.
 */
package app.docx;

import app.util.Intrinsics;

public final class Interval {

	public final DocPosition start;
	
	public final DocPosition end;

	public Interval(DocPosition docPosition, DocPosition docPosition2) {
		this.start = docPosition;
		this.end = docPosition2;
	}

	public final boolean isPoint() {
		return Intrinsics.areEqual(this.start, this.end);
	}

	public final DocPosition max() {
		DocPosition docPosition = this.start;
		DocPosition docPosition2 = this.end;
		// On a tie max returns end and min returns start, so for positions comparing equal the two
		// give different objects.
		return docPosition.compareToPosition(docPosition2) <= 0 ? docPosition2 : docPosition;
	}

	public final DocPosition min() {
		DocPosition docPosition = this.start;
		DocPosition docPosition2 = this.end;
		return docPosition.compareToPosition(docPosition2) <= 0 ? docPosition : docPosition2;
	}
}
