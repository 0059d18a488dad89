/*
 * Immutable pairing of a scan quad with a conversion mode. It also offers a copy helper whose mask
 * chooses which current fields to keep, and a string key built from the mode and the coordinates
 * of the quad's points.
 */
package app.batch;

import app.util.l_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.kotlin.collections.o_2;
import app.kotlin.collections.t_2;
import w7.u_2;

public final class ScanCorrection {
    public final ConvertMode mode;
    public final ScanQuad quad;
    
    public ScanCorrection(final ScanQuad quad, final ConvertMode mode) {
        l_2.g(quad, "quad");
        l_2.g(mode, "mode");
        this.quad = quad;
        this.mode = mode;
    }
    
    // Always starts from the default quad; bit 2 of the mask selects the default mode.
    public ScanCorrection(ConvertMode mode, int mask) {
        // Worked example: mask 2 gives (DEFAULT, Document) whatever mode is passed in, while mask
        // 0 keeps the mode given.
        this(ScanQuad.DEFAULT, (mask & 2) != 0 ? ConvertMode.Document : mode);
    }
    
    public final ConvertMode component2() {
        return this.mode;
    }
    
    public static ScanCorrection copy$default(ScanCorrection scanCorrection, ScanQuad quad, ConvertMode mode, int mask) {
        // Bit 1 keeps the current quad and bit 2 keeps the current mode. Mask 3 therefore returns
        // an equal copy, and mask 1 with a new mode changes only the mode.
        if ((mask & 1) != 0) {
            quad = scanCorrection.quad;
        }

        if ((mask & 2) != 0) {
            mode = scanCorrection.mode;
        }

        l_2.g(quad, "quad");
        l_2.g(mode, "mode");
        return new ScanCorrection(quad, mode);
    }
    
    // The mode name followed by the x and y of every point, joined with "|".
    public final String toKey() {
        // Worked example: mode Document with points (0,1) and (2,3) gives "Document|0|1|2|3".
        // Coordinates are turned into text with String.valueOf, so their form follows the numeric
        // type of the points.
        List modePart = u_2.c0(this.mode.name());
        ArrayList coordinates = new ArrayList<>();
        Iterator iterator = this.quad.points.iterator();
        while (iterator.hasNext()) {
            QuadPoint point = (QuadPoint) iterator.next();
            t_2.C0(coordinates, u_2.d0(new String[]{String.valueOf(point.x), String.valueOf(point.y)}));
        }
        return o_2.h1(o_2.A1(modePart, coordinates), "|", null, null, null, 62);
    }
    
    public String toString() {
        return "ScanCorrection(quad=" + quad + ", mode=" + mode + ")";
    }

    public int hashCode() {
        return quad.points.hashCode() * 31 + mode.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScanCorrection)) return false;

        ScanCorrection scanCorrection = (ScanCorrection) other;
        // Quads are compared with l_2.c, and modes are compared by reference.
        if (!l_2.c(quad, scanCorrection.quad)) return false;
        return mode == scanCorrection.mode;
    }
}
