/*
 * Wraps FileFormats.archiveNameKey as a one-argument function object, so code that expects a
 * Function1 can use the shared INSTANCE to turn a string into its archive name key.
 */
package app.document2;

public final class ArchiveNameKeyFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {

    public static final ArchiveNameKeyFunction INSTANCE = new ArchiveNameKeyFunction(1, FileFormats.class, "archiveNameKey", "archiveNameKey(Ljava/lang/String;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the argument is a String; any other type throws ClassCastException
        // before delegation.
        String str = (String) obj;
        le.k_2.g(str, "p0");
        return FileFormats.archiveNameKey(str);
    }

    public ArchiveNameKeyFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
