/*
 * Holds the arguments for one page item and, when invoked, forwards them to
 * DocumentViewerKt.createPageItem, so page creation waits until the caller asks for it. The page
 * state holders (scroll offset, selected and visible page index, visibility and focus) are held by
 * reference, so any change createPageItem makes to them is seen by every other holder of the same
 * state.
 */
package app.viewer4;

public final class DeferredContent implements kotlin.jvm.functions.Function0 {
    public final int $height;
    public final int $index;
    public final app.document2.ViewerIntent $item;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $sheetModel;
    public final int $viewportHeight;
    public final ratio $viewportWidth;
    public final androidx.compose.runtime.MutableState $visible;
    public final androidx.compose.runtime.MutableLongState $focusManager;
    public final androidx.compose.runtime.MutableState $scrollOffset$delegate;
    public final androidx.compose.runtime.MutableState $selectedPageIndex$delegate;
    public final androidx.compose.runtime.MutableState $visiblePageIndex$delegate;

    /**
     * Parameter order differs from field order: the ratio becomes $viewportWidth, the first int
     * $height, the second int $index and the third int $viewportHeight.
     */
    public DeferredContent(ratio ratioVar, int i, app.document2.ViewerIntent viewerIntent, androidx.compose.runtime.snapshots.SnapshotStateMap sheetModel, int i2, int i3, androidx.compose.runtime.MutableState visible, androidx.compose.runtime.MutableLongState focusManager, androidx.compose.runtime.MutableState scrollOffset, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.$viewportWidth = ratioVar;
        this.$height = i;
        this.$item = viewerIntent;
        this.$sheetModel = sheetModel;
        this.$index = i2;
        this.$viewportHeight = i3;
        this.$visible = visible;
        this.$focusManager = focusManager;
        this.$scrollOffset$delegate = scrollOffset;
        this.$selectedPageIndex$delegate = mutableState;
        this.$visiblePageIndex$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.$selectedPageIndex$delegate;
        androidx.compose.runtime.MutableState mutableState2 = this.$visiblePageIndex$delegate;
        // Arguments go out in constructor order, so the constructor and this call must be kept in
        // step.
        return DocumentViewerKt.createPageItem(this.$viewportWidth, this.$height, this.$item, this.$sheetModel, this.$index, this.$viewportHeight, this.$visible, this.$focusManager, this.$scrollOffset$delegate, mutableState, mutableState2);
    }
}
