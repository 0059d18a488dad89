/*
 * Wraps one ImageAdjustments value as a Marker event, and derives its equality, hash code and text
 * form solely from that value, so two events holding equal adjustments compare equal and hash
 * alike.
 */
package app.viewer;

import geom.Intrinsics;

public final class AdjustEvent implements Marker {

	public final ImageAdjustments adjustments;

	public AdjustEvent(ImageAdjustments adjustments) {
		Intrinsics.checkNotNullParameter(adjustments, "adjustments");
		this.adjustments = adjustments;
	}

	@Override
	public final int hashCode() {
		return this.adjustments.hashCode();
	}

	@Override
	public final String toString() {
		return "Adjust(adjustments=" + this.adjustments + ")";
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		if (!(other instanceof AdjustEvent)) {
			return false;
		}

		AdjustEvent event = (AdjustEvent) other;
		if (!Intrinsics.areEqual(this.adjustments, event.adjustments)) {
			return false;
		}

		return true;
	}
}
