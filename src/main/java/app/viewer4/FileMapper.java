/*
 * A one-argument function that casts its input to File and passes it to ae.l_2.g with the name
 * "it". It then returns whatever reader.read gives for that file. Both mode branches do the same
 * thing.
 */
package app.viewer4;

import java.io.File;

public final class FileMapper implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final pptx.FileBytesReader reader;

    public FileMapper(pptx.FileBytesReader reader, int mode) {
        this.mode = mode;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        switch (this.mode) {
            case 0:
                ae.l_2.g(file, "it");
                return reader.read(file);
            default:
                ae.l_2.g(file, "it");
                return reader.read(file);
        }
    }
}
