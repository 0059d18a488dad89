/*
 * Immutable holder pairing an output File with its name, format and CellProperties2 settings;
 * outputName goes through le.k_2.g before any field is set.
 */
package app.viewer;

import java.io.File;

public final class OutputSpec {
    public final File file;
    public final String format;
    public final CellProperties2 settings;
    public final String outputName;

    public OutputSpec(File file, String outputName, String format, CellProperties2 settings) {
        le.k_2.g(outputName, "outputName");
        this.file = file;
        this.outputName = outputName;
        this.format = format;
        this.settings = settings;
    }
}
