/*
 * Parses DjVu IFF containers into chunk lists, and from them builds per-page chunk sets and page
 * geometry. Companion components are looked up in companions, loaded on demand through source,
 * parsed by parseContainer and parseChunks, and cached by component id in sharedChunks; companions
 * and sharedChunks are read under lock. collectIncludes expands INCL chunks recursively for
 * getPageChunks, while getPageInfo reads either a standalone IW44 header or a page's INFO chunk.
 * bytesUsed and chunkCount accumulate across every load and parse on the same document, so their
 * limits apply to the document as a whole, not per page.
 */
package djvu2;

import app.document2.DocumentUtils2;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class DjvuDocument {
    /**
     * Bytes charged against the 67108864-byte budget; it starts at the main file's length, so
     * companions share only what remains.
     */
    public long bytesUsed;
    /**
     * Chunks parsed by parseChunks over the document's lifetime, capped at 20000.
     */
    public int chunkCount;
    public boolean decoded;
    /**
     * When non-null, getPageInfo treats the document as standalone IW44 and expects the first
     * chunk to carry this ID.
     */
    public String formType;
    public Chunk rootChunk;
    public final kotlin.jvm.functions.Function1 source;
    public final kotlin.jvm.internal.FunctionReferenceImpl fileSource;
    public final Object lock = new Object();
    public final LinkedHashMap companions = new LinkedHashMap();
    /**
     * Parsed chunk lists keyed by component id; filled and read only while holding lock.
     */
    public final HashMap sharedChunks = new HashMap();
    public List pages = vd.v_2.g;

    public DjvuDocument(kotlin.jvm.functions.Function0 fileSource, kotlin.jvm.functions.Function1 source, byte[] bytes) {
        this.source = source;
        this.fileSource = (kotlin.jvm.internal.FunctionReferenceImpl) fileSource;
        this.bytesUsed = bytes.length;
    }

    /**
     * Validates the outer header and returns the FORM body, whose first four bytes are the form
     * type. The declared length must exactly equal the bytes after the 8-byte FORM header: a
     * 100-byte file with no prefix needs 92, and one with the 4-byte prefix needs 88.
     */
    public static Chunk parseContainer(byte[] data, TimeLimitGuard timeLimitGuard) {
        timeLimitGuard.checkTimeLimit();
        DjvuParser.requireCondition("short DjVu container", data.length >= 12);
        // an optional "AT&T" magic precedes the FORM chunk
        int i = DocumentUtils2.latin1String(data, 0, 4).equals("AT&T") ? 4 : 0;
        DjvuParser.requireCondition("missing DjVu FORM", data.length - i >= 12 && DocumentUtils2.latin1String(data, i, 4).equals("FORM"));
        long uInt24 = DjvuParser.readUInt24(i + 4, data);
        DjvuParser.requireCondition("invalid DjVu FORM length", uInt24 >= 4 && uInt24 == ((long) data.length) - ((long) i) + (-8));
        return new Chunk(i + 8, data.length, "FORM", data);
    }

    /**
     * Appends the chunks of component name to result, putting each INCL target's chunks where the
     * INCL chunk stood. visiting holds the names on the current recursion path and rejects cycles.
     * included holds every name pulled in during the whole expansion, so a component included
     * twice fails even without a cycle.
     */
    public static final void collectIncludes(TimeLimitGuard timeLimitGuard, HashSet visiting, DjvuDocument document, ArrayList result, HashSet included, String name, int depth) {
        timeLimitGuard.checkTimeLimit();
        if (depth > 16) {
            DjvuParser.failLimit("DjVu include depth limit");
            throw null;
        }
        DjvuParser.requireCondition("cyclic DjVu include", visiting.add(name));
        Component component;
        synchronized (document.lock) {
            component = (Component) document.companions.get(name);
        }
        // An unknown name is tried as a component whose id and name are the name itself and which
        // has no parsed form, so loadComponents fetches it through source.
        if (component == null) {
            if (document.source == null) {
                throw new DjvuException(DjvuErrorKind.Indirect, "DjVu companion pages or shared data are unavailable");
            }
            component = new Component(name, name, name, 0, 0, null);
        }
        List<Chunk> chunks = document.loadComponents(component, timeLimitGuard);
        // Included components (depth above zero) are shared data and must not carry page INFO.
        if (depth > 0) {
            boolean noInfo = true;
            for (Chunk chunk : chunks) {
                if (chunk.id.equals("INFO")) {
                    noInfo = false;
                    break;
                }
            }
            DjvuParser.requireCondition("shared component contains INFO", noInfo);
        }
        for (Chunk chunk : chunks) {
            timeLimitGuard.checkTimeLimit();
            if (result.size() >= 20000) {
                DjvuParser.failLimit("expanded DjVu chunk count limit");
                throw null;
            }
            if (chunk.id.equals("INCL")) {
                int size = chunk.length();
                DjvuParser.requireCondition("invalid INCL size", 1 <= size && size < 4097);
                // A trailing NUL terminator is left out of the name.
                int i2 = chunk.end;
                byte[] data = chunk.bytes;
                if (data[i2 - 1] == 0) {
                    i2--;
                }
                String includeName;
                int i3 = chunk.start;
                try {
                    // lets the checked decoding exception be caught below
                    if (false) {
                        throw (CharacterCodingException) null;
                    }
                    includeName = te.u_2.b0(i3, i3 + (i2 - i3), true, data);
                } catch (CharacterCodingException e) {
                    DjvuParser.failInvalid("invalid DjVu UTF-8");
                    throw null;
                }
                DjvuParser.requireCondition("repeated DjVu include", includeName.length() > 0 && included.add(includeName));
                Component includedComponent;
                synchronized (document.lock) {
                    includedComponent = (Component) document.companions.get(includeName);
                }
                if (includedComponent != null) {
                    // A target that is already known must be of kind 0 or 3.
                    DjvuParser.requireCondition("INCL does not name shared data", vd.l_2.a2(new Integer[]{0, 3}).contains(Integer.valueOf(includedComponent.kind)));
                }
                collectIncludes(timeLimitGuard, visiting, document, result, included, includeName, depth + 1);
            } else {
                result.add(chunk);
            }
        }
        // Removing the name lets it be reached again on another branch, where included still
        // rejects it.
        visiting.remove(name);
    }

    /**
     * Returns the component's chunk list, loading and parsing it only on the first request and
     * then caching it by id. The whole load runs under lock, so concurrent callers wait while
     * source is invoked.
     */
    public final List loadComponents(Component component, TimeLimitGuard timeLimitGuard) {
        List list;
        synchronized (this.lock) {
            list = (List) this.sharedChunks.get(component.id);
            if (list == null) {
                Chunk bytes = component.form;
                if (bytes == null) {
                    kotlin.jvm.functions.Function1 loader = this.source;
                    if (loader == null || !zf.d_2.s0(component.name)) {
                        throw new DjvuException(DjvuErrorKind.Indirect, "DjVu companion pages or shared data are unavailable");
                    }
                    timeLimitGuard.checkTimeLimit();
                    byte[] data = (byte[]) loader.invoke(component.name);
                    if (data == null) {
                        throw new DjvuException(DjvuErrorKind.Indirect, "DjVu companion pages or shared data are unavailable");
                    }
                    // Together these checks keep bytesUsed within 67108864. With 60000000 already
                    // used, a 5000000-byte companion passes (7108864 remain) and bytesUsed becomes
                    // 65000000.
                    if (data.length > 67108864) {
                        DjvuParser.failLimit("DjVu companion byte budget");
                        throw null;
                    }
                    if (data.length > 67108864 - this.bytesUsed) {
                        DjvuParser.failLimit("DjVu companion byte budget");
                        throw null;
                    }
                    // The budget is charged before parsing, so a companion that later fails
                    // validation still counts against it.
                    this.bytesUsed += data.length;
                    bytes = parseContainer(data, timeLimitGuard);
                    // Kind 1 components must be DJVU forms; every other kind must be DJVI.
                    String str = component.kind == 1 ? "DJVU" : "DJVI";
                    DjvuParser.requireCondition("wrong companion FORM type", DocumentUtils2.latin1String(data, bytes.start, 4).equals(str));
                    int i = component.declaredSize;
                    // A nonzero declared size covers the 8-byte FORM header plus the body.
                    if (i != 0) {
                        DjvuParser.requireCondition("companion length mismatch", i == bytes.length() + 8);
                    }
                }
                // Parsing starts after the four-byte form type.
                list = parseChunks(bytes.bytes, bytes.start + 4, bytes.end, timeLimitGuard);
                this.sharedChunks.put(component.id, list);
            }
        }
        return list;
    }

    /**
     * Splits data from offset up to end into consecutive top-level chunks without descending into
     * nested FORMs. Each Chunk refers to its body range within data.
     */
    public final ArrayList parseChunks(byte[] data, int offset, int end, TimeLimitGuard timeLimitGuard) {
        ArrayList chunks = new ArrayList();
        while (offset < end) {
            timeLimitGuard.checkTimeLimit();
            // The counter rises before the header is checked and is never reset, so the 20000
            // limit spans every call on this document.
            int i3 = this.chunkCount + 1;
            this.chunkCount = i3;
            if (i3 > 20000) {
                DjvuParser.failLimit("DjVu physical chunk count limit");
                throw null;
            }
            DjvuParser.requireCondition("truncated DjVu chunk header", end - offset >= 8);
            String chunkId = DocumentUtils2.latin1String(data, offset, 4);
            boolean z = true;
            boolean printable = true;
            for (int k = 0; k < chunkId.length(); k++) {
                char c = chunkId.charAt(k);
                if (' ' > c || c >= '\u007f') {
                    printable = false;
                    break;
                }
            }
            DjvuParser.requireCondition("invalid chunk ID", printable);
            // The length must fit in what is left after the 8-byte header, which also keeps the
            // int cast below from overflowing.
            long uInt24 = DjvuParser.readUInt24(offset + 4, data);
            if (uInt24 > ((long) end) - offset - 8) {
                z = false;
            }
            DjvuParser.requireCondition("chunk exceeds its container", z);
            if (!chunkId.equals("FORM") && uInt24 > 16777216) {
                DjvuParser.failLimit("DjVu chunk exceeds 16 MiB");
                throw null;
            }
            int i4 = offset + 8;
            // A 5-byte chunk at offset 0 has its body at 8 to 13, and the next header starts at 14
            // unless 13 is already the end, in which case no pad byte is read.
            int i5 = ((int) uInt24) + i4;
            chunks.add(new Chunk(i4, i5, chunkId, data));
            // odd-sized chunks are followed by a pad byte
            offset = (uInt24 & 1) != 0 && i5 < end ? i5 + 1 : i5;
        }
        return chunks;
    }

    /**
     * Collects every chunk for page i: first the page's own component with its includes, then each
     * kind-3 companion not already included, in the insertion order of companions. Each call gets
     * a fresh TimeLimitGuard and fresh sets.
     */
    public final ArrayList getPageChunks(int i) {
        TimeLimitGuard timeLimitGuard = new TimeLimitGuard((kotlin.jvm.functions.Function0) this.fileSource);
        ArrayList result = new ArrayList();
        HashSet visiting = new HashSet();
        HashSet included = new HashSet();
        DjvuParser.requireCondition("page index outside document", i >= 0 && i < this.pages.size());
        collectIncludes(timeLimitGuard, visiting, this, result, included, ((PageInfo2) this.pages.get(i)).pageId, 0);
        Iterator it = this.companions.values().iterator();
        while (it.hasNext()) {
            Component component = (Component) it.next();
            String str = component.id;
            // Kind 3 components are added at depth 1, so they are held to the no-INFO rule;
            // included.add skips any that the page already pulled in.
            if (component.kind == 3 && included.add(str)) {
                collectIncludes(timeLimitGuard, visiting, this, result, included, str, 1);
            }
        }
        return result;
    }

    /**
     * Reads width, height, resolution and rotation for page i, plus the ordered chunk IDs of its
     * own component; includes are not expanded here.
     */
    public final PageInfo getPageInfo(int i) {
        TimeLimitGuard timeLimitGuard = new TimeLimitGuard((kotlin.jvm.functions.Function0) this.fileSource);
        DjvuParser.requireCondition("page index outside document", i >= 0 && i < this.pages.size());
        PageInfo2 page = (PageInfo2) this.pages.get(i);
        Component component = (Component) vd.b0_2.V(page.pageId, this.companions);
        List<Chunk> chunks = loadComponents(component, timeLimitGuard);
        String str = this.formType;
        // Standalone IW44 path: the resolution is fixed at 300 and the rotation at 0.
        if (str != null) {
            Chunk chunk = (Chunk) vd.o_2.u0(chunks);
            // A null here is reported as missing image chunks.
            if (chunk == null) {
                DjvuParser.failInvalid("missing IW44 image chunks");
                throw null;
            }
            DjvuParser.requireCondition("invalid standalone IW44 header", chunk.id.equals(str) && chunk.length() >= 8);
            byte[] data = chunk.bytes;
            int i2 = chunk.start;
            // The header must have byte 0 equal to zero, the low seven bits of byte 2 equal to 1,
            // and byte 3 below 3. Bit 7 of byte 2 must be set exactly when the form type is BM44.
            DjvuParser.requireCondition("unsupported standalone IW44 header", (data[i2] & 255) == 0 && (data[i2 + 2] & Byte.MAX_VALUE) == 1 && (data[i2 + 3] & 255) < 3);
            DjvuParser.requireCondition("IW44 FORM color type mismatch", ((data[i2 + 2] & 128) != 0) == str.equals("BM44"));
            boolean unmixed = true;
            for (Chunk other : chunks) {
                Set pageChunkIds = vd.l_2.a2(new String[]{"INFO", "Sjbz", "Smmr", "BG44", "FG44", "BGjp", "FGjp", "FGbz"});
                String id = other.id;
                // Any page-structure chunk, or an image chunk of the other IW44 type, makes the
                // file invalid.
                if (pageChunkIds.contains(id) || (vd.l_2.a2(new String[]{"PM44", "BM44"}).contains(id) && !id.equals(str))) {
                    unmixed = false;
                    break;
                }
            }
            DjvuParser.requireCondition("mixed standalone IW44 chunks", unmixed);
            int width = DjvuParser.readUInt16(i2 + 4, data);
            int height = DjvuParser.readUInt16(i2 + 6, data);
            DjvuParser.requireCondition("empty IW44 dimensions", width > 0 && height > 0);
            // Each side must be from 1 to 16384 and the area at most 120000000: 16384 by 7324
            // (119996416 pixels) passes, while 16384 by 16384 (268435456) fails.
            if (1 > width || width >= 16385 || 1 > height || height >= 16385 || ((long) width) * height > 120000000L) {
                throw new DjvuException(DjvuErrorKind.Limit, "page geometry exceeds 16384 per side or 120 million pixels");
            }
            ArrayList ids = new ArrayList(vd.p_2.R(chunks, 10));
            Iterator iterator = chunks.iterator();
            while (iterator.hasNext()) {
                ids.add(((Chunk) iterator.next()).id);
            }
            return new PageInfo(width, height, 300, 0, ids);
        }
        Chunk first = (Chunk) vd.o_2.u0(chunks);
        boolean singleInfo;
        // The first chunk must be INFO, and no other INFO may follow it.
        if (le.k_2.c(first != null ? first.id : null, "INFO")) {
            int infoCount = 0;
            for (Chunk chunk : chunks) {
                if (chunk.id.equals("INFO") && ++infoCount < 0) {
                    o7.s_2.M();
                    throw null;
                }
            }
            singleInfo = infoCount == 1;
        } else {
            singleInfo = false;
        }
        DjvuParser.requireCondition("page needs one initial INFO", singleInfo);
        Chunk infoChunk = (Chunk) vd.o_2.s0(chunks);
        // Only these INFO lengths are accepted; shorter ones lack optional trailing fields, which
        // fall back to defaults below.
        DjvuParser.requireCondition("unsupported INFO size", vd.l_2.a2(new Integer[]{5, 6, 8, 9, 10}).contains(Integer.valueOf(infoChunk.length())));
        byte[] infoBytes = infoChunk.bytes;
        int i3 = infoChunk.start;
        int width = DjvuParser.readUInt16(i3, infoBytes);
        int height = DjvuParser.readUInt16(i3 + 2, infoBytes);
        int minorVersion = infoBytes[i3 + 4] & 255;
        // Byte 4 is the low byte and byte 5 the high byte: 24 and 0 give 24, which is accepted; 24
        // and 1 give 280, which the 20 to 26 range rejects.
        int version = (infoChunk.length() >= 6 ? (infoBytes[i3 + 5] & 255) << 8 : 0) | minorVersion;
        if (!(20 <= version && version < 27)) {
            throw new DjvuException(DjvuErrorKind.Unsupported, "unsupported INFO version");
        }
        DjvuParser.requireCondition("empty page dimensions", width > 0 && height > 0);
        if (1 > width || width >= 16385 || 1 > height || height >= 16385 || ((long) width) * height > 120000000L) {
            throw new DjvuException(DjvuErrorKind.Limit, "page geometry exceeds 16384 per side or 120 million pixels");
        }
        // Bytes 6 and 7 form a little-endian value, so 0x2C and 0x01 give 300; an INFO shorter
        // than 8 bytes defaults to 300.
        int dpi = infoChunk.length() >= 8 ? (infoBytes[i3 + 6] & 255) | ((infoBytes[i3 + 7] & 255) << 8) : 300;
        DjvuParser.requireCondition("invalid page resolution", 25 <= dpi && dpi < 6001);
        // Only the low three bits of byte 9 count; a 5-, 6-, 8- or 9-byte INFO defaults to 1,
        // which means no rotation.
        int orientation = infoChunk.length() >= 10 ? infoBytes[i3 + 9] & 7 : 1;
        int rotation;
        // Codes 3, 4 and 7 fall through to the invalid-orientation failure.
        if (orientation == 0 || orientation == 1) {
            rotation = 0;
        } else if (orientation == 2) {
            rotation = 180;
        } else if (orientation == 5) {
            rotation = 90;
        } else if (orientation == 6) {
            rotation = 270;
        } else {
            DjvuParser.failInvalid("invalid page orientation");
            throw null;
        }
        ArrayList ids = new ArrayList(vd.p_2.R(chunks, 10));
        Iterator iterator = chunks.iterator();
        while (iterator.hasNext()) {
            ids.add(((Chunk) iterator.next()).id);
        }
        return new PageInfo(width, height, dpi, rotation, ids);
    }
}
