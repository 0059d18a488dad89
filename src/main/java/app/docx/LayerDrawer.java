/*
 * Bundles three callbacks in one Function1, chosen by the constructor used. The kind=0 callback
 * draws a chart item's shape with a colour scheme and map, the kind=1 callback fills a LazyColumn
 * with one item per loaded page, and the kind=2 callback computes a packed vertical offset. The
 * state, extra and detail fields hold a different type in each case, and invoke casts them back to
 * match the kind.
 */
package app.docx;

import java.util.Map;

import app.viewer4.ItemContentLambda;
import app.viewer4.SeekableSource;
import app.viewer4.ViewerFlags;
import pptx.ChartItem;
import pptx.TextBody;

public final class LayerDrawer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Holds a ChartItem, a PageLoader or a ViewerFlags, depending on kind; a mismatched cast in
     * invoke would throw ClassCastException.
     */
    public final Object state;
    public final float scale;
    public final Object extra;
    public final Object detail;

    /**
     * Sets kind 1: state is the page loader, extra the mutable state and detail the label, all
     * handed on to ItemContentLambda.
     */
    public LayerDrawer(float scale, androidx.compose.runtime.MutableState extra, String detail, PageLoader state) {
        this.kind = 1;
        this.state = state;
        this.scale = scale;
        this.extra = extra;
        this.detail = detail;
    }

    public LayerDrawer(ViewerFlags state, SeekableSource extra, float scale, androidx.compose.runtime.MutableFloatState detail) {
        this.kind = 2;
        this.state = state;
        this.extra = extra;
        this.scale = scale;
        this.detail = detail;
    }

    /**
     * Sets kind 0; the chart item must in fact be a TextBody, because invoke casts it to read its
     * content.
     */
    public LayerDrawer(ChartItem state, ColorScheme extra, Map detail, float scale) {
        this.kind = 0;
        this.state = state;
        this.extra = extra;
        this.detail = detail;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ChartItem chartItem = (ChartItem) this.state;
                ColorScheme colorScheme = (ColorScheme) this.extra;
                Map map = (Map) this.detail;
                e2.d_2 drawScope = (e2.d_2) obj;
                ae.l_2.g(drawScope, "$this$drawBehind");
                // Scale is passed unchanged to drawShape along with the colour scheme and map
                // taken from the constructor.
                ShapeDrawerKt.drawShape(drawScope, ((TextBody) chartItem).content, colorScheme, map, this.scale, null);
                return kd.o_2.a;
            }
            case 1: {
                PageLoader pageLoader = (PageLoader) this.state;
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                String label = (String) this.detail;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(lazyListScope, "$this$LazyColumn");
                // The item count is read from pageLoader.items each time the list is built, so
                // pages loaded later show up on the next invocation.
                int size = pageLoader.items.size();
                ItemContentLambda itemContent = new ItemContentLambda(this.scale, mutableState, label, pageLoader);
                a0.l_2.s(lazyListScope, size, null, p1.ComposableLambdas.of(itemContent, true, 1191967304), 6);
                return kd.o_2.a;
            }
            default: {
                // When viewerFlags is visible the live float state is used, otherwise the source's
                // max scale; for example, a float value of 10 with scale 2 passes 20 to ce.b_2.L.
                ViewerFlags viewerFlags = (ViewerFlags) this.state;
                SeekableSource seekableSource = (SeekableSource) this.extra;
                androidx.compose.runtime.MutableFloatState floatState = (androidx.compose.runtime.MutableFloatState) this.detail;
                ae.l_2.g((s3.c_2) obj, "$this$offset");
                // x stays 0, y is packed into the low 32 bits
                long packed = (long) 0 << 32 | ce.b_2.L((viewerFlags.getVisible() ? floatState.getFloatValue() : seekableSource.getMaxScale()) * this.scale) & 0xffffffffL;
                // The mask stops a negative y from spilling into the high half, so a y of -1 packs
                // to 0xffffffffL and x stays 0.
                return new s3.j_2(packed);
            }
        }
    }
}
