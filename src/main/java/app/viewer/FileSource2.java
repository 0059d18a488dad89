/*
 * Pairs a required file with a listener that may be null, since only the file is null-checked.
 */
package app.viewer;

import geom.Intrinsics;
import java.io.File;

public final class FileSource2 {
    public final File file;
    public final EpubBookIndex listener;

    public FileSource2(File file, EpubBookIndex listener2) {
        super();
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        this.listener = listener2;
    }
}
