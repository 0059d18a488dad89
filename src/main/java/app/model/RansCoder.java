/*
 * Serves two roles, depending on the constructor. Built from a size alone, it is paged byte
 * storage: blocks is a byte[][] of pages of 2^blockShift bytes, state is the in-page mask, write
 * grows pages on demand and read copies across page boundaries. Built from a ByteReader, it is a
 * rANS decoder: blocks is the reader, blockShift is a cursor moving backward from the reader's
 * limit, and size is the lower bound of the state. refill, decodeSymbol and finish then consume
 * bytes from the end toward the reader's position.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.listener.ListenerAdapter;

import java.util.Arrays;

public final class RansCoder {
    public final long size;
    public final Object blocks;
    public int blockShift;
    public long state;
    public RansCoder(int i, ListenerAdapter reader, long size, long state) {
        this.blockShift = i;
        this.blocks = reader;
        this.size = size;
        this.state = state;}
    // Byte storage split into blocks of 2^blockShift bytes; state holds the in-block mask.
    public RansCoder(long size) {
        this.size = size;
        // Pages are 2^30 bytes for sizes up to 1 GiB and 2^28 bytes otherwise.
        int i = size <= (long) 1073741824 ? 30 : 28;
        this.blockShift = i;
        this.state = (1L << i) - 1;
        // Adding the mask before shifting rounds the page count up; size 100 gives one page.
        this.blocks = new byte[(int) (this.state + size >>> this.blockShift)][];
        ((byte[][]) this.blocks)[0] = new byte[Math.min(blockLength(0), 262144)];
    }
    // Reads the initial rANS state from the tail of the buffer; the top two bits of the last byte give its length.
    public RansCoder(ByteReader blocks, long size) {
        this.blocks = blocks;
        this.size = size;
        this.blockShift = blocks.limit;
        // At least one byte must lie between position and limit.
        DocumentUtils.requireValidModel(this.blockShift > blocks.position);
        byte[] data = blocks.data;
        int i = blocks.limit;
        int bytes = (((data[i - 1] & 255) >>> 6) & 7) + 1;
        // The declared length may not reach below position.
        DocumentUtils.requireValidModel(i - blocks.position >= bytes);
        int i2 = this.blockShift - bytes;
        this.blockShift = i2;
        long j = 0;
        for (int i3 = 0; i3 < bytes; i3++) {
            j |= (((ByteReader) blocks).data[i2 + i3] & 255L) << (i3 * 8);
        }
        // The two length bits are masked off the highest byte and size is added, so a single byte
        // 0x05 gives a state of size + 5.
        this.state = (j & ((1L << ((bytes * 8) - 2)) - 1)) + size;
    }
    public final void read(long j, byte[] bArr, int i, int i2) {
        long j2 = this.state;
        int length = i2;
        int i5;
        for (int i3 = 0; i3 < length; i3 += i5) {
            long j3 = i3 + j;
            // Each step copies at most to the end of the current page, so a read spanning pages
            // splits into several arraycopy calls; state serves as the in-page mask.
            i5 = (int) Math.min(length - i3, blockLength((int) (j3 >>> this.blockShift)) - (j3 & j2));
            System.arraycopy(((byte[][]) this.blocks)[(int) (j3 >>> this.blockShift)], (int) (j3 & j2), bArr, i + i3, i5);
        }
    }
    public final void finish() {
        refill();
        // Termination is valid only when the state has fallen back exactly to size and the
        // backward cursor has consumed every byte down to position.
        DocumentUtils.require("Invalid Draco entropy termination.", this.state == this.size && this.blockShift == ((ByteReader) this.blocks).position);
    }
    // Pulls bytes from the end of the buffer until the state is back in range.
    public void refill() {
        long length = this.state;
        while (length < this.size) {
            DocumentUtils.require("Truncated Draco entropy state.", this.blockShift > ((ByteReader) this.blocks).position);
            ByteReader byteReader = (ByteReader) this.blocks;
            // Example: with size 4096, state 15 becomes 15 * 256 + b, which lies between 3840 and
            // 4095, so a second byte is pulled.
            length = (length * 256) + (byteReader.data[--this.blockShift] & 255);
            this.state = length;
        }
    }
    public final void write(long c, byte v) {
        int i = (int) (c >>> this.blockShift);
        int i2 = (int) (c & this.state);
        byte[][] bArr = (byte[][]) this.blocks;
        byte[] blocks = bArr[i];
        if (blocks == null || i2 >= blocks.length) {
            int blockLength = blockLength(i);
            // A missing page starts at its full length, except page 0, which starts at no more
            // than 256 KiB; an existing page doubles until it covers index i2, capped at the page
            // length.
            int length = blocks != null ? blocks.length : i == 0 ? Math.min(blockLength, 262144) : blockLength;
            while (length < blockLength && length <= i2) {
                length <<= 1;
            }
            if (length > blockLength) {
                length = blockLength;
            }
            blocks = blocks == null ? new byte[length] : Arrays.copyOf(blocks, length);
            bArr[i] = blocks;
        }
        blocks[i2] = v;
    }
    public int blockLength(int i) {
        // Every page is 2^blockShift bytes except the last, which holds only what remains of size.
        return (int) Math.min(1L << this.blockShift, this.size - ((long) i << this.blockShift));
    }
    public final int decodeSymbol(int total, int[] symbolTable, IntStack frequencies, IntStack cumulativeFreq) {
        refill();
        long state = this.state;
        // The remainder is the slot within the frequency total, and symbolTable maps it to a
        // symbol.
        int mod = (int) (state % (long) total);
        int value = symbolTable[mod];
        int freq = frequencies.get(value);
        DocumentUtils.requireValidModel(freq > 0);
        // The new state is freq * (state / total) + slot - the symbol's cumulative frequency; a
        // zero frequency is rejected above.
        this.state = (mod + ((state / total) * freq)) - cumulativeFreq.get(value);
        return value;
    }
}
