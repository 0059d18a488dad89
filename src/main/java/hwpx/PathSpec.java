/*
 * Immutable pairing of an xml string with two flags, noFill and noLine. equals needs all three to
 * match, and hashCode and toString are built from the same three fields.
 */
package hwpx;

import app.util.l_2;
import app.layout.LayoutMath;
import database.ValueHelpers;
import hashing.HashMix;

public final class PathSpec {
	public final String xml;
	public final boolean noFill;
	public final boolean noLine;

	public PathSpec(String xml, boolean noFill, boolean noLine) {
		// xml goes to l_2.g before it is stored, and hashCode calls xml.hashCode directly.
		l_2.g(xml, "xml");
		this.xml = xml;
		this.noFill = noFill;
		this.noLine = noLine;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PathSpec)) {
			return false;
		} else {
			PathSpec pathSpec = (PathSpec) other;
			if (!l_2.c(this.xml, pathSpec.xml)) {
				return false;
			} else if (this.noFill != pathSpec.noFill) {
				return false;
			} else if (this.noLine != pathSpec.noLine) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Multiplies xml's hash by 31, mixes in noFill, then adds noLine's Boolean hash.
		return Boolean.hashCode(this.noLine) + HashMix.mixBoolean(this.xml.hashCode() * 31, 31, this.noFill);
	}

	@Override
	public String toString() {
		// Produces "Path(xml=…, noFill=…, noLine=…)" with the two flags printed last.
		return LayoutMath.appendBoolAndTrim(")", ValueHelpers.newBuilderWithBoolean("Path(xml=", this.xml, ", noFill=", ", noLine=", this.noFill), this.noLine);
	}
}
