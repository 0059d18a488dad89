package app.viewer;

import app.document2.BusyGuard;
import app.model.ItemList;
import app.model.PageList;
import app.strings.LocalizedStrings2;
import java.io.File;
import java.util.List;

/**
 * No-argument callback that moves the selection one step. Variant 0 steps back and any other
 * variant steps forward. All captured state is passed on unchanged.
 */
public final class DeferredRunnable2 implements ke.a_2 {
    public final int variant;
    public final int index;
    public final f1.k1_2 stateList;
    public final Object items;
    public final Document2 layout;
    public final ItemList measureHelper;
    public final EditorSession contentState;
    public final f1.d1_2 anchorState;
    public final PageList rightOffset;
    public final f1.d1_2 hoverState;
    public final f1.d1_2 pendingState;
    public final BusyGuard scope;
    public final a0.n0_2 navigator;
    public final f1.d1_2 visibleState;
    public final f1.d1_2 sizeState;
    public final f1.d1_2 pressState;
    public final PageList leftOffset;
    public final f1.d1_2 dragState;
    public final f1.d1_2 selection;
    public final LocalizedStrings2 listener;
    public final File tempFile;
    public final f1.j1_2 lazyState;
    public final we.x_2 scrollState;
    public final f1.d1_2 focusState;

    /**
     * Parameter names do not match the fields they fill; assignment goes by position. For example,
     * anchorState goes to hoverState, hoverState to pressState, hoverState2 to rightOffset,
     * pendingState2 to stateList and anchorState2 to navigator. The last int becomes variant.
     */
    public DeferredRunnable2(final int index, final List items, final Document2 layout, final we.x_2 scrollState, final f1.j1_2 lazyState, final f1.d1_2 selection, final ItemList measureHelper, final EditorSession contentState, final LocalizedStrings2 listener, final f1.d1_2 focusState, final f1.d1_2 dragState, final File tempFile, final BusyGuard scope, final f1.d1_2 pendingState, final f1.d1_2 anchorState, final f1.d1_2 hoverState, final PageList leftOffset, final PageList hoverState2, final f1.d1_2 sizeState, final f1.k1_2 pendingState2, final f1.d1_2 visibleState, final f1.d1_2 sizeState2, final a0.n0_2 anchorState2, final int scrollState2) {
        this.variant = scrollState2;
        this.index = index;
        this.items = items;
        this.layout = layout;
        this.scrollState = scrollState;
        this.lazyState = lazyState;
        this.selection = selection;
        this.measureHelper = measureHelper;
        this.contentState = contentState;
        this.listener = listener;
        this.focusState = focusState;
        this.dragState = dragState;
        this.tempFile = tempFile;
        this.scope = scope;
        this.pendingState = pendingState;
        this.hoverState = anchorState;
        this.pressState = hoverState;
        this.leftOffset = leftOffset;
        this.rightOffset = hoverState2;
        this.anchorState = sizeState;
        this.stateList = pendingState2;
        this.visibleState = visibleState;
        this.sizeState = sizeState2;
        this.navigator = anchorState2;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0: {
                // No clamping happens here: with index 0 this passes -1.
                DrawingDialogsKt.cycleSelection((List)this.items, this.layout, this.scrollState, this.lazyState, this.selection, this.measureHelper, this.contentState, this.listener, this.focusState, this.dragState, this.tempFile, this.scope, this.pendingState, this.hoverState, this.pressState, this.leftOffset, this.rightOffset, this.anchorState, this.stateList, this.visibleState, this.sizeState, this.navigator, this.index - 1);
                return ud.o_2.a;
            }
            default: {
                // Same arguments as above with only the target index changed; index 3 gives 4.
                DrawingDialogsKt.cycleSelection((List)this.items, this.layout, this.scrollState, this.lazyState, this.selection, this.measureHelper, this.contentState, this.listener, this.focusState, this.dragState, this.tempFile, this.scope, this.pendingState, this.hoverState, this.pressState, this.leftOffset, this.rightOffset, this.anchorState, this.stateList, this.visibleState, this.sizeState, this.navigator, this.index + 1);
                return ud.o_2.a;
            }
        }
    }
}
