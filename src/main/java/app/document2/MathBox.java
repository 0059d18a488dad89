/*
 * Immutable box of width, height and baseline floats plus an ink list, compared and hashed field
 * by field as a value.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

import java.util.List;

public final class MathBox {
	public final float width;
	public final float height;
	public final float baseline;
	public final List ink;

	public MathBox(float f, float f2, float f3, List list) {
		this.width = f;
		this.height = f2;
		this.baseline = f3;
		this.ink = list;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof MathBox)) {
			return false;
		}
		MathBox mathBox = (MathBox) object;
		// Float.compare is used instead of ==, so two NaN values count as equal while 0.0 and -0.0
		// do not, which keeps equals consistent with Float.hashCode.
		if (Float.compare(this.width, mathBox.width) != 0) {
			return false;
		}
		if (Float.compare(this.height, mathBox.height) != 0) {
			return false;
		}
		if (Float.compare(this.baseline, mathBox.baseline) != 0) {
			return false;
		}
		if (!Intrinsics.areEqual(this.ink, mathBox.ink)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		// The hash folds width, height, baseline and ink in that order, passing 31 to
		// HashCombiner.combine2 at each step after the first.
		int n = Float.hashCode(this.width) * 31;
		int n2 = HashCombiner.combine2(this.height, n, 31);
		int n3 = HashCombiner.combine2(this.baseline, n2, 31);
		return this.ink.hashCode() + n3;
	}

	public final String toString() {
		StringBuilder stringBuilder = HashUtil.startBuilder2("MathBox(width=", this.width, ", height=", this.height, ", baseline=");
		stringBuilder.append(this.baseline);
		stringBuilder.append(", ink=");
		stringBuilder.append(this.ink);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
