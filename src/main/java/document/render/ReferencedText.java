/*
 * Pairs a SectionData range with a text string, both fixed at construction.
 */
package document.render;

public final class ReferencedText {
    public final SectionData range;
    public final String text;

    public ReferencedText(SectionData range, String text) {
        this.range = range;
        this.text = text;
    }
}
