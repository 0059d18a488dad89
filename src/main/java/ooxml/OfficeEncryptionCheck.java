/*
 * Decides whether a file is an encrypted Office document. Only files whose first bytes equal
 * OLE_SIGNATURE qualify. After that, one of the encryption stream names must appear either in the
 * parsed compound file's stream names or, when parsing does not yield a Compound, in a raw
 * UTF-16LE search of the first 64 KiB. readHeadBytes supplies both the signature bytes and the
 * search buffer.
 */
package ooxml;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ArrayUtils;
import app.util.Intrinsics;
import docx.Closeables;
import hwpx.Compound;
import hwpx.ParseResult;
import hwpx.PowerPointParser;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import lists.ResultUtils;

public abstract class OfficeEncryptionCheck {
    /**
     * These are compared against Compound.streamNames as they are, so a match needs those names
     * held in lowercase.
     */
    public static final Set ENCRYPTED_ENTRY_NAMES_LOWER = ArrayUtils.setOf(new String[]{"encryptioninfo", "encryptedpackage"});

    public static final List ENCRYPTED_ENTRY_NAMES = ResultUtils.listOf(new String[]{"EncryptedPackage", "EncryptionInfo"});

    public static final byte[] OLE_SIGNATURE = {-48, -49, 17, -32, -95, -79, 26, -31};

    public static boolean isEncryptedOoxml(File file, Function0 noArgFunction) {
        Intrinsics.g(file, "file");
        byte[] signature = OLE_SIGNATURE;
        // A file shorter than the signature yields a shorter array, and null means empty or
        // unreadable; both cases end in false.
        byte[] bytes = readHeadBytes(file, signature.length);
        if (bytes != null && bytes.length == signature.length && Arrays.equals(bytes, signature)) {
            ParseResult documentTextDefault = PowerPointParser.readDocumentTextDefault(10, file, noArgFunction);
            if (documentTextDefault instanceof Compound) {
                Iterable iterable = ENCRYPTED_ENTRY_NAMES_LOWER;
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return false;
                }
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        return false;
                    }
                    if (((Compound) documentTextDefault).streamNames.contains((String) it.next())) {
                        break;
                    }
                }
            } else {
                // The fallback scan covers only the first 65536 bytes; stream names stored further
                // in are not found.
                byte[] bytes2 = readHeadBytes(file, 65536);
                if (bytes2 == null) {
                    return false;
                }
                noArgFunction.invoke();
                List list = ENCRYPTED_ENTRY_NAMES;
                if (list != null && list.isEmpty()) {
                    return false;
                }
                Iterator it2 = list.iterator();
                nextName:
                while (true) {
                    if (!it2.hasNext()) {
                        return false;
                    }
                    String str = (String) it2.next();
                    // Stream names are searched for in their UTF-16LE form.
                    byte[] pattern = new byte[str.length() * 2];
                    int i = 0;
                    int i2 = 0;
                    while (i < str.length()) {
                        char charAt = str.charAt(i);
                        int i3 = i2 * 2;
                        // Low byte first, then the high byte (shift by 8, written as '\b'). For
                        // example, "EncryptionInfo" becomes 28 bytes, with 'E' stored as 0x45
                        // followed by 0x00.
                        pattern[i3] = (byte) charAt;
                        pattern[i3 + 1] = (byte) (charAt >> '\b');
                        i++;
                        i2++;
                    }
                    int length = pattern.length;
                    // An empty pattern, or a buffer shorter than the pattern, moves on to the next
                    // name instead of failing.
                    if (length == 0 || bytes2.length < length) {
                        continue;
                    }
                    // This is the last valid start offset: with a full 65536-byte buffer and a
                    // 28-byte pattern, offsets 0 to 65508 are tried.
                    int length2 = bytes2.length - length;
                    if (length2 >= 0) {
                        int i4 = 0;
                        nextOffset:
                        while (true) {
                            int i5 = 0;
                            while (i5 < length) {
                                if (bytes2[i4 + i5] == pattern[i5]) {
                                    i5++;
                                    continue;
                                }
                                // A mismatch moves to the next offset; a mismatch at the last
                                // offset gives up on this name and tries the next one.
                                if (i4 != length2) {
                                    i4++;
                                    continue nextOffset;
                                }
                                continue nextName;
                            }
                            // All pattern bytes matched, so both loops are left and the method
                            // returns true.
                            break;
                        }
                        break;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reads up to size bytes from the start of the file, looping because a single read may return
     * fewer bytes than asked. A zero-length or missing file, or any IOException, gives null. A
     * file shorter than size gives an array trimmed to the bytes actually read.
     */
    public static byte[] readHeadBytes(File file, int size) {
        if (file.length() <= 0) {
            return null;
        }
        byte[] bytes;
        try {
            FileInputStream fis = new FileInputStream(file);
            try {
                bytes = new byte[size];
                int i = 0;
                while (i < size) {
                    int read = fis.read(bytes, i, size - i);
                    if (read < 0) {
                        break;
                    }
                    i += read;
                }
                if (i != size) {
                    bytes = Arrays.copyOf(bytes, i);
                    Intrinsics.f(bytes, "copyOf(...)");
                }
            } catch (Throwable th) {
                // On failure, the stream is closed through Closeables.closeFinally with the
                // original error, which is then rethrown; an IOException reaches the outer catch
                // and becomes null.
                try {
                    throw th;
                } catch (Throwable th2) {
                    Closeables.closeFinally(fis, th);
                    throw th2;
                }
            }
            fis.close();
            return bytes;
        } catch (IOException unused) {
            return null;
        }
    }
}
