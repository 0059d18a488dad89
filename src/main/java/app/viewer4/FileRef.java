/*
 * Pairs a File with its absolute path string, which is computed once at construction and
 * afterwards read from the field without being worked out again.
 */
package app.viewer4;

import java.io.File;

public final class FileRef {
    public final File file;

    public FileRef(File file) {
        ae.l_2.g(file, "file");
        this.file = file;
        String absolutePath = file.getAbsolutePath();
        ae.l_2.f(absolutePath, "getAbsolutePath(...)");
        this.absolutePath = absolutePath;
    }

    public final String absolutePath;
}
