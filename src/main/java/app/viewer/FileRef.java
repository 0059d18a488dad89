/*
 * Wraps a File with its absolute path, which is taken once in the constructor and kept in a final
 * field.
 */
package app.viewer;

import java.io.File;

public final class FileRef {
    public final String absolutePath;
    public final File file;

    public FileRef(File file) {
        le.k_2.g(file, "file");
        this.file = file;
        String absolutePath = file.getAbsolutePath();
        le.k_2.f(absolutePath, "getAbsolutePath(...)");
        this.absolutePath = absolutePath;
    }
}
