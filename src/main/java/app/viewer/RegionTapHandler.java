/*
 * Holds two unrelated tap callbacks that share loosely typed fields and are chosen by $variant.
 * Variant 0 takes a boolean direction and, when the neighbouring index exists in the EPUB book's
 * path list, selects that entry through JsonArrayParser.selectEntry, passing 0 when moving forward
 * and 100 when moving back. Variant 1 handles a tap on a PDF page. An existing text selection is
 * cleared, and a selection already on this page is dismissed. Otherwise the tap is converted to
 * page coordinates and offered to the current tap handler; if the handler is missing or declines,
 * the tap is tested against a list of regions, and b() is called on the object in $batchStyle when
 * it lands outside all of them.
 */
package app.viewer;

import app.document2.Rect2;
import java.util.List;

public final class RegionTapHandler implements kotlin.jvm.functions.Function1 {
    public final int $variant;
    public final int $index;
    /**
     * Fields change meaning by variant. $source is the book index in variant 0 but the
     * clear-selection callback in variant 1, and $onTap is an int state in variant 0 but the
     * dismiss callback in variant 1.
     */
    public final Object $source;
    public final androidx.compose.runtime.MutableState $lastTapEvent;
    public final androidx.compose.runtime.MutableState $brushTool;
    public final Object $onTap;
    public final Object $onExit;
    public final androidx.compose.runtime.MutableState $highlightColor;
    public final androidx.compose.runtime.MutableState $measureState;
    public final Object $selectionScope;
    public final androidx.compose.runtime.MutableState $batchStyle;

    public RegionTapHandler(int i, EpubBookIndex epubBookIndex, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableIntState intState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableLongState stateList) {
        this.$variant = 0;
        this.$index = i;
        this.$source = epubBookIndex;
        this.$lastTapEvent = mutableState;
        this.$brushTool = mutableState2;
        this.$onTap = intState;
        this.$onExit = intState2;
        this.$highlightColor = mutableState3;
        this.$measureState = mutableState4;
        this.$selectionScope = coroutineScope;
        this.$batchStyle = stateList;
    }

