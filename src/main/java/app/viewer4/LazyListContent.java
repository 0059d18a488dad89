/*
 * Supplies two Compose callbacks that share one DicomImage and three states: a chosen index, a
 * checked flag and a selected window. Variant 1 fills a LazyColumn with a header item and one row
 * per window of the image at the current index. Variant 0 takes a picked position, clears the
 * checked flag and stores the matching DicomWindow from that same window list.
 */
package app.viewer4;

import app.dicom.DicomImage;
import app.dicom.DicomWindow;
import app.ui4.ListGetAction;
import app.viewer2.EditorToolbarContent;
import java.util.List;

public final class LazyListContent implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final DicomImage $dicom;
    public final androidx.compose.runtime.MutableState $checkedState$delegate;
    public final androidx.compose.runtime.MutableState $selectedWindow$delegate;
    public final androidx.compose.runtime.MutableIntState $index$delegate;

    /**
     * Parameter order chooses the variant: this order builds the list-content callback, variant 1.
     */
    public LazyListContent(DicomImage dicomImage, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState) {
        this.variant = 1;
        this.$dicom = dicomImage;
        this.$checkedState$delegate = mutableState;
        this.$selectedWindow$delegate = mutableState2;
        this.$index$delegate = mutableIntState;
    }

    /**
     * Swapping the last two parameters selects variant 0, the selection callback; both
     * constructors fill the same fields.
     */
    public LazyListContent(DicomImage dicomImage, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState2) {
        this.variant = 0;
        this.$dicom = dicomImage;
        this.$checkedState$delegate = mutableState;
        this.$index$delegate = mutableIntState;
        this.$selectedWindow$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Unboxing throws NullPointerException if the argument is null.
                int intValue = (Integer) obj;
                this.$checkedState$delegate.setValue(Boolean.FALSE);
                int index = this.$index$delegate.getIntValue();
                // The window list is read for the index held at call time, so the lookup follows
                // whatever index is current.
                DicomWindow dicomWindow = (DicomWindow) ld.o_2.c1(intValue, this.$dicom.getWindowList(index));
                this.$selectedWindow$delegate.setValue(dicomWindow);
                break;
            }
            default: {
                androidx.compose.foundation.lazy.LazyListScope composeBuilder = (androidx.compose.foundation.lazy.LazyListScope) obj;
                ae.l_2.g(composeBuilder, "$this$LazyColumn");
                androidx.compose.runtime.MutableState mutableState2 = this.$checkedState$delegate;
                androidx.compose.runtime.MutableState mutableState3 = this.$selectedWindow$delegate;
                // The header and the rows receive the same two states, so a change made through
                // one is seen by the other.
                EditorToolbarContent editorToolbarContent = new EditorToolbarContent(2, mutableState2, mutableState3);
                a0.l_2.q(composeBuilder, null, p1.ComposableLambdas.of(editorToolbarContent, true, -2129880991), 3);
                int index = this.$index$delegate.getIntValue();
                // Rows come from the list returned by ld.o_2.O1 with 64, and the item count is
                // taken from that same result, so count and lookup never disagree.
                List windows = ld.o_2.O1(this.$dicom.getWindowList(index), 64);
                composeBuilder.items(windows.size(), null, new ListGetAction(windows, 17), p1.ComposableLambdas.of(new ItemRenderer(windows, mutableState2, mutableState3, 1), true, 2039820996));
                break;
            }
        }
        return kd.o_2.a;
    }
}
