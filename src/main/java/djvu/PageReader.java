/*
 * Serves as one of three unrelated readers, chosen by constructor: a list of grid views with
 * lazily cached start and end coordinates, an MSB-first bit reader over an MMR byte stream, or a
 * SQLite/GeoPackage header reader that validates page geometry and maps page numbers to byte
 * offsets. The fields are shared between roles: data holds either an ArrayList of views or a byte
 * array, source holds the layout manager, DecodeTask or ParseBudget, and pageSize, position and
 * counter change meaning per role. Each method casts data and source to the type its own
 * constructor stored, so calling a method from another role fails with ClassCastException.
 */
package djvu;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import app.billing.LimitExceededException;
import app.billing.ParseBudget;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import kotlin.collections.IntIterator;

import v7.Metafile;
import v7.ViewUtils;

public final class PageReader {
    public final Object data;
    public int pageSize;
    public int position;
    public final Object source;
    public int bitCount;
    public int counter;

    /**
     * Starts with no views and both cached coordinates set to the Integer.MIN_VALUE sentinel, so
     * getStart and getEnd compute them on first use; the int argument goes into bitCount.
     */
    public PageReader(StaggeredGridLayoutManager layoutManager, int i) {
        this.source = layoutManager;
        this.data = new ArrayList();
        this.pageSize = Integer.MIN_VALUE;
        this.position = Integer.MIN_VALUE;
        this.counter = 0;
        this.bitCount = i;
    }

    /**
     * Bit-reader state: position is the current byte, pageSize the exclusive end byte, counter the
     * bit within the current byte (0 by default) and bitCount the number of bits read so far.
     */
    public PageReader(byte[] data, int position, int pageSize, DecodeTask source) {
        this.data = data;
        this.pageSize = pageSize;
        this.source = source;
        this.position = position;
    }

    public int readMmrBit() {
        if (position >= pageSize) {
            int[] codes = MmrDecoder.WHITE_RUN_CODES;
            DjvuDecoder.throwInvalidTable("truncated MMR stream");
            throw null;
        }
        int count = bitCount + 1;
        bitCount = count;
        // Caps a stream at 268,435,456 bits (2^28), so a corrupt stream cannot run unbounded.
        if (count > 268_435_456) {
            int[] codes = MmrDecoder.WHITE_RUN_CODES;
            throw new DjvuException(ErrorKind.Limit, "MMR bit count limit");
        }
        // True once every 4096 bits, for example at bits 4096 and 8192, which keeps checkpoint
        // calls cheap.
        if ((count & 4095) == 0) {
            ((DecodeTask) source).checkpoint();
        }
        byte[] bytes = (byte[]) data;
        int pos = position;
        int bitIndex = counter;
        // Takes bits from the most significant end: bitIndex 0 shifts by 7. The byte is
        // sign-extended, but shifts of at most 7 followed by & 1 only see its low eight bits, so
        // 0xA0 still yields 1, 0, 1.
        int bit = (bytes[pos] >>> (7 - bitIndex)) & 1;
        // After the eighth bit the reader wraps counter to 0 and moves to the next byte.
        if ((counter = bitIndex + 1) == 8) {
            counter = 0;
            position = pos + 1;
        }
        return bit;
    }

