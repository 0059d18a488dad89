/*
 * Immutable value pairing a ScanQuad with a ShapeContext mode, offering value-based equality and
 * text, a copy helper that keeps fields selected by a bit mask, and describe(), which flattens
 * both into one pipe-joined string.
 */
package app.scan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import le.k_2;

import app.navigation.s_2;

import vd.o_2;
import vd.t_2;

import app.scan2.ShapeContext;

public final class ScanCorrection {
    public final ScanQuad quad;
    public final ShapeContext mode;

    public ScanCorrection(ScanQuad scanQuad, ShapeContext shapeContext) {
        k_2.g(scanQuad, "quad");
        k_2.g(shapeContext, "mode");
        this.quad = scanQuad;
        this.mode = shapeContext;
    }

    /**
     * Bit 2 of i substitutes ShapeContext.Document for the passed mode; the quad is always
     * ScanQuad.UNIT_SQUARE.
     */
    public ScanCorrection(ShapeContext shapeContext, int i) {
        this(ScanQuad.UNIT_SQUARE, (i & 2) != 0 ? ShapeContext.Document : shapeContext);
    }

    /**
     * Bit 1 of i keeps the existing quad and bit 2 the existing mode, so with i = 3 the result
     * equals the original, and with i = 0 both passed values are used.
     */
    public static ScanCorrection copy(ScanCorrection scanCorrection, ScanQuad scanQuad, ShapeContext shapeContext, int i) {
        if ((i & 1) != 0) {
            scanQuad = scanCorrection.quad;
        }
        ShapeContext shapeContext2 = (i & 2) != 0 ? scanCorrection.mode : shapeContext;
        scanCorrection.getClass();
        k_2.g(scanQuad, "quad");
        k_2.g(shapeContext2, "mode");
        return new ScanCorrection(scanQuad, shapeContext2);
    }

    // Mode name followed by each point's x and y, joined with "|".
    public final String describe() {
        List listOfElements = s_2.w(this.mode.name());
        Iterable iterable = this.quad.points;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ScanPoint scanPoint = (ScanPoint) it.next();
            // Each point adds two strings, x then y, so a quad of four points yields eight entries
            // after the mode name.
            t_2.V(arrayList, s_2.x(new String[]{String.valueOf(scanPoint.x), String.valueOf(scanPoint.y)}));
        }
        return o_2.A0(o_2.S0(listOfElements, arrayList), "|", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanCorrection)) {
            return false;
        }
        ScanCorrection scanCorrection = (ScanCorrection) obj;
        return k_2.c(this.quad, scanCorrection.quad) && this.mode == scanCorrection.mode;
    }

    public final int hashCode() {
        return this.mode.hashCode() + (this.quad.points.hashCode() * 31);
    }

    public final String toString() {
        return "ScanCorrection(quad=" + this.quad + ", mode=" + this.mode + ")";
    }
}
