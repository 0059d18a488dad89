/*
 * Wraps File.delete as a one-argument Kotlin function reference, so a File can be passed wherever
 * a Function1 is expected.
 */
package app.document2;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FileDeleteFunction2 extends FunctionReferenceImpl implements Function1 {
    public static final FileDeleteFunction2 DELETE = new FileDeleteFunction2(1, File.class, "delete", "delete()Z", 0);

    /**
     * Throws when given null, and otherwise returns File.delete's boxed result, which is true only
     * when the file was removed.
     */
    @Override
    public Object invoke(Object o) {
        File file = (File) o;
        Intrinsics.checkNotNullParameter(file, "p0");
        return file.delete();
    }

    public FileDeleteFunction2(int i, Class claz, String name, String signature, int flags) {
        super(i, claz, name, signature, flags);
    }
}
