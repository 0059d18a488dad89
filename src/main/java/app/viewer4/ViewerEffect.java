/*
 * Runs once as a coroutine to jump the viewer to a page taken from a file location, then signals
 * completion. invoke builds a fresh copy through create with the supplied continuation and runs
 * invokeSuspend on it. That method parses a page index from document, bounded by the handle's
 * pageCount. When an index is found, it passes the index with every captured state to
 * FileTree.scrollToPage. onDone fires after the parse whether or not a page was found, but not
 * when document is null.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;
import app.results.ResultUtils;
import app.scroll.FlingBehavior;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import database.FileLocation;

public final class ViewerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onDone;
    public final LazyListState annotationStates;
    public final FileLocation document;
    public final FlingBehavior listState;
    public final MutableState pageNumber;
    public final LazyListState pageStates;
    public final MutableState zoomLevel;
    public final Object key;
    public final MutableFloatState selectedPage;
    public final CoroutineScope scope;
    public final PdfHandle viewerModel;
    public final MutableState isDragging;
    public final MutableState lastPoint;
    public final MutableState hoverInfo;
    public final MutableState pendingAction;

    public ViewerEffect(FileLocation document, PdfHandle viewerModel, Function0 onDone, CoroutineScope scope, MutableState pageNumber, MutableState zoomLevel, LazyListState pageStates, FlingBehavior listState, LazyListState annotationStates, Object key, MutableFloatState selectedPage, MutableState isDragging, MutableState lastPoint, MutableState hoverInfo, MutableState pendingAction, Continuation continuation) {
        super(2, continuation);
        this.document = document;
        this.viewerModel = viewerModel;
        this.onDone = onDone;
        this.scope = scope;
        this.pageNumber = pageNumber;
        this.zoomLevel = zoomLevel;
        this.pageStates = pageStates;
        this.listState = listState;
        this.annotationStates = annotationStates;
        this.key = key;
        this.selectedPage = selectedPage;
        this.isDragging = isDragging;
        this.lastPoint = lastPoint;
        this.hoverInfo = hoverInfo;
        this.pendingAction = pendingAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance, so the captured state is reused while the continuation
        // is the one the caller supplies.
        return ((ViewerEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All fields pass by reference into the new instance; only the continuation differs.
        return new ViewerEffect(this.document, this.viewerModel, this.onDone, this.scope, this.pageNumber, this.zoomLevel, this.pageStates, this.listState, this.annotationStates, this.key, this.selectedPage, this.isDragging, this.lastPoint, this.hoverInfo, this.pendingAction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is touched.
        ResultUtils.throwOnFailure(obj);
        kotlin.Unit unit = Unit.INSTANCE;
        FileLocation fileLocation = this.document;
        // A null location returns early without calling onDone.
        if (fileLocation == null) {
            return unit;
        }
        // When parsing yields null, the scroll is skipped but onDone below still runs.
        Number num = PdfHelpersKt.parsePageIndex(fileLocation, this.viewerModel.pageCount);
        if (num != null) {
            // The index goes in as an int with the final flag set to true, together with every
            // page, zoom, list, drag and hover state the scroll call takes.
            FileTree.scrollToPage(this.viewerModel, this.scope, this.pageNumber, this.zoomLevel, this.pageStates, this.listState, this.annotationStates, this.key, this.selectedPage, this.isDragging, this.lastPoint, this.hoverInfo, this.pendingAction, num.intValue(), true);
        }
        // Nothing in this body suspends, so it completes in one pass and returns Unit right after
        // this callback.
        this.onDone.invoke();
        return unit;
    }
}
