/*
 * Holds a text section's content, CharDirection and bold, italic and underline flags, and renders
 * them through SectionRenderer.renderSection each time it is invoked with a Composer.
 */
package app.viewer;

public final class ApplyStyleAction implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final CharDirection style;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final int startIndex;
    public final int endIndex;

    public ApplyStyleAction(String text, CharDirection style, boolean bold, boolean italic, boolean underline, int startIndex, int endIndex) {
        this.text = text;
        this.style = style;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).getClass();
        // startIndex goes in the bits slot with its lowest bit forced on via f1.r_2.T, while
        // endIndex is passed unchanged as the last argument. p1 is only dereferenced.
        int bits = f1.r_2.T(startIndex | 1);
        SectionRenderer.renderSection(text, style, bold, italic, underline, composer, bits, endIndex);
        return ud.o_2.a;
    }
}
