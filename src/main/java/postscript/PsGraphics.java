/*
 * Holds one mutable graphics state for PostScript processing: the transform matrix, current path,
 * clip lists, color and color space, stroke settings, dash, font, pattern, indexed color and
 * separation tint. Callers read and change it through public fields, getters and setters. copy
 * builds a new state whose path list is duplicated, while every other object field keeps the same
 * reference. The clear methods swap in a replacement list rather than emptying the old one, so a
 * copy still holding that list keeps it, and equals and hashCode cover all fifteen fields.
 */
package postscript;

import database.ValueHelpers;

import app.core.TaggedHolder;
import app.layout.LayoutMath;
import app.ripple.StringUtils;
import geometry.Pair2;
import widget.BuilderAppends;

import java.util.ArrayList;
import java.util.List;

public final class PsGraphics {
    public PsMatrix matrix;
    public TaggedHolder path;
    public List clips;
    public String color;
    public double lineWidth;
    public int cap;
    public int join;
    public double miter;
    public String dash;
    public PsDictionary font;
    /**
     * Typed Object so it can hold more than one kind of color space value; the short constructor's
     * default is the PsName DeviceGray.
     */
    public Object colorSpace;
    public PsDictionary pattern;
    public int indexedColor;
    public double separationTint;
    public List clipPolygons;

    /**
     * matrix, clips, color, dash, font and colorSpace go through the argument check, while path,
     * pattern and clipPolygons are not checked here; hashCode handles pattern and clipPolygons as
     * possibly null.
     */
    public PsGraphics(PsMatrix matrix, TaggedHolder path, List clips, String color, double lineWidth, int cap, int join, double miter, String dash, PsDictionary font, Object colorSpace, PsDictionary pattern, int indexedColor, double separationTint, List clipPolygons) {
        ae.l_2.g(matrix, "matrix");
        ae.l_2.g(clips, "clips");
        ae.l_2.g(color, "color");
        ae.l_2.g(dash, "dash");
        ae.l_2.g(font, "font");
        ae.l_2.g(colorSpace, "colorSpace");
        this.matrix = matrix;
        this.path = path;
        this.clips = clips;
        this.color = color;
        this.lineWidth = lineWidth;
        this.cap = cap;
        this.join = join;
        this.miter = miter;
        this.dash = dash;
        this.font = font;
        this.colorSpace = colorSpace;
        this.pattern = pattern;
        this.indexedColor = indexedColor;
        this.separationTint = separationTint;
        this.clipPolygons = clipPolygons;
    }

    // Bits of mask pick the defaults: 1 for the matrix, 8 for the color, 0x200 for the font.
    public PsGraphics(PsMatrix psMatrix, PsDictionary psDictionary, int mask) {
        // Other defaults are a fresh path holder, line width 1, cap and join 0, miter 10, dash "[]
        // 0 d", DeviceGray, no pattern, indexed color 0 and tint 1. With mask 0x209 the passed
        // matrix and dictionary are both ignored; with mask 0 both are used and the color is the
        // empty string.
        this((mask & 1) != 0 ? new PsMatrix(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 63) : psMatrix, new TaggedHolder((byte) 0, 19), ld.v_2.h, (mask & 8) != 0 ? "0 g 0 G" : "", 1.0d, 0, 0, 10.0d, "[] 0 d", (mask & 0x200) != 0 ? new PsDictionary() : psDictionary, new PsName("DeviceGray", false), null, 0, 1.0d, ld.v_2.h);
    }

    public final int getCap() {
        return this.cap;
    }

    public final String getColor() {
        return this.color;
    }

    public final Object getColorSpace() {
        return this.colorSpace;
    }

    public final PsDictionary getFont() {
        return this.font;
    }

    public final int getIndexedColor() {
        return this.indexedColor;
    }

    public final int getJoin() {
        return this.join;
    }

    public final double getLineWidth() {
        return this.lineWidth;
    }

