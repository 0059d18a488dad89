/*
 * Adapts a page item into a one-argument function. The constructor captures a store, an index, an
 * item and the shared list and drag state, and each invoke hands those captured values to
 * DocumentViewerKt.pageItem and passes what it returns to the received ImageInsertOwner through
 * apply. Nothing is computed at construction. pageItem runs again on every invoke and receives the
 * state objects themselves rather than copies of their values.
 */
package app.viewer4;

import app.document2.ViewerIntent;

public final class ActionSheetHandler implements kotlin.jvm.functions.Function1 {
    public final ViewerSnapshot $store;
    public final int $index;
    public final ViewerIntent $item;
    /**
     * The map and the MutableState fields below keep the references given to the constructor, so
     * pageItem works on the same objects as every other holder of them.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $state;
    public final int $fromIndex;
    public final int $toIndex;
    public final androidx.compose.runtime.MutableState $selectedForReorder$delegate;
    public final androidx.compose.runtime.MutableLongState $listState;
    public final androidx.compose.runtime.MutableState $dragIndex$delegate;
    public final androidx.compose.runtime.MutableState $hoverIndex$delegate;
    public final androidx.compose.runtime.MutableState $pressedIndex$delegate;

    public ActionSheetHandler(ViewerSnapshot store, int index, ViewerIntent item, androidx.compose.runtime.snapshots.SnapshotStateMap state, int fromIndex, int toIndex, androidx.compose.runtime.MutableState selectedForReorder, androidx.compose.runtime.MutableLongState listState, androidx.compose.runtime.MutableState dragIndex, androidx.compose.runtime.MutableState hoverIndex, androidx.compose.runtime.MutableState pressedIndex) {
        this.$store = store;
        this.$index = index;
        this.$item = item;
        this.$state = state;
        this.$fromIndex = fromIndex;
        this.$toIndex = toIndex;
        this.$selectedForReorder$delegate = selectedForReorder;
        this.$listState = listState;
        this.$dragIndex$delegate = dragIndex;
        this.$hoverIndex$delegate = hoverIndex;
        this.$pressedIndex$delegate = pressedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ImageInsertOwner; any other type fails this cast with a
        // ClassCastException before pageItem is reached.
        ImageInsertOwner imageInsertOwner = (ImageInsertOwner) obj;
        ae.l_2.g(imageInsertOwner, "it");
        return imageInsertOwner.apply(DocumentViewerKt.pageItem(this.$store, this.$index, this.$item, this.$state, this.$fromIndex, this.$toIndex, this.$selectedForReorder$delegate, this.$listState, this.$dragIndex$delegate, this.$hoverIndex$delegate, this.$pressedIndex$delegate));
    }
}
