/*
 * Holds a File together with an OfficeRenderPlan in two public final fields that are set once at
 * construction.
 */
package app.viewer;

import app.office2.OfficeRenderPlan;
import java.io.File;

public class FileSource {

    public final File file;
    public final OfficeRenderPlan source;

    public FileSource(File file, OfficeRenderPlan source) {
        this.file = file;
        this.source = source;
    }

}
