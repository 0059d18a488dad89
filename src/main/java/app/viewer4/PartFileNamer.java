/*
 * A three-argument function that names an output file for one part of a split export. It checks
 * that the file, the part and the third string are all non-null, ignores the third string, and
 * forwards the file and part to RangeUtils.buildName. Along with them go the header, footer,
 * title, include flags, save option and property map it captured, plus the table part taken from
 * metadata.
 */
package app.viewer4;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function3;
import xlsx.RangeUtils;
import xlsx.TableInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class PartFileNamer implements Function3 {
    public final String header;
    public final String footer;
    public final String title;
    public final boolean includeHeader;
    public final boolean includeFooter;
    public final TableInfo metadata;
    public final boolean convertOnSave;
    /**
     * Passed to buildName unchanged on every call, so changes made to the map after construction
     * show up in later names.
     */
    public final Map properties;

    public PartFileNamer(String header, String footer, String title, boolean includeHeader, boolean includeFooter, TableInfo metadata, boolean convertOnSave, Map properties) {
        this.header = header;
        this.footer = footer;
        this.title = title;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.metadata = metadata;
        this.convertOnSave = convertOnSave;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        File file = (File) obj;
        String part = (String) obj2;
        String ignored = (String) obj3;
        // All three arguments must be non-null, even though the third is never used.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(ignored, "<unused var>");
        List entries = RangeUtils.entries;
        TableInfo tableInfo = this.metadata;
        // Without table metadata, null is passed as the table part instead of failing.
        String tablePart = tableInfo != null ? tableInfo.part : null;
        return RangeUtils.buildName(file, part, this.header, this.footer, this.title, this.includeHeader, this.includeFooter, tablePart, this.convertOnSave, this.properties);
    }
}
