/*
 * Links a named entry to its part path and an XML element.
 */
package xlsx;

import geom.Intrinsics;

import org.w3c.dom.Element;

public final class PartEntry {
	public final String name;
	public final String part;
	public final Element element;

	public PartEntry(String name, String part, String sheetId, Element element) {
		// The sheetId argument is accepted but not stored.
		Intrinsics.checkNotNullParameter(name, "name");
		Intrinsics.checkNotNullParameter(part, "part");
		this.name = name;
		this.part = part;
		this.element = element;
	}
}
