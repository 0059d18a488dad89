/*
 * Zero-argument action with two behaviors picked by $type. One appends an offset to a list held in
 * Compose state. The other handles a tap on a ReaderWebView by turning a page or toggling
 * controls. $loadedPageIndices holds the state in the first case and the view in the second, so
 * each constructor fixes the type that matches what it stored.
 */
package app.viewer;

import app.vector.ContextException;
import app.viewer3.NavigationStep;
import app.viewer3.ViewerHelpersKt;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.List;

public final class PageTurnAction2 implements Function0 {
    public final int $type;
    public final float $newOffset;
    public final Object $loadedPageIndices;

    public PageTurnAction2(float newOffset, MutableState loadedPageIndices) {
        this.$type = 0;
        this.$newOffset = newOffset;
        this.$loadedPageIndices = loadedPageIndices;
    }

    public PageTurnAction2(ReaderWebView view, float newOffset) {
        this.$type = 1;
        this.$loadedPageIndices = view;
        this.$newOffset = newOffset;
    }

    @Override
    public final Object invoke() {
        float width;
        NavigationStep step;
        int ordinal;
        Function1 function1;
        switch (this.$type) {
            case 0:
                MutableState state = (MutableState) this.$loadedPageIndices;
                // The list is replaced through setValue with the result of CollectionUtils.plus,
                // so the state sees a new assignment.
                state.setValue(CollectionUtils.plus((List) state.getValue(), this.$newOffset));
                return Unit.INSTANCE;
            default:
                ReaderWebView view = (ReaderWebView) this.$loadedPageIndices;
                // Taps are ignored unless the read frame is enabled, content admission is granted
                // and no items are selected.
                if (view.getReadFrame().enabled && view.getContentAdmissionGranted() && ((LinkedHashSet) view.selectionTracker.selectedItems).isEmpty()) {
                    if (view.getReadFrame().tapZonesEnabled) {
                        width = view.getWidth();
                        // The tap's x position ($newOffset) and the view width choose the zone;
                        // with tap zones off, every tap maps to Controls.
                        step = ViewerHelpersKt.tapZone(this.$newOffset, width);
                    } else {
                        step = NavigationStep.Controls;
                    }
                    ordinal = step.ordinal();
                    if (ordinal == 0) {
                        // Ordinal 0 pages up, 1 toggles controls and 2 pages down. When the view
                        // cannot turn further, onBookPageTurn, if set, gets FALSE going back and
                        // TRUE going forward.
                        if (!view.pageUp(false) && (function1 = view.getOnBookPageTurn()) != null) {
                            function1.invoke(Boolean.FALSE);
                        }
                    } else if (ordinal == 1) {
                        view.getReadFrame().toggleControls();
                    } else {
                        if (ordinal != 2) {
                            throw new ContextException(0);
                        }
                        if (!view.pageDown(false) && (function1 = view.getOnBookPageTurn()) != null) {
                            function1.invoke(Boolean.TRUE);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
