/*
 * Ink item on one page: a list of strokes with a color, a line width in points and an optional
 * subject and contents. Every geometric or style change returns a new Ink through copy$default,
 * whose mask picks which of strokes, color and width to keep; page, subject and contents always
 * carry over. bounds asks the stroke-bounds computation and falls back to an all-zero rectangle.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Ink implements ChartItem {
    public final int page;
    public final List strokes;
    public final Rgb color;
    public final double widthPt;
    public final String subject;
    public final String contents;

    public Ink(int page, List strokes, Rgb color, double d, String subject, String contents) {
        geom.Intrinsics.checkNotNullParameter(color, "color");
        this.page = page;
        this.strokes = strokes;
        this.color = color;
        this.widthPt = d;
        this.subject = subject;
        this.contents = contents;
    }

    /**
     * Mask bit 2 keeps strokes, 4 keeps color and 8 keeps widthPt; no other bits are read. Callers
     * pass 53 (new strokes and width), 59 (new color), 55 (new width) and 61 (new strokes).
     */
    public static Ink copy$default(Ink ink, ArrayList strokes, Rgb color, double d, int mask) {
        int page = ink.page;
        List<InkStroke> strokes2 = (mask & 2) != 0 ? ink.strokes : strokes;
        Rgb color2 = (mask & 4) != 0 ? ink.color : color;
        double widthPt = (mask & 8) != 0 ? ink.widthPt : d;
        String subject = ink.subject;
        String contents = ink.contents;
        ink.getClass();
        geom.Intrinsics.checkNotNullParameter(strokes2, "strokes");
        geom.Intrinsics.checkNotNullParameter(color2, "color");
        return new Ink(page, strokes2, color2, widthPt, subject, contents);
    }

    @Override // app.document2.ChartItem
    public final ChartItem transform(double scale, double dx, double dy) {
        List<InkStroke> strokes = this.strokes;
        ArrayList arrayList = new ArrayList(constants.CollectionUtils2.collectionSizeOrDefault(strokes, 10));
        for (InkStroke inkStroke : strokes) {
            arrayList.add(inkStroke.remap(scale, scale, dx, dy));
        }
        return copy$default(this, arrayList, null, this.widthPt * scale, 53);
    }

    @Override // app.document2.ChartItem
    public final int getPage() {
        return this.page;
    }

    @Override // app.document2.ChartItem
    public final Rect2 bounds() {
        PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
        Rect2 computeStrokeBounds = PdfObjectParser.computeStrokeBounds(this.strokes);
        // A null result becomes a zero rectangle, so callers never receive null.
        return computeStrokeBounds == null ? new Rect2(0.0, 0.0, 0.0, 0.0) : computeStrokeBounds;
    }

    @Override // app.document2.ChartItem
    public final ChartItem scaleBy(double scX, double scY, double cx, double cy) {
        List<InkStroke> strokes = this.strokes;
        ArrayList arrayList = new ArrayList(constants.CollectionUtils2.collectionSizeOrDefault(strokes, 10));
        for (InkStroke inkStroke : strokes) {
            arrayList.add(inkStroke.remap(scX, scY, cx, cy));
        }
        // Width follows the smaller of the two factors; for example, width 2 with scX 3 and scY
        // 0.5 gives 1.0.
        return copy$default(this, arrayList, null, Math.min(scX, scY) * this.widthPt, 53);
    }

    @Override // app.document2.ChartItem
    public final ChartItem withColor(Rgb color) {
        geom.Intrinsics.checkNotNullParameter(color, "color");
        return copy$default(this, null, color, 0.0, 59);
    }

    @Override // app.document2.ChartItem
    public final ChartItem withWidthPt(double widthPt) {
        // Requests under 0.1, negatives included, become 0.1, while NaN fails the comparison and
        // is kept; transform and scaleBy set the width without this floor.
        if (widthPt < 0.1) {
            widthPt = 0.1;
        }
        return copy$default(this, null, null, widthPt, 55);
    }

    public final int hashCode() {
        // Mixes page, strokes, color, width, subject and contents in that order, matching equals;
        // a null subject or contents adds 0.
        int hashList = strings.BuilderAppender.hashList(Integer.hashCode(this.page) * 31, 31, this.strokes);
        int hashCode = this.color.hashCode();
        int hashDoubleMix = billing2.Helpers.hashDoubleMix(this.widthPt, (hashCode + hashList) * 31, 31);
        String subject = this.subject;
        int withSubject = (hashDoubleMix + (subject == null ? 0 : subject.hashCode())) * 31;
        String contents = this.contents;
        return withSubject + (contents != null ? contents.hashCode() : 0);
    }

    @Override // app.document2.ChartItem
    public final ChartItem translate(double dx, double dy) {
        List<InkStroke> strokes = this.strokes;
        ArrayList arrayList = new ArrayList(constants.CollectionUtils2.collectionSizeOrDefault(strokes, 10));
        for (InkStroke inkStroke : strokes) {
            List list = inkStroke.points;
            // Each stroke is rebuilt from shifted points; for example, points 10, 20, 30, 40 with
            // dx 5 and dy -1 become 15, 19, 35, 39.
            ArrayList arrayList2 = new ArrayList(constants.CollectionUtils2.collectionSizeOrDefault(list, 10));
            int i = 0;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int next = i + 1;
                // The counter goes negative only after int overflow, which is reported as an index
                // overflow.
                if (i < 0) {
                    app.navigation.ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                double doubleValue = ((Number) it.next()).doubleValue();
                // even indices hold x coordinates, odd indices hold y coordinates
                arrayList2.add(Double.valueOf(i % 2 == 0 ? doubleValue + dx : doubleValue + dy));
                i = next;
            }
            arrayList.add(new InkStroke(arrayList2));
        }
        // Mask 61 keeps color and width and replaces only the strokes.
        return copy$default(this, arrayList, null, 0.0, 61);
    }

    public final String toString() {
        int page = this.page;
        List strokes = this.strokes;
        Rgb color = this.color;
        double widthPt = this.widthPt;
        String subject = this.subject;
        String contents = this.contents;
        StringBuilder sb = new StringBuilder("Ink(page=");
        sb.append(page);
        sb.append(", strokes=");
        sb.append(strokes);
        sb.append(", color=");
        sb.append(color);
        sb.append(", widthPt=");
        sb.append(widthPt);
        util.HashUtils.appendFourParts(sb, ", subject=", subject, ", contents=", contents);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ink)) {
            return false;
        }
        Ink ink = (Ink) other;
        // Widths compare through Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (this.page != ink.page || !geom.Intrinsics.areEqual(this.strokes, ink.strokes) || !geom.Intrinsics.areEqual(this.color, ink.color) || Double.compare(this.widthPt, ink.widthPt) != 0 || !geom.Intrinsics.areEqual(this.subject, ink.subject) || !geom.Intrinsics.areEqual(this.contents, ink.contents)) {
            return false;
        }
        return true;
    }
}
