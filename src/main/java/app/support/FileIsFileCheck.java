/*
 * A one-argument function that reports, as a Boolean, whether the given File exists and is a
 * regular file.
 */
package app.support;

import app.util.FunctionReference;
import app.util.Intrinsics;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileIsFileCheck extends FunctionReference implements Function1 {
    public static final FileIsFileCheck INSTANCE = new FileIsFileCheck(1, File.class, "isFile", "isFile()Z", 0);

    public FileIsFileCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a File; any other object fails this cast.
        File file = (File) obj;
        Intrinsics.checkNotNullParameter(file, "p0");
        return Boolean.valueOf(file.isFile());
    }
}
