/*
 * JetDatabase is a singleton of static helpers for reading Access/Jet database files. It checks
 * file headers, reads little-endian integers from byte arrays and decodes header pages. Its
 * failures are reported as ReadException with a FailureReason. useDatabase is the entry point: it
 * opens an AccessDatabase with a password supplier, runs a caller's block against it, and turns
 * unexpected exceptions into the "damaged" failure. openDatabase$default is a thin wrapper around
 * useDatabase.
 */
package access;

import app.document2.AdmissionDigests;
import app.document2.SharedSets;
import app.document2.SwitchProvider;
import app.navigation.ViewerHelpers;
import app.viewer.ActionBlock;
import app.zip.FileByteSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import le.k_2;
import le.r_2;

import ne.b_2;

import org.jetbrains.annotations.NotNull;

import tasks.TableTask;

import te.n_2;
import te.u_2;

import text2.HashUtils;

import vd.l_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class JetDatabase {
    @NotNull
    public static final JetDatabase INSTANCE = new JetDatabase();

    @NotNull
    public static final Set sharedSet = SharedSets.primarySet;

    /**
     * Fifteen integer codes are held in a set for membership tests.
     */
    @NotNull
    public static final Set<Integer> dataTypeCodes = l_2.a2(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 15, 16, 18});

    /**
     * Bit 4 of the mask i resets j to 0, and bit 16 replaces the password supplier with
     * SwitchProvider(6). A negative j is rejected before any file work starts. The block is a
     * TableTask built from j and str, and its result is cast to Table.
     */
    public static Table openDatabase$default(File file, String str, long j, ActionBlock actionBlock, int i) {
        kotlin.jvm.functions.Function0 password = actionBlock;
        if ((i & 4) != 0) {
            j = 0;
        }
        if ((i & 16) != 0) {
            password = new SwitchProvider(6);
        }
        if (j < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TableTask task = new TableTask(4, j, str);
        return (Table) INSTANCE.useDatabase(file, password, task);
    }

    /**
     * Reports failure as FailureReason.Limit, which carries the "exceeds the reader limits"
     * message.
     */
    public static final void checkLimit(boolean requirement) {
        if (!requirement) {
            throw new ReadException(FailureReason.Limit, "This Access database exceeds the reader limits.");
        }
    }

    // RC4 keystream applied to the 128 header bytes starting at offset 24.
    public static final void decodePage(byte[] data) {
        int[] key = {0x00, 0x00, 0x00, 0x00}; // placeholder key
        int[] state = new int[256];
        for (int i2 = 0; i2 < 256; i2++) {
            state[i2] = i2;
        }
        int index = 0;
        // Key scheduling swaps every one of the 256 state entries once, cycling through the four
        // key entries by i3 % 4.
        for (int i3 = 0; i3 < 256; i3++) {
            int tmp = state[i3];
            index = (index + tmp + key[i3 % 4]) & 0xff;
            state[i3] = state[index];
            state[index] = tmp;
        }
        int x = 0;
        int y = 0;
        for (int i = 0; i < 128; i++) {
            x = (x + 1) & 0xff;
            int tmp2 = state[x];
            y = (y + tmp2) & 0xff;
            state[x] = state[y];
            state[y] = tmp2;
            // Bytes 24 through 151 are rewritten in place, so data needs at least 152 bytes or an
            // index exception is thrown. XOR with the same keystream is symmetric, so a second
            // call restores the original bytes.
            int i4 = i + 24;
            data[i4] = (byte) (state[(state[x] + tmp2) & 0xff] ^ data[i4]);
        }
    }

    @NotNull
    public static String toPaddedHex(int i, long j) {
        ViewerHelpers.checkRadix(16);
        // The hex digits of j, for example 255 gives "ff"; a negative j would start with "-". The
        // digits are then passed to n_2.Z0 with '0' and the width i.
        String hexString = Long.toString(j, 16);
        return n_2.Z0('0', i, hexString);
    }

    /**
     * Throws the Invalid failure when the condition is false.
     */
    public final void requireValid(boolean showProgress) {
        if (!showProgress) {
            throwCorrupt(this);
            // Never reached, because throwCorrupt always throws.
            throw null;
        }
    }

    public static void throwCorrupt(JetDatabase database) {
        throw new ReadException(FailureReason.Invalid, "This Access database is damaged or incomplete.");
    }

    public static boolean isValidHeader(byte[] data) {
        // Needs at least 20 bytes, with byte 0 equal to 0 and byte 1 equal to 1, before the 15
        // characters starting at offset 4 are read.
        if (data.length < 20 || data[0] != 0 || data[1] != 1) {
            return false;
        }
        String headerText = AdmissionDigests.readText(data, 4, 15);
        // Both accepted signatures are exactly 15 characters long, matching the length read above.
        return l_2.a2(new String[]{"Standard Jet DB", "Standard ACE DB"}).contains(headerText);
    }

    @NotNull
    public final Object useDatabase(@NotNull File file, @NotNull kotlin.jvm.functions.Function0 password, @NotNull kotlin.jvm.functions.Function1 block) {
        try {
            AccessDatabase db = new AccessDatabase(file, password);
            Object result;
            try {
                // checkTimeLimit runs only after the block succeeds. db is passed to b_2.s with
                // the thrown error on failure, or with null on success.
                result = block.invoke(db);
                db.checkTimeLimit();
            } catch (Throwable th) {
                b_2.s(db, th);
                throw th;
            }
            b_2.s(db, null);
            return result;
        } catch (CancellationException error) {
            throw error;
        } catch (ReadException error2) {
            throw error2;
        } catch (Exception unused) {
            throwCorrupt(this);
            throw null;
        }
    }

    @NotNull
    public static final String bracketName(@NotNull String str) {
        // The result always starts with "[" and ends with "]", with the name passed through u_2.l0
        // using "]" and "]]".
        return HashUtils.concat("[", u_2.l0(str, "]", "]]", false), "]");
    }

    // Little-endian unsigned value of i2 (1..8) bytes at offset i.
    public final long readUnsigned(byte b[], int i, int i2) {
        // Range or offset errors throw the Invalid failure instead of an index exception.
        requireValid(i >= 0 && 1 <= i2 && i2 < 9 && i <= b.length - i2);
        long value = 0;
        for (int i3 = 0; i3 < i2; i3 += 1) {
            // Masking with 255 stops sign extension. For example, bytes 0x34, 0x12 with i2=2 give
            // 0x1234 = 4660. With i2=8 and the top bit set, the long comes out negative.
            value = value | (((long) b[i + i3]) & 255) << (i3 * 8);
        }
        return value;
    }

    /**
     * The offset comes before the array here, which is the reverse of readUnsigned; the result is
     * a 2-byte value in 0..65535.
     */
    public static int readShort(int off, byte[] byte_map) {
        return (int) INSTANCE.readUnsigned(byte_map, off, 2);
    }

    @NotNull
    public static final ArrayList filterByAttribute(@NotNull String filter, @NotNull List pairs) {
        ArrayList some = new ArrayList();
        for (Object item : pairs) {
            // Items keep their order. Each element is cast to Map, so a non-Map element throws
            // ClassCastException. Matching is done by k_2.c on the "Attribute" entry.
            if (k_2.c(((Map) item).get("Attribute"), filter)) {
                some.add(item);
            }
        }
        return some;
    }

    public static boolean isJetFile(@NotNull File file) {
        FileByteSource source;
        try {
            // Any failure to open or read the file yields false instead of an exception.
            source = new FileByteSource(file);
        } catch (Exception unused) {
            return false;
        }
        try {
            boolean isValidHeader;
            try {
                byte[] data = new byte[20];
                // A short read returns false even for a valid file, because all 20 bytes must
                // arrive in this single read call.
                isValidHeader = source.read(data, 0, 20) == 20 && isValidHeader(data);
            } catch (Throwable th) {
                b_2.s(source, th);
                throw th;
            }
            b_2.s(source, null);
            return isValidHeader;
        } catch (Exception unused) {
            return false;
        }
    }

    // Joins names with ", " and sets the flag instead of exceeding 32768 characters.
    @NotNull
    public static final String joinWithLimit(@NotNull r_2 booleanRef, @NotNull List names) {
        StringBuilder sb = new StringBuilder();
        for (String str : (List<String>) names) {
            String separator = sb.length() == 0 ? "" : ", ";
            // The check compares against the remaining space, 32768 minus the current length. For
            // example, at length 32760 a 7-character name plus ", " needs 9 > 8, so the flag is
            // set. The loop then breaks, so later names are skipped even if they are shorter. The
            // flag is only ever set here, never cleared.
            if (str.length() + separator.length() > 32768 - sb.length()) {
                booleanRef.g = true;
                break;
            }
            sb.append(separator);
            sb.append(str);
        }
        return sb.toString();
    }
}
