/*
 * Holds one of two unrelated states, chosen by the constructor, in the same four fields. As a
 * paged buffer, pages is an array of byte arrays, shift is the page size in bits, mask selects the
 * offset within a page and size is the total byte length; read, setByte and pageLength serve this
 * mode. As an entropy decoder, pages is the bitstream, shift is a read cursor that moves backwards
 * from the end, mask is the coder state and size is the lower bound that the state must stay at or
 * above. In that mode decodeSymbol is called once per symbol and finish last, to check that the
 * state and the cursor both came back to their starting values.
 */
package model;

import app.document2.BitstreamReader;
import format.Format;
import validation.Assertions;

import java.util.Arrays;

/**
 * Serves either as a paged byte buffer or as the state of a Draco entropy decoder, depending on the constructor.
 */
public final class EntropyDecoder {
    public int shift;
    public final Object pages;
    public final long size;
    public long mask;

    public EntropyDecoder(int shift, Format pages, long size, long mask) {
        this.shift = shift;
        this.pages = pages;
        this.size = size;
        this.mask = mask;
    }

    public EntropyDecoder(long size) {
        int pageBits;
        // Sizes up to 1 GiB fit in one 2^30-byte page; larger sizes use 256 MiB pages, so 3 GiB
        // gives 12 pages.
        if (size <= 1073741824L) {
            pageBits = 30;
        } else {
            pageBits = 28;
        }
        this.size = size;
        this.shift = pageBits;
        // Adding the offset mask before the shift rounds the page count up: a size of 2^28 + 1
        // with 28-bit pages gives 2 pages.
        this.pages = new byte[(int) (size + (this.mask = (1L << pageBits) - 1L) >>> pageBits)][];
        ((byte[][]) this.pages)[0] = new byte[Math.min(pageLength(0), 262144)];
    }

    public EntropyDecoder(BitstreamReader reader, long size) {
        this.pages = reader;
        this.size = size;
        // The cursor starts at the end of the reader's range because state bytes are read
        // backwards.
        int end = this.shift = reader.end;
        int start = reader.start;
        int index = 0;
        Assertions.require(end > start);
        byte[] data = reader.data;
        int position = this.shift;
        // The top two bits of the last byte give the number of state bytes.
        int length = ((data[position - 1] & 0xff) >>> 6) + 1;
        // There must be enough bytes in the range to hold the state that the marker asks for.
        Assertions.require(position - reader.start >= length);
        this.shift -= length;
        long tail = 0L;
        for (; index < length; index++) {
            // The state bytes are assembled little-endian from the cursor upwards.
            tail |= (((BitstreamReader) this.pages).data[this.shift + index] & 0xffL) << index * 8;
        }
        // The mask clears the top two bits of the highest byte, which hold the length marker, and
        // adding size lifts the state into the valid range; with one byte 0x25 the state is 37 +
        // size.
        this.mask = (((1L << length * 8 - 2) - 1L) & tail) + this.size;
    }

    public void read(long position, byte[] target, int offset, int length) {
        long mask = this.mask;
        int shift = this.shift;
        int chunk;
        for (int copied = 0; copied < length; copied += chunk) {
            long source = copied + position;
            // Each copy ends at the smaller of the bytes still wanted and the end of the current
            // page, so a range spanning pages is copied in pieces.
            chunk = (int) Math.min(length - copied, pageLength((int) (source >>> shift)) - (source & mask));
            System.arraycopy(((byte[][]) this.pages)[(int) (source >>> shift)], (int) (source & mask), target,
                    offset + copied, chunk);
        }
    }

    public void finish() {
        normalize();
        Assertions.ensure("Invalid Draco entropy termination.",
                mask == size && shift == ((BitstreamReader) pages).start);
    }

    public void normalize() {
        BitstreamReader reader = (BitstreamReader) this.pages;
        // Renormalisation shifts in earlier bytes, one per step, until the state is back at or
        // above the lower bound.
        while (mask < size) {
            Assertions.ensure("Truncated Draco entropy state.", shift > reader.start);
            mask = mask * 256 + (reader.data[--shift] & 0xffL);
        }
    }

    public void setByte(long index, byte value) {
        int pageIndex = (int) (index >>> this.shift);
        int offset = (int) (index & this.mask);
        byte[][] pages = (byte[][]) this.pages;
        byte[] page = pages[pageIndex];
        // A missing page is allocated, and a page too short for the offset is enlarged, keeping
        // its existing bytes.
        if (page == null || offset >= page.length) {
            int limit = pageLength(pageIndex);
            int length;
            if (page != null) {
                length = page.length;
            } else if (pageIndex == 0) {
                length = Math.min(limit, 262144);
            } else {
                length = limit;
            }

            // Grow by doubling until the offset fits or the page is full.
            for (; length < limit && length <= offset; length <<= 1) {
            }

            // The final length never exceeds the page's full length.
            if (length <= limit) {
                limit = length;
            }
            if (page == null) {
                page = new byte[limit];
            } else {
                page = Arrays.copyOf(page, limit);
            }

            pages[pageIndex] = page;
        }

        page[offset] = value;
    }

    public int pageLength(int pageIndex) {
        int shift = this.shift;
        // Every page is 2^shift bytes except the last, which holds only the bytes left over from
        // size.
        return (int) Math.min(1L << shift, this.size - ((long) pageIndex << shift));
    }

    public int decodeSymbol(int totalFrequency, int[] symbols, IntStack frequencies, IntStack cumulative) {
        normalize();
        long state = this.mask;
        long total = totalFrequency;
        // The state modulo the total frequency picks a slot, and the slot table maps it to a
        // symbol. The update is frequency times the quotient, plus the slot, minus the symbol's
        // cumulative start: with total 4, state 10, frequency 2 and cumulative start 1, slot 2
        // gives a new state of 5.
        int remainder = (int) (state % total);
        int symbol = symbols[remainder];
        int frequency = frequencies.get(symbol);
        Assertions.require(frequency > 0);
        this.mask = this.mask / total * frequency + remainder - cumulative.get(symbol);
        return symbol;
    }
}
