/*
 * Function1 object that casts its argument to a byte array, passes it to
 * FileBytes.decodeBoundedContainerMember and returns that call's result. INSTANCE is the shared
 * instance, built with the referenced function's arity, owner class, name and JVM signature.
 */
package app.document3;

public final class DecodeFunction extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final DecodeFunction INSTANCE = new DecodeFunction(1, FileBytes.class, "decodeBoundedContainerMember",
            "decodeBoundedContainerMember([B)Lcom/example/universalfileopener/viewer/DisplayRaster;", 1);

    public DecodeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        ae.l_2.g(bytes, "p0");
        return FileBytes.decodeBoundedContainerMember(bytes);
    }
}
