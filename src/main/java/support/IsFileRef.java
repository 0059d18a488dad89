/*
 * Adapts File.isFile to a one-argument function object, with a single shared instance whose
 * descriptor names that method.
 */
package support;

import java.io.File;

/**
 * Exposes {@link File#isFile()} as a function reference.
 */
public final class IsFileRef extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public static final IsFileRef INSTANCE = new IsFileRef(1, File.class, "isFile", "isFile()Z", 0);

    @Override
    public final Object invoke(Object object) {
        // A non-File argument fails here with ClassCastException; the result is returned as a
        // boxed boolean.
        File file = (File) object;
        le.k_2.g(file, "p0");
        return file.isFile();
    }

    public IsFileRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
