/*
 * Serialises commands into a ChunkedOutputStream as 16-bit little-endian words and tracks which of
 * eight numbered slots are in use. Each command is a two-word length, an opcode word, the int
 * arguments as words, and then optional payload bytes padded to an even count. setTimeOffset,
 * resetLastKey and setKeyAndTime skip any value that matches the one they last wrote. Otherwise
 * they emit their command and then move their index to a new slot through allocateSlot, which also
 * emits the slot commands. The int constructor argument chooses the mode: 1 sets up the stream and
 * slot table, and any other value sets up a MediaCodec.CryptoInfo with a StateHolder.
 */
package app.decoder;

import android.media.MediaCodec;

import app.document2.ChunkedOutputStream;

import app.navigation.MathUtils;

import java.io.Serializable;
import java.util.Arrays;

public final class CryptoDataWriter {
    public Object cryptoInfo;
    public Object dataStream;
    public int[] headerPattern;
    public Serializable lastSingleValue;
    public Serializable lastPairKey;
    public int maxWrittenSize;
    /**
     * Holds a boolean[8] slot table in mode 1 and a StateHolder in the other mode; allocateSlot
     * reads it as the table.
     */
    public final Object slotOccupied;
    public int frameIndex;
    public int trackIndex;
    public int pendingIndex;

    public CryptoDataWriter(int i) {
        switch (i) {
            case 1:
                this.dataStream = new ChunkedOutputStream((byte) 0, 1);
                this.headerPattern = new int[]{0, 0, 1, 1};
                this.slotOccupied = new boolean[8];
                // A value of -1 means the index holds no slot yet, so the first allocateSlot call
                // has nothing to free.
                this.frameIndex = -1;
                this.trackIndex = -1;
                this.pendingIndex = -1;
                return;
            default:
                this.cryptoInfo = new MediaCodec.CryptoInfo();
                this.slotOccupied = new StateHolder((MediaCodec.CryptoInfo) this.cryptoInfo);
                return;
        }
    }

    /**
     * Writes a full int as two words, low half first: 0x00012345 becomes the bytes 45 23 01 00.
     */
    public static final void a(CryptoDataWriter cryptoDataWriter, ChunkedOutputStream chunkedOutputStream, int i) {
        writeShortLe(chunkedOutputStream, i & 65535);
        writeShortLe(chunkedOutputStream, i >>> 16);
    }

    /**
     * Packs bits 16–23 into the low byte and bits 8–15 into the high byte of the first element,
     * and bits 0–7 into the second; the top byte is not kept. Example: 0x00AABBCC gives {0xBBAA,
     * 0xCC}.
     */
    public static int[] splitIntBytes(int i) {
        int i2 = i >>> 16;
        return new int[]{(255 & i2) | (((i >>> 8) & 255) << 8), i & 255};
    }

    /**
     * Writes only the low 16 bits, low byte first; any higher bits are dropped.
     */
    public static void writeShortLe(ChunkedOutputStream chunkedOutputStream, int i) {
        chunkedOutputStream.write(i & 255);
        chunkedOutputStream.write((i >>> 8) & 255);
    }

    /**
     * Claims the lowest free slot before freeing the previous one, so a switch needs one free slot
     * besides the caller's own. Example: slots 0 and 1 taken and i = 1 gives slot 2, emits 301
     * with 2 and 496 with 1, then marks slot 1 free.
     */
    public int allocateSlot(int i) {
        boolean[] zArr = (boolean[]) this.slotOccupied;
        int length = zArr.length;
        int i2 = -1;
        int i3 = 0;
        while (true) {
            if (i3 >= length) {
                break;
            }
            if (!zArr[i3]) {
                i2 = i3;
                break;
            }
            i3++;
        }
        // All eight slots are in use.
        if (i2 < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        zArr[i2] = true;
        writeIntCommand(301, i2);
        // A negative i means the caller held no slot, so nothing is released.
        if (i >= 0) {
            writeIntCommand(496, i);
            zArr[i] = false;
        }
        return i2;
    }

    /**
     * The cache stores the full int as a Long, so a repeated call with the same value writes
     * nothing and keeps the current slot.
     */
    public void setTimeOffset(int i) {
        long j = i;
        Long l = (Long) this.lastSingleValue;
        if (l != null && l.longValue() == j) {
            return;
        }
        int[] splitIntBytes = splitIntBytes(i);
        writeIntCommand(764, 0, splitIntBytes[0], splitIntBytes[1], 0);
        this.trackIndex = allocateSlot(this.trackIndex);
        this.lastSingleValue = Long.valueOf(j);
    }

    /**
     * Uses -1 as the cached pair key to mark the reset state, so repeated resets write only one
     * command.
     */
    public void resetLastKey() {
        Long l = (Long) this.lastPairKey;
        if (l != null && l.longValue() == -1) {
            return;
        }
        writeIntCommand(762, 5, 0, 0, 0, 0);
        this.frameIndex = allocateSlot(this.frameIndex);
        this.lastPairKey = -1L;
    }

    public void setKeyAndTime(int i, int i2) {
        // The cache key puts i above i2: i = 2, i2 = 30 gives 131072 | 30 = 131102.
        long j = ((long) i << 16) | i2;
        Long l = (Long) this.lastPairKey;
        if (l != null && l.longValue() == j) {
            return;
        }
        // Only the written argument is clamped into 1..1000; the cache key keeps the raw i2, so
        // 5000 writes 1000 but is remembered as 5000.
        int clamp = MathUtils.clamp(i2, 1, 1000);
        int[] splitIntBytes = splitIntBytes(i);
        writeIntCommand(762, 0, clamp, 0, splitIntBytes[0], splitIntBytes[1]);
        this.frameIndex = allocateSlot(this.frameIndex);
        this.lastPairKey = Long.valueOf(j);
    }

    public void writeCommand(int i, byte[] bArr, int... iArr) {
        // Counts 16-bit words: payload bytes rounded up to words, plus one per int, plus three
        // header words. Example: 3 bytes and 2 ints give 2 + 2 + 3 = 7 words, or 14 bytes.
        int length = ((bArr.length + 1) / 2) + iArr.length + 3;
        ChunkedOutputStream chunkedOutputStream = (ChunkedOutputStream) this.dataStream;
        // Rejects any command that would push the stream's byte count past the fixed cap, before
        // anything is written, so a rejected command leaves the stream unchanged.
        if (length * 2L + chunkedOutputStream.count > 12582912L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Records the largest command seen, measured in words, not bytes.
        this.maxWrittenSize = Math.max(this.maxWrittenSize, length);
        writeShortLe(chunkedOutputStream, length & 65535);
        writeShortLe(chunkedOutputStream, length >>> 16);
        writeShortLe(chunkedOutputStream, i);
        for (int i2 : iArr) {
            writeShortLe(chunkedOutputStream, i2);
        }
        chunkedOutputStream.write(bArr);
        // An odd payload gets one zero byte so that the next command starts on a word boundary.
        if (bArr.length % 2 == 1) {
            chunkedOutputStream.write(0);
        }
    }

    /**
     * Shorthand for a command that has only int arguments and no payload bytes.
     */
    public void writeIntCommand(int i, int... iArr) {
        writeCommand(i, new byte[0], Arrays.copyOf(iArr, iArr.length));
    }
}
