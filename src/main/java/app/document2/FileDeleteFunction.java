/*
 * Function1 that deletes the File it receives and returns File.delete's result boxed as a Boolean.
 * DELETE_FILE is a shared instance built with File.delete's name and descriptor.
 */
package app.document2;

import java.io.File;

public final class FileDeleteFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public static final FileDeleteFunction DELETE_FILE = new FileDeleteFunction(1, File.class, "delete", "delete()Z", 0);

    public FileDeleteFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        File file = (File) p0;
        le.k_2.g(file, "p0");
        return Boolean.valueOf(file.delete());
    }
}
