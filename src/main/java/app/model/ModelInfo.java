/*
 * Holds summary statistics of a loaded model: triangle, vertex, line and point counts, minimum and
 * maximum corner vectors, surface area, an optional volume and watertight flag, and a unit string.
 * Instances are immutable values compared field by field. copy$default builds a new instance that
 * may replace the vertex count and unit while carrying every other field over unchanged.
 */
package app.model;

import app.opener.StringHelper;
import app.util.Checks;

public final class ModelInfo {
	public final int triangles;
	public final int vertices;
	public final Vec3 minimum;
	public final Vec3 maximum;
	public final double surfaceArea;
	/**
	 * Volume and watertight may be null; equals compares them with Checks.areEqual and hashCode
	 * maps null to 0.
	 */
	public final Double volume;
	public final Boolean watertight;
	public final String unit;
	public final int lines;
	public final int points;

	public ModelInfo(
		int triangles,
		int vertices,
		Vec3 minimum,
		Vec3 maximum,
		double surfaceArea,
		Double volume,
		Boolean watertight,
		String unit,
		int lines,
		int points
	) {
		Checks.checkNotNull(minimum, "minimum");
		Checks.checkNotNull(maximum, "maximum");
		Checks.checkNotNull(unit, "unit");
		this.triangles = triangles;
		this.vertices = vertices;
		this.minimum = minimum;
		this.maximum = maximum;
		this.surfaceArea = surfaceArea;
		this.volume = volume;
		this.watertight = watertight;
		this.unit = unit;
		this.lines = lines;
		this.points = points;
	}

	// Flag 2 keeps the source's vertex count, flag 128 keeps its unit.
	public static ModelInfo copy$default(ModelInfo source, int vertices, String unit, int flags) {
		// Unset bits take the passed arguments instead: flags 130 keeps both source values and
		// ignores vertices and unit, while flags 0 uses both arguments. The chosen unit must be
		// non-null, since it is checked before construction.
		if ((flags & 2) != 0) {
			vertices = source.vertices;
		}
		if ((flags & 128) != 0) {
			unit = source.unit;
		}
		// Every field other than vertices and unit comes from source unchanged.
		int triangles = source.triangles;
		Vec3 minimum = source.minimum;
		Vec3 maximum = source.maximum;
		double surfaceArea = source.surfaceArea;
		Double volume = source.volume;
		Boolean watertight = source.watertight;
		int lines = source.lines;
		int points = source.points;
		Checks.checkNotNull(minimum, "minimum");
		Checks.checkNotNull(maximum, "maximum");
		Checks.checkNotNull(unit, "unit");
		return new ModelInfo(
			triangles,
			vertices,
			minimum,
			maximum,
			surfaceArea,
			volume,
			watertight,
			unit,
			lines,
			points
		);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ModelInfo)) {
			return false;
		}
		ModelInfo info = (ModelInfo) other;
		if (triangles != info.triangles) {
			return false;
		}
		if (this.vertices != info.vertices) {
			return false;
		}
		if (!Checks.areEqual(minimum, info.minimum)) {
			return false;
		}
		if (!Checks.areEqual(maximum, info.maximum)) {
			return false;
		}
		// Double.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which plain == would
		// not.
		if (Double.compare(surfaceArea, info.surfaceArea) != 0) {
			return false;
		}
		if (!Checks.areEqual(volume, info.volume)) {
			return false;
		}
		if (!Checks.areEqual(watertight, info.watertight)) {
			return false;
		}
		if (!Checks.areEqual(unit, info.unit)) {
			return false;
		}
		if (lines != info.lines) {
			return false;
		}
		return points == info.points;
	}

	/**
	 * Folds all ten fields in declaration order with multiplier 31, the same fields equals
	 * compares, so equal instances hash alike.
	 */
	@Override
	public final int hashCode() {
		int result = Integer.hashCode(triangles);
		int value = result * 31;
		int vertexHash = Integer.hashCode(vertices);
		result = (value + vertexHash) * 31;
		int minHash = minimum.hashCode();
		result = (result + minHash) * 31;
		int maxHash = maximum.hashCode();
		result = (result + maxHash) * 31;
		int areaHash = Double.hashCode(surfaceArea);
		value = (result + areaHash) * 31;
		int volumeHash = volume == null ? 0 : volume.hashCode();
		result = (value + volumeHash) * 31;
		int watertightHash = watertight == null ? 0 : watertight.hashCode();
		result = (result + watertightHash) * 31;
		int unitHash = unit.hashCode();
		result = (result + unitHash) * 31;
		int linesHash = Integer.hashCode(lines);
		result = (result + linesHash) * 31;
		return result + Integer.hashCode(points);
	}

	@Override
	public final String toString() {
		// Produces the text form ModelInfo(triangles=..., vertices=..., ...), with lines and
		// points appended last by the helper.
		StringBuilder result = StringHelper.buildIntPair(
			triangles,
			vertices,
			"ModelInfo(triangles=",
			", vertices=",
			", minimum="
		);
		result.append(minimum);
		result.append(", maximum=");
		result.append(maximum);
		result.append(", surfaceArea=");
		result.append(surfaceArea);
		result.append(", volume=");
		result.append(volume);
		result.append(", watertight=");
		result.append(watertight);
		result.append(", unit=");
		result.append(unit);
		StringHelper.appendStringIntPair(result, ", lines=", lines, ", points=", points);
		result.append(")");
		return result.toString();
	}
}
