/*
 * Loads the images needed to draw one page and its immediate neighbours from a page list and a
 * source package file, and reports whether the set is complete. load() gathers each image name
 * referenced by the page at the requested index and by the pages just before and after it,
 * including a background image path. It opens the source once, reads and decodes each name in that
 * order, and returns the name-to-image map together with an incomplete flag. close() marks the
 * window closed and, when deleteOnClose is set, deletes the source file; load() refuses to run on
 * a closed window.
 */
package document.render;

import app.document.DocumentUtils;
import collections.ListBuilders;
import androidx.compose.ui.graphics.ImageBitmap;
import constants.CollectionUtils;
import ooxml.FileOpener;
import ooxml.OpcPackageReader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import pptx.PptxTemplateBackground;
import app.strings.SwitchLambda;
import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CacheWindow implements Closeable {

    public final ArrayList pages;
    public final boolean primaryFlag;
    public final File source;
    public final boolean deleteOnClose;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final AtomicBoolean closed;

    public CacheWindow(ArrayList pages, boolean primaryFlag, File source, boolean deleteOnClose, boolean secondaryFlag, boolean tertiaryFlag, int defaults) {
        // Bit 16 of defaults forces secondaryFlag to false and bit 32 forces tertiaryFlag to
        // false, whatever was passed; for example defaults 48 clears both, and other bits have no
        // effect here.
        secondaryFlag = (defaults & 16) != 0 ? false : secondaryFlag;
        tertiaryFlag = (defaults & 32) != 0 ? false : tertiaryFlag;
        Intrinsics.checkNotNullParameter(source, "source");
        this.pages = pages;
        this.primaryFlag = primaryFlag;
        this.source = source;
        this.deleteOnClose = deleteOnClose;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.closed = new AtomicBoolean(false);
    }

    /**
     * function0 is polled before each image and also handed to the opener; when it returns false
     * the load stops with a CancellationException. function2 turns the bytes read for a name into
     * an image, and a null from it counts as a missing image. The result pairs the map with the
     * incomplete flag.
     */
    public final synchronized TaggedMapHolder load(int i, Function0 function0, Function2 function2) {
        if (this.closed.get()) {
            throw new IllegalStateException("Check failed.");
        }
        if (i < 0 || i >= this.pages.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList arrayList = new ArrayList();
        // Candidates are visited in the order current, previous, next, and out-of-range ones are
        // dropped, so the current page's names enter the set first and are the first read before
        // the 128-entry cap. For example, i = 0 with three pages gives 0 then 1.
        for (Object num : ListBuilders.listOf(Integer.valueOf(i), Integer.valueOf(i - 1), Integer.valueOf(i + 1))) {
            int index = ((Number) num).intValue();
            boolean inRange = false;
            if (index >= 0 && index < this.pages.size()) {
                inRange = true;
            }
            if (inRange) {
                arrayList.add(num);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            int pageIndex = ((Number) it.next()).intValue();
            PageSpec pageSpec = (PageSpec) this.pages.get(pageIndex);
            // The set removes names shared by neighbouring pages, so each is read only once; null
            // values are unresolved references and are counted separately further down.
            linkedHashSet.addAll(CollectionUtils.filterNotNull(pageSpec.images.values()));
            PptxTemplateBackground pptxTemplateBackground = pageSpec.background;
            if (pptxTemplateBackground != null) {
                String str = pptxTemplateBackground.imagePath;
                if (str != null) {
                    linkedHashSet.add(str);
                }
            }
        }
        LinkedHashMap map = new LinkedHashMap();
        boolean failed;
        try {
            OpcPackageReader reader = FileOpener.open(2, this.source, 33554432L, function0);
            try {
                failed = false;
                for (Object element : linkedHashSet) {
                    String name = (String) element;
                    if (!((Boolean) function0.invoke()).booleanValue()) {
                        throw new CancellationException();
                    }
                    ImageBitmap image = null;
                    // Past 128 entries nothing more is read, but the page still counts as incomplete
                    if (map.size() < 128) {
                        try {
                            byte[] byteArray = (byte[]) reader.read(name, 12582912L, new SwitchLambda(23));
                            if (byteArray != null) {
                                image = (ImageBitmap) function2.invoke(byteArray, name);
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // an unreadable entry is kept as a missing image
                        }
                    }
                    if (image == null) {
                        failed = true;
                    }
                    // Names past the cap are neither read nor stored, so the map never holds more
                    // than 128 entries.
                    if (map.size() < 128) {
                        map.put(name, image);
                    }
                }
            } catch (Throwable th) {
                // Closes the reader while keeping the original throwable as the primary error; the
                // rethrow then reaches the outer catch.
                DocumentUtils.closeFinally(reader, th);
                throw th;
            }
            reader.close();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            failed = true;
        }
        List pageList = this.pages;
        int from = i - 1;
        int to = i + 2;
        int size = pageList.size();
        // Same window as the candidate list, clamped to the list bounds; for example i = 0 with
        // five pages gives subList(0, 2), and i = 4 gives subList(3, 5).
        List neighbours = pageList.subList(from < 0 ? 0 : from, to > size ? size : to);
        // A neighbouring page with an unresolved image reference also makes the result incomplete
        boolean hasMissing = false;
        for (Object page : neighbours) {
            for (Object value : ((PageSpec) page).images.values()) {
                if (value == null) {
                    hasMissing = true;
                    break;
                }
            }
            if (hasMissing) {
                break;
            }
        }
        boolean incomplete = failed || hasMissing;
        // close() is not synchronized, so it can run while a load is reading; repeating the delete
        // here, after the reader is closed, covers that case.
        if (this.closed.get() && this.deleteOnClose) {
            this.source.delete();
        }
        return new TaggedMapHolder(map, incomplete);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // compareAndSet lets only the first close() act, so later calls do nothing.
        if (this.closed.compareAndSet(false, true) && this.deleteOnClose) {
            this.source.delete();
        }
    }
}
