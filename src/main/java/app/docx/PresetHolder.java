/*
 * DocxElement holding a single PageSize preset, checked non-null at construction and read through
 * getPreset.
 */
package app.docx;

import app.util.Intrinsics;

import docx.PageSize;

public final class PresetHolder extends DocxElement {

	public final PageSize preset;

	public PresetHolder(PageSize pageSize) {
		Intrinsics.checkNotNullParameter(pageSize, "preset");
		this.preset = pageSize;
	}

	public final PageSize getPreset() {
		return this.preset;
	}
}
