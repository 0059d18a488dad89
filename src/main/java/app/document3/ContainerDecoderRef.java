/*
 * Wraps FileBytes.decodeBoundedContainerMember as a one-argument function object. The shared
 * decoder instance is built once with arity 1 and the method's name and signature. invoke casts
 * its argument to a byte array before forwarding it, so a non-array argument fails with a
 * ClassCastException.
 */
package app.document3;

public final class ContainerDecoderRef extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public static final ContainerDecoderRef decoder = new ContainerDecoderRef(1, FileBytes.class, "decodeBoundedContainerMember", "decodeBoundedContainerMember([B)Lcom/example/universalfileopener/viewer/DisplayRaster;", 1);

    public ContainerDecoderRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        ae.l_2.g(bytes, "p0");
        return FileBytes.decodeBoundedContainerMember(bytes);
    }
}
