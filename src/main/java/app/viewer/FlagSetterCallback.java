/*
 * Implements six callbacks in one Function1 class, picked by the $variant given at construction.
 * Each callback sets or clears the boolean g on one shared holder, $anyMissing$1. Variant 1
 * instead parses an XML stream and hands that same holder to an ElementDetector.
 */
package app.viewer;

import java.io.InputStream;

import app.document2.Converted;
import app.office2.OfficeSupport;
import odf.ElementDetector;

public final class FlagSetterCallback implements kotlin.jvm.functions.Function1 {
    public final int $variant;
    public final le.r_2 $anyMissing$1;

    public FlagSetterCallback(le.r_2 anyMissing, int variant) {
        this.$variant = variant;
        this.$anyMissing$1 = anyMissing;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any $variant outside 0 to 4 falls to default, which expects a Converted and copies its
        // picturesOmitted into g.
        switch (this.$variant) {
            case 0: {
                // The high and low 32-bit halves of the size are tested separately, so a value of
                // 0x0000000A00000000 yields 10 and 0, leaving g false.
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                // Set when both packed dimensions are positive
                this.$anyMissing$1.g = (int) (e2.DensityBridge.size(coordinates) >> 32) > 0 && (int) (e2.DensityBridge.size(coordinates) & 0xffffffffL) > 0;
                return ud.o_2.a;
            }
            case 1: {
                InputStream input = (InputStream) obj;
                le.k_2.g(input, "input");
                OfficeSupport.parseXmlStream(input, new ElementDetector(this.$anyMissing$1, 2), null, 12);
                return ud.o_2.a;
            }
            case 2: {
                String name = (String) obj;
                // The name is ignored; the call marks g and returns TRUE.
                this.$anyMissing$1.g = true;
                return Boolean.TRUE;
            }
            case 3: {
                String name2 = (String) obj;
                this.$anyMissing$1.g = true;
                return Boolean.TRUE;
            }
            case 4:
                // This case can only clear g, so an empty string keeps whatever value g already
                // holds.
                if (((v0.t_2) obj).f.a.a.h.length() > 0) {
                    this.$anyMissing$1.g = false;
                }
                return ud.o_2.a;
            default:
                this.$anyMissing$1.g = ((Converted) obj).picturesOmitted;
                return ud.o_2.a;
        }
    }
}
