/*
 * Holds one template layout as a fixed value: its part path, name, preview content, optional
 * background and colour map. Equality and hashing cover all five fields.
 */
package pptx;

import java.util.Map;

/** One slide layout: its part, name, preview, optional background and colours. */
public final class SlideLayout {

    public final String name;

    public final String part;

    public final PptxSlideContent preview;

    public final Map colors;

    public final PptxTemplateBackground background;

    /**
     * The constructor takes part before name, while the fields are declared name first; callers
     * follow the constructor order.
     */
    public SlideLayout(String part, String name, PptxSlideContent preview, PptxTemplateBackground background, Map colors) {
        this.part = part;
        this.name = name;
        this.preview = preview;
        this.background = background;
        this.colors = colors;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SlideLayout)) return false;
        SlideLayout slideLayout = (SlideLayout) other;
        if (!le.k_2.c(this.part, slideLayout.part)) return false;
        if (!le.k_2.c(this.name, slideLayout.name)) return false;
        if (!le.k_2.c(this.preview, slideLayout.preview)) return false;
        if (!le.k_2.c(this.background, slideLayout.background)) return false;
        if (!le.k_2.c(this.colors, slideLayout.colors)) return false;
        return true;
    }

    /**
     * part, name, preview and colors are hashed directly and have to be non-null; a null
     * background hashes as 0.
     */
    @Override public int hashCode() { int result = part.hashCode(); result = 31 * result + name.hashCode(); result = 31 * result + preview.hashCode(); result = 31 * result + (background == null ? 0 : background.hashCode()); result = 31 * result + colors.hashCode(); return result; }

    /**
     * The text form is labelled Layout and lists the fields in constructor order.
     */
    @Override public String toString() { StringBuilder sb = new StringBuilder(); sb.append("Layout(part="); sb.append(part); sb.append(", name="); sb.append(name); sb.append(", preview="); sb.append(preview); sb.append(", background="); sb.append(background); sb.append(", colors="); sb.append(colors); sb.append(")"); return sb.toString(); }
}
