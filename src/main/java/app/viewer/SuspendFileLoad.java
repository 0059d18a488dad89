/*
 * Wraps one read of a File through ByteChunkBuffer.readFile as a Kotlin suspend lambda that takes
 * a CoroutineScope. All five variants run the same body: o7.s_2.O is applied to the incoming
 * result, then $fileStore.readFile($strokeLine) is returned as the lambda's value. Because
 * readFile receives no continuation, the body never suspends and finishes within a single
 * invokeSuspend call.
 */
package app.viewer;

import app.document2.ByteChunkBuffer;
import java.io.File;

public final class SuspendFileLoad extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ByteChunkBuffer $fileStore;
    /**
     * The file to read; set once in the constructor and passed on to each instance that create
     * builds.
     */
    public final File $strokeLine;
    public final int variant;

    private final Object invokeSuspend$1(Object obj) {
        // Runs on the value the lambda is resumed with, before the read; when started through
        // invoke this value is ud.o_2.a.
        o7.s_2.O(obj);
        return this.$fileStore.readFile(this.$strokeLine);
    }

    private final Object invokeSuspend$2(Object obj) {
        o7.s_2.O(obj);
        return this.$fileStore.readFile(this.$strokeLine);
    }

    private final Object invokeSuspend$3(Object obj) {
        o7.s_2.O(obj);
        return this.$fileStore.readFile(this.$strokeLine);
    }

    private final Object invokeSuspend$4(Object obj) {
        o7.s_2.O(obj);
        return this.$fileStore.readFile(this.$strokeLine);
    }

    public SuspendFileLoad(ByteChunkBuffer byteChunkBuffer, File file, kotlin.coroutines.Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$fileStore = byteChunkBuffer;
        this.$strokeLine = file;
    }

    /**
     * Builds a fresh instance bound to the given continuation, with the same store and file; the
     * scope argument obj is ignored, and any variant beyond 3 becomes 4.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new SuspendFileLoad(this.$fileStore, this.$strokeLine, continuation, 0);
            case 1:
                return new SuspendFileLoad(this.$fileStore, this.$strokeLine, continuation, 1);
            case 2:
                return new SuspendFileLoad(this.$fileStore, this.$strokeLine, continuation, 2);
            case 3:
                return new SuspendFileLoad(this.$fileStore, this.$strokeLine, continuation, 3);
            default:
                return new SuspendFileLoad(this.$fileStore, this.$strokeLine, continuation, 4);
        }
    }

    /**
     * Creates a new instance through create and starts it at once with ud.o_2.a; every branch does
     * the same, so the variant only matters inside create and invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((SuspendFileLoad) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((SuspendFileLoad) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((SuspendFileLoad) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((SuspendFileLoad) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((SuspendFileLoad) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                return invokeSuspend$1(obj);
            case 1:
                return invokeSuspend$2(obj);
            case 2:
                return invokeSuspend$3(obj);
            case 3:
                return invokeSuspend$4(obj);
            // Variant 4, and any other value, reuses invokeSuspend$1, which has the same body as
            // the others.
            default:
                return invokeSuspend$1(obj);
        }
    }
}
