/*
 * Holds one drawing primitive, meaning its points, layer, colour, stroke, dash pattern, optional
 * text with height, rotation and alignment, owner layers and endpoints, and computes its
 * axis-aligned extent once in the constructor. The extent, passed to WebSource as min x, min y,
 * max x, max y, comes from a rotated text box when text is set and otherwise from the points
 * padded by the stroke width. It is all zeros when there are no points. equals, hashCode and
 * toString cover every field except bounds, which is derived from the others.
 */
package app.document3;

import app.layout.LayoutMath;
import app.ripple.StringUtils;
import database.ValueHelpers;
import formatting.Updates;
import geometry.Trig;
import hashing.HashMix;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import results.ResultUtils;
import strings.StringConcat;

public final class CadPrimitive {
    /**
     * Point2D values; for text, the anchor that places and rotates the box is taken from this
     * list.
     */
    public final ArrayList points;
    public final String layer;
    public final int rgb;
    public final double width;
    public final List dash;
    public final boolean closed;
    public final boolean fill;
    /**
     * Null for non-text primitives; when set, height, rotation and align shape bounds and width
     * plays no part in it.
     */
    public final String text;
    public final double height;
    /**
     * Degrees; converted to radians when the text box is rotated.
     */
    public final double rotation;
    /**
     * 1 centres the text on the anchor, 2 ends it at the anchor, and any other value starts it
     * there.
     */
    public final int align;
    public final String font;
    public final LinkedHashSet ownerLayers;
    public final double lineweight;
    public final ArrayList endpoints;
    public final boolean mask;
    public final String layout;
    /**
     * Set once in the constructor and never changed.
     */
    public final WebSource bounds;

