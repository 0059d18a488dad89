/*
 * Three small mappers over Android PDF search and text types, chosen by kind. Kind 0 tests whether
 * a PageMatchBounds has any rectangles, kind 1 keeps a bounded prefix of them, and every other
 * kind pulls the text from a PdfPageTextContent.
 */
package app.viewer4;

import android.graphics.RectF;
import android.graphics.pdf.content.PdfPageTextContent;
import android.graphics.pdf.models.PageMatchBounds;

import java.util.Collection;
import java.util.List;

public final class PageMatchMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PageMatchMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // true when the match has any bounds
                Collection bounds = ((PageMatchBounds) obj).getBounds();
                ae.l_2.f(bounds, "getBounds(...)");
                return Boolean.valueOf(!bounds.isEmpty());
            case 1:
                // at most the first 64 bounds of the match
                List<RectF> bounds2 = ((PageMatchBounds) obj).getBounds();
                ae.l_2.f(bounds2, "getBounds(...)");
                return ld.o_2.O1(bounds2, 64);
            // Every kind other than 0 and 1 expects a PdfPageTextContent; a PageMatchBounds
            // argument here fails the cast.
            default:
                String text = ((PdfPageTextContent) obj).getText();
                ae.l_2.f(text, "getText(...)");
                return text;
        }
    }
}
