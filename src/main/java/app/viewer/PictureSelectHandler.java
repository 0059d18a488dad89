/*
 * Handles a picture being chosen: it first asks DrawingDialogsKt.getPresentOrder, with seventeen
 * captured states and helpers, whether the selection may proceed, and only on true records the
 * page path as the preview, clears the broken-image state and stores the page index paired with
 * the picture's order. The handler keeps references to caller-owned state objects, so its writes
 * are seen by everything else reading those states.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ui.core.PageList;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import pptx.Picture;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class PictureSelectHandler implements Function1 {
    public final PageEntry pageEntry;
    public final int index;
    public final SnapshotStateMap items;
    public final ActionSink actions;
    public final LocalizedStrings2 strings;
    public final MutableState imageBroken;
    public final MutableState busyState;
    public final MutableState dirtyState;
    public final File outputFile;
    public final CoroutineScope scope;
    public final BusyGuard busyGuard;
    public final MutableState loadingState;
    public final MutableState imageIndices;
    public final MutableState infoState;
    public final PageList pages;
    public final PageList outlinePages;
    public final MutableState centeringState;
    public final MutableLongState stateList;
    public final MutableState sheetIndexState;
    public final MutableState previewImage;

    /**
     * Only references are stored; pageEntry, index and previewImage are used solely after the
     * check succeeds and are not passed to it.
     */
    public PictureSelectHandler(PageEntry pageEntry, int index, SnapshotStateMap items, ActionSink actions, LocalizedStrings2 strings, MutableState imageBroken, MutableState busyState, MutableState dirtyState, File outputFile, CoroutineScope scope, BusyGuard busyGuard, MutableState loadingState, MutableState imageIndices, MutableState infoState, PageList pages, PageList outlinePages, MutableState centeringState, MutableLongState stateList, MutableState sheetIndexState, MutableState previewImage) {
        this.pageEntry = pageEntry;
        this.index = index;
        this.items = items;
        this.actions = actions;
        this.strings = strings;
        this.imageBroken = imageBroken;
        this.busyState = busyState;
        this.dirtyState = dirtyState;
        this.outputFile = outputFile;
        this.scope = scope;
        this.busyGuard = busyGuard;
        this.loadingState = loadingState;
        this.imageIndices = imageIndices;
        this.infoState = infoState;
        this.pages = pages;
        this.outlinePages = outlinePages;
        this.centeringState = centeringState;
        this.stateList = stateList;
        this.sheetIndexState = sheetIndexState;
        this.previewImage = previewImage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Picture picture = (Picture) obj;
        // A null picture fails here before any state is touched.
        Intrinsics.checkNotNullParameter(picture, "picture");
        if (DrawingDialogsKt.getPresentOrder(this.items, this.actions, this.strings, this.imageBroken, this.busyState, this.dirtyState, this.outputFile, this.scope, this.busyGuard, this.loadingState, this.imageIndices, this.infoState, this.pages, this.outlinePages, this.centeringState, this.stateList, this.sheetIndexState, null, 393216)) {
            String str = this.pageEntry.partPath;
            this.previewImage.setValue(str);
            // The broken-image state is cleared after the new preview path is set, so the new
            // preview starts without an earlier failure mark.
            this.imageBroken.setValue(null);
            Integer order = picture.order;
            // For example, index 2 and a picture order of 5 store the pair (2, 5); the order is
            // taken as the boxed Integer held on the picture.
            kotlin.Pair pair = new kotlin.Pair(this.index, order);
            this.imageIndices.setValue(pair);
        }
        return Unit.INSTANCE;
    }
}
