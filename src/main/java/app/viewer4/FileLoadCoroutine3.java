/*
 * Opens the draft's current file through `NumberParser.open` inside a coroutine lambda. `invoke`
 * builds a fresh copy via `create` and runs `invokeSuspend` on it with `Unit`. `invokeSuspend`
 * rethrows a failed incoming result and otherwise returns what `open` produces. Each `stage` value
 * takes its own switch branch, but all branches in these three methods do the same work. There is
 * no suspension point, so the whole body runs in one step.
 */
package app.viewer4;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.document2.EditorReplayBase;
import app.document3.NumberParser;
import kotlin.jvm.functions.Function2;
import app.kotlin.UnitValue;
import app.results.ResultUtils;

/**
 * Arity two: the coroutine scope and the continuation to complete.
 */
public final class FileLoadCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the switch branch in each method. `create` passes 0 through 17 on unchanged and turns
     * any other value into 18, which the default branches then handle.
     */
    public final int stage;
    /**
     * Passed only to `NumberParser.open`, along with the file.
     */
    public final Context context;
    /**
     * Only its `getFile()` is used, and that is read when `invokeSuspend` runs, not at
     * construction. A file swapped in between `create` and execution is the one that gets opened.
     */
    public final EditorReplayBase draftReplay;

    /**
     * `completion` is the continuation this lambda finishes with its result; the 2 given to the
     * base class matches the `Function2` arity.
     */
    public FileLoadCoroutine3(Context context, EditorReplayBase draftReplay, Continuation completion, int stage) {
        super(2, completion);
        this.stage = stage;
        this.context = context;
        this.draftReplay = draftReplay;
    }

    /**
     * The first argument must be a `CoroutineScope` and the second a `Continuation`; anything else
     * throws `ClassCastException` before work starts. The scope is only cast, never read.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every case, including the default, builds a new instance through `create` and starts it
        // with `Unit`. The instance receiving `invoke` is therefore never run itself and can be
        // invoked again.
        switch (this.stage) {
            case 0:
                // The cast back to `FileLoadCoroutine3` holds because `create` returns only new
                // `FileLoadCoroutine3` instances.
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 4:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 5:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 6:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 7:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 8:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 9:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 10:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 11:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 12:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 13:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 14:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 15:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 16:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            case 17:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
            // A stage below 0 or above 17 lands here and behaves exactly like the numbered cases.
            default:
                return ((FileLoadCoroutine3) create((CoroutineScope) arg1, (Continuation) arg2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    /**
     * The first parameter is ignored; only `completion` and this instance's own fields shape the
     * copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy shares this instance's context and draft object rather than duplicates of them,
        // so both see the same file source.
        switch (this.stage) {
            case 0:
                // Copied into a local before construction; the same draft object reaches the new
                // instance.
                EditorReplayBase documentSource = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource, completion, 0);
            case 1:
                EditorReplayBase documentSource2 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource2, completion, 1);
            case 2:
                EditorReplayBase documentSource3 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource3, completion, 2);
            case 3:
                EditorReplayBase documentSource4 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource4, completion, 3);
            case 4:
                EditorReplayBase documentSource5 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource5, completion, 4);
            case 5:
                EditorReplayBase documentSource6 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource6, completion, 5);
            case 6:
                EditorReplayBase documentSource7 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource7, completion, 6);
            case 7:
                EditorReplayBase documentSource8 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource8, completion, 7);
            case 8:
                EditorReplayBase documentSource9 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource9, completion, 8);
            case 9:
                EditorReplayBase documentSource10 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource10, completion, 9);
            case 10:
                EditorReplayBase documentSource11 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource11, completion, 10);
            case 11:
                EditorReplayBase documentSource12 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource12, completion, 11);
            case 12:
                EditorReplayBase documentSource13 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource13, completion, 12);
            case 13:
                EditorReplayBase documentSource14 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource14, completion, 13);
            case 14:
                EditorReplayBase documentSource15 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource15, completion, 14);
            case 15:
                EditorReplayBase documentSource16 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource16, completion, 15);
            case 16:
                EditorReplayBase documentSource17 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource17, completion, 16);
            case 17:
                EditorReplayBase documentSource18 = this.draftReplay;
                return new FileLoadCoroutine3(this.context, documentSource18, completion, 17);
            // Out-of-range stages are normalized here. For example, stage 25 produces a copy with
            // stage 18, which every default branch then takes.
            default:
                EditorReplayBase documentSource19 = this.draftReplay;
                // Since 18 is above 17, the normalized copy keeps taking the default path if it is
                // copied again.
                return new FileLoadCoroutine3(this.context, documentSource19, completion, 18);
        }
    }

    /**
     * `obj` is the value this coroutine resumes with. On the first and only step, it is the `Unit`
     * passed by `invoke`.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // All branches first check the incoming result and then open the file, so every stage has
        // the same failure behavior.
        switch (this.stage) {
            case 0:
                // Rethrows if `obj` wraps a failure. `Unit` passes through, so only a failed
                // resumption stops the open.
                ResultUtils.throwOnFailure(obj);
                // The open's return value is returned directly as the coroutine's result, so it
                // completes in this step. An exception from `open` or `getFile()` propagates to
                // the continuation instead.
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 1:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 2:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 3:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 4:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 5:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 6:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 7:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 8:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 9:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 10:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 11:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 12:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 13:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 14:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 15:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 16:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            case 17:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
            // The same open runs here for stage 18 and any other value outside 0 through 17.
            default:
                ResultUtils.throwOnFailure(obj);
                return NumberParser.open(this.context, this.draftReplay.getFile());
        }
    }
}
