/*
 * An immutable highlight on one page, made of a page number, a list of Rect2 areas and a colour.
 * Each PathPainter transform maps every rectangle through a Rect2 method into a new list. It then
 * returns a fresh Highlight through copy$default and leaves the receiver untouched. getBounds
 * folds all rectangles into one enclosing box, and equals, hashCode and toString cover all three
 * fields.
 */
package app.document3;

import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class Highlight implements PathPainter {
    /**
     * Page number, which getCommandCount also reports.
     */
    public final int page;
    /**
     * The list passed in is stored as is; the transforms build new lists rather than changing this
     * one.
     */
    public final List<Rect2> rects;
    public final RgbColor color;

    public Highlight(int page, List<Rect2> list, RgbColor color) {
        ae.l_2.g(list, "rects");
        ae.l_2.g(color, "color");
        this.page = page;
        this.rects = list;
        this.color = color;
    }

    /**
     * Builds a new Highlight, with the mask choosing which fields come from the receiver. Bit 2
     * keeps the old rects, bit 4 keeps the old colour, and page always comes from the receiver.
     * With mask 5 the new list is used and the colour kept; with mask 3 the rects are kept and the
     * new colour used.
     */
    public static Highlight copy$default(Highlight highlight, ArrayList arrayList, RgbColor rgbColor, int i) {
        List list = arrayList;
        int page = highlight.page;
        if ((i & 2) != 0) {
            list = highlight.rects;
        }
        if ((i & 4) != 0) {
            rgbColor = highlight.color;
        }
        highlight.getClass();
        ae.l_2.g(list, "rects");
        ae.l_2.g(rgbColor, "color");
        return new Highlight(page, list, rgbColor);
    }

    /**
     * For each rectangle this passes scale as both of clampTo's first two arguments, followed by
     * dx and dy. Colour and page are kept through mask 5.
     */
    @Override
    public final PathPainter setRgbColor(double scale, double dx, double dy) {
        List<Rect2> list = this.rects;
        ArrayList arrayList = new ArrayList(ld.p_2.y0(list, 10));
        for (Rect2 rect2 : list) {
            arrayList.add(rect2.clampTo(scale, scale, dx, dy));
        }
        return copy$default(this, arrayList, null, 5);
    }

    @Override
    public final Rect2 getBounds() {
        List<Rect2> list = this.rects;
        // With no rectangles the result is the zero box at the origin, not an exception.
        if (list.isEmpty()) {
            return new Rect2(0.0, 0.0, 0.0, 0.0);
        }
        Iterator<Rect2> it = list.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // Four passes each take the extreme of one edge. For rects (0,0,2,2) and (1,-1,3,1) the
        // result is (0,-1,3,2).
        double minX = ((Rect2) it.next()).getMinX();
        while (it.hasNext()) {
            minX = Math.min(minX, ((Rect2) it.next()).getMinX());
        }
        Iterator<Rect2> it2 = list.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        double minY = ((Rect2) it2.next()).getMinY();
        while (it2.hasNext()) {
            minY = Math.min(minY, ((Rect2) it2.next()).getMinY());
        }
        Iterator<Rect2> it3 = list.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxX = ((Rect2) it3.next()).getMaxX();
        while (it3.hasNext()) {
            maxX = Math.max(maxX, ((Rect2) it3.next()).getMaxX());
        }
        Iterator<Rect2> it4 = list.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxY = ((Rect2) it4.next()).getMaxY();
        while (it4.hasNext()) {
            maxY = Math.max(maxY, ((Rect2) it4.next()).getMaxY());
        }
        return new Rect2(minX, minY, maxX, maxY);
    }

    @Override
    public final int getCommandCount() {
        return this.page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Highlight)) {
            return false;
        }
        Highlight highlight = (Highlight) obj;
        if (this.page != highlight.page || !ae.l_2.c(this.rects, highlight.rects) || !ae.l_2.c(this.color, highlight.color)) {
            return false;
        }
        return true;
    }

    /**
     * Only the colour changes; mask 3 keeps the current rectangles and the page.
     */
    @Override
    public final PathPainter setStrokeColor(RgbColor rgbColor) {
        ae.l_2.g(rgbColor, "color");
        return copy$default(this, null, rgbColor, 3);
    }

    /**
     * Like setRgbColor, but clampTo gets separate first and second arguments for the two axes.
     */
    @Override
    public final PathPainter setCmykColor(double scaleX, double scaleY, double dx, double dy) {
        List<Rect2> list = this.rects;
        ArrayList arrayList = new ArrayList(ld.p_2.y0(list, 10));
        for (Rect2 rect2 : list) {
            arrayList.add(rect2.clampTo(scaleX, scaleY, dx, dy));
        }
        return copy$default(this, arrayList, null, 5);
    }

    public final int hashCode() {
        // Combines page, rects and colour, the same three fields that equals compares.
        return this.color.hashCode() + ValueHelpers.combineListHash(Integer.hashCode(this.page) * 31, 31, this.rects);
    }

    /**
     * Shifts every rectangle by dx and dy through Rect2.translate and keeps the colour.
     */
    @Override
    public final PathPainter lineTo(double dx, double dy) {
        List<Rect2> list = this.rects;
        ArrayList arrayList = new ArrayList(ld.p_2.y0(list, 10));
        for (Rect2 rect2 : list) {
            arrayList.add(rect2.translate(dx, dy));
        }
        return copy$default(this, arrayList, null, 5);
    }

    public final String toString() {
        return "Highlight(page=" + this.page + ", rects=" + this.rects + ", color=" + this.color + ")";
    }
}