    /**
     * Parses and validates a SQLite database page size from the database header.
     *
     * @param bytes The full SQLite database contents.
     * @param budget The parse budget checked on each page lookup.
     */
    public PageReader(byte[] bytes, ParseBudget budget) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.data = bytes;
        this.source = budget;
        // A SQLite database header is 100 bytes, so every offset read below lies inside it.
        if (!(bytes.length >= 100)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // The page size is big-endian at offsets 16 and 17; 65536 does not fit in 16 bits, so the
        // format stores it as 1.
        int pageSize = (readUnsignedByte(16) << 8) | readUnsignedByte(17);
        if (pageSize == 1) {
            pageSize = MAX_PAGE_SIZE;
        }
        this.pageSize = pageSize;
        // Requires 512 to 65536, a power of two (4096 & 4095 == 0) and a file length that is a
        // whole number of pages.
        if (!(MIN_GPKG_PAGE_SIZE <= pageSize && pageSize <= MAX_PAGE_SIZE) || (pageSize & (pageSize - 1)) != 0 || bytes.length % pageSize != 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // Offset 20 holds the reserved bytes at the end of each page; with 4096 and 0 reserved,
        // position becomes 4096.
        int usableBytesPerPage = pageSize - readUnsignedByte(20);
        this.position = usableBytesPerPage;
        if (!(usableBytesPerPage >= MIN_GPKG_USABLE_PAGE_SIZE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Offset 56 is the SQLite text-encoding field, where 1 means UTF-8.
        if (readUnsignedInt(56) != 1L) {
            throw new IllegalArgumentException("Only UTF-8 GeoPackages are supported.");
        }
    }

    /**
     * Reads a SQLite varint; returns the value and the offset just after it.
     */
    public static kotlin.Pair readVarint(byte[] data, int offset, int end) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The first eight bytes each add their low 7 bits, with the high bit marking continuation,
        // while a ninth byte adds all 8. For 0x81 0x00, value becomes 1, then (1 << 7) | 0 = 128,
        // and the result is (128, offset + 2).
        long value = 0L;
        int index = 0;
        while (index < 9) {
            // end is exclusive; a varint that runs past it is rejected.
            if (offset >= end) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int next = offset + 1;
            byte b = data[offset];
            int unsigned = b & 0xff;
            long shifted;
            long bits;
            if (index == 8) {
                // The ninth byte contributes all eight bits.
                shifted = value << 8;
                bits = unsigned;
            } else {
                shifted = value << 7;
                bits = b & 0x7f;
            }
            value = shifted | bits;
            if (unsigned < 128 || index == 8) {
                return new kotlin.Pair(Long.valueOf(value), Integer.valueOf(next));
            }
            index++;
            offset = next;
        }
        throw new IllegalStateException("Invalid SQLite varint.");
    }

    public final int pageOffset(long pageNumber) {
        ((ParseBudget)source).checkTimeout();
        if (++counter > 100_000) throw new LimitExceededException();
        // Page numbers are 1-based. With 4096-byte pages in a 12288-byte file, page 3 maps to
        // offset 8192 and page 4 is rejected.
        if (pageNumber < 1 || pageNumber > ((byte[])data).length / pageSize) {
            throw new IllegalArgumentException("SQLite page offset is invalid.");
        }
        return (int) ((pageNumber - 1) * pageSize);
    }

    /**
     * Reads an unsigned integer from a big-endian sequence of four bytes.
     *
     * @param offset Database byte offset of the first byte.
     */
    public final long readUnsignedInt(int offset) {
        long value = 0;
        // Covers 0 through 3 inclusive, shifting in one byte per step, most significant first.
        Iterator iterator = new IntRange(0, 3).iterator();
        while (iterator.hasNext()) {
            int next = ((IntIterator) iterator).nextInt();
            value = (value << 8) | readUnsignedByte(offset + next);
        }
        return value;
    }

    /**
     * Reads a single unsigned byte from the database.
     *
     * @param offset Database byte offset.
     */
    public int readUnsignedByte(int offset) {
        if (!(offset >= 0 && offset < ((byte[])data).length)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return ((byte[])data)[offset] & 255;
    }

    public final void cachePosition() {
        View view = (View) StringUtils.getItem(1, (ArrayList) data);
        Metafile meta = (Metafile) view.getLayoutParams();
        // Caches q.b of the view returned by getItem in position, which getEnd returns from then
        // on.
        position = ((StaggeredGridLayoutManager) source).q.b(view);
        meta.getClass();
    }

    /**
     * Clears the views and puts both cached coordinates back to the sentinel, so the next getStart
     * or getEnd recomputes them.
     */
    public final void reset() {
        int i = Integer.MIN_VALUE;
        ((ArrayList) data).clear();
        pageSize = i;
        position = i;
        counter = 0;
    }

    public final int findFirstChild() {
        ArrayList arrayList = (ArrayList) data;
        // When v is set, the scan runs from the last view to the first instead.
        if (((StaggeredGridLayoutManager) source).v) {
            return findEdgeChild(arrayList.size() - 1, -1);
        }
        return findEdgeChild(0, arrayList.size());
    }

    public final int findLastChild() {
        ArrayList arrayList = (ArrayList) data;
        if (((StaggeredGridLayoutManager) source).v) {
            return findEdgeChild(0, arrayList.size());
        }
        return findEdgeChild(arrayList.size() - 1, -1);
    }

    /**
     * Walks indices from from toward the exclusive bound to. It returns the position of the first
     * view whose [q.e, q.b] range overlaps [q.j, q.g] without lying fully inside it, or -1 if
     * there is none. With bounds 0..100, a view at 90..120 is returned and a view at 10..50 is
     * skipped.
     */
    public final int findEdgeChild(int from, int to) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) source;
        int lower = layoutManager.q.j();
        int upper = layoutManager.q.g();
        int step = to > from ? 1 : -1;
        while (from != to) {
            View childAt = (View) ((ArrayList) data).get(from);
            int childStart = layoutManager.q.e(childAt);
            int childEnd = layoutManager.q.b(childAt);
            boolean startsBeforeUpper = childStart <= upper;
            boolean endsAfterLower = childEnd >= lower;
            if (startsBeforeUpper && endsAfterLower && (childStart < lower || childEnd > upper)) {
                return ViewUtils.getPosition(childAt);
            }
            from += step;
        }
        return -1;
    }

    /**
     * Returns defaultValue only when nothing is cached and the list is empty; an empty result is
     * not cached.
     */
    public final int getEnd(int defaultValue) {
        int cached = position;
        if (cached != Integer.MIN_VALUE) {
            return cached;
        }
        if (((ArrayList) data).size() == 0) {
            return defaultValue;
        }
        cachePosition();
        return position;
    }

    /**
     * Direction -1 scans from the front and any other value from the back. It returns the last
     * view passed before reaching one on or beyond targetPosition (the side depends on v) or one
     * with nothing focusable, so it returns null when the first view checked stops the scan.
     */
    public final View findBoundaryView(int targetPosition, int direction) {
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) source;
        ArrayList arrayList = (ArrayList) data;
        if (direction == -1) {
            int size = arrayList.size();
            View view = null;
            for (int index = 0; index < size; index++) {
                View view2 = (View) arrayList.get(index);
                if (layoutManager.v && ViewUtils.getPosition(view2) <= targetPosition) {
                    return view;
                }
                if (!layoutManager.v && ViewUtils.getPosition(view2) >= targetPosition) {
                    return view;
                }
                if (!view2.hasFocusable()) {
                    return view;
                }
                view = view2;
            }
            return view;
        }
        View view3 = null;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            View view4 = (View) arrayList.get(index);
            if (layoutManager.v && ViewUtils.getPosition(view4) >= targetPosition) {
                return view3;
            }
            if (!layoutManager.v && ViewUtils.getPosition(view4) <= targetPosition) {
                return view3;
            }
            if (!view4.hasFocusable()) {
                return view3;
            }
            view3 = view4;
        }
        return view3;
    }

    public final int getStart(int defaultValue) {
        ArrayList arrayList = (ArrayList) data;
        int cached = pageSize;
        if (cached != Integer.MIN_VALUE) {
            return cached;
        }
        if (arrayList.size() == 0) {
            return defaultValue;
        }
        View view = (View) arrayList.get(0);
        Metafile meta = (Metafile) view.getLayoutParams();
        // Caches q.e of the first view in pageSize, which getStart returns until reset.
        pageSize = ((StaggeredGridLayoutManager) source).q.e(view);
        meta.getClass();
        return pageSize;
    }

    /**
     * The smallest page size this reader accepts.
     */
    private static final int MIN_GPKG_PAGE_SIZE = 512;

    private static final int MAX_PAGE_SIZE = 65_536;

    /**
     * The SQLite format requires at least 480 usable bytes per page.
     */
    private static final int MIN_GPKG_USABLE_PAGE_SIZE = 480;
}
