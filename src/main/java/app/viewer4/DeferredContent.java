package app.viewer4;

/**
 * Builds the page item only when invoked. Captured viewport values, the item, the sheet model and
 * the state holders are passed through unchanged.
 */
public final class DeferredContent implements kotlin.jvm.functions.Function0 {
    public final int $height;
    public final int $index;
    public final app.document2.ViewerIntent $item;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $sheetModel;
    public final int $viewportHeight;
    public final ratio $viewportWidth;
    public final f1.h1_2 $visible;
    public final androidx.compose.runtime.MutableLongState $focusManager;
    public final f1.h1_2 $scrollOffset$delegate;
    public final f1.h1_2 $selectedPageIndex$delegate;
    public final f1.h1_2 $visiblePageIndex$delegate;

    public DeferredContent(ratio ratioVar, int i, app.document2.ViewerIntent viewerIntent, androidx.compose.runtime.snapshots.SnapshotStateMap sheetModel, int i2, int i3, f1.h1_2 visible, androidx.compose.runtime.MutableLongState focusManager, f1.h1_2 scrollOffset, f1.h1_2 mutableState, f1.h1_2 mutableState2) {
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
        f1.h1_2 mutableState = this.$selectedPageIndex$delegate;
        f1.h1_2 mutableState2 = this.$visiblePageIndex$delegate;
        // Argument order must match createPageItem exactly. Several adjacent parameters share a
        // type, so a swap would still compile.
        return DocumentViewerKt.createPageItem(this.$viewportWidth, this.$height, this.$item, this.$sheetModel, this.$index, this.$viewportHeight, this.$visible, this.$focusManager, this.$scrollOffset$delegate, mutableState, mutableState2);
    }
}