    /**
     * Variant 1 layout: $lastTapEvent holds the current selection, $brushTool the page size pair,
     * $highlightColor the page tap handler, $measureState the region list, and $batchStyle the
     * object notified on taps outside every region.
     */
    public RegionTapHandler(kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, PdfTextSelection pdfTextSelection, int i, androidx.compose.ui.input.pointer.PointerInputScope coordinates, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5) {
        this.$variant = 1;
        this.$source = function1;
        this.$onTap = function12;
        this.$onExit = pdfTextSelection;
        this.$index = i;
        this.$selectionScope = coordinates;
        this.$lastTapEvent = mutableState;
        this.$brushTool = mutableState2;
        this.$highlightColor = mutableState3;
        this.$measureState = mutableState4;
        this.$batchStyle = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                EpubBookIndex epubBookIndex = (EpubBookIndex) this.$source;
                androidx.compose.runtime.MutableIntState onTap = (androidx.compose.runtime.MutableIntState) this.$onTap;
                androidx.compose.runtime.MutableIntState onExit = (androidx.compose.runtime.MutableIntState) this.$onExit;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.$selectionScope;
                androidx.compose.runtime.MutableLongState batchStyle = (androidx.compose.runtime.MutableLongState) this.$batchStyle;
                boolean booleanValue = (Boolean) obj;
                // For example, $index 3 with true gives 4 and with false gives 2. Targets outside
                // 0 to paths.size()-1, such as -1, are silently ignored.
                int i = booleanValue ? 1 : -1;
                int i2 = this.$index + i;
                if (i2 >= 0 && i2 < epubBookIndex.paths.size()) {
                    int i3 = booleanValue ? 0 : 100;
                    JsonArrayParser.selectEntry(epubBookIndex, this.$lastTapEvent, this.$brushTool, onTap, onExit, this.$highlightColor, this.$measureState, scope, batchStyle, i2, i3, null, null, 14336);
                }
                return ud.o_2.a;
            }
            default: {
                kotlin.jvm.functions.Function1 clearSelection = (kotlin.jvm.functions.Function1) this.$source;
                kotlin.jvm.functions.Function1 dismiss = (kotlin.jvm.functions.Function1) this.$onTap;
                PdfTextSelection activeSelection = (PdfTextSelection) this.$onExit;
                androidx.compose.ui.input.pointer.PointerInputScope coordinates = (androidx.compose.ui.input.pointer.PointerInputScope) this.$selectionScope;
                b2.b_2 offset = (b2.b_2) obj;
                androidx.compose.runtime.MutableState selectionState = this.$lastTapEvent;
                // The order of checks matters: an existing selection is cleared first, so a tap
                // made while text is selected never reaches the page tap handler or the region
                // test.
                PdfTextSelection pdfTextSelection = (PdfTextSelection) selectionState.getValue();
                kotlin.Pair pagePoint = null;
                if (pdfTextSelection != null) {
                    // The selection state is emptied before both callbacks are invoked with null.
                    selectionState.setValue(null);
                    clearSelection.invoke(null);
                    dismiss.invoke(null);
                } else if (activeSelection != null && activeSelection.pageIndex == this.$index) {
                    dismiss.invoke(null);
                } else {
                    long position = offset.a;
                    androidx.compose.ui.input.pointer.PointerInputScope node = (androidx.compose.ui.input.pointer.PointerInputScope) coordinates;
                    long size = p2.p0_2.size(node);
                    // The measured size packs the width in its high 32 bits and the height in its
                    // low 32 bits.
                    int width = (int) (size >> 32);
                    int height = (int) (size & 0xffffffffL);
                    androidx.compose.runtime.State pageSizeState = this.$brushTool;
                    kotlin.Pair pageSize = (kotlin.Pair) pageSizeState.getValue();
                    // Map the tap from view pixels to page units, with the y axis flipped
                    if (width > 0 && height > 0) {
                        // The tap offset packs x and y as float bits in the high and low halves.
                        // The abs test rejects NaN and infinite coordinates, because neither is at
                        // most Float.MAX_VALUE.
                        int xBits = (int) (position >> 32);
                        if (Math.abs(Float.intBitsToFloat(xBits)) <= Float.MAX_VALUE) {
                            int yBits = (int) (position & 0xffffffffL);
                            if (Math.abs(Float.intBitsToFloat(yBits)) <= Float.MAX_VALUE && pageSize != null) {
                                Object pageHeight = pageSize.getSecond();
                                Number pageWidth = (Number) pageSize.getFirst();
                                if (pageWidth.intValue() > 0) {
                                    Number number = (Number) pageHeight;
                                    if (number.intValue() > 0) {
                                        // For example, a tap at (150, 100) in a 300x400 view on a
                                        // 600x800 page gives fx 0.5 and x 300, then fy = 1 - 0.25
                                        // = 0.75 and y 600, because page y grows upward.
                                        float fx = Float.intBitsToFloat(xBits) / width;
                                        Double x = (double) (pageWidth.floatValue() * fx);
                                        float fy = 1.0F - Float.intBitsToFloat(yBits) / height;
                                        Double y = (double) (number.floatValue() * fy);
                                        pagePoint = new kotlin.Pair(x, y);
                                    }
                                }
                            }
                        }
                    }
                    kotlin.jvm.functions.Function2 tapHandler;
                    // The tap falls through to the region test when no page point could be
                    // computed, no handler is set, or the handler returns false. A true result
                    // consumes the tap.
                    if (pagePoint == null || (tapHandler = (kotlin.jvm.functions.Function2) this.$highlightColor.getValue()) == null || !(Boolean) tapHandler.invoke(pagePoint.getFirst(), pagePoint.getSecond())) {
                        // Position, size and page size are read again and converted the same way
                        // as above, this time kept as floats.
                        long position2 = offset.a;
                        long size2 = p2.p0_2.size(node);
                        int width2 = (int) (size2 >> 32);
                        int height2 = (int) (size2 & 0xffffffffL);
                        kotlin.Pair pageSize2 = (kotlin.Pair) pageSizeState.getValue();
                        List regions = (List) this.$measureState.getValue();
                        if (width2 > 0 && height2 > 0) {
                            int xBits2 = (int) (position2 >> 32);
                            if (Math.abs(Float.intBitsToFloat(xBits2)) <= Float.MAX_VALUE) {
                                int yBits2 = (int) (position2 & 0xffffffffL);
                                if (Math.abs(Float.intBitsToFloat(yBits2)) <= Float.MAX_VALUE) {
                                    // With an empty region list the notification fires at once,
                                    // whatever the page size.
                                    if (!regions.isEmpty()) {
                                        // When regions exist but the page size is missing or has a
                                        // zero or negative dimension, nothing is called at all.
                                        if (pageSize2 != null) {
                                            Object pageHeight2 = pageSize2.getSecond();
                                            Number pageWidth2 = (Number) pageSize2.getFirst();
                                            if (pageWidth2.intValue() > 0) {
                                                Number number2 = (Number) pageHeight2;
                                                if (number2.intValue() > 0) {
                                                    float fx2 = Float.intBitsToFloat(xBits2) / width2;
                                                    float pageX = pageWidth2.floatValue() * fx2;
                                                    float fy2 = 1.0F - Float.intBitsToFloat(yBits2) / height2;
                                                    float pageY = number2.floatValue() * fy2;
                                                    if (!regions.isEmpty()) {
                                                        // A tap inside any region, edges included, returns
                                                        // without notifying.
                                                        for (Rect2 rect : (List<Rect2>) regions) {
                                                            double d = pageX;
                                                            if (d >= rect.minX() && d <= rect.maxX()) {
                                                                double d2 = pageY;
                                                                if (d2 >= rect.minY() && d2 <= rect.maxY()) {
                                                                    return ud.o_2.a;
                                                                }
                                                            }
                                                        }
                                                        ((zc.n9_2) this.$batchStyle.getValue()).b();
                                                    } else {
                                                        ((zc.n9_2) this.$batchStyle.getValue()).b();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        ((zc.n9_2) this.$batchStyle.getValue()).b();
                                    }
                                }
                            }
                        }
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
