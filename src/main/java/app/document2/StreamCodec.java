/*
 * Packs several unrelated stateful helpers into one class whose four fields change meaning with
 * the constructor. They include a lock-guarded counter that quits a HandlerThread, an eight-lane
 * buffered digest fed in 512-byte rounds, a decode table built from per-symbol counts, a
 * forward-only slicer of annotated text, an offset mapper and release counter over an r0.j1_2
 * holder, and a pixel reader over image bytes. Each method casts the fields to the types its own
 * constructor stored, so calling it on an instance built by another constructor fails at the cast.
 */
package app.document2;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder shared by several small stateful helpers; what each field holds depends on the constructor used.
 */
public final class StreamCodec implements r0.w_2 {
    /**
     * The type stored here depends on the constructor, and methods cast it without checking.
     */
    public Object primary;
    public Object secondary;
    public final Object source;
    /**
     * Depending on the constructor, this is the number of buffered bytes for the digest, the read
     * offset for the pixel reader, the table log for the decode table, the next span index for
     * slice, or the holder count for release and close.
     */
    public int position;

    public StreamCodec(int mode) {
        // Every mode other than 4 falls through to the digest branch.
        switch (mode) {
            case 4:
                // Lock-guarded reference count for a shared HandlerThread.
                this.source = new Object();
                this.primary = null;
                this.secondary = null;
                this.position = 0;
                return;
            default: {
                // Eight parallel lane hashers plus a root hasher, fed in 512-byte rounds.
                this.primary = new l9.a_2[8];
                this.secondary = new l9.a_2();
                // This is one 512-byte round buffer. Lane k is fed bytes k*64 through k*64+63 of
                // every round.
                this.source = new byte[64 * 8];
                int task = 0;
                while (task < 8) {
                    ((l9.a_2[]) this.primary)[task] = new l9.a_2();
                    task++;
                }
                l9.a_2[] lanes = (l9.a_2[]) this.primary;
                Arrays.fill((byte[]) this.source, (byte) 0);
                // position counts the buffered bytes, and 0 means the buffer is empty.
                this.position = 0;
                l9.a_2 mainTail = (l9.a_2) this.secondary;
                mainTail.e(0, 536936448);
                for (int i = 0; i < 8; i++) {
                    lanes[i].e(i, 536870912);
                }
                mainTail.f = true;
                lanes[7].f = true;
                return;
            }
        }
    }

