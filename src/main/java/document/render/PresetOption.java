/*
 * An inventory item holding one PaperSize preset; the constructor throws on null, and the preset
 * stays fixed afterwards.
 */
package document.render;

import docx.model.PaperSize;
import kotlin.jvm.internal.Intrinsics;

public final class PresetOption extends BaseInventoryItem {
	public final PaperSize preset;

	public PresetOption(PaperSize paperSize) {
		super();
		Intrinsics.checkNotNullParameter(paperSize, "preset");
		this.preset = paperSize;
	}

	public final PaperSize getPreset() {
		return this.preset;
	}
}