    public final PsMatrix getMatrix() {
        return this.matrix;
    }

    public final double getMiter() {
        return this.miter;
    }

    public final TaggedHolder getPath() {
        return this.path;
    }

    public final PsDictionary getPattern() {
        return this.pattern;
    }

    public final double getSeparationTint() {
        return this.separationTint;
    }

    public final PsGraphics copy() {
        TaggedHolder taggedHolder = this.path;
        // The path is copied so that the new state does not share it.
        TaggedHolder pathCopy = new TaggedHolder((byte) 0, 19);
        ((ArrayList) pathCopy.first).addAll((ArrayList) taggedHolder.first);
        pathCopy.second = (Pair2) taggedHolder.second;
        pathCopy.third = (Pair2) taggedHolder.third;
        PsMatrix psMatrix = this.matrix;
        List clipList = this.clips;
        String colorValue = this.color;
        double lineWidthValue = this.lineWidth;
        int capValue = this.cap;
        int joinValue = this.join;
        double miterValue = this.miter;
        String dashValue = this.dash;
        PsDictionary fontValue = this.font;
        Object colorSpaceValue = this.colorSpace;
        PsDictionary patternValue = this.pattern;
        int indexedColorValue = this.indexedColor;
        double tintValue = this.separationTint;
        List polygonList = this.clipPolygons;
        // The same checks as the constructor run on the values just read. matrix, clips, font,
        // pattern and clipPolygons are passed as shared references, so a change made inside one of
        // those objects is seen by both states. Reassigning a field, as the setters and clear
        // methods do, affects only one state.
        ae.l_2.g(psMatrix, "matrix");
        ae.l_2.g(clipList, "clips");
        ae.l_2.g(colorValue, "color");
        ae.l_2.g(dashValue, "dash");
        ae.l_2.g(fontValue, "font");
        ae.l_2.g(colorSpaceValue, "colorSpace");
        return new PsGraphics(psMatrix, pathCopy, clipList, colorValue, lineWidthValue, capValue, joinValue, miterValue, dashValue, fontValue, colorSpaceValue, patternValue, indexedColorValue, tintValue, polygonList);
    }

    public final void setCap(int cap) {
        this.cap = cap;
    }

    public final void clearClipPolygons() {
        // The field is replaced rather than emptied in place, so a state made by copy that shares
        // the old list keeps its polygons.
        this.clipPolygons = ld.v_2.h;
    }

    public final void clearClips() {
        // Replaces the clip list reference in the same way as clearClipPolygons, leaving any copy
        // that shares the old list unchanged.
        this.clips = ld.v_2.h;
    }

    public final void setDash(String dash) {
        // The value goes through the same check the constructor applies to dash before it is
        // stored.
        ae.l_2.g(dash, "<set-?>");
        this.dash = dash;
    }

    public final void setIndexedColor(int indexedColor) {
        this.indexedColor = indexedColor;
    }

    public final void setJoin(int join) {
        this.join = join;
    }

    public final void setLineWidth(double lineWidth) {
        this.lineWidth = lineWidth;
    }

    public final void setMatrix(PsMatrix psMatrix) {
        // The value goes through the same check the constructor applies to matrix, so the
        // replacement passes the same test as the first one.
        ae.l_2.g(psMatrix, "<set-?>");
        this.matrix = psMatrix;
    }

