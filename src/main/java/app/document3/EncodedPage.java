/*
 * Wraps one page's bytes with its index and the LoadResult it came from, and exposes the page's
 * properties as values wrapped by ButtonKt.lazy. Each property gets its own PageFieldLoader bound
 * to this page with a field number from 0 to 6. images holds one such value per decoded image, and
 * getRelationshipId reads them by position.
 */
package app.document3;

import java.util.ArrayList;
import java.util.Iterator;

import app.core.ButtonKt;
import app.kotlin.LazyMap;
import app.kotlin.LazyValue;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import app.viewer4.TaskDispatcher;

public final class EncodedPage {
    public final byte[] bytes;
    public final int pageIndex;
    public final LoadResult document;
    public final LazyMap mediaBox;
    public final LazyMap cropBox;
    public final LazyMap rotation;
    public final ArrayList images;
    public final LazyMap resources;
    public final LazyMap contents;
    public final LazyMap annotations;
    public final LazyMap fonts;

    public EncodedPage(byte[] bytes, int i, LoadResult loadResult) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        this.pageIndex = i;
        this.document = loadResult;
        this.mediaBox = ButtonKt.lazy(new PageFieldLoader(this, 0));
        this.cropBox = ButtonKt.lazy(new PageFieldLoader(this, 1));
        this.rotation = ButtonKt.lazy(new PageFieldLoader(this, 2));
        // The images come from the whole document's decodedImages, so every page built from the
        // same LoadResult gets a list of the same length.
        ArrayList arrayList = loadResult.decodedImages;
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DecodedImage2 decodedImage = (DecodedImage2) it.next();
            arrayList2.add(ButtonKt.lazy(new TaskDispatcher(18, decodedImage)));
        }
        this.images = arrayList2;
        this.resources = ButtonKt.lazy(new PageFieldLoader(this, 3));
        this.contents = ButtonKt.lazy(new PageFieldLoader(this, 4));
        this.annotations = ButtonKt.lazy(new PageFieldLoader(this, 5));
        this.fonts = ButtonKt.lazy(new PageFieldLoader(this, 6));
    }

    /**
     * Returns null when getOrNull finds no entry at index i; otherwise it reads that entry's value
     * and casts it to String.
     */
    public final String getRelationshipId(int i) {
        LazyValue lazyValue = (LazyValue) ListUtils.getOrNull(i, this.images);
        if (lazyValue != null) {
            return (String) lazyValue.getValue();
        }
        return null;
    }
}
