/*
 * Function reference to File.delete exposed as a Function1, so the shared DELETER instance can be
 * passed wherever a file callback is expected.
 */
package app.document3;

import kotlin.jvm.functions.Function1;
import app.util.FunctionReferenceImpl;
import app.util.Intrinsics;
import java.io.File;

public final class FileDeleter2 extends FunctionReferenceImpl implements Function1 {
    public static final FileDeleter2 DELETER = new FileDeleter2(1, File.class, "delete", "delete()Z", 0);

    public FileDeleter2(int arity, Class<?> ownerClass, String name, String functionName, int flags) {
        super(arity, ownerClass, name, functionName, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "");
        // Returns the boolean result of File.delete, which is false when the file was not removed.
        return file.delete();
    }
}
