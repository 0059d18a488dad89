/*
 * Builds the PDF objects for a square or circle annotation with its own appearance. invoke takes
 * the page's object reference and a free object number i, then writes a content stream that fills
 * the shape and may stroke an inset outline. It wraps that stream in a compressed Form XObject
 * numbered i. It also writes an annotation dictionary numbered i + 1, whose /AP /N points back at
 * object i. The two entries are returned paired with a list holding only the annotation's number.
 */
package app.document3;

import app.concat.StringConcat;
import app.error.IllegalStateError;
import app.opener.StringHelper;
import app.result.ResultUtils;
import app.ripple.StringUtils;
import app.strings.Strings;
import java.nio.charset.Charset;
import java.util.List;

public final class HighlightAppearance implements kotlin.jvm.functions.Function2 {
    /**
     * Supplies the box, shape, fill colour, stroke colour and border width that invoke reads.
     */
    public final AppearanceConfig config;
    /**
     * One opacity used for both fill and stroke; values of 0.999 or more count as opaque.
     */
    public final double opacity;

    public HighlightAppearance(AppearanceConfig config, double opacity) {
        this.config = config;
        this.opacity = opacity;
    }

    /**
     * obj must be the page's ObjectRef and obj2 an Integer object number, or the casts fail.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObjectRef page = (ObjectRef) obj;
        int i = (Integer) obj2;
        ae.l_2.g(page, "page");
        PdfUtils pdfUtils = PdfUtils.INSTANCE;
        AppearanceConfig appearanceConfig = this.config;
        Rect2 rect = appearanceConfig.rect;
        RgbColor fill = appearanceConfig.fill;
        ShapeKind shape = appearanceConfig.shape;
        RgbColor stroke = appearanceConfig.stroke;
        double width = appearanceConfig.width;

        String minX = PdfUtils.formatNumber2(rect.getMinX());
        String minY = PdfUtils.formatNumber2(rect.getMinY());
        String maxX = PdfUtils.formatNumber2(rect.getMaxX());
        String maxY = PdfUtils.formatNumber2(rect.getMaxY());
        String bboxStr = StringUtils.finish(StringConcat.startBuilder("[", minX, " ", minY, " "), maxX, " ", maxY, "]");
        double opacity = this.opacity;
        // With opacity 0.5, this turns on the GS0 state below and an ExtGState resource whose ca
        // and CA are both 0.5. With opacity 1.0, the form gets an empty resource dictionary
        // instead.
        boolean transparent = opacity < 0.999;
        // The border may be at most half as wide as the smaller side of the box
        double width2 = ResultUtils.coerceIn(width, 0.0, Math.min(rect.getWidth(), rect.getHeight()) / 2.0);

        // q and Q bracket the drawing so graphics-state changes stay inside this stream. The fill
        // uses rg and f, and the outline uses RG, w and S.
        StringBuilder sb = new StringBuilder("q\n");
        if (transparent) {
            sb.append("/GS0 gs\n");
        }
        sb.append(fill.toUnitString() + " rg\n");
        sb.append(PdfUtils.shapeToPath(rect, shape));
        sb.append("f\n");
        // width2 is 0 when the width was zero or negative, or when the box has a zero side, and
        // then no stroke is drawn. For a 20 x 10 box, a width of 8 is cut to 5.
        if (width2 > 0.0) {
            // Inset the outline by half the border width so the stroke stays inside the box
            double halfWidth = width2 / 2.0;
            // Example: box (0,0,20,10) with width2 4 is inset by 2 to (2,2,18,8), so the 4-unit
            // stroke centred on that path ends at the box edge.
            Rect2 inset = new Rect2(rect.getMinX() + halfWidth, rect.getMinY() + halfWidth, rect.getMaxX() - halfWidth, rect.getMaxY() - halfWidth);
            sb.append(stroke.toUnitString() + " RG\n" + PdfUtils.formatNumber2(width2) + " w\n");
            sb.append(PdfUtils.shapeToPath(inset, shape));
            sb.append("S\n");
        }
        String content = sb.append("Q\n").toString();

        Charset charset = ie.a_2.f;
        byte[] bytes = content.getBytes(charset);
        ae.l_2.f(bytes, "getBytes(...)");
        // The form dictionary below takes /Length from these compressed bytes and declares
        // /FlateDecode, so the two must stay consistent.
        byte[] compressBytes = HeaderParser.compressBytes(bytes);
        // The appearance stream takes object number i and the annotation the number after it.
        int annotNumber = i + 1;
        String resources = transparent ? StringUtils.concat("/Resources << /ExtGState << /GS0 << /Type /ExtGState /ca ", PdfUtils.formatNumber2(opacity), " /CA ", PdfUtils.formatNumber2(opacity), " >> >> >> ") : "/Resources << >> ";
        int length = compressBytes.length;
        String formDict = StringConcat.finishWithInt(StringConcat.startBuilder("<< /Type /XObject /Subtype /Form /FormType 1 /BBox ", bboxStr, " ", resources, "/Length "), length, " /Filter /FlateDecode >>");

        // The same bbox string serves as the form's /BBox and the annotation's /Rect, so the
        // appearance covers exactly the annotation area.
        AnnotEntry appearanceEntry = new AnnotEntry(i, Strings.concat(formDict, "\nstream\n", new String(compressBytes, charset), "\nendstream"), 0);
        // Ordinal 0 gives a Square annotation and ordinal 1 a Circle; any other ShapeKind constant
        // throws IllegalStateError.
        int ordinal = shape.ordinal();
        String subtype;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new IllegalStateError(0);
            }
            subtype = "Circle";
        } else {
            subtype = "Square";
        }
        String fillStr = fill.toUnitString();
        String strokeStr = stroke.toUnitString();
        String widthStr = PdfUtils.formatNumber2(width2);
        String opacityStr = PdfUtils.formatNumber2(opacity);
        int pageNumber = page.number;
        int pageGeneration = page.generation;
        AnnotEntry[] entryArr = new AnnotEntry[2];
        entryArr[0] = appearanceEntry;
        // /IC and /C hold the fill and stroke colours, /BS /W the clamped width and /CA the
        // opacity; /F 4 sets the Print flag.
        StringBuilder annot = StringConcat.startBuilder("<< /Type /Annot /Subtype /", subtype, " /Rect ", bboxStr, " /IC [");
        StringConcat.appendAll(annot, fillStr, "] /C [", strokeStr, "] /BS << /W ");
        StringConcat.appendAll(annot, widthStr, " >> /CA ", opacityStr, " /F 4 /P ");
        // /P refers to the page as number, generation and R.
        StringHelper.appendIntPair(annot, pageNumber, " ", pageGeneration, " R /AP << /N ");
        String annotDict = StringConcat.finishWithInt(annot, i, " 0 R >> >>");
        entryArr[1] = new AnnotEntry(annotNumber, annotDict, 0);
        List entries = ResultUtils.listOf(entryArr);
        List numbers = ResultUtils.singletonList(annotNumber);
        return new kotlin.Pair(entries, numbers);
    }
}
