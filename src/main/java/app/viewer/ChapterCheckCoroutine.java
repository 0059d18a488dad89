/*
 * Runs a callback when a book location has no entry from CsvUtils.findCached; mode 1 also skips
 * locations whose kind is "epub-chapter". create copies book, action and mode into a fresh
 * instance for each completion, and invoke builds that instance and runs invokeSuspend once with
 * Unit. The body has no suspension point, so the whole check finishes synchronously on the calling
 * coroutine, and invoke always returns Unit.
 */
package app.viewer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.FileLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.ComposeUtilsKt;

public final class ChapterCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in all three overridden methods: 0 checks every location, and any other
     * value treats the location as mode 1.
     */
    public final int mode;
    public final FileLocation book;
    public final Function0 action;

    public ChapterCheckCoroutine(FileLocation fileLocation, Function0 function0, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.book = fileLocation;
        this.action = function0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                // Rethrows if the resumed result is a failure; a null book then does nothing.
                ComposeUtilsKt.throwIfFailure(result);
                if (book != null && CsvUtils.findCached(book) == null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            default:
                ComposeUtilsKt.throwIfFailure(result);
                if (book != null) {
                    // Locations of kind "epub-chapter" never trigger the action in this mode,
                    // cached or not.
                    if (Intrinsics.areEqual(book.kind, "epub-chapter")) {
                        break;
                    } else if (CsvUtils.findCached(book) == null) {
                        action.invoke();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChapterCheckCoroutine refactored;
        switch (mode) {
            case 0:
                refactored = new ChapterCheckCoroutine(book, action, completion, 0);
                return refactored;
            default:
                refactored = new ChapterCheckCoroutine(book, action, completion, 1);
                return refactored;
        }
    }

    @Override
    public final Object invoke(Object p02, Object p1) {
        switch (mode) {
            case 0: {
                ChapterCheckCoroutine completion = (ChapterCheckCoroutine) create((CoroutineScope) p02, (Continuation) p1);
                kotlin.Unit result = Unit.INSTANCE;
                // The value returned by invokeSuspend is dropped, because it is always Unit here.
                completion.invokeSuspend(result);
                return result;
            }
            default: {
                ChapterCheckCoroutine completion = (ChapterCheckCoroutine) create((CoroutineScope) p02, (Continuation) p1);
                kotlin.Unit result = Unit.INSTANCE;
                completion.invokeSuspend(result);
                return result;
            }
        }
    }
}
