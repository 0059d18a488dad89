/*
 * Carries the current PostScript drawing settings: transformation matrix, current path, clip
 * lists, color command text, stroke parameters, font, color space and pattern. The second
 * constructor builds a starting state from a matrix, a font and a bit mask, and copy produces a
 * state whose path can be built on without touching the original's. Setters and the two clear
 * methods replace fields in place, so every holder of a reference to the same state sees each
 * change.
 */
package postscript;

import app.core2.TaggedHolder;

import java.util.ArrayList;
import java.util.List;

/** Mutable PostScript graphics context plus logical clip polygons. */
public final class PsGraphicsState {
    public int cap;
    /**
     * Holds operator text such as 0 g 0 G rather than numeric color components.
     */
    public String color;
    /**
     * Kept apart from clips; both start as the same value that clearClips and clearClipPolygons
     * assign.
     */
    public List clipPolygons;
    public List clips;
    public PsDictionary font;
    public double lineWidth;
    public PsMatrix matrix;
    public double miterLimit;
    public PsDictionary pattern;
    public TaggedHolder path;
    public int join;
    /**
     * Also operator text; the default is [] 0 d, meaning a solid line.
     */
    public String dash;
    /**
     * Typed as Object because the default is the PsName DeviceGray rather than a PsColorSpace.
     */
    public Object colorSpace;
    public int indexedColor;
    public double separationTint;

    public PsGraphicsState(PsMatrix matrix, TaggedHolder path, List clips, String color, double lineWidth, int cap, int join, double miterLimit, String dash, PsDictionary font, Object colorSpace, PsDictionary pattern, int indexedColor, double separationTint, List clipPolygons) {
        this.matrix = matrix;
        this.path = path;
        this.clips = clips;
        this.color = color;
        this.lineWidth = lineWidth;
        this.cap = cap;
        this.join = join;
        this.miterLimit = miterLimit;
        this.dash = dash;
        this.font = font;
        this.colorSpace = colorSpace;
        this.pattern = pattern;
        this.indexedColor = indexedColor;
        this.separationTint = separationTint;
        this.clipPolygons = clipPolygons;
    }

    /**
     * Each bit tested in flags replaces an argument: bit value 1 swaps the given matrix for a new
     * PsMatrix built from six zeros and 63, bit value 8 sets the color to 0 g 0 G instead of an
     * empty string, and bit value 512 swaps the given font for a new PsDictionary. Other fields
     * get fixed defaults: line width 1, cap and join 0, miter limit 10, no dash, DeviceGray, no
     * pattern, index 0 and tint 1. For example flags 9 gives the zero matrix and the 0 g 0 G color
     * but keeps the font.
     */
    public PsGraphicsState(PsMatrix matrix, PsDictionary font, int flags) {
        this(
            (flags & 1) != 0 ? new PsMatrix(0.0,0.0,0.0,0.0,0.0,0.0,63) : matrix,
            new TaggedHolder((byte) 0, 3),
            vd.v_2.g,
            (flags & 8) != 0 ? "0 g 0 G" : "",
            1.0,
            0,
            0,
            10.0,
            "[] 0 d",
            (flags & 512) != 0 ? new PsDictionary() : font,
            new PsName("DeviceGray", false),
            null,
            0,
            1.0,
            vd.v_2.g
        );
    }

    public PsMatrix getMatrix() {
        return matrix;
    }

    public void setMatrix(PsMatrix matrix) {
        this.matrix = matrix;
    }

    public TaggedHolder getPath() {
        return path;
    }

    public String getColor() {
        return color;
    }

    public double getLineWidth() {
        return lineWidth;
    }

    public int getCap() {
        return cap;
    }

    public int getJoin() {
        return join;
    }

    public double getMiterLimit() {
        return miterLimit;
    }

    public PsDictionary getFont() {
        return font;
    }

    public Object getColorSpace() {
        return colorSpace;
    }

    public PsDictionary getPattern() {
        return pattern;
    }

    public int getIndexedColor() {
        return indexedColor;
    }

    public double getSeparationTint() {
        return separationTint;
    }

    public void setLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public void setJoin(int join) {
        this.join = join;
    }

    public void setMiterLimit(double miterLimit) {
        this.miterLimit = miterLimit;
    }

    public void setDash(String dash) {
        this.dash = dash;
    }

    public void setIndexedColor(int indexedColor) {
        this.indexedColor = indexedColor;
    }

    /**
     * Replaces the list reference instead of emptying the list in place, so a copy that still
     * holds the old list keeps its clips.
     */
    public void clearClips() {
        this.clips = vd.v_2.g;
    }

    /**
     * Uses the same reference swap as clearClips, leaving copies that share the old polygon list
     * untouched.
     */
    public void clearClipPolygons() {
        this.clipPolygons = vd.v_2.g;
    }

