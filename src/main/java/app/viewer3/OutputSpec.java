/*
 * An immutable description of one output option: a format, a name, an output name, a license tier
 * and a list of extras, all set once in the constructor.
 */
package app.viewer3;

import java.util.List;

import app.document3.LicenseTier;

public final class OutputSpec {
    public final b1.b0_2 format;
    public final String name;
    public final String outputName;
    public final LicenseTier tier;
    public final List extras;

    public OutputSpec(b1.b0_2 format, String name, String outputName, LicenseTier licenseTier, List extras, int i2) {
        // Bit 0x20 of the mask selects the default for extras.
        if ((i2 & 32) != 0) {
            // When bit 0x20 of i2 is set, any extras argument is replaced with ld.v_2.h; no other
            // bit of i2 is read.
            extras = ld.v_2.h;
        }
        List extras2 = extras;
        ae.l_2.g(outputName, "outputName");
        ae.l_2.g(licenseTier, "tier");
        this.format = format;
        this.name = name;
        this.outputName = outputName;
        this.tier = licenseTier;
        this.extras = extras2;
    }
}
