/*
 * Runs as a coroutine body that turns a replay base and two pieces of Compose state into a file,
 * then reads that file's bytes with a size cap. A caller invokes it with a scope and a
 * continuation. invoke builds a fresh copy through create, carrying over the context, the replay
 * base, both states and the selector, and runs invokeSuspend on that copy. invokeSuspend passes
 * the incoming result to o7.s_2.O, resolves the file through DocumentUtils.resolveFile and returns
 * what ArchiveParser.readBytesLimited gives back. Every selector value follows this same path, so
 * the selector only travels from one instance to the next.
 */
package app.viewer;

import android.content.Context;

import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import java.io.File;

/**
 * Suspend lambda that resolves the current file and reads at most 200 MiB of it.
 */
public final class CacheFileLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Picks a branch in invoke, create and invokeSuspend, but every branch in all three does the
     * same work, so the value does not change the result. create keeps 0 through 14 as they are
     * and turns any other value, such as 20 or -1, into 15.
     */
    public final int selector;
    /**
     * Given to readBytesLimited along with the resolved file, and copied into each instance that
     * create builds.
     */
    public final Context context;
    /**
     * First argument to DocumentUtils.resolveFile; together with the two states below it decides
     * which File is read.
     */
    public final EditorReplayBase replayBase;
    /**
     * The state holder itself is handed to resolveFile when invokeSuspend runs, not a value
     * captured at construction.
     */
    public final androidx.compose.runtime.MutableState documentState;
    /**
     * Second state handed to resolveFile; create reads it into a local first, but the same holder
     * reaches every copy.
     */
    public final androidx.compose.runtime.MutableState pathState;

    /**
     * The arity 2 given to the superclass matches the two arguments, scope and continuation, that
     * invoke receives; the continuation here belongs to the new instance.
     */
    public CacheFileLoader(Context context, EditorReplayBase replayBase, androidx.compose.runtime.MutableState documentState, androidx.compose.runtime.MutableState pathState,
            kotlin.coroutines.Continuation continuation, int selector) {
        super(2, continuation);
        this.selector = selector;
        this.context = context;
        this.replayBase = replayBase;
        this.documentState = documentState;
        this.pathState = pathState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        // The selector is read once into a local. Whatever branch is taken, invoke creates a fresh
        // instance bound to the given continuation and starts it with ud.o_2.a as its incoming
        // result.
        int selector = this.selector;
        // Both casts throw ClassCastException if the caller passes anything other than a
        // CoroutineScope and a Continuation. The scope is only handed on to create, whose first
        // parameter is never read.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // The body runs on the new instance from create rather than on this one, so a call never
        // changes this object's fields; they are all final.
        switch (selector) {
            case 0:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 4:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 5:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 6:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 7:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 9:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 10:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 11:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 12:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 13:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            case 14:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
            // Any selector outside 0 to 14 lands here and behaves exactly like the numbered cases.
            default:
                return ((CacheFileLoader) create(scope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Builds the copy that actually runs. Each branch passes the current fields through
        // unchanged, together with the new continuation.
        switch (selector) {
            // Cases 0 to 14 keep the selector, so a loader with selector 7 yields a copy with
            // selector 7.
            case 0:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 0);
                }
            case 1:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 1);
                }
            case 2:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 2);
                }
            case 3:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 3);
                }
            case 4:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 4);
                }
            case 5:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 5);
                }
            case 6:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 6);
                }
            case 7:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 7);
                }
            case 8:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 8);
                }
            case 9:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 9);
                }
            case 10:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 10);
                }
            case 11:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 11);
                }
            case 12:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 12);
                }
            case 13:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 13);
                }
            case 14:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 14);
                }
            // Any selector outside 0 to 14, for example 40, yields a copy with selector 15.
            // Because 15 also falls to every default branch, that copy still takes the same path.
            default:
                {
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    return new CacheFileLoader(context, replayBase, documentState, pathState, continuation, 15);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Has no suspension point of its own, so it finishes in one pass: the value from
        // readBytesLimited is the body's result, and nothing is kept between runs.
        switch (selector) {
            case 0:
                {
                    // The incoming result goes to o7.s_2.O before any other work, so if that call
                    // throws, no file is resolved or read.
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    // The file is resolved on each run from the replay base and the two state
                    // holders, not stored in a field.
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    // The cap is 200 × 1024 × 1024 = 209715200 bytes. The same literal appears in
                    // all sixteen branches, so changing it in one branch alone leaves the other
                    // selectors with the old cap.
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 1:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 2:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 3:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 4:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 5:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 6:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 7:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 8:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 9:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 10:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 11:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 12:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 13:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            case 14:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
            // Reached for selector 15 and any other value outside 0 to 14; it is identical to the
            // numbered cases.
            default:
                {
                    o7.s_2.O(result);
                    androidx.compose.runtime.MutableState documentState = this.documentState;
                    androidx.compose.runtime.MutableState pathState = this.pathState;
                    File file = DocumentUtils.resolveFile(replayBase, documentState, pathState);
                    return ArchiveParser.readBytesLimited(context, file, 209715200L);
                }
        }
    }
}