    /**
     * Compares all fifteen fields and stops at the first mismatch; doubles go through
     * Double.compare, so NaN equals NaN while 0.0 and -0.0 differ, which keeps equals in step with
     * Double.hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PsGraphicsState)) {
            return false;
        } else {
            PsGraphicsState that = (PsGraphicsState) other;
            if (!le.k_2.c(this.matrix, that.matrix)) {
                return false;
            } else if (!le.k_2.c(this.path, that.path)) {
                return false;
            } else if (!le.k_2.c(this.clips, that.clips)) {
                return false;
            } else if (!le.k_2.c(this.color, that.color)) {
                return false;
            } else if (java.lang.Double.compare(this.lineWidth, that.lineWidth) != 0) {
                return false;
            } else if (this.cap != that.cap) {
                return false;
            } else if (this.join != that.join) {
                return false;
            } else if (java.lang.Double.compare(this.miterLimit, that.miterLimit) != 0) {
                return false;
            } else if (!le.k_2.c(this.dash, that.dash)) {
                return false;
            } else if (!le.k_2.c(this.font, that.font)) {
                return false;
            } else if (!le.k_2.c(this.colorSpace, that.colorSpace)) {
                return false;
            } else if (!le.k_2.c(this.pattern, that.pattern)) {
                return false;
            } else if (this.indexedColor != that.indexedColor) {
                return false;
            } else if (java.lang.Double.compare(this.separationTint, that.separationTint) != 0) {
                return false;
            } else {
                return le.k_2.c(this.clipPolygons, that.clipPolygons);
            }
        }
    }

    /**
     * Hashes the same fifteen fields with the multiply-by-31 scheme; only pattern and clipPolygons
     * are checked for null before hashing.
     */
    @Override
    public int hashCode() {
        int result = this.matrix.hashCode();
        result = ((result * 31 + this.path.hashCode()) * 31 + this.clips.hashCode()) * 31 + this.color.hashCode();
        result = result * 31 + java.lang.Double.hashCode(this.lineWidth);
        result = result * 31 + Integer.hashCode(this.cap);
        result = result * 31 + Integer.hashCode(this.join);
        result = result * 31 + java.lang.Double.hashCode(this.miterLimit);
        result = ((((result * 31 + this.dash.hashCode()) * 31 + this.font.hashCode()) * 31 + this.colorSpace.hashCode()) * 31 + (this.pattern != null ? this.pattern.hashCode() : 0)) * 31 + Integer.hashCode(this.indexedColor);
        result = result * 31 + java.lang.Double.hashCode(this.separationTint);
        return result * 31 + (this.clipPolygons != null ? this.clipPolygons.hashCode() : 0);
    }

    /**
     * Builds a new TaggedHolder with the arguments the second constructor uses, appends every
     * segment object from this path into it, and carries over the current and start points, so
     * later path building on either state leaves the other's segment list alone; both segment
     * lists must be ArrayList instances for the casts to succeed. In-place changes to the shared
     * matrix, font or pattern objects show in both states, while setters that replace a field
     * affect only one.
     */
    public PsGraphicsState copy() {
        PsMatrix matrix = this.matrix;
        // The path is copied; everything else is shared
        TaggedHolder path = new TaggedHolder((byte) 0, 3);
        ((ArrayList) path.segments).addAll((ArrayList) this.path.segments);
        path.currentPoint = this.path.currentPoint;
        path.startPoint = this.path.startPoint;
        List clips = this.clips;
        String color = this.color;
        double lineWidth = this.lineWidth;
        int cap = this.cap;
        int join = this.join;
        double miterLimit = this.miterLimit;
        String dash = this.dash;
        PsDictionary font = this.font;
        Object colorSpace = this.colorSpace;
        PsDictionary pattern = this.pattern;
        int indexedColor = this.indexedColor;
        double separationTint = this.separationTint;
        List clipPolygons = this.clipPolygons;
        return new PsGraphicsState(matrix, path, clips, color, lineWidth, cap, join, miterLimit, dash, font, colorSpace, pattern, indexedColor, separationTint, clipPolygons);
    }

    /**
     * Labels differ from field names in two places: the prefix is PsGraphics and miterLimit prints
     * as miter.
     */
    @Override
    public String toString() {
        PsMatrix matrix = this.matrix;
        TaggedHolder path = this.path;
        List clips = this.clips;
        String color = this.color;
        double lineWidth = this.lineWidth;
        int cap = this.cap;
        int join = this.join;
        double miterLimit = this.miterLimit;
        String dash = this.dash;
        PsDictionary font = this.font;
        Object colorSpace = this.colorSpace;
        PsDictionary pattern = this.pattern;
        int indexedColor = this.indexedColor;
        double separationTint = this.separationTint;

        StringBuilder builder = new StringBuilder("PsGraphics(matrix=");
        builder.append(matrix);
        builder.append(", path=");
        builder.append(path);
        builder.append(", clips=");
        builder.append(clips);
        builder.append(", color=");
        builder.append(color);
        builder.append(", lineWidth=");
        builder.append(lineWidth);
        builder.append(", cap=");
        builder.append(cap);
        builder.append(", join=");
        builder.append(join);
        builder.append(", miter=");
        builder.append(miterLimit);
        builder.append(", dash=");
        builder.append(dash);
        builder.append(", font=");
        builder.append(font);
        builder.append(", colorSpace=");
        builder.append(colorSpace);
        builder.append(", pattern=");
        builder.append(pattern);
        builder.append(", indexedColor=");
        builder.append(indexedColor);
        builder.append(", separationTint=");
        builder.append(separationTint);
        builder.append(", clipPolygons=");
        builder.append(this.clipPolygons);
        builder.append(")");
        return builder.toString();
    }
}
