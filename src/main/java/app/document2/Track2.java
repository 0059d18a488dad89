/*
 * Describes a track by its id, its list of points and its distance in metres, with value equality
 * over all three.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;

public final class Track2 {

	public final int id;
	public final ArrayList points;
	public final double distanceMetres;

	public Track2(int id, ArrayList points, double distanceMetres) {
		this.id = id;
		this.points = points;
		this.distanceMetres = distanceMetres;
	}

	/**
	 * Returns the stored list itself, so any change made through it is seen by this object's
	 * hashCode and equals.
	 */
	public final List getPoints() {
		return this.points;
	}

	public java.lang.String toString() {
		java.lang.StringBuilder builder = (new java.lang.StringBuilder("Track(id=")).append(this.id).append(", points=");

		builder = builder.append(this.points).append(", distanceMetres=");

		return builder.append(this.distanceMetres).append(")").toString();
	}

	public int hashCode() {
		int result = Integer.hashCode(this.id);

		result = result * 31 + this.points.hashCode();

		return result * 31 + Double.hashCode(this.distanceMetres);
	}

	public boolean equals(java.lang.Object other) {
		if (this != other) {
			if (other instanceof Track2) {
				Track2 track = (Track2) other;
				if (this.id == track.id) {
					if (this.points.equals(track.points)) {
						// Double.compare treats NaN as equal to NaN and 0.0 as different from
						// -0.0, which matches Double.hashCode.
						if (Double.compare(this.distanceMetres, track.distanceMetres) == 0) {
							return true;
						}
					}
				}
			}

			return false;
		}

		return true;
	}

}
