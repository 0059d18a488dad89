/*
 * Adapts ByteReader2.decodeBoundedContainerMember into a one-argument function over a byte array.
 * Each call casts its argument to byte[] and returns the decoded result.
 */
package app.document2;

public final class DecodeBoundedContainerFunction extends le.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * A single instance is built at class load; invoke holds no per-call state, so this one object
     * can be reused.
     */
    public static final DecodeBoundedContainerFunction decodeFunction = new DecodeBoundedContainerFunction(1, ByteReader2.class, "decodeBoundedContainerMember", "decodeBoundedContainerMember([B)Lcom/example/universalfileopener/viewer/DisplayRaster;", 1);

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        le.k_2.g(bytes, "");
        return ByteReader2.decodeBoundedContainerMember(bytes);
    }

    public DecodeBoundedContainerFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
