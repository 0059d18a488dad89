/*
 * Opens a file through the te.a_2 base, with an optional password, and deletes that file on close.
 */
package app.document3;

import java.io.File;

/** Deletes its backing file when closed. */
public final class DeletingZipFile extends te.a_2 {
    public final File file;

    public DeletingZipFile(File file, char[] passwordOrNull) {
        super(file, passwordOrNull);
        this.file = file;
    }

    @Override
    public void close() {
        File temp = this.file;
        try {
            super.close();
        } finally {
            // This runs in finally, so deletion is tried even if the base close throws; delete's
            // result is ignored.
            temp.delete();
        }
    }
}
