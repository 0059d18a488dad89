/*
 * Implements a Kotlin one-argument function whose behaviour is chosen by the variant field.
 * Variants 0, 1 and 2 take a PptRecord and pass it to ExtensionInfo.convertChild, together with
 * the captured objects and index plus one. Any other variant fills a LazyVerticalGrid with
 * thumbnail items for a number of PDF pages. Fields are typed Object and shared across variants,
 * so invoke can cast a slot only to the type that the matching constructor stored in it.
 */
package hwpx;

import java.util.List;
import java.util.Map;

import app.viewer4.ListItemGetter;
import app.viewer4.PdfHandle;
import app.viewer4.PdfPageThumbnailItem;
import app.viewer4.ViewerLambda;

public final class GridContentLambda implements kotlin.jvm.functions.Function1 {

    // Captured values are shared by all variants; their meaning depends on the variant.
    public final Object group;
    public final Object extensionInfo;
    public final Object map;
    public final Object list;
    public final Object list2;
    public final Object map2;
    public final Object list3;
    public final Object converter;
    /**
     * In variants 0 to 2 this is the base level, and the call receives index plus one. In the grid
     * variant it is the page count.
     */
    public final int index;
    public final boolean flag;
    /**
     * The first constructor always sets this to 3, which falls through to the default branch.
     */
    public final int variant;

    /**
     * Stores the Compose arguments in the shared slots in a fixed order: callback in map, handle
     * in map2, secondState in list, thirdState in list2, gridState in list3 and secondary in
     * converter. The default branch reads them back from exactly these slots, so both places must
     * change together.
     */
    public GridContentLambda(int count, androidx.compose.runtime.snapshots.SnapshotStateMap primary, androidx.compose.runtime.MutableState state, kotlin.jvm.functions.Function1 callback, PdfHandle handle, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.foundation.lazy.grid.LazyGridState gridState, boolean enabled, androidx.compose.runtime.snapshots.SnapshotStateMap secondary) {
        this.variant = 3;
        this.index = count;
        this.group = primary;
        this.extensionInfo = state;
        this.map = callback;
        this.map2 = handle;
        this.list = secondState;
        this.list2 = thirdState;
        this.list3 = gridState;
        this.flag = enabled;
        this.converter = secondary;
    }

    /**
     * The caller supplies variant here. Only 0, 1 and 2 select the convertChild branches; any
     * other value goes to the default branch.
     */
    public GridContentLambda(int index, GroupFrame groupFrame, ExtensionInfo extensionInfo, Map map, List list, List list2, Map map2, List list3, TextXmlConverter textXmlConverter, boolean flag, int variant) {
        this.variant = variant;
        this.index = index;
        this.group = groupFrame;
        this.extensionInfo = extensionInfo;
        this.map = map;
        this.list = list;
        this.list2 = list2;
        this.map2 = map2;
        this.list3 = list3;
        this.converter = textXmlConverter;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // The three non-default cases run the same code, so they return the same result for equal
        // inputs.
        switch (this.variant) {
            case 0: {
                PptRecord it = (PptRecord) obj;
                ae.l_2.g(it, "it");
                // Passes the next level to convertChild, so an index of 2 gives 3.
                int next = this.index + 1;
                return ExtensionInfo.convertChild((ExtensionInfo) this.extensionInfo, (Map) this.map, (List) this.list, (List) this.list2, (Map) this.map2, (List) this.list3, (TextXmlConverter) this.converter, this.flag, it, next, (GroupFrame) this.group);
            }
            case 1: {
                PptRecord it = (PptRecord) obj;
                ae.l_2.g(it, "it");
                int next = this.index + 1;
                return ExtensionInfo.convertChild((ExtensionInfo) this.extensionInfo, (Map) this.map, (List) this.list, (List) this.list2, (Map) this.map2, (List) this.list3, (TextXmlConverter) this.converter, this.flag, it, next, (GroupFrame) this.group);
            }
            case 2: {
                PptRecord it = (PptRecord) obj;
                ae.l_2.g(it, "it");
                int next = this.index + 1;
                return ExtensionInfo.convertChild((ExtensionInfo) this.extensionInfo, (Map) this.map, (List) this.list, (List) this.list2, (Map) this.map2, (List) this.list3, (TextXmlConverter) this.converter, this.flag, it, next, (GroupFrame) this.group);
            }
            default: {
                androidx.compose.runtime.snapshots.SnapshotStateMap primary = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.group;
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.extensionInfo;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.map;
                PdfHandle handle = (PdfHandle) this.map2;
                androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) this.list;
                androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) this.list2;
                androidx.compose.foundation.lazy.grid.LazyGridState gridState = (androidx.compose.foundation.lazy.grid.LazyGridState) this.list3;
                androidx.compose.runtime.snapshots.SnapshotStateMap secondary = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.converter;
                b0.l_2 lazyVerticalGrid = (b0.l_2) obj;
                ae.l_2.g(lazyVerticalGrid, "$this$LazyVerticalGrid");
                int count = this.index;
                // The grid's item count comes from the size of this list, not from count directly.
                List pages = ld.o_2.W1(w7.u_2.v0(0, count));
                ViewerLambda keyLambda = new ViewerLambda(19);
                int size = pages.size();
                // Two getters are built over the same pages list: one uses keyLambda and the other
                // is built with the constant 1. Both read items from pages.
                ListItemGetter keyGetter = new ListItemGetter(keyLambda, pages);
                ListItemGetter typeGetter = new ListItemGetter(pages, 1);
                // The item receives both pages and count, along with every captured state object,
                // and takes flag straight from the field.
                PdfPageThumbnailItem item = new PdfPageThumbnailItem(pages, primary, state, count, callback, handle, secondState, thirdState, gridState, this.flag, secondary);
                // Registers size items with the grid. The third argument is null, and each item's
                // content is the thumbnail item wrapped by ComposableLambdas.of.
                lazyVerticalGrid.q(size, keyGetter, null, typeGetter, p1.ComposableLambdas.of(item, true, -1117249557));
                return kd.o_2.a;
            }
        }
    }
}
