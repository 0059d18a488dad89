/*
 * Turns one captured byte array into a one-argument function whose behaviour is fixed by an
 * integer kind chosen at construction. Most kinds take an OutputStream and write the whole array
 * to it, returning kd.o_2.a. Kinds 10, 11, 14 and 16 take a String and return
 * PdfEncryption.INSTANCE.authenticate applied to it and the array. Kind 12 and the default branch
 * take an Integer index and return a hexadecimal rendering of the byte found there. Any throwable
 * from a branch is rethrown unchanged through rethrow.
 */
package app.opener;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Locale;

import app.document3.PdfEncryption;
import hwpx.LegacyWordReader;

/**
 * One class serves every kind, so callers pick a behaviour by number rather than by type.
 */
public final class ByteWriteAction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 18, negatives included, takes
     * the default branch.
     */
    public final int kind;
    public final byte[] bytes;

    /**
     * Stores the array reference itself, so later changes by the caller to that array are seen by
     * invoke.
     */
    public ByteWriteAction(int kind, byte[] bytes) {
        this.kind = kind;
        this.bytes = bytes;
    }

    /**
     * The argument must match the kind: a cast to OutputStream, String or Integer throws
     * ClassCastException when it does not.
     */
    @Override
    public final Object invoke(Object it) {
        try {
            switch (kind) {
                case 0: {
                    OutputStream s = (OutputStream) it;
                    ae.l_2.g(s, "it");
                    s.write(bytes);
                    return kd.o_2.a;
                }
                // Kinds 1, 4 to 8, 17 and 18 cast and write without calling ae.l_2.g first.
                case 1: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 2: {
                    OutputStream output = (OutputStream) it;
                    ae.l_2.g(output, "output");
                    output.write(bytes);
                    return kd.o_2.a;
                }
                case 3: {
                    OutputStream output = (OutputStream) it;
                    ae.l_2.g(output, "it");
                    output.write(bytes);
                    return kd.o_2.a;
                }
                case 4: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 5: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 6: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 7: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 8: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 9: {
                    OutputStream s = (OutputStream) it;
                    ae.l_2.g(s, "it");
                    s.write(bytes);
                    return kd.o_2.a;
                }
                case 10: {
                    String password = (String) it;
                    ae.l_2.g(password, "it");
                    return PdfEncryption.INSTANCE.authenticate(password, bytes);
                }
                case 11: {
                    String candidate = (String) it;
                    ae.l_2.g(candidate, "candidate");
                    return PdfEncryption.INSTANCE.authenticate(candidate, bytes);
                }
                case 12: {
                    // Masking with 255 lifts the signed byte into 0 to 255, so a stored -1 becomes
                    // 255 and prints as "ff", not "-1"; an index outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    int b = bytes[((Integer) it).intValue()] & 255;
                    ce.b_2.m(16);
                    String string = Integer.toString(b, 16);
                    ae.l_2.f(string, "toString(...)");
                    // Upper-casing with Locale.ROOT keeps the hex digits the same on every default
                    // locale, so "ff" becomes "FF".
                    String hex = ie.m_2.A1(string, 2, '0').toUpperCase(Locale.ROOT);
                    ae.l_2.f(hex, "toUpperCase(...)");
                    return hex;
                }
                case 13: {
                    OutputStream s = (OutputStream) it;
                    ae.l_2.g(s, "it");
                    s.write(bytes);
                    return kd.o_2.a;
                }
                case 14: {
                    String candidate = (String) it;
                    ae.l_2.g(candidate, "candidate");
                    return PdfEncryption.INSTANCE.authenticate(candidate, bytes);
                }
                case 15: {
                    OutputStream s = (OutputStream) it;
                    ae.l_2.g(s, "it");
                    s.write(bytes);
                    return kd.o_2.a;
                }
                case 16: {
                    String password = (String) it;
                    // Unlike kinds 10, 11 and 14, this branch passes the string on without calling
                    // ae.l_2.g.
                    return PdfEncryption.INSTANCE.authenticate(password, bytes);
                }
                case 17: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                case 18: {
                    ((OutputStream) it).write(bytes);
                    return kd.o_2.a;
                }
                default: {
                    Charset charset = LegacyWordReader.WINDOWS_1252;
                    int b = LegacyWordReader.readUInt8(((Integer) it).intValue(), bytes);
                    ce.b_2.m(16);
                    String string = Integer.toString(b, 16);
                    ae.l_2.f(string, "toString(...)");
                    // The result here is not upper-cased, unlike kind 12.
                    return ie.m_2.A1(string, 2, '0');
                }
            }
        } catch (Throwable t) {
            // Function1.invoke declares no checked exceptions, so an IOException from write leaves
            // through this rethrow instead of being wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
