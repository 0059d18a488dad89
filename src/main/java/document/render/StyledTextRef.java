/*
 * Immutable pair of a SectionData style and its text, compared by identity because equals is not
 * overridden.
 */
package document.render;

public final class StyledTextRef {

    public final SectionData style;
    public final String text;

    public StyledTextRef(final SectionData style, final String text) {
        super();
        this.style = style;
        this.text = text;
    }
}
