/*
 * Stores an indexed list of strings, first in an in-memory SharedStringTable2 and, once it passes
 * 1,000,000 strings or 16,777,216 counted characters, in two files under directory. The chars file
 * holds each string's UTF-16 units back to back, and the ends file holds one 8-byte running byte
 * total per string, so string i spans from the end of string i-1 to its own end. Strings are added
 * through getLength; in file mode switchToReading must run before any lookup, because it closes
 * the writers and opens the readers. close releases all four streams and deletes both files.
 */
package xlsx;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public final class SharedStringTable implements SharedValueLookup, FileLengthSource, Closeable {
    /**
     * Running total of bytes written to the chars file, two per char; each write appends this
     * total to the ends file.
     */
    public long byteCount;
    public long charCount;
    public final File charsFile;
    public RandomAccessFile charReader;
    public DataOutputStream charWriter;
    public final File directory;
    public final File endsFile;
    public RandomAccessFile endReader;
    public DataOutputStream endWriter;
    /**
     * Number of strings added, counted in both modes; in file mode it bounds every lookup.
     */
    public int count;
    /**
     * Non-null while strings stay in memory; once it is set to null, the lookups, getLength and
     * switchToReading take their file branches.
     */
    public SharedStringTable2 memoryTable = new SharedStringTable2();
    /**
     * Records which block of 512 end offsets each of the 64 cache slots holds, or -1 for none.
     */
    public final int[] blockIndexes = new int[64];
    public final long[][] blockCache = new long[64][];
    public final byte[] byteBuffer = new byte[4096];
    /**
     * Index cached in each of the 4096 string slots, -1 for an empty slot so that no valid index
     * matches it.
     */
    public final int[] slotKeys = new int[4096];
    public final String[] slotValues = new String[4096];

    public SharedStringTable(File file) {
        this.directory = file;
        Arrays.fill(this.blockIndexes, -1);
        for (int i = 0; i < 64; i++) {
            this.blockCache[i] = new long[512];
        }
        Arrays.fill(this.slotKeys, -1);
        this.charsFile = new File(file, "shared-strings.chars");
        this.endsFile = new File(file, "shared-strings.ends");
    }

    // end offsets are read from the ends file in blocks of 512 and cached
    public final long readOffset(int index) throws IOException {
        // Direct-mapped cache where the block is index/512 and the slot is block&63. Example:
        // index 70000 is block 136, slot 8, entry 368, and a miss reads that block starting at
        // byte 69632*8 = 557056.
        int i = index / 512;
        int i2 = i & 63;
        if (this.blockIndexes[i2] != i) {
            RandomAccessFile randomAccessFile = this.endReader;
            if (randomAccessFile == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            long j = (long) i * 512;
            // The last block may be short, so only offsets below count are read; 512 longs fill
            // the 4096-byte buffer exactly.
            int blockLength = (int) Math.min(512L, this.count - j);
            randomAccessFile.seek(j * 8);
            byte[] bytes = this.byteBuffer;
            randomAccessFile.readFully(bytes, 0, blockLength * 8);
            long[] block = this.blockCache[i2];
            for (int i3 = 0; i3 < blockLength; i3++) {
                long j2 = 0;
                for (int i4 = 0; i4 < 8; i4++) {
                    // Decodes big-endian longs as written by DataOutputStream.writeLong.
                    j2 = (j2 << 8) | ((long) (bytes[(i3 * 8) + i4] & 255));
                }
                block[i3] = j2;
            }
            this.blockIndexes[i2] = i;
        }
        return this.blockCache[i2][index % 512];
    }

    public final void switchToReading() throws IOException {
        if (this.memoryTable != null) {
            return;
        }
        // Closing the buffered writers flushes them first, so the readers opened next see every
        // written byte.
        DataOutputStream dataOutputStream = this.charWriter;
        if (dataOutputStream != null) {
            dataOutputStream.close();
        }
        DataOutputStream dataOutputStream2 = this.endWriter;
        if (dataOutputStream2 != null) {
            dataOutputStream2.close();
        }
        this.charWriter = null;
        this.endWriter = null;
        this.charReader = new RandomAccessFile(this.charsFile, "r");
        this.endReader = new RandomAccessFile(this.endsFile, "r");
    }

    public final void writeChars(String string) {
        try {
            DataOutputStream dataOutputStream = this.charWriter;
            if (dataOutputStream == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            int length = string.length();
            for (int i = 0; i < length; i++) {
                dataOutputStream.writeChar(string.charAt(i));
            }
            // The new running total is this string's end offset, and an empty string repeats the
            // previous offset.
            this.byteCount += string.length() * 2L;
            DataOutputStream dataOutputStream2 = this.endWriter;
            if (dataOutputStream2 != null) {
                dataOutputStream2.writeLong(this.byteCount);
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so any Throwable is rethrown as is, checked
        // ones included; the return type only lets callers write throw.
        throw (T) thrown;
    }

    @Override
    public synchronized void close() {
        // Each resource is closed in its own try, so one failure does not keep the others open or
        // stop the files from being deleted.
        try {
            DataOutputStream dataOutputStream = this.charWriter;
            if (dataOutputStream != null) {
                dataOutputStream.close();
            }
        } catch (Throwable th) {
            o7.s_2.h(th);
        }
        try {
            DataOutputStream dataOutputStream2 = this.endWriter;
            if (dataOutputStream2 != null) {
                dataOutputStream2.close();
            }
        } catch (Throwable th2) {
            o7.s_2.h(th2);
        }
        try {
            RandomAccessFile randomAccessFile = this.charReader;
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
        } catch (Throwable th3) {
            o7.s_2.h(th3);
        }
        try {
            RandomAccessFile randomAccessFile2 = this.endReader;
            if (randomAccessFile2 != null) {
                randomAccessFile2.close();
            }
        } catch (Throwable th4) {
            o7.s_2.h(th4);
        }
        this.charsFile.delete();
        this.endsFile.delete();
    }

    @Override
    public synchronized Integer lookupInteger(int index) throws IOException {
        SharedStringTable2 sharedStringTable2 = this.memoryTable;
        if (sharedStringTable2 != null) {
            return sharedStringTable2.lookupInteger(index);
        }
        if (index < 0 || index >= this.count) {
            return null;
        }
        // The length in chars is the byte span halved, and string 0 starts at byte 0. Example: end
        // offsets 6 and 10 give string 1 a length of (10-6)/2 = 2.
        long j = index == 0 ? 0L : readOffset(index - 1);
        return Integer.valueOf((int) ((readOffset(index) - j) / 2));
    }

    @Override
    public synchronized String lookupString(int index) throws IOException {
        SharedStringTable2 sharedStringTable2 = this.memoryTable;
        if (sharedStringTable2 != null) {
            return sharedStringTable2.lookupString(index);
        }
        if (index < 0 || index >= this.count) {
            return null;
        }
        // Strings are cached in a direct-mapped table keyed by index&4095, so index 4096 evicts
        // index 0.
        int i = index & 4095;
        if (this.slotKeys[i] == index) {
            return this.slotValues[i];
        }
        long j = index == 0 ? 0L : readOffset(index - 1);
        int charLength = (int) ((readOffset(index) - j) / 2);
        RandomAccessFile randomAccessFile = this.charReader;
        if (randomAccessFile == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        randomAccessFile.seek(j);
        byte[] bytes = new byte[charLength * 2];
        randomAccessFile.readFully(bytes);
        char[] chars = new char[charLength];
        for (int i2 = 0; i2 < charLength; i2++) {
            int i3 = i2 * 2;
            // chars are stored big-endian, as written by DataOutputStream.writeChar
            chars[i2] = (char) (((bytes[i3] & 255) << 8) | (bytes[i3 + 1] & 255));
        }
        String str = new String(chars);
        this.slotKeys[i] = index;
        this.slotValues[i] = str;
        return str;
    }

    @Override
    public long getLength(String string) throws FileNotFoundException, SharedStringException {
        SharedStringTable2 sharedStringTable2 = this.memoryTable;
        if (sharedStringTable2 != null) {
            this.charCount += sharedStringTable2.getLength(string);
            this.count++;
            // Stays in memory while at most 1,000,000 strings and 16,777,216 counted characters
            // have been added.
            if (this.count <= 1000000 && this.charCount <= 16777216L) {
                return 0L;
            }
            // the in-memory table grew too large: move all strings to files
            this.directory.mkdirs();
            this.charWriter = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(this.charsFile), 65536));
            this.endWriter = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(this.endsFile), 65536));
            int i = sharedStringTable2.count;
            // Copies every string the memory table holds, in index order, so each string keeps its
            // index in file mode.
            for (int i2 = 0; i2 < i; i2++) {
                String value = sharedStringTable2.lookupString(i2);
                if (value == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                writeChars(value);
            }
            this.memoryTable = null;
            return 0L;
        }
        // In file mode each string is appended and counted; getLength returns 0 on every path.
        writeChars(string);
        this.count++;
        return 0L;
    }
}
