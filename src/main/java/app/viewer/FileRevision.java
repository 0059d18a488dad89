/*
 * Revision result that pairs a file with a force flag; the file is passed to le.k_2.g under the
 * name "revision" before it is stored.
 */
package app.viewer;

import java.io.File;

public final class FileRevision implements RevisionResult {
    public final File file;
    public final boolean force;

    public FileRevision(File file, boolean force) {
        le.k_2.g(file, "revision");
        this.file = file;
        this.force = force;
    }
}