    public CadPrimitive(ArrayList points, String layer, int rgb, double width, List dash, boolean closed, boolean fill, String text, double height, double rotation, int align, String font, LinkedHashSet ownerLayers, double lineweight, ArrayList endpoints, boolean mask, String layout) {
        ae.l_2.g(font, "font");
        this.points = points;
        this.layer = layer;
        this.rgb = rgb;
        this.width = width;
        this.dash = dash;
        this.closed = closed;
        this.fill = fill;
        this.text = text;
        this.height = height;
        this.rotation = rotation;
        this.align = align;
        this.font = font;
        this.ownerLayers = ownerLayers;
        this.lineweight = lineweight;
        this.endpoints = endpoints;
        this.mask = mask;
        this.layout = layout;
        WebSource box;
        // No points means an all-zero box even for text, so the text branch only runs with at
        // least one point.
        if (points.isEmpty()) {
            box = new WebSource(0.0, 0.0, 0.0, 0.0);
        } else if (text != null) {
            // Text extent estimated from the longest line and line count, rotated about the insertion point
            double glyphWidth = 0.65 * height;
            Iterator lines = ie.m_2.x1(text).iterator();
            Integer longest;
            if (!lines.hasNext()) {
                longest = null;
            } else {
                longest = ((String) lines.next()).length();
                while (lines.hasNext()) {
                    Integer length = ((String) lines.next()).length();
                    // Only a strictly longer line replaces the current maximum, so ties keep the
                    // earlier one.
                    if (longest.compareTo(length) < 0) {
                        longest = length;
                    }
                }
            }
            // At least one glyph wide even with no or empty lines; height 10 with a longest line
            // of 4 characters gives 26.
            double textWidth = glyphWidth * Math.max(1, longest != null ? longest.intValue() : 1);
            String content = this.text;
            int lineBreaks = 0;
            // Counts only '\n' characters: "a\nb\nc" has 2 breaks, so three lines.
            for (int index = 0; index < content.length(); index++) {
                if (content.charAt(index) == '\n') {
                    lineBreaks++;
                }
            }
            // Horizontal span relative to the anchor before rotation; with width 26, align 1 spans
            // -13..13, 2 spans -26..0, and others span 0..26.
            int alignment = this.align;
            double left;
            if (alignment != 1) {
                if (alignment != 2) {
                    left = 0.0;
                } else {
                    left = -textWidth;
                }
            } else {
                left = -textWidth / 2;
            }
            Point2D[] corners = new Point2D[4];
            // Top sits at height; each line break adds 1.2 × height below, plus 0.25 × height
            // under the last line, so height 10 with one break gives a bottom of -14.5.
            double bottom = -height * 1.2 * lineBreaks - 0.25 * height;
            corners[0] = new Point2D(left, bottom);
            double right = textWidth + left;
            corners[1] = new Point2D(right, bottom);
            corners[2] = new Point2D(right, height);
            corners[3] = new Point2D(left, height);
            Iterable cornerList = ResultUtils.listOf(corners);
            // Degrees to radians; 90 becomes π/2.
            double radians = this.rotation * 3.141592653589793 / 180;
            Point2D anchor = (Point2D) ld.o_2.Z0(this.points);
            int capacity = ld.p_2.y0(cornerList, 10);
            ArrayList rotated = new ArrayList<>(capacity);
            // Each of the four corners is rotated and moved to the anchor; bounds then take the
            // extremes of the rotated corners, so a tilted box is enclosed by a larger
            // axis-aligned one.
            for (Point2D corner : (Iterable<Point2D>) cornerList) {
                double anchorX = anchor.x;
                double cornerX = corner.x;
                double cornerY = corner.y;
                double rotatedX = Trig.cosTerm(radians, cornerX, anchorX) - Math.sin(radians) * cornerY;
                double anchorY = anchor.y;
                double rotatedY = Trig.cosTerm(radians, cornerY, Trig.sinTerm(radians, corner.x, anchorY));
                rotated.add(new Point2D(rotatedX, rotatedY));
            }
            Iterator minXIterator = rotated.iterator();
            if (!minXIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double minX = ((Point2D) minXIterator.next()).x;
            while (minXIterator.hasNext()) {
                minX = Math.min(minX, ((Point2D) minXIterator.next()).x);
            }
            Iterator minYIterator = rotated.iterator();
            if (!minYIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double minY = ((Point2D) minYIterator.next()).y;
            while (minYIterator.hasNext()) {
                minY = Math.min(minY, ((Point2D) minYIterator.next()).y);
            }
            Iterator maxXIterator = rotated.iterator();
            if (!maxXIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxX = ((Point2D) maxXIterator.next()).x;
            while (maxXIterator.hasNext()) {
                maxX = Math.max(maxX, ((Point2D) maxXIterator.next()).x);
            }
            Iterator maxYIterator = rotated.iterator();
            if (!maxYIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxY = ((Point2D) maxYIterator.next()).y;
            while (maxYIterator.hasNext()) {
                maxY = Math.max(maxY, ((Point2D) maxYIterator.next()).y);
            }
            box = new WebSource(minX, minY, maxX, maxY);
        } else {
            // Point extent widened by half the stroke width on every side
            Iterator minXIterator = points.iterator();
            if (!minXIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double minX = ((Point2D) minXIterator.next()).x;
            while (minXIterator.hasNext()) {
                minX = Math.min(minX, ((Point2D) minXIterator.next()).x);
            }
            // Example: points (0,0) and (10,5) with width 2 give the box -1, -1, 11, 6.
            double two = 2;
            double left = minX - this.width / two;
            Iterator minYIterator = this.points.iterator();
            if (!minYIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double minY = ((Point2D) minYIterator.next()).y;
            while (minYIterator.hasNext()) {
                minY = Math.min(minY, ((Point2D) minYIterator.next()).y);
            }
            double top = minY - this.width / two;
            Iterator maxXIterator = this.points.iterator();
            if (!maxXIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxX = ((Point2D) maxXIterator.next()).x;
            while (maxXIterator.hasNext()) {
                maxX = Math.max(maxX, ((Point2D) maxXIterator.next()).x);
            }
            double right = this.width / two + maxX;
            Iterator maxYIterator = this.points.iterator();
            if (!maxYIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            double maxY = ((Point2D) maxYIterator.next()).y;
            while (maxYIterator.hasNext()) {
                maxY = Math.max(maxY, ((Point2D) maxYIterator.next()).y);
            }
            box = new WebSource(left, top, right, this.width / two + maxY);
        }
        this.bounds = box;
    }

    /**
     * Field-by-field comparison; doubles go through Double.compare, so NaN equals NaN and 0.0
     * differs from -0.0.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CadPrimitive) {
                CadPrimitive cadPrimitive = (CadPrimitive) other;
                if (this.points.equals(cadPrimitive.points) && this.layer.equals(cadPrimitive.layer) && this.rgb == cadPrimitive.rgb && Double.compare(this.width, cadPrimitive.width) == 0 && this.dash.equals(cadPrimitive.dash) && this.closed == cadPrimitive.closed && this.fill == cadPrimitive.fill && ae.l_2.c(this.text, cadPrimitive.text) && Double.compare(this.height, cadPrimitive.height) == 0 && Double.compare(this.rotation, cadPrimitive.rotation) == 0 && this.align == cadPrimitive.align && ae.l_2.c(this.font, cadPrimitive.font) && this.ownerLayers.equals(cadPrimitive.ownerLayers) && Double.compare(this.lineweight, cadPrimitive.lineweight) == 0 && this.endpoints.equals(cadPrimitive.endpoints) && this.mask == cadPrimitive.mask && this.layout.equals(cadPrimitive.layout)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a running hash with multiplier 31 through helper methods, in the same
     * field order as equals; a null text contributes 0.
     */
    @Override
    public int hashCode() {
        int layerHash = StringConcat.combineStringHash(this.points.hashCode() * 31, this.layer, 31);
        int rgbHash = StringUtils.mixHash(this.rgb, layerHash, 31);
        int fillHash = HashMix.sumHashed(HashMix.sumHashed(ValueHelpers.combineListHash(LayoutMath.hashScaled(this.width, rgbHash, 31), 31, this.dash), 31, this.closed), 31, this.fill);
        String content = this.text;
        int rotationHash = LayoutMath.hashScaled(this.rotation, LayoutMath.hashScaled(this.height, (fillHash + (content == null ? 0 : content.hashCode())) * 31, 31), 31);
        int ownerLayersHash = this.ownerLayers.hashCode();
        return HashMix.sumHashed(LayoutMath.hashListScaled(this.endpoints, LayoutMath.hashScaled(this.lineweight, (StringConcat.combineStringHash(StringUtils.mixHash(this.align, rotationHash, 31), this.font, 31) + ownerLayersHash) * 31, 31), 31), 31, this.mask) + this.layout.hashCode();
    }

    /**
     * Renders every field except bounds, finishing with layout and the closing parenthesis through
     * StringUtils.finishBuilder.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CadPrimitive(points=");
        builder.append(this.points);
        builder.append(", layer=");
        builder.append(this.layer);
        builder.append(", rgb=");
        builder.append(this.rgb);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", dash=");
        builder.append(this.dash);
        builder.append(", closed=");
        builder.append(this.closed);
        builder.append(", fill=");
        builder.append(this.fill);
        builder.append(", text=");
        builder.append(this.text);
        Updates.appendBetween(builder, ", height=", this.height, ", rotation=");
        builder.append(this.rotation);
        builder.append(", align=");
        builder.append(this.align);
        builder.append(", font=");
        builder.append(this.font);
        builder.append(", ownerLayers=");
        builder.append(this.ownerLayers);
        Updates.appendBetween(builder, ", lineweight=", this.lineweight, ", endpoints=");
        builder.append(this.endpoints);
        builder.append(", mask=");
        builder.append(this.mask);
        builder.append(", layout=");
        return StringUtils.finishBuilder(builder, this.layout, ")");
    }
}
