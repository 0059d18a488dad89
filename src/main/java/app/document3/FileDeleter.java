/*
 * Function1 object that deletes the File it is given and returns File.delete's result boxed as a
 * Boolean, so a failed delete comes back as false rather than as an exception.
 */
package app.document3;

import java.io.File;

public final class FileDeleter extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final FileDeleter INSTANCE = new FileDeleter(1, File.class, "delete", "delete()Z", 0);

    public FileDeleter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        File file = (File) obj;
        ae.l_2.g(file, "p0");
        return Boolean.valueOf(file.delete());
    }
}
