/*
 * Shared single-argument function object that passes a byte array to
 * FileBytes.decodeBoundedContainerMember and returns the DisplayRaster it produces; the
 * constructor hands arity, owner class, name and signature to ae.j_2.
 */
package app.document3;

public final class BoundedContainerDecoder extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final BoundedContainerDecoder INSTANCE = new BoundedContainerDecoder(1, FileBytes.class, "decodeBoundedContainerMember", "decodeBoundedContainerMember([B)Lcom/example/universalfileopener/viewer/DisplayRaster;", 1);

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a byte[] fails here with a ClassCastException.
        byte[] bytes = (byte[]) obj;
        ae.l_2.g(bytes, "p0");
        return FileBytes.decodeBoundedContainerMember(bytes);
    }

    public BoundedContainerDecoder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