    public final void setMiter(double miter) {
        this.miter = miter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PsGraphics)) {
            return false;
        }
        PsGraphics psGraphics = (PsGraphics) obj;
        // Doubles are compared with Double.compare, so two NaN widths count as equal while 0.0 and
        // -0.0 count as different.
        if (!ae.l_2.c(this.matrix, psGraphics.matrix) || !ae.l_2.c(this.path, psGraphics.path) || !ae.l_2.c(this.clips, psGraphics.clips) || !ae.l_2.c(this.color, psGraphics.color) || Double.compare(this.lineWidth, psGraphics.lineWidth) != 0 || this.cap != psGraphics.cap || this.join != psGraphics.join || Double.compare(this.miter, psGraphics.miter) != 0 || !ae.l_2.c(this.dash, psGraphics.dash) || !ae.l_2.c(this.font, psGraphics.font) || !ae.l_2.c(this.colorSpace, psGraphics.colorSpace) || !ae.l_2.c(this.pattern, psGraphics.pattern) || this.indexedColor != psGraphics.indexedColor || Double.compare(this.separationTint, psGraphics.separationTint) != 0 || !ae.l_2.c(this.clipPolygons, psGraphics.clipPolygons)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals tests them, each step multiplied by 31,
        // starting from the matrix hash.
        int hashCode = this.matrix.hashCode() * 31;
        int hashCode2 = strings.StringConcat.combineStringHash(ValueHelpers.combineListHash((this.path.hashCode() + hashCode) * 31, 31, this.clips), this.color, 31);
        int hashScaled = LayoutMath.hashScaled(this.lineWidth, hashCode2, 31);
        int capHash = StringUtils.combineIntHash(this.cap, hashScaled, 31);
        int joinHash = StringUtils.combineIntHash(this.join, capHash, 31);
        int hashScaled2 = LayoutMath.hashScaled(this.miter, joinHash, 31);
        int dashHash = strings.StringConcat.combineStringHash(hashScaled2, this.dash, 31);
        int combineHash = ValueHelpers.combineHash((this.font.hashCode() + dashHash) * 31, 31, this.colorSpace);
        PsDictionary psDictionary = this.pattern;
        // A null pattern contributes 0 here instead of a hash, and the indexed color is folded in
        // right after it.
        int indexedHash = StringUtils.combineIntHash(this.indexedColor, (combineHash + (psDictionary == null ? 0 : psDictionary.hashCode())) * 31, 31);
        int hashScaled3 = LayoutMath.hashScaled(this.separationTint, indexedHash, 31);
        List list = this.clipPolygons;
        // clipPolygons is added last without the 31 factor and counts as 0 when null.
        return hashScaled3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        PsMatrix psMatrix = this.matrix;
        TaggedHolder taggedHolder = this.path;
        List clipList = this.clips;
        String colorValue = this.color;
        double lineWidthValue = this.lineWidth;
        int capValue = this.cap;
        int joinValue = this.join;
        double miterValue = this.miter;
        String dashValue = this.dash;
        PsDictionary fontValue = this.font;
        Object colorSpaceValue = this.colorSpace;
        PsDictionary patternValue = this.pattern;
        int indexedColorValue = this.indexedColor;
        double tintValue = this.separationTint;
        List polygonList = this.clipPolygons;
        // The text lists every field in declaration order inside PsGraphics( ... ), each one
        // labelled with its name.
        StringBuilder sb = new StringBuilder("PsGraphics(matrix=");
        sb.append(psMatrix);
        sb.append(", path=");
        sb.append(taggedHolder);
        sb.append(", clips=");
        sb.append(clipList);
        sb.append(", color=");
        sb.append(colorValue);
        sb.append(", lineWidth=");
        sb.append(lineWidthValue);
        sb.append(", cap=");
        sb.append(capValue);
        sb.append(", join=");
        sb.append(joinValue);
        sb.append(", miter=");
        sb.append(miterValue);
        sb.append(", dash=");
        sb.append(dashValue);
        sb.append(", font=");
        sb.append(fontValue);
        sb.append(", colorSpace=");
        sb.append(colorSpaceValue);
        sb.append(", pattern=");
        sb.append(patternValue);
        sb.append(", indexedColor=");
        sb.append(indexedColorValue);
        // The tint and the polygon list go through helper calls, and the string closes with ")".
        BuilderAppends.appendDouble(sb, ", separationTint=", tintValue, ", clipPolygons=");
        return ValueHelpers.appendListAndString(")", sb, polygonList);
    }
}
