/*
 * Wraps DicomCodecUtil's dicomNewUid as a zero-argument Function0 singleton whose invoke returns a
 * fresh random UID string on each call.
 */
package dicom;

import java.math.BigInteger;
import java.util.UUID;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DicomUidGenerator extends FunctionReferenceImpl implements Function0 {

    /**
     * The arguments give arity 0 and the owner, name and JVM signature that this function
     * reference reports.
     */
    public static final DicomUidGenerator INSTANCE = new DicomUidGenerator(0, DicomCodecUtil.class, "dicomNewUid", "dicomNewUid()Ljava/lang/String;", 1);

    // Builds a UID under the 2.25 root from the decimal value of a random UUID.
    @Override
    public final Object invoke() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        String digits = te.u_2.l0(uuid, "-", "", false);
        // Base-16 parsing gives a nonnegative value below 2^128, so the part after 2.25. has at
        // most 39 decimal digits and no leading zeros.
        BigInteger value = new BigInteger(digits, 16);
        return "2.25." + value;
    }

    public DicomUidGenerator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
