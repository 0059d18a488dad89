package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * Moves the selection one item back or forward. Every field is handed unchanged to
 * DocumentViewerKt.selectNextItem; only the index differs by mode.
 */
public final class PageStepper implements zd.a_2 {
    public final int mode;
    public final int pageIndex;
    public final Object pageList;
    public final ViewerSnapshot navigator;
    public final ke.x_2 fileSource;
    public final f1.n1_2 pagerState;
    public final f1.h1_2 pageSelection;
    public final t1.u_2 pageCache;
    public final Context context;
    public final f1.h1_2 zoomState;
    public final f1.h1_2 rotationState;
    public final File pdfFile;
    public final app.document3.MutexBlockRunner documentInfo;
    public final f1.h1_2 searchState;
    public final f1.h1_2 highlightState;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 annotationState;
    public final t1.r_2 leftScrollState;
    public final t1.r_2 rightScrollState;
    public final f1.h1_2 loadingState;
    public final f1.o1_2 gestureState;
    public final f1.h1_2 errorState;
    public final f1.h1_2 dialogState;
    public final a0.n0_2 settings;

    /**
     * pageList is stored as Object and cast back to List at the call; this constructor only
     * accepts a List, so the cast holds.
     */
    public PageStepper(int pageIndex, List pageList, ViewerSnapshot navigator, ke.x_2 fileSource, f1.n1_2 pagerState, f1.h1_2 pageSelection, t1.u_2 pageCache, Context context, f1.h1_2 zoomState, f1.h1_2 rotationState, File pdfFile, app.document3.MutexBlockRunner documentInfo, f1.h1_2 searchState, f1.h1_2 highlightState, f1.h1_2 selectionState, f1.h1_2 annotationState, t1.r_2 leftScrollState, t1.r_2 rightScrollState, f1.h1_2 loadingState, f1.o1_2 gestureState, f1.h1_2 errorState, f1.h1_2 dialogState, a0.n0_2 settings, int mode) {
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
    public final Object a() {
        // Mode 0 steps to the previous item, any other mode to the next one
        switch (mode) {
            case 0: {
                // The index is not bounds-checked here: from pageIndex 0 this passes -1 to
                // selectNextItem.
                int indexAsPage = pageIndex - 1;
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
                // Also unchecked: on the last item of a five-item list, index 4, this passes 5.
                int indexAsPage2 = pageIndex + 1;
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
