/*
 * Immutable run of a style over the range start to end, with a modifiers list stored as Object.
 * Equality and hash cover all four fields.
 */
package hwpx;

import app.opener.StringHelper;
import app.ripple.StringUtils;

import java.util.List;

public final class PropertyRun {
	public final int start;
	public final int end;
	public final int style;
	public final Object modifiers;

	/**
	 * modifiers is not checked; if it is null, equals and hashCode throw NullPointerException.
	 */
	public PropertyRun(int start, int end, int style, List modifiers) {
		this.start = start;
		this.end = end;
		this.style = style;
		this.modifiers = modifiers;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof PropertyRun) {
				PropertyRun run = (PropertyRun) other;
				if (this.start == run.start && this.end == run.end && this.style == run.style && this.modifiers.equals(run.modifiers)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		// Folds start, end and style with multiplier 31, then adds the modifiers hash.
		return this.modifiers.hashCode() + StringUtils.mixInt(this.style, StringUtils.mixInt(this.end, Integer.hashCode(this.start) * 31, 31), 31);
	}

	@Override
	public String toString() {
		// Produces "PropertyRun(start=…, end=…, style=…, modifiers=…)".
		return StringHelper.builderWithInts(this.start, this.end, "PropertyRun(start=", ", end=", ", style=").append(this.style).append(", modifiers=").append(this.modifiers).append(')').toString();
	}
}
