/*
 * Turns one-argument events into viewer actions, with behaviour chosen by the constructor through
 * mode. In mode 0, a picked Uri launches a BackgroundTaskContinuation in the coroutine scope,
 * unless isLoading already holds true. In mode 1, a tap Offset on a page first dismisses whatever
 * isLoading holds and notifies both callbacks. Otherwise, if the current text selection sits on
 * this page, only the second callback is notified. In the remaining case, the tap is mapped into
 * page coordinates and scrollRef's ToggleState is toggled unless the tap lands inside one of the
 * listed regions. The fields hold different types per mode, so each cast in invoke must match the
 * constructor that set mode.
 */
package app.viewer4;

import android.content.Context;
import android.net.Uri;

import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.LayoutCoordinates;
import coordinates.NodeCoordinates;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.geometry.Offset;
import kotlin.Pair;
import lang.Unit;
import app.document3.Rect2;
import androidx.compose.runtime.MutableState;
import app.viewer3.ToggleState;
import app.opener.BackgroundTaskContinuation;

public final class ImageLoadAction implements Function1 {
    public final int mode;
    public final Object scope;
    public final MutableState isLoading;
    public final Object onDone;
    public final MutableState viewport;
    public final MutableState regions;
    public final MutableState scrollRef;
    public final Object contextOrList;
    public final int threshold;
    public final Object callback;

    /**
     * Mode 0: scope holds the CoroutineScope, onDone the Context, contextOrList the List, and
     * callback the Function3. All four MutableStates and threshold are forwarded to the background
     * task.
     */
    public ImageLoadAction(CoroutineScope coroutineScope, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, List list, int i, Function3 threeArgFunction) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.isLoading = mutableState;
        this.onDone = context;
        this.viewport = mutableState2;
        this.regions = mutableState3;
        this.scrollRef = mutableState4;
        this.contextOrList = list;
        this.threshold = i;
        this.callback = threeArgFunction;
    }

    /**
     * Mode 1: scope and onDone hold two callbacks, contextOrList holds the PdfTextSelection
     * (possibly null), threshold is this page's index, and callback holds the page node's
     * coordinates. Here isLoading holds a nullable value rather than a Boolean.
     */
    public ImageLoadAction(Function1 oneArgFunction, Function1 oneArgFunction2, PdfTextSelection pdfTextSelection, int i, NodeCoordinates nodeCoordinates, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 1;
        this.scope = oneArgFunction;
        this.onDone = oneArgFunction2;
        this.contextOrList = pdfTextSelection;
        this.threshold = i;
        this.callback = nodeCoordinates;
        this.isLoading = mutableState;
        this.viewport = mutableState2;
        this.regions = mutableState3;
        this.scrollRef = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        Object obj2 = this.callback;
        Object obj3 = this.contextOrList;
        Object obj4 = this.onDone;
        Object obj5 = this.scope;
        switch (i) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) obj5;
                Context context = (Context) obj4;
                List list = (List) obj3;
                Function3 threeArgFunction = (Function3) obj2;
                Uri uri = (Uri) obj;
                // A null Uri does nothing, as when no file was chosen.
                if (uri != null) {
                    MutableState mutableState = this.isLoading;
                    // A true value here blocks a new launch, so a second pick while a task runs is
                    // dropped.
                    if (!(Boolean) mutableState.getValue()) {
                        BuildersKt.launch(coroutineScope, null, null, new BackgroundTaskContinuation(context, uri, this.viewport, this.regions, this.scrollRef, list, this.threshold, threeArgFunction, mutableState, null), 3);
                    }
                }
                return unit;
            }
            default: {
                Function1 function1 = (Function1) obj5;
                Function1 function12 = (Function1) obj4;
                PdfTextSelection pdfTextSelection = (PdfTextSelection) obj3;
                NodeCoordinates nodeCoordinates = (NodeCoordinates) obj2;
                Offset offset = (Offset) obj;
                List list = ViewerUi.fontSizes;
                MutableState mutableState = this.isLoading;
                // A non-null value takes priority over any hit test: it is cleared and both
                // callbacks receive null, and the tap does nothing else.
                if (mutableState.getValue() != null) {
                    mutableState.setValue(null);
                    function1.invoke(null);
                    function12.invoke(null);
                } else if (pdfTextSelection == null || pdfTextSelection.pageIndex != this.threshold) {
                    long j2 = app.geometry.Offset.unbox(offset);
                    long j3 = ((LayoutCoordinates) nodeCoordinates).size;
                    // The node size is packed with the width in the high 32 bits and the height in
                    // the low 32 bits.
                    int i2 = (int) (j3 >> 32);
                    int i3 = (int) (j3 & 4294967295L);
                    kotlin.Pair pair2 = (kotlin.Pair) this.viewport.getValue();
                    List list2 = (List) this.regions.getValue();
                    MutableState mutableState2 = this.scrollRef;
                    // A zero-sized node would divide by zero below, so the tap is ignored.
                    if (i2 > 0 && i3 > 0) {
                        float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
                        float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
                        // This rejects infinite offsets, and also NaN, because any comparison with
                        // NaN is false.
                        if (Math.abs(intBitsToFloat) <= Float.MAX_VALUE && Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) {
                            // With no regions there is nothing to hit, so control falls through to
                            // the toggle.
                            if (!list2.isEmpty()) {
                                // A missing or non-positive page size ends the tap without
                                // toggling.
                                if (pair2 == null) {
                                    return unit;
                                }
                                Number first = (Number) pair2.getFirst();
                                if (first.intValue() <= 0) {
                                    return unit;
                                }
                                Number second = (Number) pair2.getSecond();
                                if (second.intValue() <= 0) {
                                    return unit;
                                }
                                // Map the tap into page coordinates with the y axis pointing up
                                float intBitsToFloat3 = first.floatValue() * (intBitsToFloat / i2);
                                // For example, a tap at (50, 30) on a 100x200 node of a 600x800
                                // page gives x = 600*0.5 = 300 and y = 800*(1-0.15) = 680.
                                float f2 = second.floatValue() * (1.0f - intBitsToFloat2 / i3);
                                if (!list2.isEmpty()) {
                                    Iterator it = list2.iterator();
                                    while (it.hasNext()) {
                                        Rect2 rect2 = (Rect2) it.next();
                                        // Bounds are inclusive. A tap on or inside a region is
                                        // left to that region and skips the toggle.
                                        if (intBitsToFloat3 >= rect2.getMinX() && intBitsToFloat3 <= rect2.getMaxX() && f2 >= rect2.getMinY() && f2 <= rect2.getMaxY()) {
                                            return unit;
                                        }
                                    }
                                }
                            }
                            ((ToggleState) mutableState2.getValue()).toggle();
                        }
                    }
                } else {
                    // The selection is on this page, so only the second callback is told to clear
                    // it.
                    function12.invoke(null);
                }
                return unit;
            }
        }
    }
}
