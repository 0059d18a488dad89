/*
 * Immutable value holding one export job's target file, output name, source name and layout
 * options; only the output name is checked for null when it is built.
 */
package app.viewer4;

import app.util.Intrinsics;
import java.io.File;

public final class ExportRequest {
    public final File outputFile;
    public final String outputName;
    public final String sourceName;
    public final LayoutChange options;

    public ExportRequest(File outputFile, String outputName, String sourceName, LayoutChange options) {
        Intrinsics.checkNotNullParameter(outputName, "outputName");
        this.outputFile = outputFile;
        this.outputName = outputName;
        this.sourceName = sourceName;
        this.options = options;
    }
}
