/*
 * Captures every argument of a MarkdownBlocks.renderGrid call so that the call can be repeated
 * later through a Function2 taking a Composer. invoke passes the stored values to renderGrid in
 * the stored order, with the composer cast from the first argument. The second argument is
 * ignored; the two trailing ints are recomputed on each call from widthMode and heightMode. The
 * callback holds no mutable state, so repeated invocations render with the same inputs.
 */
package app.docx;

import docx.DocxDrawingOccurrence;

import java.util.Map;
import java.util.Set;

public final class PageLayoutCallback implements kotlin.jvm.functions.Function2 {
    public final ColumnLayoutData pageStyle;
    public final androidx.compose.ui.text.TextStyle fontSet;
    public final long pageWidth;
    public final DocumentEditor pageMargins;
    public final EditorOverlayState lineSpacing;
    public final long topInset;
    public final long bottomInset;
    public final long leftInset;
    public final Map styleMap;
    public final long firstMetric;
    public final long secondMetric;
    public final long thirdMetric;
    public final DocxDrawingOccurrence pageBorders;
    public final Set flags;
    public final kotlin.jvm.functions.Function1 sink;
    /**
     * Raw ints converted by f1.t_2.T on each invoke into the last two renderGrid arguments.
     */
    public final int widthMode;
    public final int heightMode;

    /**
     * Only stores its arguments; nothing renders until invoke runs.
     */
    public PageLayoutCallback(ColumnLayoutData pageStyle, androidx.compose.ui.text.TextStyle fontSet, long pageWidth, DocumentEditor pageMargins, EditorOverlayState lineSpacing, long topInset, long bottomInset, long leftInset, Map styleMap, long firstMetric, long secondMetric, long thirdMetric, DocxDrawingOccurrence pageBorders, Set flags, kotlin.jvm.functions.Function1 sink, int widthMode, int heightMode) {
        this.pageStyle = pageStyle;
        this.fontSet = fontSet;
        this.pageWidth = pageWidth;
        this.pageMargins = pageMargins;
        this.lineSpacing = lineSpacing;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.leftInset = leftInset;
        this.styleMap = styleMap;
        this.firstMetric = firstMetric;
        this.secondMetric = secondMetric;
        this.thirdMetric = thirdMetric;
        this.pageBorders = pageBorders;
        this.flags = flags;
        this.sink = sink;
        this.widthMode = widthMode;
        this.heightMode = heightMode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit of widthMode is forced on before conversion, for example 6 becomes 7 and
        // 7 stays 7, while heightMode is converted unchanged.
        int widthFlags = f1.t_2.T(this.widthMode | 1);
        int heightFlags = f1.t_2.T(this.heightMode);
        ColumnLayoutData pageStyle = this.pageStyle;
        androidx.compose.ui.text.TextStyle fontSet = this.fontSet;
        long pageWidth = this.pageWidth;
        DocumentEditor pageMargins = this.pageMargins;
        EditorOverlayState lineSpacing = this.lineSpacing;
        long topInset = this.topInset;
        long bottomInset = this.bottomInset;
        long leftInset = this.leftInset;
        Map styleMap = this.styleMap;
        long firstMetric = this.firstMetric;
        long secondMetric = this.secondMetric;
        long thirdMetric = this.thirdMetric;
        DocxDrawingOccurrence pageBorders = this.pageBorders;
        Set flags = this.flags;
        kotlin.jvm.functions.Function1 sink = this.sink;
        // Arguments are positional, so this list must keep the order of renderGrid's parameters; a
        // reordering among the several long or Map values would still compile but pass wrong data.
        MarkdownBlocks.renderGrid(pageStyle, fontSet, pageWidth, pageMargins, lineSpacing, topInset, bottomInset, leftInset, styleMap, firstMetric, secondMetric, thirdMetric, pageBorders, flags, sink, (androidx.compose.runtime.Composer) composer, widthFlags, heightFlags);
        return kd.o_2.a;
    }
}