    /**
     * Builds a decode table from per-symbol counts; a count of -1 places the symbol at the end of the table.
     */
    public StreamCodec(int tableLog, int maxSymbols, int[] codeLengths) {
        // tableLog is kept in position because each slot's bit count is derived from it further
        // down.
        this.position = tableLog;
        this.secondary = new int[512];
        this.source = new int[512];
        this.primary = new int[512];
        // tableLog must be 0 to 9, so a table has at most 512 slots, matching the 512-entry
        // arrays. Symbols run from 0 to maxSymbols, so at most 256 of them fit codeCounts.
        if (tableLog < 0 || tableLog >= 10 || maxSymbols > 255) {
            byte[] bytes = Errors.BYTES;
            PdfRepairer.throwDamagedStream();
            throw null;
        }
        int tableSize = 1 << tableLog;
        int mask = tableSize - 1;
        int[] codeCounts = new int[256];
        int highestSlot = mask;
        int total = 0;
        for (int symbol = 0; symbol <= maxSymbols; symbol++) {
            // Symbols beyond the end of codeLengths count as 0. A count below -1 or above the
            // table size is rejected.
            int length = symbol < codeLengths.length ? codeLengths[symbol] : 0;
            if (length < -1 || length > tableSize) {
                byte[] bytes = Errors.BYTES;
                PdfRepairer.throwDamagedStream();
                throw null;
            }
            total += Math.abs(length);
            // A -1 symbol takes one slot from the top down and counts as 1. With 32 slots, the
            // first such symbol takes slot 31 and the next takes slot 30. highestSlot then marks
            // the last slot left for spreading.
            if (length == -1) {
                ((int[]) this.secondary)[highestSlot] = symbol;
                codeCounts[symbol] = 1;
                highestSlot--;
            } else {
                codeCounts[symbol] = length;
            }
        }
        // The counts must fill the table exactly, with each -1 counting as 1.
        if (total != tableSize) {
            byte[] bytes = Errors.BYTES;
            PdfRepairer.throwDamagedStream();
            throw null;
        }
        // For tableLog 5, the table has 32 slots and a stride of 16 + 4 + 3 = 23. For tables of 8
        // or more slots the stride is odd, so it visits every slot before repeating; slots above
        // highestSlot are skipped.
        int stride = (tableSize >>> 1) + (tableSize >>> 3) + 3;
        int tablePos = 0;
        for (int symbol = 0; symbol <= maxSymbols; symbol++) {
            int count = Math.max(0, symbol < codeLengths.length ? codeLengths[symbol] : 0);
            for (int j = 0; j < count; j++) {
                ((int[]) this.secondary)[tablePos] = symbol;
                do {
                    tablePos = (tablePos + stride) & mask;
                } while (tablePos > highestSlot);
            }
        }
        // After all counts are placed, the position must be back at slot 0; otherwise a damaged
        // stream is reported.
        if (tablePos != 0) {
            byte[] bytes = Errors.BYTES;
            PdfRepairer.throwDamagedStream();
            throw null;
        }
        // Each slot gets a bit count in source and a baseline in primary. Both come from how often
        // its symbol has been seen so far, starting from its count. With tableLog 5 and a symbol
        // of count 3, its slots see 3, 4 and 5, giving 4 bits with baseline 16, then 3 bits with
        // baseline 0, then 3 bits with baseline 8. A -1 symbol starts at 1, so it gets all 5 bits
        // and baseline 0.
        for (int slot = 0; slot < tableSize; slot++) {
            int symbolAtSlot = ((int[]) this.secondary)[slot];
            int current = codeCounts[symbolAtSlot];
            codeCounts[symbolAtSlot] = current + 1;
            // A slot that was never filled still holds symbol 0 from array initialization. When
            // symbol 0 has count 0, such a slot trips this check.
            if (current <= 0) {
                byte[] bytes = Errors.BYTES;
                PdfRepairer.throwDamagedStream();
                throw null;
            }
            ((int[]) this.source)[slot] = this.position - (31 - Integer.numberOfLeadingZeros(current));
            ((int[]) this.primary)[slot] = (current << ((int[]) this.source)[slot]) - tableSize;
        }
    }

    public StreamCodec(androidx.compose.ui.text.AnnotatedString text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.source = text;
        // The span styles are kept in primary as indexed ranges that slice walks in list order
        // using position. secondary collects the ranges still open.
        Iterable ranges = text.getSpanStyles();
        this.primary = vd.o_2.c1(vd.o_2.u1(ranges), new pb.x0(18));
        this.secondary = new ArrayList<>();
    }

    public StreamCodec(r0.j1_2 sourceHolder) {
        this.source = sourceHolder;
        // secondary holds the callbacks that release passes the closing value to. The holder count
        // starts at 0.
        this.secondary = new g1.e_2(0, new Function1[16]);
    }

    /**
     * offset is where the first pixel byte sits. The header fields choose the decoding in
     * readValue, and colorMap serves the indexed types.
     */
    public StreamCodec(byte[] source, int offset, TgaHeader header, int[] colorMap) {
        this.source = source;
        this.position = offset;
        this.primary = header;
        this.secondary = colorMap;
    }

    public StreamCodec(byte[] data, byte[] extra, int offset, k9.e_2 config) {
        this.source = data;
        this.primary = extra;
        this.position = offset;
        this.secondary = config;
    }

    @Override
    public int a() {
        q0.a_2 doc = (q0.a_2) this.primary;
        // Uses the value cached by release once it exists; before that, the length comes from the
        // holder's current value.
        if (doc != null) {
            return doc.i.length();
        }
        return ((r0.j1_2) this.source).d().i.length();
    }

    @Override
    public long b(long offset) {
        r0.j1_2 sourceHolder = (r0.j1_2) this.source;
        // Without c on the holder, offsets pass through unchanged; otherwise e maps them.
        return sourceHolder.c != null ? sourceHolder.e(offset) : offset;
    }

    @Override
    public long c(long offset) {
        r0.j1_2 sourceHolder = (r0.j1_2) this.source;
        // This mirrors b, with f doing the mapping when c is set.
        return sourceHolder.c != null ? sourceHolder.f(offset) : offset;
    }

