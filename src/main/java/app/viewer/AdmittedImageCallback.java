/*
 * Acts as a two-argument callback that receives an admitted insert owner and an image chunk,
 * builds a slide request from the captured slide index, dimensions and viewer states, and asks the
 * owner whether that request matches. Only on a match does it go on to commit edits, handing over
 * the same shared states plus the output, error and retry holders and a dispatch object that wraps
 * the owner and image. The result comes back boxed as a Boolean, so callers see false both when
 * the request does not match and when committing reports false.
 */
package app.viewer;

import java.io.File;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import model.PageList;
import androidx.compose.runtime.MutableLongState;

/**
 * Each field is captured once at construction and read on every invoke; the same state objects go
 * to both the request builder and the commit step, so both work on one shared selection, offset,
 * scale and visibility.
 */
public final class AdmittedImageCallback implements kotlin.jvm.functions.Function2 {
    public final RowLayoutData document;
    public final int slideIndex;
    public final EditorSession imageState;
    public final SnapshotStateList context;
    public final int width;
    public final int height;
    public final androidx.compose.runtime.MutableState selectionState;
    public final MutableLongState lazyState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final LocalizedStrings2 renderer;
    public final File sourceFile;
    public final kotlinx.coroutines.CoroutineScope archive;
    public final BusyGuard relations;
    public final androidx.compose.runtime.MutableState cacheState;
    public final androidx.compose.runtime.MutableState errorState;
    public final PageList onLoad;
    public final PageList onError;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState retryState;

    public AdmittedImageCallback(RowLayoutData document, int slideIndex, EditorSession imageState, SnapshotStateList context, int width, int height, androidx.compose.runtime.MutableState selectionState, MutableLongState lazyState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState visibleState, LocalizedStrings2 renderer, File sourceFile, kotlinx.coroutines.CoroutineScope archive, BusyGuard relations, androidx.compose.runtime.MutableState cacheState, androidx.compose.runtime.MutableState errorState, PageList onLoad, PageList onError, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState retryState) {
        this.document = document;
        this.slideIndex = slideIndex;
        this.imageState = imageState;
        this.context = context;
        this.width = width;
        this.height = height;
        this.selectionState = selectionState;
        this.lazyState = lazyState;
        this.offsetState = offsetState;
        this.scaleState = scaleState;
        this.visibleState = visibleState;
        this.renderer = renderer;
        this.sourceFile = sourceFile;
        this.archive = archive;
        this.relations = relations;
        this.cacheState = cacheState;
        this.errorState = errorState;
        this.onLoad = onLoad;
        this.onError = onError;
        this.progressState = progressState;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // These casts throw ClassCastException if the caller passes the two arguments in the other
        // order or of other types.
        PptxImageInsertOwner admitted = (PptxImageInsertOwner) obj;
        ByteChunk image = (ByteChunk) obj2;
        le.k_2.g(admitted, "admitted");
        le.k_2.g(image, "image");
        // The locals mirror the fields that are handed to both helper calls below.
        RowLayoutData document = this.document;
        int slideIndex = this.slideIndex;
        EditorSession imageState = this.imageState;
        SnapshotStateList context = this.context;
        int width = this.width;
        int height = this.height;
        androidx.compose.runtime.MutableState selectionState = this.selectionState;
        MutableLongState lazyState = this.lazyState;
        androidx.compose.runtime.MutableState offsetState = this.offsetState;
        androidx.compose.runtime.MutableState scaleState = this.scaleState;
        androidx.compose.runtime.MutableState visibleState = this.visibleState;
        // The && short-circuits: when matches returns false, commitEdits is never called, so a
        // request that does not match leaves every captured state as it was.
        return Boolean.valueOf(admitted.matches(DrawingDialogsKt.buildSlideRequest(document, slideIndex, imageState, context, width, height, selectionState, lazyState, offsetState, scaleState, visibleState)) && DrawingDialogsKt.commitEdits(context, selectionState, imageState, this.renderer, offsetState, scaleState, this.sourceFile, this.archive, this.relations, this.cacheState, visibleState, this.errorState, this.onLoad, this.onError, this.progressState, lazyState, this.retryState, null, new LambdaDispatch(20, admitted, image)));
    }
}
