/*
 * Coroutine body that moves a book reader to the chapter and offset resolved from a FileLocation,
 * then calls onDone. The reader's Compose state holders and scope are kept unchanged from
 * construction, through create, into invokeSuspend, where they are passed to
 * BookReaderKt.loadChapter. Nothing happens unless a location is present and enabled is true. When
 * the location does not resolve to a position, loading is skipped but onDone still runs.
 */
package app.viewer4;

import database.FileLocation;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ApplyFilterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileLocation database;
    public final MutableIntState columnCounter;
    public final boolean enabled;
    public final MutableState flagState;
    public final CoroutineScope scope;
    public final androidx.compose.runtime.MutableLongState filterState;
    public final Book pageSet;
    public final MutableState busyState;
    public final MutableState resultState;
    public final MutableIntState rowCounter;
    public final Function0 onDone;
    public final MutableState selectionState;

    public ApplyFilterSuspend(FileLocation fileLocation, boolean enabled, Function0 onDone, Book book, MutableState selectionState, MutableState resultState, MutableIntState rowCounter, MutableIntState columnCounter, MutableState flagState, MutableState busyState, CoroutineScope coroutineScope, androidx.compose.runtime.MutableLongState filterState, Continuation continuation) {
        super(2, continuation);
        this.database = fileLocation;
        this.enabled = enabled;
        this.onDone = onDone;
        this.pageSet = book;
        this.selectionState = selectionState;
        this.resultState = resultState;
        this.rowCounter = rowCounter;
        this.columnCounter = columnCounter;
        this.flagState = flagState;
        this.busyState = busyState;
        this.scope = coroutineScope;
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a fresh copy from create and returns Unit, whatever invokeSuspend
        // yields.
        ApplyFilterSuspend applyFilterSuspend = (ApplyFilterSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.a;
        applyFilterSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every captured field is copied, so the new instance differs only in its continuation.
        return new ApplyFilterSuspend(this.database, this.enabled, this.onDone, this.pageSet, this.selectionState, this.resultState, this.rowCounter, this.columnCounter, this.flagState, this.busyState, this.scope, this.filterState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        w7.u_2.u0(obj);
        FileLocation fileLocation = this.database;
        // A null location or a false enabled flag turns the whole body into a no-op, and onDone is
        // skipped too.
        if (fileLocation != null && this.enabled) {
            Book book = this.pageSet;
            // Returns a (chapter, offset) pair, or null when the location does not map into this
            // book; null skips the load.
            Pair position = BookReaderKt.resolveChapterPosition(book, fileLocation);
            if (position != null) {
                int chapter = ((Number) position.getFirst()).intValue();
                int offset = ((Number) position.getSecond()).intValue();
                // Chapter and offset come from the resolved pair. The remaining trailing arguments
                // are fixed constants passed as they stand.
                BookReaderKt.loadChapter(book, this.selectionState, this.resultState, this.rowCounter, this.columnCounter, this.flagState, this.busyState, this.scope, this.filterState, chapter, offset, null, null, 10240);
            }
            // Runs after any attempted load, whether or not the position resolved.
            this.onDone.invoke();
        }
        return Unit.a;
    }
}