    public byte[] digest() {
        l9.a_2[] lanes = (l9.a_2[]) this.primary;
        l9.a_2 tail = (l9.a_2) this.secondary;
        byte[][] laneDigests = new byte[8][32];
        for (int lane = 0; lane < 8; lane++) {
            // Flushes the partial round across the lanes. With 100 bytes buffered, lane 0 gets 64
            // bytes, lane 1 gets 36 and lanes 2 to 7 get none, yet every lane still produces its
            // 32-byte result.
            int buffered = this.position;
            int laneStart = lane * 64;
            if (buffered > laneStart) {
                int available = buffered - laneStart;
                if (available > 64) {
                    available = 64;
                }
                lanes[lane].f((byte[]) this.source, laneStart, available);
            }
            lanes[lane].b(laneDigests[lane]);
        }
        // The eight lane results are fed to the root in lane order, 256 bytes in all, and the
        // root's 32 bytes are returned.
        for (int lane2 = 0; lane2 < 8; lane2++) {
            tail.f(laneDigests[lane2], 0, 32);
        }
        byte[] result = new byte[32];
        tail.b(result);
        return result;
    }

    public boolean release() {
        r0.j1_2 sourceHolder = (r0.j1_2) this.source;
        g1.e_2 closables = (g1.e_2) this.secondary;
        // Drops one hold. The work below runs only when the count reaches exactly 0 and at least
        // one callback is registered. A call that takes the count below 0 does nothing and returns
        // false.
        int n = this.position - 1;
        this.position = n;
        if (n == 0 && closables.i != 0) {
            q0.f_2 session = sourceHolder.a_3;
            pb.p3_2 pair = sourceHolder.b;
            session.b.a().y();
            q0.a_2 closing = session.b;
            // When the holder has no c, the closing value is cached in primary so that a() reads
            // its length from it.
            if (sourceHolder.c == null) {
                this.primary = closing;
            }
            Object[] items = closables.g;
            int size = closables.i;
            // The callbacks run in list order, each receiving the closing value, before the holder
            // and the session are updated.
            for (int i = 0; i < size; i++) {
                ((Function1) items[i]).invoke(closing);
            }
            sourceHolder.l(closing);
            q0.f_2.a(session, pair, false, t0.c_2.MergeIfPossible);
            session.d(true);
            closables.h();
        }
        // Returns true while holds remain.
        return this.position > 0;
    }

