/*
 * Function reference that opens a FileOutputStream for a File, shared through the OUTPUT_STREAM
 * singleton.
 */
package app.scan2;

import fileio.FileExtensions;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.Intrinsics;
import java.io.File;
import java.io.FileOutputStream;

public final class FileOutputStreamFactory extends FunctionReference implements Function1 {
    public static final FileOutputStreamFactory OUTPUT_STREAM = new FileOutputStreamFactory(1, FileExtensions.class, "outputStream", "outputStream(Ljava/io/File;)Ljava/io/FileOutputStream;", 1);

    public FileOutputStreamFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            File file = (File) obj;
            Intrinsics.checkParameter(file, "p0");
            // Per the FileOutputStream(File) constructor, opening the stream creates or truncates
            // the file.
            return new FileOutputStream(file);
        } catch (Throwable thrown) {
            // Any failure, including a ClassCastException for a non-File argument, leaves invoke
            // as the original throwable. The throw keyword is needed only because rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as FileNotFoundException through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
