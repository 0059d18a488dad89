/*
 * Provides one shared function object that takes a byte array and returns CertValidator.b applied
 * to it. The arity, owner, name, signature and flags are all passed straight to the le.i_2
 * superclass.
 */
package app.document2;

public final class ContainerMemberDecoder extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public static final ContainerMemberDecoder decoder = new ContainerMemberDecoder(1, CertValidator.class, "decodeBoundedContainerMember", "decodeBoundedContainerMember([B)Lcom/cynevex/universalfileopener/viewer/DisplayRaster;", 1);

    public ContainerMemberDecoder(int arity, Class owner, String name, String signature, int flags) { super(arity, owner, name, signature, flags); }
    /**
     * A non-byte[] argument throws ClassCastException at the cast.
     */
    public Object invoke(Object p1) {
        byte[] bytes = (byte[]) p1;
        le.k_2.g(bytes, "p0");
        return CertValidator.b(bytes);
    }
}
