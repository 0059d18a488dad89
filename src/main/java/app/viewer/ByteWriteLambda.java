/*
 * Wraps one byte array as a one-argument function whose behaviour is picked by an integer case id
 * fixed at construction. Most cases write the whole array to an OutputStream argument and return
 * the Unit instance. Cases 1, 2, 5 and 6 pass a String argument with the array to
 * PdfCrypto.INSTANCE.authenticate and return its result. Cases 3 and 13 turn an Integer index into
 * a two-digit radix-16 string for the byte at that index. Any exception, checked ones included,
 * leaves invoke unchanged through sneakyThrow.
 */
package app.viewer;

import app.navigation.ViewerHelpers;
import app.rtf.LegacyWordImporter;
import app.document2.PdfCrypto;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import shared.reader.HashCombiner;
import text3.StringUtils;

import java.io.OutputStream;
import java.util.Locale;
import java.util.Set;

public final class ByteWriteLambda implements Function1 {
    /**
     * Selects the switch branch in invoke; any value not listed, negatives and values above 17
     * included, falls to the default write branch.
     */
    public final int $r8$classId;
    /**
     * The constructor stores the caller's array itself, so changes the caller makes to it later
     * show up in every later invoke.
     */
    public final byte[] $data;

    public ByteWriteLambda(int i, byte[] bArr) {
        this.$r8$classId = i;
        this.$data = bArr;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Wrapping the whole switch lets an IOException from OutputStream.write leave invoke,
        // although Function1.invoke declares no checked exceptions.
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            byte[] bArr = this.$data;
            switch (this.$r8$classId) {
                case 0: {
                    OutputStream outputStream = (OutputStream) obj;
                    // The stream is checked against null under the name "it" before any byte is
                    // written.
                    Intrinsics.checkNotNullParameter(outputStream, "it");
                    outputStream.write(bArr);
                    break;
                }
                case 1: {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    // Returns whatever authenticate gives for this candidate against the stored
                    // bytes; cases 2 and 5 make the same call and differ only in the parameter
                    // name used by the null check.
                    return PdfCrypto.INSTANCE.authenticate(str, bArr);
                }
                case 2: {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "candidate");
                    return PdfCrypto.INSTANCE.authenticate(str, bArr);
                }
                case 3: {
                    // The Integer argument indexes straight into the array, so an index outside
                    // 0..length-1 throws. Masking with 255 turns a negative byte into 0..255,
                    // which is rendered in radix 16, padded with '0' to two characters and
                    // upper-cased with Locale.ROOT, so the result does not depend on the device
                    // locale.
                    String str = StringUtils.padStart('0', 2, HashCombiner.toRadixString(16, bArr[((Integer) obj).intValue()] & 255, 16, "toString(...)")).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(str, "toUpperCase(...)");
                    return str;
                }
                case 4: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "it");
                    outputStream.write(bArr);
                    break;
                }
                case 5: {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "candidate");
                    return PdfCrypto.INSTANCE.authenticate(str, bArr);
                }
                case 6:
                    // Unlike cases 1, 2 and 5, the argument reaches authenticate without a null
                    // check.
                    return PdfCrypto.INSTANCE.authenticate((String) obj, bArr);
                // The cast-and-write cases have no null check, so a null argument fails inside the
                // write call itself.
                case 7:
                    ((OutputStream) obj).write(bArr);
                    break;
                case 8:
                    ((OutputStream) obj).write(bArr);
                    break;
                case 9: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "it");
                    outputStream.write(bArr);
                    break;
                }
                case 10: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "it");
                    outputStream.write(bArr);
                    break;
                }
                case 11:
                    ((OutputStream) obj).write(bArr);
                    break;
                case 12: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "output");
                    outputStream.write(bArr);
                    break;
                }
                case 13: {
                    int index = ((Integer) obj).intValue();
                    Set recoverableErrors = LegacyWordImporter.recoverableErrors;
                    // Unlike case 3, the byte is read through LegacyWordImporter.readUInt8 rather
                    // than by direct indexing.
                    int value = LegacyWordImporter.readUInt8(index, bArr);
                    ViewerHelpers.checkRadix(16);
                    // Integer.toString with radix 16 gives lowercase digits, so a value of 10
                    // becomes "a" and after padding "0a"; unlike case 3, nothing upper-cases it.
                    String str = Integer.toString(value, 16);
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                    return StringUtils.padStart('0', 2, str);
                }
                case 14: {
                    OutputStream outputStream = (OutputStream) obj;
                    Intrinsics.checkNotNullParameter(outputStream, "it");
                    outputStream.write(bArr);
                    break;
                }
                case 15:
                    ((OutputStream) obj).write(bArr);
                    break;
                case 16:
                    ((OutputStream) obj).write(bArr);
                    break;
                case 17:
                    ((OutputStream) obj).write(bArr);
                    break;
                // Catches every id not listed above and writes the bytes like the other stream
                // cases.
                default:
                    ((OutputStream) obj).write(bArr);
                    break;
            }
            // Only the write branches reach this line; every other case returns from inside the
            // switch.
            return unit;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is there only so that no return
            // statement is needed after it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException occurs and
        // the throwable propagates as its real type.
        throw (T) thrown;
    }
}
