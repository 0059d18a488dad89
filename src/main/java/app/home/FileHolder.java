/*
 * Keeps the File given to the constructor and returns it, typed as Object, from getFile.
 */
package app.home;

import java.io.File;

public final class FileHolder {
    public final Object file;

    public FileHolder(File file) {
        this.file = file;
    }

    public final Object getFile() {
        return this.file;
    }
}
