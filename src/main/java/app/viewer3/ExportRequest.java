/*
 * Bundles the inputs for an export: the source artifact holder, the source and output names, the
 * license tier and a list of tasks.
 */
package app.viewer3;

import app.document2.LicenseTier;
import java.util.List;
import odf.Holder;

public final class ExportRequest {
    public final List tasks;
    public final String outputName;
    public final String sourceName;
    public final Holder artifact;
    public final LicenseTier tier;

    public ExportRequest(Holder holder, String str, String str2, LicenseTier licenseTier, List list, int i) {
        // Bit 32 of the mask means the caller left the list out, so a default list replaces the
        // argument before any field is assigned.
        if ((i & 32) != 0) {
            list = vd.v_2.g;
        }
        le.k_2.g(str2, "outputName");
        le.k_2.g(licenseTier, "tier");
        this.artifact = holder;
        this.sourceName = str;
        this.outputName = str2;
        this.tier = licenseTier;
        this.tasks = list;
    }
}
