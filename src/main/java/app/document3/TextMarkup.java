/*
 * Holds a markup of one kind as a list of rectangles on a page, together with a color, and answers
 * the path painter calls by returning new instances instead of changing this one. Each transform
 * maps every rectangle into a new list and rebuilds the markup through copy. The mask passed to
 * copy decides whether the current rects and the current color are carried over. The bounds are
 * the smallest rectangle that covers every rect.
 */
package app.document3;

import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class TextMarkup implements PathPainter {
    public final int page;
    public final List rects;
    public final RgbColor color;
    public final MarkupType kind;

    public TextMarkup(int page, List rects, RgbColor color, MarkupType kind) {
        this.page = page;
        this.rects = rects;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final PathPainter setRgbColor(double r, double g, double b) {
        List rectangles = this.rects;
        // A new list is built so this instance's rects stay unchanged; mask 13 has bit 4 set, so
        // the current color is kept and the new rects are used.
        ArrayList moved = new ArrayList<>(ld.p_2.y0(rectangles, 10));
        for (Rect2 rect : (Iterable<Rect2>) rectangles) {
            moved.add(rect.clampTo(r, r, g, b));
        }
        return copy(this, moved, null, 13);
    }

    // Mask bit 2 keeps the current rects, bit 4 the current color
    public static TextMarkup copy(TextMarkup source, ArrayList newRects, RgbColor newColor, int mask) {
        List rectList = newRects;
        int page = source.page;
        if ((mask & 2) != 0) {
            rectList = source.rects;
        }
        if ((mask & 4) != 0) {
            newColor = source.color;
        }
        MarkupType kind = source.kind;
        source.getClass();
        ae.l_2.g(newColor, "color");
        return new TextMarkup(page, rectList, newColor, kind);
    }

    @Override
    public final PathPainter setStrokeColor(RgbColor color) {
        ae.l_2.g(color, "color");
        // Only the color changes; with mask 11 the rectangle list is shared with this instance
        // rather than rebuilt.
        return copy(this, null, color, 11);
    }

    @Override
    public final PathPainter setCmykColor(double c, double m, double y, double k) {
        List rectangles = this.rects;
        ArrayList moved = new ArrayList<>(ld.p_2.y0(rectangles, 10));
        for (Rect2 rect : (Iterable<Rect2>) rectangles) {
            moved.add(rect.clampTo(c, m, y, k));
        }
        return copy(this, moved, null, 13);
    }

    @Override
    public final PathPainter lineTo(double x, double y) {
        List rectangles = this.rects;
        // Each rectangle is replaced by its translate result for (x, y), and the color is kept.
        ArrayList moved = new ArrayList<>(ld.p_2.y0(rectangles, 10));
        for (Rect2 rect : (Iterable<Rect2>) rectangles) {
            moved.add(rect.translate(x, y));
        }
        return copy(this, moved, null, 13);
    }

    @Override
    public final int getCommandCount() {
        return this.page;
    }

    @Override
    public final Rect2 getBounds() {
        List rectangles = this.rects;
        // An empty list gives a zero-size rect at the origin rather than throwing.
        if (rectangles.isEmpty()) {
            return new Rect2(0.0, 0.0, 0.0, 0.0);
        }
        
        // Four separate passes take the smallest minX and minY and the largest maxX and maxY;
        // rects spanning x 0 to 2, y 0 to 2 and x 1 to 3, y -1 to 1 give x 0 to 3, y -1 to 2.
        Iterator xIter = rectangles.iterator();
        if (!xIter.hasNext()) {
            throw new NoSuchElementException();
        }
        double minX = ((Rect2) xIter.next()).minX();
        while (xIter.hasNext()) {
            minX = Math.min(minX, ((Rect2) xIter.next()).minX());
        }
        
        Iterator yIter = rectangles.iterator();
        if (!yIter.hasNext()) {
            throw new NoSuchElementException();
        }
        double minY = ((Rect2) yIter.next()).minY();
        while (yIter.hasNext()) {
            minY = Math.min(minY, ((Rect2) yIter.next()).minY());
        }
        
        Iterator mxIter = rectangles.iterator();
        if (!mxIter.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxX = ((Rect2) mxIter.next()).maxX();
        while (mxIter.hasNext()) {
            maxX = Math.max(maxX, ((Rect2) mxIter.next()).maxX());
        }
        
        Iterator myIter = rectangles.iterator();
        if (!myIter.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxY = ((Rect2) myIter.next()).maxY();
        while (myIter.hasNext()) {
            maxY = Math.max(maxY, ((Rect2) myIter.next()).maxY());
        }
        
        return new Rect2(minX, minY, maxX, maxY);
    }

    /**
     * Two markups are equal only when page, rects, color and kind all match, and hashCode combines
     * the same four fields, so equal markups hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextMarkup)) {
            return false;
        }
        TextMarkup other = (TextMarkup) o;
        if (page != other.page) {
            return false;
        }
        if (!ae.l_2.c(rects, other.rects)) {
            return false;
        }
        if (!ae.l_2.c(color, other.color)) {
            return false;
        }
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        int rectsHash = ValueHelpers.mixHash(Integer.hashCode(page) * 31, 31, rects);
        int colorHash = (color.hashCode() + rectsHash) * 31;
        return kind.hashCode() + colorHash;
    }

    @Override
    public final String toString() {
        return "TextMarkup(page=" + page + ", rects=" + rects + ", color=" + color + ", kind=" + kind + ")";
    }
}
