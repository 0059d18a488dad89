/*
 * Wraps File.delete as a one-argument function object, so it can be passed wherever a Function1 is
 * expected.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import geom.FunctionReference;

import java.io.File;

/**
 * Deletes a file or directory.
 */
public final class FileDeleter extends FunctionReference implements Function1 {

    /**
     * Shared instance; its arity 1 and the signature "delete()Z" describe the no-argument Boolean
     * method on File that it points to.
     */
    public static final FileDeleter deleter = new FileDeleter(1, File.class, "delete",
            "delete()Z", 0);

    public FileDeleter(final int arity, final Class<?> owner, final String name, final String signature,
                       final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p1) {
        // The argument must be a File, or the cast throws ClassCastException. The Boolean from
        // delete is returned boxed.
        return ((File) p1).delete();
    }
}
