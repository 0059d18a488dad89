/*
 * Holds export settings and, when called with a file, a part name and a third string, passes them
 * with those settings to XlsxExporter.export and returns its result. The third string is checked
 * for null and then ignored.
 */
package app.viewer;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import xlsx.XlsxExporter;
import xlsx.XlsxTable;

public final class MetadataMapper implements Function3 {
    public final String label;
    public final String set;
    public final String state;
    public final boolean value;
    public final boolean visited;
    public final XlsxTable xlsxTable;
    public final boolean zMax;
    public final Map zMin;

    public MetadataMapper(String str, String str2, String str3, boolean z, boolean z2, XlsxTable xlsxTable, boolean z3, Map map) {
        this.label = str;
        this.set = str2;
        this.state = str3;
        this.value = z;
        this.visited = z2;
        this.xlsxTable = xlsxTable;
        this.zMax = z3;
        this.zMin = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        File file = (File) obj;
        String str = (String) obj2;
        String str2 = (String) obj3;
        // checkNotNullParameter throws if any of the three arguments is null, so export is never
        // reached with a null argument.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(str, "part");
        Intrinsics.checkNotNullParameter(str2, "<unused var>");
        List entries = XlsxExporter.entries;
        XlsxTable xlsxTable = this.xlsxTable;
        // A null xlsxTable sends null in place of a table part. The stored map goes through as the
        // last argument.
        return XlsxExporter.export(file, str, this.label, this.set, this.state, this.value, this.visited, xlsxTable != null ? xlsxTable.part : null, this.zMax, this.zMin);
    }
}
