/*
 * Presents a strided view over a numeric array held in a TaggedHolder: count elements of
 * components values each, located through offset and stride. getValue checks the element index and
 * the computed array position before reading, and the final fields also give the type field-wise
 * equality and hashing.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.opener.StringHelper;
import app.tagged.TaggedHolder;
import app.text.StringConcat;
import app.util.Checks;

public final class Source {
	public final TaggedHolder values;
	public final int offset;
	public final int stride;
	public final int count;
	public final int components;

	public Source(TaggedHolder values, int offset, int stride, int count, int components) {
		this.values = values;
		this.offset = offset;
		this.stride = stride;
		this.count = count;
		this.components = components;
	}

	/**
	 * Two checks guard the read: index must lie in 0..count-1 and component below components, then
	 * the position from computeIndex must fall inside values.count. The holder's value must be a
	 * double[] or the cast throws ClassCastException.
	 */
	public final double getValue(int index, int component) {
		DocumentUtils.requireValidModel(index >= 0 && index < count && component < components);
		int valueIndex = StringConcat.computeIndex(index, stride, offset, component);
		DocumentUtils.requireValidModel(valueIndex >= 0 && valueIndex < values.count);
		return ((double[]) values.value)[valueIndex];
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof Source)) {
			return false;
		}
		Source source = (Source) other;
		if (!Checks.areEqual(values, source.values)) {
			return false;
		}
		if (offset != source.offset) {
			return false;
		}
		if (stride != source.stride) {
			return false;
		}
		if (count != source.count) {
			return false;
		}
		return components == source.components;
	}

	/**
	 * Folds the five fields with multiplier 31, matching the fields equals compares.
	 */
	@Override
	public final int hashCode() {
		int result = values.hashCode();
		result *= 31;
		int offsetHash = Integer.hashCode(offset);
		result = (result + offsetHash) * 31;
		int strideHash = Integer.hashCode(stride);
		result = (result + strideHash) * 31;
		int countHash = Integer.hashCode(count);
		result = (result + countHash) * 31;
		return result + Integer.hashCode(components);
	}

	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder("Source(values=");
		result.append(values);
		result.append(", offset=");
		result.append(offset);
		result.append(", stride=");
		StringHelper.appendIntStringIntVoid(result, stride, ", count=", count, ", components=");
		String start = StringConcat.appendIntFinish(result, components, ")");
		return start;
	}
}
