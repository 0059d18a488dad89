/*
 * Moves the viewer one item away from pageIndex through a no-argument callback. It calls
 * DocumentViewerKt.selectNextItem and passes along every piece of viewer state it was built with.
 * The fields are captured once at construction and handed on unchanged; the only difference
 * between the two branches is the target index. No bounds are applied here, so pageIndex 0 in mode
 * 0 passes -1.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class PageStepper implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 is tested. Any other value, such as 1 or 2, takes the forward branch.
     */
    public final int mode;
    public final int pageIndex;
    /**
     * Stored as Object although the constructor accepts a List, so invoke casts it back to List on
     * each call.
     */
    public final Object pageList;
    /**
     * Handed to selectNextItem as is on every call; it is never read here.
     */
    public final ViewerSnapshot navigator;
    public final kotlinx.coroutines.CoroutineScope fileSource;
    public final androidx.compose.runtime.MutableIntState pagerState;
    public final androidx.compose.runtime.MutableState pageSelection;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pageCache;
    public final Context context;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState rotationState;
    public final File pdfFile;
    public final app.document3.MutexBlockRunner documentInfo;
    public final androidx.compose.runtime.MutableState searchState;
    public final androidx.compose.runtime.MutableState highlightState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState annotationState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList leftScrollState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightScrollState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableLongState gestureState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.foundation.lazy.LazyListState settings;

    /**
     * mode is the last constructor parameter but is assigned first. No argument is null-checked in
     * this constructor.
     */
    public PageStepper(int pageIndex, List pageList, ViewerSnapshot navigator, kotlinx.coroutines.CoroutineScope fileSource, androidx.compose.runtime.MutableIntState pagerState, androidx.compose.runtime.MutableState pageSelection, androidx.compose.runtime.snapshots.SnapshotStateMap pageCache, Context context, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState rotationState, File pdfFile, app.document3.MutexBlockRunner documentInfo, androidx.compose.runtime.MutableState searchState, androidx.compose.runtime.MutableState highlightState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState annotationState, androidx.compose.runtime.snapshots.SnapshotStateList leftScrollState, androidx.compose.runtime.snapshots.SnapshotStateList rightScrollState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableLongState gestureState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState dialogState, androidx.compose.foundation.lazy.LazyListState settings, int mode) {
        this.mode = mode;
        this.pageIndex = pageIndex;
        this.pageList = pageList;
        this.navigator = navigator;
        this.fileSource = fileSource;
        this.pagerState = pagerState;
        this.pageSelection = pageSelection;
        this.pageCache = pageCache;
        this.context = context;
        this.zoomState = zoomState;
        this.rotationState = rotationState;
        this.pdfFile = pdfFile;
        this.documentInfo = documentInfo;
        this.searchState = searchState;
        this.highlightState = highlightState;
        this.selectionState = selectionState;
        this.annotationState = annotationState;
        this.leftScrollState = leftScrollState;
        this.rightScrollState = rightScrollState;
        this.loadingState = loadingState;
        this.gestureState = gestureState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // Mode 0 steps to the previous item, any other mode to the next one
        switch (mode) {
            case 0: {
                // For example, pageIndex 3 gives 2.
                int indexAsPage = pageIndex - 1;
                // The arguments follow selectNextItem's parameter order, with the target index
                // last. Both branches must keep this order identical.
                DocumentViewerKt.selectNextItem(
                    (List) pageList,
                    navigator,
                    fileSource,
                    pagerState,
                    pageSelection,
                    pageCache,
                    context,
                    zoomState,
                    rotationState,
                    pdfFile,
                    documentInfo,
                    searchState,
                    highlightState,
                    selectionState,
                    annotationState,
                    leftScrollState,
                    rightScrollState,
                    loadingState,
                    gestureState,
                    errorState,
                    dialogState,
                    settings,
                    indexAsPage
                );
                return kd.o_2.a;
            }
            default: {
                // For example, pageIndex 3 gives 4. The index is not compared with the size of
                // pageList here.
                int indexAsPage2 = pageIndex + 1;
                // The argument list is the same as in the other branch, except for the index.
                DocumentViewerKt.selectNextItem(
                    (List) pageList,
                    navigator,
                    fileSource,
                    pagerState,
                    pageSelection,
                    pageCache,
                    context,
                    zoomState,
                    rotationState,
                    pdfFile,
                    documentInfo,
                    searchState,
                    highlightState,
                    selectionState,
                    annotationState,
                    leftScrollState,
                    rightScrollState,
                    loadingState,
                    gestureState,
                    errorState,
                    dialogState,
                    settings,
                    indexAsPage2
                );
                return kd.o_2.a;
            }
        }
    }
}
