/*
 * Pairs a File with a jb.o_2 value; both are set once.
 */
package app.viewer4;

import java.io.File;

public class FileEntry {
    public final File file;
    public final jb.o_2 info;

    public FileEntry(File file, jb.o_2 info) {
        this.file = file;
        this.info = info;
    }
}
