/*
 * A DocumentItem that holds one MarginPreset; the constructor checks it with le.k_2.g under the
 * name "preset" before storing it, and getPreset returns that same reference.
 */
package document.render;

import docx.model.MarginPreset;

public final class PresetPatternHolder extends DocumentItem {

    public final MarginPreset preset;

    public PresetPatternHolder(MarginPreset preset) {
        super();
        le.k_2.g(preset, "preset");
        this.preset = preset;
    }

    public final MarginPreset getPreset() {
        return this.preset;
    }
}
