/*
 * Exposes the model held by an ArithmeticDecoder as a PageSource, reading page count, first item
 * position and span from it on each call without caching.
 */
package app.async;

import java.util.Collection;
import java.util.List;

import app.cache.ImageDecoder2;
import constants.CollectionUtils;
import doc.cache.PageSource;
import ui.AgileInfo;

public final class PagerStateAdapter implements PageSource {
    public final ArithmeticDecoder state;

    public PagerStateAdapter(ArithmeticDecoder state) {
        this.state = state;
    }

    @Override
    public final int getCount() {
        return this.state.getModel().pageCount;
    }

    @Override
    public final int getIndex() {
        // Clamped to the last page: e.g. 5 pages and a first startIndex of 7 give 4.
        return Math.min(getCount() - 1, ((BoundSheet) CollectionUtils.first((List) this.state.getModel().items)).startIndex);
    }

    @Override
    public final int getSpan() {
        ArithmeticDecoder state = this.state;
        if (((List) state.getModel().items).isEmpty()) {
            return 0;
        }
        DecodedImage2 model = state.getModel();
        // the packed size holds the horizontal extent in the high 32 bits and the vertical one in the low 32 bits
        int packedHeight = model.orientation == AgileInfo.Vertical ? (int) (model.packedSize() & 4294967295L) : (int) (model.packedSize() >> 32);
        // A zero span size falls back to 1, which avoids dividing by zero, and a quotient below 1
        // is raised to 1; e.g. extent 1000 over 300 gives 3, while 200 over 300 gives 1.
        int spanPx = ImageDecoder2.computeSpan(state.getModel());
        if (spanPx == 0) {
            return 1;
        }
        int span = packedHeight / spanPx;
        if (span >= 1) {
            return span;
        }
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) this.state.getModel().items).isEmpty();
    }

    @Override
    public final int getMinPage() {
        // A negative bound width is reported as 0.
        return Math.max(0, this.state.view.bounds.width());
    }
}
