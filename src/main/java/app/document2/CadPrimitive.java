/*
 * Holds one drawable CAD element, its geometry, style, optional text and layer and layout
 * membership, in final fields, and derives its axis-aligned bounds once in the constructor. Text
 * elements get a box estimated from height, line count and longest line, shifted by alignment,
 * transformed with the rotation angle and a point from the point list, and then measured. Other
 * elements take the extent of their points grown by half the stroke width. Equality, hashing and
 * toString cover every stored field except the derived bounds.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import billing2.Helpers;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class CadPrimitive {
    /**
     * Holds CadPoint values; when empty the bounds are all zero whatever else is set.
     */
    public final ArrayList points;
    public final String layer;
    public final int rgb;
    public final double width;
    public final List dash;
    public final boolean closed;
    public final boolean fill;
    public final String text;
    public final double height;
    /**
     * In degrees; converted to radians only for the bounds.
     */
    public final double rotation;
    /**
     * 1 centres the text box on the anchor, 2 puts it wholly to the left, any other value starts
     * it at the anchor.
     */
    public final int align;
    public final String font;
    public final LinkedHashSet ownerLayers;
    public final double lineweight;
    public final ArrayList endpoints;
    public final boolean mask;
    public final String layout;
    /**
     * Derived in the constructor and left out of equals, hashCode and toString.
     */
    public final CadBounds bounds;

    public CadPrimitive(ArrayList arrayList, String str, int i, double d, List list, boolean z, boolean z2, String str2, double d2, double d3, int i2, String str3, LinkedHashSet linkedHashSet, double d4, ArrayList arrayList2, boolean z3, String str4) {
        Integer comparable;
        Intrinsics.checkNotNullParameter(str3, "font");
        this.points = arrayList;
        this.layer = str;
        this.rgb = i;
        this.width = d;
        this.dash = list;
        this.closed = z;
        this.fill = z2;
        this.text = str2;
        this.height = d2;
        this.rotation = d3;
        this.align = i2;
        this.font = str3;
        this.ownerLayers = linkedHashSet;
        this.lineweight = d4;
        this.endpoints = arrayList2;
        this.mask = z3;
        this.layout = str4;
        CadBounds cadBounds;
        // Empty points yield a zero box before either branch needs a point.
        if (arrayList.isEmpty()) {
            cadBounds = new CadBounds(0.0d, 0.0d, 0.0d, 0.0d);
        } else if (str2 != null) {
            // Each character is estimated at 0.65 of the text height.
            double d5 = 0.65d * d2;
            // Longest line length, in characters
            Iterator it = te.n_2.W0(str2).iterator();
            if (!it.hasNext()) {
                comparable = null;
            } else {
                comparable = ((String) it.next()).length();
                while (it.hasNext()) {
                    Integer valueOf = ((String) it.next()).length();
                    if (comparable.compareTo(valueOf) < 0) {
                        comparable = valueOf;
                    }
                }
            }
            // At least one character wide, even when every line is empty.
            double d6 = d5 * Math.max(1, comparable != null ? comparable.intValue() : 1);
            String str5 = this.text;
            int i3 = 0;
            // Counts line breaks; n breaks add n extra lines below the first.
            for (int i4 = 0; i4 < str5.length(); i4++) {
                if (str5.charAt(i4) == '\n') {
                    i3++;
                }
            }
            int i5 = this.align;
            // Example: height 10, text "AB\nC", align 1: width 6.5 * 2 = 13, left edge -6.5, right
            // edge 6.5.
            double d7 = i5 != 1 ? i5 != 2 ? 0.0d : -d6 : -d6 / ((double) 2);
            // The bottom edge drops 1.2 heights per extra line plus a 0.25-height descent; in the
            // example it is -12 - 2.5 = -14.5, while the top edge is the height, 10.
            double d9 = -d2 * 1.2d * i3 - 0.25d * d2;
            double d8 = d6 + d7;
            // Corners of the untransformed box, relative to the anchor.
            Iterable listOfElements = ComposeUtilsKt.listOfElements(new CadPoint[]{new CadPoint(d7, d9), new CadPoint(d8, d9), new CadPoint(d8, d2), new CadPoint(d7, d2)});
            double d10 = (this.rotation * 3.141592653589793d) / 180;
            CadPoint cadPoint = (CadPoint) vd.o_2.s0(this.points);
            ArrayList arrayList3 = new ArrayList(vd.p_2.R(listOfElements, 10));
            Iterator it2 = listOfElements.iterator();
            while (it2.hasNext()) {
                CadPoint cadPoint2 = (CadPoint) it2.next();
                // Each corner is mapped using the angle and the anchor coordinates; the bounds are
                // the min and max over the four mapped corners, so a turned box yields a larger
                // axis-aligned box.
                arrayList3.add(new CadPoint(HashCombiner.lerp(d10, cadPoint2.x, cadPoint.x) - (Math.sin(d10) * cadPoint2.y), HashCombiner.lerp(d10, cadPoint2.y, HashCombiner.rotateCoord(d10, cadPoint2.x, cadPoint.y))));
            }
            Iterator it3 = arrayList3.iterator();
            if (!it3.hasNext()) {
                throw new NoSuchElementException();
            }
            double d11 = ((CadPoint) it3.next()).x;
            while (it3.hasNext()) {
                d11 = Math.min(d11, ((CadPoint) it3.next()).x);
            }
            Iterator it4 = arrayList3.iterator();
            if (!it4.hasNext()) {
                throw new NoSuchElementException();
            }
            double d12 = ((CadPoint) it4.next()).y;
            while (it4.hasNext()) {
                d12 = Math.min(d12, ((CadPoint) it4.next()).y);
            }
            Iterator it5 = arrayList3.iterator();
            if (!it5.hasNext()) {
                throw new NoSuchElementException();
            }
            double d13 = ((CadPoint) it5.next()).x;
            while (it5.hasNext()) {
                d13 = Math.max(d13, ((CadPoint) it5.next()).x);
            }
            Iterator it6 = arrayList3.iterator();
            if (!it6.hasNext()) {
                throw new NoSuchElementException();
            }
            double d14 = ((CadPoint) it6.next()).y;
            while (it6.hasNext()) {
                d14 = Math.max(d14, ((CadPoint) it6.next()).y);
            }
            cadBounds = new CadBounds(d11, d12, d13, d14);
        } else {
            // Takes the extent of all points, then pushes each side out by half the stroke width.
            // Example: points (0,0) and (10,5) with width 2 give bounds (-1, -1, 11, 6).
            Iterator it7 = this.points.iterator();
            if (!it7.hasNext()) {
                throw new NoSuchElementException();
            }
            double d15 = ((CadPoint) it7.next()).x;
            while (it7.hasNext()) {
                d15 = Math.min(d15, ((CadPoint) it7.next()).x);
            }
            double d16 = d15 - (this.width / ((double) 2));
            Iterator it8 = this.points.iterator();
            if (!it8.hasNext()) {
                throw new NoSuchElementException();
            }
            double d17 = ((CadPoint) it8.next()).y;
            while (it8.hasNext()) {
                d17 = Math.min(d17, ((CadPoint) it8.next()).y);
            }
            double d18 = d17 - (this.width / ((double) 2));
            Iterator it9 = this.points.iterator();
            if (!it9.hasNext()) {
                throw new NoSuchElementException();
            }
            double d19 = ((CadPoint) it9.next()).x;
            while (it9.hasNext()) {
                d19 = Math.max(d19, ((CadPoint) it9.next()).x);
            }
            double d20 = d19 + (this.width / ((double) 2));
            Iterator it10 = this.points.iterator();
            if (!it10.hasNext()) {
                throw new NoSuchElementException();
            }
            double d21 = ((CadPoint) it10.next()).y;
            while (it10.hasNext()) {
                d21 = Math.max(d21, ((CadPoint) it10.next()).y);
            }
            cadBounds = new CadBounds(d16, d18, d20, d21 + (this.width / ((double) 2)));
        }
        this.bounds = cadBounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CadPrimitive)) {
            return false;
        }
        CadPrimitive cadPrimitive = (CadPrimitive) obj;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0; text and
        // font may be null here, while the other reference fields are dereferenced directly.
        return this.points.equals(cadPrimitive.points) && this.layer.equals(cadPrimitive.layer) && this.rgb == cadPrimitive.rgb && Double.compare(this.width, cadPrimitive.width) == 0 && this.dash.equals(cadPrimitive.dash) && this.closed == cadPrimitive.closed && this.fill == cadPrimitive.fill && Intrinsics.areEqual(this.text, cadPrimitive.text) && Double.compare(this.height, cadPrimitive.height) == 0 && Double.compare(this.rotation, cadPrimitive.rotation) == 0 && this.align == cadPrimitive.align && Intrinsics.areEqual(this.font, cadPrimitive.font) && this.ownerLayers.equals(cadPrimitive.ownerLayers) && Double.compare(this.lineweight, cadPrimitive.lineweight) == 0 && this.endpoints.equals(cadPrimitive.endpoints) && this.mask == cadPrimitive.mask && this.layout.equals(cadPrimitive.layout);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields as equals, in the same order with multiplier 31, leaving out
        // bounds; a null text contributes 0.
        int mixBoolean = HashCombiner.mixBoolean(HashCombiner.mixBoolean(BuilderAppender.mixList(Helpers.hashDoubleMix(this.width, HashUtil.hashInt(this.rgb, HashUtils.hashString(this.points.hashCode() * 31, 31, this.layer), 31), 31), 31, this.dash), 31, this.closed), 31, this.fill);
        String str = this.text;
        return this.layout.hashCode() + HashCombiner.mixBoolean(ConcurrentHelpers.listHashMix(this.endpoints, Helpers.hashDoubleMix(this.lineweight, (this.ownerLayers.hashCode() + HashUtils.hashString(HashUtil.hashInt(this.align, Helpers.hashDoubleMix(this.rotation, Helpers.hashDoubleMix(this.height, ((mixBoolean + (str == null ? 0 : str.hashCode())) * 31), 31), 31), 31), 31, this.font)) * 31), 31), 31, this.mask);
    }

    @Override
    public final String toString() {
        // Omits bounds, matching equals.
        StringBuilder sb = new StringBuilder("CadPrimitive(points=");
        sb.append(this.points);
        sb.append(", layer=");
        sb.append(this.layer);
        sb.append(", rgb=");
        sb.append(this.rgb);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", dash=");
        sb.append(this.dash);
        sb.append(", closed=");
        sb.append(this.closed);
        sb.append(", fill=");
        sb.append(this.fill);
        sb.append(", text=");
        sb.append(this.text);
        ConcurrentHelpers.appendDoubleField(sb, ", height=", this.height, ", rotation=");
        sb.append(this.rotation);
        sb.append(", align=");
        sb.append(this.align);
        sb.append(", font=");
        sb.append(this.font);
        sb.append(", ownerLayers=");
        sb.append(this.ownerLayers);
        ConcurrentHelpers.appendDoubleField(sb, ", lineweight=", this.lineweight, ", endpoints=");
        sb.append(this.endpoints);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append(", layout=");
        return HashUtil.appendSuffix2(sb, this.layout, ")");
    }
}
