/*
 * An immutable description of one document section: its page, footnote and endnote lists, its page
 * geometry, an optional DocxTheme and its layout flags.
 */
package document.render;

import docx.model.DocxTheme;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SectionData {
	public final List pages;
	public final List footnotes;
	public final List endnotes;
	public final PageGeometry geometry;
	public final DocxTheme columns;
	public final boolean titlePage;
	public final boolean evenAndOddHeaders;
	public final boolean hasFootnotes;
	public final boolean hasEndnotes;
	public final boolean continuous;

	public SectionData(List list, List list2, List list3, PageGeometry geometry, DocxTheme theme, boolean z, boolean z2, boolean z3, boolean z4, int i) {
		// Mask bits choose defaults: 16 nulls the theme, 32, 64 and 128 clear the first three
		// flags, and 512 clears continuous, which comes from z4. hasEndnotes depends on bit 256
		// alone: i 0 gives true and i 256 gives false.
		this(list, list2, list3, geometry, (i & 16) != 0 ? null : theme, (i & 32) != 0 ? false : z, (i & 64) != 0 ? false : z2, (i & 128) != 0 ? false : z3, (i & 256) == 0, (i & 512) != 0 ? false : z4);
	}

	public SectionData(List list, List list2, List list3, PageGeometry geometry, DocxTheme theme, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
		// The three lists and the geometry must be non-null; the theme may be null.
		Intrinsics.checkNotNullParameter(list, "pages");
		Intrinsics.checkNotNullParameter(list2, "footnotes");
		Intrinsics.checkNotNullParameter(list3, "endnotes");
		Intrinsics.checkNotNullParameter(geometry, "geometry");
		this.pages = list;
		this.footnotes = list2;
		this.endnotes = list3;
		this.geometry = geometry;
		this.columns = theme;
		this.titlePage = z;
		this.evenAndOddHeaders = z2;
		this.hasFootnotes = z3;
		this.hasEndnotes = z4;
		this.continuous = z5;
	}
}
