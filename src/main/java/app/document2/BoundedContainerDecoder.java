/*
 * Wraps CertValidator.decodeBoundedContainerMember as a one-argument function object, so code that
 * expects a Function1 can be given the shared decoder instance. invoke casts its argument to a
 * byte array and returns that method's result unchanged.
 */
package app.document2;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BoundedContainerDecoder extends le.i_2 implements Function1 {
    public static final BoundedContainerDecoder decoder = new BoundedContainerDecoder(1, CertValidator.class, "decodeBoundedContainerMember", "decodeBoundedContainerMember([B)Lcom/cynevex/universalfileopener/viewer/DisplayRaster;", 1);

    public BoundedContainerDecoder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte[] bytes = (byte[]) obj;
        return CertValidator.decodeBoundedContainerMember(bytes);
    }
}
