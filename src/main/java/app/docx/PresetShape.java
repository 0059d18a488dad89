/*
 * A DocxElement that only wraps one MarginPreset, passed through ae.l_2.g by name in the
 * constructor and returned by getPreset.
 */
package app.docx;

import docx.MarginPreset;

public final class PresetShape extends DocxElement {
    public final MarginPreset preset;

    public final MarginPreset getPreset() {
        return this.preset;
    }

    public PresetShape(MarginPreset marginPreset) {
        ae.l_2.g(marginPreset, "preset");
        this.preset = marginPreset;
    }
}
