/*
 * Immutable description of a pattern fill made of a preset name plus foreground and background
 * colours. Equality covers all three fields, so equal specs can be shared or deduplicated.
 */
package pptx;

public final class PatternFillSpec {
    public final String preset;
    public final PptxColorSpec foreground;
    public final PptxColorSpec background;

    public PatternFillSpec(String preset, PptxColorSpec foreground, PptxColorSpec background) {
        this.preset = preset;
        this.foreground = foreground;
        this.background = background;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PatternFillSpec)) {
            return false;
        }
        PatternFillSpec other = (PatternFillSpec) o;
        if (!ae.l_2.c(preset, other.preset)) {
            return false;
        }
        if (!ae.l_2.c(foreground, other.foreground)) {
            return false;
        }
        if (!ae.l_2.c(background, other.background)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String preset = this.preset;
        // Each field may be null and then counts as 0. The result is (31 * presetHash +
        // foregroundHash) * 31 + backgroundHash, so a spec with all three fields null hashes to 0.
        int hash = (preset == null ? 0 : preset.hashCode()) * 31;
        PptxColorSpec foreground = this.foreground;
        int withForeground = (hash + (foreground == null ? 0 : foreground.hashCode())) * 31;
        PptxColorSpec background = this.background;
        return withForeground + (background != null ? background.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null fields appear as the text null.
        return "PptxPatternFillSpec(preset=" + preset + ", foreground=" + foreground + ", background=" + background
                + ")";
    }
}
