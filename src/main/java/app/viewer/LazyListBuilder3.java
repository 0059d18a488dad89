/*
 * Holds one of two callbacks, picked by which constructor built it. Variant 0 takes an integer
 * selection, sets the first state to false and stores a window derived from the current index's
 * window list into the second state. Variant 1 fills a lazy column with one header item followed
 * by items drawn from a list derived from that same window list. Both variants read indexState on
 * each call, so they always use its latest value.
 */
package app.viewer;

import dicom.DicomPixelData;
import dicom.DicomWindow;
import java.util.List;

public final class LazyListBuilder3 implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final DicomPixelData source;
    public final androidx.compose.runtime.MutableIntState indexState;

    /**
     * Putting second before indexState selects variant 1, the list builder.
     */
    public LazyListBuilder3(final DicomPixelData source, final androidx.compose.runtime.MutableState first, final androidx.compose.runtime.MutableState second, final androidx.compose.runtime.MutableIntState indexState) {
        this.variant = 1;
        this.source = source;
        this.first = first;
        this.second = second;
        this.indexState = indexState;
    }

    /**
     * Putting indexState before second selects variant 0, the selection handler.
     */
    public LazyListBuilder3(final DicomPixelData source, final androidx.compose.runtime.MutableState first, final androidx.compose.runtime.MutableIntState indexState, final androidx.compose.runtime.MutableState second) {
        this.variant = 0;
        this.source = source;
        this.first = first;
        this.indexState = indexState;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object p) {
        // Any value other than 0 falls through to the list builder.
        switch (variant) {
            case 0: {
                final int intValue = (Integer)p;
                // The first state is cleared before the second is updated.
                this.first.setValue(Boolean.FALSE);
                final int index = this.indexState.getIntValue();
                // The window list is fetched again for the current index on every call instead of
                // being cached.
                this.second.setValue((DicomWindow)vd.o_2.v0(intValue, this.source.getWindowList(index)));
                return ud.o_2.a;
            }
            default: {
                final androidx.compose.foundation.lazy.LazyListScope groupBuilder = (androidx.compose.foundation.lazy.LazyListScope)p;
                le.k_2.g(groupBuilder, "$this$LazyColumn");
                // The header content is built from the same two states as the rows.
                a0.l_2.r(groupBuilder, null, p1.ComposableLambdas.of(new ContentLambda2(0, this.first, this.second), true, -2129880991), 3);
                final int index = this.indexState.getIntValue();
                // The size of this list sets the item count, and the same list goes to both the
                // row accessor and the row content, so their positions line up.
                final List chunked = vd.o_2.h1(this.source.getWindowList(index), 64);
                final int size = chunked.size();
                final RowAccessor rowAccessor = new RowAccessor(chunked, 2);
                final ContentLambda7 contentLambda7 = new ContentLambda7(0, this.first, this.second, chunked);
                final androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.ComposableLambdas.of(contentLambda7, true, 2039820996);
                e2.LazyBridge.items(groupBuilder, size, null, rowAccessor, composableLambda);
                return ud.o_2.a;
            }
        }
    }
}
