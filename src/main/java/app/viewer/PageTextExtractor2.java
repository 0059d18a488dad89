/*
 * Maps a PDF page's text content object to its text string via getText.
 */
package app.viewer;

import android.graphics.pdf.content.PdfPageTextContent;

public final class PageTextExtractor2 implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        String text = ((PdfPageTextContent) obj).getText();
        le.k_2.f(text, "getText(...)");
        return text;
    }
}
