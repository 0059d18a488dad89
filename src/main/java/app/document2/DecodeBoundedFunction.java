/*
 * Function object that forwards a single byte array to ByteReader2.decodeBoundedContainerMember
 * and returns its result; the shared decoder instance can be passed wherever a Function1 is
 * expected.
 */
package app.document2;

import kotlin.jvm.functions.Function1;
import le.i_2;
import le.k_2;

public final class DecodeBoundedFunction extends i_2 implements kotlin.jvm.functions.Function1
{
	public static final DecodeBoundedFunction decoder = new DecodeBoundedFunction(1, ByteReader2.class, "decodeBoundedContainerMember", "decodeBoundedContainerMember([B)Lcom/cynevex/universalfileopener/viewer/DisplayRaster;", 1);

	public DecodeBoundedFunction(int arity, Class owner, String name, String signature, int flags)
	{
		super(arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object arg)
	{
		// Any argument that is not a byte[] fails here with ClassCastException.
		byte[] data = (byte[]) arg;
		k_2.g(data, "p0");
		return ByteReader2.decodeBoundedContainerMember(data);
	}
}
