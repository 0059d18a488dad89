/*
 * A one-argument callback with two behaviours, chosen by constructor argument order. Variant 0
 * records or clears a PDF text selection for the page number in index, together with the number of
 * the page that owns it. Variant 1 replaces the string at index in a list held in state with a
 * shortened new value, then sets the second state to false.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import constants.CollectionUtils2;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;

public final class SelectionUpdater implements Function1 {
    public final int variant;
    public final int index;
    public final MutableState valueState;
    public final MutableState selected;

    /**
     * Putting index first builds variant 0. valueState holds the PdfTextSelection and selected
     * holds the page index that owns it.
     */
    public SelectionUpdater(int i, MutableState mutableState, MutableState mutableState2) {
        this.variant = 0;
        this.index = i;
        this.valueState = mutableState;
        this.selected = mutableState2;
    }

    /**
     * Putting valueState first builds variant 1. valueState holds a List of strings and selected
     * holds a Boolean that this variant always sets to false.
     */
    public SelectionUpdater(MutableState mutableState, int i, MutableState mutableState2) {
        this.variant = 1;
        this.valueState = mutableState;
        this.index = i;
        this.selected = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.valueState;
        MutableState mutableState2 = this.selected;
        switch (i) {
            case 0:
                PdfTextSelection pdfTextSelection = (PdfTextSelection) obj;
                // A non-null selection always wins: it is stored and this page becomes the owner.
                if (pdfTextSelection != null) {
                    mutableState.setValue(pdfTextSelection);
                    mutableState2.setValue(Integer.valueOf(this.index));
                } else {
                    // A null selection clears both states only when this page owns them, either as
                    // the selected index or as the stored selection's pageIndex. For example, with
                    // index 3, selected 5 and a selection on page 5, nothing changes.
                    Integer num = (Integer) mutableState2.getValue();
                    if (num == null || num.intValue() != this.index) {
                        PdfTextSelection pdfTextSelection2 = (PdfTextSelection) mutableState.getValue();
                        if (pdfTextSelection2 != null && pdfTextSelection2.pageIndex == this.index) {
                            mutableState.setValue(null);
                            mutableState2.setValue(null);
                        }
                    } else {
                        mutableState.setValue(null);
                        mutableState2.setValue(null);
                    }
                }
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "next");
                Iterable iterable = (List) mutableState.getValue();
                // Builds a new list and copies each element, replacing only the one at index.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                int i2 = 0;
                for (Object obj2 : iterable) {
                    int i3 = i2 + 1;
                    // Stops the loop if the running counter has overflowed past Integer.MAX_VALUE.
                    if (i2 < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    String str2 = (String) obj2;
                    if (i2 == this.index) {
                        // The new string is cut by StringUtils.truncate(24, ...). An index outside
                        // the list replaces nothing, but the flag is still cleared.
                        str2 = StringUtils.truncate(24, str);
                    }
                    arrayList.add(str2);
                    i2 = i3;
                }
                mutableState.setValue(arrayList);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