    public androidx.compose.ui.text.AnnotatedString slice(int start, int end) {
        List items = (List) this.primary;
        ArrayList active = (ArrayList) this.secondary;
        // position only moves forward, so each range joins active at most once. A range passed
        // over because it ended at or before start is never revisited.
        vd.t_2.Z(active, new bd.xa0(start, 15));
        // Stops at the first range that starts at or after end, leaving it for a later call.
        while (this.position < items.size() && ((androidx.compose.ui.text.AnnotatedString.Range) ((kotlin.collections.IndexedValue) items.get(this.position)).getValue()).getStart() < end) {
            kotlin.collections.IndexedValue next = (kotlin.collections.IndexedValue) items.get(this.position);
            this.position++;
            if (((androidx.compose.ui.text.AnnotatedString.Range) next.getValue()).getEnd() > start) {
                active.add(next);
            }
        }
        androidx.compose.ui.text.AnnotatedString textRun = (androidx.compose.ui.text.AnnotatedString) this.source;
        // The bounds must satisfy 0 <= start <= end <= the text length, or substring throws.
        String substring = textRun.getText().substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        Iterable sorted = vd.o_2.c1(active, new pb.x0(17));
        ArrayList result = new ArrayList(vd.p_2.R(sorted, 10));
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            androidx.compose.ui.text.AnnotatedString.Range link = (androidx.compose.ui.text.AnnotatedString.Range) ((kotlin.collections.IndexedValue) it.next()).getValue();
            // Each range is clipped to the slice and shifted so the slice starts at 0. For
            // example, a range 5 to 20 sliced at 10 to 15 becomes 0 to 5.
            result.add(new androidx.compose.ui.text.AnnotatedString.Range(link.getItem(), Math.max(0, link.getStart() - start), Math.min(end - start, link.getEnd() - start)));
        }
        return g3.AnnotatedStrings.create(0, substring, result);
    }

    public Integer readByte() {
        // Returns the next byte as 0 to 255 and advances, or returns null at the end of source
        // without moving.
        if (this.position >= ((byte[]) this.source).length) {
            return null;
        }
        int pos = this.position;
        this.position = pos + 1;
        return ((byte[]) this.source)[pos] & 255;
    }

    public Integer readValue() {
        byte[] pixels = (byte[]) this.source;
        TgaHeader header = (TgaHeader) this.primary;
        int pixelDepth = header.pixelDepth;
        int type = header.imageType;
        int alphaVal = 255;
        // Image types 1 and 9 read color-map indices, 2 and 10 read direct colors, and 3 and 11
        // read gray. Any other type gives null, as does running out of bytes.
        if (type != 1 && type != 9) {
            if (type != 2 && type != 10) {
                if (type != 3 && type != 11) {
                    return null;
                }
                Integer gray = readByte();
                if (gray != null) {
                    int grayValue = gray;
                    // A 16-bit gray pixel carries a second byte that is used as alpha; otherwise
                    // alpha is 255.
                    if (pixelDepth == 16) {
                        Integer alpha = readByte();
                        if (alpha == null) {
                            return null;
                        }
                        alphaVal = alpha;
                    }
                    return TgaReader.packArgb(alphaVal, grayValue, grayValue, grayValue);
                }
            } else {
                // Only the low four bits of the descriptor are passed on.
                Integer argb = TgaReader.readColor(this.position, pixelDepth, header.descriptor & 15, pixels);
                if (argb != null) {
                    // Advances by whole bytes rounded up, so depth 15 moves 2 bytes and depth 24
                    // moves 3. On a null result, position stays where it was.
                    this.position = ((pixelDepth + 7) / 8) + this.position;
                    return argb;
                }
            }
        } else {
            Integer index;
            // Index depths other than 8 and 16 give null.
            if (pixelDepth == 8) {
                index = readByte();
            } else if (pixelDepth == 16) {
                // 16-bit indices are little-endian, so bytes 0x34 then 0x12 give 0x1234.
                int pos = this.position;
                int next = pos + 2;
                if (next <= pixels.length) {
                    int low = pixels[pos] & 255;
                    int value = (pixels[pos + 1] & 255) << 8 | low;
                    this.position = next;
                    index = value;
                } else {
                    index = null;
                }
            } else {
                index = null;
            }
            if (index != null) {
                // Indices are relative to colorMapFirstIndex, so with a first index of 10, a
                // stored 12 reads colorMap entry 2.
                return vd.l_2.x1(index.intValue() - header.colorMapFirstIndex, (int[]) this.secondary);
            }
        }
        return null;
    }

    public void close() {
        // The count, the thread and primary all change under the source lock, so concurrent
        // closers see a single count.
        synchronized (this.source) {
            boolean active = this.position > 0;
            o7.r_2.S(active);
            int i = this.position - 1;
            this.position = i;
            // Only the close that brings the count to 0 quits the thread and clears both
            // references. If no thread is set, both references are left alone.
            if (i == 0) {
                HandlerThread handlerThread = (HandlerThread) this.secondary;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.secondary = null;
                    this.primary = null;
                }
            }
        }
    }

    public void write(byte[] data, int startOffset, int length) {
        l9.a_2[] lanes = (l9.a_2[]) this.primary;
        byte[] buffer = (byte[]) this.source;
        int len = length;
        int off = startOffset;
        int bufferLen = this.position;
        // A partly filled round is completed first if enough input arrives. Otherwise the loops
        // below do nothing and all the input is appended to the buffer.
        if (bufferLen != 0) {
            int needed = 512 - bufferLen;
            if (len >= needed) {
                System.arraycopy(data, off, buffer, bufferLen, needed);
                for (int lane = 0; lane < 8; lane++) {
                    lanes[lane].f(buffer, lane * 64, 64);
                }
                off += needed;
                len -= needed;
                bufferLen = 0;
            }
        }
        // Whole 512-byte rounds go straight from data to the lanes without copying, one lane at a
        // time. Lane k reads the 64-byte slice at k*64 of every round.
        for (int lane2 = 0; lane2 < 8; lane2++) {
            int laneOffset = (lane2 * 64) + off;
            for (int remaining = len; remaining >= 512; remaining -= 512) {
                lanes[lane2].f(data, laneOffset, 64);
                laneOffset += 512;
            }
        }
        // For example, with 100 bytes buffered, writing 1000 bytes fills the round with 412,
        // streams one full round of 512, and buffers the last 76 at offset 0, leaving position at
        // 76.
        int bulkEnd = len - (len % 512);
        int tailOffset = off + bulkEnd;
        int tailLen = len - bulkEnd;
        if (tailLen > 0) {
            System.arraycopy(data, tailOffset, buffer, bufferLen, tailLen);
        }
        this.position = bufferLen + tailLen;
    }
}
