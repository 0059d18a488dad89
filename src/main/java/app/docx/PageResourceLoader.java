/*
 * Reads image resources for a page and its immediate neighbours out of a packaged file and reports
 * whether anything was left out. buildSnapshot gathers resource names from up to three pages,
 * opens the package again for each call, reads each named entry and hands its bytes to a
 * caller-supplied decoder. The returned map holds at most 128 names, and the flag is set when an
 * image could not be made, the package failed or a page has a null resource. close marks the
 * loader closed once and may delete the source file.
 */
package app.docx;

import app.browse.ValueMapper;
import docx.Closeables;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import pptx.BackgroundFill;

public final class PageResourceLoader implements Closeable {
    /**
     * Set once by close; buildSnapshot refuses to run after it.
     */
    public final AtomicBoolean closed;
    public final boolean deleteOnClose;
    public final boolean extended;
    public final boolean keepCache;
    public final ArrayList pages;
    public final File source;
    public final boolean strict;

    /**
     * Bits 16 and 32 of i reset z3 and z4 to false, so i = 48 leaves both flags false whatever the
     * caller passed.
     */
    public PageResourceLoader(ArrayList pages, boolean z, File source, boolean z2, boolean z3, boolean z4, int i) {
        ae.l_2.g(source, "source");
        z3 = (i & 16) != 0 ? false : z3;
        z4 = (i & 32) != 0 ? false : z4;
        this.pages = pages;
        this.keepCache = z;
        this.source = source;
        this.deleteOnClose = z2;
        this.extended = z3;
        this.strict = z4;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close delete the file, however many times close is
        // called.
        if (this.closed.compareAndSet(false, true) && this.deleteOnClose) {
            this.source.delete();
        }
    }

    /**
     * The first function is polled before each entry and cancels the load when it returns false;
     * the second turns an entry's bytes and name into a bitmap. The index must lie within pages.
     */
    public final synchronized MapFlagPair buildSnapshot(int i, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function2 twoArgFunction) {
        boolean z_ = true;
        if (this.closed.get()) {
            throw new IllegalStateException("Check failed.");
        }
        if (i < 0 || i >= this.pages.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // A linked set drops names shared by neighbouring pages and keeps the requested page's
        // names first.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // the requested page first, then its neighbours
        Integer[] indices = new Integer[]{i, i - 1, i + 1};
        // Out-of-range neighbours are filtered out, so index 0 uses pages 0 and 1 only.
        Iterable candidates = w7.u_2.d0(indices);
        ArrayList nearby = new ArrayList();
        for (Object o : candidates) {
            int index = ((Number) o).intValue();
            if (index >= 0 && index < this.pages.size()) {
                nearby.add(o);
            }
        }
        Iterator it = nearby.iterator();
        while (it.hasNext()) {
            PageEntry page = (PageEntry) this.pages.get(((Number) it.next()).intValue());
            linkedHashSet.addAll(ld.o_2.X0(page.resources.values()));
            BackgroundFill background = page.background;
            if (background != null) {
                String str = background.imageName;
                if (str != null) {
                    linkedHashSet.add(str);
                }
            }
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        try {
            OoxmlPackage ooxmlPackage = PackageOpener.open(2, this.source, 33554432L, noArgFunction);
            try {
                // Cleared once the package is open, then set again by any name that ends with no
                // bitmap.
                z_ = false;
                for (Object o : linkedHashSet) {
                    String str2 = (String) o;
                    if (!((Boolean) noArgFunction.invoke()).booleanValue()) {
                        throw new CancellationException();
                    }
                    androidx.compose.ui.graphics.ImageBitmap bitmap = null;
                    // Names beyond the first 128 are neither read nor stored, and their null
                    // bitmap marks the snapshot incomplete.
                    if (linkedHashMap.size() < 128) {
                        try {
                            ValueMapper valueMapper = new ValueMapper(6);
                            byte[] bytes = (byte[]) ooxmlPackage.readEntry(str2, 12582912L, valueMapper);
                            if (bytes != null) {
                                bitmap = (androidx.compose.ui.graphics.ImageBitmap) twoArgFunction.invoke(bytes, str2);
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // an unreadable entry only leaves its image missing
                        }
                    }
                    if (bitmap == null) {
                        z_ = true;
                    }
                    if (linkedHashMap.size() < 128) {
                        linkedHashMap.put(str2, bitmap);
                    }
                }
            } catch (Throwable e) {
                // The package is closed with the failure attached, and the failure is rethrown to
                // the outer handler, where anything but cancellation just marks the result
                // incomplete.
                Closeables.closeFinally(ooxmlPackage, e);
                throw e;
            }
            ooxmlPackage.close();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            z_ = true;
        }
        List list = this.pages;
        // Clamped to the same pages as the neighbour list above; with i = 0 and five pages this is
        // pages 0 and 1.
        int from = i - 1 < 0 ? 0 : i - 1;
        int to = i + 2;
        int size = list.size();
        List nearbyPages = list.subList(from, to > size ? size : to);
        // a page with a missing resource path also makes the snapshot incomplete
        boolean incomplete = true;
        checkPages:
        {
            for (Object page : nearbyPages) {
                for (Object value : ((PageEntry) page).resources.values()) {
                    if (value == null) {
                        // Leaving the block early skips the assignment below, so incomplete stays
                        // true.
                        break checkPages;
                    }
                }
            }
            incomplete = z_;
        }
        // close does not take this method's lock, so it may have run during the read; the file is
        // deleted here in that case.
        if (this.closed.get() && this.deleteOnClose) {
            this.source.delete();
        }
        return new MapFlagPair(linkedHashMap, incomplete);
    }
}
