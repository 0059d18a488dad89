/*
 * Markup on one page made of rectangles, with a color and a MarkupStyle kind. Every geometric
 * operation maps each rect and builds a new instance through copy$default, which keeps page, color
 * and kind, while withColor swaps only the color. Instances are never changed in place, and equals
 * and hashCode both cover page, rects, color and kind.
 */
package app.document2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import strings.BuilderAppender;

public final class TextMarkup implements ChartItem {
    public final List rects;
    public final Rgb color;
    public final MarkupStyle kind;
    public final int page;

    public TextMarkup(int page, List<Rect2> rects, Rgb color, MarkupStyle kind) {
        this.page = page;
        this.rects = rects;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    /**
     * Returns the union box of all rects, and an empty list gives an all-zero box. Each edge is
     * found in its own pass; for example, rects with minX 0 and 1 and maxY 1 and 5 give minX 0 and
     * maxY 5.
     */
    @Override
    public Rect2 bounds() {
        if (rects.isEmpty()) {
            return new Rect2(0.0, 0.0, 0.0, 0.0);
        }
        Iterator minXIterator = rects.iterator();
        double minX = ((Rect2) minXIterator.next()).minX();
        while (minXIterator.hasNext()) {
            minX = Math.min(minX, ((Rect2) minXIterator.next()).minX());
        }
        Iterator minYIterator = rects.iterator();
        double minY = ((Rect2) minYIterator.next()).minY();
        while (minYIterator.hasNext()) {
            minY = Math.min(minY, ((Rect2) minYIterator.next()).minY());
        }
        Iterator maxXIterator = rects.iterator();
        double maxX = ((Rect2) maxXIterator.next()).maxX();
        while (maxXIterator.hasNext()) {
            maxX = Math.max(maxX, ((Rect2) maxXIterator.next()).maxX());
        }
        Iterator maxYIterator = rects.iterator();
        double maxY = ((Rect2) maxYIterator.next()).maxY();
        while (maxYIterator.hasNext()) {
            maxY = Math.max(maxY, ((Rect2) maxYIterator.next()).maxY());
        }
        return new Rect2(minX, minY, maxX, maxY);
    }

    @Override
    public ChartItem scaled(double scale, double dx, double dy) {
        List list = rects;
        ArrayList arrayList = new ArrayList(vd.p_2.R(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Rect2) it.next()).transform(scale, scale, dx, dy));
        }
        // Mask 13 is 8+4+1: bit 4 is set, so the old color is kept, and bit 2 is clear, so the new
        // rects are used.
        return copy$default(this, arrayList, null, 13);
    }

    /**
     * Bit 2 of mask keeps the current rects in place of list, and bit 4 keeps the current color in
     * place of rgb; page and kind always come from textMarkup.
     */
    public static TextMarkup copy$default(TextMarkup textMarkup, ArrayList list, Rgb rgb, int mask) {
        List rectList = list;
        if ((mask & 2) != 0) {
            rectList = textMarkup.rects;
        }
        if ((mask & 4) != 0) {
            rgb = textMarkup.color;
        }
        Rgb newColor = rgb;
        MarkupStyle markupStyle = textMarkup.kind;
        textMarkup.getClass();
        le.k_2.g(newColor, "color");
        return new TextMarkup(textMarkup.page, rectList, newColor, markupStyle);
    }

    @Override
    public ChartItem translated(double dx, double dy) {
        List list = rects;
        ArrayList arrayList = new ArrayList(vd.p_2.R(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Rect2) it.next()).translate(dx, dy));
        }
        return copy$default(this, arrayList, null, 13);
    }

    @Override
    public ChartItem transformed(double sx, double sy, double dx, double dy) {
        List list = rects;
        ArrayList arrayList = new ArrayList(vd.p_2.R(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((Rect2) it.next()).transform(sx, sy, dx, dy));
        }
        return copy$default(this, arrayList, null, 13);
    }

    @Override
    public ChartItem withColor(Rgb rgb) {
        le.k_2.g(rgb, "color");
        // Mask 11 is 8+2+1: bit 2 keeps the existing rects, and bit 4 is clear, so the given color
        // is used.
        return copy$default(this, null, rgb, 11);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMarkup)) {
            return false;
        }
        TextMarkup textMarkup = (TextMarkup) obj;
        if (page != textMarkup.page) {
            return false;
        }
        if (!le.k_2.c(rects, textMarkup.rects) || !le.k_2.c(color, textMarkup.color) || kind != textMarkup.kind) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines page, rects, color and kind, the same fields equals compares.
        return ((color.hashCode() + BuilderAppender.mixHash(Integer.hashCode(page) * 31, 31, rects)) * 31) + kind.hashCode();
    }

    @Override
    public String toString() {
        int pageNumber = page;
        List list = rects;
        Rgb rgb = color;
        MarkupStyle markupStyle = kind;
        StringBuilder sb = new StringBuilder();
        sb.append("TextMarkup(page=");
        sb.append(pageNumber);
        sb.append(", rects=");
        sb.append(list);
        sb.append(", color=");
        sb.append(rgb);
        sb.append(", kind=");
        sb.append(markupStyle);
        sb.append(")");
        return sb.toString();
    }
}
