/*
 * Represents a coloured highlight on one page as a list of Rect2 rectangles and implements
 * ChartItem. Each geometry operation builds a new list by mapping every rectangle, then hands it
 * to copy, which keeps page and color and swaps in the new list. withColor goes through copy the
 * other way, keeping the rectangles and replacing the color. bounds folds the list into one
 * enclosing Rect2. All fields are final, and each operation returns a new Highlight.
 */
package app.document2;

import app.collections.CollectionUtils2;
import app.support.BuilderAppender;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class Highlight implements ChartItem {
    public final int page;
    /**
     * Every operation reads the elements as Rect2, so any other element type fails with
     * ClassCastException.
     */
    public final List rects;
    public final Rgb color;

    public Highlight(int page, List rects, Rgb rgb) {
        le.k_2.g(rects, "rects");
        le.k_2.g(rgb, "color");
        this.page = page;
        this.rects = rects;
        this.color = rgb;
    }

    // Bit 2 keeps the current rects, bit 4 keeps the current color.
    public static Highlight copy(Highlight highlight, ArrayList rects, Rgb rgb, int i) {
        int i3 = highlight.page;
        List list = (i & 2) != 0 ? highlight.rects : rects;
        if ((i & 4) != 0) {
            rgb = highlight.color;
        }
        return new Highlight(i3, list, rgb);
    }

    /**
     * For each rectangle, passes d as both of the first two clampTo arguments, followed by d2 and
     * d3. Mask 5 sets bits 1 and 4 but not bit 2, so copy uses the new list and keeps the current
     * color.
     */
    @Override
    public final ChartItem scaleRects(double d, double d2, double d3) {
        List list = this.rects;
        Iterable<Rect2> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils2.R(iterable, 10));
        for (Rect2 rect2 : iterable) {
            arrayList.add(rect2.clampTo(d, d, d2, d3));
        }
        return copy(this, arrayList, null, 5);
    }

    /**
     * An empty list yields a Rect2 of four zeros. Otherwise four passes find the smallest minX and
     * minY and the largest maxX and maxY. Take one rectangle with minX 0, minY 0, maxX 2, maxY 2
     * and another with minX 1, minY -1, maxX 3, maxY 1: the result has minX 0, minY -1, maxX 3,
     * maxY 2.
     */
    @Override
    public final Rect2 bounds() {
        List list = this.rects;
        if (list.isEmpty()) {
            return new Rect2(0.0d, 0.0d, 0.0d, 0.0d);
        }
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        double minX = ((Rect2) it.next()).minX();
        while (it.hasNext()) {
            minX = Math.min(minX, ((Rect2) it.next()).minX());
        }
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        double minY = ((Rect2) it2.next()).minY();
        while (it2.hasNext()) {
            minY = Math.min(minY, ((Rect2) it2.next()).minY());
        }
        Iterator it3 = list.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxX = ((Rect2) it3.next()).maxX();
        while (it3.hasNext()) {
            maxX = Math.max(maxX, ((Rect2) it3.next()).maxX());
        }
        Iterator it4 = list.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxY = ((Rect2) it4.next()).maxY();
        while (it4.hasNext()) {
            maxY = Math.max(maxY, ((Rect2) it4.next()).maxY());
        }
        return new Rect2(minX, minY, maxX, maxY);
    }

    @Override
    public final int getPage() {
        return this.page;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Highlight)) {
            return false;
        }
        Highlight highlight = (Highlight) obj;
        if (this.page != highlight.page) {
            return false;
        }
        if (!le.k_2.c(this.rects, highlight.rects)) {
            return false;
        }
        return le.k_2.c(this.color, highlight.color);
    }

    /**
     * Mask 3 sets bits 1 and 2, so copy keeps the current rectangles and takes rgb as the new
     * color. page is always carried over.
     */
    @Override
    public final ChartItem withColor(Rgb rgb) {
        le.k_2.g(rgb, "color");
        return copy(this, null, rgb, 3);
    }

    /**
     * Uses the same mapping as scaleRects, but passes all four arguments to clampTo unchanged.
     */
    @Override
    public final ChartItem transformRects(double d, double d2, double d3, double d4) {
        List list = this.rects;
        Iterable<Rect2> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils2.R(iterable, 10));
        for (Rect2 rect2 : iterable) {
            arrayList.add(rect2.clampTo(d, d2, d3, d4));
        }
        return copy(this, arrayList, null, 5);
    }

    @Override
    public final int hashCode() {
        return this.color.hashCode() + BuilderAppender.b(Integer.hashCode(this.page) * 31, 31, this.rects);
    }

    /**
     * Shifts each rectangle with offset(d, d2) and rebuilds through copy with mask 5, which keeps
     * the color.
     */
    @Override
    public final ChartItem translateRects(double d, double d2) {
        List list = this.rects;
        Iterable<Rect2> iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionUtils2.R(iterable, 10));
        for (Rect2 rect2 : iterable) {
            arrayList.add(rect2.offset(d, d2));
        }
        return copy(this, arrayList, null, 5);
    }

    @Override
    public final String toString() {
        return "Highlight(page=" + this.page + ", rects=" + this.rects + ", color=" + this.color + ")";
    }
}
