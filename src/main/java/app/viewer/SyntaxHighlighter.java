/*
 * Holds the language and palette to highlight with, alongside a Function3 that refers to
 * PreviewWriter's highlight operation.
 */
package app.viewer;

import app.document2.Language;
import app.document2.Palette;
import app.document2.PreviewWriter;

public final class SyntaxHighlighter {
    /**
     * The descriptor string names highlight as taking a String, a Language and a Palette and
     * returning an AnnotatedString; the stored language and palette are not bound into this
     * function.
     */
    public final kotlin.jvm.functions.Function3 highlightFunction = new FormatEncoder(3, PreviewWriter.INSTANCE, PreviewWriter.class, "highlight", "highlight(Ljava/lang/String;Lcom/cynevex/universalfileopener/viewer/Language;Lcom/cynevex/universalfileopener/viewer/Syntax$Palette;)Landroidx/compose/ui/text/AnnotatedString;", 0, 0, 0);
    public final Language language;
    public final Palette palette;

    public SyntaxHighlighter(Language language, Palette palette) {
        le.k_2.g(language, "language");
        le.k_2.g(palette, "palette");
        this.language = language;
        this.palette = palette;
    }
}
