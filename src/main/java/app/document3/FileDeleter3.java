/*
 * Exposes File.delete() as a one-argument function object, so code that takes a function can
 * delete the file it is given.
 */
package app.document3;

import java.io.File;

/** Function reference to File.delete(). */
public final class FileDeleter3 extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * The arguments describe the referenced method: one parameter, owner File, name delete,
     * descriptor delete()Z.
     */
    public static final FileDeleter3 DELETE = new FileDeleter3(1, File.class, "delete", "delete()Z", 0);

    public FileDeleter3(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException for non-File input; the boolean result is returned
        // boxed.
        File file = (File) o;
        ae.l_2.g(file, "p0");
        return file.delete();
    }
}
